/*
 * Room queries on ap_place_scope: fetch a place's scope whose start/end range encloses a date
 * window, test one date for coverage, and clear the table.
 */
package com.rennetec.iii.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.PlaceScope

@Dao
interface PlaceScopeDAO : BaseDao<PlaceScope> {

    @Query("DELETE FROM ap_place_scope")
    fun deleteAll()

    /**
     * The scope must enclose the whole window, for example start 5 and end 30 for startDate 10 and
     * endDate 20. Returns null otherwise.
     */
    @Query("SELECT * FROM ap_place_scope WHERE placeId = :placeId AND start <= :startDate AND end >= :endDate AND idProjet = :projectId")
    fun getPlaceScope(placeId: Int, startDate: Int, endDate: Int, projectId: Int) : PlaceScope?

    @Query("SELECT CASE WHEN EXISTS (SELECT placeId FROM ap_place_scope WHERE placeId = :placeId AND start <= :objectiveDate AND end >= :objectiveDate AND idProjet = :projectId) THEN 1 ELSE 0 END")
    fun placeHasScopeForDate(placeId: Int, objectiveDate: Int, projectId: Int) : Boolean
}
