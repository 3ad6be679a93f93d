/*
 * Emits a pair of the latest values of two LiveData sources when either one changes.
 */
package com.rennetec.iii.ui.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class DoubleTrigger<A, B>(a: LiveData<A>, b: LiveData<B>) : MediatorLiveData<Pair<A?, B?>>() {
    init {
        // The other side is read directly, so it is null until that source has a value.
        addSource(a) { value = it to b.value }
        addSource(b) { value = a.value to it }
    }
}
