/*
 * Backs the capture screens of a visit. The view model holds state that the capture fragments
 * share: the current module report, the multimetric selection, the element stack and the filter
 * groups. It exposes repository work as LiveData. Many methods create a fresh MutableLiveData,
 * launch the work on Dispatchers.IO in viewModelScope and post the result later, so callers must
 * observe the returned object. Heavier steps are handed to closure classes that receive this view
 * model and reach back into its repositories, mutexes and event channels. Saving a capture, the
 * image recognition steps and submodule index updates run through runBlocking.
 */
package com.rennetec.iii.ui.visits.capture

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.work.WorkInfo
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.dao.CaptureModuleDAO
import com.rennetec.iii.db.model.FactElementReport.FactCaptureHolder
import com.rennetec.iii.db.model.FactModuleReport
import com.rennetec.iii.db.model.ScopeType
import com.rennetec.iii.enums.FilterCapture
import com.rennetec.iii.repository.AttachmentRepository
import com.rennetec.iii.repository.CaptureElementRepository
import com.rennetec.iii.repository.CaptureModuleRepository
import com.rennetec.iii.repository.CapturePlanRepository
import com.rennetec.iii.repository.CaptureProductScopeRepository
import com.rennetec.iii.repository.CaptureRepository
import com.rennetec.iii.repository.CatalogRepository
import com.rennetec.iii.repository.CustomReportRepository
import com.rennetec.iii.repository.DProductRepository
import com.rennetec.iii.repository.FVisitRepository
import com.rennetec.iii.repository.FactElementReportDetailRepository
import com.rennetec.iii.repository.FactElementReportRepository
import com.rennetec.iii.repository.FactModuleReportRepository
import com.rennetec.iii.repository.FocusTaskCreatedRepository
import com.rennetec.iii.repository.FocusTaskRepository
import com.rennetec.iii.repository.HubRepository
import com.rennetec.iii.repository.ImageRecognitionRepository
import com.rennetec.iii.repository.ModuleExhibitionScopeRepository
import com.rennetec.iii.repository.ModuleLocationScopeRepository
import com.rennetec.iii.repository.ModulePopMaterialScopeRepository
import com.rennetec.iii.repository.ModulePromotionScopeRepository
import com.rennetec.iii.repository.NetworkInternPolicyRepository
import com.rennetec.iii.repository.NotificationRepository
import com.rennetec.iii.repository.PadlockCaptureRepository
import com.rennetec.iii.repository.ParameterRepository
import com.rennetec.iii.repository.PlaceRepository
import com.rennetec.iii.repository.ProjectRepository
import com.rennetec.iii.repository.ReportsRepository
import com.rennetec.iii.repository.RoleRepository
import com.rennetec.iii.repository.SectionRepository
import com.rennetec.iii.repository.UserRepository
import com.rennetec.iii.repository.VisionRepository
import com.rennetec.iii.ui.visits.capture.customReport.CustomReportData
import com.rennetec.libraries.camera.CameraSettings
import java.text.SimpleDateFormat
import kotlin.Pair
import kotlin.Triple
import kotlin.Unit
import kotlinx.coroutines.Job
import com.rennetec.iii.utilities.Utilities
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import androidx.lifecycle.Transformations
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.enums.FilterCapture.BLOCKED
import com.rennetec.iii.enums.FilterCapture.CAPTURED
import com.rennetec.iii.enums.FilterCapture.COMPETITORS
import com.rennetec.iii.enums.FilterCapture.LAST_CAPTURE
import com.rennetec.iii.enums.FilterCapture.MANDATORY
import com.rennetec.iii.enums.FilterCapture.MANUFACTURER_AND_BRANDS
import com.rennetec.iii.enums.FilterCapture.NOT_BLOCKED
import com.rennetec.iii.enums.FilterCapture.NOT_CAPTURED
import com.rennetec.iii.enums.FilterCapture.OPTIONAL
import com.rennetec.iii.enums.FilterCapture.OWN
import com.rennetec.iii.enums.FilterCapture.Z_A
import com.rennetec.iii.ui.utils.DoubleTrigger
import androidx.lifecycle.switchMap
import com.rennetec.iii.db.model.product.DProduct
import com.rennetec.iii.enums.CaptureDataType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.rennetec.iii.db.model.CaptureModule
import com.rennetec.iii.db.model.CaptureProductScope
import com.rennetec.iii.enums.PreferenceEnum
import com.rennetec.iii.ui.visits.capture.CaptureAbstractFragment.ChangeDirectionHolder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.rennetec.iii.db.model.Attachment
import com.rennetec.iii.db.model.Catalog
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.FocusTask
import com.rennetec.iii.db.model.Section
import com.rennetec.iii.db.model.CaptureModule.UsableCaptureModule
import com.rennetec.iii.db.model.Place
import com.rennetec.iii.utilities.FieldLog
import kotlinx.coroutines.sync.withLock
import android.util.Log
import com.rennetec.iii.db.model.FactElementReportDetail
import com.rennetec.iii.utilities.booleanToInt
import com.rennetec.iii.db.model.CaptureElement
import com.rennetec.iii.enums.CatalogType
import com.rennetec.iii.enums.SendStatus
import com.rennetec.iii.ui.visits.ActionsType
import java.util.Calendar
import kotlinx.coroutines.GlobalScope
import android.content.Context
import com.rennetec.iii.R
import com.rennetec.iii.db.model.FactModuleReport.FactModuleReportAsExhibition
import com.rennetec.iii.enums.CustomReportType
import org.json.JSONObject
import android.os.Bundle
import com.rennetec.iii.db.model.IRResultsPlanorama
import com.rennetec.iii.db.model.ImageRecognitionSection
import android.app.Activity
import com.rennetec.iii.db.model.ImageRecognitionScene
import com.rennetec.iii.db.model.Role
import com.rennetec.iii.db.model.User
import com.rennetec.iii.enums.NetworkInternPolicy
import com.fenvolin.visionlibrary.lib.VisionLib
import java.io.File
import android.database.Cursor
import android.database.sqlite.SQLiteException
import com.rennetec.iii.ui.visits.capture.customReport.tableView.cells.Cell
import com.rennetec.iii.ui.visits.capture.customReport.tableView.cells.ColumnHeader
import com.rennetec.iii.ui.visits.capture.customReport.tableView.cells.RowHeader
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import com.rennetec.iii.db.model.FocusTaskCreated

