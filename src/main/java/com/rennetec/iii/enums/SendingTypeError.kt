/*
 * Kinds of sending failure, coded 0 to 4 in declaration order, each code held in index.
 */
package com.rennetec.iii.enums

import android.util.SparseArray

enum class SendingTypeError constructor(index : Int) {
    INTERNET(0),
    SERVER_DOWN(1),
    AMAZON(2),
    SERVER_RESPONSE_WRONG(3),
    UNKNOWN(4);

    var index: Int = 0
        internal set

    init {
        this.index = index
    }

    companion object {

        private val array = SparseArray<SendingStep>()

        init {
            for (currentType in SendingStep.values()) {
                array.put(currentType.index, currentType)
            }
        }

        fun valueOfEnum(index: Int): SendingStep {
            return array.get(index)
        }
    }
}
