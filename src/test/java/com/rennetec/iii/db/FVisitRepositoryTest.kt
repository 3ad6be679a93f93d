/*
 * Exercises FVisitRepository on Robolectric, with the repository taken from the app's Hilt graph.
 * Visits are saved through visit and moved between states through act, which asserts that each
 * save succeeds. They are probed with code, which reads the action code the repository would give.
 * Every repository call runs on the IO dispatcher via io, and values the repository posts to
 * LiveData are read only after posted drains the main looper.
 */
package com.rennetec.iii.db

import android.location.Location
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.enums.SendStatus
import com.rennetec.iii.enums.VisitStatus
import com.rennetec.iii.repository.FVisitRepository
import com.rennetec.iii.repository.FVisitRepository.AssistanceCode
import com.rennetec.iii.start.StartLauncher
import com.rennetec.iii.utilities.Utilities
import com.rennetec.iii.workers.AssistanceWorker
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** FVisitRepository's attendance rules and state changes on the app's database (its Hilt graph). */
@RunWith(RobolectricTestRunner::class)
class FVisitRepositoryTest {

    /**
     * Taken through AssistanceWorker's entry point, so the tests use the same bindings and
     * database as the app.
     */
    private val repository: FVisitRepository = EntryPointAccessors.fromApplication(
        RuntimeEnvironment.getApplication(), AssistanceWorker.AssistanceDependencies::class.java).fVisitRepository()
    private val today = Utilities.getTodayDate()

    @After
    fun endProcess() = StartLauncher.endProcess()

    /** Room refuses the main thread, which is the test's thread; what is posted is read after the looper runs. */
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /**
     * postValue from the IO thread only lands once the main looper runs; with nothing posted, the
     * !! fails the test.
     */
    private fun <T> posted(live: MutableLiveData<T>): T {
        shadowOf(Looper.getMainLooper()).idle()
        return live.value!!
    }

    /**
     * Every test visit belongs to role 7 and today; the pivot id is the place plus 900, for
     * example place 50 gives 950.
     */
    private fun visit(uuid: String, placeId: Int, status: VisitStatus = VisitStatus.TO_START) = io {
        repository.save(FVisit(uuid = uuid, roleId = 7, placeId = placeId, fVisitPivotId = placeId + 900,
            workingDate = today, visitStatusId = status.index)).id
    }

    /**
     * Each step gets its own latitude so the test can tell which action wrote which end of a
     * detail; the longitude is fixed.
     */
    private fun act(fVisitId: Int, next: VisitStatus, latitude: Double = 19.43) {
        val result = io {
            val action = FVisitRepository.VisitValidationResult(repository.getVisitRoute(fVisitId), next)
            action.location = Location("gps").apply { this.latitude = latitude; longitude = -99.13 }
            MutableLiveData<AssistanceCode>().also { repository.saveAssistanceAction(action, it, today) }
        }
        assertEquals(AssistanceCode.InsertSuccess, posted(result))
    }

    @Test
    fun startPauseResumeAndCloseKeepOneCheckInAndCheckOutPerStretch() {
        val id = visit("store", placeId = 50)
        act(id, VisitStatus.INITIATED, latitude = 19.1)
        act(id, VisitStatus.PAUSED, latitude = 19.2)
        act(id, VisitStatus.RESUME, latitude = 19.3)
        act(id, VisitStatus.CLOSED, latitude = 19.4)

        val route = io { repository.getVisitRouteAssistance(id) }
        assertEquals(VisitStatus.CLOSED.index, route.fVisit.visitStatusId)
        // Start and pause fill stretch 1 (19.1 to 19.2), and resume and close fill stretch 2 (19.3
        // to 19.4); no checkout is marked sent yet.
        val details = route.details.sortedBy { it.visitIndexId }
        assertEquals(listOf(1, 2), details.map { it.visitIndexId })
        assertEquals(listOf(19.1, 19.3), details.map { it.initLat })
        assertEquals(listOf(19.2, 19.4), details.map { it.endLat })
        assertTrue(details.all { it.endTimestamp >= it.initTimestamp && it.sendCheckout == SendStatus.NOT_SEND.index })
        // The breakdown records the resume as INITIATED, so the four steps read start, pause,
        // start, close.
        assertEquals(listOf(VisitStatus.INITIATED, VisitStatus.PAUSED, VisitStatus.INITIATED, VisitStatus.CLOSED),
            route.fVisit.detailsBreakDown.map { it.ownVisitStatusId })
        // The closed visit is the only one waiting to be sent.
        assertEquals(listOf(id), io { repository.getVisitsRoutePendingSend() }.map { it.fVisit.id })
    }

    @Test
    fun aCancelOfAVisitNeverStartedRecordsBothEndsAtOnce() {
        val id = visit("cancel", placeId = 51)
        act(id, VisitStatus.CANCELED_WITHOUT_STARTED_VISIT)
        val detail = io { repository.getVisitRoute(id) }.details.single()
        // A cancel with no start writes one detail whose end timestamp equals its start timestamp.
        assertTrue(detail.initTimestamp > 0 && detail.endTimestamp == detail.initTimestamp)
        assertEquals(VisitStatus.CANCELED_WITHOUT_STARTED_VISIT.index, io { repository.getVisitRoute(id) }.fVisit.visitStatusId)
    }

    @Test
    fun aVisitWhoseWorkPlanDetailIsNoLongerStoredHasNoPeriodLeft() {
        // No work plan detail 801 is saved here, so there is no period or visit count to compute
        // and the result is null.
        val fVisit = io { repository.save(FVisit(uuid = "unplanned", roleId = 7, placeId = 52, workingDate = today, workplanDetailId = 801)) }
        assertNull(io { repository.getPossibleVisitsAndDateForPlaceAtWorkPlanDetail(fVisit) })
    }

    private fun code(fVisitId: Int, next: VisitStatus) = posted(io {
        MutableLiveData<FVisitRepository.AssistanceCodeResult>()
            .also { repository.assistanceActionCode(repository.getVisitRoute(fVisitId), next, it) }
    })

    @Test
    fun anOpenVisitOrWorkdayBlocksStartingAnotherAndClosingAskForTheCapture() {
        val open = visit("open", placeId = 50, status = VisitStatus.INITIATED)
        val next = visit("next", placeId = 51)
        // With a visit already initiated, starting another is refused, and the refusal carries the
        // open visit.
        val blocked = code(next, VisitStatus.INITIATED)
        assertEquals(AssistanceCode.OtherVisitOpened, blocked.assistanceCode)
        assertEquals(open, blocked.extraData!!.fVisit.id)
        assertEquals(AssistanceCode.EnsureCompleteCapture, code(open, VisitStatus.CLOSED).assistanceCode)

        // Once paused, the open visit still blocks, now reported as OtherVisitOpenedOrPaused.
        act(open, VisitStatus.PAUSED)
        assertEquals(AssistanceCode.OtherVisitOpenedOrPaused, code(next, VisitStatus.INITIATED).assistanceCode)

        // Both visits at place -1 act as workdays: with the first initiated, starting the second
        // gives OtherWorkdayOpened.
        visit("workday", placeId = -1, status = VisitStatus.INITIATED)
        val secondWorkday = io {
            repository.save(FVisit(uuid = "workday-2", roleId = 7, placeId = -1, workingDate = today)).id
        }
        assertEquals(AssistanceCode.OtherWorkdayOpened, code(secondWorkday, VisitStatus.INITIATED).assistanceCode)
    }
}
