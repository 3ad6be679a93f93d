/*
 * Wraps the imaging server's HTTP API for a shelf-photo flow: authenticating, starting a visit,
 * uploading or stitching photos, deleting a photo, ending the visit, and fetching parameters and
 * detection results. Each public call builds a parameter map and an X-Api-Key header from the
 * shared TOKEN, then hands them to the private callWS. callWS runs the request on a new thread and
 * passes the OkHttp Response, or null after any exception, to a callback. The public methods read
 * the status code and body, store data through VisionSettings or the segment and result
 * controllers, and report through their own completion lambdas, which therefore run on that worker
 * thread. The companion holds the token, the upload-stop map checked before each upload, and the
 * local broadcast helpers.
 */
package com.fenvolin.visionlibrary.manager

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.fenvolin.visionlibrary.controller.VisionResultController
import com.fenvolin.visionlibrary.controller.VisionSegmentController
import com.fenvolin.visionlibrary.model.VisionPhoto
import com.fenvolin.visionlibrary.model.VisionResult
import com.fenvolin.visionlibrary.model.VisionSegment
import com.fenvolin.visionlibrary.model.VisionSettings
import com.fenvolin.visionlibrary.model.VisionVisit
import com.fenvolin.visionlibrary.util.Utils

import java.io.File
import java.io.InputStream
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response

import org.json.JSONArray
import org.json.JSONObject

/**
 * Instances keep no request state beyond the listener, so one instance can serve many calls; the
 * token and stop map are shared through the companion.
 */
class VisionWebservices {

    val TAG = javaClass.canonicalName

    // A setting (system property "vision.server.url" or VISION_SERVER_URL) points the calls at
    // another server, such as a local test server.
    val URL = (System.getProperty("vision.server.url") ?: System.getenv("VISION_SERVER_URL"))
        ?.takeIf { it.isNotBlank() }?.trimEnd('/') ?: "https://api.imaging.example"

    enum class VisionCaptureType(val id: Int) {
        Normal(1),
        ImageRecognition(2);
    }

    var actionListener: ActionVisionListener? = null

    interface ActionVisionListener {
        fun actionVision(action: ActionsVision, ok: Boolean, msg: String, inputs: HashMap<String, Any>, outputs: HashMap<String, Any>)
    }

    enum class ActionsVision {
        Login,
        StartVisit,
        UploadPhoto,
        UploadPhotoOffline,
        EndVisitWithRealograms,
        Delete,
        EndVisionVisit
    }

    /**
     * Writes the whole stream to this file, replacing its contents; use closes both the input
     * stream and the file output, even when copying throws.
     */
    fun File.copyInputStreamToFile(inputStream: InputStream) {
        inputStream.use { input ->
            this.outputStream().use { fileOut ->
                input.copyTo(fileOut)
            }
        }
    }

