/*
 * Gender values indexed NONE 0, FEMALE 1, MALE 2.
 */
package com.rennetec.iii.enums

enum class GenderEnum(index: Int) {
    NONE(0),
    FEMALE(1),
    MALE(2);

    var index: Int = index
        internal set
}
