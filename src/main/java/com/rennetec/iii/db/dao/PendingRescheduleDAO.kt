/*
 * Room access to PendingRecheduleCapturePlan rows: a full clear and a lookup by reschedule plan
 * web id and role.
 */
package com.rennetec.iii.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.PendingReschedule

@Dao
interface PendingRescheduleDAO : BaseDao<PendingReschedule> {
    @Query(" DELETE FROM PendingRecheduleCapturePlan")
    fun deleteAll()

    /**
     * The extra lastReschedulePlanId > 0 check means a planWebId of 0 or less always returns null.
     */
    @Query("SELECT * FROM PendingRecheduleCapturePlan WHERE lastReschedulePlanId = :planWebId AND roleId = :roleId AND lastReschedulePlanId > 0")
    fun getReprogrammingPlanByWebId(planWebId: Int, roleId: Int) : PendingReschedule?
}