    /**
     * Upload photo V2
     */
    fun uploadPhotoV2(visit: VisionVisit, visionSegment: VisionSegment, onCompletion: (Boolean, Int) -> Unit) {
        // JSONObject
        var data: JSONObject = JSONObject()

        //stop thread by delete visit
        if (stopUpload(visit.offlineId)) {
            // A visit whose offline id is a key in stopVisitsPhotosUpload gets false and -1 at
            // once, before any request is built.
            return onCompletion(false, -1)
        }

        // Get visit official id
        data.put("visitId", visit.officialId)

        // Params
        val visionSettings = VisionSettings(visit)

        // CaptureMode must be present: the !! below throws NullPointerException otherwise, and
        // because this runs before callWS that exception reaches the caller rather than
        // onCompletion. Options other than the three listed send an empty captureMode.
        val cMode = visionSettings.getParameter(VisionSettings.Parameter.CaptureMode)

        val captureMode = when (cMode!!.parameterOption) {
            VisionSettings.ParameterOption.Snake -> "Snake"
            VisionSettings.ParameterOption.Column -> "Column"
            VisionSettings.ParameterOption.User_preference -> "User_preference"
            else -> ""
        }

        var visionPhotos: ArrayList<VisionPhoto> = visionSegment.visionPhotos

        // Fixed stitch
        var stitch = JSONObject()
        // The status is the string "true" when the segment has more than one photo, else "false".
        stitch.put("status", (visionPhotos.size > 1).toString()) //true = stitch false = not stitch
        stitch.put("captureMode", captureMode)
        data.put("stitch", stitch)

        // Map photos x photoname (if stitch, means that many photos per shelf -> photo name1-1, photo name1-2
        val jsonObject = JSONObject()
        var jsonArray = JSONArray()

        var photoName: String
        // One photo maps its name to the plain segment index, e.g. idx 3 gives "3"; several photos
        // get a 1-based suffix in list order, so idx 3 with two photos gives "3-1" and "3-2".
        if (visionPhotos.size == 1) {
            //no stitch
            //get only filename from full path
            val fileName = visionPhotos[0].fileName
            // The name is the text between the last '/' and the last '.', e.g.
            // "/storage/docs/shelf7.jpg" gives "shelf7"; each fileName needs a '.' after its last
            // '/' for substring to accept the range.
            photoName = fileName.substring(fileName.lastIndexOf("/") + 1, fileName.lastIndexOf("."))
            jsonObject.put(photoName, visionSegment.idx.toString())

            // Photos that already have a url are listed as one-key objects {name: url}; photos
            // without one appear only in the map.
            if (visionPhotos[0].url.isNotEmpty()) {
                var photoUrl = JSONObject()
                photoUrl.put(photoName, visionPhotos[0].url)
                jsonArray.put(photoUrl)
            }

        } else {
            //with stitch
            var counter = 1
            for (visionPhoto in visionPhotos) {
                val fileName = visionPhoto.fileName
                photoName = fileName.substring(fileName.lastIndexOf("/") + 1, fileName.lastIndexOf("."))
                jsonObject.put(photoName, "${visionSegment.idx}-${counter++}")

                if (visionPhoto.url.isNotEmpty()) {
                    var photoUrl = JSONObject()
                    photoUrl.put(photoName, visionPhoto.url)
                    jsonArray.put(photoUrl)
                }
            }
        }

        // If (jsonArray has elements) put info
        if (jsonArray.length() > 0) {
            // photosUrl is sent only when at least one photo has a url.
            data.put("photosUrl", jsonArray)
        }

        data.put("map", jsonObject)

        // Params Image Validation and Mask
        var imageValidation = visionSettings.getParameter(VisionSettings.Parameter.ImageValidation)
        var mask = visionSettings.getParameter(VisionSettings.Parameter.Mask)

        // Both parameters must exist (!!); their booleans go as the strings "true" or "false", and
        // internetStatus is the fixed string "true".
        data.put("imageValidation", imageValidation!!.booleanValue.toString())
        data.put("mask", mask!!.booleanValue.toString())
        data.put("internetStatus", "true")

        // Set captureTime
        data.put("captureTime", abs(visionSegment.offlineId))


        // Set visionProducts and visionProductPrice
        if (visionSegment.visionSectionsFromDB.isNotEmpty()) {
            //get sections for vision with prices
            data.put( "tray", visionSegment.getJSONObjectSectionsForVision())
        }

        // Payload
        var payload = HashMap<String, String>()
        // The whole JSON travels as one multipart form field named data.
        payload.put("data", data.toString())

        // Images
        var image = ArrayList<File>()

        // Add files when no photo has an url
        if (jsonArray.length() == 0) {
            // Files are attached only when no photo has a url, so if even one photo has a url,
            // none of the segment's files are sent; paths that do not exist are skipped.
            for (visionPhoto in visionPhotos) {
                val file = File(visionPhoto.fileName)
                if (file.exists()) {
                    image.add(file)
                }
            }
        }

        val headers = HashMap<String, String>()
        headers.put("X-Api-Key", TOKEN)
        headers.put("Content-Type", "multipart/form-data; boundary=--------------------------" + Utils.getUnixTimestampMobile())

        // And ready the screen needs to know
        callWS(payload, headers, image, null, "photos/v2", "post") { response ->
            Log.d(TAG, "Llego una respuesta")
            // response is null when callWS caught an exception, including network failures and
            // timeouts.
            if (response != null) {
                val code = response.code

                // Both 201 and 400 are parsed for sectionId. For either code the body must be a
                // JSON object with an integer sectionId; otherwise the parse throws inside
                // callWS's try, which calls this callback again with null and ends in
                // onCompletion(false, -1).
                if (code == 201 || code == 400) {
                    val responseObject = response.body
                    val responseResult = responseObject?.string()
                    //use for getting sectionId
                    val js = JSONObject(responseResult)
                    val sectionId: Int = js.getInt("sectionId")

                    // The server's sectionId becomes the segment's officialId and is persisted;
                    // success is reported only when insertOrReplace returns true.
                    visionSegment.officialId = sectionId

                    var visionSegmentController = VisionSegmentController()
                    if (visionSegmentController.insertOrReplace(visionSegment)) {
                        return@callWS onCompletion(true, sectionId)
                    }
                }
            }

            // Reached on a null response, on any other code, or when the save fails.
            onCompletion(false, -1)
        }
    }

