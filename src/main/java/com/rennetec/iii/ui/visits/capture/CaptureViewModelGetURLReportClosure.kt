/*
 * Builds a report URL for a capture element from the url template in the element's JSON extras and
 * posts it wrapped in a Resource, first as loading and then as success or error. Tokens such as
 * $planId, $roleId, $formatId and $userId are replaced with values from the visit route, its role,
 * the visit's place and the current user. For URLs without .pdf, an optional variables.params
 * array in the extras goes through the same replacement plus $currentDate and is appended as query
 * parameters. Any exception in these steps ends as an error Resource instead of propagating.
 */
package com.rennetec.iii.ui.visits.capture

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.model.FactElementReport
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import org.json.JSONObject

internal class CaptureViewModelGetURLReportClosure(
    private val mutableLiveData: MutableLiveData<Resource<String>>,
    private val viewModel: CaptureViewModel,
    private val factCaptureHolder: FactElementReport.FactCaptureHolder
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Posted before any work so observers can show progress; one success or error always
        // follows.
        mutableLiveData.postValue(Resource.loading(null))

        try {

            val user = viewModel.userRepository.getUser()

            // These non-null assertions throw inside the try, so a route without a role is
            // reported through the error branch.
            val visitRouteFlat = factCaptureHolder.visitRouteFlat!!
            val role = visitRouteFlat.role!!
            val fVisit = visitRouteFlat.fVisit

            // The extras must parse as a JSON object with a string url entry; otherwise the
            // JSONException is caught below.
            val extrasJson = JSONObject(factCaptureHolder.captureElementWithData.captureElement.extras)
            Log.d("STOIII_CAPTURE", "Url report json = $extrasJson")
            var url = extrasJson.getString("url")
            Log.d("STOIII_CAPTURE", "Url report url = $url")
            // Route tokens are replaced before role tokens, and every occurrence is replaced: for
            // visit uuid abc and project 12, report/$planId/$projectId becomes report/abc/12.
            url = visitRouteFlat?.let {
                url.replace("\$planId", fVisit.uuid.toString())
                    .replace("\$placeId", it.place!!.id.toString())
                    .replace("\$fVisitPivotId", it.fVisit.fVisitPivotId.toString())
                    .replace("\$planWebId", it.fVisit.webId.toString())
            } ?: url
            url = role?.let {
                url.replace("\$roleId", it.id.toString())
                    .replace("\$projectId", it.projectId.toString())
                    .replace("\$subDistId", it.subDistId.toString())
            } ?: url

            // $formatId is filled only when the place lookup by the visit's placeId and the role's
            // subDistId finds a place; otherwise the token stays in the URL as written.
            if (fVisit != null && role != null) {
                viewModel.placeRepository.getPlaceByPlaceIdAndSubDistId(fVisit.placeId, role.subDistId)?.let {
                    url = url.replace("\$formatId", it.format.toString())
                }
            }
            // $userId is replaced last, after the route, role and place tokens.
            url = url.replace("\$userId", user!!.userId.toString())
            Log.d("STOIII_CAPTURE", "Url report parsed url = $url")

            // A URL containing .pdf anywhere is posted as substituted, with no query parameters
            // appended.
            if(!url.contains(".pdf")){
                //Check for additional params
                if (extrasJson.has("variables")) {
                    // When variables exists, it must hold a method string and a params array, or
                    // the getters throw into the error branch; the method is only logged.
                    val params = extrasJson.getJSONObject("variables")
                    val method = params.getString("method")
                    Log.d("STOIII_CAPTURE", "Url report method = $method")

                    val jsonListParams = params.getJSONArray("params")

                    val isParamsPresent = jsonListParams.length() > 0
                    if (isParamsPresent) {
                        var urlParams = ""
                        var firstParam = false
                        var jsonParams = jsonListParams.toString()
                        Log.d("STOIII_CAPTURE", "Url report params = $jsonParams")

                        //Replace the special types of values and extract the parameters
                        val date = SimpleDateFormat("yyyyMMdd").format(Date())
                        jsonParams = jsonParams.replace("\$currentDate", date)
                        // The substitution works on the serialized JSON text, so tokens are
                        // replaced inside parameter names and values alike before the array is
                        // parsed again.
                        jsonParams = visitRouteFlat?.let {
                            jsonParams.replace("\$planId", fVisit.uuid.toString())
                                .replace("\$placeId", it.place!!.id.toString())
                                .replace("\$fVisitPivotId", it.fVisit.fVisitPivotId.toString())
                                .replace("\$planWebId", it.fVisit.webId.toString())
                        } ?: jsonParams
                        jsonParams = role?.let {
                            jsonParams.replace("\$roleId", it.id.toString())
                                .replace("\$projectId", it.projectId.toString())
                                .replace("\$subDistId", it.subDistId.toString())
                        } ?: jsonParams

                        if (fVisit != null && role != null) {
                            viewModel.placeRepository.getPlaceByPlaceIdAndSubDistId(fVisit.placeId, role.subDistId)?.let {
                                jsonParams =
                                    jsonParams.replace("\$formatId", it.format.toString())
                            }
                        }
                        jsonParams = jsonParams.replace("\$userId", user!!.userId.toString())
                        Log.d("STOIII_CAPTURE", "Url report params parsed = $jsonParams")

                        //Loop through the json to get the params to send
                        val jsonArray = JSONArray(jsonParams)
                        val size = jsonArray.length()
                        if (size > 0) {
                            for (i in 0 until size) {
                                val jo = jsonArray.getJSONObject(i)
                                //Get name
                                val paramName = jo.getString("name")
                                //Get the value
                                val parameterValue = jo.getString("value")
                                //First param starts the query, the rest are joined with a separator
                                urlParams += if (firstParam) "&" else "?"
                                firstParam = true
                                urlParams += ("$paramName=" + parameterValue)
                            }
                        }
                        // Reached only when the params array was non-empty, so an empty array
                        // leaves the URL untouched.
                        url += urlParams
                    }
                }
                Log.d("STOIII_CAPTURE", "Url report parsed = $url")
            }

            mutableLiveData.postValue(Resource.success(url))
        } catch (ex: Exception){
            // Any failure, including a JSON error or a failed null assertion, becomes an error
            // Resource with the exception message or a fixed fallback text.
            mutableLiveData.postValue(Resource.error(ex.message ?: "Error loading report url"))
        }
    }
}
