package com.rennetec.iii.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.ProductPlaceScope

/**
 * Room DAO for ap_product_place_scope.
 */
@Dao
interface ProductPlaceScopeDAO : BaseDao<ProductPlaceScope> {

    @Query("DELETE FROM ap_product_place_scope")
    fun deleteAll()

    /**
     * captureElementId is matched against ProductId; both range ends are included.
     */
    @Query("SELECT * FROM ap_product_place_scope WHERE ProductId = :captureElementId AND PlaceId = :placeId  AND start <= :currentDate AND end >= :currentDate AND idProjet = :projectId")
    fun getProductPlaceScopes(projectId: Int, captureElementId: Int, placeId: Int, currentDate: Int): List<ProductPlaceScope>

    /**
     * Returns every product in scope at the place on that date.
     */
    @Query("SELECT * FROM ap_product_place_scope WHERE PlaceId = :placeId  AND start <= :currentDate AND end >= :currentDate AND idProjet = :projectId")
    fun getAllProductPlaceScopes(projectId: Int, placeId: Int, currentDate: Int): List<ProductPlaceScope>
}
