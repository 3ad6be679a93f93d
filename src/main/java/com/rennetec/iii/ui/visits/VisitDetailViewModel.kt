/*
 * Backs the visit detail screens by turning UI requests about a field visit into repository calls
 * and handing the results back as LiveData: its capture plans, sections, modules, attachments,
 * reschedules, feature flags and analytics data. Most request methods create a new
 * MutableLiveData, start a coroutine on Dispatchers.IO in viewModelScope, post the result into it
 * and return it at once, so the caller must observe that exact instance, and every call yields a
 * separate one. A few long-lived streams are built with switchMap over filter LiveData (visit id,
 * selector filter, work day), so setting a filter swaps the repository query behind them. Shared
 * state includes the search dialog resource, which capture module downloads and plan searches both
 * write into, and the module warning list, which the pending-capture checks fill. All coroutines
 * run in viewModelScope, so unfinished work is cancelled when the ViewModel is cleared.
 */
package com.rennetec.iii.ui.visits

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.rennetec.iii.R
import com.rennetec.iii.communication.NetworkErrorEnum
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.model.Attachment
import com.rennetec.iii.db.model.CaptureElement
import com.rennetec.iii.db.model.CaptureModule
import com.rennetec.iii.db.model.CapturePlan
import com.rennetec.iii.db.model.Catalog
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.FVisitDetail
import com.rennetec.iii.db.model.ModuleSection
import com.rennetec.iii.db.model.Place
import com.rennetec.iii.db.model.Role
import com.rennetec.iii.db.model.SearchCaptureModule
import com.rennetec.iii.db.model.SearchCapturePlan
import com.rennetec.iii.db.model.Section
import com.rennetec.iii.db.model.product.DProduct
import com.rennetec.iii.enums.Features
import com.rennetec.iii.enums.VisitStatus
import com.rennetec.iii.enums.sealed.ValidationsBeforeFinishCaptureInSection
import com.rennetec.iii.enums.sealed.ValidationsBeforeStartCapture
import com.rennetec.iii.repository.AttachmentRepository
import com.rennetec.iii.repository.CaptureElementRepository
import com.rennetec.iii.repository.CaptureModuleRepository
import com.rennetec.iii.repository.CaptureRepository
import com.rennetec.iii.repository.CatalogRepository
import com.rennetec.iii.repository.DProductRepository
import com.rennetec.iii.repository.DataStoreRepository
import com.rennetec.iii.repository.FVisitDetailRepository
import com.rennetec.iii.repository.FVisitRepository
import com.rennetec.iii.repository.FactElementReportDetailRepository
import com.rennetec.iii.repository.FeatureRepository
import com.rennetec.iii.repository.FocusTaskRepository
import com.rennetec.iii.repository.ModuleSectionRepository
import com.rennetec.iii.repository.PaidExhibitionRepository
import com.rennetec.iii.repository.ParameterRepository
import com.rennetec.iii.repository.PendingRescheduleRepository
import com.rennetec.iii.repository.PlaceRepository
import com.rennetec.iii.repository.RoleRepository
import com.rennetec.iii.repository.SectionRepository
import com.rennetec.iii.repository.SectionTriggerDetailRepository
import com.rennetec.iii.repository.WorkPlanDetailRepository
import com.rennetec.iii.ui.home.AnalyticsReportsModel
import com.rennetec.iii.ui.search.SearchDialogFragment
import com.rennetec.iii.ui.trackingActionUser.TrackingActionUserRepository
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.iii.utilities.Utilities
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Receives every repository through its constructor. The internal fields can be read elsewhere in
 * the module, and the private ones are used only in this class. The Application is kept as app
 * besides being passed to AndroidViewModel, because attachment downloads and focus task alarms
 * need it as a Context.
 */