    /**
     * Stitch photos
     */
    fun stitch(file1: File, file2: File, file3: File?, onCompletion: (Boolean, File?) -> Unit) {

        // Get photos
        var photos = HashMap<String, File>()
        // photo1 and photo2 are required and photo3 is optional; each goes as a multipart file
        // part named by its key.
        photos.put("photo1", file1)
        photos.put("photo2", file2)

        if (file3 != null) {
            photos.put("photo3", file3)
        }

        val headers = HashMap<String, String>()
        headers.put("X-Api-Key", TOKEN)
        headers.put("Content-Type", "multipart/form-data; boundary=--------------------------" + Utils.getUnixTimestampMobile())

        // Params
        var params = HashMap<String, String>()
        params.put("orientation", "2")

        // And ready the screen needs to know
        callWS(params, headers, null, photos, "stitch/", "post") { response ->
            if (response != null) {
                val code = response.code
                val responseType = response.body
                val byteArray = responseType?.byteStream()

                Log.d(TAG, code.toString())

                // On 200 the body is treated as image bytes and written to a new timestamp-named
                // .jpg under Utils.getDocumentsDirectory(). A null body makes the !! throw, which
                // callWS turns into a second callback with null, ending in onCompletion(false,
                // null).
                if (code == 200) {
                    // Save file in device
                    val file =
                        File(Utils.getDocumentsDirectory() + Utils.getUnixTimestampMobile() + ".jpg")
                    file.copyInputStreamToFile(byteArray!!)

                    if (file.exists()) {
                        return@callWS onCompletion(true, file)
                    }
                }
            }

            onCompletion(false, null)
        }
    }

    /**
     * Get parameters
     */
    fun getParameters(onCompletion: (Boolean) -> Unit) {
        // Only the key header is sent; with null params callWS adds no query string.
        val headers = HashMap<String, String>()
        headers.put("X-Api-Key", TOKEN)

        // And ready the screen needs to know
        callWS(null, headers, "parameter/", "get") { response ->
            if (response != null) {
                val code = response.code
                val responseObject = response.body
                val responseResult = responseObject?.string()
                Log.d(TAG, code.toString())

                if (code == 200) {
                    val parameters = JSONArray(responseResult)
                    Log.d(TAG, "Parameters =  $parameters")
                    // On 200 the body must be a JSON array, which goes whole to
                    // VisionSettings.saveParameters; a body that is not an array throws, and
                    // callWS's catch turns it into onCompletion(false).
                    VisionSettings.saveParameters(parameters)
                    return@callWS onCompletion(true)
                }
            }

            onCompletion(false)
        }
    }

    /**
     * Get visit finished results
     */
    fun getVisionResults(officialVisionVisitId: Int, isMaster: Boolean, completionHandler: (Boolean) -> (Unit)) {
        val headers = HashMap<String, String>()
        headers.put("X-Api-Key", TOKEN)

        val params = HashMap<String, String>()
        // For GET, callWS appends each entry as a query parameter in HashMap iteration order, e.g.
        // visit id 42 gives results/?visit-id=42&master=1 or the same pair reversed.
        params.put("visit-id",  officialVisionVisitId.toString())
        params.put("master", "1")

        // And ready the screen needs to know
        callWS(params, headers, "results/", "get") { response ->
            if (response != null) {
                val code = response.code
                val responseObject = response.body
                val responseResult = responseObject?.string()
                Log.d(TAG, code.toString())

                if (code == 200) {
                    val results = JSONArray(responseResult)
                    // Results are stored before completionHandler(true), so the handler can read
                    // them from the database.
                    processJSONArrayResults(results, officialVisionVisitId)
                    return@callWS completionHandler(true)
                }
            }

            completionHandler(false)
        }
    }

