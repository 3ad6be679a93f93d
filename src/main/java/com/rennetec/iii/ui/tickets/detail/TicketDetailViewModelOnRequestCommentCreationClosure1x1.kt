/*
 * Builds a no-argument callback that starts a coroutine in the view model's scope to send a new
 * comment, with its mention lists and comment count, and posts the repository's resource to the
 * LiveData.
 */
package com.rennetec.iii.ui.tickets.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.model.UserRole
import com.rennetec.iii.db.model.ticket.TicketComment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class TicketDetailViewModelOnRequestCommentCreationClosure1x1(
    private val model: TicketDetailViewModel,
    private val result: MutableLiveData<Resource<TicketDetailModel>>,
    private val comment: TicketComment,
    private val listCanMention: ArrayList<UserRole>,
    private val listCurrentMentions: ArrayList<Pair<Int, String>>,
    private val numComments: Int,
) : () -> Unit {
    /**
     * Returns as soon as the coroutine is launched, and the result arrives later through result;
     * the work is cancelled with viewModelScope when the view model is cleared.
     */
    override fun invoke() {
        // Sends the comment on the IO dispatcher and publishes the result
        model.viewModelScope.launch(Dispatchers.IO) {
            // currentTicket is read inside the coroutine, so it is the ticket at send time.
            result.postValue(
                model.ticketRepository.sendCreateComment(
                    model.currentTicket,
                    comment,
                    listCanMention,
                    listCurrentMentions,
                    numComments
                )
            )
        }
    }
}
