/*
 * Flow collector that overwrites the shared AtomicReference with each emitted role list. After
 * collection it holds the last list, or its prior value if nothing was emitted.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.model.RoleSupervision

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.flow.FlowCollector

class RoleSupervisionRepositoryGetRoleSelectedIdInlinedCollectClosure(private val timelineRoles: AtomicReference<List<RoleSupervision>?>) :
    FlowCollector<List<RoleSupervision>> {

    override suspend fun emit(value: List<RoleSupervision>) {
        timelineRoles.set(value)
    }
}
