/*
 * Reads vision categories per project: one by vision_category_id, a project's ids, or every row
 * across projects; the delete clears the whole table.
 */
package com.rennetec.iii.db.dao.product

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.dao.BaseDao
import com.rennetec.iii.db.model.product.VisionCategory

@Dao
interface VisionCategoryDAO: BaseDao<VisionCategory> {

    /**
     * The lookup is keyed by vision_category_id and project.
     */
    @Query("select * from vision_category where vision_category_id=:visionCategoryId AND project_id = :projectId")
    fun getVisionCategory(visionCategoryId: Int, projectId: Int): VisionCategory?

    @Query("select * from vision_category where vision_category_id=:visionCategoryId AND project_id = :projectId")
    fun getVisionCategoryLiveData(visionCategoryId: Int, projectId: Int): VisionCategory?

    @Query("select vision_category_id from vision_category WHERE project_id= :projectId")
    fun getAllIds(projectId: Int): List<Int>

    @Query("DELETE FROM vision_category")
    fun deleteAll()

    /**
     * Returns the rows of all projects with no filter or order; an empty table gives an empty
     * list.
     */
    @Query("SELECT * FROM vision_category")
    fun getAll(): List<VisionCategory>
}