    /**
     * Turns each detection object into a VisionResult and stores it with insertOrReplace; an empty
     * array stores nothing. Every object must carry tray, object_name, x_max, y_max, x_min, y_min
     * and section_sequence_x/_y; a missing key throws here, so later elements are not stored and
     * the caller's callback is rerun with null.
     */
    fun processJSONArrayResults(array: JSONArray, officialVisionVisitId: Int) {
        Log.d(TAG, "results =  $array")

        var visionResultController = VisionResultController()

        val size = array.length()

        if (size > 0) {
            for (i in 0 until size) {
                var jsonObject = array.getJSONObject(i)

                // Tray
                val tray = jsonObject.getInt("tray")

                // Product
                val product = jsonObject.getString("object_name")

                val xmax = jsonObject.getInt("x_max")
                val ymax = jsonObject.getInt("y_max")
                val xmin = jsonObject.getInt("x_min")
                val ymin = jsonObject.getInt("y_min")

                val idx = jsonObject.getInt("section_sequence_x")
                val idy = jsonObject.getInt("section_sequence_y")

                // Results
                var vr = VisionResult()
                // Row ids are 1-based by array position, e.g. the third element gets 3.
                vr.visionPhotoResultId = i + 1
                vr.visionVisitId = officialVisionVisitId
                // The sum of the four corners, e.g. x_max 300, y_max 400, x_min 100 and y_min 200
                // give 1000.
                vr.visionPhotoId = xmax + ymax + xmin + ymin
                // accuracy and master are set to 1 for every stored row.
                vr.accuracy = 1
                vr.shelf = tray
                vr.upca = product
                vr.xmax = xmax
                vr.ymax = ymax
                vr.xmin = xmin
                vr.ymin = ymin
                vr.idx = idx
                vr.idy = idy
                vr.master = 1

                visionResultController.insertOrReplace(vr)

            }
        }
    }

    /**
     * Start visit
     */
    fun startVisit(visionCategoryId: Int, onCompletion: (Int) -> Unit, extras: JSONObject? = null) {
        // Params
        val params = HashMap<String, String>()
        params.put("category-id", visionCategoryId.toString())
        // store-id is the fixed string "1"; extras, when given, go as one field holding the JSON
        // text.
        params.put("store-id", "1")

        if (extras != null) {
            params.put("extras", extras.toString())
        }

        val headers = HashMap<String, String>()
        headers.put("X-Api-Key", TOKEN)

        // And ready the screen needs to know
        callWS(params, headers, "visit/") { response ->
            if (response != null) {
                val code = response.code
                Log.d(TAG, code.toString())

                // Only 201 counts as success, and the body must then hold an integer visitId,
                // which is returned. Every other outcome returns 0, so callers can treat 0 as
                // failure.
                if (code == 201) {
                    val responseObject = response.body
                    val responseResult = responseObject?.string()
                    val js = JSONObject(responseResult)
                    val visitId: Int = js.getInt("visitId")
                    return@callWS onCompletion(visitId)
                }
            }

            onCompletion(0)
        }
    }

    /**
     * End visit
     */
    fun endVisit(visionVisit: VisionVisit, onCompletion: (Boolean) -> Unit) {
        // Params
        val params = HashMap<String, String>()
        // The visit needs the officialId received from startVisit; this overload of callWS sends
        // the request as a POST.
        params.put("visit-id", visionVisit.officialId.toString())

        val headers = HashMap<String, String>()
        headers.put("X-Api-Key", TOKEN)

        // And ready the screen needs to know
        callWS(params, headers, "analize/v2") { response ->
            if (response != null) {
                val code = response.code
                Log.d(TAG, code.toString())
                // A received response other than 200 reports false without changing the visit;
                // only a missing response also sets status to NotFinish before reporting false.
                if (code == 200) {
                    return@callWS onCompletion(true)
                }
                return@callWS onCompletion(false)
            }

            //setup visit with no finished
            visionVisit.status = VisionStatusSend.NotFinish.status
            onCompletion(false)
        }
    }

    fun deleteSegment(segmentId: Int, onCompletion: (Boolean) -> Unit) {
        val params = HashMap<String, String>()
        // The segment id goes as photo-id in the multipart body of a DELETE request.
        params.put("photo-id", segmentId.toString())

        // Headers
        val headers = HashMap<String, String>()
        headers.put("X-Api-Key", TOKEN)

        // Delete photo
        callWS(params, headers, "photos/", "delete") { response ->
            if (response != null) {
                val code = response.code
                Log.d(TAG, code.toString())
                if (code == 200) {
                    return@callWS onCompletion(true)
                }
            }

            onCompletion(false)
        }
    }

