/*
 * Room access to ModuleLocationScope rows with their catalogs, limited to the scope that the
 * project's essential parameters name, plus a full clear.
 */
package com.rennetec.iii.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.rennetec.iii.db.model.ModuleLocationScope

@Dao
interface ModuleLocationScopeDAO : BaseDao<ModuleLocationScope> {

    @Transaction
    @Query("SELECT * FROM ModuleLocationScope WHERE scopeId in (SELECT ctPLacementQuality from ap_essentialparameters where id = 4 and idProjet = :projectId) AND scopeTypeId = :captureModuleVersionId")
    fun getCatalogs(projectId: Int, captureModuleVersionId: Int): List<ModuleLocationScope.ModuleLocationWithCatalogs>

    @Query("DELETE FROM ModuleLocationScope")
    fun deleteAll()
}
