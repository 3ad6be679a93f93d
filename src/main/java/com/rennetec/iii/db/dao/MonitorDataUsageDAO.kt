/*
 * Room access to MonitorDataUsage rows. Unsent records (isSend 0) are counted and listed, flags
 * move in bulk, rows are read by typeRed within a createAt window, and old sent history is pruned.
 */
package com.rennetec.iii.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.MonitorDataUsage

@Dao
interface MonitorDataUsageDAO : BaseDao<MonitorDataUsage> {

    @Query("SELECT COUNT(idMonitorDataUsage) FROM MonitorDataUsage WHERE isSend = 0")
    fun countMonitorsPendings(): Int

    @Query("SELECT * FROM MonitorDataUsage WHERE isSend = 0")
    fun getMonitorsPendings(): List<MonitorDataUsage>

    /**
     * createAt is compared as text. BETWEEN is inclusive at both ends and follows string order, so
     * the filters must share createAt's format.
     */
    @Query("SELECT * FROM MonitorDataUsage WHERE typeRed = :typeRed AND createAt BETWEEN :firstDateFilter AND :secondDateFilter")
    fun getMonitorsByType(typeRed: Int, firstDateFilter: String, secondDateFilter: String) : List<MonitorDataUsage>

    /**
     * Removes only sent rows at or before date. Unsent rows stay whatever their age.
     */
    @Query("DELETE FROM MonitorDataUsage WHERE isSend = 1 AND createAt <= :date")
    fun deletePastHistory(date: String)

    /**
     * Moves every row from oldSent to newSent in one statement.
     */
    @Query("UPDATE MonitorDataUsage SET isSend = :newSent WHERE isSend =:oldSent")
    fun updateMonitorStatus(oldSent: Int, newSent: Int)
}
