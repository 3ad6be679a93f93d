package com.rennetec.iii.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.RoleSupervision
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO for ap_role_supervision.
 */
@Dao
interface RoleSupervisionDAO : BaseDao<RoleSupervision> {

    /**
     * syncAt != createAt excludes rows created locally and never synced.
     */
    @Query("SELECT * FROM ap_role_supervision WHERE periodDateEnd = :date AND roleSupervisorId = :supervisorRoleId AND isDeleted = 0 AND syncAt != createAt")
    fun getRoleSupervisionByDateAndSupervisorId(date: String, supervisorRoleId: Int): Flow<List<RoleSupervision>?>

    /**
     * Counts the same rows as the list query above.
     */
    @Query("SELECT COUNT(*) FROM ap_role_supervision WHERE periodDateEnd = :date AND roleSupervisorId = :supervisorRoleId AND isDeleted = 0 AND syncAt != createAt")
    fun countTotalRolesByDateAndSupervisorId(date: String, supervisorRoleId: Int): Flow<Int>

    /**
     * A visit counts as started when any of these flags or counters is set.
     */
    @Query("SELECT COUNT(*) FROM ap_role_supervision WHERE periodDateEnd = :date AND roleSupervisorId = :supervisorRoleId AND isDeleted = 0 AND (wasInitiated = 1 OR isStarted = 1 OR countCompleted != 0 OR countViewed != 0)")
    fun countInitiatedVisitByDateAndSupervisorId(date: String, supervisorRoleId: Int): Flow<Int>

    /**
     * Resolves the user through the role's idUser.
     */
    @Query("SELECT u.id FROM ap_user u INNER JOIN ap_role r ON u.id = r.idUser WHERE r.id =:roleId")
    suspend fun getUserId(roleId: Int): Int

    /**
     * Suspend, unlike the deleteAll of the other DAOs.
     */
    @Query("DELETE FROM ap_role_supervision")
    suspend fun deleteAll()
}
