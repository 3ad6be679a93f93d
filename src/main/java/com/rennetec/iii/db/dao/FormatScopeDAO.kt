/*
 * Room queries on ap_format_scope: fetch a scope whose start/end range encloses a date window,
 * test whether any scope covers one date, and clear the table.
 */
package com.rennetec.iii.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.FormatScope

@Dao
interface FormatScopeDAO : BaseDao<FormatScope> {

    @Query("DELETE FROM ap_format_scope")
    fun deleteAll()

    /**
     * The scope must enclose the whole window. For example, start 10 and end 20 matches startDate
     * 12 with endDate 18, but not startDate 8.
     */
    @Query("SELECT * FROM ap_format_scope WHERE formatId = :formatId AND start <= :startDate AND end >= :endDate AND idProjet = :projectId")
    fun getFormatScope(formatId: Int, startDate: Int, endDate: Int, projectId: Int) : FormatScope

    /**
     * CASE EXISTS yields 1 or 0, which Room maps to true or false. Both bounds are inclusive.
     */
    @Query("SELECT CASE WHEN EXISTS (SELECT formatId FROM ap_format_scope WHERE formatId = :formatId AND start <= :objectiveDate AND end >= :objectiveDate AND idProjet = :projectId) THEN 1 ELSE 0 END")
    fun placeHasScopeForDate(formatId: Int, objectiveDate: Int, projectId: Int) : Boolean
}
