/*
 * Records shelf photos for image-recognition capture, keeps them as scenes and sections in the
 * local database, and packs pending work into a zip for upload. A photo enters through
 * addImageRecognitionSection or repeatImageRecognitionSection, which rename the file, find or
 * create the report detail and its scene, then save the section through addPhotoDB or pass it to
 * the Vision library for the VISION engine. finishImageRecognitionScene closes a scene;
 * createIRZIP then gathers unsent sections and finished scenes into a fir.json manifest plus
 * photos, marks them Sending, and zips the folder for sendIRZIP to upload. The bulk status
 * overloads move the Sending rows on afterwards, and deleteFiles clears the package. getResults
 * stores server results per scene, and getResultsFromLocalFile and verifyQuality read results and
 * photo quality back.
 */
package com.rennetec.iii.repository

import android.app.Activity
import android.content.Context
import android.util.Log
import com.rennetec.iii.R
import com.rennetec.iii.camerax.CameraDemoActivity
import com.rennetec.iii.communication.remote.ImageRecognitionRemoteDataSource
import com.rennetec.iii.db.model.CaptureProductScope
import com.rennetec.iii.db.model.FactElementReport.FactCaptureHolder
import com.rennetec.iii.db.model.FactElementReportDetail
import com.rennetec.iii.db.model.FactModuleReport
import com.rennetec.iii.db.model.IRResultsPlanorama
import com.rennetec.iii.db.model.ImageRecognitionScene
import com.rennetec.iii.db.model.ImageRecognitionScene.ImageRecognitionSceneWithSections
import com.rennetec.iii.db.model.ImageRecognitionSection
import com.rennetec.iii.db.model.MonitorDataUsage
import com.rennetec.iii.db.model.Role
import com.rennetec.iii.db.model.User
import com.rennetec.iii.db.model.product.ImageRecognitionFurniture
import com.rennetec.iii.enums.ProductOption
import com.rennetec.iii.ui.visits.capture.CaptureUtils
import com.rennetec.iii.ui.visits.capture.HolderAnswerCapture
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.iii.utilities.Utilities
import com.rennetec.iii.utilities.ZipUtils
import com.rennetec.iii.utilities.sizeInKb
import com.rennetec.iii.utilities.intToBoolean
import com.fenvolin.visionlibrary.controller.VisionSegmentController
import com.fenvolin.visionlibrary.controller.VisionVisitController
import com.fenvolin.visionlibrary.lib.VisionLib
import com.fenvolin.visionlibrary.manager.VisionWebservices
import java.io.File
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * Repository for the image-recognition flow. `launch` is called with this repository as the
 * coroutine scope, which its base GenericRepository, built with Dispatchers.IO, must provide. The
 * injected scene, section and detail repositories own the rows, and this class keeps their
 * statuses and links consistent.
 */
