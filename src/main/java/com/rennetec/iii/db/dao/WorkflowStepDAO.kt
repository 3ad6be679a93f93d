package com.rennetec.iii.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.ticket.WorkflowStep
import com.rennetec.iii.enums.WorkflowStatus

@Dao
interface WorkflowStepDAO : BaseDao<WorkflowStep> {

    @Query("Delete from ticket_workflow_step")
    fun deleteAll()

    @Query("SELECT status_to_id FROM ticket_workflow_step WHERE workflow_id = :workflowId AND status_from_id = :workflowStatus")
    fun getAvailableWorkflowStatus(workflowId: Long, workflowStatus: WorkflowStatus): List<WorkflowStatus>
}
