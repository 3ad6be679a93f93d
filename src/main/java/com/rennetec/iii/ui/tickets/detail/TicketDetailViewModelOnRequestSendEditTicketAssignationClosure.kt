/*
 * Sends an edit of the current ticket, described by the captured EditTicketAction, through the
 * ticket repository and posts the Int resource it returns to the given LiveData.
 */
package com.rennetec.iii.ui.tickets.detail

import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.enums.EditTicketAction
import kotlinx.coroutines.CoroutineScope

internal class TicketDetailViewModelOnRequestSendEditTicketAssignationClosure(
    private val result: MutableLiveData<Resource<Int>>,
    private val model: TicketDetailViewModel,
    private val ticketAction: EditTicketAction,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = result.postValue(
        model.ticketRepository.requestSendEditionTicket(
            model.currentTicket,
            ticketAction
        )
    )
}
