/*
 * One form POST that fetches precapture data for a role, place and project. The two module id
 * lists go as pre-joined strings, and the raw response is returned.
 */
package com.rennetec.iii.communication.service

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PrecaptureService {

    @FormUrlEncoded
    @POST("4.0/fcapture/getPrecaptureData")
    suspend fun getPrecaptureUrl(
        @Field("fModuleIds")fModuleIds:String,
        @Field("captureModuleIds")captureModuleIds:String,
        @Field("roleId")roleId:Int,
        @Field("placeId")placeId:Int,
        @Field("projectId")projectId:Int
    ):Response<ResponseBody>

}
