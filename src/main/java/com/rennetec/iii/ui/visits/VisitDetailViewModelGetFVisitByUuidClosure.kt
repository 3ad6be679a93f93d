/*
 * Runs as a suspend block that looks up a visit route by its string UUID in the view model's visit
 * repository and posts the result to the given LiveData.
 */
package com.rennetec.iii.ui.visits

import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.db.model.FVisit
import kotlinx.coroutines.CoroutineScope

internal class VisitDetailViewModelGetFVisitByUuidClosure(
    private val result: MutableLiveData<FVisit.VisitRoute>,
    private val viewModel: VisitDetailViewModel,
    private val visitUuid: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Unlike the lookup by numeric id, this path leaves the capture-plan selector list
        // unchanged.
        result.postValue(
            viewModel.fVisitRepository.getVisitRouteByUUID(
                visitUuid
            )
        )
    }
}
