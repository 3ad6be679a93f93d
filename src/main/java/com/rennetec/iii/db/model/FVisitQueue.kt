/*
 * Defines one row of the Room table "f_visit_queue", which holds a visit's planning ids, entrance
 * and exit date, time, GPS and photo values, and audit and version text. Room reads and writes
 * each constructor property as a column, so changing a property's name, type or @ColumnInfo name
 * changes the table schema. The class implements Serializable, so a whole row can be passed
 * through Java serialization as one object.
 */
package com.rennetec.iii.db.model

import androidx.room.PrimaryKey
import androidx.room.ColumnInfo
import androidx.room.Entity
import java.io.Serializable

@Entity(tableName = "f_visit_queue")
data class FVisitQueue(

    var timestamp: Int = 0,

    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,

    @ColumnInfo(name = "planing_date_id")
    var planingDateId: String = "",

    @ColumnInfo(name = "objective_date_idd")
    var objectiveDateIdd: String = "",

    @ColumnInfo(name = "role_id")
    var roleId: Int = 0,

    @ColumnInfo(name = "place_id")
    var placeId: Int = 0,

    @ColumnInfo(name = "work_plan_id")
    var workPlanId: String = "",

    @ColumnInfo(name = "is_in_route")
    var isInRoute: String = "",

    @ColumnInfo(name = "consecutive_real")
    var consecutiveReal: String = "",

    @ColumnInfo(name = "incident_id")
    var incidentId: String = "",


    @ColumnInfo(name = "visit_index")
    var visitIndex: String = "",



    @ColumnInfo(name = "visit_id")
    var visitId: String = "",

    @ColumnInfo(name = "visit_status_id")
    var visitStatusId: Int = 0,

    @ColumnInfo(name = "local_entrance_date_id")
    var localEntranceDateId: String = "",

    @ColumnInfo(name = "local_entrance_time")
    var localEntranceTime: String = "",

    @ColumnInfo(name = "local_exit_date_id")
    var localExitDateId: String = "",

    @ColumnInfo(name = "local_exit_time")
    var localExitTime: String = "",

    @ColumnInfo(name = "entrance_longitude")
    var entranceLongitude: String = "",

    @ColumnInfo(name = "entrance_latitude")
    var entranceLatitude: String = "",

    @ColumnInfo(name = "entrance_gps_accuracy")
    var entranceGpsAccuracy: String  ="",

    @ColumnInfo(name = "exit_longitude")
    var exitLongitude: String = "",

    @ColumnInfo(name = "exit_latitude")
    var exitLatitude: String = "",

    @ColumnInfo(name = "exit_gps_accuracy")
    var exitGpsAccuracy: String = "",

    @ColumnInfo(name = "working_date_id")
    var workingDate_id: String = "",

    @ColumnInfo(name = "entrance_photo")
    var entrancePhoto: String = "",

    @ColumnInfo(name = "entrance_photo_send")
    var entrancePhotoSend: Int = 0,

    @ColumnInfo(name = "exit_photo")
    var exitPhoto: String = "",

    @ColumnInfo(name = "exit_photo_send")
    var exitPhotoSend: Int = 0,

    @ColumnInfo(name = "entrance_photo_edited")
    var entrancePhotoEdited: Int = 0,

    @ColumnInfo(name = "exit_photo_edited")
    var exitPhotoEdited: Int = 0,

    @ColumnInfo(name = "non_visit_idd")
    var nonVisitIdd: String = "",

    @ColumnInfo(name = "local_send_date_time")
    var localSendDateTime: String ="",

    @ColumnInfo(name = "app_version")
    var appVersion: String = "",

    @ColumnInfo(name = "ro_version")
    var roVersion: String = "",

    @ColumnInfo(name = "ro_last_reception_date")
    var roLastReceptionDate: String = "",

    @ColumnInfo(name = "audit_fields")
    var auditFields: String = "",

    @ColumnInfo(name = "close_automatic")
    var closeAutomatic: Int = 0,

    var type: String = "",

    @ColumnInfo(name = "report_id")
    var reportId: Int = 0,

    var description: String = "",

    @ColumnInfo(name = "local_plan_id")
    var localPlanId: Int = 0,

    @ColumnInfo(name = "capture_plan_id")
    var capturePlanId: Int = 0,

    @ColumnInfo(name = "is_new")
    var isNew: Int = 0,
    @ColumnInfo(name = "init_audit_fields")
    var initAuditFields: String ="",

    @ColumnInfo(name = "end_audit_fields")
    var endAuditFields: String = ""

): Serializable
