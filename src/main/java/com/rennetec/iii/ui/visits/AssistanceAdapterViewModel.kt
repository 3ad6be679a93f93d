package com.rennetec.iii.ui.visits

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rennetec.iii.repository.CatalogRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Data of the visit actions list (AssistanceAdapter): the description of a visit's delay reason.
 */
class AssistanceAdapterViewModel(
    private val catalogRepository: CatalogRepository
) : ViewModel() {

    /** The reason's description, posted once read; nothing is posted for an unknown reason. */
    fun getDelayReason(delayId: Int, projectId: Int, catalogTypeId: Int): LiveData<String> {
        // A new LiveData on every call, so observers of an earlier one see no update.
        val result = MutableLiveData<String>()
        // The read runs on the IO dispatcher, hence postValue and not setValue.
        viewModelScope.launch(Dispatchers.IO) {
            catalogRepository.getCatalogByTypeAndId(delayId, projectId, catalogTypeId)?.let {
                result.postValue(it.catalogDsc)
            }
        }
        return result
    }
}
