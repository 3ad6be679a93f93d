package com.rennetec.iii.ui.tickets.detail

import com.rennetec.iii.db.model.UserRole
import com.rennetec.iii.db.model.ticket.TicketAttachment
import com.rennetec.iii.db.model.ticket.TicketComment.TicketCommentWithRole
import com.rennetec.iii.ui.tickets.add.FieldTicket

/**
 * What the ticket detail shows, filled by TicketRepository: the fields, attachments, the loaded
 * comments and their total, and the followers (role ids and roles).
 */
class TicketDetailModel {
    /**
     * A val list filled in place; the other fields are replaced whole.
     */
    val fieldsTicketList: ArrayList<FieldTicket> = ArrayList()
    var ticketAttachmentsList: List<TicketAttachment> = listOf()
    var ticketCommentsList: List<TicketCommentWithRole> = listOf()
    /**
     * The total number of comments, which can exceed ticketCommentsList.size when only some are
     * loaded.
     */
    var numberComments: Int = 0
    var roleIdsFollowersList: List<Int?> = listOf()
    var followersList: List<UserRole> = listOf()
}