    /**
     * Shared request runner. params become multipart form fields and, for GET, query parameters;
     * images go as repeated parts named images, and fileList entries as parts named by their keys.
     * Everything runs on a new thread, so callbacks run off the main thread. Any exception,
     * including one thrown by the callback itself, is logged and followed by callback(null), so a
     * callback can run twice for one call.
     */
    private fun callWS(params: HashMap<String, String>?,
                                   headers: HashMap<String, String>?,
                                   images: ArrayList<File>?,
                                   fileList: HashMap<String, File>?,
                                   endPoint: String,
                                   requestType: String,
                                   callback: (Response?) -> Unit) {

        Thread {
            try {
                // URL has trailing slashes trimmed, so this joins with a single slash, e.g.
                // endpoint "stitch/" gives URL + "/stitch/".
                var ws: String = URL + "/" + endPoint
                val builder = Uri.parse(ws).buildUpon()

                // Request body
                val rBody = MultipartBody.Builder()
                rBody.setType(MultipartBody.FORM)

                // Params
                if (params != null) {
                    for (entry in params.entries) {
                        val key = entry.key
                        val value = entry.value

                        rBody.addFormDataPart(key, value)

                        // Params go into the multipart body for every request type and also into
                        // the URL for GET; the body is never attached to a GET.
                        if (requestType == "get") {
                            builder.appendQueryParameter(key, value)
                        }
                    }

                    val builtUri = builder.build()

                    // ws is rebuilt only when params exist; without params it stays the plain
                    // endpoint URL.
                    ws = builtUri.toString()
                }

                // Add images to response
                if (images != null) {
                    // Each image becomes a part named images with its file name and octet-stream
                    // type, so several files share one field name.
                    for (file in images) {
                        val media = "application/octet-stream".toMediaType()

                        rBody.addFormDataPart("images", file.name, file.asRequestBody(media))
                    }
                }

                // Add files to response
                if (fileList != null) {
                    for (entry in fileList.entries) {
                        val key = entry.key
                        val file = entry.value

                        val media = "application/octet-stream".toMediaType()

                        rBody.addFormDataPart(key, file.name, file.asRequestBody(media))
                    }
                }

                // Request
                var request: Request? = null

                // A body exists only when params is non-null; post and delete then require it
                // through !!, so calling them with null params throws and ends in callback(null).
                var requestBody = if (params != null) {
                    rBody.build()
                } else {
                    null
                }

                // Create request
                var requestB = Request.Builder()
                requestB.url(ws)

                requestB.addHeader("content-type", "multipart/form-data")

                // Headers
                if (headers != null) {
                    for (entry in headers.entries) {
                        requestB.addHeader(entry.key, entry.value)
                    }
                }

                // Request type
                when (requestType.lowercase(Locale.getDefault())) {
                    "post" -> {
                        // requestType is matched in lowercase; any value other than post, delete
                        // or get leaves request null, and the !! below throws into the catch.
                        request = requestB.post(requestBody!!).build()
                    }
                    "delete" -> {
                        request = requestB.delete(requestBody!!).build()
                    }
                    "get" -> {
                        request = requestB.get().build()
                    }
                }

                // A new client is built for every call: 40 seconds to connect and to write, 60
                // seconds to read.
                val client = OkHttpClient.Builder()
                        .connectTimeout(40, TimeUnit.SECONDS)
                        .writeTimeout(40, TimeUnit.SECONDS)
                        .readTimeout(60, TimeUnit.SECONDS)
                        .build()
                // Runs synchronously through the Firebase Performance wrapper so the call is
                // recorded; this blocks only the worker thread.
                val response = FirebasePerfOkHttpClient.execute(client.newCall(request!!))

                // Each callback reads the body once, through string() or byteStream().
                callback(response)
            } catch (e: Exception) {
                Log.d(TAG, e.toString())
                callback(null)
            }
        }.start()
    }

    /**
     * Forwards with no images and no file map.
     */
    private fun callWS(params: HashMap<String, String>?,
                                   headers: HashMap<String, String>?,
                                   endPoint: String,
                                   requestType: String,
                                   callback: (Response?) -> Unit) {
        return callWS(params, headers, null, null, endPoint, requestType) { response -> callback(response) }
    }


    /**
     * Defaults the request type to post.
     */
    private fun callWS(params: HashMap<String, String>?,
                                   headers: HashMap<String, String>?,
                                   endPoint: String,
                                   callback: (Response?) -> Unit) {
        return callWS(params, headers, endPoint, "post") { response -> callback(response) }
    }

