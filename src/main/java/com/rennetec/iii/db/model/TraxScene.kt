package com.rennetec.iii.db.model

import androidx.room.Embedded
import androidx.room.Relation
import java.io.Serializable

/**
 * captureClosed defaults to -1, meaning unset.
 */
data class TraxScene(
    var id: Int = 0,
    var fVisitUUID: String = "",
    var fElementReportDetailUUID: String = "",
    var sessionUUID: String = "",
    var sceneUUID: String = "",
    var traxTaskId: Long = -1L,
    var captureClosed: Int = -1
) : Serializable {
    /**
     * Room loads the scene and fills pictures with every TraxPicture whose sceneUUID equals this
     * scene's sceneUUID; an empty sceneUUID matches other empty ones.
     */
    data class TraxSceneWithPictures (
        @Embedded var traxScene: TraxScene,
        @Relation(
            parentColumn = "sceneUUID",
            entityColumn = "sceneUUID"
        )
        val pictures: List<TraxPicture>
    )
}
