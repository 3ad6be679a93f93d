/*
 * Room entity for the country table. processData fills it from one split text row ordered id,
 * description, code, and treats the literal "null" as an absent value.
 */
package com.rennetec.iii.db.model

import androidx.room.PrimaryKey
import androidx.room.ColumnInfo
import androidx.room.Entity
import com.rennetec.iii.db.GenericModel
import java.io.Serializable

@Entity(tableName = "country")
data class Country(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "country_id")
    var countryId: Int = -1,
    @ColumnInfo(name = "country_dsc")
    var countryDsc: String = "",
    @ColumnInfo(name = "country_code")
    var countryCode: String = "",
) : GenericModel, Serializable {
    /**
     * Returns false and leaves every field unchanged when fewer than 3 values arrive, and ignores
     * any extra values.
     */
    override fun processData(lineArray: List<String>): Boolean {
        if (lineArray.size >= 3) {
            // A non-numeric id other than "null" throws NumberFormatException.
            countryId = if (lineArray[0] != "null") lineArray[0].toInt() else -1
            countryDsc = if (lineArray[1] != "null") lineArray[1] else ""
            countryCode = if (lineArray[2] != "null") lineArray[2] else ""
        } else return false
        return true
    }
}
