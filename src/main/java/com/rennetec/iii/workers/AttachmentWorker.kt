/*
 * Runs as a foreground coroutine worker that downloads every attachment the repository lists, then
 * downloads focus task images, and retries each group a limited number of times. doWork shows a
 * foreground notification first and then hands off to startDownloadAttachmentWork. That method
 * calls downloadAttachments and downloadFocusTaskImages, and both report per-item progress through
 * onAttachmentDownloadSuccess. All of these notifications, and the foreground one, share a single
 * notification id, so each new one replaces the last on screen. Only the attachment retries decide
 * whether the work succeeds; the outcome of the focus images never changes the result.
 */
package com.rennetec.iii.workers

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.rennetec.iii.R
import com.rennetec.iii.db.model.Attachment
import com.rennetec.iii.db.model.FocusTaskImages
import com.rennetec.iii.enums.DownloadStatus
import com.rennetec.iii.repository.AttachmentRepository
import com.rennetec.iii.repository.FocusTaskImagesRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

@SuppressLint("StaticFieldLeak")
class AttachmentWorker(
    val context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    private lateinit var notificationBuilder: NotificationCompat.Builder
    /**
     * Both the foreground notification and every progress or result notification use this id, so
     * each post overwrites the previous one.
     */
    private val attachmentNotificationId = 5346
    private val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Caps the focus image passes at three in all (the first pass plus two retries) and the
     * attachment retry loop at three iterations.
     */
    private val MAX_ATTEMPS_TO_DOWNLOAD = 3
    private var attachmentRepository: AttachmentRepository
    private var focusTaskImagesRepository: FocusTaskImagesRepository

    companion object {
        /**
         * Compared with the percentage passed to onAttachmentDownloadSuccess to choose between the
         * finished message and the partial message.
         */
        const val DOWNLOAD_COMPLETE = 100
        const val CHANNEL_ID = "com.rennetec.iii.ATTACHMENT_CHANNEL_ID"
        const val CHANNEL_NAME = "ATTACHMENT CHANNEL"
    }

    /**
     * The worker is built without constructor injection, so both repositories are pulled here from
     * the application's singleton component.
     */
    init {
        val dependencies = EntryPointAccessors.fromApplication(
            context,
            AttachmentDependencies::class.java
        )
        attachmentRepository = dependencies.attachmentRepository()
        focusTaskImagesRepository = dependencies.focusTaskImagesRepository()
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface AttachmentDependencies {

        fun attachmentRepository(): AttachmentRepository
        fun focusTaskImagesRepository(): FocusTaskImagesRepository
    }

    override suspend fun doWork(): Result {
        val notificationTitle = applicationContext.getString(R.string.checkin_attachments)
        val foregroundInfo = createForegroundInfo(notificationTitle)
        // The worker is promoted to foreground before any download starts, so the notification is
        // visible for the whole run.
        setForeground(foregroundInfo)

        return try {
            val attachments = attachmentRepository.getAttachments()
            val success = startDownloadAttachmentWork(attachments)

            if (success) {
                Result.success()
            } else {
                Result.failure()
            }
        } catch (ex: Exception) {
            // Any exception from the repositories or from setForeground ends the work as failed,
            // with no retry requested.
            Result.failure()
        }
    }


    override suspend fun getForegroundInfo(): ForegroundInfo {
        val notificationTitle = applicationContext.getString(R.string.checkin_attachments)
        return createForegroundInfo(notificationTitle)
    }

    /**
     * Uses low importance with sound and vibration off, so the frequent progress updates stay
     * quiet.
     */
    private fun createChannel() {
        val notificationChannel =
            NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW)

        with(notificationChannel) {
            description = "Attachment notifications"
            setSound(null, null)
            enableLights(false)
            lightColor = Color.BLUE
            enableVibration(false)
        }

        notificationManager.createNotificationChannel(notificationChannel)
    }

    private fun createForegroundInfo(progress: String): ForegroundInfo {
        // Notification channels exist only from API 26, so older devices skip this and the channel
        // id is simply ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel()
        }

        val notification = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_notify_sync)
            .setContentTitle(progress)
            .setContentText(progress)
            .setDefaults(0)
            .setAutoCancel(true)
            .build()

        return ForegroundInfo(attachmentNotificationId, notification)
    }

    /**
     * Rebuilds the builder on every call, so nothing carries over from one notification to the
     * next. COMPLETE and ERROR pick the finished or the partial text by whether progress equals
     * 100. IN_PROGRESS shows a determinate bar. Any other status posts nothing.
     */
    private fun onAttachmentDownloadSuccess(progress: Int, success: DownloadStatus) {
        // Posts on the channel id declared by SyncWorker, not on this worker's own CHANNEL_ID.
        notificationBuilder = NotificationCompat.Builder(applicationContext, SyncWorker.CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setDefaults(0)
            .setAutoCancel(true)

        val title: String
        val verboseNotification: String

        when (success) {
            DownloadStatus.COMPLETE, DownloadStatus.ERROR -> {
                if (progress == DOWNLOAD_COMPLETE) {
                    notificationBuilder.setSmallIcon(android.R.drawable.stat_sys_upload_done)
                    title = applicationContext.resources.getString(R.string.attachment_sync_end)
                    verboseNotification = applicationContext.resources.getString(R.string.attachment_sync_end)
                } else {
                    notificationBuilder.setSmallIcon(android.R.drawable.stat_notify_error)
                    title = applicationContext.resources.getString(R.string.attachment_sync_partial)
                    verboseNotification = applicationContext.resources.getString(R.string.attachment_sync_partial)
                }

                notificationBuilder.setContentTitle(title)
                notificationBuilder.setContentText(verboseNotification)
                notificationManager.notify(
                    attachmentNotificationId,
                    notificationBuilder.build()
                )
            }
            DownloadStatus.IN_PROGRESS -> {
                notificationBuilder.setContentTitle(context.getString(R.string.attachment))
                val totalProgress =
                    StringBuilder(context.getString(R.string.sync_download)).append(": ")
                        .append(progress)
                        .append("%")
                notificationBuilder.setContentText(totalProgress.toString())
                // The maximum is 100, so progress is read as a percentage from 0 to 100.
                notificationBuilder.setProgress(100, progress, false)
                notificationManager.notify(
                    attachmentNotificationId,
                    notificationBuilder.build()
                )
            }
            else -> {
            }
        }
    }

    /**
     * Takes the not-downloaded attachment list once, right after the first pass and before the
     * focus images run. That snapshot decides whether the retry loop runs at all.
     */
    private suspend fun startDownloadAttachmentWork(attachments: List<Attachment>): Boolean {
        var result = true
        downloadAttachments(attachments, context)
        val notDownloadedAttachments = attachmentRepository.getAttachmentsNotDownloaded()
        var focusAttempts = 0
        var focusTaskImagesDownloaded =
            downloadFocusTaskImages(focusTaskImagesRepository.getFocusTaskImagesNotDownloaded(), context)
        // Retry the focus task images until they are all downloaded or the attempts run out
        while (!focusTaskImagesDownloaded) {
            // The counter is checked before each retry, so the loop reaches at most two extra
            // download passes.
            focusAttempts++
            if (focusAttempts == MAX_ATTEMPS_TO_DOWNLOAD) {
                break
            }
            val focusTaskImagesNotDownloaded =
                focusTaskImagesRepository.getFocusTaskImagesNotDownloaded()
            // If the repository reports nothing left, the loop stops even though the last pass
            // returned false.
            if (focusTaskImagesNotDownloaded.isEmpty()) {
                break
            }
            focusTaskImagesDownloaded = downloadFocusTaskImages(focusTaskImagesNotDownloaded, context)
        }
        // An empty snapshot returns true whatever happened to the focus images.
        if (notDownloadedAttachments.isEmpty()) {
            return result
        }

        var i = 0
        // Each iteration asks for the current missing list again. It stops early when that list is
        // empty or when a pass downloads every item. Otherwise i climbs to 3.
        while (i < MAX_ATTEMPS_TO_DOWNLOAD) {
            val notDownloadedAttachmentFromResponse =
                attachmentRepository.getAttachmentsNotDownloaded()

            if (notDownloadedAttachmentFromResponse.isEmpty()) {
                break
            }

            if (downloadAttachments(notDownloadedAttachmentFromResponse, context)) {
                break
            }

            i++
        }

        // i reaches 3 only when all three retries left items undownloaded. In that case a
        // notification is posted with progress 100 and ERROR, which takes the DOWNLOAD_COMPLETE
        // branch, and the work is reported as failed.
        if (i == MAX_ATTEMPS_TO_DOWNLOAD) {
            onAttachmentDownloadSuccess(100, DownloadStatus.ERROR)
            result = false
        }

        return result
    }

    /**
     * Returns true only when every item downloads. An empty list returns true and never divides by
     * its size.
     */
    suspend fun downloadAttachments(
        attachments: List<Attachment>,
        context: Context
    ): Boolean {
        var success = true
        // Starts at 1 so that the first success already shows a share of the total. With 3 items
        // the successes show 33, 66 and 100 because of integer division.
        var downloadedCount = 1
        attachments.forEach { attachment ->
            if (attachmentRepository.downloadAttachmentIfIsNecessary(attachment, context)) {
                onAttachmentDownloadSuccess(
                    downloadedCount * 100 / attachments.size,
                    DownloadStatus.IN_PROGRESS
                )
                // Increases only on success, so after a failure the percentage counts successes
                // against the full list size and can never reach 100.
                downloadedCount++
            } else {
                success = false
            }
        }

        return success
    }

    /**
     * Works the same way as downloadAttachments but for focus task images. Its return value drives
     * only the retry loop in startDownloadAttachmentWork.
     */
    private suspend fun downloadFocusTaskImages(
        focusTaskImagesNotDownloaded: List<FocusTaskImages>,
        context: Context
    ): Boolean {
        var isAllDownloaded = true
        var downloadedCount = 1
        focusTaskImagesNotDownloaded.forEach { focusTaskImage ->
            if (focusTaskImagesRepository.downloadImageIfIsNecessary(focusTaskImage, context)) {
                onAttachmentDownloadSuccess(
                    downloadedCount * 100 / focusTaskImagesNotDownloaded.size,
                    DownloadStatus.IN_PROGRESS
                )
                downloadedCount++
            } else {
                isAllDownloaded = false
            }
        }

        return isAllDownloaded
    }
}
