/*
 * Suspend closure that loads a project's catalog list through the view model's catalog repository
 * and posts it straight to the given LiveData, with no loading or error state.
 */
package com.rennetec.iii.ui.visits.capture

import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.db.model.Catalog
import kotlinx.coroutines.CoroutineScope

internal class CaptureViewModelGetCancelCatalogsClosure(
    private val mutableLiveData: MutableLiveData<List<Catalog>>,
    private val viewModel: CaptureViewModel,
    private val projectId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        mutableLiveData.postValue(viewModel.catalogRepository.getCatalog(projectId))
    }

}
