/*
 * Saves every comment in the captured list, in list order, through the ticket repository's comment
 * repository when run as a coroutine block.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.model.ticket.TicketComment
import kotlinx.coroutines.CoroutineScope

internal class TicketRepositoryGetMoreCommentsClosure2(
    private val listComment: ArrayList<TicketComment>,
    private val repository: TicketRepository
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        for (comment in listComment) {
            // An empty list saves nothing; a failing save stops the loop and leaves later comments
            // unsaved.
            repository.ticketCommentRepository.saveTicketComment(comment)
        }
    }
}
