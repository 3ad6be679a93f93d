/*
 * Checks FVisitRepository's rules straight against the database, without any screen. It covers
 * which AssistanceCode a status change gets, how saved changes open and close a visit's details,
 * when a visit counts as late, and which plan places may start. The repository is looked up
 * through its Hilt entry point. Its answers are read through posted, which calls it on the IO
 * dispatcher as the screens do, then runs the main looper so the LiveData it posts to holds the
 * value. Extra visits are stored through otherVisit, and StartLauncher.endProcess runs after every
 * test.
 */
package com.rennetec.iii.ui.routes

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.enums.FrequencyType
import com.rennetec.iii.enums.PreferenceEnum
import com.rennetec.iii.enums.VisitStatus
import com.rennetec.iii.repository.CommonRepository
import com.rennetec.iii.repository.FVisitRepository
import com.rennetec.iii.repository.FVisitRepository.AssistanceCode
import com.rennetec.iii.start.StartLauncher
import com.rennetec.iii.ui.routes.RoutePlan.app
import com.rennetec.iii.ui.routes.RoutePlan.database
import com.rennetec.iii.ui.routes.RoutePlan.today
import dagger.hilt.android.EntryPointAccessors
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The rules of FVisitRepository that a visit's state rests on, on the stored plan. */
@RunWith(RobolectricTestRunner::class)
class VisitRulesTest {

    /**
     * A getter, so every use asks the application's Hilt components for the repository again
     * instead of the test keeping one instance.
     */
    private val repository: FVisitRepository
        get() = EntryPointAccessors.fromApplication(app, CommonRepository.RepositoryDependencies::class.java).fVisitRepository()

    @After
    fun endProcess() = StartLauncher.endProcess()

    /**
     * Runs the block on the IO dispatcher and blocks until it returns, so database work stays off
     * the main thread the way the app runs it.
     */
    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /** What the repository posts on the main thread for [call], made off it as the screens do. */
    private fun <T> posted(call: (MutableLiveData<T>) -> Unit): T {
        val result = MutableLiveData<T>()
        io { call(result) }
        // The repository hands its answer to the main thread. Until the looper is idled the
        // LiveData still has no value, and the !! below would throw.
        shadowOf(Looper.getMainLooper()).idle()
        return result.value!!
    }

    /**
     * Reads the visit again before asking, so the code reflects every update a test has just
     * stored.
     */
    private fun code(visit: FVisit, next: VisitStatus): FVisitRepository.AssistanceCodeResult =
        posted { repository.assistanceActionCode(repository.getVisitRoute(visit.id), next, it) }

    private fun save(visit: FVisit, next: VisitStatus, cancelId: Int = -1): FVisit.VisitRoute {
        // Built off the main thread because it is given the visit read from the database. The
        // default cancelId of -1 is passed for every change that is not a cancel.
        val validation = io { FVisitRepository.VisitValidationResult(repository.getVisitRoute(visit.id), next, cancelId = cancelId) }
        // Anything but InsertSuccess fails here, so each save is known to be stored before the
        // visit is read back.
        assertEquals(AssistanceCode.InsertSuccess, posted<AssistanceCode> { repository.saveAssistanceAction(validation, it, today) })
        return io { repository.getVisitRoute(visit.id) }
    }

    private fun otherVisit(status: VisitStatus, placeId: Int = 602): FVisit = io {
        // The pivot id is 900 plus the place, so each place gets its own pivot: 602 gives 1502,
        // and the placeless -1 gives 899. The uuid follows the place the same way.
        val other = FVisit(uuid = "other-$placeId", projectId = RoutePlan.PROJECT, fVisitPivotId = 900 + placeId, frequencyTypeId = FrequencyType.F1.index,
            workingDate = today, planingDate = today, visitStatusId = status.index, roleId = RoutePlan.ROLE, placeId = placeId)
        // The id returned by insert is set on the object, so later updates through the same object
        // change this row.
        other.also { it.id = database.fVisitDAO().insert(it).toInt() }
    }

