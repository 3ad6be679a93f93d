/*
 * One form POST that fetches formats for the given roles. isSupervisionMode is sent as text, so
 * the caller chooses its string form.
 */
package com.rennetec.iii.communication.service

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface FormatService {
    @FormUrlEncoded
    @POST("3.0/format/formats")
    suspend fun getForeignFormats(
        @Field("roles") roles: String,
        @Field("isSupervisionMode") isSupervisionMode: String
    ): Response<ResponseBody>
}
