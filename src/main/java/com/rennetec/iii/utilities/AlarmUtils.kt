/*
 * Schedules, replaces and cancels AlarmManager broadcasts for four jobs: a repeating
 * pending-reports alarm, a repeating geofence check, a daily auto-sync at a given "HH:mm" time,
 * and a one-shot 21:00 pending-reports alarm. Each job has a builder that makes its PendingIntent
 * from a fixed receiver class and request code. The create and cancel methods both go through that
 * builder, so a cancel matches the alarm that was set, since the intents compare equal. On Android
 * 12 and later every builder adds FLAG_MUTABLE, because that release requires each PendingIntent
 * to declare its mutability.
 */
package com.rennetec.iii.utilities

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.icu.util.Calendar
import android.os.Build
import android.util.Log

import com.rennetec.iii.broadcast.AlarmReportsPendingReceiver
import com.rennetec.iii.broadcast.ExactAlarmReportsPendingReceiver
import com.rennetec.iii.broadcast.GeofenceMonitoringReceiver
import com.rennetec.iii.broadcast.SyncAlarmPendingReceiver
import com.rennetec.iii.communication.remote.FieldSynchronization

class AlarmUtils {
    companion object {

        /**
         * Builds the PendingIntent for AlarmReportsPendingReceiver under request code 355 with
         * extra reason=notification; FLAG_UPDATE_CURRENT reuses any existing one and replaces its
         * extras, and extras are ignored when intents are matched, so every call yields a
         * PendingIntent that cancel can match.
         */
        private fun getPendingIntentForPendingReports(context: Context): PendingIntent? {
            val intent = Intent(context, AlarmReportsPendingReceiver::class.java)
            intent.putExtra("reason", "notification")
            val pendingIntent: PendingIntent
            pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getBroadcast(
                    context,
                    REQUEST_CODE_REVIEW_REPORTS,
                    intent,
                    PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            } else {
                PendingIntent.getBroadcast(
                    context,
                    REQUEST_CODE_REVIEW_REPORTS,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
            return pendingIntent
        }

        /**
         * Same pattern for GeofenceMonitoringReceiver under request code 356, with no extras.
         */
        private fun getPendingIntentForGeofenceMonitoring(context: Context): PendingIntent? {
            val intent = Intent(context, GeofenceMonitoringReceiver::class.java)
            val pendingIntent: PendingIntent
            pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getBroadcast(
                    context,
                    REQUEST_CODE_REVIEW_GEOFENCE_MONITORING,
                    intent,
                    PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            } else {
                PendingIntent.getBroadcast(
                    context,
                    REQUEST_CODE_REVIEW_GEOFENCE_MONITORING,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
            return pendingIntent
        }

        /**
         * Sets a repeating RTC_WAKEUP alarm whose first run is 20 seconds from now and whose
         * period is timeRepeatInMinutes; for 30 the interval is 30*60*1000 = 1,800,000 ms. The
         * product is computed as Int before toLong, so values above 35,791 minutes wrap. Calling
         * again with the same PendingIntent replaces the earlier alarm rather than adding a second
         * one.
         */
        fun createAlarmForPendingReports(context: Context, timeRepeatInMinutes: Int) {
            val alarmManager =
                context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val today = Calendar.getInstance()
            // Primera alarma 20 segundos después de ahora
            today.timeInMillis = Calendar.getInstance().timeInMillis + 20000
            Log.d("STOIII_REPORTS_NOT", "Creando alarma de reportes cada $timeRepeatInMinutes minutos")
            val pendingIntent = getPendingIntentForPendingReports(context)
            alarmManager.setRepeating(
                AlarmManager.RTC_WAKEUP, today.timeInMillis,
                (timeRepeatInMinutes * 60 * 1000).toLong(), pendingIntent
            )
        }

        /**
         * Same schedule for the geofence receiver, but it uses RTC rather than RTC_WAKEUP, so a
         * sleeping device is not woken and the alarm is delivered the next time the device is
         * awake.
         */
        fun createAlarmForGeofenceMonitoring(context: Context, timeRepeatInMinutes: Int) {
            val alarmManager =
                context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val today = Calendar.getInstance()
            // Primera alarma 20 segundos después de ahora
            today.timeInMillis = Calendar.getInstance().timeInMillis + 20000
            Log.d("gpsAndSimManager", "Creando alarma de monitoreo cada $timeRepeatInMinutes minutos")
            val pendingIntent = getPendingIntentForGeofenceMonitoring(context)
            alarmManager.setRepeating(
                AlarmManager.RTC, today.timeInMillis,
                (timeRepeatInMinutes * 60 * 1000).toLong(), pendingIntent
            )
        }

        /**
         * Rebuilds the equal reports PendingIntent so that the repeating alarm is removed, then
         * clears notification 555, which the exact-alarm cancel below also clears.
         */
        fun cancelLocalAlarmNotificationsForPendingReports(context: Context) {
            val alarmManager =
                context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            Log.d("STOIII_REPORTS_NOT", "Cancelando alarmas cancelLocalAlarmNotificationsForPendingReports")
            alarmManager.cancel(getPendingIntentForPendingReports(context))

            val manager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.cancel(555)
        }

        /**
         * Builds the SyncAlarmPendingReceiver PendingIntent under
         * FieldSynchronization.REQUEST_CODE_SYNC_AUTO; the intent carries no extras, so the create
         * and cancel paths get the same PendingIntent.
         */
        private fun getPendingIntentAlarmForSyncAuto(context: Context, time: String?): PendingIntent? {
            val intent = Intent(context, SyncAlarmPendingReceiver::class.java)
            val pendingIntent: PendingIntent
            pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getBroadcast(
                    context,
                    FieldSynchronization.REQUEST_CODE_SYNC_AUTO,
                    intent,
                    PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            } else {
                PendingIntent.getBroadcast(
                    context,
                    FieldSynchronization.REQUEST_CODE_SYNC_AUTO,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
            return pendingIntent
        }

        fun cancelAlarmForSyncAuto(context: Context) {
            val alarmManager =
                context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            Log.d("STOIII_SYNC", "Cancelando alarmas cancelAlarmForSyncAuto")
            alarmManager.cancel(getPendingIntentAlarmForSyncAuto(context, null))
        }

        /**
         * Queries with FLAG_NO_CREATE, which returns null instead of creating a PendingIntent; a
         * non-null result means the system still holds one matching this receiver and request
         * code.
         */
        fun alarmAutoSyncIsAlive(context: Context): Boolean {
            val intent = Intent(context, SyncAlarmPendingReceiver::class.java)
            val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_NO_CREATE
            } else {
                PendingIntent.FLAG_NO_CREATE
            }
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                FieldSynchronization.REQUEST_CODE_SYNC_AUTO,
                intent,
                flags
            )
            return pendingIntent != null
        }

        /**
         * Parses "HH:mm", cancels any earlier sync alarm, and schedules the next occurrence plus a
         * random 1 to 15 minutes. An empty string only cancels. Parsing happens before the cancel,
         * so malformed input throws, is caught below and leaves any earlier alarm in place.
         */
        fun createAlarmForSyncAuto(context: Context, time: String) {
            try {
                Log.d("STOIII_SYNC", "createAlarmForSyncAuto at time $time")
                if (time.isEmpty()) {
                    cancelAlarmForSyncAuto(context)
                    return
                }
                // "8:30" splits into ["8","30"]; "8" alone throws on timeSplit[1], and "8:30:15"
                // ignores the third part.
                val timeSplit = time.split(":")
                val timeH = timeSplit[0].toInt()
                val timeM = timeSplit[1].toInt()
                Log.d("STOIII_SYNC", "createAlarmForSyncAuto at time timeH = $timeH, timeM = $timeM")
                val alarmManager =
                    context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                val alarmUp = alarmAutoSyncIsAlive(context)
                Log.d("STOIII_SYNC", "alarmUp = $alarmUp")
                // Cancela si existe alguna alarma creada
                if (alarmUp) {
                    Log.d("STOIII_SYNC", "cancel alarm")
                    cancelAlarmForSyncAuto(context)
                }
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = System.currentTimeMillis()
                // Seconds and milliseconds keep their current values. Example: at 22:10 with
                // "21:00", today's 21:00 is already past, so the date moves to tomorrow at 21:00.
                calendar.set(Calendar.HOUR_OF_DAY, timeH)
                calendar.set(Calendar.MINUTE, timeM)
                if (calendar.before(Calendar.getInstance())) {
                    calendar.add(Calendar.DATE, 1)
                }
                // Calendario con la hora establecida

                val minutesRandom = ((1..15).random())
                Log.d("STOIII_SYNC", "minutesRandom = $minutesRandom")
                calendar.add(Calendar.MINUTE, minutesRandom)
                val pendingIntent = getPendingIntentAlarmForSyncAuto(context, time)
                // From Android 12, setExact needs the exact-alarm permission that
                // canScheduleExactAlarms reports. Without it, the code falls back to an inexact
                // daily repeating alarm. The exact path fires once, and nothing in this method
                // schedules the following day.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (alarmManager.canScheduleExactAlarms()) {
                        Log.d("STOIII_SYNC", "Set exact alarm in Android ${Build.VERSION.SDK_INT}")

                        alarmManager.setExact(
                            AlarmManager.RTC_WAKEUP,
                            calendar.timeInMillis,
                            pendingIntent
                        )
                    } else {
                        Log.d("STOIII_SYNC", "Set repeating alarm in Android ${Build.VERSION.SDK_INT}")

                        alarmManager.setRepeating(
                            AlarmManager.RTC_WAKEUP, calendar.timeInMillis,
                            AlarmManager.INTERVAL_DAY, pendingIntent
                        )
                    }
                } else {
                    // Below Android 12, exact alarms need no such permission.
                    Log.d("STOIII_SYNC", "Set exact alarm in Android ${Build.VERSION.SDK_INT}")

                    alarmManager.setExact(
                        AlarmManager.RTC_WAKEUP,
                        calendar.timeInMillis,
                        pendingIntent
                    )
                }

                // This second check is only logged; it does not change the result.
                val alarmCreated = alarmAutoSyncIsAlive(context)
                Log.d(
                    "STOIII_SYNC",
                    "Creating alarm sync alarmUp = $alarmCreated in calendar ${calendar.time}"
                )
            } catch (ex: Exception) {
                // Any failure, from parsing or scheduling, is logged and swallowed, so callers get
                // no signal.
                Log.d("STOIII_SYNC", "Error al crear la alarma $ex")
            }
        }

        fun cancelAlarmForGeofenceMonitoring(context: Context) {
            val alarmManager =
                context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            Log.d("gpsAndSimManager", "[AlarmUtils] Cancelando alarma GeofenceMonitoring")
            alarmManager.cancel(getPendingIntentForGeofenceMonitoring(context))
        }

        /**
         * Sets one alarm for 21:00:00 today, with the milliseconds taken from now. The date is
         * never moved forward, so after 21:00 the time is already past and AlarmManager delivers
         * it at once. setAndAllowWhileIdle lets it run during Doze, but its timing is not exact.
         */
        fun createExactAlarmForPendingReports(context: Context) {
            val alarmManager =
                context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val today = Calendar.getInstance()
            val pendingIntent = getPendingIntentForExactAlarmPendingReports(context)
            today[Calendar.HOUR_OF_DAY] = 21
            today[Calendar.MINUTE] = 0
            today[Calendar.SECOND] = 0
            alarmManager.setAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                today.timeInMillis,
                pendingIntent
            )
        }

        /**
         * Public builder for ExactAlarmReportsPendingReceiver under request code 369; it is used
         * both to set and to cancel the 21:00 alarm.
         */
        fun getPendingIntentForExactAlarmPendingReports(context: Context): PendingIntent? {
            val intent = Intent(context, ExactAlarmReportsPendingReceiver::class.java)
            intent.putExtra("reason", "notification")
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getBroadcast(
                    context,
                    REQUEST_CODE_EXACT_REVIEW_REPORTS,
                    intent,
                    PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            } else {
                PendingIntent.getBroadcast(
                    context,
                    REQUEST_CODE_EXACT_REVIEW_REPORTS,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
        }

        /**
         * Removes the 21:00 alarm and clears notification 555, the same id the repeating-reports
         * cancel clears.
         */
        fun cancelLocalExactAlarmNotificationsForPendingReports(context: Context) {
            val alarmManager =
                context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.cancel(getPendingIntentForExactAlarmPendingReports(context))
            val manager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.cancel(555)
        }


        /**
         * These three codes differ from each other, so the three PendingIntents never replace one
         * another; the sync code comes from FieldSynchronization.
         */
        private const val REQUEST_CODE_REVIEW_REPORTS = 355
        private const val REQUEST_CODE_REVIEW_GEOFENCE_MONITORING = 356
        private const val REQUEST_CODE_EXACT_REVIEW_REPORTS = 369
    }
}
