/*
 * Coroutine body that loads the tag names for one project and posts the repository's Resource to
 * the given LiveData.
 */
package com.rennetec.iii.ui.tickets.add

import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.communication.Resource
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope

internal class CreateTicketViewModelGetTagsByProjectClosure(
    private val result: MutableLiveData<Resource<ArrayList<String>>>,
    private val model: CreateTicketViewModel,
    private val projectId: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Unlike the camera settings closure, the project id here is fixed when the closure is
        // built, not read from currentTicket.
        result.postValue(model.ticketRepository.getTagsByProject(projectId))
    }
}
