package com.rennetec.iii.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.google.android.material.textfield.TextInputLayout
import com.rennetec.iii.MainApplication
import com.rennetec.iii.R
import com.rennetec.iii.db.model.User
import com.rennetec.iii.repository.UserRepository
import com.rennetec.iii.start.StartLauncher
import com.rennetec.iii.stub.server.BackendStandIn
import com.rennetec.iii.ui.logout.LogoutActivity
import com.rennetec.iii.ui.recoverPassword.RecoverPasswordActivity
import com.rennetec.iii.ui.recoverPassword.SendSuccessActivity
import com.rennetec.iii.ui.splash.SplashActivity
import com.rennetec.iii.ui.synchronization.SyncActivity
import com.rennetec.iii.utilities.FieldLog
import dagger.hilt.android.EntryPointAccessors
import java.security.Permission
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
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

/** Log in, password recovery and logout, from their screens against the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {

    private lateinit var server: BackendStandIn
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication
    private val dataStore get() = EntryPointAccessors.fromApplication(app, FieldLog.Companion.FieldLogDependencies::class.java).dataStoreRepository()

    @Before
    fun startServer() {
        server = BackendStandIn(0).start()
        server.seedUser("ana@example.com", "secret")
        System.setProperty("iii.server.url", server.baseUrl())
        // WorkManager, which the screens' base view model reaches, run at once and scheduling nothing
        WorkManagerImpl::class.java.declaredFields.filter { it.name == "sDefaultInstance" || it.name == "sDelegatedInstance" }
            .forEach { it.isAccessible = true; it.set(null, null) }
        WorkManager.initialize(app, Configuration.Builder().setDefaultProcessName("elsewhere")
            .setExecutor { it.run() }.setTaskExecutor { it.run() }.build())
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("iii.server.url")
        StartLauncher.endProcess()
    }

    /** Runs the main looper until [done] holds, letting the app's background threads and the server work. */
    private fun <T> await(done: () -> T?): T? {
        val until = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            done()?.let { return it }
            Thread.sleep(10)
        }
        return null
    }

    private fun nextStarted(type: Class<out Activity>): Intent? = await {
        shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == type.name }
    }

    private fun logIn(email: String, password: String): LoginActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<TextInputLayout>(R.id.etEmailLayout).editText!!.setText(email)
        login.findViewById<TextInputLayout>(R.id.etPasswordLayout).editText!!.setText(password)
        login.findViewById<View>(R.id.loginDone).performClick()
        return login
    }

    @Test
    fun logInStoresTheSessionTokenAndStartsTheSynchronisation() {
        logIn("ana@example.com", "secret")

        val sync = nextStarted(SyncActivity::class.java)
        assertNotNull("the synchronisation starts", sync)
        assertTrue(sync!!.getBooleanExtra("isFromLogin", false))
        assertTrue(runBlocking(Dispatchers.IO) { dataStore.getTokenSync() }.isNotEmpty())
    }

    @Test
    fun wrongPasswordShowsTheAlertAndAnEmptyFieldIsRefusedBeforeTheServer() {
        val login = logIn("ana@example.com", "wrong")
        assertNotNull("the error alert", await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } })
        assertTrue(login.findViewById<View>(R.id.loginDone).isEnabled)

        val empty = logIn("ana@example.com", "")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(empty.getString(R.string.login_password_mandatory),
            empty.findViewById<TextInputLayout>(R.id.etPasswordLayout).error?.toString())
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(runBlocking(Dispatchers.IO) { dataStore.getTokenSync() }.isEmpty())
    }

    @Test
    fun recoverPasswordSendsToTheChosenEmailAndShowsTheSuccessScreen() {
        val recover = Robolectric.buildActivity(RecoverPasswordActivity::class.java).setup().get()
        recover.findViewById<EditText>(R.id.recoverEmail).setText("ana@example.com")
        recover.findViewById<View>(R.id.recoverDone).performClick()

        val list = recover.findViewById<RecyclerView>(R.id.recoverRecyclerViewEmail)
        val option = await { list.findViewHolderForAdapterPosition(0)?.itemView }
        assertNotNull("the user's emails are offered", option)
        option!!.findViewById<View>(R.id.recoverItemMain).performClick()

        val success = nextStarted(SendSuccessActivity::class.java)
        assertNotNull("the success screen", success)
        assertTrue(success!!.getBooleanExtra("isEmail", false))
    }

    @Test
    fun recoverPasswordOfAnUnknownEmailShowsTheAlert() {
        val recover = Robolectric.buildActivity(RecoverPasswordActivity::class.java).setup().get()
        recover.findViewById<EditText>(R.id.recoverEmail).setText("nobody@example.com")
        recover.findViewById<View>(R.id.recoverDone).performClick()

        assertNotNull("the error alert", await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } })
        assertTrue(recover.findViewById<View>(R.id.recoverDone).isEnabled)
    }

    /**
     * The forced logout (as after a 403): the session is cleared and the app restarts at its launcher
     * screen, then ends its process; the process end is caught here so the test JVM lives on.
     */
    @Test
    @Suppress("DEPRECATION", "removal")
    fun forcedLogoutClearsTheSessionAndRestartsAtTheSplash() {
        StartLauncher.storeUser(app, User(userId = 7, firstName = "Ana", lastName = "Ruiz"), "ana@example.com", "a-session-token")
        val exits = mutableListOf<Int>()
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) { exits += status; throw SecurityException("exit $status") }
        })
        try {
            Robolectric.buildActivity(LogoutActivity::class.java,
                Intent(app, LogoutActivity::class.java).putExtra("forceLogout", true)).setup()
            val until = System.currentTimeMillis() + 20_000
            while (exits.isEmpty() && System.currentTimeMillis() < until) {
                try { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)) } catch (e: RuntimeException) { if (exits.isEmpty()) throw e }
                Thread.sleep(10)
            }
            assertEquals(SplashActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        } finally {
            System.setSecurityManager(null)
        }
        assertEquals(listOf(0), exits)
        assertTrue(runBlocking(Dispatchers.IO) { dataStore.getTokenSync() }.isEmpty())
        val database = EntryPointAccessors.fromApplication(app, UserRepository.RepositoryDependencies::class.java).fieldDatabase()
        assertNull(runBlocking(Dispatchers.IO) { database.userDAO().getUser() })
    }
}
