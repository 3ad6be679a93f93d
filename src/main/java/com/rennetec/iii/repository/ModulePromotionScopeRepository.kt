/*
 * Passes clear, insert and catalog lookup calls straight to ModulePromotionScopeDAO, with
 * GenericRepository given the IO dispatcher.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.dao.ModulePromotionScopeDAO
import com.rennetec.iii.db.model.ModulePromotionScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class ModulePromotionScopeRepository @Inject constructor(
    private val localDataSource: ModulePromotionScopeDAO,
) : GenericRepository(Dispatchers.IO) {

    fun deleteAll() = localDataSource.deleteAll()

    fun save(modulePromotionScope: ModulePromotionScope) = localDataSource.insert(modulePromotionScope)

    /**
     * Filters on both project and capture module version; the result type and what an empty match
     * returns are set by the DAO query.
     */
    fun getCatalogs(projectId: Int, captureModuleVersionId: Int) = localDataSource.getCatalogs(projectId, captureModuleVersionId)
}
