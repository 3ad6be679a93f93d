/*
 * Searches capture plans for a project and posts the outcome through the view model's LiveData.
 * After a loading state, an ERROR response posts a server-unavailable error. A SUCCESS response
 * builds a list led by the project's assistance plan (id 1, created if missing) when its
 * description matches, then each server plan that has an id. The list is posted before the success
 * state.
 */
package com.rennetec.iii.ui.search

import android.content.Context
import com.rennetec.iii.R
import com.rennetec.iii.communication.NetworkErrorEnum
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.model.CapturePlan
import com.rennetec.iii.db.model.SearchCapturePlan
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale

internal class SearchViewModelSearchCapturePlansClosure(
    private val model: SearchViewModel,
    private val context: Context,
    private val searchTerm: String,
    private val projectId: Int,
    private val formatId: Int,
    private val roleId: Int,
    private val placeId: Int,
    private val fVisitId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any status other than ERROR or SUCCESS leaves this loading state in place.
        model._state.postValue(Resource.loading(null, context.resources.getString(R.string.communicating_with_the_server)))

        val packageListResponseDataLiveData = model.captureRepository.searchCapturePlans(
            searchTerm, projectId, formatId, roleId, placeId
        )
        if (packageListResponseDataLiveData.status == Resource.Status.ERROR) {
            val route = model.fVisitRepository.getVisitRoute(fVisitId)
            // The error payload pairs the Search action with the route looked up for fVisitId.
            model._state.postValue(
                Resource.error(
                    context.resources.getString(R.string.server_unavailable),
                    NetworkErrorEnum.INTERNET_NOT_AVAILABLE.status,
                    Pair(SearchDialogFragment.Actions.Search, route)
                )
            )
        } else if (packageListResponseDataLiveData.status == Resource.Status.SUCCESS) {

            val searchCapturePlans = mutableListOf<SearchCapturePlan>()

            // creating new capture plan if there is no assistance capture plan
            var assistanceCapturePlan: CapturePlan? = model.capturePlanRepository.getCapturePlanByIdAndProjectId(1, projectId).first()

            // When the local store has no plan with id 1 for this project, it is created here.
            if (assistanceCapturePlan == null) {
                assistanceCapturePlan = model.capturePlanRepository.createAssistanceCapturePlan(projectId, context)
            }

            // the assistance plan is only listed when its description matches the search text
            if (assistanceCapturePlan.planDsc!!.lowercase(Locale.getDefault()).contains(searchTerm.lowercase(Locale.getDefault()))) {

                val searchCapturePlan = SearchCapturePlan()
                searchCapturePlan.capturePlanId = 1
                searchCapturePlan.planDsc = assistanceCapturePlan.planDsc
                searchCapturePlan.numberModules = 0

                searchCapturePlans.add(searchCapturePlan)

            }

            val data = packageListResponseDataLiveData.data!!

            // Reading the body sits outside the try, so only parsing and field errors below are
            // caught.
            val responseBody = data.string()

            try {

                val jSONObject = JSONObject(responseBody)

                // With no listCapturePlans array, the list holds at most the assistance entry.
                val jSONArray: JSONArray? = jSONObject.optJSONArray("listCapturePlans")

                if (jSONArray != null) {
                    for (i in 0 until jSONArray.length()) {

                        val jsonObect = jSONArray.getJSONObject(i)

                        // Entries without an id are skipped; one lacking description or
                        // numberModules throws and ends the loop.
                        if (jsonObect.has("id")) {

                            val searchCapturePlan = SearchCapturePlan()
                            searchCapturePlan.capturePlanId = jsonObect.getInt("id")
                            searchCapturePlan.planDsc = jsonObect.getString("description")
                            searchCapturePlan.numberModules = jsonObect.getInt("numberModules")

                            searchCapturePlans.add(searchCapturePlan)
                        }
                    }
                }
            } catch (e: Exception) {
                // a malformed response keeps the plans collected so far
            }

            // Posted even when the list is empty.
            model._searchCapturePlans.postValue(searchCapturePlans)

            model._state.postValue(Resource.success(Pair(SearchDialogFragment.Actions.Search, null)))

        }
    }
}
