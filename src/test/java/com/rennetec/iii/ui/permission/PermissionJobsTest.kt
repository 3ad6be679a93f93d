/*
 * Checks the permission pager that the start opens for a stored session while location and camera
 * are denied. Each test launches the app through StartLauncher.launch and clicks through the
 * pager's four fragment pages with click. It answers the system request with answer, which grants
 * the permissions in the shadow application before delivering the result, as the system would. The
 * tests then check which page the pager moves to, what was requested, and that the last page hands
 * back to the splash.
 */
package com.rennetec.iii.ui.permission

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import androidx.work.Configuration
import androidx.work.WorkManager
import com.rennetec.iii.MainApplication
import com.rennetec.iii.R
import com.rennetec.iii.db.model.User
import com.rennetec.iii.start.StartLauncher
import com.rennetec.iii.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Permission onboarding: the start's session check opens the pager when permissions are missing. */
@RunWith(RobolectricTestRunner::class)
class PermissionJobsTest {

    private val app get() = RuntimeEnvironment.getApplication() as MainApplication
    /**
     * The pair the location page is expected to request, in this order, as assertArrayEquals
     * compares the order too.
     */
    private val location = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    @Before
    fun loggedInWithoutPermissions() {
        // WorkManager, which the screens' base view model reaches, scheduling nothing
        StartLauncher.resetWorkManager()
        // Without synchronous executors, any work that is enqueued is neither run nor scheduled in
        // this process.
        WorkManager.initialize(app, Configuration.Builder().setDefaultProcessName("elsewhere").build())
        // A stored user makes the start go to its session check and not to the login.
        StartLauncher.storeUser(app, User(userId = 7, firstName = "Ana", lastName = "Ruiz"), "ana@example.com", "a-session-token")
        // Denying these two is what makes the session check open the pager.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA)
    }

    @After
    fun endProcess() = StartLauncher.endProcess()

    /**
     * The pager's current page index, compared with PermissionsActivity's page constants.
     */
    private fun PermissionsActivity.page(): Int = findViewById<ViewPager>(R.id.viewPagerPermissions).currentItem

    /** Clicks a button of the pager's page of [type]. */
    private fun PermissionsActivity.click(type: Class<out Fragment>, button: Int) {
        // Takes the first fragment of the given type; requireView throws if that page was not
        // created, so clicking a page the pager has not built fails at once.
        supportFragmentManager.fragments.first { type.isInstance(it) }.requireView().findViewById<View>(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Answers the last permission request as the system dialog does. */
    private fun PermissionsActivity.answer(grant: Boolean) {
        // The last request that the activity made through the shadow, with its request code and
        // the permissions asked.
        val request = shadowOf(this).lastRequestedPermission
        // Granted in the shadow application before the callback, so any checkSelfPermission made
        // inside the result handler already sees it.
        if (grant) shadowOf(app).grantPermissions(*request.requestedPermissions)
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // Every requested permission gets the same result; for the location pair, the array is
        // [GRANTED, GRANTED] or [DENIED, DENIED].
        onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun missingPermissionsOpenThePagerAndGrantingThemReturnsToTheSplash() {
        // With permissions missing, launch ends at the pager, not at the main screen.
        val pager = StartLauncher.launch() as PermissionsActivity
        assertEquals(PermissionsActivity.FIRST_PAGE, pager.page())

        pager.click(Fragment1::class.java, R.id.buttonRequiredPermissions)
        pager.click(Fragment2::class.java, R.id.buttonRequiredPermissionsAllow)
        // The allow button of the second page asks for the location pair.
        assertArrayEquals(location, shadowOf(pager).lastRequestedPermission.requestedPermissions)
        pager.answer(grant = true)
        pager.click(Fragment3::class.java, R.id.buttonRequiredPermissionsAllow)
        assertArrayEquals(arrayOf(Manifest.permission.CAMERA), shadowOf(pager).lastRequestedPermission.requestedPermissions)
        pager.answer(grant = true)
        // Granting camera on the third page moves the pager to its last page.
        assertEquals(PermissionsActivity.FOUR_PAGE, pager.page())
        // On the last page, the not-allow button still finishes the pager and returns to the
        // splash.
        pager.click(Fragment4::class.java, R.id.buttonRequiredPermissionsNotAllow)

        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        assertTrue(pager.isFinishing)
        // The grant made in answer is still in force after the pager closes.
        assertEquals(PackageManager.PERMISSION_GRANTED, app.checkSelfPermission(Manifest.permission.CAMERA))
    }

    @Test
    fun declinedPermissionsLeadBackToThePagerAfterTheSplash() {
        val pager = StartLauncher.launch() as PermissionsActivity
        pager.click(Fragment1::class.java, R.id.buttonRequiredPermissions)
        pager.click(Fragment2::class.java, R.id.buttonRequiredPermissionsAllow)
        pager.answer(grant = false)
        // Denying location moves the pager on to the third page.
        assertEquals(PermissionsActivity.THIRD_PAGE, pager.page())
        pager.click(Fragment3::class.java, R.id.buttonRequiredPermissionsNotAllow)
        // The last request is still the location one from the second page, so the third page's
        // not-allow button asked for nothing.
        assertArrayEquals("not allowing asks nothing", location, shadowOf(pager).lastRequestedPermission.requestedPermissions)
        pager.click(Fragment4::class.java, R.id.buttonRequiredPermissionsNotAllow)
        assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)

        // Declining leaves permissions missing, so the next start opens the pager again.
        assertEquals(PermissionsActivity::class.java, StartLauncher.launch()::class.java)
    }
}
