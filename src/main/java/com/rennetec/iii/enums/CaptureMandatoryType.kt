/*
 * Maps numeric requirement codes 1 to 3 onto NOT_REQUIRED, OPTIONAL and MANDATORY, and builds a
 * code-to-constant table once when the companion loads.
 */
package com.rennetec.iii.enums

import android.util.SparseArray

enum class CaptureMandatoryType(index: Int) {
    NOT_REQUIRED(Type.NOT_REQUIRED),
    OPTIONAL(Type.OPTIONAL),
    MANDATORY(Type.MANDATORY);

    var index: Int = index
        internal set

    // Object Type
    object Type {
        const val NOT_REQUIRED = 1
        const val OPTIONAL = 2
        const val MANDATORY = 3
    }

    companion object {
        private val array = SparseArray<CaptureMandatoryType>()

        /**
         * Fills the table from every constant's index; the codes are distinct, so each key holds
         * exactly one constant.
         */
        init {
            for (action in values()) {
                array.put(action.index, action)
            }
        }

        // Unknown indexes fall back to NOT_REQUIRED
        fun valueOfEnum(index: Int): CaptureMandatoryType {
            return try {
                array.get(index)
            } catch (e: Exception) {
                NOT_REQUIRED
            }
        }
    }
}
