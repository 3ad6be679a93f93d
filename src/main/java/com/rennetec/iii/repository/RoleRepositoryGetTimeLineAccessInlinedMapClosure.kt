/*
 * Adapts a flow of lists into a flow of non-emptiness flags, one per list.
 */
package com.rennetec.iii.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RoleRepositoryGetTimeLineAccessInlinedMapClosure(private val upstream: Flow<List<*>>) : Flow<Boolean> {
    /**
     * Each collect call starts a new upstream collection.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) =
    upstream.collect(TimeLineAccessCollector(collector))
}
