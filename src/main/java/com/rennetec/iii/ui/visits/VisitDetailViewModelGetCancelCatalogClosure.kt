/*
 * Runs as a suspend block that takes a coroutine scope: it asks the view model's catalog
 * repository for the catalog entries of one type in a project and posts the returned list to the
 * given LiveData.
 */
package com.rennetec.iii.ui.visits

import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.db.model.Catalog
import kotlinx.coroutines.CoroutineScope

internal class VisitDetailViewModelGetCancelCatalogClosure(
    private val liveData: MutableLiveData<List<Catalog>>,
    private val viewModel: VisitDetailViewModel,
    private val projectId: Int,
    private val cancelTypeId: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // postValue can be called off the main thread; observers get the list later, on the main
        // thread.
        liveData.postValue(
            viewModel.catalogRepository.getCatalogByType(
                projectId,
                cancelTypeId
            )
        )
    }
}
