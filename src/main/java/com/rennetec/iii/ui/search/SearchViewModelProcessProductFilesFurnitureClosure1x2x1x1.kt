/*
 * Callback that saves each processed model it receives through the view model's
 * furnitureRepository.
 */
package com.rennetec.iii.ui.search

import com.rennetec.iii.db.GenericModel
import com.rennetec.iii.db.model.product.ImageRecognitionFurniture
import org.json.JSONObject

internal class SearchViewModelProcessProductFilesFurnitureClosure1x2x1x1(
    private val model: SearchViewModel
) : (GenericModel, JSONObject) -> Unit {

    override fun invoke(processedGenericModel: GenericModel, jsonObject: JSONObject) {

        // The cast throws unless the model is an ImageRecognitionFurniture, so the caller must
        // pair this callback with that type.
        model.furnitureRepository.save(processedGenericModel as ImageRecognitionFurniture)

    }

}
