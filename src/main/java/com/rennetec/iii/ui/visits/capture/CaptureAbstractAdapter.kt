/*
 * Supplies the shared binding logic for a RecyclerView of capture elements, where each row is a
 * FactCaptureHolder. It renders answers, numeric inputs with +/- buttons, yes/no buttons, fields
 * that open date, scanner, camera or report flows, status dots, limit warnings, not-applicable
 * toggles, titles and precapture hints. Every answer change ends in saveCapture, which calls
 * CaptureViewModel.saveCapture and, while the fragment has a view, refreshes the row when the
 * returned LiveData reports success. The helpers share three pieces of state: currentPosition (the
 * selected row), savedLastCapture (typed text not yet saved) and blockCapture. Most click handlers
 * first call trySaveValueOnLastPosition to flush pending text, then updateCurrentPosition to move
 * the selection and rebind the old and new rows.
 */
package com.rennetec.iii.ui.visits.capture

import com.rennetec.iii.utilities.Constants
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
import android.text.InputFilter
import android.text.InputType
import android.util.Log
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import com.rennetec.iii.db.model.CaptureElement
import com.rennetec.iii.enums.CaptureConditionType
import com.rennetec.iii.enums.PrecaptureType
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.iii.utilities.hideKeyBoard
import com.rennetec.iii.utilities.requestKeyBoard
import com.rennetec.iii.utilities.shouldShow
import org.jetbrains.anko.sdk27.coroutines.onFocusChange
import com.rennetec.iii.ui.YesNoVH
import org.jetbrains.anko.textColor
import androidx.appcompat.app.AlertDialog
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlert
import com.rennetec.iii.ui.visits.capture.customUI.FragmentIntentIntegrator
import com.rennetec.iii.ui.visits.capture.customUI.LikeAnimation
import com.rennetec.iii.utilities.CaptureActivityPortrait
import com.rennetec.iii.utilities.hideKeyboard
import com.rennetec.iii.enums.CaptureAnswer
import com.rennetec.iii.enums.CaptureLimitType
import com.rennetec.iii.ui.CaptureGenericHolder
import com.rennetec.iii.ui.OtherVH
import com.rennetec.iii.ui.ProductsVH
import com.rennetec.iii.ui.utils.Utils
import java.util.Locale
import org.json.JSONObject
import com.rennetec.iii.BaseFragment
import com.rennetec.iii.db.model.CaptureProductScope
import com.rennetec.iii.enums.CaptureModuleType
import com.rennetec.iii.enums.ProductOption
import kotlin.jvm.internal.Ref
import android.content.Intent
import android.widget.PopupMenu
import com.google.android.material.snackbar.Snackbar
import com.rennetec.iii.db.model.FactModuleReport
import com.rennetec.iii.enums.TicketDescriptionFields
import com.rennetec.iii.ui.tickets.add.CreateTicketActivity
import com.rennetec.iii.utilities.config
import java.text.DecimalFormat
import java.util.ArrayList
import android.widget.Filter
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennetec.iii.db.model.AnswerCatalogOption
import com.rennetec.iii.db.model.HubObjectiveDetail
import org.json.JSONArray

/**
 * Bindings go through the public show* and set* helpers below, which subclasses call from their
 * own binding code. Constructor arguments that are not val are copied into properties further down
 * the class body. The activity is cast to CaptureAbstractActivity in several places, so it must be
 * an instance of that class. blockCapture is a var so updateBlockCapture can switch every row
 * between editable and read-only.
 */
