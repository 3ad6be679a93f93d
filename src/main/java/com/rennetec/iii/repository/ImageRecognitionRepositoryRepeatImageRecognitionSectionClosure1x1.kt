/*
 * Retakes the photo of an existing section on a coroutine. When a vision segment is present, it
 * writes a thumbnail of the new image file and points the section at the segment's first photo. It
 * then stamps the capture time, resets the action type and status, saves the section, reloads the
 * holder's extra data and reports SUCCESS. Without a segment nothing is changed and
 * FAIL_DB_SEGMENT_VISION is reported.
 */
package com.rennetec.iii.repository

import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.db.model.ImageRecognitionSection
import com.rennetec.iii.repository.ImageRecognitionRepository.ImageRecognitionStatusAddPhoto
import com.rennetec.iii.repository.ImageRecognitionRepository.SectionActionType
import com.rennetec.iii.ui.visits.capture.CaptureUtils
import com.rennetec.iii.utilities.Utilities
import com.fenvolin.visionlibrary.model.VisionSegment
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * Replaces the photo of an existing section and marks it to be sent again.
 */
internal class ImageRecognitionRepositoryRepeatImageRecognitionSectionClosure1x1(
    private val visionSegment: VisionSegment?,
    private val imageFile: File,
    private val repository: ImageRecognitionRepository,
    private val imageRecognitionSection: ImageRecognitionSection,
    private val captureTime: Long,
    private val factCaptureHolder: FactElementReport.FactCaptureHolder,
    private val onCompletion: (status: ImageRecognitionStatusAddPhoto) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (visionSegment != null) {
            val thumbnail = CaptureUtils().createThumbnailBitmapForIR(imageFile, repository.THUMBNAIL_SIZE)
            // The thumbnail's file name is derived from the image file's absolute path, and the
            // thumbnail is written through the application context.
            val thumbnailFileName = CaptureUtils.getThumbnailFileName(imageFile.absolutePath)
            Utilities.saveBitmapOnFileDir(thumbnail, thumbnailFileName, repository.applicationContext)
            imageRecognitionSection.photoPath = visionSegment.visionPhotos[0].fileName
            imageRecognitionSection.captureTimeStamp = captureTime
            // A section already sent, or with an Update still pending, is marked Update, one never
            // sent stays Add, so the receiver knows whether the section exists on its side.
            imageRecognitionSection.actionType =
                if (imageRecognitionSection.status == ImageRecognitionRepository.ImageSectionStatus.Send.status ||
                    imageRecognitionSection.actionType == SectionActionType.Update.status)
                    // For example, a section with status Send and action Add becomes Update, while
                    // a NotSend section with action Add stays Add.
                    SectionActionType.Update.status
                else
                    SectionActionType.Add.status
            // Status is reset to NotSend whatever it was before, so the retaken section counts as
            // pending again.
            imageRecognitionSection.status = ImageRecognitionRepository.ImageSectionStatus.NotSend.status
            repository.imageRecognitionSectionRepository.save(imageRecognitionSection)
            repository.factElementReportRepository.commonLoadExtraData(factCaptureHolder)
            onCompletion(ImageRecognitionStatusAddPhoto.SUCCESS)
        } else
            onCompletion(ImageRecognitionStatusAddPhoto.FAIL_DB_SEGMENT_VISION)
    }
}
