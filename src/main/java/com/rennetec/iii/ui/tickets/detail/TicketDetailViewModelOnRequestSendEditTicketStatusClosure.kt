/*
 * Suspend block run in a coroutine scope: it sends an edit of the view model's current ticket,
 * with the given action and workflow status, through the repository and posts the returned
 * resource to the result LiveData.
 */
package com.rennetec.iii.ui.tickets.detail

import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.enums.EditTicketAction
import com.rennetec.iii.enums.WorkflowStatus
import kotlinx.coroutines.CoroutineScope

internal class TicketDetailViewModelOnRequestSendEditTicketStatusClosure(
    private val result: MutableLiveData<Resource<Int>>,
    private val viewModel: TicketDetailViewModel,
    private val ticketAction: EditTicketAction,
    private val workflowStatus: WorkflowStatus
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        result.postValue(
            viewModel.ticketRepository.requestSendEditionTicket(
                viewModel.currentTicket,
                ticketAction,
                workflowStatus
            )
        )
    }
}
