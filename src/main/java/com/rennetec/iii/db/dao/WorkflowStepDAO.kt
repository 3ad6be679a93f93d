/*
 * Gives the statuses a ticket may move to: every next_status of the workflow's steps whose
 * current_status matches the given WorkflowStatus.
 */
package com.rennetec.iii.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.ticket.WorkflowStep
import com.rennetec.iii.enums.WorkflowStatus

@Dao
interface WorkflowStepDAO : BaseDao<WorkflowStep> {

    @Query("Delete from workflow_step")
    fun deleteAll()

    @Query("SELECT next_status FROM workflow_step WHERE workflow_id = :workflowId AND current_status = :workflowStatus")
    fun getAvailableWorkflowStatus(workflowId: Long, workflowStatus: WorkflowStatus): List<WorkflowStatus>
}
