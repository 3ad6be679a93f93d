/*
 * Room access to ticket_attachment rows: a lookup by id, a batch read by an id array, a batch
 * delete and a full clear.
 */
package com.rennetec.iii.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.ticket.TicketAttachment

@Dao
interface TicketAttachmentDAO : BaseDao<TicketAttachment> {

    @Query("DELETE FROM ticket_attachment")
    fun deleteAll()

    /**
     * The return type is non-null.
     */
    @Query("SELECT * FROM ticket_attachment WHERE id = :id")
    fun getTicketAttachment(id: Long) : TicketAttachment

    /**
     * Room expands the array into the IN list. Ids with no row are simply absent from the result.
     */
    @Query("SELECT * FROM ticket_attachment WHERE id in (:attachmentIds)")
    fun getAllAttachmentInList(attachmentIds: Array<Long>): List<TicketAttachment>

    /**
     * Deletes only the listed ids. An empty array deletes nothing.
     */
    @Query("DELETE FROM ticket_attachment WHERE id in (:ticketAttachIds)")
    fun deleteAllByIds(ticketAttachIds: Array<Long>)

}
