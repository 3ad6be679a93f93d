/*
 * Room access to product_place_scope: clear it, or list the scopes in force on a date for a place,
 * either for one product or for all products.
 */
package com.rennetec.iii.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.ProductPlaceScope

@Dao
interface ProductPlaceScopeDAO : BaseDao<ProductPlaceScope> {

    @Query("DELETE FROM product_place_scope")
    fun deleteAll()

    /**
     * captureElementId is compared with product_id. The date bounds are inclusive, and the list is
     * empty when nothing is in force.
     */
    @Query("SELECT * FROM product_place_scope WHERE product_id = :captureElementId AND place_id = :placeId  AND start_date <= :currentDate AND end_date >= :currentDate AND project_id = :projectId")
    fun getProductPlaceScopes(projectId: Int, captureElementId: Int, placeId: Int, currentDate: Int): List<ProductPlaceScope>

    /**
     * Same date and project test without the product filter, so it returns every product scoped to
     * the place.
     */
    @Query("SELECT * FROM product_place_scope WHERE place_id = :placeId  AND start_date <= :currentDate AND end_date >= :currentDate AND project_id = :projectId")
    fun getAllProductPlaceScopes(projectId: Int, placeId: Int, currentDate: Int): List<ProductPlaceScope>
}