class CaptureViewModel(
    internal val captureElementRepository: CaptureElementRepository,
    internal val captureModuleRepository: CaptureModuleRepository,
    internal val factModuleReportRepository: FactModuleReportRepository,
    internal val factElementReportRepository: FactElementReportRepository,
    internal val factElementReportDetailRepository: FactElementReportDetailRepository,
    internal val placeRepository: PlaceRepository,
    internal val parameterRepository: ParameterRepository,
    internal val captureProductScopeRepository: CaptureProductScopeRepository,
    internal val catalogRepository: CatalogRepository,
    internal val attachmentRepository: AttachmentRepository,
    internal val focusTaskRepository: FocusTaskRepository,
    internal val fVisitRepository: FVisitRepository,
    private val hubRepository: HubRepository,
    internal val userRepository: UserRepository,
    internal val visionRepository: VisionRepository,
    private val notificationRepository: NotificationRepository,
    internal val roleRepository: RoleRepository,
    private val networkInternPolicyRepository: NetworkInternPolicyRepository,
    internal val dProductRepository: DProductRepository,
    val app: Application,
    private val customReportRepository: CustomReportRepository,
    private val moduleExhibitionScopeRepository: ModuleExhibitionScopeRepository,
    private val moduleLocationScopeRepository: ModuleLocationScopeRepository,
    private val modulePopMaterialScopeRepository: ModulePopMaterialScopeRepository,
    private val modulePromotionScopeRepository: ModulePromotionScopeRepository,
    internal val captureRepository: CaptureRepository,
    internal val imageRecognitionRepository: ImageRecognitionRepository,
    internal val padlockCaptureRepository: PadlockCaptureRepository,
    internal val reportsRepository: ReportsRepository,
    internal val sectionRepository: SectionRepository,
    private val projectRepository: ProjectRepository,
    private val localDataSource: CaptureModuleDAO,
    private val capturePlanRepository: CapturePlanRepository,
    internal val focusTaskCreatedRepository: FocusTaskCreatedRepository
) : AndroidViewModel(app) {

    /**
     * kotlinx Mutex is not reentrant: a coroutine that locks it again while already holding it
     * suspends forever.
     */
    // Separate locks let saving, progress calculation, condition checks and image recognition each
    // run one at a time without blocking one another. Code that takes two of these must take them
    // in the same order everywhere, since a coroutine Mutex is not reentrant and will suspend
    // forever if the same coroutine locks it twice.
    val mutexSaveCapture = Mutex()
    // Like the other locks here, this one only orders work in code that takes it with withLock. A
    // new code path that skips the lock runs alongside the locked ones.
    val mutexCalculateProgressProductList = Mutex()
    val mutexCalculateProgressMultimetric = Mutex()
    val mutexConditions = Mutex()

    val mutexPendingReports: Mutex = Mutex()
    val muteReloadData: Mutex = Mutex()
    // updateProgressModuleIfIsNecessary takes this lock. Module progress updates launched in quick
    // succession therefore run one after another instead of interleaving their reads and writes.
    // checkParentDoneForRepetitions, for example, can launch one of these updates per parent.
    val mutexUpdateProgress: Mutex = Mutex()
    val mutexImageRecognition: Mutex = Mutex()
    // getFactModuleReportOrCreate takes this lock around the lookup and the optional creation.
    // Without it, two calls for a missing report could both find nothing and each create a report
    // for the same module.
    val fmrMutex: Mutex = Mutex()
    // The fields from here on are plain mutable fields, shared by the fragments and closures that
    // use this view model. They are not LiveData, so assigning one notifies no observer, and a
    // reader sees only what was last written.
    var currentViewIsProductView: Boolean = false
    var currentMetricOfMultimetric: FactCaptureHolder? = null
    var currentMultimetricList: ArrayList<FactCaptureHolder>? = null
    var multimetricDataOnPageChange: Int? = null
    var productDataOnSave: Int? = null
    var factElementReportIdSelectedForMultimetric: Int = 0
    var productElementIdSelectedForMultimetric: Int = 0
    var productOptionIdSelectedForMultimetric: Int = 0
    var needSaveOnProductChange = false

    // loadCaptureCameraSettings fills this cache on its first call and reuses it on every later
    // call on this view model, whatever holder is passed then.
    private var mCameraSettings: CameraSettings? = null
    var imageSaved: Bitmap? = null

    private val _projectId = MutableLiveData<Int>()
    private val _isMultimetric = MutableLiveData<Boolean>()
    // These ids feed the switchMap chains further down. Setting the element report id or the
    // multimetric flag reruns the product count. Setting the module report id swaps the flow of
    // the current report.
    private val _factElementReportId = MutableLiveData<Int>()
    /** Local Filter*/
    private val _factModuleReportId = MutableLiveData<Int>()
    var _saveAnswer = MutableLiveData<Boolean>()

    /**
     * SimpleDateFormat keeps mutable state and is not thread-safe, so it must not be used from
     * several coroutines at once.
     */
    // SimpleDateFormat is not thread-safe; this single instance must not be used from coroutines
    // running in parallel without one of the locks above. The pattern gives 14 digits, e.g.
    // 2:05:09 PM on the 3rd of a month gives ...03140509.
    private val formatter = SimpleDateFormat("yyyyMMddHHmmss")

    /**
     * Each filter set is a list of filter groups, where each inner list is one group of
     * FilterCapture values.
     */
    // Each inner list is a group of filters; the layout is read by group position, so the order of
    // groups matters.
    val DEFAULT_FILTERS = arrayListOf(
        arrayListOf(CAPTURED, NOT_CAPTURED),
        arrayListOf(MANDATORY, OPTIONAL)
    )
    // This product-list set adds a fourth group for manufacturers and brands. The set below is
    // identical except that it lacks that group.
    val PRODUCT_LIST_FILTERS_WITH_MANUFACTURER = arrayListOf(
        arrayListOf(CAPTURED, NOT_CAPTURED),
        arrayListOf(OWN, COMPETITORS),
        arrayListOf(Z_A, LAST_CAPTURE),
        arrayListOf(MANUFACTURER_AND_BRANDS)
    )
    val PRODUCT_LIST_FILTERSWITHOUT_MANUFACTURER = arrayListOf(
        arrayListOf(CAPTURED, NOT_CAPTURED),
        arrayListOf(OWN, COMPETITORS),
        arrayListOf(Z_A, LAST_CAPTURE)
    )
    // Compared with the product sets, the non-product list sets replace the manufacturer group
    // with a BLOCKED/NOT_BLOCKED group. The WITHOUT_OWN variant also drops the OWN/COMPETITORS
    // group, which leaves three groups.
    private val LIST_FILTERS_WITH_OWN = arrayListOf(
        arrayListOf(CAPTURED, NOT_CAPTURED),
        arrayListOf(OWN, COMPETITORS),
        arrayListOf(BLOCKED, NOT_BLOCKED),
        arrayListOf(Z_A, LAST_CAPTURE)
    )
    private val LIST_FILTERS_WITHOUT_OWN = arrayListOf(
        arrayListOf(CAPTURED, NOT_CAPTURED),
        arrayListOf(BLOCKED, NOT_BLOCKED),
        arrayListOf(Z_A, LAST_CAPTURE)
    )
    // Holds only the index of NOT_BLOCKED, the single filter id selected by default.
    private val defaultFiltersIds: ArrayList<Int> = arrayListOf(NOT_BLOCKED.index)

    // Defaults to a lambda that does nothing. A scan that arrives before a screen assigns a
    // handler is discarded instead of causing an error.
    var scanHandler: (String) -> Unit = {}

    // testJob sets this to its inner delayed job, so the job can be inspected or cancelled from
    // outside.
    var jobTest: Job? = null
    // The underscored MutableLiveData fields below are event channels. Background code posts to
    // them and screens observe them through the getters further down. Several are public, so code
    // outside this class holding the view model can post to them directly.
    private val _oChangeFactCapture = MutableLiveData<Pair<Int, FactElementReport.FactCaptureHolder>>()

    val _oChangeFactCaptureMetric = MutableLiveData<Pair<Int, FactCaptureHolder>>()
    val _oChangeAllDataSetCurrentList =
        MutableLiveData<List<FactElementReport.FactCaptureHolder>>()
    // addSubmodule posts true when it starts and false on both of its exits, so observers can show
    // a busy state while submodules are added.
    val _onCheckingConditions = MutableLiveData<Boolean>()
    val _onSendReports = MutableLiveData<Int>()
    val _onConditionRepeatProcessing =
        MutableLiveData<Pair<FactElementReport.FactCaptureHolder, Int>>()
    val _onChangeDoneInFact = MutableLiveData<FactElementReport.FactCaptureHolder>()
    val _onChangeSpecifFactOnAdapter = MutableLiveData<FactElementReport.FactCaptureHolder>()
    private val _factCaptureObserver =
        MutableLiveData<Triple<Int, FactElementReport.FactCaptureHolder, Boolean>>()
    private val _checkFiltersManufacturerAndBrands = MutableLiveData<FilterCapture>()
    val _notifyToMainListAnswersWasSucceddInProductList =
        MutableLiveData<Pair<Boolean, FactElementReport.FactCaptureHolder>>()
    var _onReloadParentFerForRepetition =
        MutableLiveData<Pair<FactElementReport.FactCaptureHolder, Boolean>>()
    val _onReloadMultimetric = MutableLiveData<Boolean>()

    val _onReloadMultiplePhotos = MutableLiveData<FactCaptureHolder>()

    val _updatePositionProductsAdapter =
        MutableLiveData<Pair<Int, FactCaptureHolder>>()
    val _updateRankingCaptureHolder = MutableLiveData<FactElementReport.FactCaptureHolder>()

    /** Listeners*/
    var changeCaptureDirectionListener : CaptureAbstractFragment.ChangeCaptureDirectionListener?=null
    var changeCaptureDirectionForProductListener : CaptureAbstractFragment.ChangeCaptureDirectionListener?=null

    var pathImageSaved: String = ""
    // Plain field, not LiveData. checkHasObjective reads it after its one-second delay, so it has
    // to be assigned before that delay ends to be taken into account.
    var factModuleReport: FactModuleReport? = null
    private val _qualityOfImagesIR =
        MutableLiveData<List<ImageRecognitionRepository.ImageQualityHolder>>()

    // Stack of capture element ids for nested navigation. The push method appends at the end and
    // popBackStackCaptureElement removes the last entry; on an empty stack the removal throws
    // NoSuchElementException.
    val stackCaptureElement: ArrayList<Int> = arrayListOf()
    private val _paidExhibitionWorkState = MutableLiveData<WorkInfo.State>()
    private val _photoCaptureUpdate = MutableLiveData<FactElementReport.FactCaptureHolder>()
    private val _precaptureWorkState = MutableLiveData<WorkInfo.State>()
    private val _irResultsWorkState = MutableLiveData<WorkInfo.State>()

    // Recomputed whenever the fact element report id or the multimetric flag changes
    val countTotalProductAndTotalProductDoneLiveData: LiveData<Pair<Int, Int>> =
        Transformations.switchMap(DoubleTrigger(_factElementReportId, _isMultimetric)) {
            // A trigger source that has not been set yet arrives as null. The fallbacks of 0 and
            // false let the count query still run: with only the id set to 42, the count is for
            // report 42, treated as non-multimetric.
            val factElementReportId = it.first ?: 0
            val isMultimetric = it.second ?: false
            factElementReportDetailRepository.countTotalProductAndCountTotalProductDoneFlow(
                factElementReportId,
                isMultimetric
            ).asLiveData(viewModelScope.coroutineContext)
        }
    // This val list is never replaced here, so every change to it is made in place on the same
    // shared object.
    val picturePathsForCreateExhibitions = arrayListOf<String>()
    var createExhibitionPromotion: MutableLiveData<Boolean> = MutableLiveData()
    val isExhWithSinglePhoto: MutableLiveData<Boolean> = MutableLiveData()

    var titleTask: MutableLiveData<String> = MutableLiveData()
    var isAvailableOrFront: MutableLiveData<Boolean> = MutableLiveData()


    // Keeps the latest filterOrSearchInList job so that the next call can cancel it before
    // starting its own.
    private var jobFilterOrSearchInList : Job?=null
    var isUsingExtScanner = MutableLiveData(false)
    // -1 means that no section in the grouper is expanded.
    var indexSectionInGrouperExpanded: Int = -1

    val _indexClickedNavegation = MutableLiveData<Pair<Int, String>>()

    val _showAttachmentFromCaptureModule: MutableLiveData<Pair<Int?, FactCaptureHolder>> =
        MutableLiveData()

    /** Provide View Data for UI
     * Filter for Fact Capture Element Presention */
                // The LiveData is collected in viewModelScope, so collection stops when the
                // ViewModel is cleared. switchMap drops the previous report's source each time a
                // new id is set.
                // With no source returned, switchMap emits nothing until a new id arrives.
    /**
     * This holds the current FactModuleReport, which may be null when no report is loaded.
     */
    // Observers only receive a value once a report id has been posted; a null id makes the lambda
    // return null, and switchMap then emits nothing for it.
    private val _currentFactModuleReport = Transformations.switchMap(_factModuleReportId) { factModuleReportId ->
        factModuleReportId?.let {
            factModuleReportRepository.getFactModuleReportByIdFlow(it)
                .asLiveData(viewModelScope.coroutineContext)
        }
    }
    // Status channel of showCustomReport. It receives loading, then either success with null data
    // once observable holds the table, or an error Resource.
    val customReportStatus = MutableLiveData<Resource<Int>>()

    // Receives the table built by showCustomReport. This happens before customReportStatus
    // switches to success.
    val observable = MutableLiveData<CustomReportData>()

    // Each call returns a new LiveData. The closure receives it together with this view model and
    // is invoked with the launched IO coroutine as its scope, so the posted list arrives later.
    fun getManufacturerWithBrands(factCaptureHolder: FactCaptureHolder) =
        MutableLiveData<ArrayList<DProduct.DProductASManufacturerWithBrand>>().apply {
            viewModelScope.launch(Dispatchers.IO) {
                CaptureViewModelGetManufacturerWithBrandsClosure(factCaptureHolder, this@apply, this@CaptureViewModel)(this)
            }
        }

    // Maps the stacked element ids to their descriptions in push order and skips ids with no
    // matching capture element. Example: with a stack of 5 and 9 where 9 is unknown, the posted
    // list holds only the description of 5.
    fun getStackCaptureElementDSC(projectId: Int) =
        MutableLiveData<java.util.ArrayList<String>>().apply {
            viewModelScope.launch(Dispatchers.IO) {
                val stack = arrayListOf<String>()
                stackCaptureElement.forEach {
                    captureElementRepository.getCaptureElement(
                        it,
                        projectId
                    )?.let { captureElement ->
                        stack.add(captureElement.elementDsc)
                    }
                }
                postValue(stack)
            }
        }

    fun stackCaptureElement(elementId: Int) {
        stackCaptureElement.add(elementId)
    }

    fun popBackStackCaptureElement() {
        stackCaptureElement.removeLast()
    }
    // These getters still hand out the MutableLiveData itself, so anyone holding the reference can
    // also set values on it.
    val paidExhibitionWorkState: MutableLiveData<WorkInfo.State>
        get() = _paidExhibitionWorkState
    val photoCaptureUpdate: MutableLiveData<FactCaptureHolder>
        get() = _photoCaptureUpdate
    val precaptureWorkState: MutableLiveData<WorkInfo.State>
        get() = _precaptureWorkState
    val irResultsWorkState: MutableLiveData<WorkInfo.State>
        get() = _irResultsWorkState

    // Posts whether the first picture element of the module allows multiple photos (true when there is none)
    fun multiplePhotoForExhibitions(moduleId: Int, projectId: Int) =
        MutableLiveData<Boolean>().apply {
            viewModelScope.launch(Dispatchers.IO) {
                captureModuleRepository.getCaptureModuleById(
                    moduleId,
                    projectId,
                    true
                ).let {
                    // Picture elements are searched among the initial elements of the module's
                    // current capture module version, loaded with the module id and project passed
                    // in.
                    val captureElements =
                        captureElementRepository.getInitialCaptureElements(
                            projectId,
                            it.captureModuleVersion,
                        )
                    // Only the first PICTURE element decides. If that element has multiplePhotos
                    // 0, the result is false even if a later picture element has 1.
                    captureElements.firstOrNull { el -> el.captureDataTypeId == CaptureDataType.PICTURE.index }
                        .let {
                            postValue(it == null || it.multiplePhotos == 1)
                        }

                }
            }
        }


    enum class CaptureDirection { Next, Before }


    /** Camera settings read from the scope's parameters */
    fun getCameraSettingsForCapture(scopeId: Int): MutableLiveData<CameraSettings> {
        // Reads the four parameters anew on every call, unlike loadCaptureCameraSettings, which
        // caches its first result. adjustPhoto counts as on only when its value is exactly 1, and
        // every value must be numeric text for toInt to succeed.
        val response = MutableLiveData<CameraSettings>()
        viewModelScope.launch(Dispatchers.IO) {
            val adjustPhoto =
                parameterRepository.getParameter(PreferenceEnum.adjustPhoto, scopeId, ScopeType.project).value.toInt() == 1
            val maximumWeightPhoto =
                parameterRepository.getParameter(PreferenceEnum.maximumWeightPhoto, scopeId, ScopeType.project).value.toInt()
            // Minimum space and timeout are read without a scope id, while weight and adjustment
            // are read for the project scope given by scopeId.
            val minimumSpacePhoto =
                parameterRepository.getParameter(PreferenceEnum.minimumSpacePhoto).value.toInt()
            val timeOutPhoto =
                parameterRepository.getParameter(PreferenceEnum.timeOutPhoto).value.toInt()
            response.postValue(
                CameraSettings(false, adjustPhoto, maximumWeightPhoto, minimumSpacePhoto, timeOutPhoto)
            )
        }
        return response
    }

    // Wraps the arguments in one ChangeDirectionHolder and sends it either to the product listener
    // or to the general one. If the chosen listener is still null, the request is dropped without
    // any error or fallback to the other listener.
    fun changeCaptureDirection(
        captureDirection: CaptureDirection,
        isOnProductFragment: Boolean,
        isForNA: Boolean,
        moduleReportIndex: Int
    ) {
        if (isOnProductFragment) {
            changeCaptureDirectionForProductListener?.onChangeCaptureDirection(
                ChangeDirectionHolder(captureDirection, isOnProductFragment, isForNA, moduleReportIndex)
            )
        } else {
            changeCaptureDirectionListener?.onChangeCaptureDirection(
                ChangeDirectionHolder(captureDirection, isOnProductFragment, isForNA, moduleReportIndex)
            )


        }

    }

    /** Provide Private Alias */
    fun setProjectId(projectId: Int){
        // These four setters use setValue, which LiveData allows only on the main thread.
        // Background code has to switch to the main thread before calling them, or use a postValue
        // path instead.
        _projectId.value = projectId
    }
    fun setFactElementReportId(factElementReportId: Int){
        _factElementReportId.value = factElementReportId
    }
    fun setFactModuleReportId(captureModuleId: Int){
        _factModuleReportId.value = captureModuleId
    }
    fun setIsMultimetric(isMultimetric: Boolean){
        _isMultimetric.value = isMultimetric
    }


    /*** Update for server communication to Adapter*/
    fun getUpdatePositionProductsAdapter(): LiveData<Pair<Int, FactElementReport.FactCaptureHolder>> =
        _updatePositionProductsAdapter


    /**
     *  ========= LiveDatas ============
     **/

    /** Update Ranking */
    fun getUpdateRankingCaptureHolder(): LiveData<FactElementReport.FactCaptureHolder> =
        _updateRankingCaptureHolder

    /** Navegate by clicked */
    fun getIndexClickedNavegation(): LiveData<Pair<Int, String>> = _indexClickedNavegation

    /** Caso seja necessário ir para o modulo referente a anexar */
    fun getShowAttachmentFromCaptureModule(): LiveData<Pair<Int?, FactElementReport.FactCaptureHolder>> =
        _showAttachmentFromCaptureModule

    /** Reload all parent FactCaptureHolder for UI populate position friendly **/
    fun getOnReloadParentFerForRepetition(): LiveData<Pair<FactElementReport.FactCaptureHolder, Boolean>> =
        _onReloadParentFerForRepetition

    /** Observador que irar informa em qual questão esta ouve alteração dentro de um modulo. EX: ocultar ou nâo uma questão na UI */
    fun getFactCaptureObserver(): LiveData<Triple<Int, FactElementReport.FactCaptureHolder, Boolean>> =
        _factCaptureObserver

    /** Particularidade q irar atualizar quado salvo com segurança e existir imagens */
    fun getSaveAnswer(): LiveData<Boolean> = _saveAnswer

    /** Particularidade Adaptar em foto simples apos salvar images armazenadas na memoria */
    fun getNotifyToMainListAnswersWasSucceddInProductList(): LiveData<Pair<Boolean, FactElementReport.FactCaptureHolder>> =
        _notifyToMainListAnswersWasSucceddInProductList

    /** Particularidade Adaptar em foto simples apos salvar images (caso seja baseado em IR) armazenadas na memoria */
    fun getQualityOfImagesIR(): LiveData<List<ImageRecognitionRepository.ImageQualityHolder>?> =
        _qualityOfImagesIR

    /** Alterar especificamente um FFR na Lista de captura. */
    fun getOnChangeSpecifFactOnAdapter(): LiveData<FactElementReport.FactCaptureHolder> =
        _onChangeSpecifFactOnAdapter

    /** Preenchimento de onOFF para Módulos de repetição */
    fun getOnConditionRepeatProcessing(): LiveData<Pair<FactElementReport.FactCaptureHolder, Int>> =
        _onConditionRepeatProcessing

    // Both of these channels carry the list position first and the changed holder second, so an
    // adapter can update a single row instead of the whole list.
    fun getOmChangesFactCaptureHolder(): LiveData<Pair<Int, FactElementReport.FactCaptureHolder>> =
        _oChangeFactCapture

    fun getOmChangesFactCaptureMetricHolder(): LiveData<Pair<Int, FactElementReport.FactCaptureHolder>> =
        _oChangeFactCaptureMetric

    fun getOnCheckingConditions(): LiveData<Boolean> = _onCheckingConditions
    fun getOnSendReports(): LiveData<Int?> = _onSendReports

    fun getOnReloadMultimetric(): LiveData<Boolean?> = _onReloadMultimetric
    fun getOnReloadMultiplePhotos(): LiveData<FactElementReport.FactCaptureHolder?> =
        _onReloadMultiplePhotos


    fun getOChangeAllDataSet(): LiveData<List<FactElementReport.FactCaptureHolder>?> =
        _oChangeAllDataSetCurrentList

    /** Indentificador de resposta Binária positiva */
    fun getOnChangeDoneInFact(): LiveData<FactElementReport.FactCaptureHolder> = _onChangeDoneInFact


    /** Current Session */
    fun getCurrentFactModuleReport() = _currentFactModuleReport


    /**
     *  ======================= FIM LIVE DATA's  =====================================
     */

    fun sendCheckFiltersManufacturerAndBrands(filterCapture: FilterCapture) {
        _checkFiltersManufacturerAndBrands.postValue(filterCapture)
    }

    fun notifyChangeFactCaptureHolder(
        position: Int,
        factCaptureHolder: FactElementReport.FactCaptureHolder,
        isSave: Boolean
    ) {
        // Posting rather than setting lets this be called from background threads. As with any
        // postValue, values posted in quick succession before the main thread runs collapse into
        // the last one, so a burst of changes can reach observers as a single notification.
        _factCaptureObserver.postValue(Triple(position, factCaptureHolder, isSave))
    }

    fun notifyChangeForAdapter(position: Int, factCaptureHolder: FactElementReport.FactCaptureHolder) {
        _oChangeFactCapture.postValue(Pair(position, factCaptureHolder))
    }

    fun notifyChangeForMetricAdapter(position: Int, factCaptureHolder: FactElementReport.FactCaptureHolder) {
        // Reloads the holder by its element and module report ids, passing the old holder as
        // reference, and posts the fresh copy. If the reload yields null, the holder passed in is
        // posted unchanged, so the metric adapter still gets an update for that position.
        viewModelScope.launch(Dispatchers.IO) {
            // Recarregar dados
            factElementReportRepository.getFactCapture(
                fElementReportId = factCaptureHolder.factElementReport.fElementReportId,
                factModuleReportId = factCaptureHolder.factModuleReport.fModuleReportId,
                projectId = factCaptureHolder.factElementReport.projectId,
                factCaptureHolderReference = factCaptureHolder
            )?.let {
                this@CaptureViewModel._oChangeFactCaptureMetric.postValue(Pair(position, it))
            } ?: run {
                this@CaptureViewModel._oChangeFactCaptureMetric.postValue(Pair(position, factCaptureHolder))
            }
        }
    }


    fun calculateProgressProductListMultimetric(
        multimetricListOriginal: ArrayList<FactElementReport.FactCaptureHolder>,
        bottomListIsProductView: Boolean
    ): MutableLiveData<String> {
        val result = MutableLiveData<String>()
        viewModelScope.launch(Dispatchers.IO) {
            var factsDone = multimetricListOriginal.count { fh -> fh.factElementReport.done == 1 }
            if (!bottomListIsProductView) {
                factsDone = multimetricListOriginal.filter { fh -> fh.factElementReport.done == 1 }
                    .count { it -> it.factElementReport.done == 1 }
            }

            val steps: Int = multimetricListOriginal.size
            // The division happens before the multiplication, in integer arithmetic. Example: 3
            // facts with 2 done give 100 / 3 = 33, times 2, so "66 %". With 7 facts all done the
            // result is 14 * 7, shown as "98 %". An empty list gives "0 %".
            val progress = if (steps == 0) 0 else (100 / steps * factsDone)
            result.postValue("$progress %")
        }

        return result
    }

    fun calculateProgressProductList(factCaptureHolder: FactElementReport.FactCaptureHolder): MutableLiveData<String> {
        val result = MutableLiveData<String>()
        // The closure object itself is passed as the coroutine block. It runs on the IO dispatcher
        // with the launched coroutine as receiver and fills result when it finishes.
        viewModelScope.launch(Dispatchers.IO, block = CaptureViewModelCalculateProgressProductListClosure1x1(this, factCaptureHolder, result))

        return result
    }

    fun isProductView(factCaptureHolder: FactElementReport.FactCaptureHolder): MutableLiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        // Follows the same pattern as calculateProgressProductList: the closure is the launched
        // block and posts into result.
        viewModelScope.launch(Dispatchers.IO, block = CaptureViewModelIsProductViewClosure(factCaptureHolder, result))

        return result
    }

    // Runs on the caller's thread with no launch. It filters the holder's unfiltered scope list
    // through the repository and returns the filtered list directly.
    fun filterCaptureScopes(factCaptureHolder: FactElementReport.FactCaptureHolder): List<CaptureProductScope> {
        return captureProductScopeRepository.filterCaptureProductScopes(
            factCaptureHolder,
            factCaptureHolder.captureProductScopesNoFiltered
        )
    }

    fun getFactCaptureElements(
        factModuleReportId: Int,
        moduleId: Int,
        projectId: Int,
        filterSearch: String? = null,
        filters: ArrayList<FilterCapture> = arrayListOf(),
        submoduleData: SubmoduleData? = null
    ): MutableLiveData<Resource<Pair<List<FactElementReport.FactCaptureHolder>, CaptureModule>>> {

        val result =
            MutableLiveData<Resource<Pair<List<FactElementReport.FactCaptureHolder>, CaptureModule>>>()
        // Every argument, including the optional search text, filters and submodule data, goes to
        // the closure. The closure posts a Resource with the holders and their module into result.
        viewModelScope.launch(Dispatchers.IO, block = CaptureViewModelGetFactCaptureElementsClosure(result, this, factModuleReportId, projectId, filterSearch, filters, submoduleData, moduleId))

        return result
    }

    fun getProgressMultimetric(fHolder: FactElementReport.FactCaptureHolder): Int {
        // Synchronous, with no launch. It first loads every fact that the holder's element report
        // owns within its module report, then asks the repository for the holder's progress over
        // that set.
        val getAllFactsForMultimetric = factElementReportRepository.getAllFactsForMultimetric(
            fHolder.factModuleReport.fModuleReportId,
            fHolder.factElementReport.fElementReportId
        )

        return factElementReportRepository.getProgressMultimetric(fHolder, getAllFactsForMultimetric)
    }

    fun getCaptureModuleById(
        moduleId: Int,
        projectId: Int
    ): LiveData<CaptureModule> {
        return captureModuleRepository.getCaptureModuleByIdLiveData(moduleId, projectId)
    }

    fun getCaptureModuleByVersionId(
        moduleVersionId: Int,
        projectId: Int
    ): LiveData<CaptureModule> {
        return captureModuleRepository.getCaptureModuleByVersionIdLiveData(
            moduleVersionId,
            projectId
        )
    }

    fun getFactCaptureByFerIDLiveData(
        ferId: Int,
        projectId: Int,
        specificProductOptionId: Int = 0,
        specificProductElementId: Int = 0
    ): MutableLiveData<FactElementReport.FactCaptureHolder> {
        // Zero for both specific ids is the default passed on to the repository when no product
        // option or element is chosen.
        val holderLive = MutableLiveData<FactElementReport.FactCaptureHolder>()
        viewModelScope.launch(Dispatchers.IO) {
            val factCapture = factElementReportRepository.getFactCaptureByFerID(
                ferId,
                projectId,
                specificProductOptionId,
                specificProductElementId
            )
            holderLive.postValue(factCapture)
        }
        return holderLive
    }

    fun getDscIMetric(
        fact: FactElementReport.FactCaptureHolder,
        productOptionId: Int,
        productElementId: Int,
        projectId: Int
    ): MutableLiveData<Pair<String, String>?> {
        val catalogsLD = MutableLiveData<Pair<String, String>?>()
        viewModelScope.launch(Dispatchers.IO) {
            val dscIMetric = captureProductScopeRepository.getDscIMetric(
                fact,
                productOptionId,
                productElementId,
                projectId
            )
            catalogsLD.postValue(dscIMetric as Pair<String, String>?)
        }
        return catalogsLD
    }

    fun
            getFactCaptureByFerUUIDLiveData(
        uuid: String
    ): MutableLiveData<FactElementReport.FactCaptureHolder> {
        val holderLive = MutableLiveData<FactElementReport.FactCaptureHolder>()
        viewModelScope.launch(Dispatchers.IO) {
            val factCapture =
                factElementReportRepository.getFactCaptureByUUID(uuid)
            holderLive.postValue(factCapture)
        }
        return holderLive
    }

    fun getFactCaptureElementForProducts(
        fElementReportId: Int,
        factModuleReportId: Int,
        projectId: Int,
        loadCaptureProductScopes: Boolean = false,
        factCaptureHolderReference: FactElementReport.FactCaptureHolder? = null
    ): MutableLiveData<Resource<FactElementReport.FactCaptureHolder>> {
        val holderLive = MutableLiveData<Resource<FactElementReport.FactCaptureHolder>>()
        // Delegates to the file-level wrapper. The wrapper casts holderLive to the closure's type
        // and passes loadCaptureProductScopes through unchanged.
        viewModelScope.launch(Dispatchers.IO) {
            loadFactCaptureElementForProducts(
                holderLive,
                this@CaptureViewModel,
                fElementReportId,
                factModuleReportId,
                projectId,
                factCaptureHolderReference,
                loadCaptureProductScopes
            )
        }
        return holderLive
    }

    fun filterOrSearchInList(
        isMultimetric: Boolean,
        multimetricList: ArrayList<FactElementReport.FactCaptureHolder>? = null,
        factCaptureNormal: FactElementReport.FactCaptureHolder? = null,
        searchQuery: String = "",
        filters: ArrayList<FilterCapture> = arrayListOf(),
        mainListIsOffFER: Boolean = false
    ): MutableLiveData<Resource<ArrayList<FactElementReport.FactCaptureHolder>>> {
        val filterOrSearchInListLD =
            MutableLiveData<Resource<ArrayList<FactElementReport.FactCaptureHolder>>>()

        // After the previous job is cancelled, only the latest filter or search can post. The
        // LiveData returned by an earlier call may then never receive a value. Cancellation is
        // cooperative, so the old closure stops only at its next suspension point or cancellation
        // check.
        jobFilterOrSearchInList?.cancel()

        // Runs on Dispatchers.Default rather than IO; Default is the pool sized for CPU work.
        jobFilterOrSearchInList = viewModelScope.launch(Dispatchers.Default) {
            loadFilterOrSearchInList(
                mainListIsOffFER,
                searchQuery,
                multimetricList,
                filterOrSearchInListLD,
                isMultimetric,
                factCaptureNormal,
                this@CaptureViewModel,
                filters
            )
        }

        return filterOrSearchInListLD
    }

    fun getFVisitRoute(
        fVisitId: Int
    ): LiveData<FVisit.VisitRoute> {
        return fVisitRepository.getVisitRouteLiveData(fVisitId)
    }

    fun createClassicFactModuleReport(
        moduleId: Int,
        sectionId: Int,
        projectId: Int,
        fVisitId: Int,
        focusTaskId: Int,
        response: MutableLiveData<Resource<FactModuleReport>>
    ): MutableLiveData<Resource<FactModuleReport>> {
        // Synchronous. It creates the report, posts either success or the error message into the
        // given response, and returns that same response object.
        val factModule = factModuleReportRepository.createFactModuleReport(
            moduleId,
            sectionId,
            projectId,
            false,
            focusTaskId,
            false,
            fVisitId
        )
        if (factModule != null) {
            response.postValue(Resource.success(factModule))
        } else {
            response.postValue(Resource.error("Could not create FactModule"))
        }
        return response
    }

    fun getFactModuleById(
        factModuleReportId: Int,
        waitForCreation: Boolean = false,
        response: MutableLiveData<Resource<FactModuleReport>>
    ): FactModuleReport? {
        val factModule = factModuleReportRepository.getFactModuleReportById(factModuleReportId)

        // An id of -1 is reported as not found even when the repository returns a row. With
        // waitForCreation the response gets loading instead of an error, which
        // getFactModuleReportOrCreate relies on before it creates the report. The looked-up
        // report, which may be null, is also returned directly.
        if (factModule == null || factModuleReportId == -1) {
            if(waitForCreation)
                response.postValue(Resource.loading(null))
            else
                response.postValue(Resource.error("Could not retrieve FactModule"))
        } else {
            response.postValue(Resource.success(factModule))
        }
        return factModule
    }

    fun getFactModuleReportById(factModuleId: Int): LiveData<FactModuleReport> {
        // asLiveData without a context collects on the main dispatcher. It keeps the flow active
        // for five seconds after the last observer leaves, so a quick configuration change does
        // not restart the query.
        return factModuleReportRepository.getFactModuleReportByIdFlow(factModuleId).asLiveData()
    }

    fun getFocusTask(focusTaskId: Int, projectId: Int): LiveData<FocusTask> {
        return focusTaskRepository.getFocusTaskByIds(focusTaskId, projectId)
    }

    fun getSectionByIdForImage(
        sectionId: Int,
        projectId: Int,
        focusTaskId: Int = 0,
        visitUUID: String = ""
    ): MutableLiveData<Section> {

        val response = MutableLiveData<Section>()
        viewModelScope.launch(Dispatchers.IO) {
            // The closure receives every argument and posts the section into response. A
            // focusTaskId of 0 and an empty visitUUID are the defaults when neither a focus task
            // nor a visit is given.
            loadSectionByIdForImage(
                sectionId,
                focusTaskId,
                this@CaptureViewModel,
                projectId,
                visitUUID,
                response
            )
        }
        return response
    }

    fun getAllFactsForMultimetric(
        factModuleReportId: Int,
        ownerFElementId: Int
    ): MutableLiveData<Resource<List<FactElementReport.FactCaptureHolder>>> {
        val facts = MutableLiveData<Resource<List<FactElementReport.FactCaptureHolder>>>()
        viewModelScope.launch(Dispatchers.IO) {
            loadAllFactsForMultimetric(facts, this@CaptureViewModel, factModuleReportId, ownerFElementId)
        }
        return (facts)
    }

    fun getCancelCatalogs(projectId: Int): LiveData<List<Catalog>?> {
        val catalogsLD = MutableLiveData<List<Catalog>?>()
        viewModelScope.launch(Dispatchers.IO) {
            loadCancelCatalogs(catalogsLD, this@CaptureViewModel, projectId)
        }
        return catalogsLD
    }

    fun getCaptureModuleByIdLiveData(
        moduleId: Int,
        projectId: Int
    ): LiveData<CaptureModule> {
        // Reads straight from the DAO, unlike getCaptureModuleById above, which goes through
        // captureModuleRepository.
        return localDataSource.getModuleByIdLiveData(moduleId, projectId)
    }

    fun getCaptureModuleByIdForExhibitions(
        moduleId: Int,
        projectId: Int
    ): MutableLiveData<CaptureModule.CaptureModuleWithExhibitionScope> {
        val captureModuleWithExhibitionScopeLD =
            MutableLiveData<CaptureModule.CaptureModuleWithExhibitionScope>()

        viewModelScope.launch(Dispatchers.IO) {
            // Loads the module, then the exhibition, location, POP material and promotion scope
            // catalogs of its current version, one after another. Each list is copied into a new
            // ArrayList before it is set. The holder is posted only once all four lists are
            // filled.
            val captureModule = captureModuleRepository.getCaptureModuleById(
                moduleId,
                projectId,
                true
            )
            val captureModuleWithExhibitionScope =
                CaptureModule.CaptureModuleWithExhibitionScope(captureModule)
            captureModuleWithExhibitionScope.moduleExhibitionScope =
                ArrayList(moduleExhibitionScopeRepository.getCatalogs(
                    projectId,
                    captureModule.captureModuleVersion
                ))
            captureModuleWithExhibitionScope.moduleLocationScope =
                ArrayList(moduleLocationScopeRepository.getCatalogs(
                    projectId,
                    captureModule.captureModuleVersion
                ))
            captureModuleWithExhibitionScope.modulePopMaterialScopeWithCatalogs =
                ArrayList(modulePopMaterialScopeRepository.getCatalogs(
                    projectId,
                    captureModule.captureModuleVersion
                ))
            captureModuleWithExhibitionScope.modulePromotionScopeWithCatalogs =
                ArrayList(modulePromotionScopeRepository.getCatalogs(
                    projectId,
                    captureModule.captureModuleVersion
                ))
            captureModuleWithExhibitionScopeLD.postValue(captureModuleWithExhibitionScope)
        }

        return captureModuleWithExhibitionScopeLD
    }

    fun getAttachmentByIds(attachmentId: Int, projectId: Int): LiveData<Attachment?> {
        // The !! turns a null from the repository into a NullPointerException when this method is
        // called, rather than returning a null LiveData.
        return attachmentRepository.getAttachmentByIds(attachmentId, projectId)!!
    }

	fun createRepetitionFactModuleReport(
			captureModule: UsableCaptureModule,
			sectionId: Int
	): MutableLiveData<Boolean> {
		// Created with an initial null value. An observer attached before the task finishes first
		// receives null, then the result the closure posts.
		val stateLiveData = MutableLiveData<Boolean>(null)
		viewModelScope.launch(Dispatchers.IO) {
			repetitionFactModuleReportTask(captureModule, this@CaptureViewModel, sectionId, stateLiveData)
		}

		return stateLiveData
	}

	fun updateIndexSubmodules(
			submoduleReference: FactCaptureHolder,
			indexSubmodule: Int? = -1
	): MutableLiveData<Boolean> {
		val stateLiveData = MutableLiveData<Boolean>()
		val job = viewModelScope.launch(Dispatchers.IO) {

			// Sibling submodules from the given index on, plus the elements they own, move one index down
			val factElementsForUpdate = mutableListOf<FactElementReport>()
			val allSubmodules = factElementReportRepository.getAll()
			// Matches are the siblings under the same parent report whose index is at least
			// indexSubmodule. The default of -1 takes every sibling, and a null argument makes the
			// !! throw. For each match, the elements it owns are collected too, found by scanning
			// all reports again.
			allSubmodules.filter { factElement ->

				factElement.fElementReportParentId == submoduleReference.factElementReport.fElementReportParentId && factElement.reportIndex >= indexSubmodule!!
			}.forEach { factElement ->

				factElementsForUpdate.add(factElement)
				val elements = factElementReportRepository.getAll().filter { factElement.fElementReportId == it.fElementReportOwnerId }
				factElementsForUpdate.addAll(elements)
			}

			// Every collected report moves down by one. Example: with siblings at 0, 1 and 2 and
			// an indexSubmodule of 1, the siblings at 1 and 2 become 0 and 1, and each element
			// they own is also decremented by one.
			factElementsForUpdate.forEach { factElement ->
				factElement.reportIndex = factElement.reportIndex.minus(1)
				factElementReportRepository.update(factElement)
			}
			// True is posted only when something was updated. With no match the LiveData never
			// receives a value.
			if (factElementsForUpdate.isNotEmpty()) {
				stateLiveData.postValue(true)
			}
		}

		// runBlocking keeps the caller's thread blocked until waitForJob returns. waitForJob runs
		// the update closure with this job inside coroutineScope, so the returned LiveData comes
		// back only after that step ends.
		runBlocking { job.waitForJob() }

		return stateLiveData
	}

	//region DEPICTIONS

	fun createExhibitionFactModuleReport(
			moduleSectionId: Int,
			moduleVersionId: Int,
			moduleId: Int,
			sectionId: Int,
			projectId: Int,
			fVisitId: Int,
			webFVisitId: Int,
			visitUUID: String,
			ownerId: Int = 0,
			locationCatalogId: Int = 0,
			typeCatalogId: Int = 0,
			photoPaths: String = "",
			paidExhibitionUUID: String = ""
	): MutableLiveData<Resource<FactModuleReport>> {
		val stateLiveData = MutableLiveData<Resource<FactModuleReport>>()

		viewModelScope.launch(Dispatchers.IO) {
			// All parameters, including the optional owner, catalogs, photo paths and paid
			// exhibition UUID, are forwarded. The closure posts its Resource into stateLiveData.
			exhibitionFactModuleReportTask(stateLiveData, typeCatalogId, locationCatalogId, this@CaptureViewModel, moduleId, sectionId, projectId, fVisitId, ownerId, photoPaths, paidExhibitionUUID, visitUUID, moduleSectionId, webFVisitId)
		}

		return stateLiveData
	}

	fun getFactModuleReportOrCreate(
			fVisitLocalId: Int,
			factModuleReportId: Int,
			moduleId: Int,
			sectionId: Int,
			projectId: Int,
			focusTaskId: Int
	): MutableLiveData<Resource<FactModuleReport>> {
		val stateLiveData = MutableLiveData<Resource<FactModuleReport>>()

		viewModelScope.launch(Dispatchers.IO) {
			// The lookup and the optional creation run under fmrMutex. getFactModuleById posts
			// loading when the report is missing, and createClassicFactModuleReport then posts
			// success or an error into the same stateLiveData.
			fmrMutex.withLock {
				val factModuleReport = getFactModuleById(factModuleReportId, true, stateLiveData)

				if (factModuleReport == null) {

					createClassicFactModuleReport(
							moduleId,
							sectionId,
							projectId,
							fVisitLocalId,
							focusTaskId,
							stateLiveData
					)
				}

				// For a report that was found, its capture module is loaded and set on the same
				// object after success was already posted. For a report just created,
				// factModuleReport is null, so the safe-call assignment skips its right side and
				// the !! is never reached; the created report gets no capture module from here.
				factModuleReport?.captureModule =
						captureModuleRepository.getCaptureModuleById(
								factModuleReport!!.moduleId,
								factModuleReport.projectId
						)
			}
		}

		return stateLiveData
	}

	//endregion

	fun validOrCreateIfIsNecessaryFactElementReports (
			date: Int,
			placeId: Int,
			fVisitLocalId: Int,
			moduleVersionId: Int,
			moduleReportIndex: Int,
			moduleSection: Int,
			projectId: Int,
			webFVisitId: Int,
			visitUUID: String,
			factCaptureHolder: FactCaptureHolder? = null,
			factModuleReportId : Int = 0,
			checkMissing :Boolean = false
	): MutableLiveData<Resource<Boolean>> {

		val stateLiveData = MutableLiveData<Resource<Boolean>>()

		// Logged before the launch, so the parameters are recorded even if the task fails later.
		FieldLog.d(
			"STOIII_CAPTURE", " createFactElementReports date = $date, placeId = $placeId , fVisitLocalId = $fVisitLocalId, moduleVersionId = $moduleVersionId, moduleReportIndex = $moduleReportIndex, moduleSection = $moduleSection, projectId = $projectId, webFVisitId = $webFVisitId, factModuleReportId = $factModuleReportId ")

		viewModelScope.launch(Dispatchers.IO) {
			// Every parameter, including the optional holder and the checkMissing flag, is
			// forwarded. The closure posts its Resource<Boolean> into stateLiveData.
			validOrCreateTask(
				stateLiveData,
				factModuleReportId,
				this@CaptureViewModel,
				date,
				placeId,
				fVisitLocalId,
				moduleVersionId,
				projectId,
				moduleReportIndex,
				checkMissing,
				factCaptureHolder,
				visitUUID,
				moduleSection,
				webFVisitId
			)
		}

		return stateLiveData
	}

	fun checkScopeForUpdateProgressModule(list: List<FactCaptureHolder>) {
		viewModelScope.launch(Dispatchers.IO) {

			checkScopeForUpdateProgressModuleTask(list, this@CaptureViewModel)

		}
	}

	fun createFactElementReportDetailsForMetric(
			reference: FactCaptureHolder?,
			factCaptureHolder: FactCaptureHolder,
			checkMissing: Boolean = false
	): MutableLiveData<Resource<Boolean>> {
		val stateLiveData = MutableLiveData<Resource<Boolean>>()

		viewModelScope.launch(Dispatchers.IO) {
			metricTask(stateLiveData, factCaptureHolder, checkMissing, this@CaptureViewModel, reference)
		}

		return stateLiveData
	}

	fun getPlace(placeId: Int, subDistId: Int): LiveData<Place> {
		// Same pattern as getAttachmentByIds: a null LiveData from the repository throws here
		// instead of reaching the caller.
		return placeRepository.getPlaceByPlaceIdAndSubDistIdLiveData(placeId, subDistId)!!
	}

    fun saveCapture(
        moduleSectionId: Int,
        captureModuleTypeId: Int,
        positionDetail: Int,
        factCaptureHolder: FactCaptureHolder,
        value: String,
        isMetric: Boolean = false,
        isValid: Boolean = true,
        isDeleted: Boolean = false,
        isNotApplicable: Boolean = false,
        photoPath: String,
        photosForDeleted: HashMap<Int, String> = HashMap(),
        detail: FactElementReportDetail?,
        currentList: ArrayList<FactCaptureHolder>?,
        parentList: ArrayList<FactCaptureHolder>?,
        productOptionId: Int,
        productElementId: Int = 0,
        visitUUID: String = factCaptureHolder.factModuleReport?.visitUUID ?: "",
        isFromPreCapture: Boolean = false,
        preDetails: List<FactElementReportDetail>? = null,
        runOnCoroutine: Boolean = false
    ): MutableLiveData<Boolean> {
        Log.d("STOIII_CAPTURE", "FACT before save = $factCaptureHolder")

        // The save runs off the calling thread, so the returned LiveData is empty when this method
        // returns. The closure fills it through mutableLiveData.
        val mutableLiveData = MutableLiveData<Boolean>()

        // runBlocking turns the suspending save into a blocking call, holding whichever thread
        // runs the action until the closure completes. The runBlocking coroutine is not a child of
        // viewModelScope, so clearing the view model does not cancel a save that is already
        // running.
        val action: () -> Unit = {
            runBlocking {
                saveCaptureCoroutine(
                    productOptionId,
                    productElementId,
                    factCaptureHolder,
                    value,
                    photoPath,
                    photosForDeleted,
                    positionDetail,
                    isMetric,
                    isValid,
                    isDeleted,
                    isNotApplicable,
                    detail,
                    captureModuleTypeId,
                    isFromPreCapture,
                    preDetails,
                    currentList,
                    mutableLiveData,
                    moduleSectionId,
                    parentList,
                    visitUUID
                )
            }
        }
        // With runOnCoroutine, the blocking action occupies one IO dispatcher thread. Otherwise a
        // new plain thread runs it, which is not tied to viewModelScope at all.
        if (runOnCoroutine) {
            Log.d("STOIII_CAPTURE", "Run in coroutine")
            viewModelScope.launch(Dispatchers.IO) { action() }
        } else {
            Log.d("STOIII_CAPTURE", "Run in thread")
            Thread { action() }.start()
        }
        return mutableLiveData
    }

    fun checkParentDoneForRepetitions(
        subModuleOwnerUUID: String,
        onCompletition: (Boolean) -> Unit
    ) {
        try {
            viewModelScope.launch(Dispatchers.IO) {
                // Returns without any check when no element report has the owner UUID.
                val factOwner =
                    factElementReportRepository.getSingleFactElementReportByUUID(subModuleOwnerUUID)
                        ?: return@launch

                // The owner is reloaded by id as a full holder, and its stored done flag is
                // compared with a fresh checkDone. Only when the two differ are extra data loaded,
                // module progress updated and a reload posted. The same check then runs on the
                // reloaded report's parent, on the parent looked up from the owner row, and on the
                // owner's owner.
                val parentFEROwnerList =
                    factElementReportRepository.getFactElementReportById(factOwner.fElementReportId)
                if (parentFEROwnerList != null) {
                    val dataDoneDbListOwner = parentFEROwnerList.factElementReport.done
                    val done = factElementReportRepository.checkDone(parentFEROwnerList)
                    // booleanToInt maps the fresh result to the 0 or 1 stored in done. Example: a
                    // stored 1 with checkDone false differs, so the holder is refreshed and posted
                    // paired with true.
                    if (dataDoneDbListOwner != done.booleanToInt()) {
                        factElementReportRepository.commonLoadExtraData(parentFEROwnerList)
                        updateProgressModuleIfIsNecessary(null, parentFEROwnerList, false)
                        _onReloadParentFerForRepetition.postValue(Pair(parentFEROwnerList, true))
                    }

                    val parentParentFEROwnerList =
                        factElementReportRepository.getFactElementReportById(parentFEROwnerList.factElementReport.fElementReportParentId)
                    if (parentParentFEROwnerList != null) {
                        val dataParentParentDbListOwner =
                            parentParentFEROwnerList.factElementReport.done
                        val doneParentParent =
                            factElementReportRepository.checkDone(parentParentFEROwnerList)
                        if (dataParentParentDbListOwner != doneParentParent.booleanToInt()) {
                            factElementReportRepository.commonLoadExtraData(parentParentFEROwnerList)
                            updateProgressModuleIfIsNecessary(null, parentParentFEROwnerList, false)
                            _onReloadParentFerForRepetition.postValue(
                                Pair(
                                    parentParentFEROwnerList,
                                    true
                                )
                            )
                        }
                    }
                }

                val ferParentListScopeAndSector =
                    factElementReportRepository.getFactElementReportById(factOwner.fElementReportParentId)
                if (ferParentListScopeAndSector != null) {
                    val dataDoneDbListParent = ferParentListScopeAndSector.factElementReport.done

                    val done = factElementReportRepository.checkDone(ferParentListScopeAndSector)
                    if (dataDoneDbListParent != done.booleanToInt()) {
                        factElementReportRepository.commonLoadExtraData(ferParentListScopeAndSector)
                        updateProgressModuleIfIsNecessary(null, ferParentListScopeAndSector, false)
                        _onReloadParentFerForRepetition.postValue(
                            Pair(
                                ferParentListScopeAndSector,
                                true
                            )
                        )
                    }
                }

                val factOwnerList =
                    factElementReportRepository.getFactElementReportById(factOwner.fElementReportOwnerId)
                if (factOwnerList != null) {
                    val dataDoneDbListOwner = factOwnerList.factElementReport.done

                    val done = factElementReportRepository.checkDone(factOwnerList)
                    if (dataDoneDbListOwner != done.booleanToInt()) {
                        factElementReportRepository.commonLoadExtraData(factOwnerList)
                        updateProgressModuleIfIsNecessary(null, factOwnerList, false)
                        _onReloadParentFerForRepetition.postValue(Pair(factOwnerList, true))
                    }
                }
            }
            // Runs as soon as the coroutine is launched. A true here does not mean that the checks
            // above have finished, or even started.
            onCompletition(true)
        } catch (caught: Exception) {
            FieldLog.e(
                "repetition", "Error from check done in repetition ", saveToFile = true, ex = caught
            )
        }
    }
    fun updateDoneIfIsNecessary(factCaptureHolder: FactCaptureHolder) {
        viewModelScope.launch(Dispatchers.IO) { runUpdateDoneIfIsNecessary(factCaptureHolder) }
    }

    fun updateProgressModuleIfIsNecessary(
        currentFacts: List<FactCaptureHolder>? = null,
        factCaptureHolder: FactCaptureHolder,
        isMetric: Boolean,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Holders without a real scope are skipped. For the others, the detail repository
            // first runs its update for the visit UUID, then the progress of the module report is
            // recomputed, both under mutexUpdateProgress. visitRouteFlat must be loaded, since the
            // !! throws otherwise.
            mutexUpdateProgress.withLock {
                if (factCaptureHolder.hasRealScope()) {
                    factElementReportDetailRepository.updateFixErrors(factCaptureHolder.visitRouteFlat!!.fVisit.uuid)
                    factModuleReportRepository!!.updateProgressFModule(
                        currentFacts,
                        isMetric,
                        factCaptureHolder.factModuleReport.fModuleReportId,
                        factCaptureHolder.captureElementWithData.captureElement.projectId,
                        fvisitUUID = factCaptureHolder.factModuleReport.visitUUID
                    )
                }
            }
        }
    }

    fun updateSonsData(sonsToUpdateDataOnAdapter: ArrayList<FactElementReport>) {
        viewModelScope.launch(Dispatchers.IO) {
            runUpdateSonsData(sonsToUpdateDataOnAdapter)
        }
    }

    fun addSubmodule(
        moduleSectionId: Int,
        factCaptureHolder: FactElementReport.FactCaptureHolder
    ): MutableLiveData<Boolean> {
        val liveData = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.IO) {
            // The checking flag stays raised for the whole operation and is lowered on both exits:
            // the limit failure and success.
            _onCheckingConditions.postValue(true)
            factElementReportRepository.loadSubmodules(factCaptureHolder)
            val submodulesByModuleSection =
                factCaptureHolder.submodules
            // The new submodule takes the index after the highest existing one
            val nextIndexSubModule =
                submodulesByModuleSection.map { it.factElementReport.reportIndex }.max() + 1
            // Negative indexes are left out of the real count. Example: indexes -1, 0 and 1 give a
            // next index of 2 and a real count of 2, so the limits are checked against 3. max()
            // throws NoSuchElementException when the holder has no submodules at all.
            val realSubmoduleCount =
                submodulesByModuleSection.count { it.factElementReport.reportIndex >= 0 }
            val captureElement = factCaptureHolder.captureElementWithData.captureElement
            // Only the SUBMODULE children of the element are added, one report each, and all of
            // them get the same new index.
            val subCaptureElements = captureElementRepository.getCaptureElementsSons(
                captureElement.projectId,
                captureElement.captureModuleVersionId,
                captureElement.captureElementId
            ).filter {
                it.captureDataTypeId == CaptureDataType.SUBMODULE.index
            }

            val isVerify = CaptureUtils.verifyLimits(
                null,
                factCaptureHolder,
                (realSubmoduleCount + 1).toString(),
                CaptureDataType.valueOfEnum(captureElement.captureDataTypeId)
            )
            if (!isVerify) {
                _onCheckingConditions.postValue(false)
                liveData.postValue(isVerify)
                return@launch
            }

            Log.d(
                "STOIII_CAPTURE",
                "Adding submodule for fer ${factCaptureHolder.factElementReport.uuid}" +
                        " in fmr ${factCaptureHolder.factModuleReport.uuid} with index " +
                        " = ${realSubmoduleCount}"
            )
            subCaptureElements.forEach {
                factElementReportRepository.addSubmodule(
                    nextIndexSubModule,
                    moduleSectionId,
                    it,
                    factCaptureHolder
                )
                // The holder is reloaded after each addition, so its submodule list already
                // includes the new reports when the first detail is updated below.
                factElementReportRepository.commonLoadExtraData(factCaptureHolder)
            }
            // The first detail stores the submodule count as its answer, is marked as not sent and
            // gets a fresh capture time. formatter produces the 14-digit yyyyMMddHHmmss string,
            // which is read as a Long. A holder without details makes the !! throw.
            val firstDetail = factCaptureHolder.getFirstDetail()!!
            firstDetail.numberAnswer = factCaptureHolder.submodules.size.toDouble()
            firstDetail.sendStatus = SendStatus.NOT_SEND.index
            firstDetail.captureTime = formatter.format(Calendar.getInstance().time).toLong()
            factElementReportDetailRepository.saveFacElementReportDetail(firstDetail)
            _onCheckingConditions.postValue(false)
            liveData.postValue(true)
        }
        return liveData
    }

    fun deleteSubmodule(
        factCaptureHolder: FactElementReport.FactCaptureHolder,
        submoduleSingle: FactElementReport.FactCaptureHolder?
    ): MutableLiveData<Boolean> {
        val liveData = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.IO) {
            deleteSubmoduleInBackground(
                submoduleSingle,
                factCaptureHolder,
                this@CaptureViewModel,
                liveData
            )
        }
        return liveData
    }

    fun checkDeleteForRepetition(factCaptureHolder: FactElementReport.FactCaptureHolder) {
        viewModelScope.launch(Dispatchers.IO) {
            checkDeleteForRepetitionInBackground(factCaptureHolder, this@CaptureViewModel)
        }
    }

    // Recursive progress bookkeeping. When the owner report is a submodule, the submodule is
    // processed with its own counting suppressed. Its parent module is then processed with
    // wasAlreadyCounted taken from its stored done flag, and the current holder adds nothing
    // itself.
    private fun isDoneWithProgress(factCaptureHolder: FactElementReport.FactCaptureHolder, wasAlreadyCounted: Boolean,
        avoidProgressFromMethod: Boolean = false
    ) {
        val isDone = factElementReportRepository.checkDone(factCaptureHolder)
        var isAvoidProgressActivated = avoidProgressFromMethod

        if (factCaptureHolder.factElementReport.fElementReportOwnerId != -1) {
            val parentFerId = factCaptureHolder.factElementReport.fElementReportOwnerId
            val parentFer = factElementReportRepository.getFactCaptureByFerID(
                parentFerId,
                factCaptureHolder.factElementReport.projectId
            )
            val isParentSubmodule = parentFer.captureElementWithData.captureElement.captureDataTypeId == CaptureDataType.SUBMODULE.index
            // Inside a submodule the progress is counted on the submodule and its parent module instead
            if(isParentSubmodule) {
                isDoneWithProgress(parentFer,false, true)
                val parentModule = factElementReportRepository.getFactCaptureByFerID(
                    parentFer.factElementReport.fElementReportParentId,
                    parentFer.factElementReport.projectId
                )
                isDoneWithProgress(parentModule, parentModule.factElementReport.done == 1)
                isAvoidProgressActivated = true
            }
        }

        if (!isAvoidProgressActivated) {
            // Otherwise, a newly done holder that was not yet counted adds a CREATE step to the
            // module progress. Any holder already counted gets a DELETE_LOGIC step, whatever
            // checkDone now returns. A holder that is neither done nor counted changes nothing.
            if (isDone && !wasAlreadyCounted) {
                factModuleReportRepository.updateProgressForFModule(
                    factCaptureHolder.factModuleReport.fModuleReportId,
                    factCaptureHolder.isRealMandatory(),
                    ActionsType.CREATE
                )
            } else if (wasAlreadyCounted) {
                factModuleReportRepository.updateProgressForFModule(
                    factCaptureHolder.factModuleReport.fModuleReportId,
                    factCaptureHolder.isRealMandatory(),
                    ActionsType.DELETE_LOGIC
                )
            }
        }

    }

    fun getParameter(preferenceEnum: PreferenceEnum, projectId: Int): LiveData<Int> {
        val liveData = MutableLiveData<Int>()
        viewModelScope.launch(Dispatchers.IO) {
            getParameterInBackground(projectId, this@CaptureViewModel, preferenceEnum, liveData)
        }
        return liveData
    }

    fun loadCaptureCameraSettings(factCaptureHolder: FactElementReport.FactCaptureHolder): MutableLiveData<Resource<CameraSettings>> {
        val liveData = MutableLiveData<Resource<CameraSettings>>()
        viewModelScope.launch(Dispatchers.IO) {
            // The first call posts loading, reads the parameters and stores the settings. Every
            // later call posts the stored settings at once, even for a holder from another
            // project, role or place.
            if (mCameraSettings != null) {
                liveData.postValue(Resource.success(mCameraSettings!!))
            } else {
                liveData.postValue(Resource.loading(null))
                val projectId = factCaptureHolder.factElementReport.projectId
                // When visit route data is missing, place and role ids fall back to the text
                // Unknown instead of failing.
                val placeId = factCaptureHolder.visitRouteFlat?.fVisit?.placeId?.toString() ?: "Unknown"
                val roleId = factCaptureHolder.visitRouteFlat?.role?.id?.toString() ?: "Unknown"
                val maximumWeight = parameterRepository.getParameter(
                    PreferenceEnum.maximumWeightPhoto,
                    projectId, 1
                ).value.toInt()
                val adjustPressBoolean = parameterRepository
                    .getParameter(
                        PreferenceEnum.minimumSpacePhoto
                    )
                    .value.toInt()
                val adjustPictureBoolean = parameterRepository
                    .getParameter(
                        PreferenceEnum.adjustPhoto,
                        projectId, 1
                    )
                    .value.toInt() == 1
                val timeOut =
                    parameterRepository.getParameter(PreferenceEnum.timeOutPhoto).value.toInt()
                mCameraSettings = CameraSettings(
                    false, adjustPictureBoolean,
                    maximumWeight, adjustPressBoolean,
                    timeOut,  null,  null, false,
                    roleId, placeId
                )
                liveData.postValue(Resource.success(mCameraSettings!!))
            }
        }
        return liveData
    }

    fun getPhotoExhibitionParameters(): MutableLiveData<Pair<Int, Boolean>> {
        val liveData = MutableLiveData<Pair<Int, Boolean>>()
        // Launched in GlobalScope, so the lookup outlives the view model. A missing selected role
        // or project makes the !! throw inside that coroutine, and then nothing is posted.
        GlobalScope.launch(Dispatchers.IO) {
            val roleId = roleRepository.getRoleSelected()!!
            val projectId = projectRepository.getProjectById(roleId.projectId)!!.id
            val maximumWeight = parameterRepository.getParameter(
                PreferenceEnum.maximumWeightPhoto, projectId,
                2
            ).value.toInt()
            val toRotate = parameterRepository.getParameter(
                PreferenceEnum.adjustPhoto, projectId,
                2
            ).value.toInt() == 1
            // The pair carries the maximum photo weight first and, second, whether adjustPhoto
            // equals 1.
            liveData.postValue(Pair(maximumWeight, toRotate))
        }
        return liveData
    }

    fun getCaptureElementOwner(ownerId: Int, projectId: Int): LiveData<CaptureElement> {
        return captureElementRepository.getCaptureElementLiveData(ownerId, projectId)
    }

    fun getCaptureElements(
        projectId: Int,
        captureModuleVersionId: Int
    ): LiveData<List<CaptureElement>> {
        return captureElementRepository.getCaptureElements(projectId, captureModuleVersionId)

    }

    fun getCatalogForExhibition(
        catalogType: CatalogType,
        projectId: Int
    ): MutableLiveData<Resource<List<Catalog>>> {
        val liveData = MutableLiveData<Resource<List<Catalog>>>()
        viewModelScope.launch(Dispatchers.IO) {
            loadCatalogForExhibition(liveData, this@CaptureViewModel, projectId, catalogType)
        }
        return liveData
    }

    /**
    -----------------
    ::: FUNCTIONS :::
    -----------------
     */
    fun onChangeFactInMainListAdapter(factCaptureHolder: FactCaptureHolder) {

        // postValue can be called from any thread and hands the holder to the main thread. The
        // launch only moves the call onto an IO thread first.
        viewModelScope.launch(Dispatchers.IO) {

            _onChangeSpecifFactOnAdapter.postValue(factCaptureHolder)

        }

    }

    fun getFactModuleReportAsExhibitions(
        moduleId: Int, sectionId: Int, moduleSectionId: Int, date: Int, placeId: Int,
        fVisitLocalId: Int, visitUUID: String, webFVisitId: Int, moduleOfficialVersionId: Int,
        projectId: Int, roleId: Int, fVisitPivotId: Int, context: Context
    )
            : MutableLiveData<Resource<List<FactModuleReportAsExhibition>>> {

        val data: MutableLiveData<Resource<List<FactModuleReportAsExhibition>>> =
            MutableLiveData()

        viewModelScope.launch(Dispatchers.IO) {

            // The LiveData is wrapped in an AtomicReference before it is handed to the closure,
            // which receives the launched coroutine as its scope.
            CaptureViewModelGetFactModuleReportAsExhibitionsClosure(AtomicReference(data), this@CaptureViewModel, moduleId, sectionId, moduleSectionId, date, placeId,
                fVisitLocalId, visitUUID, webFVisitId, moduleOfficialVersionId, projectId, roleId, fVisitPivotId, context)(this)

        }

        return data

    }

    fun calculateIfIsOwnOrCompetitor(
        fmrAsExhibitionList: List<FactModuleReportAsExhibition>,
        fVisitLocalId: Int, fVisitPivotId: Int,
        projectId: Int, context: Context
    ) {

        // Only exhibitions with an empty paidExhibitionUUID and no paid exhibition get a label.
        // The others keep whatever ownerOrCompetitor value they already have.
        fmrAsExhibitionList.filter {

            it.fmrExhibition.paidExhibitionUUID == ""
                    && it.paidExhibition == null

        }.forEach {

            var fmReportExhibition = it.filterByVisit(fVisitLocalId, fVisitPivotId)
            // ---

            // In alternativa, recupero l'ultima esposizione fatta
            if (fmReportExhibition == null && it.fmrExhibitionDetails.isNotEmpty()) {

                fmReportExhibition = it.fmrExhibitionDetails.last()

            }

            if (fmReportExhibition != null) {

                // [1] Recupero i detail
                val detailList =
                    factElementReportDetailRepository.getDetailsExhibitionHasProductAvailable(
                        fmReportExhibition.fModuleReportId, projectId)
                // ---

                // [2] Se ho almeno un detail con pprodotti scheiderli individualmente proprio/competitor
                // 2.1 - Recupero il FactCaptureHolder
                if (detailList.isNotEmpty()) {

                    // The first detail's element report stands for all of them. Its holder
                    // supplies the scope filtering and the place used to load product scopes onto
                    // every detail.
                    val factCaptureHolder = factElementReportRepository.getFactCaptureByUUID(detailList[0].ferUUID)!!

                    // 2.2 - Recupero CaptureProductScopes
                    val filteredCaptureProductScopes =
                        captureProductScopeRepository.filterCaptureProductScopes(
                            factCaptureHolder,
                            factCaptureHolder.captureProductScopesNoFiltered)
                    // ---

                    // 2.3 - Carico captureProductsScope in ogni detail
                    captureProductScopeRepository.loadCaptureProductsScopeOnDetails(
                        detailList.toMutableList(),
                        filteredCaptureProductScopes,
                        factCaptureHolder.captureElementWithData.captureElement,
                        factCaptureHolder.visitRouteFlat!!.place.id)
                    // ---

                    // 2.4 - Scorro i detail e conto propri/competitor
                    var numberOfOwn         = 0
                    var numberOfCompetitors = 0

                    detailList.forEach { detail ->

                        if (detail.isOwn()) {

                            numberOfOwn++

                        } else {

                            numberOfCompetitors++

                        }

                    }

                    // Labels come from string resources. Example: 3 own details and no competitor
                    // details give the own label, 2 and 1 give the mixed label, and 0 and 4 give
                    // the competitor label. The two counters always add up to the number of
                    // details.
                    val ownerOrCompetitorText = when {

                        numberOfOwn > 0 && numberOfCompetitors == 0 -> {

                            context.getString(R.string.exhibition_own)

                        }

                        numberOfOwn == 0 && numberOfCompetitors > 0 -> {

                            context.getString(R.string.exhibition_competitor)

                        }

                        numberOfOwn > 0 && numberOfCompetitors > 0 -> {

                            context.getString(R.string.exhibition_mixed)

                        }

                        else -> {

                            ""

                        }

                    }

                    it.ownerOrCompetitor = ownerOrCompetitorText

                }

            }
        }

    }

    fun getFactModuleReportAsExhibitionsWithoutFlow(
        moduleId: Int, sectionId: Int, moduleSectionId: Int, date: Int, placeId: Int,
        fVisitLocalId: Int, visitUUID: String, webFVisitId: Int, moduleOfficialVersionId: Int,
        projectId: Int, roleId: Int, fVisitPivotId: Int)
            : MutableLiveData<Resource<List<FactModuleReportAsExhibition>>> {

        val data: MutableLiveData<Resource<List<FactModuleReportAsExhibition>>> =
            MutableLiveData()

        viewModelScope.launch(Dispatchers.IO) {

            // The repository's check for missing exhibitions finishes before the query below runs.
            captureRepository.checkMissingExhibitions(
                moduleId,
                sectionId,
                moduleSectionId,
                date,
                placeId,
                fVisitLocalId,
                visitUUID,
                webFVisitId,
                moduleOfficialVersionId,
                projectId,
                roleId,
                fVisitPivotId
            )

            // Escludo le esposizioni cancellate in un'altra visita
            val fmrAsExhibitionList = factModuleReportRepository.getFactModuleReportAsExhibitionsForExhibitionButton(
                    roleId, date, placeId, fVisitLocalId, moduleId, projectId
            ).filter {

                // Example: in a visit with fVisitPivotId 5, an exhibition with a detail deleted
                // under pivot 7 is dropped, while one whose detail was deleted under pivot 5 stays
                // in the list.
                it.fmrExhibitionDetails.none { detail ->

                    detail.dateDeleted > 0 && detail.fVisitPivotId != fVisitPivotId

                }

            }

            data.postValue(Resource.success(fmrAsExhibitionList))

        }

        return data

    }

    fun notFoundExhibition(
        fVisitLocalId: Int, fVisitPivotId: Int,
        exhibition: FactModuleReportAsExhibition)
    : MutableLiveData<Resource<FactModuleReportAsExhibition?>> {

        val data: MutableLiveData<Resource<FactModuleReportAsExhibition?>> = MutableLiveData()

        viewModelScope.launch(Dispatchers.IO) {

            loadNotFoundExhibition(data, exhibition, fVisitLocalId, fVisitPivotId, this@CaptureViewModel)

        }

        return data

    }

    fun deleteExhibition(
        fVisitLocalId: Int, fVisitPivotId: Int,
        exhibition: FactModuleReportAsExhibition)
    : MutableLiveData<Resource<FactModuleReportAsExhibition?>> {

        val data: MutableLiveData<Resource<FactModuleReportAsExhibition?>> = MutableLiveData()

        viewModelScope.launch(Dispatchers.IO) {

            loadDeleteExhibition(data, exhibition, fVisitLocalId, fVisitPivotId, this@CaptureViewModel)

        }

        return data

    }

    fun getCustomReportType(
        projectId: Int,
        moduleVersionId: Int,
        captureElementId: Int)
    : MutableLiveData<CustomReportType?> {

        val data: MutableLiveData<CustomReportType?> = MutableLiveData<CustomReportType?>()

        viewModelScope.launch(Dispatchers.IO) {

            // The element is looked up by id among all elements of the module version. A missing
            // element and missing extras are both treated as blank.
            val captureElements = captureElementRepository.getAllCaptureElements(
                projectId, moduleVersionId
            )

            val captureElement = captureElements.firstOrNull {

                it.captureElementId == captureElementId

            }

            val captureElementExtras = captureElement?.extras
                ?: ""

            // Extras vuoti: nessun tipo di report
            val jsonObject = if (captureElementExtras.isBlank()) JSONObject() else JSONObject(captureElementExtras)

            // url is tested before sql, so extras holding both keys give TYPE_URL. Non-blank
            // extras must be valid JSON object text, because the JSONObject constructor throws
            // otherwise.
            when {

                jsonObject.has("url") -> {

                    data.postValue(CustomReportType.TYPE_URL)

                }

                jsonObject.has("sql") -> {

                    data.postValue(CustomReportType.TYPE_SQL)

                }

                else -> {

                    data.postValue(null)

                }

            }

        }

        return data

    }

    fun getURLReport(factCaptureHolder: FactCaptureHolder): MutableLiveData<Resource<String>> {

        val data: MutableLiveData<Resource<String>> = MutableLiveData()

        viewModelScope.launch(Dispatchers.IO) {

            loadURLReport(data, this@CaptureViewModel, factCaptureHolder)

        }

        return data

    }

    fun initVisionLibraryIfIsNecessary() {

        viewModelScope.launch(Dispatchers.IO) {

            visionRepository.initLibraryIfIsNecessary()

        }

    }

    fun getFragmentForOnlyVisionResults(officialVisionId: Int): MutableLiveData<CaptureSingleAnswerFragment?> {
        val res = MutableLiveData<CaptureSingleAnswerFragment?>()

        viewModelScope.launch(Dispatchers.IO) {
            val factElementReportDetail =
                factElementReportDetailRepository.getFactElementReportDetailWithVisionVisitOfficialId(
                    officialVisionId
                )

            // Nothing is posted when no detail has this official vision id, so an observer then
            // receives no value at all.
            if (factElementReportDetail != null) {

                // The holder is loaded with the extra flag set to true. The visit route and its
                // role must be present, because the !! calls throw otherwise.
                val fr =
                    factElementReportRepository.getFactCaptureByUUID(factElementReportDetail.ferUUID, true)!!

                val factModuleReport = fr.factModuleReport
                val role = fr.visitRouteFlat!!.role!!
                val fVisit = fr.visitRouteFlat!!.fVisit
                val place = fr.visitRouteFlat!!.place


                val fragment = CaptureSingleAnswerFragment()
                // Product ids that are missing become -1 in the fragment arguments.
                val prodElementId = factElementReportDetail.productElementId ?: -1
                val prodOptionId = factElementReportDetail.productOptionId ?: -1
                // The bundle opens the single answer screen in vision-result mode, with the holder
                // as the only item of currentList, position -1 and metric mode on.
                fragment.arguments = Bundle().apply {
                    putBoolean("onlyForVisionResult", true)
                    putInt("roleId", role.id)
                    putInt("subDistId", role.subDistId)
                    putInt("dateSelected", 1)
                    putString("visitUUID", fVisit.uuid)
                    putInt("placeId", place.id)
                    putInt("fVisitLocalId", fVisit.id)
                    putInt("fVisitWebId", fVisit.webId)
                    putInt("projectId", role.projectId)
                    putInt("factElementReportId", fr.factElementReport.fElementReportId)
                    putInt("positionOnList", -1)
                    putInt("productElementId", prodElementId)
                    putInt("productOptionId", prodOptionId)
                    putBoolean("isMetric", true)
                    putSerializable("currentList", ArrayList(listOf(fr)))
                }
                res.postValue(fragment)
            }
        }
        return res
    }

    fun getVisionVisitHolder(offlineId: Int): MutableLiveData<Resource<VisionVisitHolder>> {
        val res = MutableLiveData<Resource<VisionVisitHolder>>()
        viewModelScope.launch(Dispatchers.IO) {
            fetchVisionVisitHolder(
                res = res,
                cvm = this@CaptureViewModel,
                offlineId = offlineId
            )
        }
        return res
    }

    fun setSeenNotificationVision(visitVisionId: Long?, context: Context?) {
        viewModelScope.launch(Dispatchers.IO) {
            // context must not be null. The !! throws inside the coroutine otherwise, and the
            // notification stays unmarked.
            notificationRepository.setSeenNotificationVision(visitVisionId, context!!)
        }
    }

    fun getImageRecognitionSection(uuid: String): MutableLiveData<ImageRecognitionSection?> {
        val res = MutableLiveData<ImageRecognitionSection?>()
        viewModelScope.launch(Dispatchers.IO) {
            val section =
                imageRecognitionRepository.getImageRecognitionSection(uuid)
            res.postValue(section)
        }
        return res
    }

    fun getImageRecognitionSections(list: List<String>): MutableLiveData<List<ImageRecognitionSection?>> {
        val res = MutableLiveData<List<ImageRecognitionSection?>>()
        viewModelScope.launch(Dispatchers.IO) {
            val section =
                imageRecognitionRepository.getImageRecognitionSections(list)
            res.postValue(section)
        }
        return res
    }

    fun getSubtitleForIR(ferUUID: String, sceneUUID: String): MutableLiveData<String> {
        val res = MutableLiveData<String>()
        viewModelScope.launch(Dispatchers.IO) {
            val detailHolder = factElementReportRepository.getFactCaptureByUUID(ferUUID)!!

            // Takes the first detail whose scene UUID matches and posts "title-elementDsc", for
            // example "Shelf-Beverages". Without a match nothing is posted. The holder must exist
            // for the UUID, because the !! above throws otherwise.
            val reportDetail = detailHolder.getDetails().firstOrNull {
                it.irSceneUUID == sceneUUID
            }

            reportDetail?.let {
                val title = it.titleAnSubtitleFromProductScope.first
                val elementDsc = detailHolder.captureElementWithData.captureElement.elementDsc

                res.postValue("$title-$elementDsc")

            }


        }
        return res
    }

    fun getIRResultsFromLocalFile(sceneUUID: String): MutableLiveData<Resource<List<IRResultsPlanorama?>?>> {

        val res = MutableLiveData<Resource<List<IRResultsPlanorama?>?>>()

        viewModelScope.launch(Dispatchers.IO) {
            val scene =
                imageRecognitionRepository.getImageRecognitionSceneWithSections(sceneUUID)


            // Loading is posted only after the scene lookup. A missing scene makes the !! below
            // throw after loading has been posted, so no success follows it.
            res.postValue(Resource.loading(null))

            val list =
                imageRecognitionRepository.getResultsFromLocalFile(scene!!.imageRecognitionScene)


            res.postValue(Resource.success(list))

        }

        return res
    }

    fun downloadIRResults(
        sceneUUID: String,
        factElementReportDetail: FactElementReportDetail
    ): MutableLiveData<Boolean> {
        val res = MutableLiveData<Boolean>()

        viewModelScope.launch(Dispatchers.IO) {
            val scene =
                imageRecognitionRepository.getImageRecognitionSceneWithSections(sceneUUID)

            // Posts the repository's result for the given scene and detail. The scene must exist,
            // because the !! throws otherwise.
            val result =
                imageRecognitionRepository.getResults(
                    scene!!.imageRecognitionScene,
                    factElementReportDetail
                )

            res.postValue(result)

        }

        return res
    }

    fun finishImageRecognitionScene(
        scene: ImageRecognitionScene,
        factCaptureHolder: FactElementReport.FactCaptureHolder
    ): MutableLiveData<Resource<ImageRecognitionRepository.ImageSceneFinishStatus>> {
        val response = MutableLiveData<Resource<ImageRecognitionRepository.ImageSceneFinishStatus>>()
        viewModelScope.launch(Dispatchers.IO) {
            // runBlocking inside the IO coroutine holds one IO thread for the whole finish. Its
            // coroutine is not a child of viewModelScope, so clearing the view model does not
            // cancel the work inside.
            runBlocking {
                // The finish status is delivered through the returned live data
                CaptureViewModelFinishImageRecognitionSceneClosure1x1(this@CaptureViewModel, response, scene, factCaptureHolder)(this)
            }
        }
        return response
    }

    fun repeatImageRecognitionSection(
        activity: Activity,
        factCaptureHolder: FactElementReport.FactCaptureHolder,
        imageRecognitionSection: ImageRecognitionSection,
        newFilePath: String,
        onCompletion: (Resource<out ImageRecognitionRepository.ImageRecognitionStatusAddPhoto>) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Same runBlocking pattern as finishImageRecognitionScene. The caller gets the outcome
            // only through onCompletion, which is handed to the closure.
            runBlocking {
                CaptureViewModelRepeatImageRecognitionSectionClosure1x1(this@CaptureViewModel, onCompletion, activity, factCaptureHolder, imageRecognitionSection, newFilePath)(this)
            }
        }
    }

    fun deleteImageRecognitionSection(
        factCaptureHolder: FactElementReport.FactCaptureHolder,
        imageRecognitionSectionToDelete: ImageRecognitionSection
    ): MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        viewModelScope.launch(Dispatchers.IO) {
            // The returned LiveData is the apply receiver, which the closure receives as its
            // result channel.
            runBlocking {
                CaptureViewModelDeleteImageRecognitionSectionClosure1x1(this@CaptureViewModel, factCaptureHolder, imageRecognitionSectionToDelete, this@apply)(this)
            }
        }
    }

    fun getConfigForImageRecognition(
        imageRecognitionSceneWithSections: ImageRecognitionScene.ImageRecognitionSceneWithSections
    ): MutableLiveData<ArrayList<ImageRecognitionSection.SectionGroup>> {
        val newConfig = MutableLiveData<ArrayList<ImageRecognitionSection.SectionGroup>>()
        viewModelScope.launch(Dispatchers.IO) {
            // The scene is reloaded by UUID, and the adapter config is built from the reloaded
            // scene, not from the object passed in. The quality check then starts as a separate
            // launch, and the config is posted without waiting for that check.
            val imageRecognitionSceneWithSectionsCheck = imageRecognitionRepository.getImageRecognitionSceneWithSections(
                imageRecognitionSceneWithSections.imageRecognitionScene.uuid
            )!!
            val data = CaptureUtils().getConfigIRAdapter(app, imageRecognitionSceneWithSectionsCheck)
            checkImageQuality(imageRecognitionSceneWithSectionsCheck)
            newConfig.postValue(data)
        }
        return newConfig
    }

    fun checkImageQuality(
        imageRecognitionSceneWithSections: ImageRecognitionScene.ImageRecognitionSceneWithSections
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // Only a non-null result is posted. A null leaves the previous quality list in place
            // for observers.
            val resultList = imageRecognitionRepository.verifyQuality(imageRecognitionSceneWithSections)
            if (resultList != null) {
                _qualityOfImagesIR.postValue(resultList)
            }
        }
    }

    fun getPendingSceneForThisModule(fmrUUID: String) : LiveData<Pair<ArrayList<String>?, Boolean>>{
        val value: MutableLiveData<Pair<ArrayList<String>?, Boolean>> = MutableLiveData()
        viewModelScope.launch(Dispatchers.IO) {
            // Deleted element reports are left out before any check.
            val factCaptureList = factElementReportRepository.getFactCapturesByModule(fmrUUID).filter { it.factElementReport.isDeleted != 1 }

            // For an empty module pendingScene is null, so nothing can be added and the pair
            // posted is null and false.
            var pendingScene : ArrayList<String>? = if(factCaptureList.isNotEmpty()) ArrayList() else null
            var hasItem = false
            var hasNotAnswered = false
            for (fc in factCaptureList) {
                // For image recognition elements, a scene with sections marks an item, and an
                // unfinished scene adds a line naming the element and the product title. A detail
                // without a scene sets hasNotAnswered from its not-applicable flag, with the last
                // such detail deciding. An element with no details is listed and marks an item.
                if(fc.captureElementWithData.captureElement.captureDataTypeId == CaptureDataType.IMAGE_RECOGNITION.index){
                    factElementReportRepository.commonLoadExtraData(fc)
                    if(fc.getDetails().isNotEmpty()){
                        for(frd in fc.getDetails()){
                            frd.imageRecognitionSceneWithSections?.let {
                                if(it.sections.isNotEmpty()) hasItem = true
                                if(!it.imageRecognitionScene.isFinish()) pendingScene?.add("\n${fc.captureElementWithData.captureElement.elementDsc} - ${frd.titleAnSubtitleFromProductScope.first}")
                            } ?: run{
                                hasNotAnswered = frd.isNotApplicable == 1
                            }
                        }
                    }else{
                        pendingScene?.add("\n${fc.captureElementWithData.captureElement.elementDsc}")
                        hasItem = true
                    }
                }else{
                    // For other elements, except submodules, an element that is not done is listed
                    // and marks an item. An element whose details sum to zero answers marks an
                    // item without being listed.
                    if(fc.captureElementWithData.captureElement.captureDataTypeId != CaptureDataType.SUBMODULE.index){
                        var numberAnswer = 0
                        for(frd in fc.getDetails()) {
                            numberAnswer += frd.numberAnswer.toInt()
                        }
                        if(fc.factElementReport.done != 1) {
                            pendingScene?.add("\n${fc.captureElementWithData.captureElement.elementDsc}")
                            hasItem = true
                        }
                        if(numberAnswer == 0) hasItem = true
                    }
                }
            }
            // Example: one image recognition element whose only scene has sections and is
            // unfinished yields a list with one line, paired with true. If that scene were
            // finished, the result would be an empty list paired with true.
            value.postValue(Pair(if(hasNotAnswered || hasItem) pendingScene else null, hasNotAnswered || hasItem))
        }
        return value
    }

    fun finishFocusTaskModule(
        factModuleReport: FactModuleReport
    ) : MutableLiveData<Boolean>{
        val value = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.IO) {
            CaptureViewModelFinishFocusTaskModuleClosure(factModuleReport, this@CaptureViewModel, value)(this)
        }

        return value
    }

    fun reopenPlanorama(
        factCaptureHolder: FactCaptureHolder,
        imageRecognitionSceneWithSections: ImageRecognitionScene.ImageRecognitionSceneWithSections,
        fmrUUID: String
    ) : MutableLiveData<Boolean>{
        val value = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.IO) {
            CaptureViewModelReopenPlanoramaClosure(factCaptureHolder, this@CaptureViewModel, imageRecognitionSceneWithSections, fmrUUID, value)(this)
        }

        return value
    }

    fun addImageRecognitionSection(
        activity: Activity,
        factCaptureHolder: FactCaptureHolder,
        photoFile: File,
        productElementId: Int,
        orientation: ImageRecognitionRepository.SceneOrientarion,
        sequenceX: Int,
        sequenceY: Int,
        onCompletion: (response: Resource<ImageRecognitionRepository.ImageRecognitionStatusAddPhoto>) -> Unit,
        extras: String = ""
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            runBlocking {
                CaptureViewModelAddImageRecognitionSectionClosure1x1(this@CaptureViewModel, onCompletion, activity, factCaptureHolder, photoFile, productElementId, orientation, sequenceX, sequenceY, extras)(this)
            }
        }
    }

    fun getRole(roleId: Int) : LiveData<Role>{
        val value: MutableLiveData<Role> = MutableLiveData()
        viewModelScope.launch(Dispatchers.IO) {
            CaptureViewModelGetRoleClosure(value, this@CaptureViewModel, roleId)(this)
        }
        return value
    }

    // Casts the repository's LiveData to LiveData<User>. Because of type erasure, the element type
    // is not checked at runtime.
    fun currentUser(): LiveData<User> = userRepository.getUserLive() as LiveData<User>

    fun getFactElementReportDetailWithVisionVisitIdLiveData(
        offlineId: Int
    ) = factElementReportDetailRepository.getFactElementReportDetailWithVisionVisitIdLiveData(offlineId)

    fun getFactElementReportDetailWithVisionVisitId(
        offlineId: Int
    ) = factElementReportDetailRepository.getFactElementReportDetailWithVisionVisitId(offlineId)

    fun getFactElementReportDetailByUUID(
        uuid: String
    ) = factElementReportDetailRepository.getFactElementReportDetailByUUID(uuid)

    fun processEndVisionVisit(bundle: Bundle)
            : MutableLiveData<Triple<String?, Int, FactElementReportDetail?>>{
        val mLiveData = MutableLiveData<Triple<String?, Int, FactElementReportDetail?>>()
        val action = bundle.getString("action")
        val offlineId = bundle.getInt("offlineId")
        viewModelScope.launch(Dispatchers.IO) {

            // The detail for the offline id must exist, because the !! throws otherwise. When it
            // already has a vision visit id, its photos are processed and a VisionVisitHolder is
            // attached to it before the action is handled; the holder carries the visit, the
            // upload flag and the segments.
            var frd = factElementReportDetailRepository.getFactElementReportDetailWithVisionVisitId(offlineId)!!
            if(frd.visionVisitId > 0){
                visionRepository.run {
                    processVisionVisitPhotos(offlineId, -1, frd)
                    val visionVisit = getVisionVisit(frd.visionVisitId)
                    val canUpload = canAddPhoto(frd.visionVisitId)
                    // Segments are loaded only when the vision visit exists, and in that case they
                    // must not be null. Otherwise an empty list is used.
                    val segments = visionVisit?.let { getVisionSegments(frd.visionVisitId)!! } ?: arrayListOf()
                    frd.visionVisitHolder =
                        VisionVisitHolder(
                            visionVisit,
                            canUpload,
                            segments
                        )
                }
            }

            when (action) {
                // A started visit processes photos again with the official id from the bundle and
                // posts that id. A finished visit posts success as 1 or 0. Any other action posts
                // nothing.
                VisionLib.VISION_ACTION_BROADCAST_VISIT_STARTED -> {
                    val visionVisitId = bundle.getInt("visionVisitId")
                    visionRepository.processVisionVisitPhotos(offlineId = offlineId, officialId = visionVisitId)
                    mLiveData.postValue(Triple(action, visionVisitId, frd))
                }
                VisionLib.VISION_ACTION_BROADCAST_VISIT_FINISH -> {
                    val endedCorrectly = bundle.getBoolean("success")
                    mLiveData.postValue(
                        Triple(action, endedCorrectly.booleanToInt(), frd))
                    // A failed finish switches the network policy only after the result has been
                    // posted.
                    if(!endedCorrectly) networkInternPolicyRepository.changePolicy(NetworkInternPolicy.OFFLINE_UNTIL_VISION)
                }
            }
        }
        return mLiveData
    }

    // Returns the Job. The steps are: loading, SQL built from the extras, the query, then the
    // column names, one blank row header per row, and the cells. An empty cursor is turned into an
    // error. SQLite errors carry the common alert string id as data; other exceptions carry only
    // their message.
    fun showCustomReport(roleId: Int, fVisitId: Int, extraJson: String) =
        viewModelScope.launch(Dispatchers.IO) {
            try {
                customReportStatus.postValue(Resource.loading())

                val sql = parseSql(roleId, fVisitId, extraJson)
                Log.d("STOIII_CAPTURE", "SQL V2 = $sql")
                val cursor = customReportRepository.getCursorFromQuery(sql)
                if (isCursorEmpty(cursor)) {
                    throw Exception("cursor without data")
                }

                val (leftUpperHeader, columnHeaders) = getColumnHeaderModels(cursor)
                val rowHeaders = getRowHeaders(cursor)
                val cells = getCells(cursor)

                val data = CustomReportData(
                    leftUpperHeader,
                    columnHeaders,
                    rowHeaders,
                    cells
                )

                // The table goes to observable before the status turns to success. Both are posted
                // to the main thread in that order, so a screen reacting to success finds the data
                // already delivered.
                observable.postValue(data)
                customReportStatus.postValue(Resource.success(data = null))
            } catch (e: SQLiteException) {
                customReportStatus.postValue(
                    Resource.error(
                        e.message ?: "sqlite error",
                        data = R.string.common_alert_error
                    )
                )
            } catch (e: Exception) {
                customReportStatus.postValue(Resource.error(e.message ?: "error"))
            }
        }

    // Only the sql_v2 key of the extras is used. Without that key the query is an empty string.
    private suspend fun parseSql(roleId: Int, fVisitId: Int, extraJson: String): String {
        val jsonObj = JSONObject(extraJson)
        var sql = ""
        if (jsonObj.has("sql_v2")) {
            sql = jsonObj.getString("sql_v2")
        }

        // current date
        val formatter = SimpleDateFormat("yyyyMMdd")
        // A local formatter is used here, so this method does not share the view model's
        // formatter. $currentDate becomes the 8-digit yyyyMMdd form of the current day.
        val dateNow = Date()
        val currentDate = formatter.format(dateNow)
        sql = sql.replace("\$currentDate", currentDate)

        // information from different repositories
        val visitRoute = fVisitRepository.getVisitRoute(fVisitId!!)
        // Placeholders are replaced as plain text. $planId is wrapped in double quotes as an SQL
        // string, while the ids are inserted bare. Example: "place = $placeId and plan = $planId",
        // with place 12 and UUID abc, becomes place = 12 and plan = "abc".
        val visit = visitRoute.fVisit
        val role = roleRepository.getRole(roleId!!)
        val user = userRepository.getUser()

        // $planId
        sql = sql.replace("\$planId", "\"" + visit.uuid + "\"")
        // $placeId $fVisitPivotId $planWebId $visitId $roleId $projectId $profileId $subDistId
        sql = sql.replace("\$placeId", visit.placeId.toString())
        sql = sql.replace("\$fVisitPivotId", visit.fVisitPivotId.toString())
        sql = sql.replace("\$planWebId", visit.webId.toString())
        sql = sql.replace("\$visitId", visit.id.toString())
        // When no role is found, the role-based placeholders and $formatId stay in the text
        // unreplaced. The same happens to $userId when there is no user.
        if (role != null) {
            // roleId
            sql = sql.replace("\$roleId", role.id.toString())
            // projectId
            sql = sql.replace("\$projectId", role.projectId.toString())
            // profileId
            sql = sql.replace("\$profileId", role.profileId.toString())
            // subDistId
            sql = sql.replace("\$subDistId", role.subDistId.toString())
        }
        // formatId
        if (visit != null && role != null) {
            val place = placeRepository.getPlaceByPlaceIdAndSubDistId(visit.placeId, role.subDistId)
            if (place != null) {
                sql = sql.replace("\$formatId", place.format.toString())
            }
        }
        // $userId
        if (user != null) {
            sql = sql.replace("\$userId", user.userId.toString())
        }

        return sql
    }

    private suspend fun isCursorEmpty(cursor: Cursor): Boolean {
        // moveToFirst returns false only for a cursor with no rows. Otherwise it leaves the cursor
        // on the first row.
        return !cursor.moveToFirst()
    }

    private fun getColumnHeaderModels(cursor: Cursor): Pair<String, List<ColumnHeader>> {
        // Header labels are the result column names in query order. The upper-left header is
        // always empty.
        val columnHeaderModels = cursor.columnNames.map {
            ColumnHeader(it)
        }

        return Pair("", columnHeaderModels)
    }

    private fun getRowHeaders(cursor: Cursor): List<RowHeader> {
        val rowHeaders = mutableListOf<RowHeader>()
        // Produces one empty row header per result row. Each helper moves to the first row itself,
        // so they can be called in any order on the same cursor.
        if(cursor.moveToFirst()) {
            do {
                val rowHeader = RowHeader("")
                rowHeaders += rowHeader
            } while (cursor.moveToNext())
        }
        return rowHeaders
    }

    private fun getCells(cursor: Cursor): List<List<Cell>> {
        val cells = mutableListOf<List<Cell>>()
        if (cursor.moveToFirst()) {
            do {
                val cellsForSingleRow = mutableListOf<Cell>()
                // Cells are built row by row: 2 rows of 3 columns give two lists of three cells.
                // Each cell holds getString of its column, which is null for a null column value.
                for (j in 0 until cursor.columnCount) {
                    val text = cursor.getString(j)
                    val cell = Cell(text)
                    cellsForSingleRow += cell
                }
                cells += cellsForSingleRow
            } while (cursor.moveToNext())
        }
        return cells
    }
    fun checkHasObjective(): MutableLiveData<Boolean> {
        val live = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.IO) {
            // Waits one second before reading factModuleReport, and posts only when a report is
            // set by then. The local copy keeps the value read at that moment.
            delay(1000)

            val report = factModuleReport
            if (factModuleReport != null) {
                val hasObjective = hubRepository.checkModuleHasHub(
                    report!!.moduleOfficialVersion,
                    report.projectId
                )
                live.postValue(hasObjective)
            }
        }
        return live
    }
    fun testJob() {
        Log.d("STOIII_CAPTURE", "testJob")
        viewModelScope.launch(Dispatchers.IO) {
            Log.d("STOIII_CAPTURE", "launch viewModelScope")
            // The inner launch inherits the IO dispatcher and becomes a child of the outer
            // coroutine. join suspends the outer coroutine for the five-second delay.
            jobTest = launch {
                Log.d("STOIII_CAPTURE", "testJobInner")
                Log.d("STOIII_CAPTURE", "sleep")
                delay(5000)
                Log.d("STOIII_CAPTURE", "wake")
            }
            Log.d("STOIII_CAPTURE", "launch join")
            jobTest?.join()
        }
    }
    fun setTitleTask(string: String) {
        // Uses setValue, so it must run on the main thread, like the work-state setters below.
        titleTask.value = string
    }
    fun updateAttachmentOpenAutomatic(
        fModuleReportId: Int,
        webId: Int,
        projectId: Int,
        wasAttachmentOpen: Int
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            factModuleReportRepository.updateOpenAutomaticAttachment(
                fModuleReportId,
                webId,
                projectId,
                wasAttachmentOpen
            )
        }
    }

    fun downloadALLAttachmentResource(
        projectId: Int,
        attachments: ArrayList<Int>
    ): MutableLiveData<Boolean> {

        val resultAllAttachments = MutableLiveData<Boolean>()

        viewModelScope.launch(Dispatchers.IO) {

            // Every id is tried, even after a failure. A missing attachment or a failed download
            // makes the result false, and an empty id list gives true.
            var allDownloaded = true

            for (attachmentId in attachments) {

                val attachment = attachmentRepository.getAttachmentById(projectId, attachmentId)

                if (attachment == null ||
                    !attachmentRepository.downloadAttachmentIfIsNecessary(attachment, app)) {

                    allDownloaded = false
                }
            }

            resultAllAttachments.postValue(allDownloaded)
        }

        return resultAllAttachments
    }

    fun downloadAttachmentResource(
        projectId: Int,
        attachmentId: Int,
        context: Context? = null
    ): MutableLiveData<Attachment> {

        val resultAttachment = MutableLiveData<Attachment>()

        viewModelScope.launch(Dispatchers.IO) {

            val attachment = attachmentRepository.getAttachmentById(projectId, attachmentId)

            // A known attachment is downloaded if needed and posted on success, or null is posted
            // on failure. An unknown one triggers processing of the local attachment list files
            // when a context is given. Null is still posted in that case, so the caller has to ask
            // again to get the attachment.
            if (attachment != null) {

                val isDownloaded =
                    attachmentRepository.downloadAttachmentIfIsNecessary(attachment, app)

                if(isDownloaded) {

                    resultAttachment.postValue(attachment)
                } else {

                    resultAttachment.postValue(null)
                }
            } else {

                context?.let { processAttachmentFile(it) }

                resultAttachment.postValue(null)
            }
        }

        return resultAttachment
    }

    private fun processAttachmentFile(context: Context) {

        try {

            // There are three candidate attachments.txt files under the app's files directory.
            // Missing ones are dropped first, and each remaining file is processed in its own
            // call. Any exception is logged and not rethrown, so callers see no failure from here.
            var filesAttachments = arrayListOf(
                context.filesDir.absolutePath + "/zipfiles/data/attachments.txt",
                context.filesDir.absolutePath + "/zipfiles/captureModule/attachments.txt",
                context.filesDir.absolutePath + "/zipfiles/capturePlan/attachments.txt"
            )

            // Descarto los archivos que no existen
            filesAttachments.removeAll { !File(it).exists() }

            filesAttachments.forEach {
                capturePlanRepository.processCaptureModuleFiles(
                    arrayListOf(it)
                    , false
                    , false
                    , context
                    , true
                )
            }
        } catch (e: Exception) {

            FieldLog.e(
                "ProcessAttachmentFiles",
                "Error processing attachment files on section or capture module.",
                isNetworkError = true,
                e = e
            )
        }
    }

    fun getLocalAttachmentResource(
        projectId: Int,
        attachmentId: Int
    ): MutableLiveData<Attachment> {

        val resultAttachment = MutableLiveData<Attachment>()

        viewModelScope.launch(Dispatchers.IO) {

            val attachment = attachmentRepository.getAttachmentById(projectId, attachmentId)

            // Posts null for an unknown attachment or one without a local path. No download is
            // attempted.
            if(attachment == null || attachment.localPath.isNullOrEmpty()) {

                resultAttachment.postValue(null)
            } else {

                resultAttachment.postValue(attachment)
            }
        }

        return resultAttachment
    }

    fun getFocusTaskById(focusTaskId: Int, projectId: Int): MutableLiveData<FocusTask.FocusTaskWithModule?> {

        val resultFocusTask = MutableLiveData<FocusTask.FocusTaskWithModule?>()

        viewModelScope.launch(Dispatchers.IO) {

            resultFocusTask.postValue(
                focusTaskRepository.getFocusTaskById(focusTaskId, projectId))
        }

        return resultFocusTask
    }

    fun getDimensionByProductId(productElementId: Int, projectId: Int): MutableLiveData<DProduct?> {

        val resultDimension = MutableLiveData<DProduct?>()

        viewModelScope.launch(Dispatchers.IO) {

            resultDimension.postValue(
                dProductRepository.getDimensionByProductId(productElementId, projectId))
        }

        return resultDimension
    }

    fun fixErrorsDetails(visitUUID: String): MutableLiveData<Boolean> {

        val finishVisit = MutableLiveData<Boolean>()

        viewModelScope.launch(Dispatchers.IO) {

            // Posts true only after the repository update for the visit UUID has returned.
            factElementReportDetailRepository.updateFixErrors(visitUUID)

            finishVisit.postValue(true)
        }

        return finishVisit
    }

    fun loadPrecaptureOnFact(factCaptureHolder: FactElementReport.FactCaptureHolder) {

        viewModelScope.launch(Dispatchers.IO) {

            factElementReportRepository.loadPrecaptureOnFact(factCaptureHolder)
        }
    }

    fun setPrecaptureWorkState(state: WorkInfo.State) {

        _precaptureWorkState.value = state
    }

    fun setIrResultsWorkState(state: WorkInfo.State) {

        _irResultsWorkState.value = state
    }

    fun setPaidExhibitionWorkState(state: WorkInfo.State) {

        _paidExhibitionWorkState.value = state
    }

    fun notifyPhotoCaptureUpdate(factCaptureHolder: FactElementReport.FactCaptureHolder?) {

        // Sets the value directly, null included. It must be called on the main thread.
        _photoCaptureUpdate.value = factCaptureHolder
    }

    fun checkPossibleErrorsIR(factCaptureHolder: FactElementReport.FactCaptureHolder) {
        viewModelScope.launch(Dispatchers.IO) {

            CaptureViewModelCheckPossibleErrorsIRClosure(factCaptureHolder, this@CaptureViewModel)(this)
        }
    }

    fun updateProgressFModuleByFerId(factCaptureHolder: FactElementReport.FactCaptureHolder?
                                     , factElementReportId: Int, isMetric: Boolean) {

        viewModelScope.launch(Dispatchers.IO) {

            CaptureViewModelUpdateProgressFModuleByFerIdClosure(factCaptureHolder, this@CaptureViewModel, isMetric, factElementReportId)(this)
        }
    }

    fun getFocusTaskByCreationRole(
        creationRoleId: Int,
        placeId: Int,
        projectId: Int
    ): MutableLiveData<List<FocusTaskCreated.FocusImageHolder>?> {

        val listFocusTaskByCreationRole = MutableLiveData<List<FocusTaskCreated.FocusImageHolder>?>()

        // Runs in GlobalScope, outliving the view model. The LiveData is cast to the type the
        // closure expects.
        GlobalScope.launch(Dispatchers.IO) {

            CaptureViewModelGetFocusTaskByCreationRoleClosure(listFocusTaskByCreationRole.cast(), this@CaptureViewModel, creationRoleId, placeId, projectId)(this)
        }

        return listFocusTaskByCreationRole
    }

    /**
     * Confirms the finish of an already finished scene: it is set back to FinishNotSent with a new
     * end timestamp, as finishImageRecognitionScene leaves it, so the finish is sent again.
     */
    fun updateFinishSceneForConfirm(sceneUUID: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Nothing happens when no scene has this UUID.
            imageRecognitionRepository.getImageRecognitionSceneWithSections(sceneUUID)?.imageRecognitionScene?.let {
                it.status = ImageRecognitionRepository.ImageSceneStatus.FinishNotSent.status
                it.endCaptureTimestamp = Utilities.getUnixTimestampMobile().toLong()
                imageRecognitionRepository.saveSceneIR(it)
            }
        }
    }

    // Takes a CoroutineScope receiver so that the scope of runBlocking can be passed to the save
    // closure. All parameters go through unchanged.
    private suspend fun CoroutineScope.saveCaptureCoroutine(productOptionId: Int, productElementId: Int, factCaptureHolder: FactCaptureHolder, value: String, photoPath: String, photosForDeleted: HashMap<Int, String>, positionDetail: Int, isMetric: Boolean, isValid: Boolean, isDeleted: Boolean, isNotApplicable: Boolean, detail: FactElementReportDetail?, captureModuleTypeId: Int, isFromPreCapture: Boolean, preDetails: List<FactElementReportDetail>?, currentList: ArrayList<FactCaptureHolder>?, mutableLiveData: MutableLiveData<Boolean>, moduleSectionId: Int, parentList: ArrayList<FactCaptureHolder>?, visitUUID: String) =
        CaptureViewModelSaveCaptureActionClosure1x1(this@CaptureViewModel, productOptionId, productElementId, factCaptureHolder, value, photoPath, photosForDeleted, positionDetail, isMetric, isValid, isDeleted, isNotApplicable, detail, captureModuleTypeId, isFromPreCapture, preDetails, currentList, mutableLiveData, moduleSectionId, parentList, visitUUID)(this)

    private suspend fun CoroutineScope.runUpdateDoneIfIsNecessary(factCaptureHolder: FactCaptureHolder) =
        CaptureViewModelUpdateDoneIfIsNecessaryClosure(factCaptureHolder, this@CaptureViewModel)(this)

    private suspend fun CoroutineScope.runUpdateSonsData(sonsToUpdateDataOnAdapter: ArrayList<FactElementReport>) =
        CaptureViewModelUpdateSonsDataClosure(sonsToUpdateDataOnAdapter, this@CaptureViewModel)(this)
}

