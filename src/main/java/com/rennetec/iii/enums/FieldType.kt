/*
 * Maps numeric field codes 1 to 5 to field kinds through a SparseArray filled once when the
 * companion loads.
 */
package com.rennetec.iii.enums

import android.util.SparseArray

enum class FieldType(index: Int) {
    SELECT_FIELD(1),
    EDIT_FIELD(2),
    LIST_FIELD(3),
    UNEDITABLE_FIELD(4),
    DROPDOWN_FIELD(5);

    var index: Int = index
        internal set

    companion object {
        private val array = SparseArray<FieldType>()

        init {
            for (action in values()) {
                array.put(action.index, action)
            }
        }

        /**
         * Codes outside 1 to 5 find no entry and yield null.
         */
        fun valueOfEnum(index: Int): FieldType {
            return array.get(index)
        }
    }
}
