package com.rennetec.iii.db.dao.product

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.dao.BaseDao
import com.rennetec.iii.db.model.product.DBrand

@Dao
interface DBrandDAO : BaseDao<DBrand> {

    /**
     * The lookup is keyed by brandId and projectId.
     */
    @Query("select * from dbrand where brandId=:brandId  AND projectId= :projectId")
    fun getDBrand(brandId: Int, projectId: Int): DBrand?


    @Query("delete from dbrand")
    fun deleteAll()

    /**
     * DISTINCT returns each brandId once per project.
     */
    @Query("select distinct brandId from dbrand WHERE projectId= :projectId")
    fun getAllIds(projectId: Int): List<Int>
}
