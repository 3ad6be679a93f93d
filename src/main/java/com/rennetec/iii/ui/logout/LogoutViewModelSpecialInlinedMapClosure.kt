package com.rennetec.iii.ui.logout

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each upstream list to whether it is non-empty.
class LogoutViewModelSpecialInlinedMapClosure<T>(private val upstream: Flow<List<T>>): Flow<Boolean> {
    /**
     * Cold flow: each collect starts a fresh upstream collection, so every collector gets its own
     * mapping.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(LogoutViewModelSpecialInlinedMapCollector(collector))
    }
}
