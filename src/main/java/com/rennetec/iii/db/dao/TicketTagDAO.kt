/*
 * Holds the tags attached to tickets, which are read per ticket and project as distinct
 * descriptions.
 */
package com.rennetec.iii.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.ticket.TicketTag

@Dao
interface TicketTagDAO : BaseDao<TicketTag> {

    @Query("Delete from ticket_tag")
    fun deleteAll()

    @Query("SELECT DISTINCT description FROM ticket_tag WHERE ticket_id = :ticketId AND project_id = :projectId")
    fun getAllTicketTagsByIds(ticketId: Long, projectId: Int): List<String>

    /**
     * Keeps only the ticket's tags listed in tagIds and deletes its other tag rows; an empty
     * tagIds removes all of them.
     */
    @Query("DELETE FROM ticket_tag WHERE ticket_id = :ticketId AND id NOT IN(:tagIds)")
    fun deleteTagsFromTicket(ticketId: Long, tagIds: Array<Long>)
}
