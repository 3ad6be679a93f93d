/*
 * Deletes one image-recognition section from a capture holder and then posts true to the given
 * LiveData.
 */
package com.rennetec.iii.ui.visits.capture

import androidx.lifecycle.MutableLiveData

import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.db.model.ImageRecognitionSection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

internal class CaptureViewModelDeleteImageRecognitionSectionClosure1x1(
    private val viewModel: CaptureViewModel,
    private val factCaptureHolder: FactElementReport.FactCaptureHolder,
    private val imageRecognitionSectionToDelete: ImageRecognitionSection,
    private val data: MutableLiveData<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any other block that locks mutexSaveCapture waits until both the deletion and the post
        // have finished.
        return viewModel.mutexSaveCapture.withLock {
            viewModel.imageRecognitionRepository.deleteImageRecognitionSection(factCaptureHolder, imageRecognitionSectionToDelete)
            data.postValue(true)
        }
    }
}
