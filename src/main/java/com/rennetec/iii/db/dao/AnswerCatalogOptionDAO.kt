/*
 * Room DAO for answer_catalog_option whose only own query deletes every row of that table.
 */
package com.rennetec.iii.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.AnswerCatalogOption

@Dao
interface AnswerCatalogOptionDAO : BaseDao<AnswerCatalogOption> {

    @Query("DELETE FROM answer_catalog_option")
    fun deleteAll()
}
