package com.rennetec.iii.repository

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each emitted Preferences snapshot to the value stored under the key.
class DataStoreRepositoryReadPreferenceInlinedMapClosure<T>(
    private val upstream: Flow<Preferences>,
    private val key: Preferences.Key<T>
) : Flow<T?> {
    override suspend fun collect(collector: FlowCollector<T?>) {
        // A missing key emits null instead of skipping, so every upstream snapshot yields exactly
        // one emission.
        upstream.collect { collector.emit(it[key]) }
    }
}
