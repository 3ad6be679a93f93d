package com.rennetec.libraries.audit

import java.util.Date

/**
 * Device audit data handed with each location result: the settings flags and change counters kept
 * in the library preferences (see Audit), and the device state and time at the moment of the
 * result, filled by LocationLib.
 */
data class AuditData(
    var mockLocationDetected: Boolean = false,
    var airplaneMode: Boolean = false,
    var wifiConnection: Boolean = true,
    var gpsModeAccuracy: Boolean = true,
    var datetimeAutomatic: Boolean = true,
    var timezoneAutomatic: Boolean = true,
    var mobileData: Boolean = true,
    var datetimeChangesCount: Int = 0,
    var datetimeChangesStartDate: Date? = null,
    var timezoneChangesCount: Int = 0,
    var timezoneChangesStartDate: Date? = null,
    var wifiChangesCount: Int = 0,
    var wifiChangesStartDate: Date? = null,
    var deviceRebootsCount: Int = 0,
    var deviceRebootsStartDate: Date? = null,
    var batteryLevel: Int? = null,
    var currentElapsedBoot: Long? = null,
    var deviceTimestamp: Date? = null,
    var deviceTimezone: String? = null,
    var networkOperator: String? = null,
    var simStatus: Int? = null,
    var ntpTimestamp: Date? = null,
    var timestampNtpTypeId: Int? = null,
    var timestampAfterNtpAttempts: Int? = null
)
