package com.rennetec.iii.communication

import android.content.Context
import android.util.Log
import java.io.File
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * File transfer to and from the storage bucket (the part of AWS S3 the app uses). Objects live at
 * GlobalCommunication.STORAGE_URL + bucket + "/" + key, which is a setting that points at the
 * back-end stand-in on this machine; every request carries the storage token the back end issued.
 * downloadFile/uploadFile run in the background and answer through the listener;
 * downloadFileObject/uploadFileObject block and return the outcome.
 */
class AmazonCommunication private constructor(
    private val context: Context,
    private val token: String,
    val identityId: String,
    val poolId: String,
    val bucket: String
) {

    interface AmazonListener {
        fun onDownloadComplete(id: Int, fileKey: String?)
        fun onProgress(progress: Int)
        fun onError(msg: String)
    }

    private var listener: AmazonListener? = null
    /**
     * Null until start; every blocking call runs start itself, so the transfer methods can be
     * called without it.
     */
    private var client: OkHttpClient? = null

    fun setListener(listener: AmazonListener?) {
        this.listener = listener
    }

    /** Opens the connection pool used by the transfers. */
    fun start() {
        // start may run many times; only the first call builds the client.
        if (client == null) {
            client = OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(360, TimeUnit.SECONDS)
                .writeTimeout(360, TimeUnit.SECONDS)
                .build()
        }
    }

    /** Address of an object: a full url is used as it is, a key is placed under the bucket. */
    fun getObjectUrl(key: String): HttpUrl =
        if (key.startsWith("http://") || key.startsWith("https://")) key.toHttpUrl()
        else (GlobalCommunication.STORAGE_URL + bucket).toHttpUrl().newBuilder()
            .addPathSegments(key.trimStart('/'))
            .build()

    fun downloadFile(key: String, localFilePath: String) {
        // One counter is shared by all instances, so ids are unique within the process and tell
        // concurrent transfers apart.
        val id = nextId.incrementAndGet()
        // Each call gets its own thread, so listener callbacks never arrive on the caller's
        // thread.
        Thread {
            if (downloadFileObject(key, localFilePath)) {
                // Progress is reported once, as 100, and only on success; there are no
                // intermediate values.
                listener?.onProgress(100)
                listener?.onDownloadComplete(id, key)
            } else {
                listener?.onError("download of $key failed")
            }
        }.start()
    }

    fun uploadFile(key: String, localFilePath: String) {
        val id = nextId.incrementAndGet()
        Thread {
            val (uploaded, _) = uploadFileObject(key, localFilePath)
            if (uploaded) {
                listener?.onProgress(100)
                // Uploads also end in onDownloadComplete, with the object's key.
                listener?.onDownloadComplete(id, key)
            } else {
                listener?.onError("upload of $key failed")
            }
        }.start()
    }

    /** Downloads the object to localFilePath (folders are made); true when the whole file arrived. */
    fun downloadFileObject(key: String, localFilePath: String): Boolean {
        start()
        return try {
            // With bucket "photos", the key "/a/b.jpg" resolves to STORAGE_URL + "photos/a/b.jpg";
            // a key that is a full http(s) URL is used unchanged.
            val request = Request.Builder().url(getObjectUrl(key))
                .header("Authorization", "Bearer $token").get().build()
            client!!.newCall(request).execute().use { response ->
                val body = response.body
                // Checked before the local file is opened, so an error status leaves any existing
                // file at localFilePath untouched.
                if (!response.isSuccessful || body == null) {
                    Log.e(TAG, "download $key: HTTP ${response.code}")
                    // Returns from downloadFileObject itself; use still closes the response.
                    return false
                }
                val file = File(localFilePath)
                file.parentFile?.mkdirs()
                // The file is overwritten from the start; an exception during the copy makes the
                // call return false.
                file.outputStream().use { out -> body.byteStream().copyTo(out) }
                true
            }
        } catch (e: Exception) {
            Log.e(TAG, "download $key: ${e.message}")
            false
        }
    }

    /** Uploads the local file under key; on success the second value is the object's url. */
    fun uploadFileObject(key: String, localFilePath: String): Pair<Boolean, String?> {
        start()
        val file = File(localFilePath)
        // A missing local file fails without sending a request.
        if (!file.exists()) return Pair(false, null)
        return try {
            val url = getObjectUrl(key)
            val request = Request.Builder().url(url)
                .header("Authorization", "Bearer $token")
                .put(file.asRequestBody("application/octet-stream".toMediaType()))
                .build()
            client!!.newCall(request).execute().use { response ->
                if (response.isSuccessful) Pair(true, url.toString())
                else {
                    Log.e(TAG, "upload $key: HTTP ${response.code}")
                    Pair(false, null)
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "upload $key: ${e.message}")
            Pair(false, null)
        }
    }

    companion object {
        private const val TAG = "AmazonCommunication"
        private val nextId = AtomicInteger()

        /**
         * Each call builds a new instance; the application context is kept, so an activity passed
         * in is not retained.
         */
        fun getInstance(
            context: Context,
            token: String,
            identityId: String,
            poolId: String,
            bucket: String
        ): AmazonCommunication = AmazonCommunication(context.applicationContext ?: context, token, identityId, poolId, bucket)
    }
}
