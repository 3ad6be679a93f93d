/*
 * Posts to a LiveData whether the holder's capture element is a product capture, by comparing its
 * productOptionId with the index of ProductOption.PRODUCT.
 */
package com.rennetec.iii.ui.visits.capture

import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.enums.ProductOption
import kotlinx.coroutines.CoroutineScope

internal class CaptureViewModelIsProductViewClosure(
    private val factCaptureHolder: FactElementReport.FactCaptureHolder,
    private val mutableLiveData: MutableLiveData<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        mutableLiveData.postValue(factCaptureHolder.captureElementWithData.captureElement.productOptionId ==
                ProductOption.PRODUCT.index)
    }
}
