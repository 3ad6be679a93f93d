package com.rennetec.iii.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.rennetec.iii.db.model.ticket.Ticket
import com.rennetec.iii.db.model.ticket.Ticket.TicketWithTag
import kotlinx.coroutines.flow.Flow

@Dao
interface TicketDAO : BaseDao<Ticket> {

    @Query("Delete from ticket")
    fun deleteAll()

    /**
     * Each filter can be switched off: a null workflowStatusFilter, lastCommentFilter, createdByMe
     * or assignedToMe drops its check. ticketCodeFilter is a LIKE pattern on the ticket code and
     * the tags, descriptionFilter one on the description; any of them matching keeps the ticket.
     * createdByMe and assignedToMe keep tickets created by or assigned to one of the user's own
     * roles. Tickets in workflow status 8 are left out; the latest update comes first.
     */
    @Transaction
    @Query("SELECT * FROM ticket WHERE (:workflowStatusFilter IS NULL OR workflow_status = :workflowStatusFilter) AND (lower(ticket_code) LIKE :ticketCodeFilter OR lower(description) LIKE :descriptionFilter OR id IN (SELECT tag.ticket_id FROM ticket_tag AS tag WHERE lower(tag.description) LIKE :ticketCodeFilter)) AND (:lastCommentFilter IS NULL OR last_updated > :lastCommentFilter) AND (:createdByMe IS NULL OR creation_role IN (SELECT id FROM role AS r WHERE r.is_own = 1)) AND (:assignedToMe IS NULL OR assign_role IN (SELECT id FROM role AS r WHERE r.is_own = 1)) AND workflow_status not in ( 8 ) ORDER BY last_updated DESC")
    fun getTicketsWithFilters(ticketCodeFilter: String, descriptionFilter: String, workflowStatusFilter: Int?, lastCommentFilter: Long?, createdByMe: Boolean?, assignedToMe: Boolean?): Flow<List<TicketWithTag>>

    @Query("SELECT t.* FROM Ticket t WHERE t.id = :id")
    fun getTicketById(id: Long): Ticket

    /**
     * Copies read_comments from the subscription of the user's own role into every ticket.
     */
    @Query("UPDATE ticket SET seen_by_user = (SELECT read_comments FROM ticket_subscription AS ts JOIN role AS r ON r.id = ts.role_id WHERE ticket.id = ts.ticket_id AND r.is_own = 1)")
    fun updateSeenByUser()
}
