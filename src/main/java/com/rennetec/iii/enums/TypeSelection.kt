/*
 * Maps stored integer codes 1 to 3 to selection types through a SparseArray lookup table.
 */
package com.rennetec.iii.enums

import android.util.SparseArray

enum class TypeSelection(index: Int) {
    USER_ROLE(1),

    ROLE(2),

    STATUS (3)
    ;

    var index = index
        internal set

    companion object {
        private val array = SparseArray<TypeSelection>()
        /**
         * Fills the table once, when the companion is initialized, so every entry's index is a key
         * before valueOfEnum is first called.
         */
        init {
            TypeSelection.values().forEach { v ->
                array.put(v.index, v)
            }
        }

        /*
        * Value of enum
        * @param index
        * @return the enum value
        * */
        fun valueOfEnum(index: Int): TypeSelection = array.get(index)
    }
}
