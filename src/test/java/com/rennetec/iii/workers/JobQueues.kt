package com.rennetec.iii.workers

import androidx.core.app.JobIntentService

/**
 * JobIntentService keeps, in a static map, the job scheduler of the first application that queued
 * work; Robolectric keeps statics from one test to the next, so the map is emptied for each test's
 * application to receive its own jobs.
 */
fun forgetJobIntentServiceQueues() {
    // The field is private, hence reflection. It is cleared in place, so JobIntentService keeps
    // the same map instance.
    JobIntentService::class.java.getDeclaredField("sClassWorkEnqueuer")
        .apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
}
