/*
 * Deletes one given submodule or, when none is given, every submodule of a capture holder, and
 * posts the outcome to a Boolean LiveData. Each deletion raises the view model's
 * checking-conditions flag and runs the repetition check first. It then stores the remaining
 * submodule count in the holder's first detail. The loop stops at the first failed deletion, and
 * only a full run calls checkDone.
 */
package com.rennetec.iii.ui.visits.capture

import androidx.lifecycle.MutableLiveData

import com.rennetec.iii.db.model.FactElementReport

import kotlinx.coroutines.CoroutineScope

internal class CaptureViewModelDeleteSubmoduleClosure(
    private val submoduleSingle: FactElementReport.FactCaptureHolder?,
    private val factCaptureHolder: FactElementReport.FactCaptureHolder,
    private val viewModel: CaptureViewModel,
    private val result: MutableLiveData<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The loop walks this separate list instead of factCaptureHolder.submodules, whose size is
        // read again after each deletion.
        val submodulesToDelete = ArrayList<FactElementReport.FactCaptureHolder>()
        if (submoduleSingle == null) {
            submodulesToDelete.addAll(factCaptureHolder.submodules)
        } else {
            submodulesToDelete.add(submoduleSingle)
        }

        var error = false
        for (submodule in submodulesToDelete) {
            viewModel._onCheckingConditions.postValue(true)
            viewModel.checkDeleteForRepetition(submodule)
            // A true result means the deletion failed, not that it succeeded.
            error = viewModel.factElementReportRepository.deleteSubmodule(factCaptureHolder, submodule)
            if (error) {
                break
            }
            val detailWithNumberAnswer = factCaptureHolder.getFirstDetail()
            // The count is stored as a Double, so two remaining submodules give 2.0.
            detailWithNumberAnswer?.numberAnswer = factCaptureHolder.submodules.size.toDouble()

            detailWithNumberAnswer?.let {
                viewModel.factElementReportDetailRepository.saveFacElementReportDetail(detailWithNumberAnswer)
            }
            viewModel._onCheckingConditions.postValue(false)
        }

        // A break skips the reset of the checking flag inside the loop, so the flag is cleared
        // here.
        if (error) {
            viewModel._onCheckingConditions.postValue(false)
            result.postValue(false)
        } else {
            viewModel.factElementReportRepository.checkDone(factCaptureHolder)
            result.postValue(true)
        }
    }
}
