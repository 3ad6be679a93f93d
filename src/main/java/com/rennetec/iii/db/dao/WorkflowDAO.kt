/*
 * Reads a workflow's description by id, null when no workflow has that id, and can clear the
 * table.
 */
package com.rennetec.iii.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.ticket.Workflow

@Dao
interface WorkflowDAO : BaseDao<Workflow> {

    @Query("Delete from workflow")
    fun deleteAll()

    @Query("SELECT description FROM workflow WHERE id = :workflowId LIMIT 1")
    fun workflowDescriptionById(workflowId: Int): String?
}
