/*
 * Exposes the library's entry points: each call looks up a stored visit by id through a new
 * VisionVisitController, checks whether the visit can still be changed, and passes the work to the
 * visit object or to a controller, service or webservice. The companion object holds shared state
 * used by the other calls: the Application saved by one of the init methods, the global
 * image-quality switch and the token stored on VisionWebservices. The Application must be set
 * before OpenCV starts, and the database must be opened before any lookup. The photo, URL and
 * results calls run on a new Thread, so their callbacks arrive off the caller's thread unless the
 * visit object switches threads. takeSinglePhoto passes its listeners to the camera and crop
 * screens through static setters on Operation.
 */
package com.fenvolin.visionlibrary.lib

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.util.Log
import com.fenvolin.visionlibrary.camera.VisionCameraActivity
import com.fenvolin.visionlibrary.controller.VisionSegmentController
import com.fenvolin.visionlibrary.controller.VisionTokenController
import com.fenvolin.visionlibrary.controller.VisionVisitController
import com.fenvolin.visionlibrary.db.DbManager
import com.fenvolin.visionlibrary.manager.VisionWebservices
import com.fenvolin.visionlibrary.model.VisionResult
import com.fenvolin.visionlibrary.model.VisionSegment
import com.fenvolin.visionlibrary.model.VisionSettings
import com.fenvolin.visionlibrary.model.VisionToken
import com.fenvolin.visionlibrary.model.VisionVisit
import com.fenvolin.visionlibrary.opencv.VisionImageQuality
import com.fenvolin.visionlibrary.service.EndVisitBackgroundNotificationService
import com.fenvolin.visionlibrary.util.Operation
import com.fenvolin.visionlibrary.util.Utils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import org.json.JSONException
import org.json.JSONObject
import org.opencv.android.LoaderCallbackInterface
import org.opencv.android.OpenCVLoader

/**
 * Holds no state of its own. Every query builds a fresh controller, so each call reads whatever
 * the database currently stores.
 */
class VisionLib {

    /**
     * Only checks the local token store for a token dated today. No request is made to the server,
     * so a token the server has revoked still returns true.
     */
    fun isInitForCustomer(customerId:Int):Boolean{
        val visionTokenController=VisionTokenController()
        val visionToken= visionTokenController.getVisionTokenForToday(customerId)
        if(visionToken!=null){
            return true
        }
        return false
    }

    /**
     * Looks the visit up by the id the server assigned. Returns null when no stored visit has that
     * id.
     */
    fun getOfficialVisit(visionVisitId:Int):VisionVisit?{
        val visionVisitController=VisionVisitController()
        return visionVisitController.getVisionVisitByOfficialVisionVisitId(visionVisitId)
    }

    /**
     * Looks the visit up by the local offline id, which is the key most other methods in this
     * class take.
     */
    fun getOfflineVisit(offlineVisionVisitId:Int):VisionVisit?{
        val visionVisitController=VisionVisitController()
        return visionVisitController.getVisionVisitByOfflineId(offlineVisionVisitId)
    }

    fun getTodayVisits():ArrayList<VisionVisit>{
        val visionVisitController=VisionVisitController()
        return visionVisitController.todayVisits
    }

    /**
     * Same as the overload without a category, but filtered to one visionCategoryId.
     */
    fun getTodayVisits(visionCategoryId:Int):ArrayList<VisionVisit>{
        val visionVisitController=VisionVisitController()
        return visionVisitController.getTodayVisionVisitsByCategory(visionCategoryId)
    }

    /**
     * onCompletion is called only when photos are missing. If no visit matches offlineId, nothing
     * happens and the callback never fires. When a visit is handed to the service, any result
     * comes from EndVisitBackgroundNotificationService and not from this callback.
     */
    fun endVisionVisitBackground(offlineId: Int, context: Context, onCompletion: (result: VisionStatus) -> Unit, ignorePolicy: Boolean = false){
        val visit=VisionVisitController().getVisionVisitByOfflineId(offlineId)

        visit?.let { visionVisit ->
            if(visionVisit.allSegmentsHasPhotos()) {
                // The Sending status is written to the database before the service starts, so the
                // stored row is already marked as sending when the service loads the visit by
                // offlineId.
                visionVisit.status=VisionWebservices.VisionStatusSend.Sending.status
                //UPDATE STATUS IN DB
                VisionVisitController().insertOrReplace(visionVisit)

                val intent = Intent(context, EndVisitBackgroundNotificationService::class.java)
                intent.putExtra("offlineId",offlineId)
                intent.putExtra("ignorePolicy",ignorePolicy)
                context.startService(intent)
            } else {
                onCompletion(VisionStatus.VisionMissedPhotos)
            }
        }
    }

