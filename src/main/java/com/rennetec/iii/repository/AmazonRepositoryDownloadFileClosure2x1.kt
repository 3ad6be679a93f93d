/*
 * Adapts AmazonListener callbacks to two lambdas: completion reports true, an error reports false
 * and progress is forwarded unchanged. The id, file key and error message are dropped.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.communication.AmazonCommunication

class AmazonRepositoryDownloadFileClosure2x1 internal constructor(
    private val onDownloadFinish: (success: Boolean) -> Unit,
    private val onProgressDownload: (progress: Int) -> Unit
) : AmazonCommunication.AmazonListener {

    override fun onDownloadComplete(id: Int, fileKey: String?) {
        onDownloadFinish(true)
    }

    override fun onProgress(progress: Int) {
        onProgressDownload(progress)
    }

    override fun onError(msg: String) {
        onDownloadFinish(false)
    }

}
