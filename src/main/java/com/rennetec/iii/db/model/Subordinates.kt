/*
 * Room entity storing a subordinates count per role_id key, filled by processData from one split
 * text line.
 */
package com.rennetec.iii.db.model

import androidx.room.PrimaryKey
import androidx.room.ColumnInfo
import androidx.room.Entity
import com.rennetec.iii.db.GenericModel
import java.io.Serializable

@Entity(tableName = "subordinates")
data class Subordinates(@PrimaryKey(autoGenerate = false) @ColumnInfo(name = "role_id") var roleId: Int, var subordinates: Int = 0) : GenericModel, Serializable {


    // #roleId   subordinates
    // 1         4
    // 2         56

    override fun processData(lineArray: List<String>): Boolean {
        // Literal "null" gives -1 here and 0 below; non-numeric text throws instead, so reaching
        // true means both fields parsed.
        roleId = if (lineArray[0] != "null") lineArray[0].toInt() else -1
        subordinates = if (lineArray[1] != "null") lineArray[1].toInt() else 0
        return true
    }

}
