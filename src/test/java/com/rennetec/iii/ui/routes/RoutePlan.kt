/*
 * Builds the shared state that route screens need: a BackendStandIn server the app is pointed at,
 * a WorkManager that runs work inline, a device configured as the app expects, and a work plan
 * written straight into the database. Callers run startServer, then seed and, as needed, workday,
 * parameter and grant; they open screens with open, read results with visit and await, and finish
 * with stopServer. stopServer closes every opened screen before it stops the server and the work
 * executor. The fixed ids tie the rows together, so a seeded visit points at the seeded role,
 * place, plan and detail.
 */
package com.rennetec.iii.ui.routes

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.provider.Settings
import androidx.work.Configuration
import androidx.work.WorkManager
import com.rennetec.iii.MainApplication
import com.rennetec.iii.db.FieldDatabase
import com.rennetec.iii.db.model.Catalog
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.Feature
import com.rennetec.iii.db.model.Parameter
import com.rennetec.iii.db.model.FrequencyParameters
import com.rennetec.iii.db.model.PaidExhibition
import com.rennetec.iii.db.model.Place
import com.rennetec.iii.db.model.ProfileFeature
import com.rennetec.iii.db.model.Project
import com.rennetec.iii.db.model.Role
import com.rennetec.iii.db.model.User
import com.rennetec.iii.db.model.WorkPlan
import com.rennetec.iii.db.model.WorkPlanDetail
import com.rennetec.iii.db.model.WorkPlanPlace
import com.rennetec.iii.enums.CatalogType
import com.rennetec.iii.enums.Features
import com.rennetec.iii.enums.FrequencyType
import com.rennetec.iii.enums.PreferenceEnum
import com.rennetec.iii.enums.VisitStatus
import com.rennetec.iii.repository.UserRepository
import com.rennetec.iii.start.StartLauncher
import com.rennetec.iii.stub.server.BackendStandIn
import com.rennetec.iii.utilities.Utilities
import dagger.hilt.android.EntryPointAccessors
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * A logged-in promoter's work plan of today as the synchronisation leaves it in the database
 * (role, project, place, an F3 work plan with its frequency parameters, detail and place, the
 * plan's visit at that place, the place's paid exhibition, cancel and incidence reasons), with
 * the back-end stand-in and WorkManager set up for the screens.
 */
object RoutePlan {
    /**
     * Fixed ids of the seeded rows; seed writes them into every row that refers to another, so a
     * screen can follow the visit to its role, place, plan and detail.
     */
    const val PROJECT = 41
    const val PROFILE = 7
    const val ROLE = 501
    const val PLACE = 601
    const val WORK_PLAN = 701
    const val DETAIL = 801
    const val PIVOT = 901
    const val CANCEL_REASON = 31
    const val INCIDENT_REASON = 32

    /**
     * Read on each use so it always refers to the current test's application.
     */
    val app get() = RuntimeEnvironment.getApplication() as MainApplication
    /**
     * Fetched through the Hilt entry point each time, so it is the database from the current
     * application's dependency graph.
     */
    val database: FieldDatabase
        get() = EntryPointAccessors.fromApplication(app, UserRepository.RepositoryDependencies::class.java).fieldDatabase()
    /**
     * Today in the form Utilities gives it, used for every seeded date so the plan and its visits
     * fall on the current day.
     */
    val today get() = Utilities.getTodayDate()

    /**
     * Set by startServer and shut down in stopServer; null before the first start.
     */
    private var workExecutor: ExecutorService? = null

    /** Starts the stand-in at the app's base URL, and WorkManager. */
    fun startServer(): BackendStandIn {
        val server = BackendStandIn(0).start()
        server.seedUser("ana@example.com", "secret")
        // Points the app at this server until stopServer clears the property.
        System.setProperty("iii.server.url", server.baseUrl())
        // Clears the previous WorkManager so it can be initialised again for this application.
        StartLauncher.resetWorkManager()
        // the work is run at once and nothing is scheduled; WorkManager's own queries run off the main thread
        WorkManager.initialize(app, Configuration.Builder().setDefaultProcessName("elsewhere")
            .setExecutor { it.run() }.setTaskExecutor(Executors.newSingleThreadExecutor().also { workExecutor = it }).build())
        return server
    }

