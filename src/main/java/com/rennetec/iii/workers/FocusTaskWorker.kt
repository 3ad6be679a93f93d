/*
 * Runs a WorkManager job in the foreground that downloads focus tasks, either for one place and
 * project or without a filter, while it shows a silent, low-importance notification. doWork reads
 * the ids from the input data and promotes itself to the foreground. It then calls
 * downloadFocusTask, which queues a unique attachment worker when images are still missing. When
 * new records arrive, it also posts a local notification, sends a reload broadcast and configures
 * alarms. A count of -1 makes doWork send the download-status broadcast, but the worker reports
 * success in every case. Repositories are pulled from the application's Hilt singleton component
 * through an entry point rather than passed in the constructor.
 */
package com.rennetec.iii.workers

import android.app.Notification
import android.app.Notification.CATEGORY_SERVICE
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.ForegroundInfo
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.rennetec.iii.MainActivity
import com.rennetec.iii.R
import com.rennetec.iii.repository.FVisitRepository
import com.rennetec.iii.repository.FocusTaskImagesRepository
import com.rennetec.iii.repository.FocusTaskRepository
import com.rennetec.iii.repository.NotificationRepository
import com.rennetec.iii.service.LocalNotificationService
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

class FocusTaskWorker(
    val context: Context,
    workerParameters: WorkerParameters,
) : CoroutineWorker(context, workerParameters) {

    companion object {
        const val DOWNLOAD_COMPLETE = 100
        const val CHANNEL_ID = "com.rennetec.iii.FOCUS_TASK_CHANNEL_ID"
        const val CHANNEL_NAME = "FIELD FOCUS TASK CHANNEL"
        const val KEY_PLACE_ARG = "place_id"
        const val KEY_PROJECT_ARG = "project_id"
    }

    /**
     * The same id is used for every ForegroundInfo, so later calls replace the one notification
     * instead of stacking new ones.
     */
    private val notificationId = 7346
    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * Assigned in createForegroundInfo; reading it before that call throws.
     */
    private lateinit var notificationBuilder: NotificationCompat.Builder
    private val focusTaskRepository = EntryPointAccessors
        .fromApplication(context, FocusDependencies::class.java)
        .focusTaskRepository()
    private val fVisitRepository = EntryPointAccessors
        .fromApplication(context, FocusDependencies::class.java)
        .fVisitRepository()
    private val focusTaskImagesRepository = EntryPointAccessors
        .fromApplication(context, FocusDependencies::class.java)
        .focusTaskImagesRepository()

    @InstallIn(SingletonComponent::class)
    @EntryPoint
    interface FocusDependencies {
        fun focusTaskRepository(): FocusTaskRepository
        fun notificationRepository(): NotificationRepository
        fun fVisitRepository(): FVisitRepository
        fun focusTaskImagesRepository(): FocusTaskImagesRepository
    }

    override suspend fun doWork(): Result {
        // A missing key yields -1, which fails the positive check in downloadFocusTask. For
        // example, placeId 5 with no project id gives projectId -1, so the unfiltered download
        // runs.
        val placeId = inputData.getInt(KEY_PLACE_ARG, -1)
        val projectId = inputData.getInt(KEY_PROJECT_ARG, -1)
        // Set before the download starts, so the whole download runs as foreground work with this
        // notification.
        setForeground(
            createForegroundInfo(
                applicationContext.getString(R.string.checkin_focus_task)
            )
        )
        val downloadFocusTask = downloadFocusTask(placeId, projectId)
        // Only a count of -1 reaches this broadcast; zero or positive counts skip it.
        if (!downloadFocusTask) {
            val intentBroadcast = Intent(FocusTaskRepository.ACTION_BROADCAST_RECEIVE_FOCUS_TASK_STATUS_DOWNLOAD)
            LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intentBroadcast)
        }
        // Returned even after a failed download, so WorkManager never retries this work on its
        // own.
        return Result.success()
    }


    override suspend fun getForegroundInfo(): ForegroundInfo {
        return createForegroundInfo(applicationContext.getString(R.string.checkin_focus_task))
    }

    // Returns false only when the repository reports -1 records
    private suspend fun downloadFocusTask(
        placeId: Int,
        projectId: Int
    ): Boolean {
        // Both ids must be positive to filter by place; a zero or negative id in either one means
        // a full download.
        val numberOfRecords = if (placeId > 0 && projectId > 0) {
            focusTaskRepository.downloadFocusTasksByPlace(placeId, projectId)
        } else {
            focusTaskRepository.downloadFocusTask()
        }

        // This check runs whatever the record count was, including the -1 case.
        if (focusTaskImagesRepository.getFocusTaskImagesNotDownloaded().isNotEmpty()) {
            val workAttachment = configAttachmentWorker()
            WorkManager.getInstance(context)
                .enqueueUniqueWork("attachment_work", ExistingWorkPolicy.KEEP, workAttachment)
        }

        if (numberOfRecords > 0) {
            val broadCastCommand = Intent()
            broadCastCommand.putExtra("title", context.resources.getString(R.string.alert_focustask_title))
            broadCastCommand.putExtra("message", context.resources.getString(R.string.focus_task_new))
            broadCastCommand.putExtra("navigation_fragment", MainActivity.FRAGMENT_ROUTES)
            LocalNotificationService.enqueueWork(context, broadCastCommand)

            val broadcastIntent = Intent("SECTION_RELOAD_BROADCAST")
            LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(broadcastIntent)
            // The open visit for the date may be null, and it is passed to alarm configuration as
            // is.
            val fVisit = fVisitRepository.getOpenFVisitOrNullByDate()
            focusTaskRepository.configAlarmsFocusTask(context, fVisit)
        } else if (numberOfRecords == -1) {
            return false
        }
        return true
    }
    private fun configAttachmentWorker(): OneTimeWorkRequest {
        // Built with no conditions, so the attachment work waits for no network or charging state.
        val constraints = Constraints.Builder().build()
        return OneTimeWorkRequestBuilder<AttachmentWorker>()
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .setConstraints(constraints)
            .build()
    }

    /**
     * Called on every foreground info build; creating a channel with an id that already exists
     * does not add a duplicate.
     */
    private fun createChannel() {
        val notificationChannel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW)
        notificationChannel.run {
            description = "Attachment notifications"
            setSound(null, null)
            enableLights(false)
            lightColor = Color.BLUE
            enableVibration(false)
        }
        notificationManager.createNotificationChannel(notificationChannel)
    }

    private fun createForegroundInfo(progress: String): ForegroundInfo {
        // Notification channels exist only from API 26; below that, the channel id given to the
        // builder is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel()
        }

        // The builder turns off default sound, vibration and lights with setDefaults(0), which
        // keeps older devices as quiet as the channel.
        notificationBuilder = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setContentTitle(progress)
            .setCategory(CATEGORY_SERVICE)
            .setContentText(progress)
            .setDefaults(0)
            .setAutoCancel(true)

        val notification: Notification = notificationBuilder.build()

        return ForegroundInfo(notificationId, notification)
    }
}