    @Test
    fun aVisitStartsOnlyWithNoOtherVisitOpenAndInsideTheRequiredWorkday() {
        val visit = RoutePlan.seed()
        // Alone on the day, the seeded visit may start.
        assertEquals(AssistanceCode.CanPerform, code(visit, VisitStatus.INITIATED).assistanceCode)

        // Another visit left INITIATED blocks the start, and extraData names that visit. Once that
        // visit is PAUSED the code changes to OtherVisitOpenedOrPaused, and once it is CLOSED it
        // no longer blocks.
        val open = otherVisit(VisitStatus.INITIATED)
        val blocked = code(visit, VisitStatus.INITIATED)
        assertEquals(AssistanceCode.OtherVisitOpened, blocked.assistanceCode)
        assertEquals(open.uuid, blocked.extraData!!.fVisit.uuid)
        io { database.fVisitDAO().update(open.apply { visitStatusId = VisitStatus.PAUSED.index }) }
        assertEquals(AssistanceCode.OtherVisitOpenedOrPaused, code(visit, VisitStatus.INITIATED).assistanceCode)
        io { database.fVisitDAO().update(open.apply { visitStatusId = VisitStatus.CLOSED.index }) }

        // the profile asks for a workday (the role's visit without a place) before the visits
        RoutePlan.parameter(PreferenceEnum.workdayIsRequired, "1")
        // With workdayIsRequired set, each state of the workday gives its own answer: none gives
        // NeedWorkday, PAUSED gives PausedWorkday, INITIATED lets the visit start, and CLOSED
        // gives EndedWorkday. The same workday object is updated each time, so only its status
        // changes between the checks.
        assertEquals(AssistanceCode.NeedWorkday, code(visit, VisitStatus.INITIATED).assistanceCode)
        val workday = RoutePlan.workday(VisitStatus.PAUSED)
        assertEquals(AssistanceCode.PausedWorkday, code(visit, VisitStatus.INITIATED).assistanceCode)
        io { database.fVisitDAO().update(workday.apply { visitStatusId = VisitStatus.INITIATED.index }) }
        assertEquals(AssistanceCode.CanPerform, code(visit, VisitStatus.INITIATED).assistanceCode)
        io { database.fVisitDAO().update(workday.apply { visitStatusId = VisitStatus.CLOSED.index }) }
        assertEquals(AssistanceCode.EndedWorkday, code(visit, VisitStatus.INITIATED).assistanceCode)
        // a second workday does not open while one is open
        io { database.fVisitDAO().update(workday.apply { visitStatusId = VisitStatus.INITIATED.index }) }
        // The visit started here has placeId -1, making it a workday of its own, so the workday
        // reopened just above answers with OtherWorkdayOpened.
        assertEquals(AssistanceCode.OtherWorkdayOpened, code(otherVisit(VisitStatus.TO_START, placeId = -1), VisitStatus.INITIATED).assistanceCode)
    }

    @Test
    fun anotherRolesOpenWorkdayDoesNotBlockStartingTheRolesOwnWorkday() {
        RoutePlan.seed()
        io {
            // An INITIATED workday whose roleId is one past RoutePlan.ROLE. The check below shows
            // that only the role's own workday counts.
            database.fVisitDAO().insert(FVisit(uuid = "workday-other-role", projectId = RoutePlan.PROJECT, fVisitPivotId = 950,
                workingDate = today, planingDate = today, visitStatusId = VisitStatus.INITIATED.index, roleId = RoutePlan.ROLE + 1, placeId = -1))
        }
        assertEquals(AssistanceCode.CanPerform, code(RoutePlan.workday(), VisitStatus.INITIATED).assistanceCode)
    }

    @Test
    fun closingAStartedVisitAsksForItsCaptureAndAPlanToChooseComesFirst() {
        val visit = RoutePlan.seed(VisitStatus.INITIATED)
        // A started visit asked to close first gets EnsureCompleteCapture.
        assertEquals(AssistanceCode.EnsureCompleteCapture, code(visit, VisitStatus.CLOSED).assistanceCode)
        // The other visit is marked with FVisit.NEW_PLAN as its capture plan. The seeded visit is
        // closed first so its open state does not answer before the plan rule does.
        val toPlan = otherVisit(VisitStatus.TO_START).also { io { database.fVisitDAO().update(it.apply { capturePlanId = FVisit.NEW_PLAN }) } }
        io { database.fVisitDAO().update(visit.apply { visitStatusId = VisitStatus.CLOSED.index }) }
        assertEquals(AssistanceCode.NeedToSelectCapturePlan, code(toPlan, VisitStatus.INITIATED).assistanceCode)
    }

