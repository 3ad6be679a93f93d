/*
 * A single form POST that sends one extra string to the hub captureInfo path and returns the
 * unparsed response.
 */
package com.rennetec.iii.communication.service

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface HubService {
    @FormUrlEncoded
    @POST("4.0/hub/captureInfo")
    suspend fun captureInfo(@Field("extra")extra:String):Response<ResponseBody>

}
