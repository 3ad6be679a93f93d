package com.rennetec.iii.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.WorkPlanPlace

@Dao
interface WorkPlanPlaceDAO : BaseDao<WorkPlanPlace> {

    @Query("Delete from workplan_place")
    fun deleteAll()

    @Query("DELETE FROM workplan_place WHERE roleId NOT IN (:roles)")
    fun deleteFromRoles(roles: List<Int>)
}
