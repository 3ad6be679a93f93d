/*
 * Stores one user's validation status for each personal field, together with reviewer comments, as
 * a Room row keyed by user id. Callers first test a split text record with isRightObject, then
 * fill the entity with processData. Each status is stored as a ValidationType index rather than as
 * the enum itself. Phone, email and picture carry a status but no comment.
 */
package com.rennetec.iii.db.model

import androidx.room.PrimaryKey
import androidx.room.ColumnInfo
import androidx.room.Entity
import com.rennetec.iii.common.ValidationType
import com.rennetec.iii.db.GenericModel
import java.io.Serializable

@Entity(tableName = "user_validation")
data class UserValidation(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "user_id")
    var userId: Int = -1,
    var name: Int = 0,
    @ColumnInfo(name = "name_comment")
    var nameComment: String = "",
    var address: Int = 0,
    @ColumnInfo(name = "address_comment")
    var addressComment: String = "",
    @ColumnInfo(name = "birth_date")
    var birthDate: Int = 0,
    @ColumnInfo(name = "birth_date_comment")
    var birthDateComment: String = "",
    var ssn: Int = 0,
    @ColumnInfo(name = "ssn_comment")
    var ssnComment: String = "",
    var phone: Int = 0,
    var email: Int = 0,
    var picture: Int = 0) : GenericModel, Serializable {
    // Reads the fields from their fixed columns; a "null" cell means unvalidated or no comment
    override fun processData(lineArray: List<String>): Boolean {
        // The highest cell read is 14, so at least 15 cells are required. A shorter record leaves
        // every field unchanged and returns false, even if isRightObject accepted it.
        if (lineArray.size >= 15){
            // A missing id maps to -1, the same value as the constructor default.
            userId = if (lineArray[1] != "null"){lineArray[1].toInt()}else{-1}
            // The raw code is mapped through ValidationType and stored back as its index. A cell
            // that is not numeric and not "null" makes toInt throw.
            name = (if (lineArray[9] != "null"){ ValidationType.valueOfEnum(lineArray[9].toInt())}else{ValidationType.UNVALIDATED}).index
            // Each comment cell sits just before its status cell: name 8/9, address 2/3, birth
            // date 4/5, ssn 13/14.
            nameComment = if (lineArray[8] != "null"){ lineArray[8].toString()}else{""}
            address = (if (lineArray[3] != "null"){ ValidationType.valueOfEnum(lineArray[3].toInt())}else{ValidationType.UNVALIDATED}).index
            addressComment = if (lineArray[2] != "null"){ lineArray[2].toString()}else{""}
            birthDate = (if (lineArray[5] != "null"){ ValidationType.valueOfEnum(lineArray[5].toInt())}else{ValidationType.UNVALIDATED}).index
            birthDateComment = if (lineArray[4] != "null"){ lineArray[4].toString()}else{""}
            ssn = (if (lineArray[14] != "null"){ ValidationType.valueOfEnum(lineArray[14].toInt())}else{ValidationType.UNVALIDATED}).index
            ssnComment = if (lineArray[13] != "null"){ lineArray[13].toString()}else{""}
            phone = (if (lineArray[11] != "null"){ ValidationType.valueOfEnum(lineArray[11].toInt())}else{ValidationType.UNVALIDATED}).index
            email = (if (lineArray[7] != "null"){ ValidationType.valueOfEnum(lineArray[7].toInt())}else{ValidationType.UNVALIDATED}).index
            picture = (if (lineArray[12] != "null"){ ValidationType.valueOfEnum(lineArray[12].toInt())}else{ValidationType.UNVALIDATED}).index
            return true
        }
        return false
    }

    override fun isRightObject(lineArray: List<String>): Boolean
    {
        // Only the tag in the first cell decides the match. The field count is checked later, in
        // processData.
        return (lineArray.size > 1) && (lineArray[0] == "USER_VALIDATION")
    }
}
