/*
 * Requests more comments from the ticket repository, starting from a given last comment with a
 * download count and a limit, and posts the resulting ticket detail resource to the LiveData.
 */
package com.rennetec.iii.ui.tickets.detail

import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.model.ticket.TicketComment
import kotlinx.coroutines.CoroutineScope

internal class TicketDetailViewModelOnRequestMoreCommentsClosure(
    private val result: MutableLiveData<Resource<TicketDetailModel>>,
    private val model: TicketDetailViewModel,
    private val lastComment: TicketComment,
    private val numberToDownload: Int,
    private val limit: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the captured arguments are passed, and the view model supplies just its repository.
        result.postValue(
            model.ticketRepository.getMoreComments(
                lastComment,
                numberToDownload,
                limit,
            )
        )
    }
}
