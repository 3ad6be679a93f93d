/*
 * Reads brand categories scoped to a project, either one by d_brand_category_id (null if missing)
 * or all of the project's ids; the delete clears the rows of every project.
 */
package com.rennetec.iii.db.dao.product

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.dao.BaseDao
import com.rennetec.iii.db.model.product.DBrandCategory

@Dao
interface DBrandCategoryDAO : BaseDao<DBrandCategory> {

    @Query("select * from d_brand_category where d_brand_category_id=:brandCategoryId  AND project_id= :projectId")
    fun getDBrandCategory(brandCategoryId: Int, projectId: Int): DBrandCategory?

    @Query("delete from d_brand_category")
    fun deleteAll()

    @Query("select d_brand_category_id from d_brand_category WHERE project_id= :projectId")
    fun getAllIds(projectId: Int): List<Int>
}
