/*
 * Runs synchronisation, its history screens and push handling in Robolectric against a
 * BackendStandIn that is started before each test and ended through SyncedUser.end after it. Each
 * test logs in through SyncedUser.logIn, choosing whether the login syncs and whether queued work
 * runs, and then seeds rows through db, whose block has the database's DAOs and query in scope.
 * Results are read back from the database, from activities built with Robolectric, from the next
 * start recorded by the application shadow, or from WorkManager. The server field and the state
 * held in SyncedUser are shared by all tests, so logIn has to follow startServer.
 */
package com.rennetec.iii.ui.synchronization

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.FirebaseMessagingService
import com.rennetec.iii.MainActivity
import com.rennetec.iii.R
import com.rennetec.iii.communication.remote.ConfigRemoteDataSource
import com.rennetec.iii.communication.service.ConfigService
import com.rennetec.iii.db.FieldDatabase
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.FocusTaskCreated
import com.rennetec.iii.db.model.Sync
import com.rennetec.iii.enums.NotificationAction
import com.rennetec.iii.enums.SendStatus
import com.rennetec.iii.enums.VisitStatus
import com.rennetec.iii.repository.CommonRepository
import com.rennetec.iii.repository.ConfigRepository
import com.rennetec.iii.repository.NotificationRepository
import com.rennetec.iii.repository.TicketRepository
import com.rennetec.iii.service.NotificationFirebaseService
import com.rennetec.iii.start.StartLauncher
import com.rennetec.iii.stub.server.BackendStandIn
import com.rennetec.iii.ui.splash.SplashActivity
import com.rennetec.iii.ui.synchronization.SyncedUser.app
import com.rennetec.iii.ui.synchronization.SyncedUser.await
import com.rennetec.iii.ui.synchronization.SyncedUser.db
import com.rennetec.iii.ui.synchronizationHistory.SyncHistoryActivity
import com.rennetec.iii.ui.tickets.detail.TicketDetailActivity
import com.rennetec.iii.utilities.Utilities
import com.rennetec.iii.workers.SyncWorker
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

