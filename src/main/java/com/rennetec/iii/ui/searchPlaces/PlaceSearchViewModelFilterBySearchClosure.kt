/*
 * Text search over the in-memory place list: keeps the current sub-distributor and project,
 * matches the trimmed query case-insensitively, and posts loading and then the sorted matches.
 */
package com.rennetec.iii.ui.searchPlaces

import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.model.Place
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference

/**
 * Places of the selected role whose name, alias or internal code contains the query (ignoring
 * case), nearest first.
 */
internal class PlaceSearchViewModelFilterBySearchClosure(
    private val result: AtomicReference<MutableLiveData<Resource<List<Place>>>?>,
    private val placeList: ArrayList<Place>,
    private val currentsubDistId: Int,
    private val currentProjectId: Int,
    private val currentQuery: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val liveData = result.get() ?: return
        liveData.postValue(Resource.loading(null))
        // Trimming means " ab " matches a place named "Tabla"; a blank query becomes empty, which
        // every string contains, so all places of the role pass.
        val query = currentQuery.trim()
        val places = placeList.filter {
            it.subDistId == currentsubDistId && it.projectId == currentProjectId &&
                (it.placeDsc.contains(query, true) || it.placeAlias.contains(query, true) || it.internalCode.contains(query, true))
        }.sortedWith(PlaceSearchViewModelFilterByMapInvokeSuspendInlinedSortedByClosure1x1())
        liveData.postValue(Resource.success(places))
    }
}
