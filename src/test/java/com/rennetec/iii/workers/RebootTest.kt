/*
 * Simulates a phone restart during a started visit at a geofenced place. The database holds a
 * visit whose check-in recorded a longer uptime than the device reports now. A BOOT_COMPLETED
 * intent is handed straight to TrueTimeBroadcastInternet, and the test waits until the visit is
 * stored as PAUSED with the turned-off-phone incidence on its only detail. WorkManager is set up
 * anew with single-thread executors, so whatever the receiver enqueues runs during the test.
 */
package com.rennetec.iii.workers

import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import androidx.work.Configuration
import androidx.work.WorkManager
import com.rennetec.iii.MainApplication
import com.rennetec.iii.db.FieldDatabase
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.FVisitDetail
import com.rennetec.iii.db.model.Feature
import com.rennetec.iii.db.model.Place
import com.rennetec.iii.db.model.ProfileFeature
import com.rennetec.iii.db.model.Role
import com.rennetec.iii.enums.Features
import com.rennetec.iii.enums.VisitStatus
import com.rennetec.iii.repository.FVisitRepository
import com.rennetec.iii.start.StartLauncher
import com.rennetec.iii.ui.synchronization.SyncedUser.await
import com.rennetec.iii.utilities.Utilities
import com.rennetec.libraries.truetime.TrueTimeBroadcastInternet
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The phone restarted while a geofenced visit was running. */
@RunWith(RobolectricTestRunner::class)
class RebootTest {

    private val app get() = RuntimeEnvironment.getApplication() as MainApplication
    private val db get() = FieldDatabase.getDatabase(app)

    @After
    fun endProcess() = StartLauncher.endProcess()

    /**
     * Runs suspending DAO calls to completion on the IO dispatcher.
     */
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /**
     * A visit of today at a place, started by a role whose profile has the geofence (feature 113);
     * its check-in saw the phone up for an hour, more than it is up now.
     */
    private fun geofencedVisitStartedBeforeTheReboot(): Int = io {
        // The geofence feature is active and given to profile 4, which role 7 has, so the geofence
        // applies to the visit's role.
        db.featureDAO().insert(Feature(featureId = Features.GEOFENCING, featureDsc = "geofence", active = 1))
        db.profileFeatureDAO().insert(ProfileFeature(4, Features.GEOFENCING))
        db.roleDAO().insert(Role(id = 7, roleDsc = "Promoter", projectId = 3, profileId = 4))
        // The place has coordinates and belongs to project 3, like the role and the visit.
        db.placeDAO().insert(Place(id = 50, placeDscDB = "Corner store", latitude = 19.43, longitude = -99.13).apply { projectId = 3 })
        val id = db.fVisitDAO().insert(FVisit(uuid = "visit-a", projectId = 3, roleId = 7, placeId = 50, fVisitPivotId = 900,
            workingDate = Utilities.getTodayDate(), visitStatusId = VisitStatus.INITIATED.index)).toInt()
        // Checked in a minute ago with 3600 in currentElapsedBoot, more than the device reports
        // being up now, so the check-in comes from before the current boot.
        db.fVisitDetailDAO().insert(FVisitDetail(fVisitId = id, fVisitPivotId = 900, visitIndexId = 1,
            initTimestamp = Utilities.getUnixTimestampMobile().toLong() - 60, initAuditFields = "{\"currentElapsedBoot\": 3600}"))
        id
    }

    @Test
    fun theBootPausesTheVisitLeftRunningWithTheTurnedOffIncidence() {
        // WorkManager.initialize refuses a second setup, so the earlier instance is reset first.
        // The process name is given so WorkManager treats this process as its default one.
        StartLauncher.resetWorkManager()
        WorkManager.initialize(app, Configuration.Builder().setDefaultProcessName(Application.getProcessName())
            .setExecutor(Executors.newSingleThreadExecutor()).setTaskExecutor(Executors.newSingleThreadExecutor()).build())
        // GPS is reported enabled, as on a phone with location on.
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val id = geofencedVisitStartedBeforeTheReboot()

        // Delivered straight to the receiver, the way the system hands it the end of a boot.
        TrueTimeBroadcastInternet().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))

        // Polled until the stored status is PAUSED; a null after the wait fails the assertion.
        val paused = await { io { db.fVisitDAO().getVisitRoute(id) }.takeIf { it.fVisit.visitStatusId == VisitStatus.PAUSED.index } }
        assertNotNull("the visit is paused", paused)
        // The only detail, the check-in's, carries the incidence; single fails if the pause added
        // a detail.
        assertEquals(FVisitRepository.ID_PAUSED_BY_TURN_OFF_PHONE, paused!!.details.single().incidentId)
    }
}
