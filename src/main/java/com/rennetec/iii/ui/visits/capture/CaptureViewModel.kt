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
import kotlinx.coroutines.sync.Mutex

/**
 * Every lateinit property in this class throws UninitializedPropertyAccessException if it is read
 * before it is assigned, so each one must be set before its first use.
 */
class CaptureViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * kotlinx Mutex is not reentrant: a coroutine that locks it again while already holding it
     * suspends forever.
     */
    private lateinit var mutexSaveCapture :Mutex
    private lateinit var mutexCalculateProgressProductList :Mutex
    private lateinit var mutexCalculateProgressMultimetric :Mutex
    private lateinit var mutexConditions :Mutex
    private lateinit var mutexPendingReports :Mutex
    private lateinit var muteReloadData :Mutex
    private lateinit var mutexUpdateProgress :Mutex
    private lateinit var mutexImageRecognition :Mutex
    /**
     * Each mutex guards its own operation, so two different ones can run at the same time. Code
     * that takes several of them should take them in the same order everywhere.
     */
    private lateinit var fmrMutex :Mutex

    /**
     * The flags and nullable fields below hold per-screen state in the ViewModel, so they persist
     * across configuration changes until the ViewModel is cleared.
     */
    private var currentViewIsProductView :Boolean = false
    private var currentMetricOfMultimetric: FactCaptureHolder? = null
    private var currentMultimetricList: ArrayList<FactCaptureHolder>? = null
    private var multimetricDataOnPageChange: Int?=null
    private var productDataOnSave: Int?=null

    /**
     * A value of 0 means no selection has been made yet. Readers should not treat 0 as a real id.
     */
    private var factElementReportIdSelectedForMultimetric: Int = 0
    private var productElementIdSelectedForMultimetric: Int = 0
    private var productOptionIdSelectedForMultimetric: Int = 0
    private var needSaveOnProductChange :Boolean = false

    /**
     * Holding a Bitmap here keeps its memory alive as long as the ViewModel. Setting it to null
     * releases the reference.
     */
    private var mCameraSettings: CameraSettings? = null
    private var imageSaved: Bitmap? = null

    internal lateinit var captureElementRepository: CaptureElementRepository
    internal lateinit var captureModuleRepository: CaptureModuleRepository
    internal lateinit var factModuleReportRepository: FactModuleReportRepository
    internal lateinit var factElementReportRepository: FactElementReportRepository
    internal lateinit var factElementReportDetailRepository: FactElementReportDetailRepository
    internal lateinit var placeRepository: PlaceRepository
    internal lateinit var parameterRepository: ParameterRepository
    internal lateinit var captureProductScopeRepository: CaptureProductScopeRepository
    internal lateinit var catalogRepository: CatalogRepository
    internal lateinit var attachmentRepository : AttachmentRepository
    internal lateinit var focusTaskRepository: FocusTaskRepository
    internal lateinit var fVisitRepository : FVisitRepository
    private lateinit var hubRepository: HubRepository
    internal lateinit var userRepository : UserRepository
    internal lateinit var visionRepository: VisionRepository
    private lateinit var notificationRepository :NotificationRepository
    internal lateinit var roleRepository :RoleRepository
    private lateinit var networkInternPolicyRepository: NetworkInternPolicyRepository
    internal lateinit var dProductRepository: DProductRepository
    /**
     * This duplicates the Application passed to AndroidViewModel, so it must be assigned
     * separately before it is used.
     */
    private lateinit var app : Application

    private lateinit var customReportRepository : CustomReportRepository
    private lateinit var moduleExhibitionScopeRepository: ModuleExhibitionScopeRepository
    private lateinit var moduleLocationScopeRepository: ModuleLocationScopeRepository
    private lateinit var modulePopMaterialScopeRepository: ModulePopMaterialScopeRepository
    private lateinit var modulePromotionScopeRepository: ModulePromotionScopeRepository


    internal lateinit var captureRepository: CaptureRepository
    internal lateinit var imageRecognitionRepository: ImageRecognitionRepository
    internal lateinit var padlockCaptureRepository: PadlockCaptureRepository
    internal lateinit var reportsRepository: ReportsRepository
    internal lateinit var sectionRepository: SectionRepository
    private lateinit var projectRepository :ProjectRepository
    private lateinit var localDataSource :CaptureModuleDAO
    private lateinit var capturePlanRepository: CapturePlanRepository
    internal lateinit var focusTaskCreatedRepository: FocusTaskCreatedRepository




    private lateinit var _projectId :MutableLiveData<Int>
    private lateinit var _isMultimetric :MutableLiveData<Boolean>
    private lateinit var _factElementReportId :MutableLiveData<Int>
    private lateinit var _factModuleReportId :MutableLiveData<Int>
    /**
     * The internal LiveData fields are writable from anywhere in the module. The private ones can
     * only be posted from inside this class.
     */
    internal lateinit var _saveAnswer :MutableLiveData<Boolean>

    /**
     * SimpleDateFormat keeps mutable state and is not thread-safe, so it must not be used from
     * several coroutines at once.
     */
    private lateinit var formatter : SimpleDateFormat
    /**
     * Each filter set is a list of filter groups, where each inner list is one group of
     * FilterCapture values.
     */
    private lateinit var DEFAULT_FILTERS : ArrayList<ArrayList<FilterCapture>>
    private lateinit var PRODUCT_LIST_FILTERS_WITH_MANUFACTURER: ArrayList<ArrayList<FilterCapture>>
    private lateinit var PRODUCT_LIST_FILTERSWITHOUT_MANUFACTURER: ArrayList<ArrayList<FilterCapture>>
    private lateinit var LIST_FILTERS_WITH_OWN : ArrayList<ArrayList<FilterCapture>>
    private lateinit var LIST_FILTERS_WITHOUT_OWN : ArrayList<ArrayList<FilterCapture>>
    private lateinit var defaultFiltersIds : ArrayList<Int>

    /**
     * The handler returns Unit?, so a call through ?.invoke yields null both when no handler is
     * set and when the handler returns null.
     */
    private var scanHandler:((barcode: String?) -> Unit?)?=null
    /**
     * Keeping the Job reference lets a running coroutine be cancelled. A stale reference is
     * harmless to cancel again.
     */
    private var  jobTest :Job?=null

    private lateinit var _oChangeFactCapture :MutableLiveData<Pair<Int, FactCaptureHolder>>
    private lateinit var _oChangeFactCaptureMetric :MutableLiveData<Pair<Int, FactCaptureHolder>>

    internal lateinit var _oChangeAllDataSetCurrentList :MutableLiveData<List<FactCaptureHolder>>
    internal lateinit var _onCheckingConditions :MutableLiveData<Boolean>
    internal lateinit var _onSendReports :MutableLiveData<Int>
    /**
     * The Int in the pair is nullable, so observers must handle a null value.
     */
    internal lateinit var _onConditionRepeatProcessing :MutableLiveData<Pair<FactCaptureHolder, Int?>>
    internal lateinit var _onChangeDoneInFact :MutableLiveData<FactCaptureHolder>
    internal lateinit var _onChangeSpecifFactOnAdapter :MutableLiveData<FactCaptureHolder>
    private lateinit var _factCaptureObserver :MutableLiveData<Triple<Int, FactCaptureHolder, Boolean>>
    private lateinit var _checkFiltersManufacturerAndBrands :MutableLiveData<FilterCapture?>

    internal lateinit var _notifyToMainListAnswersWasSucceddInProductList :MutableLiveData<Pair<Boolean, FactCaptureHolder>?>
    internal lateinit var _onReloadParentFerForRepetition :MutableLiveData<Pair<FactCaptureHolder, Boolean>>
    internal lateinit var _onReloadMultimetric :MutableLiveData<Boolean>
    private lateinit var _onReloadMultiplePhotos :MutableLiveData<FactCaptureHolder?>
    private lateinit var _updatePositionProductsAdapter :MutableLiveData<Pair<Int, FactCaptureHolder>>
    internal lateinit var _updateRankingCaptureHolder :MutableLiveData<FactCaptureHolder>

    /**
     * These listeners are held strongly by the ViewModel. If they capture a fragment, they must be
     * cleared when that fragment's view goes away, or the fragment leaks.
     */
    var changeCaptureDirectionListener : CaptureAbstractFragment.ChangeCaptureDirectionListener?=null
    var changeCaptureDirectionForProductListener : CaptureAbstractFragment.ChangeCaptureDirectionListener?=null
    private var pathImageSaved :String?=null
    private var factModuleReport : FactModuleReport?=null
    private lateinit var _qualityOfImagesIR :MutableLiveData<List<ImageRecognitionRepository.ImageQualityHolder>>

    private lateinit var stackCaptureElement :ArrayList<Int>

    private lateinit var _paidExhibitionWorkState: MutableLiveData<WorkInfo.State?>
    private lateinit var _photoCaptureUpdate: MutableLiveData<FactCaptureHolder>
    private lateinit var _precaptureWorkState: MutableLiveData<WorkInfo.State?>
    private lateinit var _irResultsWorkState: MutableLiveData<WorkInfo.State?>
    /**
     * This is read-only LiveData, so it cannot be posted to from here. Its value comes from
     * whatever source is assigned to it. The pair holds the product total and the done count.
     */
    private lateinit var countTotalProductAndTotalProductDoneLiveData: LiveData<Pair<Int, Int>>

    private lateinit var picturePathsForCreateExhibitions :ArrayList<String>
    /**
     * These nullable LiveData fields stay null until they are created. Callers must create them
     * before observing, or use a safe call.
     */
    private var createExhibitionPromotion : MutableLiveData<Boolean>?=null
    private lateinit var isExhWithSinglePhoto : MutableLiveData<Boolean>
    private var titleTask : MutableLiveData<String?>?=null
    private var isAvailableOrFront : MutableLiveData<Boolean>?=null


    /**
     * Keeping the filter or search Job lets a new query cancel the previous one, so results from a
     * stale query do not overwrite newer results.
     */
    private var jobFilterOrSearchInList : Job?=null
    private var isUsingExtScanner : MutableLiveData<Boolean?>?=null
    /**
     * The section at index 0 is treated as expanded by default.
     */
    private var indexSectionInGrouperExpanded = 0


    private lateinit var _indexClickedNavegation  :MutableLiveData<Pair<Int, String>>
    private lateinit var _showAttachmentFromCaptureModule  :MutableLiveData<Pair<Int, FactCaptureHolder?>>

    /**
     * This holds the current FactModuleReport, which may be null when no report is loaded.
     */
    private lateinit var _currentFactModuleReport :LiveData<FactModuleReport?>

    private lateinit var customReportStatus : MutableLiveData<Resource<Int>>
    private lateinit var observable : MutableLiveData<CustomReportData?>
}
