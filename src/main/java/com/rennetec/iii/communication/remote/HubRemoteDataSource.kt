/*
 * Sends an extra string to HubService.captureInfo and runs the call through the inherited
 * getResult.
 */
package com.rennetec.iii.communication.remote

import com.rennetec.iii.communication.service.HubService
import javax.inject.Inject

class HubRemoteDataSource @Inject constructor(private val hubService: HubService) : BaseDataSource() {

    suspend fun captureInfo(extra: String) = getResult { hubService.captureInfo(extra) }
}
