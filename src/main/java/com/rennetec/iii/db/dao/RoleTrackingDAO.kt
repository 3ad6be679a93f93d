/*
 * Room read of role_tracking rows whose send column equals the given status.
 */
package com.rennetec.iii.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.RoleTracking

@Dao
interface RoleTrackingDAO : BaseDao<RoleTracking> {

    @Query("SELECT * FROM role_tracking WHERE send = :status")
    fun getTrackingByStatus(status: Int): List<RoleTracking>
}
