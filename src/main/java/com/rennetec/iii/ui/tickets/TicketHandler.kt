/*
 * Callbacks for ticket clicks, adding a ticket, and filter toggles.
 */
package com.rennetec.iii.ui.tickets

import com.rennetec.iii.enums.FilterType

interface TicketHandler {
    fun onClickTicket(ticketId: Long)
    fun onAddTicket()
    fun onClickFilter(filterType: FilterType, isSelected: Boolean)
}
