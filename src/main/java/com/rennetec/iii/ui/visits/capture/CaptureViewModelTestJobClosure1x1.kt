/*
 * Times two delayed child coroutines inside an async block on the given scope. coroutineScope
 * keeps the async running until both children finish, and await then suspends the caller for about
 * ten seconds in total.
 */
package com.rennetec.iii.ui.visits.capture

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class CaptureViewModelTestJobClosure1x1 : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        val job = scope.async {
            Log.d("STOIII_CAPTURE", "EMPEZANDO LAUNCH *************")
            coroutineScope {

                launch {

                    delay(10000)
                    Log.d("STOIII_CAPTURE", "[${Thread.currentThread().name}] CheckConditions ===================")
                }

                launch {
                    delay(5000)
                    Log.d("STOIII_CAPTURE", "[${Thread.currentThread().name}] Other coroutine ++++++++++++++++++++")
                }

                // This logs first, because both children are still in their delays. The child with
                // the five-second delay logs next, and the ten-second child logs last.
                Log.d("STOIII_CAPTURE", "launch jobTest <<<<<<<<<<<<<<<<<<<")

            }
        }

        job.await()

    }
}
