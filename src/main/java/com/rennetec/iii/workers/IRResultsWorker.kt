/*
 * A WorkManager coroutine worker that runs a one-step download for a single visit as foreground
 * work and tells the app when it ends. doWork reads a visit id and a capture module version id
 * from its input data, loads the visit, and passes a single STEP_5 synchronization step to
 * FieldSynchronization. When the sync callback reports FINAL_STEP, it queues a completion
 * notification through LocalNotificationService and sends a local section-reload broadcast. Both
 * progress notifications use one notification id and a silent, low-importance channel that is
 * created on Android O and later.
 */
package com.rennetec.iii.workers

import android.app.Notification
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
import com.rennetec.iii.communication.dto.DtoDownloadCaptureByModuleVersion
import com.rennetec.iii.communication.remote.FieldSynchronization
import com.rennetec.iii.communication.remote.FieldSynchronization.SynchronizationStep
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.repository.FVisitRepository
import com.rennetec.iii.service.LocalNotificationService
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

class IRResultsWorker(
    val context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    /**
     * The constructor takes only a Context and WorkerParameters, so the repository and
     * synchronizer are pulled from the singleton Hilt component in init through this entry point.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface IRResultsDependencies {
        fun fVisitRepository(): FVisitRepository
        fun fieldSynchronization(): FieldSynchronization
    }

    val TAG = "IRResultsWorker"
    private val notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private var notificationBuilder: NotificationCompat.Builder? = null
    var fVisitRepository: FVisitRepository
    var fieldSynchronization: FieldSynchronization

    /**
     * createForegroundInfo uses this id every time, so setForeground and getForegroundInfo update
     * the same notification instead of stacking new ones.
     */
    val irResultNotificationId = 1126

    init {
        val hiltEntryPoint = EntryPointAccessors.fromApplication(
            applicationContext,
            IRResultsDependencies::class.java
        )

        fVisitRepository = hiltEntryPoint.fVisitRepository()
        fieldSynchronization = hiltEntryPoint.fieldSynchronization()
    }

    override suspend fun doWork(): Result {
        val fVisitArg = inputData.getString(KEY_F_VISIT_ARG)
        // Falls back to -1 when the key is absent, and that value is passed on to the DTO
        // unchanged.
        val captureModuleVersionId = inputData.getInt(KEY_CAPTURE_MODULE_VERSION_ID, -1)

        // The worker is promoted to foreground before the download starts, with the progress bar
        // at 0%.
        setForeground(createForegroundInfo(applicationContext.getString(R.string.loading_precapture_step_0), 0))
        try {
            // If the visit id key is missing, this throws, and the catch below turns that into
            // Result.failure().
            val visit: FVisit? = fVisitRepository.getFVisit(fVisitArg!!)
            // When no visit matches the id, nothing is synced and the worker still reports
            // success.
            if (visit != null) {
                val dtoDownloadCaptureByModuleVersion: DtoDownloadCaptureByModuleVersion =
                    DtoDownloadCaptureByModuleVersion(visit.projectId, fVisitArg, captureModuleVersionId)

                val preCaptureDownloadStep = SynchronizationStep.STEP_5
                // The DTO is stored on the step object itself, which is how syncDownloadBySteps
                // learns which project, visit and module version to fetch.
                preCaptureDownloadStep.dtoDownloadCaptureByModuleVersion = dtoDownloadCaptureByModuleVersion

                val steps: ArrayList<SynchronizationStep> = ArrayList()
                steps.add(preCaptureDownloadStep)

                fieldSynchronization.syncDownloadBySteps(
                    applicationContext,
                    steps
                ) { step: SynchronizationStep ->
                    // Once the download finishes, notify the user and ask open sections to reload
                    if (step == SynchronizationStep.FINAL_STEP) {
                        notifyIRResultDownload()

                        val intentBroadcast: Intent = Intent("SECTION_RELOAD_BROADCAST")
                        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intentBroadcast)
                    }
                }
            }
            // Success is returned once syncDownloadBySteps returns without throwing, whether or
            // not a visit was found.
            return Result.success()
        } catch (e: Exception) {
            return Result.failure()
        }
    }

    /**
     * When WorkManager asks for foreground info, it gets the same title as the start of doWork but
     * with the bar at 10%.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        return createForegroundInfo(
            applicationContext.getString(R.string.loading_precapture_step_0),
            10
        )
    }

    /**
     * Sends the step number as an int extra on the sync progress action for local receivers.
     */
    private fun onStepSuccess(step: Int) {
        val intent: Intent = Intent(FieldSynchronization.ACTION_BROADCAST_SYNC_PROGRESS)
        intent.putExtra("step", step)
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
    }

    private fun createForegroundInfo(progress: String, percent: Int): ForegroundInfo {
        val cancel = WorkManager.getInstance(applicationContext).createCancelPendingIntent(id)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel()
        }
        // The percent sets both the text and the bar. For example, 10 gives the text "10%" and a
        // bar filled to 10 of 100.
        val notification: Notification =
            NotificationCompat.Builder(applicationContext, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_sync)
                .setContentTitle(progress)
                .setContentText("${percent}%")
                .setDefaults(0)
                .setAutoCancel(true)
                .setProgress(100, percent, false)
                .build()
        return ForegroundInfo(irResultNotificationId, notification)
    }

    /**
     * The builder is stored in notificationBuilder, but the user-facing message is delivered by
     * handing title and message extras to LocalNotificationService.
     */
    internal fun notifyIRResultDownload() {
        notificationBuilder = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_sys_upload_done)
            .setDefaults(0)
            .setAutoCancel(true)

        val message: String = applicationContext.getString(R.string.loading_ir_results_title)
        val title: String = applicationContext.getString(R.string.loading_ir_results_success_title)

        val intent: Intent = Intent()
        intent.putExtra("title", title)
        intent.putExtra("message", message)
        LocalNotificationService.enqueueWork(context, intent)
    }

    /**
     * Sound, lights and vibration are all turned off, so repeated progress updates on this channel
     * stay silent.
     */
    private fun createChannel() {
        val importance = NotificationManager.IMPORTANCE_LOW
        val mChannel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance)
        mChannel.description = "IR Results notifications"
        mChannel.setSound(null, null)
        mChannel.enableLights(false)
        mChannel.lightColor = Color.BLUE
        mChannel.enableVibration(false)
        notificationManager.createNotificationChannel(mChannel)
    }

    companion object {
        /**
         * Callers must put these two keys into the worker's input data when enqueuing it.
         */
        const val KEY_F_VISIT_ARG: String = "f_visit_uuid"
        const val KEY_CAPTURE_MODULE_VERSION_ID: String = "capture_module_version_id"
        const val CHANNEL_ID: String = "com.rennetec.iii.IR_RESULT_CHANNEL_ID"
        const val CHANNEL_NAME: String = "IR_RESULT CHANNEL"
    }
}
