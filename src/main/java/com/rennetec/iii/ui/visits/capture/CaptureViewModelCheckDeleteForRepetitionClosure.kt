/*
 * Logically deletes the reports owned by a capture and, for each owned report, its submodules. The
 * whole run is skipped when the capture's parent id is negative. Any exception is logged with the
 * log saved and is not rethrown, so deletions made before the failure remain.
 */
package com.rennetec.iii.ui.visits.capture

import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.utilities.FieldLog
import kotlinx.coroutines.CoroutineScope

internal class CaptureViewModelCheckDeleteForRepetitionClosure(
    private val factCaptureHolder: FactElementReport.FactCaptureHolder,
    private val viewModel: CaptureViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (factCaptureHolder.factElementReport.fElementReportParentId < 0) return
        try {
            // All reports are loaded and then filtered in memory by owner id, so the cost grows
            // with the size of the whole table.
            val factCaptureHolderMultimetric = viewModel.factElementReportRepository.getAll()
                .filter { it.fElementReportOwnerId == factCaptureHolder.factElementReport.fElementReportId }
            if (factCaptureHolderMultimetric.isNotEmpty()) {
                for (ownedReport in factCaptureHolderMultimetric) {
                    viewModel.factElementReportRepository.deleteLogicByFerUuid(ownedReport.uuid)
                    // The owned capture is read again after its logical delete; the !! throws if
                    // the read returns null, and the catch below handles it.
                    val ownedCapture = viewModel.factElementReportRepository.getFactCaptureByUUID(ownedReport.uuid)!!
                    viewModel.factElementReportRepository.loadSubmodules(ownedCapture)
                    if (ownedCapture.submodules.isNotEmpty()) {
                        for (multimetric in ownedCapture.submodules) {
                            val multimetricReports = viewModel.factElementReportRepository.getAll().filter {
                                multimetric.factElementReport.fElementReportId == it.fElementReportOwnerId
                            }
                            viewModel.factElementReportRepository.deleteLogicByFerUuid(multimetric.factElementReport.uuid)
                            // The owned capture is reloaded for each submodule, so deleteSubmodule
                            // sees the state after earlier deletions.
                            viewModel.deleteSubmodule(viewModel.factElementReportRepository.getFactCaptureByUUID(ownedReport.uuid)!!, multimetric)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            FieldLog.e("checkDeleteForRepetition", "${e.message}", saveLog = true, e = e)
        }
    }
}
