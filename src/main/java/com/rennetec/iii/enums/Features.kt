/*
 * Collects integer feature codes as compile-time constants under one object, with no lookup logic.
 */
package com.rennetec.iii.enums

object Features {
    // Features
    const val CREATE_PLACE = 8
    const val MOVE_PIN = 9
    const val REPROGRAM_VISITS = 10
    const val NIGHT_VISITS = 11
    const val TIMELINE = 19
    const val TRACKING = 63
    const val SUPERVISION = 79
    /**
     * Codes are neither contiguous nor in declaration order, since MODE_TEST is 6 and follows 79,
     * so rely on each value and not on its position.
     */
    const val MODE_TEST = 6
    const val DELAY_VISIT_CONTROL = 114
    const val GEOFENCING = 113
    const val APPROVE_CANCELED_VISITS = 115
    const val ACTION_PLAN = 125
    const val CAN_CREATE_EXTRA_VISIT = 118
    const val CAN_ADD_VISITS_WITH_PAUSED_VISITS = 119
    const val CAN_ADD_EXTRA_TASK = 120
    const val CAN_ADD_F6 = 122
    const val CAN_SEE_EXHIBITION_REPORT = 123
    const val VIEW_ANALYTICAL_REPORTS = 124
    const val VALIDATE_PENDING_SEND_REPORTS = 126
}
