package com.rennetec.iii.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.rennetec.iii.db.model.WorkPlan
import com.rennetec.iii.db.model.WorkPlanDetail
import com.rennetec.iii.db.model.WorkPlanDetail.WorkPlanWDetailWithVisits
import kotlinx.coroutines.flow.Flow

@Dao
interface WorkPlanDetailDAO : BaseDao<WorkPlanDetail> {

    @Query("Delete from work_plan_detail")
    fun deleteAll()

    /**
     * Deletes the details of the listed roles. With an empty roles list, no row is deleted.
     */
    @Query("DELETE FROM work_plan_detail WHERE role_id IN (:roles)")
    fun deleteFromRoles(roles: List<Int>)

    /**
     * The role's details whose start and end dates (yyyyMMdd, as callers pass currentDate)
     * include currentDate, limited to plans with frequency_type 3, 4 or 5.
     */
    @Transaction
    @Query("SELECT wpd.* FROM work_plan_detail wpd JOIN work_plan wp ON wp.id = wpd.work_plan_id AND wp.frequency_type IN (3, 4, 5) WHERE wpd.role_id = :roleId AND :currentDate BETWEEN wpd.start_date AND wpd.end_date")
    fun getWorkPlanRoutesLiveData(roleId: Int, currentDate: Int): LiveData<List<WorkPlanWDetailWithVisits>>

    @Transaction
    @Query("SELECT wpd.* FROM work_plan_detail wpd JOIN work_plan wp ON wp.id = wpd.work_plan_id AND wp.frequency_type IN (3, 4, 5) WHERE wpd.role_id = :roleId AND :currentDate BETWEEN wpd.start_date AND wpd.end_date")
    fun getWorkPlanRoutesFlow(roleId: Int, currentDate: Int): Flow<List<WorkPlanWDetailWithVisits>>

    @Transaction
    @Query("SELECT wpd.* FROM work_plan_detail wpd JOIN work_plan wp ON wp.id = wpd.work_plan_id AND wp.frequency_type IN (3, 4, 5) WHERE wpd.role_id = :roleId AND :currentDate BETWEEN wpd.start_date AND wpd.end_date")
    fun getWorkPlanRoutes(roleId: Int, currentDate: Int): List<WorkPlanWDetailWithVisits>

    /**
     * Null when there is no detail with this id for the role.
     */
    @Transaction
    @Query("SELECT * FROM work_plan_detail WHERE id = :workPlanDetailId AND role_id = :roleId")
    fun getWorkPlanRouteById(workPlanDetailId: Int, roleId: Int): WorkPlanWDetailWithVisits?

    @Transaction
    @Query("SELECT * FROM work_plan_detail WHERE id = :workPlanDetailId")
    fun getWorkPlanRouteByIdFlow(workPlanDetailId: Int): Flow<WorkPlanDetail.WorkPlanWDetailWithVisits?>

    @Query("SELECT * FROM work_plan_detail WHERE id = :workPlanDetailId AND role_id = :roleId")
    fun getWorkPlanRouteByIdFlow(workPlanDetailId: Int, roleId: Int): Flow<WorkPlanDetail.WorkPlanWDetailWithVisits?>

    @Transaction
    @Query("SELECT * FROM work_plan_detail WHERE id = :workPlanDetailId AND role_id = :roleId")
    fun getSingleWorkPlanRouteById(workPlanDetailId: Int, roleId: Int): WorkPlanDetail?

    /**
     * The plan's frequency_param JSON, whose parameters hold its frequency_type; null when the
     * role has no plan with this id.
     */
    @Transaction
    @Query("SELECT frequency_param FROM work_plan WHERE id = :workplanId AND role_id = :roleId")
    fun getWorkplanFrecuencyType(workplanId: Int, roleId: Int): String?

    /**
     * Work plans with a visit of the role on currentDate (its working date, yyyyMMdd) whose
     * has_visit is set; a plan with several such visits comes once for each.
     */
    @Transaction
    @Query(
        "SELECT wp.* FROM work_plan wp " +
                "JOIN f_visit fv ON wp.id = fv.work_plan_id " +
                "WHERE has_visit != 0 AND working_date_id = :currentDate AND fv.role_id = :roleId"
    )
    fun getAllPlansWithVisit(roleId: Int, currentDate: Int): List<WorkPlan>

    /**
     * The role's details whose start and end dates include dateId and whose plan has the place.
     */
    @Transaction
    @Query(
        "SELECT wpd.* FROM work_plan_detail wpd " +
                "JOIN work_plan_place wpp ON wpd.work_plan_id = wpp.work_plan_id " +
                "WHERE :dateId BETWEEN wpd.start_date AND wpd.end_date AND wpd.role_id = :roleId AND wpp.place_id = :placeId"
    )
    fun getWorkPlanDetailsByPlaceId(
        dateId: Int,
        roleId: Int,
        placeId: Int
    ): Flow<List<WorkPlanWDetailWithVisits>>
}
