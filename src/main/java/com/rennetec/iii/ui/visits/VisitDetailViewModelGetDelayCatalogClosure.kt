/*
 * Runs as a suspend block that loads a project's catalog entries of a given type from the view
 * model's catalog repository and posts the list to the caller's LiveData.
 */
package com.rennetec.iii.ui.visits

import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.db.model.Catalog
import kotlinx.coroutines.CoroutineScope

internal class VisitDetailViewModelGetDelayCatalogClosure(
    private val liveData: MutableLiveData<List<Catalog>>, private val viewModel: VisitDetailViewModel,
    private val projectId: Int, private val catalogType: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The query matches the cancel and early-close closures, so only the catalog type passed
        // in decides which list is loaded.
        liveData.postValue(
            viewModel.catalogRepository.getCatalogByType(
                projectId,
                catalogType
            )
        )
    }
}
