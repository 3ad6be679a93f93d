/*
 * Passes clear, insert and catalog lookup calls straight to ModuleLocationScopeDAO, with
 * GenericRepository given the IO dispatcher.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.dao.ModuleLocationScopeDAO
import com.rennetec.iii.db.model.ModuleLocationScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class ModuleLocationScopeRepository @Inject constructor(
    private val localDataSource: ModuleLocationScopeDAO,
) : GenericRepository(Dispatchers.IO) {

    fun deleteAll() = localDataSource.deleteAll()

    fun save(moduleLocationScope: ModuleLocationScope) = localDataSource.insert(moduleLocationScope)

    /**
     * Both ids go unchanged to the DAO; no filtering or caching happens here, so every call runs
     * the query again.
     */
    fun getCatalogs(projectId: Int, captureModuleVersionId: Int) = localDataSource.getCatalogs(projectId, captureModuleVersionId)
}
