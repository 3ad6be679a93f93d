/*
 * Runs the main screen's Routes tab and the place selector against a BackendStandIn that RoutePlan
 * starts before each test and stops after it. RoutePlan also seeds the plan, role, place and
 * visit, opens activities and offers await, which polls a condition and yields its value or null.
 * The tests click through the expandable list of work plans, the workday play and stop buttons and
 * the options button. They then check the intents the app started, read by nextStarted from
 * Robolectric's queue, or poll the database for visit statuses and the records the screens wrote.
 * Two tests keep the activity controller so they can recreate the activity and destroy it
 * themselves.
 */
package com.rennetec.iii.ui.routes

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ExpandableListView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.rennetec.iii.MainActivity
import com.rennetec.iii.R
import com.rennetec.iii.enums.Features
import com.rennetec.iii.enums.PreferenceEnum
import com.rennetec.iii.enums.VisitStatus
import com.rennetec.iii.start.StartLauncher
import com.rennetec.iii.stub.server.BackendStandIn
import com.rennetec.iii.ui.routes.RoutePlan.app
import com.rennetec.iii.ui.routes.RoutePlan.await
import com.rennetec.iii.ui.searchPlaces.PlaceSearchActivity
import com.rennetec.iii.ui.selectPlaces.PlaceSelectorActivity
import com.rennetec.iii.ui.visits.VisitDetailActivity
import com.rennetec.iii.utilities.FieldLog
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The day's route from the main screen's Routes tab, and picking a place of a plan. */
@RunWith(RobolectricTestRunner::class)
class RouteJobsTest {

    /**
     * lateinit: set in start before every test and handed back to RoutePlan in stop.
     */
    private lateinit var server: BackendStandIn

    @Before
    fun start() {
        server = RoutePlan.startServer()
    }

    @After
    fun stop() = RoutePlan.stopServer(server)

