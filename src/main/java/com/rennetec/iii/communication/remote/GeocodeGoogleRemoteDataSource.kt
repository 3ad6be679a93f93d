/*
 * Asks GeocodeGoogleService to reverse-geocode a coordinates string, which is passed on unchanged,
 * and runs the call through the inherited getResult.
 */
package com.rennetec.iii.communication.remote

import com.rennetec.iii.communication.service.GeocodeGoogleService
import javax.inject.Inject

class GeocodeGoogleRemoteDataSource @Inject constructor(
    private val geocodeGoogleService: GeocodeGoogleService
) : BaseDataSource() {

    /** coordinates: a JSON array of {latitude, longitude} objects. */
    suspend fun reverseGeocoding(coordinates: String) =
        getResult { geocodeGoogleService.reverseGeocoding(coordinates) }
}
