package com.rennetec.iii.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.TraxPicture

@Dao
interface TraxPictureDAO : BaseDao<TraxPicture> {

    /**
     * Only detailUUID filters rows; the newest picture by creationAt is returned.
     */
    @Query("SELECT * From trax_picture WHERE detail_uuid == :detailUUID ORDER BY creationAt desc LIMIT 1")
    fun getLastPicture(visitUUID: String, detailUUID: String): TraxPicture?

}
