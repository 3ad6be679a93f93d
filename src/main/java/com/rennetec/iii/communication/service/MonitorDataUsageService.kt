/*
 * Posts data-usage records as one pre-serialized string to the dataTracking save path and returns
 * the raw response.
 */
package com.rennetec.iii.communication.service

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface MonitorDataUsageService {
    @FormUrlEncoded
    @POST("5.0/dataTracking/save")
    suspend fun sendDataMonitor(
        @Field("data") data: String
    ): Response<ResponseBody>
}
