package com.rennetec.iii.ui.visits.capture

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Filterable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.rennetec.iii.BaseActivity
import com.rennetec.iii.R
import com.rennetec.iii.db.model.CaptureElement
import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.db.model.FactElementReportDetail
import com.rennetec.iii.enums.CaptureConditionType
import com.rennetec.iii.enums.CaptureDataType
import com.rennetec.iii.enums.PrecaptureType
import com.rennetec.iii.ui.InputVH
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.iii.utilities.Utilities
import com.rennetec.iii.utilities.hideKeyBoard
import com.rennetec.iii.utilities.requestKeyBoard
import com.rennetec.iii.utilities.shouldShow
import org.jetbrains.anko.sdk27.coroutines.onFocusChange

/**
 * Base adapter for capture rows; the shared flags blockCapture and allowAutoSave decide whether
 * typed values are saved as they change.
 */
open class CaptureAbstractAdapter (contextACT: BaseActivity,
                                   var allowAutoSave: Boolean,
                                   val benchmarkView: View?,
                                   val baseFragment: BaseFragment,
                                   val isPaginate: Boolean,
                                   val loadMore: (() -> Unit)? = null,
                                   val operation: OnCaptureOperation)
  :
  RecyclerView.Adapter<RecyclerView.ViewHolder>(),
  Filterable {

  /**
   * Last non-empty text typed in the focused row, kept until it is saved on click or loss of
   * focus.
   */
  var savedLastCapture: SavedLastCaptureDataClass? = null

  val context: Context = contextACT

  val activity: BaseActivity = contextACT

  var blockCapture: Boolean = false

  private var MAX_LENGTH: Int = 9

  private var filterNumberDecimal: DecimalDigitsInputFilter? = null

  fun showEditTextField(
    isMetric: Boolean,
    detail: FactElementReportDetail?,
    factCaptureHolder: FactElementReport.FactCaptureHolder,
    holder: InputVH,
    position: Int
  ) {
    holder.answerElement.visibility = View.VISIBLE

    val captureElement = factCaptureHolder.captureElementWithData.captureElement

    val type = CaptureDataType.valueOfEnum(captureElement.captureDataTypeId)

    var actualValue = ""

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

        // Only the row at the current position keeps its temporary text, so a recycled holder
        // bound to another position does not take this text.
        if (currentPosition == position) {
          holder.setTempText(textChanged)
        }

        // Text set programmatically during binding is not saved; only edits reported after the
        // custom bind are saved.
        if (customOnBindCalled) {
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

              // Remember the saved text so the next callback only saves when the text differs
              // again, which keeps repeated change events for the same value from writing
              // duplicate captures.
              actualValue = textChanged
            }
          }
        }
      }
    }

    // The last row gets Done and every other row gets Next, so the IME action decides whether the
    // capture moves forward or ends.
    if (position == itemCount - 1) {
      holder.answerElement.imeOptions = EditorInfo.IME_ACTION_DONE
    } else {
      holder.answerElement.imeOptions = EditorInfo.IME_ACTION_NEXT
    }
    holder.answerElement.setOnEditorActionListener { _, actionId, _ ->
      when (actionId) {
        EditorInfo.IME_ACTION_NEXT -> {
          val textChanged = holder.answerElement.text.toString()
          Log.d("STOIII_CAPTURE", "Guardando valor $textChanged")

          // The literal "No aplica" shown in the field is not saved as an answer; the capture
          // still moves to the next element.
          if (textChanged != "No aplica") {
            saveCapture(
              position = position,
              factCaptureHolder = factCaptureHolder,
              capture = textChanged,
              isMetric = isMetric,
              detail = detail
            )
          }
          captureViewModel.changeCaptureDirection(
            direction = CaptureViewModel.CaptureDirection.Next,
            lastCaptureWasPhotoEvidence = baseFragment is CaptureProductFragment,
            requiredRefreshLiveData = false,
            position = 0
          )

          // On the last row there is no next field, so the keyboard is closed here.
          if (position == itemCount - 1) {
            Log.d("STOIII_CAPTURE", "Cerrando teclado")
            holder.answerElement.hideKeyBoard()
          }
          // Rebind the next row so it picks up the new current position and IME setup.
          this.notifyItemChanged(position + 1)
        }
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
      // Returning false lets the default IME handling, such as moving focus, still run.
      false }

    // MAX_LENGTH is 9, so at most 9 characters are accepted, including a sign or decimal point.
    val filters = arrayOf(InputFilter.LengthFilter(MAX_LENGTH), filterNumberDecimal)
    holder.answerElement.hint = Utilities().getTextFromContext(context,R.string.capture_element_answer).replace("$", CaptureDataType.getLowerCaseString(type, context))

    // Informative and with-validation pre-captures show the latest pre-captured answer as the
    // hint, unless the current detail is marked not applicable.
    if((factCaptureHolder.captureElementWithData.captureElement.preCaptureType == PrecaptureType.INFORMATIVE ||
      factCaptureHolder.captureElementWithData.captureElement.preCaptureType == PrecaptureType.WITH_VALIDATION) &&
      (detail == null || detail.isNotApplicable() <= 0)){
      val precaptureAnswer = getPreAnswer(factCaptureHolder, detail)
      Log.i("precapture", "precaptureAnswer ${precaptureAnswer}")
      if(precaptureAnswer != null){
        // The first element of the pre-capture list is taken as the latest one.
        val latestPrecapture = precaptureAnswer[0]
        // A not-applicable pre-capture leaves the generic hint in place.
        if(latestPrecapture.isNotApplicable() <= 0){
          val hint = getAnswerText(latestPrecapture, factCaptureHolder, 0, ArrayList(precaptureAnswer))
          holder.answerElement.hint = hint
        }
      }
    }




    // Default input for types without a dedicated branch is a signed integer keypad.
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

        // The +/- buttons are shown only when no son element has a REPEAT condition.
        val  has1 = !factCaptureHolder.captureElementWithData.sonElements.any { son ->
          (CaptureElement.hasConditionGiven(son, CaptureConditionType.REPEAT))
        }

        // No son element repeats: show the +/- buttons
        if (has1) {
          holder.answerElement.background = ContextCompat.getDrawable(context, R.drawable.borders)
          holder.minusIcon.shouldShow(true)
          holder.plusIcon.shouldShow(true)
          // With no detail the first tap saves "1"; otherwise it saves the stored number plus one,
          // for example 4 becomes 5.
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
                capture = "${detail!!.getNumberAnswer() + 1}",
                isMetric = isMetric,
                detail = detail
              )
            }
          }
          // With no detail the first tap saves "-1"; otherwise it saves the stored number minus
          // one, for example 4 becomes 3, and it can go below zero.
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
                capture = "${detail!!.getNumberAnswer() - 1}",
                isMetric = isMetric,
                detail = detail
              )
            }
          }
        } else {
          // Views are recycled, so the border and buttons are reset explicitly in every branch.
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
        // Decimal types allow both a sign and a decimal point.
        holder.answerElement.inputType =
          InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_CLASS_NUMBER
        holder.answerElement.filters = filters
        holder.answerElement.background = null
        holder.minusIcon.shouldShow(false)
        holder.plusIcon.shouldShow(false)

      }
      else -> {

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

          // An emptied field is saved only when the detail is absent or not marked with a
          // not-applicable value of 1, so clearing the field does not overwrite a not-applicable
          // answer.
          if (detail == null || detail.isNotApplicable() != 1) {
            holder.setTempText(textChanged)
            saveCapture(
              position = position,
              factCaptureHolder = factCaptureHolder,
              capture = textChanged,
              isMetric = isMetric,
              detail = detail
            )
            // Keep the keyboard up after saving the empty value so the user can keep typing into
            // the same field.
            holder.answerElement.requestKeyBoard()
          }
      }

      if (currentPosition == position
        && holder.answerElement.hasFocus()
        && textChanged.isNotEmpty()
        ) {
        // Keep the latest non-empty text of the focused row, so a later click on another field or
        // a loss of focus can save it through trySaveValueOnLastPosition.
        savedLastCapture = SavedLastCaptureDataClass(
          position = position,
          factCaptureHolder = factCaptureHolder,
          textChanged = textChanged,
          isMetric = isMetric,
          detail = detail,
          customOnBindCalled = true
        )
      }
    }


    holder.answerElement.setOnClickListener {
      // Save the pending text of the previously edited row before this row becomes the current
      // position.
      trySaveValueOnLastPosition(lastCaptureOnTextField = savedLastCapture, hideKeyboard = false)
      updateCurrentPosition(position, false)
      holder.answerElement.requestFocus()
    }

    holder.answerElement.onFocusChange { _, hasFocus: Boolean ->
      if (!hasFocus) {
        // Losing focus saves the pending text, because typing alone only saves while the field is
        // focused.
        trySaveValueOnLastPosition(lastCaptureOnTextField = savedLastCapture, hideKeyboard = false)
      }
    }

    // A blocked capture dims the card and stops focus and not-applicable clicks; an unblocked row
    // only restores the alpha.
    if (blockCapture) {
      holder.cardElement.alpha = 0.5f
      holder.elementName.isClickable = false
      holder.answerElement.isFocusable = false
      holder.naAnswer.setOnClickListener { }

    } else {
      holder.cardElement.alpha = 1f
    }



  }

}
