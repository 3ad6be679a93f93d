package com.rennetec.iii.ui.visits.capture

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import com.rennetec.iii.db.model.FactElementReport.FactCaptureHolder
import com.rennetec.iii.db.model.FactModuleReport
import com.rennetec.iii.db.model.product.DProduct
import com.rennetec.iii.enums.CaptureDataType
import com.rennetec.iii.enums.FilterCapture
import com.rennetec.iii.repository.CaptureElementRepository
import com.rennetec.iii.repository.CaptureModuleRepository
import com.rennetec.iii.repository.FactElementReportDetailRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class CaptureViewModel(application: Application) : AndroidViewModel(application) {
    var currentViewIsProductView: Boolean = false
    var changeCaptureDirectionListener: CaptureAbstractFragment.ChangeCaptureDirectionListener? =
        null
    var changeCaptureDirectionForProductListener: CaptureAbstractFragment.ChangeCaptureDirectionListener? =
        null
    var needSaveOnProductChange = false
    var productDataOnSave: Int? = null
    var multimetricDataOnPageChange: Int? = null
    var productElementIdSelectedForMultimetric: Int = 0
    var productOptionIdSelectedForMultimetric: Int = 0
    var factElementReportIdSelectedForMultimetric: Int = 0
    var currentMultimetricList: ArrayList<FactCaptureHolder>? = null
    var currentMetricOfMultimetric: FactCaptureHolder? = null
    var factModuleReport: FactModuleReport? = null

    private lateinit var captureModuleRepository: CaptureModuleRepository
    private lateinit var captureElementRepository: CaptureElementRepository
    private lateinit var factElementReportDetailRepository: FactElementReportDetailRepository

    val mutexPendingReports: Mutex = Mutex()
    val muteReloadData: Mutex = Mutex()
    val mutexUpdateProgress: Mutex = Mutex()
    val mutexImageRecognition: Mutex = Mutex()
    val fmrMutex: Mutex = Mutex()

    lateinit var DEFAULT_FILTERS: ArrayList<ArrayList<FilterCapture>>
        private set
    lateinit var PRODUCT_LIST_FILTERS_WITH_MANUFACTURER: ArrayList<ArrayList<FilterCapture>>
        private set
    lateinit var PRODUCT_LIST_FILTERSWITHOUT_MANUFACTURER: ArrayList<ArrayList<FilterCapture>>
        private set

    var scanHandler: (String) -> Unit = {}

    /**
     * Two chained switchMaps: a new project id swaps the first source, and each pair it emits
     * swaps the counting flow, so only the latest project's counts are observed.
     */
    val countTotalProductAndTotalProductDoneLiveData: LiveData<Pair<Int, Int>> =
        bottomNavigationController.projectId.switchMap {
            factElementReportDetailRepository
                .countTotalProductAndTotalProductDoneLiveData(
                    it,
                )
        }.switchMap { f ->
            val (n: Int?, b: Boolean?) = f
            (factElementReportDetailRepository.countTotalProductAndCountTotalProductDoneFlow(
                n ?: 0,
                b ?: false
            ).asLiveData(
                viewModelScope.coroutineContext
            ))
        }

    val _oChangeFactCaptureMetric = MutableLiveData<Pair<Int, FactCaptureHolder>>()

    val _onReloadMultiplePhotos = MutableLiveData<FactCaptureHolder>()
    var imageSaved: Bitmap? = null

    val _updatePositionProductsAdapter =
        MutableLiveData<Pair<Int, FactCaptureHolder>>()

    var pathImageSaved: String = ""

    val stackCaptureElement: ArrayList<Int> = arrayListOf()

    /**
     * Each call returns a new LiveData filled once from the IO dispatcher; observers of an earlier
     * call never see later results.
     */
    fun getManufacturerWithBrands(factCaptureHolder: FactCaptureHolder) =
        MutableLiveData<ArrayList<DProduct.DProductASManufacturerWithBrand>>().apply {
            viewModelScope.launch(Dispatchers.IO) {
                postValue(
                    factElementReportDetailRepository.getManufacturerWithBrands(
                        factCaptureHolder
                    )
                )
            }
        }

    /**
     * Element ids are read in stack order, and ids with no capture element for the project are
     * skipped, so the list can be shorter than the stack.
     */
    fun getStackCaptureElementDSC(projectId: Int) =
        MutableLiveData<java.util.ArrayList<String>>().apply {
            viewModelScope.launch(Dispatchers.IO) {
                val stack = arrayListOf<String>()
                // The stack is read on an IO thread while push and pop may run elsewhere; the list
                // has no synchronisation of its own.
                stackCaptureElement.forEach {
                    captureElementRepository.getCaptureElement(
                        it,
                        projectId
                    )?.let { it1 ->
                        stack.add(it1.elementDsc)
                    }
                }
                postValue(stack)
            }
        }

    /**
     * Pushing records the element being entered; popBackStackCaptureElement undoes the latest
     * push.
     */
    fun stackCaptureElement(elementId: Int) {
        stackCaptureElement.add(elementId)
    }

    fun popBackStackCaptureElement() {
        // removeLast throws on an empty list, so every pop must follow a matching push.
        stackCaptureElement.removeLast()
    }

    private val _paidExhibitionWorkState = MutableLiveData<WorkInfo.State>()
    /**
     * The getter returns the backing MutableLiveData itself, so callers can post to it as well as
     * observe it.
     */
    val paidExhibitionWorkState: MutableLiveData<WorkInfo.State>
        get() = _paidExhibitionWorkState
    private val _photoCaptureUpdate = MutableLiveData<FactCaptureHolder>()
    val photoCaptureUpdate: MutableLiveData<FactCaptureHolder>
        get() = _photoCaptureUpdate
    private val _precaptureWorkState = MutableLiveData<WorkInfo.State>()
    val precaptureWorkState: MutableLiveData<WorkInfo.State>
        get() = _precaptureWorkState
    private val _irResultsWorkState = MutableLiveData<WorkInfo.State>()
    val irResultsWorkState: MutableLiveData<WorkInfo.State>
        get() = _irResultsWorkState
    val picturePathsForCreateExhibitions = arrayListOf<String>()
    var createExhibitionPromotion: MutableLiveData<Boolean> = MutableLiveData()
    val isExhWithSinglePhoto: MutableLiveData<Boolean> = MutableLiveData()

    // Posts whether the first picture element of the module allows multiple photos (true when there is none)
    fun multiplePhotoForExhibitions(moduleId: Int, projectId: Int) =
        MutableLiveData<Boolean>().apply {
            viewModelScope.launch(Dispatchers.IO) {
                // The module lookup passes true as its third argument; its version selects which
                // initial capture elements are checked.
                captureModuleRepository.getCaptureModuleById(
                    moduleId,
                    projectId,
                    true
                ).let {
                    val captureElements =
                        captureElementRepository.getInitialCaptureElements(
                            projectId,
                            it.captureModuleVersion,
                        )
                    // Only the first element of picture data type decides the answer; any later
                    // picture elements are ignored.
                    captureElements.firstOrNull { el -> el.captureDataTypeId == CaptureDataType.PICTURE.index }
                        .let {
                            // A multiplePhotos value of exactly 1 means multiple photos are
                            // allowed; any other value posts false.
                            postValue(it == null || it.multiplePhotos == 1)
                        }

                }
            }
        }

    var titleTask: MutableLiveData<String> = MutableLiveData()
    var isAvailableOrFront: MutableLiveData<Boolean> = MutableLiveData()
    var isUsingExtScanner: MutableLiveData<Boolean> = MutableLiveData()
    var indexSectionInGrouperExpanded: Int = 0

    val _indexClickedNavegation = MutableLiveData<Pair<Int, String>>()

    val _showAttachmentFromCaptureModule: MutableLiveData<Pair<Int, FactCaptureHolder>> =
        MutableLiveData()


}