    /**
     * Returns false only when the visit's OnlyWifi parameter exists and is true and the device is
     * not on Wi-Fi. If the parameter is missing, the method returns true. For example,
     * OnlyWifi=true on a cellular connection gives false, and OnlyWifi=false on cellular gives
     * true.
     */
    fun needOnlyWifiForSendPhotosAndHasWifi(context:Context, visionVisit:VisionVisit):Boolean{
        val settings=VisionSettings(visionVisit)
        var hasWifi=true

        val onlyWifi=settings.getParameter(VisionSettings.Parameter.OnlyWifi)

        if(onlyWifi!=null && onlyWifi.booleanValue && !isOnlineWifi(context)){
            hasWifi=false
        }

        return hasWifi
    }

    /**
     * Calls onCompletion(false) when the visit is missing or any segment lacks a photo. Otherwise
     * the visit's end() reports the result through VisionLibEndVisionVisitClosure.
     */
    fun endVisionVisit(offlineId: Int, context: Context, onCompletion: (result: Boolean) -> Unit){
        val visionVisitController=VisionVisitController()
        val visionVisit=visionVisitController.getVisionVisitByOfflineId(offlineId)
        visionVisit?.let {
            if(it.allSegmentsHasPhotos()) {
                it.end(context, VisionLibEndVisionVisitClosure(onCompletion))
            } else {
                onCompletion(false)
            }
        } ?: onCompletion(false)
    }

    /**
     * A missing visit and a finished visit both report VisionVisitIsClosed, so the caller cannot
     * tell these two cases apart.
     */
    fun addPhotoWithUrl(offlineId: Int, visionSegment: VisionSegment, url:String, onCompletion:(result: VisionStatus) -> Unit){
        Thread(){
            val visionVisitController=VisionVisitController()
            val visionVisit=visionVisitController.getVisionVisitByOfflineId(offlineId)
            visionVisit?.let { posibleVisit ->

                if (!posibleVisit.isFinish()) {

                    posibleVisit.addPhotoWithUrl(visionSegment, url) { visionStatus ->
                        onCompletion(visionStatus)
                    }

                } else {
                    onCompletion(VisionStatus.VisionVisitIsClosed)
                }
            } ?: run {
                onCompletion(VisionStatus.VisionVisitIsClosed)
            }
        }.start()
    }

    /**
     * Checks the same guard as addPhotoWithUrl, but passes the activity so the visit can capture
     * the photo. The segment is null in both closed-visit results.
     */
    fun takePhotoUrl(offlineId: Int, activity: Activity, onCompletion:(result: VisionStatus, segment: VisionSegment?) -> Unit){
        Thread(){
            val visionVisitController=VisionVisitController()
            val visionVisit=visionVisitController.getVisionVisitByOfflineId(offlineId)
            visionVisit?.let { posibleVisit ->

                if (!posibleVisit.isFinish()) {

                    posibleVisit.takePhotoUrl(activity,{ visionStatus, visionSegment ->
                        onCompletion(visionStatus, visionSegment)
                    })

                } else {
                    onCompletion(VisionStatus.VisionVisitIsClosed,null)
                }
            } ?: run {
                onCompletion(VisionStatus.VisionVisitIsClosed,null)
            }
        }.start()
    }

    /**
     * Unlike the URL variants, this also refuses visits flagged by hasErrorOnCloseVisit. The
     * segment is reduced to its offlineId, and -1 stands for "no segment".
     */
    fun addPhoto(offlineId: Int, activity: Activity, onCompletion:(result: VisionStatus, segmentId: Int) -> Unit){
        Thread(){
            val visionVisitController=VisionVisitController()
            val visionVisit=visionVisitController.getVisionVisitByOfflineId(offlineId)
            visionVisit?.let { posibleVisit ->

                if (!posibleVisit.isFinish() && !posibleVisit.hasErrorOnCloseVisit()) {

                    posibleVisit.addPhoto(activity,{ visionStatus, visionSegment ->
                        onCompletion(visionStatus, visionSegment?.offlineId ?: -1)
                    })

                } else {
                    onCompletion(VisionStatus.VisionVisitIsClosed,-1)
                }
            } ?: run {
                onCompletion(VisionStatus.VisionVisitIsClosed,-1)
            }
        }.start()
    }

