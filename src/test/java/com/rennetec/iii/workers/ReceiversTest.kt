/*
 * Fires each broadcast receiver with the intent its alarm or the system sends, then checks the
 * effects it leaves: a visit paused, unique work queued, a LocalNotificationService job pending,
 * an alarm armed, a value stored. Before each test WorkManager is reset and set up again with its
 * own single-thread executor and a default process name of elsewhere, and
 * forgetJobIntentServiceQueues runs. Requests can then be read back through
 * getWorkInfosForUniqueWork. Work a receiver does on its own thread is waited for with await,
 * which runs the main looper until it gets a result and fails otherwise. After each test
 * appInBackground is reset and the process is ended.
 */
package com.rennetec.iii.workers

import android.app.AlarmManager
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
import com.rennetec.iii.MainActivity
import com.rennetec.iii.MainApplication
import com.rennetec.iii.broadcast.AlarmReportsPendingReceiver
import com.rennetec.iii.broadcast.ErrorLoggerReceiver
import com.rennetec.iii.broadcast.ExactAlarmReportsPendingReceiver
import com.rennetec.iii.broadcast.FocusTaskAlarmPendingReceiver
import com.rennetec.iii.broadcast.GeofenceMonitoringReceiver
import com.rennetec.iii.broadcast.GpsAndSimReceiver
import com.rennetec.iii.broadcast.SyncAlarmPendingReceiver
import com.rennetec.iii.db.FieldDatabase
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.FVisitDetail
import com.rennetec.iii.db.model.Role
import com.rennetec.iii.enums.VisitStatus
import com.rennetec.iii.repository.FVisitRepository
import com.rennetec.iii.service.LocalNotificationService
import com.rennetec.iii.start.StartLauncher
import com.rennetec.iii.utilities.AlarmUtils
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.iii.utilities.Utilities
import com.rennetec.libraries.audit.Audit
import com.rennetec.libraries.truetime.TrueTimeBroadcastInternet
import com.rennetec.libraries.truetime.TrueTimeService
import com.rennetec.libraries.utils.settings.SettingsBroadcastReceiver
import dagger.hilt.android.EntryPointAccessors
import gps.GeofenceAlarmBroadcastReceiver
import gps.GeofenceAlarmLastChanceBroadcastReceiver
import java.time.Duration
import java.util.Calendar
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The receivers, each sent what the system or an alarm sends it, checked by what they leave: the
 * visit paused, work queued, a notification queued, an alarm, a stored value.
 */
@RunWith(RobolectricTestRunner::class)
class ReceiversTest {

    private val app get() = RuntimeEnvironment.getApplication() as MainApplication
    private val db get() = FieldDatabase.getDatabase(app)
    /**
     * Taken once when the test instance is built, and used as every seeded visit's working date.
     */
    private val today = Utilities.getTodayDate()
    private lateinit var workManager: WorkManager

    @Before
    fun queueOnlyWorkManager() {
        // WorkManager.initialize throws if WorkManager is already set up in the process, so the
        // reset has to come first.
        StartLauncher.resetWorkManager()
        WorkManager.initialize(app, Configuration.Builder().setDefaultProcessName("elsewhere")
            .setTaskExecutor(Executors.newSingleThreadExecutor()).build())
        workManager = WorkManager.getInstance(app)
        forgetJobIntentServiceQueues()
    }

    @After
    fun endProcess() {
        MainApplication.appInBackground = false
        StartLauncher.endProcess()
    }

    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /** Waits for what a receiver's own thread leaves, running the main looper meanwhile. */
    private fun <T> await(done: () -> T?): T = StartLauncher.await(done = done) ?: throw AssertionError("nothing happened")

    /**
     * True when any pending job targets LocalNotificationService.
     */
    private fun notificationQueued() = (app.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler)
        .allPendingJobs.any { it.service.className == LocalNotificationService::class.java.name }

    /**
     * Null when nothing is queued under the name, and also when more than one request is.
     */
    private fun queued(name: String) = workManager.getWorkInfosForUniqueWork(name).get().singleOrNull()

    /**
     * Read fresh from the AlarmManager shadow on each use.
     */
    private val alarms get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms

    /** A store visit of today, started, with its check-in. */
    private fun startedVisit(): Int = io {
        // Role 7 in project 3, which the visit and the broadcasts below refer to.
        db.roleDAO().insert(Role(id = 7, roleDsc = "Promoter", projectId = 3))
        // A visit in INITIATED state for today with pivot 900; the row id returned by the insert
        // is used as the visit's id.
        val id = db.fVisitDAO().insert(FVisit(uuid = "visit-a", projectId = 3, roleId = 7, placeId = 50,
            fVisitPivotId = 900, workingDate = today, visitStatusId = VisitStatus.INITIATED.index)).toInt()
        // A check-in 60 seconds before now, so the visit is already running.
        db.fVisitDetailDAO().insert(FVisitDetail(fVisitId = id, fVisitPivotId = 900, visitIndexId = 1,
            initTimestamp = Utilities.getUnixTimestampMobile().toLong() - 60))
        id
    }

