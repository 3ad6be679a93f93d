/*
 * Room DAO for f_visit_queue that adds only a delete-everything query to BaseDao.
 */
package com.rennetec.iii.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.FVisitQueue

@Dao
interface FVisitQueueDAO : BaseDao<FVisitQueue> {

    @Query("DELETE FROM f_visit_queue")
    fun deleteAll()
}
