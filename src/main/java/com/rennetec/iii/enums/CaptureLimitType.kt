/*
 * Maps the limit-type codes 1 to 3 to constants through a SparseArray filled once when the
 * companion initialises, and returns NOT_REQUIRED whenever the lookup throws.
 */
package com.rennetec.iii.enums

import android.util.SparseArray

enum class CaptureLimitType(index:Int) {
    NOT_REQUIRED(1),
    INFORMATIVE(2),
    RESTRICTIVE(3);

    var index: Int = index
        internal set

    companion object {
        private val array = SparseArray<CaptureLimitType>()
        init {
            values().forEach { value ->
                array.put(value.index,value)
            }
        }
        fun valueOfEnum(index: Int): CaptureLimitType {
            return try {
                array.get(index)
            }catch (e: Exception){
                NOT_REQUIRED
            }
        }
    }
}
