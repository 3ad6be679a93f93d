/*
 * Declares two form-encoded Retrofit POST calls for work plans, each returning the raw
 * Response<ResponseBody>; getForeignWorkPlans takes nullable fields, and Retrofit leaves out any
 * @Field whose value is null.
 */
package com.rennetec.iii.communication.service

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface WorkplanService {

    @FormUrlEncoded
    @POST("3.0/workplan/getData")
    suspend fun workplans(
        @Field("roles") roles: String
    ): Response<ResponseBody>

    @FormUrlEncoded
    @POST("3.0/workplan/workplans")
    suspend fun getForeignWorkPlans(
        @Field("roles") roles: String?,
        @Field("isSupervisionMode") isSupervisionMode: String?
    ): Response<ResponseBody>

}
