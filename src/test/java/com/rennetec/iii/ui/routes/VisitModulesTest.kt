/*
 * Opens the visit screen in Robolectric for a visit seeded through CaptureSeeded, waits until its
 * section list has groups, and then drives SectionWithModulesAdapter directly. Each test starts
 * with sectionsOfAStartedVisit, which seeds one classic module and builds the activity through
 * openVisit, so the adapter exists before updateDataSet replaces its groups. From there the tests
 * check three things: the child rows getChildView builds for groupers, the number of dialogs the
 * redo button raises, and the layout of a grouper with no sons. State is shared through seed,
 * whose database the repeat test also edits through seed.io.
 */
package com.rennetec.iii.ui.routes

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.ExpandableListView
import androidx.appcompat.app.AlertDialog
import com.rennetec.iii.R
import com.rennetec.iii.db.model.CaptureModule
import com.rennetec.iii.db.model.FactModuleReport
import com.rennetec.iii.db.model.Section
import com.rennetec.iii.enums.CaptureDataType
import com.rennetec.iii.enums.CaptureModuleType
import com.rennetec.iii.start.StartLauncher
import com.rennetec.iii.ui.capture.CaptureSeed
import com.rennetec.iii.ui.capture.CaptureSeed.Companion.await
import com.rennetec.iii.ui.capture.CaptureSeed.Companion.element
import com.rennetec.iii.ui.capture.CaptureSeeded
import com.rennetec.iii.ui.visits.SectionWithModulesAdapter
import com.rennetec.iii.ui.visits.VisitDetailActivity
import com.rennetec.iii.utilities.Utilities
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** A started visit's screen and the modules of its capture plan. */
@RunWith(RobolectricTestRunner::class)
class VisitModulesTest : CaptureSeeded() {

    /** The visit's screen with the extras the Routes tab gives it (RouteFragment.openDetail). */
    private fun openVisit(): VisitDetailActivity {
        // The date extra is the seeded date id turned into a Date and formatted as day, month name
        // and year in the device locale; the !! fails the test at once if dateIdToDate returns
        // null for CaptureSeed.DATE.
        val date = SimpleDateFormat("d MMMM, yyyy", Locale.getDefault()).format(Utilities.dateIdToDate(CaptureSeed.DATE)!!)
        val visit = seed.visit
        // subDistId is 1, selectFirst is false, and both currentDate and selectedDate are the
        // seeded date id, so the screen opens on the seeded day for the seeded visit and its
        // pivot.
        val extras = Intent(seed.app, VisitDetailActivity::class.java)
            .putExtra("placeId", CaptureSeed.PLACE).putExtra("subDistId", 1).putExtra("roleId", CaptureSeed.ROLE)
            .putExtra("date", date).putExtra("title", "Corner store").putExtra("projectId", CaptureSeed.PROJECT)
            .putExtra("formatId", CaptureSeed.FORMAT).putExtra("capturePlanId", CaptureSeed.PLAN)
            .putExtra("fVisitPivot", visit.fVisitPivotId).putExtra("fVisitId", visit.id)
            .putExtra("currentDate", CaptureSeed.DATE).putExtra("selectedDate", CaptureSeed.DATE).putExtra("selectFirst", false)
        // setup() takes the activity through create, start and resume, so its views and adapter
        // exist when this returns.
        return Robolectric.buildActivity(VisitDetailActivity::class.java, extras).setup().get()
    }

    /** The section list of a started visit whose plan has one module, once it has loaded; null if it never does. */
    private fun sectionsOfAStartedVisit(): ExpandableListView? {
        // Seeds module 1 as a classic module with a single integer element; this must run before
        // openVisit so the plan is in the database when the screen loads it.
        seed.module(1, CaptureModuleType.CLASSIC, listOf(element(101, CaptureDataType.INTEGER.index, 1, "Fronts")))
        val screen = openVisit()
        // await polls until the lambda gives a non-null value; takeIf keeps the list only once its
        // adapter reports at least one group, so a missing or empty adapter keeps it waiting and a
        // timeout gives null.
        return await { screen.findViewById<ExpandableListView>(R.id.listSections)?.takeIf { (it.expandableListAdapter?.groupCount ?: 0) > 0 } }
    }

    @Test
    fun aStartedVisitListsTheSectionsOfItsCapturePlan() {
        val sections = sectionsOfAStartedVisit()
        // A null here means the list never reached one group.
        assertNotNull("the plan's section is loaded", sections)
        assertEquals(View.VISIBLE, sections!!.visibility)
    }

