/*
 * Wraps the visit service calls: reschedule, the answer to a canceled visit, and visit data. Each
 * returns a Resource from getResult.
 */
package com.rennetec.iii.communication.remote

import com.rennetec.iii.communication.service.FVisitService
import javax.inject.Inject

class FVisitRemoteDataSource @Inject constructor(private val fVisitService: FVisitService) :
    BaseDataSource() {

    /** date: the new visit date as yyyyMMdd; catalogId: the reschedule reason. */
    suspend fun reschedule(roleId: Int, visitId: Int, date: Int, catalogId: Int) =
        getResult { fVisitService.reschedule(roleId, visitId, date, catalogId) }

    /**
     * approve is sent as given, together with the uuid that identifies the visit.
     */
    suspend fun approveVisitCanceled(uuid: String, approve: Boolean, projectId: Int, roleId: Int) =
        getResult { fVisitService.approveVisitCanceled(uuid, approve, projectId, roleId) }

    /**
     * data is one string sent as is; this method does not build or check it.
     */
    suspend fun visit(projectId: Int, data: String) =
        getResult { fVisitService.visit(projectId, data) }
}
