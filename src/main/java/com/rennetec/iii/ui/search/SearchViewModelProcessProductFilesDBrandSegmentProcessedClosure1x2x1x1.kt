/*
 * Callback that saves each processed model it receives through the view model's
 * dBrandSegmentRepository.
 */
package com.rennetec.iii.ui.search

import com.rennetec.iii.db.GenericModel
import com.rennetec.iii.db.model.product.DBrandSegment
import org.json.JSONObject

internal class SearchViewModelProcessProductFilesDBrandSegmentProcessedClosure1x2x1x1(
    private val model: SearchViewModel
) : (GenericModel, JSONObject) -> Unit {

    override fun invoke(processedGenericModel: GenericModel, jsonObject: JSONObject) {

        // The cast throws unless the model is a DBrandSegment, so the caller must pair this
        // callback with that type.
        model.dBrandSegmentRepository.save(processedGenericModel as DBrandSegment)

    }

}
