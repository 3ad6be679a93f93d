/*
 * Forwards a tracking payload to TrackingService through getResult, passing a null data string on
 * unchanged.
 */
package com.rennetec.iii.communication.remote

import com.rennetec.iii.communication.service.TrackingService
import javax.inject.Inject

class TrackingRemoteDataSource @Inject constructor(private val trackingService: TrackingService) :
    BaseDataSource() {
    suspend fun sendTracking(data: String?) =
        getResult { trackingService.sendTracking(data) }
}
