/*
 * On an alarm broadcast, builds a low-priority SyncWorker request marked as a nightly system
 * trigger. It enqueues the request as unique work only when no successful sync is recorded for
 * today.
 */
package com.rennetec.iii.broadcast

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.rennetec.iii.db.model.Sync
import com.rennetec.iii.repository.FVisitRepository
import com.rennetec.iii.repository.FactElementReportDetailRepository
import com.rennetec.iii.repository.SyncRepository
import com.rennetec.iii.utilities.Utilities
import com.rennetec.iii.workers.SyncWorker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SyncAlarmPendingReceiver : Hilt_SyncAlarmPendingReceiver() {

    @Inject
    lateinit var fVisitRepository: FVisitRepository
    @Inject
    lateinit var factElementReportDetailRepository: FactElementReportDetailRepository
    @Inject
    lateinit var syncRepository: SyncRepository

    override fun onReceive(context: Context, intent: Intent) {
        // Must stay first: the Hilt base class injects the repositories here.
        super.onReceive(context, intent)

        Log.d("STOIII_SYNC", "Llego alarma sync")
        val workManager = WorkManager.getInstance(context)
        val constraints = Constraints.Builder()
            .build()

        val workPermit = OneTimeWorkRequest
            .Builder(SyncWorker::class.java)
            .setConstraints(constraints)
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .setInputData(
                workDataOf(
                    "started_by" to Sync.Trigger.SystemNight.index,
                    "is_from_login" to false,
                    "is_from_update_app" to false,
                    "is_low_priority" to true
                )
            )
            .build()

        // Keeps the database query off the thread that called onReceive.
        Thread {
            val dateInt = Utilities.getTodayDate()
            val lastSync = syncRepository.getLastSyncSuccessByDate(dateInt)
            Log.d("STOIII_SYNC", "lastSync = $lastSync")
            // Only when today has no successful sync; with KEEP, a pending "sync_work" is not
            // replaced.
            if (lastSync == null)
                workManager.enqueueUniqueWork("sync_work", ExistingWorkPolicy.KEEP, workPermit)
        }.start()
    }

}
