/*
 * Forwards each emitted list downstream, keeping only tickets that repository.filterByAssistance
 * accepts, in their original order.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.model.ticket.Ticket

import kotlinx.coroutines.flow.FlowCollector

class FilterByAssistanceCollector(
    private val collector: FlowCollector<List<Ticket.TicketWithTag>>,
    private val repository: TicketRepository
) : FlowCollector<List<Ticket.TicketWithTag>> {
    override suspend fun emit(list: List<Ticket.TicketWithTag>) {
        /* Apply Filters for assistance */
        collector.emit(list.filter { repository.filterByAssistance(it) })
    }
}