    /**
     * Mirrors the guard in both addPhoto overloads, so callers can check it before opening the
     * camera.
     */
    fun canAddPhotos(offlineId: Int):Boolean {
        val visionVisitController=VisionVisitController()
        val visionVisit=visionVisitController.getVisionVisitByOfflineId(offlineId)
        return (visionVisit != null &&
                !visionVisit.isFinish() &&
                !visionVisit.hasErrorOnCloseVisit())
    }

    /**
     * Same flow as the camera overload, but the visit receives an existing file instead of taking
     * a new photo.
     */
    fun addPhoto(offlineId: Int, file: File, activity: Activity, onCompletion:(result: VisionStatus, segmentId: Int) -> Unit) {
        Thread(){
            val visionVisitController=VisionVisitController()
            val visionVisit=visionVisitController.getVisionVisitByOfflineId(offlineId)
            visionVisit?.let { posibleVisit ->

                if (!posibleVisit.isFinish() && !posibleVisit.hasErrorOnCloseVisit()) {

                    posibleVisit.addPhoto(activity,file,{ visionStatus, visionSegment ->
                        onCompletion(visionStatus, visionSegment?.offlineId ?: -1)
                    })

                } else {
                    onCompletion(VisionStatus.VisionVisitIsClosed,-1)
                }
            } ?: run {
                onCompletion(VisionStatus.VisionVisitIsClosed,-1)
            }
        }.start()
    }

    /**
     * Runs on the caller's thread and does not check isFinish. If the visit is missing, nothing
     * happens and no callback fires. The callback and activity are stored on the loaded visit
     * object before onCropRetake runs, so they are in place when the retake flow uses them.
     */
    fun retakePhoto(activity:Activity,visionVisitOfflineId:Int,visionSegmentOfflineId:Int,onCompletionPhoto: (visionStatus: VisionStatus, visionSegment: VisionSegment?) -> Unit){
            val visit=VisionVisitController().getVisionVisitByOfflineId(visionVisitOfflineId)
            visit?.onCompletionPhoto=onCompletionPhoto
            visit?.activity=activity
            val segment=VisionSegmentController().getVisionSegment(visionSegmentOfflineId)
            visit?.onCropRetake(segment)
    }

    /**
     * Reuses onPhotoCaptured with null for its first two arguments and a VisionSegmentRetake that
     * pairs the segment id with the new file path.
     */
    fun retakePhotoWithFile(activity:Activity,visionVisitOfflineId:Int,visionSegmentOfflineId:Int,newFile: String, onCompletionPhoto: (visionStatus: VisionStatus, visionSegment: VisionSegment?) -> Unit) {
        val visit=VisionVisitController().getVisionVisitByOfflineId(visionVisitOfflineId)
        visit?.onCompletionPhoto=onCompletionPhoto
        visit?.activity=activity
        val retake=VisionVisit.VisionSegmentRetake(visionSegmentOfflineId, newFile)
        visit?.onPhotoCaptured(null,null,retake)
    }

    /**
     * An explicit position is honoured only for visits where startedWithInternet is false. For
     * example, with 3 segments on an offline visit, position 1 deletes segments[1] and position 3
     * returns false. On a visit started with internet, any position other than -1 returns false.
     */
    fun deletePhoto(visionVisitOfflineId: Int, onCompletion: (Boolean) -> Unit, positionToDelete:Int=-1) {
        val visionVisitController=VisionVisitController()
        val visit=visionVisitController.getVisionVisitByOfflineId(visionVisitOfflineId)
        visit?.let {
             if(it.isFinish() || it.hasErrorOnCloseVisit()){
                 onCompletion(false)
                 return
             }

             val segments=it.segments

             if(positionToDelete in 0 until segments.size && !it.startedWithInternet){
                 val segmentToDelete = segments[positionToDelete]
                 // Runs before deleteMe, so the segments after the deleted one have their indexes
                 // shifted while the segment still exists.
                 segmentToDelete.shiftIndexFromVisitWithIndexSuperior()
                 segmentToDelete.deleteMe(onCompletion = VisionLibDeletePhotoClosure(onCompletion))
             } else if(segments.size > 0 && positionToDelete==-1){
                 // -1 deletes the last photo of the visit
                 val segmentToDelete = segments.last()
                 Log.d(TAG,"Intentando borrar foto - Segmento ${segmentToDelete.offlineId}")
                 segmentToDelete.deleteMe(onCompletion = VisionLibDeletePhotoClosure2(onCompletion))
             } else {
                 onCompletion(false)
             }
        } ?: onCompletion(false)
    }

