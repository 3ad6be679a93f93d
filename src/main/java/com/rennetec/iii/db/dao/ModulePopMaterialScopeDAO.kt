/*
 * Room access to ModulePopMaterialScope rows with their catalogs, limited to the scope that the
 * project's essential parameters name, plus a full clear.
 */
package com.rennetec.iii.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.rennetec.iii.db.model.ModulePopMaterialScope

@Dao
interface ModulePopMaterialScopeDAO : BaseDao<ModulePopMaterialScope> {

    @Transaction
    @Query("SELECT * FROM ModulePopMaterialScope WHERE scopeId in (SELECT ctPOSM from ap_essentialparameters where id = 4 and idProjet = :projectId) AND scopeTypeId = :captureModuleVersionId")
    fun getCatalogs(projectId: Int, captureModuleVersionId: Int): List<ModulePopMaterialScope.ModulePopMaterialScopeWithCatalogs>

    @Query("DELETE FROM ModulePopMaterialScope")
    fun deleteAll()
}
