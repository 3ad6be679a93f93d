/*
 * Seeds module 6 with an integer element that is pre-filled from element 61, and gives the seeded
 * server an earlier answer of 14.0 for it. The precapture download then starts from a plain
 * screen, and the test waits for the unique work "precapture_work" to finish. Finally it joins the
 * visit's report rows from module to element to detail to see where the answer landed.
 */
package com.rennetec.iii.workers

import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.rennetec.iii.BaseActivity
import com.rennetec.iii.enums.CaptureDataType
import com.rennetec.iii.enums.CaptureModuleType
import com.rennetec.iii.enums.PrecaptureType
import com.rennetec.iii.ui.capture.CaptureSeed
import com.rennetec.iii.ui.capture.CaptureSeed.Companion.await
import com.rennetec.iii.ui.capture.CaptureSeed.Companion.element
import com.rennetec.iii.ui.capture.CaptureSeeded
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The visit's precapture download, queued by the visit screen (BaseActivity), against the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class PrecaptureTest : CaptureSeeded() {

    class Screen : BaseActivity()

    /** The place's earlier answer to a pre-filled element is downloaded and fills the visit's own report of the module. */
    @Test
    fun precaptureFillsTheVisitsModuleWithThePlacesEarlierAnswer() {
        /**
         * preCaptureElementId points at element 61 itself, the same element id the server answer
         * carries.
         */
        seed.module(6, CaptureModuleType.CLASSIC, listOf(element(61, CaptureDataType.INTEGER.index, 1, "Fronts")
            .apply { preCaptureElementId = 61; preCaptureType = PrecaptureType.FILLED }))
        seed.server.addPrecaptureAnswer(CaptureSeed.PROJECT, CaptureSeed.PLACE, 6, 60, 61, CaptureDataType.INTEGER.index, 14.0, "")

        Robolectric.buildActivity(Screen::class.java).setup().get().downloadPrecapture(seed.visit.id)

        /**
         * lastOrNull takes the newest work under the name; takeIf gives null until that work is
         * finished, and then await polls again.
         */
        val state = await { WorkManager.getInstance(seed.app).getWorkInfosForUniqueWork("precapture_work").get()
            .lastOrNull()?.state?.takeIf { it.isFinished } }
        assertEquals(WorkInfo.State.SUCCEEDED, state)
        /**
         * Each row reads module:element=number, so "6:61=14.0" is module 6, element 61, answer
         * 14.0; a second matching detail row would lengthen the list and fail.
         */
        assertEquals(listOf("6:61=14.0"), seed.rows("SELECT m.module_id || ':' || e.capture_element_id || '=' || d.number_answer " +
            "FROM fact_element_report_detail d JOIN fact_element_report e ON e.f_element_report_id = d.f_element_report_id " +
            "JOIN fact_module_report m ON m.f_module_report_id = e.f_module_report_id WHERE e.visit_uuid = ?", seed.visit.uuid))
    }
}