    /**
     * Returns null when no visit matches. JSONException can propagate from toJSONObject.
     */
    @Throws(JSONException::class)
    fun getDataVisionVisit(offlineId:Int):JSONObject?{
        val visionVisitController=VisionVisitController()
        val visionVisit=visionVisitController.getVisionVisitByOfflineId(offlineId)
        return visionVisit?.toJSONObject()
    }

    /**
     * Fetches the parameters from the server first. The closure receives the category, extras,
     * callback and context, so it can build the visit once the response arrives.
     */
    private fun startVisitWithParameters(context:Context, visionCategoryId:Int, onCompletion:(result: VisionStatus, visionVisit: VisionVisit?) -> Unit, extras:JSONObject?=null){
        VisionWebservices().getParameters(VisionLibStartVisitWithParametersClosure(visionCategoryId, extras, onCompletion, context))
    }

    /**
     * Builds a visit entirely offline, using the parameters cached in preferences. It makes no
     * network call and has a fixed store and category of 1.
     */
    fun startDummyVisit(onCompletion:(result: VisionStatus, visionVisit: VisionVisit?) -> Unit, extras:JSONObject?=null) {

        Log.d(TAG,"Empezando visita SIN parametros ${VisionSettings.getParametersFromPreferences()}")

        // The offline id is the epoch time in seconds, so 1_700_000_000_123 ms becomes
        // 1_700_000_000. Two visits started within the same second get the same offlineId.
        val offlineId = (System.currentTimeMillis() / 1000).toInt()
        val visionVisit = VisionVisit()
        visionVisit.offlineId = offlineId
        visionVisit.visitDate = SimpleDateFormat("yyyy-MM-dd").format(Date())
        visionVisit.appStartTime = SimpleDateFormat("HH:mm:ss").format(Date())
        visionVisit.appEndTime = ""
        visionVisit.status = VisionWebservices.VisionStatusSend.NotFinish.status
        visionVisit.visionStoreId = 1
        visionVisit.visionCategoryId = 1
        visionVisit.parameters = VisionSettings.getParametersFromPreferences()
        extras?.let {
            visionVisit.extras = it.toString()
        }
        visionVisit.startedWithInternet = false
        // The callback reports VisitStartedOffline with the visit only if the database write
        // succeeds. Otherwise it reports VisitNoStarted with null.
        if (VisionVisitController().insertOrReplace(visionVisit)) {
            onCompletion(VisionStatus.VisitStartedOffline, visionVisit)
        } else {
            onCompletion(VisionStatus.VisitNoStarted, null)
        }
    }

    /**
     * Wraps the caller's callback in VisionLibStartVisitClosure before it reaches the
     * parameter-fetching step.
     */
    fun startVisit(context:Context, visionCategoryId:Int, onCompletion:(result: VisionStatus, visionVisit: VisionVisit?) -> Unit, extras:JSONObject?=null){
        startVisitWithParameters(context, visionCategoryId, VisionLibStartVisitClosure(onCompletion), extras)
    }

    /**
     * A missing visit yields false with an empty list. Otherwise the visit's own getResults
     * supplies both values.
     */
    fun getResults(offlineId: Int, onCompletion: (result: Boolean, results: ArrayList<VisionResult>) -> Unit){
        Thread(){
            val visionVisitController=VisionVisitController()
            val visionVisit=visionVisitController.getVisionVisitByOfflineId(offlineId)
            val results=ArrayList<VisionResult>()
            visionVisit?.let {
                it.getResults{ result, arrResults ->
                    onCompletion(result, arrResults)
                }
            } ?: onCompletion(false, results)
        }.start()
    }

    /**
     * The format of date is whatever getVisionVisitBeforeDateForDelete expects. Each matching
     * visit removes itself through deleteMe.
     */
    fun cleanup(date: String){
        for (visit in VisionVisitController().getVisionVisitBeforeDateForDelete(date)) {
            visit.deleteMe()
        }
    }

    /**
     * Deletes every visit the controller returns, whatever its date or send status.
     */
    fun cleanup(){
        for (visit in VisionVisitController().allVisits) {
            visit.deleteMe()
        }
    }

