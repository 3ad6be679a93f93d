/*
 * Adds only a full clear of Precapture; other access comes from BaseDao.
 */
package com.rennetec.iii.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.Precapture

@Dao
interface PrecaptureDAO : BaseDao<Precapture> {

    @Query(" DELETE FROM Precapture")
    fun deleteAll()
}
