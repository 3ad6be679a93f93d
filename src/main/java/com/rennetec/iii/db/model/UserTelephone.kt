package com.rennetec.iii.db.model

import com.rennetec.iii.db.GenericModel
import java.io.Serializable

data class UserTelephone(
        var userId: Int = -1,
        var telephone: String = "",
        var countryId: Int = 0,
        var isMain: Int = 0): GenericModel, Serializable {

    override fun processData(lineArray: List<String>): Boolean {
        var bReturn = false
        if (lineArray.size >= 4) {
            // Fields are read out of order: country at 1, main flag at 2, number at 3.
            countryId = if (lineArray[1] != "null") lineArray[1].toInt() else 0
            telephone = if (lineArray[3] != "null") lineArray[3] else ""
            // A non-numeric flag throws rather than returning false.
            isMain = if (lineArray[2] != "null") lineArray[2].toInt() else 0
            bReturn = true
        }

        return bReturn
    }

    override fun isRightObject(lineArray: List<String>): Boolean {
        return lineArray.size > 1 && lineArray[0] == "USER_PHONE"
    }
}
