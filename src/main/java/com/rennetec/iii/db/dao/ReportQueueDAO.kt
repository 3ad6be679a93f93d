/*
 * Adds only a full clear of report_queue; other access comes from BaseDao.
 */
package com.rennetec.iii.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.ReportQueue

@Dao
interface ReportQueueDAO : BaseDao<ReportQueue> {

    @Query("DELETE FROM report_queue")
    fun deleteAll()

}
