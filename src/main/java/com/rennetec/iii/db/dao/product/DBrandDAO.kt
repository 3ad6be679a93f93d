package com.rennetec.iii.db.dao.product

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.dao.BaseDao
import com.rennetec.iii.db.model.product.DBrand

@Dao
interface DBrandDAO : BaseDao<DBrand> {

    /**
     * The lookup is keyed by the row id dBrandId (the dimension id, not brandId) and projectId.
     */
    @Query("select * from d_brand where d_brand_id=:dBrandId  AND project_id= :projectId")
    fun getDBrand(dBrandId: Int, projectId: Int): DBrand?


    @Query("delete from d_brand")
    fun deleteAll()

    /**
     * Returns the row ids (dimension ids) of one project.
     */
    @Query("select d_brand_id from d_brand WHERE project_id= :projectId")
    fun getAllIds(projectId: Int): List<Int>
}
