package com.rennetec.iii.db.model

import com.rennetec.iii.db.GenericModel
import java.io.Serializable

data class Subordinates(var roleId: Int, var subordinates: Int = 0) : GenericModel, Serializable {


    // #roleId   subordinates
    // 1         4
    // 2         56

    override fun processData(lineArray: List<String>): Boolean {
        // The literal text "null" marks a missing value; roleId becomes -1 and subordinates 0,
        // while any other non-numeric text throws NumberFormatException.
        roleId = if (lineArray[0] != "null") lineArray[0].toInt() else -1
        subordinates = if (lineArray[1] != "null") lineArray[1].toInt() else 0
        return true
    }

}
