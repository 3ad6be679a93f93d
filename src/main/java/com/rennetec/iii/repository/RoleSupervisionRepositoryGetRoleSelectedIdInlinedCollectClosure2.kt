/*
 * Stores every emitted role list into the given AtomicReference, replacing the previous one. Once
 * collection finishes the reference keeps only the final emission seen.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.model.RoleSupervision

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.flow.FlowCollector

class RoleSupervisionRepositoryGetRoleSelectedIdInlinedCollectClosure2(
    private val roles: AtomicReference<List<RoleSupervision>?>
) : FlowCollector<List<RoleSupervision>> {
    override suspend fun emit(value: List<RoleSupervision>) {
        roles.set(value)
    }
}
