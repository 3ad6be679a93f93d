/*
 * Runs background receivers, services and alarm helpers directly under a plain Application and
 * checks what they leave in the system services' Robolectric shadows: posted notifications,
 * pending jobs, scheduled alarms and queued WorkManager work. JobIntentService work is run by
 * calling onHandleWork through reflection. For two tests WorkManager is initialised again so that
 * queued work is never started and stays enqueued for inspection. Geofence events are built as
 * broadcast intents that carry a parcelled fence, a transition and a triggering location.
 */
package com.rennetec.iii.workers

import com.rennetec.iii.start.StartLauncher
import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.app.job.JobScheduler
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.android.gms.location.Geofence
import com.rennetec.iii.MainActivity
import com.rennetec.iii.R
import com.rennetec.iii.broadcast.AlarmReportsPendingReceiver
import com.rennetec.iii.broadcast.VisionBroadcastReceiver
import com.rennetec.iii.communication.FieldSynchronizationBackgroundService
import com.rennetec.iii.service.LocalNotificationService
import com.rennetec.iii.service.VisionLocalService
import com.rennetec.iii.utilities.AlarmUtils
import gps.GeofenceAlarmBroadcastReceiver
import gps.GeofenceBroadcastReceiver
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Background parts started as the app starts them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackgroundTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /** JobScheduler does not run the job under Robolectric: hand the enqueued intent to the service. */
    private fun runLocalNotification(intent: Intent) {
        val service = Robolectric.buildService(LocalNotificationService::class.java).create().get()
        // onHandleWork is not public, so it is called by reflection on a created service with the
        // intent as it would have been enqueued.
        LocalNotificationService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
            .apply { isAccessible = true }.invoke(service, intent)
    }

    @Test
    fun localNotificationPostsTitleMessageAndOpensTheGivenTab() {
        // The navigation_fragment extra has to reach the intent inside the notification's content
        // intent, which is what opens the given tab.
        runLocalNotification(Intent().putExtra("title", "T").putExtra("message", "M")
            .putExtra("notificationId", 42).putExtra("navigation_fragment", MainActivity.FRAGMENT_TICKETS))
        val posted = shadowOf(notifications).getNotification(42)
        assertEquals("T", shadowOf(posted).contentTitle)
        assertEquals("M", shadowOf(posted).contentText)
        val open = shadowOf(posted.contentIntent).savedIntent
        assertEquals(MainActivity.FRAGMENT_TICKETS, open.getIntExtra("navigation_fragment", -1))
    }

    @Test
    fun pendingReportsReminderReplacesItself() {
        // Posting the reminder twice leaves a single notification under REPORTS_PENDING_ID, so the
        // second one replaces the first.
        repeat(2) { runLocalNotification(Intent().putExtra("reportsPending", true)) }
        assertEquals(1, shadowOf(notifications).allNotifications.size)
        val posted = shadowOf(notifications).getNotification(LocalNotificationService.REPORTS_PENDING_ID)
        assertEquals(app.getString(R.string.reports_pendigns), shadowOf(posted).contentText)
    }

    @Test
    fun visionBroadcastQueuesTheVisionSendService() {
        // The receiver is called directly, and its only checked effect is a pending JobScheduler
        // job for VisionLocalService.
        VisionBroadcastReceiver().onReceive(app, Intent(app, VisionBroadcastReceiver::class.java))
        val jobs = (app.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).allPendingJobs
        assertTrue(jobs.any { it.service.className == VisionLocalService::class.java.name })
    }

    /**
     * WorkManager as the app gets it, its queue kept in order on one thread. Its default process
     * is set elsewhere, so no scheduler starts the work: it stays queued for the test to see.
     */
    private fun queueOnlyWorkManager(): WorkManager {
        // WorkManager.initialize throws if WorkManager is already initialised, so the existing
        // instance is reset first.
        StartLauncher.resetWorkManager()
        WorkManager.initialize(app, Configuration.Builder().setDefaultProcessName("elsewhere")
            .setTaskExecutor(Executors.newSingleThreadExecutor()).build())
        return WorkManager.getInstance(app)
    }

    @Test
    fun backgroundSynchronizationIsQueuedOnceAsSyncWork() {
        val workManager = queueOnlyWorkManager()
        // The service is started twice, with start ids 0 and 1, and the unique work must still
        // hold one enqueued entry tagged with SyncWorker.
        repeat(2) { Robolectric.buildService(FieldSynchronizationBackgroundService::class.java).create().startCommand(0, it) }
        val infos = workManager.getWorkInfosForUniqueWork(SyncWorker.TAG_SERVICE_SYNC_UNIQUE).get()
        assertEquals(1, infos.size)
        assertEquals(WorkInfo.State.ENQUEUED, infos[0].state)
        assertTrue(SyncWorker::class.java.name in infos[0].tags)
    }

    @Test
    fun pendingReportsAlarmIsArmedRepeatingForItsReceiver() {
        // The 15 is treated as minutes: the interval checked is 15 × 60 × 1000 = 900 000 ms.
        AlarmUtils.createAlarmForPendingReports(app, 15)
        val alarm = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms.single()
        assertEquals(15 * 60 * 1000L, alarm.interval)
        assertEquals(AlarmReportsPendingReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)
    }

    /** The broadcast that the geofencing client sends for one fence and a transition. */
    private fun geofenceEvent(transition: Int, graceTimeMinutes: Int): Intent {
        val fence = Geofence.Builder().setRequestId("place-9").setCircularRegion(19.43, -99.13, 100f)
            .setExpirationDuration(Geofence.NEVER_EXPIRE).setTransitionTypes(transition).build()
        // The fence is written to a Parcel, and its marshalled bytes go into the geofence list
        // extra together with the transition and the triggering location.
        val parcel = Parcel.obtain().apply { (fence as Parcelable).writeToParcel(this, 0) }
        // The triggering location, whose latitude 19.44 the grace alarm must carry on.
        val left = Location("gps").apply { latitude = 19.44; longitude = -99.14; accuracy = 8f }
        return Intent(app, GeofenceBroadcastReceiver::class.java)
            .putExtra("com.google.android.location.intent.extra.transition", transition)
            .putExtra("com.google.android.location.intent.extra.geofence_list", arrayListOf(parcel.marshall()))
            .putExtra("com.google.android.location.intent.extra.triggering_location", left)
            .putExtra("graceTimeMinutes", graceTimeMinutes).putExtra("roleId", 4)
    }

    private val alarms get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms

    @Test
    fun geofenceExitArmsTheGraceAlarmWithTheFencesAndWhereTheUserLeft() {
        val before = System.currentTimeMillis()
        // An exit with 30 minutes of grace time.
        GeofenceBroadcastReceiver().onReceive(app, geofenceEvent(Geofence.GEOFENCE_TRANSITION_EXIT, 30))

        val grace = alarms.single { shadowOf(it.operation).savedIntent.component!!.className == GeofenceAlarmBroadcastReceiver::class.java.name }
        val sent = shadowOf(grace.operation).savedIntent
        assertEquals(arrayListOf("place-9"), sent.getStringArrayListExtra("geofences"))
        assertEquals(19.44, sent.getDoubleExtra("latitude", 0.0), 1e-9)
        assertEquals(4, sent.getIntExtra("roleId", -1))
        // The grace alarm fires at least 30 minutes after the test began, that is before + 1 800
        // 000 ms or later.
        assertTrue(grace.triggerAtTime >= before + 30 * 60 * 1000L)
        // One other alarm is set besides the grace alarm, so two are scheduled in all.
        assertEquals(2, alarms.size)
    }

    @Test
    fun geofenceEntryCancelsTheExitAlarmsAndQueuesTheEntryNotification() {
        // The notification work is queued but never run, so it can be inspected after the entry.
        val workManager = queueOnlyWorkManager()
        GeofenceBroadcastReceiver().onReceive(app, geofenceEvent(Geofence.GEOFENCE_TRANSITION_EXIT, 5))
        // An exit of the fence followed by an entry: the entry must cancel every alarm the exit
        // set and queue the unique notification_work.
        GeofenceBroadcastReceiver().onReceive(app, geofenceEvent(Geofence.GEOFENCE_TRANSITION_ENTER, 5))

        assertEquals(0, alarms.size)
        val queued = workManager.getWorkInfosForUniqueWork("notification_work").get().single()
        assertTrue(NotificationWorker::class.java.name in queued.tags)
    }
}
