/*
 * Runs as a suspend block that fetches a role by id from the view model's role repository and
 * posts it to the supplied LiveData.
 */
package com.rennetec.iii.ui.visits

import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.db.model.Role
import kotlinx.coroutines.CoroutineScope

internal class VisitDetailViewModelGetRoleClosure(
    private val result: MutableLiveData<Role>,
    private val viewModel: VisitDetailViewModel,
    private val roleId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The role is posted as returned, without a loading or error wrapper.
        result.postValue(viewModel.roleRepository.getRole(roleId))
    }
}
