/*
 * Runs one data synchronization as a WorkManager coroutine job. It refuses to start while reports
 * are pending or a visit is still open, unless the run comes from an app update. Once allowed, it
 * moves to the foreground with a notification, stops geofence monitoring and optionally backs up
 * the database. It then repeats startSynchronization, which hands the stepped download to
 * FieldSynchronization, until the final step is reached or the attempt limit runs out.
 * onDownloadSuccess updates the shared notification and broadcasts progress locally; the retry
 * loop and the success path both call it, and dependencies come from a Hilt entry point resolved
 * in init.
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
import com.rennetec.iii.MainActivity
import com.rennetec.iii.R
import com.rennetec.iii.communication.remote.FieldStepStatus
import com.rennetec.iii.communication.remote.FieldSynchronization
import com.rennetec.iii.communication.remote.FieldSynchronization.SynchronizationStep
import com.rennetec.iii.communication.remote.MonitorDataUsageRemoteDataSource
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.Sync
import com.rennetec.iii.repository.DataStoreRepository
import com.rennetec.iii.repository.FVisitRepository
import com.rennetec.iii.repository.FeatureRepository
import com.rennetec.iii.repository.FocusTaskRepository
import com.rennetec.iii.repository.MobileRepository
import com.rennetec.iii.repository.MonitorDataUsageRepository
import com.rennetec.iii.repository.NotificationRepository
import com.rennetec.iii.repository.ReportsRepository
import com.rennetec.iii.repository.RoleRepository
import com.rennetec.iii.repository.SectionRepository
import com.rennetec.iii.repository.SyncRepository
import com.rennetec.iii.repository.UserRepository
import com.rennetec.iii.repository.VisionRepository
import com.rennetec.iii.service.LocalNotificationService
import com.rennetec.iii.ui.trackingActionUser.TrackingActionUserRepository
import com.rennetec.iii.utilities.AlarmUtils
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.iii.utilities.Utilities
import com.rennetec.iii.utilities.geofenceIncidenceManager
import com.rennetec.libraries.utils.settings.CheckSettings
import dagger.hilt.android.EntryPointAccessors
import java.util.Date
import kotlinx.coroutines.flow.first

class SyncWorker(context: Context, params: WorkerParameters)
    : CoroutineWorker(context, params) {

    /**
     * Read from the input data in doIt and forwarded to the local notification posted when the
     * final step is reached.
     */
    private var isLowPriority: Boolean = false
    /**
     * Built by createForegroundInfo and rebuilt by the finishing branch of onDownloadSuccess; the
     * progress branch of onDownloadSuccess reuses whichever builder was set last, so it must be
     * assigned before that branch runs.
     */
    private lateinit var notificationBuilder: NotificationCompat.Builder
    val TAG = "SyncWorker"
    /**
     * One id serves the foreground notification and every progress or result notification, so each
     * notify replaces the previous one instead of stacking.
     */
    val notificationSyncId = 5146
    /**
     * Attempt counter for the retry loop in doIt, starting at 1; onDownloadSuccess also reads it
     * when deciding the broadcast finishProcess flag.
     */
    var attempts = 1

    lateinit var fieldSynchronization: FieldSynchronization
    lateinit var dataStoreRepository: DataStoreRepository
    lateinit var notificationRepository: NotificationRepository
    lateinit var reportsRepository: ReportsRepository
    lateinit var mobileRepository: MobileRepository
    lateinit var fVisitRepository: FVisitRepository
    lateinit var roleRepository: RoleRepository
    lateinit var monitorDataUsageRepository: MonitorDataUsageRepository
    lateinit var userRepository: UserRepository
    lateinit var monitorDataUsageRemoteDataSource: MonitorDataUsageRemoteDataSource
    lateinit var focusTaskRepository: FocusTaskRepository
    lateinit var sectionRepository: SectionRepository
    lateinit var geofenceIncidenceManager: geofenceIncidenceManager
    lateinit var trackingActionUserRepository: TrackingActionUserRepository
    lateinit var syncRepository: SyncRepository
    lateinit var featureRepository: FeatureRepository

    private val notificationManager: NotificationManager

    init {
        val appContext = applicationContext

        // The worker is built from just a Context and WorkerParameters, so every field is pulled
        // from the application's Hilt component through SynchronizationDependencies.
        val dependencies: SynchronizationDependencies =
            EntryPointAccessors.fromApplication(appContext, SynchronizationDependencies::class.java)

        fieldSynchronization = dependencies.fieldSynchronization()
        dataStoreRepository = dependencies.dataStoreRepository()
        notificationRepository = dependencies.notificationRepository()
        reportsRepository = dependencies.reportsRepository()
        mobileRepository = dependencies.mobileRepository()
        fVisitRepository = dependencies.fVisitRepository()
        roleRepository = dependencies.roleRepository()
        monitorDataUsageRepository = dependencies.monitorDataUsageRepository()
        userRepository = dependencies.userRepository()
        monitorDataUsageRemoteDataSource = dependencies.monitorDataUsageRemoteDataSource()
        focusTaskRepository = dependencies.focusTaskRepository()
        sectionRepository = dependencies.sectionRepository()
        // The entry point method gpsAndSimReceiverManager supplies the geofenceIncidenceManager
        // field.
        geofenceIncidenceManager = dependencies.gpsAndSimReceiverManager()
        trackingActionUserRepository = dependencies.trackingActionUserRepository()
        syncRepository = dependencies.syncRepository()
        featureRepository = dependencies.featureRepository()

        notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    override suspend fun doWork(): Result {
        //SE CONSULTA LA CONFIGURACIÓN DE FECHA Y HORA AUTOMÁTICAS, SIN AFECTAR LA SINCRONIZACIÓN
        val checkSettings = CheckSettings(applicationContext)
        if (checkSettings.isAutomaticDateTime() && checkSettings.isAutomaticTimeZone()) {
        }
        val returnResult: Result = doIt()

        Log.d("STOIII_SYNC", "returnResult $returnResult ")

        return returnResult
    }

    /**
     * Decides whether the sync may run, then drives the retry loop and the post-sync cleanup; both
     * early exits return Result.failure, which WorkManager does not retry.
     */
    private suspend fun doIt(): Result {
        val hasPendingReports: Boolean = reportsRepository.hasPendingReports()
        val isFromUpdateApp: Boolean = inputData.getBoolean(IS_FROM_UPDATE_APP, false)
        isLowPriority = inputData.getBoolean(IS_LOW_PRIORITY, false)
        // Open visits are gathered across all active roles; see hasOpenVisits.
        val hasOpenVisits = hasOpenVisits()

        //SI HAY PENDIENTES NO SE PUEDE SINCRONIZAR, SALVO AL ACTUALIZAR LA APP
        if (!isFromUpdateApp && (hasPendingReports || hasOpenVisits)) {
            // Example: with a pending report and isFromUpdateApp false the run is blocked; the
            // same state with isFromUpdateApp true proceeds.
            FieldLog.d(
                "STOIII_OBSERVER V2",
                "La sincronización se bloqueo hasPendingReports = $hasPendingReports , hasOpenVisits = $hasOpenVisits , isFromUpdateApp = $isFromUpdateApp",
                true
            )

            // Listeners get a FINAL_STEP broadcast with REQUEST status and finishProcess false, so
            // a blocked run is reported without calling onDownloadSuccess and without posting any
            // notification.
            val sendWorkerInfoIntent = Intent(FieldSynchronization.ACTION_BROADCAST_SYNC_PROGRESS)
            sendWorkerInfoIntent.putExtra("step", SynchronizationStep.FINAL_STEP.step)
            sendWorkerInfoIntent.putExtra("status", FieldStepStatus.REQUEST.fieldStep)
            sendWorkerInfoIntent.putExtra("finishProcess", false)
            LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(sendWorkerInfoIntent)

            return Result.failure()
        } else {
            val startBy = inputData.getInt(STARTED_BY_ARG, -1)
            // When fromInt returns null the trigger falls back to System; the chosen trigger is
            // saved with every attempt's sync info.
            val trigger: Sync.Trigger = Sync.Trigger.fromInt(startBy) ?: Sync.Trigger.System
            FieldLog.d("STOIII_OBSERVER V2", "Sincronizando - $trigger", true)

            val title: String = applicationContext.getString(R.string.menu_sync_title)

            //**********************************************************************************
            try {
                // createForegroundInfo runs before setForeground, so notificationBuilder is
                // assigned even when setForeground throws IllegalStateException, as it can when
                // the app may not start a foreground service; the sync then continues without
                // foreground status.
                setForeground(createForegroundInfo(title))
            } catch (exception: IllegalStateException) {
                FieldLog.d("STOIII_OBSERVER V2", "Sincronizando - exception $exception", true)
            }


            Log.d("STOIII_SYNC","Empezando worker sincronización")

            try {
                // Llamamos a la función stopMonitoring para eliminar los receivers.
                Log.d("gpsAndSimManager", "[SyncWorker] Eliminando los receivers desde la sync")
                // Receivers are removed before syncing; a failure here is only logged and does not
                // stop the sync.
                geofenceIncidenceManager.stopMonitoring()
            }
            catch (e: Exception) {
                FieldLog.e("gpsAndSimManager", e.message.toString(), false, true)
            }

            //If you are logged in, you should not make a backup
            var isFromLogin = inputData.getBoolean(IS_FROM_LOGIN, false)
            // The backup notice goes to the server only when the upload reports success, using the
            // file name it returned.
            if (!isFromLogin) {
                val (success, fileName) = mobileRepository.sendDbToS3(applicationContext)
                if (success) {
                    mobileRepository.sendNotifyBackupToServer(fileName)
                    Log.e("TAG_SYNC", "Database Is Send")
                }
                val activity = Sync.Trigger.System
            }
            // Clears the shared forced-logout flag before any step runs, so a value left from an
            // earlier run does not carry over.
            MainActivity.FORCE_LOGOUT_BY_403 = false

            // Captured once, so every attempt passes the same forceRestart value: a run that
            // starts at FINAL_STEP restarts from STEP_1 on each attempt, while any other saved
            // step is resumed from FieldSynchronization's current step.
            val actualStep: SynchronizationStep = fieldSynchronization.actualStep
            // Clears the stored value on this step before the first attempt.
            actualStep.dtoDownloadCaptureByModuleVersion = null
            var nextStep: SynchronizationStep? = null

            // Example: with a limit of 3, attempts 1, 2 and 3 run and the loop leaves when
            // attempts reaches 4, unless a pass reaches FINAL_STEP first; attempts is a field, so
            // it is not reset within this worker instance.
            while (attempts <= FieldSynchronization.MAX_ATTEMPTS) {
                val date = Date()
                val startMillis = date.time

                Log.d("STOIII_SYNC","Intento $attempts de sincronización")

                nextStep = startSynchronization(actualStep == SynchronizationStep.FINAL_STEP)

                val endMillis = Date().time
                val ellapsed = endMillis - startMillis

                Log.d("STOIII_SYNC","Se termino startSynchronization en el step ${nextStep.step}")

                // Each attempt's start time, reached step, elapsed milliseconds and trigger are
                // saved, whether it succeeded or not.
                fieldSynchronization.saveSyncInfo(date, nextStep, ellapsed, trigger)

                if (nextStep == SynchronizationStep.FINAL_STEP) {
                    // On success, old usage records are pruned and focus task alarms are set for
                    // today's open visit, which may be null.
                    monitorDataUsageRepository.deleteOldInfo()

                    //OBTENEMOS LA VISITA ABIERTA DEL DIA DE HOY (SI EXISTE)
                    val currentFVisit = fVisitRepository.getOpenFVisitOrNullByDate()

                    //ALARMAS PARA EJECUCIONES AUTOMATICAS DE FOCUS TASK
                    focusTaskRepository.configAlarmsFocusTask(
                        applicationContext,
                        currentFVisit
                    )
                    break
                } else {
                   // A failed pass waits 2000 ms, then posts the error notification (a non-final
                   // step with finishProcess true) before the next attempt.
                   Log.d("STOIII_SYNC","Fallo sync en intento $attempts")
                    kotlinx.coroutines.delay(2000)
                    onDownloadSuccess(step = nextStep, finishProcess = true)
                    attempts++
                }
            }

            //SE AGOTARON LOS INTENTOS SIN LLEGAR AL PASO FINAL
            if (nextStep == null || nextStep != SynchronizationStep.FINAL_STEP) {
                // nextStep stays null only when MAX_ATTEMPTS is below 1 and the loop never ran.
                return Result.failure()
            }

            // A missing user or timeSync yields an empty string, which is passed to AlarmUtils as
            // is.
            val time = userRepository.getUser()?.timeSync ?: ""
            Log.d("STOIII_SYNC","time for sync at time $time")
            AlarmUtils.createAlarmForSyncAuto(applicationContext, time)

            // The remaining post-sync work runs in this order only after a pass reached
            // FINAL_STEP; none of it runs when the attempts are exhausted.
            roleRepository.updateSubordinates()

            trackingActionUserRepository.deleteAll()
            syncRepository.deletePhotosAndDataBasesOnFinishSync(applicationContext)
            sectionRepository.downloadSectionImages(applicationContext)

            // Waits 3500 ms before the final notification and broadcast.
            kotlinx.coroutines.delay(3500)
            onDownloadSuccess(step = nextStep, finishProcess = true)

            return Result.success()
        }
    }




    // Creates an instance of ForegroundInfo which can be used to update the
    // ongoing notification.
    override suspend fun getForegroundInfo(): ForegroundInfo {
        // WorkManager may request this itself; it builds the same sync notification as doIt and
        // reassigns notificationBuilder.
        val title = applicationContext.getString(R.string.menu_sync_title)
        return createForegroundInfo(title)
    }

    /**
     * Runs one full download pass and returns the step FieldSynchronization reached; doIt treats
     * anything other than FINAL_STEP as a failed attempt.
     */
    suspend fun startSynchronization(forceRestart: Boolean = false): SynchronizationStep {
        if (forceRestart) {
            // Sets STEP_1 as the current step so syncDownloadBySteps begins from the start.
            fieldSynchronization.updateActualStep(SynchronizationStep.STEP_1)
        }

        val actualStep = fieldSynchronization.actualStep

        VisionRepository.cleanup()

        //SE ENVIAN LOS DATOS DE CONSUMO DE DATOS ANTES DE ACTUALIZAR LA INFORMACION
        monitorDataUsageRepository.sendData(monitorDataUsageRemoteDataSource)

        // The five steps are passed in this order, together with a
        // SyncWorkerStartSynchronizationStepClosure that receives this worker.
        val stepList = arrayListOf(
            SynchronizationStep.STEP_1, SynchronizationStep.STEP_2, SynchronizationStep.STEP_3,
            SynchronizationStep.STEP_4, SynchronizationStep.STEP_5)

        return fieldSynchronization.syncDownloadBySteps(applicationContext, stepList,
            SyncWorkerStartSynchronizationStepClosure(this))
    }

    // Creates an instance of ForegroundInfo which can be used to update the
    // ongoing notification.
    private fun createForegroundInfo(progress: String): ForegroundInfo {
        // Creates the channel first on API 26 and above, where a notification needs one; on older
        // versions NotificationCompat ignores the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel()
        }

        // setDefaults(0) turns off the default sound, vibration and lights for this notification.
        notificationBuilder = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setContentTitle(progress)
            .setContentText(progress)
            .setDefaults(0)
            .setAutoCancel(true)
        val notification = notificationBuilder.build()
        FieldLog.d(
            "STOIII_OBSERVER V2", "createForegroundInfo - " + "notificationSyncId = " + notificationSyncId
                    + "  ",
            true
        )
        return ForegroundInfo(notificationSyncId, notification)
    }

    /**
     * The channel has low importance with sound, lights and vibration off; creating a channel
     * whose id already exists does not add a second one.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createChannel() {
        // Create a Notification channel
        with(NotificationChannel(CHANNEL_ID, CHANNEL_NAME,
            NotificationManager.IMPORTANCE_LOW)) {
            description = "no sound"
            setSound(null, null)
            enableLights(false)
            lightColor = Color.BLUE
            enableVibration(false)
            notificationManager.createNotificationChannel(this)
        }
    }



    /**
     * Posts either a result notification or a progress update for step, and in both cases
     * broadcasts the step and its status locally. With finishProcess true, FINAL_STEP yields the
     * end notification and a local notification and marks the synced notifications as processed;
     * any other step yields the error notification.
     */
    @RequiresApi(Build.VERSION_CODES.CUPCAKE)
    internal fun onDownloadSuccess(step: SynchronizationStep, finishProcess: Boolean) {
        var contentText: String
        var contentTitle: String

        if (finishProcess) {
            // A fresh builder drops the progress bar and text left by earlier progress updates.
            notificationBuilder = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setDefaults(0)
                .setAutoCancel(true)
            if (step == SynchronizationStep.FINAL_STEP) {
                notificationBuilder.setSmallIcon(android.R.drawable.stat_sys_upload_done)
                contentText = applicationContext.resources.getString(R.string.sync_end)
                contentTitle = applicationContext.resources.getString(R.string.sync_end)

                val localIntent = Intent()
                localIntent.putExtra("title", contentTitle)
                localIntent.putExtra("message", contentText)
                localIntent.putExtra("isLowPriority", isLowPriority)
                LocalNotificationService.enqueueWork(applicationContext, localIntent)

                // Every notification returned for the synced ids is marked seen and deleted, and
                // all of them share one processing time.
                val bundleGoogleIds = notificationRepository.syncOldNotificationList()
                val notificationList = notificationRepository.getNotificationsByActionsForSync(bundleGoogleIds)

                // Seconds since the epoch: 1,700,000,000,000 ms becomes 1,700,000,000.
                val folio = (Date().time / 1000).toInt()
                for (notification in notificationList) {
                    notification.seen = 1
                    notification.deleted = 1
                    notification.timeProcessed = folio
                    notificationRepository.update(notification)
                }
            } else {
                notificationBuilder.setSmallIcon(android.R.drawable.stat_notify_error)
                contentText = applicationContext.resources.getString(R.string.sync_error)
                contentTitle = applicationContext.resources.getString(R.string.sync_error_2)
            }
            notificationBuilder.setContentText(contentText)
            notificationBuilder.setContentTitle(contentTitle)
            notificationManager.notify(notificationSyncId, notificationBuilder.build())
        } else {
            // Progress branch: reuses the current builder, so an icon or progress value set
            // earlier carries over between updates.
            step.run {
                contentText = progress.toString()
                val name = applicationContext.getString(getStringRsc())
                val titleRes = applicationContext.getString(status.titleRes)

                if (this == SynchronizationStep.FINAL_STEP) {
                    notificationBuilder.setSmallIcon(android.R.drawable.stat_sys_upload_done)
                }
                // Example: progress 40 shows a bar at 40 of 100 with text "<sync_download> : 40%",
                // titled with the status title followed by the step name.
                notificationBuilder.setProgress(100, progress, false)
                contentTitle = applicationContext.resources.getString(R.string.sync_download)
                notificationBuilder.setContentText("$contentTitle : $contentText%")
                notificationBuilder.setContentTitle("$titleRes $name")

                notificationManager.notify(notificationSyncId, notificationBuilder.build())
            }
        }

        val sendWorkerInfoIntent = Intent(FieldSynchronization.ACTION_BROADCAST_SYNC_PROGRESS)
        sendWorkerInfoIntent.putExtra("step", step.step)
        sendWorkerInfoIntent.putExtra("status", step.status.fieldStep)
        // finishProcess is broadcast as true only when a finish was requested and attempts equals
        // MAX_ATTEMPTS; for example, a success on attempt 1 with a limit of 3 broadcasts false.
        sendWorkerInfoIntent.putExtra("finishProcess", finishProcess && attempts == FieldSynchronization.MAX_ATTEMPTS)
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(sendWorkerInfoIntent)
    }

    //OBTENER VISITAS ABIERTAS
    suspend fun hasOpenVisits(): Boolean {
        // Takes only the first emission of the active roles flow. For each role, the second value
        // from isNightAllowed picks today's date, and that role's open visits for the date are
        // collected; no active roles, or no open visits, gives false.
        val activeRoles = roleRepository.getFlowActiveRoles().first()
        val currentOpenFVisits: ArrayList<FVisit> = ArrayList()

        activeRoles.forEach {
            // OBTENER DATOS DE EXCEPCIÓN
            val pairValues = roleRepository.isNightAllowed(it)
            //OBTENER FECHA DE HOY
            val todayDate = Utilities.getTodayDate(pairValues.second)

            val fVisits = fVisitRepository.getOpenVisitsByDateAndRole(todayDate, it.id).first()

            currentOpenFVisits.addAll(fVisits)

        }

        val isOpen = currentOpenFVisits.size > 0

        return isOpen
    }

    /**
     * Entry point contract read in init; each method returns one dependency, which init assigns to
     * the matching field.
     */
    interface SynchronizationDependencies {
        fun fieldSynchronization(): FieldSynchronization
        fun dataStoreRepository(): DataStoreRepository
        fun notificationRepository(): NotificationRepository
        fun reportsRepository(): ReportsRepository
        fun mobileRepository(): MobileRepository
        fun fVisitRepository(): FVisitRepository
        fun roleRepository(): RoleRepository
        fun monitorDataUsageRepository(): MonitorDataUsageRepository
        fun userRepository(): UserRepository
        fun monitorDataUsageRemoteDataSource(): MonitorDataUsageRemoteDataSource
        fun focusTaskRepository(): FocusTaskRepository
        fun sectionRepository(): SectionRepository
        fun gpsAndSimReceiverManager(): geofenceIncidenceManager
        fun trackingActionUserRepository(): TrackingActionUserRepository
        fun syncRepository(): SyncRepository
        fun featureRepository(): FeatureRepository
    }

    companion object {
        /**
         * Input data keys read by doIt; when a key is missing, doIt uses -1 for the trigger and
         * false for each flag.
         */
        const val STARTED_BY_ARG: String = "started_by"

        const val IS_FROM_UPDATE_APP: String = "is_from_update_app"

        const val IS_FROM_LOGIN: String = "is_from_login"

        const val IS_LOW_PRIORITY: String = "is_low_priority"

        /** The unique work name every synchronization is enqueued under. */
        const val TAG_SERVICE_SYNC_UNIQUE: String = "sync_work"

        /**
         * Channel used by createChannel and by every notification builder in this worker.
         */
        val CHANNEL_ID = "com.rennetec.iii.SYNC_CHANNEL_ID"
        val CHANNEL_NAME = "SYNC CHANNEL"
    }
}
