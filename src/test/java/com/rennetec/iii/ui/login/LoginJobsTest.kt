/*
 * Drives the login, password-recovery and logout screens end to end under Robolectric, against a
 * BackendStandIn started for each test and handed to the app through the iii.server.url system
 * property. Each test builds a screen and clicks it. It then follows the activities that screen
 * starts, one by one, with nextStarted and follow, both of which wait on the main looper through
 * StartLauncher.await. WorkManager is re-initialised for each test so that its work only runs
 * where runWorkManager is called. Global state that outlives a test, such as the property and the
 * maintenance flag, is reset in stopServer.
 */
package com.rennetec.iii.ui.login

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.WorkManager
import com.google.android.material.textfield.TextInputLayout
import com.rennetec.iii.MainActivity
import com.rennetec.iii.MainApplication
import com.rennetec.iii.R
import com.rennetec.iii.communication.ServerStatus
import com.rennetec.iii.db.model.User
import com.rennetec.iii.repository.UserRepository
import com.rennetec.iii.start.StartLauncher
import com.rennetec.iii.start.StartLauncher.Companion.await
import com.rennetec.iii.stub.server.BackendStandIn
import com.rennetec.iii.ui.home.ServerDownDialogFragment
import com.rennetec.iii.ui.logout.LogoutActivity
import com.rennetec.iii.ui.recoverPassword.RecoverPasswordActivity
import com.rennetec.iii.ui.recoverPassword.SendSuccessActivity
import com.rennetec.iii.ui.splash.SplashActivity
import com.rennetec.iii.ui.synchronization.SyncActivity
import com.rennetec.iii.utilities.FieldLog
import dagger.hilt.android.EntryPointAccessors
import java.net.HttpURLConnection
import java.net.URL
import java.security.Permission
import java.time.Duration
import java.util.Base64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Log in (to the synchronisation and the main screen), password recovery and logout (also forced by a 403), against the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {

    private lateinit var server: BackendStandIn
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication
    /**
     * Resolved through the Hilt entry point on each read, so it always reaches the application's
     * current session storage.
     */
    private val dataStore get() = EntryPointAccessors.fromApplication(app, FieldLog.Companion.FieldLogDependencies::class.java).dataStoreRepository()

    @Before
    fun startServer() {
        server = BackendStandIn(0).start()
        server.seedUser("ana@example.com", "secret")
        // The property is cleared in stopServer, so a later test never reaches a stopped server.
        System.setProperty("iii.server.url", server.baseUrl())
        // WorkManager, which the screens' base view model reaches, run at once and scheduling nothing
        StartLauncher.resetWorkManager()
        // Both executors run the task on the calling thread, so any work that does get enqueued
        // finishes before the call returns.
        WorkManager.initialize(app, Configuration.Builder().setDefaultProcessName("elsewhere")
            .setExecutor { it.run() }.setTaskExecutor { it.run() }.build())
    }

    /** WorkManager as on a device, the app's process being its default one: the work runs. */
    private fun runWorkManager() {
        // Re-initialising needs the reset first, because WorkManager.initialize refuses a second
        // initialisation in the same process.
        StartLauncher.resetWorkManager()
        // The app's package name becomes the default process name, so this process counts as the
        // default one and enqueued work is scheduled; the synchronisation needs this to finish.
        WorkManager.initialize(app, Configuration.Builder().setDefaultProcessName(app.packageName).build())
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("iii.server.url")
        // A maintenance answer leaves this static flag set, and it would otherwise carry into the
        // next test's login.
        ServerStatus.isInMaintenance = false
        StartLauncher.endProcess()
    }

    /** Runs the main looper until [done] holds, letting the app's background threads and the server work. */
    private fun nextStarted(type: Class<out Activity>): Intent? = await {
        // Robolectric's nextStartedActivity removes the intent from the queue, so an intent of
        // another type is taken and dropped here; for that reason, callers follow the screens in
        // the order the app starts them.
        shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == type.name }
    }

    private fun logIn(email: String, password: String): LoginActivity {
        // setup() drives the activity through create, start, resume and becoming visible, so its
        // views exist before they are filled.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<TextInputLayout>(R.id.etEmailLayout).editText!!.setText(email)
        login.findViewById<TextInputLayout>(R.id.etPasswordLayout).editText!!.setText(password)
        // Returns without waiting; the login goes to the server on background threads, and callers
        // wait for its outcome with await or nextStarted.
        login.findViewById<View>(R.id.loginDone).performClick()
        return login
    }

    /** Builds the activity that the app started last, once it is of [type]. */
    private fun <A : Activity> follow(type: Class<A>): A =
        Robolectric.buildActivity(type, nextStarted(type) ?: throw AssertionError("${type.simpleName} not started")).setup().get()

    @Test
    fun logInStoresTheSessionSynchronisesAndArrivesAtTheMainScreen() {
        // With both permissions granted, the start does not stop at the permission pager that
        // PermissionJobsTest exercises, and the flow can reach the main screen.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA)
        runWorkManager()
        logIn("ana@example.com", "secret")

        val sync = follow(SyncActivity::class.java)
        assertTrue(sync.intent.getBooleanExtra("isFromLogin", false))
        // A non-empty token shows that the login stored the session before the synchronisation
        // screen was reached.
        assertTrue(runBlocking(Dispatchers.IO) { dataStore.getTokenSync() }.isNotEmpty())
        follow(SplashActivity::class.java)
        assertNotNull("the main screen", nextStarted(MainActivity::class.java))
        val database = EntryPointAccessors.fromApplication(app, UserRepository.RepositoryDependencies::class.java).fieldDatabase()
        assertEquals("Demo", runBlocking(Dispatchers.IO) { database.userDAO().getUser() }?.firstName)
    }

    /** Logs the user in at the server from [device], outside the app (as on another phone). */
    private fun logInAt(device: String, code: String? = null): JSONObject {
        // The path depends on code: null means a first login, and otherwise the confirmation. For
        // example, logInAt("other-phone") returns a confirmationCode, and logInAt("other-phone",
        // thatCode) confirms it.
        val http = URL(server.baseUrl() + if (code == null) "3.0/user/login" else "3.0/user/confirmLogin").openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString("ana@example.com:secret".toByteArray()))
        // The form always carries confirmationCode; on a first login it is sent empty.
        http.outputStream.use { it.write("specifications=$device&confirmationCode=${code ?: ""}".toByteArray()) }
        return JSONObject(http.inputStream.bufferedReader().readText())
    }

    @Test
    fun aSessionEndedByALoginElsewhereIsAnswered403AndTheMainScreenForcesTheLogout() {
        // The app's stored session is the token the server issued to "this-phone".
        StartLauncher.storeUser(app, User(userId = 7, firstName = "Ana", lastName = "Ruiz"), "ana@example.com", logInAt("this-phone").getString("token"))
        // A confirmed login from a second device makes the server answer the first device's token
        // with 403, which the forced synchronisation then meets.
        logInAt("other-phone", logInAt("other-phone").getString("confirmationCode"))
        runWorkManager()
        // the start with a forced synchronisation, as MainActivity.restartAppForSync launches it
        Robolectric.buildActivity(SplashActivity::class.java, Intent(app, SplashActivity::class.java).putExtra("forceSync", true)).setup()
        follow(SyncActivity::class.java)

        // The synchronisation's failure is shown as an AlertDialog; isShowing skips dialogs that
        // were already dismissed.
        val failed = await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        // A static flag on MainActivity set by the 403, which makes the main screen start the
        // logout after the restart.
        assertTrue(MainActivity.FORCE_LOGOUT_BY_403)
        // Confirming the alert restarts the app at the splash, which then opens the main screen.
        failed!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        follow(SplashActivity::class.java)
        follow(MainActivity::class.java)
        assertEquals(true, nextStarted(LogoutActivity::class.java)?.getBooleanExtra("forceLogout", false))
    }

    @Test
    fun wrongPasswordAndServerInMaintenanceShowTheirAlertsAndAnEmptyFieldIsRefusedBeforeTheServer() {
        val login = logIn("ana@example.com", "wrong")
        // A rejected password is reported in a dialog and starts no screen.
        assertNotNull("the error alert", await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } })
        // The login button is enabled again after the failure, so the user can retry.
        assertTrue(login.findViewById<View>(R.id.loginDone).isEnabled)

        server.inMaintenance = true
        val down = logIn("ana@example.com", "secret")
        // Maintenance is reported by a ServerDownDialogFragment on the login screen, not by an
        // alert dialog.
        assertNotNull("the server-down dialog", await { down.supportFragmentManager.fragments.firstOrNull { it is ServerDownDialogFragment } })
        // Reset before the next login, so that only the empty-field case is tested after it.
        server.inMaintenance = false

        val empty = logIn("ana@example.com", "")
        // Runs the validation that the click posted; no await is needed because no server call is
        // expected.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(empty.getString(R.string.login_password_mandatory),
            empty.findViewById<TextInputLayout>(R.id.etPasswordLayout).error?.toString())
        // No screen is started and, in the next line, no token is stored, so the empty password
        // never reached the server.
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(runBlocking(Dispatchers.IO) { dataStore.getTokenSync() }.isEmpty())
    }

    @Test
    fun recoverPasswordSendsToTheChosenEmailAndShowsTheSuccessScreen() {
        val recover = Robolectric.buildActivity(RecoverPasswordActivity::class.java).setup().get()
        recover.findViewById<EditText>(R.id.recoverEmail).setText("ana@example.com")
        recover.findViewById<View>(R.id.recoverDone).performClick()

        val list = recover.findViewById<RecyclerView>(R.id.recoverRecyclerViewEmail)
        // Waits until the server's answer fills the list and its first row is laid out; the row
        // offers one of the user's addresses.
        val option = await { list.findViewHolderForAdapterPosition(0)?.itemView }
        assertNotNull("the user's emails are offered", option)
        option!!.findViewById<View>(R.id.recoverItemMain).performClick()

        val success = nextStarted(SendSuccessActivity::class.java)
        assertNotNull("the success screen", success)
        // The extra tells the success screen that the recovery went by email.
        assertTrue(success!!.getBooleanExtra("isEmail", false))
    }

    @Test
    fun recoverPasswordOfAnUnknownEmailShowsTheAlert() {
        val recover = Robolectric.buildActivity(RecoverPasswordActivity::class.java).setup().get()
        recover.findViewById<EditText>(R.id.recoverEmail).setText("nobody@example.com")
        recover.findViewById<View>(R.id.recoverDone).performClick()

        assertNotNull("the error alert", await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } })
        // The send button is enabled again, so another address can be tried.
        assertTrue(recover.findViewById<View>(R.id.recoverDone).isEnabled)
    }

    /**
     * The forced logout (as after a 403): the session is cleared and the app restarts at its launcher
     * screen, then ends its process; the process end is caught here so the test JVM lives on.
     */
    @Test
    @Suppress("DEPRECATION", "removal")
    fun forcedLogoutClearsTheSessionAndRestartsAtTheSplash() {
        // A stored session gives the logout something to clear, which the final asserts check.
        StartLauncher.storeUser(app, User(userId = 7, firstName = "Ana", lastName = "Ruiz"), "ana@example.com", "a-session-token")
        val exits = mutableListOf<Int>()
        // Any System.exit is recorded and turned into a SecurityException, so the logout's process
        // end is caught. checkPermission is overridden to allow everything else the test needs.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) { exits += status; throw SecurityException("exit $status") }
        })
        val logout = Robolectric.buildActivity(LogoutActivity::class.java,
            Intent(app, LogoutActivity::class.java).putExtra("forceLogout", true))
        try {
            // the process may end while the screen is still being set up
            try { logout.setup() } catch (e: RuntimeException) { if (exits.isEmpty()) throw e }
            // Polls for up to 20 seconds, in 10 ms steps of main-looper time plus 10 ms of wall
            // time, so the background clearing can reach the exit. An exception thrown after an
            // exit was recorded is the intercepted exit itself and is ignored.
            val until = System.currentTimeMillis() + 20_000
            while (exits.isEmpty() && System.currentTimeMillis() < until) {
                try { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)) } catch (e: RuntimeException) { if (exits.isEmpty()) throw e }
                Thread.sleep(10)
            }
            // Before ending the process, the logout started the splash.
            assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        } finally {
            // the screen's observers would end the process again, in a later test, once the manager is gone
            try { logout.pause().stop().destroy(); shadowOf(Looper.getMainLooper()).idle() } catch (e: RuntimeException) { }
            // Restored in finally, so a failed assertion never leaves System.exit blocked for the
            // rest of the suite.
            System.setSecurityManager(null)
        }
        // Exactly one exit, with status 0.
        assertEquals(listOf(0), exits)
        assertTrue(runBlocking(Dispatchers.IO) { dataStore.getTokenSync() }.isEmpty())
        val database = EntryPointAccessors.fromApplication(app, UserRepository.RepositoryDependencies::class.java).fieldDatabase()
        // The stored user was removed with the token, so the next start finds no session.
        assertNull(runBlocking(Dispatchers.IO) { database.userDAO().getUser() })
    }
}
