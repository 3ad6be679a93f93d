package com.rennetec.iii.ui.account

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.work.Configuration
import androidx.work.WorkManager
import com.rennetec.iii.MainApplication
import com.rennetec.iii.communication.remote.FieldSynchronization.SynchronizationStep
import com.rennetec.iii.db.model.User
import com.rennetec.iii.start.StartLauncher
import com.rennetec.iii.stub.server.BackendStandIn
import com.rennetec.iii.workers.SyncWorker
import dagger.hilt.android.EntryPointAccessors
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The back-end stand-in, WorkManager and the looper loop that the account jobs' tests share. */
abstract class AccountTestBase {

    protected lateinit var server: BackendStandIn
    protected val app get() = RuntimeEnvironment.getApplication() as MainApplication

    @Before
    fun startServer() {
        server = BackendStandIn(0).start()
        server.seedUser("ana@example.com", "secret")
        System.setProperty("iii.server.url", server.baseUrl())
        // WorkManager refuses a second initialize in one process, so the earlier instance is reset
        // first; the inline executors run enqueued work synchronously.
        StartLauncher.resetWorkManager()
        WorkManager.initialize(app, Configuration.Builder().setDefaultProcessName("elsewhere")
            .setExecutor { it.run() }.setTaskExecutor { it.run() }.build())
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("iii.server.url")
        StartLauncher.endProcess()
    }

    /** Runs the main looper until [done] gives a value, letting the app's threads and the server work. */
    protected fun <T> await(done: () -> T?): T? = StartLauncher.await(done = done)

    /**
     * nextStartedActivity removes each intent it returns, so intents for other classes are dropped
     * while await keeps polling for the wanted one.
     */
    protected fun nextStarted(type: Class<out Activity>): Intent? = await {
        shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == type.name }
    }

    /** The alert showing now other than [seen], with its message. */
    protected fun awaitAlert(seen: Dialog? = null): AlertDialog? = await {
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing && it !== seen }
    }

    /**
     * A dialog without the message view yields the string "null", as toString on a null text does.
     */
    protected fun AlertDialog.message(): String = findViewById<TextView>(android.R.id.message)?.text.toString()

    protected fun AlertDialog.press(button: Int = AlertDialog.BUTTON_POSITIVE) {
        getButton(button).performClick()
        // Idling lets the click's posted work, such as dismissal or a following dialog, run before
        // the caller looks again.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A user as login and the first sync (its user and configuration steps) leave them on the device; their session token. */
    protected fun logIn(email: String = "ana@example.com", password: String = "secret"): String {
        val token = session(email, password)
        val info = post("5.0/user/getUserInfo", token)
        // The id and names come from the server's own record, so the stored user matches the
        // account the token belongs to.
        StartLauncher.storeUser(app, User(userId = info.getInt("userId"), firstName = info.getString("firstName"),
            lastName = info.getString("lastName")), email, token)
        synchronise()
        return token
    }

    protected fun synchronise() {
        val sync = EntryPointAccessors.fromApplication(app, SyncWorker.SynchronizationDependencies::class.java).fieldSynchronization()
        runBlocking(Dispatchers.IO) {
            sync.updateActualStep(SynchronizationStep.STEP_1)
            val reached = sync.syncDownloadBySteps(app, arrayListOf(SynchronizationStep.STEP_1, SynchronizationStep.STEP_2)) {}
            // A sync that ends short of FINAL_STEP fails the test, naming the step reached and its
            // error.
            check(reached == SynchronizationStep.FINAL_STEP) { "sync stopped at $reached: ${reached.error}" }
        }
    }

    /** A session of another client of the server (a second device), to see what the server holds. */
    protected fun session(email: String, password: String): String =
        post("3.0/user/login", "", authorization = "Basic " + Base64.getEncoder().encodeToString("$email:$password".toByteArray())).getString("token")

    protected fun post(path: String, token: String, form: String = "specifications=test", authorization: String = "Bearer $token"): JSONObject {
        // The path resolves against the base URL, so it replaces any last segment that lacks a
        // trailing slash.
        val connection = URL(URL(server.baseUrl()), path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Authorization", authorization)
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use { it.write(form.toByteArray()) }
        // An error status makes inputStream throw, which fails the calling test rather than
        // returning a body.
        return JSONObject(connection.inputStream.bufferedReader().readText())
    }
}