open class CaptureAbstractAdapter(
    private val recyclerView: RecyclerView,
    currentList: ArrayList<FactElementReport.FactCaptureHolder>,
    parentList: ArrayList<FactElementReport.FactCaptureHolder>?,
    val context: Context,
    val activity: BaseActivity,
    baseFragment: BaseFragment,
    captureViewModel: CaptureViewModel,
    val factModuleReport: FactModuleReport,
    onCaptureFactListener: OnCaptureFactListener,
    moduleSectionId: Int,
    captureModuleTypeId: Int,
    var blockCapture: Boolean,
    visitUUID: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Stays false unless changed from outside. When true, showEditTextField registers a
     * text-change callback that saves each edit while the field has focus, instead of waiting for
     * the focus change or an IME action.
     */
    var allowAutoSave: Boolean = false

    var positionOfLastInputText = 0
    /**
     * Adapter position of the row the user last selected. updateCurrentPosition sets it, and so
     * does saveNotApplicable. The text-change callbacks in showEditTextField only store or save
     * text when this equals the bound row's position. It starts at 0, so the first row counts as
     * current before any click.
     */
    var currentPosition = 0
    /**
     * Cached copy of the last size returned by getItemCount.
     */
    var totalItemCount = 0
    /**
     * Raised by trySaveLastValueOnEditText just before it clears focus from that row's input
     * field.
     */
    var forceSave: Boolean = false

    // Used to save the current text for the last position
  var savedLastCapture: SavedLastCaptureDataClass? = null

    /**
     * Each drawable is resolved once in the init block, so every bind reuses the same Drawable
     * instance instead of loading the resource for each row.
     */
    private lateinit var drawableIcAnswerActive: Drawable
    private lateinit var drawableIcAnswerInactive: Drawable
    /**
     * Placeholder for the photo thumbnail. showAnswerText puts it back on every bind before any
     * real image loads, so a recycled holder never shows the previous row's photo.
     */
    lateinit var drawablePhotoHolder: Drawable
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
    /**
     * Resolved from the same resource as drawablePhotoHolder, so a failed image load looks the
     * same as the empty placeholder.
     */
    lateinit var drawableErrorPicture: Drawable
    lateinit var drawableValidPrecapture: Drawable

    /**
     * The drawables are themed by the Context passed in. Each `!!` makes construction fail at once
     * if a resource does not resolve, instead of failing later during a bind.
     */
    init {
        drawableIcAnswerActive = ContextCompat.getDrawable(context, R.drawable.ic_capture_na_answer_active)!!
        drawableIcAnswerInactive = ContextCompat.getDrawable(context, R.drawable.ic_capture_na_answer)!!
        drawablePhotoHolder = ContextCompat.getDrawable(context, R.drawable.ic_capture_element_photo_holder)!!
        drawableCameraDefault = ContextCompat.getDrawable(context, R.drawable.ic_capture_camera_default)!!
        drawableCameraDone = ContextCompat.getDrawable(context, R.drawable.ic_capture_camera_done)!!
        drawableCameraMandatoryDefault = ContextCompat.getDrawable(context, R.drawable.ic_capture_camera_mandatory_default)!!
        drawableCameraMandatoryNotDone = ContextCompat.getDrawable(context, R.drawable.ic_capture_camera_mandatory_not_done)!!
        drawableCameraMandatoryDone = ContextCompat.getDrawable(context, R.drawable.ic_capture_camera_mandatory_done)!!
        drawableCameraMultipleDefault = ContextCompat.getDrawable(context, R.drawable.ic_capture_camera_multiple_default)!!
        drawableCameraMultipleDone = ContextCompat.getDrawable(context, R.drawable.ic_capture_camera_multiple_done)!!
        drawableLoadPicture = ContextCompat.getDrawable(context, R.drawable.animated_loader)!!
        drawableErrorPicture = ContextCompat.getDrawable(context, R.drawable.ic_capture_element_photo_holder)!!
        drawableLimitWarning = ContextCompat.getDrawable(context, R.drawable.ic_capture_module_warning)!!
        drawableValidPrecapture = ContextCompat.getDrawable(context, R.drawable.ic_capture_module_done)!!
    }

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
        // The count also goes into totalItemCount. showEditTextField compares a row's position
        // with itemCount - 1 to decide whether its keyboard shows Done or Next.
        totalItemCount = currentList.size
        return totalItemCount
    }

    // more or less common process of showing the icons for binding view holder

    // show photo icon
    fun showPhotoIcon (
        isMetric: Boolean, detail: FactElementReportDetail?, position: Int, holder: WithIconsVH,
        factCaptureHolder: FactElementReport.FactCaptureHolder
    ) {
        // Sets the camera icon for a row and what a tap on it does. The icon depends on three
        // flags: the photo is mandatory, the element allows multiple photos, and the detail
        // already has a photo. hasPhotos comes from the element's multiplePhotos flag, not from
        // photos that exist.
        val captureElement = factCaptureHolder.captureElementWithData.captureElement
        val factElementReportId = factCaptureHolder.factElementReport.fElementReportId
        val mandatoryTypeId = captureElement.photoMandatoryTypeId
        val photoMandatoryType = CaptureMandatoryType.valueOfEnum(mandatoryTypeId)
        // A mandatory photo stops counting as mandatory once the detail is marked not applicable
        // (isNotApplicable == 1). A null detail keeps it mandatory, because null != 1.
        val photoIsMandatory =
            photoMandatoryType == CaptureMandatoryType.MANDATORY && detail?.isNotApplicable != 1
        val hasPhotos = captureElement.multiplePhotos == 1
        // With no detail there is no photo, so every row without a detail gets a "default" camera
        // icon.
        val photoHasAnswer = detail?.hasPhoto() ?: false

        val captureDataType = captureElement.captureDataTypeId
        val isPrecapture = CaptureDataType.valueOfEnum(captureDataType) ==
                CaptureDataType.PICTURE

        // camera click listener, guarded against double clicks
        Utilities.avoidDoubleClik(holder.cameraCapture) {
            // Order matters here. Pending text from another row is saved first and the keyboard is
            // hidden. The tapped row is then selected, the keyboard closed, and only after that
            // does the gallery or camera open.
            trySaveValueOnLastPosition(savedLastCapture, true)
            updateCurrentPosition(position)
            Utilities.closeKeyboard(activity)

            if (hasPhotos) {
                // Only metric rows that already have a detail pass their productElementId. Every
                // other row passes -1, the same default the listener declares.
                val productElementId =
                    if (isMetric && detail != null) detail.productElementId else
                        -1
                onCaptureFactListener.onCaptureFactShowGalleryPictures(
                    position,
                    factCaptureHolder,
                    productElementId
                )
            } else {
                // An element without multiple photos skips the gallery and goes straight to the
                // camera, through the listener's takePhoto.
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
        // && binds tighter than ||, so this reads (warning screen && mandatory && no photo) ||
        // (answered && mandatory && no photo). Example: a mandatory-photo element answered with
        // hasAnswer 1 but no photo shows the "not done" icon even outside the warning screen.
        val mandatoryIcon = (isFromWarning && photoIsMandatory && !photoHasAnswer) ||
                (detail?.hasAnswer == 1) && photoIsMandatory && !photoHasAnswer

        // show camera icon only if it's not a picture capture type
        if (captureElement.captureDataTypeId ==
            CaptureDataType.PICTURE.index
        ) {
            // PICTURE elements take their photo through the answer field itself (see
            // showClickableTextView), so the extra camera button is hidden for them.
            holder.cameraCapture.visibility = View.GONE
        } else {
            holder.cameraCapture.visibility = View.VISIBLE
        }

        // The first match wins, in this order: mandatory-and-missing, mandatory (done or default),
        // multiple-photo (done or default), single photo (done or default). Example: an optional
        // element with multiplePhotos 1 and one photo gets drawableCameraMultipleDone.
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
        // Writes the row's answer into whichever text view the holder has (InputVH or
        // UnclickableVH) and sets up the photo thumbnail. It returns the text shown: the "does not
        // apply" string for a not-applicable detail, null when the holder has no details at all,
        // and otherwise what getAnswerText produces (or "" for a null detail).
        val hasPhoto = factElementReportDetail?.hasPhoto() ?: false
        val captureElement = captureFact.captureElementWithData.captureElement
        val factElementReport = captureFact.factElementReport
        var answerString: String?
        val dataType = CaptureDataType.valueOfEnum(captureElement.captureDataTypeId)

        // check for photo element too
        holder.photoHolder.visibility = View.GONE
        holder.dividerPhoto.visibility = View.GONE
        // The thumbnail is hidden and reset before the check below, so rows without a photo end up
        // with no thumbnail even when a recycled holder had one.
        holder.photoHolder.setImageDrawable(drawablePhotoHolder)
        val sceneId = CaptureDataType.getGroup(
            dataType, captureElement.productOptionId !=
                    -1
        )
        // photoCount is passed to getAnswerText. PICTURE and IMAGE_RECOGNITION answers show it as
        // "$ photos".
        var photoCount = 0
        if (hasPhoto) {
            holder.photoHolder.visibility = View.VISIBLE
            holder.dividerPhoto.visibility = View.VISIBLE
            // hasPhoto can only be true when the detail is not null, so the `!!` holds in this
            // branch.
            val photoPathArray = factElementReportDetail!!.getPhotoPaths()
            photoCount = photoPathArray.length()
            // Only the first stored path is loaded, as the thumbnail. The viewer opened by a tap
            // receives the whole detail.
            val photoPath = photoPathArray[0].toString()

            // Glide transform with a corner radius of 5 pixels, applied to the thumbnail request.
            val rounded = RoundedCorners(5)
            val options = RequestOptions()
                .transform(rounded)
            CaptureUtils.loadImage(
                photoPath, holder.photoHolder, drawableLoadPicture,
                drawableErrorPicture, options, context
            )
            // A tap opens the photo viewer for this detail. As with the camera button,
            // productElementId is only passed for metric rows and is -1 otherwise.
            holder.photoHolder.setOnClickListener {
                if (factElementReportDetail != null) {
                    val productElementId = if (isMetric) factElementReportDetail.productElementId else -1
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
            // For image recognition the number shown is the count of recognised sections,
            // replacing the photo count from above. A scene with no section list gives 0.
            photoCount = factElementReportDetail?.imageRecognitionSceneWithSections?.sections?.size ?: 0
        }

        // the mic is hidden for every data type
        if (CaptureDataType.dataTypeApplyForTextSpeech(dataType)) {
            holder.micView?.visibility = View.GONE
        } else {
            holder.micView?.visibility = View.GONE
        }

        // Holders with no details are cleared and return null, which lets callers such as
        // setMenuPopup tell "nothing captured" apart from an empty answer.
        if (captureFact.getDetails().isNotEmpty()) {
            // A not-applicable detail clears the text and shows the "does not apply" string as a
            // hint, so the field looks empty yet labelled. The NA icon switches to its active
            // drawable.
            if (factElementReportDetail != null && factElementReportDetail.isNotApplicable == 1) {
                holder.naAnswer.setImageDrawable(drawableIcAnswerActive)
                val doesNotApplyText = Utilities().getTextFromContext(activity, R.string.capture_does_not_apply)
                if (holder is InputVH) holder.answerElement?.setText("")
                if (holder is InputVH) holder.answerElement?.setHint(doesNotApplyText)
                if (holder is UnclickableVH) holder.uneditableText?.setText("")
                if (holder is UnclickableVH) holder.uneditableText?.setHint(doesNotApplyText)
                answerString = doesNotApplyText
            }
            else {
                holder.naAnswer.setImageDrawable(drawableIcAnswerInactive)
                // The answer text is built from the stored detail by getAnswerText. Its format
                // depends on the element's data type.
                answerString = if (factElementReportDetail != null) {
                    getAnswerText(factElementReportDetail, captureFact, photoCount)
                } else ""
                if (holder is InputVH) holder.answerElement?.setText(answerString) // showing the answer string
                if (holder is UnclickableVH) holder.uneditableText?.setText(answerString)

                // The cursor is moved to the end only for answers shorter than 30 characters.
                // Example: "125" puts the cursor at index 3, while a 40-character text keeps the
                // EditText's default selection.
                if (holder is InputVH) {
                    val length = holder.answerElement?.text.toString().length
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

  /**
   * Maximum number of characters a numeric field accepts. It goes to both the LengthFilter and the
   * decimal-digits filter below.
   */
  private var MAX_LENGTH: Int = 9

  /**
   * Created once from MAX_LENGTH and 2, and the same instance is installed on every numeric field
   * this adapter binds.
   */
  private var filterNumberDecimal: DecimalDigitsInputFilter? = DecimalDigitsInputFilter(MAX_LENGTH, 2)

  fun showEditTextField(
    isMetric: Boolean,
    detail: FactElementReportDetail?,
    factCaptureHolder: FactElementReport.FactCaptureHolder,
    holder: InputVH,
    position: Int
  ) {
    // Binds an InputVH row whose answer is typed. It loads the stored value, wires the auto-save
    // and keyboard actions, installs filters and the input type for the data type, optionally
    // shows +/- steppers, shows precapture hints and applies the blocked look. actualValue holds
    // the last value saved from this binding, so unchanged text is not saved twice.
    holder.answerElement.visibility = View.VISIBLE

    val captureElement = factCaptureHolder.captureElementWithData.captureElement

    val type = CaptureDataType.valueOfEnum(captureElement.captureDataTypeId)

    var actualValue = ""

    // The stored answer is put in the field with the cursor at the end. actualValue starts from
    // it, so the first edit is compared with what was loaded.
    if (detail != null) {
      actualValue = detail.getAnswer(context, type)
      holder.answerElement.setText(actualValue)
      FieldLog.d("STOIII_CAPTURE", "Setting value $actualValue")
      holder.answerElement.setSelection(holder.answerElement.text.toString().length)
    }

    if (allowAutoSave) {
      (holder.myCustomEditTextListener)?.updateFunctionOnTextChanged(position = position) { customOnBindCalled, textChanged ->
        Log.d(
          "STOIII_CAPTURE",
          "updateFunctionOnTextChanged currentPosition = ${currentPosition}, position = $position , textChanged = $textChanged"
        )

        // Only the selected row remembers its typed text in tempText. Callbacks for other
        // positions leave their holder's tempText alone.
        if (currentPosition == position) {
          holder.tempText = textChanged
        }

        if (customOnBindCalled) {
          // The save is posted to the UI thread because it reads focus state and can start row
          // refreshes.
          activity?.runOnUiThread {
            // Save the value while the field is focused and the text differs from the last saved value
            if (holder.answerElement.hasFocus() && textChanged != actualValue && !blockCapture) {
              FieldLog.d(
                "STOIII_CAPTURE",
                "On Focus change listener , Actual value = $actualValue - New value = $textChanged - position = ${currentPosition} - position item = $position"
              )

              saveCapture(
                position = position,
                factCaptureHolder = factCaptureHolder,
                capture = textChanged,
                isMetric = isMetric,
                detail = detail
              )

              // Recording the saved text stops the same value from being saved again on the next
              // callback.
              actualValue = textChanged
            }
          }
        }
      }
    }

    // The last row gets a Done key and every other row gets Next. Example: with 5 rows, position 4
    // shows Done and positions 0 to 3 show Next.
    if (position == itemCount - 1) {
      holder.answerElement.imeOptions = EditorInfo.IME_ACTION_DONE
    } else {
      holder.answerElement.imeOptions = EditorInfo.IME_ACTION_NEXT
    }
    // The listener returns false, so the IME's own handling of the action still runs after the
    // save.
    holder.answerElement.setOnEditorActionListener { _, actionId, _ ->
      when (actionId) {
        EditorInfo.IME_ACTION_NEXT -> {
          val textChanged = holder.answerElement.text.toString()
          Log.d("STOIII_CAPTURE", "Guardando valor $textChanged")

          // Text equal to the literal "No aplica" is not saved. The navigation to the next row
          // below still happens.
          if (textChanged != "No aplica") {
            saveCapture(
              position = position,
              factCaptureHolder = factCaptureHolder,
              capture = textChanged,
              isMetric = isMetric,
              detail = detail
            )
          }
          // Asks the view model to move to the next element. It reports whether this adapter lives
          // in a CaptureProductFragment and passes 0 as the module report index.
          captureViewModel.changeCaptureDirection(
            captureDirection = CaptureViewModel.CaptureDirection.Next,
            isOnProductFragment = baseFragment is CaptureProductFragment,
            isForNA = false,
            moduleReportIndex = 0
          )

          // On the last row there is nowhere to go next, so the keyboard is hidden.
          if (position == itemCount - 1) {
            Log.d("STOIII_CAPTURE", "Cerrando teclado")
            holder.answerElement.hideKeyBoard()
          }
          // The next row is rebound so it picks up the new selection and focus state.
          this.notifyItemChanged(position + 1)
        }
        // Done saves the current text but does not ask the view model to move.
        EditorInfo.IME_ACTION_DONE -> {
          val textChanged = holder.answerElement.text.toString()
          Log.d("STOIII_CAPTURE", "Guardando valor $textChanged")
          saveCapture(
            position = position,
            factCaptureHolder = factCaptureHolder,
            capture = textChanged,
            isMetric = isMetric,
            detail = detail
          )
        }
      }
      false }

    // Installed only on the integer and decimal types below. Other types keep whatever filters the
    // holder already had.
    val filters = arrayOf(InputFilter.LengthFilter(MAX_LENGTH), filterNumberDecimal)
    // The hint is the generic "answer" string with "$" replaced by the lower-case name of the data
    // type.
    holder.answerElement.hint = Utilities().getTextFromContext(context,R.string.capture_element_answer).replace("$", CaptureDataType.getLowerCaseString(type, context))

    // Only INFORMATIVE and WITH_VALIDATION elements whose detail is missing or not marked NA show
    // the previous answer as a hint. getPreAnswer returns either null or a non-empty list, so
    // index 0 exists whenever the list is not null.
    if((factCaptureHolder.captureElementWithData.captureElement.preCaptureType == PrecaptureType.INFORMATIVE ||
      factCaptureHolder.captureElementWithData.captureElement.preCaptureType == PrecaptureType.WITH_VALIDATION) &&
      (detail == null || detail.isNotApplicable <= 0)){
      val precaptureAnswer = getPreAnswer(factCaptureHolder, detail)
      Log.i("precapture", "precaptureAnswer ${precaptureAnswer}")
      if(precaptureAnswer != null){
        val latestPrecapture = precaptureAnswer[0]
        if(latestPrecapture.isNotApplicable <= 0){
          // The whole precapture list is passed, so list-type elements join all previous answers
          // rather than only the first.
          val hint = getAnswerText(latestPrecapture, factCaptureHolder, 0, ArrayList(precaptureAnswer))
          holder.answerElement.hint = hint
        }
      }
    }




    // Default input type, replaced by the when below for integer and decimal types.
    holder.answerElement.inputType =
      InputType.TYPE_CLASS_NUMBER or
          InputType.TYPE_NUMBER_FLAG_SIGNED


    when(type){
      CaptureDataType.APPROACHES_INTEGER,
      CaptureDataType.BACKS_INTEGER ,
      CaptureDataType.EXPIRATION_INTEGER,
      CaptureDataType.FRONTS_INTEGER ,
      CaptureDataType.INVENTORY_INTEGER ,
      CaptureDataType.ORDER_INTEGER ,
      CaptureDataType.SALES_INTEGER ,
      CaptureDataType.INTEGER,
      -> {
        holder.answerElement.inputType = InputType.TYPE_CLASS_NUMBER or
            InputType.TYPE_NUMBER_FLAG_SIGNED

        holder.answerElement.filters = filters

        // has1 is true when none of the element's son elements has a REPEAT condition. Only then
        // does the row get +/- steppers.
        val  has1 = !factCaptureHolder.captureElementWithData.sonElements.any { son ->
          (CaptureElement.hasConditionGiven(son, CaptureConditionType.REPEAT))
        }

        // No son element repeats: show the +/- buttons
        if (has1) {
          holder.answerElement.background = ContextCompat.getDrawable(context, R.drawable.borders)
          holder.minusIcon.shouldShow(true)
          holder.plusIcon.shouldShow(true)
          // With no detail, plus saves "1". Otherwise it saves numberAnswer + 1 as a Double
          // string. Example: a stored 3.0 saves "4.0".
          holder.plusIcon.setOnClickListener {
            if (detail == null) {
              saveCapture(
                position = position,
                factCaptureHolder = factCaptureHolder,
                capture = "1",
                isMetric = isMetric,
                detail = detail
              )
            } else {
              saveCapture(
                position = position,
                factCaptureHolder = factCaptureHolder,
                capture = "${detail!!.numberAnswer + 1}",
                isMetric = isMetric,
                detail = detail
              )
            }
          }
          // With no detail, minus saves "-1". Otherwise it saves numberAnswer - 1. Example: 0.0
          // becomes "-1.0", in line with the signed input type.
          holder.minusIcon.setOnClickListener {
            if (detail == null) {
              saveCapture(
                position = position,
                factCaptureHolder = factCaptureHolder,
                capture = "-1",
                isMetric = isMetric,
                detail = detail
              )
            } else {
              saveCapture(
                position = position,
                factCaptureHolder = factCaptureHolder,
                capture = "${detail!!.numberAnswer - 1}",
                isMetric = isMetric,
                detail = detail
              )
            }
          }
        } else {
          // When a son element repeats, the border and the steppers are removed, so the value can
          // only be typed.
          holder.answerElement.background = null

          holder.minusIcon.shouldShow(false)
          holder.plusIcon.shouldShow(false)
        }
      }

      CaptureDataType.PRICES,
      CaptureDataType.BACKS_DECIMAL,
      CaptureDataType.FRONTS_DECIMAL,
      CaptureDataType.ORDER_DECIMAL,
      CaptureDataType.SALES_DECIMAL,
      CaptureDataType.INVENTORY_DECIMAL,
      CaptureDataType.DECIMAL,
      -> {
        // Decimal types accept a decimal point and a sign, with the same length and digit filters
        // as integers.
        holder.answerElement.inputType =
          InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_CLASS_NUMBER
        holder.answerElement.filters = filters
        holder.answerElement.background = null
        holder.minusIcon.shouldShow(false)
        holder.plusIcon.shouldShow(false)

      }
      else -> {

        // Non-numeric types keep the default signed-number input type set above and get no
        // steppers.
        holder.answerElement.background = null
        holder.minusIcon.shouldShow(false)
        holder.plusIcon.shouldShow(false)
      }
    }


    (holder.myCustomEditTextListener)?.updateFunctionOnTextChanged(position = position) { customOnBindCalled, textChanged ->
      // Save an emptied field right away, unless the detail is marked as not applicable

      if (currentPosition == position
        && holder.answerElement.hasFocus()
        && textChanged != actualValue
        && !blockCapture
        && textChanged.isEmpty()
        && currentPosition == position) {

          // Emptying the field saves "" at once unless the detail is marked not applicable. The
          // keyboard is requested again so the user can keep typing after the empty value is
          // stored.
          if (detail == null || detail.isNotApplicable != 1) {
            holder.tempText = textChanged
            saveCapture(
              position = position,
              factCaptureHolder = factCaptureHolder,
              capture = textChanged,
              isMetric = isMetric,
              detail = detail
            )
            holder.answerElement.requestKeyBoard()
          }
      }

      if (currentPosition == position
        && holder.answerElement.hasFocus()
        && textChanged.isNotEmpty()
        ) {
        // Non-empty text is not saved here. It is kept as the pending capture, which
        // trySaveValueOnLastPosition saves later when another control is touched or this field
        // loses focus.
        savedLastCapture = SavedLastCaptureDataClass(
          position = position,
          factCaptureHolder = factCaptureHolder,
          textAnswer = textChanged,
          isMetric = isMetric,
          detail = detail,
          needSave = true
        )
      }
    }


    // A tap first saves the text pending on another row, keeping the keyboard open. It then
    // selects this row with notify = false, so the row being typed in is not rebound, and finally
    // takes focus.
    holder.answerElement.setOnClickListener {
      trySaveValueOnLastPosition(lastCaptureOnTextField = savedLastCapture, hideKeyboard = false)
      updateCurrentPosition(position, false)
      holder.answerElement.requestFocus()
    }

    // Losing focus saves whatever this or another row left pending. This is the path
    // trySaveLastValueOnEditText triggers when it clears focus.
    holder.answerElement.onFocusChange { _, hasFocus: Boolean ->
      if (!hasFocus) {
        trySaveValueOnLastPosition(lastCaptureOnTextField = savedLastCapture, hideKeyboard = false)
      }
    }

    // A blocked capture dims the card, stops the field taking focus and replaces the NA listener
    // with a no-op. Unblocked rows only get their alpha set back to 1.
    if (blockCapture) {
      holder.cardElement.alpha = 0.5f
      holder.elementName.isClickable = false
      holder.answerElement.isFocusable = false
      holder.naAnswer.setOnClickListener { }

    } else {
      holder.cardElement.alpha = 1f
    }



  }

    private fun trySaveValueOnLastPosition(
        lastCaptureOnTextField: SavedLastCaptureDataClass?,
        hideKeyboard: Boolean
    ) {
        // Saves the text pending in savedLastCapture. For a visible InputVH row, the field's
        // current text is saved when it is non-empty, is not "No aplica" or "null", and differs
        // from the detail's numberAnswer.toString(). Example: stored 5.0 with field "5.0" saves
        // nothing, while field "5" saves again. With a null detail the comparison string is
        // "null", so any savable text is saved. savedLastCapture is cleared only after a save.
        if (lastCaptureOnTextField != null && lastCaptureOnTextField.position >= 0 && !blockCapture) { // only valid positions
            val holder: RecyclerView.ViewHolder? =
                recyclerView.findViewHolderForAdapterPosition(lastCaptureOnTextField.position)
            if (holder != null && holder is InputVH) {

                val currentValue = holder.answerElement.text.toString()


                // A detail marked not applicable is never overwritten from a leftover text value,
                // even though it stays pending.
                if (lastCaptureOnTextField.detail != null && lastCaptureOnTextField.detail!!.isNotApplicable == 1) {
                    return
                }

                val canSave =
                    currentValue.isNotEmpty() && (currentValue != "No aplica" && currentValue != "null")

                if (lastCaptureOnTextField.detail?.numberAnswer.toString() != currentValue && canSave) {
                    saveCapture(
                        lastCaptureOnTextField.position,
                        lastCaptureOnTextField.factCaptureHolder,
                        currentValue,
                        lastCaptureOnTextField.isMetric,
                        detail = lastCaptureOnTextField.detail
                    )
                    savedLastCapture = null
                    holder.answerElement.clearFocus()
                }

                if (hideKeyboard) holder.answerElement.hideKeyBoard()
            } else if (captureViewModel.needSaveOnProductChange) { // VERY special case. this is to save the last capture on a product change.
                captureViewModel.needSaveOnProductChange = false
                if (lastCaptureOnTextField.detail != null && lastCaptureOnTextField.detail!!.isNotApplicable == 1) {
                    return
                }
                saveCapture(
                    lastCaptureOnTextField.position,
                    lastCaptureOnTextField.factCaptureHolder,
                    lastCaptureOnTextField.textAnswer,
                    lastCaptureOnTextField.isMetric,
                    detail = lastCaptureOnTextField.detail
                )
                savedLastCapture = null
            }

        }
    }

    fun showYesNoAnswer(
        isMetric: Boolean,
        detail: FactElementReportDetail?,
        position: Int,
        holder: YesNoVH,
        factCaptureHolder: FactElementReport.FactCaptureHolder,
        isFERView: Boolean
    ) {


        // Binds a YesNoVH row. First it paints the current state: a precapture hint, not answered,
        // not applicable, or the stored yes or no. Then it wires the yes, no and close buttons,
        // each of which saves and repaints. The labels are upper-cased on every bind.
        val hasPhotos = detail?.hasPhoto() ?: false

        holder.yesAnswer.text = holder.yesAnswer.text.toString().toUpperCase()
        holder.noAnswer.text = holder.noAnswer.text.toString().toUpperCase()
        val noAnsweredAction: () -> Unit = CaptureAbstractAdapterShowYesNoAnswerNoAnsweredClosure(holder)


        val elementId = factCaptureHolder.captureElementWithData.captureElement
        val placeId = (activity as com.rennetec.iii.ui.visits.capture.ModuleActivity).placeId

        Log.i("precapture", "set text color " + Utilities().setResourceAttrColor(context, R.attr.colorPrimaryTheme))

        val preCaptureType = factCaptureHolder.captureElementWithData.captureElement
            .preCaptureType

        // Only INFORMATIVE and WITH_VALIDATION elements show a previous answer as a colored hint.
        val isReadOnly =  (preCaptureType == PrecaptureType.INFORMATIVE || preCaptureType == PrecaptureType.WITH_VALIDATION)




            // For such an element with no detail, or an unanswered and applicable one, both
            // buttons are first reset to the no-answer look. The previous answer's label is then
            // colored with the theme's primary color: 1.0 colors yes, 0.0 colors no, and any other
            // number colors neither.
            if (isReadOnly && (detail == null || (detail.isNotApplicable <= 0 && detail.hasAnswer != 1))) {
                val precaptureAnswer = getPreAnswer(factCaptureHolder, detail)
                Log.i("precapture", "precaptureAnswer $precaptureAnswer")

                noAnsweredAction()

                if (precaptureAnswer != null && precaptureAnswer[0].isNotApplicable <= 0) {
                    when (precaptureAnswer[0].numberAnswer) {
                        1.0 -> {
                            holder.yesAnswer.textColor =
                                Utilities().setResourceAttrColor(
                                    context,
                                    R.attr.colorPrimaryTheme
                                )
                        }
                        0.0 -> {
                            holder.noAnswer.textColor =
                                Utilities().setResourceAttrColor(
                                    context,
                                    R.attr.colorPrimaryTheme
                                )
                        }
                    }
                }

            } else if (detail != null && detail.isNotApplicable > 0) {
                noAnsweredAction()
            } else if (detail != null && detail.hasAnswer == 1) {
                if (detail.numberAnswer.toInt() == 0) {
                    holder.setYesNoAnswer(false)
                } else {
                    holder.setYesNoAnswer(true)
                }
            } else {
                noAnsweredAction()
            }


        // Not-applicable rows ignore the tap. Otherwise the row saves pending text elsewhere,
        // disables the button, becomes the selection, repaints from the detail captured at bind
        // time, and saves "0.0". The success callback of saveCapture rebinds the row with the new
        // answer.
        holder.noAnswer.setOnClickListener {
            //We don't save if the answer is not applicable
            if (detail != null && detail.isNotApplicable == 1) {
                return@setOnClickListener
            }


            trySaveValueOnLastPosition(savedLastCapture, true)

            holder.noAnswer.setEnabled(false)
            updateCurrentPosition(holder.adapterPosition)

            holder.cardElement.requestFocus()
            showYesNoAnswer(
                isMetric, detail, position, holder,
                factCaptureHolder,
                isFERView
            )

            setStatusAndLegend(
                detail,
                factCaptureHolder,
                holder,
                hasPhotos,
                isMetric,
                isFERView
            )


            saveCapture(
                position,
                factCaptureHolder,
                "0.0",
                isMetric,
                detail = detail
            )


        }

        // Same sequence as the no button, but it saves "1.0". Focus moves to the card before the
        // row is selected.
        holder.yesAnswer.setOnClickListener {


            //We don't save if the answer is not applicable
            if (detail != null && detail.isNotApplicable == 1) {
                return@setOnClickListener
            }

            trySaveValueOnLastPosition(savedLastCapture, true)

            holder.yesAnswer.setEnabled(false)
            holder.cardElement.requestFocus()
            updateCurrentPosition(holder.adapterPosition)


            showYesNoAnswer(
                isMetric, detail, position, holder,
                factCaptureHolder,
                isFERView
            )
            setStatusAndLegend(
                detail,
                factCaptureHolder,
                holder,
                hasPhotos,
                isMetric,
                isFERView
            )

            saveCapture(
                position,
                factCaptureHolder,
                "1.0",
                isMetric,
                detail = detail
            )


        }


        // The close chip follows the same flush, select and repaint order as the yes and no
        // buttons before it saves.
        holder.closeChip.setOnClickListener {

            trySaveValueOnLastPosition(savedLastCapture, true)

            holder.closeChip.setEnabled(false)
            updateCurrentPosition(holder.adapterPosition)
            showYesNoAnswer(
                isMetric, detail, position, holder,
                factCaptureHolder,
                isFERView
            )
            setStatusAndLegend(
                detail,
                factCaptureHolder,
                holder,
                hasPhotos,
                isMetric,
                isFERView
            )
            holder.cardElement.requestFocus()
            // Closing stores "0.0" marked not valid, unlike a plain no
            // answer.
            saveCapture(
                position,
                factCaptureHolder,
                "0.0",
                isMetric, false,
                detail = detail
            )

        }

    }


    /**
     * Moves the selection. With notify, the old row and then the new row are rebound. Example:
     * going from 2 to 5 refreshes rows 2 and 5. A negative currentPosition skips the first
     * refresh. With notify = false only the stored position changes, which keeps a row being typed
     * in from rebinding.
     */
    fun updateCurrentPosition(position: Int, notify: Boolean = true) {
        FieldLog.d(
            "STOIII_CAPTURE",
            "currentPosition = $currentPosition, position = $position"
        )
        if (notify && currentPosition >= 0) notifyItemChanged(currentPosition)

        this.currentPosition = position

        if (notify)
            notifyItemChanged(position)
    }

    /**
     * Thumb images for DONE elements: the default one when not done, the thumb-up one when done.
     */
    private var drawableThumbDefault: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_capture_element_thumb_up_default)
    private var drawableThumbUp: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_capture_element_thumb_up)

    fun showClickableTextView(
        isMetric: Boolean,
        factElementReportDetail: FactElementReportDetail?,
        captureFactCapture: FactElementReport.FactCaptureHolder,
        holder: UnclickableVH,
        position: Int
    ) {

        // Rows whose detail is final are left exactly as bound before: no hint, listener or icon
        // changes. A null detail counts as not final.
        if ((factElementReportDetail?.finalValue ?: 0) == 1)
            return

        val captureElement = captureFactCapture.captureElementWithData.captureElement
        // For PICTURE elements, true sends the tap to the gallery and false sends it straight to
        // the camera.
        val canAddPhoto = captureElement.multiplePhotos == 1

        val fElementReport =
            captureFactCapture.factElementReport
        val type: CaptureDataType? =
            CaptureDataType.valueOfEnum(captureElement.captureDataTypeId)
        holder.uneditableText.elevation = 2f
        // The `!!` requires the element's captureDataTypeId to map to a CaptureDataType. An
        // unknown id makes binding throw here.
        holder.uneditableText.hint =
            Utilities().getTextFromContext(context, R.string.capture_element_answer)
                .replace("$", CaptureDataType.getLowerCaseString(type!!, context));

        // The thumb reflects the text already in the field, so it matches whatever showAnswerText
        // put there before this call. The field's text equals the "done" string only for an
        // answered, valid DONE detail.
        if (type == CaptureDataType.DONE) {
            if (holder.uneditableText.text.toString() == Utilities().getTextFromContext(context,
                    R.string.capture_element_done_text)) {
                holder.doneImage.setImageDrawable(drawableThumbUp)
            } else {
                holder.doneImage.setImageDrawable(drawableThumbDefault)
            }
            holder.doneImage.visibility = View.VISIBLE;
            holder.uneditableText.hint = Utilities().getTextFromContext(context,
                R.string.capture_done_answer);

            // Tapping the thumb behaves exactly like tapping the text.
            holder.doneImage.setOnClickListener{
                holder.uneditableText.callOnClick()
            }
        }

        val preCaptureType = captureFactCapture.captureElementWithData.captureElement.preCaptureType;
        // Same precapture hint as in showEditTextField: the first previous answer, rendered with
        // the whole precapture list, unless it was not applicable.
        if ((
                    preCaptureType == PrecaptureType.INFORMATIVE ||
                    preCaptureType == PrecaptureType.WITH_VALIDATION
                    ) &&
            ((factElementReportDetail?.isNotApplicable ?: 0) <= 0)
        ) {

            val precaptureAnswer: List<FactElementReportDetail>? = getPreAnswer(captureFactCapture, factElementReportDetail);
            Log.i("precapture", "precaptureAnswer " + precaptureAnswer);
            if (precaptureAnswer != null) {
                val firstPrecaptureAnswer = precaptureAnswer[0]
                if (firstPrecaptureAnswer.isNotApplicable <= 0) {
                    val answerText = getAnswerText(firstPrecaptureAnswer, captureFactCapture, 0, ArrayList(precaptureAnswer));

                    holder.uneditableText.hint = answerText;
                }
            }

        }

        // Report elements show an "open report" text instead of an answer, with the NA, camera and
        // warning icons hidden.
        if (CaptureDataType.reportTypes().contains(type)) {
            holder.naAnswer.visibility = View.INVISIBLE
            holder.cameraCapture.visibility = View.GONE
            holder.warning.visibility = View.GONE
            holder.uneditableText.visibility = View.VISIBLE
            holder.uneditableText.text =
                Utilities().getTextFromContext(context, R.string.report_element_open_report)
        }

        // Called with false just before captureSelected runs and with true once some branches
        // finish. The dialog branches hand it to their completion closures instead.
        val setListener: (Boolean) -> Unit = CaptureAbstractAdapterShowClickableTextViewEnableClickClosure

        // Runs the action for the row's data type after selecting the row and closing the
        // keyboard. Date, time and date-and-time open dialogs seeded with the current text and the
        // NA flag. Barcode and QR start a scan, pictures open the gallery or camera, reports open
        // the report, and every other type goes to the listener for a single response.
        val captureSelected: () -> Unit = {

            updateCurrentPosition(position)
            val isNA = factElementReportDetail?.isNotApplicable == 1
            Utilities.closeKeyboard(activity)
            when (type) {
                CaptureDataType.DATE_AND_TIME ->
                    CaptureUtils.showDialogDateAndTime(context,
                        holder.uneditableText.text.toString(),
                        isNA,
                        CaptureAbstractAdapterShowClickableTextViewExecuteActionClosure1x1(holder, setListener, this, position, captureFactCapture, isMetric, factElementReportDetail),
                        CaptureAbstractAdapterShowClickableTextViewExecuteActionClosure1x2(setListener));
                CaptureDataType.EXPIRATION_DATE,
                CaptureDataType.DATE ->
                    CaptureUtils.showDialogDate(context,
                        holder.uneditableText.text.toString(),
                        isNA,
                        CaptureAbstractAdapterShowClickableTextViewExecuteActionClosure1x3(holder, setListener, this, position, captureFactCapture, isMetric, factElementReportDetail),
                        CaptureAbstractAdapterShowClickableTextViewExecuteActionClosure1x4(setListener));
                CaptureDataType.TIME ->
                    CaptureUtils.showDialogTime(context,
                        holder.uneditableText.text.toString(),
                        isNA,
                        CaptureAbstractAdapterShowClickableTextViewExecuteActionClosure1x5(holder, setListener, this, position, captureFactCapture, isMetric, factElementReportDetail),
                        CaptureAbstractAdapterShowClickableTextViewExecuteActionClosure1x6(setListener));
                // DONE toggles. An empty field becomes done, with the animation turned on, the
                // done text set and "1.0" saved. A filled field is cleared, the animation turned
                // off and "0.0" saved. The animation for this element report is killed before a
                // new instance is fetched.
                CaptureDataType.DONE -> {
                    setListener(true)
                    if (holder.uneditableText.text.toString() == "") {
                        LikeAnimation.killInstance(fElementReport.fElementReportId)
                        LikeAnimation.getInstance(fElementReport.fElementReportId)
                            .updateHeartButton(
                                true,
                                holder.doneImage
                            )

                        holder.uneditableText.setText(
                            Utilities().getTextFromContext(context,
                                R.string.capture_element_done_text
                            )
                        )
                        saveCapture(
                            position,
                            captureFactCapture,
                            "1.0",
                            isMetric,
                            detail = factElementReportDetail
                        )
                    } else {
                        LikeAnimation.killInstance(fElementReport.fElementReportId)
                        LikeAnimation.getInstance(fElementReport.fElementReportId)
                            .updateHeartButton(
                                false,
                                holder.doneImage                            )

                        holder.uneditableText.setText("")
                        saveCapture(
                            position,
                            captureFactCapture,
                            "0.0",
                            isMetric,
                            detail = factElementReportDetail
                        )
                    }
                }
                CaptureDataType.BARCODE,
                CaptureDataType.QRCODE -> {
                    // An answered code element whose type needs the extra icon offers two choices.
                    // Index 0 shows the stored text in an alert, and any other index scans again.
                    if (factElementReportDetail?.hasAnswer == 1 && CaptureDataType.needShowMoreIcon(
                            captureElement.captureDataTypeId)) {
                        val showAlert = AlertDialog.Builder(context)
                            .setTitle(R.string.common_choose_action)
                            .setItems(arrayOf(context.getString(R.string.see_capture),context.getString(R.string.try_again_capture))
                            ) { _, which -> // The 'which' argument contains the index position
                                // of the selected item
                                when (which) {
                                    0 -> baseFragment.showAlert(
                                        SimpleAlert(captureElement.elementDsc, factElementReportDetail!!.textAnswer)
                                    )
                                    else -> {
                                        // scanHandler is set before the scan starts so the result
                                        // comes back to this row's position, holder data and
                                        // detail.
                                        captureViewModel.scanHandler = CaptureAbstractAdapterShowClickableTextViewExecuteActionClosure1x7x1(
                                            this, position, captureFactCapture, isMetric, factElementReportDetail
                                        )
                                        FragmentIntentIntegrator(baseFragment)
                                            .setOrientationLocked(false)
                                            .setCaptureActivity(CaptureActivityPortrait::class.java)
                                            .initiateScan()
                                    }
                                }
                            }.create();
                        showAlert.show()
                    } else {
                        // An unanswered code element scans right away, with the handler set first
                        // for the same reason.
                        captureViewModel.scanHandler = CaptureAbstractAdapterShowClickableTextViewExecuteActionClosure1x8(
                            this, position, captureFactCapture, isMetric, factElementReportDetail
                        )
                        FragmentIntentIntegrator(baseFragment)
                            .setOrientationLocked(false)
                            .setCaptureActivity(CaptureActivityPortrait::class.java)
                            .initiateScan()
                    }
                }
                CaptureDataType.PICTURE -> {
                    if (canAddPhoto) {
                        onCaptureFactListener.onCaptureFactShowGalleryPictures(
                            position,
                            captureFactCapture
                        )
                    } else {
                        takePhoto(isMetric, position, captureFactCapture, factElementReportDetail)
                    }
                    // After handing off to the gallery or camera, the row's click is turned back
                    // on through setListener(true).
                    setListener(true)
                }
                CaptureDataType.REPORT_NATIVE,
                CaptureDataType.REPORT_EMBEDDED,
                CaptureDataType.REPORT_FILE -> {
                    onCaptureFactListener.onOpenCustomReport(position, captureFactCapture)
                }
                else -> {
                    onCaptureFactListener.onCaptureFactSelectedForSingleResponse(
                        position,
                        captureFactCapture,
                        factElementReportDetail
                    )
                    setListener(true)
                }
            }
        }

        // Tapping the card runs the action only when the detail is not marked not applicable and
        // capture is not blocked. Otherwise it just hides the keyboard.
        holder.cardElement.setOnClickListener {
            holder.cardElement.requestFocus()
            if ((factElementReportDetail?.isNotApplicable != 1) && !blockCapture) {
                updateCurrentPosition(position)
                setListener(false)
                captureSelected()
            } else {
                holder.cardElement.hideKeyBoard()
            }
        }
        // DONE text taps run without the double-click guard, while every other type is wrapped in
        // Utilities.avoidDoubleClik. Both first save pending text from another row.
        if(type == CaptureDataType.DONE) {
            holder.uneditableText.setOnClickListener {
                trySaveValueOnLastPosition(savedLastCapture, true)
                holder.uneditableText.requestFocus()
                if ((factElementReportDetail?.isNotApplicable != 1) && !blockCapture) {
                    updateCurrentPosition(position)
                    setListener(false)
                    captureSelected()
                } else {
                    holder.uneditableText.hideKeyboard()
                }
            }
        } else {
            Utilities.avoidDoubleClik(holder.uneditableText) {
                trySaveValueOnLastPosition(savedLastCapture, true)
                holder.uneditableText.requestFocus()
                if ((factElementReportDetail?.isNotApplicable != 1) && !blockCapture) {
                    updateCurrentPosition(position)
                    setListener(false)
                    captureSelected()
                } else {
                    holder.uneditableText.hideKeyboard()
                }
            }
        }
    }
    /**
     * Forces a save on a visible input row by clearing its focus, which fires the focus listener
     * set in showEditTextField. Negative positions and rows that are off screen or not InputVH are
     * ignored.
     */
    fun trySaveLastValueOnEditText(position: Int, hideKeyboard: Boolean = true) {
        if(position >= 0) {
            try {
                val lastCaptureHolder: RecyclerView.ViewHolder? =
                    recyclerView?.findViewHolderForAdapterPosition(position)
                if (lastCaptureHolder is InputVH) {
                    forceSave = true
                    lastCaptureHolder.answerElement?.clearFocus()
                    if (hideKeyboard) lastCaptureHolder.answerElement?.hideKeyBoard()
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * When true, setStatusAndLegend always keeps the tree view's space (INVISIBLE), and setTitle
     * may show alphabetic letter headers.
     */
    var isProductView: Boolean = false
    /**
     * Status dot drawables: green for done, gray for not done, red for error and orange for
     * warning or incomplete. setStatusAndLegend and verifyLimits both use them.
     */
    private var drawableStatusDone: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_oval_green)
    private var drawableStatusNotDone: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_oval_gray)
    private var drawableStatusError: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_oval_red)
    private var drawableStatusWarning: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_oval_orange)
    private var drawableLimitError: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_capture_module_danger)

    /**
     * Works out a CaptureAnswer status for the row, then picks the status dot and, on the warning
     * screen, an error icon. The status comes from one of four rules: non-product non-metric rows,
     * multimetrics, the FER view, or one detail. Later steps can then force ANSWERED (no real
     * scope) or ERROR (invalid answers, or empty mandatory answers on the warning screen).
     * verifyLimits runs last and may recolor the row.
     */
    fun setStatusAndLegend(factElementReportDetail: FactElementReportDetail?, captureFactCapture: FactElementReport.FactCaptureHolder, holder: CaptureGenericHolder, hasPhoto: Boolean, isMetric: Boolean, isFERView: Boolean) {
        val captureElement = captureFactCapture.captureElementWithData.captureElement
        val factElementReport = captureFactCapture.factElementReport

        if (factElementReport != null) {
            // Indented rows outside product view remove the tree view entirely. Every other row
            // keeps its space but hides it.
            if (captureFactCapture.levelIndentation > 0 && !isProductView) {
                holder.tree.visibility = View.GONE
            } else {
                holder.tree.visibility = View.INVISIBLE
            }

            val type = CaptureDataType.valueOfEnum(captureElement.captureDataTypeId)

            // The text currently shown is what verifyLimits checks, so this must run after the
            // answer text has been bound.
            var value = ""
            if (holder is UnclickableVH) {
                value = holder.uneditableText?.text?.toString() ?: ""
            } else if (holder is InputVH) {
                value = holder.answerElement?.text?.toString() ?: ""
            }
            var status = CaptureAnswer.NOT_ANSWERED
            // Rows with no product option that are not metric rows follow only the element
            // report's done flag.
            if (captureElement.productOptionId == -1 && !isMetric) {
                if (factElementReport.done == 1) {
                    status = CaptureAnswer.ANSWERED
                } else {
                    status = CaptureAnswer.NOT_ANSWERED
                }
            } else {
                // Multimetrics with no progress are ERROR if an in-memory detail has a photo path
                // longer than five characters but no answer, and NOT_ANSWERED otherwise. With some
                // progress, the status is ANSWERED only when progress equals the totals. Example:
                // 3 of 5 gives INCOMPLETE.
                if (CaptureDataType.valueOfEnum(captureFactCapture.captureElementWithData.captureElement.captureDataTypeId) == CaptureDataType.MULTIMETRICS) {
                    val multimetricProgress = captureFactCapture.multimetricProgress
                    if (multimetricProgress == 0) {
                        val list = captureFactCapture.mutableDetailsOnMemory.filter { it.photoPath.length > 5 && it.hasAnswer != 1 }
                        status =
                            if (list.isNotEmpty()) CaptureAnswer.ERROR else CaptureAnswer.NOT_ANSWERED
                    } else {
                        status =
                            if (multimetricProgress == captureFactCapture.multimetricTotals) CaptureAnswer.ANSWERED else CaptureAnswer.INCOMPLETE
                    }
                } else if (isFERView) {
                    // In the FER view the row is ANSWERED only when done is 1 and every element to
                    // answer is counted as valid. Otherwise any valid count gives INCOMPLETE, and
                    // a count of zero falls back to the photo-without-answer check.
                    if ((factElementReport.done == 1 && captureFactCapture.getTotalElementsForAnswer() == captureFactCapture.precalculateOfValid)) {
                        status = CaptureAnswer.ANSWERED
                    } else {
                        if (captureFactCapture.precalculateOfValid > 0) {
                            status = CaptureAnswer.INCOMPLETE
                        } else {
                            val list = captureFactCapture.getDetails().filter { detalle -> detalle.photoPath.length > 5 && detalle.hasAnswer != 1 }
                            status =
                                if (list.isNotEmpty()) CaptureAnswer.ERROR else CaptureAnswer.NOT_ANSWERED
                        }
                    }
                } else if (factElementReportDetail == null) {
                    // With no single detail, the status is based on the details that are valid and
                    // answered or NA. Example: 2 of 4 such details gives INCOMPLETE, all 4 gives
                    // ANSWERED, and none checks for photos without answers.
                    val list =
                        captureFactCapture.getDetails().filter { detalle -> detalle.isValid == 1 && (detalle.hasAnswer == 1 || detalle.isNotApplicable == 1) }
                    if (list.isEmpty()) {
                        val lisr =
                            captureFactCapture.getDetails().filter { detalle -> detalle.photoPath.length > 5 && detalle.hasAnswer != 1 }
                        status =
                            if (lisr.isNotEmpty()) CaptureAnswer.ERROR else CaptureAnswer.NOT_ANSWERED
                    } else {
                        status =
                            if (list.size == captureFactCapture.getDetails().size) CaptureAnswer.ANSWERED else CaptureAnswer.INCOMPLETE
                    }
                } else {
                    // A single detail is ANSWERED when CaptureUtils accepts it and it is valid and
                    // answered or NA. An answer missing a mandatory photo is ERROR, any other
                    // answer is INCOMPLETE, and a photo with no answer is ERROR.
                    if (CaptureUtils.isValidCapture(factElementReportDetail, captureElement) && (factElementReportDetail.isValid == 1 && (factElementReportDetail.hasAnswer == 1 || factElementReportDetail.isNotApplicable == 1))) {
                        status = CaptureAnswer.ANSWERED
                    } else if (factElementReportDetail.hasAnswer == 1) {
                        status =
                            if (CaptureMandatoryType.valueOfEnum(captureElement.photoMandatoryTypeId) == CaptureMandatoryType.MANDATORY && !factElementReportDetail.hasPhoto()) {
                                CaptureAnswer.ERROR
                            } else {
                                CaptureAnswer.INCOMPLETE
                            }
                    } else {
                        if (factElementReportDetail.photoPath.length > 5) {
                            status = CaptureAnswer.ERROR
                        } else {
                            status = CaptureAnswer.NOT_ANSWERED
                        }
                    }
                }
            }
            // Holders with no real scope always show as answered, whatever the rules above
            // decided. The error checks below can still turn this into ERROR.
            if (!captureFactCapture.hasRealScope()) {
                status = CaptureAnswer.ANSWERED
            }

            // Image recognition still in progress shows the orange dot, ahead of every other
            // status.
            val isIRInProgress =
                if (captureElement.captureDataTypeId == CaptureDataType.IMAGE_RECOGNITION.index && factElementReportDetail != null) factElementReportDetail.isIRInProgress else false
            val isMandatoryPhoto =
                CaptureMandatoryType.valueOfEnum(captureElement.photoMandatoryTypeId) == CaptureMandatoryType.MANDATORY
            val isRespuestaMandatoria =
                CaptureMandatoryType.valueOfEnum(captureElement.answerMandatoryTypeId) == CaptureMandatoryType.MANDATORY
            val isPhotoOptional =
                captureElement.captureDataTypeId != CaptureDataType.PICTURE.index
            // Text colors go back to normal on every bind, because verifyLimits only ever sets red
            // or orange.
            context?.resources?.let { resources ->
                val normalTextColor = resources.getColor(R.color.normalText)
                (holder as? InputVH)?.answerElement?.setTextColor(normalTextColor)
                (holder as? UnclickableVH)?.uneditableText?.setTextColor(normalTextColor)
            }
            (holder as? WithIconsVH)?.warning?.visibility = View.GONE
            // A detail whose photo path is shorter than five characters, on an element with a
            // mandatory photo, gets the "not done" camera icon even if showPhotoIcon picked
            // another.
            if (factElementReport.hasDetail == 1 && !hasPhoto && isMandatoryPhoto && factElementReportDetail != null && factElementReportDetail.photoPath.length < 5) {
                (holder as? WithIconsVH)?.cameraCapture?.setImageDrawable(
                    drawableCameraMandatoryNotDone
                )
            }

            // In the FER view, any answered detail that CaptureUtils rejects marks the row as an
            // error, but not for image recognition elements. Outside it, only the given detail is
            // checked.
            val catQtyEmptyList = if (isFERView) {
                captureFactCapture.getDetails()
                    .any { it.hasAnswer == 1 && !CaptureUtils.isValidCapture(it, captureElement) && captureElement.captureDataTypeId != CaptureDataType.IMAGE_RECOGNITION.index }
            } else {
                (factElementReportDetail != null && factElementReportDetail.hasAnswer == 1 && !CaptureUtils.isValidCapture(factElementReportDetail, captureElement))
            }

            // On the warning screen, a mandatory answer that is not answered or only incomplete
            // counts as an error.
            val catQtyEmptyLevel = (activity as CaptureAbstractActivity).isFromWarning && isRespuestaMandatoria &&
                    (status == CaptureAnswer.NOT_ANSWERED || status == CaptureAnswer.INCOMPLETE)

            if (catQtyEmptyList || catQtyEmptyLevel) {
                status = CaptureAnswer.ERROR
            }

            val drawable = if (isIRInProgress) {
                drawableStatusWarning
            } else {
                // A hub objective that needs no capture shows the green dot on every holder except
                // ProductsVH, whatever the status is.
                if (captureElement.hasHubObjective && !captureElement.hubObjectiveNeedCapture && holder !is ProductsVH) {
                    drawableStatusDone
                } else {
                    when (status) {
                        CaptureAnswer.NOT_ANSWERED -> drawableStatusNotDone
                        CaptureAnswer.ANSWERED -> drawableStatusDone
                        CaptureAnswer.INCOMPLETE -> drawableStatusWarning
                        CaptureAnswer.ERROR -> drawableStatusError
                    }
                }
            }
            holder.status.setImageDrawable(drawable)

            // Limits are only checked for OtherVH holders with an applicable detail. verifyLimits
            // may replace the dot chosen above.
            if (factElementReportDetail != null && factElementReportDetail.isNotApplicable != 1) {
                if (holder is OtherVH) {
                    verifyLimits(
                        factElementReportDetail,
                        captureFactCapture,
                        value,
                        type,
                        holder
                    )
                }
            }

            if ((activity as CaptureAbstractActivity).isFromWarning) {
                if (status == CaptureAnswer.ERROR) {
                    // The cast requires every non-ProductsVH holder that reaches this point to be
                    // a WithIconsVH. Tapping the red icon shows the generic snackbar message.
                    if (holder !is ProductsVH) {
                        (holder as WithIconsVH).warning.visibility = View.VISIBLE
                        holder.warning.setImageDrawable(drawableLimitError)
                        holder.warning.setOnClickListener {
                            showSnackBar(
                                Utils.getTextFromContext(
                                    this.activity,
                                    R.string.capture_element_snackbar_message
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    fun verifyLimits(
        factElementReportDetail: FactElementReportDetail?,
        factCaptureHolder: FactElementReport.FactCaptureHolder,
        value: String,
        type: CaptureDataType,
        holder: OtherVH
    ): Boolean {
        // Checks the row's value against its limits and paints the warning icon, text color and
        // status dot when the value fails. A product-level limit from CaptureUtils takes priority,
        // including its limit type. Otherwise the element's JSON limit is read. Restrictive limits
        // paint red and informative ones paint orange. It returns the validity from
        // CaptureUtils.verifyLimits.
        val captureElement = factCaptureHolder.captureElementWithData.captureElement
        val productElementId = factElementReportDetail?.productElementId ?: -1
        val captureElementId = captureElement.captureElementId
        val captureLimit =
            CaptureUtils.getLimitLevelProduct(factCaptureHolder, productElementId, captureElementId, true)
        var limitType = CaptureLimitType.valueOfEnum(captureElement.limitType)

        var lowerLimitString: String = ""
        var upperLimitString: String = ""

        if (captureLimit != null) {
            lowerLimitString = captureLimit.lowerLimit
            upperLimitString = captureLimit.upperLimit
            limitType = CaptureLimitType.valueOfEnum(captureLimit.limitType)
        }

        if (captureLimit == null) {
            val limit = captureElement.elementLimit

            // A blank elementLimit leaves both limit strings empty. A non-blank one must be a JSON
            // object with lowerLimit and upperLimit keys, since JSONObject.get throws a
            // JSONException for a missing key.
            val json = if ((limit.isNullOrBlank())) null
            else JSONObject(captureElement.elementLimit)

            if (json != null) {
                lowerLimitString = json.get("lowerLimit").toString()
                upperLimitString = json.get("upperLimit").toString()
            }
        }
        var wordToSee = CaptureDataType.getLowerCaseString(type, context, false)
        var stringToEvaluate = value
        // Multiple-answer lists are checked against their joined answer text from getAnswerText
        // instead of the field's text.
        if (factElementReportDetail != null && type == CaptureDataType.LIST_MULTIPLE_ANSWER) {
            stringToEvaluate = getAnswerText(factElementReportDetail, factCaptureHolder, 0)
        }

        val isValid = CaptureUtils.verifyLimits(factElementReportDetail, factCaptureHolder, stringToEvaluate, type)

        // Restrictive limits paint red with the danger icon and error dot. The message is built
        // only when the warning icon is tapped.
        if (limitType == CaptureLimitType.RESTRICTIVE) {
            if (!isValid) {
                holder.warning.visibility = View.VISIBLE
                holder.warning.setImageDrawable(drawableLimitError)
                context?.resources?.let { resources ->
                    val redColor = resources.getColor(R.color.redStorecheck)
                    (holder as? InputVH)?.answerElement?.setTextColor(redColor)
                }
                context?.resources?.let { resources ->
                    val redColor = resources.getColor(R.color.redStorecheck)
                    (holder as? UnclickableVH)?.uneditableText?.setTextColor(redColor)
                }
                holder.status.setImageDrawable(drawableStatusError)

                holder.warning.setOnClickListener {
                    wordToSee =
                        wordToSee + " " + Utils.getTextFromContext(this.activity, R.string.desired_must_be)
                    // The message depends on which limits are defined. Example: a lower limit of
                    // 10 with an undefined upper limit appends the "greater than" string and
                    // Utils.doubleToString(10.0, 2). Two defined limits produce the "between ...
                    // and ..." form.
                    if (upperLimitString.toDouble() == Constants.UNDEFINED_DOUBLE && lowerLimitString.toDouble() == Constants.UNDEFINED_DOUBLE) {
                        // neither limit is defined
                    } else if (upperLimitString.toDouble() == Constants.UNDEFINED_DOUBLE) {
                        wordToSee =
                            wordToSee + " " + Utils.getTextFromContext(this.activity, R.string.greater_than) + " " + Utils.doubleToString(
                                lowerLimitString.toDouble(),
                                2
                            )
                    } else if (lowerLimitString.toDouble() == Constants.UNDEFINED_DOUBLE) {
                        wordToSee =
                            wordToSee + " " + Utils.getTextFromContext(this.activity, R.string.less_than) + " " + Utils.doubleToString(
                                upperLimitString.toDouble(),
                                2
                            )
                    } else {
                        wordToSee =
                            wordToSee + " " + Utils.getTextFromContext(this.activity, R.string.between) + " " + Utils.doubleToString(
                                lowerLimitString.toDouble(),
                                2
                            ) +
                                    " " + Utils.getTextFromContext(this.activity, R.string.and) + " " + Utils.doubleToString(
                                upperLimitString.toDouble(),
                                2
                            )
                    }
                    showSnackBar(wordToSee)
                }
            }
        } else {
            // Informative limits paint orange with the warning icon and dot, and the type word is
            // lower-cased with the default locale first.
            if (!isValid) {
                wordToSee = wordToSee.lowercase(Locale.getDefault())
                holder.warning.visibility = View.VISIBLE
                holder.warning.setImageDrawable(drawableLimitWarning)
                context?.resources?.let { resources ->
                    val orangeColor = resources.getColor(R.color.orangeStorecheck)
                    (holder as? InputVH)?.answerElement?.setTextColor(orangeColor)
                }
                context?.resources?.let { resources ->
                    val orangeColor = resources.getColor(R.color.orangeStorecheck)
                    (holder as? UnclickableVH)?.uneditableText?.setTextColor(orangeColor)
                }
                holder.status.setImageDrawable(drawableStatusWarning)

                holder.warning.setOnClickListener {
                    wordToSee =
                        wordToSee + " " + Utils.getTextFromContext(this.activity, R.string.desired_must_be)
                    if (upperLimitString.toDouble() == Constants.UNDEFINED_DOUBLE && lowerLimitString.toDouble() == Constants.UNDEFINED_DOUBLE) {
                        // neither limit is defined
                    } else if (upperLimitString.toDouble() == Constants.UNDEFINED_DOUBLE) {
                        wordToSee =
                            wordToSee + " " + Utils.getTextFromContext(this.activity, R.string.greater_than) + " " + Utils.doubleToString(
                                lowerLimitString.toDouble(),
                                2
                            )
                    } else if (lowerLimitString.toDouble() == Constants.UNDEFINED_DOUBLE) {
                        wordToSee =
                            wordToSee + " " + Utils.getTextFromContext(this.activity, R.string.less_than) + " " + Utils.doubleToString(
                                upperLimitString.toDouble(),
                                2
                            )
                    } else {
                        wordToSee =
                            wordToSee + " " + Utils.getTextFromContext(this.activity, R.string.between) + " " + Utils.doubleToString(
                                lowerLimitString.toDouble(),
                                2
                            ) +
                                    " " + Utils.getTextFromContext(this.activity, R.string.and) + " " + Utils.doubleToString(
                                upperLimitString.toDouble(),
                                2
                            )
                    }
                    showSnackBar(wordToSee)
                }
            }
        }
        // The drawing above happens only for invalid values. A valid value changes nothing on the
        // holder, so resetting colors is left to the caller (setStatusAndLegend).
        return isValid
    }

    /**
     * Callbacks the adapter uses to hand work to its host: selections, the gallery, the photo
     * viewer, product details, submodules, reports, the camera, scan cancellation and
     * not-applicable confirmation.
     */
    interface OnCaptureFactListener {
        fun onCaptureFactSelectedForSingleResponse(position: Int, factCaptureHolder: FactElementReport.FactCaptureHolder, factElementReportDetail: FactElementReportDetail?)
        fun onCaptureFactSelectedForMetricResponse(position: Int, factCaptureHolder: FactElementReport.FactCaptureHolder)
        fun onCaptureFactShowGalleryPictures(position: Int, factCaptureHolder: FactElementReport.FactCaptureHolder, productElementId: Int = -1)
        fun onCaptureShowViewerPhotos(position: Int, factCaptureHolder: FactElementReport.FactCaptureHolder, factElementReportDetail: FactElementReportDetail, productElementId: Int = -1)
        fun onCaptureShowProductDetails(factCaptureHolder: FactElementReport.FactCaptureHolder, captureProductScope: CaptureProductScope?)
        fun addSubmodule(position: Int, factCaptureHolder: FactElementReport.FactCaptureHolder)
        fun onOpenCustomReport(position: Int, factCaptureHolder: FactElementReport.FactCaptureHolder)
        fun takePhoto(isMetric:Boolean, position: Int, factCaptureHolder: FactElementReport.FactCaptureHolder, factElementReportDetail: FactElementReportDetail?)
        fun processCameraXResult(photoPath: String?)
        fun onSubmoduleSelected(submodule: FactElementReport.FactCaptureHolder)
        fun onLongClickSubmodule(position: Int, factCaptureHolder: FactElementReport.FactCaptureHolder, submodule: FactElementReport.FactCaptureHolder)
        fun captureCanceled()
        fun onConfirmationNa(position: Int, factCaptureHolder: FactElementReport.FactCaptureHolder, positiveFunction: () -> Unit, negativeFunction: () -> Unit = {})
    }
    /**
     * Properties copied from the constructor parameters of the same names. The helpers above read
     * these properties.
     */
    val baseFragment = baseFragment

    private val currentList: ArrayList<FactElementReport.FactCaptureHolder> = currentList
    private val parentList: ArrayList<FactElementReport.FactCaptureHolder>? = parentList

    val captureViewModel = captureViewModel
    val onCaptureFactListener: OnCaptureFactListener = onCaptureFactListener

    private val moduleSectionId = moduleSectionId
    val captureModuleTypeId = captureModuleTypeId
    private val visitUUID = visitUUID
    /**
     * Maps the first letter of a title to the first position where setTitle saw it. It is emptied
     * only by restartAlphabeticMap.
     */
    private val lettersProducts = HashMap<String, Int>()

    fun showAttachment(holder: WithIconsVH, captureFactCapture: FactElementReport.FactCaptureHolder) {
        val attachment = captureFactCapture.captureElementWithData.attachment
        // The attachment icon shows when the element has an attachmentId other than -1. A tap
        // posts the attachment id, or null when the attachment row is missing, together with the
        // holder, to the view model's LiveData.
        if (captureFactCapture.captureElementWithData.captureElement.attachmentId != -1) {
            holder.attachment.visibility = View.VISIBLE
        } else {
            holder.attachment.visibility = View.GONE
        }
        holder.attachment.setOnClickListener {
            trySaveValueOnLastPosition(savedLastCapture, true)
            if (attachment != null)
                                captureViewModel._showAttachmentFromCaptureModule.postValue(Pair(attachment.attachmentId, captureFactCapture))
            else
                                captureViewModel._showAttachmentFromCaptureModule.postValue(Pair(null, captureFactCapture))
        }
    }

    fun saveNotApplicable(
        holder: WithIconsVH,
        detail: FactElementReportDetail?,
        isMetric: Boolean,
        factCaptureHolder: FactElementReport.FactCaptureHolder,
        position: Int)
    {
        // A detail already not applicable is switched back: the holder is marked applicable and ""
        // is saved with isNotApplicable false.
        if (detail != null && detail.isNotApplicable == 1) {
            currentPosition = position
            holder.setApplicable(true)
            saveCapture(position, factCaptureHolder, "", isMetric, isNotApplicable = false, detail = detail)
        } else {
            // An element with submodules asks the listener to confirm. The selection and save
            // happen only in the positive callback, and the holder is not toggled here.
            if (factCaptureHolder.submodules.size > 0) {
                onCaptureFactListener.onConfirmationNa(position, factCaptureHolder, {
                    currentPosition = position
                    saveCapture(position, factCaptureHolder, "", isMetric, isNotApplicable = true, detail = detail)
                })
            } else {
                // Marking NA updates the holder at once, saves "" with isNotApplicable true, and
                // then moves to the next element with isForNA true.
                currentPosition = position
                holder.setApplicable(false)
                saveCapture(position, factCaptureHolder, "", isMetric, isNotApplicable = true, detail = detail)
                captureViewModel.changeCaptureDirection(CaptureViewModel.CaptureDirection.Next, baseFragment is CaptureProductFragment, true, 0)
            }
        }
    }

    fun configNotApplicableAction(
        holder: WithIconsVH,
        detail: FactElementReportDetail?,
        isMetric: Boolean,
        factCaptureHolder: FactElementReport.FactCaptureHolder,
        position: Int)
    {

        // The NA tap saves pending text, moves focus to the card and hides the keyboard. An image
        // recognition element whose detail is in progress or finished must be confirmed through an
        // alert first. Every other element goes straight to saveNotApplicable.
        holder.naAnswer.setOnClickListener {
            trySaveValueOnLastPosition(savedLastCapture, true)
            holder.cardElement.requestFocus()
            hideKeyBoard(holder.cardElement)
            if (factCaptureHolder.captureElementWithData.captureElement.captureDataTypeId == CaptureDataType.IMAGE_RECOGNITION.index
                && !((detail == null || !detail.isIRInProgress) && (detail == null || !detail.isIRFinish))) {
                val alert = SimpleAlert(Utilities().getTextFromContext(context, R.string.common_information),
                    Utilities().getTextFromContext(context, R.string.na_confirmation_delete_capture),
                    R.string.commonYes, R.string.commonNo)
                alert.listener = CaptureAbstractAdapterConfigNotApplicableActionSimpleAlertHandlerClosure1x1(this, holder, detail, isMetric, factCaptureHolder, position)
                baseFragment.showAlert(alert)
            } else {
                saveNotApplicable(holder, detail, isMetric, factCaptureHolder, position)
            }
        }

        // The NA button shows the current state: a detail marked not applicable is drawn as not
        // applicable, and every other row as applicable.
        if (detail != null && detail.isNotApplicable == 1) {
            holder.setApplicable(false)
        } else {
            holder.setApplicable(true)
        }

        // Elements that do not allow NA keep the button's space but hide it.
        holder.naAnswer.visibility = if (factCaptureHolder.captureElementWithData.captureElement.isAvailableNa == 1) View.VISIBLE else View.INVISIBLE

        // For module types listed by CaptureModuleType.promOrExhTypes(), a PICTURE element in the
        // first row removes the NA button entirely.
        if (CaptureModuleType.promOrExhTypes().contains(factCaptureHolder.captureElementWithData.captureModule.captureModuleTypeId) && position == 0 && factCaptureHolder.captureElementWithData.captureElement.captureDataTypeId == CaptureDataType.PICTURE.index) {
            holder.naAnswer.visibility = View.GONE
        }
    }

    /**
     * Sets the row title and extras. In product view it uses the product title and UPC, and a tap
     * on a product title shows its details. Otherwise it uses the element description. Mandatory
     * markers, the alphabetic letter header and the UPC line all depend on the resulting name.
     */
    fun setTitle(position: Int, holder: WithIconsVH, detail: FactElementReportDetail, factCaptureHolder: FactElementReport.FactCaptureHolder, captureProductScope: CaptureProductScope?, isProductView: Boolean = false) {
        var detailId = detail.fElementReportDetailId
        val captureElement = factCaptureHolder.captureElementWithData.captureElement

        var productType = ProductOption.valueOfEnum(detail.productOptionId)
        var shortName = ""
        var upca = ""
        if (isProductView) {
            val productandUpca = detail.titleAnSubtitleFromProductScope
            shortName = productandUpca.first
            upca = productandUpca.second
            if (productType == ProductOption.PRODUCT)
                holder.elementName.setOnClickListener {
                    if (captureProductScope != null && captureProductScope.productOptionId == ProductOption.PRODUCT.index) {
                        onCaptureFactListener.onCaptureShowProductDetails(factCaptureHolder,captureProductScope)
                    }
                }
        } else {
            shortName = captureElement.elementDsc
        }
        if (shortName != "") {
            val isPhotoMandatory = CaptureMandatoryType.valueOfEnum(captureElement.photoMandatoryTypeId) == CaptureMandatoryType.MANDATORY
            val isAnswerMandatory = CaptureMandatoryType.valueOfEnum(captureElement.answerMandatoryTypeId) == CaptureMandatoryType.MANDATORY
            // Mandatory answers, and mandatory photos on PICTURE elements, use the normal text
            // color and, outside product view, a star prefix. Example: "Price" becomes "* Price".
            // Optional elements are shown in gray.
            if (isAnswerMandatory || (isPhotoMandatory && captureElement.captureDataTypeId == CaptureDataType.PICTURE.index)) {
                if (!isProductView) {
                    shortName = "* $shortName"
                }
                holder.elementName.text = shortName
                holder.elementName.setTextColor(activity.resources.getColor(R.color.normalText))
            } else {
                holder.elementName.text = shortName
                holder.elementName.setTextColor(activity.resources.getColor(R.color.gray_444444))
            }

            // Uncovering alphabetic order for products;
            val firstLetter = shortName.substring(0, 1)
            holder.firstLetterAlphabetic.visibility = View.INVISIBLE
            // The first position bound for each letter keeps the header. Example: if row 7
            // starting with "B" binds before row 3, the "B" header shows on row 7 until
            // restartAlphabeticMap clears the map.
            if (!lettersProducts.containsKey(firstLetter))
                lettersProducts.put(firstLetter, position)
            if (isProductView && lettersProducts[firstLetter] == position) {
                holder.firstLetterAlphabetic.setText(firstLetter.uppercase(Locale.getDefault()))
                holder.firstLetterAlphabetic.visibility = View.VISIBLE
            }

            // An empty UPC, or the literal text "null", hides the UPC line.
            if (upca != "" && upca != "null") {
                holder.productUpca.setText(upca)
                holder.productUpca.visibility = View.VISIBLE
            } else {
                // The UPC view is hidden when there is no UPC and shown again when one is present.
                holder.productUpca.visibility = View.GONE
            }
        } else {
            // A row with no name hides its whole card.
            holder.cardElement.visibility = View.GONE
        }
    }

    fun takePhoto(isMetric: Boolean, position: Int,
                  factCaptureHolder: FactElementReport.FactCaptureHolder, factElementReportDetail: FactElementReportDetail?) {
        // Camera requests always go through the listener. The adapter never opens the camera
        // itself.
        onCaptureFactListener.takePhoto(isMetric, position,
            factCaptureHolder, factElementReportDetail)
    }

    // Click listener that shows the restrictive out-of-bound message for the limits set at click time
    private fun restrictiveOutOfBoundListener(lowerLimit: Ref.ObjectRef<String>, name: Ref.ObjectRef<String>,
                                              upperLimit: Ref.ObjectRef<String>) = View.OnClickListener {
        showSnackBar(if (lowerLimit.element == "")
            Utilities().getTextFromContext(context, R.string.capture_element_superior_out_of_bound_restrictive)
                    .replace("#", name.element).replace("\$", upperLimit.element)
        else if (upperLimit.element == "")
            Utilities().getTextFromContext(context, R.string.capture_element_inferior_out_of_bound_restrictive)
                    .replace("#", name.element).replace("\$", lowerLimit.element)
        else
            Utilities().getTextFromContext(context, R.string.capture_element_out_of_bound_restrictive)
                    .replace("#", name.element).replace("\$", lowerLimit.element).replace("%", upperLimit.element))
    }

    // Click listener that shows the informative out-of-bound message for the limits set at click time
    private fun informativeOutOfBoundListener(lowerLimit: Ref.ObjectRef<String>, name: Ref.ObjectRef<String>,
                                              upperLimit: Ref.ObjectRef<String>) = View.OnClickListener {
        showSnackBar(if (lowerLimit.element == "")
            Utilities().getTextFromContext(context, R.string.capture_element_superior_out_of_bound_informative)
                    .replace("#", name.element).replace("\$", upperLimit.element)
        else if (upperLimit.element == "")
            Utilities().getTextFromContext(context, R.string.capture_element_inferior_out_of_bound_informative)
                    .replace("#", name.element).replace("\$", lowerLimit.element)
        else
            Utilities().getTextFromContext(context, R.string.capture_element_out_of_bound_informative)
                    .replace("#", name.element).replace("\$", lowerLimit.element).replace("%", upperLimit.element))
    }

    /**
     * Every answer change in this adapter ends here. Product ids come from the detail when there
     * is one and from the arguments otherwise. The view model does the save and returns a LiveData
     * of success. On true the row is rebound, and onCompletion runs for every value the LiveData
     * emits.
     */
    fun saveCapture(position: Int,
                    factCaptureHolder: FactElementReport.FactCaptureHolder,
                    capture: String,
                    isMetric: Boolean,
                    isValid: Boolean = true,
                    isDeleted: Boolean = false,
                    isNotApplicable: Boolean = false,
                    photoPath: String = "",
                    detail: FactElementReportDetail? = null,
                    isPrecapture: Boolean = false,
                    productOptionId: Int = -1,
                    productElementId: Int = -1,
                    onCompletion: (Boolean) -> Unit = CaptureAbstractAdapterSaveCaptureClosure) {
        FieldLog.d("STOIII_CAPTURE", "save position $position")
        val tempValue = if (detail == null) productOptionId else detail.productOptionId
        val tempProductElementId = if (detail == null) productElementId else detail.productElementId
        val data = captureViewModel.saveCapture(moduleSectionId, captureModuleTypeId,
            position, factCaptureHolder,
            capture, isMetric,
            isValid, isDeleted,
            isNotApplicable, photoPath,
            detail = detail, currentList = currentList, parentList = parentList,
            productOptionId = tempValue, productElementId = tempProductElementId, visitUUID = visitUUID, isFromPreCapture = isPrecapture)

        // Observing needs viewLifecycleOwner, which throws when the fragment has no view. Without
        // a view the save still runs, but nothing is observed, so neither the row refresh nor
        // onCompletion happens.
        if (baseFragment?.view != null) {
            data.observe(baseFragment.viewLifecycleOwner
            ) { t ->
                if (t) {
                    notifyItemChanged(position)
                }
                onCompletion(t)
            }
        }
    }

    /**
     * Snapshot of a typed but unsaved answer: its row, holder data, text, metric flag and detail.
     * trySaveValueOnLastPosition uses it to save the text later.
     */
    data class SavedLastCaptureDataClass(var position: Int,
                                         var factCaptureHolder: FactElementReport.FactCaptureHolder,
                                         var textAnswer: String,
                                         var isMetric:Boolean,
                                         var detail: FactElementReportDetail?,
                                         var needSave:Boolean)
  private var decimalFormat: DecimalFormat = DecimalFormat()

  private var snackbar: Snackbar? = null

  /**
   * Shows a short snackbar on the fragment's view, with an "OK" action whose empty handler just
   * lets the snackbar close. requireView throws if the fragment has no view.
   */
  fun showSnackBar(text: String) {
    snackbar?.dismiss()
    val newSnackbar = Snackbar.make(baseFragment.requireView(), text, Snackbar.LENGTH_SHORT)
      .setActionTextColor(context.resources.getColor(R.color.snackbarAction))
      .setAction("OK") { }

    newSnackbar.config(context)

    newSnackbar.show()
  }

  fun setMenuPopup(
    holder: CaptureGenericHolder,
    factCaptureHolder: FactElementReport.FactCaptureHolder,
    position: Int,
    isMetric: Boolean,
    factElementReportDetail: FactElementReportDetail?
  ) {
    // The overflow button does nothing for final details or blocked capture. Otherwise it saves
    // pending text and shows a popup menu. Choosing "create ticket" opens CreateTicketActivity
    // with a JSON description of the place, module, element and answer, plus the role id. Every
    // menu item is reported as handled.
    holder.moreButton.setOnClickListener {
      if ((factElementReportDetail != null && factElementReportDetail.finalValue == 1) ||
        blockCapture) return@setOnClickListener

      trySaveValueOnLastPosition(savedLastCapture, true)
      it?.let {
        val popupMenu = PopupMenu(activity, holder.moreButton)
        popupMenu.menuInflater.inflate(R.menu.capture_element_menu, popupMenu.menu)

        popupMenu.setOnMenuItemClickListener { menuItem ->
          when (menuItem.itemId) {
            R.id.action_create_ticket -> {
              // Not-applicable details use the "does not apply" text. Other WithIconsVH rows call
              // showAnswerText again, which also rewrites the holder's answer field and thumbnail
              // as a side effect.
              val answer =
                if (factElementReportDetail?.isNotApplicable == 1) Utilities().getTextFromContext(activity.applicationContext, R.string.capture_does_not_apply)
                else if (holder is WithIconsVH) showAnswerText(factElementReportDetail, factCaptureHolder, holder, position, isMetric)
                else ""

              // The `!!` on visitRouteFlat and its role require both to be present whenever the
              // ticket option is chosen.
              val dataExtra: JSONObject =
                TicketDescriptionFields.createJsonDataExtra(
                  factCaptureHolder.captureElementWithData.captureElement.projectId,
                  factCaptureHolder.visitRouteFlat!!.role!!.projectDsc,
                  activity.applicationContext,
                  factCaptureHolder.visitRouteFlat!!.place,
                  factCaptureHolder.visitRouteFlat!!.capturePlan,
                  null,
                  factCaptureHolder.captureElementWithData.captureModule,
                  factCaptureHolder.captureElementWithData.captureElement,
                  answer ?: "",
                  factElementReportDetail?.captureProductScope,
                  factCaptureHolder.factModuleReport,
                  null,
                  factCaptureHolder.captureElementWithData.catalogs
                )

              val intent = Intent(activity, CreateTicketActivity::class.java)
              intent.putExtra("extraData", dataExtra.toString())
              intent.putExtra("roleId", factCaptureHolder.visitRouteFlat!!.role!!.id)
              activity.startActivity(intent)
            }
          }
          return@setOnMenuItemClickListener true
        }
        popupMenu.show()
      }
    }
  }

  fun showValidationPrecapture(
    factElementReportDetail: FactElementReportDetail?,
    holder: WithIconsVH,
    factCaptureHolder: FactElementReport.FactCaptureHolder,
    position: Int,
    isMetric: Boolean){
    // The validate button is hidden first. It becomes visible only for WITH_VALIDATION elements
    // whose detail is missing, or applicable and unanswered, and whose first previous answer is
    // applicable. The click listener is attached in the same cases for INFORMATIVE elements, but
    // their button stays hidden.
    holder.validatePrecapture.visibility = View.GONE

    if (factElementReportDetail == null || (factElementReportDetail.isNotApplicable <= 0 && factElementReportDetail.hasAnswer != 1)) {
      val preDetails = getPreAnswer(factCaptureHolder, factElementReportDetail)

      if (preDetails == null || preDetails[0].isNotApplicable > 0) return

      val captureElement = factCaptureHolder.captureElementWithData.captureElement

      if (captureElement.preCaptureType == PrecaptureType.WITH_VALIDATION) {
        holder.validatePrecapture.visibility = View.VISIBLE
        holder.validatePrecapture.setImageDrawable(drawableValidPrecapture)
      }

      holder.validatePrecapture.setOnClickListener {
        Log.i("precapture", "Click on validate precapture, detail -> $factElementReportDetail")

        // Before copying the answer, photos are merged into the current detail. An empty path or
        // "[]" takes the previous path as is. A multiple-photo element appends the previous paths,
        // so ["p1"] plus ["p2","p3"] gives ["p1","p2","p3"]. A single-photo element keeps its own
        // photo.
        factElementReportDetail?.also {
          val multiPhotos = captureElement.multiplePhotos == 1

          if (factElementReportDetail.photoPath.isEmpty() || factElementReportDetail.photoPath == "[]") {
            factElementReportDetail.photoPath = preDetails[0].photoPath
          } else {
            if (multiPhotos) {
              val newList = factElementReportDetail.getPhotoPaths()
              val otherList = preDetails[0].getPhotoPaths()
              var i = 0
              val size = otherList.length()
              // The size check makes the do-while start only when there is at least one path, so
              // index 0 exists.
              if (size > 0) do newList.put(otherList[i++]) while (i < size)

              factElementReportDetail.photoPath = newList.toString()
            }
          }
        }
        // The previous answers are copied even when the current detail is null. The photo merge
        // above is then skipped.
        savePrecapture(preDetails, position, factCaptureHolder, isMetric, factElementReportDetail)
      }
    }
  }

  /**
   * Gets the pre capture details of the detail, or else of the element report; null when they are empty
   */
  fun getPreAnswer(
    factCaptureHolder: FactElementReport.FactCaptureHolder,
    detail: FactElementReportDetail?
  ): List<FactElementReportDetail>? {
    // A detail's own precapture wins even when it is empty. Example: detail.precapture = [] skips
    // the element report's list and returns null.
    val precapture = if (detail?.precapture != null) {
      detail.precapture
    }
    else {
      factCaptureHolder.factElementReport.precapture
    }
    return if (precapture == null || precapture.isNotEmpty()) precapture else null
  }

  fun getAnswerText(
    detail: FactElementReportDetail,
    captureFact: FactElementReport.FactCaptureHolder,
    numberPhotos: Int,
    preDetails: ArrayList<FactElementReportDetail> ?= null
  ): String {
    // Turns a detail into display text according to the element's data type. List types join
    // several details, using preDetails when given and the holder's details otherwise. Unknown
    // types return the literal "No definido".
    val captureElement = captureFact.captureElementWithData.captureElement

    val captureDataTypeValue : CaptureDataType? = CaptureDataType.valueOfEnum(captureElement.captureDataTypeId)
    val numberAnswer = detail.numberAnswer
    val textAnswer = detail.textAnswer
    val hasAnswer: Boolean = detail.hasAnswer == 1
    var aux: String = ""

    when (captureDataTypeValue) {
      CaptureDataType.PRICES,
      CaptureDataType.BACKS_DECIMAL,
      CaptureDataType.FRONTS_DECIMAL,
      CaptureDataType.ORDER_DECIMAL,
      CaptureDataType.SALES_DECIMAL,
      CaptureDataType.INVENTORY_DECIMAL,
      CaptureDataType.DECIMAL ->{
        // The value is returned as Double.toString. Example: 12.5 gives "12.5" and an unanswered
        // detail gives "".
        aux = if (hasAnswer) numberAnswer.toString() else ""
        if (aux!="") decimalFormat.format(aux.toDouble())
      }

      CaptureDataType.SALES_INTEGER,
      CaptureDataType.ORDER_INTEGER,
      CaptureDataType.INVENTORY_INTEGER,
      CaptureDataType.FRONTS_INTEGER,
      CaptureDataType.EXPIRATION_INTEGER,
      CaptureDataType.BACKS_INTEGER,
      CaptureDataType.APPROACHES_INTEGER,
      CaptureDataType.INTEGER ->{
        // The value is returned as Double.toString. Example: 7.0 gives "7.0".
        aux =if (hasAnswer) numberAnswer.toString() else ""
        if (aux!="") "%.0f".format(aux.toDouble())
      }

      CaptureDataType.DONE -> {
        // The "done" text is shown only for an answered and valid detail. Otherwise the text stays
        // empty, which showClickableTextView reads as not done.
        if (detail.hasAnswer == 1 && detail.isValid == 1) {
          aux = Utilities().getTextFromContext(activity, R.string.capture_element_done_text)
        }
      }

      CaptureDataType.DATE,
      CaptureDataType.TIME,
      CaptureDataType.SATISFACTION,
      CaptureDataType.LIST_UNIQUE_ANSWER,
      CaptureDataType.BARCODE,
      CaptureDataType.EXPIRATION_DATE,
      CaptureDataType.QRCODE,
      CaptureDataType.TEXT,
      CaptureDataType.DATE_AND_TIME,
      -> aux = textAnswer

      CaptureDataType.LIST_MULTIPLE_ANSWER,
      CaptureDataType.LIST_RANKING -> {
        // Each item becomes "text P" when it was scanned and answered, or "text " otherwise,
        // joined with ", ". Example: scanned A and typed B give "A P, B ". With preDetails, only
        // entries from the same element report as the first one that have a positive number or
        // some text are used.
        val captureProductScopeId = detail.captureProductScope

        aux = if (preDetails != null){
          val list = preDetails.filter {it.fElementReportId == preDetails[0].fElementReportId  && (it.numberAnswer.toInt() > 0 || it.textAnswer != "")} as ArrayList<FactElementReportDetail>
          if (captureProductScopeId == null) captureFact.getPreDetails(OrderBy.RANKING, false, list).joinToString(
            transform = {
              "${it.textAnswer} ${if (it.hasAnswer == 1 && it.wasScan == 1) "P" else ""}"
            }
          )
          else captureFact.getDetailsCaptureProductScope(detail.productElementId, list).joinToString(
            transform = {
              "${it.textAnswer} ${if (it.hasAnswer == 1 && it.wasScan == 1) "P" else ""}"
            }
          )
        } else {
          if (captureProductScopeId == null) captureFact.getDetails(OrderBy.RANKING).joinToString(
            transform = {
              "${it.textAnswer} ${if (it.hasAnswer == 1 && it.wasScan == 1) "P" else ""}"
            }
          )
          else {
            val detailsCaptureProductScope = captureFact.getDetailsCaptureProductScope(detail.productElementId)
            (if (detailsCaptureProductScope.isEmpty() && detail.productElementId == -1) {
              captureFact.getDetails(OrderBy.RANKING)
            } else {
              detailsCaptureProductScope
            }).joinToString(
              transform = {
                "${it.textAnswer} ${if (it.hasAnswer == 1 && it.wasScan == 1) "P" else ""}"
              }
            )
          }
        }
      }

      CaptureDataType.CATALOGING,
      CaptureDataType.AVAILABILITY,
      CaptureDataType.PRICES_COMMUNICATION,
      CaptureDataType.OUT_OF_STOCK,
      CaptureDataType.YES_NO_TRUE_FALSE -> aux = if (hasAnswer) {
        // Any answered value other than 1.0 reads as no. An unanswered detail gives "".
        if (numberAnswer == 1.0) {
          Utilities().getTextFromContext(activity, R.string.common_yes)
        } else {
          Utilities().getTextFromContext(activity, R.string.common_no)
        }
      }
      else ""

      CaptureDataType.IMAGE_RECOGNITION,
      CaptureDataType.PICTURE -> {
        // "$" in the gallery subtitle is replaced by the count. Example: 3 photos fill it with
        // "3".
        aux = Utilities().getTextFromContext(activity, R.string.capture_galery_subtitle)
        aux = aux!!.replace("$", numberPhotos.toString())
      }

      CaptureDataType.SIGNATURE -> aux = if (hasAnswer) {
        Utilities().getTextFromContext(activity, R.string.capture_signature_signed)
      } else ""

      else -> {
        aux = "No definido"
      }
    }
    return aux
  }

    fun savePrecapture(preDetails: List<FactElementReportDetail>, position: Int,
                       factCaptureHolder: FactElementReport.FactCaptureHolder, isMetric: Boolean, detail: FactElementReportDetail?) {
        // Copies previous answers into the current capture through saveCapture, with isPrecapture
        // set for most types. Scalar types copy the first previous answer's text or number. List
        // types first rebuild the holder's option selection from the previous answers and then
        // save "", so the view model reads the selection from the holder.
        val dataType = CaptureDataType.valueOfEnum(factCaptureHolder.captureElementWithData.captureElement.captureDataTypeId)
        when (dataType) {
            CaptureDataType.TEXT, CaptureDataType.DATE,
            CaptureDataType.TIME, CaptureDataType.DATE_AND_TIME,
            CaptureDataType.EXPIRATION_DATE -> {
                saveCapture(position, factCaptureHolder, preDetails[0].textAnswer, isMetric,
                        detail = detail, isPrecapture = true)
            }
            CaptureDataType.EXPIRATION_INTEGER, CaptureDataType.INTEGER,
            CaptureDataType.BACKS_INTEGER, CaptureDataType.FRONTS_INTEGER,
            CaptureDataType.SALES_INTEGER, CaptureDataType.ORDER_INTEGER,
            CaptureDataType.INVENTORY_INTEGER, CaptureDataType.APPROACHES_INTEGER,
            CaptureDataType.DECIMAL, CaptureDataType.BACKS_DECIMAL,
            CaptureDataType.FRONTS_DECIMAL, CaptureDataType.SALES_DECIMAL,
            CaptureDataType.ORDER_DECIMAL, CaptureDataType.INVENTORY_DECIMAL,
            CaptureDataType.YES_NO_TRUE_FALSE, CaptureDataType.DONE,
            CaptureDataType.OUT_OF_STOCK, CaptureDataType.AVAILABILITY,
            CaptureDataType.CATALOGING, CaptureDataType.PRICES_COMMUNICATION,
            CaptureDataType.PRICES -> {
                // Numbers are sent as Double strings. Example: 3 is sent as "3.0".
                saveCapture(position, factCaptureHolder, preDetails[0].numberAnswer.toString(),
                        isMetric, detail = detail, isPrecapture = true)
            }
            CaptureDataType.LIST_UNIQUE_ANSWER, CaptureDataType.SATISFACTION -> {
                // Satisfaction option descriptions are first replaced with the localized labels
                // for orders 1 to 5, so that matching by description below compares against the
                // same labels.
                if (dataType === CaptureDataType.SATISFACTION) {
                    for (auxMultipleAnswerCatalogOption in factCaptureHolder.captureElementWithData.answerCatalogOptions) {

                        auxMultipleAnswerCatalogOption.answerOptionDsc = Utilities().getTextFromContext(context,
                                getTextFromElementOrderToSatisfaction(auxMultipleAnswerCatalogOption.elementOrder))
                    }
                }

                factCaptureHolder.captureElementWithData!!.unSelectAllCatalogOptions()
                val preDetail = preDetails[0]
                val hasOtherOption = factCaptureHolder.captureElementWithData.captureElement.otherAnswerAvailability == 1
                // A free-text "other" answer is stored with the option id -1
                if (preDetail.numberAnswer.toInt() == -1 && preDetail.textAnswer != "" && hasOtherOption) {
                    var found: AnswerCatalogOption? = null
                    for (option in factCaptureHolder.captureElementWithData.answerCatalogOptions) {
                        if (option.answerOptionId == -1) {
                            found = option
                            break
                        }
                    }
                    if (null == found) {
                        found = AnswerCatalogOption()
                    }
                    found!!.isSelectedHelper = true
                    found.answerCatalogId = -1
                    found.answerOptionDsc = preDetail.textAnswer
                    factCaptureHolder.captureElementWithData.addAnswerCatalogOption(found)
                }
                var uniqueAnswer: AnswerCatalogOption? = null
                for (answerOption in factCaptureHolder.captureElementWithData.answerCatalogOptions) {
                    // && binds tighter than ||, so an option matches on its id, or on a non-empty
                    // description equal to the previous text. The first match in list order is
                    // selected.
                    if (answerOption.answerOptionId == preDetail.numberAnswer.toInt() || answerOption.answerOptionDsc == preDetail.textAnswer && preDetail.textAnswer != "") {
                        uniqueAnswer = answerOption
                        break
                    }
                }
                if (uniqueAnswer != null) {
                    factCaptureHolder.captureElementWithData!!.selectCatalogOption(uniqueAnswer.answerOptionId, "")
                    saveCapture(position, factCaptureHolder, "", isMetric, detail = detail, isPrecapture = true)
                }
            }
            CaptureDataType.LIST_MULTIPLE_ANSWER -> {
                factCaptureHolder.captureElementWithData!!.unSelectAllCatalogOptions()
                val hasOtherOption = factCaptureHolder.captureElementWithData.captureElement.otherAnswerAvailability == 1
                for (preDetail in preDetails) {
                    // Each free-text previous answer either adds a new "other" option or renames
                    // the option it matches. The generic match below then selects it together with
                    // its text.
                    if (preDetail.numberAnswer.toInt() == -1 && preDetail.textAnswer != "" && hasOtherOption) {
                        val otherOption = AnswerCatalogOption()
                        otherOption.isSelectedHelper = true
                        otherOption.answerCatalogId = -1
                        otherOption.answerOptionDsc = preDetail.textAnswer
                        var uniqueAnswer: AnswerCatalogOption? = null
                        for (answerOption in factCaptureHolder.captureElementWithData.answerCatalogOptions) {
                            if (answerOption.answerOptionId == preDetail.numberAnswer.toInt() || answerOption.answerOptionDsc == preDetail.textAnswer && preDetail.textAnswer != "") {
                                uniqueAnswer = answerOption
                                break
                            }
                        }
                        if (uniqueAnswer == null) {
                            factCaptureHolder.captureElementWithData.addAnswerCatalogOption(otherOption)
                        } else {
                            uniqueAnswer.answerOptionDsc = preDetail.textAnswer
                        }
                    }
                    var uniqueAnswer: AnswerCatalogOption? = null
                    for (answerOption in factCaptureHolder.captureElementWithData.answerCatalogOptions) {
                        if (answerOption.answerOptionId == preDetail.numberAnswer.toInt() || answerOption.answerOptionDsc == preDetail.textAnswer && preDetail.textAnswer != "") {
                            uniqueAnswer = answerOption
                            break
                        }
                    }
                    if (uniqueAnswer != null) {
                        factCaptureHolder.captureElementWithData!!.selectCatalogOption(uniqueAnswer.answerOptionId, preDetail.textAnswer)
                    }
                }
                // The final save passes product ids taken from the current detail instead of the
                // detail itself.
                val productElementId = if (detail != null) detail.productElementId else -1
                val productOptionId = if (detail != null) detail.productOptionId else -1
                saveCapture(position, factCaptureHolder, "", isMetric,
                        productOptionId = productOptionId, productElementId = productElementId)
            }
            CaptureDataType.LIST_RANKING -> {
                for (elementReportDetail in preDetails) {
                    val options = factCaptureHolder.captureElementWithData!!.answerCatalogOptions
                    var shiftOption: AnswerCatalogOption? = null
                    for (option in options) {
                        // For each previous answer, the matching option is swapped into its
                        // rankingIndex. Example: an option at index 3 with rankingIndex 0 moves to
                        // the top. Swaps happen in previous-answer order, so a later swap can move
                        // an option placed earlier.
                        if (option.answerOptionId == elementReportDetail.numberAnswer.toInt() || option.answerOptionDsc == elementReportDetail.textAnswer) {
                            shiftOption = option
                            break
                        }
                    }
                    val shiftPosition = options.indexOf(shiftOption)
                    if (shiftPosition >= 0 && elementReportDetail.rankingIndex >= 0) {
                        factCaptureHolder.captureElementWithData!!.swapCatalogOptions(shiftPosition, elementReportDetail.rankingIndex)
                    }
                }
                // Once ordered, every option is selected before saving, so the whole ranking is
                // stored.
                factCaptureHolder.captureElementWithData.selectAllCatalogOptions()
                saveCapture(position, factCaptureHolder, "", isMetric, isPrecapture = true)
            }
            else -> {
            }
        }
    }

    /**
     * Decides whether a row can be edited, checking in order: final detail, blocked capture,
     * blocked repetition, not applicable, and otherwise editable. Final and blocked rows are
     * locked through blockEdition and lose their stepper listeners.
     */
    fun avoidEditionOrNot(holder: WithIconsVH, fElement: FactElementReport, fDetail: FactElementReportDetail?, blockRepetition: Boolean = false) {
        if (fDetail != null && fDetail.finalValue == 1) {
            holder.blockEdition(true)
            if (holder is InputVH) {
                holder.minusIcon?.setOnClickListener(null)
                holder.plusIcon?.setOnClickListener(null)
            }
        } else if (blockCapture) {
            if (holder is InputVH) {
                holder.minusIcon?.setOnClickListener(null)
                holder.plusIcon?.setOnClickListener(null)
            }
            holder.blockEdition(true)
        } else if (blockRepetition) {

            if (holder is OtherVH) {
                val otherHolder: OtherVH = holder
            }
            // For repeated elements, card and field taps only move the selection. The field is
            // dimmed and disabled, and the steppers stop working.
            holder.cardElement.setOnClickListener {
                updateCurrentPosition(holder.adapterPosition)
            }
            holder.cardElement.setOnClickListener { updateCurrentPosition(holder.adapterPosition) }

            if (holder is InputVH) {
                holder.answerElement?.setOnClickListener { updateCurrentPosition(holder.adapterPosition) }
                holder.answerElement?.alpha = 0.2f
                holder.answerElement?.isEnabled = false
                holder.minusIcon?.setOnClickListener(null)
                holder.plusIcon?.setOnClickListener(null)

            }

        } else if (fDetail != null && fDetail.isNotApplicable == 1) {
            // Not-applicable rows disable and dim only the input field and steppers. blockEdition
            // is not called in this branch.
            if (holder is InputVH) {
                holder.answerElement.isEnabled = false
                holder.answerElement?.alpha = 0.2f
                holder.minusIcon?.setOnClickListener(null)
                holder.plusIcon?.setOnClickListener(null)
            }
        } else {
            holder.blockEdition(false)
        }
    }

    fun showSubModules(factCaptureHolder: FactElementReport.FactCaptureHolder, holder: OtherVH,
                       position: Int, dataType: CaptureDataType): Boolean {
        val captureDataType = CaptureDataType.LIST_MULTIPLE_ANSWER
        val submodules = factCaptureHolder.submodules

        // Rows with submodules get a nested vertical list with its own SubmodulesAdapter, rebuilt
        // on each bind. Nested scrolling is turned off so the outer list handles scrolling.
        val haveSubModules: Boolean = if (submodules.size == 0) {
            holder.rvListSubmodules.visibility = View.GONE
            false
        } else {
            holder.rvListSubmodules.visibility = View.VISIBLE
            val layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            holder.rvListSubmodules.isNestedScrollingEnabled = false
            holder.rvListSubmodules.layoutManager = layoutManager
            val adapter = if (activity == null) null else SubmodulesAdapter(context, position, factCaptureHolder,
                    submodules, dataType, onCaptureFactListener)
            holder.rvListSubmodules.adapter = adapter
            true
        }
        return submodules.size > 0
    }

    /**
     * A new filter object is returned on every call.
     */
    override fun getFilter(): Filter {
        return CaptureAbstractAdapterGetFilterClosure()
    }

    /**
     * Builds the hub objective message and shows it. With no hub detail it shows the "not synced"
     * string. With an empty message and no data it shows the default string. Otherwise each "{i}"
     * in originalMessage is replaced by item i of the hubData JSON array. Example: "Sell {0} of
     * {1}" with ["5","A"] becomes "Sell 5 of A".
     */
    fun showCustomObjectiveInfo(captureElement: CaptureElement, hubDetail: HubObjectiveDetail?, holder: RecyclerView.ViewHolder) {
        var message = ""

        if (hubDetail != null) {
            if (hubDetail.originalMessage == "" && hubDetail.hubData == "") {
                message = Utils.getTextFromContext(context, R.string.hub_objectives_default_msg)
            } else {
                message = hubDetail.originalMessage

                if (hubDetail.hubData != "") {
                    // Fill the {index} placeholders of the message with the hub data values
                    val cValues = JSONArray(hubDetail.hubData)
                    val size = cValues.length()

                    if (size > 0) {
                        for (i in 0 until size) {
                            message = message.replace("{" + i + "}", cValues.optString(i, ""))
                        }
                    }
                }
            }
        } else {
            message = Utils.getTextFromContext(context, R.string.hub_objective_not_synced)
        }

        // Objectives that need a capture show the message above the normal answer controls.
        // Objectives that do not need one replace the answer controls with the message, and
        // tapping the card or text shows it as a toast.
        if (captureElement.hubObjectiveNeedCapture) {
            when (holder) {
                is InputVH -> {
                    holder.objective?.text = message
                    holder.objective?.visibility = View.VISIBLE
                }
                is UnclickableVH -> {
                    holder.objective?.text = message
                    holder.objective?.visibility = View.VISIBLE
                }
                is YesNoVH -> {
                    holder.objective?.text = message
                    holder.objective?.visibility = View.VISIBLE
                }
            }
        } else {
            when (holder) {
                is InputVH -> {
                    holder.answerElement.visibility = View.GONE
                    holder.naAnswer.visibility = View.INVISIBLE
                    holder.cameraCapture.visibility = View.GONE
                    holder.warning.visibility = View.GONE
                    holder.uneditableText.visibility = View.VISIBLE
                    holder.uneditableText.text = message
                    holder.uneditableText.setOnClickListener { activity.showToast(message) }
                    holder.cardElement.setOnClickListener { holder.uneditableText.performClick() }
                }
                is UnclickableVH -> {
                    holder.naAnswer.visibility = View.INVISIBLE
                    holder.cameraCapture.visibility = View.GONE
                    holder.warning.visibility = View.GONE
                    holder.uneditableText.visibility = View.GONE
                    holder.uneditableText2.visibility = View.VISIBLE
                    holder.uneditableText2.text = message
                    holder.uneditableText.setOnClickListener { activity.showToast(message) }
                    holder.cardElement.setOnClickListener { holder.uneditableText.performClick() }
                }
                is YesNoVH -> {
                    holder.naAnswer.visibility = View.INVISIBLE
                    holder.cameraCapture.visibility = View.GONE
                    holder.warning.visibility = View.GONE
                    holder.closeChip.visibility = View.GONE
                    holder.dividerChip.visibility = View.GONE
                    holder.yesAnswer.visibility = View.GONE
                    holder.noAnswer.visibility = View.GONE
                    holder.yesNoLayoutActive.visibility = View.GONE
                    holder.yesNoLayoutInactive.visibility = View.GONE
                    holder.rlAnswer.visibility = View.VISIBLE
                    holder.uneditableText.visibility = View.VISIBLE
                    holder.uneditableText.text = message
                    holder.uneditableText.setOnClickListener { activity.showToast(message) }
                    holder.cardElement.setOnClickListener { holder.uneditableText.performClick() }
                }
            }
        }

    }

    /**
     * Clears the letter-to-position map so setTitle assigns the letter headers again from the next
     * binds.
     */
    fun restartAlphabeticMap() {
        lettersProducts.clear()
    }

    /**
     * Every row is rebound so each one picks up the new blocked or unblocked look and listeners.
     */
    fun updateBlockCapture(block:Boolean) {
        blockCapture = block
        notifyDataSetChanged()
    }

    fun addPhoto(
        photoPath: String,
        isMetric:Boolean,
        position: Int,
        factCaptureHolder: FactElementReport.FactCaptureHolder,
        factElementReportDetail: FactElementReportDetail?){
        // A new photo is saved as an empty answer that carries only the photo path, attached to
        // the given detail.
        saveCapture(position, factCaptureHolder, "", isMetric, photoPath = photoPath, detail = factElementReportDetail)
    }

    /**
     * Maps satisfaction orders 1 to 5 to their string resources, from very bad to very good. Any
     * other order gives -1.
     */
    private fun getTextFromElementOrderToSatisfaction(elementOrder: Int): Int {
        return when (elementOrder) {
            1 -> R.string.capture_element_satisfaction_very_bad
            2 -> R.string.capture_element_satisfaction_bad
            3 -> R.string.capture_element_satisfaction_Soso
            4 -> R.string.capture_element_satisfaction_good
            5 -> R.string.capture_element_satisfaction_very_good
            else -> -1
        }
    }

    /**
     * Returns null here, meaning no target row. Being open lets subclasses return the position for
     * a capture direction.
     */
    open fun getPositionForMove(captureDirection: CaptureViewModel.CaptureDirection): Int? {
        return null
    }

    fun hideAnswer(holder: WithIconsVH, fDetail: FactElementReportDetail) {
    }

    interface OnScannerCaptureListener {
        fun onScannerCapture(code:String)
    }
}
