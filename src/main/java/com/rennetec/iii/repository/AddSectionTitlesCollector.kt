/*
 * Sits between an upstream flow of ticket lists and a downstream collector: each list is copied
 * into a new ArrayList, with title entries inserted where lastUpdated crosses the lastWeek and
 * twoWeeks cut-offs, and that list is emitted once.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.model.ticket.Ticket
import com.rennetec.iii.utilities.Utilities

import kotlinx.coroutines.flow.FlowCollector

class AddSectionTitlesCollector(
    private val collector: FlowCollector<ArrayList<Ticket.TicketWithTag>>
) : FlowCollector<List<Ticket.TicketWithTag>> {
    override suspend fun emit(list: List<Ticket.TicketWithTag>) {
        val lastWeek: Long = Utilities.getWeeksAgo(0).toLong()
        val twoWeeks: Long = Utilities.getWeeksAgo(1).toLong()

        val finalList = ArrayList<Ticket.TicketWithTag>()
        // Section titles carry the string resource id as their text
        if (list.isNotEmpty() && list[0].ticket.lastUpdated > lastWeek) {
            finalList.add(
                Ticket.TicketWithTag(
                    "2131953310"
                )
            )
        }
        list.forEachIndexed { index, ticketWithTag ->
            val lastUpdated = ticketWithTag.ticket.lastUpdated
            val nextLastUpdated = if (index + 1 < list.size) {
                list[index + 1].ticket.lastUpdated
            } else null  /*If it is last */

            finalList.add(ticketWithTag)

            // Assumes lastUpdated descending; e.g. with lastWeek 100, twoWeeks 50 and tickets 150,
            // 80, 30 the output is leading title, 150, this title, 80, next title, 30.
            if (index + 1 < list.size && lastUpdated >= lastWeek && (nextLastUpdated?:0L) < lastWeek) {
                finalList.add(
                    Ticket.TicketWithTag(
                        "2131953308"
                    )
                )
            }
            // Checked after the one above, so when both cut-offs fall between one pair both titles
            // follow that ticket in this order.
            if (index + 1 < list.size && lastUpdated >= twoWeeks && (nextLastUpdated?:0L) < twoWeeks) {
                finalList.add(
                    Ticket.TicketWithTag(
                        "2131953309"
                    )
                )
            }
        }
        // An empty input still emits an empty list.
        collector.emit(finalList)
    }
}
