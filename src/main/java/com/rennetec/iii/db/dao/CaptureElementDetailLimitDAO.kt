/*
 * Room access to capture element detail limits, adding only a delete that empties the whole table.
 */
package com.rennetec.iii.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.CaptureElementDetailLimit

@Dao
interface CaptureElementDetailLimitDAO : BaseDao<CaptureElementDetailLimit> {

    @Query("DELETE FROM capture_element_detail_limits ")
    fun deleteAll()
}
