/*
 * Room table of a user's email addresses, keyed by user id plus address, whose rows are filled
 * from a split text line tagged USER_EMAIL and can build a login link that carries the address and
 * a token.
 */
package com.rennetec.iii.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.rennetec.iii.db.GenericModel
import java.io.Serializable
import java.net.URLEncoder

@Entity(tableName = "user_email", primaryKeys = ["user_id", "email"])
data class UserEmail(
        @ColumnInfo(name = "user_id")
        var userId: Int = -1,
        var email: String = "",
        @ColumnInfo(name = "is_main")
        var isMain: Int = 0): GenericModel, Serializable {

    /**
     * Needs at least three fields, with index 0 holding the tag: email comes from index 1 and
     * isMain from index 2, and a literal "null" gives "" or 0. userId is never set here. A short
     * line changes nothing and returns false.
     */
    override fun processData(lineArray: List<String>): Boolean {
        var bReturn = false
        if (lineArray.size >= 3) {
            email = if (lineArray[1] != "null") lineArray[1] else ""
            // toInt throws NumberFormatException on any other non-numeric text.
            isMain = if (lineArray[2] != "null") lineArray[2].toInt() else 0
            bReturn = true
        }

        return bReturn
    }

    override fun isRightObject(lineArray: List<String>): Boolean {
        return lineArray.size > 1 && lineArray[0] == "USER_EMAIL"
    }

    fun getAcademyUrl(token: String): String {
        // The email and token are URL encoded, so characters like '+' or '&' keep the query intact.
        return "https://lms.company.example/cas/login?username=${URLEncoder.encode(email, "UTF-8")}&token=${URLEncoder.encode(token, "UTF-8")}&fromMobile=1"
    }
}