class ImageRecognitionRepository @Inject constructor(
    internal val applicationContext : Context,
    private val remoteDataSource: ImageRecognitionRemoteDataSource,
    private val factElementReportDetailRepository : FactElementReportDetailRepository,
    internal val factElementReportRepository : FactElementReportRepository,
    private val imageRecognitionSceneRepository: ImageRecognitionSceneRepository,
    internal val imageRecognitionSectionRepository: ImageRecognitionSectionRepository,
    private val projectRepository: ProjectRepository,
    private val amazonRepository: AmazonRepository,
    private val captureProductScopeRepository : CaptureProductScopeRepository,
    private val userRepository: UserRepository
) : GenericRepository(Dispatchers.IO)
{
    /**
     * Name of the zip built by createIRZIP; deleteFiles removes a file with this name from the
     * documents directory.
     */
    val ZIP_FILE = "captureIRData.zip"

    /**
     * Folder under the documents directory that receives fir.json and the photo copies;
     * createIRZIP zips the whole folder and deleteFiles removes it recursively.
     */
    val FOLDER_IR_REPORTS = "capture_ir_reports"

    /**
     * Cap on photo files per package. createIRZIP counts only sections whose photo file exists, so
     * entries without a file on disk do not use up the cap.
     */
    val MAX_IMAGES_IN_PACKAGE = 5

    /**
     * Folder under the documents directory holding one <sceneUUID>.json per scene, written by
     * getResults and read by getResultsFromLocalFile.
     */
    val FOLDER_IR_RESULTS = "ir_results"

    /**
     * Size passed to createThumbnailBitmapForIR for every thumbnail made in this class.
     */
    val THUMBNAIL_SIZE = 400

    /**
     * Maps a stored actionType to the action name used in the manifest, for example 2 gives
     * "UPDATE". Any value outside 1 to 3 gives "UNDEFINED", which is still written and still used
     * by jsonContainsActionForSection for the duplicate check.
     */
    fun getDSCSectionAction(status : Int) : String {
        return if (status == SectionActionType.Add.status)
            "ADD"
        else if (status == SectionActionType.Update.status)
            "UPDATE"
        else if (status == SectionActionType.Delete.status)
            "DELETE"
        else
            "UNDEFINED"
    }

    /**
     * Pass-through lookup of one section by uuid; null when the section repository finds none.
     */
    fun getImageRecognitionSection(uuid : String) : ImageRecognitionSection? {
        return imageRecognitionSectionRepository.getImageRecognitionSection(uuid)
    }

    /**
     * Pass-through lookup of several sections by their uuids.
     */
    fun getImageRecognitionSections(list : List<String>) : List<ImageRecognitionSection> {
        return imageRecognitionSectionRepository.getImageRecognitionSections(list)
    }

    /**
     * Removes a section from its scene. Nothing happens when the holder has no details, when no
     * detail points at the section's scene, or when that detail has no loaded scene. For VISION
     * scenes the matching library segment is deleted and the remaining segments are renumbered
     * first. For every engine the local row is then deleted and the holder reloaded.
     */
    fun deleteImageRecognitionSection(factCaptureHolder : FactCaptureHolder, imageRecognitionSectionToDelete : ImageRecognitionSection) {
        if(factCaptureHolder.getDetails().size > 0)
        {
                // The first detail whose scene uuid matches the section's scene is the one used.
                val detail = factCaptureHolder.getDetails().find { it.irSceneUUID == imageRecognitionSectionToDelete.irSceneUUID }

                detail?.let {

                    if(detail.imageRecognitionSceneWithSections != null)
                    {
                        // Only VISION scenes have a library segment to remove; TRAX and PLANORAMA
                        // skip straight to the local delete.
                        if(detail.imageRecognitionSceneWithSections!!.imageRecognitionScene.irEngineId == ImageRecognitionEngine.VISION.id) {
                            val visitOffline = VisionLib().getOfflineVisit(detail.visionVisitId)

                            val segmentToDelete = imageRecognitionSectionToDelete.getVisionSegment(visitOffline)

                            if(visitOffline != null && segmentToDelete != null) {
                                val visionSegmentController = VisionSegmentController()

                                val allSegments = visitOffline.segments
                                // Remaining segments get idx values 1..n in list order. For
                                // example, with idx 1, 2, 3, 4 and the second removed, the others
                                // become 1, 2, 3, and each is written back with insertOrReplace.
                                var indexSegments = 1
                                if (allSegments != null) {
                                    // Renumber the remaining segments consecutively
                                    allSegments.forEach {
                                        // Segments are matched by offlineId, so the one being
                                        // deleted keeps its old idx and is skipped.
                                        if (it.offlineId != segmentToDelete.offlineId) {
                                            it.idx = indexSegments
                                            visionSegmentController.insertOrReplace(it)
                                            indexSegments++
                                        }
                                    }
                                }

                                // The library delete runs after the renumbering, and its outcome
                                // goes to the given closure object rather than back to this
                                // method.
                                segmentToDelete.deleteMe(segmentToDelete, ImageRecognitionRepositoryDeleteImageRecognitionSectionClosure2)
                            }
                        }

                        // The local row is deleted even when the visit or segment could not be
                        // found in the library.
                        imageRecognitionSectionRepository.delete(imageRecognitionSectionToDelete)

                        // Reloads the holder's extra data so its details and scenes reflect the
                        // removal.
                        factElementReportRepository.commonLoadExtraData(factCaptureHolder)
                    }
                }
        }
    }

    /**
     * Closes a scene. The scene is marked FinishNotSent with an end timestamp, and for VISION the
     * library's offline visit is also marked with the Send status. The passed scene supplies only
     * its uuid, and the scene object saved is the one held by the matching detail. The result is
     * Success once saved, and Error when no detail matches or any step throws, including a detail
     * without a loaded scene.
     */
    fun finishImageRecognitionScene(scene : ImageRecognitionScene, factCaptureHolder : FactCaptureHolder) : ImageSceneFinishStatus
    {
        // Starts as Error so that a missing detail, which skips the let block, also returns Error.
        var status = ImageSceneFinishStatus.Error

        try {
            val detail = factCaptureHolder.getDetails().find { it.irSceneUUID == scene.uuid }
            detail?.let {
                val imageRecognitionScene = detail.imageRecognitionSceneWithSections!!.imageRecognitionScene
                val engine = imageRecognitionScene.irEngineId
                if (engine == ImageRecognitionEngine.VISION.id) {
                    val visionVisit = VisionLib().getOfflineVisit(detail.visionVisitId)

                    if(visionVisit != null)
                    {
                        // Marks the library's offline visit as sent; this status belongs to the
                        // library, not to the local scene.
                        visionVisit.status = VisionWebservices.VisionStatusSend.Send.status
                        val visionVisitController = VisionVisitController()
                        visionVisitController.insertOrReplace(visionVisit)
                    }

                }
                else if(engine == ImageRecognitionEngine.TRAX.id)
                {

                }
                else if(engine == ImageRecognitionEngine.PLANORAMA.id)
                {

                }

                // FinishNotSent (9) marks a closed scene that has not been uploaded, as opposed to
                // NotFinish (0), which still takes photos.
                imageRecognitionScene.status = ImageSceneStatus.FinishNotSent.status
                // createIRZIP later sends this end timestamp as captureTime of the scene's FINISH
                // entry.
                imageRecognitionScene.endCaptureTimestamp = Utilities.getUnixTimestampMobile().toLong()
                imageRecognitionSceneRepository.save(imageRecognitionScene)
                // Reloads the holder so the updated scene status shows in its details.
                factElementReportRepository.commonLoadExtraData(factCaptureHolder)

                status = ImageSceneFinishStatus.Success
            }

        }
        catch (e : Exception)
        {
            status = ImageSceneFinishStatus.Error
        }

        return status
    }

    /**
     * Replaces the photo of an existing section. The new file is moved to <timestamp>.jpg in the
     * camera output directory and the section's old photo file is deleted. For VISION the library
     * retakes the segment and a launched closure carries on. For TRAX and PLANORAMA a thumbnail is
     * written and the section is updated and saved here. onCompletion is not called when no detail
     * matches the section's scene or when an exception is caught below.
     */
    fun repeatImageRecognitionSection(
        activity: Activity,
        factCaptureHolder: FactCaptureHolder,
        imageRecognitionSection: ImageRecognitionSection,
        newFilePathIR: String,
        onCompletion: (status: ImageRecognitionStatusAddPhoto) -> Unit
    )
    {

        try {
            val fileOriginal = File(newFilePathIR)

            // The same timestamp names the file and becomes the section's captureTimeStamp, so the
            // two always agree.
            val ts = Utilities.getUnixTimestampMobile().toLong()

            val outputDirectory = CameraDemoActivity.getOutputDirectory(activity)

            val fileRenamed = File(outputDirectory, "$ts.jpg")

            // The result of renameTo is not checked here; the exists() checks in the engine
            // branches are what turn a failed move into FAIL_PHOTO_FILE.
            fileOriginal.renameTo(fileRenamed)

            val detail = factCaptureHolder.getDetails().find { it.irSceneUUID == imageRecognitionSection.irSceneUUID }

            detail?.let {
                val imageRecognitionScene = detail.imageRecognitionSceneWithSections!!.imageRecognitionScene

                imageRecognitionSection.deleteFilePhoto()

                val engine = imageRecognitionScene.irEngineId
                if (engine == ImageRecognitionEngine.VISION.id) {
                    val visitOffline = VisionLib().getOfflineVisit(detail.visionVisitId)

                    val visionSegment = imageRecognitionSection.getVisionSegment(visitOffline)

                    if(visitOffline != null && visionSegment != null) {
                        // The library callback receives a status and the resulting segment and
                        // launches the closure object as a coroutine with this repository as
                        // scope. The closure gets the segment, the renamed file, the section, the
                        // timestamp, the holder and onCompletion.
                        VisionLib().retakePhotoWithFile(
                            activity,
                            visitOffline.offlineId,
                            visionSegment.offlineId,
                            fileRenamed.absolutePath
                        ){ status, segment ->
                            this.let {
                                launch(block = ImageRecognitionRepositoryRepeatImageRecognitionSectionClosure1x1(
                                    segment,
                                    fileRenamed,
                                    this@ImageRecognitionRepository,
                                    imageRecognitionSection,
                                    ts,
                                    factCaptureHolder,
                                    onCompletion))
                            }
                        }

                    }

                } else if (engine == ImageRecognitionEngine.TRAX.id) {


                    // TRAX path: the thumbnail, the section update and the callback all depend on
                    // the renamed file being present.
                    if(fileRenamed.exists()) {
                        val benchmark = CaptureUtils()

                        val bitmap = benchmark.createThumbnailBitmapForIR(
                            fileRenamed,
                            THUMBNAIL_SIZE
                        )

                        val fullPhotoPath = fileRenamed.absolutePath

                        // The thumbnail name is the photo name between the last '/' and the last
                        // '.'. For example, /x/out/123.jpg gives 123_thumbnail.jpg.
                        val iniName = fullPhotoPath.lastIndexOf("/") + 1

                        val finEnd = fullPhotoPath.lastIndexOf(".")

                        val photoN = fullPhotoPath.substring(iniName, finEnd)

                        val thumbnailName = "${photoN}_thumbnail.jpg"

                        // The thumbnail is saved through Utilities into the app's file directory,
                        // separately from the photo.
                        Utilities.saveBitmapOnFileDir(
                            bitmap,
                            thumbnailName,
                            applicationContext
                        )

                        // The section now points at the renamed file, replacing the path whose
                        // file was deleted above.
                        imageRecognitionSection.photoPath = fileRenamed.absolutePath
                        imageRecognitionSection.captureTimeStamp = ts
                        // A section that was already sent, or with an Update still pending, becomes an
                        // Update, and one never sent stays an Add, so the server receives the matching action.
                        imageRecognitionSection.actionType = if(imageRecognitionSection.status == ImageSectionStatus.Send.status || imageRecognitionSection.actionType == SectionActionType.Update.status)
                            SectionActionType.Update.status
                        else
                            SectionActionType.Add.status

                        // NotSend puts the section back among the pending ones that the next
                        // createIRZIP sends.
                        imageRecognitionSection.status = ImageSectionStatus.NotSend.status

                        // The section must be saved before the holder reload below, so that the
                        // reload reads the new path and status.
                        imageRecognitionSectionRepository.save(imageRecognitionSection)

                        factElementReportRepository.commonLoadExtraData(factCaptureHolder)

                        onCompletion(ImageRecognitionStatusAddPhoto.SUCCESS)
                    }
                    else
                    {
                        // The photo could not be found after the move, so the section is not
                        // updated.
                        onCompletion(ImageRecognitionStatusAddPhoto.FAIL_PHOTO_FILE)
                    }

                } else if (engine == ImageRecognitionEngine.PLANORAMA.id) {

                    // PLANORAMA path, identical to TRAX apart from a second deleteFilePhoto call
                    // on the section.
                    if(fileRenamed.exists()) {
                        imageRecognitionSection.deleteFilePhoto()
                        val benchmark = CaptureUtils()

                        val bitmap = benchmark.createThumbnailBitmapForIR(
                            fileRenamed,
                            THUMBNAIL_SIZE
                        )

                        val fullPhotoPath = fileRenamed.absolutePath

                        val iniName = fullPhotoPath.lastIndexOf("/") + 1

                        val finEnd = fullPhotoPath.lastIndexOf(".")

                        val photoN = fullPhotoPath.substring(iniName, finEnd)

                        val thumbnailName = "${photoN}_thumbnail.jpg"

                        Utilities.saveBitmapOnFileDir(
                            bitmap,
                            thumbnailName,
                            applicationContext
                        )

                        imageRecognitionSection.photoPath = fileRenamed.absolutePath
                        imageRecognitionSection.captureTimeStamp = ts
                        // For example, a section with status Send (1) becomes Update (2). A
                        // NotSend section whose actionType is Add stays Add, and one already
                        // marked Update stays Update.
                        imageRecognitionSection.actionType = if(imageRecognitionSection.status == ImageSectionStatus.Send.status || imageRecognitionSection.actionType == SectionActionType.Update.status)
                            SectionActionType.Update.status
                        else
                            SectionActionType.Add.status
                        // As in the TRAX branch, NotSend queues the section for the next package.
                        imageRecognitionSection.status = ImageSectionStatus.NotSend.status

                        imageRecognitionSectionRepository.save(imageRecognitionSection)

                        factElementReportRepository.commonLoadExtraData(factCaptureHolder)

                        onCompletion(ImageRecognitionStatusAddPhoto.SUCCESS)
                    }
                    else
                    {
                        onCompletion(ImageRecognitionStatusAddPhoto.FAIL_PHOTO_FILE)
                    }
                }
            }
        } catch (e: Exception) {

            // Failures are only logged here, and onCompletion is not called on this path.
            FieldLog.e("STOIII_CAPTURE", e.message.toString(), writeToLoggly = true, throwable = e)
        }

    }

    /**
     * Adds a new photo to a capture element. The file is moved to <timestamp>.jpg, the engine is
     * chosen from the element's product option, a detail is found or created, and then its scene
     * is found or created. TRAX and PLANORAMA write a thumbnail and save the section through
     * addPhotoDB. VISION passes the photo to the Vision library and finishes in a launched
     * closure. The AtomicReference holders carry the detail, scene, sections and furniture into
     * that closure.
     */
    fun addImageRecognitionSection(
        activity: Activity,
        factCaptureHolder: FactCaptureHolder,
        photoFileOriginal: File,
        productElementId : Int,
        orientation : SceneOrientarion,
        sequenceX: Int,
        sequenceY: Int,
        onCompletion: (status: ImageRecognitionStatusAddPhoto) -> Unit,
        extras : String = "")
    {
        try {
            // A single timestamp serves as the file name and as captureTime for the section.
            val ts = Utilities.getUnixTimestampMobile().toLong()

            val outputDirectory = CameraDemoActivity.getOutputDirectory(activity)

            val fileRenamed = File(outputDirectory, "$ts.jpg")

            photoFileOriginal.renameTo(fileRenamed)

            // The furniture id and mask are filled in once the detail is known; furnitureRef
            // shares this same object with the VISION closure.
            val furniture = ImageRecognitionFurniture()
            val furnitureRef = AtomicReference<ImageRecognitionFurniture?>(furniture)

            val element = factCaptureHolder.captureElementWithData.captureElement

            // VISION_CATEGORY selects VISION and TRAX_TASK selects TRAX. Any other product option
            // falls through to PLANORAMA, so GALLERY_PRE is never chosen here.
            val engine = if(element.productOptionId == ProductOption.VISION_CATEGORY.index)
                ImageRecognitionEngine.VISION
            else if(element.productOptionId == ProductOption.TRAX_TASK.index)
                ImageRecognitionEngine.TRAX
            else
                ImageRecognitionEngine.PLANORAMA

            FieldLog.d("STOIII_CAPTURE","IR addPhoto engine = $engine")

            // Mutable holders rather than plain vals, because the VISION closure receives the
            // holders themselves.
            val detailFinded = AtomicReference<FactElementReportDetail?>()

            val imageReconitionSceneFinded = AtomicReference<ImageRecognitionScene?>()

            // Starts empty for a new scene; an existing scene replaces it with a copy of its
            // sections.
            val sections = AtomicReference<ArrayList<ImageRecognitionSection>?>(ArrayList())

            var captureProductScope : CaptureProductScope? = null
            // With a product element, the capture scope is looked up and the detail for that scope
            // is used, or else the first detail.
            if(productElementId > 0)
            {
                captureProductScope = captureProductScopeRepository.getCaptureProductScope(projectId = factCaptureHolder.factElementReport.projectId, productElementId = productElementId, productOptionId = factCaptureHolder.captureElementWithData.captureElement.productOptionId)
                detailFinded.set(factCaptureHolder.getDetailForSpecificProductScopeOrFirstDetail(captureProductScope))
            }
            else
            {
                // Without a product element, an existing detail is reused only when the holder has
                // exactly one. Zero or several details lead to a new detail being created below.
                if(factCaptureHolder.getDetails().size == 1)
                    detailFinded.set(factCaptureHolder.getFirstDetail())
            }

            if(detailFinded.get() == null)
            {
                FieldLog.d("STOIII_CAPTURE","IR addPhoto creating detail")
                // Creates an empty answer so that processAnswer adds a detail. This Boolean named
                // engine applies only inside this block; the when below still uses the
                // ImageRecognitionEngine chosen above.
                val answerCapture = HolderAnswerCapture(null, null, "")
                val engine = if(factCaptureHolder.captureElementWithData.captureElement.productOptionId > 0)
                    true
                else
                    false
                // isMetric is true whenever the element has a positive productOptionId.
                val success = factElementReportDetailRepository.processAnswer(0, factCaptureHolder, answerCapture, isMetric = engine,
                    captureProductScope = captureProductScope)

                if(success)
                {
                    // processAnswer is expected to add the detail to the holder, so the detail is
                    // looked up again the same way.
                    detailFinded.set(factCaptureHolder.getDetailForSpecificProductScopeOrFirstDetail(captureProductScope))
                }
            }

            val foundDetail = detailFinded.get()
            if(foundDetail != null) {

                furniture.furnitureId = foundDetail.productElementId
                // The mask comes from the section repository for this furniture and project,
                // defaulting to 1 when none is stored. The VISION branch turns it into a Boolean
                // with intToBoolean.
                furniture.mask = getMask(furnitureId = furniture.furnitureId, projectId = foundDetail.projectId) ?: 1

                FieldLog.d("STOIII_CAPTURE","IR addPhoto detail = $foundDetail")

                val sceneFinded = foundDetail.imageRecognitionSceneWithSections

                // A new scene needs a category from the element's extras JSON. A missing key gives
                // -1 and unparsable extras give 0, and both lead to WRONG_CATEGORY.
                if(sceneFinded == null) {
                    var categoryId: Int
                    try {
                        Log.d("extras json ", element.extras.toString())
                        val jsonExtras = JSONObject(element.extras)
                        categoryId = jsonExtras.optInt("category_id",-1)
                    } catch (e:Exception)
                    {
                        FieldLog.e("STOIII_CAPTURE", "IR ${e.message}", writeToLoggly = true, throwable = e)
                        categoryId = 0
                    }

                    if(categoryId > 0) {

                        // The scene index counts the details already tied to a scene, so the first
                        // scene in a holder gets 0 and the third gets 2.
                        val countScenes = factCaptureHolder.getDetails().count { it.irSceneUUID.isNotEmpty() }

                        // The !! accesses on the user and on visitRouteFlat throw when either is
                        // missing, and the outer catch then reports FAIL.
                        val newIrScene = ImageRecognitionScene(
                            uuid = UUID.randomUUID().toString(),
                            userId = userRepository.getUser()!!.userId,
                            projectId = factCaptureHolder.factElementReport.projectId,
                            irEngineId = engine.id,
                            irCategoryId = categoryId,
                            sceneIdx = countScenes,
                            visitUUID = factCaptureHolder.visitRouteFlat!!.fVisit.uuid,
                            placeId = factCaptureHolder.visitRouteFlat!!.place.id,
                            status = ImageSceneStatus.NotFinish.status,
                            startCaptureTimestamp = Utilities.getUnixTimestampMobile().toLong(),
                            endCaptureTimestamp = 0L,
                            orientation = orientation.id,
                            extras = extras
                        )

                        FieldLog.d("STOIII_CAPTURE","IR addPhoto creating scene ${newIrScene.uuid} ")

                        // The scene is saved before the detail is linked to its uuid, and the
                        // holder is reloaded so the detail shows the new scene.
                        imageRecognitionSceneRepository.save(newIrScene)
                        foundDetail.irSceneUUID = newIrScene.uuid
                        factElementReportDetailRepository.saveFacElementReportDetail(foundDetail)
                        factElementReportRepository.commonLoadExtraData(factCaptureHolder)

                        imageReconitionSceneFinded.set(newIrScene)
                    }
                    else
                    {
                        FieldLog.d("STOIII_CAPTURE","Wrong category  ")

                        onCompletion(ImageRecognitionStatusAddPhoto.WRONG_CATEGORY)
                    }
                }
                else
                {
                    // Existing scene: its sections are copied into a new list, so addPhotoDB
                    // receives a list that is separate from the holder's.
                    imageReconitionSceneFinded.set(sceneFinded.imageRecognitionScene)
                    sections.set(ArrayList(sceneFinded.sections))

                    FieldLog.d("STOIII_CAPTURE","IR addPhoto existing scene ${sceneFinded.imageRecognitionScene.uuid} ")
                }

            } else {
                onCompletion(ImageRecognitionStatusAddPhoto.FAIL_DB_DETAIL)
            }

            // When no scene was found or created, this reports FAIL_DB_SCENE and no section is
            // written.
            val sceneFound = imageReconitionSceneFinded.get()
            if(sceneFound == null)
            {
                onCompletion(ImageRecognitionStatusAddPhoto.FAIL_DB_SCENE)
            }
            else
            {
                // Safe to dereference here, because a scene is only set above after a detail was
                // found.
                val detail = detailFinded.get()!!

                when(engine)
                {
                    ImageRecognitionEngine.TRAX -> {

                        // TRAX: a thumbnail failure ends the method with FAIL before any section
                        // is written. A missing file skips the thumbnail but still reaches
                        // addPhotoDB.
                        if(fileRenamed.exists()) {
                            try {
                                val benchmark = CaptureUtils()

                                val bitmap = benchmark.createThumbnailBitmapForIR(
                                    fileRenamed,
                                    THUMBNAIL_SIZE
                                )

                                val fullPhotoPath = fileRenamed.absolutePath

                                val iniName = fullPhotoPath.lastIndexOf("/") + 1

                                val finEnd = fullPhotoPath.lastIndexOf(".")

                                val photoN = fullPhotoPath.substring(iniName, finEnd)

                                val thumbnailName = "${photoN}_thumbnail.jpg"

                                Utilities.saveBitmapOnFileDir(bitmap, thumbnailName, applicationContext)

                                FieldLog.d("STOIII_CAPTURE","Creando thumbnail de ${fileRenamed.absolutePath} con nombre ${thumbnailName}")

                            }
                            catch (e : Exception)
                            {

                                onCompletion(ImageRecognitionStatusAddPhoto.FAIL)
                                return
                            }
                        }

                        // insertar en DB
                        try {

                            // For this object, toString gives {"local_tz_offset":"0"}, so the
                            // backslash removal below finds nothing to strip.
                            val inputOptions = JSONObject()
                            inputOptions.put("local_tz_offset", "0")
                            val options = inputOptions.toString()

                            val res = addPhotoDB(
                                factCaptureHolder = factCaptureHolder,
                                factElementReportDetail = detail,
                                imageRecognitionScene = sceneFound,
                                allSections = sections.get()!!,
                                imageRecognitionFurniture = furniture,
                                photoPath = fileRenamed.absolutePath,
                                sequenceX = sequenceX,
                                sequenceY = sequenceY,
                                captureTime = ts,
                                orientation = orientation.id,
                                extras = options.replace("\\", "")
                            )

                            // SUCCESS is reported only when addPhotoDB saved a row.
                            if (res) {
                                onCompletion(ImageRecognitionStatusAddPhoto.SUCCESS)
                            }

                        } catch (e: Exception) {

                            onCompletion(ImageRecognitionStatusAddPhoto.FAIL)
                        }
                    }
                    // PLANORAMA: thumbnail errors are not caught locally, so they reach the outer
                    // catch and report FAIL. Extras keep their empty default.
                    ImageRecognitionEngine.PLANORAMA -> {
                        if(fileRenamed.exists()) {
                            val benchmark = CaptureUtils()

                            val bitmap = benchmark.createThumbnailBitmapForIR(
                                fileRenamed,
                                THUMBNAIL_SIZE
                            )

                            val fullPhotoPath = fileRenamed.absolutePath

                            val iniName = fullPhotoPath.lastIndexOf("/") + 1

                            val finEnd = fullPhotoPath.lastIndexOf(".")

                            val photoN = fullPhotoPath.substring(iniName, finEnd)

                            val thumbnailName = "${photoN}_thumbnail.jpg"

                            Utilities.saveBitmapOnFileDir(
                                bitmap,
                                thumbnailName,
                                applicationContext
                            )

                            FieldLog.d("STOIII_CAPTURE","Creando thumbnail de ${fileRenamed.absolutePath} con nombre ${thumbnailName}")
                        }

                        // insertar en DB
                        try {

                            val res = addPhotoDB(
                                factCaptureHolder = factCaptureHolder,
                                factElementReportDetail = detail,
                                imageRecognitionScene = sceneFound,
                                allSections = sections.get()!!,
                                imageRecognitionFurniture = furniture,
                                photoPath = fileRenamed.absolutePath,
                                sequenceX = sequenceX,
                                sequenceY = sequenceY,
                                captureTime = ts,
                                orientation = orientation.id
                            )

                            if (res) {
                                onCompletion(ImageRecognitionStatusAddPhoto.SUCCESS)
                            }

                        } catch (e: Exception) {

                            onCompletion(ImageRecognitionStatusAddPhoto.FAIL)
                        }
                    }

                    // VISION: the offline visit stored on the detail, which may be null, is handed
                    // to CaptureUtils with the mask as a Boolean. The section work continues in
                    // the launched closure, which gets the shared holders.
                    ImageRecognitionEngine.VISION -> {


                        val visionVisit = VisionLib().getOfflineVisit(detail.visionVisitId)

                        CaptureUtils().addPhotoWithVisionVisit(
                            activity,
                            visionVisit,
                            intToBoolean(furniture.mask),
                            fileRenamed
                        ) { segment, error ->
                            this.let {
                                launch(block = ImageRecognitionRepositoryAddImageRecognitionSectionClosure1x1(
                                    segment,
                                    furnitureRef,
                                    orientation,
                                    this@ImageRecognitionRepository,
                                    factCaptureHolder,
                                    detailFinded,
                                    imageReconitionSceneFinded,
                                    sections,
                                    sequenceX,
                                    sequenceY,
                                    ts,
                                    onCompletion
                                ))
                            }
                        }
                    }
                    // Photos are added only for the three engines above (GALLERY_PRE never reaches here).
                    else -> {}
                }
            }
        } catch (e: Exception) {
            // Any exception not handled earlier, including the !! dereferences, ends here with
            // FAIL.
            onCompletion(ImageRecognitionStatusAddPhoto.FAIL)
        }
    }

    /**
     * Mask stored for a furniture within a project; null when the section repository has none.
     */
    private fun getMask(furnitureId : Int, projectId : Int): Int? {
        return imageRecognitionSectionRepository.getMask(furnitureId, projectId)
    }

    /**
     * Saves one photo as the section at (sequenceX, sequenceY) of the scene. An existing cell is
     * reused, undeleted and re-queued; otherwise a new section is created with group 1 and action
     * Add. The scene's orientation is updated when it differs. The detail is saved with
     * visionVisitOfflineId, which is -1 unless the caller passes one. Returns whether the section
     * save reported a positive result, and reloads the holder only in that case.
     */
    internal fun addPhotoDB(factCaptureHolder: FactCaptureHolder,
                   factElementReportDetail: FactElementReportDetail?,
                   imageRecognitionScene: ImageRecognitionScene,
                   allSections: ArrayList<ImageRecognitionSection>,
                   imageRecognitionFurniture: ImageRecognitionFurniture,
                   photoPath: String,
                   sequenceX: Int,
                   sequenceY: Int,
                   captureTime : Long,
                   orientation: Int,
                   extras: String = "",
                   visionVisitOfflineId : Int = -1) : Boolean {

        // The lookup by scene and grid cell means a second photo for the same cell, say (1, 2),
        // overwrites that section instead of adding another.
        var imageReconitionSection = imageRecognitionSectionRepository.getImageRecognitionSectionByXYSection(
            imageRecognitionScene.uuid,
            sequenceX,
            sequenceY
        )

        if(imageReconitionSection != null)
        {
            imageReconitionSection.actionType = if(imageReconitionSection.status == ImageSectionStatus.Send.status || imageReconitionSection.actionType == SectionActionType.Update.status)
                SectionActionType.Update.status
            else
                SectionActionType.Add.status

            // Clears the deleted mark, so a photo taken again in a deleted cell brings the section
            // back.
            imageReconitionSection.deleted = 0
            imageReconitionSection.status = ImageSectionStatus.NotSend.status
            imageReconitionSection.captureTimeStamp = captureTime
            imageReconitionSection.photoPath = photoPath
            imageReconitionSection.extras = extras
        }

        if(imageReconitionSection == null) {

            imageReconitionSection = ImageRecognitionSection(
                uuid = UUID.randomUUID().toString(),
                irSceneUUID = imageRecognitionScene.uuid,
                sectionGroup = 1,
                sequenceX = sequenceX,
                sequenceY = sequenceY,
                sectionGroupSequence = 1,
                irFurnitureId = imageRecognitionFurniture.furnitureId,
                photoPath = photoPath,
                captureTimeStamp = captureTime,
                deleted = 0,
                status = ImageSectionStatus.NotSend.status,
                actionType = SectionActionType.Add.status,
                extras = extras
            )
        }

        // Both the in-memory scene and the stored row get the new orientation, so later
        // comparisons and the database agree.
        if(imageRecognitionScene.orientation != orientation)
        {
            imageRecognitionScene.orientation = orientation
            imageRecognitionSceneRepository.updateOrientation(uuid = imageRecognitionScene.uuid, orientation = orientation)
        }

        // The repository's save result must be positive to count as a successful insert.
        val insertOk = imageRecognitionSectionRepository.save(imageReconitionSection) > 0

        // The detail's visionVisitId is always overwritten with the parameter, so the TRAX and
        // PLANORAMA calls in this file store -1.
        factElementReportDetail?.visionVisitId = visionVisitOfflineId
        // The detail must be non-null here; both callers in this file pass a detail they have
        // already checked.
        factElementReportDetailRepository.saveFacElementReportDetail(factElementReportDetail!!)
        if(insertOk)
        {
            factElementReportRepository.commonLoadExtraData(factCaptureHolder)
        }

        FieldLog.d("STOIII_CAPTURE","IR addPhoto scene ${imageRecognitionScene.uuid} imageRecognitionSection = ${imageReconitionSection.uuid} - photoPath = ${photoPath} - insertOk = $insertOk")

        return insertOk

    }

    /**
     * Pass-through that loads a scene with its sections by uuid.
     */
    fun getImageRecognitionSceneWithSections(sceneUUID : String) : ImageRecognitionSceneWithSections? {
        return imageRecognitionSceneRepository.getImageRecognitionSceneWithSections(sceneUUID)
    }

    /**
     * Bulk change of every section with oldStatus. For example, 10 and 1 move every Sending
     * section to Send.
     */
    fun updateSectionStatus(oldStatus : Int, newStatus : Int)
    {
        imageRecognitionSectionRepository.updateStatus(oldStatus, newStatus)
    }

    /**
     * Saves the whole scene object as given.
     */
    fun saveSceneIR(scene : ImageRecognitionScene)
    {
        imageRecognitionSceneRepository.save(scene)
    }

    /**
     * Bulk change of every scene with oldStatus, matching on the stored integer status.
     */
    fun updateSceneStatus(oldStatus : Int, newStatus : Int)
    {
        imageRecognitionSceneRepository.updateStatus(oldStatus, newStatus)
    }

    /**
     * Sets and saves one section's status. createIRZIP uses it to mark each packaged section as
     * Sending.
     */
    fun updateSectionStatus(imageRecognitionSection : ImageRecognitionSection, status : ImageSectionStatus)
    {
        FieldLog.d("STOIII_REPORTS","Actualizando ir section ${imageRecognitionSection.uuid} a Status = $status")
        imageRecognitionSection.status = status.status
        imageRecognitionSectionRepository.save(imageRecognitionSection)
    }

    /**
     * Sets and saves one scene's status. createIRZIP uses it to mark scenes with a FINISH entry as
     * Sending.
     */
    fun updateSceneStatus(imageRecognitionScene : ImageRecognitionScene, status : ImageSceneStatus)
    {
        FieldLog.d("STOIII_REPORTS","Actualizando ir scene ${imageRecognitionScene.uuid} a Status = $status")
        imageRecognitionScene.status = status.status
        imageRecognitionSceneRepository.save(imageRecognitionScene)
    }

    /**
     * Moves every scene currently in Sending to sendStatus and writes them all back with
     * insertAll. For example, Send marks as sent the scenes that createIRZIP packaged.
     */
    suspend fun updateSceneStatus(sendStatus : ImageSceneStatus)
    {
        val updateStatus = ImageSceneStatus.Sending
        val sceneToUpdate = imageRecognitionSceneRepository.getImageRecognitionByStatus(updateStatus)

        sceneToUpdate.forEach {
            it.status = sendStatus.status
        }

        imageRecognitionSceneRepository.insertAll(sceneToUpdate)
        FieldLog.d("STOIII_REPORTS","Se han actualizado ${sceneToUpdate.size} a status $sendStatus")
    }

    /**
     * Builds the upload package and returns the zip, or null when nothing is pending, together
     * with the uuids of the sections included. With a module report, only one FINISH_FOCUS_TASK
     * entry is built from the first holder, and no photos are added. Otherwise each detail's scene
     * adds one entry per unsent section, or one FINISH entry once all its sections are sent and
     * the scene is finished. Sections and scenes are marked Sending as soon as they are added,
     * before any upload.
     */
    fun createIRZIP(user: User, list : List<FactCaptureHolder>, sendFinishModuleFactModule :FactModuleReport?) : Pair<File?, ArrayList<String>> {

        val uuidSectionsSend = ArrayList<String>()

        val rootFolder = Utilities.getDocumentsDirectory(applicationContext)

        val captureReportsFolder = File(rootFolder, FOLDER_IR_REPORTS)
        if (!captureReportsFolder.exists())
            captureReportsFolder.mkdirs()

        val captureUtils = CaptureUtils()

        val jsonArray = JSONArray()

        var correctPhotos = 0
        val photosOnPackage = ArrayList<File>()

        // An empty list here means no entry is built and the method returns a null file.
        if(sendFinishModuleFactModule != null) {
            val factCaptureHolder = list.firstOrNull()

            if (factCaptureHolder != null) {
                // These !! accesses throw when the holder has no route, role or visit data, and
                // the exception reaches the caller.
                val visitUUID = factCaptureHolder.visitRouteFlat!!.fVisit.uuid
                val role = factCaptureHolder.visitRouteFlat!!.role!!
                val place = factCaptureHolder.visitRouteFlat!!.place

                val jsonMaster = JSONObject()

                jsonMaster.put("action", "FINISH_FOCUS_TASK")
                jsonMaster.put("userId", user.userId)
                jsonMaster.put("roleId", role.id)
                jsonMaster.put("placeId", place.id)
                jsonMaster.put("visitUUID", visitUUID)
                jsonMaster.put("captureElementId", factCaptureHolder.factElementReport.captureElementId)
                jsonMaster.put("captureModuleVersionId", sendFinishModuleFactModule.moduleOfficialVersion)
                jsonMaster.put("captureTime", factCaptureHolder.factModuleReport.focusTaskFinishedTime)
                jsonArray.put(jsonMaster)
                FieldLog.d("STOIII_REPORTS_IR","Agregando FINISH_FOCUS_TASK ", saveToFile = true)
            }
        }
        else {
            for (factCaptureHolder in list) {

                val visitUUID = factCaptureHolder.visitRouteFlat!!.fVisit.uuid
                val role = factCaptureHolder.visitRouteFlat!!.role!!
                val place = factCaptureHolder.visitRouteFlat!!.place

                // Details are walked in holder order, so earlier details fill the photo cap first.
                for (factElementReportDetail in factCaptureHolder.getDetails()) {
                    if (factElementReportDetail == null)
                        continue

                    // Once the cap is reached, the remaining details of this holder are skipped;
                    // the outer loop still visits later holders, but they are skipped the same
                    // way.
                    if (correctPhotos >= MAX_IMAGES_IN_PACKAGE)
                        break

                    FieldLog.d(
                        "STOIII_REPORTS_IR",
                        "Revisando detail ${factElementReportDetail.uuid} con scene uuid = ${factElementReportDetail.irSceneUUID}",
                        saveToFile = true
                    )

                    if (factElementReportDetail.imageRecognitionSceneWithSections == null)
                        continue

                    val imageRecognitionSceneWithSections =
                        factElementReportDetail.imageRecognitionSceneWithSections!!
                    val imageRecognitionScene =
                        imageRecognitionSceneWithSections.imageRecognitionScene

                    if (imageRecognitionScene != null) {
                        // The scene is reloaded from the repository so that section statuses are
                        // current, including those marked Sending earlier in this run; it throws
                        // if the scene row is missing.
                        val imageRecognitionScene2 =
                            imageRecognitionSceneRepository.getImageRecognitionSceneWithSections(
                                factElementReportDetail.imageRecognitionSceneWithSections!!.imageRecognitionScene.uuid
                            )!!
                        // Sorted with the two selector objects, the second breaking ties of the
                        // first, which fixes the order in which entries are written.
                        val allSections = imageRecognitionScene2.allSections.sortedWith(
                            compareBy<ImageRecognitionSection>(
                                ImageRecognitionRepositoryCreateIRZIPAllSectionsClosure2x1x1,
                                ImageRecognitionRepositoryCreateIRZIPAllSectionsClosure2x1x2
                            )
                        )
                        val sectionsSended =
                            allSections.filter { it.status == ImageSectionStatus.Send.status }

                        // True only when every section, deleted ones included, has status Send.
                        val allSectionsSended = allSections.size == sectionsSended.size

                        FieldLog.d(
                            "STOIII_REPORTS_IR",
                            "Secciones totales = ${allSections.size} , Secciones enviadas = ${sectionsSended.size}",
                            saveToFile = true
                        )

                        // Pending means any status other than Send, so NotSend, Cropping and
                        // Sending left over from an earlier package are all sent again.
                        val nonSendedSections = allSections.filter {
                            it.status != ImageSectionStatus.Send.status
                        }
                        FieldLog.d(
                            "STOIII_REPORTS_IR",
                            "Scene uuid = ${imageRecognitionScene.uuid} - sections = ${allSections.size} con  ${nonSendedSections.size} pendientes de envío",
                            saveToFile = true
                        )

                        if (nonSendedSections.size > 0) {
                            // The largest sequenceY serves as the row width for orderCapture; the
                            // list cannot be empty here because there are pending sections.
                            val xLength = allSections.maxByOrNull { it.sequenceY }!!.sequenceY

                            for (section in nonSendedSections) {

                                if (correctPhotos >= MAX_IMAGES_IN_PACKAGE)
                                    break

                                val actionName = getDSCSectionAction(section.actionType)
                                // Skips a section that already has an entry with the same action
                                // in this package.
                                if (!jsonContainsActionForSection(jsonArray, actionName, section.uuid)) {

                                    val jsonObject = JSONObject()
                                    jsonObject.put("action", actionName)
                                    jsonObject.put("userId", user.userId)
                                    jsonObject.put("roleId", role.id)
                                    jsonObject.put("placeId", place.id)
                                    jsonObject.put("visitUUID", visitUUID)
                                    jsonObject.put("ferdUUID", factElementReportDetail.uuid)
                                    jsonObject.put(
                                        "captureElementId",
                                        factCaptureHolder.factElementReport.captureElementId
                                    )

                                    jsonObject.put("sceneUUID", imageRecognitionScene.uuid)
                                    jsonObject.put(
                                        "categoryId",
                                        imageRecognitionScene.irCategoryId
                                    )
                                    jsonObject.put("irEngine", imageRecognitionScene.irEngineId)
                                    jsonObject.put("sceneIdx", imageRecognitionScene.sceneIdx)
                                    // Row-major position: for sequenceX 2, sequenceY 3 and a
                                    // largest sequenceY of 4, orderCapture is (2 - 1) * 4 + 3 = 7.
                                    val orderCapture = ((section.sequenceX - 1) * xLength) + section.sequenceY
                                    val photo = File(section.photoPath)

                                    val fullPhotoName = section.photoPath

                                    val iniNames = fullPhotoName.lastIndexOf("/") + 1

                                    // Only the file name goes into the entry; for example
                                    // /x/out/123.jpg gives 123.jpg.
                                    val photoName = fullPhotoName.substring(iniNames)

                                    jsonObject.put("photoName", photoName)
                                    jsonObject.put("orderCapture", orderCapture)
                                    jsonObject.put(
                                        "irFurnitureId",
                                        section.irFurnitureId
                                    )

                                    jsonObject.put("sectionUUID", section.uuid)
                                    jsonObject.put("sequenceX", section.sequenceX)
                                    jsonObject.put("sequenceY", section.sequenceY)
                                    jsonObject.put("captureTime", section.captureTimeStamp)
                                    // Empty extras are sent as the string "{}"; extras are always
                                    // put as a string, not as a nested object.
                                    jsonObject.put(
                                        "extras",
                                        if (section.extras.isNotEmpty()) section.extras else "{}"
                                    )


                                    // The entry is added whether or not the file exists, but only
                                    // an existing photo is packaged and counted against the cap.
                                    if (photo.exists()) {
                                        FieldLog.d("STOIII_REPORTS", "Agregando foto IR", saveToFile = true)
                                        photosOnPackage.add(photo)
                                        correctPhotos++
                                    }

                                    uuidSectionsSend.add(section.uuid)
                                    FieldLog.d(
                                        "STOIII_REPORTS",
                                        "Agregando json object = $jsonObject"
                                    )
                                    jsonArray.put(jsonObject)

                                    // Marked Sending right away, so the section's status already
                                    // reflects the package before the upload is attempted.
                                    updateSectionStatus(section, ImageSectionStatus.Sending)
                                }
                            }

                        } else if (allSectionsSended && !imageRecognitionScene.wasSend && imageRecognitionScene.isFinish()) {
                            // A FINISH entry is added once per scene and only when no section is
                            // pending, every section is sent, the scene has not been sent, and it
                            // is finished.
                            if (!jsonContainsActionFinishForScene(
                                    jsonArray,
                                    imageRecognitionScene.uuid
                                )
                            ) {
                                // The checksum lists the uuids of the sections not marked deleted
                                // (deleted != 1), in the sorted order.
                                val sectionChecksum = allSections.filter { it.deleted != 1 }

                                val jsonObject = JSONObject()

                                jsonObject.put("action", "FINISH")
                                jsonObject.put("userId", user.userId)
                                jsonObject.put("roleId", role.id)
                                jsonObject.put("placeId", place.id)
                                jsonObject.put("visitUUID", visitUUID)
                                jsonObject.put("ferUUID", factCaptureHolder.factElementReport.uuid)
                                jsonObject.put(
                                    "captureElementId",
                                    factCaptureHolder.factElementReport.captureElementId
                                )
                                jsonObject.put("sceneUUID", imageRecognitionScene.uuid)
                                jsonObject.put(
                                    "categoryId",
                                    imageRecognitionScene.irCategoryId
                                )
                                jsonObject.put("irEngine", imageRecognitionScene.irEngineId)
                                jsonObject.put("sceneIdx", imageRecognitionScene.sceneIdx)
                                // The end timestamp set by finishImageRecognitionScene is sent as
                                // this entry's captureTime.
                                jsonObject.put(
                                    "captureTime",
                                    imageRecognitionScene.endCaptureTimestamp
                                )

                                val jsonArraySectionChecksum = JSONArray()
                                for (sectionChecked in sectionChecksum) {
                                    jsonArraySectionChecksum.put(sectionChecked.uuid)
                                }

                                jsonObject.put("sceneChecksum", jsonArraySectionChecksum)

                                jsonArray.put(jsonObject)

                                // Marking the scene Sending lets the bulk updateSceneStatus move
                                // it on once the upload result is known.
                                updateSceneStatus(imageRecognitionScene, ImageSceneStatus.Sending)
                            }
                        }
                    }
                }
            }
        }

        // Nothing is pending, so no file is written and the returned uuid list is empty.
        if(jsonArray.length() == 0) {
            return Pair(null, uuidSectionsSend)
        }

        val jsonDataString = jsonArray.toString()

        FieldLog.d("STOIII_REPORTS_IR","Creando ir json file $jsonDataString", saveToFile = false)
        FieldLog.d("STOIII_REPORTS_IR","Creando ir json file con ${correctPhotos} fotos", saveToFile = true)

        // The manifest is written as fir.json in the reports folder, as a single line holding the
        // whole array.
        val jsonFile = captureUtils.createSingleFile(applicationContext, "fir.json", captureReportsFolder.absolutePath)

        captureUtils.addLineToFile(jsonFile, jsonDataString)

        // Copies the counted photos into the reports folder next to fir.json.
        captureUtils.addPhotosToFolder(applicationContext, photosOnPackage, FOLDER_IR_REPORTS)

        val zipFile =
            captureUtils.createSingleFile(applicationContext, ZIP_FILE)

        val zipUtils = ZipUtils()
        // The whole reports folder is zipped; deleteFiles removes that folder and a zip of this
        // name from the documents directory.
        zipUtils.zipAll(captureReportsFolder.absolutePath, zipFile.absolutePath)

        return Pair(zipFile, uuidSectionsSend)
    }

    /**
     * Delegates to the section repository's deleteSendDeleted.
     */
    suspend fun deleteSendDeleted(){
        imageRecognitionSectionRepository.deleteSendDeleted()
    }

    /**
     * Linear scan for an entry with this sceneUUID and action "FINISH". FINISH_FOCUS_TASK entries
     * carry no sceneUUID and never match.
     */
    fun jsonContainsActionFinishForScene(jsonArray : JSONArray, sceneUUID : String) : Boolean
    {
        for (i in 0 until jsonArray.length()) {
            val obj = jsonArray.getJSONObject(i)
            if (obj.has("sceneUUID")) {
                if(obj.getString("sceneUUID").equals(sceneUUID)) {
                    if(obj.has("action")){
                        if(obj.getString("action").equals("FINISH")) {
                            return true
                        }
                    }
                }
            }
        }

        return false
    }

    /**
     * Linear scan for an entry with this sectionUUID and exactly this action name; an entry for
     * the same section with another action does not count.
     */
    fun jsonContainsActionForSection(jsonArray : JSONArray, action : String, sectionUUID : String) : Boolean
    {
        for (i in 0 until jsonArray.length()) {
            val obj = jsonArray.getJSONObject(i)
            if (obj.has("sectionUUID")) {
                if(obj.getString("sectionUUID").equals(sectionUUID)) {
                    if(obj.has("action")){
                        if(obj.getString("action").equals(action)) {
                            return true
                        }
                    }
                }
            }
        }

        return false
    }

    /**
     * Uploads the zip under a key built from the project's distributor, subdistributor and project
     * ids. The file name combines the current timestamp, a random uuid, the project id and the
     * user id. For project 7 with dist 2, subdist 3 and user 11, the key ends in
     * project_7/captures_data/<now>_<uuid>_7_11_captureIRData.zip. A missing project or a null
     * user throws.
     */
    suspend fun sendIRZIP(file : File, role : Role, user: User?) : Boolean?
    {
        val project = projectRepository.getProjectById(role.projectId)!!

        val now = Utilities.getUnixTimestampMobile()
        // The random uuid keeps keys distinct when two uploads happen within the same timestamp.
        val rnd = UUID.randomUUID().toString()

        val path =
            "app-data/distributors/distributor_${project.distId}/subdistributors/subdistributor_${project.subDistId}/projects/project_${project.id}/captures_data/${now}_${rnd}_${project.id}_${user!!.userId}_captureIRData.zip"

        FieldLog.d("STOIII_REPORTS_IR","Intentando enviar ir zip a $path")

        // The monitor records this transfer as an UPLOAD of CAPTURE_DATA_IR for the given key.
        val monitorForFiles : MonitorDataUsage.MonitorForFiles = MonitorDataUsage.MonitorForFiles(file = file, typeOperation = "UPLOAD", detailOperation = "CAPTURE_DATA_IR", url = path)

        val response = amazonRepository.uploadFileObject(
            cognitoPathToUpload = path,
            filePathUpload = file.absolutePath,
            monitorForFiles = monitorForFiles
        )

        FieldLog.d("STOIII_REPORTS_IR","Intentando enviar ir zip a ${path} un archivo de ${file.sizeInKb} kb status = $response")

        // Only the first element of the upload result is returned; the whole pair is just logged
        // above.
        return response.first
    }

    /**
     * Removes the zip and the reports folder from the documents directory; either one may be
     * absent.
     */
    fun deleteFiles(){
        val rootFolder = Utilities.getDocumentsDirectory(applicationContext)

        val currentZipFile = File(rootFolder, ZIP_FILE)
        currentZipFile.let {
            if (it.exists())
                it.delete()
        }

        val currentFolderReports = File(rootFolder, FOLDER_IR_REPORTS)
        currentFolderReports.let {
            if (it.exists()) {
                it.deleteRecursively()
            }
        }
    }

    /**
     * Reads a scene's stored results back. Each top-level object with a "name" becomes one entry,
     * and its "childrens" supply (name, value) pairs. For example,
     * [{"name":"A","childrens":[{"name":"p1","value":"0.8"}]}] gives one entry ("A",
     * [("p1","0.8")]). A missing file gives an empty list, and a parse error is logged and returns
     * the entries read before it.
     */
    suspend fun getResultsFromLocalFile(scene : ImageRecognitionScene) : List<IRResultsPlanorama>
    {
        val result = ArrayList<IRResultsPlanorama>()

        try {

            val rootFolder = Utilities.getDocumentsDirectory(applicationContext)

            val resultsFolder = File(rootFolder, FOLDER_IR_RESULTS)
            val currentLogFile = File(resultsFolder, "${scene.uuid}.json")

            if (currentLogFile.exists()) {
                // The whole file is read as UTF-8 text and must be a JSON array; an object here
                // throws and is logged below.
                val json = JSONArray(currentLogFile.bufferedReader(Charsets.UTF_8).use { it.readText() })

                for (j in 0 until json.length()) {
                    val obj = json.getJSONObject(j)

                    // Objects without a "name" are skipped, and objects without "childrens" still
                    // give an entry with no pairs.
                    if (obj.has("name")) {
                        val categoryName = obj.getString("name")

                        val plans = ArrayList<Pair<String, String>>()

                        if (obj.has("childrens")) {
                            val plansJson = obj.getJSONArray("childrens")

                            for (p in 0 until plansJson.length()) {
                                val planJson = plansJson.getJSONObject(p)

                                val planName = planJson.getString("name")
                                val probTotal = planJson.getString("value")

                                plans.add(Pair(planName, probTotal))
                            }
                        }

                        result.add(
                            IRResultsPlanorama(
                                categoryName,
                                plans
                            )
                        )
                    }
                }
            }

        } catch (e:Exception)
        {
            FieldLog.e("STOIII_CAPTURE", "IR ${e.message}", writeToLoggly = true, throwable = e)
        }

        return result
    }

    /**
     * Fetches a sent scene's results and stores them, returning true only when they were processed
     * or saved. Unsent scenes return false without a request. The scene's hasResults flag is saved
     * only when a non-empty array arrives, and for an engine that is neither VISION, PLANORAMA nor
     * TRAX it is saved as false.
     */
    suspend fun getResults(scene : ImageRecognitionScene, factElementReportDetail : FactElementReportDetail) : Boolean
    {
        var success = false

        if(!scene.wasSend)
        {
            return false
        }

        val responseServer = remoteDataSource.getResults(scene.uuid, scene.projectId)

        // The body is read once into a string and reused below for parsing and for the "Not
        // results found" check; a read failure becomes null.
        val bodyString = runCatching { responseServer.data?.string() }.getOrNull()

        var response : JSONArray?

        try {
             // A null body parses as an empty array, and any body that is not a JSON array falls
             // back to an empty one.
             response = JSONArray(bodyString ?: "[]")
        }
        catch (e:Exception)
        {
            response = JSONArray()
        }

        FieldLog.d("STOIII_CAPTURE","Verificando resultados para ${scene.uuid}  - response = $response")

        try {
            // Only a 200 response whose body lacks the text "Not results found" keeps the parsed
            // array; every other case sets it to null.
            if (responseServer.statusResponse == 200) {

                val stringData = bodyString

                if(stringData == null || stringData.contains("Not results found"))
                {
                    response = null
                }
            }
            else{
                response = null
            }
        }
        catch (e:Exception)
        {
            response = null
        }

        FieldLog.d("STOIII_CAPTURE","ir results = $response")

        // A null or empty array leaves the scene untouched and returns false.
        if(response != null && response.length() > 0)
        {
            if(scene.isVision())
            {
                val visionVisit = VisionWebservices()
                // VISION results go to the library, keyed by the visit id stored on the detail.
                visionVisit.processJSONArrayResults(response, factElementReportDetail.visionVisitId)
                success = true
            }
            else if(scene.isPlanorama() || scene.isTrax())
            {
                val rootFolder = Utilities.getDocumentsDirectory(applicationContext)

                val resultsFolder = File(rootFolder, FOLDER_IR_RESULTS)
                if (!resultsFolder.exists())
                    resultsFolder.mkdirs()

                val captureUtils = CaptureUtils()
                // PLANORAMA and TRAX results are written to <sceneUUID>.json, where
                // getResultsFromLocalFile reads them.
                val resultsFile = captureUtils.createSingleFile(applicationContext, "${scene.uuid}.json", resultsFolder.absolutePath)

                // writeText replaces any earlier results file for the scene.
                resultsFile.writeText(response.toString())
                success = resultsFile.exists()
            }

            scene.hasResults = success

            imageRecognitionSceneRepository.save(scene)
        }

        return success
    }

    /**
     * Asks the server to reopen the scene; only status 200 counts as success.
     */
    suspend fun reopenPlanorama(sceneWithSections : ImageRecognitionSceneWithSections) : Boolean
    {
        val scene = sceneWithSections.imageRecognitionScene

        val response = remoteDataSource.reopenPlanoramaScene(sceneUUID = scene.uuid, userId = scene.userId, projectId = scene.projectId)

        Log.d("reopenPlanorama", scene.uuid + "  " + response.statusResponse)

        return response.statusResponse == 200
    }

    /**
     * One quality verdict per section as returned by verifyQuality; qualityReason is empty when
     * quality is 1.
     */
    data class ImageQualityHolder(val sceneUUID : String, val irEngineId : Int, val sectionUUID : String, val quality : Int, val qualityReason : String)
    {
        /**
         * Only PLANORAMA has texts: quality 1 gives the "good" string, and reasons "0" to "8" map
         * to their own strings. For example, quality 0 with reason "3" gives ir_quality_reason_3,
         * while reason "9" or "" falls through to null. Every other engine returns null.
         */
        fun getQualityReason(context: Context) : String? {

            if(irEngineId == ImageRecognitionEngine.PLANORAMA.id)
            {
                if(quality == 1)
                    return context.resources.getString(R.string.ir_quality_reason_good)
                else
                {
                    when(qualityReason)
                    {
                        "0" -> {
                            return context.resources.getString(R.string.ir_quality_reason_0)
                        }
                        "1" -> {
                            return context.resources.getString(R.string.ir_quality_reason_1)
                        }
                        "2" -> {
                            return context.resources.getString(R.string.ir_quality_reason_2)
                        }
                        "3" -> {
                            return context.resources.getString(R.string.ir_quality_reason_3)
                        }
                        "4" -> {
                            return context.resources.getString(R.string.ir_quality_reason_4)
                        }
                        "5" -> {
                            return context.resources.getString(R.string.ir_quality_reason_5)
                        }
                        "6" -> {
                            return context.resources.getString(R.string.ir_quality_reason_6)
                        }
                        "7" -> {
                            return context.resources.getString(R.string.ir_quality_reason_7)
                        }
                        "8" -> {
                            return context.resources.getString(R.string.ir_quality_reason_8)
                        }
                    }
                }
            }
            else if(irEngineId == ImageRecognitionEngine.VISION.id)
            {
                return null
            }
            else if(irEngineId == ImageRecognitionEngine.TRAX.id)
            {
                return null
            }
            else {
                return null
            }

            return null
        }

    }

    /**
     * Requests photo-quality verdicts for a scene and returns one holder per section for
     * PLANORAMA. It returns null without a request when the scene has no quality function or no
     * section has been sent yet. Other engines, or a response other than 200, also give null.
     * Exceptions from reading or parsing the response are not caught here and reach the caller.
     */
    suspend fun verifyQuality(sceneWithSections : ImageRecognitionSceneWithSections) : List<ImageQualityHolder>?
    {
        val scene = sceneWithSections.imageRecognitionScene

        // At least one section must already have status Send, because quality can only be judged
        // for uploaded photos.
        val atLeastOnePhoto = sceneWithSections.allSections.filter {
            it.status == ImageSectionStatus.Send.status
        }.size > 0

        FieldLog.d("STOIII_CAPTURE","Verificando calida de fotos para scene = ${scene.uuid} , al menos ya se mando una foto = $atLeastOnePhoto ")

        if(!scene.hasQualityFunction() || !atLeastOnePhoto) {
            FieldLog.d("STOIII_CAPTURE", "No se verificara calidad de fotos")
            return null
        }

        val response = remoteDataSource.verifyQuality(sceneUUID = scene.uuid, userId = scene.userId, projectId = scene.projectId)
        FieldLog.d("STOIII_CAPTURE", "Response = $response")
        // A 200 response must carry a body that parses as a JSON object; a null body throws at the
        // !!.
        val json = if(response.statusResponse == 200) JSONObject(response.data!!.string()) else null

        if(json != null)
        {
            FieldLog.d("STOIII_CAPTURE", "json response = $json")
            if(scene.irEngineId == ImageRecognitionEngine.PLANORAMA.id)
            {
                val result = ArrayList<ImageQualityHolder>()

                // The response must contain a "data" array; each element needs "sectionUUID" and
                // "quality", and "lowQualityReason" when quality is not 1.
                val data = json.getJSONArray("data")

                Log.d("STOIII_CAPTURE", "Image quality $data")

                for (i in 0 until data.length()) {
                    val quality = data.getJSONObject(i)
                    val sectionUUID = quality.getString("sectionUUID")
                    val qualityFlag = quality.getInt("quality")
                    val qualityReason = if(qualityFlag != 1) quality.getString("lowQualityReason") else ""

                    result.add(ImageQualityHolder(
                        sceneUUID = scene.uuid,
                        irEngineId = scene.irEngineId,
                        sectionUUID = sectionUUID,
                        quality = qualityFlag,
                        qualityReason = qualityReason
                    ))
                }

                return result
            }
        }

        return null
    }

    /**
     * Outcomes passed to the onCompletion callbacks of the add and repeat photo methods.
     */
    enum class ImageRecognitionStatusAddPhoto {
        SUCCESS, FAIL, FAIL_DB_DETAIL, FAIL_DB_SCENE, FAIL_PHOTO_FILE, FAIL_DB_SEGMENT_VISION, FAIL_DB_SECTION, WRONG_CATEGORY
    }

    /**
     * Direction ids: RIGHT is 1 and DOWN is 2.
     */
    enum class AddPhotoDirection(val id : Int) {
        RIGHT(1), DOWN(2)
    }

    /**
     * finishImageRecognitionScene returns Success (1) or Error (10).
     */
    enum class ImageSceneFinishStatus(val status : Int) {
        Success(1), MissingPhotos(2), Error(10)
    }

    /**
     * Stored scene statuses. The numbers do not follow the lifecycle order NotFinish 0,
     * FinishNotSent 9, Sending 10, Send 1, so code compares the status field rather than ordinals.
     */
    enum class ImageSceneStatus(val status : Int) {

        NotFinish(0),
        FinishNotSent(9),
        Sending(10),
        Send(1),
        ReadyResults(2)


    }

    /**
     * Stored section statuses. The path is NotSend 0, then Sending 10 in createIRZIP, then Send 1;
     * createIRZIP treats any status other than Send, Cropping 9 included, as pending.
     */
    enum class ImageSectionStatus(val status : Int) {

        NotSend(0),
        Sending(10),
        Send(1),
        Cropping(9),

    }

    /**
     * Ids stored in the scene's irEngineId; addImageRecognitionSection only ever assigns VISION,
     * TRAX or PLANORAMA.
     */
    enum class ImageRecognitionEngine(val id : Int) {
        VISION(1),
        TRAX(2),
        PLANORAMA(3),
        GALLERY_PRE(4)
    }

    enum class IRModeList {
        Vertical, Horizontal, None, Quarter, Grid
    }

    /**
     * Ids stored in the scene's orientation field and compared in addPhotoDB.
     */
    enum class SceneOrientarion(val id : Int) {
        VERTICAL(0), HORIZONTAL(1)
    }

    /**
     * Values stored in a section's actionType; getDSCSectionAction maps them to manifest action
     * names.
     */
    enum class SectionActionType(val status : Int) {

        Add(1),
        Update(2),
        Delete(3);

        /**
         * Mirrors the enum values as compile-time constants (Add 1, Update 2, Delete 3), usable
         * where a const is needed; both must be changed together.
         */
        object Type {
            const val Add = 1
            const val Delete = 3
            const val Update = 2
        }
    }

    companion object
    {
        // Name of a tracking file, kept in the companion so it can be read without an instance.
        val FILE_IR_TRACKING = "ir_tracking.txt"
    }

}
