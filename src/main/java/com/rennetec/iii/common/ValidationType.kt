/*
 * Defines four validation states, each with a numeric index from 1 to 4, and maps indices back to
 * states through a lookup built once when the class loads.
 */
package com.rennetec.iii.common

import android.util.SparseArray

enum class ValidationType(index: Int) {
    UNVALIDATED(1),
    PROCESS(2),
    ERROR(3),
    VALIDATED(4);

    var index: Int = index
        internal set

    companion object {
        private val array = SparseArray<ValidationType>().apply {
            ValidationType.values().forEach {
                put(it.index, it)
            }
        }

        /**
         * An index with no state, such as 0 or 5, has no entry in the lookup.
         */
        fun valueOfEnum(index: Int): ValidationType {
            return array.get(index)
        }
    }

    fun getDescription(): String {
        val type: ValidationType = ValidationType.valueOfEnum(index)
        return when (type) {
            ValidationType.UNVALIDATED -> "UNVALIDATED"
            ValidationType.PROCESS -> "PROCESS"
            ValidationType.VALIDATED -> "VALIDATED"
            ValidationType.ERROR -> "ERROR"
        }
    }
}
