package com.rennetec.iii.ui.searchPlaces

import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.model.Place
import com.rennetec.iii.db.model.PlaceAttributes
import com.rennetec.iii.db.model.Role
import kotlinx.coroutines.CoroutineScope

/**
 * Gives each place the alias stored for it in the role's project (empty when there is none) and
 * posts the list.
 */
internal class PlaceSearchViewModelUpdatePlaceAliasClosure1x1(
    private val model: PlaceSearchViewModel,
    private val result: MutableLiveData<Resource<ArrayList<Place>>>,
    private val placeList: ArrayList<Place>,
    private val role: Role
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        result.postValue(Resource.loading(null))
        // One alias lookup per place, one after another. The places are changed in place, so any
        // holder of the same objects sees the new aliases.
        placeList.forEach { place ->
            val attributes: PlaceAttributes? = model.placeAttributesRepository.getPlaceAlias(place.subDistId, place.id, role.projectId)
            // A missing attribute row leaves an empty alias rather than null, so later name and
            // alias searches can always call contains on it.
            place.placeAlias = attributes?.attributesPlaceDsc ?: ""
        }
        result.postValue(Resource.success(placeList))
    }
}
