package com.rennetec.iii.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] that passes the feature dialog flag values of the upstream [Flow]
 * on to the collector.
 */
class BaseViewModelGetFeatureDialogFlagInlinedMapClosure(
    private val upstream: Flow<Boolean?>
) : Flow<Boolean> {

    /**
     * Each collect starts a fresh collection of the upstream flow, wrapping the collector so
     * values pass through unchanged.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(FeatureDialogFlagCollector(collector))
    }
}
