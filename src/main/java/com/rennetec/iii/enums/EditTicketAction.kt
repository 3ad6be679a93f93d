/*
 * Maps numeric ticket edit codes 1 and 2 to STATUS and ASSIGNMENT through a table built once at
 * class load; other codes give null.
 */
package com.rennetec.iii.enums

import android.util.SparseArray

enum class EditTicketAction(index: Int) {
    STATUS(1),
    ASSIGNMENT(2);

    var index: Int = index
        internal set

    companion object {
        private val array = SparseArray<EditTicketAction>()

        init {
            for (action in values()) {
                array.put(action.index, action)
            }
        }

        fun valueOfEnum(index: Int): EditTicketAction {
            return array.get(index)
        }
    }
}
