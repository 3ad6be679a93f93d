/*
 * Backs a visit-reprogramming screen: it loads catalog options, exposes the route of a selected
 * visit, submits a reprogram request and fetches a parameter. Repository calls run on the IO
 * dispatcher and post into private MutableLiveData that callers see read-only. The route stays
 * empty until setFVisitId supplies an id.
 */
package com.rennetec.iii.ui.visits.reprogram

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.model.Catalog
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.Parameter
import com.rennetec.iii.repository.CatalogRepository
import com.rennetec.iii.repository.FVisitRepository
import com.rennetec.iii.repository.ParameterRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReprogramViewModel(
    private val fVisitRepository: FVisitRepository,
    private val catalogRepository: CatalogRepository,
    internal val parameterRepository: ParameterRepository
) : ViewModel() {

    /**
     * These getters read the backing fields only when accessed, so declaring the fields below them
     * is safe.
     */
    val currentFVisitRoute: LiveData<FVisit.VisitRoute>
        get() = fVisitRoute
    val currentCatalog: LiveData<List<Catalog>>
        get() = catalog
    val currentReprogramVisit: LiveData<Resource<String>>
        get() = reprogramVisit

    private val catalog = MutableLiveData<List<Catalog>>()
    private val filterFVisitId = MutableLiveData<Int?>()
    private val reprogramVisit = MutableLiveData<Resource<String>>()

    // Reloads the visit route whenever the selected visit id changes
    private val fVisitRoute: LiveData<FVisit.VisitRoute> = Transformations.switchMap(filterFVisitId) { fVisitId ->
        fVisitId?.let { fVisitRepository.getVisitRouteFlow(it).asLiveData(viewModelScope.coroutineContext) }
    }

    fun getCatalogOptions(projectId: Int, cancelTypeId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is needed here because setting value off the main thread throws.
            catalog.postValue(catalogRepository.getCatalogByType(projectId, cancelTypeId))
        }
    }

    fun onRequestReprogramVisit(visitId: Int, catalogId: Int, date: Int, catalogDsc: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Rapid repeated posts can coalesce, so observers may see only the last result.
            reprogramVisit.postValue(fVisitRepository.reprogramVisit(visitId, catalogId, date, catalogDsc))
        }
    }

    fun setFVisitId(fVisitId: Int) {
        // Assigning value directly means this must be called on the main thread.
        filterFVisitId.value = fVisitId
    }

    fun getParameter(
        preferenceId: Int,
        scopeId: Int,
        scopeTypeId: Int
    ): LiveData<Parameter> {
        // Each call returns a fresh LiveData, so callers must observe this instance.
        val response =  MutableLiveData<Parameter>()
        viewModelScope.launch(Dispatchers.IO) {
            response.postValue(parameterRepository.getParameter(preferenceId, scopeId, scopeTypeId))
        }
        return response
    }

}
