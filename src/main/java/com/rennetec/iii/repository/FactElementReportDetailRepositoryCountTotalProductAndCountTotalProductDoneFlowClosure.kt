/*
 * Suspend combine function that pairs a total count with a done count, for example 10 and 4 become
 * (10, 4).
 */
package com.rennetec.iii.repository

internal class FactElementReportDetailRepositoryCountTotalProductAndCountTotalProductDoneFlowClosure :
    suspend (Int, Int) -> Pair<Int, Int> {

    override suspend fun invoke(count: Int, countDone: Int): Pair<Int, Int> {
        return Pair(count, countDone)
    }
}
