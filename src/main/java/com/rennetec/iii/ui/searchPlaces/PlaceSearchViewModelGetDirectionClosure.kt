package com.rennetec.iii.ui.searchPlaces

import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.db.model.Place
import kotlinx.coroutines.CoroutineScope

/**
 * The place's address in one line: street, locality, state and country, the empty ones left out.
 */
internal class PlaceSearchViewModelGetDirectionClosure(
    private val place: Place.MapItem,
    private val result: MutableLiveData<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Blank parts are dropped before joining, so no doubled separators appear: a blank
        // locality gives "street, state, country".
        result.postValue(
            listOf(place.streetDsc, place.localityDsc, place.stateDsc, place.countryDsc)
                .filter { it.isNotBlank() }.joinToString(", ")
        )
    }
}
