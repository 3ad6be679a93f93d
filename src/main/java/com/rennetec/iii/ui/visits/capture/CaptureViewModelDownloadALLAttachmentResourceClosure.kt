/*
 * Downloads, where the repository decides it is needed, each attachment listed by id for a
 * project, and posts each download result to a Boolean LiveData.
 */
package com.rennetec.iii.ui.visits.capture

import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.CoroutineScope

internal class CaptureViewModelDownloadALLAttachmentResourceClosure(
    private val attachments: ArrayList<Int>,
    private val viewModel: CaptureViewModel,
    private val projectId: Int,
    private val result: MutableLiveData<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var saved = false
        // Ids with no matching attachment post nothing, and an empty list posts nothing at all.
        // Each attachment that is found posts its own result, so observers can see several values.
        attachments.forEach { attId ->
            viewModel.attachmentRepository.getAttachmentById(projectId, attId)?.let { attachment ->
                saved = viewModel.attachmentRepository.downloadAttachmentIfIsNecessary(attachment, viewModel.app)
                if (saved) {
                    result.postValue(true)
                } else {
                    result.postValue(false)
                }
            }
        }
    }
}
