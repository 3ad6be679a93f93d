/*
 * Handles geofence transitions delivered by location services. It reads the grace time, pause flag
 * and role id that GeofenceHelper put on the intent, then shows a notification. On exit it
 * schedules two wake-up alarms, one for GeofenceAlarmBroadcastReceiver and one for
 * GeofenceAlarmLastChanceBroadcastReceiver, both due after the grace period. On enter it cancels
 * those same alarms, so coming back inside before the grace time runs out stops both broadcasts.
 */
package gps

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingEvent
import com.rennetec.iii.R
import com.rennetec.iii.service.LocalNotificationService
import com.rennetec.iii.workers.NotificationWorker
import java.util.Calendar

class GeofenceBroadcastReceiver : BroadcastReceiver() {
    /**
     * Both are set anew in every onReceive call before use.
     */
    private lateinit var alarmManager: AlarmManager
    private lateinit var alarmPIntent: PendingIntent

    /**
     * Fixed codes make each call rebuild and update the same two pending broadcasts instead of
     * adding new ones, which lets an enter cancel the alarms an earlier exit scheduled.
     */
    private val requestCode = 1000
    private val requestCodeLastChance = 1213

    override fun onReceive(context: Context?, intent: Intent?) {
        val event = intent?.let { GeofencingEvent.fromIntent(it) }
        // The default of 1 minute applies when the extra is missing and, through the let, also
        // when the intent or its extras are null.
        val graceTimeMinutes = intent?.extras?.getInt("graceTimeMinutes", 1).let { it ?: 1 }
        val canPause = intent?.extras?.getBoolean("canPause", false) ?: false
        val roleId = intent?.extras?.getInt("roleId", -1)

        val totalTriggeringGeofences = event?.triggeringGeofences?.size ?: 0
        // This also returns when the intent is null or holds no geofencing event, since the size
        // then falls back to 0.
        if (totalTriggeringGeofences <= 0) return

        val triggeredIds = event?.triggeringGeofences?.map { it.requestId } as ArrayList<String>

        val alarmIntent = Intent(context, GeofenceAlarmBroadcastReceiver::class.java)

        val pendingIntent1 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(
                context,
                requestCode,
                alarmIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
        } else {
            PendingIntent.getBroadcast(
                context,
                requestCode,
                alarmIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
        // PendingIntent matching ignores extras, so this lookup and alarmPIntent name the same
        // broadcast; the enter branch cancels only when it is non-null.
        val isServiceRunning = pendingIntent1 != null
        // Extras are added after pendingIntent1 but before alarmPIntent is built, so
        // FLAG_UPDATE_CURRENT writes the geofence ids and exit location into the scheduled
        // broadcast.
        alarmIntent.putStringArrayListExtra("geofences", triggeredIds)
        if (event!!.hasError()) {
            return
        }
        val transition = event.geofenceTransition
        // Location and role id are attached only on exit, the only transition that schedules the
        // alarm.
        if (transition == Geofence.GEOFENCE_TRANSITION_EXIT) {
            val triggeredLocation = event.triggeringLocation
            alarmIntent.putExtra("latitude", triggeredLocation.latitude)
            alarmIntent.putExtra("longitude", triggeredLocation.longitude)
            alarmIntent.putExtra("accuracy", triggeredLocation.accuracy)
            alarmIntent.putExtra("roleId", roleId)
        }

        // The result is in Int milliseconds; for example, a grace time of 5 gives 5 * 60 * 1000 =
        // 300000.
        val notifyAfterMlSec = graceTimeMinutes * 60 * 1000
        alarmManager = context?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmPIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Use PendingIntent.FLAG_MUTABLE for Android 12+
            PendingIntent.getBroadcast(
                context,
                requestCode,
                alarmIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
        } else {
            // Use PendingIntent.FLAG_UPDATE_CURRENT for older versions
            PendingIntent.getBroadcast(
                context,
                requestCode,
                alarmIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
        val alarmIntentLast = Intent(context, GeofenceAlarmLastChanceBroadcastReceiver::class.java)
        alarmIntentLast.putExtra("canPause", canPause)

        val pendingIntent2 = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(
                context,
                requestCodeLastChance,
                alarmIntentLast,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
        } else {
            PendingIntent.getBroadcast(
                context,
                requestCodeLastChance,
                alarmIntentLast,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
        val isServiceRunningLast = pendingIntent2 != null
        // Any transition other than enter or exit falls to the empty else and does nothing.
        when (event.geofenceTransition) {
            Geofence.GEOFENCE_TRANSITION_ENTER -> {
                val title = context.resources.getString(R.string.transition_event_title)
                val message = context.resources.getString(R.string.transition_event_in_message)
                sendNotification(context, title, message, event.geofenceTransition)
                if (isServiceRunning) {
                    alarmManager.cancel(alarmPIntent)
                }
                if(isServiceRunningLast){
                    alarmManager.cancel(pendingIntent2)
                }
            }
            Geofence.GEOFENCE_TRANSITION_EXIT -> {
                val title = context.resources.getString(R.string.transition_event_out_title)
                val message = context.resources.getString(R.string.transition_event_out_message)
                    .replace("$", graceTimeMinutes.toString())

                val toStopOrPause = if (canPause)
                    context.resources.getString(R.string.transition_event_paused)
                else context.resources.getString(R.string.transition_event_canceled)

                sendNotification(
                    context,
                    title,
                    message.replace("#", toStopOrPause),
                    event.geofenceTransition
                )

                val triggerTime = Calendar.getInstance().timeInMillis + notifyAfterMlSec
                // RTC_WAKEUP with setAndAllowWhileIdle fires on wall-clock time and may run even
                // in idle mode; for a 5 minute grace it fires at now + 300000 ms.
                alarmManager.setAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    triggerTime,
                    alarmPIntent
                )
                // The last-chance alarm is set 3 ms before the main one; for a 1 minute grace that
                // is 59997 ms after now.
                val triggerTimeLast = Calendar.getInstance().timeInMillis + (notifyAfterMlSec - 3)
                alarmManager.setAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    triggerTimeLast,
                    pendingIntent2
                )
            }
            else -> {
            }
        }
    }


    /**
     * Enter notifications go to NotificationWorker.doWork with a "delay" of 10000L. Every other
     * transition is queued to LocalNotificationService with the title and message as intent
     * extras.
     */
    private fun sendNotification(
        context: Context,
        title: String,
        message: String,
        event: Int
    ){
        if (event == Geofence.GEOFENCE_TRANSITION_ENTER) {
            NotificationWorker.doWork(
                context,
                "title" to title,
                "message" to message,
                "delay" to 10000L
            )
        } else {
            LocalNotificationService.enqueueWork(
                context,
                Intent().putExtra("title", title).putExtra("message", message)
            )
        }
    }
}
