/*
 * Callback bound to one ticket: each call reads the DESCRIPTION field from the ticket's
 * description at that moment and hands the text to onOpenWysiwyg.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.model.ticket.Ticket
import com.rennetec.iii.enums.TicketDescriptionFields

internal class TicketRepositoryGetFieldsTicketClosure4(
    private val onOpenWysiwyg: (String) -> Unit,
    private val ticket: Ticket
) : () -> Unit {
    override fun invoke() {
        val text = this@TicketRepositoryGetFieldsTicketClosure4
            .ticket.description.optString(TicketDescriptionFields.DESCRIPTION.nameField)

        onOpenWysiwyg(
            text
        )
    }
}
