package com.rennetec.iii.workers

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.job.JobScheduler
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.rennetec.iii.R
import com.rennetec.iii.broadcast.GeofenceMonitoringReceiver
import com.rennetec.iii.broadcast.GpsAndSimReceiver
import com.rennetec.iii.communication.dto.DtoDownloadCaptureByModuleVersion
import com.rennetec.iii.db.model.FVisitDetail
import com.rennetec.iii.enums.CaptureDataType
import com.rennetec.iii.enums.CaptureModuleType
import com.rennetec.iii.enums.NetworkInternPolicy
import com.rennetec.iii.repository.VisionRepository
import com.rennetec.iii.service.AppKilledDetectionService
import com.rennetec.iii.service.LocalNotificationService
import com.rennetec.iii.service.VisionLocalService
import com.rennetec.iii.ui.capture.CaptureSeed
import com.rennetec.iii.ui.capture.CaptureSeed.Companion.await
import com.rennetec.iii.ui.capture.CaptureSeed.Companion.element
import com.rennetec.iii.ui.capture.CaptureSeeded
import com.rennetec.iii.ui.visits.capture.ModuleActivity
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.iii.utilities.geofenceIncidenceManager
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The image-recognition results download, the work after it, and the killed-app and vision services. */
@RunWith(RobolectricTestRunner::class)
class BackgroundRestTest : CaptureSeeded({ forgetJobIntentServiceQueues() }) {

    private val app get() = seed.app
    // Taken from the Hilt entry point declared in FieldLog, so the tests read and write the same
    // data store repository that the app code uses.
    private val dataStore get() = EntryPointAccessors.fromApplication(app, FieldLog.Companion.FieldLogDependencies::class.java).dataStoreRepository()

    // Gives one string per answer, element=number/send status, ordered by element, so a whole set
    // of answers is compared with one list; element 101 answered 12 with status 1 reads
    // "101=12.0/1".
    private val answers = "SELECT e.capture_element_id || '=' || d.number_answer || '/' || d.send_status FROM fact_element_report_detail d " +
        "JOIN fact_element_report e ON e.f_element_report_id = d.f_element_report_id ORDER BY e.capture_element_id"

    /**
     * The started visit's module answered and reported (its captureData zip is in the bucket); the
     * device then holds none of those rows. Asks for the module's results as the visit screen does
     * (BaseActivity.downloadIRResults) and waits for the download to finish.
     */
    private fun downloadResultsOfAReportedVisit() {
        seed.io { seed.db.fVisitDetailDAO().insert(FVisitDetail(fVisitId = seed.visit.id, fVisitPivotId = 77, visitIndexId = 1,
            consecutiveRealId = 1, initTimestamp = 1_709_650_000, initLat = 19.43)) }
        // One integer element and one yes/no element, so the download has to restore both kinds of
        // answer.
        seed.module(1, CaptureModuleType.CLASSIC, listOf(element(101, CaptureDataType.INTEGER.index, 1),
            element(102, CaptureDataType.YES_NO_TRUE_FALSE.index, 2)))
        val module = Robolectric.buildActivity(ModuleActivity::class.java, seed.moduleIntent(1, CaptureModuleType.CLASSIC)).setup().get()
        val list = await { module.findViewById<RecyclerView>(R.id.rvListElement)?.takeIf { it.adapter?.itemCount == 2 } }!!
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<EditText>(R.id.answerElement).run {
            // The IME next action commits the typed 12, as the keyboard's editor action would.
            setText("12"); onEditorAction(EditorInfo.IME_ACTION_NEXT)
        }
        await { list.findViewHolderForAdapterPosition(1) }!!.itemView.findViewById<View>(R.id.yesAnswer).performClick()
        // Both answers must be stored before the report queue is run.
        await { seed.rows(answers).takeIf { it.size == 2 } }
        // The pending reports are sent with the module screen as context; the result callback is
        // ignored.
        seed.io {
            EntryPointAccessors.fromApplication(app, ReportWorker.WorkerDependencies::class.java).reportQueueRepository()
                .checkPendingReports(module, true, 4, { _, _, _, _ -> })
        }
        assertNotNull(await { seed.server.storedKeys().firstOrNull { it.endsWith("_captureData.zip") } })
        // After these deletes the device holds no answers, so any answers the tests find later
        // came from the download.
        seed.io { listOf("fact_element_report_detail", "fact_element_report", "fact_module_report")
            .forEach { seed.db.openHelper.writableDatabase.execSQL("DELETE FROM $it") } }

        Robolectric.buildActivity(WorkersTest.Screen::class.java).setup().get()
            .downloadIRResults(DtoDownloadCaptureByModuleVersion(CaptureSeed.PROJECT, seed.visit.uuid, 10))
        assertEquals(WorkInfo.State.SUCCEEDED, finished("ir_result_work"))
    }

