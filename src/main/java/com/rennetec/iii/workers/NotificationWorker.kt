/*
 * Posts one user-facing notification as a WorkManager coroutine worker. The companion doWork packs
 * key/value pairs into input Data and enqueues a one-time expedited request under the unique name
 * "notification_work" with APPEND, so each new request is chained after the pending ones. When the
 * worker runs, it first tries to go foreground with a placeholder notification. It then creates
 * the channel, reads the id, text, navigation target and delay from input, and optionally waits.
 * Finally it posts a notification that opens MainActivity and sends a local broadcast.
 * createChannel is shared by the posting path and the foreground path.
 */
package com.rennetec.iii.workers

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ForegroundInfo
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.rennetec.iii.MainActivity
import com.rennetec.iii.R
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.iii.utilities.Utilities
import kotlin.random.Random
import kotlinx.coroutines.delay

class NotificationWorker(
    val context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    /**
     * Assigned by createForegroundInfo; mNotification is set in both API branches of doWork before
     * notify reads it.
     */
    private lateinit var notificationBuilder: NotificationCompat.Builder
    private lateinit var mNotification: Notification
    /**
     * Fixed id for the foreground placeholder, kept apart from the per-request id computed in
     * doWork.
     */
    val notificationId = 8821

    override suspend fun doWork(): Result {
        // Mark the Worker as important
        try {
            // setForeground throws IllegalStateException when the worker can't be promoted; the
            // error is only logged and the notification is still posted.
            setForeground(createForegroundInfo())
        } catch (ex: IllegalStateException) {
            FieldLog.d(
                "STOIII_OBSERVER V2",
                "NotificationWorker - exception $ex",
                true
            )
        }

        val customChannelId = inputData.getString("customChannelId")
        val customChannelName = inputData.getString("customChannelName")

        // Without custom values from input, the general channel id and name are used.
        createChannel(customChannelId, customChannelName)
        var id = inputData.getInt("notificationId", 0)
        // 0 is the default, meaning no id was given. A random 1..999 is added to the timestamp
        // divided by 10000 with integer division, e.g. 500 + 1_700_000_000 / 10000 = 170500.
        if (id == 0) {
            id = Random.nextInt(1, 1000) + (Utilities.unixTimestampMobile / 10000)
        }
        val title = inputData.getString("title")
        val message = inputData.getString("message")
        // Both defaults are -1; only positive values take effect below.
        val navigationFragment = inputData.getInt("navigation_fragment", -1)
        val delay = inputData.getLong("delay", -1)
        if (delay > 0) {
            // Suspends for the given milliseconds without blocking a thread, so the notification
            // appears after the delay.
            delay(delay)
        }
        val res = context.resources
        val nm = applicationContext
            .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val intent = Intent(applicationContext, MainActivity::class.java)

        intent.action = Intent.ACTION_MAIN
        intent.addCategory(Intent.CATEGORY_LAUNCHER)

        intent.putExtra("notificationId", id)
        if (navigationFragment > 0) {
            intent.putExtra("navigation_fragment", navigationFragment)
        }
        // Using the notification id as request code keeps one PendingIntent per id;
        // FLAG_UPDATE_CURRENT replaces the extras of an earlier one with the same id.
        val pIntent = PendingIntent.getActivity(
            applicationContext, id, intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        Log.d(
            "Notification",
            "Creando notificaci\u00f3n title = ${title}, message = ${message}, notificationId = $id , customChannelId = $customChannelId, customChannelName = $customChannelName, delay = $delay"
        )
        // Build the notification
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From API 26 the builder takes a channel id; priority, sound and vibration come from
            // the channel's importance rather than from the builder.
            val notification = Notification.Builder(
                applicationContext,
                "com.rennetec.iii.GENERAL_CHANNEL_ID"
            )
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(
                    BitmapFactory.decodeResource(
                        res,
                        R.mipmap.ic_launcher
                    )
                )
                .setAutoCancel(true)
                .setContentTitle(title)
                .setContentIntent(pIntent)
                .setStyle(Notification.BigTextStyle().bigText(message))
                .setContentText(message).build()

            mNotification = notification
        } else {
            // Before API 26 there are no channels, so priority and default sound, vibration and
            // lights are set on the notification itself.
            val notification = Notification.Builder(
                applicationContext
            )
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(
                    BitmapFactory.decodeResource(
                        res,
                        R.mipmap.ic_launcher
                    )
                )
                .setAutoCancel(true)
                .setPriority(
                    Notification.PRIORITY_HIGH
                )
                .setDefaults(
                    Notification.DEFAULT_ALL
                )
                .setContentTitle(title)
                .setStyle(Notification.BigTextStyle().bigText(message))
                .setContentText(message).build()

            mNotification = notification
        }
        // Issue the notification
        nm.notify(id, mNotification)
        val refresh = Intent()
        // Lets receivers registered for this action know a notification was just posted.
        refresh.action = "android.intent.action.LocalNotification"
        applicationContext.sendBroadcast(refresh)
        return Result.success()
    }

    /**
     * Both parameters default to null, so the foreground path gets the general channel. Creating a
     * channel whose id already exists doesn't change its importance.
     */
    private fun createChannel(customChannelId: String? = null, customChannelName: String? = null) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val nm = applicationContext
                .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val androidChannel = NotificationChannel(
                customChannelId ?: "com.rennetec.iii.GENERAL_CHANNEL_ID",
                customChannelName ?: "GENERAL FIELD CHANNEL",
                NotificationManager.IMPORTANCE_HIGH
            )

            androidChannel.enableVibration(true)
            androidChannel.setShowBadge(true)
            androidChannel.enableLights(true)
            androidChannel.lightColor = Color.BLUE
            androidChannel.description = "Creating notifications"
            androidChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            nm.createNotificationChannel(androidChannel)
        }
    }

    companion object {
        fun doWork(context: Context, vararg pairs: Pair<String, Any?>) {
            val data = Data.Builder()
            for (p in pairs) {
                // Data.Builder.put rejects value types Data can't store with
                // IllegalArgumentException.
                data.put(p.first, p.second)
            }
            val workRequest = OneTimeWorkRequestBuilder<NotificationWorker>()
                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                .setInputData(data.build())
                .build()

            WorkManager.getInstance(context)
                .enqueueUniqueWork("notification_work", ExistingWorkPolicy.APPEND, workRequest)
        }
    }

    /**
     * WorkManager asks for this info when running expedited work on older API levels, so it
     * returns the same placeholder that doWork uses.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        return createForegroundInfo()
    }

    private fun createForegroundInfo(): ForegroundInfo {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel()
        }

        notificationBuilder = NotificationCompat.Builder(applicationContext, SyncWorker.CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_popup_sync)
            .setContentTitle(applicationContext.getString(R.string.app_name))
            .setContentText(applicationContext.getString(R.string.creating_notification))
            .setDefaults(0)
            .setAutoCancel(true)

        val notification = notificationBuilder.build()
        return ForegroundInfo(notificationId, notification)

    }
}
