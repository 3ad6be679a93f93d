/*
 * Maps each upstream role id to its Role through RoleCollector, so every upstream value, null
 * included, yields exactly one downstream value.
 */
package com.rennetec.iii.viewmodel

import com.rennetec.iii.db.model.Role
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MainActivityViewModelSpecialInlinedMapClosure2(private val upstream: Flow<Int?>, private val model: MainActivityViewModel) : Flow<Role?>{
    override suspend fun collect(collector: FlowCollector<Role?>) = upstream.collect(RoleCollector(collector, model))
}
