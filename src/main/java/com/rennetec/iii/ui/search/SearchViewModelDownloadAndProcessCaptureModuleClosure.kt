/*
 * Runs as a suspend function on a CoroutineScope to fetch a capture module for a visit and report
 * progress through the view model's _state. It posts a loading state and checks the visit pivot.
 * It then sends the project's metric ids, as a JSON string, to getRemoteCaptureModule. On success
 * it downloads files from the returned url, and handleResult processes them and posts success or
 * error. Every final state it posts carries the AddModule action, so the observer can tell which
 * request finished.
 */
package com.rennetec.iii.ui.search

import android.content.Context

import com.rennetec.iii.R
import com.rennetec.iii.communication.NetworkErrorEnum
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.communication.dto.DtoUrlOnly
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.iii.utilities.Utilities

import kotlinx.coroutines.CoroutineScope


/**
 * Holds the ids for one request; fVisitPivotId is used for the pivot check, the remote request and
 * the lookup of the visit whose route goes out with the result.
 */
internal class SearchViewModelDownloadAndProcessCaptureModuleClosure(
    private val context: Context,
    private val viewModel: SearchViewModel,
    private val fVisitPivotId: Int,
    private val projectId: Int,
    private val roleId: Int,
    private val moduleId: Int,
    private val capturePlanId: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * The loading state is posted before any repository call, so the UI shows the server message
     * for the whole request.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val communicatingWithServer = context.resources.getString(R.string.communicating_with_the_server)
        viewModel._state.postValue(
            Resource.loading(
                null,
                communicatingWithServer
            )
        )
        FieldLog.d(
            "STOIII_OBSERVER V2",
            "downloadAndProcessCaptureModule $communicatingWithServer",
            true
        )

        // Stops with an error state, after the loading state, when the visit pivot check is not
        // positive.
        if (viewModel.checkFvisitPivot(fVisitPivotId) <= 0) {
            viewModel._state.postValue(
                Resource.error(
                    "Error checking visit",
                    data = Pair(SearchDialogFragment.Actions.AddModule, null)
                )
            )
            return
        }

        // The project's metric ids are serialized with sparseArrayToJsonString and passed as the
        // last argument of the module request.
        val moduleFacts = viewModel.captureRepository.getAllMetricsIds(projectId)
        val sparseArrayToJsonString = Utilities.sparseArrayToJsonString(moduleFacts)

        val resource = viewModel.captureRepository.getRemoteCaptureModule(
            roleId,
            moduleId,
            capturePlanId,
            fVisitPivotId,
            sparseArrayToJsonString
        )

        // Only SUCCESS and ERROR post a further state; any other status leaves the loading state
        // from the start as the last value.
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                // The not-null assertion assumes a successful resource always carries a
                // ResponseBody; otherwise this throws inside the coroutine.
                val responseBody = resource.data!!
                val urlOnly = DtoUrlOnly.getFromResponseBody(responseBody)
                val downloadCaptureModuleFiles = viewModel.captureRepository.downloadCaptureModuleFiles(
                    urlOnly.url
                )
                handleResult(downloadCaptureModuleFiles)
            }
            Resource.Status.ERROR -> {
                // On a failed request the visit route is still looked up so the error can carry
                // it, unlike the pivot and download errors, which pass null; a visit must exist
                // for fVisitPivotId because of the not-null assertion.
                val fVisit = viewModel.fVisitRepository.getFVisitByFVisitPivotId(fVisitPivotId)!!
                val idVisita = fVisit.id
                val visitRoute = viewModel.fVisitRepository.getVisitRoute(idVisita)

                // Any failed request is reported with the INTERNET_NOT_AVAILABLE status code,
                // whatever the cause.
                viewModel._state.postValue(
                    Resource.error(
                        "Error getting module files",
                        NetworkErrorEnum.INTERNET_NOT_AVAILABLE.status,
                        Pair(SearchDialogFragment.Actions.AddModule, visitRoute)
                    )
                )
            }
            else -> {
                // Nothing
            }
        }
    }

    /**
     * Turns the download flag into the final state: true runs processNewModule and then posts
     * success with the visit route, false posts an error with no route; the route is looked up in
     * both cases.
     */
    private fun handleResult(downloadCaptureModuleFiles: Boolean) {
        val fVisit = viewModel.fVisitRepository.getFVisitByFVisitPivotId(fVisitPivotId)!!
        val idVisita = fVisit.id
        val visitRoute = viewModel.fVisitRepository.getVisitRoute(idVisita)

        if (downloadCaptureModuleFiles) {
            // The module is processed before success is posted, so the observer reacts only once
            // processing has returned.
            viewModel.captureRepository.processNewModule()
            viewModel._state.postValue(Resource.success(Pair(SearchDialogFragment.Actions.AddModule, visitRoute)))
        } else {
            viewModel._state.postValue(
                Resource.error(
                    "Error downloading module files",
                    data = Pair(SearchDialogFragment.Actions.AddModule, null)
                )
            )
        }
    }
}
