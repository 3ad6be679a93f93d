/*
 * Runs as a suspend block that loads the catalog entries of one type for a project through the
 * view model's catalog repository and hands the list to the response LiveData.
 */
package com.rennetec.iii.ui.visits

import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.db.model.Catalog
import kotlinx.coroutines.CoroutineScope

internal class VisitDetailViewModelGetEarlyCloseCatalogClosure(
    private val response: MutableLiveData<List<Catalog>>, private val viewModel: VisitDetailViewModel,
    private val projectId: Int, private val catalogType: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // postValue delivers on the main thread, so the caller's observer sees the list only after
        // this block has posted it.
        response.postValue(
            viewModel.catalogRepository.getCatalogByType(
                projectId,
                catalogType
            )
        )
    }
}
