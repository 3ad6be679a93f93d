/*
 * View model that saves the chosen role's id and its project id to the data store, in a coroutine
 * tied to the view model's lifetime.
 */
package com.rennetec.iii.ui.routes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rennetec.iii.db.model.Role
import com.rennetec.iii.repository.DataStoreRepository
import kotlinx.coroutines.launch

class RouteSelectorViewModel(
        var dataStoreRepository: DataStoreRepository
):ViewModel(){

        fun updateRolSelected(role: Role?) {
                viewModelScope.launch {
                        // A null role stores -1 for both ids.
                        dataStoreRepository.setRoleSelectedId(role?.id ?: -1)
                        dataStoreRepository.setProjectSelectedId(role?.projectId ?: -1)
                }
        }
}
