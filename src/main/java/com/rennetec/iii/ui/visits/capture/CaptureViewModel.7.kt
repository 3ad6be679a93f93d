package com.rennetec.iii.ui.visits.capture

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.db.model.FactElementReport.FactCaptureHolder
import com.rennetec.iii.db.model.FactElementReportDetail
import com.rennetec.iii.repository.FactElementReportDetailRepository
import com.rennetec.iii.repository.FactElementReportRepository
import com.rennetec.iii.repository.FactModuleReportRepository
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.iii.utilities.booleanToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class CaptureViewModel(application: Application) : AndroidViewModel(application) {
    private val factModuleReportRepository: FactModuleReportRepository? =
        FactModuleReportRepository.getInstance(getApplication())
    private val factElementReportRepository: FactElementReportRepository =
        FactElementReportRepository.getInstance(getApplication())
    private val factElementReportDetailRepository: FactElementReportDetailRepository =
        FactElementReportDetailRepository.getInstance(getApplication())

    /**
     * Progress updates are launched from several places at once, for example three or four from
     * one repetition check. The mutex runs them one at a time so their recalculations do not
     * interleave.
     */
    val mutexUpdateProgress = Mutex()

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
        photosForDeleted: HashMap<Int, String>,
        detail: FactElementReportDetail?,
        currentList: ArrayList<FactCaptureHolder>?,
        parentList: ArrayList<FactCaptureHolder>?,
        productOptionId: Int,
        productElementId: Int = 0,
        visitUUID: String,
        isFromPreCapture: Boolean = false,
        preDetails: List<FactElementReportDetail>? = null,
        runOnCoroutine: Boolean = false
    ): MutableLiveData<Boolean> {
        Log.d("STOIII_CAPTURE", "FACT before save = $factCaptureHolder")

        val mutableLiveData = MutableLiveData<Boolean>()

        // The save is a suspend call, so runBlocking lets the same block run on either a plain
        // thread or an IO coroutine. It blocks that worker, never the caller, until
        // saveCaptureCoroutine returns.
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
        // With runOnCoroutine the work is tied to viewModelScope and is cancelled when the
        // ViewModel is cleared. Otherwise a raw Thread runs it and is not tied to the ViewModel's
        // lifetime.
        if (runOnCoroutine) {
            Log.d("STOIII_CAPTURE", "Run in coroutine")
            viewModelScope.launch(Dispatchers.IO) { action() }
        } else {
            Log.d("STOIII_CAPTURE", "Run in thread")
            Thread { action() }.start()
        }
        // This is returned before the background save runs, so it holds no value yet. The same
        // instance is handed to saveCaptureCoroutine.
        return mutableLiveData
    }

    /**
     * Up to four related reports are rechecked: the owner's own report, that report's parent, the
     * owner's parent and the owner's owner. A level is reloaded only if its stored done flag no
     * longer matches the recomputed one.
     */
    fun checkParentDoneForRepetitions(
        subModuleOwnerUUID: String,
        onCompletition: (Boolean) -> Unit
    ) {
        try {
            viewModelScope.launch(Dispatchers.IO) {
                // If no report exists for the UUID, nothing is checked and no reload is posted.
                val factOwner =
                    factElementReportRepository.getSingleFactElementReportByUUID(subModuleOwnerUUID)
                        ?: return@launch

                val parentFEROwnerList =
                    factElementReportRepository.getFactElementReportById(factOwner.fElementReportId)
                if (parentFEROwnerList != null) {
                    val dataDoneDbListOwner = parentFEROwnerList.factElementReport.done
                    val done = factElementReportRepository.checkDone(parentFEROwnerList)
                    // done is stored as an Int and checkDone returns a Boolean, so both are
                    // compared as 0/1. Equal values mean no reload, progress update or post for
                    // this level.
                    if (dataDoneDbListOwner != done.booleanToInt()) {
                        factElementReportRepository.commonLoadExtraData(parentFEROwnerList)
                        // Passing null facts and isMetric false makes the progress update work
                        // from the stored module data alone.
                        updateProgressModuleIfIsNecessary(null, parentFEROwnerList, false)
                        _onReloadParentFerForRepetition.postValue(Pair(parentFEROwnerList, true))
                    }

                    // The grandparent is looked up through the parent's own parent id, even when
                    // the parent's done flag was unchanged.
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
            // launch returns at once, so this callback fires before any of the checks above have
            // run.
            onCompletition(true)
        } catch (caught: Exception) {
            FieldLog.e(
                "repetition", "Error from check done in repetition ", saveToFile = true, caught = caught
            )
        }
    }

    private lateinit var _onReloadParentFerForRepetition: MutableLiveData<Pair<FactCaptureHolder, Boolean>>
    /**
     * The done check runs on the IO dispatcher and is cancelled with the ViewModel.
     */
    fun updateDoneIfIsNecessary(factCaptureHolder: FactCaptureHolder) {
        viewModelScope.launch(Dispatchers.IO) { runUpdateDoneIfIsNecessary(factCaptureHolder) }
    }

    fun updateProgressModuleIfIsNecessary(
        currentFacts: List<FactCaptureHolder>? = null,
        factCaptureHolder: FactCaptureHolder,
        isMetric: Boolean,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // The whole read-and-update runs under the lock, so two updates for the same module
            // cannot overlap.
            mutexUpdateProgress.withLock {
                // Only holders with a real scope touch the visit's errors and module progress.
                // Other holders leave everything unchanged.
                if (factCaptureHolder.hasRealScope()) {
                    // Errors are recalculated before progress, so the progress update sees this
                    // visit's current error state.
                    factElementReportDetailRepository.updateFixErrors(factCaptureHolder.visitRouteFlat!!.fVisit.uuid)
                    factModuleReportRepository!!.updateProgressFModule(
                        currentFacts,
                        isMetric,
                        factCaptureHolder.factModuleReport.fModuleReportId,
                        factCaptureHolder.captureElementWithData.captureElement.projectId,
                        visitUUID = factCaptureHolder.factModuleReport.visitUUID
                    )
                }
            }
        }
    }

    /**
     * The sons' data is refreshed off the main thread on IO. Callers get no completion signal.
     */
    fun updateSonsData(sonsToUpdateDataOnAdapter: ArrayList<FactElementReport>) {
        viewModelScope.launch(Dispatchers.IO) {
            runUpdateSonsData(sonsToUpdateDataOnAdapter)
        }
    }
}
