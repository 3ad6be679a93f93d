/*
 * Room entity linking a project, place, capture module, module owner and role. These five columns
 * form the composite primary key, so fModuleId is outside it and rows that differ only there
 * collide. It has no line-parsing methods.
 */
package com.rennetec.iii.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import java.io.Serializable

@Entity(tableName = "precapture", primaryKeys = ["project_id", "place_id", "capture_module_id", "f_module_owner_id", "role_id"])
data class Precapture(
        @ColumnInfo(name = "f_module_id")
        var fModuleId: Int = 0,
        @ColumnInfo(name = "f_module_owner_id")
        var fModuleOwnerId: Int = 0,
        @ColumnInfo(name = "project_id")
        var projectId: Int = 0,
        @ColumnInfo(name = "place_id")
        var placeId: Int = 0,
        @ColumnInfo(name = "capture_module_id")
        var captureModuleId: Int = 0,
        @ColumnInfo(name = "role_id")
        var roleId: Int = 0)
    : Serializable {

}
