/*
 * Maps scenes to the Room table trax_scene. Through the nested result class, a query can load a
 * scene together with every TraxPicture that shares its scene_uuid.
 */
package com.rennetec.iii.db.model

import androidx.room.PrimaryKey
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Embedded
import androidx.room.Relation
import java.io.Serializable

/**
 * As in TraxPicture, id 0 leaves key generation to Room, and traxTaskId and captureClosed start at
 * -1 until set.
 */
@Entity(tableName = "trax_scene")
data class TraxScene(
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
    @ColumnInfo(name = "capture_closed")
    var captureClosed: Int = -1
) : Serializable {
    /**
     * This is a query result, not a table. Room fills traxScene from the selected trax_scene
     * columns, then loads trax_picture rows whose scene_uuid matches, giving an empty list when
     * none do.
     */
    data class TraxSceneWithPictures (
        @Embedded var traxScene: TraxScene,
        @Relation(
            parentColumn = "scene_uuid",
            entityColumn = "scene_uuid"
        )
        val pictures: List<TraxPicture>
    )
}
