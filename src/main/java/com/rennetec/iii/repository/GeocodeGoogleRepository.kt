/*
 * Reverse-geocodes a position by sending its latitude and longitude to a remote source. It then
 * fills the same GeocodeModel from the response. Success and error results both carry that model
 * back to the caller.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.communication.NetworkErrorEnum
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.communication.remote.GeocodeGoogleRemoteDataSource
import com.rennetec.iii.ui.profile.edit.GeocodeModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import org.json.JSONArray
import org.json.JSONObject

class GeocodeGoogleRepository @Inject constructor(private val remoteDataSource: GeocodeGoogleRemoteDataSource) : GenericRepository(
    Dispatchers.IO) {
    suspend fun requestGeocode(geocodeModel: GeocodeModel): Resource<GeocodeModel> {
        // The request body is a one-element array, e.g. [{"latitude":1.5,"longitude":2.5}].
        val jsonObject = JSONObject().apply {
            put("latitude", geocodeModel.latitude)
            put("longitude", geocodeModel.longitude)
        }
        val jsonArray = JSONArray()
        jsonArray.put(jsonObject)
        val response = remoteDataSource.reverseGeocoding(jsonArray.toString())
        // Any status other than 200 returns an error with the server's message, or an empty string
        // if it has none.
        return if (response.statusResponse == 200) {
            // Reading the body and parsing JSON are not wrapped, so exceptions from either reach
            // the caller.
            val responseString = response.data!!.string()
            // A body the model cannot process is reported as SERVER_NOT_AVAILABLE even though the
            // HTTP status was 200.
            if (geocodeModel.processData(JSONObject(responseString)))
                Resource.success(geocodeModel)
            else
                Resource.error("", NetworkErrorEnum.SERVER_NOT_AVAILABLE.status, geocodeModel)
        } else {
            Resource.error(response.message ?: "", response.statusResponse, geocodeModel)
        }
    }
}
