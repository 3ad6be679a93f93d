/*
 * Reads trax tasks by remoteId within a project and lists a project's remoteIds, with GROUP BY
 * dropping repeats; deleteAll clears the trax_task table.
 */
package com.rennetec.iii.db.dao.product

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.dao.BaseDao
import com.rennetec.iii.db.model.product.TraxTask

@Dao
interface TraxTaskDAO : BaseDao<TraxTask> {
    @Query("DELETE FROM trax_task")
    fun deleteAll()

    @Query("select * from TraxTask where remoteId=:id  AND projectId= :projectId")
    fun getTraxTask(id: Int, projectId: Int): TraxTask?

    @Query("select remoteId from TraxTask WHERE projectId= :projectId GROUP BY remoteId")
    fun getAllIds(projectId: Int): List<Int>
}
