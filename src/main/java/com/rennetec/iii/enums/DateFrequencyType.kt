/*
 * Pairs date frequency constants with numeric codes, with NONE using -1.
 */
package com.rennetec.iii.enums

enum class DateFrequencyType(index: Int) {
    NONE(-1),
    DAY(0),
    WEEK(1),
    MONTH(2);

    var index: Int = index
        internal set
}
