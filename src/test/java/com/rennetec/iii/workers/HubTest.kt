/*
 * Seeds a classic module whose fronts element has a hub objective, scopes that element to products
 * 501 and 502, and gives the seeded server an objective for 501 only. A plain screen starts the
 * hub download. Once the unique work "hub_work" finishes, the test reads back the details kept for
 * both products and looks for a notice job. The queue reset handed to CaptureSeeded lets that job
 * reach this application's JobScheduler.
 */
package com.rennetec.iii.workers

import android.app.job.JobScheduler
import android.content.Context
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.rennetec.iii.BaseActivity
import com.rennetec.iii.R
import com.rennetec.iii.db.model.CaptureProductScope
import com.rennetec.iii.enums.CaptureDataType
import com.rennetec.iii.enums.CaptureModuleType
import com.rennetec.iii.enums.ProductOption
import com.rennetec.iii.service.LocalNotificationService
import com.rennetec.iii.ui.capture.CaptureSeed.Companion.PLACE
import com.rennetec.iii.ui.capture.CaptureSeed.Companion.PROJECT
import com.rennetec.iii.ui.capture.CaptureSeed.Companion.await
import com.rennetec.iii.ui.capture.CaptureSeed.Companion.element
import com.rennetec.iii.ui.capture.CaptureSeeded
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The hub job of a started visit: the hub's objectives of its elements are fetched and kept for the capture screens. */
@RunWith(RobolectricTestRunner::class)
class HubTest : CaptureSeeded({ forgetJobIntentServiceQueues() }) {

    /** A screen of the app: the visit screens reach the hub job through BaseActivity. */
    class Screen : BaseActivity()

    @Test
    fun hubWorkKeepsTheHubsObjectivesOfTheVisitsProducts() {
        val fronts = CaptureDataType.FRONTS_INTEGER.index
        seed.module(3, CaptureModuleType.CLASSIC, listOf(element(301, fronts, 1, "Fronts").apply {
            productOptionId = ProductOption.PRODUCT.index; hasHubObjective = true; hubObjectiveNeedCapture = true }))
        seed.io {
            // Scope ids come from the index: 501 gets 1 and 502 gets 2, and each row ties element
            // 301 to one product.
            listOf(501, 502).forEachIndexed { i, id ->
                seed.db.captureProductScopeDAO().insert(CaptureProductScope(captureProductScopeId = i + 1, projectId = PROJECT,
                    productOptionId = ProductOption.PRODUCT.index, captureElementId = 301, productElementId = id))
            }
        }
        /**
         * Only product 501 gets an objective; its two values "4" and "6" fill the {0} and {1} of
         * the message.
         */
        seed.server.addHubObjective(PROJECT, PLACE, 301, "Fronts: {0} of {1}", 501, "4", "6")

        Robolectric.buildActivity(Screen::class.java).setup().get().downloadHub(seed.visit.id)
        /**
         * singleOrNull gives null unless exactly one work has that name, and takeIf gives null
         * until that work is finished, so await keeps polling in both cases.
         */
        val state = await { WorkManager.getInstance(seed.app).getWorkInfosForUniqueWork("hub_work").get()
            .singleOrNull()?.state?.takeIf { it.isFinished } }
        assertEquals(WorkInfo.State.SUCCEEDED, state)

        // as the products grid reads them (CaptureProductScopeRepository): the hub's values, and the default for the other product
        val kept = seed.io { listOf(501, 502).map { seed.db.hubDetailDAO().getInfoDetail(PROJECT, PLACE, it, fronts, 301) } }
        /**
         * For 501 the values are kept as the JSON array ["4","6"]. Product 502 has no objective
         * from the server, so it gets the default message and empty data. it!! makes a missing row
         * throw and fail the test.
         */
        assertEquals(listOf("Fronts: {0} of {1}" to "[\"4\",\"6\"]", seed.app.getString(R.string.hub_objectives_default_msg) to ""),
            kept.map { it!!.originalMessage to it.hubData })
        assertTrue("the hub-updated notice", (seed.app.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler)
            .allPendingJobs.any { it.service.className == LocalNotificationService::class.java.name })
    }
}
