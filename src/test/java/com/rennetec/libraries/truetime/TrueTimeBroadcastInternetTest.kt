/*
 * Both tests call the receiver's onReceive directly with a CONNECTIVITY_ACTION intent. With the
 * default active network, the receiver asks for TrueTimeService. The test creates that service
 * from the recorded intent and waits until TrueTime is initialised and getDate reports the NTP
 * source. With a disconnected Wi-Fi network, the receiver records one Wi-Fi change in the audit
 * preferences and asks for no service.
 */
package com.rennetec.libraries.truetime

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.provider.Settings
import android.telephony.TelephonyManager
import com.instacart.library.truetime.TrueTime
import com.rennetec.iii.start.StartLauncher
import com.rennetec.libraries.audit.Audit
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
import org.robolectric.shadows.ShadowNetworkInfo
import java.time.Duration

/** The manifest receiver TrueTimeBroadcastInternet, given the system's broadcasts as Android gives them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrueTimeBroadcastInternetTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    @Before
    fun setUp() {
        // Clearing TrueTime's cache keeps an earlier sync from satisfying the isInitialized wait
        // in the first test.
        TrueTime.clearCachedInfo()
        Settings.Global.putInt(app.contentResolver, Settings.Global.AUTO_TIME, 1)
        Settings.Global.putInt(app.contentResolver, Settings.Global.AUTO_TIME_ZONE, 1)
        shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setNetworkOperatorName("Telcel")
        // Changes in the first three minutes after boot are not counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4))
    }

    /** Runs the main looper until [condition] holds, waiting for the receiver's and service's threads ("wait" timers, doAsync) between looks. */
    private fun waitFor(condition: () -> Boolean) {
        // true.takeIf turns the condition into a value that stays null until the condition holds,
        // the same pattern the capture tests hand to their await.
        StartLauncher.await(threads = listOf("wait", "anko-async")) { true.takeIf { condition() } }
    }

    @Test
    fun whenTheNetworkComesBackTheServiceSyncsTrueTime() {
        TrueTimeBroadcastInternet().onReceive(app, Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        var started: Intent? = null
        // nextStartedService takes the intent off Robolectric's queue, so the look that finds it
        // must keep it in started.
        waitFor { shadowOf(app).nextStartedService?.also { started = it } != null }
        assertEquals(TrueTimeService::class.java.name, started!!.component!!.className)

        // Robolectric only records started services, so the test builds and creates the service
        // here from that intent.
        Robolectric.buildService(TrueTimeService::class.java, started).create()
        waitFor { TrueTime.isInitialized() }

        var source = -1
        // source stays -1 if onFail runs. The assertion just after assumes that getDate has called
        // back before it returns.
        TrueTimeLib(app).getDate(object : TrueTimeCallback {
            override fun onResult(date: java.util.Date, type: Int, sourceTimestamp: Int) { source = sourceTimestamp }
            override fun onFail() {}
        })
        assertEquals(TrueTimeLib.NTP_SOURCE, source)
    }

    @Test
    fun aDisconnectionIsCountedInTheAuditDataAndStartsNothing() {
        // Wi-Fi, subtype 0, marked available but disconnected in both detailed and plain state.
        shadowOf(connectivity).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED))
        TrueTimeBroadcastInternet().onReceive(app, Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        waitFor { Audit.getPreferencesAuditData(app).wifiChangesCount == 1 }

        val audit = Audit.getPreferencesAuditData(app)
        assertEquals(1, audit.wifiChangesCount)
        assertNotNull(audit.wifiChangesStartDate)
        // null means the receiver recorded no service intent.
        assertTrue(shadowOf(app).nextStartedService == null)
    }
}
