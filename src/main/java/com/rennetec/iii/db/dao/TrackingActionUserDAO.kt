/*
 * Stores tracking_action_user rows and adds only a query that empties the table.
 */
package com.rennetec.iii.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.TrackingActionUser

@Dao
interface TrackingActionUserDAO : BaseDao<TrackingActionUser> {

    @Query("Delete from tracking_action_user")
    fun deleteAll()
}
