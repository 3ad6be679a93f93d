/*
 * Place search and creation. createPlace is overloaded: one version form-encodes four string
 * fields, and the other sends a NewPlaceRequest object.
 */
package com.rennetec.iii.communication.service

import com.rennetec.iii.db.model.NewPlaceRequest
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PlaceService {
    /**
     * All three fields are strings, so callers convert the project id before calling.
     */
    @FormUrlEncoded
    @POST("3.0/place/search")
    suspend fun searchPLace(
        @Field("projectId") projectId: String,
        @Field("findBy") findBy: String,
        @Field("criteria") criteria: String
    ): Response<ResponseBody>

    @FormUrlEncoded
    @POST("3.0/place/create")
    suspend fun createPlace(
        @Field("roleId") roleId: String,
        @Field("projectId") projectId: String,
        @Field("new") isNew: String,
        @Field("place") place: String
    ): Response<ResponseBody>

    @POST("3.0/place/create")
    suspend fun createPlace(@Body newPlaceRequest: NewPlaceRequest): Response<ResponseBody>
}
