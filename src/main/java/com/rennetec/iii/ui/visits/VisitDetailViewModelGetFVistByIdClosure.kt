/*
 * Runs as a suspend block that loads a visit route by numeric id, posts it to the result LiveData,
 * and then empties the view model's capture-plan selector list.
 */
package com.rennetec.iii.ui.visits

import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.db.model.FVisit
import kotlinx.coroutines.CoroutineScope

internal class VisitDetailViewModelGetFVistByIdClosure(
    private val result: MutableLiveData<FVisit.VisitRoute>,
    private val viewModel: VisitDetailViewModel,
    private val fVisitId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The route is posted before the selector is cleared; both are posts, so observers receive
        // them later on the main thread.
        result.postValue(viewModel.fVisitRepository.getVisitRoute(fVisitId))
        // Reset the capture plans offered in the selector
        viewModel._capturePlansForSelector.postValue(emptyList())
    }
}
