/*
 * Suspend closure that rechecks whether one fact is complete and, when the repository reports it
 * done, posts that holder so the adapter can refresh that single entry.
 */
package com.rennetec.iii.ui.visits.capture

import com.rennetec.iii.db.model.FactElementReport
import kotlinx.coroutines.CoroutineScope

internal class CaptureViewModelUpdateDoneIfIsNecessaryClosure(
    private val factCaptureHolder: FactElementReport.FactCaptureHolder,
    private val model: CaptureViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Only facts whose done is still 0 and whose capture element has a hub objective that
        // needs no capture are checked.
        if (factCaptureHolder.factElementReport.done == 0 && factCaptureHolder.captureElementWithData.captureElement.hasHubObjective && !factCaptureHolder.captureElementWithData.captureElement.hubObjectiveNeedCapture) {
            val answer = model.factElementReportRepository.checkDone(factCaptureHolder)
            if (answer) {
                model._onChangeSpecifFactOnAdapter.postValue(factCaptureHolder)
            }
        }
    }
}
