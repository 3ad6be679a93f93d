/*
 * Fetches a project's extra-task catalog off the main thread and hands it to the dialog as
 * LiveData.
 */
package com.rennetec.iii.ui.routes

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rennetec.iii.db.model.Catalog
import com.rennetec.iii.enums.CatalogType
import com.rennetec.iii.repository.CatalogRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Data of the extra task dialog: the project's catalog of extra tasks.
 */
class ExtraTaskViewModel(
    private val catalogRepository: CatalogRepository
) : ViewModel() {

    fun getExtraTaskCatalog(projectId: Int): LiveData<List<Catalog>> {
        val result = MutableLiveData<List<Catalog>>()
        // Runs on IO in viewModelScope. postValue delivers the list later, so the returned
        // LiveData starts empty, and each call starts a fresh query.
        viewModelScope.launch(Dispatchers.IO) {
            result.postValue(catalogRepository.getCatalogByType(projectId, CatalogType.EXTRA_TASK.index))
        }
        return result
    }
}
