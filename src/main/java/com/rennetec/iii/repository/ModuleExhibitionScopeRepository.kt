/*
 * Passes clear, insert and catalog lookup calls straight to ModuleExhibitionScopeDAO, with
 * GenericRepository given the IO dispatcher.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.dao.ModuleExhibitionScopeDAO
import com.rennetec.iii.db.model.ModuleExhibitionScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class ModuleExhibitionScopeRepository @Inject constructor(
    private val localDataSource: ModuleExhibitionScopeDAO,
) : GenericRepository(Dispatchers.IO) {

    fun deleteAll() = localDataSource.deleteAll()

    fun save(moduleExhibitionScope: ModuleExhibitionScope) = localDataSource.insert(moduleExhibitionScope)

    /**
     * Filters on both project and capture module version; the result type and what an empty match
     * returns are set by the DAO query.
     */
    fun getCatalogs(projectId: Int, captureModuleVersionId: Int) = localDataSource.getCatalogs(projectId, captureModuleVersionId)
}
