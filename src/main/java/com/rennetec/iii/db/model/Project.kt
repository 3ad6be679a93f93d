/*
 * Maps one row of the Room table "project" and fills it from a line already split into text
 * fields, through processData from GenericModel. Unset values stay at -1, empty text or false.
 */
package com.rennetec.iii.db.model

import androidx.room.PrimaryKey
import androidx.room.ColumnInfo
import androidx.room.Entity
import com.rennetec.iii.db.GenericModel
import java.io.Serializable

@Entity(tableName = "project")
data class Project(@PrimaryKey(autoGenerate = false) var id : Int= -1,
                    @ColumnInfo(name = "dist_id")
                    var distId : Int= -1,
                    @ColumnInfo(name = "sub_dist_id")
                    var subDistId : Int= -1,
                    @ColumnInfo(name = "vision_customer_id")
                    var visionCustomerId : Int= -1,
                    @ColumnInfo(name = "project_dsc")
                    var projectDsc : String = "",
                    @ColumnInfo(name = "project_picture")
                    var projectPicture : String = "",
                    @ColumnInfo(name = "project_academy_activated")
                    var projectAcademyActivated : Boolean=false,
                    @ColumnInfo(name = "project_app_theme")
                    var projectAppTheme : String = "") : GenericModel, Serializable {
    override fun processData(lineArray: List<String>): Boolean {
        var ans = false
        // Fewer than 17 fields returns false and leaves every field unchanged. The text "null" in
        // any column read keeps that field's default, and non-numeric text in an integer column
        // throws NumberFormatException.
        if (lineArray.size >= 17) {
            this.id = if (lineArray[7] != "null") Integer.parseInt(lineArray[7]) else -1
            this.distId = if (lineArray[1] != "null") Integer.parseInt(lineArray[1]) else -1
            this.subDistId = if (lineArray[15] != "null") Integer.parseInt(lineArray[15]) else -1
            this.visionCustomerId = if (lineArray[16] != "null") Integer.parseInt(lineArray[16]) else -1
            this.projectDsc = if (lineArray[6] != "null") lineArray[6] else ""
            // Columns 17 to 19 are optional: an 18-field line sets only the picture, leaving
            // academy false and theme empty.
            this.projectPicture = if (lineArray.size > 17 && lineArray[17]!="null") lineArray[17] else ""
            // toBoolean gives true only for "true" in any letter case, and any other text gives
            // false.
            this.projectAcademyActivated= if (lineArray.size > 18 && lineArray[18]!="null") lineArray[18].toBoolean() else false
            this.projectAppTheme = if (lineArray.size > 19 && lineArray[19]!="null") lineArray[19] else ""
            ans = true
        }
        return ans
    }
}
