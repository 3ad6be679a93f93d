/*
 * Applies only when the capture's data type is image recognition. Each detail with a finished
 * scene that is not yet valid is set to valid and saved. After each such save, checkDone runs on
 * the whole holder, so three newly valid details trigger three checkDone calls.
 */
package com.rennetec.iii.ui.visits.capture

import android.util.Log
import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.enums.CaptureDataType
import kotlinx.coroutines.CoroutineScope

/**
 * Marks finished image recognition details as valid and re-checks the capture as done.
 * */
internal class CaptureViewModelCheckPossibleErrorsIRClosure(
    private val factCaptureHolder: FactElementReport.FactCaptureHolder,
    private val viewModel: CaptureViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (factCaptureHolder.captureElementWithData.captureElement.captureDataTypeId == CaptureDataType.IMAGE_RECOGNITION.index) {
            for (factElementReportDetailWithSR in factCaptureHolder.getDetails()) {
                val sceneWithSections = factElementReportDetailWithSR.imageRecognitionSceneWithSections
                // Details with no scene, an unfinished scene or isValid already 1 are skipped, so
                // running this again saves nothing.
                if (sceneWithSections != null && sceneWithSections.imageRecognitionScene.isFinish() && factElementReportDetailWithSR.isValid != 1) {
                    factElementReportDetailWithSR.isValid = 1
                    viewModel.factElementReportDetailRepository.saveFacElementReportDetail(factElementReportDetailWithSR)
                    Log.d("STOIII_CAPTURE", "Checkin valid detail in IR")
                    viewModel.factElementReportRepository.checkDone(factCaptureHolder)
                }
            }
        }
    }
}
