/*
 * Fetches plan data (visits, foreign-place plans and capture data) from the injected PlanService,
 * passing every suspend call through getResult inherited from BaseDataSource.
 */
package com.rennetec.iii.communication.remote

import com.rennetec.iii.communication.service.PlanService
import javax.inject.Inject

class PlanRemoteDataSource @Inject constructor(
        private val planService: PlanService
) : BaseDataSource() {

    /**
     * The role ids are sent as one hand-built JSON string. With joinToString's default ", "
     * separator, [4, 7] becomes {"ids":[4, 7]}, and an empty list becomes {"ids":[]}.
     */
    suspend fun getVisits(roleIds: ArrayList<Int>) =
            getResult { planService.getVisits("{\"ids\":[${roleIds.joinToString()}]}") }

    suspend fun getForeignPlacesPlan(roles: String, dates: String, isSupervisionMode: String) =
            getResult { planService.getForeignPlacesPlan(roles, dates, isSupervisionMode) }

    suspend fun getCaptureData(projectId: Int, fVisitUUID: String, captureModuleVersionId: Int) =
            getResult { planService.getCaptureData(projectId, fVisitUUID, captureModuleVersionId) }
}
