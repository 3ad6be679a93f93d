/*
 * Looks up the Role for each incoming id and emits it. A null id skips the lookup and emits null.
 */
package com.rennetec.iii.viewmodel

import com.rennetec.iii.db.model.Role
import kotlinx.coroutines.flow.FlowCollector

class RoleCollector(private val collector: FlowCollector<Role?>, private val model: MainActivityViewModel) : FlowCollector<Int?> {
    override suspend fun emit(item: Int?) {
        val role = item?.let { model.roleRepository.getRole(item) }
        collector.emit(role)
    }
}
