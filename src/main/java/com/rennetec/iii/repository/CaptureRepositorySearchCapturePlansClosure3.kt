/*
 * Searches capture plans by term and publishes the matches on one LiveData and the progress of the
 * search on another. A local plan with id 1 stands for "not assigned"; it is read from the capture
 * plan repository, or created if absent. It is listed first when its description contains the
 * term. The server's listCapturePlans array is then parsed into further entries. The list is
 * posted only on success; an error posts only the progress state.
 */
package com.rennetec.iii.repository

import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.communication.NetworkErrorEnum
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.model.CapturePlan
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.SearchCapturePlan
import com.rennetec.iii.ui.search.SearchDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import org.json.JSONObject
import java.util.Locale

/**
 * Implements the suspend function type so it can run as a coroutine block; the scope argument is
 * never used.
 */
internal class CaptureRepositorySearchCapturePlansClosure3(
        private val progressResource: MutableLiveData<Resource<Pair<SearchDialogFragment.Actions, FVisit.VisitRoute?>>>,
        private val localDataSource: CaptureRepository,
        private val searchTerm: String,
        private val projectId: Int,
        private val formatId: Int,
        private val roleId: Int,
        private val placeId: Int,
        private val resultResource: MutableLiveData<List<SearchCapturePlan>>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        progressResource.postValue(Resource.loading(Pair(SearchDialogFragment.Actions.Search, null)))

        // Search Capture Plans
        val resSearchCapturePlans = localDataSource
            .searchCapturePlans(searchTerm, projectId, formatId, roleId, placeId)
        var cpId = 0
        val listSearchCapturePlans: MutableList<SearchCapturePlan> = mutableListOf()

        // Statuses other than SUCCESS and ERROR return without posting anything further, so
        // progress stays at loading.
        when (resSearchCapturePlans.status) {
            Resource.Status.SUCCESS -> {
                //SearchCapturePlan Not Assigned
                val prefPlanNotAssignedId = 1
                val fCapturePlans =
                    localDataSource.capturePlanRepository
                        .getCapturePlanByIdAndProjectId(prefPlanNotAssignedId, projectId)
                        .first()

                // When no such plan exists for the project, one is created from the repository's
                // context so the entry can still be offered.
                val cp: CapturePlan =
                    fCapturePlans ?: localDataSource.capturePlanRepository.createAssistanceCapturePlan(projectId, localDataSource.context)

                val capturePlanNameFinalMayus = cp.planDsc.lowercase(Locale.getDefault())
                // Both sides are lowercased with the default locale, so the match ignores case:
                // the term "ASSIGN" matches a description "Not assigned". An empty term matches
                // any description.
                if (capturePlanNameFinalMayus.contains(searchTerm.lowercase(Locale.getDefault()))) {
                    val firstCapturePlan = SearchCapturePlan()
                    firstCapturePlan.capturePlanId = prefPlanNotAssignedId
                    firstCapturePlan.planDsc = cp.planDsc
                    // The local entry always reports zero modules.
                    firstCapturePlan.numberModules = 0
                    listSearchCapturePlans.add(firstCapturePlan)
                }


                val responseBody = resSearchCapturePlans.data!!
                val jsonObject = JSONObject(responseBody.string())
                // optJSONArray yields null when the key is missing or is not an array, in which
                // case only the local entry can be listed.
                val jsonArray = jsonObject.optJSONArray("listCapturePlans")

                if (jsonArray != null) {
                    for (i in 0 until jsonArray.length()) {
                        val jsonObjectTemp = jsonArray.getJSONObject(i)
                        // Entries without an id are skipped; an entry with an id but no
                        // description or numberModules makes getString or getInt throw.
                        if (jsonObjectTemp.has("id")) {
                            val searchCapturePlan = SearchCapturePlan()
                            cpId = jsonObjectTemp.getInt("id")
                            searchCapturePlan.capturePlanId = cpId
                            searchCapturePlan.planDsc = jsonObjectTemp.getString("description")
                            searchCapturePlan.numberModules = jsonObjectTemp.getInt("numberModules")
                            listSearchCapturePlans.add(searchCapturePlan)

                        }
                    }
                }

                // The local entry, when matched, comes first, followed by server entries in array
                // order.
                resultResource.postValue(listSearchCapturePlans)
                progressResource.postValue(Resource.success(Pair(SearchDialogFragment.Actions.Search, null)))
            }
            Resource.Status.ERROR -> {
                // On error the result list is not posted, so observers keep whatever list they had
                // before.
                progressResource.postValue(Resource.error(
                    "error",
                    NetworkErrorEnum.INTERNET_NOT_AVAILABLE.status,
                    Pair(SearchDialogFragment.Actions.Search, null)
                ))
                return
            }
            else -> return
        }
    }
}
