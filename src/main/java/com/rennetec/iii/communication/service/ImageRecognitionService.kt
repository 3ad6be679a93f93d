/*
 * Image recognition calls keyed by scene UUID and project: a quality check, a results fetch and a
 * scene reopen. Each is a suspending form POST that returns the raw Response.
 */
package com.rennetec.iii.communication.service

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ImageRecognitionService {

    @FormUrlEncoded
    @POST("5.0/imageRecognition/verifyQuality")
    suspend fun verifyQuality(
        @Field("sceneUUID") sceneUUID: String,
        @Field("userId") userId: Int,
        @Field("projectId") projectId: Int
    ): Response<ResponseBody>

    /**
     * Unlike verifyQuality and reopenPlanoramaScene, which send the same three fields, this call
     * sends no userId.
     */
    @FormUrlEncoded
    @POST("5.0/imageRecognition/getResults")
    suspend fun getResults(
        @Field("sceneUUID") sceneUUID: String,
        @Field("projectId") projectId: Int
    ): Response<ResponseBody>

    @FormUrlEncoded
    @POST("5.0/imageRecognition/planoramaReopen")
    suspend fun reopenPlanoramaScene(
        @Field("sceneUUID") sceneUUID: String,
        @Field("userId") userId: Int,
        @Field("projectId") projectId: Int
    ): Response<ResponseBody>

}
