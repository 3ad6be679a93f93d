/*
 * Robolectric tests of LocationLib.start, run with shadows in place of Google Play services. The
 * shadows make availability always SUCCESS, skip the GoogleApi constructor, and have the fused
 * location client answer at once with the shared deviceLocation. setUp grants the location
 * permissions, turns on high-accuracy location and automatic time and time zone, sets a fix and
 * advances the clock six minutes. Each test starts LocationLib with one setting changed and
 * collects callback calls in results. Because the library works on its "location" timer threads, a
 * test waits with waitFor until an answer arrives and then checks its code.
 */
package com.rennetec.libraries.location

import android.app.Activity
import android.content.Context
import android.location.Location
import android.os.Looper
import android.provider.Settings
import android.widget.ImageButton
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.common.api.internal.StatusExceptionMapper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.rennetec.iii.MainApplication
import com.rennetec.iii.start.StartLauncher
import com.rennetec.libraries.R
import com.rennetec.libraries.audit.AuditData
import com.rennetec.libraries.location.activity.AdjustPinActivity
import com.rennetec.libraries.location.activity.LocationActivity
import com.rennetec.libraries.utils.permissions.PermissionsList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration
import java.util.Date

/**
 * Google Play services is a host that is not rebuilt: these shadows stand in for it. Play services
 * is reported available, and the fused location provider answers with the device's fix.
 */
@Implements(GoogleApiAvailability::class)
class ShadowGoogleApiAvailability {
    /**
     * Every availability check answers SUCCESS, whatever the context.
     */
    @Implementation
    fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
}

/** Clients of the host are not bound to a Play services process. */
@Implements(GoogleApi::class)
open class ShadowGoogleApi {
    /**
     * Robolectric runs this in place of GoogleApi's constructor body, so none of the real
     * constructor's work happens and the client's own fields stay unset; the client calls the
     * tests need are answered by the shadow below.
     */
    @Implementation
    fun __constructor__(context: Context, api: Api<*>, options: Api.ApiOptions, mapper: StatusExceptionMapper) {
    }
}

/**
 * Extends ShadowGoogleApi because FusedLocationProviderClient extends GoogleApi, so the empty
 * constructor applies to the client too.
 */
@Implements(FusedLocationProviderClient::class)
class ShadowFusedLocationProviderClient : ShadowGoogleApi() {
    companion object {
        /**
         * Read at call time by both location methods. setUp puts a fresh fix here before each
         * test, so a change such as isMock lasts for one test only; a null gives tasks whose
         * result is null.
         */
        var deviceLocation: Location? = null
    }

    /**
     * A completed task whose LocationAvailability is null.
     */
    @Implementation
    fun getLocationAvailability(): Task<LocationAvailability> = Tasks.forResult(null)

    /**
     * priority and token are ignored: the task is already complete, holding whatever
     * deviceLocation is at the time of the call.
     */
    @Implementation
    fun getCurrentLocation(priority: Int, token: CancellationToken): Task<Location> = Tasks.forResult(deviceLocation)

    @Implementation
    fun getLastLocation(): Task<Location> = Tasks.forResult(deviceLocation)
}

/** LocationLib.start as the app calls it, on a device whose settings and permissions are in order. */
@RunWith(RobolectricTestRunner::class)
@Config(
    // the library runs inside the app, whose ErrorLoggerReceiver takes the errors it broadcasts
    application = MainApplication::class,
    shadows = [ShadowGoogleApiAvailability::class, ShadowGoogleApi::class, ShadowFusedLocationProviderClient::class],
    instrumentedPackages = ["com.google.android.gms.common", "com.google.android.gms.location"]
)
class LocationLibTest {
    private val app = RuntimeEnvironment.getApplication() as MainApplication
    // The library starts locating only once its activity has the window focus.
    private val caller = Robolectric.buildActivity(Activity::class.java).setup().windowFocusChanged(true).get()
    private val results = ArrayList<Result>()

    /**
     * Keeps four of the callback's eight arguments; dateType, the picture path, its checksum and
     * the crop flag are dropped.
     */
    data class Result(val code: Int, val location: Location?, val date: Date?, val auditData: AuditData?)

    private val callback = object : LocationLibCallback {
        override fun onResult(resultCode: Int, location: Location?, date: Date?, dateType: Int?, pictureFilePath: String?,
                              pictureChecksum: String?, croppedImage: Boolean?, auditData: AuditData?) {
            results.add(Result(resultCode, location, date, auditData))
        }
    }

    @Before
    fun setUp() {
        shadowOf(app).grantPermissions(*PermissionsList.FOR_LOCATION)
        // These are the settings the library checks: location on in high-accuracy mode, and
        // automatic time and time zone on. One test turns automatic time off afterwards to make
        // the time lookup fail.
        Settings.Secure.putInt(app.contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY)
        Settings.Global.putInt(app.contentResolver, Settings.Global.AUTO_TIME, 1)
        Settings.Global.putInt(app.contentResolver, Settings.Global.AUTO_TIME_ZONE, 1)
        // Rounded to five decimals, this fix gives the 19.43261 and -99.13321 the tests expect:
        // 19.4326077 rounds up at the sixth decimal, and so does -99.1332080.
        ShadowFusedLocationProviderClient.deviceLocation = fix(19.4326077, -99.1332080, accuracy = 12f)
        // Loads the host's client before the library's one-second timers run.
        LocationServices.getFusedLocationProviderClient(app).locationAvailability
        // The device has been on for more than the five minutes the library asks for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6))
    }

    /**
     * elapsedRealtimeNanos is taken from Robolectric's clock when the fix is made; setUp advances
     * that clock six minutes afterwards.
     */
    private fun fix(latitude: Double, longitude: Double, accuracy: Float) = Location("fused").apply {
        this.latitude = latitude
        this.longitude = longitude
        this.accuracy = accuracy
        elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
    }

