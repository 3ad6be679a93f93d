/*
 * Room DAO for f_visit_detail rows that adds bulk deletes, pivot reassignment and next-number
 * lookups to the BaseDao operations. Both next-number queries join each detail row to its f_visit
 * and consider only visits for the given role and working date, skipping status 1 and place -1.
 */
package com.rennetec.iii.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.FVisitDetail

@Dao
interface FVisitDetailDAO : BaseDao<FVisitDetail> {

    @Query("DELETE FROM f_visit_detail")
    fun deleteAll()

    @Query("DELETE FROM f_visit_detail where f_visit_id = :f_visit_id AND f_visit_pivot_id =:pivot_id  ")
    fun deleteByFVisitIdAndPivot(f_visit_id: Int, pivot_id: Int)

    @Query("UPDATE f_visit_detail SET f_visit_pivot_id =:new_pivot_id WHERE f_visit_pivot_id = :old_pivot_id")
    fun updateOldFVisitPivot(old_pivot_id: Int, new_pivot_id: Int)

    /**
     * Computes the next visit_id as the highest matching one plus one, so a highest visit_id of 7
     * yields 8.
     */
    @Query("""SELECT (max(visit_id) + 1) FROM f_visit_detail fvd JOIN f_visit fv ON fv.id = fvd.f_visit_id
            WHERE fv.role_id = :role_id AND fv.working_date_id = :wkd_id AND fv.visit_status_id != 1  AND fv.place_id != -1""")
    fun getVisitIdForRole(role_id: Int, wkd_id: Int): Int

    /**
     * Same as the visit_id lookup but over consecutive_real_id, so a highest value of 4 yields 5;
     * null when no row matches.
     */
    @Query("""SELECT (max(fvd.consecutive_real_id) + 1) FROM f_visit_detail fvd JOIN f_visit fv ON fv.id = fvd.f_visit_id
            WHERE fv.role_id = :role_id AND fv.working_date_id = :wkd_id AND fv.visit_status_id != 1 AND fv.place_id != -1""")
    fun getNextConsecutiveReal(role_id: Int, wkd_id: Int): Int?

    @Query("SELECT * FROM f_visit_detail ")
    fun getAll(): LiveData<List<FVisitDetail>>

    /**
     * Reads f_visit rather than f_visit_detail and counts only visits with status 4.
     */
    @Query("SELECT COUNT(*) FROM f_visit WHERE work_plan_id = :work_plan_id AND place_id = :place_id AND visit_status_id = 4")
    fun f3VisitsMade(work_plan_id: Int, place_id: Int): Int

    @Query("DELETE FROM f_visit_detail where f_visit_id IN (:f_visits)")
    fun deleteFromFVisits(f_visits: List<Int>)
}
