/*
 * Thin repository over FocusTaskTypeDAO that inserts one task type and returns the DAO's Long
 * insert result, lists the types of one project, and clears the table. Each method is a plain
 * blocking call into the DAO.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.dao.FocusTaskTypeDAO
import com.rennetec.iii.db.model.APFocusTaskType

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

class FocusTaskTypeRepository @Inject constructor(
    private val localDataSource: FocusTaskTypeDAO
): GenericRepository(Dispatchers.Main){

    fun saveFocusTaskType(focusTaskType: APFocusTaskType): Long {
        return localDataSource.insert(focusTaskType)
    }

    fun getAllFocusTaskTypes(projectId: Int): List<APFocusTaskType>{
        return localDataSource.getAllFocusTaskTypes(projectId)
    }

    fun deleteAll(){
        localDataSource.deleteAll()
    }

}