// The named background steps the view model launches; each runs its closure class in the
// calling coroutine. LiveData whose value type the view model declares nullable is handed on as is.
@Suppress("UNCHECKED_CAST")
private fun <T> MutableLiveData<*>.cast() = this as MutableLiveData<T>

/**
 * Casts the untyped LiveData to the closure's parameter type, then runs the closure in the
 * caller's scope.
 */
private suspend fun CoroutineScope.loadFactCaptureElementForProducts(mutableLiveData: MutableLiveData<*>, viewModel: CaptureViewModel, fElementReportId: Int, factModuleReportId: Int, projectId: Int, factCaptureHolderReference: FactCaptureHolder?, loadCaptureProductScopes: Boolean) =
    CaptureViewModelGetFactCaptureElementForProductsClosure(mutableLiveData.cast(), viewModel, fElementReportId, factModuleReportId, projectId, factCaptureHolderReference, loadCaptureProductScopes)(this)

private suspend fun CoroutineScope.loadFilterOrSearchInList(mainListIsOffFER: Boolean, searchQuery: String?, multimetricList: ArrayList<FactCaptureHolder>?, response: MutableLiveData<*>, isMultimetric: Boolean, factCaptureNormal: FactCaptureHolder?, captureViewModel: CaptureViewModel, filters: ArrayList<FilterCapture>) =
    CaptureViewModelFilterOrSearchInListClosure(mainListIsOffFER, searchQuery, multimetricList, response.cast(), isMultimetric, factCaptureNormal, captureViewModel, filters)(this)

