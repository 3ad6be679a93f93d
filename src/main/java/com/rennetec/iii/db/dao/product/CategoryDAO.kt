/*
 * Caches categories per project. It looks up one by category_id and project, lists a project's
 * category ids, or clears every row; the single lookup is null when nothing matches.
 */
package com.rennetec.iii.db.dao.product

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.dao.BaseDao
import com.rennetec.iii.db.model.product.Category

@Dao
interface CategoryDAO: BaseDao<Category> {

    @Query("select * from category where category_id=:categoryId  AND project_id= :projectId")
    fun getCategory(categoryId: Int, projectId: Int): Category?

    @Query("delete from category")
    fun deleteAll()

    @Query("select category_id from category WHERE project_id= :projectId")
    fun getAllIds(projectId: Int): List<Int>
}
