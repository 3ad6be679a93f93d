package com.rennetec.iii.db.dao.product

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.dao.BaseDao
import com.rennetec.iii.db.model.product.Category

@Dao
interface CategoryDAO: BaseDao<Category> {

    /**
     * Lookups are scoped by projectId, while deleteAll clears every project.
     */
    @Query("select * from category where remoteId=:categoryId  AND projectId= :projectId")
    fun getCategory(categoryId: Int, projectId: Int): Category

    @Query("delete from category")
    fun deleteAll()

    /**
     * Lists the remote ids of one project's categories.
     */
    @Query("select remoteId from category WHERE projectId= :projectId")
    fun getAllIds(projectId: Int): List<Int>
}
