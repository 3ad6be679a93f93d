/*
 * Room access to ap_role_subordinates: a full clear, a read by roleId, and an update that records
 * added subordinates.
 */
package com.rennetec.iii.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.Subordinates

@Dao
interface SubordinatesDAO : BaseDao<Subordinates> {

    @Query("DELETE FROM ap_role_subordinates")
    fun deleteAll()

    @Query("SELECT * FROM ap_role_subordinates WHERE roleId = :roleId LIMIT 1")
    fun getSubordinatesByRoleId(roleId: Int) : Int

    /**
     * Sets subOrdinatesAdded and resets syncAt to 0 for the role. It returns the number of rows
     * changed, 0 when the role has none.
     */
    @Query("UPDATE ap_role_subordinates SET syncAt = 0, subOrdinatesAdded = :subordinates WHERE roleId = :roleId")
    fun updateSubordinatesByRoleId(roleId: Int, subordinates: Int) : Int

}
