/*
 * Reads manufacturer categories scoped to projectId, either one row by manufacturerCategoryId,
 * null when none matches, or the list of the project's ids; the delete removes the rows of every
 * project.
 */
package com.rennetec.iii.db.dao.product

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.dao.BaseDao
import com.rennetec.iii.db.model.product.DManufacturerCategory

@Dao
interface DManufacturerCategoryDAO: BaseDao<DManufacturerCategory> {

    @Query("select * from dmanufacturer_category Where manufacturerCategoryId=:manufacturerCategoryId AND projectId = :projectId")
    fun getDManufacturerCategory(manufacturerCategoryId: Int, projectId: Int): DManufacturerCategory?

    @Query("delete from dmanufacturer_category")
    fun deleteAll()

    @Query("select manufacturerCategoryId from dmanufacturer_category WHERE projectId= :projectId")
    fun getAllIds(projectId: Int): List<Int>
}
