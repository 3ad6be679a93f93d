package com.rennetec.iii.repository

import android.content.Context
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.MainApplication
import com.rennetec.iii.communication.NetworkErrorEnum
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.communication.remote.FVisitRemoteDataSource
import com.rennetec.iii.db.FieldDatabase
import com.rennetec.iii.db.dao.FVisitDAO
import com.rennetec.iii.db.model.CaptureModule
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.FVisitDetail
import com.rennetec.iii.db.model.ScopeType
import com.rennetec.iii.db.model.WorkPlanDetail
import com.rennetec.iii.enums.PrecaptureType
import com.rennetec.iii.enums.PreferenceEnum
import com.rennetec.iii.enums.SendStatus
import com.rennetec.iii.enums.VisitStatus
import com.rennetec.iii.ui.visits.DelayControlConfig
import com.rennetec.iii.ui.visits.FVisitDetailParsed
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.iii.utilities.Utilities
import com.rennetec.iii.workers.AssistanceWorker
import com.rennetec.libraries.camera.CameraSettings
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import java.util.Calendar
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Visits (f_visit) of the work plan and their attendance: the routes shown on each screen, the
 * rules that decide whether a visit may be started, paused, closed, cancelled or rescheduled, the
 * state changes with their check-in/check-out details, and sending them to the server.
 * A visit with placeId -1 is the role's workday.
 */
