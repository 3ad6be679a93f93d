/*
 * Defines a Room row for one captured section of a recognition scene, plus helpers over its photo
 * files and vision data. Equality, ordering and hashing all rest on the uuid alone, so copies with
 * the same uuid collapse in sets, maps and sorting whatever their other fields hold.
 * deleteFilePhoto finds the thumbnail through the same path derivation that getThumbnailFileName
 * uses.
 */
package com.rennetec.iii.db.model

import androidx.room.PrimaryKey
import androidx.room.ColumnInfo
import androidx.room.Ignore
import androidx.room.Entity
import androidx.room.Index
import com.rennetec.iii.db.GenericModel
import com.rennetec.iii.repository.ImageRecognitionRepository
import com.rennetec.iii.utilities.booleanToInt
import com.fenvolin.visionlibrary.model.VisionResult
import com.fenvolin.visionlibrary.model.VisionSegment
import com.fenvolin.visionlibrary.model.VisionVisit
import java.io.File
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONObject

/**
 * The unique index allows at most one section per scene at any (sequenceX, sequenceY) pair, while
 * the same pair may repeat across different scenes.
 */
@Entity(tableName = "ir_section", indices = [Index(value = ["ir_scene_uuid", "sequence_x", "sequence_y"], unique = true)])
data class ImageRecognitionSection(@PrimaryKey(autoGenerate = false) var uuid: String = "",
                                   @ColumnInfo(name = "ir_scene_uuid")
                                   var irSceneUUID: String = "",
                                   @ColumnInfo(name = "section_group")
                                   var sectionGroup: Int = -1,
                                   @ColumnInfo(name = "sequence_x")
                                   var sequenceX: Int = -1,
                                   @ColumnInfo(name = "sequence_y")
                                   var sequenceY: Int = -1,
                                   @ColumnInfo(name = "section_group_sequence")
                                   var sectionGroupSequence: Int = -1,
                                   @ColumnInfo(name = "ir_furniture_id")
                                   var irFurnitureId: Int = -1,
                                   @ColumnInfo(name = "photo_path")
                                   var photoPath: String = "",
                                   @ColumnInfo(name = "capture_timestamp")
                                   var captureTimeStamp: Long = 0L,
                                   var deleted: Int = 0,
                                   var status: Int = ImageRecognitionRepository.ImageSectionStatus.NotSend.status,
                                   @ColumnInfo(name = "action_type")
                                   var actionType: Int = ImageRecognitionRepository.SectionActionType.Add.status, var extras: String = ""): GenericModel, Comparable<ImageRecognitionSection>, Serializable {
    // This field and resultsVision are marked @Ignore, so Room never stores them; they live only
    // in memory and reset when the row is reloaded.
    @Ignore
    var imageQualityHolder: ImageRecognitionRepository.ImageQualityHolder? = null

    @Ignore
    var resultsVision: ArrayList<VisionResult> = ArrayList()

    override fun toString(): String {
        return uuid
    }

    override fun compareTo(other: ImageRecognitionSection): Int {
        // Orders sections by uuid, consistent with equals.
        return uuid.compareTo(other.uuid)
    }

    /**
     * Equality goes by uuid alone, and hashCode likewise comes from the uuid alone.
     */
    override fun equals(other: Any?): Boolean {
        // Any other type falls back to reference equality from Any.
        return when (other) {
            is ImageRecognitionSection -> uuid == other.uuid
            else -> super.equals(other)
        }
    }

    override fun hashCode(): Int {
        return uuid.hashCode()
    }

    // Cuts the path at its last dot and appends the suffix, so "/photos/p1.jpg" gives
    // "/photos/p1_thumbnail.jpg"; an empty photoPath yields just "_thumbnail.jpg".
    fun getThumbnailFileName(): String {
        val photoPath: String
        if (this.photoPath.isEmpty()) {
            photoPath = ""
        } else {
            photoPath = this.photoPath.substring(0, this.photoPath.lastIndexOf("."))
        }

        return "${photoPath}_thumbnail.jpg"
    }

    // Removes the photo and its thumbnail if they exist; the delete results are not checked and
    // any exception is swallowed, so callers get no signal of failure.
    fun deleteFilePhoto() {
        try {
            if (photoPath.isNotEmpty()) {
                val photoFile = File(photoPath)
                if (photoFile.exists()) {
                    photoFile.delete()
                }
            }

            val thumbnail = File(getThumbnailFileName())
            if (thumbnail.exists()) {
                thumbnail.delete()
            }

        } catch (ex: Exception) {
            //ignored
        }
    }

    // The loop does not stop at a match, so when several segments share an idx equal to sequenceX
    // the last one wins; a missing visit, missing segments or no match gives null.
    fun getVisionSegment(visionVisit: VisionVisit?): VisionSegment? {
        var output: VisionSegment? = null

        visionVisit?.segments?.forEach {
            if (it.idx == this.sequenceX) {
                output = it
            }
        }

        return output
    }

    /**
     * Retorna el número de trays para esta sección a partir de extras,
     * sin necesidad de hacer el parsel de los resultados de visión
     */
    fun getTrayNumberForVisionSegment(): Int {
        // A value that is not a JSON array, such as an object, throws inside the try and leaves
        // the count at 0, while "[{},{}]" gives 2.
        var number = 0
        try {
            if (extras.isNotEmpty()) {
                val jsonExtras = JSONArray(extras)
                number = jsonExtras.length()
            }
        } catch (ex: Exception) {
            //ignored
        }

        return number
    }

    class SectionGroup {
        val sections: ArrayList<ImageRecognitionSection> = arrayListOf()
    }

    // Both overloads accept any input and report success without changing any field.
    override fun processData(jsonObject: JSONObject): Boolean {
        return true
    }

    override fun processData(lineArray: List<String>): Boolean {
        return true
    }
}
