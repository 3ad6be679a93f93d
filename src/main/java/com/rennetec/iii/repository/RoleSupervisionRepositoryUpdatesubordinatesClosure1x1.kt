/*
 * Coroutine body that, when invoked in any scope, passes the stored supervisor role id and
 * listSubordinates value to subordinatesRepository.updateSubordinatesByRoleId on the given
 * repository.
 */
package com.rennetec.iii.repository

import kotlinx.coroutines.CoroutineScope

internal class RoleSupervisionRepositoryUpdatesubordinatesClosure1x1(
    private val roleSupervisionRepository: RoleSupervisionRepository,
    private val supervisorRoleId: Int,
    private val listSubordinates: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        roleSupervisionRepository.subordinatesRepository.updateSubordinatesByRoleId(
            supervisorRoleId, listSubordinates
        )
    }
}
