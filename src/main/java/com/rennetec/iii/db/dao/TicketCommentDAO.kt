/*
 * Clears, counts and reads a ticket's comments; the list and id lookups inner-join role, so a
 * comment whose role row is missing is left out of them.
 */
package com.rennetec.iii.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.rennetec.iii.db.model.ticket.TicketComment
import com.rennetec.iii.db.model.ticket.TicketComment.TicketCommentWithRole

@Dao
interface TicketCommentDAO : BaseDao<TicketComment> {

    @Query("Delete from ticket_comment")
    fun deleteAll()

    /**
     * Returns at most numComments rows, and the transaction reads the comment rows and their
     * related role rows as one consistent snapshot.
     */
    @Transaction
    @Query("SELECT tc.* from ticket_comment tc INNER JOIN role r ON tc.role_id = r.id WHERE tc.ticket_id = :ticketId LIMIT :numComments")
    fun getCommentsByTicketId(ticketId: Long, numComments: Int): List<TicketCommentWithRole>

    @Query("SELECT count(*) FROM ticket_comment tc WHERE tc.ticket_id = :ticketId ")
    fun getNumberCommentsByTicketId(ticketId: Long): Int

    @Transaction
    @Query("SELECT tc.* from ticket_comment tc INNER JOIN role r ON tc.role_id = r.id WHERE tc.id=:id ")
    fun getById(id: Int): TicketCommentWithRole
}