private suspend fun CoroutineScope.loadSectionByIdForImage(sectionId: Int, focusTaskId: Int, viewModel: CaptureViewModel, projectId: Int, visitUUID: String, response: MutableLiveData<Section>) =
    CaptureViewModelGetSectionByIdForImageClosure(sectionId, focusTaskId, viewModel, projectId, visitUUID, response)(this)

private suspend fun CoroutineScope.loadAllFactsForMultimetric(mutableLiveData: MutableLiveData<*>, model: CaptureViewModel, factModuleReportId: Int, ownerFElementId: Int) =
    CaptureViewModelGetAllFactsForMultimetricClosure(mutableLiveData.cast(), model, factModuleReportId, ownerFElementId)(this)

private suspend fun CoroutineScope.loadCancelCatalogs(mutableLiveData: MutableLiveData<*>, viewModel: CaptureViewModel, projectId: Int) =
    CaptureViewModelGetCancelCatalogsClosure(mutableLiveData.cast(), viewModel, projectId)(this)

private suspend fun CoroutineScope.repetitionFactModuleReportTask(captureModule: UsableCaptureModule, viewModel: CaptureViewModel, sectionId: Int, result: MutableLiveData<Boolean>) =
    CaptureViewModelCreateRepetitionFactModuleReportClosure(captureModule, viewModel, sectionId, result)(this)

