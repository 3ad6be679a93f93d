/*
 * Reads and clears the links between users and roles.
 */
package com.rennetec.iii.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.UserRole

@Dao
interface UserRoleDAO : BaseDao<UserRole> {

    @Query("Delete from user_role")
    fun deleteAll()

    /**
     * Expands role ids to users. The subquery finds every user who holds one of roleIds, and all
     * role rows of those users are returned, including roles that are not in the list.
     */
    @Query("select * from user_role where user_id IN (select user_id  from user_role where role_id IN (:roleIds))")
    fun getAllUserRole(roleIds: Array<Int?>): List<UserRole>

    @Query("select * from user_role where role_id IN (:roleIds)")
    fun getAllUserRoleFromUser(roleIds: Array<Int?>): List<UserRole>

    @Query("SELECT * FROM user_role WHERE role_id= :roleId LIMIT 1")
    fun getUserRoleLiveData(roleId: Int): LiveData<UserRole?>

    @Query("SELECT * FROM user_role WHERE role_id= :roleId LIMIT 1")
    fun getUserRole(roleId: Int): UserRole
}
