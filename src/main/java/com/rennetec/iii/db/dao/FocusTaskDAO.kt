/*
 * Room reads of focus_task rows by project, by id plus project, or by a list of ids, returned as
 * plain FocusTask, as observable LiveData or as FocusTask.FocusTaskWithModule; deleteAll clears
 * the table.
 */
package com.rennetec.iii.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.CaptureModule
import com.rennetec.iii.db.model.FocusTask
import com.rennetec.iii.db.model.FocusTaskImages
import com.rennetec.iii.db.model.ModuleScopeType
import com.rennetec.iii.db.model.Place
import com.rennetec.iii.db.model.product.DProduct

@Dao
interface FocusTaskDAO : BaseDao<FocusTask> {

    @Query("DELETE FROM focus_task")
    fun deleteAll()

    /**
     * A project may match many rows; this returns only the first row the query yields, or null
     * when none match.
     */
    @Query("SELECT * FROM focus_task WHERE project_id = :projectId")
    fun getFocusTaskByProject(projectId: Int): FocusTask?

    @Query("SELECT * FROM focus_task WHERE id = :id AND project_id = :projectId")
    fun getFocusTaskByIds(id: Int, projectId: Int): LiveData<FocusTask>

    @Query("SELECT * FROM focus_task WHERE id = :id AND project_id = :projectId")
    fun getFocusTaskById(id: Int, projectId: Int): FocusTask.FocusTaskWithModule?

    @Query("SELECT * FROM focus_task WHERE project_id = :projectId")
    fun getAllFocusTaskByProject(projectId: Int): MutableList<FocusTask.FocusTaskWithModule>

    /**
     * Each id gets its own bound placeholder; ids with no row are skipped, so the result can be
     * shorter than ids.
     */
    @Query("SELECT * FROM focus_task WHERE id IN (:ids)")
    fun getAllFocusTaskByIdsQuery(ids: List<Int>): MutableList<FocusTask>

    @Query("SELECT * FROM focus_task WHERE project_id = :projectId")
    fun getAllFocusTaskByProjectId(projectId: Int): MutableList<FocusTask>

    @Query("SELECT * FROM focus_task")
    fun getAllFocusTasks(): MutableList<FocusTask>
}
