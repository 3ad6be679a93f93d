/*
 * Coroutine body that reads the active role ids as one string from the role repository and posts
 * it to the given LiveData.
 */
package com.rennetec.iii.ui.tickets.add

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope

internal class CreateTicketViewModelGetActiveRolesIdsStrClosure(
    private val mutableLiveData: MutableLiveData<String>,
    private val model: CreateTicketViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        mutableLiveData.postValue(model.roleRepository.getActiveRolesIdsStr())
    }
}
