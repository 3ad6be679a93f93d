/*
 * Adapts SyncWorker as a callback taking a synchronization step, logging the step and forwarding
 * it to onDownloadSuccess.
 */
package com.rennetec.iii.workers

import android.util.Log
import com.rennetec.iii.communication.remote.FieldSynchronization

internal class SyncWorkerStartSynchronizationStepClosure(private val worker: SyncWorker) : (FieldSynchronization.SynchronizationStep) -> Unit {

    override fun invoke ( step: FieldSynchronization.SynchronizationStep) {

        Log.d("STOIII_SYNC", "publishProgress for step ${step.step}")

        // Always passes false as the second argument.
        worker .onDownloadSuccess(step, false)
      }

}
