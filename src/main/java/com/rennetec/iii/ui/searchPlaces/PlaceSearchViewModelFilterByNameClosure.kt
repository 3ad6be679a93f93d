/*
 * Narrows the place list to the current sub-distributor and project, then posts a loading state
 * and the result to the LiveData in the reference.
 */
package com.rennetec.iii.ui.searchPlaces

import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.model.Place
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference

/**
 * Places of the selected role (sub-distributor and project), sorted by name.
 */
internal class PlaceSearchViewModelFilterByNameClosure(
    private val result: AtomicReference<MutableLiveData<Resource<List<Place>>>?>,
    private val placeList: ArrayList<Place>,
    private val currentsubDistId: Int,
    private val currentProjectId: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing is posted when the reference is empty.
        val liveData = result.get() ?: return
        liveData.postValue(Resource.loading(null))
        // Sorting on the lowercased name keeps "alpha" before "Bravo"; sortedBy is stable, so
        // equal names keep list order.
        val places = placeList.filter { it.subDistId == currentsubDistId && it.projectId == currentProjectId }
            .sortedBy { it.placeDsc.lowercase() }
        liveData.postValue(Resource.success(places))
    }
}
