/*
 * Passes clear and insert calls for catalog scope rows straight to ModuleCatalogScopeDAO, and
 * gives GenericRepository the Main dispatcher rather than IO.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.dao.ModuleCatalogScopeDAO
import com.rennetec.iii.db.model.ModuleCatalogScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class ModuleCatalogScopeRepository @Inject constructor(
    private val localDataSource: ModuleCatalogScopeDAO,
) : GenericRepository(Dispatchers.Main) {

    fun deleteAll() = localDataSource.deleteAll()

    fun save(moduleCatalogScope: ModuleCatalogScope) = localDataSource.insert(moduleCatalogScope)
}
