/*
 * Maps one row of the paid_exhibition table for Room and fills it from a list of text fields in
 * processData, where each position feeds one column. isInTime then compares the stored start and
 * end dates with the value from Utilities.getTodayDate.
 */
package com.rennetec.iii.db.model

import androidx.room.PrimaryKey
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import com.rennetec.iii.db.GenericModel
import com.rennetec.iii.utilities.Utilities
import java.io.Serializable

@Entity(tableName = "paid_exhibition", indices = [Index(value = ["uuid", "project_id", "place_id"], unique = true)])
data class PaidExhibition (
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "paid_exhibition_id")
    var paidExhibitionId:       Int     = 0,
    var uuid:                   String  = "",
    var description:            String  = "",
    @ColumnInfo(name = "capture_module_id")
    var captureModuleId:        Int     = -1,
    @ColumnInfo(name = "place_option_id")
    var placeOptionId:          Int     = -1,
    @ColumnInfo(name = "place_id")
    var placeId:                Int     = -1,
    @ColumnInfo(name = "sub_dist_id")
    var subDistId:              Int     = -1,
    @ColumnInfo(name = "location_catalog_id")
    var locationCatalogId:      Int     = -1,
    @ColumnInfo(name = "type_catalog_id")
    var typeCatalogId:          Int     = -1,
    @ColumnInfo(name = "start_date")
    var startDate:              Int     = 0,
    @ColumnInfo(name = "end_date")
    var endDate:                Int     = 0,
    @ColumnInfo(name = "project_id")
    var projectId:              Int     = 0,
) : GenericModel, Serializable {

    /**
     * Reads fields by fixed position, 0 to 10, and the literal text "null" selects a default
     * instead. Numeric entries go through Integer.parseInt, so a non-numeric value throws
     * NumberFormatException and fewer than 11 entries throws IndexOutOfBoundsException; otherwise
     * it returns true.
     */
    override fun processData(lineArray: List<String>): Boolean {

        uuid                = if (lineArray[0]  != "null") lineArray[0]                    else ""
        description         = if (lineArray[1]  != "null") lineArray[1]                    else ""
        captureModuleId     = if (lineArray[2]  != "null") Integer.parseInt(lineArray[2])  else -1
        placeOptionId       = if (lineArray[3]  != "null") Integer.parseInt(lineArray[3])  else -1
        placeId             = if (lineArray[4]  != "null") Integer.parseInt(lineArray[4])  else -1
        subDistId           = if (lineArray[5]  != "null") Integer.parseInt(lineArray[5])  else -1
        locationCatalogId   = if (lineArray[6]  != "null") Integer.parseInt(lineArray[6])  else -1
        typeCatalogId       = if (lineArray[7]  != "null") Integer.parseInt(lineArray[7])  else -1
        startDate           = if (lineArray[8]  != "null") Integer.parseInt(lineArray[8])  else 0
        endDate             = if (lineArray[9]  != "null") Integer.parseInt(lineArray[9])  else 0
        projectId           = if (lineArray[10] != "null") Integer.parseInt(lineArray[10]) else -1
        return true
    }

    /**
     * Both bounds are inclusive: with startDate 5 and endDate 5, a today value of 5 returns true
     * and 6 returns false.
     */
    fun isInTime(): Boolean {
        val today = Utilities.getTodayDate()
        return today >= startDate && today <= endDate
    }
}
