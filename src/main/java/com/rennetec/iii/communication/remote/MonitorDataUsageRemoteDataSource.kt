/*
 * Sends a data usage payload, already a string, to MonitorDataUsageService through the inherited
 * getResult.
 */
package com.rennetec.iii.communication.remote

import com.rennetec.iii.communication.service.MonitorDataUsageService
import javax.inject.Inject

//Monitor Data Usage
class MonitorDataUsageRemoteDataSource @Inject constructor(private val monitorDataUsageService: MonitorDataUsageService
) : BaseDataSource() {

    /**
     * The data string is forwarded as given, with no checks here.
     */
    suspend fun sendDataMonitor(data: String) = getResult {
        monitorDataUsageService.sendDataMonitor(data)

    }
}
