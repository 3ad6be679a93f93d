package com.rennetec.iii.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.ticket.TicketAttachment

/**
 * Room DAO for TicketAttachment.
 */
@Dao
interface TicketAttachmentDAO : BaseDao<TicketAttachment> {

    @Query("DELETE FROM TicketAttachment")
    fun deleteAll()

    /**
     * Looked up by webId as a Long.
     */
    @Query("SELECT * FROM TicketAttachment WHERE webId = :id")
    fun getTicketAttachment(id: Long) : TicketAttachment?

    @Query("SELECT * FROM TicketAttachment WHERE webId in (:attachmentIds)")
    fun getAllAttachmentInList(attachmentIds: Array<Long>): List<TicketAttachment>

    /**
     * Deletes only the listed webIds; an empty array deletes nothing.
     */
    @Query("DELETE FROM TicketAttachment WHERE webId in (:ticketAttachIds)")
    fun deleteAllByIds(ticketAttachIds: Array<Long>)

}
