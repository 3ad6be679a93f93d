/*
 * Repository over FocusTaskAttributeDAO that saves focus task attributes, lists them by type id
 * and clears them, built on GenericRepository with the main dispatcher.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.dao.FocusTaskAttributeDAO
import com.rennetec.iii.db.model.FocusTaskAttributes
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class FocusTaskAttributesRepository @Inject constructor(
    private val localDataSource: FocusTaskAttributeDAO)
    : GenericRepository(Dispatchers.Main) {


    /**
     * Inserts one record and returns the DAO's Long result; it runs on the calling thread.
     */
    fun saveFocusTaskAttributes(focusTaskAttributes: FocusTaskAttributes): Long {
        return localDataSource.insert(focusTaskAttributes)
    }

    /**
     * Returns every attribute row stored for the given type id.
     */
    fun getFocusTaskAttributesByTypeId(typeId: Int): List<FocusTaskAttributes> =
        localDataSource.getFocusTaskAttributesByTypeId(typeId)

    /**
     * Removes all rows through the DAO and returns its result.
     */
    fun deleteAll() = localDataSource.deleteAll()

}
