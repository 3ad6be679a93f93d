/*
 * Planning calls: fetching visits and places for roles, and fetching capture data for one visit
 * and module version. Each returns the raw Response for the caller to parse.
 */
package com.rennetec.iii.communication.service

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PlanService {
    /**
     * dates and isSupervisionMode are strings, so callers format them before the call.
     */
    @FormUrlEncoded
    @POST("5.0/fvisit/visitsPlaces")
    suspend fun getForeignPlacesPlan(
        @Field("roles") roles: String,
        @Field("dates") dates: String,
        @Field("isSupervisionMode") isSupervisionMode: String
    ): Response<ResponseBody>

    /**
     * Same resource name as getForeignPlacesPlan, but on the 7.0 path and sending only the roles
     * field.
     */
    @FormUrlEncoded
    @POST("7.0/fvisit/visitsPlaces")
    suspend fun getVisits(@Field("roles") roles: String): Response<ResponseBody>

    /**
     * The visit is identified by a text UUID, while the project and module version are Ints.
     */
    @FormUrlEncoded
    @POST("5.0/fcapture/captureData")
    suspend fun getCaptureData(
        @Field("projectId") projectId: Int,
        @Field("fVisitUUID") fVisitUUID: String,
        @Field("captureModuleVersionId") captureModuleVersionId: Int
    ): Response<ResponseBody>
}
