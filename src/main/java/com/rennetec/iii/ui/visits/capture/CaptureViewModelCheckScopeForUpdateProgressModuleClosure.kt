/*
 * Picks the holders with a positive product option and no real scope. It makes one metric progress
 * update for them.
 */
package com.rennetec.iii.ui.visits.capture

import com.rennetec.iii.db.model.FactElementReport
import kotlinx.coroutines.CoroutineScope

internal class CaptureViewModelCheckScopeForUpdateProgressModuleClosure(
    private val list: List<FactElementReport.FactCaptureHolder>,
    private val viewModel: CaptureViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        list.filter { t -> t.captureElementWithData.captureElement.productOptionId > 0 && !t.hasRealScope() }.let {
            if (it.isNotEmpty()) {
                // The module report, project and visit ids all come from the first matching
                // holder, and the whole filtered list is passed as the current facts.
                viewModel.factModuleReportRepository.updateProgressFModule(
                    currentFacts = it,
                    isMetric = true,
                    fModuleReportId = it[0].factModuleReport.fModuleReportId,
                    projectId = it[0].factModuleReport.projectId,
                    fvisitUUID = it[0].factModuleReport.visitUUID
                )
            }
        }
    }
}
