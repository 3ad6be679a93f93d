/*
 * Clears work plans, either all of them or per role. Reads one plan by id and role as LiveData or
 * as a nullable value, or by id alone as a Flow.
 */
package com.rennetec.iii.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.WorkPlan
import kotlinx.coroutines.flow.Flow

@Dao
interface WorkPlanDAO : BaseDao<WorkPlan> {

    @Query("Delete from work_plan")
    fun deleteAll()

    /**
     * Deletes the plans of the listed roles. With an empty roles list, no row is deleted.
     */
    @Query("DELETE FROM work_plan WHERE role_id IN (:roles)")
    fun deleteFromRoles(roles: List<Int>)

    /**
     * The LiveData re-emits whenever work_plan changes, so observers see updates to the plan
     * without querying again.
     */
    @Query("SELECT * FROM work_plan WHERE id = :workPlanId AND role_id = :roleId")
    fun getWorkPlan(workPlanId: Int, roleId: Int): LiveData<WorkPlan>

    @Query("SELECT * FROM work_plan WHERE id = :workPlanId AND role_id = :roleId")
    fun getSingleWorkPlan(workPlanId: Int, roleId: Int): WorkPlan?

    @Query("SELECT * FROM work_plan WHERE id = :workPlanId")
    fun getWorkPlanById(workPlanId: Int): Flow<WorkPlan?>
}
