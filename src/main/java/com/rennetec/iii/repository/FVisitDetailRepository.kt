/*
 * Reads and writes FVisitDetail rows through an injected FVisitDetailDAO, mostly by direct
 * forwarding, and builds new details for a visit route. createNewFVisitDetail only computes a
 * detail from DAO lookups and the route, so callers must pass it to save to store it.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.dao.FVisitDetailDAO
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.FVisitDetail
import com.rennetec.iii.enums.VisitStatus

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers

class FVisitDetailRepository @Inject constructor(private val localDataSource: FVisitDetailDAO) : GenericRepository(Dispatchers.Main) {

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    fun deleteAll() = localDataSource.deleteAll()

    fun getAll() = localDataSource.getAll()

    fun save(fVisitDetail: FVisitDetail) = localDataSource.insert(fVisitDetail)

    fun update(fVisitDetail: FVisitDetail) {
        localDataSource.update(fVisitDetail)
    }

    fun createNewFVisitDetail(fVisitRoute: FVisit.VisitRoute, isResume: Boolean = false): FVisitDetail {

        val fVisit = fVisitRoute.fVisit
        val lastVisitDetail = fVisitRoute.lastVisitDetail

        val visitId = localDataSource.getVisitIdForRole(fVisit.roleId, fVisit.workingDate)
        // A newly initiated visit that is not being resumed takes its index from the DAO. If the
        // DAO gives null, a placeId of -1 gives 0 and any other gives 1. In every other case the
        // last detail's consecutiveRealId is reused, or 1 if there is no last detail.
        val visitIndex =
            if (fVisit.visitStatusId == VisitStatus.INITIATED.index && !isResume) {
                localDataSource.getNextConsecutiveReal(fVisit.roleId, fVisit.workingDate) ?: fVisit.placeId.let {
                    if (it == -1) 0
                    else 1
                }
            } else {
                lastVisitDetail?.consecutiveRealId ?: 1
            }
        // A visit id of 0 from the DAO is stored as 1. On resume the last visitIndexId plus one is
        // used, so 3 gives 4 and no last detail gives 1.
        val fVisitDetail = FVisitDetail(
            0,
            fVisit.id,
            fVisit.fVisitPivotId,
            if (visitId == 0) {
                1
            } else {
                visitId
            },
            visitIndex,
            if (isResume) (lastVisitDetail?.visitIndexId ?: 0) + 1 else 1
        )
        return fVisitDetail
    }

    fun deleteFromForeignFVisits(foreignFVisits: List<Int>) = localDataSource.deleteFromFVisits(foreignFVisits)

    fun deleteByFVisitIdAndPivot(fVisitId: Int, pivotId: Int) = localDataSource.deleteByFVisitIdAndPivot(fVisitId, pivotId)

    fun updateOldFVisitPivot(oldPivot: Int, newPivot: Int) = localDataSource.updateOldFVisitPivot(oldPivot, newPivot)

    fun f3VisitsMade(workplanId: Int, placeId: Int) = localDataSource.f3VisitsMade(workplanId, placeId)

}
