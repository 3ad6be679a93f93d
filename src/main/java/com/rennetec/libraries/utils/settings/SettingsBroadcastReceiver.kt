/*
 * Forwards a "Settings" broadcast for every intent it receives. For a time change or a timezone
 * change, it also logs the event and updates that change's counter through Audit.saveChangesCount.
 */
package com.rennetec.libraries.utils.settings

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import android.util.Log

import com.rennetec.libraries.audit.Audit

/**
 * Receptor que detecta cambios de fecha / hora y de zona horaria del dispositivo
 */
class SettingsBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // This is sent before the action is checked, so every delivery triggers it, even one with
        // a null intent.
        context?.sendBroadcast(Intent("Settings"))
        when (intent?.action) {
            Intent.ACTION_TIME_CHANGED -> {
                Log.i(LOG_TAG, "Se cambió la fecha / hora del dispositivo")
                // Changes are counted only after more than 180 whole seconds since boot; for
                // example, 180999 ms becomes 180 after integer division, so that change is
                // skipped.
                if (SystemClock.elapsedRealtime() / 1000 > 3 * 60) Audit.saveChangesCount(context!!, "datetimeChangesStartDate", "datetimeChangesCount")
            }
            Intent.ACTION_TIMEZONE_CHANGED -> {
                Log.i(LOG_TAG, "Se cambió la zona horaria del dispositivo")
                if (SystemClock.elapsedRealtime() / 1000 > 3 * 60) Audit.saveChangesCount(context!!, "timezoneChangesStartDate", "timezoneChangesCount")
            }
        }
    }

    companion object {
        private const val LOG_TAG = "STLSettingsBroadcast"
    }

}
