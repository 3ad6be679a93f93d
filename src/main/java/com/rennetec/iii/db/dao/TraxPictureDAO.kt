package com.rennetec.iii.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.TraxPicture

@Dao
interface TraxPictureDAO : BaseDao<TraxPicture> {

    /**
     * The visit and the detail filter rows; the last picture by idx is returned.
     */
    @Query("SELECT * From trax_picture WHERE f_visit_uuid = :visitUUID AND f_element_report_detail_uuid = :detailUUID ORDER BY idx desc LIMIT 1")
    fun getLastPicture(visitUUID: String, detailUUID: String): TraxPicture?

}