    @Test
    fun startPauseResumeAndCloseKeepOneDetailPerStretchOfTheVisit() {
        val visit = RoutePlan.seed()
        // Each start or resume opens a detail, and each pause or close ends the last one. Start
        // gives one detail with an init time, pause ends it, resume adds a second that is still
        // open (endTimestamp at most 0), and close leaves every detail ended.
        val started = save(visit, VisitStatus.INITIATED)
        assertEquals(VisitStatus.INITIATED.index, started.fVisit.visitStatusId)
        assertTrue(started.details.single().initTimestamp > 0)

        val paused = save(visit, VisitStatus.PAUSED)
        assertEquals(VisitStatus.PAUSED.index, paused.fVisit.visitStatusId)
        assertTrue(paused.details.single().endTimestamp > 0)

        val resumed = save(visit, VisitStatus.INITIATED)
        assertEquals(VisitStatus.INITIATED.index, resumed.fVisit.visitStatusId)
        assertEquals(2, resumed.details.size)
        assertTrue("the new stretch is open", resumed.lastVisitDetail!!.endTimestamp <= 0)

        val closed = save(visit, VisitStatus.CLOSED)
        assertEquals(VisitStatus.CLOSED.index, closed.fVisit.visitStatusId)
        assertTrue(closed.details.all { it.endTimestamp > 0 })
        // detailsBreakDown lists each step with its own status, in the order the steps were saved.
        val steps = io { repository.getVisitRouteAssistance(visit.id) }.fVisit.detailsBreakDown.map { it.ownVisitStatusId }
        assertEquals(listOf(VisitStatus.INITIATED, VisitStatus.PAUSED, VisitStatus.INITIATED, VisitStatus.CLOSED), steps)
    }

    @Test
    fun aCancelBeforeStartingRecordsItsReasonAtOnce() {
        val visit = RoutePlan.seed()
        // A cancel before any start stores one detail that carries the reason and starts and ends
        // at the same moment.
        val cancelled = save(visit, VisitStatus.CANCELED_WITHOUT_STARTED_VISIT, cancelId = RoutePlan.CANCEL_REASON)
        val detail = cancelled.details.single()
        assertEquals(RoutePlan.CANCEL_REASON, detail.nonVisitId)
        assertTrue(detail.initTimestamp > 0 && detail.endTimestamp == detail.initTimestamp)
        assertTrue(cancelled.fVisit.wasCancelledInAnyWay())
    }

    @Test
    fun aVisitIsLateOncePastItsEntranceHourUntilAReasonIsGiven() {
        val visit = RoutePlan.seed()
        // entrance hours a minute before and two after now (HH:mm of today, as the plan gives them)
        val now = Calendar.getInstance()
        // Minutes since midnight: at 10:05 this is 605, and the entrance hours become 10:04 and
        // 10:07.
        val minute = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE)
        // Before 00:01 or after 23:56, the minute before or the two minutes after would fall on
        // another day while still read as hours of today, so the test returns without checking.
        if (minute < 1 || minute > 23 * 60 + 56) return // the day's hours wrap at midnight
        val hour = SimpleDateFormat("HH:mm", Locale.US)
        val earlier = hour.format(Calendar.getInstance().apply { add(Calendar.MINUTE, -1) }.time)
        val later = hour.format(Calendar.getInstance().apply { add(Calendar.MINUTE, 2) }.time)
        // Updates the same visit object each time, so changes add up. The last call still has the
        // earlier entrance hour; with the reason cleared, it is the started status that keeps it
        // from counting as late.
        fun late(change: (FVisit) -> Unit): Boolean = io {
            database.fVisitDAO().update(visit.apply(change))
            repository.isDelay(repository.getVisitRoute(visit.id))
        }
        assertTrue(late { it.entranceHourObjective = earlier })
        assertFalse(late { it.entranceHourObjective = later })
        // A delayId set (3 here) counts as a reason given, and the visit is no longer late even
        // past the hour.
        assertFalse(late { it.entranceHourObjective = earlier; it.delayId = 3 })
        assertFalse(late { it.delayId = -1; it.visitStatusId = VisitStatus.INITIATED.index })
    }

    @Test
    fun aPlaceOfThePlanIsStartedOnlyWhileItHasAVisitToStart() {
        val visit = RoutePlan.seed()
        // The plan row for RoutePlan.DETAIL and the role; !! fails the test if the seed stored
        // none.
        val plan = io { database.workPlanDetailDAO().getWorkPlanRouteById(RoutePlan.DETAIL, RoutePlan.ROLE)!! }
        assertEquals(AssistanceCode.CanPerform, repository.assistanceRuleCode(plan, VisitStatus.INITIATED, RoutePlan.PLACE).assistanceCode)
        // A place outside the plan (602) gets UnknownError.
        assertEquals(AssistanceCode.UnknownError, repository.assistanceRuleCode(plan, VisitStatus.INITIATED, 602).assistanceCode)
        // The visit that starting the place would use is the seeded one.
        assertEquals(visit.id, io { repository.getNextFVisitForWorkPlanPlace(plan, RoutePlan.PLACE) }.id)
        // A PAUSED move for the same place also gets UnknownError.
        assertSame(AssistanceCode.UnknownError,
            repository.assistanceRuleCode(plan, VisitStatus.PAUSED, RoutePlan.PLACE).assistanceCode)
    }
}
