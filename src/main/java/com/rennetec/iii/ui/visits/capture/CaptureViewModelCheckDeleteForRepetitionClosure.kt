package com.rennetec.iii.ui.visits.capture

import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.utilities.FieldLog
import kotlinx.coroutines.CoroutineScope

internal class CaptureViewModelCheckDeleteForRepetitionClosure(
    private val factCaptureHolder: FactElementReport.FactCaptureHolder,
    private val viewModel: CaptureViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A negative parent id means there is no repetition parent, so nothing is deleted.
        if (factCaptureHolder.factElementReport.fElementReportParentId < 0) return
        try {
            // Logically deletes every report owned by this one, then each of their submodules.
            val factCaptureHolderMultimetric = viewModel.factElementReportRepository.getAll()
                .filter { it.fElementReportOwnerId == factCaptureHolder.factElementReport.fElementReportId }
            if (factCaptureHolderMultimetric.isNotEmpty()) {
                for (s in factCaptureHolderMultimetric) {
                    viewModel.factElementReportRepository.deleteLogicByFerUuid(s.uuid)
                    val tmpF = viewModel.factElementReportRepository.getFactCaptureByUUID(s.uuid)!!
                    viewModel.factElementReportRepository.loadSubmodules(tmpF)
                    if (tmpF.submodules.isNotEmpty()) {
                        for (multimetric in tmpF.submodules) {
                            val multimetricReports = viewModel.factElementReportRepository.getAll().filter {
                                multimetric.factElementReport.fElementReportId == it.fElementReportOwnerId
                            }
                            viewModel.factElementReportRepository.deleteLogicByFerUuid(multimetric.factElementReport.uuid)
                            // The owner is read again by UUID after the deletes, so
                            // deleteSubmodule gets its current stored state.
                            viewModel.deleteSubmodule(viewModel.factElementReportRepository.getFactCaptureByUUID(s.uuid)!!, multimetric)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure is logged and saved. Deletes made before the failure are not rolled
            // back.
            FieldLog.e("checkDeleteForRepetition", "${e.message}", saveLog = true, e = e)
        }
    }
}
