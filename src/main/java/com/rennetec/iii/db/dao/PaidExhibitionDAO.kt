/*
 * Room access to paid_exhibition rows: a uuid lookup within a place, the exhibitions of a place
 * active on a date, and a full clear.
 */
package com.rennetec.iii.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.PaidExhibition

@Dao
interface PaidExhibitionDAO : BaseDao<PaidExhibition> {
    /**
     * Empties paid_exhibition entirely.
     */
    @Query("DELETE FROM paid_exhibition")
    fun deleteAll()

    /**
     * The uuid alone is not enough. place_id must match as well, or null is returned.
     */
    @Query("SELECT * FROM paid_exhibition WHERE uuid = :uuid AND place_id = :placeId")
    fun getPaidExhibitionByUUID(uuid: String, placeId: Int): PaidExhibition?

    @Query("SELECT * FROM paid_exhibition WHERE project_id = :projectId AND sub_dist_id = :subDistId AND place_id = :id AND (" +
            "start_date <= :currentDate AND end_date >= :currentDate)")
    /**
     * Only rows whose date range covers currentDate; paid_exhibition has no sync columns.
     */
    fun getPaidExhibitionsInPlace(projectId: Int, subDistId: Int, id: Int, currentDate: Int): MutableList<PaidExhibition>
}
