/*
 * Recalculates the module's progress for the new data set, holding mutexUpdateProgress so that
 * concurrent progress updates run one at a time.
 */
package com.rennetec.iii.ui.visits.capture

import android.util.Log
import com.rennetec.iii.db.model.FactElementReport.FactCaptureHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

class CaptureViewModelSaveCaptureActionClosure1x1x1x1x1x6(
    private val model: CaptureViewModel,
    private val newDataSet: List<FactCaptureHolder>?,
    private val isMetric: Boolean,
    private val factCaptureHolder: FactCaptureHolder
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.mutexUpdateProgress.withLock {
            Log.d("STOIII_CAPTURE", "TIME OBSERVER 12")

            // The !! throws NullPointerException if the repository is null. The module id, project
            // id and visit UUID all come from the saved holder, and newDataSet may be null.
            model.factModuleReportRepository!!.updateProgressFModule(
                newDataSet,
                if (isMetric) true else false,
                factCaptureHolder.factModuleReport.fModuleReportId,
                factCaptureHolder.captureElementWithData.captureElement.projectId,
                fvisitUUID = factCaptureHolder.factModuleReport.visitUUID
            )

            Log.d("STOIII_CAPTURE", "TIME OBSERVER 13")
        }
    }
}
