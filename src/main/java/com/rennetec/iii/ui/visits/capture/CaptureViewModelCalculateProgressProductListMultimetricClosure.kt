/*
 * Builds a multimetric progress label and posts it to the given LiveData after a one-second delay.
 * Each holder is first reloaded from the repository by its report UUID. In product view, the count
 * of holders that contain the selected product is the denominator. The numerator is a counter
 * shared with the per-checkpoint mapping of every holder. Otherwise, it counts answered
 * checkpoints in the one selected report and adds the plural name of its product option.
 */
package com.rennetec.iii.ui.visits.capture

import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.R
import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.enums.ProductOption
import com.rennetec.iii.utilities.pmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import java.util.concurrent.atomic.AtomicReference

internal class CaptureViewModelCalculateProgressProductListMultimetricClosure(
    private val multimetricListOriginal: ArrayList<FactElementReport.FactCaptureHolder>,
    private val bottomListIsProductView: Boolean,
    private val viewModel: CaptureViewModel,
    private val mutableLiveData: MutableLiveData<String>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(1000)
        val multimetricList = ArrayList<FactElementReport.FactCaptureHolder>()
        for (holder in multimetricListOriginal.pmap(CaptureViewModelCalculateProgressProductListMultimetricClosure1x1())) {
            // The list is rebuilt from fresh repository reads by UUID; the !! throws if a UUID no
            // longer resolves.
            multimetricList.add(viewModel.factElementReportRepository.getFactCaptureByUUID(holder.factElementReport.uuid)!!)
        }
        if (bottomListIsProductView) {
            // A single counter is passed to the mapping of every holder, so its value after the
            // loop is the sum over all holders.
            val actual = AtomicReference<Int?>(0)
            // Holders whose non-deleted details include the selected product
            val totalOfProducts =
                multimetricList.pmap(CaptureViewModelCalculateProgressProductListMultimetricTotalClosure1x1()).filter { item ->
                    item.getDetails()
                        .mapNotNull { detail -> if (detail.isDeleted != 1) detail.productElementId else null }
                        .contains(viewModel.productElementIdSelectedForMultimetric)
                }.size
            for (multimetricHolder in multimetricList) {
                multimetricHolder.cpsWithDetails.pmap(
                    CaptureViewModelCalculateProgressProductListMultimetricClosure1x3(viewModel, multimetricHolder, actual)
                )
            }

            val text = viewModel.app.resources.getString(R.string.capture_module_number_elements)
            // Every "$" in the resource string is replaced; with actual 3 and totalOfProducts 5 it
            // becomes "3/5 " with a trailing space.
            mutableLiveData.postValue(text.replace("$", "${actual.get()}/$totalOfProducts "))
        } else {
            val detailsWithCaptureElement =
                multimetricList.find { it.factElementReport.fElementReportId == viewModel.factElementReportIdSelectedForMultimetric }
                    ?: return
            var countActual = 0
            // Iterates over a copy of the checkpoint list. A checkpoint counts only when its first
            // detail has hasAnswer == 1, and an empty detail list counts as unanswered.
            for (f in ArrayList(detailsWithCaptureElement.cpsWithDetails)) {
                if (f.list.isNotEmpty()) {
                    if (f.list[0].hasAnswer == 1) {
                        countActual++
                    }
                }
            }
            val countTotal: Int = detailsWithCaptureElement.cpsWithDetails.size
            val typeElement: ProductOption =
                ProductOption.valueOfEnum(detailsWithCaptureElement.captureElementWithData.captureElement.productOptionId)

            // With 4 checkpoints of which 2 are answered, this posts "2/4 " followed by the
            // lowercase plural name of the option.
            mutableLiveData.postValue(
                "$countActual/$countTotal ${
                    ProductOption.getLowerCaseStringPlural(typeElement, viewModel.app)
                }"
            )
        }
    }
}
