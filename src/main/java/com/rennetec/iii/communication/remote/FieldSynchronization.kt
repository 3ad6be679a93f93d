/*
 * Downloads the field data in ordered steps and records each attempt. syncDownloadBySteps walks
 * the steps and runStep drives one step through request, download and process. errorsOf picks the
 * error for whichever phase failed. Progress, results and errors live on the shared
 * SynchronizationStep entries, so every caller sees the same state. After each success in a full
 * run, the number of the next step is stored through DataStoreRepository. saveSyncInfo then stores
 * the outcome and sends the duration.
 */
package com.rennetec.iii.communication.remote

import android.content.Context
import android.util.Log
import com.rennetec.iii.R
import com.rennetec.iii.communication.dto.DtoDownloadCaptureByModuleVersion
import com.rennetec.iii.db.model.ErrorLogger
import com.rennetec.iii.db.model.MonitorDataUsage
import com.rennetec.iii.db.model.Sync
import com.rennetec.iii.repository.AmazonRepository
import com.rennetec.iii.repository.ConfigRepository
import com.rennetec.iii.repository.DataStoreRepository
import com.rennetec.iii.repository.ErrorLoggerRepository
import com.rennetec.iii.repository.PlanRepository
import com.rennetec.iii.repository.SyncRepository
import com.rennetec.iii.repository.TicketRepository
import com.rennetec.iii.repository.UserRepository
import com.rennetec.iii.repository.WorkPlanRepository
import com.rennetec.iii.ui.trackingActionUser.TrackingActionUserRepository
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException
import org.json.JSONObject

/**
 * The synchronization engine. Each step asks the server for its data (user, configuration, work
 * plan, tickets, visits), which answers with the url of a zip; the zip is downloaded from storage
 * and processed into the local tables. The step reached is kept in the DataStore, so a failed sync
 * resumes at the step that failed.
 */
