/*
 * Stores workflow rows through WorkflowDAO and looks up their descriptions; every method is a
 * direct pass-through to the DAO.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.dao.WorkflowDAO
import com.rennetec.iii.db.model.ticket.Workflow
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

class WorkflowRepository @Inject constructor(
    private val workflowLocalDataSource: WorkflowDAO
) : GenericRepository(Dispatchers.Main) {

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    fun saveWorkflow(workflow: Workflow): Long {
        return workflowLocalDataSource.insert(workflow)
    }

    fun deleteAll() {
        workflowLocalDataSource.deleteAll()
    }

    fun getWorkflowDscById(workflowId: Int): String{
        // The id must have a stored description, because a null from the DAO makes the !! throw.
        return workflowLocalDataSource.workflowDescriptionById(workflowId)!!
    }

}
