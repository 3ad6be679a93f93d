/*
 * Loads the role with the given id from the role repository and posts whatever it returns,
 * unchecked, to the result LiveData.
 */
package com.rennetec.iii.ui.visits.capture

import androidx.lifecycle.MutableLiveData
import com.rennetec.iii.db.model.Role
import kotlinx.coroutines.CoroutineScope

internal class CaptureViewModelGetRoleClosure(
    private val result: MutableLiveData<Role>,
    private val viewModel: CaptureViewModel,
    private val roleId: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        result.postValue(viewModel.roleRepository.getRole(roleId))
    }
}
