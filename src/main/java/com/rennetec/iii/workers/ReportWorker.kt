/*
 * Runs as a WorkManager coroutine job that decides whether pending reports should be sent now and,
 * if so, sends them while showing a foreground progress notification. doWork pauses, gives image
 * resizing up to five one-second checks, then decides from a force flag in the input data, a
 * trigger hour from the reports repository, or a one-time preference flag. trySendReports runs
 * only on a valid connection and returns early when no user is stored. updateProgress reports each
 * step by updating one shared notification builder and sending local broadcasts. That builder is
 * first created by createForegroundInfo, so foreground setup has to come before any progress
 * update other than Finish.
 */
package com.rennetec.iii.workers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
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
import com.rennetec.iii.communication.remote.MonitorDataUsageRemoteDataSource
import com.rennetec.iii.enums.Features
import com.rennetec.iii.repository.FeatureRepository
import com.rennetec.iii.repository.MonitorDataUsageRepository
import com.rennetec.iii.repository.ReportsRepository
import com.rennetec.iii.repository.UserRepository
import com.rennetec.iii.ui.visits.capture.CaptureSingleAnswerFragment
import com.rennetec.iii.utilities.FieldLog
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.delay

class ReportWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    val context: Context = context
    /**
     * Set by configForeground once setForeground has been attempted, whether it succeeded or not,
     * so later calls skip it.
     */
    var readyForeground = false
    /**
     * Assigned by createForegroundInfo and replaced in updateProgress on Finish; every other step
     * reads it in updateProgress, which needs it assigned first.
     */
    private lateinit var notificationBuilder: NotificationCompat.Builder
    /**
     * The foreground notification and every progress update use this id, so each update replaces
     * the previous notification.
     */
    private val reportNotificationId = 6367
    private val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * Name of the preferences file read here for both the resizingInProgress and forceSendReports
     * flags.
     */
    private val PREFERENCES_KEY = "ImageResizingService"

    interface WorkerDependencies {
        fun reportQueueRepository(): ReportsRepository
        fun userRepository(): UserRepository
        fun monitorDataUsageRepository(): MonitorDataUsageRepository
        fun monitorDataUsageRemoteDataSource(): MonitorDataUsageRemoteDataSource
        fun featureRepository(): FeatureRepository
    }

    /**
     * FORCE_SEND and FORCE_SEND_WITH_MOBILE_DATA are keys read from inputData in doWork;
     * CHANNEL_ID names the channel built in createChannel and is used by every notification
     * builder here.
     */
    companion object {
        const val CHANNEL_NAME = "REPORTS CHANNEL"
        const val CHANNEL_ID = "com.rennetec.iii.REPORTS_CHANNEL_ID"
        val ACTION_BROADCAST_REPORTS_PROGRESS = "PROGRESS_REPORT_STEP"
        val ACTION_BROADCAST_REPORTS_IR = "ACTION_BROADCAST_REPORTS_IR"
        const val FORCE_SEND = "force_send"
        const val FORCE_SEND_WITH_MOBILE_DATA = "force_send_mobile_data"
        const val TRIGGER = "trigger"
    }

    private val reportsRepository: ReportsRepository
    private val userRepository: UserRepository
    var monitorDataUsageRepository: MonitorDataUsageRepository
    var monitorDataUsageRemoteDataSource: MonitorDataUsageRemoteDataSource
    private var featureRepository: FeatureRepository

    /**
     * Resolves each repository once from the application-level component through the
     * WorkerDependencies entry point interface.
     */
    init {
        val dependencies = EntryPointAccessors.fromApplication(
            applicationContext,
            WorkerDependencies::class.java
        )
        reportsRepository = dependencies.reportQueueRepository()
        userRepository = dependencies.userRepository()
        monitorDataUsageRepository = dependencies.monitorDataUsageRepository()
        monitorDataUsageRemoteDataSource = dependencies.monitorDataUsageRemoteDataSource()
        featureRepository = dependencies.featureRepository()
    }

    override suspend fun doWork(): Result {
        Log.d("STOIII_REPORTS", "Empezando worker reports")
        // Default trigger passed to trySendReports; it is replaced by the hour from
        // fireTriggerSendReports when that hour is not null.
        var delaySendingReports = 4

        // Unconditional five-second pause before any check.
        delay(5000)

        val sharedPreferences = applicationContext.getSharedPreferences(
            PREFERENCES_KEY, Context.MODE_PRIVATE)

        // Wait up to 5 seconds while image resizing is still running
        if (sharedPreferences.getBoolean("resizingInProgress", false)) {
            var attempts = 5
            var finish = true
            // Ends when the flag turns false or after five one-second checks, whichever comes
            // first; the work continues either way.
            do {
                delay(1000)
                attempts -= 1
                finish = sharedPreferences.getBoolean("resizingInProgress", false)
            } while (attempts > 0 && finish)
        }

        val force = inputData.getBoolean(FORCE_SEND, false)
        val forceSendWithMobileData = inputData.getBoolean(FORCE_SEND_WITH_MOBILE_DATA, false)

        Log.d("STOIII_REPORTS", "forceSend = $force")

        // Order of decision: the input force flag, then the repository trigger, then the
        // preference flag. Example: force false and fireTriggerSendReports returns 2 gives
        // sendReports true with trigger 2; if it returns null, the result of
        // forceSendReportsByFeature decides and the trigger stays 4.
        var sendReports = force
        if (!sendReports) {
            var hour = reportsRepository.fireTriggerSendReports()
            if (hour == null) {
                sendReports = forceSendReportsByFeature()
            } else {
                sendReports = true
                delaySendingReports = hour
            }
        }

        // Every path returns success, including no send and no connection, so the result never
        // asks WorkManager to retry.
        if (!sendReports) {
            Log.d("STOIII_REPORTS", "No time to send reports")
            return Result.success()
        }

        if (reportsRepository.isValidConnection()) {
            Log.d("STOIII_REPORTS", "Valid connection true")
            trySendReports(delaySendingReports, forceSendWithMobileData)
        } else {
            Log.d("STOIII_REPORTS", "Valid connection false")
        }

        return Result.success()
    }

    /**
     * Gives WorkManager the same notification that configForeground installs.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        val progress = applicationContext.getString(R.string.wroker_check_reports)
        return createForegroundInfo(progress)
    }

    /**
     * Step numbers go out as the "step" extra in updateProgress; fromInt maps them back and
     * returns null for any number outside 1 to 11.
     */
    enum class ReportStep(val step: Int) {
        CheckingPendingReports(1),
        CreatingZip(2),
        SendingZip(3),
        Finish(4),
        Error(5),
        ImageRecognitionSending(6),
        ImageRecognitionError(7),
        ImageRecognitionSend(8),
        CreatingIRZip(9),
        CreatingActionPlanZip(10),
        SendingActionPlanZip(11);

        companion object {
            private val map = ReportStep.values().associateBy(ReportStep::step)
            fun fromInt(type: Int) = map[type]
            /**
             * Only the three image recognition send and result steps count; CreatingIRZip does
             * not.
             */
            fun isTypeVision(reportStep: ReportStep): Boolean {
                return when (reportStep) {
                    ImageRecognitionSending,
                    ImageRecognitionSend,
                    ImageRecognitionError -> true
                    else -> false
                }
            }
        }

        /**
         * A property named stringRsc would get a JVM getter named getStringRsc, clashing with the
         * function below, so its getter is renamed.
         */
        @get:JvmName("stringRscValue")
        val stringRsc: Int
            get() = getStringRsc()

        fun getStringRsc(): Int {
            return when (this) {
                CheckingPendingReports -> R.string.reports_checking
                CreatingZip -> R.string.reports_creating_zip
                SendingZip -> R.string.reports_sending
                Finish -> R.string.reports_sent
                Error -> R.string.error_generic_dsc
                ImageRecognitionSending -> R.string.vision_status_sending
                ImageRecognitionError -> R.string.error_generic_dsc
                ImageRecognitionSend -> R.string.reports_sent
                CreatingIRZip -> R.string.ir_reports_creating_zip
                CreatingActionPlanZip -> R.string.action_plan_creating_zip
                SendingActionPlanZip -> R.string.reports_sending
            }
        }
    }

    /**
     * Without a stored user it returns before foreground setup or sending; otherwise it goes
     * foreground, clears files, runs the pending check with this worker wrapped in
     * ReportWorkerTrySendReportsClosure2, then sends data usage.
     */
    suspend fun trySendReports(trigger: Int, forceSendWithMobileData: Boolean) {

        if (userRepository.getUser() == null) {
            return
        }

        configForeground()

        reportsRepository.deleteFiles()

        reportsRepository.checkPendingReports(
            applicationContext,
            true,
            trigger,
            ReportWorkerTrySendReportsClosure2(this),
            forceSendWithMobileData
        )

        // Runs only after checkPendingReports has returned.
        monitorDataUsageRepository.sendData(monitorDataUsageRemoteDataSource)
    }

    /**
     * Returns false without touching preferences when the feature is absent; otherwise returns the
     * stored flag and resets it to false, so a stored true triggers at most one send.
     */
    private fun forceSendReportsByFeature(): Boolean {

        // Reads the one-time force-send flag and clears it, only when feature 126 exists
        if(featureRepository.getFeatureByFeatureID(Features.VALIDATE_PENDING_SEND_REPORTS) == null) {
            return false
        } else {
            val pendingResizePreferences: SharedPreferences =
                context.getSharedPreferences(
                    PREFERENCES_KEY,
                    Context.MODE_PRIVATE
                )
            val bool = pendingResizePreferences.getBoolean("forceSendReports", false)
            val editor = pendingResizePreferences.edit();
            editor.putBoolean("forceSendReports", false);
            editor.apply()
            return bool
        }
    }

    suspend fun configForeground() {
        if (readyForeground) {
            return
        }
        val progress = applicationContext.getString(R.string.wroker_check_reports)
        // setForeground can throw IllegalStateException; it is logged and the worker carries on
        // without foreground state.
        try {
            setForeground(createForegroundInfo(progress))
        } catch (e: IllegalStateException) {
            val msg = "Report worker - exception $e"
            FieldLog.d("STOIII_OBSERVER V2", msg, true)
        }
        // Set even after a failure, so setForeground is attempted at most once per worker.
        readyForeground = true
    }

    internal fun updateProgress(
        reportStep: ReportStep,
        visitUUID: String?,
        customMessage: String?,
        extraData: ArrayList<String>?
    ) {
        // Percent shown on the notification bar. Example: CreatingZip gives 33, so with
        // customMessage null the text is "33%" and the title is the reports_sending string
        // followed by the step description. Error, ImageRecognitionError and
        // ImageRecognitionSending show 0.
        var progress = 0
        when (reportStep) {
            ReportStep.CheckingPendingReports -> progress = 1
            ReportStep.CreatingIRZip -> progress = 20
            ReportStep.CreatingActionPlanZip -> progress = 25
            ReportStep.CreatingZip -> progress = 33
            ReportStep.SendingZip, ReportStep.SendingActionPlanZip -> progress = 66
            ReportStep.Error, ReportStep.ImageRecognitionError, ReportStep.ImageRecognitionSending -> progress = 0
            ReportStep.ImageRecognitionSend, ReportStep.Finish -> progress = 100
        }

        val stepDescription = applicationContext.getString(reportStep.getStringRsc())
        val msg = customMessage ?: applicationContext.getString(R.string.reports_sending)

        // Finish builds a new builder without setProgress, which removes the bar and switches to
        // the upload-done icon; other steps reuse the builder from createForegroundInfo.
        if (reportStep == ReportStep.Finish) {
            notificationBuilder = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_upload_done)
                .setDefaults(0)
                .setAutoCancel(true)
        } else {
            notificationBuilder.setProgress(100, progress, false)
        }

        // A given customMessage serves as both the title prefix and the body text.
        notificationBuilder.setContentText(customMessage ?: "$progress%")
        notificationBuilder.setContentTitle("$msg $stepDescription")
        notificationManager.notify(reportNotificationId, notificationBuilder.build())

        val reportsIntent = Intent(ReportWorker.ACTION_BROADCAST_REPORTS_PROGRESS)
        reportsIntent.putExtra("step", reportStep.step)
        reportsIntent.putExtra("stepDsc", stepDescription)
        reportsIntent.putExtra("visitUUID", visitUUID)

        // Only ImageRecognitionSend attaches extraData and also sends a bare
        // ACTION_BROADCAST_IR_RESULT intent, which goes out before the progress broadcast.
        if (reportStep.step == ReportStep.ImageRecognitionSend.step) {
            extraData?.let {
                reportsIntent.putStringArrayListExtra("extraData", it)
            }
            val reportsIRIntent = Intent(CaptureSingleAnswerFragment.ACTION_BROADCAST_IR_RESULT)
            LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(reportsIRIntent)
        }

        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(reportsIntent)
    }

    private fun createForegroundInfo(progress: String): ForegroundInfo {

        // Notification channels exist only from API 26, so older devices skip creation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel()
        }

        // Replaces the shared builder, so later progress updates start from this title, icon and
        // category.
        notificationBuilder = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setContentTitle(progress)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .setContentText(progress)
            .setDefaults(0)
            .setAutoCancel(true)

        val notification = notificationBuilder.build()

        return ForegroundInfo(reportNotificationId, notification)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createChannel() {

        // Low importance with sound, lights and vibration off keeps the repeated progress updates
        // silent.
        val channel =
            NotificationChannel(
                CHANNEL_ID,
                CHANNEL_NAME,
                NotificationManager.IMPORTANCE_LOW
            )

        channel.description = "no sound"
        channel.setSound(null, null)
        channel.enableLights(false)
        channel.lightColor = Color.BLUE
        channel.enableVibration(false)
        notificationManager.createNotificationChannel(channel)
    }
}
