/*
 * Searches products for a capture element within a fact element report and reports the outcome
 * through _state and _searchProducts. It posts a loading message, then reads the element's product
 * option and the product ids already in the report. It sends these with the JSON-encoded keyword
 * to dProductRepository. On success it posts the processed results before the success state.
 */
package com.rennetec.iii.ui.search

import android.content.Context
import com.rennetec.iii.R
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.utilities.FieldLog
import org.json.JSONObject

suspend fun SearchViewModel.searchProducts(
    context: Context,
    captureElementId: Int, factElementReportId: Int, searchTerm: String, projectId: Int
)
{
    val waitingServer = context.resources.getString(R.string.communicating_with_the_server)
    val tokenResource: Resource<Pair<SearchDialogFragment.Actions, Any?>> = Resource.loading(
        null,
        waitingServer
    )
    _state.postValue(tokenResource)
    FieldLog.d("STOIII_OBSERVER V2", "searchProducts Comunicando con el servidor", true)

    val captureElementOp = captureElementRepository.getCaptureElementById(captureElementId)
    // Stays 0 when no capture element exists for the id.
    var productOptionId = 0
    captureElementOp?.let {
        productOptionId = captureElementOp.productOptionId
    }
    val productIdList = factElementReportDetailRepository.getAllProductElementIdByFElementReport(factElementReportId)
    // Builds the id payload by hand, so ids 3 and 7 give {"ids":[3,7]} and an empty list gives
    // {"ids":[]}.
    val productIdListJson = "{\"ids\":${productIdList.joinToString(",", "[", "]")}}"
    // Escapes quotes and backslashes in the search term
    val keyword = JSONObject().put("keyword", searchTerm).toString()
    val searchProductsResponse = dProductRepository.searchProducts(
        projectId, productOptionId, productIdListJson, keyword
    )
    // An error status posts an error state with the response's status code; on any other status
    // nothing more is posted, so the state stays at loading.
    if (searchProductsResponse.status == Resource.Status.SUCCESS) {
        val searchProducts = processProductSearchResponse(searchProductsResponse)
        _searchProducts.postValue(searchProducts)
        val rState: Resource<Pair<SearchDialogFragment.Actions, Any?>> =
            Resource.success(Pair(SearchDialogFragment.Actions.Search, null))
        _state.postValue(rState)
    } else if (searchProductsResponse.status == Resource.Status.ERROR) {
        // Unlike the module search, the error status comes from the response rather than a fixed
        // no-internet value.
        _state.postValue(
            Resource.error(
                "Error searching products",
                searchProductsResponse.statusResponse,
                Pair(SearchDialogFragment.Actions.Search, null)
            )
        )
    }
}
