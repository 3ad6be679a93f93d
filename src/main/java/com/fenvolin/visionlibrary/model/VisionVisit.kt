/*
 * Models one vision visit (store, category, times, server ids and send status) and runs its photo
 * capture and closing workflows against the local database and the web services. A photo flow
 * starts in addPhoto, repeatPhoto or takePhotoUrl, which store the callback, activity and flags on
 * the instance and open VisionCameraActivity with this object registered through Operation as the
 * camera listener. The camera calls onPhotoCaptured, which builds or reuses a VisionSegment, saves
 * its VisionPhoto rows and opens the crop screen with this object as the crop listener; the onCrop
 * callbacks then report to onCompletionPhoto. Closing goes through end, which, depending on
 * connectivity and startedWithInternet, starts the visit on the server, uploads pending segments
 * one by one and calls endVisit, or only saves a NotFinish status. One photo flow is tracked at a
 * time in shared fields, so starting a new flow overwrites the state of the previous one.
 */
package com.fenvolin.visionlibrary.model

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.content.ContextCompat
import com.fenvolin.visionlibrary.activities.TaggedVisionImageActivity
import com.fenvolin.visionlibrary.camera.VisionCameraActivity
import com.fenvolin.visionlibrary.camera.VisionCameraActivityParent
import com.fenvolin.visionlibrary.controller.VisionPhotoController
import com.fenvolin.visionlibrary.controller.VisionSegmentController
import com.fenvolin.visionlibrary.controller.VisionVisitController
import com.fenvolin.visionlibrary.lib.VisionLib
import com.fenvolin.visionlibrary.manager.VisionWebservices
import com.fenvolin.visionlibrary.ui.CropImage
import com.fenvolin.visionlibrary.util.Operation
import com.fenvolin.visionlibrary.util.Utils
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONArray
import org.json.JSONObject

class VisionVisit : VisionCameraActivityParent.VisionCameraListener, CropImage.CropImageListener {

    /**
     * Names an existing segment to retake and the new photo path; onPhotoCaptured writes that path
     * into the segment's first photo.
     */
    data class VisionSegmentRetake(val segmentId: Int, val fileNamePhoto: String)

    /**
     * Local key of the visit, used for segment lookups, the bulk file names, the camera intent
     * extra and the delete condition in deleteMe.
     */
    var offlineId : Int = 0
    /**
     * Server id of the visit; a value above 0 means the visit was already started on the server,
     * so uploadVisitAndPhotos skips startVisit.
     */
    var officialId : Int = 0
    var visitDate : String = ""
    var visionStoreId : Int = 0
    var visionCategoryId : Int = 0
    var appStartTime : String = ""
    var appEndTime : String = ""
    /**
     * Holds a VisionWebservices.VisionStatusSend status value; isFinish and isReallyFinish compare
     * against it, and end and endVisit rewrite and save it.
     */
    var status : Int = 0
    var uploadId : String = ""
    /**
     * When true, each photo is uploaded right after cropping and addPhoto refuses to run without a
     * connection; when false, photos stay local until end uploads them.
     */
    var startedWithInternet : Boolean = false
    var parameters : String = ""
    /**
     * Either empty or JSON text; onPhotoCaptured reads "maskActivated" from it, and
     * uploadVisitAndPhotos sends it to startVisit with "visitOfflineId" added.
     */
    var extras : String = ""

    /**
     * Activity of the current photo flow, used later to start the crop screen and to reopen the
     * camera on a retake.
     */
    var activity : Activity? = null
    /**
     * Segment of the photo flow in progress: null for a new photo, or the segment to replace after
     * repeatPhoto. It is then set to the created or cropped segment and handed to
     * onCompletionPhoto.
     */
    private var visionSegmentCreated : VisionSegment? = null
    /**
     * Set by every photo entry point before the camera opens; every camera and crop callback
     * reports its outcome through it.
     */
    lateinit var onCompletionPhoto : (visionStatus : VisionLib.VisionStatus, visionSegment :VisionSegment?) -> Unit
    /**
     * When true, onCropFinished reports success without uploading, so addPhotoWithUrl can upload
     * the segment once a URL is set.
     */
    private var breakProcessByUploadurl = false

    override fun toString(): String {
        return "offlineId = $offlineId , visitDate = $visitDate, visionStoreId = $visionStoreId , visionCategoryId = $visionCategoryId ,  appStartTime = $appStartTime , appEndTime = $appEndTime ,  status = $status , uploadId = $uploadId, officialId = $officialId , startedWithInternet = $startedWithInternet , extras = $extras "
    }

    /**
     * Broader than isReallyFinish: it is also true while the close is in progress (Sending) and
     * after a local close that was not sent (FinishNotSent).
     */
    fun isFinish() : Boolean {
        return (status == VisionWebservices.VisionStatusSend.Send.status ||
                status == VisionWebservices.VisionStatusSend.Sending.status  ||
                status == VisionWebservices.VisionStatusSend.ReadyResults.status ||
                status == VisionWebservices.VisionStatusSend.FinishNotSent.status  )
    }

    /**
     * True only for Send or ReadyResults; end uses it to report success without closing the visit
     * again.
     */
    fun isReallyFinish() : Boolean {
        return (status == VisionWebservices.VisionStatusSend.Send.status ||
                status == VisionWebservices.VisionStatusSend.ReadyResults.status )
    }

