/*
 * Flow body that emits the given visit routes followed by assistance data for the routes of the
 * first work plan list for a role and date. take(1) limits the repository flow to one snapshot,
 * and first() waits for its single merged result.
 */
package com.rennetec.iii.ui.supervision

import com.rennetec.iii.db.model.FVisit
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.take

class SupervisionViewModelGetVisitRoutesForMapRoyClosure2x1(
    private val model: SupervisionViewModel,
    private val roleId: Int,
    private val objectiveDate: Int,
    private val visitRoutes: List<FVisit.VisitRoute>
) : suspend (FlowCollector<List<FVisit.VisitRoute>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<List<FVisit.VisitRoute>>) {
        // Resolves the assistance data for every route of the first work plan snapshot
        val flowWorkPlans = model.workPlanDetailRepository.getWorkPlanRoutesFlow(roleId, objectiveDate)
            .take(1)
            .flatMapMerge { workPlans ->
                flow {
                    val routes = ArrayList<FVisit.VisitRoute>()
                    // Flattens the grouped routes of every plan in order; a plan with no routes
                    // adds nothing.
                    for (workPlan in workPlans) {
                        for (route in workPlan.getGroupVisitRoutes()) {
                            routes.add(model.fVisitRepository.getSupervisionVisitRouteAssistance(route.fVisit.id))
                        }
                    }
                    emit(routes)
                }
            }
        val list = ArrayList<FVisit.VisitRoute>()
        // Given routes come first, then the resolved planned ones: for example, 2 given and 3
        // planned give 5.
        list.addAll(visitRoutes)
        // If the repository flow completes without emitting, first() throws and nothing is
        // emitted.
        list.addAll(flowWorkPlans.first())
        collector.emit(list)
    }
}