/**
 * coroutineScope suspends until the update closure, which receives this job, and any coroutine it
 * starts inside that scope have all finished.
 */
private suspend fun Job.waitForJob() = coroutineScope { CaptureViewModelUpdateIndexSubmodulesClosure(this@waitForJob)(this) }

private suspend fun CoroutineScope.exhibitionFactModuleReportTask(response: MutableLiveData<Resource<FactModuleReport>>, typeCatalogId: Int, locationCatalogId: Int, viewModel: CaptureViewModel, moduleId: Int, sectionId: Int, projectId: Int, fVisitId: Int, ownerId: Int, photoPaths: String, paidExhibitionUUID: String, visitUUID: String, moduleSectionId: Int, webFVisitId: Int) =
    CaptureViewModelCreateExhibitionFactModuleReportClosure(response, typeCatalogId, locationCatalogId, viewModel, moduleId, sectionId, projectId, fVisitId, ownerId, photoPaths, paidExhibitionUUID, visitUUID, moduleSectionId, webFVisitId)(this)

private suspend fun CoroutineScope.validOrCreateTask(mutableLiveData: MutableLiveData<Resource<Boolean>>, factModuleReportId: Int, model: CaptureViewModel, date: Int, placeId: Int, fVisitLocalId: Int, moduleVersionId: Int, projectId: Int, moduleReportIndex: Int, checkMissing: Boolean, factCaptureHolder: FactCaptureHolder?, visitUUID: String, moduleSection: Int, webFVisitId: Int) =
    CaptureViewModelValidOrCreateIfIsNecessaryFactElementReportsClosure(mutableLiveData, factModuleReportId, model, date, placeId, fVisitLocalId, moduleVersionId, projectId, moduleReportIndex, checkMissing, factCaptureHolder, visitUUID, moduleSection, webFVisitId)(this)

