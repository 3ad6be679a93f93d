/*
 * Saves the photo of a newly captured section on a coroutine, but only once a vision segment is
 * present. The segment's sections are built using the furniture's mask, wrapped under a "tray" key
 * and serialized. That text goes to the repository's addPhotoDB together with the photo's file
 * name, the orientation id, the grid position and the capture time. The caller's AtomicReference
 * holders for furniture, report detail, scene and section list must already be filled before
 * invoke runs. The caller learns the outcome only through onCompletion, which gets one status for
 * each of the three paths.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.db.model.FactElementReportDetail
import com.rennetec.iii.db.model.ImageRecognitionScene
import com.rennetec.iii.db.model.ImageRecognitionSection
import com.rennetec.iii.db.model.product.ImageRecognitionFurniture
import com.rennetec.iii.repository.ImageRecognitionRepository.ImageRecognitionStatusAddPhoto
import com.rennetec.iii.repository.ImageRecognitionRepository.SceneOrientarion
import com.fenvolin.visionlibrary.model.VisionSegment
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * Stores the photo of a newly captured section, building the tray JSON from the vision segment.
 */
internal class ImageRecognitionRepositoryAddImageRecognitionSectionClosure1x1(
    private val visionSegment: VisionSegment?,
    private val imageRecognitionFurniture: AtomicReference<ImageRecognitionFurniture?>,
    private val orientation: SceneOrientarion,
    private val repository: ImageRecognitionRepository,
    private val factCaptureHolder: FactElementReport.FactCaptureHolder,
    private val factElementReportDetail: AtomicReference<FactElementReportDetail?>,
    private val imageRecognitionScene: AtomicReference<ImageRecognitionScene?>,
    private val imageRecognitionSections: AtomicReference<ArrayList<ImageRecognitionSection>?>,
    private val sequenceX: Int,
    private val sequenceY: Int,
    private val captureTime: Long,
    private val onCompletion: (status: ImageRecognitionStatusAddPhoto) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (visionSegment != null) {
            val jsonTray =
                visionSegment.getJSONObjectSectionsForVision(imageRecognitionFurniture.get()!!.mask)
            val cleanJsonObjectString =
                JSONObject().apply { put("tray", jsonTray) }.toString()
            // Only the first vision photo is read, so visionPhotos must not be empty; that photo's
            // file name becomes the new section's uid.
            val newUid = visionSegment.visionPhotos[0].fileName
            val category = orientation.id
            val visionVisitId = visionSegment.visionVisitId
            // Every backslash is removed from the serialized text, so an escaped slash written as
            // \/ is stored as /.
            val jsonObjectString = cleanJsonObjectString.replace("\\", "")
            val result = repository.addPhotoDB(
                factCaptureHolder, factElementReportDetail.get()!!, imageRecognitionScene.get()!!,
                imageRecognitionSections.get()!!, imageRecognitionFurniture.get()!!, newUid, sequenceX, sequenceY,
                captureTime, category, jsonObjectString, visionVisitId
            )
            if (result)
                onCompletion(ImageRecognitionStatusAddPhoto.SUCCESS)
            else
                onCompletion(ImageRecognitionStatusAddPhoto.FAIL_DB_SECTION)
        } else
            onCompletion(ImageRecognitionStatusAddPhoto.FAIL_DB_SEGMENT_VISION)
    }
}
