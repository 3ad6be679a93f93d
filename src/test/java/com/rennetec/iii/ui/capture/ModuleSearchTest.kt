package com.rennetec.iii.ui.capture

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.rennetec.iii.R
import com.rennetec.iii.db.model.Feature
import com.rennetec.iii.db.model.ProfileFeature
import com.rennetec.iii.enums.Features
import com.rennetec.iii.ui.capture.CaptureSeed.Companion.DATE
import com.rennetec.iii.ui.capture.CaptureSeed.Companion.FORMAT
import com.rennetec.iii.ui.capture.CaptureSeed.Companion.PLACE
import com.rennetec.iii.ui.capture.CaptureSeed.Companion.PLAN
import com.rennetec.iii.ui.capture.CaptureSeed.Companion.PROJECT
import com.rennetec.iii.ui.capture.CaptureSeed.Companion.ROLE
import com.rennetec.iii.ui.capture.CaptureSeed.Companion.await
import com.rennetec.iii.ui.search.SearchDialogFragment
import com.rennetec.iii.ui.visits.VisitDetailActivity
import com.rennetec.iii.ui.visits.VisitDetailFragment
import com.rennetec.iii.utilities.Utilities
import java.text.SimpleDateFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** A started visit's extra task: the module to add is searched in the project's catalogue on the server. */
@RunWith(RobolectricTestRunner::class)
class ModuleSearchTest : CaptureSeeded() {

    /** The visit's module search (its add-task action), as the visit's screen opens it; the screen and the results. */
    private fun searchModules(): Pair<VisitDetailActivity, RecyclerView> {
        // The feature is granted per profile, so the role row's profile id is read back first.
        val profile = seed.rows("SELECT profile_id FROM role WHERE id = ?", ROLE).single().toInt()
        seed.io {
            seed.db.featureDAO().insert(Feature(featureId = Features.CAN_ADD_EXTRA_TASK, featureDsc = "extra task", active = 1))
            seed.db.profileFeatureDAO().insert(ProfileFeature(profile, Features.CAN_ADD_EXTRA_TASK))
        }
        // the visit's screen with the extras the Routes tab gives it
        val screen = Robolectric.buildActivity(VisitDetailActivity::class.java, Intent(seed.app, VisitDetailActivity::class.java)
            .putExtra("placeId", PLACE).putExtra("subDistId", 1).putExtra("roleId", ROLE).putExtra("date", Utilities.dateToFormatDateTitle(SimpleDateFormat("yyyyMMdd").parse("$DATE")!!)).putExtra("title", "Corner store")
            .putExtra("projectId", PROJECT).putExtra("formatId", FORMAT).putExtra("capturePlanId", PLAN)
            .putExtra("fVisitPivot", seed.visit.fVisitPivotId).putExtra("fVisitId", seed.visit.id)
            .putExtra("currentDate", DATE).putExtra("selectedDate", DATE).putExtra("selectFirst", false)).setup().get()
        // single() fails unless the activity hosts exactly one VisitDetailFragment.
        val visitScreen = screen.supportFragmentManager.fragments.filterIsInstance<VisitDetailFragment>().single()
        // The description text appears once the visit has loaded, which must happen before add
        // task is pressed.
        await { screen.findViewById<TextView>(R.id.visitDsc).text.takeIf { it.isNotEmpty() } }

        visitScreen.onClickAddTask()

        // The dialog's view exists only after it is shown, so the wait is on the view, and its
        // results list is returned.
        return screen to await { screen.supportFragmentManager.fragments.filterIsInstance<SearchDialogFragment>().firstOrNull()?.view }!!
            .findViewById(R.id.rvListFoundResult)
    }

    @Test
    fun theAddTaskSearchListsTheServersModules() {
        seed.server.addCaptureModule(PROJECT, 7, 70, "Cooler audit", 20240101, 20241231, 4)
        val (_, results) = searchModules()
        val found = await { results.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.searchItemName)?.text?.toString() }
        assertEquals("Cooler audit", found)
    }

    @Test
    fun aFoundModuleIsAddedToTheVisitAndListedOnItsScreen() {
        seed.server.addCaptureModule(PROJECT, 8, 80, "Jugos y nectares", 20240101, 20991231, 4)
        val (screen, results) = searchModules()
        // Tapping the result asks for confirmation, and its positive button adds the module.
        await { results.findViewHolderForAdapterPosition(0) }!!.itemView.findViewById<View>(R.id.item).performClick()
        val confirm = await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }!!
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The identity check skips the confirm dialog, which can still be the latest one until the
        // next dialog appears.
        val added = await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing && it !== confirm } }
        // The string resource holds a $ placeholder that the module's name replaces.
        assertEquals(screen.getString(R.string.add_module_to_plan_snackbar).replace("$", "Jugos y nectares"),
            added?.findViewById<TextView>(android.R.id.message)?.text.toString())
        added!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val list = screen.findViewById<ExpandableListView>(R.id.listSections)
        // Child views are built through the adapter, so collapsed groups are read too; the wait
        // ends once the new module's name is among them.
        val listed = await { list.expandableListAdapter?.let { sections -> (0 until sections.groupCount).flatMap { g ->
            (0 until sections.getChildrenCount(g)).map { c -> sections.getChildView(g, c, false, null, list).findViewById<TextView>(R.id.moduleName).text.toString() }
        }.takeIf { "Jugos y nectares" in it } } }
        assertNotNull("the module is listed on the visit's screen", listed)
    }
}
