/*
 * Callback that saves each processed model it receives through the view model's
 * attachmentRepository.
 */
package com.rennetec.iii.ui.search

import com.rennetec.iii.db.GenericModel
import com.rennetec.iii.db.model.Attachment
import org.json.JSONObject

internal class SearchViewModelProcessProductFilesClosure1x2x2x1(
    private val model: SearchViewModel
) : (GenericModel, JSONObject) -> Unit {

    override fun invoke(processedGenericModel: GenericModel, jsonObject: JSONObject) {

        // The cast throws unless the model is an Attachment.
        model.attachmentRepository.save(processedGenericModel as Attachment)

    }

}