private suspend fun CoroutineScope.checkScopeForUpdateProgressModuleTask(list: List<FactCaptureHolder>, viewModel: CaptureViewModel) =
    CaptureViewModelCheckScopeForUpdateProgressModuleClosure(list, viewModel)(this)

private suspend fun CoroutineScope.metricTask(mutableLiveData: MutableLiveData<Resource<Boolean>>, factCaptureHolder: FactCaptureHolder, checkMissing: Boolean, viewModel: CaptureViewModel, reference: FactCaptureHolder?) =
    CaptureViewModelCreateFactElementReportDetailsForMetricClosure(mutableLiveData, factCaptureHolder, checkMissing, viewModel, reference)(this)

private suspend fun CoroutineScope.deleteSubmoduleInBackground(submoduleSingle: FactCaptureHolder?, factCaptureHolder: FactCaptureHolder, viewModel: CaptureViewModel, result: MutableLiveData<Boolean>) =
    CaptureViewModelDeleteSubmoduleClosure(submoduleSingle, factCaptureHolder, viewModel, result)(this)

private suspend fun CoroutineScope.checkDeleteForRepetitionInBackground(factCaptureHolder: FactCaptureHolder, viewModel: CaptureViewModel) =
    CaptureViewModelCheckDeleteForRepetitionClosure(factCaptureHolder, viewModel)(this)