    /**
     * Kept in the app files directory and keyed by offlineId, so each visit has its own bulk file;
     * VisionLib.application must be set or the !! throws.
     */
    fun getZipVisionBulk() : File {
        return File(VisionLib.application!!.filesDir, "vision_bulk_${this.offlineId}.zip")
    }
    fun getTxtFileVisionBulk() : File{
        return File(VisionLib.application!!.filesDir, "vision_bulk_${this.offlineId}.txt")
    }

    /**
     * Queried from the database on every access, so each read returns a new list; onPhotoCaptured
     * keeps a local snapshot for this reason.
     */
    val segments: ArrayList<VisionSegment> get() {
        return VisionSegmentController().getVisionSegments(this.offlineId)
    }

    /**
     * Reports VisitErrorInternet only when the visit started online and the connection is now
     * gone. Otherwise it resets the flow state for a new photo and opens the camera if CAMERA
     * permission is already granted; it never requests the permission. Results arrive later
     * through onCompletion from the camera and crop callbacks.
     */
    fun addPhoto( activity : Activity, onCompletion : (status : VisionLib.VisionStatus, visionSegment : VisionSegment?)->Unit, breakProcessByUploadurl : Boolean = false  ) {
        Log.d(VisionLib.TAG,"Intentando agregar foto")

        var hasInternet = Utils.hasInternetConnection(activity)

        if(startedWithInternet && hasInternet == false) {
            Log.d(VisionLib.TAG,"Intentando agregar foto pero no hay internet y debe de tener")
            onCompletion.invoke(VisionLib.VisionStatus.VisitErrorInternet, null)
        } else {

            // Null makes the save branch of onPhotoCaptured create a new segment instead of
            // reusing one.
            visionSegmentCreated = null
            onCompletionPhoto = onCompletion
            this.breakProcessByUploadurl = breakProcessByUploadurl

            this.activity = activity

            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                launchCamera(activity)
            } else {
                Log.d(VisionLib.TAG,"Intentando agregar foto - Permiso denegado")
                onCompletion.invoke(VisionLib.VisionStatus.VisionPhotoErrorNoCameraPermission, null)
            }
        }
    }

    /**
     * Allowed only for visits started offline. Storing the segment in visionSegmentCreated makes
     * onPhotoCaptured reuse it, so it keeps its id and idx; the camera opens without a retake id.
     */
    fun repeatPhoto( activity : Activity, visionSegmentToReplace : VisionSegment , onCompletion : (status : VisionLib.VisionStatus, visionSegment : VisionSegment?)->Unit, breakProcessByUploadurl : Boolean = false ) {
        Log.d(VisionLib.TAG,"Intentando repetir foto")

        if(startedWithInternet) {
            Log.d(VisionLib.TAG,"Intentando repetir foto pero emepzo con internet")
            onCompletion.invoke(VisionLib.VisionStatus.VisitErrorInternet, null)
        } else {
            visionSegmentCreated = visionSegmentToReplace

            onCompletionPhoto = onCompletion
            this.breakProcessByUploadurl = breakProcessByUploadurl

            this.activity = activity

            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                launchCamera(activity)
            } else {
                Log.d(VisionLib.TAG,"Intentando agregar foto - Permiso denegado")
                onCompletion.invoke(VisionLib.VisionStatus.VisionPhotoErrorNoCameraPermission, null)
            }
        }
    }


    /**
     * Same as addPhoto with breakProcessByUploadurl set, so the cropped segment is returned
     * without an upload; addPhotoWithUrl later uploads it once a URL is known.
     */
    fun takePhotoUrl( activity : Activity, onCompletion : (status : VisionLib.VisionStatus, visionSegment : VisionSegment?)->Unit  ) {
        addPhoto(activity, onCompletion, true )
    }

    /**
     * Sets the URL on the segment's first photo, saves it, then uploads the segment; the segment
     * must have at least one photo or get(0) throws. If the save or the upload fails, the segment
     * is deleted and VisionPhotoError is reported. On success, the server id is set only on the
     * in-memory segment.
     */
    fun addPhotoWithUrl(visionSegment : VisionSegment, url : String, onCompletion : (status : VisionLib.VisionStatus)->Unit ) {

        var visionPhoto = visionSegment.visionPhotos.get(0)
        visionPhoto.url = url

        if( VisionPhotoController().insertOrReplace(visionPhoto) == true) {

            VisionWebservices().uploadPhotoV2(this, visionSegment ) { success, officialId  ->

                if(success == true ) {
                    Log.d(VisionLib.TAG,"Intentando agregar foto - La foto se subio correctamente officialId = ${this.officialId} ")
                    visionSegment.officialId = officialId
                    onCompletion.invoke(VisionLib.VisionStatus.VisionPhotoSuccess)
                } else {
                    // Deletion reports to a fixed closure; onCompletion is called right away
                    // without waiting for it.
                    visionSegment.deleteMe(onCompletion = VisionVisitAddPhotoWithUrlClosure1x1)
                    onCompletion.invoke(VisionLib.VisionStatus.VisionPhotoError)
                }
            }

        } else {
            visionSegment.deleteMe(onCompletion = VisionVisitAddPhotoWithUrlClosure2)
            onCompletion.invoke(VisionLib.VisionStatus.VisionPhotoError)
        }
    }

    /**
     * Runs an existing file through the same path as a camera capture; no permission or
     * connectivity check is made. A missing file reports VisionPhotoError before any state is
     * used.
     */
    fun addPhoto(activity : Activity, file : File , onCompletion : (status : VisionLib.VisionStatus, visionSegment : VisionSegment?) -> Unit  ) {
        this.breakProcessByUploadurl = false
        this.visionSegmentCreated = null

        Log.d(VisionLib.TAG,"Intentando agregar foto")
        onCompletionPhoto = onCompletion
        this.activity = activity
        
        if( file.exists()) {
            // With no camera and no retake, onPhotoCaptured takes its save branch and uses the
            // file's absolute path as the photo.
            this.onPhotoCaptured(null, file, null)
        } else {
            Log.d(VisionLib.TAG,"Intentando agregar foto - Permiso denegado")
            onCompletion.invoke(VisionLib.VisionStatus.VisionPhotoError, null)
        }
    }

    /**
     * Needs both a connection and VisionLib's Wifi setting to be met before anything is sent.
     * Online: a visit already Send or ReadyResults reports true; a visit started online only needs
     * endVisit; one started offline is first started on the server if needed, its pending segments
     * are uploaded, and then it is ended. With no connection or on a failed upload, the status
     * becomes NotFinish and is saved unless it is already FinishNotSent, and false is reported.
     */
    fun end(context: Context,
            onCompletion: (success: Boolean) -> Unit,
            onPendingPhotos : (Int) -> Unit,
            onVisitStarted : (Int) -> Unit
    ) {

        Log.d(VisionLib.TAG,"Intentando  terminar visita")
        // Runs on every call, before the connectivity checks.
        VisionWebservices.removeFromStop(this.offlineId)

        var hasInternetAndIsConfiguredCorrectly = VisionLib().needOnlyWifiForSendPhotosAndHasWifi(context, this)
        if ( (Utils.hasInternetConnection(context) && hasInternetAndIsConfiguredCorrectly) ) {
            Log.d(VisionLib.TAG,"Intentando  terminar visita - Si tengo internet")

            if (isReallyFinish() == true) {
                Log.d(VisionLib.TAG,"Intentando  terminar visita - La visita ya esta cerrada")
                onCompletion.invoke(true)
            } else if (this.startedWithInternet == true) {
                Log.d(VisionLib.TAG,"Intentando  terminar visita - La visita se empezo con internet")
                endVisit( VisionVisitEndClosure(onCompletion) )
            } else {
                Log.d(VisionLib.TAG,"Intentando  terminar visita - La visita se empezo SIN internet")
                uploadVisitAndPhotos(  { success : Boolean ->
                    Log.d(VisionLib.TAG,"Intentando  terminar visita - uploadVisitAndPhotos success = $success")

                    if(success == true) {

                        // Checked again after the uploads, so a visit that is already Send or
                        // ReadyResults is not ended a second time.
                        if(isReallyFinish() == true) {
                            onCompletion.invoke(true)
                        } else {
                            endVisit ( VisionVisitEndClosure2x1(onCompletion) )
                        }

                    } else {
                        // A FinishNotSent visit keeps its status, so a local close is not turned
                        // back into NotFinish.
                        if( status != VisionWebservices.VisionStatusSend.FinishNotSent.status ) {
                            status = VisionWebservices.VisionStatusSend.NotFinish.status
                            VisionVisitController().insertOrReplace(this)
                        }
                        onCompletion.invoke(false)
                    }

                }, VisionVisitEndClosure3(onPendingPhotos), VisionVisitEndClosure4(onVisitStarted) )
            }

        } else {
            Log.d(VisionLib.TAG,"Intentando  terminar visita - NO tengo internet")

            if (isReallyFinish() == false) {
                if( status != VisionWebservices.VisionStatusSend.FinishNotSent.status ) {
                    status = VisionWebservices.VisionStatusSend.NotFinish.status
                    VisionVisitController().insertOrReplace(this)
                }
            }

            onCompletion.invoke(false)
        }
    }

    /**
     * Saves the status as Sending and stamps appEndTime as HH:mm:ss from the device clock before
     * the request, so the stored row shows Sending until the callback runs. On success the status
     * becomes Send and is saved. On failure it is reset to NotFinish only when the status before
     * the call was not FinishNotSent. The result is passed on unchanged.
     */
    private fun endVisit(onCompletion: (Boolean) -> Unit) {
        val statusOld = status
        this.status = VisionWebservices.VisionStatusSend.Sending.status
        appEndTime = SimpleDateFormat("HH:mm:ss").format(Date())
        VisionVisitController().insertOrReplace(this)
        VisionWebservices().endVisit(this) { successEnd ->
            if (successEnd) {

                this.status = VisionWebservices.VisionStatusSend.Send.status
                VisionVisitController().insertOrReplace(this)

                Log.d(VisionLib.TAG,"Intentando  terminar visita - La visita se cerro correctamente")

            } else {
                if ( isReallyFinish() == false  && statusOld != VisionWebservices.VisionStatusSend.FinishNotSent.status ) {
                    this.status = VisionWebservices.VisionStatusSend.NotFinish.status
                    VisionVisitController().insertOrReplace(this)
                }
                Log.d(VisionLib.TAG,"Intentando  terminar visita - La visita NO se cerro correctamente")
            }
            onCompletion.invoke(successEnd)
        }
    }

    /**
     * Overload that passes fixed closures for the pending-photo and visit-started progress
     * callbacks.
     */
    fun end(context: Context, onCompletion: (Boolean) -> Unit) {
        this.end(context, VisionVisitEndClosure5(onCompletion), VisionVisitEndClosure6, VisionVisitEndClosure7)
    }

    /**
     * Checks that every photo file of every segment exists on disk; a visit with no segments or no
     * photos counts as true. The break leaves only the inner loop, but once the result is false it
     * cannot become true again.
     */
    fun allSegmentsHasPhotos(): Boolean {

        var allHasPhoto = true
        for(segment in this.segments) {
            for(visionPhoto in segment.visionPhotos) {
                var file = File(visionPhoto.fileName)
                if(!file.exists()) {
                    allHasPhoto = false
                    break
                }
            }
        }

        return allHasPhoto
    }


    /**
     * Builds {"visionVisit": {visit fields, "visionSegments": [...]}}, where each segment carries
     * its box, status, server id, trays from getJSONObjectSectionsForVision and its photos.
     * Segments are read from the database at call time; parameters is not written.
     */
    fun toJSONObject() : JSONObject {
        var jsonObjectFirst = JSONObject()
        var jsonObject = JSONObject()
        jsonObject.put( "offlineId", this.offlineId )
        jsonObject.put( "visitDate", this.visitDate )
        jsonObject.put( "visionStoreId", this.visionStoreId )
        jsonObject.put( "visionCategoryId", this.visionCategoryId )
        jsonObject.put( "appStartTime", this.appStartTime )
        jsonObject.put( "appEndTime", this.appEndTime )
        jsonObject.put( "status", this.status )
        jsonObject.put( "uploadId", this.uploadId )
        jsonObject.put( "officialId", this.officialId )
        jsonObject.put( "startedWithInternet", this.startedWithInternet )
        jsonObject.put( "extras", this.extras )

        var jsonArray = JSONArray()
        for( visionSegment in this.segments ) {
            var jsonObjectSegment = JSONObject()
            jsonObjectSegment.put("offlineId", visionSegment.offlineId)
            jsonObjectSegment.put("visionVisitId", visionSegment.visionVisitId)
            jsonObjectSegment.put("height", visionSegment.height)
            jsonObjectSegment.put("width", visionSegment.width)
            jsonObjectSegment.put("idx", visionSegment.idx)
            jsonObjectSegment.put("xmin", visionSegment.xmin)
            jsonObjectSegment.put("ymin", visionSegment.ymin)
            jsonObjectSegment.put("xmax", visionSegment.xmax)
            jsonObjectSegment.put("ymax", visionSegment.ymax)
            jsonObjectSegment.put("status", visionSegment.status)
            jsonObjectSegment.put("officialId", visionSegment.officialId)
            jsonObjectSegment.put("trays", visionSegment.getJSONObjectSectionsForVision())

            var photosJSONArray = JSONArray()
            for( photo in visionSegment.visionPhotos ) {
                val photoJSONObject : JSONObject = JSONObject()
                photoJSONObject.put("idx", photo.idx)
                photoJSONObject.put("filename", photo.fileName)
                photoJSONObject.put("filename", photo.url)
                photosJSONArray.put( photoJSONObject)
            }

            jsonObjectSegment.put("photos", photosJSONArray )
            jsonArray.put(jsonObjectSegment)
        }

        jsonObject.put("visionSegments", jsonArray)
        jsonObjectFirst.put("visionVisit", jsonObject)
        return jsonObjectFirst
    }

    /**
     * A visit with officialId above 0 is already started, so only the pending photos are uploaded.
     * Otherwise startVisit is called with the category and the extras JSON, or null when extras is
     * empty. Non-empty extras that are not valid JSON throw here.
     */
    private fun uploadVisitAndPhotos(onCompletion: (Boolean) -> Unit, onPendingPhotos : (Int) -> Unit, onVisitStarted : (Int) -> Unit) {
        if (this.officialId >0) {
            Log.d(VisionLib.TAG,"Intentando  terminar visita - La visita ya tiene officialId = $officialId ")
            uploadPhotos(VisionVisitUploadVisitAndPhotosClosure(onCompletion), VisionVisitUploadVisitAndPhotosClosure2(onPendingPhotos))
        }
        else {
            Log.d(VisionLib.TAG,"Intentando  terminar visita - Se va a iniciar la visita ")
            var extrasJson : JSONObject? = null

            if (this.extras.isNotEmpty()) {
                extrasJson = JSONObject(this.extras)
                // Adds the local id, so the start request carries visitOfflineId along with the
                // caller's extras.
                extrasJson.put("visitOfflineId", this.offlineId)
            }
            VisionWebservices().startVisit(this.visionCategoryId,
                    VisionVisitUploadVisitAndPhotosClosure3(onVisitStarted, this, onCompletion, onPendingPhotos)
                    ,
                extrasJson)
        }
    }

    /**
     * Registers this object through Operation before starting the camera, so the camera activity
     * reports back here; a later launch for another visit replaces the listener. A retakeSegmentId
     * of -1 means none and is left out of the intent.
     */
    private fun launchCamera(context : Context , retakeSegmentId: Int = -1) {
        Log.d(VisionLib.TAG,"Intentando agregar foto - Abriendo camara")
        Operation.setVisionCameraListener(this)
        val intent = Intent(context, VisionCameraActivity::class.java)
        intent.putExtra("visionVisitId", this.offlineId)

        if( retakeSegmentId != - 1) {
            intent.putExtra("retakeSegmentId", retakeSegmentId)
        }
        context?.startActivity(intent)
    }

    /**
     * Uploads pending segments (officialId <= 0) one at a time: it uploads the first one, waits a
     * second, then calls itself and reads the segments again. Example: with 3 pending,
     * onPendingPhotos gets 3, then 2, then 1, and onCompletion(true) follows on the call that
     * finds none. The first failure stops the loop with false. The recursion ends only when a
     * fresh read finds every segment with officialId above 0.
     */
    internal fun uploadPhotos(onCompletion: (Boolean) -> Unit, onPendingPhotos : (Int) -> Unit ) {
        Log.d(VisionLib.TAG,"Intentando  terminar visita - Subiendo fotos pendientes")

        var  visionSegments = this.segments

        // Comprobar que no hayan segmentos creados sin photo-upload
        val  segmentsNotUpload : ArrayList<VisionSegment> = ArrayList()
        for( seg in visionSegments ) {
            if(seg.officialId <= 0  ) {
                segmentsNotUpload.add( seg )
            }
        }

        if(segmentsNotUpload.size == 0) {
            Log.d(VisionLib.TAG,"Intentando  terminar visita - Ya no hay fotos pendientes")
            onCompletion.invoke(true)
        } else {
            onPendingPhotos.invoke(segmentsNotUpload.size)
            Log.d(VisionLib.TAG,"Intentando  terminar visita - Hay ${segmentsNotUpload.size} pendientes por subir ")
            VisionWebservices().uploadPhotoV2(this, segmentsNotUpload[0] ) { success, officialId ->
                if(success == true ) {
                    Log.d(VisionLib.TAG,"Intentando  terminar visita - Se subio la foto con officialId =  $officialId")
                    // Blocks the thread that runs the upload callback for one second before the
                    // next request.
                    Thread.sleep(1000)
                    this.uploadPhotos(onCompletion, onPendingPhotos)
                } else {
                    Log.d(VisionLib.TAG,"Intentando  terminar visita -  Error, NO se subio la foto")
                    onCompletion.invoke(false)
                }
            }
        }
    }

    /**
     * Marks the segment as cropping and saves it, then reports VisionPhotoCropping with that
     * segment, or with null if none was given.
     */
    override fun onCropStarted(visionSegment : VisionSegment? ) {
        if( this.onCompletionPhoto != null ) {
            this.visionSegmentCreated = visionSegment
            this.visionSegmentCreated?.let {
                it.status = VisionLib.VisionStatus.VisionPhotoCropping.status

                VisionSegmentController().insertOrReplace(this.visionSegmentCreated!!)
            }

            onCompletionPhoto.invoke(VisionLib.VisionStatus.VisionPhotoCropping, this.visionSegmentCreated)
        }
    }


    /**
     * Reopens the camera with the segment's offlineId as retake id and reports nothing; the next
     * capture arrives in onPhotoCaptured. Needs both the saved activity and a segment.
     */
    override fun onCropRetake(visionSegment : VisionSegment? ) {
        if( this.activity != null && visionSegment != null ) {
            this.launchCamera(this.activity!!, visionSegment!!.offlineId)
        }
    }

    /**
     * Reports the cancel with no segment; segment and photo rows saved before cropping are left in
     * the database.
     */
    override fun onCropCancel() {
        if( onCompletionPhoto != null ) {
            onCompletionPhoto.invoke(VisionLib.VisionStatus.VisionPhotoCancelledByUser,null )
        }
    }

    /**
     * Saves the segment as VisionPhotoSuccess. A visit started offline reports success at once and
     * keeps the photo for end. A visit started online reports success without uploading when
     * breakProcessByUploadurl is set; otherwise it uploads the segment, and on failure deletes it
     * and reports VisionPhotoError with null. The upload path requires a non-null segment.
     */
    override fun onCropFinished(visionSegment : VisionSegment? ) {
        this.visionSegmentCreated = visionSegment

        Log.d(VisionLib.TAG,"Intentando agregar foto - cropFinished")

        if(this.visionSegmentCreated != null) {
            this.visionSegmentCreated?.let {
                it.status = VisionLib.VisionStatus.VisionPhotoSuccess.status

                VisionSegmentController().insertOrReplace(this.visionSegmentCreated!!)
            }
        }

        if ( this.startedWithInternet == true ) {
            Log.d(VisionLib.TAG,"Intentando agregar foto - Se intentara subir la foto")

            if( this.breakProcessByUploadurl == true ) {
                onCompletionPhoto.invoke(VisionLib.VisionStatus.VisionPhotoSuccess, this.visionSegmentCreated)
            } else {
                VisionWebservices().uploadPhotoV2(this, this.visionSegmentCreated!!) { success, officialId ->
                    if (success == true) {
                        Log.d(VisionLib.TAG, "Intentando agregar foto - La foto se subio correctamente officialId = ${this.officialId} ")
                        if (onCompletionPhoto != null) {
                            // The server id is set on the in-memory segment only; this method does
                            // not save it.
                            this.visionSegmentCreated!!.officialId = officialId
                            onCompletionPhoto.invoke(VisionLib.VisionStatus.VisionPhotoSuccess, this.visionSegmentCreated)
                        }
                    } else {
                        Log.d(VisionLib.TAG, "Intentando agregar foto - La foto NO se subio correctamente se borrara el segmento ")

                        this.visionSegmentCreated?.let {
                            it.deleteMe(onCompletion = VisionVisitOnCropFinishedClosure1x1)
                        }

                        if (onCompletionPhoto!= null) {
                            onCompletionPhoto.invoke(VisionLib.VisionStatus.VisionPhotoError, null)
                        }
                    }
                }
            }
        } else {
            Log.d(VisionLib.TAG,"Intentando agregar foto - La foto se guardara localmente")
            if (onCompletionPhoto != null) {
                onCompletionPhoto.invoke(VisionLib.VisionStatus.VisionPhotoSuccess, this.visionSegmentCreated)
            }
        }
    }

    /**
     * Camera cancel reports with null and leaves visionSegmentCreated as it is.
     */
    override fun onPhotoCanceled() {
        if( onCompletionPhoto != null ) {
            onCompletionPhoto.invoke(VisionLib.VisionStatus.VisionPhotoCancelledByUser,null )
        }
    }

    /**
     * Ends the current flow with VisionPhotoError and no segment; rows inserted before the failure
     * are not removed.
     */
    fun exitWithError(msg : String) {
        Log.d(VisionLib.TAG,msg)
        if( onCompletionPhoto != null ) {
            onCompletionPhoto.invoke(VisionLib.VisionStatus.VisionPhotoError,null )
        }
    }

    /**
     * Handles three cases in order: a retake described by segmentRetake; a retake flagged by the
     * camera whose image saves; and a normal save (the camera saved its image, or there is no
     * camera, as with a file from addPhoto). Retakes replace the first photo's file of the stored
     * segment and open the crop screen after 500 ms with retake set. A normal save creates or
     * reuses a segment, stores its photos, then crops or finishes directly. A camera that fails to
     * save reports VisionPhotoError.
     */
    override fun onPhotoCaptured(camera : VisionCameraActivityParent?, customFile : File? , segmentRetake: VisionSegmentRetake? ) {
        // An empty extras string or a missing "maskActivated" key leaves the mask off; a malformed
        // non-empty extras string makes this throw before any photo is handled.
        val extrasObject = if (this.extras.isNotEmpty()) JSONObject(this.extras) else JSONObject()
        val maskActivated: Boolean = extrasObject.optBoolean("maskActivated", false)

        if (segmentRetake != null) {
            // The segment must exist and have at least one photo, or the !! or get(0) throws.
            visionSegmentCreated = VisionSegmentController().getVisionSegment(segmentRetake.segmentId)

            val visionPhoto = visionSegmentCreated!!.visionPhotos.get(0)
            visionPhoto.fileName = segmentRetake.fileNamePhoto
            VisionPhotoController().insertOrReplace(visionPhoto)

            val bundle = Bundle()
            bundle.putString("fileName", segmentRetake.fileNamePhoto)
            bundle.putInt("visionSegmentId", segmentRetake.segmentId)
            bundle.putInt("visionVisitId", this.offlineId)
            bundle.putInt("angleOrientation", 0)
            bundle.putBoolean("retake", true)
            bundle.putBoolean("maskActivated", maskActivated)

            Operation.setCropImageListener(this)

            Log.d(VisionLib.TAG,"Intentando agregar foto retake - Se necesita mask validation")
            // Starts the crop screen on the main thread after 500 ms with the activity saved by
            // the entry point; activity must still be set when it runs.
            Handler(Looper.getMainLooper()).postDelayed({
                CropImage.activity(Uri.fromFile(File(segmentRetake.fileNamePhoto)))
                        .start(activity!!, TaggedVisionImageActivity::class.java, bundle)
            }, 500)

        } else if (camera != null && camera!!.isRetake && camera!!.saveImage() ) {
            this.visionSegmentCreated = VisionSegmentController().getVisionSegment( camera.retakeSegmentId )
            // Only VisionCameraActivity provides an orientation; any other camera is stored as
            // vertical.
            if( camera is VisionCameraActivity ) {
                camera.let {
                    this.visionSegmentCreated!!.cameraOrientation = it.cameraOrientation
                }
            } else {
                this.visionSegmentCreated!!.cameraOrientation = VisionSegment.CAMERA_ORIENTATION_VERTICAL
            }
            VisionSegmentController().insertOrReplace(this.visionSegmentCreated!!)

            val visionPhoto = this.visionSegmentCreated!!.visionPhotos.get(0)
            visionPhoto.fileName = camera.fileNamePhoto
            VisionPhotoController().insertOrReplace(visionPhoto)

            val bundle = Bundle()
            bundle.putString("fileName", camera.fileNamePhoto)
            bundle.putInt("visionSegmentId", camera.retakeSegmentId)
            bundle.putInt("visionVisitId", this.offlineId)
            bundle.putInt("angleOrientation", camera.angleOrientation)
            bundle.putBoolean("retake", true)
            bundle.putBoolean("maskActivated", maskActivated)

            Operation.setCropImageListener(this)

            Log.d(VisionLib.TAG,"Intentando agregar foto retake - Se necesita mask validation")
            Handler(Looper.getMainLooper()).postDelayed({
                CropImage.activity(Uri.fromFile(File(camera.fileNamePhoto)))
                        .start(activity!!, TaggedVisionImageActivity::class.java, bundle)
            }, 500)

        } else if (camera != null && camera!!.saveImage() || camera == null) {
            Log.d(VisionLib.TAG,"Intentando agregar foto - Guardando fotos")

            // Computed before any insert: with 2 existing segments, the new one gets idx 3.
            val segmentIdx = segments.size + 1

            // One snapshot is reused below, so the size and the last element come from the same
            // read.
            val segments = segments

            // A new segment copies height, width and orientation from the last existing segment;
            // the first segment uses the library defaults.
            val height = if ( segments.size == 0 ) VisionSegment.VISION_SEGMENT_DEFAUKT_HEIGHT else segments[segments.size - 1].height
            val width = if ( segments.size == 0 ) VisionSegment.VISION_SEGMENT_DEFAULT_WIDTH else segments[segments.size - 1].width
            val orientation = if ( segments.size == 0 ) VisionSegment.ORIENTATION_APILADO else segments[segments.size - 1].orientation


            // Non-null after repeatPhoto, so the replaced segment is saved again with its own id,
            // size and idx.
            var segmentToInsert = this.visionSegmentCreated
            if( segmentToInsert == null ) {
                var newSegment = VisionSegment()
                newSegment.offlineId = Utils.getUnixTimestampMobile()
                newSegment.visionVisitId = this.offlineId
                newSegment.height = height.toDouble()
                newSegment.width = width.toDouble()
                newSegment.idx = segmentIdx
                newSegment.xmin = 0.0
                newSegment.ymin = 0.0
                newSegment.xmax = 0.0
                newSegment.ymax = 0.0
                newSegment.status = VisionLib.VisionStatus.VisionPhotoSuccess.status
                newSegment.orientation = orientation
                if( camera is VisionCameraActivity  ) {
                    camera.let {
                        newSegment.cameraOrientation = it.cameraOrientation
                    }
                } else {
                    newSegment.cameraOrientation = VisionSegment.CAMERA_ORIENTATION_VERTICAL
                }
                segmentToInsert = newSegment
            }

            var insertSegmentOk = VisionSegmentController().insertOrReplace(segmentToInsert)


            if( insertSegmentOk == true ) {
                Log.d(VisionLib.TAG, "Intentando agregar foto - Se creo el segmento $segmentToInsert")
                this.visionSegmentCreated = segmentToInsert

                // Se fuerzan activas la validación de imagen y la máscara
                val imageValidationBySettings = VisionSettings.Parameter.ImageValidation
                imageValidationBySettings.booleanValue = true
                val maskBySettings = VisionSettings.Parameter.Mask
                maskBySettings.booleanValue = true

                if( imageValidationBySettings.booleanValue == true ) {
                    val needMask = maskBySettings.booleanValue
                    // Trays: the first segment of the visit gets the default sections, and later
                    // ones copy the sections of the last existing segment.
                    if (needMask == true ) {
                        Log.d(VisionLib.TAG,"Intentando agregar foto - Se crearan charolas")
                        // Crear charolas por default
                        if (segments.size == 0) {
                            this.visionSegmentCreated!!.createDefaultVisionSections()
                        } else {
                            this.visionSegmentCreated!!.cloneSections(segments[segments.size - 1])
                        }

                    }
                }




                // Guardar las fotos
                var insertVisionPhotoOk = false
                // Path handed to the crop screen; it stays empty in the stitch branch.
                var fileNamePhotoForTaggedImageService = ""

                // Stitch branch: stores up to three photos with idx 0 to 2 and skips empty file
                // names. An empty first file counts as success, and after one insert fails the
                // remaining photos are not attempted.
                if (( camera != null && camera!!.isStitch && imageValidationBySettings.booleanValue == false ) ) {
                    Log.d(VisionLib.TAG,"Intentando agregar foto - Image Validation false y Stitch True ")

                    if(camera!!.fileStitch1.isNotEmpty()) {
                        val newVisionPhoto1 = VisionPhoto()
                        newVisionPhoto1.visionSegmentId = this.visionSegmentCreated!!.offlineId
                        newVisionPhoto1.idx = 0
                        newVisionPhoto1.fileName = camera!!.fileStitch1
                        insertVisionPhotoOk = VisionPhotoController().insertOrReplace(newVisionPhoto1)
                        Log.d(VisionLib.TAG,"Intentando agregar foto - Agregando Vision Photo 1")
                    } else {
                        insertVisionPhotoOk = true
                    }

                    if( insertVisionPhotoOk == true && camera!!.fileStitch2.isNotEmpty()  ) {

                        val newVisionPhoto2 = VisionPhoto()
                        newVisionPhoto2.visionSegmentId = this.visionSegmentCreated!!.offlineId
                        newVisionPhoto2.idx = 1
                        newVisionPhoto2.fileName = camera!!.fileStitch2
                        insertVisionPhotoOk = VisionPhotoController().insertOrReplace(newVisionPhoto2)
                        Log.d(VisionLib.TAG,"Intentando agregar foto - Agregando Vision Photo 2")
                    }

                    if( insertVisionPhotoOk == true && camera!!.fileStitch3.isNotEmpty() ) {

                        val newVisionPhoto3 = VisionPhoto()
                        newVisionPhoto3.visionSegmentId = this.visionSegmentCreated!!.offlineId
                        newVisionPhoto3.idx = 2
                        newVisionPhoto3.fileName = camera!!.fileStitch3
                        insertVisionPhotoOk = VisionPhotoController().insertOrReplace(newVisionPhoto3)
                        Log.d(VisionLib.TAG,"Intentando agregar foto - Agregando Vision Photo 3")
                    }


                } else {
                    Log.d(VisionLib.TAG,"Intentando agregar foto - Image Validation True ")

                    // A given file takes precedence; otherwise the camera's saved photo is used.
                    fileNamePhotoForTaggedImageService = if( customFile != null ) customFile.absolutePath else camera!!.fileNamePhoto

                    val newVisionPhoto = VisionPhoto()
                    newVisionPhoto.visionSegmentId = this.visionSegmentCreated!!.offlineId
                    newVisionPhoto.idx = 0
                    newVisionPhoto.fileName = fileNamePhotoForTaggedImageService
                    insertVisionPhotoOk = VisionPhotoController().insertOrReplace(newVisionPhoto)
                    Log.d(VisionLib.TAG,"Intentando agregar foto - Agregando Vision Photo")
                }





                // Needs the activity saved by the entry point and a stored photo; otherwise the
                // flow ends through exitWithError.
                if (  activity != null && insertVisionPhotoOk == true ) {
                    if ( imageValidationBySettings.booleanValue == true ) {

                        if ( imageValidationBySettings.booleanValue == true ) {

                            val needMask = maskBySettings.booleanValue

                            if (needMask == true ) {
                                val bundle = Bundle()
                                bundle.putString("fileName", fileNamePhotoForTaggedImageService)
                                bundle.putInt("visionSegmentId", this.visionSegmentCreated!!.offlineId)
                                bundle.putInt("visionVisitId", this.offlineId)
                                // File input has no camera, so its angle is 0.
                                bundle.putInt("angleOrientation", if( camera == null ) 0 else camera.angleOrientation)
                                // maskActivated comes from extras, separately from the Mask
                                // setting used above, and is passed to the crop activity.
                                bundle.putBoolean("maskActivated", maskActivated)

                                Operation.setCropImageListener(this)

                                Log.d(VisionLib.TAG, "Intentando agregar foto - Se necesita mask validation")
                                // Posted with no delay but still queued on the main looper, so the
                                // crop screen starts after the current callback returns.
                                Handler(Looper.getMainLooper()).postDelayed({
                                    CropImage.activity(Uri.fromFile(File(fileNamePhotoForTaggedImageService)))
                                            .start(activity!!, TaggedVisionImageActivity::class.java, bundle)
                                }, 0)
                            } else {
                                Log.d(VisionLib.TAG, "Intentando agregar foto - No se necesita mask validation")
                                // Without a mask, the crop screen is skipped and the segment goes
                                // straight to onCropFinished.
                                this.onCropFinished(this.visionSegmentCreated)
                            }
                        }
                    } else {
                        Log.d(VisionLib.TAG,"Intentando agregar foto - No se necesita image validation")
                        if( camera != null  ) {
                            // The thumbnail name comes from the segment; camera input uses the
                            // camera's own saver, and file input uses Utils.
                            camera.saveThumbnail(this.visionSegmentCreated!!.getThumbnailFileName())
                        } else {
                            Utils.saveThumbnailFile(customFile, this.visionSegmentCreated!!.getThumbnailFileName() )
                        }

                        this.onCropFinished(this.visionSegmentCreated)
                    }

                } else {

                    exitWithError("Intentando agregar foto - Activity null o error al insertar vision photos")
                }
            } else {
                exitWithError("Intentando agregar foto - No se pudo insertar el segmento")
            }
        } else {
            exitWithError("Intentando agregar foto - No se pudo guardar la foto")
        }
    }

    /**
     * Requests results for officialId, so the visit must already exist on the server. The result
     * holder and this visit go to VisionVisitGetResultsClosure, which receives the response and
     * calls onCompletion.
     */
    fun getResults(onCompletion: (success: Boolean, visionResults: ArrayList<VisionResult>) -> Unit) {
        val visionResults = AtomicReference<ArrayList<VisionResult>?>(ArrayList<VisionResult>())
        VisionWebservices().getVisionResults(this.officialId, true, VisionVisitGetResultsClosure(
                visionResults, this, onCompletion))
    }

    /**
     * Deletes each segment through deleteAll, then the visit row by offline_id; the bulk zip and
     * txt files are not touched here.
     */
    fun deleteMe() {
        for(segment in this.segments) {
            segment.deleteAll()
        }

        VisionVisitController().deleteBy("offline_id = ${this.offlineId}")
    }

    /**
     * True when a visit started offline was started on the server but at least one segment still
     * has officialId 0, as after an end whose uploads stopped partway.
     */
    fun hasErrorOnCloseVisit(): Boolean {
        if(this.startedWithInternet == false && this.officialId > 0) {
            for (segment in this.segments) {
                if( segment.officialId == 0) {
                    return true
                }
            }
        }
        return false
    }

}
