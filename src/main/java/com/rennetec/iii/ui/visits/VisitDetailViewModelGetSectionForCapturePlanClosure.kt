/*
 * Runs as a suspend block that publishes a capture plan's sections through a Resource wrapper: it
 * posts loading, queries the view model's section repository by capture plan and project, and
 * posts the list as success.
 */
package com.rennetec.iii.ui.visits

import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.model.Section
import kotlinx.coroutines.CoroutineScope

internal class VisitDetailViewModelGetSectionForCapturePlanClosure(
    private val result: MutableLiveData<Resource<List<Section>>>,
    private val viewModel: VisitDetailViewModel,
    private val capturePlanId: Int,
    private val projectId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Observers can show progress from this state, although postValue may merge it with the
        // later success post.
        result.postValue(Resource.loading(null))
        val data = viewModel.sectionRepository.getSectionForCapturePlan(
            capturePlanId,
            projectId
        )
        // No error state exists; if the query throws, the LiveData is left at loading.
        result.postValue(Resource.success(data))
    }
}
