package com.rennetec.iii.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards every value to the downstream collector, including repeated values; an unset flag
 * (null) goes on as false.
 */
class FeatureDialogFlagCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Boolean?> {

    override suspend fun emit(value: Boolean?) {
        downstream.emit(value ?: false)
    }
}
