/*
 * Room entity for the tracking_action_user table, with one row per tracked user action holding its
 * user, role, visit, section, module, report and comment. processData fills the fields from one
 * split text line, mapping the literal "null" to -1 for numbers and to an empty string for text.
 */
package com.rennetec.iii.db.model

import androidx.room.PrimaryKey
import androidx.room.ColumnInfo
import androidx.room.Entity
import com.rennetec.iii.db.GenericModel

@Entity(tableName = "tracking_action_user")
data class TrackingActionUser(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    @ColumnInfo(name = "user_id")
    var userId: Int = -1,
    @ColumnInfo(name = "time")
    var dateTime: String = "",
    @ColumnInfo(name = "role_id")
    var roleId: Int = -1,
    @ColumnInfo(name = "visit_uuid")
    var visitUUID: String = "",
    @ColumnInfo(name = "section_id")
    var sectionId: Int = -1,
    @ColumnInfo(name = "module_id")
    var moduleId: Int = -1,
    @ColumnInfo(name = "f_module_report_id")
    var fModuleReportId: Int = -1,
    var comment: String = ""
) : GenericModel {

    // #id   userId    dataTime            roleId  visitId       sectionId   moduleId    fModuleReportId    comment                                                                 remote
    // 1     2         20190522082007      1       av4as5dsa654  2,          9           3                  3112930e-db52-4964-8383-958a7572b0a5__TRACKINGACIONUSER___9____5     db

    override fun processData(lineArray: List<String>): Boolean {

        if(lineArray.size >= 9){

            userId = if (lineArray[1] != "null") lineArray[1].toInt() else -1
            dateTime = if (lineArray[2] != "null") lineArray[2].toString() else ""
            roleId = if (lineArray[3] != "null") lineArray[3].toInt() else -1
            visitUUID = if (lineArray[4] != "null") lineArray[4].toString() else ""
            sectionId = if (lineArray[5] != "null") lineArray[5].toInt() else -1
            moduleId = if (lineArray[6] != "null") lineArray[6].toInt() else -1
            // toInt throws on non-numeric text rather than returning false, for example a field of
            // "abc" here.
            fModuleReportId = if (lineArray[7] != "null") lineArray[7].toInt() else -1
            comment = if (lineArray[8] != "null") lineArray[8].toString() else ""
        }else
            return false

        return true

    }

}
