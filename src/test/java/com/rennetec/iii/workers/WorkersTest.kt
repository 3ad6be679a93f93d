/*
 * Runs the app's background workers end to end. WorkersSetup starts a BackendStandIn server, logs
 * in through it, stores the user and token with StartLauncher, and points the app at the server
 * through the iii.server.url system property. It then sets up WorkManager with its own thread
 * pool. Each test stores its data, has a bare BaseActivity subclass enqueue a worker the way the
 * screens do, and waits in finished until the unique work is done. It then checks the database,
 * the server, local broadcasts and notifications. @After stops the server, clears the property,
 * shuts the pool down and ends the process.
 */
package com.rennetec.iii.workers

import android.app.NotificationManager
import android.app.job.JobScheduler
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.rennetec.iii.BaseActivity
import com.rennetec.iii.MainActivity
import com.rennetec.iii.MainApplication
import com.rennetec.iii.db.FieldDatabase
import com.rennetec.iii.db.model.Attachment
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.FVisitDetail
import com.rennetec.iii.db.model.Parameter
import com.rennetec.iii.db.model.Place
import com.rennetec.iii.db.model.Role
import com.rennetec.iii.db.model.User
import com.rennetec.iii.enums.PreferenceEnum
import com.rennetec.iii.enums.SendStatus
import com.rennetec.iii.enums.VisitStatus
import com.rennetec.iii.service.LocalNotificationService
import com.rennetec.iii.start.StartLauncher
import com.rennetec.iii.stub.server.BackendStandIn
import com.rennetec.iii.utilities.Utilities
import dagger.hilt.android.EntryPointAccessors
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** For the worker tests: the back-end stand-in at the app's base URL with a logged-in user, and the app's WorkManager. */
abstract class WorkersSetup {
    /**
     * Protected so the tests can reach the same server the app is pointed at.
     */
    protected lateinit var server: BackendStandIn
    private lateinit var executor: ExecutorService
    /**
     * The bearer token from the login in start; empty until then, and post sends it by default.
     */
    protected var token = ""
    /**
     * Getters, so each use reads the current test's application and database.
     */
    protected val app get() = RuntimeEnvironment.getApplication() as MainApplication
    protected val db get() = FieldDatabase.getDatabase(app)

    @Before
    fun start() {
        server = BackendStandIn(0).start()
        server.seedUser("ana@example.com", "secret")
        // Set before any worker runs, so the app's calls go to this server.
        System.setProperty("iii.server.url", server.baseUrl())
        // Logs in with HTTP Basic credentials, the email and password joined by a colon and
        // Base64-encoded. The token field of the JSON reply is what later calls send as a bearer
        // token.
        token = post("3.0/user/login", "specifications=device-1",
            "Basic " + Base64.getEncoder().encodeToString("ana@example.com:secret".toByteArray())).getString("token")
        // Stored as the app's logged-in user, so the workers send this token.
        StartLauncher.storeUser(app, User(userId = 1, firstName = "Ana"), "ana@example.com", token)
        // WorkManager as the app's process has it, running what is enqueued on its own threads
        StartLauncher.resetWorkManager()
        // Two threads for the works, shut down in stop. WorkManager.initialize refuses a second
        // setup, which is why an earlier test's instance is reset just before.
        executor = Executors.newFixedThreadPool(2)
        // (Robolectric leaves the application's process name unset: WorkManager is told it is this one)
        WorkManager.initialize(app, Configuration.Builder().setDefaultProcessName(app.packageName).setExecutor(executor).build())
        forgetJobIntentServiceQueues()
    }

    @After
    fun stop() {
        // The server is stopped and the property cleared, so nothing run after this test reaches
        // it.
        server.stop()
        System.clearProperty("iii.server.url")
        executor.shutdownNow()
        StartLauncher.endProcess()
    }

