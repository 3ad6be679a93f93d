/*
 * Requests a precapture URL from the injected PrecaptureService and passes the call through
 * getResult from BaseDataSource. The service is the class's only state.
 */
package com.rennetec.iii.communication.remote

import com.rennetec.iii.communication.service.PrecaptureService
import javax.inject.Inject

class PrecaptureRemoteDataSource @Inject constructor(
    private val precaptureService: PrecaptureService,
) : BaseDataSource() {

    /**
     * All five arguments reach the service unchanged and in the same order. The two module id
     * parameters are plain Strings, so callers must format them.
     */
    suspend fun getPrecaptureUrl(fModuleIds: String, captureModuleIds: String,
                                 roleId: Int, placeId: Int, projectId: Int) =
        getResult { precaptureService.getPrecaptureUrl(fModuleIds, captureModuleIds,
            roleId, placeId, projectId) }

}
