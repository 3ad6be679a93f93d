/*
 * Runs the add-module flow as a suspend block, reporting each stage through one LiveData tagged
 * with the AddModule action and no route. It first resolves the store id from the visit pivot. It
 * then sends the project's metric ids as JSON with the module request and downloads the module
 * files from the url in the reply. After a good download it processes the new module. Every early
 * exit except a non-SUCCESS, non-ERROR status posts an error, so observers always leave the
 * loading state otherwise.
 */
package com.rennetec.iii.repository

import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.communication.NetworkErrorEnum
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.communication.dto.DtoUrlOnly
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.ui.search.SearchDialogFragment
import com.rennetec.iii.utilities.Utilities
import kotlinx.coroutines.CoroutineScope

/**
 * Implementing the suspend function type lets an instance be passed wherever a suspend block
 * taking a CoroutineScope is expected; the scope argument itself is never read.
 */
internal class CaptureRepositoryGetCaptureModuleClosure2(
        private val liveData: MutableLiveData<Resource<Pair<SearchDialogFragment.Actions, FVisit.VisitRoute?>>>,
        private val localDataSource: CaptureRepository,
        private val fVisitPivotId: Int,
        private val projectId: Int,
        private val roleId: Int,
        private val moduleId: Int,
        private val capturePlanId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // postValue lets this run off the main thread; if several values are posted before the
        // main thread runs, LiveData delivers only the latest one.
        liveData.postValue(Resource.loading(Pair(SearchDialogFragment.Actions.AddModule, null)))
        val storeId = localDataSource.checkFvisitPivot(fVisitPivotId)
        // A non-positive store id ends the call with an error posted after the loading state.
        if (storeId <= 0) {
            liveData.postValue(Resource.error(
                "Error checking visit",
                data = Pair(SearchDialogFragment.Actions.AddModule, null)
            ))
            return
        }

        // The metric ids come back as a sparse array and are serialized to a JSON string for the
        // request.
        val metrics = localDataSource.getAllMetricsIds(projectId)
        val metricsJson = Utilities.sparseArrayToJsonString(metrics)

        // Get Module Files
        var downloadOk: Boolean
        val resModuleFiles = localDataSource.remoteDataSource
                .getCaptureModule(roleId, moduleId, capturePlanId, fVisitPivotId, metricsJson)
        // A status other than SUCCESS or ERROR returns without posting, leaving loading as the
        // last value seen.
        when (resModuleFiles.status) {
            Resource.Status.SUCCESS -> {
                // A SUCCESS result is expected to carry a body; it is parsed only to get the
                // download url.
                val responseBody = DtoUrlOnly.getFromResponseBody(resModuleFiles.data!!)
                downloadOk = localDataSource.downloadCaptureModuleFiles(responseBody.url)
            }
            Resource.Status.ERROR -> {
                // Any request failure is reported with the internet-not-available status, whatever
                // its cause.
                liveData.postValue(Resource.error(
                        "Error getting module files",
                        NetworkErrorEnum.INTERNET_NOT_AVAILABLE.status,
                        Pair(SearchDialogFragment.Actions.AddModule, null)
                ))
                return
            }
            else -> return
        }

        if (downloadOk)
        {
            // Processing finishes before success is posted, so observers react only after the
            // module is in place.
            localDataSource.processNewModule()
            liveData.postValue(
                Resource.success(
                    Pair(SearchDialogFragment.Actions.AddModule, null)
                )
            )
        }
        else {
            // A failed download posts an error without a network status code.
            liveData.postValue(Resource.error(
                "Error downloading module files",
                data = Pair(SearchDialogFragment.Actions.AddModule, null)
            ))
        }
    }
}
