/*
 * Reschedules a visit from its screen's options and checks that the reschedule is sent only once,
 * even when the screen resumes afterwards. The test seeds a route through RoutePlan, grants the
 * reschedule feature and adds a reschedule reason. It opens VisitDetailActivity with the extras
 * its list would pass, then walks the options sheet, the ReprogramFragment and the date picker.
 * answersShown counts the server's answers as alerts, and the count must stay 1 after a pause and
 * resume.
 */
package com.rennetec.iii.ui.routes

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.rennetec.iii.R
import com.rennetec.iii.db.model.Catalog
import com.rennetec.iii.enums.CatalogType
import com.rennetec.iii.enums.Features
import com.rennetec.iii.enums.PreferenceEnum
import com.rennetec.iii.stub.server.BackendStandIn
import com.rennetec.iii.ui.routes.RoutePlan.app
import com.rennetec.iii.ui.routes.RoutePlan.await
import com.rennetec.iii.ui.visits.VisitDetailActivity
import com.rennetec.iii.ui.visits.reprogram.ReprogramFragment
import com.rennetec.iii.utilities.Utilities
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A visit of the route rescheduled from its screen's options. */
@RunWith(RobolectricTestRunner::class)
class VisitRescheduleTest {

    private lateinit var server: BackendStandIn

    @Before
    fun start() {
        server = RoutePlan.startServer()
    }

    @After
    fun stop() = RoutePlan.stopServer(server)

    /** The server's answers to the reschedules sent, as the visit's screen tells them. */
    private fun answersShown(): Int {
        // Gives the server and the app's threads roughly a second of looper runs and sleeps, so an
        // answer that arrives late is still counted.
        repeat(50) { await { true }; Thread.sleep(20) }
        val syncError = app.getString(R.string.sync_error)
        // getShownDialogs keeps every dialog shown during the test, so the count is cumulative;
        // after the resume it stays 1 only if no second answer appeared.
        return ShadowDialog.getShownDialogs().count { (it as? AlertDialog)?.findViewById<TextView>(android.R.id.message)?.text == syncError }
    }

    @Test
    fun aRescheduleIsSentOnceThoughTheScreenResumesAfterIt() {
        // The seeded visit supplies the fVisitPivot and fVisitId extras below.
        val visit = RoutePlan.seed()
        // the options sheet offers the reschedule only to a role that may reschedule visits
        RoutePlan.grant(Features.REPROGRAM_VISITS)
        // Stored before the screen opens, so the screen reads the value when it loads.
        RoutePlan.parameter(PreferenceEnum.followingDaysPlan, "7")
        // A single REPROGRAM reason, so the first row of the reason list is this one.
        runBlocking(Dispatchers.IO) { RoutePlan.database.catalogDAO().insert(Catalog(RoutePlan.PROJECT, 33, "Store closed today", CatalogType.REPROGRAM.index, 1)) }
        val extras = Intent(app, VisitDetailActivity::class.java)
            .putExtra("placeId", RoutePlan.PLACE).putExtra("subDistId", 0).putExtra("roleId", RoutePlan.ROLE)
            .putExtra("date", Utilities.dateToFormatDateTitle(Date())).putExtra("title", "Tienda Norte")
            .putExtra("projectId", RoutePlan.PROJECT).putExtra("formatId", 0).putExtra("capturePlanId", -1)
            .putExtra("fVisitPivot", visit.fVisitPivotId).putExtra("fVisitId", visit.id)
            .putExtra("currentDate", RoutePlan.today).putExtra("selectedDate", RoutePlan.today).putExtra("selectFirst", false)
        // setup() is run on the controller, and the controller is kept so that the screen can
        // later be paused and resumed.
        val screen = Robolectric.buildActivity(VisitDetailActivity::class.java, extras).setup()

        // The options view is clicked only once it is visible and has its listener, that is, once
        // the visit has loaded.
        await { screen.get().findViewById<View>(R.id.visitOptions)?.takeIf { it.visibility == View.VISIBLE && it.hasOnClickListeners() } }!!.performClick()
        val options = await { ShadowDialog.getLatestDialog() as? BottomSheetDialog }!!
        await { options.findViewById<View>(R.id.llPostponeVisit)?.takeIf { it.isShown } }!!.performClick()
        val reschedule = await { screen.get().supportFragmentManager.fragments.firstNotNullOfOrNull { it as? ReprogramFragment }?.view }!!
        val reasons = reschedule.findViewById<RecyclerView>(R.id.catalogs)
        // The radio must be shown and laid out with a height, because a click on a row that is not
        // yet laid out may not select it.
        await { reasons.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<RadioButton>(R.id.radio)?.takeIf { it.isShown && it.height > 0 } }!!.performClick()
        reschedule.findViewById<View>(R.id.reprogrammingOption).performClick()
        // Tomorrow's date, which is then set in the picker.
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1) }
        (await { ShadowDialog.getLatestDialog() as? DatePickerDialog })!!.apply {
            updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH))
            // Confirming the picker sets the new date on the ReprogramFragment; the idle that
            // follows runs what the confirmation posted.
            getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()
        // Sends the reschedule with the reason and date chosen above.
        reschedule.findViewById<View>(R.id.reschedule).performClick()
        assertEquals("the reschedule is sent", 1, answersShown())

        // the user leaves the screen and comes back to it
        screen.pause().resume()
        assertEquals("and not sent again", 1, answersShown())
    }
}
