/*
 * Maps a parameter row keyed by parameter id, scope id and scope type, so one parameter can hold a
 * value per scope.
 */
package com.rennetec.iii.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.rennetec.iii.db.GenericModel
import java.io.Serializable

@Entity(tableName = "parameter", primaryKeys = ["parameter_id", "scope_id", "scope_type_id"])
data class Parameter (
    @ColumnInfo(name = "parameter_id")
    var parameterId:            Int     = -1,
    @ColumnInfo(name = "scope_id")
    var scopeId:                Int     = -1,
    @ColumnInfo(name = "scope_type_id")
    var scopeTypeId:            Int     = -1,
    var value:                  String  = "-1"
) : GenericModel, Serializable {

    override fun processData(lineArray: List<String>): Boolean {
        // Lines with fewer than four entries return false and leave the object unchanged, even for
        // SYSTEM, which never reads index 3.
        if (lineArray.size >= 4) {
            parameterId = if (lineArray[1] != "null") Integer.parseInt(lineArray[1]) else -1
            value       = if (lineArray[2] != "null") lineArray[2].toString() else ""
            // SYSTEM maps to type 0 with scope -1, PROJECT to 1 and PROFILE to 2, both with the id
            // from index 3. Any other name keeps the previous scope fields yet still returns true.
            when (lineArray[0].toString()) {
                "SYSTEM" -> {
                    scopeId = -1
                    scopeTypeId = 0
                }
                "PROJECT" -> {
                    scopeId     = if (lineArray[3] != "null") Integer.parseInt(lineArray[3]) else -1
                    scopeTypeId= 1
                }
                "PROFILE" -> {
                    scopeId     = if (lineArray[3] != "null") Integer.parseInt(lineArray[3]) else -1
                    scopeTypeId= 2
                }
            }
            return true
        }
        return false
    }
}
