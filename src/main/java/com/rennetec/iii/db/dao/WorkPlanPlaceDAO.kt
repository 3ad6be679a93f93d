/*
 * Links work plans to places; the rows can be cleared all at once or only for the listed roles.
 */
package com.rennetec.iii.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.WorkPlanPlace

@Dao
interface WorkPlanPlaceDAO : BaseDao<WorkPlanPlace> {

    @Query("Delete from work_plan_place")
    fun deleteAll()

    @Query("DELETE FROM work_plan_place WHERE role_id IN (:roles)")
    fun deleteFromRoles(roles: List<Int>)
}
