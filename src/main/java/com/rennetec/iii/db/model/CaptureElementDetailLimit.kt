/*
 * Stores one limit rule, keyed by id and project id, linking a format, capture element and product
 * element to a limit type and bounds. The bounds are kept as text, and the row is filled from a
 * positional list of strings.
 */
package com.rennetec.iii.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.rennetec.iii.db.GenericModel
import com.rennetec.iii.enums.CaptureLimitType
import java.io.Serializable

@Entity(tableName = "capture_element_detail_limits", primaryKeys = ["id", "project_id"])
data class CaptureElementDetailLimit(
    var id: Long = -1,
    @ColumnInfo(name = "project_id")
    var projectId: Int = -1,
    @ColumnInfo(name = "format_id")
    var formatId: Int = -1,
    @ColumnInfo(name = "capture_element_id")
    var captureElementId: Int = -1,
    @ColumnInfo(name = "product_element_id")
    var productElementId: Int = -1,
    @ColumnInfo(name = "limit_type_id")
    var limitType: Int = CaptureLimitType.NOT_REQUIRED.index,
    var lowerLimit: String = "",
    var upperLimit: String = "",
    var version: Int = -1
) : GenericModel, Serializable {

    /**
     * Fields are positional: id, project, format, capture element, product element, limit type,
     * lower, upper, version. The literal "null" maps to each default. Fewer than nine fields
     * returns false without changes, while non-numeric text in a numeric slot throws from toInt or
     * toLong.
     */
    override fun processData(lineArray: List<String>): Boolean {
        var success = true
        if (lineArray.size >= 9) {
            id = if (lineArray[0] != "null") lineArray[0].toLong() else -1
            projectId = if (lineArray[1] != "null") lineArray[1].toInt() else -1
            formatId = if (lineArray[2] != "null") lineArray[2].toInt() else -1
            captureElementId = if (lineArray[3] != "null") lineArray[3].toInt() else -1
            productElementId = if (lineArray[4] != "null") lineArray[4].toInt() else -1
            limitType = if (lineArray[5] != "null") lineArray[5].toInt() else CaptureLimitType.NOT_REQUIRED.index
            lowerLimit = if (lineArray[6] != "null") lineArray[6].toString() else ""
            upperLimit = if (lineArray[7] != "null") lineArray[7].toString() else ""
            version = if (lineArray[8] != "null") lineArray[8].toInt() else -1
        } else {
            success = false
        }
        return success
    }
}
