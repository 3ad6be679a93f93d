package com.rennetec.iii.communication

import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.rennetec.iii.db.model.Sync
import com.rennetec.iii.workers.SyncWorker
import dagger.hilt.android.AndroidEntryPoint

/**
 * Runs the field synchronization in the background: each start hands it to SyncWorker under the
 * unique "sync_work" name (KEEP, so a synchronization already queued is not doubled), then stops.
 * It has no injected members.
 */
@AndroidEntryPoint
class FieldSynchronizationBackgroundService : Service() {

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Expedited while quota lasts, otherwise run as ordinary work rather than rejected.
        val request = OneTimeWorkRequestBuilder<SyncWorker>()
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .setInputData(
                workDataOf(
                    "started_by" to Sync.Trigger.System.index,
                    "is_from_login" to false,
                    "is_from_update_app" to false
                )
            )
            .build()
        // KEEP: while a "sync_work" is queued or running, this request is dropped.
        WorkManager.getInstance(applicationContext).enqueueUniqueWork("sync_work", ExistingWorkPolicy.KEEP, request)
        // Stops only if no later start has arrived since; the work lives on in WorkManager.
        stopSelf(startId)
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
