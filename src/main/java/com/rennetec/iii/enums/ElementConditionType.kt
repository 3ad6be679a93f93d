/*
 * Maps numeric element condition codes 0 to 3 to constants through a table built once. Each
 * mandatory variant's code is its base variant's code plus one.
 */
package com.rennetec.iii.enums

import android.util.SparseArray

enum class ElementConditionType(index: Int) {
    VALID(0),
    VALID_MANDATORY(1),
    OBJECTIVE(2),
    OBJECTIVE_MANDATORY(3);

    var index: Int = index
        internal set

    companion object {
        private val array = SparseArray<ElementConditionType>()

        init {
            for (action in values()) {
                array.put(action.index, action)
            }
        }

        fun valueOfEnum(index: Int): ElementConditionType {
            return array.get(index)
        }
    }
}
