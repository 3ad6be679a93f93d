/*
 * Fetches a capture plan for a place and role, then downloads, unpacks and processes it and links
 * the plan to a visit, posting each stage to the view model's _state. invoke posts a loading state
 * and sends the project's metric ids as JSON to getCapturePlan. It reads the "url" field of the
 * response and downloads from it. handleResult then unpacks the archive, hands it to the capture
 * plan and fact repositories, downloads section images and saves capturePlanId on the visit. Every
 * final state it posts carries the AddCapturePlan action.
 */
package com.rennetec.iii.ui.search

import android.content.Context
import android.util.Log

import com.rennetec.iii.R
import com.rennetec.iii.communication.NetworkErrorEnum
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.utilities.FileUtilities
import com.rennetec.iii.utilities.Utilities

import kotlinx.coroutines.CoroutineScope


import org.json.JSONObject

internal class SearchViewModelDownloadAndProcessCapturePlanClosure(
    private val viewModel: SearchViewModel,
    private val context: Context,
    private val projectId: Int,
    private val roleId: Int,
    private val capturePlanId: Int,
    private val placeId: Int,
    private val fVisitId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._state.postValue(
            Resource.loading(
                null,
                context.resources.getString(R.string.communicating_with_the_server)
            )
        )

        val moduleFacts = viewModel.captureRepository.getAllMetricsIds(projectId)
        val sparseArrayToJsonString = Utilities.sparseArrayToJsonString(
            moduleFacts
        )

        val resource = viewModel.captureRepository.getCapturePlan(
            roleId,
            capturePlanId,
            placeId,
            sparseArrayToJsonString
        )

        // Only SUCCESS and ERROR post a further state; any other status leaves the loading state
        // as the last value.
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                // The body is read as a string and parsed as a JSON object; JSONObject.getString
                // throws a JSONException when "url" is absent.
                val json = resource.data!!.string()
                val obj = JSONObject(json)
                val urlAdd = obj.getString("url")

                Log.d("STOIII_CAPTURE_TEMP", "Url a descargar $urlAdd")

                val result = viewModel.captureRepository.downloadCapturePlanFiles(urlAdd)
                handleResult(result)
            }
            Resource.Status.ERROR -> {
                viewModel._state.postValue(
                    Resource.error(
                        "Error downloading capture plan files",
                        NetworkErrorEnum.INTERNET_NOT_AVAILABLE.status,
                        Pair(SearchDialogFragment.Actions.AddCapturePlan, null)
                    )
                )
            }
            else -> {
                // Nothing
            }
        }
    }

    private fun handleResult(result: Boolean) {
        if (result) {
            // A second loading state replaces the server message with the processing text while
            // the files are handled.
            viewModel._state.postValue(
                Resource.loading(
                    null,
                    context.resources.getString(R.string.processing)
                )
            )
            // The directory and archive name are fixed here, so they must match where
            // downloadCapturePlanFiles stores the archive.
            val unpacked = FileUtilities.unpackZip(
                context.filesDir.absolutePath + "/zipfiles",
                "capturePlan.zip"
            )
            // Capture plan files are processed before the facts and section images, and all of
            // these run before the visit is updated, so success is posted only after every step
            // returns.
            viewModel.capturePlanRepository.processCaptureModuleFiles(unpacked, false, false, context)

            viewModel.factModuleReportRepository.processFactsFiles(unpacked)

            viewModel.sectionRepository.downloadSectionImages(context)

            // The route is found directly by fVisitId; its visit gets capturePlanId and is saved,
            // and the same route is sent with the success state.
            val visitRoute = viewModel.fVisitRepository.getVisitRoute(fVisitId)
            val fVisit = visitRoute.fVisit
            fVisit.capturePlanId = capturePlanId
            viewModel.fVisitRepository.save(fVisit)

            viewModel._state.postValue(
                Resource.success(
                    Pair(SearchDialogFragment.Actions.AddCapturePlan, visitRoute)
                )
            )
        } else {
            viewModel._state.postValue(
                Resource.error(
                    "Error downloading capture plan files",
                    data = Pair(SearchDialogFragment.Actions.AddCapturePlan, null)
                )
            )
        }
    }
}
