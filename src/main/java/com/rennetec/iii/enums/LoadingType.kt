/*
 * Loading kinds indexed 0 to 4, each tied to a fixed string through path.
 */
package com.rennetec.iii.enums

import android.util.SparseArray

enum class LoadingType(index: Int) {
    NAME(0),
    SSN(1),
    ADDRESS(2),
    BIRTHDATE(3),
    DEFAULT(4);

    var index: Int = index
        internal set

    companion object {
        private val array = SparseArray<LoadingType>()

        init {
            values().forEach { array.put(it.index, it) }
        }

        fun valueOfEnum(index: Int): LoadingType {
            return array.get(index)
        }
    }

    val path: String
        get() {
            // Looking up its own index gives back the same constant, since the indices are
            // distinct. The when lists every constant with no else, so a new constant needs a
            // branch here before the code compiles.
            return when (valueOfEnum(index)) {
                NAME -> {
                    "sto3_validation_file_name"
                }

                BIRTHDATE -> {
                    "sto3_validation_file_birthdate"
                }

                SSN -> {
                    "sto3_validation_file_ssn"
                }

                ADDRESS -> {
                    "sto3_validation_file_address"
                }

                DEFAULT -> {
                    "sto3_user"
                }
            }

        }

}
