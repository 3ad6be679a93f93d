package com.rennetec.iii.ui.routes

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.rennetec.iii.db.model.Catalog
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.Place
import com.rennetec.iii.db.model.Role
import com.rennetec.iii.db.model.WorkPlanDetail
import com.rennetec.iii.enums.CatalogType
import com.rennetec.iii.enums.Features
import com.rennetec.iii.enums.VisitStatus
import com.rennetec.iii.repository.CaptureElementRepository
import com.rennetec.iii.repository.CaptureModuleRepository
import com.rennetec.iii.repository.CatalogRepository
import com.rennetec.iii.repository.DProductRepository
import com.rennetec.iii.repository.DataStoreRepository
import com.rennetec.iii.repository.FVisitRepository
import com.rennetec.iii.repository.FactElementReportDetailRepository
import com.rennetec.iii.repository.FactModuleReportRepository
import com.rennetec.iii.repository.FeatureRepository
import com.rennetec.iii.repository.FocusTaskImagesRepository
import com.rennetec.iii.repository.FocusTaskRepository
import com.rennetec.iii.repository.FrequencyParametersRepository
import com.rennetec.iii.repository.GeocodeGoogleRepository
import com.rennetec.iii.repository.ParameterRepository
import com.rennetec.iii.repository.PlaceAttributesRepository
import com.rennetec.iii.repository.PlaceRepository
import com.rennetec.iii.repository.RoleRepository
import com.rennetec.iii.repository.RoleSupervisionRepository
import com.rennetec.iii.repository.UserRepository
import com.rennetec.iii.repository.WorkPlanDetailRepository
import com.rennetec.iii.repository.WorkPlanRepository
import com.rennetec.iii.ui.trackingActionUser.TrackingActionUserRepository
import com.rennetec.iii.utilities.Utilities
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Date
import java.util.UUID

/**
 * Data and actions of the Routes tab (RouteFragment): the selected role and its workday, the work
 * plans of the selected date, attendance (check-in, pause, close) through FVisitRepository,
 * extra visits and the rules that allow them (profile features), delay reasons and the user-action
 * tracking.
 */
