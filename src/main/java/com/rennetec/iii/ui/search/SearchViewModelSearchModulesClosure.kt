/*
 * Wraps one searchModules call on a SearchViewModel as a suspend function of a CoroutineScope, so
 * it can run as a coroutine body; the seven captured arguments are passed through unchanged.
 */
package com.rennetec.iii.ui.search

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body of SearchViewModel.searchModules: runs one module search on the server
 * (SearchViewModel.searchModules in SearchViewModelSearchModules.kt).
 */
internal class SearchViewModelSearchModulesClosure(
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
        // The scope is not used; everything the call needs was captured at construction.
        model.searchModules(context, searchTerm, projectId, formatId, roleId, placeId, fVisitId)
    }
}
