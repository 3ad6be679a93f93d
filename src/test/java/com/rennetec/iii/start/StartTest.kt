/*
 * Checks where the app's start ends up, inside a Robolectric process that StartLauncher opens
 * before each test and closes after it. Without a stored user, launch hands back a LoginActivity;
 * with one stored, it hands back MainActivity sitting on the home tab.
 */
package com.rennetec.iii.start

import androidx.navigation.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.rennetec.iii.MainActivity
import com.rennetec.iii.MainApplication
import com.rennetec.iii.R
import com.rennetec.iii.db.model.User
import com.rennetec.iii.ui.login.LoginActivity
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The start: MainApplication, then SplashActivity, which after 2 s routes by the stored session. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun startProcess() = StartLauncher.startProcess()

    @After
    fun endProcess() = StartLauncher.endProcess()

    @Test
    fun withoutStoredUserTheStartArrivesAtLogin() {
        assertEquals(LoginActivity::class.java, StartLauncher.launch()::class.java)
    }

    @Test
    fun withLoggedInUserTheStartArrivesAtTheMainScreenOnTheHomeTab() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        // The user and session go in before launch, as the start reads them when it runs.
        StartLauncher.storeUser(app, User(userId = 7, firstName = "Ana", lastName = "Ruiz"), "ana@example.com", "a-session-token")

        val main = StartLauncher.launch()

        assertEquals(MainActivity::class.java, main::class.java)
        // The bottom bar and the navigation controller are checked apart, as each keeps its own
        // record of the current tab.
        assertEquals(R.id.navigation_home, main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId)
        assertEquals(R.id.navigation_home, main.findNavController(R.id.nav_host_fragment_activity_main).currentDestination?.id)
    }
}
