/*
 * Invitation states indexed 1 to 5, with Invitation mirroring the numbers as constants.
 */
package com.rennetec.iii.enums

enum class InvitationStatus(index: Int) {
    PENDING(1),
    ACCEPTED(2),
    REJECTED(3),
    CANCELED(4),
    EXPIRED(5);

    var index: Int = index
        internal set

    object Invitation {
        const val PENDING: Int = 1
        const val ACCEPTED: Int = 2
        const val REJECTED: Int = 3
        const val CANCELED: Int = 4
        const val EXPIRED: Int = 5
    }

    companion object {

        fun getVisitStatus(value: Int): InvitationStatus {
            // A linear search over the constants; any other value, including 0, returns PENDING.
            values().forEach { if(it.index == value) return it }
            return PENDING
        }
    }
}