    /**
     * nextStartedActivity removes each intent it returns, so intents for other classes read while
     * polling are dropped, and only one for the given class is kept.
     */
    private fun nextStarted(type: Class<out Activity>): Intent? = await {
        shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == type.name }
    }

    /** The Routes tab of the main screen, once it lists the work plans of the selected date. */
    private fun openRoutes(): Pair<MainActivity, ExpandableListView> {
        val main = RoutePlan.open(MainActivity::class.java)
        // Selecting the bottom navigation item switches the main screen to the Routes tab.
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_routes
        // Waits until the list exists and has at least one group; an adapter that is still null
        // counts as zero groups.
        val list = await { main.findViewById<ExpandableListView>(R.id.listWorkPlans)?.takeIf { (it.expandableListAdapter?.groupCount ?: 0) > 0 } }
        assertNotNull("the day's work plans are listed", list)
        return main to list!!
    }

    @Test
    fun theRoutesTabListsTheDaysPlanAndThePlaceChosenOpensItsVisit() {
        val visit = RoutePlan.seed()
        val (main, list) = openRoutes()
        val adapter = list.expandableListAdapter
        // The rows are built straight from the adapter with a null convertView, not taken from the
        // list's laid-out children.
        val header = adapter.getGroupView(0, false, null, list)
        assertEquals("Weekly route", header.findViewById<TextView>(R.id.routeStoreName).text.toString())
        // One child under the first group: the single place the seed puts on the plan.
        assertEquals(1, adapter.getChildrenCount(0))

        val child = adapter.getChildView(0, 0, true, null, list)
        // actionWorkplan on the child row opens the place selector for that plan detail.
        child.findViewById<View>(R.id.actionWorkplan).performClick()
        val selector = nextStarted(PlaceSelectorActivity::class.java)
        assertNotNull("the place selector of the plan", selector)
        // The selector intent must name the seeded detail and role; -1 only appears when an extra
        // is missing.
        assertEquals(RoutePlan.DETAIL, selector!!.getIntExtra("work_plan_detail_id", -1))
        assertEquals(RoutePlan.ROLE, selector.getIntExtra("role_id", -1))

        // the place chosen there: the plan's F3 visit at it opens
        shadowOf(main).receiveResult(selector, Activity.RESULT_OK, Intent().putExtra("placeId", RoutePlan.PLACE)
            .putExtra("objectiveDate", RoutePlan.today).putExtra("workPlanDetail", RoutePlan.DETAIL).putExtra("jsonParams", "{}"))
        // Once the selector's result is delivered, the main screen starts the visit detail with
        // the seeded visit's id and pivot.
        val detail = nextStarted(VisitDetailActivity::class.java)
        assertNotNull("the visit's detail", detail)
        assertEquals(visit.id, detail!!.getIntExtra("fVisitId", -1))
        assertEquals(RoutePlan.PIVOT, detail.getIntExtra("fVisitPivot", -1))
    }

    @Test
    fun aPlaceChosenForAPlanDetailNoLongerStoredOpensNoVisit() {
        RoutePlan.seed()
        val (main, list) = openRoutes()
        list.expandableListAdapter.getChildView(0, 0, true, null, list).findViewById<View>(R.id.actionWorkplan).performClick()
        val selector = nextStarted(PlaceSelectorActivity::class.java)!!
        // a sync clears the work plan details (to store them again) while the place is chosen
        runBlocking(Dispatchers.IO) { RoutePlan.database.workPlanDetailDAO().deleteAll() }
        // The result still names the detail that was just deleted; the main screen has to take it
        // without crashing and without opening a visit.
        shadowOf(main).receiveResult(selector, Activity.RESULT_OK, Intent().putExtra("placeId", RoutePlan.PLACE)
            .putExtra("objectiveDate", RoutePlan.today).putExtra("workPlanDetail", RoutePlan.DETAIL).putExtra("jsonParams", "{}"))
        // the app's handler of uncaught exceptions (a crash on a device) logs each one
        assertNull(StartLauncher.await(looks = 200) {
            // StartLauncher.await with looks = 200 keeps reading the error log, and finding an
            // entry whose message starts with "[UncaughtException]" fails the test.
            runBlocking(Dispatchers.IO) { RoutePlan.database.errorLoggerDao().getAllErrors() }.firstOrNull { it.errorMessage.startsWith("[UncaughtException]") }
        })
        // Only a VisitDetailActivity intent counts here; any other started activity is ignored.
        assertNull(shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == VisitDetailActivity::class.java.name })
    }

    @Test
    fun aStartedVisitOfTheRouteOpensItsDetail() {
        // Seeded as INITIATED, so tapping the row body, not the action button, opens the detail
        // directly.
        val visit = RoutePlan.seed(VisitStatus.INITIATED)
        val (_, list) = openRoutes()
        list.expandableListAdapter.getChildView(0, 0, true, null, list).findViewById<View>(R.id.relativeWorkPlan).performClick()
        val detail = nextStarted(VisitDetailActivity::class.java)
        assertNotNull("the visit's detail", detail)
        assertEquals(visit.id, detail!!.getIntExtra("fVisitId", -1))
    }

    @Test
    fun theWorkdayTheProfileRequiresIsOpenedAndClosedFromTheRoute() {
        RoutePlan.seed()
        // With workdayIsRequired set to "1", the route shows the workday controls; workday() gives
        // the workday visit whose status is polled below.
        RoutePlan.parameter(PreferenceEnum.workdayIsRequired, "1")
        val workday = RoutePlan.workday()
        val (main, _) = openRoutes()

        // Waits for play to be on screen before clicking it, then polls until the workday's stored
        // status is INITIATED.
        await { main.findViewById<View>(R.id.visitPlay)?.takeIf { it.isShown } }!!.performClick()
        assertNotNull("the workday opens", awaitStatus(workday.id, VisitStatus.INITIATED))
        // Stop asks for confirmation first; the positive button of the latest AlertDialog is what
        // closes the workday.
        await { main.findViewById<View>(R.id.visitStop)?.takeIf { it.isShown } }!!.performClick()
        (await { ShadowDialog.getLatestDialog() as? AlertDialog })!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertNotNull("the workday closes", awaitStatus(workday.id, VisitStatus.CLOSED))
    }

    @Test
    fun anExtraVisitIsAddedFromThePlaceSearchOnlyWithTheProfilesPermission() {
        RoutePlan.seed()
        val (main, _) = openRoutes()
        val roles = main.findViewById<RecyclerView>(R.id.listWorkday)
        // listWorkday lists the roles; tapping its first row selects one.
        await { roles.findViewHolderForAdapterPosition(0)?.itemView }!!.performClick()
        // the options read the role tapped once it is kept; the start's notifications alert is already showing
        val kept = EntryPointAccessors.fromApplication(app, FieldLog.Companion.FieldLogDependencies::class.java).dataStoreRepository()
        // Polls the data store, reached through the Hilt entry point, until it reads
        // RoutePlan.ROLE, so the options button sees the tapped role.
        assertNotNull("the role is kept", await { kept.getRoleSelectedSync()?.takeIf { it == RoutePlan.ROLE } })

        main.findViewById<View>(R.id.options).performClick()
        val refusal = app.getString(R.string.add_extra_visit_error)
        // Without CAN_CREATE_EXTRA_VISIT, options shows an alert whose message equals
        // add_extra_visit_error.
        assertNotNull("refused without the permission", await {
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.findViewById<TextView>(android.R.id.message)?.text.toString() == refusal }
        })
        // The started-activity queue must be empty: no place search was opened.
        assertNull(shadowOf(app).nextStartedActivity)

        // After the feature is granted, the same button opens the place search for today's date.
        RoutePlan.grant(Features.CAN_CREATE_EXTRA_VISIT)
        main.findViewById<View>(R.id.options).performClick()
        val search = nextStarted(PlaceSearchActivity::class.java)
        assertNotNull("the place search", search)
        assertEquals(RoutePlan.today, search!!.getIntExtra("selectedDate", -1))
    }

    /** A rotation while the extra task dialog is open brings it back, still adding the task for the route's day. */
    @Test
    fun theExtraTaskDialogComesBackAndAddsTheTaskWhenTheScreenIsRecreated() {
        RoutePlan.seed()
        RoutePlan.grant(Features.CAN_ADD_EXTRA_TASK)
        // Keeps the controller so the test can recreate the activity and destroy it in finally.
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        try {
            screen.get().findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_routes
            await { screen.get().findViewById<ExpandableListView>(R.id.listWorkPlans)?.takeIf { (it.expandableListAdapter?.groupCount ?: 0) > 0 } }
            // A long press on options, with CAN_ADD_EXTRA_TASK granted above, opens the extra task
            // dialog.
            screen.get().findViewById<View>(R.id.options).performLongClick()
            // Collects fragments at every depth, since the dialog can sit under a child fragment
            // manager.
            fun shown(fragments: List<Fragment>): List<Fragment> = fragments + fragments.flatMap { shown(it.childFragmentManager.fragments) }
            // A lambda, so each poll calls screen.get() again and, after recreate, looks in the
            // new activity.
            val extraTask = { shown(screen.get().supportFragmentManager.fragments).filterIsInstance<ExtraTaskFragment>().firstOrNull()?.view }
            assertNotNull("the extra task dialog", await(extraTask))

            // recreate destroys and rebuilds the activity; the dialog is then looked up afresh in
            // the rebuilt one.
            screen.recreate()
            val dialog = await(extraTask)!!
            dialog.findViewById<EditText>(R.id.extraDesc).setText("Restock the cooler")
            dialog.findViewById<View>(R.id.firstButton).performClick()
            // Recorded means tracking_action_user has a comment ending in ": Restock the cooler";
            // moveToFirst is false when no row matches, and use closes the cursor.
            assertNotNull("the task is recorded", await { runBlocking(Dispatchers.IO) {
                RoutePlan.database.query("SELECT comment FROM tracking_action_user WHERE comment LIKE '%: Restock the cooler'", null).use { it.moveToFirst() }
            }.takeIf { it } })
        } finally {
            // runCatching keeps an error during teardown from replacing the test's own failure.
            runCatching { screen.pause().stop().destroy() }
        }
    }

    /**
     * Polls the stored visit until its status id equals the index of the wanted VisitStatus, and
     * yields null if it never does.
     */
    private fun awaitStatus(id: Int, status: VisitStatus) =
        await { RoutePlan.visit(id).takeIf { it.fVisit.visitStatusId == status.index } }

    @Test
    fun pickingAPlaceOfThePlanConfirmsAndReturnsIt() {
        RoutePlan.seed()
        // Opened directly with the detail and role extras the Routes tab gives the selector.
        val selector = RoutePlan.open(PlaceSelectorActivity::class.java,
            Intent(app, PlaceSelectorActivity::class.java).putExtra("work_plan_detail_id", RoutePlan.DETAIL).putExtra("role_id", RoutePlan.ROLE))
        val places = selector.findViewById<RecyclerView>(R.id.listPlaceSelector)
        val item = await { places.findViewHolderForAdapterPosition(0)?.itemView }
        assertNotNull("the plan's place is offered", item)
        assertEquals("Tienda Norte", item!!.findViewById<TextView>(R.id.placeName).text.toString())
        item.performClick()

        // Clicking a place asks for confirmation, and only the positive button sets the result.
        val confirm = await { ShadowDialog.getLatestDialog() as? AlertDialog }
        assertNotNull("the start is confirmed first", confirm)
        confirm!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling lets the work posted by the click set the result before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val activity = shadowOf(selector)
        assertEquals(Activity.RESULT_OK, activity.resultCode)
        assertEquals(RoutePlan.PLACE, activity.resultIntent.getIntExtra("placeId", -1))
        assertEquals(RoutePlan.DETAIL, activity.resultIntent.getIntExtra("workPlanDetail", -1))
    }
}