class FieldSynchronization(
    private val context: Context,
    private val userRepository: UserRepository,
    private val workPlanRepository: WorkPlanRepository,
    private val ticketRepository: TicketRepository,
    private val planRepository: PlanRepository,
    private val configRepository: ConfigRepository,
    private val amazonRepository: AmazonRepository,
    private val syncRepository: SyncRepository,
    private val dataStoreRepository: DataStoreRepository,
    private val trackingActionUserRepository: TrackingActionUserRepository,
    private val errorLoggerRepository: ErrorLoggerRepository
) {

    /**
     * step gives the run order and is the number that gets persisted. zipFile names the local copy
     * of the step's download; FINAL_STEP downloads nothing and has none.
     */
    enum class SynchronizationStep(val step: Int, val zipFile: String) {
        STEP_1(1, "user.zip"),
        STEP_2(2, "config.zip"),
        STEP_3(3, "workPlan.zip"),
        STEP_4(4, "tickets.zip"),
        STEP_5(5, "plan.zip"),
        FINAL_STEP(6, "");

        /**
         * Enum entries are single shared instances, so these fields hold the state of the last
         * run of each step.
         */
        var status: FieldStepStatus = FieldStepStatus.REQUEST
        /**
         * Answer of the step's request. runStep clears it before each request, so a url from an
         * earlier run is never reused.
         */
        var resultStep: JSONObject? = null
        /**
         * runStep resets this to false before the request. Afterwards it goes on to the download
         * only when this is true and urlFile is not empty.
         */
        var successDownloadFile = false
        /**
         * Error of the last failed run. syncDownloadBySteps clears it before each run of the step,
         * and saveSyncInfo stores its id and its dsc.
         */
        var error: Sync.Error? = null
        /**
         * Percent shown for the step: 0 at request, 33 at download, 66 at process and 100 on
         * success.
         */
        var progress: Int = 0
        /**
         * If any step in the list carries this, syncDownloadBySteps treats the whole run as
         * partial. It is cleared once that step has run, whether the run succeeded or failed.
         */
        var dtoDownloadCaptureByModuleVersion: DtoDownloadCaptureByModuleVersion? = null

        /**
         * The JVM getter gets its own name so that it does not clash with the explicit
         * getStringRsc below.
         */
        @get:JvmName("stringRscValue")
        val stringRsc: Int
            get() = when (this) {
                STEP_1 -> R.string.sync_user
                STEP_2 -> R.string.sync_config
                STEP_3 -> R.string.sync_workplan
                STEP_4 -> R.string.sync_tickets
                STEP_5 -> R.string.sync_visits
                FINAL_STEP -> R.string.sync_end
            }

        fun getStringRsc(): Int = stringRsc

        /** The url (or storage key) of the step's zip, as the server answered it. */
        val urlFile: String
            get() = resultStep?.optString("url", "") ?: ""

        /**
         * Path under the app's files folder, e.g. .../zipfiles/user.zip for STEP_1. FINAL_STEP has
         * an empty zipFile, so it gives the folder path ending in a slash.
         */
        fun getLocalFilePath(context: Context): String =
            context.filesDir.absolutePath + "/zipfiles/" + zipFile

        /** Removes the zip of an earlier run. */
        fun clean(context: Context) {
            val file = File(getLocalFilePath(context))
            if (file.exists()) file.delete()
        }

        companion object {
            /**
             * Built once. Step numbers are unique, so associateBy loses no entry.
             */
            private val map = values().associateBy(SynchronizationStep::step)

            /**
             * Null for any number outside 1..6.
             */
            fun fromInt(step: Int): SynchronizationStep? = map[step]
        }
    }

    /**
     * The stored number read back as a step. It falls back to STEP_1 when the stored number
     * matches no step.
     */
    val actualStep: SynchronizationStep
        get() = SynchronizationStep.fromInt(dataStoreRepository.getActualStepSync())
            ?: SynchronizationStep.STEP_1

    /**
     * Only the number is stored; actualStep maps it back to the entry.
     */
    fun updateActualStep(step: SynchronizationStep) {
        dataStoreRepository.setActualStepSync(step.step)
    }

    /**
     * Runs the given steps in order and returns FINAL_STEP when all of them succeeded, else the
     * step that failed (with its error set). A full sync resumes at the saved step; a run that
     * carries a capture module version (STEP_5 for image recognition results) runs its steps
     * without cleaning tables and without moving the saved step. onProgress gets each step on
     * every change of its status.
     */
    suspend fun syncDownloadBySteps(
        context: Context,
        steps: ArrayList<SynchronizationStep>,
        onProgress: (SynchronizationStep) -> Unit
    ): SynchronizationStep {
        // One step with a capture module request makes the whole run partial.
        val partial = steps.any { it.dtoDownloadCaptureByModuleVersion != null }
        // Read once before the loop, so saving new steps during the loop does not change which
        // steps are skipped.
        val savedStep = actualStep
        for (step in steps) {
            // In a full run, steps below the saved one succeeded earlier and are skipped. A saved
            // FINAL_STEP means the last run finished, so every step runs again. Example: with
            // saved STEP_3 and steps 1..5, steps 3, 4 and 5 run.
            if (!partial && savedStep != SynchronizationStep.FINAL_STEP && step.step < savedStep.step) continue
            step.error = null
            val success = try {
                // Tables are cleaned only in a full run, never in a partial one.
                runStep(context, step, !partial, onProgress)
            } catch (e: CancellationException) {
                // Cancellation must propagate so the coroutine really stops. It is not logged as a
                // step failure, though the finally block still runs.
                throw e
            } catch (e: Exception) {
                Log.e(TAG, "Step ${step.step} failed", e)
                logError(e)
                // Keeps the phase error runStep already set. Otherwise it falls back to the
                // process error. For FINAL_STEP that error is null, so no text is stored.
                if (step.error == null) step.error = errorsOf(step).third
                // The exception text overwrites dsc on that error; saveSyncInfo later uses it as
                // extra.
                step.error?.dsc = e.message ?: e.toString()
                false
            } finally {
                // The request is for this run only; a later full sync must not reuse it.
                if (partial) step.dtoDownloadCaptureByModuleVersion = null
            }
            // The run stops at the first failure and returns that step. Later steps keep whatever
            // state their last run left.
            if (!success) {
                step.status = FieldStepStatus.ERROR
                onProgress(step)
                return step
            }
            step.status = FieldStepStatus.SUCCESS
            step.progress = 100
            onProgress(step)
            if (!partial) {
                // Storing the next step after each success is what lets a failed run resume there.
                // After STEP_5 this stores FINAL_STEP (6).
                SynchronizationStep.fromInt(step.step + 1)?.let { updateActualStep(it) }
            }
        }
        // Reached only when no step failed, which includes the case where every step was skipped.
        val finalStep = SynchronizationStep.FINAL_STEP
        finalStep.status = FieldStepStatus.SUCCESS
        finalStep.progress = 100
        finalStep.error = null
        // Only a full run moves the saved step and the last reception date.
        if (!partial) {
            updateActualStep(finalStep)
            dataStoreRepository.updateLastReceptionDate()
        }
        onProgress(finalStep)
        return finalStep
    }

    private suspend fun runStep(
        context: Context,
        step: SynchronizationStep,
        cleanTablesBefore: Boolean,
        onProgress: (SynchronizationStep) -> Unit
    ): Boolean {
        // Get, download and process errors, applied as the matching phase fails.
        val (failGet, failDownload, failProcess) = errorsOf(step)

        // Clears what an earlier run left on this shared entry before the new request.
        step.status = FieldStepStatus.REQUEST
        step.progress = 0
        step.successDownloadFile = false
        step.resultStep = null
        onProgress(step)
        when (step) {
            // The return values are dropped; the outcome is read back only from the entry itself.
            SynchronizationStep.STEP_1 -> userRepository.getUserData(step)
            SynchronizationStep.STEP_2 -> configRepository.getConfig(step)
            SynchronizationStep.STEP_3 -> workPlanRepository.getWorkPlans(step)
            // Only the ticket request is told whether tables will be cleaned.
            SynchronizationStep.STEP_4 -> ticketRepository.getTickets(step, cleanTablesBefore)
            SynchronizationStep.STEP_5 -> planRepository.getPlans(step)
            // If FINAL_STEP is in the list, it succeeds here after reporting only REQUEST.
            SynchronizationStep.FINAL_STEP -> return true
        }
        // A success flag without a url still counts as a request failure.
        if (!step.successDownloadFile || step.urlFile.isEmpty()) {
            step.error = failGet
            return false
        }

        step.status = FieldStepStatus.DOWNLOAD
        step.progress = 33
        onProgress(step)
        // The monitor is given this step's local target file.
        val monitor = MonitorDataUsage.MonitorForFiles(File(step.getLocalFilePath(context)), "DOWNLOAD", "SYNC")
        if (!amazonRepository.downloadFile(step, monitor)) {
            step.error = failDownload
            return false
        }

        step.status = FieldStepStatus.PROCESS
        step.progress = 66
        onProgress(step)
        // Each process call gets the same cleaning choice and the step's zip file name.
        val processed = when (step) {
            SynchronizationStep.STEP_1 -> userRepository.processUserData(context, cleanTablesBefore, step.zipFile)
            SynchronizationStep.STEP_2 -> configRepository.processConfig(context, cleanTablesBefore, step.zipFile)
            SynchronizationStep.STEP_3 -> workPlanRepository.processWorkPlanData(context, cleanTablesBefore, step.zipFile)
            SynchronizationStep.STEP_4 -> ticketRepository.processTicketData(context, cleanTablesBefore, step.zipFile)
            SynchronizationStep.STEP_5 -> planRepository.processOperativeRule(context, cleanTablesBefore, step.zipFile)
            SynchronizationStep.FINAL_STEP -> true
        }
        // A false result with no exception maps to the step's process error.
        if (!processed) step.error = failProcess
        return processed
    }

    /**
     * Errors in phase order: get, download, process. FINAL_STEP has none.
     */
    private fun errorsOf(step: SynchronizationStep): Triple<Sync.Error?, Sync.Error?, Sync.Error?> = when (step) {
        SynchronizationStep.STEP_1 -> Triple(Sync.Error.FailGetUserData, Sync.Error.FailDownloadUserFiles, Sync.Error.FailProcessUserFiles)
        SynchronizationStep.STEP_2 -> Triple(Sync.Error.FailGetConfigData, Sync.Error.FailDownloadConfigFiles, Sync.Error.FailProcessConfigFiles)
        SynchronizationStep.STEP_3 -> Triple(Sync.Error.FailGetWorkPlanData, Sync.Error.FailDownloadWorkPlanFiles, Sync.Error.FailProcessWorkPlanFiles)
        SynchronizationStep.STEP_4 -> Triple(Sync.Error.FailGetTicketData, Sync.Error.FailDownloadTicketFiles, Sync.Error.FailProcessTicketFiles)
        SynchronizationStep.STEP_5 -> Triple(Sync.Error.FailGetPlanData, Sync.Error.FailDownloadPlanFiles, Sync.Error.FailProcessPlanFiles)
        SynchronizationStep.FINAL_STEP -> Triple(null, null, null)
    }

    /**
     * A failure to store the log is dropped, so it cannot replace the step's own failure.
     */
    private fun logError(e: Exception) {
        try {
            errorLoggerRepository.insertError(
                ErrorLogger(
                    date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date()),
                    errorMessage = e.message ?: e.toString(),
                    localizedMessage = e.localizedMessage ?: "",
                    cause = e.cause?.toString() ?: "",
                    stackTrace = Log.getStackTraceString(e)
                )
            )
        } catch (ignored: Exception) {
        }
    }

    /**
     * Records one synchronization attempt (history shown in SyncHistoryActivity) and reports its
     * duration to the server's analytics.
     */
    suspend fun saveSyncInfo(date: Date, step: SynchronizationStep, ellapsed: Long, trigger: Sync.Trigger) {
        // Only FINAL_STEP counts as success; any other step passed in is the one that failed.
        val success = step == SynchronizationStep.FINAL_STEP
        val sync = Sync().apply {
            // -1 when reading the user id throws.
            user_id = try { dataStoreRepository.getUserId() } catch (e: Exception) { -1 }
            // Falls back to the get error when the step carries none. It is -1 on success or when
            // no error applies.
            error_id = if (success) -1 else (step.error ?: errorsOf(step).first)?.errorId ?: -1
            // Whole seconds, truncated: 2500 ms gives 2.
            length_duration = (ellapsed / 1000).toInt()
            started_by = trigger.index
            this.step = step.step
            // Date as yyyyMMdd digits and time as HH:mm:ss, both in the device's default time
            // zone.
            this.date = SimpleDateFormat("yyyyMMdd", Locale.US).format(date)
            time = SimpleDateFormat("HH:mm:ss", Locale.US).format(date)
            version_app = appVersion()
            // The exception text when it is present, else the error's name. Empty on success or
            // when there is no error.
            extra = if (success) "" else step.error?.dsc?.takeIf { it.isNotEmpty() } ?: step.error?.name ?: ""
        }
        // Saved before the analytics call, so the history entry exists even if reporting fails.
        syncRepository.saveSync(sync)
        try {
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            // End time is start plus the elapsed milliseconds. The duration is sent as
            // milliseconds text, unlike the whole seconds stored above.
            syncRepository.syncDuration(format.format(date), format.format(Date(date.time + ellapsed)), success, ellapsed.toString())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e(TAG, "syncDuration not sent: ${e.message}")
        }
    }

    /**
     * Empty when the package info cannot be read or has no version name.
     */
    private fun appVersion(): String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: Exception) {
        ""
    }

    companion object {
        private const val TAG = "FieldSynchronization"
        const val ACTION_BROADCAST_SYNC_PROGRESS = "com.rennetec.iii.ACTION_BROADCAST_SYNC_PROGRESS"
        const val MAX_ATTEMPTS = 3
        const val REQUEST_CODE_SYNC_AUTO = 7301
    }
}
