/*
 * Room entity for a profile, filled from one of two positional line layouts chosen by the number
 * of fields.
 */
package com.rennetec.iii.db.model

import androidx.room.PrimaryKey
import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.SerializedName
import com.rennetec.iii.db.GenericModel

import java.io.Serializable

@Entity(tableName = "profile")
data class Profile(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "profile_id")
    var profileId: Int = -1,
    @ColumnInfo(name = "profile_dsc")
    @SerializedName("dsc")
    var profileDsc: String = "",
    @ColumnInfo(name = "profile_features")
    var profileFeatures: ArrayList<String> = arrayListOf()

) : GenericModel, Serializable {

    /**
     * A line of 30 or more fields takes the id from position 25 and the description from 24,
     * leaving profileFeatures unchanged. A line of 17 to 29 fields takes the description from 3,
     * comma-separated features from 4 ("a,b" becomes [a, b]) and the id from 5. Shorter lines
     * return false and change nothing. The text "null" gives -1 or empty, and a non-numeric id
     * makes toInt throw.
     */
    override fun processData(lineArray: List<String>): Boolean {
        if (lineArray.size >= 30) {
            profileId = if (lineArray[25] != "null") lineArray[25].toInt() else -1
            profileDsc = if (lineArray[24] != "null") lineArray[24].toString() else ""
            return true
        } else {
            if (lineArray.size >= 17) {
                profileDsc = if (lineArray[3] != "null") lineArray[3].toString() else ""
                profileId = if (lineArray[5] != "null") lineArray[5].toInt() else -1
                profileFeatures =
                    if (lineArray[4] != "null") ArrayList(lineArray[4].toString().split(",")) else arrayListOf()
                return true
            } else {
                return false
            }

        }
    }
}
