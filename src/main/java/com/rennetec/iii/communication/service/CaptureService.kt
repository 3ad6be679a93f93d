/*
 * Retrofit contract for capture data: two fetches by numeric ids, one for a module and one for a
 * plan, and two text searches scoped to a project. Every call is a suspending form POST. Each
 * returns its raw body unparsed inside a Response, so callers must check isSuccessful and parse
 * the body themselves.
 */
package com.rennetec.iii.communication.service

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CaptureService {
    /**
     * dimensionIds is a single string, so callers join the list into one value before the call.
     */
    @FormUrlEncoded
    @POST("5.0/capture/captureModule")
    suspend fun getCaptureModule(
        @Field("role") roleId: Int,
        @Field("captureModule") moduleId: Int,
        @Field("capturePlan") capturePlanId: Int,
        @Field("fVisitPivot") fVisitPivotId: Int,
        @Field("dimensionIds") dimensionIds: String
    ): Response<ResponseBody>
    @FormUrlEncoded
    @POST("5.0/capture/capturePlan")
    suspend fun getCapturePlan(
        @Field("role") roleId: Int,
        @Field("capturePlan") capturePlanId: Int,
        @Field("place") placeId: Int,
        @Field("dimensionIds") dimensionIds: String
    ): Response<ResponseBody>

    /**
     * Both searches use 3.0 paths, while the two fetches above use 5.0 paths. All paths resolve
     * against the Retrofit base URL.
     */
    @FormUrlEncoded
    @POST("3.0/capture/searchCapturePlans")
    suspend fun searchCapturePlans(
        @Field("projectId") projectId: Int,
        @Field("criteria") criteria: String
    ): Response<ResponseBody>

    @FormUrlEncoded
    @POST("3.0/capture/searchModules")
    suspend fun searchModules(
        @Field("projectId") projectId: Int,
        @Field("criteria") criteria: String
    ): Response<ResponseBody>
}