    /**
     * Every controller built by open, kept so stopServer can take each one through pause, stop and
     * destroy.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    /** Opens a screen as the app's own start of it would; it is closed again by [stopServer]. */
    fun <A : Activity> open(type: Class<A>, intent: Intent = Intent(app, type)): A =
        Robolectric.buildActivity(type, intent).setup().also { screens += it }.get()

    /**
     * Closes the screens opened (a screen left open stays an observer of the app-wide connection
     * state, which would keep its whole application alive) and stops the servers.
     */
    fun stopServer(server: BackendStandIn) {
        // runCatching keeps one screen that fails to close, or is already destroyed, from stopping
        // the others.
        screens.forEach { runCatching { it.pause().stop().destroy() } }
        screens.clear()
        server.stop()
        // shutdownNow interrupts any WorkManager task still running and drops the queued ones.
        workExecutor?.shutdownNow()
        System.clearProperty("iii.server.url")
        StartLauncher.endProcess()
    }

    /**
     * Stores the user and the plan; returns the plan's visit at the place, in [status]. The plan
     * gives the place a paid exhibition of today unless [paidExhibition] is false.
     */
    fun seed(status: VisitStatus = VisitStatus.TO_START, paidExhibition: Boolean = true): FVisit {
        // Device settings come first so that screens checking them on start already find them in
        // place.
        deviceSettings()
        // Stores the logged-in user and a session token, as a login would.
        StartLauncher.storeUser(app, User(userId = 7, firstName = "Ana", lastName = "Ruiz"), "ana@example.com", "a-session-token")
        val db = database
        // The plan's visit: F3 frequency, planned and worked today, at PLACE under ROLE, linked to
        // the plan and its detail; its id is set only after the insert below.
        val visit = FVisit(
            uuid = "visit-$PIVOT", webId = 1001, projectId = PROJECT, fVisitPivotId = PIVOT, frequencyTypeId = FrequencyType.F3.index,
            workingDate = today, planingDate = today, visitStatusId = status.index, roleId = ROLE, placeId = PLACE,
            workplanId = WORK_PLAN, workplanDetailId = DETAIL
        )
        runBlocking(Dispatchers.IO) {
            // Rows are written parent first: project, role, the TIMELINE feature of the role's
            // profile, place, the plan and its parts, reasons, exhibition, and finally the visit
            // that refers to them.
            db.projectDAO().insert(Project(id = PROJECT, projectDsc = "Retail"))
            db.roleDAO().insert(Role(id = ROLE, roleDsc = "Promoter", projectId = PROJECT, projectDsc = "Retail", profileId = PROFILE))
            db.profileFeatureDAO().insert(ProfileFeature(PROFILE, Features.TIMELINE))
            db.placeDAO().insert(Place(id = PLACE, placeDscDB = "Tienda Norte", streetDsc = "Av. Norte 12", latitude = 19.43, longitude = -99.13)
                .apply { projectId = PROJECT })
            // The plan spans today only, with F3 frequency and at most two visits.
            db.workPlanDAO().insert(WorkPlan(id = WORK_PLAN, roleId = ROLE, startDate = today, endDate = today,
                title = "Weekly route", description = "Weekly route", frequencyType = FrequencyType.F3.index, maxVisits = 2))
            // Frequency parameters match the plan: objective 2, frequency 2, at most two visits
            // per place, repeated in the JSON copy.
            db.frequencyParametersDAO().insert(FrequencyParameters(workPlanId = WORK_PLAN, roleId = ROLE, objective = 2,
                frequency = 2, maxVisitPlace = 2, json = "{\"frequency\":2,\"objective\":2}"))
            db.workPlanDetailDAO().insert(WorkPlanDetail(DETAIL, WORK_PLAN, ROLE, today, today))
            db.workPlanPlaceDAO().insert(WorkPlanPlace(WORK_PLAN, ROLE, PLACE))
            // Reason catalog rows: a NO_OPEN one for cancelling and an OPEN one for incidents.
            db.catalogDAO().insert(Catalog(PROJECT, CANCEL_REASON, "Place closed", CatalogType.NO_OPEN.index, 1))
            db.catalogDAO().insert(Catalog(PROJECT, INCIDENT_REASON, "No stock to check", CatalogType.OPEN.index, 1))
            // Skipped when paidExhibition is false; otherwise this adds an exhibition valid only
            // today at PLACE.
            if (paidExhibition) db.paidExhibitionDAO().insert(PaidExhibition(uuid = "exhibition-$PLACE", description = "End cap",
                placeId = PLACE, subDistId = 0, startDate = today, endDate = today, projectId = PROJECT))
            // The insert's row id becomes the visit's id, so the caller can look the visit up
            // again through visit(id).
            visit.id = db.fVisitDAO().insert(visit).toInt()
        }
        return visit
    }

