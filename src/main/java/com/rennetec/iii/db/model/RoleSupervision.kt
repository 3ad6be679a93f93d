/*
 * Defines a Room table row for a supervised role, holding its description, progress and total
 * counts, last place, visit flag, level, user id, and the ids and description of its supervisors.
 * Serializable lets whole instances go through Java serialization.
 */
package com.rennetec.iii.db.model

import androidx.room.PrimaryKey
import androidx.room.ColumnInfo
import androidx.room.Entity
import java.io.Serializable

@Entity(tableName = "role_supervision")
data class RoleSupervision (
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "role_id")
    var roleId : Int = -1,
    var date : String = "",
    @ColumnInfo(name = "role_dsc")
    var roleDsc : String  = "",
    var name : String = "",
    var progress : Int = -1,
    var total : Int = -1,
    @ColumnInfo(name = "last_place_dsc")
    var lastPlaceDsc : String = "",
    @ColumnInfo(name = "has_initiated_visit")
    var hasInitiatedVisit: Boolean = false,
    var level : Int = -1,
    @ColumnInfo(name = "role_id_supervisor_direct")
    var roleIdSupervisorDirect : Int = -1,
    @ColumnInfo(name = "role_dsc_supervisor_direct")
    var roleDscSupervisorDirect : String = "",
    @ColumnInfo(name = "role_id_supervisor")
    var roleIdSupervisor : Int = -1,
    @ColumnInfo(name = "user_id")
    var userId : Int = -1) : Serializable
