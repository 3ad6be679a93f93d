/*
 * Checks the Room database that AppModule provides, under Robolectric, by writing rows through its
 * DAOs and reading them back. Each test gets its own database: open() first closes and clears any
 * instance left in FieldDatabase's static INSTANCE field, then builds one, and closeDatabase()
 * does the same after the test. Test bodies run inside io(), so the DAO calls happen on
 * Dispatchers.IO. The builders visit() and answer() fix the shared keys (role 7, project 3, owner
 * "module-1") that the queries below select on.
 */
package com.rennetec.iii.db

import android.app.Application
import com.rennetec.iii.db.model.APFocusTaskType
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.FVisitDetail
import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.db.model.FormatScope
import com.rennetec.iii.db.model.PadlockCapture
import com.rennetec.iii.db.model.Place
import com.rennetec.iii.db.model.Profile
import com.rennetec.iii.db.model.Role
import com.rennetec.iii.db.model.product.DProduct
import com.rennetec.iii.di.AppModule
import com.rennetec.iii.enums.VisitStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The Room database as di/AppModule provides it (FieldDatabase.getDatabase: its name, migrations, converters). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FieldDatabaseTest {

    /**
     * Rebuilt by open() before every test, so no test sees another's rows.
     */
    private lateinit var db: FieldDatabase

    @Before
    fun open() {
        // Clears the static INSTANCE field before provideDatabase runs, so an instance left by an
        // earlier run in the same process is not reused.
        closeDatabase()
        db = AppModule.provideDatabase(RuntimeEnvironment.getApplication())
    }

    /** The database singleton outlives the test's application in Robolectric's static state: drop it. */
    @After
    fun closeDatabase() {
        // INSTANCE is static, so get(null) reads it; the nullable cast covers a field that is
        // already cleared.
        val field = FieldDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (field.get(null) as FieldDatabase?)?.close()
        // Clearing after close() keeps a closed database from being handed to the next test.
        field.set(null, null)
    }

    /** Room refuses the main thread, which is the test's thread under Robolectric. */
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /**
     * The uuid is built from pivot and place, so each (pivot, place) pair gives a distinct row;
     * role 7 and day 20240105 are the keys that getNextConsecutiveReal is queried with below.
     */
    private fun visit(pivot: Int, placeId: Int) = FVisit(
        uuid = "visit-$pivot-$placeId", fVisitPivotId = pivot, roleId = 7, placeId = placeId,
        workingDate = 20240105, visitStatusId = VisitStatus.INITIATED.index
    )

    @Test
    fun aVisitWithItsCheckInsIsReadBackAsItsRoute() = io {
        db.roleDAO().insert(Role(id = 7, roleDsc = "Promoter", projectId = 3))
        db.placeDAO().insert(Place(id = 50, placeDscDB = "Corner store"))
        // insert returns the new row id as a Long; its Int value is the fVisitId that the details
        // point to.
        val visitId = db.fVisitDAO().insert(visit(pivot = 900, placeId = 50)).toInt()
        db.fVisitDetailDAO().insert(
            FVisitDetail(fVisitId = visitId, fVisitPivotId = 900, visitIndexId = 1, consecutiveRealId = 4),
            FVisitDetail(fVisitId = visitId, fVisitPivotId = 900, visitIndexId = 2, consecutiveRealId = 5)
        )

        val route = db.fVisitDAO().getVisitRoute(visitId)
        assertEquals(listOf(1, 2), route.details.map { it.visitIndexId }.sorted())
        // Index 2 is the detail inserted last and has the higher consecutiveRealId, 5.
        assertEquals(2, route.lastVisitDetail!!.visitIndexId)
        assertEquals("Promoter", route.role!!.roleDsc)
        assertEquals("Corner store", route.place!!.placeDscDB)
        assertEquals(3, route.place!!.projectId)
        // the next check-in number joins the details with the role's started visits of that day
        assertEquals(6, db.fVisitDetailDAO().getNextConsecutiveReal(7, 20240105))
        // The highest consecutiveRealId on 20240105 is 5, hence the 6 expected above; role 7 has
        // no visit on 20240106, and the DAO yields null rather than a first number.
        assertNull(db.fVisitDetailDAO().getNextConsecutiveReal(7, 20240106))
    }

    @Test
    fun aStoreVisitTakesTheCheckInsOfItsPivotAndAWorkdayOnlyItsOwn() = io {
        val store = db.fVisitDAO().insert(visit(pivot = 900, placeId = 50)).toInt()
        // Same pivot 900 as the store visit, but place -1, which is the workday case.
        val workday = db.fVisitDAO().insert(visit(pivot = 900, placeId = -1)).toInt()
        db.fVisitDetailDAO().insert(
            FVisitDetail(fVisitId = store, fVisitPivotId = 900, visitIndexId = 1),
            FVisitDetail(fVisitId = workday, fVisitPivotId = 900, visitIndexId = 2)
        )

        // The store route lists both details, including the one stored under the workday's id,
        // because they share pivot 900.
        assertEquals(listOf(1, 2), db.fVisitDAO().getVisitRoute(store).details.map { it.visitIndexId }.sorted())
        val workdayRoute = db.fVisitDAO().getVisitRoute(workday)
        assertEquals(listOf(2), workdayRoute.details.map { it.visitIndexId })
        // No place row exists in this test, so the workday route's place is expected to equal a
        // default Place().
        assertEquals(Place(), workdayRoute.place)
    }

    /**
     * Every answer shares owner, project and module, so rows differ only in element and
     * reportIndex.
     */
    private fun answer(uuid: String, element: Int, index: Int = 0) = FactElementReport(
        uuid = uuid, fElementReportOwnerUUID = "module-1", projectId = 3, fModuleReportId = 5,
        captureElementId = element, reportIndex = index
    )

    @Test
    fun anAnswerSavedAgainForTheSameElementAndIndexReplacesTheEarlierRow() = io {
        val answers = db.factElementReportDAO()
        answers.insert(answer("first", element = 11))
        answers.insert(answer("second", element = 11))
        // Same element 11 but index 1, so it is kept beside "second".
        answers.insertAll(listOf(answer("other index", element = 11, index = 1)))

        // "first" is gone: saving "second" with the same element 11 and index 0 replaced it.
        assertEquals(listOf("other index", "second"), answers.all.map { it.uuid }.sorted())
    }

    @Test
    fun softDeletedAnswersAreLeftOutOfReadsButStayStored() = io {
        val answers = db.factElementReportDAO()
        answers.insert(answer("kept", element = 11), answer("removed", element = 12))
        // A logical delete: the row stays and is flagged, which the next two checks tell apart.
        answers.deleteLogicByUuid("removed")

        assertEquals(listOf("kept"), answers.getFactElementReportByOwnerUuid("module-1").map { it.uuid })
        assertEquals(1, answers.all.single { it.uuid == "removed" }.isDeleted)
    }

    @Test
    fun aProfileWithoutFeaturesIsReadBackWithoutFeatures() = io {
        // Profile 4 is built with its default feature list and is expected back as an empty list,
        // not null.
        db.profileDAO().insert(Profile(4, "Promoter"), Profile(5, "Supervisor", arrayListOf("126", "7")))

        assertEquals(listOf<String>(), db.profileDAO().getProfileById(4).profileFeatures)
        assertEquals(listOf("126", "7"), db.profileDAO().getProfileById(5).profileFeatures)
    }

    @Test
    fun aModuleWithSeveralPadlockPlacementsReturnsThemAll() = io {
        db.padlockCaptureDAO().insert(
            PadlockCapture(projectId = 3, capturePlanId = 8, captureModuleVersionId = 20, captureElementId = 11, padlockOrder = 2),
            PadlockCapture(projectId = 3, capturePlanId = 8, captureModuleVersionId = 20, captureElementId = 12, padlockOrder = 1)
        )

        // Element 12 comes first because its padlockOrder is 1, even though it was inserted
        // second.
        assertEquals(listOf(12, 11), db.padlockCaptureDAO().getPadlockCapturesByModule(3, 8, 20).map { it.captureElementId })
    }

    @Test
    fun productsAndVisitsSortByTheirKeys() {
        assertEquals(listOf(1, 2), sortedSetOf(DProduct(dProductId = 2, projectId = 3), DProduct(dProductId = 1, projectId = 3)).map { it.dProductId })
        // Visits compare so that pivot 900 sorts before 901, whatever their order in the list.
        assertEquals(listOf("visit-900-50", "visit-901-50"), listOf(visit(901, 50), visit(900, 50)).sorted().map { it.uuid })
    }

    @Test
    fun aProjectsFocusTaskTypesAndTheSharedOnesComeInIdOrder() = io {
        db.focusTaskTypeDAO().insert(APFocusTaskType(9, "Restock", 3), APFocusTaskType(2, "Clean", 3),
            APFocusTaskType(5, "Price", 4), APFocusTaskType(1, "No project", -1))

        // Project 4's type is left out, the projectId -1 type is included, and the ids come back
        // ascending: 1, 2, 9.
        assertEquals(listOf(1, 2, 9), db.focusTaskTypeDAO().getAllFocusTaskTypes(3).map { it.focusTaskTypeId })
    }

    @Test
    fun aFormatScopeIsFoundForAnySpanItsRangeCovers() = io {
        db.formatScopeDAO().insert(FormatScope(formatId = 8, startDate = 20240101, endDate = 20241231, hasScopes = true, projectId = 3))

        // The queried March span lies inside the stored 20240101–20241231 range, so that row is
        // found.
        assertEquals(20241231, db.formatScopeDAO().getFormatScope(8, 20240301, 20240331, 3).endDate)
    }
}
