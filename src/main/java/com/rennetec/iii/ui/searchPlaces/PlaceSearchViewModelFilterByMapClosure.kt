/*
 * Filters an in-memory list of places down to one sub-distributor, one project and a map
 * rectangle, then posts loading and then success to a LiveData held in an AtomicReference.
 */
package com.rennetec.iii.ui.searchPlaces

import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.model.Place
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicReference

/**
 * Places of the selected role inside the visible map area, nearest to the user first (distances
 * come from updatePlacesDistance for currentUserLocation).
 */
internal class PlaceSearchViewModelFilterByMapClosure(
    private val result: AtomicReference<MutableLiveData<Resource<List<Place>>>?>,
    private val placeList: ArrayList<Place>,
    private val currentUserLocation: LatLng?,
    private val longitudeWest: Double,
    private val longitudeEast: Double,
    private val latitudeSouth: Double,
    private val latitudeNorth: Double,
    private val currentsubDistId: Int,
    private val currentProjectId: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With no LiveData in the reference the call ends without posting anything, not even
        // loading.
        val liveData = result.get() ?: return
        liveData.postValue(Resource.loading(null))
        val places = placeList.filter {
            // Both bounds are inclusive, so a place lying exactly on the north or east edge is
            // kept.
            it.subDistId == currentsubDistId && it.projectId == currentProjectId &&
                it.latitude in latitudeSouth..latitudeNorth && it.longitude in longitudeWest..longitudeEast
        }
        // The user location only decides whether to sort; without it the places keep placeList
        // order.
        liveData.postValue(Resource.success(
            if (currentUserLocation != null) places.sortedWith(PlaceSearchViewModelFilterByMapInvokeSuspendInlinedSortedByClosure1x1()) else places
        ))
    }
}
