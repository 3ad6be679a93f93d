/*
 * Room entity holding a place description per sub-district, place and project, filled from a
 * positional string list.
 */
package com.rennetec.iii.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.rennetec.iii.db.GenericModel
import java.io.Serializable

/**
 * The three id columns together form the key, so a second row with the same trio targets the same
 * record.
 */
@Entity(tableName = "place_attributes", primaryKeys = ["attributes_sub_dist_id", "attributes_place_id", "attributes_project_id"])
data class PlaceAttributes(
        @ColumnInfo(name = "attributes_sub_dist_id")
        var attributesSubDistId: Int = 0,
        @ColumnInfo(name = "attributes_place_id")
        var attributesPlaceId: Int = 0,
        @ColumnInfo(name = "attributes_project_id")
        var attributesProjectId: Int = 0,
        @ColumnInfo(name = "attributes_place_dsc")
        var attributesPlaceDsc: String = ""
) : GenericModel, Serializable {

    /**
     * Needs at least four entries, otherwise returns false without changing fields; the list order
     * (place, description, project, sub-district) differs from the constructor order.
     */
    override fun processData(lineArray: List<String>): Boolean {
        if (lineArray.size >= 4) {
            // "null" ids become -1 rather than the 0 default; ["5","null","2","9"] gives place 5,
            // description "", project 2, sub-district 9.
            attributesPlaceId = if (lineArray[0] != "null") lineArray[0].toInt() else -1
            attributesPlaceDsc = if (lineArray[1] != "null") lineArray[1] else ""
            attributesProjectId = if (lineArray[2] != "null") lineArray[2].toInt() else -1
            attributesSubDistId = if (lineArray[3] != "null") lineArray[3].toInt() else -1
            return true
        }
        return false
    }

}