    protected fun post(path: String, form: String, authorization: String = "Bearer $token"): JSONObject {
        // The path is resolved against the server's base URL.
        val connection = URL(URL(server.baseUrl()), path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Authorization", authorization)
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use { it.write(form.toByteArray()) }
        // Reading the reply of a failed status throws from inputStream, so a rejected call fails
        // the test here.
        return JSONObject(connection.inputStream.bufferedReader().readText())
    }

    protected fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /** Runs the main looper (local broadcasts, live data) until the unique work has finished; its final state. */
    protected fun finished(name: String): WorkInfo.State {
        val infos = StartLauncher.await {
            // An empty list means nothing is enqueued yet, so it counts as not finished; otherwise
            // every entry must be in a finished state.
            WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get().takeIf { it.isNotEmpty() && it.all { info -> info.state.isFinished } }
        } ?: throw AssertionError("$name did not finish")
        // Local broadcasts and LiveData updates posted by the work are delivered only when the
        // main looper runs.
        shadowOf(Looper.getMainLooper()).idle()
        // When the name has several entries, the last one's state is returned.
        return infos.last().state
    }

    /**
     * The notification counts as queued when JobScheduler holds a pending job for
     * LocalNotificationService.
     */
    protected fun notificationQueued() = (app.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler)
        .allPendingJobs.any { it.service.className == LocalNotificationService::class.java.name }
}

/**
 * The visit workers, each enqueued by the screen code that enqueues it (BaseActivity) and run by
 * WorkManager to its result, against the database and the back-end stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class WorkersTest : WorkersSetup() {

    /** A screen of the app: every visit screen reaches the workers through BaseActivity. */
    class Screen : BaseActivity()

    /**
     * Read once per test instance; the visits stored below carry this day.
     */
    private val today = Utilities.getTodayDate()

    /**
     * setup takes the activity through create, start and resume, so it is ready to enqueue work.
     */
    private fun screen(): Screen = Robolectric.buildActivity(Screen::class.java).setup().get()

