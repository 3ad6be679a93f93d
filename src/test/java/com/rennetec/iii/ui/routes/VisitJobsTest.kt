/*
 * Opens VisitDetailActivity for a visit that RoutePlan seeds, using the extras visitIntent builds.
 * It works the play, stop and options controls against the BackendStandIn started before each test
 * and stopped after it. shown waits for a control that is both visible and has a click listener,
 * so a test clicks only once the screen has wired it. After each action, awaitStatus polls the
 * stored visit until its status matches, and the test then checks the times or the reason on its
 * last visit detail. Three tests reach the cancel reasons through the options, one of them across
 * a recreation of the activity.
 */
package com.rennetec.iii.ui.routes

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.rennetec.iii.R
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.FrequencyParameters
import com.rennetec.iii.db.model.Place
import com.rennetec.iii.enums.PlaceType
import com.rennetec.iii.enums.VisitStatus
import com.rennetec.iii.stub.server.BackendStandIn
import com.rennetec.iii.ui.routes.RoutePlan.app
import com.rennetec.iii.ui.routes.RoutePlan.await
import com.rennetec.iii.ui.visits.CancelCatalogFragment
import com.rennetec.iii.ui.visits.VisitDetailActivity
import com.rennetec.iii.utilities.Utilities
import java.time.Duration
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

/** One visit of the route in its detail screen: start, close and cancel with a reason. */
@RunWith(RobolectricTestRunner::class)
class VisitJobsTest {

    private lateinit var server: BackendStandIn

    @Before
    fun start() {
        server = RoutePlan.startServer()
    }

    @After
    fun stop() = RoutePlan.stopServer(server)

    /** The visit's screen with the extras the Routes tab gives it (RouteFragment.openDetail). */
    private fun openVisit(visit: FVisit): VisitDetailActivity = RoutePlan.open(VisitDetailActivity::class.java, visitIntent(visit))

    /**
     * subDistId 0, formatId 0 and capturePlanId -1 go in as ints; date is the formatted title of
     * now, while currentDate and selectedDate both carry RoutePlan.today.
     */
    private fun visitIntent(visit: FVisit): Intent =
        Intent(app, VisitDetailActivity::class.java)
            .putExtra("placeId", RoutePlan.PLACE).putExtra("subDistId", 0).putExtra("roleId", RoutePlan.ROLE)
            .putExtra("date", Utilities.dateToFormatDateTitle(Date())).putExtra("title", "Tienda Norte")
            .putExtra("projectId", RoutePlan.PROJECT).putExtra("formatId", 0).putExtra("capturePlanId", -1)
            .putExtra("fVisitPivot", visit.fVisitPivotId).putExtra("fVisitId", visit.id)
            .putExtra("currentDate", RoutePlan.today).putExtra("selectedDate", RoutePlan.today).putExtra("selectFirst", false)

    /**
     * Both conditions must hold, because a view that is visible but has no listener yet would take
     * a click that does nothing.
     */
    private fun shown(activity: VisitDetailActivity, id: Int): View? =
        await { activity.findViewById<View>(id)?.takeIf { it.visibility == View.VISIBLE && it.hasOnClickListeners() } }

    /**
     * Yields the visit route once its status id equals the index of the wanted status, or null if
     * the wait runs out.
     */
    private fun awaitStatus(visit: FVisit, status: VisitStatus): FVisit.VisitRoute? =
        await { RoutePlan.visit(visit.id).takeIf { it.fVisit.visitStatusId == status.index } }

    @Test
    fun aVisitIsStartedAndClosedWithItsCheckInAndCheckOut() {
        // seed() with no arguments gives a visit that play can start.
        val visit = RoutePlan.seed()
        val screen = openVisit(visit)

        shown(screen, R.id.visitPlay)!!.performClick()
        val started = awaitStatus(visit, VisitStatus.INITIATED)
        assertNotNull("the visit starts", started)
        // An initTimestamp above zero shows the check-in time was written when the visit started.
        assertTrue("with its check-in", started!!.lastVisitDetail!!.initTimestamp > 0)

        shown(screen, R.id.visitStop)!!.performClick()
        val closed = awaitStatus(visit, VisitStatus.CLOSED)
        assertNotNull("the visit closes", closed)
        // Compared with >=, so a check-out stored with the same value as the check-in still
        // passes.
        assertTrue("with its check-out", closed!!.lastVisitDetail!!.endTimestamp >= closed.lastVisitDetail!!.initTimestamp)
    }

    /** An F6 place as its plan describes it, by name only: no address, no coordinates, no description. */
    @Test
    fun anF6VisitWhosePlanGivesOnlyThePlacesNameOpens() {
        val visit = RoutePlan.seed()
        // Inserts a place with id PLACE and type F6 holding only its name, plus frequency
        // parameters whose JSON gives a name with empty lat and lng.
        runBlocking(Dispatchers.IO) {
            RoutePlan.database.placeDAO().insert(Place(id = RoutePlan.PLACE, placeDscDB = "Tienda Norte").apply {
                projectId = RoutePlan.PROJECT; placeType = PlaceType.F6.id })
            RoutePlan.database.frequencyParametersDAO().insert(FrequencyParameters(workPlanId = RoutePlan.WORK_PLAN, roleId = RoutePlan.ROLE,
                objective = 2, frequency = 2, maxVisitPlace = 2, json = """{"place":{"name":"X","lat":"","lng":""}}"""))
        }
        val screen = openVisit(visit)

        // Waits for progressLoadInfo to go GONE, so the play check runs only after loading has
        // finished.
        assertNotNull("the visit's controls are set up", await { screen.findViewById<View>(R.id.progressLoadInfo)?.takeIf { it.visibility == View.GONE } })
        assertNotNull("the visit can be started", shown(screen, R.id.visitPlay))
    }

