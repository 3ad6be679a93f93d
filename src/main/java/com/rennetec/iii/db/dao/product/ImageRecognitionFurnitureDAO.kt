/*
 * Reads image recognition furniture rows; a single lookup needs furnitureId, engineId and
 * projectId together.
 */
package com.rennetec.iii.db.dao.product

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.dao.BaseDao
import com.rennetec.iii.db.model.product.ImageRecognitionFurniture

@Dao
interface ImageRecognitionFurnitureDAO : BaseDao<ImageRecognitionFurniture>  {

    @Query("select * from IRFurniture where furnitureId=:furnitureId  AND projectId= :projectId  AND engineId = :engineId")
    fun getIRFurniture(furnitureId: Int, engineId: Int, projectId: Int): ImageRecognitionFurniture?

    @Query("DELETE FROM IRFurniture")
    fun deleteAll()

    /**
     * GROUP BY irProductId returns each product id once, even when several furniture rows or
     * engines share it; getAllIdsByEngine narrows this to one engine.
     */
    @Query("select irProductId from IRFurniture WHERE projectId= :projectId GROUP BY irProductId")
    fun getAllIds(projectId: Int): List<Int>

    @Query("select irProductId from IRFurniture WHERE projectId= :projectId AND engineId= :engineId GROUP BY irProductId")
    fun getAllIdsByEngine(projectId: Int, engineId: Int): List<Int>
}