/** Synchronisation, sync history and push notifications, against the database and the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class SyncJobsTest {

    /**
     * Set anew before each test by startServer.
     */
    private lateinit var server: BackendStandIn

    @Before
    fun startServer() {
        // Started before any login, since logIn and the repositories talk to this server.
        server = BackendStandIn(0).start()
        // The seeded user is the one SyncedUser.logIn signs in with.
        server.seedUser(SyncedUser.EMAIL, "secret")
    }

    @After
    fun stopServer() = SyncedUser.end(server)

    /**
     * Counts work plans titled Weekly route, the plan a sync from this server downloads; 0 means
     * nothing was downloaded, 1 means one sync stored it once.
     */
    private fun workPlans() = db { query("SELECT COUNT(*) FROM work_plan WHERE title = ?", arrayOf("Weekly route"))
        .use { it.moveToFirst(); it.getInt(0) } }

    /** Starts the synchronisation from the main screen as the menu does; the intent it hands over next. */
    private fun syncFromMainScreen(): Pair<SyncActivity, Intent?> {
        // The cast fails the test unless the app opens on MainActivity.
        val main = StartLauncher.launch() as MainActivity
        // Clears earlier recorded starts, so the next read is the intent that startActivityAndSync
        // issues.
        shadowOf(app).clearNextStartedActivities()
        SyncActivity.startActivityAndSync(main, Sync.Trigger.User)
        // Robolectric only records the start, so the SyncActivity is built here from that intent.
        val sync = Robolectric.buildActivity(SyncActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Waits up to 90 seconds for the start the sync screen makes when it is done; the intent
        // is null if none comes.
        return sync to await(90_000) { shadowOf(app).nextStartedActivity }
    }

    @Test
    fun userSyncRunsEveryStepAgainstTheServerAndEndsAtTheMainScreen() {
        // Logs in without syncing but with work running, so the sync below is the first one to
        // download the plans.
        SyncedUser.logIn(server, sync = false, runWork = true)
        val (sync, next) = syncFromMainScreen()

        assertEquals(SplashActivity::class.java.name, next?.component?.className)
        // The sync screen finishes itself once it hands over to the splash screen.
        assertTrue(sync.isFinishing)
        assertEquals(1, workPlans())
        // The last successful sync row must record the user trigger.
        val last = db { syncDao().getLastSyncSuccess() }!!
        assertEquals(Sync.Trigger.User.index, last.started_by)
        // A fresh launch after the sync still lands on MainActivity.
        assertEquals(MainActivity::class.java, StartLauncher.launch()::class.java)
    }

    @Test
    fun aResetWhoseWorkPlanZipCannotBeUnpackedFailsAndKeepsTheWorkPlans() {
        SyncedUser.logIn(server, sync = true)
        // The repository is taken from the Hilt entry point on the application.
        val workPlanRepository = EntryPointAccessors.fromApplication(app, CommonRepository.RepositoryDependencies::class.java).workPlanRepository()

        // Passing true with a zip that is not on disk must return false rather than clear the
        // stored plans.
        assertFalse(db { workPlanRepository.processWorkPlanData(app, true, "missing.zip") })
        // The plan stored by the login sync is still there.
        assertEquals(1, workPlans())
    }

    @Test
    fun aResetWhoseUserConfigOrTicketZipCannotBeUnpackedFailsAndKeepsTheirRows() {
        SyncedUser.logIn(server, sync = true)
        val users = EntryPointAccessors.fromApplication(app, TicketRepository.RepositoryDependencies::class.java).userRepository()
        val tickets = EntryPointAccessors.fromApplication(app, NotificationRepository.RepositoryDependencies::class.java).ticketRepository()
        // ConfigRepository is built by hand on a Retrofit client pointed at the server and on the
        // app database.
        val config = ConfigRepository(ConfigRemoteDataSource(Retrofit.Builder().baseUrl(server.baseUrl()).build()
            .create(ConfigService::class.java)), FieldDatabase.getDatabase(app))
        // Row counts of role and workflow, in that order.
        fun rows() = db { listOf("role", "workflow").map { t -> query("SELECT COUNT(*) FROM $t", emptyArray<Any>()).use { it.moveToFirst(); it.getInt(0) } } }
        val before = rows()

        // All three run in one db block, each given true and a zip that is not there.
        val processed = db { listOf(users.processUserData(app, true, "missing.zip"), config.processConfig(app, true, "missing.zip"),
            tickets.processTicketData(app, true, "missing.zip")) }
        // Results and row counts are compared as one pair, so a failure message shows both.
        assertEquals(listOf(false, false, false) to before, processed to rows())
        // Checks that the login sync left rows, since two zero counts would match without proving
        // anything was kept.
        assertTrue(before.all { it > 0 })
    }

    @Test
    fun syncIsRefusedWhileAReportIsPending() {
        SyncedUser.logIn(server, sync = false, runWork = true)
        // A focus task not yet sent is the pending report that makes the screen refuse to sync.
        db { focusTaskCreatedDAO().insert(FocusTaskCreated(focusTaskId = 5, projectId = 1, sendStatus = SendStatus.NOT_SEND)) }
        val (_, next) = syncFromMainScreen()

        // The splash screen comes back at once, without the 90 second wait running out.
        assertEquals("the screen hands back at once", SplashActivity::class.java.name, next?.component?.className)
        assertEquals("nothing downloaded", 0, workPlans())
        // No sync row is written for today.
        assertTrue(db { syncDao().getSyncsByDate(Utilities.getTodayDate().toString()) }.isEmpty())
    }

    @Test
    fun aFailedSyncTodayShowsTheLastSyncFailDialogOnTheMainScreen() {
        SyncedUser.logIn(server, sync = true)
        // A sync row for today started by the system, failed with FailGetTicketData, whose extra
        // text the dialog must show.
        db { syncDao().insert(Sync().apply {
            started_by = Sync.Trigger.System.index; error_id = Sync.Error.FailGetTicketData.errorId; extra = "no answer"
            date = Utilities.getTodayDate().toString(); time = "07:00"
        }) }
        val main = StartLauncher.launch() as MainActivity

        // Waits until the dialog fragment is attached and has a view.
        val dialog = await { main.supportFragmentManager.fragments.filterIsInstance<LastSyncFailDialogFragment>().firstOrNull()?.view }
        assertNotNull("the failed sync is offered again", dialog)
        // The description shown must contain the stored extra.
        assertTrue(dialog!!.findViewById<TextView>(R.id.textViewSyncErrorDescription).text.contains("no answer"))
        dialog.findViewById<View>(R.id.buttonTryLaterSyncError).performClick()
        // true.takeIf turns the condition into the non-null value await waits for; it holds once
        // no LastSyncFailDialogFragment is left.
        assertNotNull(await { true.takeIf { main.supportFragmentManager.fragments.none { it is LastSyncFailDialogFragment } } })
    }

    @Test
    fun reportsHistoryShowsTheDaysVisitsThePendingReportsTheServerQueueAndKeepsTheMobileDataChoice() {
        SyncedUser.logIn(server, sync = true)
        val today = Utilities.getTodayDate()
        db {
            // Takes the first role and place ids from the synced data, so the inserted visits
            // refer to rows that exist.
            val role = query("SELECT id FROM role LIMIT 1", emptyArray<Any>()).use { it.moveToFirst(); it.getInt(0) }
            val place = query("SELECT id FROM place LIMIT 1", emptyArray<Any>()).use { it.moveToFirst(); it.getInt(0) }
            fVisitDAO().insert(FVisit(uuid = "v-today", workingDate = today, visitStatusId = VisitStatus.CLOSED.index, roleId = role,
                placeId = place, send = SendStatus.SEND.index))
            // A closed, sent visit dated one below today, which the day's list must leave out.
            fVisitDAO().insert(FVisit(uuid = "v-before", workingDate = today - 1, visitStatusId = VisitStatus.CLOSED.index, roleId = role,
                placeId = place, send = SendStatus.SEND.index))
            // A focus task not yet sent, counted among the pending reports.
            focusTaskCreatedDAO().insert(FocusTaskCreated(focusTaskId = 5, projectId = 1, sendStatus = SendStatus.NOT_SEND))
        }
        val history = Robolectric.buildActivity(ReportsHistoryActivity::class.java).setup().get()

        assertNotNull("the server's queue is asked", await {
            // Waits until the server queue count text equals the all-processed string, which shows
            // that the screen asked the server.
            history.findViewById<TextView>(R.id.countPendingQueueReports).text.toString().takeIf { it == history.getString(R.string.reports_all_processed_on_Server) }
        })
        val visits = history.findViewById<ExpandableListView>(R.id.visits)
        // One group means only today's visit is listed.
        assertNotNull("only the day's visit is listed", await { visits.expandableListAdapter?.groupCount?.takeIf { it == 1 } })
        val box = history.findViewById<CheckBox>(R.id.mobileDataCheckBox)
        // With no choice stored, the box starts checked.
        assertTrue("mobile data is used unless refused", box.isChecked)
        box.performClick()
        // The stored choice is read in a blocking call and awaited until it turns false after the
        // click.
        assertNotNull(await { db { runBlocking { SyncedUser.dataStore.getValueCheckBoxUseDataMobile() } }.takeIf { !it } })
    }

    @Test
    fun syncHistoryListsTodaysSynchronisations() {
        SyncedUser.logIn(server, sync = false)
        // A sync row for today at 09:30, started by the user.
        db { syncDao().insert(Sync().apply {
            started_by = Sync.Trigger.User.index; date = Utilities.getTodayDate().toString(); time = "09:30"
        }) }
        val history = Robolectric.buildActivity(SyncHistoryActivity::class.java).setup().get()
        // The history must list exactly that one row.
        assertNotNull(await { history.adapter.itemCount.takeIf { it == 1 } })
    }

    @Test
    fun pushIsStoredDispatchedByTypeAndOpensItsTicketFromTheNotificationsTab() {
        SyncedUser.logIn(server, sync = true)
        // Notification 11 carries two actions: ADD_TICKET for ticket 42 with code P1-7 and a null
        // roleId, and FORCE_SYNC at 02:00 UTC.
        val push = JSONObject().put("data", JSONObject().put("message", JSONObject().put("notification", JSONObject()
            .put("id", 11).put("actions", JSONArray()
                .put(JSONObject().put("id", NotificationAction.ADD_TICKET.index).put("type", 6).put("roleId", JSONObject.NULL)
                    .put("extras", JSONObject().put("ticketId", 42).put("ticketCode", "P1-7")))
                .put(JSONObject().put("id", NotificationAction.FORCE_SYNC.index).put("type", 3)
                    .put("extras", JSONObject().put("forceSync", 0).put("time", "02:00").put("timeZone", "UTC")))))))
        // The payload is put under the default extra of a messaging-event intent, and startCommand
        // hands that intent to the service.
        Robolectric.buildService(NotificationFirebaseService::class.java,
            Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtra("default", push.toString())).create().startCommand(0, 1)

        // Waits for a stored notification with the ADD_TICKET action.
        val stored = await { db { notificationDAO().getNotificationsByActions(listOf(NotificationAction.ADD_TICKET.index)) }.firstOrNull() }
        assertNotNull("the ticket push is stored", stored)
        // The forced sync shows up as unique work under SyncWorker.TAG_SERVICE_SYNC_UNIQUE.
        assertNotNull("a forced sync is queued", await {
            WorkManager.getInstance(app).getWorkInfosForUniqueWork(SyncWorker.TAG_SERVICE_SYNC_UNIQUE).get().takeIf { it.isNotEmpty() }
        })
        // Exactly one sync history row is started by the notification trigger.
        assertEquals(1, db { query("SELECT COUNT(*) FROM sync_history WHERE started_by = ?", arrayOf(Sync.Trigger.Notification.index))
            .use { it.moveToFirst(); it.getInt(0) } })

        val main = StartLauncher.launch() as MainActivity
        // Switches to the notifications tab the same way a tap on the bottom bar does.
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_notifications
        val row = await {
            val list = main.findViewById<RecyclerView>(R.id.recyclerNotifications) ?: return@await null
            // Measures and lays the list out at 1080 by 1920 on every look, so that a view holder
            // exists for position 0 once the adapter has data.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(0)?.itemView
        }!!
        // Clears earlier starts, so the next read is the one caused by the tap.
        shadowOf(app).clearNextStartedActivities()
        row.findViewById<View>(R.id.container).performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(TicketDetailActivity::class.java.name, opened.component?.className)
        // The ticket id from the push extras, 42, arrives as a long extra.
        assertEquals(42L, opened.getLongExtra("ticketId", -1))
    }

    @Test
    fun aProductScopePushIsStoredForEachActiveRole() {
        SyncedUser.logIn(server, sync = true)
        // Sorted ids of the active roles, compared below with the stored rows.
        val roles = db { roleDAO().getActiveRoles().map { it.id }.sorted() }
        assertTrue("the synced user has active roles", roles.isNotEmpty())
        // Notification 12 has one UPDATE_PRODUCT_SCOPE action with empty extras and no roleId.
        val push = JSONObject().put("data", JSONObject().put("message", JSONObject().put("notification", JSONObject()
            .put("id", 12).put("actions", JSONArray().put(JSONObject().put("id", NotificationAction.UPDATE_PRODUCT_SCOPE.index).put("type", 5).put("extras", JSONObject()))))))
        Robolectric.buildService(NotificationFirebaseService::class.java,
            Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtra("default", push.toString())).create().startCommand(0, 1)

        // Reads every role_id stored for this action, sorted, until the list equals the active
        // roles, which means one row was stored per active role.
        assertEquals(roles, await { db { query("SELECT role_id FROM notification WHERE action_id = ?", arrayOf(NotificationAction.UPDATE_PRODUCT_SCOPE.index))
            .use { c -> generateSequence { if (c.moveToNext()) c.getInt(0) else null }.toList().sorted() } }.takeIf { it == roles } })
    }

    @Test
    fun aPushActionWithoutExtrasIsStored() {
        SyncedUser.logIn(server, sync = false)
        // Notification 13 has a single PARAMETERS action with no extras key at all.
        val push = JSONObject().put("data", JSONObject().put("message", JSONObject().put("notification", JSONObject()
            .put("id", 13).put("actions", JSONArray().put(JSONObject().put("id", NotificationAction.PARAMETERS.index).put("type", 3))))))
        Robolectric.buildService(NotificationFirebaseService::class.java,
            Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtra("default", push.toString())).create().startCommand(0, 1)

        // Waits until exactly one row with id 13 and that action is stored.
        assertNotNull("the push is stored", await { db { query("SELECT COUNT(*) FROM notification WHERE notification_id = 13 AND action_id = ?",
            arrayOf(NotificationAction.PARAMETERS.index)).use { it.moveToFirst(); it.getInt(0) } }.takeIf { it == 1 } })
    }
}