    /** Runs the main looper until [condition] holds, waiting for the library's timer threads ("location...") between looks. */
    private fun waitFor(condition: () -> Boolean) {
        // true.takeIf gives true when the condition holds and null otherwise, and await waits for
        // a non-null result.
        StartLauncher.await(threads = listOf("location")) { true.takeIf { condition() } }
    }

    @Test
    fun getsTheLocationRoundedToFiveDecimals() {
        // Default config and settings, so only the fix, the permissions and the settings from
        // setUp decide the answer.
        LocationLib(caller, callback).start()
        waitFor { results.isNotEmpty() }

        assertEquals(LocationLib.SUCCESSFUL, results.single().code)
        // A delta of 0.0 asks for exact equality, so the rounding must give exactly these doubles.
        assertEquals(19.43261, results.single().location!!.latitude, 0.0)
        assertEquals(-99.13321, results.single().location!!.longitude, 0.0)
    }

    @Test
    fun censusShowsProgressThenLetsTheUserMoveThePin() {
        // showActivityUi = true makes start open LocationActivity from the caller, and the next
        // line builds it; ACTION_CENSUS then leads on to the pin screen.
        LocationLib(caller, callback, LocationConfig(LocationConfig.ACTION_CENSUS), showActivityUi = true).start()
        // The progress screen is built from the intent the caller started and, like caller, is
        // given the window focus.
        val progress = Robolectric.buildActivity(LocationActivity::class.java, shadowOf(caller).nextStartedActivity)
            .setup().windowFocusChanged(true).get()
        // The lambda stores the started intent in pinIntent as a side effect and stops waiting
        // once one exists; nextStartedActivity also takes it off the started list.
        waitFor { shadowOf(progress).nextStartedActivity?.also { pinIntent = it } != null }

        val pin = Robolectric.buildActivity(AdjustPinActivity::class.java, pinIntent).setup().get()
        // Pressing OK with the pin left where it was accepts the fix, so the latitude is the same
        // rounded 19.43261.
        pin.findViewById<ImageButton>(R.id.adjustPinbBtOk).performClick()
        // Runs what the click posted to the main looper, where the answer is given.
        shadowOf(Looper.getMainLooper()).idle()

        val result = results.single()
        assertEquals(LocationLib.SUCCESSFUL, result.code)
        assertEquals(19.43261, result.location!!.latitude, 0.0)
        assertNotNull(result.date)
        assertNotNull(result.auditData!!.deviceTimestamp)
        // Both screens close once the answer is given.
        assertTrue(pin.isFinishing && progress.isFinishing)
    }

    private var pinIntent: android.content.Intent? = null

    @Test
    fun aCancelAfterTurningTheProgressScreenIsReported() {
        LocationLib(caller, callback, LocationConfig(LocationConfig.ACTION_CENSUS), showActivityUi = true).start()
        // recreate() turns the progress screen before the cancel, so the answer must come from the
        // rebuilt instance.
        val progress = Robolectric.buildActivity(LocationActivity::class.java, shadowOf(caller).nextStartedActivity).setup().recreate().get()
        // Back asks for confirmation in a dialog, and its positive button confirms the cancel.
        progress.onBackPressed()
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Exactly one answer is expected, and it is the cancel.
        assertEquals(listOf(LocationLib.USER_CANCEL_PROCESS), results.map { it.code })
    }

    @Test
    fun aCheckInFarFromThePlaceEndsAsFarFromPlaceWhenTheTimeIsUp() {
        // The place is about 0.07 degrees from the fix in both latitude and longitude, roughly 10
        // km away, so the fix never comes near it.
        val place = LocationConfig(LocationConfig.ACTION_CHECK_IN, placeLatitude = 19.5, placeLongitude = -99.2)
        // maxTimeToGetLocation = 2 ends the wait for a near enough fix soon, and the answer is
        // then FAR_FROM_PLACE with audit data rather than a time-out.
        LocationLib(caller, callback, place, LocationSettings(maxTimeToGetLocation = 2)).start()
        waitFor { results.isNotEmpty() }

        assertEquals(LocationLib.FAR_FROM_PLACE, results.single().code)
        assertNotNull(results.single().auditData)
    }

    @Test
    fun withoutTheNetworkTimeACheckInStillEndsAsAFailure() {
        LocationLib(caller, callback, LocationConfig(LocationConfig.ACTION_CHECK_IN)).start()
        // Automatic time is turned off once the settings were checked, so the time lookup fails.
        Settings.Global.putInt(app.contentResolver, Settings.Global.AUTO_TIME, 0)
        waitFor { results.isNotEmpty() }

        // The failed time lookup ends in TIME_EXCEEDED, and only one answer is given.
        assertEquals(listOf(LocationLib.TIME_EXCEEDED), results.map { it.code })
    }

    @Test
    fun aMockLocationIsRefused() {
        // Marks the shared fix as a mock location; setUp makes a fresh fix, so the next test is
        // not affected.
        ShadowFusedLocationProviderClient.deviceLocation!!.isMock = true
        LocationLib(caller, callback).start()
        waitFor { results.isNotEmpty() }

        assertEquals(listOf(LocationLib.MOCK_LOCATION), results.map { it.code })
    }

    @Test
    fun tooSoonAfterARebootNothingIsAsked() {
        // Asks for a minimum uptime longer than the six minutes setUp let pass.
        LocationLib(caller, callback, locationSettings = LocationSettings(minElapsedTimeAfterReboot = 3600)).start()

        // No waitFor is used: the answer is already given when start returns.
        assertEquals(listOf(LocationLib.MORE_TIME_ELAPSED_REQUIRED), results.map { it.code })
    }
}
