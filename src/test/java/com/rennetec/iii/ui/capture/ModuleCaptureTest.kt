package com.rennetec.iii.ui.capture

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.rennetec.iii.R
import com.rennetec.iii.enums.CaptureDataType
import com.rennetec.iii.enums.CaptureModuleType
import com.rennetec.iii.ui.capture.CaptureSeed.Companion.await
import com.rennetec.iii.ui.capture.CaptureSeed.Companion.element
import com.rennetec.iii.ui.visits.capture.ModuleActivity
import com.rennetec.iii.workers.ReportWorker
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Filling a classic module from a started visit: the answers go to the fact tables. */
@RunWith(RobolectricTestRunner::class)
class ModuleCaptureTest : CaptureSeeded() {

    /** Opens a module of an integer and a yes/no element from the visit and answers both. */
    private fun fillModule(): ModuleActivity {
        seed.module(1, CaptureModuleType.CLASSIC, listOf(
            element(101, CaptureDataType.INTEGER.index, 1, "Fronts"),
            element(102, CaptureDataType.YES_NO_TRUE_FALSE.index, 2, "Clean shelf"),
        ))
        val activity = Robolectric.buildActivity(ModuleActivity::class.java, seed.moduleIntent(1, CaptureModuleType.CLASSIC)).setup().get()
        // Two elements, so the list is ready once its adapter counts two rows.
        val list = await { activity.findViewById<RecyclerView>(R.id.rvListElement)?.takeIf { it.adapter?.itemCount == 2 } }
        assertNotNull("the module's elements are listed", list)
        val fronts = list!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<EditText>(R.id.answerElement)
        fronts.setText("12")
        // Sends Next after the text, as the keyboard would, to leave the field with the number in
        // it.
        fronts.onEditorAction(EditorInfo.IME_ACTION_NEXT)
        // The yes button of the second row; its answer is stored as 1.0.
        await { list.findViewHolderForAdapterPosition(1) }!!.itemView.findViewById<View>(R.id.yesAnswer).performClick()
        return activity
    }

    /**
     * number_answer is a real number, so it comes back as text with a decimal, for example 12 as
     * "12.0".
     */
    private val answers = "SELECT e.capture_element_id || '=' || d.number_answer FROM fact_element_report_detail d " +
        "JOIN fact_element_report e ON e.f_element_report_id = d.f_element_report_id ORDER BY e.capture_element_id"

    @Test
    fun fillingAModuleSavesTheAnswersToTheFactTables() {
        fillModule()
        // Opening module 1 gives one module report at once, before any answer is awaited.
        assertEquals(listOf("1"), seed.rows("SELECT module_id FROM fact_module_report"))
        // Element 101 holds the typed 12 and element 102 holds 1 for yes.
        assertEquals(listOf("101=12.0", "102=1.0"), await { seed.rows(answers).takeIf { it.size == 2 } })
        // Two answered out of the two elements the module has.
        assertEquals("progress/objective", listOf("2/2"), await {
            seed.rows("SELECT progress || '/' || objective FROM fact_module_report").takeIf { it == listOf("2/2") } })
    }

    @Test
    fun answeringAParentPassesOverASonWithAnUnknownConditionAndCreatesItsOtherSon() {
        seed.module(1, CaptureModuleType.CLASSIC, listOf(
            element(102, CaptureDataType.YES_NO_TRUE_FALSE.index, 1, "Clean shelf"),
            // 9 is none of the five condition types
            element(103, CaptureDataType.INTEGER.index, 2, "Dirty fronts")
                .apply { parentElementId = 102; hasCondition = 1; elementCondition = "{\"captureConditionId\":9}" },
            element(104, CaptureDataType.INTEGER.index, 3, "Clean fronts")
                .apply { parentElementId = 102; hasCondition = 1; elementCondition = "{\"captureConditionId\":1,\"value\":\"true\"}" },
        ))
        val activity = Robolectric.buildActivity(ModuleActivity::class.java, seed.moduleIntent(1, CaptureModuleType.CLASSIC)).setup().get()
        // The sons stay hidden until their parent is answered, so the list starts with one row.
        val list = await { activity.findViewById<RecyclerView>(R.id.rvListElement)?.takeIf { it.adapter?.itemCount == 1 } }
        assertNotNull("only the parent is listed", list)
        await { list!!.findViewHolderForAdapterPosition(0) }!!.itemView.findViewById<View>(R.id.yesAnswer).performClick()

        // the parent's sons are checked in order: 103 is passed over and 104, whose condition holds, gets its fact
        assertEquals(listOf("102", "104"), await {
            seed.rows("SELECT capture_element_id FROM fact_element_report ORDER BY 1").takeIf { it.size == 2 } })
    }

    @Test
    fun theVisitsReportsReachTheServerAndTheAnswersAreMarkedSent() {
        val activity = fillModule()
        // Both answers must be stored before the upload runs, or the zip would leave them out.
        await { seed.rows(answers).takeIf { it.size == 2 } }
        // what the report worker queued at the visit's close (BaseActivity.sendReports) runs, minus its wait
        runBlocking(Dispatchers.IO) {
            EntryPointAccessors.fromApplication(seed.app, ReportWorker.WorkerDependencies::class.java).reportQueueRepository()
                .checkPendingReports(activity, true, 4, { _, _, _, _ -> })
        }

        val zip = await { seed.server.storedKeys().firstOrNull { it.endsWith("captureData.zip") } }
        assertNotNull("the captureData zip is uploaded", zip)
        assertTrue(zip!!.contains("/project_${CaptureSeed.PROJECT}/"))
        // A send_status of 1 on both details marks them sent.
        assertEquals(listOf("1", "1"), await { seed.rows("SELECT send_status FROM fact_element_report_detail").takeIf { it == listOf("1", "1") } })
    }

    @Test
    fun aModuleWhoseElementsAreNotListedShowsTheEmptyListOnce() {
        // a lone submodule element gets its fact, but submodules are never in the module's list
        seed.module(1, CaptureModuleType.CLASSIC, listOf(element(101, CaptureDataType.SUBMODULE.index, 1)))
        val activity = Robolectric.buildActivity(ModuleActivity::class.java, seed.moduleIntent(1, CaptureModuleType.CLASSIC)).setup().get()
        // The empty view becoming visible is the screen's answer when no element can be listed.
        assertNotNull("the empty list shows instead of creating and loading again", await {
            activity.findViewById<View>(R.id.emptyList)?.takeIf { it.visibility == View.VISIBLE } })
    }
}
