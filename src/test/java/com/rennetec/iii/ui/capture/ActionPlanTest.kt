/*
 * Robolectric tests of the action plan creation screen against a seeded capture database. The
 * constructor block adds one focus task type and one action plan profile for the project.
 * createTask opens the screen with the project, role and place extras, waits for the task type
 * list, sets both dates through their dialogs and confirms. The first test reads the stored row
 * and its JSON attributes, then runs the report worker's pending-report check and waits for the
 * upload and the changed send status. The second test makes every insert fail through a trigger
 * and checks the screen's reaction.
 */
package com.rennetec.iii.ui.capture

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import com.rennetec.iii.R
import com.rennetec.iii.db.model.APFocusTaskType
import com.rennetec.iii.db.model.ActionPlanProfiles
import com.rennetec.iii.ui.capture.CaptureSeed.Companion.PROJECT
import com.rennetec.iii.ui.capture.CaptureSeed.Companion.await
import com.rennetec.iii.ui.visits.actionPlan.CreateActionPlanActivity
import com.rennetec.iii.workers.ReportWorker
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** An action plan created at the visit's place is stored as a pending focus task and sent with the reports. */
@RunWith(RobolectricTestRunner::class)
class ActionPlanTest : CaptureSeeded({
    /**
     * Type 7 is the only task type, so the spinner must end with exactly one entry; profile 3 is
     * expected back in the task's profileIds.
     */
    io {
        db.focusTaskTypeDAO().insert(APFocusTaskType(7, "Restock", PROJECT))
        db.actionPlanProfilesDAO().insert(ActionPlanProfiles(3, "Promoter", PROJECT))
    }
}) {

    /** Picks a date in the dialog that [picker] opens. */
    private fun pickDate(picker: View, year: Int, month: Int, day: Int) {
        picker.performClick()
        // The latest dialog is cast directly, so the picker view must open a DatePickerDialog or
        // the cast throws.
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog months are zero-based, so a month argument of 2 is stored as 03 in the
        // task's yyyyMMdd dates.
        dialog.updateDate(year, month, day)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle() // the dialog hands the click on through the looper
    }

    /** Opens the screen, fills the task's dates and confirms its creation. */
    private fun createTask(): CreateActionPlanActivity {
        // the extras VisitDetailFragment.onClickCreateActionPlan starts the screen with
        val intent = Intent(seed.app, CreateActionPlanActivity::class.java).putExtra("projectId", PROJECT)
            .putExtra("roleId", CaptureSeed.ROLE).putExtra("placeId", CaptureSeed.PLACE)
        val activity = Robolectric.buildActivity(CreateActionPlanActivity::class.java, intent).setup().get()
        // The task types load asynchronously; the date pickers are used only once the spinner
        // holds the single seeded type.
        assertNotNull("the task types are offered", await {
            activity.findViewById<Spinner>(R.id.focus_task_spinner).takeIf { it.adapter?.count == 1 }
        })
        pickDate(activity.findViewById(R.id.start_date_picker), 2024, 2, 5)
        pickDate(activity.findViewById(R.id.end_date_picker), 2024, 2, 20)
        activity.findViewById<View>(R.id.finish_creation_focus_task_button).performClick()
        // The confirmation is polled until an AlertDialog is the latest dialog and is showing.
        val confirm = await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        assertNotNull("the creation is confirmed", confirm)
        confirm!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        return activity
    }

    @Test
    fun aNewActionPlanIsStoredAndReachesTheServer() {
        val activity = createTask()

        // The columns are joined with spaces and attributes comes last, so the split with limit 4
        // below leaves the spaces inside the JSON intact.
        val stored = await { seed.rows("SELECT focus_task_id || ' ' || focus_task_type_id || ' ' || send_status || ' ' || attributes FROM focus_task_created").firstOrNull() }
        assertNotNull("the focus task is stored", stored)
        val (id, type, status, attributes) = stored!!.split(" ", limit = 4)
        // The new task has id -1, type 7 and send_status 0; after the upload below the same status
        // reads 1.
        assertEquals(listOf("-1", "7", "0"), listOf(id, type, status))
        JSONObject(attributes).let {
            // A date is held as year * 10000 + month * 100 + day, so the start picked with month
            // index 2 and day 5 ends in 0305.
            assertEquals(20240305, it.getInt("start_date"))
            assertEquals(20240320, it.getInt("end_date"))
            assertEquals("3", it.getString("profileIds"))
            assertEquals(CaptureSeed.PLACE, it.getInt("place_id"))
        }

        // the report worker's entry point (as ModuleCaptureTest runs it)
        runBlocking(Dispatchers.IO) {
            // runBlocking on the IO dispatcher holds the test until checkPendingReports returns;
            // its four-argument callback does nothing here.
            EntryPointAccessors.fromApplication(seed.app, ReportWorker.WorkerDependencies::class.java).reportQueueRepository()
                .checkPendingReports(activity, true, 4, { _, _, _, _ -> })
        }
        // The upload is recognised as any .zip key under the project's folder in the test server's
        // storage.
        assertNotNull("the action plan package is uploaded",
            await { seed.server.storedKeys().firstOrNull { it.contains("/project_$PROJECT/") && it.endsWith(".zip") } })
        assertEquals(listOf("1"), await { seed.rows("SELECT send_status FROM focus_task_created").takeIf { it == listOf("1") } })
    }

    @Test
    fun aTaskThatCannotBeSavedIsReportedAndTheScreenStaysOpen() {
        // The trigger raises ABORT before every insert into focus_task_created, so saving the task
        // fails inside the database; it is created before the screen opens.
        seed.io { seed.db.openHelper.writableDatabase.execSQL(
            "CREATE TRIGGER refuse_task BEFORE INSERT ON focus_task_created BEGIN SELECT RAISE(ABORT, 'disk full'); END") }
        val activity = createTask()

        // The failed insert surfaces as the generic error toast, polled until it appears.
        assertEquals(activity.getString(R.string.error_generic_dsc), await { ShadowToast.getTextOfLatestToast() })
        assertFalse("the entered task is not dropped", activity.isFinishing)
    }
}
