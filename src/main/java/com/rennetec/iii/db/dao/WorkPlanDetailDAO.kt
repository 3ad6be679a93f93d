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

    @Query("Delete from WorkPlanDetail")
    fun deleteAll()

    /**
     * With an empty roles list, every detail row is deleted.
     */
    @Query("DELETE FROM WorkPlanDetail WHERE roleId NOT IN (:roles)")
    fun deleteFromRoles(roles: List<Int>)

    /**
     * Matches rows on the same UTC calendar day. Both millisecond values are divided by 1000 and
     * formatted as YYYYMMDD, so 86400000 becomes 19700102. Rows flagged is_deleted = 1 are
     * skipped.
     */
    @Transaction
    @Query("SELECT * FROM WorkPlanDetail wpd WHERE strftime('%Y%m%d', :currentDate / 1000, 'unixepoch') = strftime('%Y%m%d', wpd.dateInMillis / 1000, 'unixepoch') AND wpd.roleId = :roleId AND wpd.is_deleted != 1")
    fun getWorkPlanRoutesLiveData(roleId: Int, currentDate: Int): LiveData<List<WorkPlanWDetailWithVisits>>

    @Transaction
    @Query("SELECT * FROM WorkPlanDetail wpd WHERE strftime('%Y%m%d', :currentDate / 1000, 'unixepoch') = strftime('%Y%m%d', wpd.dateInMillis / 1000, 'unixepoch') AND wpd.roleId = :roleId AND wpd.is_deleted != 1")
    fun getWorkPlanRoutesFlow(roleId: Int, currentDate: Int): Flow<List<WorkPlanWDetailWithVisits>>

    @Transaction
    @Query("SELECT * FROM WorkPlanDetail wpd WHERE strftime('%Y%m%d', :currentDate / 1000, 'unixepoch') = strftime('%Y%m%d', wpd.dateInMillis / 1000, 'unixepoch') AND wpd.roleId = :roleId AND wpd.is_deleted  != 1")
    fun getWorkPlanRoutes(roleId: Int, currentDate: Int): List<WorkPlanWDetailWithVisits>

    /**
     * Null when there is no non-deleted detail with this remoteId for the role.
     */
    @Transaction
    @Query("SELECT * FROM WorkPlanDetail WHERE remoteId = :workPlanDetailId AND roleId = :roleId AND is_deleted != 1")
    fun getWorkPlanRouteById(workPlanDetailId: Int, roleId: Int): WorkPlanWDetailWithVisits?

    @Transaction
    @Query("SELECT * FROM WorkPlanDetail WHERE remoteId = :workPlanDetailId AND is_deleted = 0")
    fun getWorkPlanRouteByIdFlow(workPlanDetailId: Int): Flow<WorkPlanDetail.WorkPlanWDetailWithVisits>

    @Query("SELECT * FROM WorkPlanDetail WHERE remoteId = :workPlanDetailId AND roleId = :roleId AND is_deleted = 0")
    fun getWorkPlanRouteByIdFlow(workPlanDetailId: Int, roleId: Int): Flow<WorkPlanDetail.WorkPlanWDetailWithVisits>

    @Transaction
    @Query("SELECT * FROM WorkPlanDetail WHERE remoteId = :workPlanDetailId AND roleId = :roleId")
    fun getSingleWorkPlanRouteById(workPlanDetailId: Int, roleId: Int): WorkPlanDetail

    @Transaction
    @Query(
        "SELECT * FROM WorkPlanDetail" +
                " INNER JOIN workplan ON WorkPlanDetail.workplanId = workplan.remoteId " +
                "WHERE WorkPlanDetail.roleId = :roleId AND WorkPlanDetail.workplanId = :workplanId"
    )
    fun getWorkplanFrecuencyType(workplanId: Int, roleId: Int): String

    /**
     * AND binds tighter than OR, so a row passes the date and role checks plus one of three
     * branches. The branches are: the plan is not allocated by day; the detail is for today with
     * no coordinates on it or its visit; or a visit with coordinates is still unfinished.
     */
    @Transaction
    @Query(
        "SELECT wp.* FROM WorkPlanDetail wpd " +
                "LEFT JOIN workplan wp ON wpd.workplanId = wp.remoteId " +
                "LEFT JOIN visit_detail vd ON wpd.remoteId = vd.workplan_detail_id AND wpd.roleId = vd.role_id " +
                "WHERE wp.startDate <= :currentDate AND wp.endDate >= :currentDate AND wpd.roleId = :roleId" +
                " AND (wp.allocate_by_day = 0 " +
                "OR wpd.dateInMillis = :currentDate AND vd.latitude IS NULL AND wpd.latitude IS NULL " +
                "OR vd.latitude IS NOT NULL AND vd.hasFinished = 0) ORDER BY wpd.dateInMillis, wp.description, wp.endDate,order_in_route_id"
    )
    fun getAllPlansWithVisit(roleId: Int, currentDate: Int): List<WorkPlan>

    /**
     * Rows must match on date, role and place, and must not be deleted.
     */
    @Transaction
    @Query(
        "SELECT * FROM WorkPlanDetail " +
                "WHERE dateId = :dateId AND roleId = :roleId AND placeId = :placeId AND is_deleted != 1"
    )
    fun getWorkPlanDetailsByPlaceId(
        dateId: Int,
        roleId: Int,
        placeId: Int
    ): Flow<List<WorkPlanWDetailWithVisits>>
}
