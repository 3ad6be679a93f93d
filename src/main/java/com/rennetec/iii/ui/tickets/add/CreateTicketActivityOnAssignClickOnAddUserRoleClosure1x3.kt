/*
 * Defers a call to the activity's onWorkflowStatusClick, passing the workflow status list captured
 * at construction.
 */
package com.rennetec.iii.ui.tickets.add

import com.rennetec.iii.enums.WorkflowStatus

class CreateTicketActivityOnAssignClickOnAddUserRoleClosure1x3(private val activity: CreateTicketActivity,
                               private val listStatus: ArrayList<WorkflowStatus>): (() -> Unit) {
    override fun invoke() {
            activity.onWorkflowStatusClick(listStatus)
    }
}
