/*
 * OkHttp interceptor that adds Accept-Language and token headers to each outgoing request. After
 * the call it logs the URL with the request and response body sizes and records them through
 * MonitorDataUsageRepository.
 */
package com.rennetec.iii.di

import android.util.Log
import com.rennetec.iii.db.model.MonitorDataUsage
import com.rennetec.iii.repository.MonitorDataUsageRepository
import com.rennetec.iii.utilities.Utilities
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AppModuleClosure(
    private val token: String,
    private val monitorDataUsageRepository: MonitorDataUsageRepository,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request().newBuilder()
            .addHeader("Accept-Language", Utilities.language())
            .addHeader("token", token)
            .build()
        val response: Response = chain.proceed(request)
        // A missing body counts as 0, and OkHttp reports -1 when a body's length is unknown, so -1
        // can be passed on as well.
        val requestLength: Long = request.body?.contentLength() ?: 0
        val responseLength: Long = response.body?.contentLength() ?: 0

        Log.d("MONITOR-DATA-USAGE","${request.url} => requestLength = $requestLength , responseLength = $responseLength")

        val monitorForRequest = MonitorDataUsage.MonitorForRequest(request.url.toString(),requestLength,responseLength)

        // If chain.proceed throws, execution never reaches this line and nothing is saved for that
        // call.
        monitorDataUsageRepository.saveMonitorRequest(monitorForRequest)

        return response
    }
}
