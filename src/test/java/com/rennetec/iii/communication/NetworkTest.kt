/*
 * Tests the app's remote data sources and one sync step against a BackendStandIn server running in
 * the test's own process. Before each test the server starts and seeds one user, and its address
 * goes into the "iii.server.url" property. After each test the server stops and leftover static
 * state is cleared. The token field is shared: a test stores the session token there after logging
 * in, and each Retrofit built by retrofit() reads it at request time.
 */
package com.rennetec.iii.communication

import android.app.Application
import com.google.gson.Gson
import com.rennetec.iii.MainActivity
import com.rennetec.iii.MainApplication
import com.rennetec.iii.communication.remote.FieldSynchronization.SynchronizationStep
import com.rennetec.iii.communication.remote.S3RemoteDataSource
import com.rennetec.iii.communication.remote.UserRemoteDataSource
import com.rennetec.iii.communication.remote.WorkPlanRemoteDataSource
import com.rennetec.iii.communication.service.S3Service
import com.rennetec.iii.communication.service.UserDataValidationService
import com.rennetec.iii.communication.service.UserService
import com.rennetec.iii.communication.service.WorkplanService
import com.rennetec.iii.db.FieldDatabase
import com.rennetec.iii.stub.server.BackendStandIn
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.iii.workers.SyncWorker
import dagger.hilt.android.EntryPointAccessors
import java.io.File
import java.util.Base64
import java.util.zip.ZipFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkTest {

    private lateinit var server: BackendStandIn
    /**
     * Empty until a test logs in, so earlier requests carry "Bearer " with no token.
     */
    private var token = ""

    @Before
    fun startServer() {
        server = BackendStandIn(0).start()
        server.seedUser("ana@example.com", "secret")
        // Set only after start, since the address comes from baseUrl() of the running server.
        System.setProperty("iii.server.url", server.baseUrl())
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("iii.server.url")
        // A 403 raises this static flag (see the confirmLogin check), and
        // httpErrorsReachTheCallerAsStatusCodes asserts that it starts false.
        MainActivity.FORCE_LOGOUT_BY_403 = false
        // the database singleton outlives the test's application in Robolectric's static state
        val database = FieldDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (database.get(null) as FieldDatabase?)?.close()
        // Clearing the field makes the next getDatabase build a database for that test's
        // application.
        database.set(null, null)
    }

    /** Retrofit as di/AppModule builds it: base URL from the setting, Gson, bearer token header. */
    private fun retrofit(): Retrofit {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().addHeader("Authorization", "Bearer $token").build())
        }.build()
        // BASE_URL is read on each call, after the property has been set.
        return Retrofit.Builder().baseUrl(GlobalCommunication.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create(Gson())).client(client).build()
    }

    private fun users() = retrofit().let {
        UserRemoteDataSource(it.create(UserService::class.java), it.create(UserDataValidationService::class.java))
    }

    /**
     * For example, basic("a", "b") encodes "a:b" and gives "Basic YTpi".
     */
    private fun basic(email: String, password: String) =
        "Basic " + Base64.getEncoder().encodeToString("$email:$password".toByteArray())

    @Test
    fun loginThenWorkPlanZipIsDownloadedFromStorage() = runBlocking {
        val login = users().login(basic("ana@example.com", "secret"), "device-1")
        assertEquals(Resource.Status.SUCCESS, login.status)
        // The login body is JSON holding the session token, kept for the interceptor of later
        // clients.
        token = JSONObject(login.data!!.string()).getString("token")

        val workPlans = WorkPlanRemoteDataSource(retrofit().create(WorkplanService::class.java)).workplans()
        assertEquals(200, workPlans.statusResponse)
        // The work-plan response carries only the storage URL of the zip, which is downloaded
        // below.
        val url = JSONObject(workPlans.data!!.string()).getString("url")

        val s3 = S3RemoteDataSource(retrofit().create(S3Service::class.java)).getToken()
        val storageToken = JSONObject(s3.data!!.string())
        val zip = File(RuntimeEnvironment.getApplication().filesDir, "zipfiles/workPlan.zip")
        // Storage credentials come from the S3 token response, and the download writes the zip
        // into the app's files folder.
        val amazon = AmazonCommunication.getInstance(RuntimeEnvironment.getApplication(),
            storageToken.getString("token"), storageToken.getString("identityId"),
            storageToken.getString("poolId"), storageToken.getString("bucket"))
        assertTrue(amazon.downloadFileObject(url, zip.absolutePath))

        val rows = ZipFile(zip).use { z -> z.getInputStream(z.getEntry("workplans.txt")).reader().readText() }
        // The text is split on "|", and the whole text serves as the failure message.
        assertTrue(rows, rows.split("|").contains("Weekly route"))
    }

    /**
     * The work-plan step as SyncWorker runs it, through the app's own FieldSynchronization: the
     * server's work plan lands in the database, its visit limit read from the frequency parameters.
     */
    @Test
    @Config(application = MainApplication::class)
    fun workPlanSyncStepStoresTheServersWorkPlan() = runBlocking(Dispatchers.IO) {
        // The cast holds because this test's Config replaces the class-level Application with
        // MainApplication, which the entry points below also need.
        val app = RuntimeEnvironment.getApplication() as MainApplication
        token = JSONObject(users().login(basic("ana@example.com", "secret"), "device-1").data!!.string()).getString("token")
        // The token goes into the data store so the app's synchronization calls can use it.
        EntryPointAccessors.fromApplication(app, FieldLog.Companion.FieldLogDependencies::class.java)
            .dataStoreRepository().setToken(token)
        val sync = EntryPointAccessors.fromApplication(app, SyncWorker.SynchronizationDependencies::class.java)
            .fieldSynchronization()
        sync.updateActualStep(SynchronizationStep.STEP_1)

        val reached = sync.syncDownloadBySteps(app, arrayListOf(SynchronizationStep.STEP_3)) {}
        // FINAL_STEP means every requested step finished; otherwise the failure message gives the
        // error's name and description.
        assertEquals(reached.error?.let { "${it.name}: ${it.dsc}" }, SynchronizationStep.FINAL_STEP, reached)

        val database = FieldDatabase.getDatabase(app)
        // The row's id and role_id are read by SQL because getSingleWorkPlan needs both.
        val (id, roleId) = database.query("SELECT id, role_id FROM work_plan WHERE title = ?", arrayOf("Weekly route"))
            .use { assertTrue(it.moveToFirst()); it.getInt(0) to it.getInt(1) }
        // The stored plan is checked through the DAO the app uses, not the raw row.
        assertEquals(2, database.workPlanDAO().getSingleWorkPlan(id, roleId)!!.maxVisits)
    }

    @Test
    fun httpErrorsReachTheCallerAsStatusCodes() = runBlocking {
        val wrongPassword = users().login(basic("ana@example.com", "wrong"), "device-1")
        assertEquals(Resource.Status.ERROR, wrongPassword.status)
        // A wrong password comes back as an ERROR resource with the HTTP code 401 in
        // statusResponse.
        assertEquals(401, wrongPassword.statusResponse)

        // Registering the email that was already seeded gives 409.
        assertEquals(409, users().register(basic("ana@example.com", "x"), "{\"firstName\":\"A\"}", "device-1", null).statusResponse)

        // A session on another device asks for a confirmation code; a wrong one is refused.
        assertEquals(200, users().login(basic("ana@example.com", "secret"), "device-1").statusResponse)
        // device-1 already holds a session, so device-2's login answers with a confirmationCode.
        val other = users().login(basic("ana@example.com", "secret"), "device-2")
        assertTrue(JSONObject(other.data!!.string()).has("confirmationCode"))
        assertFalse(MainActivity.FORCE_LOGOUT_BY_403)
        // A wrong code "0" is refused with 403, which raises the flag.
        assertEquals(403, users().confirmLogin(basic("ana@example.com", "secret"), "device-2", "0").statusResponse)
        assertTrue("a 403 ends the session", MainActivity.FORCE_LOGOUT_BY_403)

        // A token the server never issued gives 401.
        token = "not-a-session"
        assertEquals(401, users().getUserData("UTC").statusResponse)
    }

    @Test
    fun noConnectionGivesNetworkErrorCodes() = runBlocking {
        // With the server stopped the connection is refused, which maps to SERVER_NOT_AVAILABLE.
        server.stop()
        val refused = users().login(basic("ana@example.com", "secret"), "device-1")
        assertEquals(Resource.Status.ERROR, refused.status)
        assertEquals(NetworkErrorEnum.SERVER_NOT_AVAILABLE.status, refused.statusResponse)

        // The .invalid top-level domain never resolves, so the lookup failure maps to
        // INTERNET_NOT_AVAILABLE.
        System.setProperty("iii.server.url", "http://no-such-host.invalid/")
        assertEquals(NetworkErrorEnum.INTERNET_NOT_AVAILABLE.status, users().getUserData().statusResponse)
    }
}