class FVisitRepository @Inject constructor(
    private val localDataSource: FVisitDAO,
    private val remoteDataSource: FVisitRemoteDataSource,
    private val workPlanDetailRepository: WorkPlanDetailRepository,
    private val dataStoreRepository: DataStoreRepository
) : GenericRepository(Dispatchers.IO) {

    /**
     * Repositories taken from the Hilt graph on first use (several of them hold this repository
     * too, so they are not asked for while it is being built).
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface RepositoryDependencies {
        fun fVisitDetailRepository(): FVisitDetailRepository
        fun parameterRepository(): ParameterRepository
        fun roleRepository(): RoleRepository
        fun pendingRescheduleRepository(): PendingRescheduleRepository
    }

    private val dependencies: RepositoryDependencies by lazy {
        EntryPointAccessors.fromApplication(MainApplication.instance!!.applicationContext, RepositoryDependencies::class.java)
    }
    private val fVisitDetailRepository get() = dependencies.fVisitDetailRepository()
    private val parameterRepository get() = dependencies.parameterRepository()
    private val roleRepository get() = dependencies.roleRepository()

    /** What an attendance rule or action answers. */
    enum class AssistanceCode {
        CanPerform,
        InsertSuccess,
        PendingResponse,
        UnknownError,
        NeedWorkday,
        PausedWorkday,
        EndedWorkday,
        OtherWorkdayOpened,
        OtherVisitOpened,
        OtherVisitOpenedOrPaused,
        CantAddVisitWithOtherPausedVisit,
        NeedToSelectCapturePlan,
        NeedRescheduleConfirmation,
        EnsureCompleteCapture,
        PendingCapture,
        PendingSectionTriggerDetail,
        EarlyCloseDialog,
        CLOSE_VISIT,
        CLOSE_VISIT_WITH_EARLY_CLOSE_CATALOG,
        LAUNCH_MESSAGE_PENDING,
        WARNING_MODULES
    }

    /**
     * A rule's answer; [extraData] is the visit that blocks the action (another open visit or
     * workday), [extraVisitPlaceId] the place of an extra visit to create.
     */
    class AssistanceCodeResult(
        val assistanceCode: AssistanceCode,
        val extraData: FVisit.VisitRoute? = null,
        val extraVisitPlaceId: Int = -1
    ) {
        /** " <place>" of the blocking visit, or "" without one. */
        fun getDscFromFVisitExtraData(context: Context): String {
            val route = extraData ?: return ""
            val place = route.place?.placeAlias?.takeIf { it.isNotBlank() } ?: route.place?.placeDsc
            return if (route.fVisit.isWorkday || place.isNullOrBlank()) "" else " $place"
        }

        override fun toString() = "AssistanceCodeResult($assistanceCode)"
    }

    /**
     * An attendance action about to be saved: the visit, the status it goes to and what the
     * validation found (photo needed, location, blocked with [resultCode]); the photo taken is
     * set in [filePath].
     */
    class VisitValidationResult(
        val visitRoute: FVisit.VisitRoute,
        var nextVisitStatus: VisitStatus,
        var date: Date = Date(),
        var cancelId: Int = -1,
        var incidentId: Int = -1
    ) {
        var resultCode: Int = 0
        var blockedResult: Boolean = false
        var needPhoto: Boolean = false
        var cameraSettings: CameraSettings? = null
        var location: Location? = null
        var placeId: Int = -1
        var filePath: String? = null
        var isCroppedImage: Boolean = false
    }

    //===========================================================
    // ROUTES
    //===========================================================

    fun getVisitRoute(fVisitId: Int): FVisit.VisitRoute = localDataSource.getVisitRoute(fVisitId)

    fun getVisitRouteFlow(fVisitId: Int): Flow<FVisit.VisitRoute> = localDataSource.getVisitRouteFlow(fVisitId)

    fun getVisitRouteLiveData(fVisitId: Int): LiveData<FVisit.VisitRoute> = localDataSource.getVisitRouteLiveData(fVisitId)

    fun getVisitRouteByUUID(uuid: String): FVisit.VisitRoute = localDataSource.getVisitRouteByUUID(uuid)

    fun getVisitRouteFlat(uuid: String): FVisit.VisitRouteFlat = localDataSource.getVisitRouteFlat(uuid)

    /** The route with its attendance steps (check-ins, pauses, check-outs) in fVisit.detailsBreakDown. */
    fun getVisitRouteAssistance(fVisitId: Int): FVisit.VisitRoute {
        val route = getVisitRoute(fVisitId)
        val details = route.details.sortedBy { it.visitIndexId }
        route.fVisit.detailsBreakDown.clear()
        details.forEachIndexed { index, detail ->
            if (detail.initTimestamp > 0) {
                route.fVisit.detailsBreakDown.add(parsedDetail(detail, VisitStatus.INITIATED, detail.initTimestamp, detail.initLat, detail.initLng, detail.initPhoto, detail.sendCheckin))
            }
            if (detail.endTimestamp > 0) {
                // Every check-out but the last one paused the visit; the last one holds its status.
                val status = if (index < details.size - 1) VisitStatus.PAUSED else VisitStatus.getVisitStatus(route.fVisit.visitStatusId)
                route.fVisit.detailsBreakDown.add(parsedDetail(detail, status, detail.endTimestamp, detail.endLat, detail.endLng, detail.endPhoto, detail.sendCheckout))
            }
        }
        return route
    }

    /** Read off the main thread: the supervision map collects it there (asLiveData). */
    suspend fun getSupervisionVisitRouteAssistance(fVisitId: Int): FVisit.VisitRoute =
        withContext(Dispatchers.IO) { getVisitRouteAssistance(fVisitId) }

    private fun parsedDetail(
        detail: FVisitDetail, status: VisitStatus, timestamp: Long,
        latitude: Double, longitude: Double, photo: String, send: Int
    ) = FVisitDetailParsed(
        fVisitDetailId = detail.fVisitDetailId,
        ownVisitStatusId = status,
        timestamp = timestamp,
        latitude = latitude,
        lngitude = longitude,
        photo = photo,
        sendAssistance = send
    )

    /** Visits of the role on the date (workday left out), one per route, in route order. */
    fun getVisitRoutesFlow(roleId: Int, objectiveDate: Int): Flow<List<FVisit.VisitRoute>> =
        localDataSource.getVisitRoutesByRoleAndDate(roleId, objectiveDate).map { routes ->
            groupingByVisitRoutes(routes.filter { !it.fVisit.isWorkday })
                .sortedWith(compareBy({ it.fVisit.consecutiveObjective }, { it.fVisit.entranceHourObjective }))
        }

    suspend fun getAllVisitRoutesForSupervision(roleId: Int, objectiveDate: Int): List<FVisit.VisitRoute> =
        getVisitRoutesFlow(roleId, objectiveDate).first()

    /** The visits at one place for the role and date, one per route. */
    fun getVisitsForList(roleId: Int, objectiveDate: Int, placeId: Int): Flow<List<FVisit.VisitRoute>> =
        localDataSource.getVisitRoutesByRoleAndDate(roleId, objectiveDate).map { routes ->
            groupingByVisitRoutes(routes.filter { it.fVisit.placeId == placeId })
        }

    /** Every visit at one place for the role and date. */
    fun getVisitsForSelector(roleId: Int, objectiveDate: Int, placeId: Int): Flow<List<FVisit.VisitRoute>> =
        localDataSource.getVisitRoutesByRoleAndDate(roleId, objectiveDate).map { routes ->
            routes.filter { it.fVisit.placeId == placeId }.sortedBy { it.fVisit.id }
        }

    /** F1 and F2 visits at the place that are still to start. */
    fun getToStartedF1F2TByRoleDatePlace(roleId: Int, objectiveDate: Int, placeId: Int): Flow<List<FVisit.VisitRoute>> =
        localDataSource.getVisitRoutesByRoleAndDate(roleId, objectiveDate).map { routes ->
            routes.filter {
                it.fVisit.placeId == placeId && (it.fVisit.isF1 || it.fVisit.isF2) &&
                        it.fVisit.visitStatusId == VisitStatus.TO_START.index && it.capturePlan != null
            }
        }

    /** Visits of earlier days the role left started or paused. */
    fun getOlderVisitRoutes(roleId: Int, date: Int): Flow<List<FVisit.VisitRoute>> =
        localDataSource.getOpenVisitRoutesBefore(roleId, date)

    fun getWorkdays(roleId: Int, date: Int): Flow<List<FVisit.VisitRoute>> =
        localDataSource.getVisitRoutesByRoleAndDate(roleId, date).map { routes ->
            routes.filter { it.fVisit.isWorkday }.sortedByDescending { it.fVisit.id }
        }

    fun getWorkdayRoleFlow(roleId: Int, date: Int): Flow<FVisit.VisitRoute> =
        getWorkdays(roleId, date).mapNotNull { it.firstOrNull() }

    fun getWorkdayRole(roleId: Int, date: Int): FVisit.VisitRoute? =
        localDataSource.getVisitRoutesByDate(date)
            .filter { it.fVisit.roleId == roleId && it.fVisit.isWorkday }
            .maxByOrNull { it.fVisit.id }

    private fun isOpen(fVisit: FVisit) =
        fVisit.visitStatusId == VisitStatus.INITIATED.index || fVisit.visitStatusId == VisitStatus.PAUSED.index

    /** The started visit (not the workday) of the date, or null. */
    fun getOpenVisit(datePreamble: Int): FVisit.VisitRoute? =
        localDataSource.getVisitRoutesByDate(datePreamble)
            .firstOrNull { !it.fVisit.isWorkday && it.fVisit.visitStatusId == VisitStatus.INITIATED.index }

    /** The started visit of the date, else the started workday, or null. */
    fun getOpenFVisitByDate(date: Int): FVisit.VisitRoute? =
        getOpenVisit(date) ?: localDataSource.getVisitRoutesByDate(date)
            .firstOrNull { it.fVisit.visitStatusId == VisitStatus.INITIATED.index }

    fun getOpenFVisitOrNullByDate(): FVisit.VisitRoute? = getOpenVisit(Utilities.getTodayDate())

    /** Started or paused visits of the date. */
    fun getOpenVisitsLiveData(date: Int): LiveData<List<FVisit>> = localDataSource.getOpenVisitsLiveData(date)

    fun getOpenVisitsByDateAndRole(date: Int, roleId: Int): Flow<List<FVisit>> =
        localDataSource.getVisitRoutesByRoleAndDate(roleId, date).map { routes ->
            routes.map { it.fVisit }.filter { isOpen(it) }
        }

    /** Visits of the date that were started at some point. */
    fun getAllOpenAndCloseFVisitsByDate(date: Int): List<FVisit.VisitRoute> =
        localDataSource.getVisitRoutesByDate(date).filter {
            it.fVisit.visitStatusId != VisitStatus.TO_START.index && it.fVisit.visitStatusId != VisitStatus.REPROGRAMMED.index
        }

    fun getVisitsByListUUIDS(uuids: List<String>): List<FVisit.VisitRoute> = localDataSource.getVisitRoutesByUUIDs(uuids)

    fun getAllVisitsByPivot(fVisitPivotId: Int, projectId: Int): MutableList<FVisit.VisitRoute> =
        localDataSource.getVisitRoutesByPivot(fVisitPivotId, projectId).toMutableList()

    /** Visits with a check-in or check-out not sent yet, in visit order. */
    fun getVisitsRoutePendingSend(): List<FVisit.VisitRoute> =
        localDataSource.getVisitRoutesPendingSend().sortedWith(FVisitRepositoryGetVisitsRoutePendingSendInlinedCompareByClosure())

    /** Workdays of the role on the date in the given status. */
    fun getLaborJourneys(visitStatusId: Int, roleId: Int, dateId: Int): List<FVisit> =
        localDataSource.getVisitRoutesByDate(dateId).map { it.fVisit }
            .filter { it.roleId == roleId && it.isWorkday && it.visitStatusId == visitStatusId }

    //===========================================================
    // VISITS
    //===========================================================

    fun getFVisit(uuid: String): FVisit? = localDataSource.getFVisitByUUID(uuid)

    fun getFVisitByFVisitPivotId(fVisitPivotId: Int): FVisit? = localDataSource.getFVisitByPivot(fVisitPivotId)

    fun findByWebIdAndProject(webId: Int, projectId: Int): FVisit? = localDataSource.findByWebIdAndProject(webId, projectId)

    fun getAllVisitsUUIDByPivot(fVisitPivotId: Int, projectId: Int): List<String> =
        localDataSource.getUUIDsByPivot(fVisitPivotId, projectId)

    fun getForeignVisits(roleIds: List<Int>): List<FVisit> = localDataSource.getFVisitsByRoles(roleIds)

    /** The working date of the visit, today when it has none. */
    fun getDateCreated(fVisitId: Int): Int =
        localDataSource.getFVisitById(fVisitId)?.workingDate?.takeIf { it > 0 } ?: Utilities.getTodayDate()

    /** Stores the visit, keeping the local id of the one with the same uuid; returns it with its id. */
    fun save(fVisit: FVisit): FVisit {
        localDataSource.getFVisitByUUID(fVisit.uuid)?.let { fVisit.id = it.id }
        fVisit.id = localDataSource.insert(fVisit).toInt()
        return fVisit
    }

    fun update(fVisit: FVisit) = localDataSource.update(fVisit)

    fun delete(fVisit: FVisit) = localDataSource.delete(fVisit)

    fun deleteAll() = localDataSource.deleteAll()

    fun deleteAllSupervisionData() = localDataSource.deleteSupervisionVisits()

    private fun updateFVisit(fVisitId: Int, change: (FVisit) -> Unit) {
        localDataSource.getFVisitById(fVisitId)?.let {
            change(it)
            it.send = SendStatus.NOT_SEND.index
            localDataSource.update(it)
        }
    }

    fun updateVisitDelayReason(fVisitId: Int, delayReasonId: Int) = updateFVisit(fVisitId) { it.delayId = delayReasonId }

    fun updateVisitEarlyCLoseReason(fVisitId: Int, earlyCloseReasonId: Int) =
        updateFVisit(fVisitId) { it.earlyCloseId = earlyCloseReasonId }

    fun saveRescheduleVisit(fVisit: FVisit, date: Int) {
        fVisit.visitStatusId = VisitStatus.REPROGRAMMED.index
        fVisit.planingDate = date
        fVisit.send = SendStatus.NOT_SEND.index
        localDataSource.update(fVisit)
    }

    /** The reschedule waits for the server's confirmation under [reprogramId]. */
    fun saveReschedulePending(fVisit: FVisit, reprogramId: Int) {
        fVisit.rescheduleId = reprogramId
        saveRescheduleVisit(fVisit, fVisit.planingDate)
    }

    /** Closes the running visit now without a real check-out. */
    fun setFakeCheckOut(fVisitId: Int) {
        val route = getVisitRoute(fVisitId)
        route.lastVisitDetail?.takeIf { it.endTimestamp <= 0 }?.let { detail ->
            detail.endTimestamp = Utilities.getUnixTimestampMobile().toLong()
            detail.sendCheckout = SendStatus.NOT_SEND.index
            fVisitDetailRepository.update(detail)
        }
        updateFVisit(fVisitId) { it.visitStatusId = VisitStatus.AUTO_CLOSED.index }
    }

    /** Creates and returns (in [liveData]) a visit out of route at the place for today. */
    fun createExtraVisit(placeId: Int, roleId: Int, liveData: MutableLiveData<FVisit.VisitRoute>) {
        val today = Utilities.getTodayDate()
        val fVisit = FVisit(
            uuid = UUID.randomUUID().toString(),
            projectId = roleRepository.getRole(roleId)?.projectId ?: -1,
            workingDate = today,
            planingDate = today,
            visitStatusId = VisitStatus.TO_START.index,
            roleId = roleId,
            placeId = placeId,
            isNew = true
        )
        val saved = save(fVisit)
        liveData.postValue(getVisitRoute(saved.id))
    }

    /** The next visit to start of the work plan detail at the place. */
    fun getNextFVisitForWorkPlanPlace(workPlanDetail: WorkPlanDetail.WorkPlanWDetailWithVisits, placeId: Int): FVisit {
        val visits = workPlanDetail.allVisits().map { it.fVisit }.filter { it.placeId == placeId }
        return visits.filter { it.visitStatusId == VisitStatus.TO_START.index }
            .minWithOrNull(compareBy({ it.consecutiveObjective }, { it.id })) ?: visits.first()
    }

    /**
     * Visits still to make in the visit's work plan detail and the last date they can be made,
     * or null without a work plan detail.
     */
    fun getPossibleVisitsAndDateForPlaceAtWorkPlanDetail(fVisit: FVisit): Pair<Int, Int>? {
        if (fVisit.workplanDetailId <= 0) return null
        val workPlanDetail = workPlanDetailRepository.geSingleWorkPlanRouteById(fVisit.workplanDetailId, fVisit.roleId) ?: return null
        val pending = localDataSource.getFVisitsByWorkPlanDetail(fVisit.workplanDetailId).count {
            it.placeId == fVisit.placeId && it.id != fVisit.id && it.visitStatusId == VisitStatus.TO_START.index
        }
        return Pair(pending, workPlanDetail.endDate)
    }

    //===========================================================
    // RULES
    //===========================================================

    private fun parameterIsOn(preference: PreferenceEnum, scopeId: Int, scopeTypeId: Int): Boolean =
        parameterRepository.getParameterNull(preference.index, scopeId, scopeTypeId)?.value?.trim() == "1"

    fun needExplicitWorkdayForRole(roleId: Int): Boolean = parameterRepository.isRequiredWorkday(roleId)

    fun needLocationThisProfile(profileId: Int): Boolean =
        parameterIsOn(PreferenceEnum.checkInGeolocation, profileId, 2) || parameterIsOn(PreferenceEnum.checkOutGeolocation, profileId, 2)

    fun getDelayControlConfig(): DelayControlConfig = DelayControlConfig(
        checkInTime = parameterRepository.getParameter(PreferenceEnum.checkInTime).value.toIntOrNull() ?: -1,
        delayVisitGraceTime = parameterRepository.getParameter(PreferenceEnum.delayVisitGraceTime).value.toIntOrNull() ?: 0
    )

    /**
     * A visit still to start is late once the grace time (minutes) has passed its entrance hour
     * and no delay reason was given.
     */
    fun isDelay(visitRoute: FVisit.VisitRoute): Boolean {
        val fVisit = visitRoute.fVisit
        if (fVisit.entranceHourObjective.isBlank() || fVisit.delayId != -1) return false
        if (fVisit.visitStatusId != VisitStatus.TO_START.index) return false
        val projectId = visitRoute.role?.projectId ?: fVisit.projectId
        val grace = parameterRepository.getParameterNull(PreferenceEnum.delayVisitGraceTime.index, projectId, ScopeType.project)
            ?.value?.toIntOrNull() ?: 0
        val (now, entranceMinus5) = Utilities.calculateActualHourAndExitHourMinus5(fVisit.entranceHourObjective)
        val limit = Calendar.getInstance().apply { time = entranceMinus5; add(Calendar.MINUTE, 5 + grace) }
        return now.after(limit.time)
    }

    /** Open visits and workdays of the role on the visit's date, other than [visitRoute]. */
    private fun otherOpen(visitRoute: FVisit.VisitRoute): List<FVisit.VisitRoute> {
        val fVisit = visitRoute.fVisit
        return localDataSource.getVisitRoutesByDate(fVisit.workingDate)
            .filter { it.fVisit.id != fVisit.id && it.fVisit.roleId == fVisit.roleId && isOpen(it.fVisit) }
    }

    /** Whether the visit may go to [nextVisitStatus]; posted in [liveData]. */
    fun assistanceActionCode(
        visitRoute: FVisit.VisitRoute,
        nextVisitStatus: VisitStatus,
        liveData: MutableLiveData<AssistanceCodeResult>
    ) {
        liveData.postValue(
            try {
                assistanceCodeFor(visitRoute, nextVisitStatus)
            } catch (e: Exception) {
                FieldLog.e("FVisitRepository", "assistanceActionCode: ${e.message}")
                AssistanceCodeResult(AssistanceCode.UnknownError)
            }
        )
    }

    private fun assistanceCodeFor(visitRoute: FVisit.VisitRoute, nextVisitStatus: VisitStatus): AssistanceCodeResult {
        val fVisit = visitRoute.fVisit
        return when (nextVisitStatus) {
            VisitStatus.INITIATED, VisitStatus.RESUME -> {
                val others = otherOpen(visitRoute)
                if (fVisit.isWorkday) {
                    others.firstOrNull { it.fVisit.isWorkday && it.fVisit.visitStatusId == VisitStatus.INITIATED.index }
                        ?.let { return AssistanceCodeResult(AssistanceCode.OtherWorkdayOpened, it) }
                    return AssistanceCodeResult(AssistanceCode.CanPerform)
                }
                others.firstOrNull { !it.fVisit.isWorkday && it.fVisit.roleId == fVisit.roleId }?.let {
                    val code = if (it.fVisit.visitStatusId == VisitStatus.PAUSED.index) AssistanceCode.OtherVisitOpenedOrPaused else AssistanceCode.OtherVisitOpened
                    return AssistanceCodeResult(code, it)
                }
                if (needExplicitWorkdayForRole(fVisit.roleId)) {
                    val workday = getWorkdayRole(fVisit.roleId, fVisit.workingDate)
                    when (workday?.fVisit?.visitStatusId) {
                        null, VisitStatus.TO_START.index -> return AssistanceCodeResult(AssistanceCode.NeedWorkday, workday)
                        VisitStatus.PAUSED.index -> return AssistanceCodeResult(AssistanceCode.PausedWorkday, workday)
                        VisitStatus.INITIATED.index -> {}
                        else -> return AssistanceCodeResult(AssistanceCode.EndedWorkday, workday)
                    }
                }
                if (fVisit.capturePlanId == FVisit.NEW_PLAN) AssistanceCodeResult(AssistanceCode.NeedToSelectCapturePlan)
                else AssistanceCodeResult(AssistanceCode.CanPerform)
            }
            VisitStatus.REPROGRAMMED -> {
                val projectId = visitRoute.role?.projectId ?: fVisit.projectId
                if (parameterIsOn(PreferenceEnum.reprogrammingNeedValidation, projectId, 1))
                    AssistanceCodeResult(AssistanceCode.NeedRescheduleConfirmation)
                else AssistanceCodeResult(AssistanceCode.CanPerform)
            }
            VisitStatus.CLOSED ->
                if (fVisit.visitStatusId == VisitStatus.INITIATED.index) AssistanceCodeResult(AssistanceCode.EnsureCompleteCapture)
                else AssistanceCodeResult(AssistanceCode.CanPerform)
            else -> AssistanceCodeResult(AssistanceCode.CanPerform)
        }
    }

    /**
     * The rule for starting a visit of the work plan detail at the place: possible while the
     * detail has a visit there still to start.
     */
    fun assistanceRuleCode(
        workPlanDetail: WorkPlanDetail.WorkPlanWDetailWithVisits,
        nextVisitStatus: VisitStatus,
        placeId: Int
    ): AssistanceCodeResult {
        val pending = workPlanDetail.allVisits().any {
            it.fVisit.placeId == placeId && it.fVisit.visitStatusId == VisitStatus.TO_START.index
        }
        return if (nextVisitStatus == VisitStatus.INITIATED && pending) AssistanceCodeResult(AssistanceCode.CanPerform, extraVisitPlaceId = placeId)
        else AssistanceCodeResult(AssistanceCode.UnknownError, extraVisitPlaceId = placeId)
    }

    /**
     * What the action needs before it is saved: a photo when the profile asks for one at check-in
     * (start, resume) or check-out (pause, close, incidence). Posted in [liveData].
     */
    fun assistanceActionValidation(
        context: Context,
        visitRoute: FVisit.VisitRoute,
        nextVisitStatus: VisitStatus,
        liveData: MutableLiveData<VisitValidationResult>,
        profileId: Int,
        cancelId: Int = -1
    ) {
        val result = VisitValidationResult(visitRoute, nextVisitStatus, cancelId = cancelId)
        val workday = visitRoute.fVisit.isWorkday
        val photoPreference = when (nextVisitStatus) {
            VisitStatus.INITIATED, VisitStatus.RESUME ->
                if (workday) PreferenceEnum.checkInWorkdayPhoto else PreferenceEnum.checkInPhoto
            VisitStatus.PAUSED, VisitStatus.CLOSED, VisitStatus.AUTO_CLOSED, VisitStatus.INCIDENCE_WITH_STARTED_VISIT ->
                if (workday) PreferenceEnum.checkOutWorkdayPhoto else PreferenceEnum.checkOutPhoto
            else -> null
        }
        result.needPhoto = photoPreference != null && parameterIsOn(photoPreference, profileId, 2)
        if (result.needPhoto) {
            result.cameraSettings = CameraSettings(
                roleId = visitRoute.fVisit.roleId.toString(),
                placeId = visitRoute.fVisit.placeId.toString()
            )
        }
        liveData.postValue(result)
    }

    //===========================================================
    // ATTENDANCE
    //===========================================================

    /**
     * Saves the action: a start or resume opens a new detail (check-in), a pause, close or
     * incidence ends the running one (check-out), a cancel of a visit never started records both
     * at once, a reschedule only changes the status. Posts InsertSuccess, or UnknownError.
     */
    fun saveAssistanceAction(
        visitValidationResult: VisitValidationResult,
        liveData: MutableLiveData<in AssistanceCode>,
        objectiveDate: Int
    ) {
        try {
            // The visit and its detail are written together: the visit's screen drops a list of
            // visits equal to the last one (visits are equal by uuid), so a list read between the
            // two writes, with the new detail and the old status, kept the old status on screen.
            FieldDatabase.getDatabase(MainApplication.instance!!).runInTransaction {
                val route = visitValidationResult.visitRoute
                val fVisit = route.fVisit
                val next = visitValidationResult.nextVisitStatus
                val now = visitValidationResult.date.time / 1000
                val location = visitValidationResult.location
                val photo = visitValidationResult.filePath ?: ""
                when (next) {
                    VisitStatus.INITIATED, VisitStatus.RESUME -> {
                        val resume = fVisit.visitStatusId == VisitStatus.PAUSED.index || next == VisitStatus.RESUME
                        if (fVisit.visitStatusId == VisitStatus.TO_START.index) {
                            fVisit.workingDate = objectiveDate
                            fVisit.visitStatusId = VisitStatus.INITIATED.index
                        }
                        fVisit.visitStatusId = VisitStatus.INITIATED.index
                        val detail = fVisitDetailRepository.createNewFVisitDetail(route, resume)
                        checkIn(detail, now, location, photo, visitValidationResult)
                        fVisitDetailRepository.save(detail)
                    }
                    VisitStatus.CANCELED_WITHOUT_STARTED_VISIT -> {
                        fVisit.visitStatusId = next.index
                        val detail = fVisitDetailRepository.createNewFVisitDetail(route)
                        checkIn(detail, now, location, photo, visitValidationResult)
                        checkOut(detail, now, location, photo, visitValidationResult)
                        fVisitDetailRepository.save(detail)
                    }
                    VisitStatus.REPROGRAMMED -> fVisit.visitStatusId = next.index
                    else -> {
                        fVisit.visitStatusId = next.index
                        (if (fVisit.isWorkday) route.physicalVisitDetail else route.lastVisitDetail)?.let { detail ->
                            checkOut(detail, now, location, photo, visitValidationResult)
                            fVisitDetailRepository.update(detail)
                        }
                    }
                }
                fVisit.isResume = next == VisitStatus.RESUME
                fVisit.hasVisit = true
                fVisit.send = SendStatus.NOT_SEND.index
                localDataSource.update(fVisit)
            }
            liveData.postValue(AssistanceCode.InsertSuccess)
        } catch (e: Exception) {
            FieldLog.e("FVisitRepository", "saveAssistanceAction: ${e.message}", ex = e)
            liveData.postValue(AssistanceCode.UnknownError)
        }
    }

    private fun checkIn(detail: FVisitDetail, now: Long, location: Location?, photo: String, result: VisitValidationResult) {
        detail.initTimestamp = now
        detail.initLat = location?.latitude ?: 0.0
        detail.initLng = location?.longitude ?: 0.0
        detail.initAccuracy = location?.accuracy ?: 0f
        detail.initPhoto = photo
        detail.initPhotoEdited = result.isCroppedImage
        detail.mobileDate = Utilities.timestampToDate(now, "yyyyMMdd", true)
        detail.mobileTimeInit = Utilities.timestampToDate(now, "HHmmss", true)
        detail.incidentId = result.incidentId
        detail.sendCheckin = SendStatus.NOT_SEND.index
        detail.mobileInitPhotoSent = SendStatus.NOT_SEND.index
    }

    private fun checkOut(detail: FVisitDetail, now: Long, location: Location?, photo: String, result: VisitValidationResult) {
        detail.endTimestamp = now
        detail.endLat = location?.latitude ?: 0.0
        detail.endLng = location?.longitude ?: 0.0
        detail.endAccuracy = location?.accuracy ?: 0f
        detail.endPhoto = photo
        detail.endPhotoEdited = result.isCroppedImage
        detail.mobileTimeEnd = Utilities.timestampToDate(now, "HHmmss", true)
        if (result.incidentId != -1) detail.incidentId = result.incidentId
        if (result.cancelId != -1) detail.nonVisitId = result.cancelId
        detail.sendCheckout = SendStatus.NOT_SEND.index
        detail.mobileEndPhotoSent = SendStatus.NOT_SEND.index
    }

    /** The visit with one of its details as the server receives it. */
    fun generateFVisitJSON(context: Context, visitRoute: FVisit.VisitRoute, detail: FVisitDetail): JSONObject {
        val fVisit = visitRoute.fVisit
        return JSONObject()
            .put("uuid", fVisit.uuid)
            .put("webId", fVisit.webId)
            .put("projectId", fVisit.projectId)
            .put("fVisitPivotId", fVisit.fVisitPivotId)
            .put("frequencyTypeId", fVisit.frequencyTypeId)
            .put("workingDate", fVisit.workingDate)
            .put("planingDate", fVisit.planingDate)
            .put("visitStatusId", fVisit.visitStatusId)
            .put("roleId", fVisit.roleId)
            .put("placeId", fVisit.placeId)
            .put("capturePlanId", fVisit.capturePlanId)
            .put("workplanId", fVisit.workplanId)
            .put("workplanDetailId", fVisit.workplanDetailId)
            .put("rescheduleId", fVisit.rescheduleId)
            .put("delayId", fVisit.delayId)
            .put("earlyCloseId", fVisit.earlyCloseId)
            .put("approved", fVisit.approved)
            .put("visitId", detail.visitId)
            .put("consecutiveRealId", detail.consecutiveRealId)
            .put("visitIndexId", detail.visitIndexId)
            .put("incidentId", detail.incidentId)
            .put("nonVisitId", detail.nonVisitId)
            .put("initTimestamp", detail.initTimestamp)
            .put("initLat", detail.initLat)
            .put("initLng", detail.initLng)
            .put("initAccuracy", detail.initAccuracy.toDouble())
            .put("initPhoto", detail.initPhoto.substringAfterLast("/"))
            .put("endTimestamp", detail.endTimestamp)
            .put("endLat", detail.endLat)
            .put("endLng", detail.endLng)
            .put("endAccuracy", detail.endAccuracy.toDouble())
            .put("endPhoto", detail.endPhoto.substringAfterLast("/"))
            .put("mobileDate", detail.mobileDate)
            .put("mobileTimeInit", detail.mobileTimeInit)
            .put("mobileTimeEnd", detail.mobileTimeEnd)
            .put("appVersion", Utilities.applicationVersion)
    }

    /**
     * Sends every check-in and check-out not sent yet, one detail at a time, reporting each step
     * to [onStep] (Review before sending, then Sent or Error).
     */
    suspend fun sendAssistance(
        context: Context,
        userRepository: UserRepository,
        amazonRepository: AmazonRepository,
        fVisitDetailRepository: FVisitDetailRepository,
        onStep: (FVisit.VisitRoute?, FVisitDetail, AssistanceWorker.AssistanceStep) -> Unit
    ) {
        for (route in getVisitsRoutePendingSend()) {
            for (detail in route.details) {
                val pendingIn = detail.initTimestamp > 0 && detail.sendCheckin != SendStatus.SEND.index
                val pendingOut = detail.endTimestamp > 0 && detail.sendCheckout != SendStatus.SEND.index
                if (!pendingIn && !pendingOut) continue
                onStep(route, detail, AssistanceWorker.AssistanceStep.Review)
                val data = org.json.JSONArray().put(generateFVisitJSON(context, route, detail)).toString()
                val projectId = route.role?.projectId ?: route.fVisit.projectId
                val response = remoteDataSource.visit(projectId, data)
                if (response.status == Resource.Status.SUCCESS) {
                    if (pendingIn) detail.sendCheckin = SendStatus.SEND.index
                    if (pendingOut) detail.sendCheckout = SendStatus.SEND.index
                    fVisitDetailRepository.update(detail)
                    route.fVisit.send = SendStatus.SEND.index
                    localDataSource.update(route.fVisit)
                    onStep(route, detail, AssistanceWorker.AssistanceStep.Sent)
                } else {
                    onStep(route, detail, AssistanceWorker.AssistanceStep.Error)
                }
            }
        }
    }

    //===========================================================
    // RESCHEDULE AND APPROVAL
    //===========================================================

    private fun networkError(statusResponse: Int): NetworkErrorEnum =
        NetworkErrorEnum.values().firstOrNull { it.status == statusResponse } ?: NetworkErrorEnum.SERVER_NOT_AVAILABLE

    /** Asks the server to reschedule the visit; posts RESPONSE_SUCCESSFUL or the error in [result]. */
    suspend fun sendReschedule(webId: Int, roleId: Int, catalogId: Int, date: Int, result: MutableLiveData<NetworkErrorEnum>) {
        val response = remoteDataSource.reschedule(roleId, webId, date, catalogId)
        result.postValue(
            if (response.status == Resource.Status.SUCCESS) NetworkErrorEnum.RESPONSE_SUCCESSFUL
            else networkError(response.statusResponse)
        )
    }

    /** Reschedules the visit on the server, then here; the catalog text on success. */
    suspend fun reprogramVisit(fVisitId: Int, catalogId: Int, date: Int, catalogDsc: String): Resource<String> {
        val route = getVisitRoute(fVisitId)
        val response = remoteDataSource.reschedule(route.fVisit.roleId, route.fVisit.webId, date, catalogId)
        return if (response.status == Resource.Status.SUCCESS) {
            saveRescheduleVisit(route.fVisit, date)
            Resource.success(catalogDsc)
        } else {
            Resource.error(response.message ?: "", response.statusResponse)
        }
    }

    /** Approves ([approve] 1) or rejects a cancelled visit on the server; true when it took it. */
    suspend fun approvedOrNotVisit(approve: Int, visitRoute: FVisit.VisitRoute): Boolean {
        val fVisit = visitRoute.fVisit
        val projectId = visitRoute.role?.projectId ?: fVisit.projectId
        val response = remoteDataSource.approveVisitCanceled(fVisit.uuid, approve == 1, projectId, fVisit.roleId)
        if (response.status != Resource.Status.SUCCESS) return false
        fVisit.approved = approve
        localDataSource.update(fVisit)
        return true
    }

    //===========================================================
    // CAPTURE
    //===========================================================

    /** The official modules the visit can capture, section by section. */
    suspend fun getAllModuleOfficialFiltered(fVisitId: Int, sectionRepository: SectionRepository): List<CaptureModule.UsableCaptureModule> {
        val route = getVisitRoute(fVisitId)
        val role = route.role ?: return emptyList()
        val fVisit = route.fVisit
        val formatId = route.place?.format ?: -1
        return sectionRepository.getSectionWithModules(
            role.projectId, role.profileId, fVisit.workingDate, formatId, fVisit.fVisitPivotId, fVisit.placeId, fVisit
        ).flatMap {
            sectionRepository.filterModulesToVisit(
                it, fVisit.workingDate, fVisit.placeId, formatId, fVisit.fVisitPivotId, profileId = role.profileId
            )
        }
    }

    /** Whether any module of the visit has elements captured in advance (precapture). */
    suspend fun checkIfPrecapture(
        fVisitId: Int,
        sectionRepository: SectionRepository,
        captureElementRepository: CaptureElementRepository
    ): Boolean {
        if (fVisitId <= 0) return false
        val projectId = getVisitRoute(fVisitId).role?.projectId ?: return false
        return getAllModuleOfficialFiltered(fVisitId, sectionRepository).any { module ->
            captureElementRepository.getAllCaptureElements(projectId, module.captureModule.captureModuleVersion)
                .any { it.preCaptureType != PrecaptureType.NONE }
        }
    }

    companion object {
        const val ID_PAUSED_BY_DISABLE_GPS = 992
        const val ID_PAUSED_BY_REMOVE_SIM = 993
        const val ID_PAUSED_BY_LOGOUT = 994
        const val ID_PAUSED_BY_TURN_OFF_PHONE = 995

        /** One route per visit pivot: the latest visit (highest id) made on it. */
        fun groupingByVisitRoutes(visits: List<FVisit.VisitRoute>): List<FVisit.VisitRoute> =
            visits.groupBy { it.fVisit.fVisitPivotId }.values.mapNotNull { group ->
                group.maxWithOrNull(FVisitRepositoryCompanionClosure())
            }
    }
}
