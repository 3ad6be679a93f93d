/*
 * Maps each upstream role id to a feature flag through FeatureEnabledCollector, and repeats the
 * repository lookups on every collect.
 */
package com.rennetec.iii.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MainActivityViewModelSpecialInlinedMapClosure(private val upstream: Flow<Int?>, private val model: MainActivityViewModel) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) = upstream.collect(FeatureEnabledCollector(collector, model))
}
