/*
 * Holds one image-recognition capture scene as a Room row in table ir_scene, and derives from its
 * engine id and status code which actions apply to it. Each check compares irEngineId with
 * ImageRecognitionEngine ids or status with ImageSceneStatus codes, without changing any field. A
 * nested holder pairs a scene with its sections and drops the deleted ones once, when it is built.
 */
package com.rennetec.iii.db.model

import androidx.room.PrimaryKey
import androidx.room.ColumnInfo
import androidx.room.Entity
import com.rennetec.iii.db.GenericModel
import com.rennetec.iii.repository.ImageRecognitionRepository.ImageRecognitionEngine
import com.rennetec.iii.repository.ImageRecognitionRepository.ImageSceneStatus
import java.io.Serializable
import org.json.JSONObject

/**
 * uuid is the primary key and is not generated, so it must be set before insert; every Int id
 * defaults to -1.
 */
@Entity(tableName = "ir_scene")
data class ImageRecognitionScene(
    @PrimaryKey(autoGenerate = false)
    var uuid: String = "",
    @ColumnInfo(name = "project_id")
    var projectId: Int = -1,
    @ColumnInfo(name = "user_id")
    var userId: Int = -1,
    @ColumnInfo(name = "ir_engine_id")
    var irEngineId: Int = -1,
    @ColumnInfo(name = "ir_category_id")
    var irCategoryId: Int = -1,
    @ColumnInfo(name = "scene_idx")
    var sceneIdx: Int = -1,
    @ColumnInfo(name = "visit_uuid")
    var visitUUID: String = "",
    @ColumnInfo(name = "place_id")
    var placeId: Int = -1,
    @ColumnInfo(name = "start_capture_timestamp")
    var startCaptureTimestamp: Long = 0L,
    @ColumnInfo(name = "end_capture_timestamp")
    var endCaptureTimestamp: Long = 0L,
    var orientation: Int = 1,
    var status: Int = 1,
    var extras: String = "",
    @ColumnInfo(name = "has_results")
    var hasResults: Boolean = false
) : GenericModel, Serializable {

    /**
     * Gives true only for PLANORAMA scenes in Send, ReadyResults or FinishNotSent, so a PLANORAMA
     * scene still in Sending gives false.
     */
    val showReopem: Boolean
        get() = irEngineId == ImageRecognitionEngine.PLANORAMA.id &&
                (status == ImageSceneStatus.Send.status || status == ImageSceneStatus.ReadyResults.status || status == ImageSceneStatus.FinishNotSent.status)

    val wasSend: Boolean
        get() = status == ImageSceneStatus.Send.status

    fun hasQualityFunction(): Boolean {
        return irEngineId == ImageRecognitionEngine.PLANORAMA.id
    }

    /**
     * Gives true for exactly three engines: PLANORAMA, VISION and TRAX.
     */
    fun needRequestResults(): Boolean {
        return irEngineId == ImageRecognitionEngine.PLANORAMA.id ||
                irEngineId == ImageRecognitionEngine.VISION.id ||
                irEngineId == ImageRecognitionEngine.TRAX.id
    }

    /**
     * Sending counts as finished here, although wasSend is true only for Send.
     */
    fun isFinish(): Boolean {
        return status == ImageSceneStatus.Send.status ||
                status == ImageSceneStatus.Sending.status ||
                status == ImageSceneStatus.ReadyResults.status ||
                status == ImageSceneStatus.FinishNotSent.status
    }

    fun isVision() : Boolean{
        return irEngineId == ImageRecognitionEngine.VISION.id
    }

    fun isPlanorama() : Boolean{
        return irEngineId == ImageRecognitionEngine.PLANORAMA.id
    }

    fun isTrax(): Boolean{
        return irEngineId == ImageRecognitionEngine.TRAX.id
    }

    data class ImageRecognitionSceneWithSections(
        var imageRecognitionScene: ImageRecognitionScene,
        val allSections: List<ImageRecognitionSection>
    ) {
        /**
         * Filled once in init, so later changes to allSections are not seen; any deleted value
         * other than 1 is kept.
         */
        var sections = ArrayList<ImageRecognitionSection>()

        init {
            // keep only sections not marked as deleted
            sections = ArrayList(allSections.filter { it.deleted != 1 })
        }
    }

    /**
     * Both processData overrides report success without reading their input.
     */
    override fun processData(lineArray: List<String>): Boolean {
        return true
    }

    override fun processData(jsonObject: JSONObject): Boolean {
        return true
    }
}
