/*
 * Recomputes each place's distance to the user and publishes the list through LiveData, as a
 * suspend function value that runs with a coroutine scope. It posts a loading state first. It then
 * holds the view model's place-list mutex while it writes distanceToUser on every place, and posts
 * success with that same list, so other holders of the mutex never see a half-updated list.
 */
package com.rennetec.iii.ui.searchPlaces

import android.location.Location

import androidx.lifecycle.MutableLiveData

import com.google.android.gms.maps.model.LatLng
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.model.Place

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

/**
 * Calculate the distance from the user's current location to the different locations
 * and updates the [placeList]
 */
internal class PlaceSearchViewModelUpdatePlacesDistanceClosure(
    private val mutableLiveData: MutableLiveData<Resource<ArrayList<Place>>>,
    private val model: PlaceSearchViewModel,
    private val placeList: ArrayList<Place>,
    private val currentUserLocation: LatLng?) : suspend (CoroutineScope) -> Unit {
    /**
     * Method to execute the entire update
     */
    override suspend fun invoke(scope: CoroutineScope){
        mutableLiveData.postValue(Resource.loading(null))
        run {
            val mutex = model.mutexPlacesList
            mutex.withLock {
                placeList.forEach { place ->
                    if(place.latitude != 0.0 && place.longitude != 0.0) {
                        val userLocation = Location("user").apply {
                            // currentUserLocation must be non-null whenever any place has
                            // coordinates, because the !! throws otherwise.
                            latitude = currentUserLocation!!.latitude
                            longitude = currentUserLocation.longitude
                        }
                        val placePosition = Location("place").apply {
                            latitude = place.latitude
                            longitude = place.longitude
                        }

                        // distanceTo returns meters as a Float, and toInt truncates, so 152.9 m is
                        // stored as 152.
                        place.distanceToUser = userLocation.distanceTo(placePosition).toInt()
                    } else{
                        place.distanceToUser = Int.MAX_VALUE
                    }
                }
                // Success is posted while the mutex is still held, and observers receive the same
                // list instance that was just mutated in place.
                mutableLiveData.postValue(Resource.success(placeList))
            }
        }
    }
}
