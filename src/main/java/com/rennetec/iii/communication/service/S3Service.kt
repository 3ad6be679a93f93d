/*
 * Fetches a token from the cognito path and registers a token together with device details on the
 * sns path.
 */
package com.rennetec.iii.communication.service

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface S3Service {
    @POST("3.0/cognito/token")
    suspend fun getToken(): Response<ResponseBody>
    /**
     * Every field is nullable, and Retrofit leaves out a field whose value is null instead of
     * sending it empty.
     */
    @FormUrlEncoded
    @POST("3.0/sns/token")
    suspend fun sendSNSToken(
        @Field("snsToken") snsToken: String?,
        @Field("imei") imei: String?,
        @Field("platform") platform: String?,
        @Field("specifications") specifications: String?
    ): Response<ResponseBody>
}
