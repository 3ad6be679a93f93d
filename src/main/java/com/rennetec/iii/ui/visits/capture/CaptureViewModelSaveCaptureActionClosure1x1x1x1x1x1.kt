/*
 * Refreshes an edited capture in the in-memory list and posts UI notifications, all while holding
 * the model's muteReloadData lock. When isMetric is true, it finds the edited capture's parent in
 * parentList, recalculates validity, and replaces the capture in the list. It then posts either
 * the multimetric parent, with fresh progress, or the capture itself. When isMetric is false, the
 * capture becomes the parent candidate only if it has an owner UUID. Finally, if the candidate's
 * owner is a SUBMODULE with a parent of its own, that parent is also posted to
 * _notifyToMainListAnswersWasSucceddInProductList.
 */
package com.rennetec.iii.ui.visits.capture

import android.util.Log
import com.rennetec.iii.db.model.FactElementReport.FactCaptureHolder
import com.rennetec.iii.enums.CaptureDataType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

class CaptureViewModelSaveCaptureActionClosure1x1x1x1x1x1(
    private val model: CaptureViewModel,
    private val isMetric: Boolean,
    private val parentList: ArrayList<FactCaptureHolder>?,
    private val factCaptureHolder: FactCaptureHolder
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Holding muteReloadData serializes this whole block with any other code that locks the
        // same mutex, so list edits and posts from two saves cannot interleave.
        model.muteReloadData.withLock {

            var possibleParentCaptureHolder: FactCaptureHolder? = null

            var shouldUpdateUIParent = false

            if (isMetric) {

                /*
               * Look up the parent of the edited capture in the in-memory data list.
               * */
                possibleParentCaptureHolder =
                    parentList?.firstOrNull { it.factElementReport.fElementReportId == factCaptureHolder.factElementReport.fElementReportOwnerId }

                // Validity is recalculated on the edited holder before it is copied into
                // parentList, so the list receives the updated holder.
                model.factElementReportRepository.preCalculateIsValid(
                    factCaptureHolder
                )
                Log.d("STOIII_CAPTURE", "TIME OBSERVER 7")

                /*
               * Ya que sabemos que el factCaptureHolder pasado por el parametro fue recién editado
               * actualizamos la captura en la actual dataSet.
               * */
                parentList?.run {
                    // With a null parentList nothing is replaced; the later fallback lookup then
                    // also finds no parent.
                    CaptureUtils.replaceFactInList(this, factCaptureHolder)
                }

                /*
                * Preguntamos por si la captura editada tiene un parent (FactCaptureHolder) multimetrico y si
                * hay una lista multimetrica actual
                * */
                if (possibleParentCaptureHolder != null &&
                    possibleParentCaptureHolder.captureElementWithData.captureElement.captureDataTypeId == CaptureDataType.MULTIMETRICS.index &&
                    model.currentMultimetricList != null
                ) {
                    // Progress is measured against the model's currentMultimetricList rather than
                    // parentList, which is why the branch also requires that list to be non-null.
                    possibleParentCaptureHolder.multimetricProgress =
                        model.factElementReportRepository.getProgressMultimetric(
                            possibleParentCaptureHolder,
                            model.currentMultimetricList as List<FactCaptureHolder>
                        )

                    /*
                    * Reload the parent's extra data so the UI sees its updated values
                    * */
                    model.factElementReportRepository.commonLoadExtraData(
                        possibleParentCaptureHolder
                    )
                    // The UI gets the multimetric parent instead of the edited child, so the
                    // parent row shows the new progress.
                    model._notifyToMainListAnswersWasSucceddInProductList.postValue(
                        Pair(
                            true,
                            possibleParentCaptureHolder
                        )
                    )
                } else {
                    model._notifyToMainListAnswersWasSucceddInProductList.postValue(
                        Pair(
                            true,
                            factCaptureHolder
                        )
                    )
                }

                // Fallback when no parent matched: if every entry in parentList shares one owner
                // UUID, the first entry stands in as the candidate. For example, three holders all
                // owned by the same UUID give a group of size 1, so group[0] is chosen. A null
                // list gives a null group and an empty list gives size 0; both leave the candidate
                // null.
                possibleParentCaptureHolder = if (possibleParentCaptureHolder == null) {
                    val group =
                        parentList?.distinctBy { it.factElementReport.fElementReportOwnerUUID }
                    if (group?.size == 1) {
                        shouldUpdateUIParent = true
                        group[0]
                    } else possibleParentCaptureHolder
                } else possibleParentCaptureHolder

            } else {
                // An empty owner UUID means there is no owner to look up, so the submodule step
                // below is skipped.
                if (factCaptureHolder.factElementReport.fElementReportOwnerUUID.isNotEmpty()) {
                    shouldUpdateUIParent = true
                    possibleParentCaptureHolder = factCaptureHolder
                }else{
                    possibleParentCaptureHolder = null
                }
            }

            Log.d("STOIII_CAPTURE", "TIME OBSERVER 8")
            // The owner UUID is checked again because the metric fallback may have picked an entry
            // whose owner UUID is empty.
            if (shouldUpdateUIParent && possibleParentCaptureHolder != null
                && possibleParentCaptureHolder.factElementReport.fElementReportOwnerUUID.isNotEmpty()
            ) {
                // The !! throws NullPointerException if no capture exists for the owner UUID.
                val holderSubmoduleDetail =
                    model.factElementReportRepository.getFactCapturesByFerUUID(possibleParentCaptureHolder.factElementReport.fElementReportOwnerUUID)!!
                val holderPossibleParentCaptureSubmodule =
                    model.factElementReportRepository.getFactCapturesByFerUUID(holderSubmoduleDetail.factElementReport.fElementReportParentUUID)

                // The grandparent is posted only when the owner is a SUBMODULE capture whose
                // parent UUID resolves; otherwise nothing more is sent.
                if (holderSubmoduleDetail.captureElementWithData.captureElement.captureDataTypeId == CaptureDataType.SUBMODULE.index && holderPossibleParentCaptureSubmodule != null) {
                    model._notifyToMainListAnswersWasSucceddInProductList.postValue(
                        Pair(
                            true,
                            holderPossibleParentCaptureSubmodule
                        )
                    )
                }
            }
        }
    }
}