    /**
     * Registered before the work runs. Intents are added only when the main looper delivers them,
     * which finished makes happen.
     */
    private fun localBroadcasts(action: String): MutableList<Intent> {
        val received = mutableListOf<Intent>()
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { received.add(intent) }
        }, IntentFilter(action))
        return received
    }

    /** A store visit of today, started (check-in taken, not sent). */
    private fun startedVisit(): Int = io {
        db.roleDAO().insert(Role(id = 7, roleDsc = "Promoter", projectId = 3))
        db.placeDAO().insert(Place(id = 50, placeDscDB = "Corner store"))
        val id = db.fVisitDAO().insert(FVisit(uuid = "visit-a", projectId = 3, roleId = 7, placeId = 50,
            fVisitPivotId = 900, workingDate = today, visitStatusId = VisitStatus.INITIATED.index)).toInt()
        // One detail with its check-in time and latitude, the check-in not yet marked sent.
        db.fVisitDetailDAO().insert(FVisitDetail(fVisitId = id, fVisitPivotId = 900, visitIndexId = 1, consecutiveRealId = 1,
            initTimestamp = Utilities.getUnixTimestampMobile().toLong(), initLat = 19.43))
        id
    }

    private fun sendAssistance(screen: Screen) {
        // sendAssistance enqueues the unique work named assistance_work, which must succeed before
        // the test reads anything back.
        screen.sendAssistance()
        assertEquals(WorkInfo.State.SUCCEEDED, finished("assistance_work"))
    }

    @Test
    fun assistanceWorkSendsTheCheckInAndMarksItSent() {
        val id = startedVisit()
        val sent = localBroadcasts(AssistanceWorker.ACTION_BROADCAST_ASSISTANCE)
        sendAssistance(screen())

        val route = io { db.fVisitDAO().getVisitRoute(id) }
        // After a successful send, both the detail's check-in and the visit are marked SEND.
        assertEquals(SendStatus.SEND.index, route.details.single().sendCheckin)
        assertEquals(SendStatus.SEND.index, route.fVisit.send)
        // The server's process queue shows one report, the check-in just sent.
        assertEquals(1, post("4.0/processQueue/status", "").getJSONArray("reports").length())
        assertEquals(1, sent.size)
        assertTrue("the check-in notice", notificationQueued())
    }

    /**
     * The global report interval parameter as a sync can store it, empty. What the report work does once it runs (the
     * worker's repository, built off the main thread; its trigger, then the pending reports' check), minus its wait:
     * the check goes to its end.
     */
    @Test
    fun reportWorkChecksThePendingReportsWithAnEmptyReportIntervalParameter() {
        // The report interval parameter stored with an empty value, as a sync may store it.
        io { db.parameterDAO().insert(Parameter(PreferenceEnum.timeIntervalInReportPackages.index, -1, 0, "")) }
        val steps = mutableListOf<ReportWorker.ReportStep>()
        io {
            // The worker's repository is taken from its Hilt entry point and called on the IO
            // dispatcher. These are the same steps the worker takes, without its wait.
            val reports = EntryPointAccessors.fromApplication(app, ReportWorker.WorkerDependencies::class.java).reportQueueRepository()
            reports.fireTriggerSendReports()
            reports.checkPendingReports(app, true, 4, { step, _, _, _ -> steps += step })
        }
        // Every step is recorded; the last one being Finish shows the empty value did not stop the
        // check before its end.
        assertEquals(ReportWorker.ReportStep.Finish, steps.last())
    }

    @Test
    fun attachmentWorkDownloadsTheProjectsFilesFromStorage() {
        val key = "${BackendStandIn.BUCKET}/docs/manual.pdf"
        (URL(server.storageUrl() + key).openConnection() as HttpURLConnection).run {
            // The file is first put in storage with the bearer token; the 200 shows it is there to
            // download.
            requestMethod = "PUT"; doOutput = true
            setRequestProperty("Authorization", "Bearer $token")
            outputStream.use { it.write("manual".toByteArray()) }
            assertEquals(200, responseCode)
        }
        io { db.attachmentDAO().insert(Attachment(attachmentId = 12, projectId = 3, url = server.storageUrl() + key)) }

        screen().startAttachmentWorker()
        assertEquals(WorkInfo.State.SUCCEEDED, finished("attachment_work"))
        // The worker saves the download under attachments, named by the project id and the
        // attachment id joined by an underscore, with the file's extension. It writes that path
        // back into the row.
        val file = File(app.filesDir, "attachments/3_12.pdf")
        assertEquals("manual", file.readText())
        assertEquals(file.absolutePath, io { db.attachmentDAO().getAttachments() }.single().localPath)
    }

    /** A visit without hub, precapture, paid-exhibition or focus-task work: each job ends at once, showing nothing. */
    @Test
    fun visitWorkWithNothingToFetchEndsQuietly() {
        val id = startedVisit()
        val exhibitions = localBroadcasts(PaidExhibitionWorker.ACTION_BROADCAST)
        val screen = screen()
        screen.downloadHub(id)
        screen.downloadPrecapture(id)
        screen.checkPaidExhibitions("visit-a")
        screen.startFocusTaskWorker(50, 3)

        // Each of the four unique works must end as SUCCEEDED; the work's name is the failure
        // message.
        for (work in listOf("hub_work", "precapture_work", "paid_exhibitions_work", "focus_task_work")) {
            assertEquals(work, WorkInfo.State.SUCCEEDED, finished(work))
        }
        // One paid-exhibition broadcast, with show false; the default of true makes a missing
        // extra fail.
        assertEquals(listOf(false), exhibitions.map { it.getBooleanExtra("show", true) })
        // None of the works posts a notification.
        assertTrue(shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.isEmpty())
    }

    /** As the geofence entry posts it: the notification opens the app at the given tab. */
    @Test
    fun notificationWorkPostsItsNotification() {
        // doWork enqueues notification_work with these pairs as its input.
        NotificationWorker.doWork(app, "title" to "Corner store", "message" to "You arrived",
            "notificationId" to 77, "navigation_fragment" to MainActivity.FRAGMENT_ROUTES)
        assertEquals(WorkInfo.State.SUCCEEDED, finished("notification_work"))

        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotification(77)
        assertEquals("Corner store", shadowOf(posted).contentTitle)
        // The content intent keeps the tab to open, so tapping the notice lands on the routes tab.
        assertEquals(MainActivity.FRAGMENT_ROUTES, shadowOf(posted.contentIntent).savedIntent.getIntExtra("navigation_fragment", -1))
    }
}
