/*
 * Runs as a coroutine body that, for a capture element whose product option is PRODUCT, builds one
 * entry per distinct manufacturer found among the captured details, pairing that manufacturer's
 * product with its brands for the role's project. It then posts the whole list to the LiveData it
 * was given.
 */
package com.rennetec.iii.ui.visits.capture

import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.db.model.product.DProduct
import com.rennetec.iii.enums.ProductOption
import kotlinx.coroutines.CoroutineScope

internal class CaptureViewModelGetManufacturerWithBrandsClosure(
    private val factCaptureHolder: FactElementReport.FactCaptureHolder,
    private val mutableLiveData: MutableLiveData<ArrayList<DProduct.DProductASManufacturerWithBrand>>,
    private val viewModel: CaptureViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val manufacturerWithBrand = arrayListOf<DProduct.DProductASManufacturerWithBrand>()
        val details = factCaptureHolder.getDetails()
        //Nothing to post if no details or if the option is not for PRODUCT
        if(details.isEmpty() || factCaptureHolder.captureElementWithData.captureElement.productOptionId != ProductOption.PRODUCT.index) return

        val visitRouteFlat = factCaptureHolder.visitRouteFlat!!
        val role = visitRouteFlat.role!!
        val projectId = role.projectId

        //Map the products, one per manufacturer
        val productList = details.mapNotNull { it.captureProductScope as DProduct? }
            .distinctBy { it.manufacturerId }
        //Get the manufacturers
        for(manufacturer in productList){
            //Get the brands for the manufacturer
            val brands = viewModel.dProductRepository.getDProductBrands(manufacturer.manufacturerId, projectId)
            manufacturerWithBrand.add(DProduct.DProductASManufacturerWithBrand(manufacturer, ArrayList(brands)))
        }

        //Post result
        mutableLiveData.postValue(manufacturerWithBrand)
    }
}
