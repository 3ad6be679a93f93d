/*
 * Callback that saves each processed model it receives through the view model's
 * dSubCategoryRepository.
 */
package com.rennetec.iii.ui.search

import com.rennetec.iii.db.GenericModel
import com.rennetec.iii.db.model.product.DSubCategory
import org.json.JSONObject

internal class SearchViewModelProcessProductFilesDSubCategoryProcessedClosure1x2x1x1(
    private val model: SearchViewModel
) : (GenericModel, JSONObject) -> Unit {

    override fun invoke(processedGenericModel: GenericModel, jsonObject: JSONObject) {

        // The cast throws unless the model is a DSubCategory, so the caller must pair this
        // callback with that type.
        model.dSubCategoryRepository.save(processedGenericModel as DSubCategory)

    }

}
