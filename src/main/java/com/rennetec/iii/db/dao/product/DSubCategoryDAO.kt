/*
 * Reads subcategories keyed by remoteId within a project, either one row (null when absent) or all
 * of the project's remoteIds; deleteAll spans all projects.
 */
package com.rennetec.iii.db.dao.product

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.dao.BaseDao
import com.rennetec.iii.db.model.product.DSubCategory

@Dao
interface DSubCategoryDAO: BaseDao<DSubCategory> {

    @Query("select * from dsub_category where remoteId=:subcategoryId AND projectId = :projectId")
    fun getDSubcategory(subcategoryId: Int, projectId: Int) : DSubCategory?

    @Query("delete from dsub_category")
    fun deleteAll()

    @Query("select remoteId from dsub_category WHERE projectId= :projectId")
    fun getAllIds(projectId: Int): List<Int>
}
