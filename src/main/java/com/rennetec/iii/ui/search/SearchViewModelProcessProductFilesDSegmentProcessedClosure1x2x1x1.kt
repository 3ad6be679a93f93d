/*
 * Callback that saves each processed model it receives through the view model's
 * dSegmentRepository.
 */
package com.rennetec.iii.ui.search

import com.rennetec.iii.db.GenericModel
import com.rennetec.iii.db.model.product.DSegment
import org.json.JSONObject

internal class SearchViewModelProcessProductFilesDSegmentProcessedClosure1x2x1x1(
    private val model: SearchViewModel
) : (GenericModel, JSONObject) -> Unit {

    override fun invoke(processedGenericModel: GenericModel, jsonObject: JSONObject) {

        // The cast throws unless the model is a DSegment, so the caller must pair this callback
        // with that type.
        model.dSegmentRepository.save(processedGenericModel as DSegment)

    }

}
