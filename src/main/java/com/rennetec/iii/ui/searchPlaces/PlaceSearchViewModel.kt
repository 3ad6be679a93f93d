/*
 * Serves the place search screen: it loads the selected role and searches, filters, re-measures,
 * aliases and saves places. Each call creates a new LiveData, starts a coroutine in viewModelScope
 * to fill it later, and returns it at once, so every caller observes only the result of its own
 * call. Direct repository work runs on Dispatchers.IO and publishes with postValue. The filter,
 * distance, direction and alias steps are handed to separate closure classes as the coroutine
 * block, and the distance and alias closures receive this view model itself.
 */
package com.rennetec.iii.ui.searchPlaces

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.gms.maps.model.LatLng
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.model.Place
import com.rennetec.iii.db.model.PlaceAttributes
import com.rennetec.iii.db.model.Role
import com.rennetec.iii.repository.DataStoreRepository
import com.rennetec.iii.repository.FeatureRepository
import com.rennetec.iii.repository.PlaceAttributesRepository
import com.rennetec.iii.repository.PlaceRepository
import com.rennetec.iii.repository.RoleRepository

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex

/**
 * placeAttributesRepository and featureRepository are internal rather than private, so other code
 * in the module, including the closure classes given this view model, can reach them.
 */
class PlaceSearchViewModel(
    private val roleRepository: RoleRepository,
    private val placeRepository: PlaceRepository,
    internal val placeAttributesRepository: PlaceAttributesRepository,
    private val dataStoreRepository: DataStoreRepository,
    internal val featureRepository: FeatureRepository
) : ViewModel() {
    val mutexPlacesList = Mutex()

    /**
     * The returned LiveData starts empty, and observers see the role only after the IO coroutine
     * posts it.
     */
    fun getRoleSelected(): MutableLiveData<Role> {
        val roleData = MutableLiveData<Role>()

        viewModelScope.launch(Dispatchers.IO) {
            // When no role id is stored, first() yields null and -1 is looked up instead, and
            // whatever getRole returns for that id is posted.
            val roleSelectedId  = dataStoreRepository.getFlowRoleSelectedId().first() ?: -1

            val role = roleRepository.getRole(roleSelectedId)

            roleData.postValue(role)

        }

        return roleData
    }

    fun searchPLace(role: Role,
                    findBy: String,
                    criteria: String,
                    placeList: ArrayList<Place>
    ): MutableLiveData<Resource<ArrayList<Place>>> {
        val result = MutableLiveData<Resource<ArrayList<Place>>>()
        viewModelScope.launch(Dispatchers.IO) {
            // The repository is given result and posts into it itself, so this method never sets a
            // value on it.
            placeRepository.searchPLace(role, findBy, criteria, placeList, result)
        }
        return result
    }

    fun updatePlacesDistance(
        placeList: ArrayList<Place>,
        currentUserLocation: LatLng?
    ): MutableLiveData<Resource<ArrayList<Place>>> {
        val result = MutableLiveData<Resource<ArrayList<Place>>>()
        // The closure receives this view model along with the list and location, and a null
        // location is passed through unchanged.
        viewModelScope.launch(
            block = PlaceSearchViewModelUpdatePlacesDistanceClosure(result, this, placeList, currentUserLocation)
        )
        return result
    }

    fun getDirection(place:Place.MapItem): MutableLiveData<String> {
        val result = MutableLiveData<String>()
        // With no dispatcher given, the block runs on viewModelScope's default, the main
        // dispatcher, not IO.
        viewModelScope.launch(block = PlaceSearchViewModelGetDirectionClosure(place, result))
        return result
    }

    fun filterBySearch(
        placeList: ArrayList<Place>,
        currentsubDistId: Int,
        currentProjectId: Int,
        currentQuery: String
    ): MutableLiveData<Resource<List<Place>>> {
        // Holder shared with the coroutine that publishes the filtered list
        val result = AtomicReference<MutableLiveData<Resource<List<Place>>>?>(MutableLiveData())
        viewModelScope.launch(
            block = PlaceSearchViewModelFilterBySearchClosure(
                result, placeList, currentsubDistId, currentProjectId, currentQuery
            )
        )
        // This reads the holder right after launch. Because viewModelScope starts on
        // Main.immediate, a call from the main thread may already have run the block up to its
        // first suspension, so the holder must still be non-null here.
        return result.get()!!
    }

    fun filterByName(
        placeList: ArrayList<Place>,
        currentsubDistId: Int,
        currentProjectId: Int
    ): MutableLiveData<Resource<List<Place>>> {
        // Holder shared with the coroutine that publishes the filtered list
        val result = AtomicReference<MutableLiveData<Resource<List<Place>>>?>(MutableLiveData())
        viewModelScope.launch(
            block = PlaceSearchViewModelFilterByNameClosure(
                result, placeList, currentsubDistId, currentProjectId
            )
        )
        return result.get()!!
    }

    fun filterByMap(
        latitudeNorth: Double,
        longitudeEast: Double,
        latitudeSouth: Double,
        longitudeWest: Double,
        currentsubDistId: Int,
        currentProjectId: Int,
        placeList: ArrayList<Place>,
        currentUserLocation: LatLng?
    ): MutableLiveData<Resource<List<Place>>> {
        // Holder shared with the coroutine that publishes the filtered list
        val result = AtomicReference<MutableLiveData<Resource<List<Place>>>?>(MutableLiveData())
        viewModelScope.launch(
            block = PlaceSearchViewModelFilterByMapClosure(
                result, placeList, currentUserLocation, longitudeWest, longitudeEast,
                latitudeSouth, latitudeNorth, currentsubDistId, currentProjectId
            )
        )
        return result.get()!!
    }

    fun updatePlaceAlias(
        role: Role,
		placeList: ArrayList<Place>
    ): MutableLiveData<Resource<ArrayList<Place>>> {
        val result = MutableLiveData<Resource<ArrayList<Place>>>()
        viewModelScope.launch(Dispatchers.IO) {
            // runBlocking holds this IO thread until the alias closure finishes, so the outer
            // coroutine ends only after that work is done.
            runBlocking(
                block = PlaceSearchViewModelUpdatePlaceAliasClosure1x1(
                    this@PlaceSearchViewModel, result, placeList, role
                )
            )
        }
        return result
    }

    /**
     * The repository's LiveData is returned directly, with no coroutine and no copy.
     */
    fun getActiveRolesWithProfile(): LiveData<List<Role.RoleWithProfile>> = roleRepository.getActiveRolesWithProfileLiveData()

    fun getPlacesListLiveData(tag:String=""): MutableLiveData<List<Place>>  {
        val result = MutableLiveData<List<Place>>()

        viewModelScope.launch(Dispatchers.IO) {

            // A null query result becomes an empty list, so observers always receive a list.
            val places = placeRepository.getPlacesListQuery() ?: listOf()

            // Tags are set in place on each place only for a non-empty tag, so the default ""
            // leaves existing tags untouched.
            if(tag.isNotEmpty()){
                places.forEach {
                    it.tag = tag
                }
            }

            result.postValue(places)

        }

        return result
    }

    fun savePlace(place: Place) : MutableLiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.IO) {
            val id = placeRepository.savePlace(place)
            // The save counts as successful only for a positive id, so a returned 0 or -1 posts
            // false.
            result.postValue(id > 0)
        }
        return result
    }

    fun savePlaceAttribute(subDistId: Int,
                           placeId: Int,
                           projectId: Int,
                           placeAlias: String) : MutableLiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.IO) {
            // The arguments are positional, so this order must match the PlaceAttributes
            // constructor.
            val id = placeAttributesRepository.savePlaceAttributes(
                PlaceAttributes(
                    subDistId, placeId, projectId, placeAlias
                )
            )
            result.postValue(id > 0)
        }
        return result
    }

    fun getPlacesListSubDistLiveData(subDistId: Int) : LiveData<List<Place>>  {
        // The !! throws NullPointerException if the repository returns null.
        return placeRepository.getPlacesListSubDistLiveData(subDistId)!!
    }

    fun canCreateExtraVisit(profileId: Int) : MutableLiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.IO) {
            val feature = featureRepository.getFeature(
                118, profileId)
            // Extra visits are allowed only when the feature row exists and active is exactly 1,
            // so a missing row or active 0 posts false.
            val canCreateExtraVisit = (feature != null && feature.active == 1)
            result.postValue(canCreateExtraVisit)
        }
        return result
    }
}
