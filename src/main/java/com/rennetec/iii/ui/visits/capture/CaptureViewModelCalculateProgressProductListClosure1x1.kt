/*
 * Builds a progress label of filled products over all products for one capture and posts it to the
 * given LiveData. It runs under the view model's progress mutex, so concurrent recalculations take
 * turns. It reloads the capture holder from the repository by report UUID and falls back to the
 * passed-in holder when the lookup returns null.
 */
package com.rennetec.iii.ui.visits.capture

import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.db.model.CaptureProductScope
import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.enums.ProductOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

internal class CaptureViewModelCalculateProgressProductListClosure1x1(
    private val viewModel: CaptureViewModel,
    private val factCaptureHolder: FactElementReport.FactCaptureHolder,
    private val mutableLiveData: MutableLiveData<String>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutexCalculateProgressProductList.withLock {
            val fer = viewModel.factElementReportRepository.getFactCapturesByFerUUID(factCaptureHolder.factElementReport.uuid)
            // This local shadows the constructor field, so every later read uses the reloaded copy
            // when one exists.
            val factCaptureHolder = fer ?: factCaptureHolder
            // check is each product filled
            var count = 0

            val cpsWithDetializedListForProgress = ArrayList<CaptureProductScope.CaptureProductScopeWithDetails>()
            cpsWithDetializedListForProgress.addAll(factCaptureHolder.cpsWithDetails)

            cpsWithDetializedListForProgress.forEach {
                // Only the first entry of each product's list is checked, and products with an
                // empty list count as unfilled.
                if (it.list.isNotEmpty()) if (  // productElement is checked at least for one sequence
                    CaptureUtils.isValidCapture(
                        it.list[0],
                        factCaptureHolder.captureElementWithData.captureElement
                    )
                ) {
                    count++
                }
            }
            // The denominator counts every product, filled or not. For example, 5 products with 3
            // valid first entries give "3/5" followed by the plural word for the capture's product
            // option.
            val all = factCaptureHolder.cpsWithDetails.size
            val productOption = factCaptureHolder.captureElementWithData.captureElement.let {
                ProductOption.valueOfEnum(it.productOptionId)
            }
            // postValue lets this run off the main thread; observers get the label later, on the
            // main thread.
            mutableLiveData.postValue("$count/$all ${ProductOption.getLowerCaseStringPlural(productOption, viewModel.app)}")
        }
    }
}
