/*
 * Visit calls: rescheduling a visit, approving or rejecting a visit by uuid, and uploading visit
 * data. Each is a suspending form POST that returns the raw Response.
 */
package com.rennetec.iii.communication.service

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface FVisitService {
    /**
     * date is an Int, so the caller must encode the date as a number before the call.
     */
    @FormUrlEncoded
    @POST("3.0/fvisit/reschedule")
    suspend fun reschedule(
        @Field("roleId") roleId: Int,
        @Field("visitId") visitId: Int,
        @Field("date") date: Int,
        @Field("catalogId") catalogId: Int
    ): Response<ResponseBody>

    /**
     * Retrofit sends approve as the text true or false.
     */
    @FormUrlEncoded
    @POST("5.0/fvisit/approveVisit")
    suspend fun approveVisitCanceled(
        @Field("uuid") uuid: String,
        @Field("approve") approve: Boolean,
        @Field("projectId") projectId: Int,
        @Field("roleId") roleId: Int
    ): Response<ResponseBody>


    /**
     * data carries the whole visit payload as one pre-serialized string.
     */
    @FormUrlEncoded
    @POST("5.0/fvisit/visit")
    suspend fun visit(
        @Field("projectId") projectId: Int,
        @Field("data") data: String
    ): Response<ResponseBody>
}
