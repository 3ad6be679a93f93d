/*
 * Two result kinds keyed by index 1 and 2, mapped back from an index through a SparseArray filled
 * once when the companion initializes.
 */
package com.rennetec.iii.enums

import android.util.SparseArray

enum class ListenResult(index: Int) {
    OPEN_MODULE_SUPERVISIOM(1),
    EDIT_PROFILE(2);

    var index: Int = index
        internal set

    companion object {
        private val array = SparseArray<ListenResult>()

        init {
            values().forEach { array.put(it.index, it) }
        }

        fun valueOfEnum(index: Int): ListenResult {
            return array.get(index)
        }
    }
}