    companion object {
        /**
         * Set by all three init methods and read by refreshDB and initOpenCV. It stays null until
         * one of them runs.
         */
        var application:Application?=null
        val VISION_ACTION_BROADCAST_VISIT_FINISH="VISION_ACTION_BROADCAST_VISIT_FINISH"
        val VISION_ACTION_BROADCAST_VISIT_STARTED="VISION_ACTION_BROADCAST_VISIT_STARTED"
        val VISION_ACTION_BROADCAST_VISIT_CANCELED="VISION_ACTION_BROADCAST_VISIT_CANCELED"
        /**
         * Unlike the broadcast names above, this value is the service's action string.
         */
        val VISION_ACTION_SEND_VISIT="EndVisitBackgroundNotificationService.endVisit"
        /**
         * A mutable global read elsewhere in the library. Changing it affects every later photo
         * flow in the process.
         */
        var SETTINGS_IGNORE_IMAGE_QUALITY=false

        /**
         * Sent as the "photoQuality" extra to VisionCameraActivity by takeSinglePhoto.
         */
        const val QUALITY_HIGH=0
        const val QUALITY_MEDIUM=1
        const val QUALITY_LOW=2

        /**
         * Opens the database without starting OpenCV. This is enough for the query methods, but
         * not for the image checks.
         */
        fun initForQueries(application: Application){
            DbManager.openDB(application)
            this.application=application
        }

        /**
         * Does not open the database. The application must be assigned before initOpenCV, because
         * that method dereferences it with !!.
         */
        fun init(application: Application){
            this.application=application
            initOpenCV()
        }

        /**
         * Does nothing when no init has run yet. Failures to open the database are logged and
         * swallowed, so callers get no error.
         */
        fun refreshDB(){
            application?.let {
                try {
                    DbManager.openDB(it)
                } catch (e: Exception){
                    Log.d("VisionLib","Fail to open Vision LIB")
                }
            }
        }

        /**
         * A numeric customerId is required, because toInt throws NumberFormatException otherwise.
         * With a token cached for today, onCompletion(true) fires synchronously before OpenCV
         * initialisation starts. Otherwise the result comes later from auth's closure.
         */
        fun init(application:Application, apiKey:String, secretKey:String, customerId: String, onCompletion:(result: Boolean)->Unit){
            initForQueries(application)
            val visionTokenController=VisionTokenController()
            val visionToken:VisionToken?=visionTokenController.getVisionTokenForToday(customerId.toInt())

            if(visionToken!=null){
                VisionWebservices.TOKEN=visionToken.token
                onCompletion(true)
            } else {
                VisionWebservices().auth(apiKey, secretKey, customerId, VisionLibCompanionInitClosure(customerId, visionTokenController, onCompletion))
            }

            initOpenCV()
        }

        private fun initOpenCV(){
            val mOpenCvCallBack = VisionLibCompanionInitOpenCVMLoaderCallbackClosure(application!!)

            // initDebug loads the OpenCV copy bundled in the app. Only when that fails does
            // initialisation go through the OpenCV Manager asynchronously.
            if (!OpenCVLoader.initDebug()) {
                Log.d("OpenCV", "Internal OpenCV library not found. Using OpenCV Manager for initialization")
                OpenCVLoader.initAsync(OpenCVLoader.OPENCV_VERSION_3_0_0, application, mOpenCvCallBack)
            } else {
                Log.d("OpenCV", "OpenCV library found inside package. Using it!")
                // The callback is invoked directly with SUCCESS, so the bundled path and the async
                // path end in the same handler.
                mOpenCvCallBack.onManagerConnected(LoaderCallbackInterface.SUCCESS)
            }
        }

        val TAG="FENVOLIN-VisionLib"

        /**
         * The preferences file and key read by getToken and written by saveToken.
         */
        val PREFERENCES = "FenvoLinPrefs"
        val PREF_TOKEN = "token-vision-auth"
    }

    /**
     * Each status carries a fixed integer from 1 to 13, exposed through status for callers that
     * need a number.
     */
    enum class VisionStatus(val status:Int) {
        VisitStarted(1),
        VisitStartedOffline(2),
        VisitNoStarted(3),
        VisionTokenFail(4),
        VisitErrorInternet(5),
        VisionPhotoError(6),
        VisionPhotoSuccess(7),
        VisionPhotoErrorNoCameraPermission(8),
        VisionErrorNoParameters(9),
        VisionVisitIsClosed(10),
        VisionPhotoCancelledByUser(11),
        VisionPhotoCropping(12),
        VisionMissedPhotos(13)
    }

