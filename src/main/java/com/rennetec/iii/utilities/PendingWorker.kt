/*
 * Builds WorkManager requests for PendingWorker and enqueues a one-off run under the unique name
 * "firstRun". addWorkerFromAnyPlace chooses an initial delay of zero or 60 seconds. Because it
 * uses the KEEP policy, a call made while a "firstRun" chain is still pending or running is
 * dropped.
 */
package com.rennetec.iii.utilities

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit

class PendingWorker(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
    override fun doWork(): Result {
        TODO("Not yet implemented")
    }

    companion object{
        /**
         * Tagged "verification" so the work can be queried or cancelled by tag; constraints come
         * from WorkerUtils and the delay is counted in seconds.
         */
        fun uniquePendingWorkerBuilder(delayInSeconds:Long): OneTimeWorkRequest {
            return  OneTimeWorkRequestBuilder<PendingWorker>()
                .addTag("verification")
                .setConstraints(WorkerUtils.defaultConstForWorker())
                .setInitialDelay(delayInSeconds, TimeUnit.SECONDS)
                .build()
        }

        fun pendingWorkerBuilder(delayInSeconds:Long): PeriodicWorkRequest {
            // The repeat interval is in seconds, and WorkManager raises any interval below its
            // minimum periodic interval to that minimum.
            return  PeriodicWorkRequest.Builder(
                PendingWorker::class.java,
                delayInSeconds,
                TimeUnit.SECONDS)
                .build()
        }

        fun addWorkerFromAnyPlace(context: Context?,instantExecution:Boolean = false){
            // A null context makes the whole call a silent no-op.
            if(context != null){
                // Both branches use the same unique name with KEEP, so whichever request is
                // enqueued first wins; for example, a delayed call followed by an instant one
                // leaves the 60-second request in place.
                if(instantExecution){
                    WorkManager.getInstance(context)
                        .beginUniqueWork("firstRun", ExistingWorkPolicy.KEEP,
                            PendingWorker.uniquePendingWorkerBuilder(0))
                        .enqueue()
                }else{
                    WorkManager.getInstance(context)
                        .beginUniqueWork("firstRun", ExistingWorkPolicy.KEEP,
                            PendingWorker.uniquePendingWorkerBuilder(60))
                        .enqueue()
                }
            }
        }
    }
}
