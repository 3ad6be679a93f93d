/*
 * Suspend closure that only waits for the given job, suspending the caller until that job
 * finishes.
 */
package com.rennetec.iii.ui.visits.capture

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

internal class CaptureViewModelUpdateIndexSubmodulesClosure(
    private val job: Job
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        job.join()
    }
}
