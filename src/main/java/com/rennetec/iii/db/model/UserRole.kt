/*
 * Room table of a user's roles, keyed only by role id, whose fields are filled in place from a
 * split text line by processData.
 */
package com.rennetec.iii.db.model

import androidx.room.PrimaryKey
import androidx.room.ColumnInfo
import androidx.room.Entity
import com.rennetec.iii.db.GenericModel
import java.io.Serializable

@Entity(tableName = "user_role")
data class UserRole(
        @PrimaryKey(autoGenerate = false)
        @ColumnInfo(name = "role_id")
        var roleId: Int = -1,
        @ColumnInfo(name = "role_dsc")
        var roleDsc: String = "",
        @ColumnInfo(name = "project_dsc")
        var projectDsc: String = "",
        @ColumnInfo(name = "profile_dsc")
        var profileDsc: String = "",
        @ColumnInfo(name = "user_id")
        var userId: Int = -1,
        @ColumnInfo(name = "user_dsc")
        var userDsc: String= "",
        @ColumnInfo(name = "picture_url")
        var pictureUrl: String = ""
        ): GenericModel, Serializable {
    /**
     * Needs at least nine fields; indexes 3 and 4 are skipped, and unlike the email and phone
     * parsers, index 0 holds the role id rather than a tag.
     */
    override fun processData(lineArray: List<String>): Boolean {
        var result = false

        if (lineArray.size >= 9) {
            // Numeric fields turn a literal "null" into -1, and any other non-numeric text throws
            // NumberFormatException from toInt.
            roleId = if (lineArray[0] != "null") lineArray[0].toInt() else -1
            // The text fields are only compared with "", so the value is stored either way and a
            // literal "null" is kept as that string.
            roleDsc = if (lineArray[1] != "") lineArray[1] else ""
            projectDsc = if (lineArray[2] != "") lineArray[2] else ""
            profileDsc = if (lineArray[5] != "") lineArray[5] else ""
            userId = if (lineArray[6] != "null") lineArray[6].toInt() else -1
            userDsc = if (lineArray[7] != "") lineArray[7] else ""
            pictureUrl = if (lineArray[8] != "") lineArray[8] else ""
            result = true
        }

        return result
    }
}
