/*
 * Send states with codes 0, 1, 2 and -1; Status repeats those codes as compile-time constants, and
 * getSendStatus maps a code back to its state.
 */
package com.rennetec.iii.enums

enum class SendStatus(index : Int) {
    NOT_SEND(0),
    SEND(1),
    ALMOST_SEND(2),
    ERROR(-1);

    var index: Int = 0
        internal set

    init {
        this.index = index
    }

    object Status {
        const val NotSend = 0
        const val Send = 1
        const val AlmostSend = 2
        const val Error = -1
    }

    companion object {
        /**
         * A linear scan over values(), where any unlisted code falls back to NOT_SEND: for example
         * 5 gives NOT_SEND and -1 gives ERROR.
         */
        fun getSendStatus(value: Int): SendStatus = SendStatus.values().firstOrNull() {it.index == value} ?: SendStatus.NOT_SEND
    }


}
