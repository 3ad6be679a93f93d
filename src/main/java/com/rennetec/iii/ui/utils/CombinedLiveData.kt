/*
 * Merges several LiveData sources keyed by FilterType into one value computed by combine.
 */
package com.rennetec.iii.ui.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.rennetec.iii.enums.FilterType

class CombinedLiveData<R>(map: Map<FilterType, LiveData<*>>, private val combine: (Map<FilterType, Any?>) -> R) : MediatorLiveData<R>() {

    private val datas: MutableMap<FilterType, Any?> = mutableMapOf()

    init {
        for ((key, data) in map) {
            // Each emission is stored under its key and the whole map is recombined, so keys that
            // have not emitted yet are missing from the map.
            this.addSource(data) {
                datas[key] = it
                value = combine(datas)
            }
        }
    }
}
