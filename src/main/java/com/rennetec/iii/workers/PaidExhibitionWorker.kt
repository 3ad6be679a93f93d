/*
 * Runs as a WorkManager coroutine job that loads a visit by the UUID in its input data and asks
 * the capture repository whether the visit's place has paid exhibitions for the role's project id.
 * If there are none it ends at once; otherwise it goes foreground with a progress notification and
 * runs the missing-exhibitions check. A local broadcast with a boolean "show" extra is sent as
 * true before the check and false before each return. Both repositories come from the
 * application's Hilt entry point in init, not from the constructor.
 */
package com.rennetec.iii.workers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.util.Log

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters

import com.rennetec.iii.R
import com.rennetec.iii.repository.CaptureRepository
import com.rennetec.iii.repository.FVisitRepository
import com.rennetec.iii.service.LocalNotificationService

import dagger.hilt.android.EntryPointAccessors

class PaidExhibitionWorker(val context: Context, params: WorkerParameters) :
        CoroutineWorker(context, params) {

    /**
     * Resolved by EntryPointAccessors.fromApplication in init to hand both repositories to this
     * worker.
     */
    interface PaidExhibitionDependencies {
        fun fVisitRepository(): FVisitRepository
        fun captureRepository(): CaptureRepository
    }

    val TAG = "PaidExhibitionWorker"
    /**
     * Shared by doWork and getForegroundInfo, so both produce the same foreground notification.
     */
    val preCaptureNotificationId = 5268
    private var notificationBuilder: NotificationCompat.Builder? = null
    private val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    var fVisitRepository: FVisitRepository
    var captureRepository: CaptureRepository

    init {
        val hiltEntryPoint = EntryPointAccessors.fromApplication(
                applicationContext,
                PaidExhibitionDependencies::class.java
        )
        fVisitRepository = hiltEntryPoint.fVisitRepository()
        captureRepository = hiltEntryPoint.captureRepository()
    }

    override suspend fun doWork(): Result {
        Log.d("STOIII_CAPTURE", "do work paid exhibition worker")
        // The worker must be enqueued with the visit UUID under KEY_F_VISIT_ARG; a missing value
        // makes !! throw.
        val fVisitUUID = inputData.getString(KEY_F_VISIT_ARG)!!

        // Get fVisit
        val fVisit = fVisitRepository.getVisitRouteByUUID(fVisitUUID)
        // The visit must have a role and a place; the role's projectId is what the repository
        // receives as roleID.
        val roleID = fVisit.role!!.projectId
        val place = fVisit.place!!

        // Has paid exhibitions ?
        val hasPaidExhibitions = captureRepository.hasPaidExhibitionsThisPlace(roleID, place)
        Log.d("STOIII_CAPTURE", "hasPaidExhibitions = $hasPaidExhibitions")
        // Returns without going foreground; the false broadcast tells listeners there is nothing
        // to show.
        if (!hasPaidExhibitions) {
            notifyBroadcast(false)
            return Result.success()
        }

        // Notify show
        notifyBroadcast(true)
        // Notification
        val info = createForegroundInfo(
                applicationContext.getString(R.string.checking_exhibitions),
                percent = 10
        )
        // The worker is promoted to the foreground with the 10% notification before the check
        // starts.
        setForeground(info)
        return try {
            // The returned count decides the user notification: 0 or less skips it, e.g. 3 posts a
            // message about 3 exhibitions.
            val totalCreated = captureRepository.checkMissingPaidExhibitions(fVisit)

            if (totalCreated > 0) {
                notifyExhibitionsCreated(totalCreated)
            }

            notifyBroadcast(false)
            Result.success()
        } catch (e: Exception) {
            // Any Exception from the check becomes Result.failure, which WorkManager does not
            // retry, and the closing false broadcast is still sent.
            Log.e(TAG, "Paid exhibitions check failed", e)
            notifyBroadcast(false)
            Result.failure()
        }
    }

    /**
     * Gives WorkManager the same 10% notification that doWork uses when it asks for foreground
     * info itself.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        return createForegroundInfo(
                applicationContext.getString(R.string.checking_exhibitions),
                percent = 10
        )
    }

    private fun notifyBroadcast(show: Boolean) {
        // Receivers register for ACTION_BROADCAST and read the boolean under "show".
        val intent = Intent(ACTION_BROADCAST)
        intent.putExtra("show", show)
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
    }

    private fun createForegroundInfo(progress: String, percent: Int): ForegroundInfo {
        // Channels exist only on API 26 and up; calling createNotificationChannel again with the
        // same ID does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel()
        }

        // Sets a determinate bar out of 100, so percent 10 shows a tenth filled and the text reads
        // "10%".
        val notification = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_sync)
                .setContentTitle(progress)
                .setContentText("$percent%")
                .setDefaults(0)
                .setAutoCancel(true)
                .setProgress(100, percent, false)
                .build()

        return ForegroundInfo(preCaptureNotificationId, notification)
    }

    private fun notifyExhibitionsCreated(nExhibitions: Int) {
        val builder = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_upload_done)
                .setDefaults(0)
                .setAutoCancel(true)
        notificationBuilder = builder
        val title = applicationContext.getString(R.string.paid_exhibitions_created)
        var message = applicationContext.getString(R.string.paid_exhibitions_created_detail)
        // Every "@" in the detail string becomes the count, so a count of 3 puts "3" in its place.
        message = message.replace("@", nExhibitions.toString())

        val localNotificationIntent = Intent()
        localNotificationIntent.putExtra("title", title)
        localNotificationIntent.putExtra("message", message)
        // The notification is posted by LocalNotificationService from the title and message
        // extras, not by this worker.
        LocalNotificationService.enqueueWork(context, localNotificationIntent)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createChannel() {
        // Create the NotificationChannel
        val name = CHANNEL_NAME
        val descriptionText = "Exhibitions notifications"
        // Low importance, with sound, lights and vibration turned off, keeps the progress
        // notification silent.
        val importance = NotificationManager.IMPORTANCE_LOW
        val mChannel = NotificationChannel(CHANNEL_ID, name, importance)
        mChannel.description = descriptionText
        mChannel.setSound(null, null)
        mChannel.enableLights(false)
        mChannel.lightColor = Color.BLUE
        mChannel.enableVibration(false)
        notificationManager.createNotificationChannel(mChannel)
    }

    companion object {
        const val KEY_F_VISIT_ARG = "f_visit_uuid"
        val ACTION_BROADCAST = "PROGRESS_PAID_EXHIBITIONS"
        const val CHANNEL_ID = "com.rennetec.iii.EXHIBITIONS_CHANNEL_ID"
        const val CHANNEL_NAME = "EXHIBITIONS CHANNEL"
    }
}
