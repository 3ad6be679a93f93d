package com.rennetec.iii.ui.synchronization

import android.app.Application
import androidx.work.Configuration
import androidx.work.WorkManager
import com.rennetec.iii.MainApplication
import com.rennetec.iii.communication.remote.FieldSynchronization.SynchronizationStep
import com.rennetec.iii.db.FieldDatabase
import com.rennetec.iii.db.model.User
import com.rennetec.iii.start.StartLauncher
import com.rennetec.iii.stub.server.BackendStandIn
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.iii.workers.SyncWorker
import com.squareup.picasso.PicassoProvider
import dagger.hilt.android.EntryPointAccessors
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * A user logged in at the back-end stand-in (ana@example.com), the session stored as login leaves
 * it, and, when asked, the server's data synchronised into the database through the app's own
 * FieldSynchronization steps. WorkManager runs its work (runWork) or only queues it.
 */
object SyncedUser {
    const val EMAIL = "ana@example.com"

    val app get() = RuntimeEnvironment.getApplication() as MainApplication
    val dataStore get() = EntryPointAccessors.fromApplication(app, FieldLog.Companion.FieldLogDependencies::class.java).dataStoreRepository()

    fun logIn(server: BackendStandIn, sync: Boolean, runWork: Boolean = false) {
        // Points the app at this test's server. end clears the property again.
        System.setProperty("iii.server.url", server.baseUrl())
        // WorkManager may be initialized only once, so the previous instance is reset first.
        StartLauncher.resetWorkManager()
        // Work runs only when the default process name is this process. Any other name, here
        // "elsewhere", leaves the work queued.
        WorkManager.initialize(app, Configuration.Builder().setDefaultProcessName(if (runWork) Application.getProcessName() else "elsewhere").build())
        Robolectric.setupContentProvider(PicassoProvider::class.java) // the host starts the manifest's providers
        val token = JSONObject(post(server.baseUrl() + "3.0/user/login",
            "Basic " + Base64.getEncoder().encodeToString("$EMAIL:secret".toByteArray()))).getString("token")
        val info = JSONObject(post(server.baseUrl() + "5.0/user/getUserInfo", "Bearer $token"))
        // The user id comes from the server's getUserInfo, so synced rows belong to the stored
        // user.
        StartLauncher.storeUser(app, User(userId = info.getInt("userId"), firstName = "Ana", lastName = "Ruiz"), EMAIL, token)
        if (!sync) return
        val steps = EntryPointAccessors.fromApplication(app, SyncWorker.SynchronizationDependencies::class.java).fieldSynchronization()
        runBlocking(Dispatchers.IO) {
            // The step pointer is set to STEP_1 before steps 1 to 5 are downloaded.
            steps.updateActualStep(SynchronizationStep.STEP_1)
            val reached = steps.syncDownloadBySteps(app, arrayListOf(SynchronizationStep.STEP_1, SynchronizationStep.STEP_2,
                SynchronizationStep.STEP_3, SynchronizationStep.STEP_4, SynchronizationStep.STEP_5)) {}
            // Anything short of FINAL_STEP fails the test, with the step error's name and
            // description as the message.
            assertEquals(reached.error?.let { "${it.name}: ${it.dsc}" }, SynchronizationStep.FINAL_STEP, reached)
        }
    }

    private fun post(url: String, authorization: String): String {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Authorization", authorization)
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        // A form-encoded body, matching the Content-Type set above.
        connection.outputStream.use { it.write("specifications=sync-test".toByteArray()) }
        return connection.inputStream.bufferedReader().readText()
    }

    /** Runs the main looper until [done] gives a value, letting the app's threads and the server work. */
    fun <T> await(millis: Long = 20_000, done: () -> T?): T? = StartLauncher.await((millis / 10).toInt(), done)

    /** Database work off the main thread, as the app does it. */
    fun <T> db(block: FieldDatabase.() -> T): T = runBlocking(Dispatchers.IO) { FieldDatabase.getDatabase(app).block() }

    fun end(server: BackendStandIn) {
        server.stop()
        System.clearProperty("iii.server.url")
        StartLauncher.endProcess()
    }
}
