/*
 * Suspend closure that fetches a project's catalogs of one type and publishes them as a Resource,
 * posting a loading state first and then success.
 */
package com.rennetec.iii.ui.visits.capture

import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.model.Catalog
import com.rennetec.iii.enums.CatalogType
import kotlinx.coroutines.CoroutineScope

internal class CaptureViewModelGetCatalogForExhibitionClosure(
    private val mutableLiveData: MutableLiveData<Resource<List<Catalog>>>, private val viewModel: CaptureViewModel,
    private val projectId: Int, private val catalogType: CatalogType
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // postValue lets this run off the main thread, but posts made close together may merge, so
        // observers can miss the loading state.
        mutableLiveData.postValue(Resource.loading(null))
        // The repository receives catalogType.index, not the enum itself, and there is no error
        // branch.
        mutableLiveData.postValue(Resource.success(viewModel.catalogRepository.getCatalogByType(projectId, catalogType.index)))
    }

}
