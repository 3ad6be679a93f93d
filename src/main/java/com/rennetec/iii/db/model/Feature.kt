/*
 * Room entity for the feature table. processData fills it from one split text row ordered id,
 * active, deleted, description, read-only, and stores the three flags as 0 or 1.
 */
package com.rennetec.iii.db.model

import androidx.room.PrimaryKey
import androidx.room.ColumnInfo
import androidx.room.Entity
import com.rennetec.iii.db.GenericModel
import java.io.Serializable

@Entity(tableName = "feature")
data class Feature(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "feature_id")
    var featureId: Int = -1,
    @ColumnInfo(name = "feature_dsc")
    var featureDsc: String = "",
    var active: Int = 0,
    var deleted: Int = 0,
    @ColumnInfo(name = "read_only")
    var readOnly: Int = 0
) : GenericModel, Serializable {
    /**
     * Returns false without changing any field when fewer than 5 values arrive.
     */
    override fun processData(lineArray: List<String>): Boolean {
        if (lineArray.size >= 5) {
            featureId = if (lineArray[0] != "null") lineArray[0].toInt() else -1
            // A flag becomes 1 for "null" or any casing of "true", and 0 otherwise, so "TRUE"
            // gives 1 but "1" gives 0.
            active = if (lineArray[1] != "null" && !lineArray[1].toBoolean()) 0 else 1
            deleted = if (lineArray[2] != "null" && !lineArray[2].toBoolean()) 0 else 1
            featureDsc = if (lineArray[3] != "null") lineArray[3] else ""
            readOnly = if (lineArray[4] != "null" && !lineArray[4].toBoolean()) 0 else 1
        } else return false
        return true
    }
}
