/*
 * Recomputes progress for fact module reports that have finished fact elements, as background work
 * that first tries to run in the foreground. doWork loads the capture holder of every fact element
 * report and asks the repository's checkDone whether it is finished. Each module report with a
 * finished element is collected once, then reloaded together with all of its loaded holders,
 * matched by module uuid. Repositories come from a Hilt entry point in init, so they are set
 * before doWork runs.
 */
package com.rennetec.iii.workers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.util.Log
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.rennetec.iii.R
import com.rennetec.iii.db.FieldDatabase
import com.rennetec.iii.db.model.CaptureElement
import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.db.model.FactModuleAndFactHolder
import com.rennetec.iii.db.model.FactModuleReport
import com.rennetec.iii.enums.CaptureDataType
import com.rennetec.iii.repository.CaptureElementRepository
import com.rennetec.iii.repository.FactElementReportRepository
import com.rennetec.iii.repository.FactModuleReportRepository
import com.rennetec.iii.utilities.FieldLog
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.components.ApplicationComponent

class SyncLastProcessWorker (context: Context, parameters: WorkerParameters): CoroutineWorker(context, parameters) {

    /**
     * Lets the worker fetch repositories from the application-level Hilt component, since its
     * constructor takes only a Context and WorkerParameters.
     */
    @EntryPoint
    @InstallIn(ApplicationComponent::class)
    interface SynchronizationDependencies {
        fun factElementReportRepository(): FactElementReportRepository
        fun captureElementRepository(): CaptureElementRepository
        fun factModuleReportRepository(): FactModuleReportRepository
        fun fieldDatabase(): FieldDatabase
    }

    lateinit var factElementReportRepository :  FactElementReportRepository
    lateinit var captureElementRepository  :  CaptureElementRepository
    lateinit var factModuleReportRepository  :  FactModuleReportRepository
    lateinit var fieldDatabase:FieldDatabase


    companion object {
        val CHANNEL_ID = "com.rennetec.iii.SYNC_LAST_CHANNEL_ID"
        val CHANNEL_NAME = "SYNC CHANNEL LAST PROCESS"
    }

    private lateinit var notificationBuilder: NotificationCompat.Builder
    /**
     * Id under which ForegroundInfo posts this worker's notification.
     */
    val notificationSyncId = 7146
    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Runs at construction, after the superclass constructor, so applicationContext is usable and
     * the lateinit repositories are set before doWork.
     */
    init {
        val entryPoint = EntryPointAccessors.fromApplication(applicationContext, SynchronizationDependencies::class.java)

        factElementReportRepository =entryPoint.factElementReportRepository()
        captureElementRepository =entryPoint.captureElementRepository()
        factModuleReportRepository =entryPoint.factModuleReportRepository()
        fieldDatabase =entryPoint.fieldDatabase()
    }

    override suspend fun doWork(): Result {
        val titleNotification = applicationContext.getString(R.string.sync_last_proccess)

        // If promotion to the foreground throws IllegalStateException, it is only logged and the
        // sync goes on as plain background work.
        try {
            setForeground(createForegroundInfo(titleNotification))
        } catch (ex: IllegalStateException) {
            FieldLog.d("STOIII_OBSERVER V2", "SyncLastProcessWorker - exception $ex", true)
        }

        val factElements = factElementReportRepository.getAll()
        val factModuleReportToUnAssign = mutableListOf<FactModuleReport>()
        val factCaptures = mutableListOf<FactElementReport.FactCaptureHolder >()
            for (factElement in factElements) {
                try {
                    // A report whose uuid has no capture holder is skipped and never reaches
                    // factCaptures.
                    val factCapture =
                        factElementReportRepository.getFactCaptureByUUID(factElement.uuid) ?: continue
                    val captureElement: CaptureElement? =
                        factCapture.captureElementWithData.captureElement
                    // A holder with a null capture element is never checked, but it is still added
                    // to factCaptures below.
                    captureElement?.let {
                        val group = CaptureDataType.getGroup(
                            CaptureDataType.valueOfEnum(it.captureDataTypeId),
                            it.productOptionId != -1
                        )
                        // Only group 2 captures are checked together with their capture holder
                        if (factElementReportRepository.checkDone(
                                factCapture.factElementReport,
                                if (group == 2) factCapture else null
                            ) &&
                            !factModuleReportToUnAssign.contains(factCapture.factModuleReport)
                        ) {
                            // The contains check keeps each module report once, relying on
                            // FactModuleReport equality, so a module with several finished
                            // elements is reloaded only once.
                            factModuleReportToUnAssign.add(factCapture.factModuleReport)
                        }
                    }
                    factCaptures.add(factCapture)
                } catch (e: Exception) {
                    // An exception skips only this report, and if it is thrown before the add, the
                    // holder is left out of factCaptures.
                    Log.d("SyncLastProcessWorker",e.toString())
                }
            }

        // Example: elements A and B of module M and C of module N load, but only A passes
        // checkDone; only M is reloaded, with holders A and B.
        for (factModule in factModuleReportToUnAssign) {
            val factElements =
            factCaptures.filter { it.factModuleReport.uuid.equals(factModule.uuid) }
            val holder = FactModuleAndFactHolder(factModule, factElements)
            factModuleReportRepository.reloadProgressAndObjectiveForFModule(holder)
        }

        FieldLog.d("STOIII_OBSERVER V2", "Finish SyncLastProcessWorker", true)

        // Success is returned even when some reports failed, because those errors are only logged.
        return Result.success()
    }

    // Creates an instance of ForegroundInfo which can be used to update the
    // ongoing notification.
    private fun createForegroundInfo(progress: String): ForegroundInfo {

        // Notification channels exist only from Android O, so older versions build the
        // notification without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel()
        }

        // setDefaults(0) turns off default sound, vibration and lights on versions where channel
        // settings do not apply.
        notificationBuilder = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_sys_download)
            .setContentTitle(progress)
            .setContentText(progress)
            .setDefaults(0)
            .setAutoCancel(true)

        val notification = notificationBuilder.build()

        return ForegroundInfo(notificationSyncId, notification)
    }


    @RequiresApi(Build.VERSION_CODES.O)
    private fun createChannel() {
        // Low importance, together with the null sound and disabled vibration set below, keeps the
        // foreground notification silent.
        val channel = NotificationChannel(
            CHANNEL_ID, CHANNEL_NAME,
            NotificationManager.IMPORTANCE_LOW // low importance - no sound
        )

        channel.description = "no sound"
        channel.setSound(null, null)
        channel.enableLights(false)
        channel.lightColor = Color.BLUE
        channel.enableVibration(false)
        notificationManager.createNotificationChannel(channel)
    }

}
