/*
 * Two calls with no parameters: a POST for process queue status and a GET on the connection check
 * path. Both return raw responses.
 */
package com.rennetec.iii.communication.service

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST

interface ReportsService {
    @POST("4.0/processQueue/status")
    suspend fun processQueueStatus():Response<ResponseBody>

    @GET("5.0/connect/valid")
    suspend fun isValidConnection():Response<ResponseBody>
}
