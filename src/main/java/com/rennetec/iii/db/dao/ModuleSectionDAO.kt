/*
 * Room lookups of ap_section_module rows by module and project, with or without a section, plus a
 * full clear.
 */
package com.rennetec.iii.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.ModuleSection

@Dao
interface ModuleSectionDAO : BaseDao<ModuleSection> {

    /**
     * The moduleId argument is matched against moduleDefinitiveId, and the alias "of" qualifies
     * each column. Returns null when no row matches.
     */
    @Query("SELECT * FROM ap_section_module of WHERE of.sectionId = :sectionId AND of.moduleDefinitiveId = :moduleId AND of.idProjet = :projectId")
    fun getModuleSectionByModuleId(moduleId: Int, projectId: Int, sectionId: Int): ModuleSection?

    @Query("SELECT * FROM ap_section_module of WHERE of.moduleDefinitiveId = :moduleId AND of.idProjet = :projectId ")
    fun getModuleSectionByModuleIdNull(moduleId: Int, projectId: Int): ModuleSection?

    @Query("DELETE FROM ap_section_module")
    fun deleteAll()
}
