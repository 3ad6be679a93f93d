/*
 * Room DAO for the action_plan_profiles table that adds a bulk delete and lookups scoped to a
 * project id to BaseDao.
 */
package com.rennetec.iii.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.ActionPlanProfiles

@Dao
interface ActionPlanProfilesDAO : BaseDao<ActionPlanProfiles> {

    @Query("DELETE FROM action_plan_profiles")
    fun deleteAll()

    @Query("Select * from action_plan_profiles where project_id=:project_id")
    fun getAllActionPlanProfilesByProjectId(project_id: Int): List<ActionPlanProfiles>

    /**
     * Room binds parameters by name, so their order need not match the query.
     */
    @Query("Select * from action_plan_profiles where project_id=:project_id and profile_dsc=:profile_dsc")
    fun getActionPlanProfilesByDSC(profile_dsc: String, project_id: Int): ActionPlanProfiles
}
