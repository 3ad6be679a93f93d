/*
 * Suspend combining function that pairs a role list with a nullable selected role id and returns
 * both unchanged, null included.
 */
package com.rennetec.iii.ui.supervision

import com.rennetec.iii.db.model.Role

class SupervisionViewModelAllRolesAndRoleSelectedClosure :
    suspend (List<Role.RoleWithFVisitAsWorkday>, Int?) -> Pair<List<Role.RoleWithFVisitAsWorkday>, Int?> {

    override suspend fun invoke(
        list: List<Role.RoleWithFVisitAsWorkday>,
        integer: Int?
    ): Pair<List<Role.RoleWithFVisitAsWorkday>, Int?> = Pair(list, integer)
}
