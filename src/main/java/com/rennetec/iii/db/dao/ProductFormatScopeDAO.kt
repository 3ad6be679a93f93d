/*
 * Room access to ap_product_format_scope: clear it, or list the scopes of a product and format
 * that are in force on a date.
 */
package com.rennetec.iii.db.dao

import androidx.room.Dao
import androidx.room.Query
import com.rennetec.iii.db.model.ProductFormatScope

@Dao
interface ProductFormatScopeDAO : BaseDao<ProductFormatScope> {

    @Query("DELETE FROM ap_product_format_scope")
    fun deleteAll()

    /**
     * Inclusive date test: a row with start 100 and end 200 matches currentDate 100 and 200 but
     * not 201. Project is not filtered.
     */
    @Query("SELECT * FROM ap_product_format_scope WHERE ProductId = :captureElementId AND FormatId = :formatId AND start <= :currentDate AND end >= :currentDate")
    fun getProductFormatScopes(captureElementId: Int, formatId: Int, currentDate: Int): List<ProductFormatScope>
}
