/*
 * Runs a module search for the search dialog and reports progress through _state as loading, error
 * or success. It posts a loading message and asks captureRepository for matching modules. On
 * success it flattens the nested module lists into SearchCaptureModule rows and leaves out modules
 * already held for the given fVisitId. The filtered rows go to _searchCaptureModules before the
 * success state is posted.
 */
package com.rennetec.iii.ui.search

import android.content.Context
import com.rennetec.iii.R
import com.rennetec.iii.communication.NetworkErrorEnum
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.model.SearchCaptureModule
import com.rennetec.iii.utilities.FieldLog

suspend fun SearchViewModel.searchModules(
    context: Context,
    searchTerm: String,
    projectId: Int,
    formatId: Int,
    roleId: Int,
    placeId: Int,
    fVisitId: Int
)
{
    val waitingServer = context.resources.getString(R.string.communicating_with_the_server)
    val tokenResource: Resource<Pair<SearchDialogFragment.Actions, Any?>> = Resource.loading(
        null,
        waitingServer
    )
    _state.postValue(tokenResource)

    val searchModuleResponse = captureRepository.searchModules(searchTerm, projectId, formatId, roleId, placeId)
    // A server error posts an error state tagged as no internet and stops. Any status other than
    // SUCCESS or ERROR returns with the state still at loading.
    val dtoSearchModules = when (searchModuleResponse.status) {
        Resource.Status.SUCCESS -> processSearchModulesResponse(context, searchModuleResponse)
        Resource.Status.ERROR -> {
            FieldLog.d("STOIII_OBSERVER V2", "searchModules error server", true)
            val errorState: Resource<Pair<SearchDialogFragment.Actions, Any?>> = Resource.error(
                "error",
                NetworkErrorEnum.INTERNET_NOT_AVAILABLE.status,
                Pair(SearchDialogFragment.Actions.Search, null)
            )
            _state.postValue(errorState)
            return
        }
        else -> return
    }

    // Modules already present for this visit. A result whose captureModuleId matches one of them
    // is skipped, so server ids 4 and 9 with 9 stored yield only 4. The check uses the result's
    // captureModuleId, while the row stores its versionId.
    val alreadyDownloadedModuleList = fVisitRepository.getAllModuleOfficialFiltered(fVisitId, sectionRepository)
    val searchModuleList = ArrayList<SearchCaptureModule>()
    for (moduleList in dtoSearchModules.listModule) {
        for (module in moduleList) {
            val moduleSearch = SearchCaptureModule().apply {
                this.captureModuleId = module.versionId
                this.moduleDsc = module.description
                this.startDate = module.startDate
                this.endDate = module.endDate
                this.numberElements = module.numberElements
            }
            if (alreadyDownloadedModuleList.find { it.captureModule.captureModuleId == module.captureModuleId } == null)
            {
                searchModuleList.add(moduleSearch)
            }
        }
    }

    _searchCaptureModules.postValue(searchModuleList)

    val rState: Resource<Pair<SearchDialogFragment.Actions, Any?>> =
        Resource.success(Pair(SearchDialogFragment.Actions.Search, null))
    _state.postValue(rState)
}
