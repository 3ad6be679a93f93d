/*
 * No-argument callback that, when invoked, launches a coroutine that sends the current ticket with
 * its attachments, followers, tags and assigned role, then posts the result.
 */
package com.rennetec.iii.ui.tickets.add

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.model.ticket.TicketAttachment
import com.rennetec.iii.ui.tickets.TicketModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class CreateTicketViewModelPrepareSendingTicketClosure1x1(
    private val model: CreateTicketViewModel,
    private val attachments: HashMap<TicketAttachment, Boolean>,
    private val result: MutableLiveData<Resource<TicketModel>>
) : () -> Unit {
    override fun invoke() {
        // viewModelScope cancels the send if the view model is cleared, and Dispatchers.IO keeps
        // the repository work off the calling thread.
        model.viewModelScope.launch(Dispatchers.IO) {
            // Followers, tags and role are read from the model when the coroutine runs, so changes
            // made before then are included.
            val sentTicket = model.ticketRepository.sendTicket(
                model.currentTicket,
                attachments,
                model.listFollowersSelected,
                model.listTags,
                model.assignedRole
            )

            result.postValue(sentTicket)
        }
    }
}
