/*
 * Runs as a WorkManager job that, for one visit id taken from its input data, checks whether the
 * visit has a hub objective and, if so, runs in the foreground while the hub repository downloads
 * hub information. A success notification is then handed to LocalNotificationService. The
 * repositories come from the Hilt singleton component through the HubDependencies entry point
 * during construction, because the worker receives only a context and parameters. On API 26 and
 * up, the notification channel is created before the foreground notification is built, and the
 * success notification uses the same channel id.
 */
package com.rennetec.iii.workers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.rennetec.iii.R
import com.rennetec.iii.repository.CaptureElementRepository
import com.rennetec.iii.repository.CaptureProductScopeRepository
import com.rennetec.iii.repository.FVisitRepository
import com.rennetec.iii.repository.HubRepository
import com.rennetec.iii.repository.SectionRepository
import com.rennetec.iii.service.LocalNotificationService
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

class HubWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    private var notificationBuilder: NotificationCompat.Builder? = null
    val hubNotificationId = 5257
    private val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    val TAG = "HUBWorker"
    lateinit var fVisitRepository: FVisitRepository
    lateinit var sectionRepository: SectionRepository
    lateinit var captureProductScopeRepository: CaptureProductScopeRepository
    lateinit var hubRepository: HubRepository
    lateinit var captureElementRepository: CaptureElementRepository


    /**
     * This runs at construction, so every lateinit repository is set before doWork uses it.
     */
    init {
        val entryPoint = EntryPointAccessors.fromApplication(
            applicationContext, HubDependencies::class.java
        )
        fVisitRepository = entryPoint.fVisitRepository()
        sectionRepository = entryPoint.sectionRepository()
        captureProductScopeRepository = entryPoint.captureProductScopeRepository()
        hubRepository = entryPoint.hubRepository()
        captureElementRepository = entryPoint.captureElementRepository()
    }
    val context = context


    override suspend fun doWork(): Result {
        // A missing key yields -1, which is passed unchanged into checkVisitHubObjective.
        val fVisitId = inputData.getInt(KEY_FVISIT_ARG, -1)
        Log.i(TAG, "fVisitId - $fVisitId")
        val progress = "HUB"
        return try {
            // Only a visit with a hub objective promotes the worker to the foreground and
            // downloads. Any other visit returns success without downloading or notifying.
            val visitHasHubObjective = hubRepository.checkVisitHubObjective(fVisitId, sectionRepository,
                fVisitRepository, captureElementRepository)
            if (visitHasHubObjective){
                setForeground(createForegroundInfo(progress))
                // The trailing lambda is a callback given to downloadHubInfo, and the repository
                // decides when it is invoked.
                hubRepository.downloadHubInfo(context, sectionRepository,fVisitRepository, captureElementRepository,
                    fVisitId, captureProductScopeRepository){
                    notifyHubDownload()
                }
            }
            Result.success()
        } catch (exception: Exception) {
               Result.failure()
        }
    }

    /**
     * This gives WorkManager the same notification that doWork shows, with the fixed text "HUB".
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        return createForegroundInfo("HUB")
    }
    private fun createForegroundInfo(progress: String): ForegroundInfo {
        val channelId = CHANNEL_ID
        val intent = WorkManager.getInstance(applicationContext).createCancelPendingIntent(id)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel()
        }
        val notification = NotificationCompat.Builder(applicationContext, channelId)
            .setSmallIcon(android.R.drawable.stat_notify_sync)
            .setContentTitle(progress)
            .setContentText(progress)
            .setDefaults(0)
            .setAutoCancel(true)
            .build()
        // With a fixed id, every run of this worker posts into the same notification slot.
        return ForegroundInfo(hubNotificationId, notification)
    }

    internal fun notifyHubDownload(){

        notificationBuilder = NotificationCompat.Builder(
            applicationContext, CHANNEL_ID
        ).setSmallIcon(android.R.drawable.stat_sys_upload_done)
            .setDefaults(0)
            .setAutoCancel(true)

        // Title and message both come from one string resource. They travel as the "title" and
        // "message" extras to LocalNotificationService.enqueueWork.
        val text = applicationContext.getString(R.string.update_hub_info_success)
        val title = applicationContext.getString(R.string.update_hub_info_success)
        val notificationIntent = Intent()
        notificationIntent.putExtra("title", title)
        notificationIntent.putExtra("message", text)
        LocalNotificationService.enqueueWork(context, notificationIntent)

    }


    private fun createChannel() {
        // Low importance, combined with no sound, lights or vibration, keeps the foreground
        // notification quiet. Re-creating an existing channel id leaves the user's settings for
        // that channel in place.
        val notificationChannel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW)
        notificationChannel.description = "Hub notifications"
        notificationChannel.setSound(null, null)
        notificationChannel.enableLights(false)
        notificationChannel.lightColor = Color.BLUE
        notificationChannel.enableVibration(false)
        notificationManager.createNotificationChannel(notificationChannel)
    }

    /**
     * Hilt entry point that lets this worker fetch singleton-scoped repositories without
     * constructor injection.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface HubDependencies {
        fun fVisitRepository(): FVisitRepository
        fun sectionRepository(): SectionRepository
        fun captureProductScopeRepository():CaptureProductScopeRepository
        fun hubRepository(): HubRepository
        fun captureElementRepository(): CaptureElementRepository
    }

    companion object{
        const val CHANNEL_ID = "com.rennetec.iii.HUB_CHANNEL_ID"
        const val CHANNEL_NAME = "HUB CHANNEL"
        /**
         * Input-data key under which callers must put the visit id as an Int.
         */
        const val KEY_FVISIT_ARG = "f_visit_id"
    }

}
