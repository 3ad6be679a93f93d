/*
 * Decides whether an image recognition scene must be reopened and, if so, resets the scene and its
 * module report. The decision starts from the holder's reopenIR flag, and the repository is asked
 * only when that flag is not set. A reopened scene is saved as NotFinish with no results. The
 * stored report matching fmrUUID then has its focus-task flags cleared and reopenIR recomputed,
 * the same values are set on the holder's report, and extra data is reloaded. The final decision
 * is posted to the LiveData.
 */
package com.rennetec.iii.ui.visits.capture

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.db.model.ImageRecognitionScene
import com.rennetec.iii.repository.ImageRecognitionRepository
import kotlinx.coroutines.CoroutineScope

internal class CaptureViewModelReopenPlanoramaClosure(
    private val factCaptureHolder: FactElementReport.FactCaptureHolder,
    private val model: CaptureViewModel,
    private val imageRecognitionSceneWithSections: ImageRecognitionScene.ImageRecognitionSceneWithSections,
    private val fmrUUID: String,
    private val response: MutableLiveData<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var planoramaChangePhoto = factCaptureHolder.factModuleReport.reopenIR == 1
        Log.d("reopenPlanorama", "reopen = $planoramaChangePhoto")
        if(planoramaChangePhoto != true){
            planoramaChangePhoto = model.imageRecognitionRepository.reopenPlanorama(imageRecognitionSceneWithSections)
        }
        Log.d("reopenPlanorama", "reopen = $planoramaChangePhoto")
        if(planoramaChangePhoto){
            imageRecognitionSceneWithSections.imageRecognitionScene.apply {
                status = ImageRecognitionRepository.ImageSceneStatus.NotFinish.status
                hasResults = false
                model.imageRecognitionRepository.saveSceneIR(this)
            }
            // If no report matches fmrUUID, the scene stays reset but no report is changed.
            model.factModuleReportRepository.getFactModuleReportByUUID(fmrUUID)?.let { fmr ->
                val reopenIR = if(imageRecognitionSceneWithSections.imageRecognitionScene.isPlanorama() &&
                    factCaptureHolder.getDetails().size > 1) 1 else 0
                Log.d("reopenPlanorama", "reopenIR = $reopenIR")
                fmr.focusTaskFinished = 0
                fmr.focusTaskFinishedSend = 0
                fmr.reopenIR = reopenIR
                model.factModuleReportRepository.saveFactModuleReport(fmr)
                // These lines keep the holder's report copy in step with the values just saved.
                factCaptureHolder.factModuleReport.focusTaskFinished = 0
                factCaptureHolder.factModuleReport.focusTaskFinishedSend = 0
                factCaptureHolder.factModuleReport.reopenIR = reopenIR
                model.factElementReportRepository.commonLoadExtraData(factCaptureHolder)
            }
        }
        response.postValue(planoramaChangePhoto)
    }
}
