/*
 * Repeats image recognition for one section using a new photo file. Progress goes through the
 * onCompletion callback: a loading state first, then a success carrying the repository's add-photo
 * status.
 */
package com.rennetec.iii.ui.visits.capture

import android.app.Activity
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.db.model.ImageRecognitionSection
import com.rennetec.iii.repository.ImageRecognitionRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

internal class CaptureViewModelRepeatImageRecognitionSectionClosure1x1(
    private val model: CaptureViewModel,
    private val onCompletion: (Resource<ImageRecognitionRepository.ImageRecognitionStatusAddPhoto>) -> Unit,
    private val activity: Activity,
    private val factCaptureHolder: FactElementReport.FactCaptureHolder,
    private val imageRecognitionSection: ImageRecognitionSection,
    private val newFilePath: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The view model's mutexSaveCapture serialises this with any other work locked on it. The
        // loading report and the repository call therefore run only while no such work is in
        // progress.
        model.mutexSaveCapture.withLock {
            onCompletion(Resource.loading(null))
            model.imageRecognitionRepository.repeatImageRecognitionSection(
                activity, factCaptureHolder,
                imageRecognitionSection, newFilePath) {
                    onCompletion(Resource.success(it))
                }
        }
    }
}
