/*
 * Passes insert, clear and two section lookups straight to ModuleSectionDAO, with its coroutine
 * context pinned to Dispatchers.Main.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.dao.ModuleSectionDAO
import com.rennetec.iii.db.model.ModuleSection
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

class ModuleSectionRepository @Inject constructor(
    private val localDataSource: ModuleSectionDAO,
) : GenericRepository(Dispatchers.Main) {
    /**
     * Returns Main, the same dispatcher passed to the superclass constructor.
     */
    override val coroutineContext: CoroutineContext get() = Dispatchers.Main

    fun save(moduleSection: ModuleSection) = localDataSource.insert(moduleSection)

    fun deleteAll() = localDataSource.deleteAll()

    /** Expects the row to exist (getModuleSectionByModuleIdNull is the lookup that may miss). */
    fun getModuleSectionByModuleId(moduleId: Int, projectId: Int, sectionId: Int): ModuleSection = localDataSource.getModuleSectionByModuleId(moduleId, projectId, sectionId)!!

    /**
     * Looks up by module and project only, without a section id, and returns the DAO result as it
     * is, so callers must handle a missing row themselves.
     */
    fun getModuleSectionByModuleIdNull(moduleId: Int, projectId: Int) = localDataSource.getModuleSectionByModuleIdNull(moduleId, projectId)
}
