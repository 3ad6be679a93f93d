/*
 * Maps a paid_exhibition_scope row for Room and fills its uuid and two product ids from positional
 * text fields.
 */
package com.rennetec.iii.db.model

import androidx.room.PrimaryKey
import androidx.room.ColumnInfo
import androidx.room.Entity
import com.rennetec.iii.db.GenericModel
import java.io.Serializable

@Entity(tableName = "paid_exhibition_scope")
data class PaidExhibitionScope (
    @PrimaryKey(autoGenerate = true)
    var id:                     Int     = 0,
    var uuid:                   String  = "",
    @ColumnInfo(name = "product_option_id")
    var productOptionId:        Int     = -1,
    @ColumnInfo(name = "product_element_id")
    var productElementId:       Int     = -1
) : GenericModel, Serializable {

    /**
     * Expects at least three entries. The text "null" yields "" or -1, and any other non-numeric
     * id makes Integer.parseInt throw. It returns true whenever parsing finishes.
     */
    override fun processData(lineArray: List<String>): Boolean {
        uuid                = if (lineArray[0] != "null") lineArray[0]                   else ""
        productOptionId     = if (lineArray[1] != "null") Integer.parseInt(lineArray[1]) else -1
        productElementId    = if (lineArray[2] != "null") Integer.parseInt(lineArray[2]) else -1
        return true
    }
}
