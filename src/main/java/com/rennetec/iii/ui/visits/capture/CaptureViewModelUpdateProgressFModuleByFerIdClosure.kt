/*
 * Suspend closure that rechecks completion for a fact and its direct children, then reposts the
 * module's full list of fact captures. With a holder it also checks the holder itself and updates
 * module progress. With null it loads the report by id and skips both of those steps. Any
 * exception is logged to file instead of propagating, so a failure partway leaves the later facts
 * unchecked and the list not reposted.
 */
package com.rennetec.iii.ui.visits.capture

import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.utilities.FieldLog
import kotlinx.coroutines.CoroutineScope

internal class CaptureViewModelUpdateProgressFModuleByFerIdClosure(
    private val factCaptureHolder: FactElementReport.FactCaptureHolder?,
    private val model: CaptureViewModel,
    private val isMetric: Boolean,
    private val factElementReportId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            if (factCaptureHolder != null) {
                model.factElementReportRepository.checkDone(
                    factCaptureHolder
                )
                val fer = factCaptureHolder.factElementReport
                // Children are found by scanning every stored fact and keeping those whose parent
                // id equals this report's id.
                val facts = model.factElementReportRepository.getAllFacts().filter { it.factElementReport.fElementReportParentId == fer.fElementReportId }
                facts.forEach {
                    model.factElementReportRepository.checkDone(it)
                }
                model.updateProgressModuleIfIsNecessary(null, factCaptureHolder, isMetric)
                model._oChangeAllDataSetCurrentList.postValue(
                    model.factElementReportRepository.getFactCaptures(
                        factCaptureHolder.factModuleReport.fModuleReportId,
                        fer.projectId
                    )
                )
            } else {
                // Takes the value the id lookup holds at this moment; when it is null, nothing is
                // checked or posted.
                val fer = model.factElementReportRepository.getFactElementReportId(factElementReportId).value
                if (fer != null) {
                    val facts = model.factElementReportRepository.getAllFacts().filter { it.factElementReport.fElementReportParentId == fer.fElementReportId }
                    facts.forEach {
                        model.factElementReportRepository.checkDone(it)
                    }
                    model._oChangeAllDataSetCurrentList.postValue(
                        model.factElementReportRepository.getFactCaptures(
                            fer.fModuleReportId,
                            fer.projectId
                        )
                    )
                }
            }
        } catch (e: Exception) {
            FieldLog.e("STOIII_CAPTURE", "On check done, some filter can´t find ferd or ferd = null " + e.message, saveInFile = true, e = e)
        }
    }
}
