/*
 * Adapts AmazonListener callbacks for uploads. Completion passes the stored bucket and the
 * reported file key to onSuccess. An error calls onError with an empty string and only logs the
 * message. Progress is ignored.
 */
package com.rennetec.iii.repository

import android.util.Log
import com.rennetec.iii.communication.AmazonCommunication

class AmazonRepositoryUploadFileClosure2x1 internal constructor(
    private val onSuccess:(bucket: String, objectKey: String?) -> Unit,
    private val bucket: String?,
    private val onError: (objectKey: String) -> Unit
  ) : AmazonCommunication.AmazonListener {

    override fun onDownloadComplete(id: Int, fileKey: String?) {
        // The `!!` throws NullPointerException if the bucket given at construction was null.
        onSuccess(bucket!!, fileKey)
        Log.e("SendPhotoFromProfile", "success " + id + " " + fileKey)
    }

    override fun onProgress(progress: Int) {

    }

    override fun onError(msg: String) {
        // the property, not this method
        this.onError.invoke("")
        Log.e("SendPhotoFromProfile", "error: " + msg)

    }
}
