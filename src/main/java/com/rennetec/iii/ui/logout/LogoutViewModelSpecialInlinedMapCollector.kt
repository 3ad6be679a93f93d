/*
 * Forwards, for each received list, only whether it is non-empty to the downstream collector.
 */
package com.rennetec.iii.ui.logout

import kotlinx.coroutines.flow.FlowCollector

class LogoutViewModelSpecialInlinedMapCollector<T>(private val downstream: FlowCollector<Boolean>): FlowCollector<List<T>> {
    override suspend fun emit(value: List<T>) {
        // An empty list emits false; any element emits true.
        return downstream.emit(value.isNotEmpty())
    }
}
