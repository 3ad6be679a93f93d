/*
 * No-argument callback that saves an edited comment on the view model's current ticket, passing
 * the deleted attachment ids, tags, added attachments and role id to the repository.
 */
package com.rennetec.iii.ui.tickets.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.model.ticket.TicketAttachment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class TicketDetailViewModelOnRequestUpdateCommentClosure1x1(
    private val viewModel: TicketDetailViewModel,
    private val result: MutableLiveData<Resource<Boolean>>,
    private val attachIdDeleted: ArrayList<Long>,
    private val listTags: ArrayList<String>,
    private val attachAdded: ArrayList<TicketAttachment>,
    private val roleId: Int
) : () -> Unit {
    override fun invoke() {
        // Runs on the IO dispatcher in viewModelScope, so it stops when the view model is cleared;
        // postValue delivers the result from that background thread.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            result.postValue(
                viewModel.ticketRepository.sendUpdateComment(
                    viewModel.currentTicket,
                    attachIdDeleted,
                    listTags,
                    attachAdded,
                    roleId
                )
            )
        }
    }
}
