/*
 * Maps numeric catalog codes 0 to 10 to constants through a SparseArray built once when the
 * companion loads.
 */
package com.rennetec.iii.enums

import android.util.SparseArray

enum class CatalogType(index: Int) {
    /**
     * NONE takes code 0, so valueOfEnum(0) returns NONE rather than the null an absent code gives.
     */
    NONE(0),
    NO_OPEN(1),
    OPEN(2),
    REPROGRAM(3),
    EXHIBITION(4),
    PROMOTION(5),
    LOCATION(6),
    POP_MATERIAL(7),
    DELAY_VISIT_CONTROL(8),
    EXTRA_TASK(9),
    EARLY_CLOSE(10);

    var index: Int = index
        internal set

    companion object {
        private val array = SparseArray<CatalogType>()

        init {
            for (action in values()) {
                array.put(action.index, action)
            }
        }

        fun valueOfEnum(index: Int): CatalogType {
            return array.get(index)
        }
    }
}
