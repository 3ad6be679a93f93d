package com.rennetec.iii.ui.visits.capture

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.model.FactElementReport.FactCaptureHolder
import com.rennetec.iii.db.model.FactElementReportDetail
import com.rennetec.iii.db.model.FactModuleReport
import com.rennetec.iii.db.model.ImageRecognitionScene
import com.rennetec.iii.db.model.Role
import com.rennetec.iii.db.model.User
import com.rennetec.iii.enums.CaptureDataType
import com.rennetec.iii.enums.NetworkInternPolicy
import com.rennetec.iii.repository.FactElementReportDetailRepository
import com.rennetec.iii.repository.FactElementReportRepository
import com.rennetec.iii.repository.ImageRecognitionRepository
import com.rennetec.iii.repository.NetworkInternPolicyRepository
import com.rennetec.iii.repository.UserRepository
import com.rennetec.iii.repository.VisionRepository
import com.rennetec.iii.ui.visits.capture.customReport.CustomReportData
import com.rennetec.iii.utilities.booleanToInt
import com.fenvolin.visionlibrary.lib.VisionLib

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class CaptureViewModel(application: Application) : AndroidViewModel(application) {

    private lateinit var imageRecognitionRepository: ImageRecognitionRepository
    internal lateinit var userRepository: UserRepository
    internal lateinit var factElementReportRepository: FactElementReportRepository
    internal lateinit var factElementReportDetailRepository: FactElementReportDetailRepository
    internal lateinit var visionRepository: VisionRepository
    private lateinit var networkInternPolicyRepository: NetworkInternPolicyRepository

    val observable = MutableLiveData<CustomReportData>()
    val customReportStatus = MutableLiveData<Resource<Int>>()

    fun getPendingSceneForThisModule(fmrUUID: String) : LiveData<Pair<ArrayList<String>?, Boolean>>{
        val value: MutableLiveData<Pair<ArrayList<String>?, Boolean>> = MutableLiveData()
        viewModelScope.launch(Dispatchers.IO) {
            // Reports flagged with isDeleted == 1 are skipped, so deleted elements never count as
            // pending.
            val factCaptureList = factElementReportRepository.getFactCapturesByModule(fmrUUID).filter { it.factElementReport.isDeleted != 1 }

            // The list stays null when the module has no live captures, so the caller can tell
            // "nothing to check" from "checked, nothing pending".
            var pendingScene : ArrayList<String>? = if(factCaptureList.isNotEmpty()) ArrayList() else null
            var hasItem = false
            var hasNotAnswered = false
            for (fc in factCaptureList) {
                if(fc.captureElementWithData.captureElement.captureDataTypeId == CaptureDataType.IMAGE_RECOGNITION.index){
                    factElementReportRepository.commonLoadExtraData(fc)
                    if(fc.getDetails().isNotEmpty()){
                        for(frd in fc.getDetails()){
                            frd.imageRecognitionSceneWithSections?.let {
                                if(it.sections.isNotEmpty()) hasItem = true
                                // Only scenes whose isFinish is false are listed, but any scene
                                // with sections already sets hasItem.
                                if(!it.imageRecognitionScene.isFinish) pendingScene?.add("\n${fc.captureElementWithData.captureElement.elementDsc} - ${frd.titleAnSubtitleFromProductScope.first}")
                            } ?: run{
                                // Each detail without a scene overwrites this flag, so only the
                                // last such detail in the loop decides hasNotAnswered.
                                hasNotAnswered = frd.isNotApplicable == 1
                            }
                        }
                    }else{
                        // An image recognition element with no details at all is listed as pending
                        // and blocks the module.
                        pendingScene?.add("\n${fc.captureElementWithData.captureElement.elementDsc}")
                        hasItem = true
                    }
                }else{
                    // Submodule elements are never checked here; only plain capture types go
                    // through the answer count.
                    if(fc.captureElementWithData.captureElement.captureDataTypeId != CaptureDataType.SUBMODULE.index){
                        var numberAnswer = 0
                        for(frd in fc.getDetails()) {
                            numberAnswer += frd.numberAnswer.toInt()
                        }
                        if(fc.factElementReport.done != 1) {
                            pendingScene?.add("\n${fc.captureElementWithData.captureElement.elementDsc}")
                            hasItem = true
                        }
                        // An element whose details add up to zero answers blocks the module, even
                        // if it is marked done.
                        if(numberAnswer == 0) hasItem = true
                    }
                }
            }
            // The list is posted only when something blocks the module; otherwise the pair is
            // (null, false). For example, one unfinished scene with two sections gives
            // (["\nElement - Title"], true).
            value.postValue(Pair(if(hasNotAnswered || hasItem) pendingScene else null, hasNotAnswered || hasItem))
        }
        return value
    }

    /**
     * The repository posts the result to the returned LiveData itself, so observers get a value
     * only when it does.
     */
    fun finishFocusTaskModule(
        factModuleReport: FactModuleReport
    ) : MutableLiveData<Boolean>{
        val value = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.IO) {
            imageRecognitionRepository.finishFocusTaskModule(factModuleReport, factElementReportRepository, value)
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
            imageRecognitionRepository.reopenPlanorama(factCaptureHolder, imageRecognitionSceneWithSections, fmrUUID, value, factElementReportRepository)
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
            // runBlocking holds this IO thread until the repository call returns, so the whole
            // photo add runs on one worker; its result comes only through onCompletion.
            runBlocking {
                imageRecognitionRepository.addImageRecognitionSection(
                    onCompletion,
                    photoFile,
                    factCaptureHolder,
                    orientation,
                    productElementId,
                    sequenceX,
                    sequenceY,
                    activity,
                    extraName = extras
                )
            }
        }
    }

    fun getRole(roleId: Int) : LiveData<Role>{
        val value: MutableLiveData<Role> = MutableLiveData()
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.run {
                // When no role matches roleId, nothing is posted and observers never receive a
                // value.
                getRole(roleId)?.let { value.postValue(it) }
            }
        }
        return value
    }

    /**
     * This reads userRepository directly, so it throws if userRepository has not been set yet.
     */
    fun currentUser(): LiveData<User> = userRepository.userLive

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
        // getInt gives 0 when "offlineId" is missing, so the lookup below runs with 0.
        val offlineId = bundle.getInt("offlineId")
        viewModelScope.launch(Dispatchers.IO) {

            var frd = factElementReportDetailRepository.getFactElementReportDetailWithVisionVisitId(offlineId)
            // Vision data is loaded only when the detail already has a positive visionVisitId;
            // otherwise frd keeps whatever holder it had.
            if(frd.visionVisitId > 0){
                visionRepository.run {
                    // -1 is passed as the uuid here, unlike the visit-started branch, which passes
                    // the id from the bundle.
                    processVisionVisitPhotos(offlineId, -1, frd)
                    val visionVisit = getVisionVisit(frd.visionVisitId)
                    val canUpload = canAddPhoto(frd.visionVisitId)
                    // Segments are fetched only when the visit exists. The !! throws if
                    // getVisionSegments returns null for an existing visit.
                    val segments = visionVisit?.let { getVisionSegments(frd.visionVisitId)!! } ?: arrayListOf()
                    frd.visionVisitHolder =
                        VisionVisitHolder(
                            visionVisit,
                            canUpload,
                            segments
                        )
                }
            }

            // An action other than the two below posts nothing, so the returned LiveData stays
            // empty.
            when (action) {
                VisionLib.VISION_ACTION_BROADCAST_VISIT_STARTED -> {
                    val visionVisitId = bundle.getInt("visionVisitId")
                    visionRepository.processVisionVisitPhotos(offlineId = offlineId, uuid = visionVisitId)
                    mLiveData.postValue(Triple(action, visionVisitId, frd))
                }
                VisionLib.VISION_ACTION_BROADCAST_VISIT_FINISH -> {
                    val endedCorrectly = bundle.getBoolean("success")
                    mLiveData.postValue(
                        Triple(action, endedCorrectly.booleanToInt(), frd))
                    // A failed finish switches the policy to OFFLINE_UNTIL_VISION after the result
                    // is posted, so observers may react before the policy changes.
                    if(!endedCorrectly) networkInternPolicyRepository.changePolicy(NetworkInternPolicy.OFFLINE_UNTIL_VISION)
                }
            }
        }
        return mLiveData
    }
}
