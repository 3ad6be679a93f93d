/*
 * Robolectric tests of the main screen, menu, supervision and support screens, run against a local
 * BackendStandIn HTTP server. Before each test, the server is started and seeded with a supervisor
 * login and one subordinate role with a closed visit today. The app is pointed at the server
 * through the iii.server.url property, and WorkManager is reinitialised with inline executors;
 * @After undoes all of this. Most tests call logIn first, which logs in over HTTP, stores the
 * user, and optionally runs the download sync and selects the supervisor's own role. The tests
 * then launch screens, tap views and poll with await until the expected state appears.
 */
package com.rennetec.iii.ui.home

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.WorkManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.rennetec.iii.BaseActivity
import com.rennetec.iii.MainApplication
import com.rennetec.iii.R
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.communication.remote.FieldSynchronization.SynchronizationStep
import com.rennetec.iii.db.FieldDatabase
import com.rennetec.iii.db.model.User
import com.rennetec.iii.enums.Features
import com.rennetec.iii.enums.PreferenceEnum
import com.rennetec.iii.enums.VisitStatus
import com.rennetec.iii.repository.RoutesSubordinatesRepository
import com.rennetec.iii.start.StartLauncher
import com.rennetec.iii.start.StartLauncher.Companion.await
import com.rennetec.iii.stub.server.BackendStandIn
import com.rennetec.iii.ui.assignedRole.RoleActivity
import com.rennetec.iii.ui.invitation.InvitationsReceivedActivity
import com.rennetec.iii.ui.menu.MenuFragment
import com.rennetec.iii.ui.profile.ProfileActivity
import com.rennetec.iii.ui.supervision.SupervisionActivity
import com.rennetec.iii.ui.supervision.mapSubordinates.SupervisionMapFragment
import com.rennetec.iii.ui.support.MonitorDataUsageFragment
import com.rennetec.iii.ui.support.ReportTrackingActivity
import com.rennetec.iii.ui.support.SupportActivity
import com.rennetec.iii.ui.synchronization.ReportsHistoryActivity
import com.rennetec.iii.ui.synchronization.SyncActivity
import com.rennetec.iii.ui.synchronizationHistory.SyncHistoryActivity
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.iii.workers.SyncWorker
import dagger.hilt.android.EntryPointAccessors
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Home, menu, supervision and support, from the main screen of a supervisor (Ana) who logged in and
 * synchronised against the back-end stand-in; Luis works under her role and made one visit today.
 */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    private lateinit var server: BackendStandIn
    private var subordinateRole = -1
    /**
     * A getter, so each read gets the current test's application rather than one captured when the
     * instance was built.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication
    /**
     * Today's date as an eight-digit year, month, day integer, the form addVisit takes for the
     * visit's day.
     */
    private val today = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date()).toInt()
    /**
     * Resolved on each access through the Hilt entry point of the current application.
     */
    private val dataStore get() = EntryPointAccessors.fromApplication(app, FieldLog.Companion.FieldLogDependencies::class.java).dataStoreRepository()

    @Before
    fun startServer() {
        server = BackendStandIn(0).start()
        // Only this login exists on the server, so logIn's Basic credentials must match it.
        server.seedUser("ana@example.com", "secret")
        // The comma-joined feature list includes the timeline, supervision and analytics reports
        // features that the home shortcuts and supervision screens depend on.
        subordinateRole = server.addSubordinate("ana@example.com", "1,2,3,${Features.TIMELINE},${Features.SUPERVISION},${Features.VIEW_ANALYTICAL_REPORTS}", "luis@example.com", "Luis", "Paz", "Promoter north")
        server.addVisit(subordinateRole, "Corner store", today, VisitStatus.CLOSED.index, "090000", "093000")
        server.setProfileParameter(subordinateRole, PreferenceEnum.validStoreInLocation.index, "1")
        server.setProfileParameter(subordinateRole, PreferenceEnum.validStoreOutLocation.index, "1")
        // The app under test reaches this server through this property, and stopServer clears it.
        System.setProperty("iii.server.url", server.baseUrl())
        // The previous test's WorkManager is reset first, because WorkManager.initialize throws if
        // an instance already exists.
        StartLauncher.resetWorkManager()
        // Executors that call run directly make enqueued work and its internal tasks run
        // synchronously on the enqueuing thread.
        WorkManager.initialize(app, Configuration.Builder().setDefaultProcessName("elsewhere")
            .setExecutor { it.run() }.setTaskExecutor { it.run() }.build())
    }

    @After
    fun stopServer() {
        // the data store outlives the test's application in Robolectric's static state
        runBlocking(Dispatchers.IO) { dataStore.setRoleSelectedId(-1) }
        // Stopped after the role id is cleared, so nothing needs the server while tearing down.
        server.stop()
        System.clearProperty("iii.server.url")
        StartLauncher.endProcess()
    }

    /**
     * nextStartedActivity removes the intent it returns, so any started intent that fails check is
     * dropped, and the next poll looks at the one after it.
     */
    private fun nextStarted(check: (Intent) -> Boolean): Intent? = await { shadowOf(app).nextStartedActivity?.takeIf(check) }

    /**
     * Matches by component class name only, so implicit intents such as ACTION_VIEW never satisfy
     * this overload.
     */
    private fun nextStarted(type: Class<out Activity>) = nextStarted { it.component?.className == type.name }

    /**
     * Sends a fixed form body with the given Authorization header and parses the reply as JSON. A
     * reply of 400 or above makes inputStream throw IOException, which fails the test.
     */
    private fun post(path: String, authorization: String): JSONObject {
        // The path is resolved against baseUrl, so a versioned path such as 3.0/user/login lands
        // under the server's root.
        val connection = URL(URL(server.baseUrl()), path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Authorization", authorization)
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use { it.write("specifications=home-test".toByteArray()) }
        return JSONObject(connection.inputStream.bufferedReader().readText())
    }

    /**
     * Ana as login and the first sync leave her (SyncWorker's steps, then its subordinate count), her
     * role selected as the routes tab leaves it; [sync] false: logged in only.
     */
    private fun logIn(sync: Boolean = true) {
        // The Basic credential is the Base64 of "email:password". The token in the reply becomes
        // the Bearer credential for the user info call and is stored with the user.
        val token = post("3.0/user/login", "Basic " + Base64.getEncoder().encodeToString("ana@example.com:secret".toByteArray())).getString("token")
        val info = post("5.0/user/getUserInfo", "Bearer $token")
        // The names are set here, not read from info, which is why home greets "Demo User".
        StartLauncher.storeUser(app, User(userId = info.getInt("userId"), firstName = "Demo", lastName = "User"), "ana@example.com", token)
        if (!sync) return
        val deps = EntryPointAccessors.fromApplication(app, SyncWorker.SynchronizationDependencies::class.java)
        runBlocking(Dispatchers.IO) {
            // All five download steps are passed, and the actual step is first set back to STEP_1,
            // so the download runs from its start.
            val steps = arrayListOf(SynchronizationStep.STEP_1, SynchronizationStep.STEP_2, SynchronizationStep.STEP_3,
                SynchronizationStep.STEP_4, SynchronizationStep.STEP_5)
            deps.fieldSynchronization().updateActualStep(SynchronizationStep.STEP_1)
            val reached = deps.fieldSynchronization().syncDownloadBySteps(app, steps) {}
            // The assertion message is the failing step's error name and description, or null when
            // the result carries no error.
            assertEquals(reached.error?.let { "${it.name}: ${it.dsc}" }, SynchronizationStep.FINAL_STEP, reached)
            // Subordinates are refreshed after the download, so the home subordinate count and the
            // supervision list already hold the subordinate role.
            deps.roleRepository().updateSubordinates()
            // The role with is_own = 1 is the supervisor's own. If no such row exists, moveToFirst
            // fails and getInt throws, failing the test.
            dataStore.setRoleSelectedId(FieldDatabase.getDatabase(app).query("SELECT id FROM role WHERE is_own = 1", null)
                .use { it.moveToFirst(); it.getInt(0) })
        }
    }

    /**
     * Null unless the view exists and is shown, meaning it and its ancestors are visible and
     * attached.
     */
    private fun shown(activity: Activity, id: Int): View? = activity.findViewById<View>(id)?.takeIf { it.isShown }

    @Test
    fun homeGreetsTheSupervisorAndOpensReportsGuideAndSupervision() {
        logIn()
        val main = StartLauncher.launch()
        // The greeting is empty until the stored user loads, so takeIf keeps the poll going.
        assertEquals("Demo User", await { main.findViewById<TextView>(R.id.helloTilte).text.toString().takeIf { it.isNotEmpty() } })
        // The string's "$" placeholder is replaced by 1, the single subordinate added in @Before.
        // The poll also waits until the supervisor card itself is shown.
        assertEquals(main.getString(R.string.number_of_subordinates).replace("$", "1"),
            await { main.findViewById<TextView>(R.id.tvSubordinates).text.toString().takeIf { it.isNotEmpty() && shown(main, R.id.supervisorCard) != null } })

        await { shown(main, R.id.reports) }!!.performClick()
        val reports = nextStarted(AnalyticsReportsActivity::class.java)
        assertNotNull("the analytics reports", reports)
        assertEquals("1", reports!!.getStringExtra("isSupervision"))
        val page = Robolectric.buildActivity(AnalyticsReportsActivity::class.java, reports).setup().get()
        // The page loads its report URL into the WebView during setup; lastLoadedUrl reads the URL
        // that was loaded.
        val url = shadowOf(page.findViewById<WebView>(R.id.webViewAnalyticsReports)).lastLoadedUrl
        // The URL must carry the roleId passed in the intent and isSupervision=1. The URL is also
        // the failure message.
        assertTrue(url, url.contains("roleId=" + reports.getStringExtra("roleId")) && url.contains("isSupervision=1"))

        main.findViewById<View>(R.id.cvGuideCard).performClick()
        assertNotNull("the guide video", nextStarted(VideoActivity::class.java))
        main.findViewById<View>(R.id.accessToSupervisor).performClick()
        assertNotNull("supervision", nextStarted(SupervisionActivity::class.java))
    }

    @Test
    fun withoutRolesHomeRefusesTheGuardedShortcuts() {
        // Without the sync no roles are stored, so the shortcuts that need a role are refused.
        logIn(sync = false)
        val main = StartLauncher.launch()
        val home = (main as FragmentActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
            .childFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        // Polled, because RoleList is filled asynchronously after the fragment starts.
        assertEquals(0, await { home.RoleList }!!.size)
        main.findViewById<View>(R.id.cvGuideCard).performClick()
        // The guide card shows the timeline access toast instead of starting the video.
        assertEquals(main.getString(R.string.timeline_access), ShadowToast.getTextOfLatestToast())
        assertNull(nextStarted(VideoActivity::class.java))
    }

    @Test
    fun eachMenuEntryOpensItsScreen() {
        logIn()
        val main = StartLauncher.launch()
        // Selecting the item switches the nav host to the menu fragment. The next line waits until
        // its entries are shown.
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_menu
        await { shown(main, R.id.menuProfile) }
        // These entries start app screens, checked by class. The entries that start implicit
        // intents are checked after them, by action and data.
        val screens = mapOf(
            R.id.menuProfile to ProfileActivity::class.java, R.id.menuInvitationRelative to InvitationsReceivedActivity::class.java,
            R.id.menuPositionsRelative to RoleActivity::class.java, R.id.menuMyShipments to ReportsHistoryActivity::class.java,
            R.id.menuSyncHistory to SyncHistoryActivity::class.java, R.id.menuSupervisionRelative to SupervisionActivity::class.java)
        // nextStarted takes each entry's intent off the queue before the next click, so a later
        // click cannot satisfy an earlier entry.
        for ((entry, screen) in screens) {
            main.findViewById<View>(entry).performClick()
            assertNotNull(screen.simpleName, nextStarted(screen))
        }
        main.findViewById<View>(R.id.menuHelpRelative).performClick()
        // The manual opens as an ACTION_VIEW of a link ending in .pdf.
        assertNotNull("the manual", nextStarted { it.action == Intent.ACTION_VIEW && it.dataString!!.endsWith(".pdf") })
        main.findViewById<View>(R.id.menuPrivacyRelative).performClick()
        assertNotNull("the terms", nextStarted { it.action == Intent.ACTION_VIEW && it.dataString!!.contains("privacy") })
        main.findViewById<View>(R.id.menuDatabaseRelative).performClick()
        // Sharing the database goes through a chooser intent.
        assertNotNull("the database is shared", nextStarted { it.action == Intent.ACTION_CHOOSER })
        main.findViewById<View>(R.id.menuHelpSupport).performClick()
        // Safe-call with == true, because intents without data would otherwise throw while the
        // poll scans the queue.
        assertNotNull("support chat with the user's data", nextStarted { it.dataString?.contains("whatsapp") == true })
        main.findViewById<View>(R.id.menuMonitorSupport).performClick()
        // The data usage monitor opens as a fragment under this tag rather than as an activity.
        assertNotNull(await { (main as FragmentActivity).supportFragmentManager.findFragmentByTag("monitor_data_usage_fragment") as? MonitorDataUsageFragment })

        main.findViewById<View>(R.id.menuSyncRelative).performClick()
        // The sync entry first asks for confirmation, and only its positive button starts
        // SyncActivity.
        val confirm = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } as? androidx.appcompat.app.AlertDialog }
        confirm!!.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        assertNotNull("receive data", nextStarted(SyncActivity::class.java))
    }

    /** Receive data tapped twice: when the open visits come again, one confirmation shows, not one per tap. */
    @Test
    fun receiveDataTappedTwiceAsksOncePerAnswerOfTheOpenVisits() {
        logIn()
        val main = StartLauncher.launch() as FragmentActivity
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_menu
        await { shown(main, R.id.menuSyncRelative) }
        // Each of the two taps is answered with the negative button, so neither starts the sync
        // screen.
        repeat(2) {
            main.findViewById<View>(R.id.menuSyncRelative).performClick()
            (await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } } as androidx.appcompat.app.AlertDialog)
                .getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick()
        }
        // getShownDialogs keeps every dialog shown so far, so the count is taken as a baseline to
        // measure only the dialogs that come next.
        val shownBefore = ShadowDialog.getShownDialogs().size
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!.childFragmentManager.fragments
            .filterIsInstance<MenuFragment>().single().menuViewModel.getOpenVisit()
        await { ShadowDialog.getShownDialogs().size.takeIf { it > shownBefore } }
        // Idling lets any further queued dialog show before counting, so a second one would fail
        // the equality.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, ShadowDialog.getShownDialogs().size - shownBefore)
    }

    @Test
    fun supervisionListsSubordinatesTheirRouteAndTheMapOfVisits() {
        logIn()
        val screen = Robolectric.buildActivity(SupervisionActivity::class.java).setup()
        val supervision = screen.get()
        val list = supervision.findViewById<RecyclerView>(R.id.recyclerViewSubordinates)
        // Each position is scrolled to so its holder gets bound. findViewHolderForAdapterPosition
        // returns null for positions that are not laid out.
        val luis = await { (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.scrollToPosition(it); list.findViewHolderForAdapterPosition(it)?.itemView }
            .firstOrNull { it.findViewById<TextView>(R.id.usernameSubordinate)?.text == "Luis Paz" } }
        assertNotNull("Luis in the list", luis)
        luis!!.findViewById<View>(R.id.cardSubordinate).performClick()

        // Tapping the subordinate loads the route. The poll waits until the list is shown and
        // holds at least one visit.
        val route = await { supervision.findViewById<RecyclerView>(R.id.routesSubordinatesRecycler)?.takeIf { it.isShown && it.adapter!!.itemCount > 0 } }
        assertNotNull("Luis's visit today", route)
        supervision.findViewById<View>(R.id.goToSupervisionMap).performClick()
        val map = await { supervision.supportFragmentManager.fragments.filterIsInstance<SupervisionMapFragment>().firstOrNull() }
        // One visit today gives one group. takeIf keeps polling while the adapter is missing or
        // empty.
        assertEquals("the visit on the map's list", 1, await { map!!.binding.listMapAssistance.expandableListAdapter?.groupCount?.takeIf { it > 0 } })

        // a rotation recreates the map, for the same subordinate
        val again = screen.recreate().get().supportFragmentManager.fragments.filterIsInstance<SupervisionMapFragment>().single()
        // The recreated map fragment is rebuilt from its saved arguments, so roleId still names
        // the subordinate's role.
        assertEquals(subordinateRole, again.requireArguments().getInt("roleId"))
    }

    /** The supervision download clears the subordinates' plans only: the user's own work plan and its place stay. */
    @Test
    fun supervisionDownloadKeepsTheUsersOwnWorkPlanAndItsPlaces() {
        logIn()
        // The writable database lets the test insert rows directly, without going through the
        // DAOs.
        val db = FieldDatabase.getDatabase(app).openHelper.writableDatabase
        val own = dataStore.getRoleSelectedSync()!!
        // the sync stored Ana's "Weekly route"; one place of it
        val plan = db.query("SELECT id FROM work_plan WHERE role_id = ?", arrayOf<Any>(own)).use { it.moveToFirst(); it.getInt(0) }
        // Adds one place row under that plan and the own role, so the test can check that the
        // download leaves it in place.
        db.execSQL("INSERT INTO work_plan_place (work_plan_id, role_id, place_id) VALUES (?, ?, 1)", arrayOf<Any>(plan, own))
        val supervision = Robolectric.buildActivity(SupervisionActivity::class.java).setup().get()
        val list = supervision.findViewById<RecyclerView>(R.id.recyclerViewSubordinates)
        await { (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.scrollToPosition(it); list.findViewHolderForAdapterPosition(it)?.itemView }
            .firstOrNull { it.findViewById<TextView>(R.id.usernameSubordinate)?.text == "Luis Paz" } }!!.findViewById<View>(R.id.cardSubordinate).performClick()
        // Waits until the view model's resource reports SUCCESS, which marks the end of the
        // download for the tapped subordinate.
        assertNotNull("download done", await { supervision.viewModel.source.value?.takeIf { it.status == Resource.Status.SUCCESS } })

        // Counts a table's rows under the own role. The table name is put into the SQL string and
        // is only ever one of the two fixed names below.
        fun count(table: String) = db.query("SELECT count(*) FROM $table WHERE role_id = ?", arrayOf<Any>(own)).use { it.moveToFirst(); it.getInt(0) }
        // 1 to 1 means the own plan and the place inserted above both survived the download.
        assertEquals("own work plan and its place", 1 to 1, count("work_plan") to count("work_plan_place"))
    }

    /** The subordinate roles downloaded for the supervisor's role are stored under their own ids and names. */
    @Test
    fun foreignRolesOfTheGivenRoleAreStoredAsTheirOwn() {
        logIn()
        val model = Robolectric.buildActivity(SupervisionActivity::class.java).setup().get().viewModel
        // The repository is a private field of the view model, reached by reflection. Renaming the
        // field makes this lookup throw NoSuchFieldException.
        val repository = model.javaClass.getDeclaredField("repository").apply { isAccessible = true }.get(model) as RoutesSubordinatesRepository
        // fun1 is called directly with the selected own role id, outside any screen flow.
        runBlocking(Dispatchers.IO) { repository.fun1(dataStore.getRoleSelectedSync()!!) }
        // is_own = 0 limits the match to roles stored as foreign. If the row is missing, the query
        // gives null and the equality fails.
        assertEquals("Promoter north", FieldDatabase.getDatabase(app).query("SELECT role_dsc FROM role WHERE id = ? AND is_own = 0", arrayOf("$subordinateRole"))
            .use { if (it.moveToFirst()) it.getString(0) else null })
    }

    /** A 503 (maintenance) opens the server-down dialog, which its button closes; no answer at all shows the connection alert. */
    @Test
    fun supervisionErrorsShowTheServerDownDialogOrTheConnectionAlert() {
        logIn()
        // From here on the server replies in maintenance mode, which the test expects before the
        // supervision screen loads.
        server.inMaintenance = true
        val supervision = Robolectric.buildActivity(SupervisionActivity::class.java).setup().get()
        // Found by its tag. as? keeps the block null until a fragment of that type has been added.
        val down = await { supervision.supportFragmentManager.findFragmentByTag("serverMaintenanceFailDialogFragment") as? ServerDownDialogFragment }
        down!!.requireView().findViewById<View>(R.id.btn_accept).performClick()
        // The dialog counts as closed once it is no longer added to its fragment manager.
        assertNotNull("closed", await { down.takeIf { !it.isAdded } })

        // With the server stopped, the next request gets no reply at all, unlike the maintenance
        // reply above.
        server.stop()
        Robolectric.buildActivity(SupervisionActivity::class.java).setup()
        val alert = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } as? androidx.appcompat.app.AlertDialog }
        // The alert's message is read from the standard message view and compared with the
        // server_unavailable string.
        assertEquals(app.getString(R.string.server_unavailable), alert!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    @Test
    fun trackedActionsCarryTheUserAndTheRoleSelectedOnHome() {
        logIn()
        val main = StartLauncher.launch() as BaseActivity
        // The action is registered directly through the base view model, with only a comment. The
        // user and role come from the stored state.
        main.baseViewModel.registerActionOnTrackingActionUser(commentToRegister = "Home opened")
        val row = await { FieldDatabase.getDatabase(app).query("SELECT user_id, role_id FROM tracking_action_user WHERE comment = ?", arrayOf("Home opened"))
            .use { if (it.moveToFirst()) it.getInt(0) to it.getInt(1) else null } }
        // The expected pair comes from the data store: the user id stored at login and the role
        // that logIn selected.
        assertEquals(dataStore.userIdSync to dataStore.getRoleSelectedSync(), row)
    }

    @Test
    fun locationPermissionDialogAsksForThePermissionItExplainsAndClosesWithTheAnswer() {
        // A plain AppCompatActivity hosts the dialog, so this test needs neither a login nor the
        // server.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = LocationPermissionDialogFragment().apply {
            // The dialog reads the permission it explains and the request code from these argument
            // keys.
            arguments = bundleOf("manifestPermission" to Manifest.permission.ACCESS_BACKGROUND_LOCATION, "requestCode" to 1001)
        }
        dialog.show(host.supportFragmentManager, "grant_location")
        // Idling commits the show transaction, so requireView has a view to return.
        shadowOf(Looper.getMainLooper()).idle()
        dialog.requireView().findViewById<View>(R.id.btn_got_it).performClick()
        // Robolectric records the host's last permission request, which must hold only the
        // permission given in the arguments.
        val request = shadowOf(host).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION), request.requestedPermissions.toList())
        // Feeding a granted answer back through the host lets the dialog react to it. The dialog
        // must then be removed.
        host.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!dialog.isAdded)
    }

    @Test
    fun supportCopiesTheUsersDataAndTrackingShowsTheLog() {
        logIn()
        val support = Robolectric.buildActivity(SupportActivity::class.java).setup().get()
        support.findViewById<View>(R.id.copyMyInfo).performClick()
        val clipboard = app.getSystemService(ClipboardManager::class.java)
        val copied = await { clipboard.primaryClip?.getItemAt(0)?.text?.toString() }
        // The copied text must contain the user's email and a role description containing
        // "Promoter", both stored by the sync. The text itself is the failure message.
        assertTrue(copied, copied!!.contains("ana@example.com") && copied.contains("Promoter"))

        val tracking = Robolectric.buildActivity(ReportTrackingActivity::class.java).setup().get()
        // notifyLiveData = true publishes the log line to observers, which is how the tracking
        // screen opened above receives it.
        FieldLog.d("HomeJobsTest", "visit started", notifyLiveData = true)
        assertNotNull(await { tracking.findViewById<TextView>(R.id.trackingText).text.takeIf { it.contains("visit started") } })
    }

    /** Before the first sync no email of the user is stored, none marked main. */
    @Test
    fun supportCopiesTheUsersDataWhenNoMainEmailIsStored() {
        // Without the sync, only the user stored at login exists, so the copied data can rely on
        // the name alone.
        logIn(sync = false)
        Robolectric.buildActivity(SupportActivity::class.java).setup().get().findViewById<View>(R.id.copyMyInfo).performClick()
        val copied = await { app.getSystemService(ClipboardManager::class.java).primaryClip?.getItemAt(0)?.text?.toString() }
        assertTrue(copied, copied!!.contains("Demo User"))
    }

    /** Each visit of the subordinate's day is its own item of the route. */
    @Test
    fun supervisionListsEachVisitOfTheSubordinatesDay() {
        // A second place is added on the server before login. The visit below refers to it by its
        // name.
        server.addPlace(1, "Kiosk", "Main street 9", 19.4330, -99.1340, "Mexico", "CDMX", "Centro", "06000")
        // A later visit on the same day, so the subordinate's route holds two visits.
        server.addVisit(subordinateRole, "Kiosk", today, VisitStatus.CLOSED.index, "100000", "103000")
        logIn()
        val supervision = Robolectric.buildActivity(SupervisionActivity::class.java).setup().get()
        val list = supervision.findViewById<RecyclerView>(R.id.recyclerViewSubordinates)
        await { (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.scrollToPosition(it); list.findViewHolderForAdapterPosition(it)?.itemView }
            .firstOrNull { it.findViewById<TextView>(R.id.usernameSubordinate)?.text == "Luis Paz" } }!!.findViewById<View>(R.id.cardSubordinate).performClick()

        val route = await { supervision.findViewById<RecyclerView>(R.id.routesSubordinatesRecycler)?.takeIf { it.isShown && it.adapter!!.itemCount > 0 } }
        // Two visits on the same day must give two items, not one merged item.
        assertEquals(2, route!!.adapter!!.itemCount)
    }
}