    // Waits until the unique work has at least one entry and every entry is finished, then returns
    // the last entry's state; null if that never happens.
    private fun finished(name: String): WorkInfo.State? = await {
        WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get().takeIf { it.isNotEmpty() && it.all { w -> w.state.isFinished } }
    }?.last()?.state

    @Test
    fun irResultsWorkStoresTheVisitsCaptureDataAndNotifies() {
        downloadResultsOfAReportedVisit()
        // The answers come back as decimals, 12 as 12.0 and the yes as 1.0, each with send status
        // 1.
        assertEquals(listOf("101=12.0/1", "102=1.0/1"), seed.rows(answers))
        assertEquals(listOf(seed.visit.id.toString()), seed.rows("SELECT f_visit_id FROM fact_module_report"))
        // The results notice is checked as a pending LocalNotificationService job, because
        // JobScheduler jobs do not run under Robolectric.
        assertTrue("the results notice", (app.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler)
            .allPendingJobs.any { it.service.className == LocalNotificationService::class.java.name })
    }

    @Test
    fun syncLastProcessWorkRecalculatesTheProgressOfTheDownloadedModule() {
        downloadResultsOfAReportedVisit()
        // Both downloaded answers count toward the module, so its progress equals its objective of
        // two.
        assertEquals(WorkInfo.State.SUCCEEDED, finished("sync_wlast_ork"))
        assertEquals(listOf("2/2"), seed.rows("SELECT progress || '/' || objective FROM fact_module_report"))
    }

    /** As a started visit begins its incidence monitoring (VisitDetailFragment): the killed-app service runs. */
    @Test
    fun appKilledDetectionServiceArmsTheGeofenceMonitoringAndKeepsTheLastSignal() {
        // Starting the monitoring must start AppKilledDetectionService, and the recorded intent is
        // then used to build and run that service.
        geofenceIncidenceManager(app, dataStore).startMonitoring(GpsAndSimReceiver(), "android.location.PROVIDERS_CHANGED")
        val started = shadowOf(app).nextStartedService
        assertEquals(AppKilledDetectionService::class.java.name, started.component!!.className)

        val before = System.currentTimeMillis()
        // onStartCommand runs with flags 0 and start id 1, after which the service must be in the
        // foreground with the monitoring notification.
        val service = Robolectric.buildService(AppKilledDetectionService::class.java, started).create().startCommand(0, 1).get()
        assertEquals(R.string.geofence_monitoring_title.let(app::getString), shadowOf(shadowOf(service).lastForegroundNotification).contentTitle)
        // The repeating alarm may not be set yet when startCommand returns, so the test waits for
        // it.
        val alarm = await { shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms.firstOrNull() }!!
        assertEquals(GeofenceMonitoringReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)
        assertEquals("no open visit: the default 15 min less one", 14 * 60 * 1000L, alarm.interval)
        // The stored last-signal time is no earlier than the test's start, so the service wrote it
        // during this run.
        assertTrue(seed.io { dataStore.getLastSignalGeofenceConfigMonitoring().first() }!! >= before)
    }

    /** Started as VisionRepository starts it, with no vision visit left to send. */
    @Test
    fun visionLocalServiceWithNothingPendingGoesBackOnlineAndSaysSo() {
        // The policy starts as offline-until-vision, so finding it online afterwards shows that
        // the service took its no-visits path.
        dataStore.setNetworkInternPolicy(NetworkInternPolicy.OFFLINE_UNTIL_VISION.index.toString())
        val actions = mutableListOf<Int>()
        // Collects the action of each local broadcast the service sends; -1 would mark a broadcast
        // without the extra.
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { actions.add(intent.getIntExtra("action", -1)) }
        }, IntentFilter(VisionLocalService.VISION_LOCAL_SERVICE_ACTION))
        VisionRepository(app).startService(app)
        val queued = await { (app.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler).allPendingJobs
            .firstOrNull { it.service.className == VisionLocalService::class.java.name } }
        assertNotNull("queued by VisionBroadcastReceiver", queued)

        // JobScheduler does not run the job under Robolectric: hand the queued work to the service
        val service = Robolectric.buildService(VisionLocalService::class.java).create().get()
        // onHandleWork is not public, so it is reached by reflection and given an empty intent.
        VisionLocalService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
            .apply { isAccessible = true }.invoke(service, Intent())
        // Idling the main looper delivers the local broadcasts the work queued, before the
        // assertions read them.
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertEquals(listOf(VisionLocalService.ACTION_NO_MORE_VISITS), actions)
        assertEquals(NetworkInternPolicy.ONLINE.index.toString(), dataStore.getNetworkInternPolicySync())
        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotification(82490)
        assertEquals(app.getString(R.string.viision_all_categories_done), shadowOf(posted).contentText)
    }
}
