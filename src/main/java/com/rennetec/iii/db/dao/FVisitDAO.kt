package com.rennetec.iii.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.rennetec.iii.db.model.FVisit
import kotlinx.coroutines.flow.Flow

/**
 * Visits. Open visits are those INITIATED (2) or PAUSED (8); a visit is sent once send = 1.
 */
@Dao
interface FVisitDAO : BaseDao<FVisit> {

    @Query("DELETE FROM f_visit")
    fun deleteAll()

    @Query("DELETE FROM f_visit WHERE is_supervision = 1")
    fun deleteSupervisionVisits()

    @Transaction
    @Query("SELECT * FROM f_visit WHERE id = :fVisitId")
    fun getVisitRoute(fVisitId: Int): FVisit.VisitRoute

    @Transaction
    @Query("SELECT * FROM f_visit WHERE id = :fVisitId")
    fun getVisitRouteFlow(fVisitId: Int): Flow<FVisit.VisitRoute>

    @Transaction
    @Query("SELECT * FROM f_visit WHERE id = :fVisitId")
    fun getVisitRouteLiveData(fVisitId: Int): LiveData<FVisit.VisitRoute>

    @Transaction
    @Query("SELECT * FROM f_visit WHERE uuid = :uuid")
    fun getVisitRouteByUUID(uuid: String): FVisit.VisitRoute

    @Transaction
    @Query("SELECT * FROM f_visit WHERE uuid = :uuid")
    fun getVisitRouteFlat(uuid: String): FVisit.VisitRouteFlat

    @Transaction
    @Query("SELECT * FROM f_visit WHERE role_id = :roleId AND working_date_id = :objectiveDate")
    fun getVisitRoutesByRoleAndDate(roleId: Int, objectiveDate: Int): Flow<List<FVisit.VisitRoute>>

    @Transaction
    @Query("SELECT * FROM f_visit WHERE role_id = :roleId AND working_date_id < :date AND visit_status_id IN (2, 8)")
    fun getOpenVisitRoutesBefore(roleId: Int, date: Int): Flow<List<FVisit.VisitRoute>>

    @Transaction
    @Query("SELECT * FROM f_visit WHERE working_date_id = :date")
    fun getVisitRoutesByDate(date: Int): List<FVisit.VisitRoute>

    @Query("SELECT * FROM f_visit WHERE working_date_id = :date AND visit_status_id IN (2, 8)")
    fun getOpenVisitsLiveData(date: Int): LiveData<List<FVisit>>

    @Transaction
    @Query("SELECT * FROM f_visit WHERE uuid IN (:uuids)")
    fun getVisitRoutesByUUIDs(uuids: List<String>): List<FVisit.VisitRoute>

    @Transaction
    @Query("SELECT * FROM f_visit WHERE f_visit_pivot_id = :fVisitPivotId AND project_id = :projectId")
    fun getVisitRoutesByPivot(fVisitPivotId: Int, projectId: Int): List<FVisit.VisitRoute>

    /**
     * Visits that have been touched (not TO_START) and are not sent yet.
     */
    @Transaction
    @Query("SELECT * FROM f_visit WHERE send != 1 AND visit_status_id != 1")
    fun getVisitRoutesPendingSend(): List<FVisit.VisitRoute>

    @Query("SELECT * FROM f_visit WHERE uuid = :uuid LIMIT 1")
    fun getFVisitByUUID(uuid: String): FVisit?

    @Query("SELECT * FROM f_visit WHERE f_visit_pivot_id = :fVisitPivotId LIMIT 1")
    fun getFVisitByPivot(fVisitPivotId: Int): FVisit?

    @Query("SELECT * FROM f_visit WHERE web_id = :webId AND project_id = :projectId LIMIT 1")
    fun findByWebIdAndProject(webId: Int, projectId: Int): FVisit?

    @Query("SELECT uuid FROM f_visit WHERE f_visit_pivot_id = :fVisitPivotId AND project_id = :projectId")
    fun getUUIDsByPivot(fVisitPivotId: Int, projectId: Int): List<String>

    @Query("SELECT * FROM f_visit WHERE role_id IN (:roleIds)")
    fun getFVisitsByRoles(roleIds: List<Int>): List<FVisit>

    @Query("SELECT * FROM f_visit WHERE id = :fVisitId")
    fun getFVisitById(fVisitId: Int): FVisit?

    @Query("SELECT * FROM f_visit WHERE workplan_detail_id = :workplanDetailId")
    fun getFVisitsByWorkPlanDetail(workplanDetailId: Int): List<FVisit>
}
