/*
 * Single-method callback for a create-ticket click, which each implementer handles in its own way.
 */
package com.rennetec.iii.ui.tickets.add

interface CreateTicketHandler {
    fun onClickCreateTicket()
}