class VisitDetailViewModel(
    private val app: Application,
    internal val roleRepository: RoleRepository,
    internal val fVisitRepository: FVisitRepository,
    private val fVisitDetailRepository: FVisitDetailRepository,
    internal val sectionRepository: SectionRepository,
    internal val catalogRepository: CatalogRepository,
    internal val moduleSectionRepository: ModuleSectionRepository,
    internal val captureElementRepository: CaptureElementRepository,
    internal val pendingRescheduleRepository: PendingRescheduleRepository,
    private val placeRepository: PlaceRepository,
    private val captureRepository: CaptureRepository,
    private val attachmentRepository: AttachmentRepository,
    private val workPlanDetailRepository: WorkPlanDetailRepository,
    internal val factElementReportDetailRepository: FactElementReportDetailRepository,
    private val dProductRepository: DProductRepository,
    private val captureModuleRepository: CaptureModuleRepository,
    internal val parameterRepository: ParameterRepository,
    private val dataStoreRepository: DataStoreRepository,
    internal val featureRepository: FeatureRepository,
    private val focusTaskRepository: FocusTaskRepository,
    internal val paidExhibitionRepository: PaidExhibitionRepository,
    internal val sectionTriggerDetailRepository: SectionTriggerDetailRepository,
    private val trackingActionUserRepository: TrackingActionUserRepository
) : AndroidViewModel(app) {


    var canCloseLayoutSendReports = false

    //Geofencing
    private val _hasGeofencing = MutableLiveData<Boolean>()
    /**
     * Read-only view of the geofencing flag, so only setHasGeofencing can change it.
     */
    val hasGeofencing: LiveData<Boolean>
        get() = _hasGeofencing

    /**
     * Uses postValue, so it may be called from any thread; if it is called several times before
     * the main thread runs, observers only see the last value.
     */
    fun setHasGeofencing(has : Boolean){
        _hasGeofencing.postValue(has)
    }

    //Visit Selected
    private val _filterFVisitId = MutableLiveData<Int>()

    /**
     * Switching on _filterFVisitId means each new id drops the previous repository flow and
     * collects the new one. Because _filterFVisitId is declared above, it is already initialised
     * when switchMap registers it as a source. The flow is only collected while fVisit has an
     * active observer, so _fVisit.value stays empty until something observes it.
     */
    private val _fVisit: LiveData<FVisit.VisitRoute> = Transformations.switchMap(_filterFVisitId) {
        fVisitRepository.getVisitRouteFlow(it!!).asLiveData(viewModelScope.coroutineContext)
    }
    val fVisit: LiveData<FVisit.VisitRoute>
        get() = _fVisit

    /**
     * Uses setValue, so it must be called on the main thread; the new id replaces the visit stream
     * behind fVisit.
     */
    fun setFVisitId(fVisitId: Int) {
        _filterFVisitId.value = fVisitId
    }

    //Search Dialog Fragment
    private val _resourceSearchDialogFragment =
        MutableLiveData<Resource<Pair<SearchDialogFragment.Actions, FVisit.VisitRoute?>>>()
    /**
     * The same backing LiveData is handed to captureRepository by downloadAndProcessCaptureModule
     * and searchCapturePlans, so the search dialog sees the progress and results of both through
     * this one stream.
     */
    val resourceSearchDialogFragment: LiveData<Resource<Pair<SearchDialogFragment.Actions, FVisit.VisitRoute?>>>
        get() = _resourceSearchDialogFragment

    /**
     * Main-thread only because it uses setValue; it overwrites whatever the repository last
     * posted.
     */
    fun setResourceSearchDialogFragment(resource: Resource<Pair<SearchDialogFragment.Actions, FVisit.VisitRoute?>>) {
        _resourceSearchDialogFragment.value = resource
    }

    //Modules
    private val _searchModules = MutableLiveData<List<SearchCaptureModule>>()
    val searchModules: LiveData<List<SearchCaptureModule>>
        get() = _searchModules

    /**
     * Main-thread only (setValue); it replaces the whole module list rather than merging into it.
     */
    fun setSearchModulesResource(modules: List<SearchCaptureModule>) {
        _searchModules.value = modules
    }

    //CapturePlans
    private val _searchCapturePlans = MutableLiveData<List<SearchCapturePlan>>()
    /**
     * Written only by captureRepository.searchCapturePlans, which receives the backing field
     * directly.
     */
    val searchCapturePlans: LiveData<List<SearchCapturePlan>>
        get() = _searchCapturePlans

    //Selector
    private val _filterVisitsSelector = MutableLiveData<Triple<Int, Int, Int>>()

    /**
     * The filter Triple is (objectiveDate, roleId, placeId), and the repository is called with
     * (roleId, objectiveDate, placeId), hence the second, first, third order. distinctUntilChanged
     * stops a new emission that equals the previous list from reaching observers.
     */
    val visitsForSelector: LiveData<List<FVisit.VisitRoute>> = Transformations.switchMap(_filterVisitsSelector) {
        fVisitRepository.getVisitsForList(
            it.second, it.first, it.third
        ).asLiveData(viewModelScope.coroutineContext).distinctUntilChanged()
    }

    /**
     * Shares _filterVisitsSelector with visitsForSelector, so a single
     * setFilterForVisitsForSelector call refreshes both streams. This one has no
     * distinctUntilChanged, so every emission from the repository is delivered.
     */
    val visitsForList: LiveData<List<FVisit.VisitRoute>> = Transformations.switchMap(_filterVisitsSelector) {
        fVisitRepository.getVisitsForSelector(it.second, it.first, it.third).asLiveData(viewModelScope.coroutineContext)
    }

    /**
     * Must run on the main thread because it assigns the filter with setValue.
     */
    fun setFilterForVisitsForSelector(date: Date, roleId: Int, placeId: Int) {
        // The day is packed as a yyyyMMdd string and parsed to an Int. A later day therefore
        // always compares greater, and the repositories can take a day as a plain number.
        val objectiveDate = Utilities.timestampToDate(
            date.time,
            "yyyyMMdd",
            true
        ).toInt()
        _filterVisitsSelector.value = Triple(objectiveDate, roleId, placeId)
    }

    /**
     * Each entry is (label, visit id, frequencyTypeId). The label is either a plan description or
     * an Int string resource. The extra visit entry uses -1 as its id and 0 as its frequency.
     */
    internal val _capturePlansForSelector = MutableLiveData<List<Triple<Any, Int, Int>>>()
    val capturePlansForSelector: LiveData<List<Triple<Any, Int, Int>>>
        get() = _capturePlansForSelector

    /**
     * Builds the capture plan choices for one place and day in three steps. First come the started
     * visits of that role, day and place. Next, for each work plan detail whose next visit may be
     * initiated, that visit's plan is added unless its id is already listed. Last comes the extra
     * visit option. Example: started visits 10 and 11, plus work plan details that lead to visits
     * 11 and 12, give entries 10, 11, 12 and then -1.
     */
    fun getPossibleCapturePlansForPlaceDate(objectiveDate: Int, roleId: Int, placeId: Int) {
        viewModelScope.launch(Dispatchers.IO) {

            // first() takes a single snapshot of the flow instead of following later changes.
            val visits = fVisitRepository.getToStartedF1F2TByRoleDatePlace(roleId,objectiveDate,placeId).first()

            val capturePlans = ArrayList<Triple<Any, Int, Int>>()

            // map is used only for its side effect of filling capturePlans; the list it returns is
            // discarded.
            visits.map {
                capturePlans.add(
                    Triple(
                        it.capturePlan!!.planDsc,
                        it.fVisit.id,
                        it.fVisit.frequencyTypeId
                    )
                )
            }
            // Copies the started-visit entries into a mutable list so the work plan candidates and
            // the extra option can be appended.
            val capturePlanList = capturePlans.toMutableList()
            // The work plan details are also read once with first(), for the same role, day and
            // place as the started visits.
            workPlanDetailRepository.getWorkPlanDetailsByPlaceId(objectiveDate, roleId, placeId)
                .first().forEach { workPlanDetail ->
                    val possibleF1Code = fVisitRepository.assistanceRuleCode(
                        workPlanDetail,
                        VisitStatus.INITIATED,
                        placeId
                    ).assistanceCode
                    // Only a CanPerform answer adds a candidate; any other assistance code skips
                    // this work plan detail.
                    if (possibleF1Code == FVisitRepository.AssistanceCode.CanPerform) {
                        val nextF1 = fVisitRepository.getNextFVisitForWorkPlanPlace(
                            workPlanDetail,
                            placeId
                        )
                        // A next visit whose route has no capture plan adds nothing, because there
                        // would be no plan description to show.
                        val nextF2T = fVisitRepository.getVisitRoute(nextF1.id).capturePlan
                        if (nextF2T != null) {

                            // The duplicate check compares it.second, which is a visit id, against
                            // nextF1.id, the id of the next visit.
                            var exists = false
                            capturePlanList.forEach {
                                if (it.second == nextF1.id) {
                                    exists = true
                                    return@forEach
                                }
                            }
                            // Example: if visit 11 is already listed from the started visits, the
                            // work plan detail leading to visit 11 adds no second entry.
                            if (!exists)
                                capturePlanList.add(
                                    Triple(
                                        nextF2T.planDsc,
                                        nextF1.id,
                                        nextF1.frequencyTypeId
                                    )
                                )
                        }
                    }
                }

            // Extra visit option is always offered last
            capturePlanList.add(
                Triple(
                    R.string.common_extra_visit,
                    -1,
                    0
                )
            )

            // postValue is needed because this runs on Dispatchers.IO.
            _capturePlansForSelector.postValue(capturePlanList)
        }
    }

    /**
     * The repository posts the new visit route into liveData. After it returns, the selector list
     * is emptied, so a selector observing capturePlansForSelector no longer offers the old
     * choices.
     */
    fun createOutRoute(objectiveDate: Int, roleId: Int, placeId: Int): MutableLiveData<FVisit.VisitRoute> {
        val liveData = MutableLiveData<FVisit.VisitRoute>()
        viewModelScope.launch(Dispatchers.IO) {
            fVisitRepository.createExtraVisit(placeId,roleId,liveData)
            _capturePlansForSelector.postValue(listOf()) //eliminando capture plans
        }
        return liveData
    }

    /**
     * Returns before the lookup finishes. The block object gets the target LiveData, this
     * ViewModel and the id, and runs on Dispatchers.IO.
     */
    fun getFVistById(fVisitId: Int): MutableLiveData<FVisit.VisitRoute> {
        val liveData = MutableLiveData<FVisit.VisitRoute>()
        viewModelScope.launch(
            Dispatchers.IO,
            block = VisitDetailViewModelGetFVistByIdClosure(liveData, this, fVisitId)
        )
        return liveData
    }

    /**
     * Same pattern as getFVistById, keyed by the visit uuid instead of the numeric id.
     */
    fun getFVisitByUuid(visitUuid: String): MutableLiveData<FVisit.VisitRoute> {
        val liveData = MutableLiveData<FVisit.VisitRoute>()
        viewModelScope.launch(
            Dispatchers.IO,
            block = VisitDetailViewModelGetFVisitByUuidClosure(liveData, this, visitUuid)
        )
        return liveData
    }


    private var _moduleWarningList = MutableLiveData<Pair<List<CaptureModule.UsableCaptureModule>, Pair<Boolean, Boolean>>>()
    /**
     * First item: the pending modules found by the last pending-capture check. Second item: the
     * pair of flags returned with them by captureRepository.getPendingModulesForVisit.
     * hasPendingCaptureLiveData resets it to an empty list with (true, false) before each check.
     */
    val warningList: MutableLiveData<Pair<List<CaptureModule.UsableCaptureModule>, Pair<Boolean, Boolean>>>
        get() = _moduleWarningList

    /**
     * Filled only by checkOlderOpenVisits, with a single snapshot of the older visit routes.
     */
    private val _olderVisits = MutableLiveData<List<FVisit.VisitRoute>>()
    val olderVisits: LiveData<List<FVisit.VisitRoute>>
        get() = _olderVisits

    /**
     * The role is looked up on Dispatchers.IO by the block object and posted to the returned
     * LiveData.
     */
    fun getRole(roleId: Int): LiveData<Role> {
        val liveDataResult = MutableLiveData<Role>()
        viewModelScope.launch(
            Dispatchers.IO,
            block = VisitDetailViewModelGetRoleClosure(
                liveDataResult,
                this,
                roleId
            )
        )

        return liveDataResult
    }

    /**
     * Converts the date to the same yyyyMMdd Int as the selector filter and sets workDay. Because
     * that uses setValue, it must be called on the main thread, and it re-runs the open visit
     * query behind openVisitObservable.
     */
    fun getOpenVisit(date: Date) {
        val objectiveDate = Utilities.timestampToDate(
            date.time,
            "yyyyMMdd",
            true
        ).toInt()

        workDay.value = objectiveDate
    }

    /**
     * Declared before openVisitObservable on purpose. Property initialisers run top to bottom, and
     * switchMap needs this source to exist already when openVisitObservable is built.
     */
    private val workDay = MutableLiveData<Int>()

    /**
     * The repository already returns LiveData here, so no asLiveData conversion is needed; a new
     * day replaces the previous query.
     */
    val openVisitObservable: LiveData<List<FVisit>> = Transformations.switchMap(workDay) { day ->
        fVisitRepository.getOpenVisitsLiveData(
            day
        )
    }

    val sendReportsStatus = MutableLiveData<Pair<Int, String>>()

    /**
     * Each call returns a new LiveData, which the block object fills with the cancel catalog for
     * the given project and cancel type.
     */
    fun getCancelCatalog(projectId: Int, cancelTypeId: Int): LiveData<List<Catalog>> {
        val liveData = MutableLiveData<List<Catalog>>()
        viewModelScope.launch(
            Dispatchers.IO,
            block = VisitDetailViewModelGetCancelCatalogClosure(
                liveData,
                this,
                projectId,
                cancelTypeId
            )
        )
        return liveData
    }

    /**
     * The result type is nullable, so observers must handle a lookup by uuid that finds no visit
     * route.
     */
    fun getVisitRouteByUUID(uuid: String): MutableLiveData<FVisit.VisitRoute?> {
        val liveData = MutableLiveData<FVisit.VisitRoute?>()
        viewModelScope.launch(
            Dispatchers.IO,
            block = VisitDetailViewModelGetVisitRouteByUUIDClosure(uuid, this, liveData)
        )
        return liveData
    }

    fun getVisitRouteForAssistance(visitId: Int): MutableLiveData<FVisit.VisitRoute> {
        val mutableLiveData = MutableLiveData<FVisit.VisitRoute>()
        viewModelScope.launch(Dispatchers.IO) {
            val visitRouteAssistance = fVisitRepository.getVisitRouteAssistance(visitId)
            // Only a visit whose capture plan is assistance only gives its route here: the visit
            // detail then hides the modules, which such a visit does not capture.
            if (visitRouteAssistance.fVisit.capturePlanId == CapturePlan.CONTINUE_WITH_ONLY_ASSISTANCE)
                mutableLiveData.postValue(visitRouteAssistance)
        }
        return mutableLiveData
    }

    /**
     * The place object is passed whole to the block object, which posts whether paid exhibitions
     * apply for it in the project.
     */
    fun hasPaidExhibitions(projectId: Int, place: Place): MutableLiveData<Boolean> {
        val liveData = MutableLiveData<Boolean>()
        viewModelScope.launch(
            Dispatchers.IO,
            block = VisitDetailViewModelHasPaidExhibitionsClosure(liveData, this, projectId, place)
        )
        return liveData
    }

    /**
     * fVisitRepository gets the section and capture element repositories so it can decide whether
     * the visit counts as a precapture; the Boolean is posted as-is.
     */
    fun checkPrecapture(visitId: Int): MutableLiveData<Boolean> {
        val mutableLiveData = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.IO) {
            val isPrecapture = fVisitRepository.checkIfPrecapture(
                visitId,
                sectionRepository,
                captureElementRepository
            )
            mutableLiveData.postValue(isPrecapture)
        }
        return mutableLiveData
    }

    fun sendReschedulePetition(
        visitRoute: FVisit.VisitRoute,
        date: Int,
        cancelId: Int
    ): MutableLiveData<NetworkErrorEnum> {
        // The repository posts the network outcome of the reschedule request into this LiveData.
        // The ViewModel itself never writes to it.
        val relogin = MutableLiveData<NetworkErrorEnum>()

        viewModelScope.launch(Dispatchers.IO) {
            // The visit is identified to the server by its webId and roleId, not by the local id.
            fVisitRepository.sendReschedule(
                visitRoute.fVisit.webId,
                visitRoute.fVisit.roleId,
                cancelId,
                date,
                relogin
            )
        }

        return relogin
    }

    fun saveRescheduleData(
        visitRoute: FVisit.VisitRoute,
        assistanceCode: FVisitRepository.AssistanceCode,
        date: Int,
        catalogId: Int,
        catalogDsc: String
    ): MutableLiveData<Boolean> {
        val status = MutableLiveData<Boolean>()
        // The catch only covers exceptions thrown while starting the coroutine, and posts false in
        // that case. Whatever the block object does afterwards reports through status by itself.
        try {
            viewModelScope.launch(
                Dispatchers.IO,
                block = VisitDetailViewModelSaveRescheduleDataClosure(
                    assistanceCode,
                    this,
                    visitRoute,
                    date,
                    status,
                    catalogDsc
                )
            )

        } catch (e: Exception) {
            status.postValue(false)
        }

        return status
    }

    fun getAssistanceActionCode(
        visitRoute: FVisit.VisitRoute,
        nextVisitStatus: VisitStatus
    ): MutableLiveData<FVisitRepository.AssistanceCodeResult> {
        // fVisitRepository.assistanceActionCode fills this LiveData; nothing is posted here
        // directly.
        val action = MutableLiveData<FVisitRepository.AssistanceCodeResult>()
        viewModelScope.launch(Dispatchers.IO) {
            fVisitRepository.assistanceActionCode(
                visitRoute,
                nextVisitStatus,
                action
            )
        }


        return action
    }

    /**
     * cancelId defaults to -1 when the action carries no cancel reason. The repository posts a
     * VisitValidationResult, which is the input that saveAssistanceAction expects.
     */
    fun assistanceActionValidations(
        visitRoute: FVisit.VisitRoute,
        nextVisitStatus: VisitStatus,
        profileId: Int,
        context: Context,
        cancelId: Int = -1
    ): MutableLiveData<FVisitRepository.VisitValidationResult> {
        val validationResult = MutableLiveData<FVisitRepository.VisitValidationResult>()
        viewModelScope.launch(Dispatchers.IO) {
            fVisitRepository.assistanceActionValidation(
                context,
                visitRoute,
                nextVisitStatus,
                validationResult,
                profileId,
                cancelId
            )
        }

        return validationResult
    }

    /**
     * Takes the VisitValidationResult produced by a validation step such as
     * assistanceActionValidations. The repository posts the resulting AssistanceCode into the
     * returned LiveData.
     */
    fun saveAssistanceAction(
        visitValidationResult: FVisitRepository.VisitValidationResult,
        objectiveDate: Int
    ): MutableLiveData<FVisitRepository.AssistanceCode> {
        val action = MutableLiveData<FVisitRepository.AssistanceCode>()
        viewModelScope.launch(Dispatchers.IO) {
            fVisitRepository.saveAssistanceAction(
                visitValidationResult,
                action,
                objectiveDate
            )
        }


        return action
    }

    private fun isExplicitWorkday(roleId: Int): Boolean {
        return fVisitRepository.needExplicitWorkdayForRole(roleId)
    }


    /**
     * The section list is wrapped in a Resource, so observers receive it in the Resource form, not
     * as a bare list.
     */
    fun getSectionForCapturePlan(
        capturePlanId: Int,
        projectId: Int
    ): MutableLiveData<Resource<List<Section>>> {
        val sections = MutableLiveData<Resource<List<Section>>>()

        viewModelScope.launch(
            Dispatchers.IO,
            block = VisitDetailViewModelGetSectionForCapturePlanClosure(
                sections,
                this,
                capturePlanId,
                projectId
            )
        )

        return sections
    }

    /**
     * roleId defaults to -1 and context to null; both are forwarded unchanged to the block object
     * along with the visit and place identifiers.
     */
    fun getSectionsWithModules(
        projectId: Int,
        profileId: Int,
        date: Int,
        formatId: Int,
        fVisitPivotId: Int,
        placeId: Int,
        fVisit: FVisit,
        roleId: Int = -1,
        context: Context? = null
    ): MutableLiveData<Resource<List<Section.SectionWithModules>>> {
        val placeSections = MutableLiveData<Resource<List<Section.SectionWithModules>>>()

        viewModelScope.launch(
            Dispatchers.IO,
            block = VisitDetailViewModelGetSectionsWithModulesClosure(
                placeSections,
                this,
                projectId,
                profileId,
                date,
                formatId,
                fVisitPivotId,
                placeId,
                fVisit,
                roleId,
                context
            )
        )

        return placeSections
    }

    /**
     * Resolves one module-section link for a module inside a given section and project and posts
     * it wrapped in a Resource.
     */
    fun getModuleSectionByModuleId(
        moduleId: Int,
        projectId: Int,
        sectionId: Int
    ): MutableLiveData<Resource<ModuleSection>> {
        val moduleSectionResource = MutableLiveData<Resource<ModuleSection>>()
        viewModelScope.launch(
            Dispatchers.IO,
            block = VisitDetailViewModelGetModuleSectionByModuleIdClosure(
                moduleSectionResource,
                this,
                moduleId,
                projectId,
                sectionId
            )
        )

        return moduleSectionResource
    }

    fun getPlaceByPlaceIdAndSubDistIdLiveData(placeId: Int, subDistId: Int): LiveData<Place> {
        // Returns the repository LiveData directly. The !! throws NullPointerException at call
        // time if the repository returns null instead of a LiveData.
        return placeRepository.getPlaceByPlaceIdAndSubDistIdLiveData(placeId, subDistId)!!
    }

    /**
     * Posts the repository result as-is, so a missing place reaches observers as null.
     */
    fun getPlaceByPlaceIdAndSubDistId(placeId: Int, subDistId: Int): MutableLiveData<Place> {
        val place = MutableLiveData<Place>()
        viewModelScope.launch(Dispatchers.IO) {
            val result = placeRepository.getPlaceByPlaceIdAndSubDistId(placeId, subDistId)
            place.postValue(result)
            Log.e("getPlace", "$result ")
        }

        return place
    }

    /**
     * Hands out the repository's LiveData directly, with no coroutine or filtering in this
     * ViewModel.
     */
    fun getDetailsTest(): LiveData<List<FVisitDetail>> {
        return fVisitDetailRepository.getAll()
    }

    /**
     * Uses launch without a dispatcher, so the call starts on viewModelScope's main dispatcher.
     * Progress and results go to _resourceSearchDialogFragment. The returned Job lets the caller
     * cancel or wait for the download.
     */
    fun downloadAndProcessCaptureModule(
        roleId: Int,
        moduleId: Int,
        capturePlanId: Int,
        projectId: Int,
        fVisitPivotId: Int
    ): Job =
        viewModelScope.launch {
            captureRepository.getCaptureModule(_resourceSearchDialogFragment, roleId, moduleId, capturePlanId, projectId, fVisitPivotId)
        }

    //Extra visit
    fun createExtraVisit(placeId: Int, roleId: Int): MutableLiveData<FVisit.VisitRoute> {

        // fVisitRepository.createExtraVisit posts the new visit route into this LiveData; unlike
        // createOutRoute, the capture plan selector is left as it is.
        val liveDataResult = MutableLiveData<FVisit.VisitRoute>()

        viewModelScope.launch(Dispatchers.IO) {
            fVisitRepository.createExtraVisit(placeId, roleId, liveDataResult)
        }

        return liveDataResult
    }

    /**
     * There are three outcomes. If the attachment is known and its file is available or
     * downloaded, the attachment is posted. If the download step returns false, null is posted. If
     * the attachment is unknown, nothing is posted, so observers never fire.
     */
    fun downloadAttachmentResource(projectId: Int,attachmentId: Int): MutableLiveData<Attachment>{
        val liveData = MutableLiveData<Attachment>()
        viewModelScope.launch(Dispatchers.IO) {
            val localAttachment = attachmentRepository.getAttachmentById(projectId,attachmentId)
            if(localAttachment != null){
                val localFile = attachmentRepository.downloadAttachmentIfIsNecessary(localAttachment,app)
                if(localFile){
                    liveData.postValue(localAttachment)
                }
                else{
                    liveData.postValue(null)
                }
            }
            else{
                return@launch
            }
        }
        return liveData
    }

    /**
     * Does no download. A known attachment is posted, and an unknown one leaves the LiveData
     * without a value.
     */
    fun getLocalAttachmentResource(projectId: Int,attachmentId: Int): MutableLiveData<Attachment>{
        val liveData = MutableLiveData<Attachment>()
        viewModelScope.launch(Dispatchers.IO) {
            val localAttachment = attachmentRepository.getAttachmentById(projectId,attachmentId)
            if(localAttachment != null){
                liveData.postValue(localAttachment)
            }
            else{
                return@launch
            }
        }
        return liveData
    }

    /**
     * Runs on the main dispatcher like downloadAndProcessCaptureModule. The repository writes
     * search status to the dialog resource and the matching plans to _searchCapturePlans.
     */
    fun searchCapturePlans(searchTerm: String, projectId: Int, formatId: Int, roleId: Int, placeId: Int) {
        viewModelScope.launch {
            captureRepository.searchCapturePlans(_resourceSearchDialogFragment,_searchCapturePlans,searchTerm,projectId,formatId,roleId,placeId)
        }
    }

    /**
     * Takes only the first emission of the older visit flow, so later database changes do not
     * update olderVisits until this is called again.
     */
    fun checkOlderOpenVisits(roleId: Int, date: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = fVisitRepository.getOlderVisitRoutes(roleId, date)
            _olderVisits.postValue(result.first())
        }
    }


    /**
     * Gathers the visit's project, profile, working date, place format, pivot and place id from
     * the route. With specificSection set, the check covers only that section. The !! on role and
     * place throw NullPointerException for a route missing either.
     */
    suspend fun hasPendingCapture(
        visitRoute: FVisit.VisitRoute,
        specificSection: Section? = null
    ): Pair<List<CaptureModule.UsableCaptureModule>, Pair<Boolean, Boolean>> {
        val role = visitRoute.role!!
        return captureRepository.getPendingModulesForVisit(
            role.projectId,
            visitRoute.role.profileId,
            visitRoute.fVisit.workingDate,
            visitRoute.place!!.format,
            visitRoute.fVisit.fVisitPivotId,
            visitRoute.place!!.id,
            visitRoute.fVisit,
            specificSection
        )
    }

    /**
     * Returns false whenever the entrance or exit objective is empty. Otherwise it returns true
     * only while the current phone time is still before the exit objective minus five minutes, as
     * computed by Utilities.
     */
    fun needShowEarlyCloseFragment(openVisit: FVisit.VisitRoute): Boolean {
        var needShow = false
        val exitHourObjective = openVisit.fVisit.exitHourObjective
        val entranceHourObjective = openVisit.fVisit.entranceHourObjective
        if (exitHourObjective.isNotEmpty() && entranceHourObjective.isNotEmpty()) {
            val (actualHour, exitHourMinus5) = Utilities.calculateActualHourAndExitHourMinus5(
                exitHourObjective
            )
            //Obtener la hora del celular
            Log.d(
                "TAG_CONTROL_EARLY_CLOSE",
                "Hora de entrada: " + entranceHourObjective + " - Hora de salida " + exitHourObjective
            )
            Log.d(
                "TAG_CONTROL_EARLY_CLOSE",
                "Hora actual del celular: " + actualHour + " - Hora de salida menos 5 minutos: " + exitHourMinus5
            )
            needShow = actualHour < exitHourMinus5
        }
        return needShow
    }


    /**
     * Returns a LiveData that already holds PendingResponse, so the UI can show a waiting state
     * before the coroutine posts the real code.
     */
    fun hasPendingCaptureLiveData(
        visitRoute: FVisit.VisitRoute,
        specificSection: Section? = null,
        sectionWithModules: ArrayList<Section.SectionWithModules>
    ): MutableLiveData<FVisitRepository.AssistanceCode> {
        val result = MutableLiveData(FVisitRepository.AssistanceCode.PendingResponse)
        // Clears the warning list before the new check, so a stale list of pending modules is not
        // shown for this request.
        _moduleWarningList.postValue(
            Pair(
                emptyList(),
                Pair(first = true, second = false)
            )
        )

        viewModelScope.launch(Dispatchers.IO) {
            // Both checks run on the IO thread: pending modules first, then the sections that
            // still lack a trigger detail.
            val (pendingModules, modulePlanValidationsResults) = hasPendingCapture(visitRoute, specificSection)
            val hasPendingSectionTriggerDetail = hasPendingSectionTriggerDetail(visitRoute.fVisit.uuid,sectionWithModules)

            val showEarlyClose = needShowEarlyCloseFragment(visitRoute)
            // Order decides the code: pending modules win, then missing trigger details, then
            // early close. Example: a visit with no pending modules but one trigger section
            // without detail gets PendingSectionTriggerDetail even if early close would also
            // apply.
            when {
                pendingModules.isNotEmpty() -> {
                    _moduleWarningList.postValue(pendingModules to modulePlanValidationsResults)
                    result.postValue(FVisitRepository.AssistanceCode.PendingCapture)
                }
                hasPendingSectionTriggerDetail -> {
                    result.postValue(FVisitRepository.AssistanceCode.PendingSectionTriggerDetail)
                }
                showEarlyClose -> {
                    result.postValue(FVisitRepository.AssistanceCode.EarlyCloseDialog)
                }
                else -> {
                    result.postValue(FVisitRepository.AssistanceCode.CanPerform)
                }

            }
        }

        return result
    }

    /**
     * The block object receives the section, the visit, the ViewModel and the objective date, and
     * posts a Boolean result into liveData.
     */
    fun finishCaptureInThisSection(
        visitRoute: FVisit.VisitRoute,
        sectionWithModules: Section.SectionWithModules,
        objectiveDate: Int
    ): LiveData<Boolean> {
        val liveData = MutableLiveData<Boolean>()

        viewModelScope.launch(
            Dispatchers.IO,
            block = VisitDetailViewModelFinishCaptureInThisSectionClosure(
                sectionWithModules,
                visitRoute,
                this,
                objectiveDate,
                liveData
            )
        )

        return liveData
    }

    // True when a section that triggers the analytical process has no trigger detail yet
    internal fun hasPendingSectionTriggerDetail(fVisitUUID: String, sectionWithModules: ArrayList<Section.SectionWithModules>,specificSectionId: Int = 0): Boolean {
        // Keeps only sections with a positive triggerAnalyticalProcess. Example: values 0, 2 and 1
        // leave the last two, and the first of them with no stored trigger detail for this visit
        // uuid makes the result true.
        var validationSections = sectionWithModules.filter { it.section.triggerAnalyticalProcess > 0 }

        // An empty section list never counts as pending.
        if(sectionWithModules.isEmpty())
            return false

        // With a positive specificSectionId, only that section is checked. If it has no analytical
        // trigger, nothing is left to check and the result is false.
        if(specificSectionId > 0)
            validationSections = validationSections.filter { it.section.sectionId == specificSectionId }

        // Returns on the first section without a detail, so later sections are not queried.
        validationSections.forEach {
            val sectionTriggerDetail = sectionTriggerDetailRepository.getSectionTriggerDetail(it.section.sectionId,fVisitUUID)
            if(sectionTriggerDetail == null)
                return true
        }
        return false
    }


    /**
     * Loads one section by id and project on Dispatchers.IO through the block object and posts it.
     */
    fun getSectionsLiveData(sectionId: Int, projectId: Int): LiveData<Section> {
        val liveData = MutableLiveData<Section>()
        viewModelScope.launch(
            Dispatchers.IO,
            block = VisitDetailViewModelGetSectionsLiveDataClosure(
                liveData,
                this,
                sectionId,
                projectId
            )
        )
        return liveData
    }

    /**
     * Posts CheckDelay when fVisitRepository.isDelay reports the visit as late, and posts null
     * otherwise, so null means nothing blocks the start of capture.
     */
    fun checkValidationsBeforeStartCapture(visitRoute: FVisit.VisitRoute): LiveData<ValidationsBeforeStartCapture?> {
        val maxRemindersReachedLiveData =
            MutableLiveData<ValidationsBeforeStartCapture?>()

        viewModelScope.launch(Dispatchers.IO) {

            var needReminder: ValidationsBeforeStartCapture? = null
            val isDelay = fVisitRepository.isDelay(visitRoute)
            if (isDelay) {
                needReminder = ValidationsBeforeStartCapture.CheckDelay
            }

            maxRemindersReachedLiveData.postValue(needReminder)
        }

        return maxRemindersReachedLiveData
    }

    /**
     * Today is formatted as yyyyMMdd with the default locale and time zone and parsed to an Int,
     * the same day format used by the selector and work day filters.
     */
    fun getCurrentOpenVisit(): LiveData<FVisit.VisitRoute> {

        val liveDataResult = MutableLiveData<FVisit.VisitRoute>()
        val current = Date()
        val formatter = SimpleDateFormat("yyyyMMdd")
        val formattedDate = formatter.format(current)
        val date = formattedDate.toInt()
        viewModelScope.launch(
            Dispatchers.IO,
            block = VisitDetailViewModelGetCurrentOpenVisitClosure(liveDataResult, this, date)
        )


        return liveDataResult
    }

    /**
     * Posts the raw delay check, the same one used by checkValidationsBeforeStartCapture, as a
     * Boolean.
     */
    fun isDelayed(visitRoute: FVisit.VisitRoute): MutableLiveData<Boolean> {
        val status = MutableLiveData<Boolean>()

        viewModelScope.launch(Dispatchers.IO) {
            val result = fVisitRepository.isDelay(visitRoute)

            status.postValue(result)
        }

        return status
    }

    /**
     * The catalog type is passed through, so the same method shape serves any delay catalog type
     * the caller requests.
     */
    fun getDelayCatalog(projectId: Int, catalogType: Int): LiveData<List<Catalog>> {
        val liveData = MutableLiveData<List<Catalog>>()
        viewModelScope.launch(
            Dispatchers.IO,
            block = VisitDetailViewModelGetDelayCatalogClosure(
                liveData,
                this,
                projectId,
                catalogType
            )
        )
        return liveData
    }

    /**
     * Same shape as getDelayCatalog, but its block object builds the early close reason list.
     */
    fun getEarlyCloseCatalog(projectId: Int, catalogType: Int): LiveData<List<Catalog>> {
        val liveData = MutableLiveData<List<Catalog>>()
        viewModelScope.launch(
            Dispatchers.IO,
            block = VisitDetailViewModelGetEarlyCloseCatalogClosure(
                liveData,
                this,
                projectId,
                catalogType
            )
        )
        return liveData
    }

    /**
     * Fire-and-forget update with no result LiveData, so callers cannot tell when or whether it
     * finished.
     */
    fun updateVisitDelayReason(fVisitId: Int, delayReasonId: Int) {

        viewModelScope.launch(Dispatchers.IO) {
            fVisitRepository.updateVisitDelayReason(fVisitId, delayReasonId)
        }
    }

    /**
     * Like updateVisitDelayReason, this stores the chosen early close reason id without reporting
     * back.
     */
    fun updateVisitEarlyCloseReason(fVisitId: Int, earlyCloseReasonId: Int) {

        viewModelScope.launch(Dispatchers.IO) {
            fVisitRepository.updateVisitEarlyCLoseReason(fVisitId, earlyCloseReasonId)
        }
    }

    /**
     * Starts the final value work on Dispatchers.IO and reacts to its Resource result through an
     * observer tied to the given lifecycle owner.
     */
    fun updateFinalValue(visitRoute: FVisit.VisitRoute, objectiveDate: Int, viewLifecycleOwner: LifecycleOwner){

        val hasResultFinalValue = MutableLiveData<Resource<List<Section.SectionWithModules>>>()

        viewModelScope.launch(
            Dispatchers.IO,
            block = VisitDetailViewModelUpdateFinalValueClosure(hasResultFinalValue,this,visitRoute,objectiveDate)
        )

        // The observer is registered with viewLifecycleOwner, so LiveData removes it when that
        // owner is destroyed and does not deliver to a stopped view.
        hasResultFinalValue.observe(viewLifecycleOwner, VisitDetailViewModelUpdateFinalValueInlinedObserveClosure(visitRoute,this))

    }

    /**
     * Posts whatever the product repository returns, including null for an unknown product id.
     */
    fun getDProductById(dProductId: Int, projectId: Int): MutableLiveData<DProduct>{
        val dproduct = MutableLiveData<DProduct>()
        viewModelScope.launch(Dispatchers.IO){
            val result = dProductRepository.getDProduct(dProductId,projectId)
            dproduct.postValue(result)
        }

        return dproduct
    }

    /**
     * Returns the repository's LiveData directly, so it updates whenever the stored module
     * changes.
     */
    fun getCaptureModuleById(moduleId: Int, projectId: Int): LiveData<CaptureModule>{
        return captureModuleRepository.getCaptureModuleByIdLiveData(moduleId,projectId)
    }

    /**
     * The result is a list of Int values collected by the block object from the visit and its
     * sections with modules.
     */
    fun getAttachmentsInPlan(
        fVisit: FVisit.VisitRoute,
        sections: ArrayList<Section.SectionWithModules>,
    ): MutableLiveData<ArrayList<Int>> {
        val resultList = MutableLiveData<ArrayList<Int>>()
        viewModelScope.launch(
            Dispatchers.IO,
            block = VisitDetailViewModelGetAttachmentsInPlanClosure(fVisit, sections, resultList, this)
        )
        return resultList
    }

    /**
     * Gives the sections as a plain list, unlike getSectionForCapturePlan, which wraps them in a
     * Resource.
     */
    fun getListSections(capturePlanId: Int, projectId: Int): MutableLiveData<List<Section>> {
        val resultList = MutableLiveData<List<Section>>()
        viewModelScope.launch(Dispatchers.IO) {
            resultList.postValue(
                sectionRepository.getSectionForCapturePlan(
                    capturePlanId,
                    projectId
                )
            )
        }
        return resultList
    }

    /**
     * Passes the visit context (profile, date, format, pivot and place) so the repository can
     * choose the modules of this section for this visit.
     */
    fun getModulesBySection(
        sectionId: Int,
        projectId: Int,
        profileId: Int,
        date: Int,
        formatId: Int,
        fVisitPivotId: Int,
        placeId: Int
    ): MutableLiveData<List<CaptureModule>> {
        val resultList = MutableLiveData<List<CaptureModule>>()
        viewModelScope.launch(Dispatchers.IO) {
            resultList.postValue(
                captureModuleRepository.getModulesBySection(
                    sectionId,
                    projectId,
                    profileId,
                    date,
                    formatId,
                    fVisitPivotId,
                    placeId
                )
            )
        }
        return resultList
    }

    //preferences pause visit
    fun checkVisitStatusPauseButton(
        preferenceEnum: Int,
        projectId: Int,
        scopeTypeId: Int
    ): LiveData<Boolean> {

        // The block object reads the pause preference for the project and scope and posts whether
        // the pause button may be shown.
        val canShowPauseButton = MutableLiveData<Boolean>()

        viewModelScope.launch(
            Dispatchers.IO,
            block = VisitDetailViewModelCheckVisitStatusPauseButtonClosure(
                canShowPauseButton,
                this,
                preferenceEnum,
                projectId,
                scopeTypeId
            )
        )

        return canShowPauseButton
    }

    //preference open attachment automatic
    fun checkOpenAttachmentAutomatic(preferenceEnum: Int, projectId: Int, scopeTypeId: Int): MutableLiveData<Int> {
        // The parameter value is parsed with toInt. A non-numeric value makes toInt throw, and
        // then nothing is posted.
        val liveData = MutableLiveData<Int>()
        viewModelScope.launch(Dispatchers.IO) {
            liveData.postValue(parameterRepository.getParameter(preferenceEnum, projectId, scopeTypeId).value.toInt())
        }
        return liveData
    }

    //DataStore
    fun setStatusIsOpenAttachment(isOpen: Boolean) {
        // Persists the flag in the DataStore; getStatusIsOpenAttachment reads it back.
        viewModelScope.launch(Dispatchers.IO) {
            dataStoreRepository.setIsOpenAttachmentAutomatic(
                isOpen
            )
        }
    }

    /**
     * Each call reads the stored flag once; later changes made by setStatusIsOpenAttachment are
     * not pushed to this LiveData.
     */
    fun getStatusIsOpenAttachment(): MutableLiveData<Boolean> {
        val liveData = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.IO) {
            liveData.postValue(dataStoreRepository.getIsOpenAttachmentAutomatic())
        }

        return liveData
    }

    //Capture

    fun checkAttachmentsIntCapture(projectId: Int, captureModuleId: Int): MutableLiveData<List<CaptureElement>> {
        // Posts every capture element of the module in the project; callers decide which of them
        // are attachments.
        val resultList = MutableLiveData<List<CaptureElement>>()
        viewModelScope.launch(Dispatchers.IO) {
            resultList.postValue(
                captureElementRepository.getAllByProjectIdAndCaptureModuleId(
                    projectId,
                    captureModuleId
                )
            )
        }
        return resultList
    }

    /**
     * Posts the repository's answer for one module report id within the project.
     */
    fun exhibitionHasValue(fModuleReportId: Int, projectId: Int): MutableLiveData<Boolean> {
        val resultList = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.IO) {
            resultList.postValue(
                captureRepository.checkExhibitionHasValue(
                    fModuleReportId,
                    projectId
                )
            )
        }
        return resultList
    }

    //Localiaztion
    fun needLocationThisProfile(profileId: Int): MutableLiveData<Boolean> {
        // The block object decides for the profile whether location is required and posts the
        // Boolean.
        val liveData = MutableLiveData<Boolean>()
        viewModelScope.launch(
            Dispatchers.IO,
            block = VisitDetailViewModelNeedLocationThisProfileClosure(
                liveData,
                this,
                profileId
            )
        )


        return liveData
    }

    /**
     * Posts today's open visit only when three conditions hold: a role is selected, its profile
     * has feature 113, and the repository returns a visit. If any step fails, the LiveData never
     * gets a value.
     */
    fun hasGeofenceFunctions(): MutableLiveData<FVisit.VisitRoute> {
        val liveData = MutableLiveData<FVisit.VisitRoute>()

        viewModelScope.launch(Dispatchers.IO) {
            val roleIdSelected = dataStoreRepository.getRoleSelected()
            // Both null and 0 count as no role selected.
            if(roleIdSelected != null && roleIdSelected != 0) {
                val role = roleRepository.getRole(roleIdSelected)!!
                // Only the presence of the feature is checked; its active flag is not read here.
                val profilePreferenceFenceLocation = featureRepository.getFeature(
                    113,
                    role.profileId
                )
                if (profilePreferenceFenceLocation != null) {
                    val current = Date()
                    val formatter = SimpleDateFormat("yyyyMMdd")
                    val formattedDate = formatter.format(current)
                    val date = formattedDate.toInt()
                    // Uses the same yyyyMMdd Int for today as getCurrentOpenVisit.
                    val visitRouteSelected = fVisitRepository.getOpenVisit(date)
                    liveData.postValue(visitRouteSelected)
                }
            }
        }

        return liveData
    }

    //finalizar captura visita.
    fun checkValidationsBeforeFinishCaptureInThisSection(
        visitRoute: FVisit.VisitRoute,
        section: Section
    ): LiveData<ValidationsBeforeFinishCaptureInSection?> {

        // Runs the pending-capture check for a single section. When modules are pending, it shares
        // the module warning list with hasPendingCaptureLiveData.
        val status = MutableLiveData<ValidationsBeforeFinishCaptureInSection?>()
        viewModelScope.launch(Dispatchers.IO) {
            val (pendingModules, modulePlanValidationsResults) = hasPendingCapture(
                visitRoute,
                section
            )
            // Null means the section may be finished; PendingCapture comes with a refreshed
            // warning list. Unlike hasPendingCaptureLiveData, it does not reset the list first.
            if (pendingModules.isNotEmpty()) {
                _moduleWarningList.postValue(pendingModules to modulePlanValidationsResults)
                status.postValue(ValidationsBeforeFinishCaptureInSection.PendingCapture)
            } else {
                status.postValue(null)
            }

        }
        return status
    }


    /**
     * The returned LiveData carries a section with modules only when the block object decides a
     * closing suggestion applies.
     */
    fun checkIfIsNecessarySuggestionForCloseSection(
        visitRoute: FVisit.VisitRoute,
        sectionWithModules: ArrayList<Section.SectionWithModules>,
        specificSectionId: Int
    ): LiveData<Section.SectionWithModules> {
        val sectionPoll = MutableLiveData<Section.SectionWithModules>()
        viewModelScope.launch(
            Dispatchers.IO,
            block = VisitDetailViewModelCheckIfIsNecessarySuggestionForCloseSectionClosure(
                sectionWithModules,
                this,
                visitRoute,
                specificSectionId,
                sectionPoll
            )
        )
        return sectionPoll
    }



    /**
     * isSupervision is passed to the block object, which uses it together with the role and
     * feature id to decide what to post.
     */
    fun hasFeature(
        role: Role,
        featureId: Int,
        isSupervision: Boolean
    ): MutableLiveData<Boolean> {
        val hasFeatureLiveData = MutableLiveData<Boolean>()
        viewModelScope.launch(
            Dispatchers.IO,
            block = VisitDetailViewModelHasFeatureClosure(isSupervision,this,role,featureId,hasFeatureLiveData)
        )
        return hasFeatureLiveData
    }

    /**
     * The approve Int is passed through unchanged, and the repository's Boolean answer is posted.
     */
    fun approvedOrNotVisit(approve: Int, visitRoute: FVisit.VisitRoute) : MutableLiveData<Boolean> {
        val approvedOrNotVisit = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.IO) {
            val data = fVisitRepository.approvedOrNotVisit(approve,visitRoute)
            approvedOrNotVisit.postValue(data)
        }

        return approvedOrNotVisit
    }

    /**
     * Uses the Application held by this ViewModel as the Context for scheduling the focus task
     * alarms of the visit.
     */
    fun configAlarmsFocusTask(visitRoute: FVisit.VisitRoute) {
        viewModelScope.launch(Dispatchers.IO) {
            focusTaskRepository.configAlarmsFocusTask(
                app,
                visitRoute
            )
        }
    }

    /**
     * Always posts a value. It posts false when the role is missing, when its profile lacks
     * feature 118, or when that feature's active flag is not 1.
     */
    fun canCreateExtraVisit(roleId: Int): MutableLiveData<Boolean>{
        val visibility = MutableLiveData<Boolean>()

        viewModelScope.launch(Dispatchers.IO) {

            val profileId = roleRepository.getRole(roleId)?.profileId
            val featureCreateExtraVisit = profileId?.let {
                featureRepository.getFeature(
                    118,
                    it
                )
            }
            // Requires both presence and active == 1, unlike the existence-only checks for
            // features 113 and 124.
            visibility.postValue(featureCreateExtraVisit != null && featureCreateExtraVisit.active == 1)
        }

        return visibility
    }

    /**
     * Same rule as canCreateExtraVisit, applied to feature 120.
     */
    fun canAddExtraTask(roleId: Int): MutableLiveData<Boolean>{
        val visibility = MutableLiveData<Boolean>()

        viewModelScope.launch(Dispatchers.IO) {

            val profileId = roleRepository.getRole(roleId)?.profileId
            val featureAddExtraTask = profileId?.let {
                featureRepository.getFeature(
                    120,
                    it
                )
            }
            visibility.postValue(featureAddExtraTask != null && featureAddExtraTask.active == 1 )
        }

        return visibility
    }

    /**
     * Arguments left at their defaults are stored as an empty uuid or -1, and only the comment
     * text is required.
     */
    fun registerActionOnTrackingActionUser(
        visitUUID: String = "",
        sectionId: Int = -1,
        moduleId: Int = -1,
        fModuleReportId: Int = -1,
        commentToRegister: String
    ){
        viewModelScope.launch(Dispatchers.IO) {
            trackingActionUserRepository.registerActionOnDataBase(visitUUID,sectionId,moduleId,fModuleReportId, commentToRegister)
        }

    }

    /**
     * Failures inside the coroutine, such as a missing selected role hitting `!!`, are caught
     * there and post false. Feature 124 only needs to exist. Its active flag is
     * not checked.
     */
    fun showAlanyticsReports(): MutableLiveData<Boolean>{
        val result = MutableLiveData<Boolean>()

        try {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val roleSelected = roleRepository.getRoleSelected()
                    val profilePreferenceAnalyticReports = featureRepository.getFeature(
                        124,
                        roleSelected!!.profileId
                    )
                    result.postValue(profilePreferenceAnalyticReports != null)
                } catch (ex: Exception) {
                    FieldLog.e("VisitDetailViewModel", ex.message.toString(), false, true)
                    result.postValue(false)
                }
            }

        } catch (e: Exception) {
            FieldLog.e("VisitDetailViewModel", e.message.toString(), false, true)
            result.postValue(false)
        }
        return result
    }

    /**
     * Builds the analytics reports request from the currently selected visit. Any failure in the
     * coroutine is logged and posts null, so observers must handle null.
     */
    fun getInfoForAnalyticsReports(): MutableLiveData<AnalyticsReportsModel>{
        val result = MutableLiveData<AnalyticsReportsModel>()


        try {
            viewModelScope.launch(Dispatchers.IO) {

                try {

                    // _fVisit holds a value only after setFVisitId has been called and fVisit has
                    // been observed. Otherwise !! throws, and the catch posts null.
                    val fvisitRouteSelected = _fVisit.value!!

                    val role = fvisitRouteSelected.role!!
                    // subordinate is "1" when the role has at least one subordinate and "0" when
                    // the count is zero.
                    val subordinate = if(roleRepository.getSubordinatesByRoleId(role.id) > 0){"1"}else {"0"}
                    // Only Spanish is passed through. Any other device language, such as "fr", is
                    // sent as "en".
                    val language = if(Locale.getDefault().language == "es"){"es"}else{"en"}
                    val rol = dataStoreRepository.getRoleSelected().toString()
                    val fvisit = fvisitRouteSelected.fVisit.workplanId.toString()
                    // A missing place gives the string "null", because Kotlin's toString on a null
                    // receiver returns that text; project and role fields behave the same way.
                    val place = fvisitRouteSelected.place?.id.toString()
                    val workPlanDetail = fvisitRouteSelected.fVisit.fVisitPivotId.toString()
                    val webid = fvisitRouteSelected.fVisit.webId.toString()
                    val customerId = fvisitRouteSelected.project?.id.toString()
                    val subDistrict = fvisitRouteSelected.role?.subDistId.toString()
                    val district = fvisitRouteSelected.role?.distId.toString()
                    val userId = dataStoreRepository.getUserId().toString()
                    val token = dataStoreRepository.getToken()

                    val urlInfo = AnalyticsReportsModel(
                        rol = rol,
                        fvisit = fvisit,
                        place = place,
                        workplanDetail = workPlanDetail,
                        webId = webid,
                        customerId = customerId,
                        subDistrict = subDistrict,
                        district = district,
                        userId = userId,
                        subordinate = subordinate,
                        token = token,
                        language = language
                    )


                    result.postValue(urlInfo)
                }

                catch (ex: Exception){
                    FieldLog.e("HomeViewModel","Error en getInfoForAnalyticsReports "+ex.message, false, true)
                    result.postValue(null)
                }

            }
        }catch (e: Exception){
            FieldLog.e("VisitDetailViewModel",e.message.toString(), false, true)
            result.postValue(null)
        }

        return result
    }

    /**
     * Passes the check-in timestamp, profile and visit id to the block object, which posts whether
     * check-out may be sent.
     */
    fun canISendCheckOut(checkInTimestamp: Long, profileId: Int, fvisitId: Int): MutableLiveData<Boolean>{
        val status = MutableLiveData<Boolean>()

        viewModelScope.launch(
            Dispatchers.IO,
            block = VisitDetailViewModelCanISendCheckOutClosure(checkInTimestamp,this,profileId,fvisitId,status)
        )
        return status
    }

    /**
     * Compares the current local hour and minute to the given time with a strict "after" rule.
     * Example: with 18 and 30, 18:30 gives false, while 18:31 and 19:00 give true.
     */
    internal fun isCurrentTimeAfter(hour: Int, minute: Int): Boolean {
        val calendar = Calendar.getInstance()
        val date = calendar.time
        val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        val currentTimeString = timeFormat.format(date)

        val currentHour = calendar.get(Calendar.HOUR_OF_DAY)
        val currentMinute = calendar.get(Calendar.MINUTE)

        return currentHour > hour || (currentHour == hour && currentMinute > minute)
    }

    //registrar salida falsa
    internal fun setFakeCheckOut(fVisitId: Int){
        // Fire-and-forget write of the checkout marker for the visit; no result is reported back.
        viewModelScope.launch(Dispatchers.IO) {
            fVisitRepository.setFakeCheckOut(fVisitId)
        }
    }

    fun validateSendReports(profileId: Int): MutableLiveData<Boolean> {
        val status = MutableLiveData<Boolean>()

        viewModelScope.launch(Dispatchers.IO) {
            val feature = featureRepository.getFeature(Features.VALIDATE_PENDING_SEND_REPORTS,profileId)
            // A missing feature compares as null and yields false, so only an existing feature
            // with active equal to 1 posts true.
            status.postValue(feature?.active == 1)
        }
        return status
    }
}
