package com.rennetec.iii.ui.capture

import android.app.Application
import android.content.Intent
import androidx.work.Configuration
import androidx.work.WorkManager
import com.rennetec.iii.MainApplication
import com.rennetec.iii.db.FieldDatabase
import com.rennetec.iii.db.model.AnswerCatalogOption
import com.rennetec.iii.db.model.CaptureElement
import com.rennetec.iii.db.model.CaptureModule
import com.rennetec.iii.db.model.CapturePlan
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.ModuleSection
import com.rennetec.iii.db.model.Place
import com.rennetec.iii.db.model.Project
import com.rennetec.iii.db.model.Role
import com.rennetec.iii.db.model.Section
import com.rennetec.iii.db.model.User
import com.rennetec.iii.enums.CaptureMandatoryType
import com.rennetec.iii.enums.CaptureModuleType
import com.rennetec.iii.enums.CaptureTermType
import com.rennetec.iii.enums.VisitStatus
import com.rennetec.iii.repository.UserRepository
import com.rennetec.iii.start.StartLauncher
import com.rennetec.iii.stub.server.BackendStandIn
import com.rennetec.iii.ui.visits.capture.ModuleActivity
import dagger.hilt.android.EntryPointAccessors
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment

/**
 * A logged-in user with a started visit (INITIATED) at a place of the user's project, and one
 * capture plan with a section and a module, stored as the work-plan and capture-plan sync steps
 * store their rows; the server stand-in answers at the app's base URL.
 */
class CaptureSeed {
    /**
     * Started when the seed is constructed, so its base URL exists before init points the app at
     * it and logs in against it.
     */
    val server: BackendStandIn = BackendStandIn(0).start()
    /**
     * A getter, so every read asks Robolectric for the current test's application instead of
     * keeping one instance across tests.
     */
    val app get() = RuntimeEnvironment.getApplication() as MainApplication
    /**
     * The app's own database, reached through the Hilt entry point that UserRepository declares,
     * so the rows seeded here are the ones the screens read.
     */
    val db: FieldDatabase = EntryPointAccessors.fromApplication(app, UserRepository.RepositoryDependencies::class.java).fieldDatabase()
    /**
     * Built in init; its id is overwritten there with the row id the insert returns, and
     * moduleIntent passes that id as fVisitLocalId.
     */
    val visit: FVisit
    /** The session token the stand-in gave at login. */
    val token: String

    init {
        // The login below sends exactly these credentials, so the two must stay in step.
        server.seedUser(EMAIL, "secret")
        System.setProperty("iii.server.url", server.baseUrl())
        // WorkManager.initialize throws if an instance already exists, so the previous test's
        // instance is reset first; the single-thread executors run background work one task at a
        // time.
        StartLauncher.resetWorkManager()
        WorkManager.initialize(app, Configuration.Builder().setDefaultProcessName(Application.getProcessName())
            .setExecutor(Executors.newSingleThreadExecutor()).setTaskExecutor(Executors.newSingleThreadExecutor()).build())
        token = logIn()
        StartLauncher.storeUser(app, User(userId = USER, firstName = "Ana", lastName = "Field"), EMAIL, token)
        // Its ids tie it to the seeded project, role, place and plan; workplanId 5 is the same
        // value moduleIntent sends as workPlanId.
        visit = FVisit(uuid = "visit-1", webId = 900, projectId = PROJECT, fVisitPivotId = 77, workingDate = DATE,
            planingDate = DATE, visitStatusId = VisitStatus.INITIATED.index, roleId = ROLE, placeId = PLACE,
            capturePlanId = PLAN, workplanId = 5, workplanDetailId = 6)
        // Parents go in before children: project, role, place, plan and section, then the visit
        // that refers to them.
        io {
            db.projectDAO().insert(Project(id = PROJECT, distId = 2, subDistId = 1, projectDsc = "Demo project"))
            db.roleDAO().insert(Role(id = ROLE, roleDsc = "Promoter", projectId = PROJECT, projectDsc = "Demo project"))
            db.placeDAO().insert(Place(subDistId = 1, id = PLACE, placeDscDB = "Corner store", format = FORMAT).apply { projectId = PROJECT })
            db.capturePlanDao().insert(CapturePlan(PLAN, PROJECT, "Plan"))
            db.sectionDAO().insert(Section(sectionId = SECTION, projectId = PROJECT, capturePlanId = PLAN, sectionDsc = "Shelf", sectionOrder = 1))
            // insert returns the new row id as a Long; narrowing it to Int gives the local id that
            // moduleIntent hands to ModuleActivity.
            visit.id = db.fVisitDAO().insert(visit).toInt()
        }
    }

