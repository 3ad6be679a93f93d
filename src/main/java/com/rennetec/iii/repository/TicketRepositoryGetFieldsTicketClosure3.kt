/*
 * Callback bound to one ticket: each call writes the given title into that ticket's description
 * under the TITLE field name.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.model.ticket.Ticket
import com.rennetec.iii.enums.TicketDescriptionFields

internal class TicketRepositoryGetFieldsTicketClosure3 (
    private val ticket: Ticket
) : (String) -> Unit {
    override fun invoke(title: String) {
        this@TicketRepositoryGetFieldsTicketClosure3
            .ticket.description.put(TicketDescriptionFields.TITLE.nameField, title)
    }
}
