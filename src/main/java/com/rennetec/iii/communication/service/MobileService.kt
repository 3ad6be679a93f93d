/*
 * One form POST that sends a data string to the mobile error path and returns the raw response.
 */
package com.rennetec.iii.communication.service

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface MobileService {
    @FormUrlEncoded
    @POST("3.0/mobile/error")
    suspend fun notifyDatabaseBackup(
        @Field("data") data: String
    ): Response<ResponseBody>
}
