package com.rennetec.iii.ui.visits

import kotlinx.coroutines.CoroutineScope

/**
 * Second step of VisitDetailViewModel.updateFinalValue: the final values of the answers of the
 * visit and of the visits of its modules' current reports are updated in one go.
 */
internal class VisitDetailViewModelUpdateFinalValueClosure2x2(
    private val viewModel: VisitDetailViewModel,
    private val visitsUUID: List<String>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A copy is passed, so later changes to visitsUUID don't reach the update. An empty list
        // still calls the repository.
        viewModel.factElementReportDetailRepository.updateFinalValueByVisitUuids(ArrayList(visitsUUID))
    }
}