    /**
     * Waits until the visit reads PAUSED and returns its route; await throws if it never does.
     */
    private fun pausedVisit(id: Int): FVisit.VisitRoute = await {
        io { db.fVisitDAO().getVisitRoute(id) }.takeIf { it.fVisit.visitStatusId == VisitStatus.PAUSED.index }
    }

    /**
     * The grace time after leaving the fence is over: the visit is paused where the user was, and sent. The broadcast is held
     * open (goAsync) meanwhile, so a process in the background is not ended before.
     */
    @Test
    fun geofenceGraceAlarmPausesTheOpenVisitAtTheLastLocation() {
        val id = startedVisit()
        val receiver = GeofenceAlarmBroadcastReceiver()
        // Registered at runtime, so that sendBroadcast reaches this instance and its shadow can be
        // inspected.
        app.registerReceiver(receiver, IntentFilter("geofence_alarm"))
        // The geofences list carries the visit id as a string, along with the last position 19.44,
        // -99.14, accuracy 8 and role 7.
        app.sendBroadcast(Intent("geofence_alarm")
            .putStringArrayListExtra("geofences", arrayListOf(id.toString()))
            .putExtra("latitude", 19.44).putExtra("longitude", -99.14).putExtra("accuracy", 8f).putExtra("roleId", 7))

        val detail = pausedVisit(id).details.single()
        // The receiver must have called goAsync.
        assertTrue(shadowOf(receiver).wentAsync())
        // The end latitude is the broadcast's latitude to within 1e-9.
        assertEquals(19.44, detail.endLat, 1e-9)
        assertEquals(991, detail.incidentId)
        // The visit's sending is queued as assistance_work.
        assertEquals(WorkInfo.State.ENQUEUED, await { queued("assistance_work") }.state)
        assertTrue(notificationQueued())
    }

    /** The last-chance alarm only warns. */
    @Test
    fun geofenceLastChanceAlarmQueuesTheWarning() {
        // Called directly with canPause true; the only effect checked is a queued notification
        // job.
        GeofenceAlarmLastChanceBroadcastReceiver().onReceive(app, Intent().putExtra("canPause", true))
        assertTrue(notificationQueued())
    }

    /** Registered while a visit runs (as the visit screen does); the phone being turned off pauses the visit. */
    @Test
    fun turningThePhoneOffPausesTheRunningVisitAndReturnsToTheRoute() {
        val id = startedVisit()
        app.registerReceiver(GpsAndSimReceiver(), IntentFilter("geofence_Turn_Off_CellPhone"))
        app.sendBroadcast(Intent("geofence_Turn_Off_CellPhone").putExtra("pauseVisitByTurnOffCellPhone", true))

        // The single detail records FVisitRepository.ID_PAUSED_BY_TURN_OFF_PHONE as its incident.
        assertEquals(FVisitRepository.ID_PAUSED_BY_TURN_OFF_PHONE, pausedVisit(id).details.single().incidentId)
        // The receiver starts MainActivity, the route screen.
        val route = await { shadowOf(app).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, route.component!!.className)
        assertNotNull(await { queued("assistance_work") })
    }

    @Test
    fun pendingReportsAlarmRemindsInTheBackgroundAndStopsWhenNothingIsPending() {
        // Arms the pending-reports alarm with 15; with no visit stored yet, the receiver below
        // must cancel it and queue no report work.
        AlarmUtils.createAlarmForPendingReports(app, 15)
        AlarmReportsPendingReceiver().onReceive(app, Intent(app, AlarmReportsPendingReceiver::class.java))
        // Waits until the shadow lists no alarm.
        await { alarms.isEmpty().takeIf { it } }
        assertNull(queued("report_work"))

        startedVisit()
        // With a started visit and the app marked as in the background, the same receiver now
        // queues report work and a notification.
        MainApplication.appInBackground = true
        AlarmReportsPendingReceiver().onReceive(app, Intent(app, AlarmReportsPendingReceiver::class.java))
        assertTrue(ReportWorker::class.java.name in await { queued("report_work") }.tags)
        assertTrue(notificationQueued())
    }

