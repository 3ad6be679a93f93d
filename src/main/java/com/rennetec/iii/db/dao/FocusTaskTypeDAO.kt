/*
 * Room queries that list one project's APFocusTaskType rows in ascending id order and clear the
 * whole table.
 */
package com.rennetec.iii.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.APFocusTaskType

@Dao
interface FocusTaskTypeDAO : BaseDao<APFocusTaskType> {

    @Query("SELECT * FROM APFocusTaskType WHERE idProjet = :projectId ORDER BY id ASC")
    fun getAllFocusTaskTypes(projectId: Int) : List<APFocusTaskType>

    @Query("DELETE FROM APFocusTaskType")
    fun deleteAll()
}
