/*
 * Runs as a suspend block that fetches the currently open visit route for a working date from the
 * view model's visit repository and posts it to the supplied LiveData.
 */
package com.rennetec.iii.ui.visits

import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.db.model.FVisit
import kotlinx.coroutines.CoroutineScope

internal class VisitDetailViewModelGetCurrentOpenVisitClosure(
    private val visitRouteLiveData: MutableLiveData<FVisit.VisitRoute>,
    private val viewModel: VisitDetailViewModel,
    private val workingDate: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The lookup is keyed only by the working date, with no project or visit id, and whatever
        // the repository returns is posted unchanged.
        visitRouteLiveData.postValue(
            viewModel.fVisitRepository.getOpenVisit(
                workingDate
            )
        )
    }
}
