/*
 * Turns a ticket with its tag into its ticket id as text, in the form a string-joining transform
 * takes.
 */
package com.rennetec.iii.ui.tickets

import com.rennetec.iii.db.model.ticket.Ticket

internal object TicketsFragmentLoadTicketsOnDemandGetTicketsToAddIdsOfTicketsClosure : (Ticket.TicketWithTag) -> CharSequence {
    override fun invoke(ticketWithTag: Ticket.TicketWithTag): CharSequence {
        return ticketWithTag.ticket.id.toString()
    }
}
