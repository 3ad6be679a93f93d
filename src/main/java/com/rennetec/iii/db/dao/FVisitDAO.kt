package com.rennetec.iii.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.FVisit

@Dao
interface FVisitDAO : BaseDao<FVisit> {

    @Query("DELETE FROM f_visit")
    fun deleteAll()
}
