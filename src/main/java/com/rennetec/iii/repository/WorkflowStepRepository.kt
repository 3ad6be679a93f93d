/*
 * Saves and clears workflow steps through WorkflowStepDAO and asks it which statuses are
 * reachable; each call passes straight through to the DAO.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.dao.WorkflowStepDAO
import com.rennetec.iii.db.model.ticket.WorkflowStep
import com.rennetec.iii.enums.WorkflowStatus
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

class WorkflowStepRepository @Inject constructor(
    private val localDataSource: WorkflowStepDAO
) : GenericRepository(Dispatchers.Main) {

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    fun saveWorkflowStep(workflowStep: WorkflowStep): Long {
        return localDataSource.insert(workflowStep)
    }

    fun deleteAll() {
        localDataSource.deleteAll()
    }

    /**
     * Returns the statuses the DAO lists for this workflow given the current status.
     */
    fun getAvailableWorkflowStatus(workflowId: Long, workflowStatus: WorkflowStatus): List<WorkflowStatus> {
        return localDataSource.getAvailableWorkflowStatus(workflowId, workflowStatus)
    }

}
