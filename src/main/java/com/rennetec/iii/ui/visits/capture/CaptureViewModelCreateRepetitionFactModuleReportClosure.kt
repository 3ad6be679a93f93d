/*
 * Adds a repeated fact module report for a module already captured in the visit, then posts true
 * to result. Nothing is created or posted when the module has no current fact.
 */
package com.rennetec.iii.ui.visits.capture

import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.db.model.CaptureModule
import kotlinx.coroutines.CoroutineScope

internal class CaptureViewModelCreateRepetitionFactModuleReportClosure(
    private val captureModule: CaptureModule.UsableCaptureModule,
    private val viewModel: CaptureViewModel,
    private val sectionId: Int,
    private val result: MutableLiveData<Boolean>
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val lastFModule = captureModule.currentFact
        if (lastFModule != null) {
            // The new report reuses the last fact's fVisitLocalId, so the repetition belongs to
            // the same visit; the created report is not passed on.
            viewModel.factModuleReportRepository.createFactModuleReport(
                captureModule.captureModule.captureModuleId,
                sectionId,
                captureModule.captureModule.projectId,
                repeatModule = true,
                fVisitId = lastFModule.fVisitLocalId,
            )
            result.postValue(true);
        }
    }
}
