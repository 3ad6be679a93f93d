/*
 * Signal quality levels indexed from 4 for EXCELLENT down to 0 for no signal, with valueOfEnum
 * mapping an index back through a SparseArray.
 */
package com.rennetec.iii.enums

import android.util.SparseArray

enum class InternetLevel(index: Int) {
    EXCELLENT(4),
    GOOD(3),
    FAIR(2),
    WEAK(1),
    INSUFFICIENT_OR_NO_SIGNAL(0);

    var index: Int = index
        internal set

    companion object {
        private val array = SparseArray<InternetLevel>()

        init {
            values().forEach { array.put(it.index, it) }
        }

        fun valueOfEnum(index: Int): InternetLevel {
            return array.get(index)
        }
    }
}
