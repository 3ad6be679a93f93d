/*
 * Turns each role id into a Boolean by loading the role, then checking whether its profile has the
 * NIGHT_VISITS feature, emitting true when one is found.
 */
package com.rennetec.iii.viewmodel

import com.rennetec.iii.enums.Features
import kotlinx.coroutines.flow.FlowCollector

class FeatureEnabledCollector(private val collector: FlowCollector<Boolean>, private val model: MainActivityViewModel) : FlowCollector<Int?> {
    override suspend fun emit(item: Int?) {
        // A null id or a null role throws NullPointerException, which ends the collecting flow.
        val role = model.roleRepository.getRole(item!!)
        // Emits whether feature 11 exists for the role's profile
        val feature = model.featureRepository.getFeature(Features.NIGHT_VISITS, role!!.profileId)
        collector.emit(feature != null)
    }
}
