package com.rennetec.iii.workers

import android.app.AlarmManager
import android.app.job.JobScheduler
import android.content.Context
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.gson.JsonObject
import com.rennetec.iii.BaseActivity
import com.rennetec.iii.MainApplication
import com.rennetec.iii.broadcast.FocusTaskAlarmPendingReceiver
import com.rennetec.iii.db.FieldDatabase
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.Place
import com.rennetec.iii.db.model.Role
import com.rennetec.iii.db.model.User
import com.rennetec.iii.enums.FocusTaskType
import com.rennetec.iii.enums.VisitStatus
import com.rennetec.iii.service.LocalNotificationService
import com.rennetec.iii.start.StartLauncher
import com.rennetec.iii.stub.server.BackendStandIn
import com.rennetec.iii.utilities.Utilities
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.time.LocalTime
import java.util.Base64
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The focus-task download of a started visit (BaseActivity.startFocusTaskWorker, as the visit's
 * check-in enqueues it), against the back-end stand-in's focus tasks of the place.
 */
@RunWith(RobolectricTestRunner::class)
class FocusTaskTest {

    class Screen : BaseActivity()

    private val app get() = RuntimeEnvironment.getApplication() as MainApplication
    private val server = BackendStandIn(0).start()
    private val executor = Executors.newFixedThreadPool(2)

    @After
    fun stop() {
        server.stop()
        System.clearProperty("iii.server.url")
        executor.shutdownNow()
        StartLauncher.endProcess()
    }

    @Test
    fun theVisitsFocusTasksAreStoredAnnouncedAndTheirAlarmSet() {
        // the task starts at 23:59 today: a run in the day's last minutes waits for the next day
        LocalTime.now().let { if (it.isAfter(LocalTime.of(23, 57))) Thread.sleep(Duration.between(it, LocalTime.MAX).toMillis() + 2_000) }
        server.seedUser("ana@example.com", "secret")
        System.setProperty("iii.server.url", server.baseUrl())
        val login = URL(URL(server.baseUrl()), "3.0/user/login").openConnection() as HttpURLConnection
        login.requestMethod = "POST"; login.doOutput = true
        login.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString("ana@example.com:secret".toByteArray()))
        login.outputStream.use { it.write("specifications=device-1".toByteArray()) }
        val token = JSONObject(login.inputStream.bufferedReader().readText()).getString("token")
        StartLauncher.storeUser(app, User(userId = 1, firstName = "Ana"), "ana@example.com", token)
        StartLauncher.resetWorkManager()
        WorkManager.initialize(app, Configuration.Builder().setDefaultProcessName(app.packageName).setExecutor(executor).build())
        forgetJobIntentServiceQueues()
        // a started visit of today to the place; the server has a task there (and one at another place)
        val db = FieldDatabase.getDatabase(app)
        runBlocking(Dispatchers.IO) {
            db.roleDAO().insert(Role(id = 7, roleDsc = "Promoter", projectId = 3))
            db.placeDAO().insert(Place(id = 50, placeDscDB = "Corner store"))
            db.fVisitDAO().insert(FVisit(uuid = "visit-a", projectId = 3, roleId = 7, placeId = 50,
                fVisitPivotId = 900, workingDate = Utilities.getTodayDate(), visitStatusId = VisitStatus.INITIATED.index))
        }
        val attributes = JsonObject().apply { addProperty("tag", "Restock"); addProperty("start_time", "23:59") }
        val id = server.addFocusTask(3, 50, FocusTaskType.GENERIC.index, "Generic", 40, attributes)
        server.addFocusTask(3, 51, FocusTaskType.GENERIC.index, "Generic", 40, attributes)

        Robolectric.buildActivity(Screen::class.java).setup().get().startFocusTaskWorker(50, 3)
        val work = StartLauncher.await {
            WorkManager.getInstance(app).getWorkInfosForUniqueWork("focus_task_work").get().takeIf { it.isNotEmpty() && it.all { w -> w.state.isFinished } }
        }
        assertNotNull("focus_task_work did not finish", work)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(WorkInfo.State.SUCCEEDED, work!!.last().state)

        assertEquals(listOf(id to 50), runBlocking(Dispatchers.IO) { db.focusTaskDAO().getAllFocusTasks() }.map { it.id to it.placeId })
        assertTrue("the new-tasks notice", (app.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler)
            .allPendingJobs.any { it.service.className == LocalNotificationService::class.java.name })
        val alarm = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms.single()
        val fired = shadowOf(alarm.operation).savedIntent
        assertEquals(FocusTaskAlarmPendingReceiver::class.java.name, fired.component?.className)
        assertEquals(id, fired.getIntExtra("focusTaskId", -1))
    }
}
