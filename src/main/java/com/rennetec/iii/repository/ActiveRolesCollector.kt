/*
 * Forwards downstream, for each list received, true when it holds elements and false when empty.
 */
package com.rennetec.iii.repository

import kotlinx.coroutines.flow.FlowCollector

class ActiveRolesCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<List<Any?>> {
    override suspend fun emit(value: List<Any?>) {
        downstream.emit(value.isNotEmpty())
    }
}
