/*
 * Runs the precapture for one field visit as a WorkManager coroutine job that promotes itself to a
 * foreground service while it works. doWork reads the visit id from input data and asks
 * FVisitRepository whether precapture is due. Only then does it hand off to PrecaptureRepository,
 * using repositories pulled from a Hilt entry point in init. Each step reported through the
 * callback replaces the single progress notification and is rebroadcast locally for in-app
 * listeners. On completion, a finished-notice request goes to LocalNotificationService.
 */
package com.rennetec.iii.workers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.rennetec.iii.R
import com.rennetec.iii.communication.remote.FieldSynchronization
import com.rennetec.iii.repository.CaptureElementRepository
import com.rennetec.iii.repository.FVisitRepository
import com.rennetec.iii.repository.FactModuleReportRepository
import com.rennetec.iii.repository.PlanRepository
import com.rennetec.iii.repository.PrecaptureRepository
import com.rennetec.iii.repository.SectionRepository
import com.rennetec.iii.service.LocalNotificationService
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.components.ApplicationComponent

/**
 * WorkManager constructs this class, not Hilt, so its repositories come from the entry point in
 * init rather than from constructor injection.
 */
class PrecaptureWorker(
    val context: Context, params: WorkerParameters
) : CoroutineWorker(context, params) {

    val TAG: String = "PrecaptureWorker"

    var fVisitRepository: FVisitRepository

    /**
     * Every ForegroundInfo this worker builds uses this one ID, so each progress update replaces
     * the same ongoing notification instead of adding another.
     */
    val preCaptureNotificationId = 5268

    var factModuleReportRepository: FactModuleReportRepository

    var precaptureRepository: PrecaptureRepository

    var planRepository: PlanRepository

    var sectionRepository: SectionRepository

    var captureElementRepository: CaptureElementRepository

    private var notificationBuilder: NotificationCompat.Builder? = null


    /**
     * Resolves all repositories from the application-level Hilt component during construction, so
     * they are ready before doWork or getForegroundInfo runs.
     */
    init {
        val entryPoint: PrecaptureDependencies =
            EntryPointAccessors.fromApplication(
                applicationContext,
                PrecaptureWorker.PrecaptureDependencies::class.java
            )
        fVisitRepository = entryPoint.fVisitRepository()
        sectionRepository = entryPoint.sectionRepository()
        factModuleReportRepository = entryPoint.factModuleReportRepository()
        precaptureRepository = entryPoint.precaptureRepository()
        planRepository = entryPoint.planRepository()
        captureElementRepository = entryPoint.captureElementRepository()
    }

    /**
     * Initialized after init, in declaration order, and used only by createChannel.
     */
    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    companion object {
        const val CHANNEL_ID = "com.rennetec.iii.PRECAPTURE_CHANNEL_ID"
        const val CHANNEL_NAME = "PRECAPTURE CHANNEL"
        /**
         * Input data key for the visit id; when it is absent, doWork passes -1 on to
         * checkIfPrecapture unchanged.
         */
        const val KEY_F_VISIT_ARG = "f_visit_id"
    }

    override suspend fun doWork(): Result {
        val fVisitId = inputData.getInt(KEY_F_VISIT_ARG, -1)
        val isTime = fVisitRepository.checkIfPrecapture(fVisitId, sectionRepository, captureElementRepository)
        // When precapture is not due, the job succeeds without entering the foreground, so no
        // notification appears and WorkManager does not retry it.
        if (!isTime) return Result.success()
        // Enters the foreground at 0% before the long-running request starts.
        setForeground(createForegroundInfo(applicationContext.getString(R.string.loading_precapture_step_0),0))

        return try {
            // Both are set here so the repository handed to resquestPrecapture already carries
            // them.
            factModuleReportRepository.planRepository = planRepository
            factModuleReportRepository.context = applicationContext

            precaptureRepository.resquestPrecapture(
                sectionRepository,
                fVisitRepository,
                fVisitId,
                factModuleReportRepository
            ) { type ->
                // Advance the foreground progress for each completed precapture step
                when (type) {

                    // Steps 1 to 5 advance 20% each; for example, step 3 shows the step_3 title at
                    // 60%. Any other type leaves the notification as it was.
                    1 -> {
                        setForeground(createForegroundInfo(applicationContext.getString(R.string.loading_precapture_step_1), 20))
                    }
                    2 -> {
                        setForeground(createForegroundInfo(applicationContext.getString(R.string.loading_precapture_step_2), 40))
                    }
                    3 -> {
                        setForeground(createForegroundInfo(applicationContext.getString(R.string.loading_precapture_step_3), 60))
                    }
                    4 -> {
                        setForeground(createForegroundInfo(applicationContext.getString(R.string.loading_precapture_step_4), 80))
                    }
                    5 -> {
                        setForeground(createForegroundInfo(applicationContext.getString(R.string.loading_precapture_step_5), 100))
                    }
                }
                // Runs for every type, including values outside 1 to 5, so listeners see each step
                // even when the notification is not updated.
                onStepSuccess(type)

            }
            // Reached only after resquestPrecapture returns without throwing.
            notifyPrecaptureDownload()
            Result.success()

        }catch (e: Exception) {

            // Any exception from the request or from a step callback ends the job as a failure,
            // with no retry requested.
            Result.failure()
        }

    }

    /**
     * WorkManager calls this when it needs foreground info itself; it shows the initial step title
     * at 10%, whereas doWork starts at 0%.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        val title = applicationContext.getString(R.string.loading_precapture_step_0)
        return createForegroundInfo(title, 10)
    }


     fun onStepSuccess(type: Int){
        // A local broadcast reaches only receivers registered through LocalBroadcastManager in
        // this app process; the step number travels in the "step" extra.
        val intent = Intent(FieldSynchronization.ACTION_BROADCAST_SYNC_PROGRESS)
        intent.putExtra("step", type)
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
    }

    fun createForegroundInfo(progress: String, progressInt: Int): ForegroundInfo {
        val intent = WorkManager.getInstance(applicationContext).createCancelPendingIntent(id)

        // Notification channels exist only from Android O; this runs on every progress update, and
        // creating a channel with an existing ID does not add a second one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel()
        }


        // progressInt sets both the determinate bar out of 100 and the text, so 40 gives a bar at
        // 40 and the text "40%"; setDefaults(0) turns off default sound, vibration and lights.
        val notification = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_notify_sync)
            .setContentTitle(progress)
            .setContentText("$progressInt%")
            .setDefaults(0)
            .setAutoCancel(true)
            .setProgress(100, progressInt, false)
            .build()


        return ForegroundInfo(preCaptureNotificationId, notification)
    }



    private fun notifyPrecaptureDownload() {

        notificationBuilder = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_sys_upload_done)
            .setDefaults(0)
            .setAutoCancel(true)

        val title = applicationContext.getString(R.string.loading_precapture_success_title)
        val text = applicationContext.getString(R.string.loading_precapture_success_text)

        // The finished-notice strings are handed to LocalNotificationService through enqueueWork
        // rather than posted from this worker.
        val intent = Intent().apply {
            putExtra("title", text)
            putExtra("message", title)
        }
        LocalNotificationService.enqueueWork(context, intent)

    }


    @androidx.annotation.RequiresApi(Build.VERSION_CODES.O)
    private fun createChannel() {
        // IMPORTANCE_LOW, together with sound and vibration switched off below, keeps the repeated
        // progress updates silent.
        val notificationChannel = NotificationChannel(
            CHANNEL_ID,
            CHANNEL_NAME,
            NotificationManager.IMPORTANCE_LOW
        )
        // Set the notification channel description
        notificationChannel.description = "Precapture notifications"

        // Disable sound
        notificationChannel.setSound(null, null);

        // Disable lights
        notificationChannel.enableLights(false);
        // Set the notification channel light color
        notificationChannel.lightColor = Color.BLUE

        // Disable vibration
        notificationChannel.enableVibration(false);

        // Create the notification channel
        notificationManager.createNotificationChannel(notificationChannel)
    }


    /**
     * Hilt entry point that lets the worker read these repositories from the application component
     * without constructor injection.
     */
    @EntryPoint
    @InstallIn(ApplicationComponent::class)
    interface PrecaptureDependencies {
        fun sectionRepository(): SectionRepository
        fun factModuleReportRepository(): FactModuleReportRepository
        fun precaptureRepository(): PrecaptureRepository
        fun planRepository(): PlanRepository
        fun fVisitRepository(): FVisitRepository
        fun captureElementRepository(): CaptureElementRepository
    }

}
