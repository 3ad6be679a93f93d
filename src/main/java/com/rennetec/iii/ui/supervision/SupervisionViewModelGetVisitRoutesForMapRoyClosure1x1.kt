/*
 * Flow body that looks up assistance data for each given visit route by its visit id and emits the
 * collected list once.
 */
package com.rennetec.iii.ui.supervision

import com.rennetec.iii.db.model.FVisit
import kotlinx.coroutines.flow.FlowCollector

class SupervisionViewModelGetVisitRoutesForMapRoyClosure1x1(
    private val visitRoutes: List<FVisit.VisitRoute>,
    private val model: SupervisionViewModel
) : suspend (FlowCollector<List<FVisit.VisitRoute>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<List<FVisit.VisitRoute>>) {
        // The result keeps input order with one entry per route, so an empty input emits an empty
        // list.
        val routes = ArrayList<FVisit.VisitRoute>(visitRoutes.size)
        for (route in visitRoutes) {
            routes.add(model.fVisitRepository.getSupervisionVisitRouteAssistance(route.fVisit.id))
        }
        collector.emit(routes)
    }
}
