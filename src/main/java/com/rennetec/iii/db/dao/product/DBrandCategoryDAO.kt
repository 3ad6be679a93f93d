package com.rennetec.iii.db.dao.product

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.dao.BaseDao
import com.rennetec.iii.db.model.product.DBrandCategory

@Dao
interface DBrandCategoryDAO : BaseDao<DBrandCategory> {

    /**
     * The lookup needs both the brand category id and the project.
     */
    @Query("select * from dbrand_category where brandCategoryId=:brandCategoryId  AND projectId= :projectId")
    fun getDBrandCategory(brandCategoryId: Int, projectId: Int): DBrandCategory

    @Query("delete from dbrand_category")
    fun deleteAll()

    /**
     * Returns ids for one project only.
     */
    @Query("select brandCategoryId from dbrand_category WHERE projectId= :projectId")
    fun getAllIds(projectId: Int): List<Int>
}
