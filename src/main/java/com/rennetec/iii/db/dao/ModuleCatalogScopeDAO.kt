/*
 * Adds only a full clear of ModuleCatalogScope; all other access comes from BaseDao.
 */
package com.rennetec.iii.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.ModuleCatalogScope

@Dao
interface ModuleCatalogScopeDAO : BaseDao<ModuleCatalogScope> {
    @Query(" DELETE FROM ModuleCatalogScope")
    fun deleteAll()
}
