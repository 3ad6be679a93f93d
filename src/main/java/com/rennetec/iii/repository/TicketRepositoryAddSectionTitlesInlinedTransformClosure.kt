/*
 * Used as a flow body: given a downstream collector, it collects upstream through
 * AddSectionTitlesCollector, so every upstream list yields exactly one titled list downstream.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.model.ticket.Ticket

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TicketRepositoryAddSectionTitlesInlinedTransformClosure(
    private val upstream: Flow<List<Ticket.TicketWithTag>>
) : suspend (FlowCollector<ArrayList<Ticket.TicketWithTag>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ArrayList<Ticket.TicketWithTag>>) {
        upstream.collect(AddSectionTitlesCollector(collector))
    }
}
