/*
 * Passes insert, clear and the visit version lookup straight to ModuleScopeDAO. It gives
 * Dispatchers.Main to GenericRepository and also overrides coroutineContext to the same
 * dispatcher.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.dao.ModuleScopeDAO
import com.rennetec.iii.db.model.ModuleScope
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

class ModuleScopeRepository @Inject constructor(
    private val localDataSource: ModuleScopeDAO,
) : GenericRepository(Dispatchers.Main) {
    override val coroutineContext: CoroutineContext get() = Dispatchers.Main

    fun save(moduleScope: ModuleScope) = localDataSource.insert(moduleScope)
    fun deleteAll() = localDataSource.deleteAll()

    /**
     * Sends the candidate version ids, together with the visit's date, place, format and profile,
     * unchanged to the DAO; all matching is done by its query.
     */
    fun findVersionsForVisit(versionIds: List<Int>, date: Int, placeId: Int, formatId: Int, profileId: Int) = localDataSource.findVersionsForVisit(versionIds, date, placeId, formatId, profileId)
}
