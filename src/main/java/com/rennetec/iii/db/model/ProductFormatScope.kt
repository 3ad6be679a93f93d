/*
 * Room entity tying a format to a product's capture element within a project for a date range,
 * built from tokenized text lines. isRightObject accepts lines tagged FORMAT, then processData
 * fills the fields from columns 1 to 6 and leaves the generated key at 0 for Room.
 */
package com.rennetec.iii.db.model

import androidx.room.PrimaryKey
import androidx.room.ColumnInfo
import androidx.room.Entity
import com.rennetec.iii.db.GenericModel
import java.io.Serializable

@Entity(tableName = "product_format_scope")
data class ProductFormatScope(
        @PrimaryKey(autoGenerate = true)
        @ColumnInfo(name = "product_format_scope_id")
        var productFormatScopeId: Int = 0,
        @ColumnInfo(name = "project_id")
        var projectId: Int = -1, //Project Id
        @ColumnInfo(name = "product_id")
        var productId: Int = -1, //Product Id
        @ColumnInfo(name = "capture_element_id")
        var captureElementId: Int = -1, //Element Id
        @ColumnInfo(name = "format_id")
        var formatId: Int = -1, // Format Id
        @ColumnInfo(name = "start_date")
        var startDate: Int = -1, // start Date
        @ColumnInfo(name = "end_date")
        var endDate: Int = -1)// end Date

    : GenericModel, Serializable {
    override fun isRightObject(lineArray: List<String>): Boolean {
        return if (lineArray.size > 1) {
            lineArray[0].toString() == "FORMAT"
        } else {
            false;
        }
    }

    override fun processData(lineArray: List<String>): Boolean {
        var exit = false
        // A line needs the tag plus six values; shorter lines change nothing and return false.
        if (lineArray.size >= 7) {
            // Column order differs from field order: 1 is the element, 2 the format, 3 the
            // product, 4 the project, and 5 and 6 the start and end dates. A literal "null"
            // becomes -1; other non-numeric text throws NumberFormatException.
            this.productId = if (lineArray[3] != "null") lineArray[3].toInt() else -1
            this.captureElementId = if (lineArray[1] != "null") lineArray[1].toInt() else -1
            this.formatId = if (lineArray[2] != "null") lineArray[2].toInt() else -1
            this.projectId = if (lineArray[4] != "null") lineArray[4].toInt() else -1
            this.startDate = if (lineArray[5] != "null") lineArray[5].toInt() else -1
            this.endDate = if (lineArray[6] != "null") lineArray[6].toInt() else -1
            exit = true;
        }
        return exit;
    }
}