    @Test
    fun exactPendingReportsAlarmForcesTheSending() {
        startedVisit()
        AlarmUtils.createExactAlarmForPendingReports(app)
        val alarm = alarms.single()
        // The exact alarm is set for hour 21 local time.
        assertEquals(21, Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }.get(Calendar.HOUR_OF_DAY))
        // Fires the receiver with the intent saved in the alarm's PendingIntent.
        ExactAlarmReportsPendingReceiver().onReceive(app, shadowOf(alarm.operation).savedIntent)
        assertTrue(ReportWorker::class.java.name in await { queued("report_work") }.tags)
        // The receiver also stores forceSendReports as true in its preferences.
        assertTrue(app.getSharedPreferences(ExactAlarmReportsPendingReceiver.PREFERENCES_KEY, Context.MODE_PRIVATE)
            .getBoolean("forceSendReports", false))
    }

    /** The daily sync alarm is armed for the chosen hour (plus up to 15 minutes) and, fired, queues the night sync. */
    @Test
    fun autoSyncAlarmIsArmedAndQueuesTheSync() {
        AlarmUtils.createAlarmForSyncAuto(app, "07:30")
        val alarm = alarms.single()
        // The alarm's PendingIntent targets SyncAlarmPendingReceiver.
        assertEquals(SyncAlarmPendingReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)
        val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY))
        // For 07:30 the trigger minute lies in 31..45, which is 30 plus 1 to 15.
        assertTrue(at.get(Calendar.MINUTE) in 31..45)

        SyncAlarmPendingReceiver().onReceive(app, shadowOf(alarm.operation).savedIntent)
        // Firing the alarm queues sync_work tagged SyncWorker.
        assertTrue(SyncWorker::class.java.name in await { queued("sync_work") }.tags)
    }

    @Test
    fun focusTaskAlarmNotifiesTheTaskAndReloadsTheSections() {
        var reloads = 0
        // Counts local broadcasts on SECTION_RELOAD_BROADCAST, the reload the visit screen listens
        // for.
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { reloads++ }
        }, IntentFilter("SECTION_RELOAD_BROADCAST"))
        FocusTaskAlarmPendingReceiver().onReceive(app, Intent(app, FocusTaskAlarmPendingReceiver::class.java)
            .putExtra("dsc", "Check the fridge").putExtra("focusTaskId", 31))
        // Local broadcasts are delivered through the main looper, so it is idled before the count
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(notificationQueued())
        // One alarm gives exactly one reload.
        assertEquals(1, reloads)
    }

    @Test
    fun geofenceMonitoringAlarmStoresItsSignal() {
        val before = System.currentTimeMillis()
        AlarmUtils.createAlarmForGeofenceMonitoring(app, 10)
        val alarm = alarms.single()
        // An interval of 10 minutes is 10 × 60 × 1000 = 600000 ms.
        assertEquals(10 * 60 * 1000L, alarm.interval)
        GeofenceMonitoringReceiver().onReceive(app, shadowOf(alarm.operation).savedIntent)
        val dataStore = EntryPointAccessors.fromApplication(app, FieldLog.Companion.FieldLogDependencies::class.java).dataStoreRepository()
        // The stored signal time must be no earlier than the moment taken before the alarm was
        // armed.
        assertTrue(await { io { dataStore.getLastSignalGeofenceConfigMonitoring().first() } }!! >= before)
    }

    /** Errors broadcast by the libraries land in the error log table. */
    @Test
    fun errorBroadcastIsLogged() {
        // The package is set so the implicit intent reaches the receiver declared for this action.
        app.sendBroadcast(Intent("com.rennetec.iii.broadcast.ErrorLoggerReceiver").setPackage(app.packageName)
            .putExtra("errorMessage", "TrueTime failed").putExtra("cause", "timeout"))
        val logged = await { io { db.errorLoggerDao().getAllErrors() }.firstOrNull() }
        assertEquals("TrueTime failed", logged.errorMessage)
        // The stack trace field holds the receiver's name instead of a trace.
        assertEquals("ErrorLoggerReceiver", logged.stackTrace)
    }

    /** Clock and time-zone changes after the first three minutes are counted for the audit. */
    @Test
    fun deviceClockChangesAreCounted() {
        // Moves the clock four minutes ahead, past the first three in which changes are not
        // counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4))
        SettingsBroadcastReceiver().onReceive(app, Intent(Intent.ACTION_TIME_CHANGED))
        SettingsBroadcastReceiver().onReceive(app, Intent(Intent.ACTION_TIMEZONE_CHANGED))
        SettingsBroadcastReceiver().onReceive(app, Intent(Intent.ACTION_TIMEZONE_CHANGED))
        val audit = Audit.getPreferencesAuditData(app)
        // One time change and two time-zone changes give counts of 1 and 2.
        assertEquals(1, audit.datetimeChangesCount)
        assertEquals(2, audit.timezoneChangesCount)
    }

    /** A connection comes up before the true time is known: its service starts. */
    @Test
    fun connectivityChangeStartsTheTrueTimeService() {
        TrueTimeBroadcastInternet().onReceive(app, Intent("android.net.conn.CONNECTIVITY_CHANGE"))
        // Waits for the next service start the receiver requests.
        val started = await { shadowOf(app).nextStartedService }
        assertEquals(TrueTimeService::class.java.name, started.component!!.className)
    }
}