    /** The session token the stand-in gives at login, as the login screen asks for it. */
    private fun logIn(): String {
        // URL(base, relative) resolves the path against the base URL, so a base whose path lacks a
        // trailing slash loses its last segment.
        val connection = URL(URL(server.baseUrl()), "3.0/user/login").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        // Basic authentication: the email and password joined by a colon, Base64-encoded.
        connection.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString("$EMAIL:secret".toByteArray()))
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        // Writing the body sends the POST; reading inputStream then waits for the reply, whose
        // JSON must carry a token field or getString throws.
        connection.outputStream.use { it.write("specifications=capture".toByteArray()) }
        return JSONObject(connection.inputStream.bufferedReader().readText()).getString("token")
    }

    /** A module of the section with its elements (and their answer options). */
    fun module(id: Int, type: CaptureModuleType, elements: List<CaptureElement>, options: List<AnswerCatalogOption> = listOf(),
               attachmentId: Int = -1) = io {
        // The version is id * 10, so module 1 gets version 10; the elements below and moduleIntent
        // use the same formula and must stay in step with it.
        db.captureModuleDAO().insert(CaptureModule(captureModuleId = id, projectId = PROJECT, moduleDsc = "Module $id",
            isOfficial = 1, captureModuleIndex = 1, captureModuleVersion = id * 10, captureModuleTypeId = type.index,
            attachmentId = attachmentId))
        // The moduleSectionId is id + 1000, so module 1 gets 1001, the value moduleIntent also
        // sends; the link puts the module in the seeded section, captured on each visit.
        db.moduleSectionDAO().insert(ModuleSection(moduleSectionId = id + 1000, projectId = PROJECT, sectionId = SECTION,
            captureModuleId = id, captureTermTypeId = CaptureTermType.EACH_VISIT.index, moduleOrder = 1))
        // apply changes the caller's element objects in place, so they leave here carrying this
        // project and version.
        elements.forEach { db.captureElementDAO().insert(it.apply { projectId = PROJECT; captureModuleVersionId = id * 10 }) }
        options.forEach { db.answerCatalogOptionDAO().insert(it.apply { projectId = PROJECT }) }
    }

    /** The Intent the visit screen (VisitDetailFragment.enterToSection) opens a module with. */
    fun moduleIntent(id: Int, type: CaptureModuleType) = Intent(app, ModuleActivity::class.java)
        .putExtra("roleId", ROLE).putExtra("visitUUID", visit.uuid).putExtra("subDistId", 1)
        .putExtra("dateSelected", DATE).putExtra("placeId", PLACE).putExtra("fVisitLocalId", visit.id)
        .putExtra("fVisitWebId", visit.webId).putExtra("captureModuleId", id).putExtra("captureModuleTypeId", type.index)
        .putExtra("captureModuleVersionId", id * 10).putExtra("sectionId", SECTION).putExtra("fModuleReportId", -1)
        .putExtra("moduleSectionId", id + 1000).putExtra("projectId", PROJECT).putExtra("workPlanId", 5)
        .putExtra("isSupervisionMode", false).putExtra("fVisitPivotId", visit.fVisitPivotId).putExtra("focusTaskId", -1)

    /**
     * Runs a suspending DAO call on the IO dispatcher and blocks the caller until it returns, so
     * seeding is done before the test continues.
     */
    fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /** The first column of each row [sql] selects, as text. */
    fun rows(sql: String, vararg args: Any): List<String> = io {
        // Reads the cursor to its end, stopping when moveToNext returns false; a null first column
        // becomes empty text so each row still yields one entry. use closes the cursor even if
        // reading throws.
        db.query(sql, args).use { c -> generateSequence { if (c.moveToNext()) c.getString(0) ?: "" else null }.toList() }
    }

    fun end() {
        server.stop()
        System.clearProperty("iii.server.url")
        StartLauncher.endProcess()
    }

    /**
     * Fixed ids that the seed, its intents and the tests' SQL all share.
     */
    companion object {
        const val EMAIL = "ana@example.com"
        const val USER = 100
        const val PROJECT = 1
        const val ROLE = 11
        const val PLACE = 21
        const val FORMAT = 3
        const val PLAN = 31
        const val SECTION = 41
        const val DATE = 20240305

        /**
         * An element that is optional to answer, needs no photo and allows not-applicable; tests
         * change these with apply, and module() later sets its projectId and version.
         */
        fun element(id: Int, type: Int, order: Int, dsc: String = "Element $id") =
            CaptureElement(captureElementId = id, elementDsc = dsc, captureDataTypeId = type, elementOrder = order,
                answerMandatoryTypeId = CaptureMandatoryType.OPTIONAL.index, photoMandatoryTypeId = CaptureMandatoryType.NOT_REQUIRED.index, isAvailableNa = 1)

        /** Runs the main looper until [done] gives a value, letting the app's background threads work. */
        fun <T> await(done: () -> T?): T? = StartLauncher.await(done = done)
    }
}

/** A test class's [CaptureSeed]: made before each test, then [setUp] on it, and ended after it. */
abstract class CaptureSeeded(private val setUp: CaptureSeed.() -> Unit = {}) {
    protected lateinit var seed: CaptureSeed

    @Before
    fun seed() {
        // setUp runs on the new seed before the test body, so a subclass can add modules there.
        seed = CaptureSeed().apply(setUp)
    }

    @After
    fun end() = seed.end()
}
