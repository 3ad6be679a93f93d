/*
 * Forwards saving, deleting, counting and reading of ticket comments to TicketCommentDAO, running
 * coroutines on the IO dispatcher.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.dao.TicketCommentDAO
import com.rennetec.iii.db.model.ticket.TicketComment
import com.rennetec.iii.db.model.ticket.TicketComment.TicketCommentWithRole
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

class TicketCommentRepository @Inject constructor(
    private val localDataSource: TicketCommentDAO
) : GenericRepository(Dispatchers.IO) {

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    /**
     * Returns the row id the DAO assigns on insert.
     */
    fun saveTicketComment(ticketComment: TicketComment): Long {
        return localDataSource.insert(ticketComment)
    }

    fun deleteAll() {
        localDataSource.deleteAll()
    }

    fun getNumberCommentsByTicketId(ticketId: Long): Int {
        return localDataSource.getNumberCommentsByTicketId(ticketId)
    }

    /**
     * numComments is passed unchanged to the DAO query together with the ticket id.
     */
    fun getCommentsByTicketId(ticketId: Long, numComments: Int): List<TicketCommentWithRole> {
        return localDataSource.getCommentsByTicketId(ticketId, numComments)
    }

    /**
     * The result holds the comment together with its role, as TicketCommentWithRole.
     */
    fun getById(id: Int): TicketCommentWithRole {
        return localDataSource.getById(id)
    }

}
