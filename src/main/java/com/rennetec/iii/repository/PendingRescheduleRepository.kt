package com.rennetec.iii.repository

import com.rennetec.iii.db.dao.PendingRescheduleDAO
import com.rennetec.iii.db.model.PendingReschedule
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/**
 * PendingReschedule repository to simplify DAO usage
 *
 * @property localDataSource PendingRescheduleDAO dao
 *
 * @usage pendingRescheduleRepository.saveReprogrammingPlan(plan)
 * @usage pendingRescheduleRepository.getReprogrammingPlanByWebId(planWebId, roleId)
 * */
class PendingRescheduleRepository @Inject constructor(
    private val localDataSource: PendingRescheduleDAO
): GenericRepository(Dispatchers.Main) {

    /**
     * Coroutines launched from this repository run on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    /**
     * @param pendingReschedule as PendingReschedule
     * @return insert process result as Long
     */
    fun saveReprogrammingPlan(pendingReschedule: PendingReschedule): Long =
        localDataSource.insert(pendingReschedule)

    /**
     * Delete all programming plans of database
     */
    fun deleteAll() = localDataSource.deleteAll()

    /**
     * @param planWebId plan web id
     * @param roleId role id
     * @return programming plan or null
     */
    fun getReprogrammingPlanByWebId(planWebId: Int, roleId: Int): PendingReschedule? =
        localDataSource.getReprogrammingPlanByWebId(planWebId, roleId)

    /**
     * @param pendingReschedule updating
     */
    fun updateReprogrammingPlan(pendingReschedule: PendingReschedule) =
        localDataSource.update(pendingReschedule)
}
