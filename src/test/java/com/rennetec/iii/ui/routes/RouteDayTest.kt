/*
 * Checks that the title of the Routes tab opens the calendar on the main screen. The server, the
 * seeded route and the main screen all come from RoutePlan. openRoutes switches the bottom
 * navigation to the Routes tab and waits until the day's work plans are listed. The test then
 * clicks the title and checks the calendar container.
 */
package com.rennetec.iii.ui.routes

import android.view.View
import android.widget.ExpandableListView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.rennetec.iii.MainActivity
import com.rennetec.iii.R
import com.rennetec.iii.stub.server.BackendStandIn
import com.rennetec.iii.ui.routes.RoutePlan.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Routes tab's day: the title opens the calendar of the main screen. */
@RunWith(RobolectricTestRunner::class)
class RouteDayTest {

    private lateinit var server: BackendStandIn

    @Before
    fun start() {
        // RoutePlan starts the server, and stop hands the same instance back to be ended.
        server = RoutePlan.startServer()
    }

    @After
    fun stop() = RoutePlan.stopServer(server)

    /** The Routes tab of the main screen, once it lists the work plans of the selected date. */
    private fun openRoutes(): MainActivity {
        val main = RoutePlan.open(MainActivity::class.java)
        // Setting the selected item switches the main screen to the Routes tab, as a tap on it
        // would.
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_routes
        assertNotNull("the day's work plans are listed", await {
            // The list and its adapter may not exist yet while the tab loads, hence the null
            // checks and the groupCount of 0 that they fall back to.
            main.findViewById<ExpandableListView>(R.id.listWorkPlans)?.takeIf { (it.expandableListAdapter?.groupCount ?: 0) > 0 }
        })
        return main
    }

    @Test
    fun theTitleOfTheRoutesTabOpensTheCalendar() {
        // Seeded before the screen opens, so the first load already finds the day's plans.
        RoutePlan.seed()
        val main = openRoutes()
        main.findViewById<View>(R.id.datePickerButton).performClick()
        // The click shows the calendar container on the main screen itself.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.calendarViewContainer).visibility)
    }
}
