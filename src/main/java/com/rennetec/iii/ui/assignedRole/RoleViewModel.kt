/*
 * Gives the roles screen its data: each call to getCurrentAssignedRoleData fetches a new LiveData
 * of active roles with profiles from RoleRepository, stores it and returns it.
 */
package com.rennetec.iii.ui.assignedRole

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.rennetec.iii.db.model.Role
import com.rennetec.iii.repository.RoleRepository

class RoleViewModel(private val roleRepository: RoleRepository) : ViewModel() {


    private var assignedRoleData: LiveData<List<Role.RoleWithProfile>>? = null

    fun getCurrentAssignedRoleData(): LiveData<List<Role.RoleWithProfile>>? {
        assignedRoleData = roleRepository.getActiveRolesWithProfileLiveData()
        return assignedRoleData
    }

}
