/*
 * Passes clear, insert and catalog lookup calls straight to ModulePopMaterialScopeDAO, with
 * GenericRepository given the IO dispatcher.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.dao.ModulePopMaterialScopeDAO
import com.rennetec.iii.db.model.ModulePopMaterialScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class ModulePopMaterialScopeRepository @Inject constructor(
    private val localDataSource: ModulePopMaterialScopeDAO,
) : GenericRepository(Dispatchers.IO) {

    fun deleteAll() = localDataSource.deleteAll()

    fun save(modulePopMaterialScope: ModulePopMaterialScope) = localDataSource.insert(modulePopMaterialScope)

    /**
     * Filters on both project and capture module version; the result type and what an empty match
     * returns are set by the DAO query.
     */
    fun getCatalogs(projectId: Int, captureModuleVersionId: Int) = localDataSource.getCatalogs(projectId, captureModuleVersionId)
}
