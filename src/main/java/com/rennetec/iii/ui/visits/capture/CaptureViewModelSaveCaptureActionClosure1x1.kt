/*
 * Saves one capture answer while holding the view model's save mutex, so only one save runs at a
 * time. It resolves a product option and element, preferring the ids passed in and otherwise
 * taking the view model's multimetric selection. It reads the matching product scope from the
 * repository, or builds one in memory, and passes it to processAnswer. Only when processAnswer
 * returns true does it refresh image-recognition data and ranking data, swap the saved holder into
 * the shown lists, post true to both LiveData objects and launch the follow-up closure with the
 * same scope reference.
 */
package com.rennetec.iii.ui.visits.capture

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.db.model.CaptureProductScope
import com.rennetec.iii.db.model.FactElementReport.FactCaptureHolder
import com.rennetec.iii.db.model.FactElementReportDetail
import com.rennetec.iii.enums.CaptureDataType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.atomic.AtomicReference

/**
 * Receives its coroutine scope on invoke, and launches the follow-up into that scope.
 */
internal class CaptureViewModelSaveCaptureActionClosure1x1(
    private val model: CaptureViewModel,
    private val productOptionId: Int,
    private val productElementId: Int,
    private val factCaptureHolder: FactCaptureHolder,
    private val value: String,
    private val photoPath: String,
    private val photosForDeleted: HashMap<Int, String>,
    private val positionDetail: Int,
    private val isMetric: Boolean,
    private val isValid: Boolean,
    private val isDeleted: Boolean,
    private val isNotApplicable: Boolean,
    private val detail: FactElementReportDetail?,
    private val captureModuleTypeId: Int,
    private val isFromPreCapture: Boolean,
    private val preDetails: List<FactElementReportDetail>?,
    private val currentList: ArrayList<FactCaptureHolder>?,
    private val mutableLiveData: MutableLiveData<Boolean>,
    private val moduleSectionId: Int,
    private val parentList: ArrayList<FactCaptureHolder>?,
    private val visitUUID: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The follow-up coroutine is only launched, not awaited, so the lock is released when this
        // block ends and does not cover the follow-up.
        model.mutexSaveCapture.withLock {
            // Shared with the follow-up coroutine launched after a successful save
            val productElement = AtomicReference<CaptureProductScope?>(null)

            Log.d("STOIII_CAPTURE", "TIME OBSERVER 1")
            // Each pair must have both ids positive, but the two sources can mix. For example,
            // option 7 and element 0 passed in, with the model holding element 12 and option 3,
            // resolve to option 7 and element 12. If neither pair qualifies, the scope stays null
            // and processAnswer receives null.
            if ((productOptionId > 0 && productElementId > 0) ||
                (model.productElementIdSelectedForMultimetric > 0 && model.productOptionIdSelectedForMultimetric > 0)
            ) {

                val prodOptionCurrent = if (productOptionId > 0)
                    productOptionId else model.productOptionIdSelectedForMultimetric

                val prodElemCurrent = if (productElementId > 0)
                    productElementId else model.productElementIdSelectedForMultimetric

                // The lookup takes its project id from factElementReport.
                productElement.set(
                    model.captureProductScopeRepository.getCaptureProductScope(
                        factCaptureHolder.factElementReport.projectId, prodElemCurrent, prodOptionCurrent)
                )

                // No stored scope: build one in memory so the answer still carries product data;
                // its first argument adds the option id to the resolved element id,
                // prodElemCurrent.
                if (productElement.get() == null) {
                    // With option 3 and element 12 the first argument is 15. This scope takes its
                    // project id from the capture element rather than the report.
                    productElement.set(
                        CaptureProductScope(
                            (prodOptionCurrent + prodElemCurrent),
                            factCaptureHolder.captureElementWithData.captureElement.projectId,
                            prodOptionCurrent,
                            factCaptureHolder.captureElementWithData.captureElement.captureElementId,
                            prodElemCurrent
                        )
                    )
                    Log.d("STOIII_CAPTURE", "CaptureProductScope virtual \n ${productElement.get()} ")
                }
            }
            Log.d("STOIII_CAPTURE", "TIME OBSERVER 2")
            // The photos marked for deletion are attached after construction, because the
            // constructor does not take them.
            val holderAnswerCapture =
                HolderAnswerCapture(value, null, photoPath)
            holderAnswerCapture.photosForDeleted = photosForDeleted

            // The returned flag gates every step below. On false nothing is posted, so neither
            // LiveData ever receives false from this closure.
            val result = model.factElementReportDetailRepository.processAnswer(
                positionDetail,
                factCaptureHolder,
                holderAnswerCapture,
                isMetric,
                isValid,
                isDeleted,
                isNotApplicable,
                detail,
                productElement.get(),
                captureModuleTypeId,
                isFromPreCapture,
                preDetails
            )
            Log.d("STOIII_CAPTURE", "TIME OBSERVER 3")
            if (result) {
                // The data type is matched by comparing the stored type id with the enum's index.
                if (factCaptureHolder.captureElementWithData.captureElement.captureDataTypeId == CaptureDataType.IMAGE_RECOGNITION.index) {
                    model.factElementReportRepository.loadVisionVisits(factCaptureHolder)
                }

                Log.d("STOIII_CAPTURE", "FACT after save = $factCaptureHolder")

                if (factCaptureHolder.captureElementWithData.captureElement.captureDataTypeId == CaptureDataType.LIST_RANKING.index) {
                    model._updateRankingCaptureHolder.postValue(factCaptureHolder)
                }

                // The list is read from the model again on the next line. Only the save mutex is
                // held while it is read.
                if (model.currentMultimetricList != null) {
                    CaptureUtils.replaceFactInList(model.currentMultimetricList!!, factCaptureHolder)
                }
                currentList?.let {
                    CaptureUtils.replaceFactInList(
                        it,
                        factCaptureHolder
                    )
                }
                // postValue is used because this can run off the main thread; observers get the
                // value later on the main thread.
                model._saveAnswer.postValue(result)
                mutableLiveData.postValue(result)
                Log.d("STOIII_CAPTURE", "TIME OBSERVER 4")
                // The follow-up receives the AtomicReference itself rather than its current value.
                scope.launch(
                    block = CaptureViewModelSaveCaptureActionClosure1x1x1x1(
                        model,
                        isMetric,
                        positionDetail,
                        factCaptureHolder,
                        moduleSectionId,
                        currentList,
                        parentList,
                        detail,
                        productElement,
                        visitUUID
                    )
                )
            }
        }
    }
}
