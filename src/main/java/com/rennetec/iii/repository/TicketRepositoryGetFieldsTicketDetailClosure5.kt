/*
 * Click handler that reads possibleNextStatus at call time, so later updates are seen, and passes
 * the list to onClickShowStatusList; it must be non-null by then or !! throws.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.enums.WorkflowStatus

import java.util.concurrent.atomic.AtomicReference

internal class TicketRepositoryGetFieldsTicketDetailClosure5(
    private val onClickShowStatusList: (List<WorkflowStatus>) -> Unit,
    private val possibleNextStatus: AtomicReference<List<WorkflowStatus>?>
) : () -> Unit {
    override fun invoke() {
        this@TicketRepositoryGetFieldsTicketDetailClosure5
            .onClickShowStatusList(
                this@TicketRepositoryGetFieldsTicketDetailClosure5.possibleNextStatus.get()!!
            )
    }
}
