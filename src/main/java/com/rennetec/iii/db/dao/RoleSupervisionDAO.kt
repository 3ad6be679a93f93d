/*
 * Room access to role_supervision rows for a supervisor's day: an observable list, a total count
 * and a count of started roles. It also offers a suspend lookup of a role's user id and a suspend
 * full clear.
 */
package com.rennetec.iii.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.RoleSupervision
import kotlinx.coroutines.flow.Flow

@Dao
interface RoleSupervisionDAO : BaseDao<RoleSupervision> {

    /**
     * Rows match on the exact date string and the supervisor id, and the Flow re-emits on table
     * changes.
     */
    @Query("SELECT * FROM role_supervision WHERE date = :date AND role_id_supervisor = :supervisorRoleId")
    fun getRoleSupervisionByDateAndSupervisorId(date: String, supervisorRoleId: Int): Flow<List<RoleSupervision>?>

    /**
     * Total rows for the day; the started count below is meant to be read against it.
     */
    @Query("SELECT COUNT(*) FROM role_supervision WHERE date = :date AND role_id_supervisor = :supervisorRoleId")
    fun countTotalRolesByDateAndSupervisorId(date: String, supervisorRoleId: Int): Flow<Int>

    /**
     * A row counts as started when has_initiated_visit is 1 or progress is non-zero. For example,
     * with 5 rows where 2 qualify, the result is 2 of 5.
     */
    @Query("SELECT COUNT(*) FROM role_supervision WHERE date = :date AND role_id_supervisor = :supervisorRoleId AND (has_initiated_visit = 1 OR progress != 0)")
    fun countInitiatedVisitByDateAndSupervisorId(date: String, supervisorRoleId: Int): Flow<Int>

    /**
     * A suspend function, so it must be called from a coroutine. LIMIT 1 takes one user_id when
     * several rows share the role.
     */
    @Query("SELECT user_id FROM role_supervision WHERE role_id =:roleId LIMIT 1")
    suspend fun getUserId(roleId: Int): Int

    /**
     * A suspend full clear of role_supervision.
     */
    @Query("DELETE FROM role_supervision")
    suspend fun deleteAll()
}
