/*
 * Flow builder body that hands the prepared route list to the collector in a single emit, so each
 * collection gets one list.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.model.FVisit
import kotlinx.coroutines.flow.FlowCollector

internal class FVisitRepositoryGetVisitsForListClosure1x1(
    private val newList: List<FVisit.VisitRoute>
) : suspend (FlowCollector<List<FVisit.VisitRoute>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<List<FVisit.VisitRoute>>) {
        collector.emit(newList)
    }
}
