/*
 * Exposes work plan requests through getResult. workplans always sends an empty id list,
 * {"ids":[]}, while getForeignWorkPlans forwards its roles and supervision-mode strings unchanged,
 * including nulls, and returns a Resource of ResponseBody.
 */
package com.rennetec.iii.communication.remote

import com.rennetec.iii.communication.Resource
import com.rennetec.iii.communication.service.WorkplanService
import javax.inject.Inject
import okhttp3.ResponseBody

class WorkPlanRemoteDataSource @Inject constructor(private val worklpanService: WorkplanService) :
    BaseDataSource() {

    suspend fun workplans() = getResult {
        worklpanService.workplans("{\"ids\":[]}")
    }

    suspend fun getForeignWorkPlans(roles: String?, isSupervisionMode: String?): Resource<ResponseBody> {
        return getResult {
            worklpanService.getForeignWorkPlans(roles, isSupervisionMode)
        }
    }
}
