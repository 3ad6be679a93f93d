/*
 * Thin repository that forwards work plan place inserts and deletions straight to its DAO with no
 * checks of its own; deleteFromForeignRoles hands the role id list to the DAO's per-role delete.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.dao.WorkPlanPlaceDAO
import com.rennetec.iii.db.model.WorkPlanPlace
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

class WorkPlanPlaceRepository @Inject constructor(private val localDataSource: WorkPlanPlaceDAO) :
    GenericRepository(Dispatchers.Main) {

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main


    fun saveWorkPlanPlace(workPlanPlace: WorkPlanPlace) : Long {
       return localDataSource.insert(workPlanPlace)
    }

    fun deleteAll() {
        localDataSource.deleteAll()

    }


    fun deleteFromForeignRoles(foreignRoles: List<Int>) {
        this.localDataSource.deleteFromRoles(foreignRoles)
    }

}
