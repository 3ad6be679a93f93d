/*
 * Room access to focus_task_attributes that either clears the whole table or lists the rows of one
 * focus task type; a type with no rows gives an empty list.
 */
package com.rennetec.iii.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.FocusTaskAttributes

@Dao
interface FocusTaskAttributeDAO : BaseDao<FocusTaskAttributes> {

    @Query("DELETE FROM focus_task_attributes")
    fun deleteAll()

    @Query("Select * from focus_task_attributes where focus_task_type_id =:focusTaskTypeId")
    fun getFocusTaskAttributesByTypeId(focusTaskTypeId: Int): List<FocusTaskAttributes>
}
