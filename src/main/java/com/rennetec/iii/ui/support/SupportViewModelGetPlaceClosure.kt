/*
 * Looks up one Place by placeId and subDistId through the SupportViewModel's repository and posts
 * it to the supplied MutableLiveData, as a block shaped suspend (CoroutineScope) -> Unit whose
 * scope argument is not read.
 */
package com.rennetec.iii.ui.support

import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.db.model.Place
import kotlinx.coroutines.CoroutineScope

internal class SupportViewModelGetPlaceClosure(private val response: MutableLiveData<Place>,
                                               private val model: SupportViewModel,
                                               private val placeId: Int,
                                               private val subDistId: Int) : suspend (CoroutineScope) -> Unit {
    
    override suspend fun invoke(scope: CoroutineScope) {
        response.postValue(
                model.placeRepository.getPlaceByPlaceIdAndSubDistId(placeId, subDistId)
        )
    }
}
