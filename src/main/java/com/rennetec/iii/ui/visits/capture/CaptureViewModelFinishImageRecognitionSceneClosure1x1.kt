/*
 * Finishes an image recognition scene for one capture holder. It runs while holding the view
 * model's save mutex and reports loading, then the finish status returned by the repository,
 * through a LiveData.
 */
package com.rennetec.iii.ui.visits.capture

import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.model.FactElementReport.FactCaptureHolder
import com.rennetec.iii.db.model.ImageRecognitionScene
import com.rennetec.iii.repository.ImageRecognitionRepository.ImageSceneFinishStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

//finish the Scene
internal class CaptureViewModelFinishImageRecognitionSceneClosure1x1(
    private val model: CaptureViewModel,
    private val response: MutableLiveData<Resource<ImageSceneFinishStatus>>,
    private val scene: ImageRecognitionScene,
    private val factCaptureHolder: FactCaptureHolder,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Holding mutexSaveCapture keeps this finish from interleaving with any other block that
        // locks the same mutex.
        model.mutexSaveCapture.withLock {
            // Loading is posted only after the lock is acquired, so a call waiting on the mutex
            // shows no loading state yet.
            response.postValue(Resource.loading(null))
            val status =
                model.imageRecognitionRepository.finishImageRecognitionScene(
                    scene,
                    factCaptureHolder
                )
            response.postValue(Resource.success(status))
        }
    }
}
