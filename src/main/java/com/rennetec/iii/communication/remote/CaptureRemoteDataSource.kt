/*
 * Wraps the four capture service calls: a module, a plan, and two searches. Each goes through
 * BaseDataSource.getResult, so a network failure comes back as an error Resource instead of being
 * thrown; cancellation is the exception.
 */
package com.rennetec.iii.communication.remote

import com.rennetec.iii.communication.service.CaptureService
import javax.inject.Inject

class CaptureRemoteDataSource @Inject constructor(private val captureService: CaptureService) :
    BaseDataSource() {

    /**
     * dimensionIds is one string that is passed through without parsing.
     */
    suspend fun getCaptureModule(
        roleId: Int,
        moduleId: Int,
        capturePlanId: Int,
        fVisitPivotId: Int,
        dimensionIds: String
    ) = getResult {
        captureService.getCaptureModule(roleId, moduleId, capturePlanId, fVisitPivotId, dimensionIds)
    }

    /**
     * Same pattern for the capture plan of a place.
     */
    suspend fun getCapturePlan(roleId: Int, capturePlanId: Int, placeId: Int, dimensionIds: String) =
        getResult { captureService.getCapturePlan(roleId, capturePlanId, placeId, dimensionIds) }

    /**
     * criteria is passed to the service as given, with no trimming or escaping.
     */
    suspend fun searchCapturePlans(projectId: Int, criteria: String) =
        getResult { captureService.searchCapturePlans(projectId, criteria) }

    /**
     * Same as the plan search, but for capture modules.
     */
    suspend fun searchModules(projectId: Int, criteria: String) =
        getResult { captureService.searchModules(projectId, criteria) }
}
