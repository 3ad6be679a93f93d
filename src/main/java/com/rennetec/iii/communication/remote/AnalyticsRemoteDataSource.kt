/*
 * Sends the synchronization duration report through the analytics service. getResult wraps the
 * outcome in a Resource.
 */
package com.rennetec.iii.communication.remote

import com.rennetec.iii.communication.service.AnalyticsService
import javax.inject.Inject

class AnalyticsRemoteDataSource @Inject constructor(private val analyticsService: AnalyticsService) :
    BaseDataSource() {

    /** Null values are sent as empty fields. */
    suspend fun syncDuration(
        start: String?,
        end: String?,
        status: Boolean,
        duration: String?,
        appVersion: String
    ) = getResult {
        // Only the three nullable texts are replaced; status and appVersion go through unchanged.
        analyticsService.syncDuration(start ?: "", end ?: "", status, duration ?: "", appVersion)
    }
}
