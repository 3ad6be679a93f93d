/*
 * Wraps an upstream Flow so each value passes through PositiveFilterCollector, which forwards only
 * positive non-null values.
 */
package com.rennetec.iii.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MainActivityViewModelSpecialInlinedFilterClosure(private val upstream: Flow<Int?>) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) = upstream.collect(PositiveFilterCollector(collector))
}
