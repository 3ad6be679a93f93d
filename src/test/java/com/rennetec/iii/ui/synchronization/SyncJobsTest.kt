package com.rennetec.iii.ui.synchronization

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.rennetec.iii.MainActivity
import com.rennetec.iii.MainApplication
import com.rennetec.iii.R
import com.rennetec.iii.db.FieldDatabase
import com.rennetec.iii.db.model.Notification
import com.rennetec.iii.db.model.Role
import com.rennetec.iii.db.model.Sync
import com.rennetec.iii.db.model.User
import com.rennetec.iii.start.StartLauncher
import com.rennetec.iii.stub.server.BackendStandIn
import com.rennetec.iii.ui.splash.SplashActivity
import com.rennetec.iii.ui.tickets.detail.TicketDetailActivity
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.Base64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Synchronisation from the main screen against the back-end stand-in; the notifications tab from stored pushes. */
@RunWith(RobolectricTestRunner::class)
class SyncJobsTest {

    @After
    fun endProcess() = StartLauncher.endProcess()

    @Test
    fun notificationsTabListsStoredPushAndOpensItsTicket() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        StartLauncher.storeUser(app, User(userId = 7, firstName = "Ana", lastName = "Ruiz"), "ana@example.com", "a-session-token")
        runBlocking(Dispatchers.IO) {
            val database = FieldDatabase.getDatabase(app)
            database.roleDAO().insert(Role(id = 1, roleDsc = "Promoter", projectId = 3, isOwn = 1))
            // action 20: ADD_TICKET
            database.notificationDAO().insert(Notification(notificationId = 11, actionId = 20, roleId = 1,
                timestampReceived = (System.currentTimeMillis() / 1000).toInt(), deleted = 0, seen = 0,
                extra = "{\"ticketId\":42}", parentNotificationId = -1))
        }
        val main = StartLauncher.launch() as MainActivity

        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_notifications
        idle()
        val list = main.findViewById<RecyclerView>(R.id.recyclerNotifications)
        assertEquals(1, list.adapter?.itemCount)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        shadowOf(app).clearNextStartedActivities()
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.container).performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(TicketDetailActivity::class.java.name, opened.component?.className)
        assertEquals(42L, opened.getLongExtra("ticketId", -1))
    }

    @Test
    fun userSyncRunsEveryStepAgainstTheServerAndEndsAtTheMainScreen() {
        val server = BackendStandIn(0).start()
        try {
            server.seedUser("ana@example.com", "secret")
            System.setProperty("iii.server.url", server.baseUrl())
            val app = RuntimeEnvironment.getApplication() as MainApplication
            val token = JSONObject(post(server.baseUrl() + "3.0/user/login",
                "Basic " + Base64.getEncoder().encodeToString("ana@example.com:secret".toByteArray()))).getString("token")
            val info = JSONObject(post(server.baseUrl() + "5.0/user/getUserInfo", "Bearer $token"))
            StartLauncher.storeUser(app, User(userId = info.getInt("userId"), firstName = "Ana", lastName = "Ruiz"), "ana@example.com", token)
            val main = StartLauncher.launch() as MainActivity
            shadowOf(app).clearNextStartedActivities()

            SyncActivity.startActivityAndSync(main, Sync.Trigger.User)
            val sync = Robolectric.buildActivity(SyncActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            var next: Intent? = null
            val until = System.currentTimeMillis() + 90_000
            while (next == null && System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                Thread.sleep(20)
                next = shadowOf(app).nextStartedActivity
            }
            assertEquals(SplashActivity::class.java.name, next?.component?.className)
            assertTrue(sync.isFinishing)
            FieldDatabase.getDatabase(app).query("SELECT title FROM work_plan", emptyArray<Any>()).use {
                assertTrue("work plan stored", it.moveToFirst() && it.getString(0) == "Weekly route")
            }
            assertEquals(MainActivity::class.java, StartLauncher.launch()::class.java)
        } finally {
            server.stop()
            System.clearProperty("iii.server.url")
        }
    }

    private fun post(url: String, authorization: String): String {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Authorization", authorization)
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use { it.write("specifications=sync-test".toByteArray()) }
        return connection.inputStream.bufferedReader().readText()
    }

    private fun idle() = repeat(40) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(25)
    }
}
