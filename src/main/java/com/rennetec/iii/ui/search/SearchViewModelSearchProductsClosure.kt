package com.rennetec.iii.ui.search

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body of SearchViewModel.searchProducts: runs one product search on the server
 * (SearchViewModel.searchProducts in SearchViewModelSearchProducts.kt).
 */
internal class SearchViewModelSearchProductsClosure(
    private val model: SearchViewModel,
    private val context: Context,
    private val captureElementId: Int,
    private val factElementReportId: Int,
    private val searchTerm: String,
    private val projectId: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is unused. The search runs with the ids and term captured when this
     * closure was built, so later edits do not affect it.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        model.searchProducts(context, captureElementId, factElementReportId, searchTerm, projectId)
    }
}
