/*
 * Steps and states of a sending process, coded -2 to 13. A companion SparseArray is built once
 * from all constants so that valueOfEnum can map a stored code back to its step.
 */
package com.rennetec.iii.enums

import android.util.SparseArray

enum class SendingStep constructor(index : Int) {
    /**
     * The queue stages use the negative codes -1 and -2; SparseArray keys are plain ints, so these
     * look up like any other code.
     */
    SUB_QUEUE(-1),
    POST_QUEUE(-2),
    MODULES(0),
    ELEMENTS(1),
    PHOTOS(2),
    DETAILS(3),
    TICKET_ATTACHMENTS(4),
    TICKETS(5),
    TICKET_COMMENTS(6),
    TICKET_SUBSCRIPTIONS(7),
    TICKET_MENTIONS(8),
    DONE(9),
    IN_PROCESS(10),
    WAITING(11),
    ERROR(12),
    AUTO_SYNC(13);

    var index: Int = 0
        internal set

    init {
        this.index = index
    }

    companion object {

        private val array = SparseArray<SendingStep>()

        init {
            for (currentType in values()) {
                array.put(currentType.index, currentType)
            }
        }

        /**
         * get is called without a default, so a code outside -2..13 has no mapping.
         */
        fun valueOfEnum(index: Int): SendingStep {
            return array.get(index)
        }
    }
}
