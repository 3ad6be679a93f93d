/*
 * Room reads of the paid_exhibition_scope rows sharing a uuid, plus a full clear; getScope returns
 * an empty list when none match.
 */
package com.rennetec.iii.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.PaidExhibitionScope

@Dao
interface PaidExhibitionScopeDAO : BaseDao<PaidExhibitionScope> {
    @Query("DELETE FROM paid_exhibition_scope")
    fun deleteAll()

    @Query("SELECT * FROM paid_exhibition_scope WHERE uuid = :uuid")
    fun getScope(uuid: String): List<PaidExhibitionScope>
}
