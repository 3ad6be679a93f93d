/*
 * Callback that saves each processed model it receives through the view model's
 * dProductRepository.
 */
package com.rennetec.iii.ui.search

import com.rennetec.iii.db.GenericModel
import com.rennetec.iii.db.model.product.DProduct
import org.json.JSONObject

internal class SearchViewModelProcessProductFilesDProductsProcessedClosure1x2x1x1(
    private val model: SearchViewModel
) : (GenericModel, JSONObject) -> Unit {

    override fun invoke(processedGenericModel: GenericModel, jsonObject: JSONObject) {

        // The cast throws unless the model is a DProduct, so the caller must pair this callback
        // with that type.
        model.dProductRepository.save(processedGenericModel as DProduct)

    }

}
