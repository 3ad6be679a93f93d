/*
 * Handles a focus-task alarm by building a notification intent for LocalNotificationService. The
 * intent carries a localized title, the task description, the task id as notification id and the
 * routes fragment as navigation target. The receiver then vibrates for 300 ms, plays a sound and
 * sends SECTION_RELOAD_BROADCAST locally. All of this runs synchronously on the receiver's thread,
 * without Hilt injection.
 */
package com.rennetec.iii.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.rennetec.iii.MainActivity
import com.rennetec.iii.R
import com.rennetec.iii.service.LocalNotificationService
import com.rennetec.iii.utilities.ReproductorDeSonido

class FocusTaskAlarmPendingReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Log.d("STOIII_SYNC", "Comming FocusTaskAlarmPendingReceiver")
        // The alarm intent must carry a "dsc" extra; without it the !! throws
        // NullPointerException.
        val dsc = intent.getStringExtra("dsc")!!
        val focusTaskId = intent.getIntExtra("focusTaskId", 342)
        val title = context.resources.getString(R.string.alert_focustask_title)
        val notificationIntent = Intent()
        notificationIntent.putExtra("title", title)
        notificationIntent.putExtra("message", dsc)
        notificationIntent.putExtra("notificationId", focusTaskId)
        notificationIntent.putExtra("navigation_fragment", MainActivity.FRAGMENT_ROUTES)
        LocalNotificationService.enqueueWork(context, notificationIntent)
        // Android 12 (S) and later get the vibrator from VibratorManager; older versions use
        // VIBRATOR_SERVICE directly.
        val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator
        } else {
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
        // VibrationEffect exists only from API 26 (O). Below that, the plain duration overload
        // gives the same 300 ms buzz.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator.vibrate(300)
        }
        ReproductorDeSonido.reproducirSonidoCambioSeccion(context)
        val reloadIntent = Intent("SECTION_RELOAD_BROADCAST")
        // LocalBroadcastManager delivers this only to receivers registered in this process for
        // that action.
        LocalBroadcastManager.getInstance(context).sendBroadcast(reloadIntent)
    }
}
