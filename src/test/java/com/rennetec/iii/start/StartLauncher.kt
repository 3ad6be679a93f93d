package com.rennetec.iii.start

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.trackers.Trackers
import com.rennetec.iii.MainActivity
import com.rennetec.iii.MainApplication
import com.rennetec.iii.communication.GlobalCommunication
import com.rennetec.iii.db.FieldDatabase
import com.rennetec.iii.db.model.User
import com.rennetec.iii.repository.UserRepository
import com.rennetec.iii.stub.server.BackendStandIn
import com.rennetec.iii.ui.splash.SplashActivity
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.iii.utilities.Utilities
import dagger.hilt.android.EntryPointAccessors
import java.io.File
import java.net.BindException
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.Base64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command: the host's part of starting the app under Robolectric, and no more.
 * Robolectric creates MainApplication from the manifest; this launches the launcher activity
 * SplashActivity, lets its 2 s pass on the looper clock, follows the activity it starts (and the
 * next, while each one finishes itself to hand over), prints the screen reached and saves a
 * screenshot of it (Robolectric's native graphics, a PNG).
 *
 *   mvn -B test -Dtest=StartLauncher                                      no user stored: login
 *   mvn -B test -Dtest=StartLauncher -Dstart.user=ana@example.com:secret  user and token stored
 *
 * -Dstart.user=email:password stands for a device where that user logged in before: the launcher
 * starts the back-end stand-in (stubs/server) at the app's base URL with that user (or, when one
 * already answers there, uses it), logs in there as the login screen does, and stores the token,
 * the user row and the user's ids as login and the first sync leave them; the location and camera
 * permissions that user granted are granted. -Dstart.screenshot=<file.png> sets where the
 * screenshot goes (default target/start/<Screen>.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartLauncher {

    private var server: BackendStandIn? = null

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        startProcess()
        System.getProperty("start.user")?.takeIf { it.contains(':') }?.let { user ->
            val (email, password) = user.split(':', limit = 2)
            val (stored, token) = logIn(email, password)
            storeUser(app, stored, email, token)
        }
        val reached = launch()
        val name = reached::class.java.simpleName
        val file = File(System.getProperty("start.screenshot") ?: "target/start/$name.png")
        screenshot(reached, file)
        println("START: reached $name (${reached::class.java.name}); screenshot ${file.absolutePath}")
    }

    /**
     * Logs the user in at the back-end (the stand-in, started here unless one answers at the app's
     * base URL already) as the login screen does; returns the user as the server has it, and the
     * session token.
     */
    private fun logIn(email: String, password: String): Pair<User, String> {
        val url = URL(GlobalCommunication.BASE_URL)
        try {
            server = BackendStandIn(if (url.port > 0) url.port else 80).start().also { it.seedUser(email, password) }
        } catch (e: BindException) {
            // a stand-in started apart (README) answers there already
        }
        val basic = "Basic " + Base64.getEncoder().encodeToString("$email:$password".toByteArray())
        val token = post(URL(url, "3.0/user/login"), basic, "specifications=start-launcher").getString("token")
        val info = post(URL(url, "5.0/user/getUserInfo"), "Bearer $token", "")
        val user = User(userId = info.getInt("userId"), firstName = info.optString("firstName"), lastName = info.optString("lastName"))
        return user to token
    }

    private fun post(url: URL, authorization: String, form: String): JSONObject {
        val connection = url.openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Authorization", authorization)
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use { it.write(form.toByteArray()) }
        check(connection.responseCode == 200) { "$url: HTTP ${connection.responseCode}" }
        return JSONObject(connection.inputStream.bufferedReader().readText())
    }

    @After
    fun endProcess() {
        server?.stop()
        StartLauncher.endProcess()
    }

    companion object {
        /** Looks of [await] by default, each 10 ms of the looper's clock: 20 s of it. */
        private const val LOOKS = 2_000

        /** The threads that run the app's background work: coroutines, Room, OkHttp, WorkManager's and the stand-in's executors, Glide. */
        private val BACKGROUND = listOf("DefaultDispatcher-worker", "kotlinx.coroutines.DefaultExecutor", "arch_disk_io", "OkHttp", "pool-", "WM.task", "glide")

        /**
         * Stores a logged-in user as the app does: the token and sponsor as LoginViewModel.signIn
         * writes them, the user's id, name and email and the user row (with the running app version)
         * as UserRepository.processUserData does in the first sync. Grants the permissions the
         * user gave on that device.
         */
        fun storeUser(app: MainApplication, user: User, email: String, token: String) {
            val dataStore = EntryPointAccessors.fromApplication(app, FieldLog.Companion.FieldLogDependencies::class.java)
                .dataStoreRepository()
            val database = EntryPointAccessors.fromApplication(app, UserRepository.RepositoryDependencies::class.java)
                .fieldDatabase()
            if (user.versionApp.isEmpty()) user.versionApp = Utilities.applicationVersion
            runBlocking(Dispatchers.IO) {
                dataStore.setToken(token)
                dataStore.setSponsoredApp("")
                dataStore.setUserId(user.userId)
                dataStore.setUserDsc(user.getFullName())
                dataStore.setUserEmail(email)
                database.userDAO().insert(user)
            }
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA)
        }

        /**
         * Installs the app's content providers as the system does when it starts the process, which
         * Robolectric leaves out: androidx.startup's provider initialises WorkManager there.
         */
        fun startProcess() {
            resetWorkManager()
            AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
            Robolectric.setupContentProvider(InitializationProvider::class.java, "com.rennetec.iii.androidx-startup")
        }

        /**
         * Drops WorkManager's process-wide instance and its constraint trackers, which Robolectric keeps
         * from one test to the next (a kept network tracker watches an earlier test's network).
         */
        fun resetWorkManager() {
            WorkManagerImpl::class.java.declaredFields
                .filter { it.name == "sDefaultInstance" || it.name == "sDelegatedInstance" }
                .forEach { it.isAccessible = true; it.set(null, null) }
            Trackers::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        }

        /**
         * Launches SplashActivity as the launcher does, lets its 2 s pass and follows the screens
         * it hands over to; returns the one reached (resumed and shown).
         */
        fun launch(): Activity {
            val app = RuntimeEnvironment.getApplication()
            var controller: ActivityController<out Activity> = Robolectric.buildActivity(
                SplashActivity::class.java,
                Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, SplashActivity::class.java)
            ).setup()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000))
            while (true) {
                val next = awaitStartedActivity() ?: return controller.get()
                if (controller.get().isFinishing) controller.pause().stop().destroy()
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(next.component!!.className) as Class<out Activity>
                controller = Robolectric.buildActivity(type, next).setup()
                idle(Duration.ofMillis(500))
                if (!controller.get().isFinishing) return controller.get()
            }
        }

        /**
         * The next activity started, waiting for the app's background threads (the session check
         * reads the database and the data store there) while the looper clock runs on.
         */
        private fun awaitStartedActivity(): Intent? {
            val app = shadowOf(RuntimeEnvironment.getApplication())
            return await { app.nextStartedActivity?.takeIf { it.component != null } }
        }

        /** Runs the main looper for a span of its clock, letting the app's background threads work. */
        private fun idle(span: Duration) {
            val looper = shadowOf(Looper.getMainLooper())
            repeat(10) {
                looper.idleFor(span.dividedBy(10))
                Thread.sleep(20)
                awaitBackground()
            }
        }

        /**
         * Runs the main looper until [done] gives a value, and gives it; null when [looks] looks,
         * each 10 ms of the looper's clock, gave none (or, should the app's threads never rest,
         * after three minutes). Between looks the app's background threads finish what they are
         * running, so a busy machine makes the wait longer, not shorter.
         */
        fun <T> await(looks: Int = LOOKS, done: () -> T?): T? = await(emptyList(), looks, done)

        /** [await], waiting between looks also for the threads whose names start with one of [threads]. */
        fun <T> await(threads: List<String>, looks: Int = LOOKS, done: () -> T?): T? {
            val looper = shadowOf(Looper.getMainLooper())
            val until = System.nanoTime() + Duration.ofMinutes(3).toNanos()
            repeat(looks) {
                looper.idleFor(Duration.ofMillis(10))
                done()?.let { return it }
                Thread.sleep(10)
                awaitBackground(BACKGROUND + threads)
                if (System.nanoTime() > until) return null
            }
            return null
        }

        /** Waits, half a second at most, while any of the app's background threads ([names]) runs. */
        private fun awaitBackground(names: List<String> = BACKGROUND) {
            val until = System.nanoTime() + Duration.ofMillis(500).toNanos()
            val root = generateSequence(Thread.currentThread().threadGroup) { it.parent }.last()
            while (System.nanoTime() < until) {
                val threads = arrayOfNulls<Thread>(root.activeCount() + 16)
                val running = threads.take(root.enumerate(threads)).any { thread ->
                    thread!!.state == Thread.State.RUNNABLE && names.any { thread.name.startsWith(it) }
                }
                if (!running) return
                Thread.sleep(2)
            }
        }

        /** Draws the activity's window into a PNG. */
        fun screenshot(activity: Activity, file: File) {
            val view: View = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            file.absoluteFile.parentFile?.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }

        /**
         * Ends the app's process state as a device does between starts: the database singleton,
         * held in a static field that Robolectric keeps from one test to the next, is dropped (not
         * closed: the finished start's background work may still be using it).
         */
        fun endProcess() {
            FieldDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
            MainActivity.FORCE_LOGOUT_BY_403 = false
        }
    }
}
