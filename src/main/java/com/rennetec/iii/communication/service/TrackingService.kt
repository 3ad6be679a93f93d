/*
 * Sends tracking records as one data string. When data is null, Retrofit omits the field and the
 * form has no entries.
 */
package com.rennetec.iii.communication.service

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface TrackingService {
    @FormUrlEncoded
    @POST("3.0/tracking/record")
    suspend fun sendTracking(
        @Field("data") data: String?
    ): Response<ResponseBody>
}
