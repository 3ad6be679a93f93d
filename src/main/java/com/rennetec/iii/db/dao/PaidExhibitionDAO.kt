package com.rennetec.iii.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.PaidExhibition

/**
 * Room DAO for PaidExhibition.
 */
@Dao
interface PaidExhibitionDAO : BaseDao<PaidExhibition> {
    @Query("DELETE FROM PaidExhibition")
    fun deleteAll()

    /**
     * uuid and placeID must both match.
     */
    @Query("SELECT * FROM PaidExhibition WHERE uuid = :uuid AND placeID = :placeId")
    fun getPaidExhibitionByUUID(uuid: String, placeId: Int): PaidExhibition?

    @Query("SELECT * FROM PaidExhibition WHERE idProjet = :projectId AND subDistID = :subDistId AND placeID = :id AND (" +
            "(start <= :currentDate AND end >= :currentDate) OR syncAt < createAt)")
    /**
     * Also keeps rows changed locally but not yet synced (syncAt < createAt) even outside their
     * date range.
     */
    fun getPaidExhibitionsInPlace(projectId: Int, subDistId: Int, id: Int, currentDate: Int): MutableList<PaidExhibition>
}
