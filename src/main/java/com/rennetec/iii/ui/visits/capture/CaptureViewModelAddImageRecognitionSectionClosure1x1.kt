/*
 * Runs one image recognition section upload for a captured photo as a coroutine body, while
 * holding the view model's save-capture mutex so it never overlaps other work guarded by that
 * lock. It reports loading to the callback first. It then hands every constructor argument
 * straight to the repository and wraps the status the repository returns as a success.
 */
package com.rennetec.iii.ui.visits.capture

import android.app.Activity
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.repository.ImageRecognitionRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import java.io.File

internal class CaptureViewModelAddImageRecognitionSectionClosure1x1(
    private val viewModel: CaptureViewModel,
    private val onCompletion: (Resource<ImageRecognitionRepository.ImageRecognitionStatusAddPhoto>) -> Unit,
    private val activity: Activity,
    private val factCaptureHolder: FactElementReport.FactCaptureHolder,
    private val photoFile: File,
    private val productElementId: Int,
    private val orientation: ImageRecognitionRepository.SceneOrientarion,
    private val sequenceX: Int,
    private val sequenceY: Int,
    private val extras: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutexSaveCapture.withLock {
            // Callers see loading before any repository work starts. No error resource is built
            // here, so any failure can only reach the caller through the status the repository
            // passes back.
            onCompletion(Resource.loading(null))
            viewModel.imageRecognitionRepository.addImageRecognitionSection(
                activity,
                factCaptureHolder,
                photoFile,
                productElementId,
                orientation,
                sequenceX,
                sequenceY,
                { status ->
                    onCompletion(Resource.success(status))
                },
                extras
            )
        }
    }
}
