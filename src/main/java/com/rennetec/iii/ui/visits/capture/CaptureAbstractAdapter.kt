package com.rennetec.iii.ui.visits.capture

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.rennetec.iii.BaseActivity
import com.rennetec.iii.R
import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.db.model.FactElementReportDetail
import com.rennetec.iii.enums.CaptureDataType
import com.rennetec.iii.enums.CaptureMandatoryType
import com.rennetec.iii.ui.InputVH
import com.rennetec.iii.ui.UnclickableVH
import com.rennetec.iii.ui.WithIconsVH
import com.rennetec.iii.utilities.Utilities

open class CaptureAbstractAdapter (
    private val currentList: ArrayList<FactElementReport.FactCaptureHolder>,
    private val context: Context, val activity: BaseActivity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable  {

    var positionOfLastInputText = 0
    var currentPosition = 0
    private var totalItemCount = 0
    var forceSave: Boolean = false
    private var savedLastCapture: SavedLastCaptureDataClass? = null

    private lateinit var drawableIcAnswerActive: Drawable
    private lateinit var drawableIcAnswerInactive: Drawable
    private lateinit var drawablePhotoHolder: Drawable
    private lateinit var drawableCameraDefault: Drawable
    private lateinit var drawableCameraDone: Drawable
    private lateinit var drawableCameraMandatoryDefault: Drawable
    private lateinit var drawableCameraMandatoryNotDone: Drawable
    private lateinit var drawableCameraMandatoryDone: Drawable
    private lateinit var drawableCameraMultipleDefault: Drawable
    private lateinit var drawableCameraMultipleDone: Drawable
    lateinit var drawableLimitWarning: Drawable
    lateinit var drawableSiNoActive: Drawable
    lateinit var drawableSiNoInactive: Drawable
    lateinit var drawableLoadPicture: Drawable
    lateinit var drawableErrorPicture: Drawable
    lateinit var drawableValidPrecapture: Drawable

    // regular adapter view holder creation
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        TODO("Not yet implemented")
    }

    // regular binding of the view holder to the recycler view
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        TODO("Not yet implemented")
    }

    // regular get item count
    override fun getItemCount(): Int {
        // The size is cached in totalItemCount each time the RecyclerView asks for it.
        totalItemCount = currentList.size
        return totalItemCount
    }

    // more or less common process of showing the icons for binding view holder

    // show photo icon
    fun showPhotoIcon (
        isMetric: Boolean, detail: FactElementReportDetail?, position: Int, holder: WithIconsVH,
        factCaptureHolder: FactElementReport.FactCaptureHolder
    ) {
        val captureElement = factCaptureHolder.getCaptureElementWithData().captureElement
        val factElementReportId = factCaptureHolder.factElementReport.fElementReportId
        val mandatoryTypeId = captureElement.photoMandatoryTypeId
        val photoMandatoryType = CaptureMandatoryType.valueOfEnum(mandatoryTypeId)
        // A detail marked not applicable cancels the mandatory photo rule. A null detail still
        // counts as mandatory, because null is not equal to 1.
        val photoIsMandatory =
            photoMandatoryType == CaptureMandatoryType.MANDATORY && detail?.isNotApplicable() != 1
        val hasPhotos = captureElement.multiplePhotos == 1
        val photoHasAnswer = detail?.hasPhoto() ?: false

        val captureDataType = captureElement.captureDataTypeId
        val isPrecapture = CaptureDataType.valueOfEnum(captureDataType) ==
                CaptureDataType.PICTURE

        // camera click listener, guarded against double clicks
        Utilities.avoidDoubleClik(holder.cameraCapture) {
            // The pending value of the previously edited row is saved before the camera flow
            // starts, so leaving the row does not lose typed input.
            trySaveValueOnLastPosition(savedLastCapture, true)
            updateCurrentPosition(position)
            Utilities.closeKeyboard(activity)

            if (hasPhotos) {
                // The product element id is passed only for metric rows that have a detail.
                // Otherwise -1 is passed.
                val productElementId =
                    if (isMetric && detail != null) detail.productElementId else
                        -1
                onCaptureFactListener.onCaptureFactShowGalleryPictures(
                    position,
                    factCaptureHolder,
                    productElementId
                )
            } else {
                takePhoto(
                    isMetric,
                    position,
                    factCaptureHolder,
                    detail
                )
            }
        }

        // set the mandatory image depending on whether it's meant for warning
        // or just a regular capture screen
        val isFromWarning = (activity as CaptureAbstractActivity).isFromWarning
        // Red "not done" camera icon when the photo is mandatory and has no photo, and either the
        // screen was opened from a warning or the detail already has an answer. An answered item
        // that still lacks its mandatory photo is flagged even outside warning mode.
        val mandatoryIcon = (isFromWarning && photoIsMandatory && !photoHasAnswer) ||
                (detail?.hasAnswer == 1) && photoIsMandatory && !photoHasAnswer

        // show camera icon only if it's not a picture capture type
        if (captureElement.captureDataTypeId ==
            CaptureDataType.PICTURE.index
        ) {
            holder.cameraCapture.visibility = View.GONE
        } else {
            holder.cameraCapture.visibility = View.VISIBLE
        }

        // Icon priority: the missing-mandatory warning first, then mandatory done or default, then
        // multiple-photo done or default, then single-photo done or default.
        holder.cameraCapture.setImageDrawable(
            if (mandatoryIcon) drawableCameraMandatoryNotDone else
                if (photoIsMandatory) { if (photoHasAnswer) drawableCameraMandatoryDone
                else drawableCameraMandatoryDefault } else if (hasPhotos) {
                if (photoHasAnswer) drawableCameraMultipleDone
                else drawableCameraMultipleDefault } else { if (photoHasAnswer) drawableCameraDone
                else drawableCameraDefault})

    }

    // shows the answer text
    fun showAnswerText (
        factElementReportDetail: FactElementReportDetail?, captureFact: FactElementReport.FactCaptureHolder,
        holder: WithIconsVH, position: Int, isMetric: Boolean
    ) : String? {
        val hasPhoto = factElementReportDetail?.hasPhoto() ?: false
        val captureElement = captureFact.getCaptureElementWithData().captureElement
        val factElementReport = captureFact.factElementReport
        var answerString: String?
        val dataType = CaptureDataType.valueOfEnum(captureElement.captureDataTypeId)

        // check for photo element too
        holder.photoHolder.visibility = View.GONE
        holder.dividerPhoto.visibility = View.GONE
        holder.photoHolder.setImageDrawable(drawablePhotoHolder)
        val sceneId = CaptureDataType.getGroup(
            dataType, captureElement.productOptionId !=
                    -1
        )
        var photoCount = 0
        if (hasPhoto) {
            holder.photoHolder.visibility = View.VISIBLE
            holder.dividerPhoto.visibility = View.VISIBLE
            val photoPathArray = factElementReportDetail!!.getPhotoPaths()
            photoCount = photoPathArray.length()
            // Only the first path is shown as a thumbnail. hasPhoto() being true is relied on to
            // make index 0 exist.
            val photoPath = photoPathArray[0].toString()

            val rounded = RoundedCorners(5)
            val options = RequestOptions()
                .transform(rounded)
            CaptureUtils.loadImage(
                photoPath, holder.photoHolder, drawableLoadPicture,
                drawableErrorPicture, options, context
            )
            holder.photoHolder.setOnClickListener {
                if (factElementReportDetail != null) {
                    // The viewer gets the product element id only for metric rows. Otherwise it
                    // gets -1.
                    val productElementId = if (isMetric) factElementReportDetail.getProductElementId() else -1
                    onCaptureFactListener.onCaptureShowViewerPhotos(
                        position,
                        captureFact, factElementReportDetail, productElementId
                    )
                }
            }
        }

        // image recognition answers count their sections instead of photos
        if (captureFact.captureElementWithData.captureElement.captureDataTypeId ==
            CaptureDataType.IMAGE_RECOGNITION.index
            && factElementReportDetail?.imageRecognitionSceneWithSections != null
        ) {
            // For image recognition the count shown is the number of sections of the scene, not
            // the number of photo paths. This is 0 when sections is null.
            photoCount = factElementReportDetail?.imageRecognitionSceneWithSections?.sections?.size ?: 0
        }

        // the mic is hidden for every data type
        if (CaptureDataType.dataTypeApplyForTextSpeech(dataType)) {
            // Both branches hide the mic, so it is hidden for every data type.
            holder.micView?.visibility = View.GONE
        } else {
            holder.micView?.visibility = View.GONE
        }

        // A fact with no details clears the answer field and returns null. The not-applicable and
        // answered branches return a non-null string.
        if (captureFact.getDetails().isNotEmpty()) {
            if (factElementReportDetail != null && factElementReportDetail.isNotApplicable() == 1) {
                holder.naAnswer.setImageDrawable(drawableIcAnswerActive)
                val doesNotApplyText = Utilities().getTextFromContext(activity, R.string.capture_does_not_apply)
                // For a not-applicable answer the text is emptied and the label is shown as the
                // hint, so the field reads as a placeholder and not as an entered value.
                if (holder is InputVH) holder.answerElement?.setText("")
                if (holder is InputVH) holder.answerElement?.setHint(doesNotApplyText)
                if (holder is UnclickableVH) holder.uneditableText?.setText("")
                if (holder is UnclickableVH) holder.uneditableText?.setHint(doesNotApplyText)
                answerString = doesNotApplyText
            }
            else {
                holder.naAnswer.setImageDrawable(drawableIcAnswerInactive)
                answerString = if (factElementReportDetail != null) {
                    getAnswerText(factElementReportDetail, captureFact, photoCount)
                } else ""
                if (holder is InputVH) holder.answerElement?.setText(answerString) // showing the answer string
                if (holder is UnclickableVH) holder.uneditableText?.setText(answerString)

                if (holder is InputVH) {
                    val length = holder.answerElement?.text.toString().length
                    // The cursor is moved to the end only when the text is shorter than 30
                    // characters.
                    if (length < 30) holder.answerElement?.setSelection(length)
                }
            }
        } else {

            if (holder is InputVH) holder.answerElement?.setText("")
            if (holder is UnclickableVH) holder.uneditableText?.setText("")
            answerString = null
        }

        return answerString

    }
}
