package com.rennetec.iii.ui.visits

/**
 * Settings of the visit delay control: the check-in time setting (-1 when not set) and the grace
 * time in minutes after a visit's entrance hour before it counts as late.
 */
data class DelayControlConfig(
    val checkInTime: Int = -1,
    val delayVisitGraceTime: Int = 0
)
