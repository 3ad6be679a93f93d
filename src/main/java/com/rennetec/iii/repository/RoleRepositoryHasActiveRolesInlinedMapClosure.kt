/*
 * Exposes a list flow as a Boolean flow, emitting true for each non-empty list and false
 * otherwise.
 */
package com.rennetec.iii.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RoleRepositoryHasActiveRolesInlinedMapClosure(private val upstream: Flow<List<*>>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
    upstream.collect(ActiveRolesCollector(collector))
}
