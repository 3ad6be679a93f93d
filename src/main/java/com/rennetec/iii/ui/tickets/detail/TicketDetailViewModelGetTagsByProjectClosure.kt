/*
 * Fetches the tag names of the current ticket's project from the ticket repository and posts the
 * resource list to the given LiveData.
 */
package com.rennetec.iii.ui.tickets.detail

import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.communication.Resource
import kotlinx.coroutines.CoroutineScope

internal class TicketDetailViewModelGetTagsByProjectClosure(
    private val result: MutableLiveData<Resource<ArrayList<String>>>,
    private val model: TicketDetailViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * postValue makes the result safe to publish from a background coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        result.postValue(model.ticketRepository.getTagsByProject(model.currentTicket.projectId))
}
