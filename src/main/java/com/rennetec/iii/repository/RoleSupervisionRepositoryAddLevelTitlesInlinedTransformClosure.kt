/*
 * Flow body that collects the upstream list flow through AddLevelTitlesCollector, so each list
 * reaches the given collector with level headers inserted.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.model.RoleSupervision

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RoleSupervisionRepositoryAddLevelTitlesInlinedTransformClosure(
    private val flow: Flow<List<RoleSupervision>>
) : suspend (FlowCollector<ArrayList<RoleSupervision>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<ArrayList<RoleSupervision>>) {
        flow.collect(AddLevelTitlesCollector(collector))
    }
}
