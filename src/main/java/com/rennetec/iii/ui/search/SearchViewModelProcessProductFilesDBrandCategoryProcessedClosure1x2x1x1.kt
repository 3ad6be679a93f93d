/*
 * Serves as a (GenericModel, JSONObject) callback that casts each processed model to
 * DBrandCategory and saves it through dBrandCategoryRepository; any other model type makes the
 * cast throw ClassCastException.
 */
package com.rennetec.iii.ui.search

import com.rennetec.iii.db.GenericModel
import com.rennetec.iii.db.model.product.DBrandCategory

import org.json.JSONObject

internal class SearchViewModelProcessProductFilesDBrandCategoryProcessedClosure1x2x1x1(
    private val viewModel: SearchViewModel
) : (GenericModel, JSONObject) -> Unit {

    override fun invoke(processedGenericModel: GenericModel, jsonObject: JSONObject) {
        viewModel.dBrandCategoryRepository.save(processedGenericModel as DBrandCategory)
    }
}
