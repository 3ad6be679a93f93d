/*
 * Reads a project's products by product id, by dProductId, by UPCA or by manufacturer, and lists
 * their ids. It also observes all of a project's products as LiveData; the delete spans all
 * projects.
 */
package com.rennetec.iii.db.dao.product

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.rennetec.iii.db.dao.BaseDao
import com.rennetec.iii.db.model.product.DBrand
import com.rennetec.iii.db.model.product.DProduct

@Dao
interface DProductDAO : BaseDao<DProduct> {

    /**
     * productId and dProductId are separate columns: this query matches productId, while
     * getDProduct matches dProductId.
     */
    @Query("select * from DProduct Where productId= :productId  AND projectId = :projectId")
    fun getDProductByProductId(productId: Int, projectId: Int): DProduct

    @Query("select * from DProduct Where projectId= :projectId AND dProductId= :dProductId")
    fun getDProduct(dProductId: Int, projectId: Int): DProduct

    @Query("select elementDimension from DProduct Where productId= :productElementId AND projectId = :projectId")
    fun getDimensionByProductId(productElementId: Int, projectId: Int): DProduct

    @Query("select * from DProduct Where projectId = :projectId")
    fun getAllDProductList(projectId: Int): LiveData<List<DProduct>>

    @Query("DELETE from DProduct")
    fun deleteAll()

    /**
     * The product ids of the project, each a dimension id (DProduct.getDimensionId).
     */
    @Query("select dProductId from DProduct WHERE projectId= :projectId")
    fun getAllIds(projectId: Int): List<Int>

    /**
     * UPCA is matched as text here.
     */
    @Query("SELECT * FROM DProduct WHERE UPCA= :upca AND projectId= :projectId")
    fun getDProductByUpca(projectId: Int, upca: String): DProduct

    /**
     * GROUP BY brandRecid collapses the manufacturer's products to one row per brand, and SQLite
     * picks which product represents each group.
     */
    @Query("select * from DProduct Where projectId= :projectId AND manufacturerId= :manufacturerId GROUP BY brandRecid")
    fun getDProductBrands(manufacturerId: Int, projectId: Int): List<DProduct>

    /**
     * Joins each of the manufacturer's products to its brand row by brandRecId, so a brand appears
     * once for each matching product.
     */
    @Transaction
    @Query("SELECT b.* FROM DProduct AS p INNER JOIN dbrand AS b ON p.brandRecId = b.recid WHERE p.projectId= :projectId AND p.manufacturerId= :manufacturerId")
    fun getDProductBrands2(manufacturerId: Int, projectId: Int): List<DBrand>
}