class RouteViewModel(
    private val roleRepository: RoleRepository,
    private val fVisitRepository: FVisitRepository,
    private val workPlanDetailRepository: WorkPlanDetailRepository,
    private val dataStoreRepository: DataStoreRepository,
    private val geocodeGoogleRepository: GeocodeGoogleRepository,
    private val parameterRepository: ParameterRepository,
    private val roleSupervisionRepository: RoleSupervisionRepository,
    private val placeRepository: PlaceRepository,
    private val placeAttributesRepository: PlaceAttributesRepository,
    private val workPlanRepository: WorkPlanRepository,
    private val frequencyParametersRepository: FrequencyParametersRepository,
    private val featureRepository: FeatureRepository,
    private val focusTaskRepository: FocusTaskRepository,
    private val dProductRepository: DProductRepository,
    private val captureModuleRepository: CaptureModuleRepository,
    private val factModuleReportRepository: FactModuleReportRepository,
    private val factElementReportDetailRepository: FactElementReportDetailRepository,
    private val captureElementRepository: CaptureElementRepository,
    private val catalogRepository: CatalogRepository,
    private val userRepository: UserRepository,
    private val trackingActionUserRepository: TrackingActionUserRepository,
    private val focusTaskImageRepository: FocusTaskImagesRepository,
    private val app: Application
) : AndroidViewModel(app) {

    /** Id of the role chosen in the selector (stored, so the other screens follow it). */
    val roleSelectedId: LiveData<Int?> = dataStoreRepository.getFlowRoleSelectedId().asLiveData()

    private val _onValidExtraTask = MutableLiveData<Boolean>()
    /** true once an extra task may be added for the date asked by validExtraTask. */
    val onValidExtraTask: LiveData<Boolean> get() = _onValidExtraTask

    /** The selected role's id read once (-1 without one), for one action. */
    fun selectedRoleOnce(): LiveData<Int> = onIO { dataStoreRepository.getRoleSelected() ?: -1 }

    fun setRoleSelected(role: Role) {
        viewModelScope.launch {
            dataStoreRepository.setRoleSelectedId(role.id)
            dataStoreRepository.setProjectSelectedId(role.projectId)
        }
    }

    fun getRole(roleId: Int): LiveData<Role> = roleRepository.getRoleLiveData(roleId)

    fun getWorkPlans(roleId: Int, objectiveDate: Int): LiveData<List<WorkPlanDetail.WorkPlanWDetailWithVisits>> =
        workPlanDetailRepository.getWorkPlanRoutesLiveData(roleId, objectiveDate)

    fun getWorkPlanDetail(workPlanDetailId: Int, roleId: Int): LiveData<WorkPlanDetail.WorkPlanWDetailWithVisits?> =
        workPlanDetailRepository.getWorkPlanRouteById(workPlanDetailId, roleId).asLiveData(Dispatchers.IO)

    fun getWorkday(roleId: Int, objectiveDate: Int): LiveData<FVisit.VisitRoute> =
        fVisitRepository.getWorkdayRoleFlow(roleId, objectiveDate).asLiveData(Dispatchers.IO)

    /** Whether the role has to open a workday before its visits. */
    fun needExplicitWorkday(roleId: Int): LiveData<Boolean> = onIO { fVisitRepository.needExplicitWorkdayForRole(roleId) }

    private fun hasFeature(roleId: Int, featureId: Int): LiveData<Boolean> = onIO {
        val profileId = roleRepository.getRole(roleId)?.profileId
        profileId != null && featureRepository.getFeature(featureId, profileId)?.active == 1
    }

    fun canCreateExtraVisit(roleId: Int): LiveData<Boolean> = hasFeature(roleId, Features.CAN_CREATE_EXTRA_VISIT)

    fun canAddExtraTask(roleId: Int): LiveData<Boolean> = hasFeature(roleId, Features.CAN_ADD_EXTRA_TASK)

    fun canCreatePlace(roleId: Int): LiveData<Boolean> = onIO {
        val profileId = roleRepository.getRole(roleId)?.profileId
        profileId != null && featureRepository.getFeature(Features.CREATE_PLACE, profileId)?.active == 1
    }

    fun getAssistanceActionCode(visitRoute: FVisit.VisitRoute, nextVisitStatus: VisitStatus): LiveData<FVisitRepository.AssistanceCodeResult> {
        val result = MutableLiveData<FVisitRepository.AssistanceCodeResult>()
        viewModelScope.launch(Dispatchers.IO) { fVisitRepository.assistanceActionCode(visitRoute, nextVisitStatus, result) }
        return result
    }

    fun assistanceActionValidations(
        visitRoute: FVisit.VisitRoute, nextVisitStatus: VisitStatus, profileId: Int, context: Context
    ): LiveData<FVisitRepository.VisitValidationResult> {
        val result = MutableLiveData<FVisitRepository.VisitValidationResult>()
        viewModelScope.launch(Dispatchers.IO) {
            fVisitRepository.assistanceActionValidation(context, visitRoute, nextVisitStatus, result, profileId)
        }
        return result
    }

    fun saveAssistanceAction(visitValidationResult: FVisitRepository.VisitValidationResult, objectiveDate: Int): LiveData<FVisitRepository.AssistanceCode> {
        val result = MutableLiveData<FVisitRepository.AssistanceCode>()
        viewModelScope.launch(Dispatchers.IO) { fVisitRepository.saveAssistanceAction(visitValidationResult, result, objectiveDate) }
        return result
    }

    /** The rule for starting a visit of the work plan detail at the chosen place. */
    fun assistanceRuleCode(workPlanDetail: WorkPlanDetail.WorkPlanWDetailWithVisits, placeId: Int): LiveData<FVisitRepository.AssistanceCodeResult> =
        onIO { fVisitRepository.assistanceRuleCode(workPlanDetail, VisitStatus.INITIATED, placeId) }

    /** The next visit to make of the work plan detail at the place. */
    fun getNextVisitForWorkPlanPlace(workPlanDetail: WorkPlanDetail.WorkPlanWDetailWithVisits, placeId: Int): LiveData<FVisit.VisitRoute> =
        onIO { fVisitRepository.getVisitRoute(fVisitRepository.getNextFVisitForWorkPlanPlace(workPlanDetail, placeId).id) }

    /** A visit out of route at the place for today, on the work plan's capture plan when given. */
    fun createExtraVisit(placeId: Int, roleId: Int, capturePlanId: Int?): LiveData<FVisit.VisitRoute> = onIO {
        val today = Utilities.getTodayDate()
        val saved = fVisitRepository.save(
            FVisit(
                uuid = UUID.randomUUID().toString(),
                projectId = roleRepository.getRole(roleId)?.projectId ?: -1,
                workingDate = today,
                planingDate = today,
                visitStatusId = VisitStatus.TO_START.index,
                roleId = roleId,
                placeId = placeId,
                capturePlanId = capturePlanId ?: -1,
                isNew = true
            )
        )
        fVisitRepository.getVisitRoute(saved.id)
    }

    /**
     * The places with focus tasks of the selected role's project, in route or out of route
     * (FocusTaskRepository.IN_ROUTE / OUT_OF_ROUTE), with their task counts and estimated loss.
     */
    fun getFocusPlaces(routeType: Int, objectiveDate: Int): LiveData<List<Place>> = onIO {
        val role = dataStoreRepository.getRoleSelected()?.let { roleRepository.getRole(it) }
        if (role == null) emptyList() else focusTaskRepository.getPlacesPlanForFocusTask(role.projectId, role, objectiveDate, routeType)
    }

    /** Downloads the focus tasks of the notifications received; the repository's status code. */
    fun downloadFocusTasks(): LiveData<Int> = onIO { focusTaskRepository.downloadFocusTask() }

    fun isDelayed(visitRoute: FVisit.VisitRoute): LiveData<Boolean> = onIO { fVisitRepository.isDelay(visitRoute) }

    fun getDelayCatalog(projectId: Int): LiveData<List<Catalog>> =
        onIO { catalogRepository.getCatalogByType(projectId, CatalogType.DELAY_VISIT_CONTROL.index) }

    fun updateVisitDelayReason(fVisitId: Int, delayReasonId: Int) {
        viewModelScope.launch(Dispatchers.IO) { fVisitRepository.updateVisitDelayReason(fVisitId, delayReasonId) }
    }

    /** An extra task can be added for today or a later day. */
    fun validExtraTask(objectiveDate: Int) {
        _onValidExtraTask.value = objectiveDate >= Utilities.getTodayDate()
    }

    /**
     * Records the extra task asked by the user for the date. The back-end call that turns it into
     * an F6 work plan has no endpoint in the network layer yet, so only the request is kept (in the
     * user-action tracking, sent with the reports).
     */
    fun addExtraTask(date: Date, extraTaskDesc: String, activity: Activity) {
        _onValidExtraTask.value = false
        registerActionOnTrackingActionUser(
            commentToRegister = "Extra task ${Utilities.dateToObjetiveInt(date)}: $extraTaskDesc"
        )
    }

    fun registerActionOnTrackingActionUser(
        visitUUID: String = "", sectionId: Int = -1, moduleId: Int = -1, fModuleReportId: Int = -1, commentToRegister: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            trackingActionUserRepository.registerActionOnDataBase(visitUUID, sectionId, moduleId, fModuleReportId, commentToRegister)
        }
    }

    private fun <T> onIO(block: suspend () -> T): LiveData<T> {
        val result = MutableLiveData<T>()
        viewModelScope.launch(Dispatchers.IO) { result.postValue(block()) }
        return result
    }
}
