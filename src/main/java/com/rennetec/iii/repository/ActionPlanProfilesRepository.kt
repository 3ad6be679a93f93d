/*
 * Wraps the action plan profile DAO, passing save, lookup by project or by profile DSC, and
 * delete-all calls straight through. None of the methods suspend or switch context, so each runs
 * the DAO call on whatever thread calls it.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.dao.ActionPlanProfilesDAO
import com.rennetec.iii.db.model.ActionPlanProfiles
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

class ActionPlanProfilesRepository @Inject constructor(private val localDataSource: ActionPlanProfilesDAO) : GenericRepository(
        Dispatchers.Main
) {
    /**
     * Overrides the supertype's coroutine context with the main dispatcher, matching the value
     * passed to the constructor.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    fun saveActionPlanProfile(actionPlanProfile: ActionPlanProfiles): Long{
        return localDataSource.insert(actionPlanProfile)
    }

    fun getActionPlanProfilesByProjectId(projectId: Int): List<ActionPlanProfiles>{
        return localDataSource.getAllActionPlanProfilesByProjectId(projectId)
    }

    fun getActionPlanProfilesByDSC(profileDSC: String, projectId: Int): ActionPlanProfiles{
        return localDataSource.getActionPlanProfilesByDSC(profileDSC, projectId)
    }

    fun deleteAll() {
        localDataSource.deleteAll()
    }
}
