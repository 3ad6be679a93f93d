/*
 * Maps numeric term codes 1 to 3 to term constants through a table built once at class load.
 */
package com.rennetec.iii.enums

import android.util.SparseArray

enum class CaptureTermType(index: Int) {
    EACH_VISIT(1),
    SOME_VISIT(2),
    EACH_PERIOD(3);

    var index: Int = index
        internal set

    companion object {
        private val array = SparseArray<CaptureTermType>()

        init {
            for (action in values()) {
                array.put(action.index, action)
            }
        }

        /**
         * Any other code finds no table entry, so SparseArray.get returns null.
         */
        fun valueOfEnum(index: Int): CaptureTermType {
            return array.get(index)
        }
    }
}
