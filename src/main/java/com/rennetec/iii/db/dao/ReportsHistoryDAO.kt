/*
 * Room access to ReportsHistory: the newest report with a responseStatus of 0, 1 or 2, the reports
 * of a visit, and pruning of old rows.
 */
package com.rennetec.iii.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.ReportsHistory

@Dao
interface ReportsHistoryDAO : BaseDao<ReportsHistory> {

    /**
     * Picks the newest createAt among responseStatus 0, 1 and 2; null when there is none.
     */
    @Query("SELECT * FROM ReportsHistory WHERE responseStatus IN (0,1,2) ORDER BY createAt DESC LIMIT 1")
    fun getLastReportSuccess(): ReportsHistory?

    @Query("SELECT * FROM ReportsHistory WHERE planAPId =:visitUUID")
    fun getReportsForVisit(visitUUID: String): MutableList<ReportsHistory>

    /**
     * Deletes only rows in those three statuses dated at or before date. Other statuses stay.
     */
    @Query("DELETE FROM ReportsHistory WHERE responseStatus IN (0,1,2) AND createAt <= :date")
    fun deletePastHistory(date: String)
}