    @Test
    fun aVisitDoesNotCloseWhileThePlacesPaidExhibitionsAreMissing() {
        // paidExhibition = false seeds a started visit whose place lacks its paid exhibitions.
        val visit = RoutePlan.seed(VisitStatus.INITIATED, paidExhibition = false)
        val screen = openVisit(visit)
        val message = screen.getString(R.string.connection_interrupted_cannot_close_visit)
        // While those exhibitions are missing, the description shows
        // connection_interrupted_cannot_close_visit.
        assertNotNull("the close is held", await { screen.findViewById<TextView>(R.id.visitDsc).takeIf { it.text.toString() == message } })
        screen.findViewById<View>(R.id.visitStop).performClick()
        // Advances the looper by one second, so a delayed close would have run before the status
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The visit is still INITIATED, so stop changed nothing.
        assertEquals(VisitStatus.INITIATED.index, RoutePlan.visit(visit.id).fVisit.visitStatusId)
    }

    @Test
    fun aVisitNotStartedIsCancelledWithTheReasonChosen() {
        val visit = RoutePlan.seed()
        val screen = openVisit(visit)

        // For a visit not yet started, options opens a bottom sheet that holds the cancel entry.
        shown(screen, R.id.visitOptions)!!.performClick()
        val sheet = await { ShadowDialog.getLatestDialog() as? BottomSheetDialog }
        sheet!!.findViewById<View>(R.id.llCancelVisit)!!.performClick()
        val reasons = await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        assertNotNull("the cancel reasons", reasons)
        // The first reason's text comes from the seeded cancel catalog.
        assertEquals("Place closed", (reasons!!.listView.adapter.getItem(0) as CharSequence).toString())
        // The item click only selects the reason; the positive button then cancels the visit with
        // it.
        reasons.listView.performItemClick(reasons.listView, 0, 0)
        reasons.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        val cancelled = awaitStatus(visit, VisitStatus.CANCELED_WITHOUT_STARTED_VISIT)
        assertNotNull("the visit is cancelled", cancelled)
        // nonVisitId on the last visit detail holds the chosen reason's id,
        // RoutePlan.CANCEL_REASON.
        assertEquals(RoutePlan.CANCEL_REASON, cancelled!!.lastVisitDetail!!.nonVisitId)
    }

    /** A rotation while the reasons are open brings them back, still recording the incidence. */
    @Test
    fun theReasonsComeBackAndRecordTheIncidenceWhenTheScreenIsRecreated() {
        // A started visit's options open a popup menu, so the reasons are reached through its
        // catalog item.
        val visit = RoutePlan.seed(VisitStatus.INITIATED)
        val screen = Robolectric.buildActivity(VisitDetailActivity::class.java, visitIntent(visit)).setup()
        try {
            shown(screen.get(), R.id.visitOptions)!!.performClick()
            val popup = ShadowPopupMenu.getLatestPopupMenu()
            // The menu item goes straight to the popup's click listener, as a tap on a shown popup
            // would.
            shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.opt_show_catalog))
            // Searches the child fragment managers of the current activity on each call, so after
            // recreate it finds the restored CancelCatalogFragment and its first row.
            val reasons = {
                screen.get().supportFragmentManager.fragments.firstNotNullOfOrNull { fragment ->
                    fragment.childFragmentManager.findFragmentByTag(CancelCatalogFragment::class.java.simpleName) as? CancelCatalogFragment
                }?.view?.findViewById<RecyclerView>(R.id.recyclerViewCatalog)?.findViewHolderForAdapterPosition(0)?.itemView as? TextView
            }
            assertNotNull("the reasons of a started visit", await(reasons))

            // After recreation, the first reason row must come back with the same text and still
            // record the incidence.
            screen.recreate()
            val reason = await(reasons)
            assertEquals("No stock to check", reason!!.text.toString())
            reason.performClick()
            // A reason chosen for a started visit sets INCIDENCE_WITH_STARTED_VISIT.
            assertNotNull("the incidence is recorded", awaitStatus(visit, VisitStatus.INCIDENCE_WITH_STARTED_VISIT))
        } finally {
            runCatching { screen.pause().stop().destroy() }
        }
    }

    @Test
    fun aStartedVisitTakesAnIncidenceFromTheReasonsOfItsOptions() {
        val visit = RoutePlan.seed(VisitStatus.INITIATED)
        val screen = openVisit(visit)

        shown(screen, R.id.visitOptions)!!.performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.opt_show_catalog))
        // The catalog sits under one of the activity's fragments, tagged with its class's simple
        // name, and counts only once its view exists.
        val dialog = await {
            screen.supportFragmentManager.fragments.firstNotNullOfOrNull { fragment ->
                fragment.childFragmentManager.findFragmentByTag(CancelCatalogFragment::class.java.simpleName) as? CancelCatalogFragment
            }?.takeIf { it.view != null }
        }
        assertNotNull("the reasons of a started visit", dialog)
        val list = dialog!!.requireView().findViewById<RecyclerView>(R.id.recyclerViewCatalog)
        // The rows are bound only after the list lays out, so the first holder is polled as well.
        val reason = await { list.findViewHolderForAdapterPosition(0)?.itemView as? TextView }
        assertEquals("No stock to check", reason!!.text.toString())
        reason.performClick()

        assertNotNull("the incidence is recorded", awaitStatus(visit, VisitStatus.INCIDENCE_WITH_STARTED_VISIT))
    }
}
