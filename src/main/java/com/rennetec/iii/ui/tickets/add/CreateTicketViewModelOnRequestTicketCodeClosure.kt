/*
 * Coroutine body that requests a ticket code for a project from the ticket repository and posts
 * the returned Resource to the given LiveData.
 */
package com.rennetec.iii.ui.tickets.add

import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.communication.Resource
import kotlinx.coroutines.CoroutineScope

internal class CreateTicketViewModelOnRequestTicketCodeClosure(
    private val result: MutableLiveData<Resource<String>>,
    private val model: CreateTicketViewModel,
    private val idProject: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        result.postValue(model.ticketRepository.getCode(idProject))
    }
}
