/*
 * Searches for and creates places through PlaceService, passing each call through the inherited
 * getResult.
 */
package com.rennetec.iii.communication.remote

import com.rennetec.iii.communication.service.PlaceService
import javax.inject.Inject

// place
class PlaceRemoteDataSource @Inject constructor(
    private val placeService: PlaceService
) : BaseDataSource() {

    /**
     * All three strings are forwarded in the same order, unchanged.
     */
    suspend fun searchPLace(projectId: String, findBy: String, criteria: String) = getResult {
        placeService.searchPLace(projectId, findBy, criteria)
    }

    /**
     * The parameter new is forwarded as is, in third position, just before place.
     */
    suspend fun createPlace(roleId: String, projectId: String, new: String, place: String) = getResult {
        placeService.createPlace(roleId, projectId, new, place)
    }

}
