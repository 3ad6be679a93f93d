/*
 * Prepares a logged-in device for the places tests. Its constructor starts a BackendStandIn, logs
 * the seeded user in over HTTP and stores the session through StartLauncher. It then writes a
 * role, a format and a parameter to the database and selects that role and project in the session
 * storage. The order is fixed: the server and its URL property come first, because the login and
 * user-info posts need them. Every instance must be ended with stop, which stops the server and
 * clears the property.
 */
package com.rennetec.iii.ui.places

import android.graphics.Bitmap
import android.graphics.Color
import androidx.work.Configuration
import androidx.work.WorkManager
import com.rennetec.iii.MainApplication
import com.rennetec.iii.db.FieldDatabase
import com.rennetec.iii.db.model.Format
import com.rennetec.iii.db.model.Parameter
import com.rennetec.iii.db.model.Role
import com.rennetec.iii.db.model.User
import com.rennetec.iii.enums.PreferenceEnum
import com.rennetec.iii.repository.UserRepository
import com.rennetec.iii.start.StartLauncher
import com.rennetec.iii.stub.server.BackendStandIn
import com.rennetec.iii.utilities.FieldLog
import dagger.hilt.android.EntryPointAccessors
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.robolectric.RuntimeEnvironment

/**
 * A device where ana logged in and synchronised against the back-end stand-in: her session, her
 * role (project 1, sub-distributor 1) stored and selected, a format of it and the time a place
 * registration's location stays valid. WorkManager runs at once and schedules nothing.
 */
class PlacesFixture {
    /**
     * Started as the fixture is constructed, so each new PlacesFixture has a server of its own.
     */
    val server: BackendStandIn = BackendStandIn(0).start()
    val app get() = RuntimeEnvironment.getApplication() as MainApplication
    val database: FieldDatabase get() = EntryPointAccessors.fromApplication(app, UserRepository.RepositoryDependencies::class.java).fieldDatabase()
    val dataStore get() = EntryPointAccessors.fromApplication(app, FieldLog.Companion.FieldLogDependencies::class.java).dataStoreRepository()
    /**
     * Set in init, after the session is stored, with id 501 used both for the database row and for
     * the selected role.
     */
    val role: Role

    init {
        System.setProperty("iii.server.url", server.baseUrl())
        StartLauncher.resetWorkManager()
        // Both executors run work on the calling thread, and the non-default process name keeps
        // WorkManager from scheduling any work.
        WorkManager.initialize(app, Configuration.Builder().setDefaultProcessName("elsewhere")
            .setExecutor { it.run() }.setTaskExecutor { it.run() }.build())
        server.seedUser("ana@example.com", "secret")
        val token = post("3.0/user/login", "Basic " + Base64.getEncoder().encodeToString("ana@example.com:secret".toByteArray()),
            "specifications=places").getString("token")
        // The user id is the one the server reports, so the local session and the server's records
        // refer to the same user.
        StartLauncher.storeUser(app, User(userId = post("5.0/user/getUserInfo", "Bearer $token", "").getInt("userId"),
            firstName = "Demo", lastName = "User"), "ana@example.com", token)
        role = Role(id = 501, roleDsc = "Promoter", projectId = 1, profileId = 1, distId = 1, subDistId = 1)
        runBlocking(Dispatchers.IO) {
            database.roleDAO().insert(role)
            // The format is tied to the role and sub-distributor above through roleId and
            // subDistId.
            database.formatDAO().insert(Format(projectId = 1, formatId = 7, formatDsc = "Convenience", roleId = role.id, subDistId = 1))
            // Stores "300" under the index of timeValidPlaceAfterLocation.
            database.parameterDAO().insert(Parameter(PreferenceEnum.timeValidPlaceAfterLocation.index, -1, 0, "300"))
            dataStore.setRoleSelectedId(role.id)
            // The selected project, 1, matches the role's projectId.
            dataStore.setProjectSelectedId(1)
        }
    }

    fun stop() {
        server.stop()
        System.clearProperty("iii.server.url")
        StartLauncher.endProcess()
    }

    private fun post(path: String, authorization: String, form: String): JSONObject {
        // The path is resolved against baseUrl() as java.net.URL resolves relative references, so
        // a path with no leading slash replaces only what follows the base's last slash.
        val connection = URL(URL(server.baseUrl()), path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Authorization", authorization)
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use { it.write(form.toByteArray()) }
        // A non-success status makes HttpURLConnection's inputStream throw, so a refused login
        // fails the fixture's construction.
        return JSONObject(connection.inputStream.bufferedReader().readText())
    }

    /** A photo as a camera leaves it: a JPEG in the app's files. */
    fun photo(name: String, width: Int = 640, height: Int = 480): File {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        // Every pixel's colour comes from its coordinates, so the image is not uniform and its
        // JPEG is not trivially small. For example, (300, 2) becomes rgb(44, 2, 88).
        for (x in 0 until width) for (y in 0 until height) bitmap.setPixel(x, y, Color.rgb(x % 256, y % 256, (x * y) % 256))
        // Written at JPEG quality 95 to filesDir under the given name, replacing any file of that
        // name.
        return File(app.filesDir, name).also { file -> file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) } }
    }

    companion object {
        /** Runs the main looper until [done] answers, letting the app's background threads and the server work. */
        fun <T> await(done: () -> T?): T? = StartLauncher.await(done = done)
    }
}
