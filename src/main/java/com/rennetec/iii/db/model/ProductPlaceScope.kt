/*
 * Room entity tying a project, product, capture element and place together with start and end
 * values, filled from one text line already split into fields. isRightObject accepts a line only
 * when it has at least two fields and the first is "PLACE". processData fills the columns from
 * positions 1 to 7.
 */
package com.rennetec.iii.db.model

import androidx.room.PrimaryKey
import androidx.room.ColumnInfo
import androidx.room.Entity
import com.rennetec.iii.db.GenericModel
import com.rennetec.iii.utilities.isValidIndex

import java.io.Serializable

@Entity(tableName = "product_place_scope")
data class ProductPlaceScope(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "product_place_scope_id")
    var productPlaceScopeId: Int = 0,
    @ColumnInfo(name = "project_id")
    var projectId: Int = -1,
    @ColumnInfo(name = "product_id")
    var productId: Int = -1,
    @ColumnInfo(name = "capture_element_id")
    var captureElementId: Int = -1,
    @ColumnInfo(name = "place_id")
    var placeId: Int = -1,
    @ColumnInfo(name = "start_date")
    var startDate: Int = -1,
    @ColumnInfo(name = "end_date")
    var endDate: Int = -1,
    @ColumnInfo(name = "d_product_id")
    var dProductId: Int = -1
) : GenericModel, Serializable {

    /**
     * Fields are read by fixed position, and index 0 (the record type) is skipped. A position
     * rejected by isValidIndex, or holding the literal text "null", gives -1; for example, "null"
     * at position 2 leaves placeId at -1. Any other non-numeric text makes toInt throw. The method
     * always returns true.
     */
    override fun processData(lineArray: List<String>): Boolean {
        captureElementId = if (isValidIndex(lineArray, 1) && lineArray[1] != "null") lineArray[1].toInt() else -1
        placeId = if (isValidIndex(lineArray, 2) && lineArray[2] != "null") lineArray[2].toInt() else -1
        productId = if (isValidIndex(lineArray, 3) && lineArray[3] != "null") lineArray[3].toInt() else -1
        projectId = if (isValidIndex(lineArray, 4) && lineArray[4] != "null") lineArray[4].toInt() else -1
        startDate = if (isValidIndex(lineArray, 5) && lineArray[5] != "null") lineArray[5].toInt() else -1
        endDate = if (isValidIndex(lineArray, 6) && lineArray[6] != "null") lineArray[6].toInt() else -1
        dProductId = if (isValidIndex(lineArray, 7) && lineArray[7] != "null") lineArray[7].toInt() else -1
        return true
    }

    /**
     * A line with one field or none is rejected before index 0 is read.
     */
    override fun isRightObject(lineArray: List<String>): Boolean {
        if (lineArray.size > 1) {
            if (lineArray[0].toString() != "PLACE") {
                return false
            }
        } else {
            return false
        }
        return true
    }
}
