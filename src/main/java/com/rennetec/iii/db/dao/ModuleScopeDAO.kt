/*
 * Room access to ap_modulescope: clear it, or pick which of the given module versions apply to a
 * visit's date, place, format and profile.
 */
package com.rennetec.iii.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.ModuleScope

@Dao
interface ModuleScopeDAO : BaseDao<ModuleScope> {
    @Query("DELETE FROM ap_modulescope")
    fun deleteAll()

    /**
     * The id columns hold ';'-delimited lists, and wrapping the id in ';' matches whole entries:
     * ';12;' is found in ';3;12;' but not in ';3;112;'. First and last entries need the outer ';'.
     * DISTINCT collapses repeats.
     */
    @Query("SELECT distinct moduleId FROM ap_modulescope WHERE moduleId IN (:versionIds) AND start <= :date AND end >= :date AND " +
            "placeIDs like ('%;' || :placeId || ';%') AND " +
            "formatIDs like ('%;' || :formatId || ';%') AND " +
            "profileIDs like ('%;' || :profileId || ';%')")
    fun findVersionsForVisit(versionIds: List<Int>, date: Int, placeId: Int, formatId: Int, profileId: Int): List<Int>

}
