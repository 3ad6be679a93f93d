/*
 * Returns initiated visits as a whole percentage of total visits, or 0 when total is zero. Integer
 * division truncates first, so 2 of 3 gives 66.
 */
package com.rennetec.iii.repository

import kotlin.math.roundToInt

internal class RoleSupervisionRepositoryGetPercentRoleInitiatedVisitClosure : suspend (Int, Int) -> Int {
    override suspend fun invoke(
        initiatedVisitsCount: Int, totalVisits: Int
    ): Int {
        return if (totalVisits != 0) {
            ((initiatedVisitsCount * 100) / totalVisits).toDouble().roundToInt()
        } else {
            0
        }
    }
}
