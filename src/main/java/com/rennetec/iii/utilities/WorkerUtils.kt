package com.rennetec.iii.utilities

import androidx.work.Constraints

object WorkerUtils {
    const val UNIQUE_FIRST_RUN_TAG = "firstRun"

    const val VERIFICATION_TAG = "verification"
    const val SENDING_TAG = "sending"
    const val NOTIFICATION_TAG = "notification"

    /**
     * Builds constraints with nothing set, so workers using it may run under any device
     * conditions.
     */
    fun defaultConstForWorker() = Constraints.Builder()
        .build()
}
