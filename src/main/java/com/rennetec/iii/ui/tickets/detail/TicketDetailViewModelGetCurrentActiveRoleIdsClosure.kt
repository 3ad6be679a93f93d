/*
 * Asks the ticket repository for the active role ids of the current ticket and posts that Int to a
 * LiveData.
 */
package com.rennetec.iii.ui.tickets.detail

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope

internal class TicketDetailViewModelGetCurrentActiveRoleIdsClosure(
    private val result: MutableLiveData<Int>,
    private val model: TicketDetailViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * currentTicket is read only when this runs.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        result.postValue(model.ticketRepository.getActiveRoleIds(model.currentTicket))
}
