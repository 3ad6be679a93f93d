/*
 * Turns each queued intent into one posted notification. enqueueWork hands the intent to
 * JobIntentService under a fixed job id. onHandleWork then works out the title, message, id and
 * priority from the extras, builds a tap intent to MainActivity, creates the channel on API 26 and
 * up, and posts. No state is kept between jobs. The id alone decides whether a new notification
 * replaces an earlier one.
 */
package com.rennetec.iii.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.JobIntentService
import androidx.core.app.NotificationCompat
import com.rennetec.iii.MainActivity
import com.rennetec.iii.R
import com.rennetec.iii.utilities.Utilities
import kotlin.random.Random

/**
 * Posts the app's local notifications. Receivers, workers and the push service enqueue an intent
 * with the extras "title" and "message", or "reportsPending" for the pending-reports reminder;
 * optional extras: "notificationId" (same id replaces the notification), "navigation_fragment"
 * (the MainActivity tab opened by a tap) and "isLowPriority" (posted silently).
 */
class LocalNotificationService : JobIntentService() {

    companion object {
        /**
         * JobIntentService expects the same job id for every enqueue of one service class.
         */
        private const val JOB_ID = 573
        const val CHANNEL_ID = "com.rennetec.iii.LOCAL_CHANNEL_ID"
        const val CHANNEL_LOW_ID = "com.rennetec.iii.LOCAL_LOW_CHANNEL_ID"
        /**
         * A fixed id means each pending-reports reminder replaces the previous one instead of
         * stacking.
         */
        const val REPORTS_PENDING_ID = 7301

        fun enqueueWork(context: Context, intent: Intent) {
            enqueueWork(context, LocalNotificationService::class.java, JOB_ID, intent)
        }
    }

    override fun onHandleWork(intent: Intent) {
        // When this flag is set, the fixed reminder strings and id are used and any title, message
        // or notificationId extras are ignored.
        val reportsPending = intent.getBooleanExtra("reportsPending", false)
        val title = if (reportsPending) getString(R.string.reports_title_activity)
                    else intent.getStringExtra("title") ?: getString(R.string.app_name)
        val message = if (reportsPending) getString(R.string.reports_pendigns)
                      else intent.getStringExtra("message") ?: ""
        val isLowPriority = intent.getBooleanExtra("isLowPriority", false)
        var id = if (reportsPending) REPORTS_PENDING_ID else intent.getIntExtra("notificationId", 0)
        // Without an id every notification gets its own, as in NotificationWorker.
        if (id == 0) id = Random.nextInt(1, 1000) + (Utilities.unixTimestampMobile / 10000)

        val openIntent = Intent(this, MainActivity::class.java)
        openIntent.action = Intent.ACTION_MAIN
        openIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        // The tapped notification's id travels to MainActivity with the launch.
        openIntent.putExtra("notificationId", id)
        val navigationFragment = intent.getIntExtra("navigation_fragment", -1)
        // Only positive tabs are forwarded. The default -1, and 0, leave the extra out.
        if (navigationFragment > 0) openIntent.putExtra("navigation_fragment", navigationFragment)
        // The id doubles as the request code, so notifications with different ids keep separate
        // PendingIntents. FLAG_UPDATE_CURRENT refreshes the extras of one reused under the same
        // id. FLAG_IMMUTABLE is required when targeting API 31 and up.
        val pendingIntent = PendingIntent.getActivity(
            this, id, openIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val channelId = if (isLowPriority) CHANNEL_LOW_ID else CHANNEL_ID
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26. Creating one with an existing id does not change its
        // importance, so repeating this on every job is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    channelId,
                    getString(R.string.app_name),
                    if (isLowPriority) NotificationManager.IMPORTANCE_LOW else NotificationManager.IMPORTANCE_HIGH
                )
            )
        }
        // setPriority applies to devices below API 26; from 26 the channel's importance decides.
        // setSilent suppresses sound and vibration for the low-priority case.
        val notification = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title)
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setPriority(if (isLowPriority) NotificationCompat.PRIORITY_LOW else NotificationCompat.PRIORITY_HIGH)
            .setSilent(isLowPriority)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        // Posting with an id already showing replaces that notification.
        notificationManager.notify(id, notification)
    }
}