    /**
     * The device as the app asks a promoter to keep it (CheckSettings): Wi-Fi on, location in high
     * accuracy, date, time and time zone set automatically.
     */
    private fun deviceSettings() {
        // Turns on automatic date and time and automatic time zone.
        Settings.Global.putInt(app.contentResolver, Settings.Global.AUTO_TIME, 1)
        Settings.Global.putInt(app.contentResolver, Settings.Global.AUTO_TIME_ZONE, 1)
        // Sets location to high accuracy; the next line turns Wi-Fi on.
        Settings.Secure.putInt(app.contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY)
        (app.getSystemService(Context.WIFI_SERVICE) as WifiManager).isWifiEnabled = true
        // The shadow location manager reports location, and both the GPS and network providers, as
        // enabled.
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).apply {
            setLocationEnabled(true)
            setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        }
    }

    /** The role's workday of today (its visit without a place), in [status]. */
    fun workday(status: VisitStatus = VisitStatus.TO_START): FVisit = runBlocking(Dispatchers.IO) {
        // placeId -1 is what leaves this visit without a place; PIVOT + 1 keeps its pivot apart
        // from the plan visit's, and the uuid carries today so each day gets its own workday.
        FVisit(uuid = "workday-$today", projectId = PROJECT, fVisitPivotId = PIVOT + 1, workingDate = today, planingDate = today,
            visitStatusId = status.index, roleId = ROLE, placeId = -1).also { it.id = database.fVisitDAO().insert(it).toInt() }
    }

    /** The profile's parameter [preference] set to [value] (scope type 2: profile). */
    fun parameter(preference: PreferenceEnum, value: String) = runBlocking(Dispatchers.IO) {
        // Scoped to PROFILE, the profile of ROLE.
        database.parameterDAO().insert(Parameter(preference.index, PROFILE, 2, value))
    }

    /** The profile's feature [featureId], active. */
    fun grant(featureId: Int) = runBlocking(Dispatchers.IO) {
        // The feature is stored active before PROFILE is granted it.
        database.featureDAO().insert(Feature(featureId = featureId, featureDsc = "feature $featureId", active = 1))
        database.profileFeatureDAO().insert(ProfileFeature(PROFILE, featureId))
    }

    /**
     * Reads the visit's route view by its database id, as returned by seed or workday.
     */
    fun visit(id: Int): FVisit.VisitRoute = runBlocking(Dispatchers.IO) { database.fVisitDAO().getVisitRoute(id) }

    /** Runs the main looper until [done] gives a value, letting the background threads work. */
    fun <T> await(done: () -> T?): T? = StartLauncher.await(done = done)
}
