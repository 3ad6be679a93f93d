package com.rennetec.iii.ui.visits.capture

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.model.CaptureElement
import com.rennetec.iii.db.model.Catalog
import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.enums.CaptureDataType
import com.rennetec.iii.enums.CatalogType
import com.rennetec.iii.enums.PreferenceEnum
import com.rennetec.iii.enums.SendStatus
import com.rennetec.iii.repository.CaptureElementRepository
import com.rennetec.iii.repository.FactElementReportDetailRepository
import com.rennetec.iii.repository.FactElementReportRepository
import com.rennetec.iii.repository.FactModuleReportRepository
import com.rennetec.iii.repository.ParameterRepository
import com.rennetec.iii.repository.ProjectRepository
import com.rennetec.iii.repository.RoleRepository
import com.rennetec.iii.ui.visits.ActionsType
import com.rennetec.libraries.camera.CameraSettings
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CaptureViewModel(application: Application) : AndroidViewModel(application) {

    private var mCameraSettings: CameraSettings? = null

    lateinit var captureElementRepository: CaptureElementRepository
    lateinit var factModuleReportRepository: FactModuleReportRepository
    lateinit var factElementReportRepository: FactElementReportRepository
    lateinit var factElementReportDetailRepository: FactElementReportDetailRepository
    lateinit var parameterRepository: ParameterRepository
    lateinit var roleRepository: RoleRepository
    private lateinit var projectRepository: ProjectRepository

    private lateinit var formatter: SimpleDateFormat

    /**
     * This must be assigned before addSubmodule is called. It is true while limits are checked and
     * rows are written, and false on every exit path.
     */
    lateinit var _onCheckingConditions: MutableLiveData<Boolean>

    fun addSubmodule(
        moduleSectionId: Int,
        factCaptureHolder: FactElementReport.FactCaptureHolder
    ): MutableLiveData<Boolean> {
        val liveData = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.IO) {
            _onCheckingConditions.postValue(true)
            factElementReportRepository.loadSubmodules(factCaptureHolder)
            val submodulesByModuleSection =
                factCaptureHolder.submodules
            // The new submodule takes the index after the highest existing one
            val nextIndexSubModule =
                submodulesByModuleSection.map { it.factElementReport.reportIndex }.max() + 1
            // Only submodules with a non-negative reportIndex count toward the limit. The next
            // index still comes from the highest index of all of them. With indices 0, 1 and 2 the
            // new index is 3 and the count is 3.
            val realSubmoduleCount =
                submodulesByModuleSection.count { it.factElementReport.reportIndex >= 0 }
            val captureElement = factCaptureHolder.captureElementWithData.captureElement
            val subCaptureElements = captureElementRepository.getCaptureElementsSons(
                captureElement.projectId,
                captureElement.captureModuleVersionId,
                captureElement.captureElementId
            ).filter {
                it.captureDataTypeId == CaptureDataType.SUBMODULE.index
            }

            // The limit is checked against the count after this addition: 3 existing gives "4".
            val isVerify = CaptureUtils.verifyLimits(
                null,
                factCaptureHolder,
                (realSubmoduleCount + 1).toString(),
                CaptureDataType.valueOfEnum(captureElement.captureDataTypeId)
            )
            // When the limit fails nothing is written. The checking flag is cleared and the caller
            // receives false.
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
            // One row is added for each SUBMODULE-typed child element, and all of them share
            // nextIndexSubModule. Extra data is reloaded after each add so the holder reflects the
            // new rows.
            subCaptureElements.forEach {
                factElementReportRepository.addSubmodule(
                    nextIndexSubModule,
                    moduleSectionId,
                    it,
                    factCaptureHolder
                )
                factElementReportRepository.commonLoadExtraData(factCaptureHolder)
            }
            // firstDetail must already be loaded on the holder. numberAnswer takes the submodule
            // count after the new rows were loaded, and NOT_SEND queues the detail to be sent
            // again.
            val firstDetail = factCaptureHolder.firstDetail!!
            firstDetail.numberAnswer = factCaptureHolder.submodules.size
            firstDetail.sendStatus = SendStatus.NOT_SEND.index
            // The formatted time is parsed as a Long, so the formatter pattern must produce digits
            // only. formatter must be initialised before this runs.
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
            // The LiveData receives its result from deleteSubmoduleInBackground, which runs on the
            // IO dispatcher.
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

    /**
     * Progress for the module is added when the element becomes done and was not yet counted. It
     * is removed whenever the element was already counted, whatever isDone now returns.
     * avoidProgressFromMethod suppresses this element's own update.
     */
    private fun isDoneWithProgress(factCaptureHolder: FactElementReport.FactCaptureHolder, wasAlreadyCounted: Boolean,
        avoidProgressFromMethod: Boolean = false
    ) {
        val isDone = factElementReportRepository.checkDone(factCaptureHolder)
        var isAvoidProgressActivated = avoidProgressFromMethod

        // An owner id of -1 means the element has no owner.
        if (factCaptureHolder.factElementReport.fElementReportOwnerId != -1) {
            val parentFerId = factCaptureHolder.factElementReport.fElementReportOwnerId
            val parentFer = factElementReportRepository.getFactCaptureByFerID(
                parentFerId,
                factCaptureHolder.factElementReport.projectId
            )
            val isParentSubmodule = parentFer.captureElementWithData.captureElement.captureDataTypeId == CaptureDataType.SUBMODULE.index
            // Inside a submodule the progress is counted on the submodule and its parent module instead
            if(isParentSubmodule) {
                // The submodule owner is re-evaluated with its own update suppressed. Its parent
                // module is then updated using its stored done flag, and this element's own update
                // is skipped.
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

    /**
     * Loading is posted first, then success with the resolved settings.
     */
    fun loadCaptureCameraSettings(factCaptureHolder: FactElementReport.FactCaptureHolder): MutableLiveData<Resource<CameraSettings>> {
        val liveData = MutableLiveData<Resource<CameraSettings>>()
        viewModelScope.launch(Dispatchers.IO) {
            // Settings are resolved once and reused for the lifetime of this ViewModel, so later
            // parameter changes are not picked up here.
            if (mCameraSettings != null) {
                liveData.postValue(Resource.success(mCameraSettings!!))
            } else {
                liveData.postValue(Resource.loading(null))
                val projectId = factCaptureHolder.factElementReport.projectId
                // A missing visit or role falls back to the text "Unknown" rather than null.
                val placeId = factCaptureHolder.visitRouteFlat?.fVisit?.placeId?.toString() ?: "Unknown"
                val roleId = factCaptureHolder.visitRouteFlat?.role?.id?.toString() ?: "Unknown"
                val maximumWeight = parameterRepository.getParameter(
                    PreferenceEnum.maximumWeightPhoto,
                    projectId, 1
                ).value.toInt()
                // This parameter and timeOutPhoto are read without a project id. The other camera
                // parameters are read with projectId and 1.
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
        // This runs in GlobalScope, so it continues after the ViewModel is cleared.
        GlobalScope.launch(Dispatchers.IO) {
            // The project is taken from the selected role, not from a capture holder. A selected
            // role and its project must exist.
            val roleId = roleRepository.getRoleSelected()!!
            val projectId = projectRepository.getProjectById(roleId.projectId)!!.id
            // These reads pass 2 as the third argument, where loadCaptureCameraSettings passes 1.
            val maximumWeight = parameterRepository.getParameter(
                PreferenceEnum.maximumWeightPhoto, projectId,
                2
            ).value.toInt()
            val toRotate = parameterRepository.getParameter(
                PreferenceEnum.adjustPhoto, projectId,
                2
            ).value.toInt() == 1
            // The pair holds the maximum weight and whether the photo is rotated.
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

    /**
     * The result is posted as a Resource from loadCatalogForExhibition on the IO dispatcher.
     */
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

}
