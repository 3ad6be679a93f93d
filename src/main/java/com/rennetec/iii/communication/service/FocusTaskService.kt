/*
 * Reads focus task state by role, by place or by task id, and fetches linked products and modules.
 * Each call sends its ids as one string field, so callers join the ids before calling. Raw
 * responses are returned.
 */
package com.rennetec.iii.communication.service

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface FocusTaskService {

    @FormUrlEncoded
    @POST("3.0/focusTask/getByRole")
    suspend fun getStatusFocusTaskByRole(@Field("roles") roles: String): Response<ResponseBody>

    /**
     * Here projectId is a String, while project ids in several other services are Ints.
     */
    @FormUrlEncoded
    @POST("3.0/focusTask/getByPlace")
    suspend fun getStatusFocusTaskByPlace(
        @Field("placeIds") placeIds: String,
        @Field("projectId") projectId: String
    ): Response<ResponseBody>

    @FormUrlEncoded
    @POST("3.0/focusTask/getStatus")
    suspend fun getStatusFocusTask(@Field("focusTaskIds") focusTaskIds: String): Response<ResponseBody>

    @FormUrlEncoded
    @POST("3.0/focusTask/getProducts")
    suspend fun getFocusTaskProducts(@Field("productIds") productIds: String): Response<ResponseBody>

    /**
     * The form key sent is modulesIds; the Kotlin parameter name does not change what is sent.
     */
    @FormUrlEncoded
    @POST("3.0/focusTask/getModules")
    suspend fun getFocusTaskModules(@Field("modulesIds") productIds: String): Response<ResponseBody>
}
