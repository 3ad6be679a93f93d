package com.rennetec.libraries.audit

import android.content.Context
import com.rennetec.libraries.utils.LibsPreferences
import java.util.Date

/**
 * Device audit kept in the library preferences: counts of date/time, time zone, connectivity and
 * reboot changes, each since the date of its first change.
 */
object Audit {

    /** Adds one change to the counter under countKey; the first change also stores its date under dateKey. */
    fun saveChangesCount(context: Context, dateKey: String, countKey: String) {
        val preferences = LibsPreferences.getPreferences(context)
        val editor = preferences.edit()
        if (!preferences.contains(dateKey)) {
            editor.putLong(dateKey, System.currentTimeMillis())
        }
        editor.putInt(countKey, preferences.getInt(countKey, 0) + 1)
        // apply writes to disk later, but the in-memory preferences change at once, so a read
        // right after this sees the new count and date.
        editor.apply()
    }

    /** The audit data stored so far: settings flags and change counters. */
    fun getPreferencesAuditData(context: Context): AuditData {
        val preferences = LibsPreferences.getPreferences(context)
        // A date is null when its key was never written, so getLong's default of 0 is never turned
        // into a date.
        fun date(key: String): Date? = if (preferences.contains(key)) Date(preferences.getLong(key, 0)) else null
        // With empty preferences this gives the same values as AuditData(). The device-state
        // fields are always left null here.
        return AuditData(
            mockLocationDetected = preferences.getBoolean("mockLocationDetected", false),
            airplaneMode = preferences.getBoolean("airplaneMode", false),
            wifiConnection = preferences.getBoolean("wifiConnection", true),
            gpsModeAccuracy = preferences.getBoolean("gpsModeAccuracy", true),
            datetimeAutomatic = preferences.getBoolean("datetimeAutomatic", true),
            timezoneAutomatic = preferences.getBoolean("timezoneAutomatic", true),
            mobileData = preferences.getBoolean("mobileData", true),
            datetimeChangesCount = preferences.getInt("datetimeChangesCount", 0),
            datetimeChangesStartDate = date("datetimeChangesStartDate"),
            timezoneChangesCount = preferences.getInt("timezoneChangesCount", 0),
            timezoneChangesStartDate = date("timezoneChangesStartDate"),
            wifiChangesCount = preferences.getInt("wifiChangesCount", 0),
            wifiChangesStartDate = date("wifiChangesStartDate"),
            deviceRebootsCount = preferences.getInt("deviceRebootsCount", 0),
            deviceRebootsStartDate = date("deviceRebootsStartDate")
        )
    }
}
