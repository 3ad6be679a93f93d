/*
 * Reports one sync run to the server as form fields: start, end, status, duration and app version.
 * The raw response comes back unparsed, so callers check its status and read its body themselves.
 */
package com.rennetec.iii.communication.service

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AnalyticsService {
    @FormUrlEncoded
    @POST("3.0/analytics/syncDuration")
    suspend fun syncDuration(
        @Field("start") start: String,
        @Field("end") end: String,
        @Field("status") status: Boolean,
        @Field("duration") duration: String,
        @Field("app_version") appVersion: String
    ): Response<ResponseBody>
}
