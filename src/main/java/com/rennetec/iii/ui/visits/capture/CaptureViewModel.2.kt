package com.rennetec.iii.ui.visits.capture

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import com.rennetec.iii.db.dao.CaptureModuleDAO
import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.enums.FilterCapture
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
import com.rennetec.iii.ui.utils.DoubleTrigger
import java.text.SimpleDateFormat
import kotlinx.coroutines.sync.Mutex

class CaptureViewModel(
    private val captureElementRepository: CaptureElementRepository,
    private val captureModuleRepository: CaptureModuleRepository,
    private val factModuleReportRepository: FactModuleReportRepository,
    private val factElementReportRepository: FactElementReportRepository,
    private val factElementReportDetailRepository: FactElementReportDetailRepository,
    private val placeRepository: PlaceRepository,
    private val parameterRepository: ParameterRepository,
    private val captureProductScopeRepository: CaptureProductScopeRepository,
    private val catalogRepository: CatalogRepository,
    private val attachmentRepository: AttachmentRepository,
    private val focusTaskRepository: FocusTaskRepository,
    private val fVisitRepository: FVisitRepository,
    private val hubRepository: HubRepository,
    private val userRepository: UserRepository,
    private val visionRepository: VisionRepository,
    private val notificationRepository: NotificationRepository,
    private val roleRepository: RoleRepository,
    private val networkInternPolicyRepository: NetworkInternPolicyRepository,
    private val dProductRepository: DProductRepository,
    val app: Application,
    private val customReportRepository: CustomReportRepository,
    private val moduleExhibitionScopeRepository: ModuleExhibitionScopeRepository,
    private val moduleLocationScopeRepository: ModuleLocationScopeRepository,
    private val modulePopMaterialScopeRepository: ModulePopMaterialScopeRepository,
    private val modulePromotionScopeRepository: ModulePromotionScopeRepository,
    private val captureRepository: CaptureRepository,
    private val imageRecognitionRepository: ImageRecognitionRepository,
    private val padlockCaptureRepository: PadlockCaptureRepository,
    private val reportsRepository: ReportsRepository,
    private val sectionRepository: SectionRepository,
    private val projectRepository: ProjectRepository,
    private val localDataSource: CaptureModuleDAO,
    private val capturePlanRepository: CapturePlanRepository,
    private val focusTaskCreatedRepository: FocusTaskCreatedRepository
) : AndroidViewModel(app) {

    // Separate locks let saving, progress calculation, condition checks and image recognition each
    // run one at a time without blocking one another. Code that takes two of these must take them
    // in the same order everywhere, since a coroutine Mutex is not reentrant and will suspend
    // forever if the same coroutine locks it twice.
    val mutexSaveCapture = Mutex()
    val mutexCalculateProgressProductList = Mutex()
    val mutexCalculateProgressMultimetric = Mutex()
    val mutexConditions = Mutex()
    private val mutexPendingReports = Mutex()
    private val muteReloadData = Mutex()
    private val mutexUpdateProgress = Mutex()
    private val mutexImageRecognition = Mutex()
    private val fmrMutex = Mutex()

    private val customReportStatus: MutableLiveData<Resource<Int>> = MutableLiveData()
    private val observable: MutableLiveData<CustomReportData> = MutableLiveData()

    // SimpleDateFormat is not thread-safe; this single instance must not be used from coroutines
    // running in parallel without one of the locks above. The pattern gives 14 digits, e.g.
    // 2:05:09 PM on the 3rd of a month gives ...03140509.
    private val formatter = SimpleDateFormat("yyyyMMddHHmmss")

    // Each inner list is a group of filters; the layout is read by group position, so the order of
    // groups matters.
    private val DEFAULT_FILTERS = arrayListOf(
        arrayListOf(CAPTURED, NOT_CAPTURED),
        arrayListOf(MANDATORY, OPTIONAL)
    )
    // Same as the list without manufacturer plus a final group holding MANUFACTURER_AND_BRANDS, so
    // index 3 exists only in this variant.
    private val PRODUCT_LIST_FILTERS_WITH_MANUFACTURER = arrayListOf(
        arrayListOf(CAPTURED, NOT_CAPTURED),
        arrayListOf(OWN, COMPETITORS),
        arrayListOf(Z_A, LAST_CAPTURE),
        arrayListOf(MANUFACTURER_AND_BRANDS)
    )
    private val PRODUCT_LIST_FILTERSWITHOUT_MANUFACTURER = arrayListOf(
        arrayListOf(CAPTURED, NOT_CAPTURED),
        arrayListOf(OWN, COMPETITORS),
        arrayListOf(Z_A, LAST_CAPTURE)
    )
    // The OWN variant adds the OWN/COMPETITORS group at index 1, shifting BLOCKED/NOT_BLOCKED to
    // index 2; the WITHOUT_OWN list has it at index 1.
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
    // NOT_BLOCKED is on by default, so blocked items stay hidden until the user changes the
    // filter.
    private val defaultFiltersIds: ArrayList<Int> = arrayListOf(NOT_BLOCKED.index)

    private val _projectId = MutableLiveData<Int>()
    private val _isMultimetric = MutableLiveData<Boolean>()
    private val _factElementReportId = MutableLiveData<Int>()
    private val _factModuleReportId = MutableLiveData<Int>()
    private var _saveAnswer = MutableLiveData<Boolean>()
    // Starts as a no-op so a scan that arrives before a handler is set is dropped instead of
    // failing.
    private var scanHandler: (String) -> Unit = { }
    private val _oChangeFactCapture = MutableLiveData<Pair<Int, FactElementReport.FactCaptureHolder>>()
    private val _oChangeFactCaptureMetric = MutableLiveData<Pair<Int, FactElementReport.FactCaptureHolder>>()
    private val _oChangeAllDataSetCurrentList =
        MutableLiveData<List<FactElementReport.FactCaptureHolder>>()
    private val _onCheckingConditions = MutableLiveData<Boolean>()
    private val _onSendReports = MutableLiveData<Int>()
    private val _onConditionRepeatProcessing =
        MutableLiveData<Pair<FactElementReport.FactCaptureHolder, Int>>()
    private val _onChangeDoneInFact = MutableLiveData<FactElementReport.FactCaptureHolder>()
    private val _onChangeSpecifFactOnAdapter = MutableLiveData<FactElementReport.FactCaptureHolder>()
    private val _factCaptureObserver =
        MutableLiveData<Triple<Int, FactElementReport.FactCaptureHolder, Boolean>>()
    private val _checkFiltersManufacturerAndBrands = MutableLiveData<FilterCapture>()
    private val _notifyToMainListAnswersWasSucceddInProductList =
        MutableLiveData<Pair<Boolean, FactElementReport.FactCaptureHolder>>()
    private var _onReloadParentFerForRepetition =
        MutableLiveData<Pair<FactElementReport.FactCaptureHolder, Boolean>>()
    private val _onReloadMultimetric = MutableLiveData<Boolean>()
    private val _onReloadMultiplePhotos = MutableLiveData<FactElementReport.FactCaptureHolder>()
    private val _updatePositionProductsAdapter =
        MutableLiveData<Pair<Int, FactElementReport.FactCaptureHolder>>()
    private val _updateRankingCaptureHolder = MutableLiveData<FactElementReport.FactCaptureHolder>()

    // An empty string means no image has been saved yet.
    private var pathImageSaved: String = ""
    private val _qualityOfImagesIR =
        MutableLiveData<List<ImageRecognitionRepository.ImageQualityHolder>>()
    // Element ids are kept in arrival order and are expected to be pushed and popped at the end
    // like a stack; ArrayList has no locking of its own.
    private val stackCaptureElement = ArrayList<Int>()
    private val _paidExhibitionWorkState = MutableLiveData<WorkInfo.State>()
    private val _photoCaptureUpdate = MutableLiveData<FactElementReport.FactCaptureHolder>()
    private val _precaptureWorkState = MutableLiveData<WorkInfo.State>()
    private val _irResultsWorkState = MutableLiveData<WorkInfo.State>()

    // Recomputed whenever the fact element report id or the multimetric flag changes
    private val countTotalProductAndTotalProductDoneLiveData: LiveData<Pair<Int, Int>> =
        Transformations.switchMap(DoubleTrigger(_factElementReportId, _isMultimetric)) {
            // DoubleTrigger can deliver either value as null before both sources have emitted, so
            // a missing id falls back to 0 and a missing flag to false; the flow is therefore
            // started once per change of either value, possibly first with id 0.
            val factElementReportId = it.first ?: 0
            val isMultimetric = it.second ?: false
            // switchMap drops the previous flow's LiveData when a new pair arrives, so counts for
            // an earlier report never reach observers after the id or flag changes. The result
            // pair is (total products, products done).
            factElementReportDetailRepository.countTotalProductAndCountTotalProductDoneFlow(
                factElementReportId,
                isMultimetric
            ).asLiveData(viewModelScope.coroutineContext)
        }

    private val picturePathsForCreateExhibitions = ArrayList<String>()
    private var createExhibitionPromotion = MutableLiveData<Boolean>()
    private val isExhWithSinglePhoto = MutableLiveData<Boolean>()
    private var titleTask = MutableLiveData<String>()
    private var isAvailableOrFront = MutableLiveData<Boolean>()
    private var isUsingExtScanner = MutableLiveData(false)
    // -1 means no section in the grouper is expanded; valid indexes start at 0.
    private var indexSectionInGrouperExpanded: Int = -1
    private val _indexClickedNavegation = MutableLiveData<Pair<Int, String>>()
    private val _showAttachmentFromCaptureModule =
        MutableLiveData<Pair<Int, FactElementReport.FactCaptureHolder>>()

    // Observers only receive a value once a report id has been posted; a null id makes the lambda
    // return null, and switchMap then emits nothing for it.
    private val _currentFactModuleReport = Transformations.switchMap(_factModuleReportId) {
        val factModuleReportId = it
        factModuleReportId?.let {
            // The flow is collected within viewModelScope, so collection stops when the view model
            // is cleared, even if an observer is still attached.
            factModuleReportRepository.getFactModuleReportByIdFlow(it)
                .asLiveData(viewModelScope.coroutineContext)
        }
    }

}
