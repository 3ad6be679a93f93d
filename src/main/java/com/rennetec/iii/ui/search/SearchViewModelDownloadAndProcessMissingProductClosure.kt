/*
 * Downloads a product missing from a report, processes its files and creates the missing fact,
 * posting states to the view model's _state. The status returned by downloadProduct picks the
 * branch. On success the body goes to downloadProductFiles, then processProductFiles, then
 * createMissingProductFact, and each step runs only if the one before returned true.
 */
package com.rennetec.iii.ui.search

import android.content.Context

import com.rennetec.iii.R
import com.rennetec.iii.communication.Resource

import kotlinx.coroutines.CoroutineScope


internal class SearchViewModelDownloadAndProcessMissingProductClosure(
    private val viewModel: SearchViewModel,
    private val context: Context,
    private val roleId: Int,
    private val productOption: Int,
    private val productElementIt: Int,
    private val factElementReportId: Int,
    private val projectId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val communicatingWithServer = context.resources.getString(R.string.communicating_with_the_server)
        viewModel._state.postValue(
            Resource.loading(
                null,
                communicatingWithServer
            )
        )

        // An error status posts an error state with the response's status code.
        val downloadResult = viewModel.dProductRepository.downloadProduct(roleId, productOption, productElementIt)

        // Only SUCCESS and ERROR can post a further state; any other status leaves the loading
        // state as the last value.
        when (downloadResult.status) {
            Resource.Status.SUCCESS -> {
                val responseBody = downloadResult.data
                val path = viewModel.downloadProductFiles(responseBody)

                // If the file download or the processing returns false, nothing more is posted, so
                // the loading state stays as the last value and no fact is created.
                if (path) {
                    val processed = viewModel.processProductFiles(context)
                    if (processed) {
                        // The fact is created before success is posted, so the observer sees
                        // AddProduct only after the fact exists.
                        viewModel.createMissingProductFact(factElementReportId, productElementIt, projectId)
                        viewModel._state.postValue(
                            Resource.success(
                                Pair(SearchDialogFragment.Actions.AddProduct, null)
                            )
                        )
                    }
                }
            }
            Resource.Status.ERROR -> {
                viewModel._state.postValue(
                    Resource.error(
                        "Error downloading product",
                        downloadResult.statusResponse,
                        Pair(SearchDialogFragment.Actions.AddProduct, null)
                    )
                )
            }
            else -> {
                // Nothing
            }
        }
    }
}
