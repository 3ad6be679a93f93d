/*
 * Room table of a user's phone numbers, keyed by user id plus number, whose rows are filled from a
 * split text line tagged USER_PHONE.
 */
package com.rennetec.iii.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.rennetec.iii.db.GenericModel
import java.io.Serializable

@Entity(tableName = "user_telephone", primaryKeys = ["user_id", "telephone"])
data class UserTelephone(
        @ColumnInfo(name = "user_id")
        var userId: Int = -1,
        var telephone: String = "",
        @ColumnInfo(name = "country_id")
        var countryId: Int = 0,
        @ColumnInfo(name = "is_main")
        var isMain: Int = 0): GenericModel, Serializable {

    /**
     * Needs four fields after the tag at index 0: countryId from index 1, isMain from 2, the
     * number from 3, with "null" giving 0 or "". userId is not set. Example: [USER_PHONE, 55, 1,
     * 5551234] gives countryId 55 and isMain 1.
     */
    override fun processData(lineArray: List<String>): Boolean {
        var bReturn = false
        if (lineArray.size >= 4) {
            countryId = if (lineArray[1] != "null") lineArray[1].toInt() else 0
            telephone = if (lineArray[3] != "null") lineArray[3] else ""
            isMain = if (lineArray[2] != "null") lineArray[2].toInt() else 0
            bReturn = true
        }

        return bReturn
    }

    override fun isRightObject(lineArray: List<String>): Boolean {
        return lineArray.size > 1 && lineArray[0] == "USER_PHONE"
    }
}
