/*
 * Posts one notification id to the notification status path. Retrofit sends the Int as its decimal
 * text in the form body.
 */
package com.rennetec.iii.communication.service

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface NotificationService {
    @FormUrlEncoded
    @POST("3.0/sns/notificationStatus")
    suspend fun notificationStatus(
        @Field("notificationId") notificationId: Int
    ): Response<ResponseBody>
}
