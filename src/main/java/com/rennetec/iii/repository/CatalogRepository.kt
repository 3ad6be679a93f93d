/*
 * Thin repository over the catalog DAO: each public method forwards its arguments to one DAO call
 * and returns its result unchanged. Its coroutine context is the main dispatcher.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.dao.CatalogDAO
import com.rennetec.iii.db.model.Catalog
import com.rennetec.iii.db.model.Country
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

class CatalogRepository @Inject constructor(
        private val localDataSource: CatalogDAO
) : GenericRepository(Dispatchers.Main) {

    /**
     * Overridden to the main dispatcher, the same one passed to the base constructor.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    fun deleteAll () = localDataSource.deleteAll()
    fun saveCatalog (catalog: Catalog)= localDataSource.insert(catalog)
    fun getCatalogByType(projectId: Int, typeId: Int) = localDataSource.getCatalogByType(projectId, typeId)
    fun getCatalogByTypeAndId(catalogId: Int, projectId:Int, typeId: Int) = localDataSource.getCatalogByTypeAndId(catalogId, projectId, typeId)
    /**
     * Forwards to the same DAO query as getCatalogByType, with the same arguments.
     */
    fun getCatalogByIds(projectId: Int, typeId: Int) = localDataSource.getCatalogByType(projectId, typeId)

    fun getCatalog(projectId: Int) = localDataSource.getCatalog(projectId)

    internal suspend fun insertBackground(country: Country) {
        withContext(Dispatchers.IO) {


        }
    }
}
