/*
 * Passes downstream one Boolean per received list, keeping upstream order.
 */
package com.rennetec.iii.repository

import kotlinx.coroutines.flow.FlowCollector

class TimeLineAccessCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<List<Any?>> {
    override suspend fun emit(value: List<Any?>) {
        // Null entries still count as elements, so [null] gives true.
        downstream.emit(value.isNotEmpty())
    }
}