    private fun getToken(context: Context) : String {
        val preferences= context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        // The default passed to getString is non-null, so the !! does not fail when the key is
        // missing.
        return preferences.getString(PREF_TOKEN, "")!!
    }

    private fun saveToken(context:Context, token:String){
        val editor= context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
        editor.putString(PREF_TOKEN, token)
        // commit writes the preference synchronously before the method returns.
        editor.commit()
        editor.apply()
    }

    /**
     * Uses a new VisionImageQuality on each call and forwards howDark and the callback to it
     * unchanged.
     */
    fun isDarkImage(bitmap: Bitmap, howDark: Int, onCompletion:(result:Boolean)->Unit) {
        val visionImageQuality = VisionImageQuality()
        visionImageQuality.isDarkImage(bitmap, howDark, onCompletion)
    }

    /**
     * Returns the visits whose stored send status matches, for example every visit still in
     * Sending.
     */
    fun getVisionVisitBySendStatus(sendStatus: VisionWebservices.VisionStatusSend):ArrayList<VisionVisit>{
        val visionVisitController=VisionVisitController()
        return visionVisitController.getVisionVisitBySendStatus(sendStatus)
    }

    /**
     * On API 23 and above, only the active network's capabilities are checked. Cellular is tested
     * first, so a network that reports both cellular and Wi-Fi returns false.
     */
    fun isOnlineWifi(context:Context): Boolean {

        val cm =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val capabilities = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            cm.getNetworkCapabilities(cm.activeNetwork)
        } else {
            null
        }

        if (capabilities != null) {
            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                Log.i("Internet", "NetworkCapabilities.TRANSPORT_CELLULAR")
            } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                Log.i("Internet", "NetworkCapabilities.TRANSPORT_WIFI")
                return true
            } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                Log.i("Internet", "NetworkCapabilities.TRANSPORT_ETHERNET")
            }
        } else {
            // This branch runs below API 23, or when the active network has no capabilities. It
            // returns true only for a connected or connecting network of TYPE_WIFI.
            val netInfo = cm.activeNetworkInfo
            if (netInfo != null && netInfo.isConnectedOrConnecting) {
                if (netInfo.type == ConnectivityManager.TYPE_WIFI) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * Not tied to any visit. The file path is reported through onCompletion once the camera and
     * crop listeners finish, and an empty string is reported when no path comes back.
     */
    fun takeSinglePhoto(activity:Activity, onCompletion: (filePath: String) -> Unit, customFileName: String="", validaDark: Boolean=false, validaBlurry: Boolean=false, validWideAngle: Boolean=false, photoQuality: Int=QUALITY_HIGH){
        var fileToPhoto: String?=null

        Log.d(TAG,"Intentando agregar SINGLE foto - Abriendo camara")

        //save internal photo name
        fileToPhoto = if(customFileName.isEmpty()){
            // The directory, a random UUID and ".jpg" are joined directly. A non-empty
            // customFileName is used as given, as the full path.
            Utils.getDocumentsDirectory(activity)+ UUID.randomUUID().toString() +".jpg"
        } else {
            customFileName
        }

        // The listeners report null when the photo is cancelled
        val onResult: (String?) -> Unit = { result -> onCompletion(result ?: "") }

        // CREATE LISTENER FOR CROPPING
        val visionCrop=VisionLibTakeSinglePhotoCropListenerClosure(onResult, fileToPhoto, this, activity, customFileName, validaDark, validaBlurry, validWideAngle, photoQuality)

        // CREATE LISTENER FOR CAMERA
        val visionCamera=VisionLibTakeSinglePhotoListenerClosure(onResult, fileToPhoto, validaDark, validaBlurry, validWideAngle, activity)
        // Both listeners are registered on Operation before the camera activity starts, so they
        // are in place when the camera and crop steps look them up.
        Operation.setVisionCameraListener(visionCamera)
        Operation.setCropImageListener(visionCrop)

        // LAUNCH CAMERA
        val intent=Intent(activity, VisionCameraActivity::class.java)
        intent.putExtra("photoQuality", photoQuality)
        activity.startActivity(intent)
    }

    fun editPhoto() {

    }
}
