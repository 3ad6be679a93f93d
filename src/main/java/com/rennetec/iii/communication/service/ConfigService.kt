/*
 * Two form POSTs that send the caller's roles as one string and fetch either configuration data or
 * parameters. Both return the unparsed body for the caller to read.
 */
package com.rennetec.iii.communication.service

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ConfigService {
    @FormUrlEncoded
    @POST("3.0/config/getData")
    suspend fun getConfig(
        @Field("roles") roles: String
    ): Response<ResponseBody>

    @FormUrlEncoded
    @POST("3.0/config/parameters")
    suspend fun getParameters(
        @Field("roles") roles: String
    ): Response<ResponseBody>
}
