/*
 * Coroutine body that fetches role level models for a string of role ids and posts the
 * repository's Resource to the given LiveData.
 */
package com.rennetec.iii.ui.tickets.add

import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.communication.Resource
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope

internal class CreateTicketViewModelGetRolesLevelClosure(
    private val result: MutableLiveData<Resource<ArrayList<RoleLevelModel>>>,
    private val model: CreateTicketViewModel,
    private val roleIIds: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // roleIIds is captured at construction and passed to the repository unchanged.
        result.postValue(model.ticketRepository.getRolesLevel(roleIIds))
    }
}
