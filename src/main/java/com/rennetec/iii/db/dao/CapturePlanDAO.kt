/*
 * Room access to capture plans, with a delete that empties the table and a lookup keyed on both
 * plan id and project id.
 */
package com.rennetec.iii.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.CapturePlan
import kotlinx.coroutines.flow.Flow

@Dao
interface CapturePlanDAO : BaseDao<CapturePlan> {

    @Query("DELETE FROM capture_plan")
    fun deleteAll()

    @Query("""
        SELECT *
        FROM capture_plan 
        WHERE id=:id 
        AND project_id=:projectId
    """)
    /**
     * Both ids must match, so a plan id that belongs to another project yields no row.
     */
    fun getCapturePlanByIdAndProjectId(id: Int, projectId: Int): Flow<CapturePlan>
}