    @Test
    fun aGrouperWithFewerSonsIsBuiltAfterAHigherSonOfAnotherGrouperWasOpened() {
        val list = sectionsOfAStartedVisit()!!
        val adapter = list.expandableListAdapter as SectionWithModulesAdapter
        // Builds a section with no modules: the default parent -1 makes it a grouper (isGrouper
        // 1), and any other parent makes it a son of that grouper; sectionOrder simply follows the
        // id.
        fun section(id: Int, parent: Int = -1) = Section.SectionWithModules(Section(sectionId = id, projectId = CaptureSeed.PROJECT,
            sectionOrder = id, isGrouper = if (parent == -1) 1 else 0, parentId = parent), listOf(), listOf())
        // grouper 50 holds three sons, grouper 60 one
        adapter.updateDataSet(arrayListOf(section(50), section(60)), listOf(section(51, 50), section(52, 50), section(53, 50), section(61, 60)))
        // Opens index 2, the third son of grouper 50, in the nested list inside the first
        // grouper's child row.
        adapter.getChildView(0, 0, true, null, list).findViewById<ExpandableListView>(R.id.groupSections).expandGroup(2)

        // The second grouper's row is built only after that, so it must come out with its own
        // single son and must not carry over the expansion of index 2.
        val sons = adapter.getChildView(1, 0, true, null, list).findViewById<ExpandableListView>(R.id.groupSections)
        assertEquals(1, sons.expandableListAdapter.groupCount)
        assertFalse("grouper 60 has no third son to open", sons.isGroupExpanded(0))
    }

    @Test
    fun theRepeatButtonAsksOnceForEachTap() {
        val list = sectionsOfAStartedVisit()!!
        val adapter = list.expandableListAdapter as SectionWithModulesAdapter
        // a module answered in full that may be answered again, in a visit open today
        val module = CaptureModule(captureModuleId = 1, projectId = CaptureSeed.PROJECT, multipleAnswer = 1, isOfficial = 1,
            captureModuleTypeId = CaptureModuleType.CLASSIC.index)
        // Section 70 holds one module whose report has progress equal to its objective, both 1,
        // which together with multipleAnswer 1 is the state the comment above describes.
        adapter.updateDataSet(arrayListOf(Section.SectionWithModules(Section(sectionId = 70, projectId = CaptureSeed.PROJECT), listOf(),
            listOf(CaptureModule.UsableCaptureModule(module, FactModuleReport(moduleReportIndex = 1, objective = 1, progress = 1), 1)))), listOf())
        // Sets every visit's working date to today's date as a yyyyMMdd integer, so the seeded
        // visit counts as open today; this runs as raw SQL on the writable database inside
        // seed.io.
        seed.io { seed.db.openHelper.writableDatabase.execSQL("UPDATE f_visit SET working_date_id = ?",
            arrayOf(Utilities.timestampToDate(Date().time, "yyyyMMdd", true).toInt())) }
        // The redo view of the only module row, built once and tapped on every pass.
        val redo = adapter.getChildView(0, 0, true, null, list).findViewById<View>(R.id.redo)
        // Two taps in a row; each must raise exactly one dialog, and the loop dismisses it before
        // the next tap.
        repeat(2) {
            // ShadowDialog keeps earlier dialogs in its list, so each tap is counted against the
            // size taken here.
            val before = ShadowDialog.getShownDialogs().size
            redo.performClick()
            // Waits until at least one new dialog shows after the tap.
            await { ShadowDialog.getShownDialogs().size.takeIf { it > before } }
            // Then allows up to 20 looks for a second new dialog; the result is ignored, as the
            // wait only gives a duplicate time to appear before the count is checked.
            StartLauncher.await(looks = 20) { ShadowDialog.getShownDialogs().size.takeIf { it > before + 1 } }
            // With before at 0 on the first tap, one dialog makes the difference 1; two dialogs
            // from one tap would make it 2 and fail.
            assertEquals("tap ${it + 1}", 1, ShadowDialog.getShownDialogs().size - before)
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        }
    }

    @Test
    fun aGrouperWithoutSonsOpens() {
        val list = sectionsOfAStartedVisit()!!
        val adapter = list.expandableListAdapter as SectionWithModulesAdapter
        // A single grouper section, 80, with no sons and no modules.
        adapter.updateDataSet(arrayListOf(Section.SectionWithModules(Section(sectionId = 80, projectId = CaptureSeed.PROJECT,
            isGrouper = 1), listOf(), listOf())), listOf())
        // as the visit screen opens the section of the next module
        list.expandGroup(0)
        // Child 0 of the list is the group's own row, so a view at index 1 shows that expanding
        // the grouper laid out a row beneath it.
        assertNotNull("the grouper's row is laid out", await { list.getChildAt(1) })
    }
}