    /**
     * Authentication
     */
    fun auth(apiKey: String, secretKey: String, customerId: String, onCompletion: (String?) -> Unit) {
        // Credentials go as form fields of a POST with no headers, since no token is available
        // yet.
        var params = HashMap<String, String>()
        params.put("api_key", apiKey)
        params.put("secret_key", secretKey)
        params.put("customer_id", customerId)

        callWS(params, null, "auth/", "post") { response ->
            if (response != null) {
                val code = response.code
                Log.d(TAG, code.toString())
                // VAlidar si resultado es 0K
                if (code == 201) {
                    // On 201 the body must hold a token string, which is returned. This method
                    // does not assign TOKEN, so the caller must store it there before calling the
                    // methods that send X-Api-Key.
                    val responseObject = response.body
                    val responseResult = responseObject?.string()
                    val JO = JSONObject(responseResult)
                    var token: String = JO.getString("token")
                    return@callWS onCompletion(token)
                }
            }

            onCompletion(null)
        }
    }

    /**
     * Numeric codes for a visit's send state; endVisit writes NotFinish's 0 to VisionVisit.status.
     */
    enum class VisionStatusSend(val status: Int) {
        NotFinish(0),
        FinishNotSent(9),
        Sending(10),
        Send(1),
        ReadyResults(2)
    }

    /**
     * Static constants
     */
    companion object {
        /**
         * javaClass inside the companion gives the companion's class, so this TAG differs from the
         * instance TAG. It is also the prefix of the action strings below, joined with no
         * separator.
         */
        val TAG = javaClass.canonicalName

        /**
         * API key sent as X-Api-Key by every call except auth; it starts empty, so it must be set
         * before those calls.
         */
        var TOKEN = ""

        val ACTION_VISION_UPLOAD_FINISH = TAG + "ACTION_VISION_UPLOAD_FINISH"
        val ACTION_VISION_READY_RESULTS = TAG + "ACTION_VISION_READY_RESULTS"
        val ACTION_VISION_MISSING_INTERNET = TAG + "ACTION_VISION_MISSING_INTERNET"
        val ACTION_VISION_UPLOAD_ERROR = TAG + "ACTION_VISION_UPLOAD_ERROR"

        /**
         * Each helper sends an app-local broadcast with one extra: uploadId for the two upload
         * actions, visionVisitId for ready results and missing internet.
         */
        fun sendBroadcastUploadFinish(context: Context, uploadId: String) {
            Log.d(TAG, "Enviando broadcast upload " + ACTION_VISION_UPLOAD_FINISH)
            val intent = Intent()
            intent.action = ACTION_VISION_UPLOAD_FINISH
            intent.putExtra("uploadId", uploadId)
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }

        /**
         * Carries the same uploadId extra as the finish broadcast, so receivers tell success from
         * error by the action alone.
         */
        fun sendBroadcastUploadErrorFinish(context: Context, uploadId: String) {
            Log.d(TAG, "Enviando broadcast upload " + ACTION_VISION_UPLOAD_ERROR)
            val intent = Intent()
            intent.action = ACTION_VISION_UPLOAD_ERROR
            intent.putExtra("uploadId", uploadId)
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }

        fun sendBroadcastReadyResults(context: Context, visionVisitId: Int) {
            Log.d(TAG, "Enviando broadcast upload " + ACTION_VISION_READY_RESULTS)
            val intent = Intent()
            intent.action = ACTION_VISION_READY_RESULTS
            intent.putExtra("visionVisitId", visionVisitId)
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }

        fun sendBroadcastMissingInternet(context: Context, visionVisitId: Int) {
            Log.d(TAG, "Enviando broadcast upload " + ACTION_VISION_MISSING_INTERNET)
            val intent = Intent()
            intent.action = ACTION_VISION_MISSING_INTERNET
            intent.putExtra("visionVisitId", visionVisitId)
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }

        var progressDialog: ProgressDialog? = null

        //this thread save photos async
        var threadPhotos: Thread? = null

        //contains for all visit taken the amount of photos sent
        val stopVisitsPhotosUpload = HashMap<Int, Int>()

        //remove visit from the map of visits whose upload must stop
        fun removeFromStop(visitVisionId: Int) {
            // Removing the id lets later uploadPhotoV2 calls for that visit send again.
            stopVisitsPhotosUpload.remove(visitVisionId)
        }

        //true when the upload of this visit must stop
        fun stopUpload(visitVisionId: Int): Boolean {
            // Only the presence of the key is checked here; the stored value is not read.
            return stopVisitsPhotosUpload.containsKey(visitVisionId)
        }

    }
}
