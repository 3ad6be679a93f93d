/*
 * Flow that, when collected, collects upstream through FilterByAssistanceCollector, so each list
 * reaching the collector holds only tickets repository.filterByAssistance accepts.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.model.ticket.Ticket

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TicketRepositoryGetListTicketFilteredInlinedMapClosure(
    private val upstream: Flow<List<Ticket.TicketWithTag>>,
    private val repository: TicketRepository
) : Flow<List<Ticket.TicketWithTag>> {
    override suspend fun collect(collector: FlowCollector<List<Ticket.TicketWithTag>>) =
        upstream.collect(FilterByAssistanceCollector(collector, repository))
}
