/*
 * Frequency levels F_EXTRA through F6, indexed 0 to 6, with Type mirroring those numbers as
 * compile-time constants.
 */
package com.rennetec.iii.enums

enum class FrequencyType(index: Int) {
    F_EXTRA(0),
    F1(1),
    F2(2),
    F3(3),
    F4(4),
    F5(5),
    F6(6);

    var index: Int = index
        internal set

    object Type {
        const val F_EXTRA = 0
        const val F1 = 1
        const val F2 = 2
        const val F3 = 3
        const val F4 = 4
        const val F5 = 5
        const val F6 = 6
    }

    companion object {
        fun getFrequencyType(value: Int): FrequencyType? {
            // Any unmatched value, such as 7, yields F1.
            return values().firstOrNull { it.index == value } ?: F1
        }
    }
}
