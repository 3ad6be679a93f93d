/*
 * Flow builder body that emits the already sorted route list once to its collector, as flow {
 * emit(sortedList) } would.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.model.FVisit
import kotlinx.coroutines.flow.FlowCollector

internal class FVisitRepositoryGetVisitRoutesFlowClosure1x6(
    private val sortedList: List<FVisit.VisitRoute>
) : suspend (FlowCollector<List<FVisit.VisitRoute>>) -> Unit {

    /**
     * Emits the same list instance it was given, once per collection.
     */
    override suspend fun invoke(collector: FlowCollector<List<FVisit.VisitRoute>>) {
        collector.emit(sortedList)
    }
}
