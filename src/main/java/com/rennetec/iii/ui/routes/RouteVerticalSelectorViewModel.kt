/*
 * Role-selector view model: it passes the repository's active-roles and single-role LiveData
 * through unchanged and saves a selection to the data store.
 */
package com.rennetec.iii.ui.routes

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rennetec.iii.db.model.Role
import com.rennetec.iii.repository.DataStoreRepository
import com.rennetec.iii.repository.RoleRepository
import kotlinx.coroutines.launch

class RouteVerticalSelectorViewModel(
        var roleRepository: RoleRepository,
        var dataStoreRepository: DataStoreRepository
):ViewModel(){

    fun getRoles(): LiveData<List<Role>> {
        return roleRepository.getActiveRolesLiveData()
    }

    fun getRole(roleId: Int): LiveData<Role> {
        return roleRepository.getRoleLiveData(roleId)
    }

    fun setRoleSelectedId(role: Role?) {
        // Launched in viewModelScope, so unfinished writes are cancelled when the view model is
        // cleared; a null role stores -1 for both role and project ids.
        viewModelScope.launch {
            dataStoreRepository.setRoleSelectedId(role?.id ?: -1)
            dataStoreRepository.setProjectSelectedId(role?.projectId ?: -1)
        }
    }
}
