/*
 * Defines the Room table trax_picture. Each row ties one picture file, by its path, to a visit,
 * report detail, session, scene and task through UUID strings and a task id. It also keeps a
 * capture time, an idx value and two integer status columns.
 */
package com.rennetec.iii.db.model

import androidx.room.PrimaryKey
import androidx.room.ColumnInfo
import androidx.room.Entity
import java.io.Serializable

/**
 * Leaving id at 0 lets Room generate the key on insert. idx has no ColumnInfo, so its column is
 * named idx. String fields default to empty, and Long and status fields default to -1.
 * Serializable lets a whole row be passed as one object.
 */
@Entity(tableName = "trax_picture")
data class TraxPicture(
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0,
    @ColumnInfo(name = "f_visit_uuid")
    var fVisitUUID: String = "",
    @ColumnInfo(name = "f_element_report_detail_uuid")
    var fElementReportDetailUUID: String = "",
    @ColumnInfo(name = "session_uuid")
    var sessionUUID: String = "",
    @ColumnInfo(name = "scene_uuid")
    var sceneUUID: String = "",
    @ColumnInfo(name = "trax_task_id")
    var traxTaskId: Long = -1L,
    @ColumnInfo(name = "picture_uuid")
    var pictureUUID: String = "",
    @ColumnInfo(name = "picture_capture_time")
    var pictureCaptureTime: Long = -1L,
    @ColumnInfo(name = "picture_path")
    var picturePath: String = "",
    var idx: Int = 0,
    @ColumnInfo(name = "sent_to_server")
    var sentToServer: Int = -1,
    @ColumnInfo(name = "sending_intents")
    var sendingIntents: Int = -1
) : Serializable
