/*
 * Runs as a suspend block that loads one section by section and project ids from the view model's
 * section repository and posts it to the response LiveData.
 */
package com.rennetec.iii.ui.visits

import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.db.model.Section
import kotlinx.coroutines.CoroutineScope

internal class VisitDetailViewModelGetSectionsLiveDataClosure(
    private val response: MutableLiveData<Section>,
    private val viewModel: VisitDetailViewModel,
    private val sectionId: Int,
    private val projectId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The argument order is section id first and then project id, the reverse of the
        // capture-plan query.
        response.postValue(
            viewModel.sectionRepository.getSectionById(
                sectionId,
                projectId
            )
        )
    }
}
