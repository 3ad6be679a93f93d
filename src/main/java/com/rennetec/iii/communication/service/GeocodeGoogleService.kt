/*
 * Two geocoding calls, each returning an unparsed Response.
 */
package com.rennetec.iii.communication.service

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface GeocodeGoogleService {
    @GET
    suspend fun getGeocodeJSON(@Url url:String):Response<ResponseBody>
    /**
     * Goes through the server's own path and sends the coordinates as one string.
     */
    @FormUrlEncoded
    @POST("5.0/country/reverseGeocoding")
    suspend fun reverseGeocoding(@Field("coordinates") json:String):Response<ResponseBody>
}