private suspend fun CoroutineScope.getParameterInBackground(projectId: Int, viewModel: CaptureViewModel, preferenceEnum: PreferenceEnum, mutableLiveData: MutableLiveData<Int>) =
    CaptureViewModelGetParameterClosure(projectId, viewModel, preferenceEnum, mutableLiveData)(this)

private suspend fun CoroutineScope.loadCatalogForExhibition(mutableLiveData: MutableLiveData<Resource<List<Catalog>>>, viewModel: CaptureViewModel, projectId: Int, catalogType: CatalogType) =
    CaptureViewModelGetCatalogForExhibitionClosure(mutableLiveData, viewModel, projectId, catalogType)(this)

private suspend fun CoroutineScope.loadNotFoundExhibition(response: MutableLiveData<*>, exhibition: FactModuleReport.FactModuleReportAsExhibition, fVisitLocalId: Int, fVisitPivotId: Int, model: CaptureViewModel) =
    CaptureViewModelNotFoundExhibitionClosure(response.cast(), exhibition, fVisitLocalId, fVisitPivotId, model)(this)

private suspend fun CoroutineScope.loadDeleteExhibition(response: MutableLiveData<*>, exhibition: FactModuleReport.FactModuleReportAsExhibition, fVisitLocalId: Int, fVisitPivotId: Int, viewModel: CaptureViewModel) =
    CaptureViewModelDeleteExhibitionClosure(response.cast(), exhibition, fVisitLocalId, fVisitPivotId, viewModel)(this)

private suspend fun CoroutineScope.loadURLReport(mutableLiveData: MutableLiveData<Resource<String>>, viewModel: CaptureViewModel, factCaptureHolder: FactCaptureHolder) =
    CaptureViewModelGetURLReportClosure(mutableLiveData, viewModel, factCaptureHolder)(this)

private suspend fun CoroutineScope.fetchVisionVisitHolder(res: MutableLiveData<Resource<VisionVisitHolder>>, cvm: CaptureViewModel, offlineId: Int) =
    CaptureViewModelGetVisionVisitHolderClosure(res, cvm, offlineId)(this)
