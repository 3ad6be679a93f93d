/*
 * Reads and changes focus_task_created rows by send_status: rows whose status is not 1 count as
 * pending, status is set in bulk by focus_task_created_id, and sent rows with a negative
 * focus_task_id can be purged.
 */
package com.rennetec.iii.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.FocusTaskAttributes
import com.rennetec.iii.db.model.FocusTaskCreated
import com.rennetec.iii.db.model.FocusTaskImages
import com.rennetec.iii.enums.SendStatus

@Dao
interface FocusTaskCreatedDAO : BaseDao<FocusTaskCreated> {

    @Query("Delete from focus_task_created")
    fun deleteAll()

    @Query("delete from focus_task_created where focus_task_id < 0 and send_status = 1")
    fun deleteFocusTaskCreatedSent()

    @Query("SELECT * FROM focus_task_created where creation_role_id=:roleId and project_id = :projectId and place_id=:placeId")
    fun getFocusTaskByCreationRole(roleId: Int, placeId: Int, projectId: Int): List<FocusTaskCreated.FocusImageHolder>

    @Query("Select * from focus_task_created where send_status != 1")
    fun getAllPendingFocusTaskCreated(): List<FocusTaskCreated.FocusImageHolder>

    @Query("select MIN(focus_task_id) from focus_task_created")
    fun getMinFocusTaskId(): Int

    /**
     * Room binds one placeholder per id; an empty list matches no row, and ids with no row are
     * skipped.
     */
    @Query("update focus_task_created set send_status =:status where focus_task_created_id in (:ids)")
    fun updateStatusOnNewFocusTaskCreated(ids: List<Int>, status: Int)
}
