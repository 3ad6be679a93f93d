/*
 * Kinds of item on a supervision map, coded 0 to 7 with NONE as 0. The companion builds a
 * SparseArray once so that valueOfEnum can map a stored code back to its type.
 */
package com.rennetec.iii.enums

import android.util.SparseArray

enum class SupervisionMapItemType constructor(index : Int) {
    NONE(0),
    PLACE(1),
    VISIT(2),
    WORKDAY(3),
    CHECKIN(4),
    CHECKOUT(5),
    PAUSE(6),
    RESUME(7);

    var index: Int = 0
        internal  set


    init {
        this.index = index
    }

    companion object {

        private val array = SparseArray<SupervisionMapItemType>()

        init {
            for (currentType in values()) {
                array.put(currentType.index, currentType)
            }
        }

        /**
         * get is called without a default, so a code below 0 or above 7 has no mapping, and NONE
         * comes back only for 0.
         */
        fun valueOfEnum(index: Int): SupervisionMapItemType {
            return array.get(index)
        }
    }
}
