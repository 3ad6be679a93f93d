/*
 * Maps the validity codes -1, 0 and 1 to constants through a SparseArray filled once when the
 * companion initialises.
 */
package com.rennetec.iii.enums

import android.util.SparseArray

enum class CaptureDetailValidity(index:Int) {
    DELETED(-1),
    OUT_OF_BOUNDS(0),
    VALID(1);

    var index: Int = index
        internal set

    companion object {
        private val array = SparseArray<CaptureDetailValidity>()
        init {
            values().forEach { captureDetailValidity ->
                array.put(captureDetailValidity.index,captureDetailValidity)
            }
        }
        /**
         * Unlike CaptureDataType.valueOfEnum, this lookup gives no default constant for a code
         * other than -1, 0 or 1.
         */
        fun valueOfEnum(index: Int): CaptureDetailValidity {
            return array.get(index)
        }
    }
}
