/*
 * Queries report queue status and connection validity from ReportsService, with both calls going
 * through getResult.
 */
package com.rennetec.iii.communication.remote

import com.rennetec.iii.communication.service.ReportsService
import javax.inject.Inject

class ReportsRemoteDataSource @Inject constructor(private val reportsService: ReportsService) : BaseDataSource() {

    suspend fun processQueueStatusReports() = getResult { reportsService.processQueueStatus() }

    /**
     * Takes no arguments and, like the queue-status call, returns the service result wrapped by
     * getResult.
     */
    suspend fun isValidConnection() = getResult { reportsService.isValidConnection() }
}
