/*
 * Room access to ModuleExhibitionScope rows with their catalogs, limited to the scope that the
 * project's essential parameters name, plus a full clear.
 */
package com.rennetec.iii.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.rennetec.iii.db.model.ModuleExhibitionScope

@Dao
interface ModuleExhibitionScopeDAO : BaseDao<ModuleExhibitionScope> {

    @Transaction
    @Query("SELECT * FROM ModuleExhibitionScope WHERE scopeId in (SELECT ctExhibitionPromotion from ap_essentialparameters where id = 4 and idProjet = :projectId) AND scopeTypeId = :captureModuleVersionId")
    fun getCatalogs(projectId: Int, captureModuleVersionId: Int): List<ModuleExhibitionScope.ModuleExhibitionScopeWithCatalogs>

    @Query("DELETE FROM ModuleExhibitionScope")
    fun deleteAll()
}
