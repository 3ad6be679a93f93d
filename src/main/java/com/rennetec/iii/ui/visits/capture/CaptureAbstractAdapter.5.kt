package com.rennetec.iii.ui.visits.capture

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.rennetec.iii.BaseActivity
import com.rennetec.iii.R
import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.db.model.FactElementReportDetail
import com.rennetec.iii.enums.CaptureAnswer
import com.rennetec.iii.enums.CaptureDataType
import com.rennetec.iii.enums.CaptureLimitType
import com.rennetec.iii.enums.CaptureMandatoryType
import com.rennetec.iii.ui.CaptureGenericHolder
import com.rennetec.iii.ui.InputVH
import com.rennetec.iii.ui.OtherVH
import com.rennetec.iii.ui.ProductsVH
import com.rennetec.iii.ui.UnclickableVH
import com.rennetec.iii.ui.WithIconsVH
import com.rennetec.iii.ui.utils.Utils
import android.widget.Filterable
import java.util.Locale
import org.json.JSONObject

open class CaptureAbstractAdapter(
    val context: Context?,
    val activity: BaseActivity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    var isProductView: Boolean = false

    private var drawableCameraMandatoryNotDone: Drawable? = null
    private var drawableStatusDone: Drawable? = null
    private var drawableStatusNotDone: Drawable? = null
    private var drawableStatusError: Drawable? = null
    private var drawableStatusWarning: Drawable? = null
    private var drawableLimitError: Drawable? = null
    private var drawableLimitWarning: Drawable? = null

    fun setStatusAndLegend(factElementReportDetail: FactElementReportDetail?, captureFactCapture: FactElementReport.FactCaptureHolder, holder: CaptureGenericHolder, hasPhoto: Boolean, isMetric: Boolean, isFERView: Boolean) {
        val captureElement = captureFactCapture.captureElementWithData.captureElement
        val factElementReport = captureFactCapture.factElementReport

        if (factElementReport != null) {
            // Indented rows hide the tree line entirely (GONE), while top-level or product rows
            // keep its space (INVISIBLE) so their columns stay aligned.
            if (captureFactCapture.levelIndentation > 0 && !isProductView) {
                holder.tree.visibility = View.GONE
            } else {
                holder.tree.visibility = View.INVISIBLE
            }

            val type = CaptureDataType.valueOfEnum(captureElement.captureDataTypeId)

            // The raw text typed or shown in the row is passed on to the limit check.
            var value = ""
            if (holder is UnclickableVH) {
                value = holder.uneditableText?.text?.toString() ?: ""
            } else if (holder is InputVH) {
                value = holder.answerElement?.text?.toString() ?: ""
            }
            var status = CaptureAnswer.NOT_ANSWERED
            // Elements without a product option (-1) that are not metrics take their status only
            // from the report's done flag.
            if (captureElement.productOptionId == -1 && !isMetric) {
                if (factElementReport.done == 1) {
                    status = CaptureAnswer.ANSWERED
                } else {
                    status = CaptureAnswer.NOT_ANSWERED
                }
            } else {
                // For multimetrics, progress 0 counts as not answered unless some detail in memory
                // has a photo but no answer, which makes it an error. Any other progress is
                // answered only when it equals the total. For example, 3 of 5 is incomplete and 5
                // of 5 is answered.
                if (CaptureDataType.valueOfEnum(captureFactCapture.captureElementWithData.captureElement.captureDataTypeId) == CaptureDataType.MULTIMETRICS) {
                    val multimetricProgress = captureFactCapture.multimetricProgress
                    if (multimetricProgress == 0) {
                        // A photo path longer than five characters is treated as a photo being
                        // present. The same test is used in each branch below.
                        val list = captureFactCapture.mutableDetailsOnMemory.filter { it.photoPath.length > 5 && it.hasAnswer != 1 }
                        status =
                            if (list.isNotEmpty()) CaptureAnswer.ERROR else CaptureAnswer.NOT_ANSWERED
                    } else {
                        status =
                            if (multimetricProgress == captureFactCapture.multimetricTotals) CaptureAnswer.ANSWERED else CaptureAnswer.INCOMPLETE
                    }
                } else if (isFERView) {
                    // In the report view, an element is answered only when it is done and every
                    // element to answer counts as valid. A partial valid count is incomplete.
                    if ((factElementReport.done == 1 && captureFactCapture.totalElementsForAnswer == captureFactCapture.precalculateOfValid)) {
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
                    // A detail counts towards completion when it is valid and either answered or
                    // marked not applicable. For example, 2 such details out of 4 gives
                    // INCOMPLETE, and 4 out of 4 gives ANSWERED.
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
                    // If the answer exists but is not accepted, a missing mandatory photo turns it
                    // into an error instead of incomplete.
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
            // Elements without a real scope always show as answered, overriding every status
            // worked out above, though the error checks below can still turn them into ERROR.
            if (!captureFactCapture.hasRealScope()) {
                status = CaptureAnswer.ANSWERED
            }

            val isIRInProgress =
                if (captureElement.captureDataTypeId == CaptureDataType.IMAGE_RECOGNITION.index && factElementReportDetail != null) factElementReportDetail.isIRInProgress() else false
            val isMandatoryPhoto =
                CaptureMandatoryType.valueOfEnum(captureElement.photoMandatoryTypeId) == CaptureMandatoryType.MANDATORY
            val isRespuestaMandatoria =
                CaptureMandatoryType.valueOfEnum(captureElement.answerMandatoryTypeId) == CaptureMandatoryType.MANDATORY
            val isPhotoOptional =
                captureElement.captureDataTypeId != CaptureDataType.PICTURE.index
            // Text colour and the warning icon are reset before the checks, because recycled
            // holders may still carry the red or orange state of another row.
            context?.resources?.let { resources ->
                val normalTextColor = resources.getColor(R.color.normalText)
                (holder as? InputVH)?.answerElement?.setTextColor(normalTextColor)
                (holder as? UnclickableVH)?.uneditableText?.setTextColor(normalTextColor)
            }
            (holder as? WithIconsVH)?.warning?.visibility = View.GONE
            // The camera icon is flagged only when the element has details, a mandatory photo is
            // required, and the current detail has a path shorter than five characters.
            if (factElementReport.hasDetail == 1 && !hasPhoto && isMandatoryPhoto && factElementReportDetail != null && factElementReportDetail.photoPath.length < 5) {
                (holder as? WithIconsVH)?.cameraCapture?.setImageDrawable(
                    drawableCameraMandatoryNotDone
                )
            }

            // In the report view any answered but invalid detail marks the whole row. Otherwise
            // only the current detail is checked. Image-recognition elements are exempt in the
            // report view.
            val catQtyEmptyList = if (isFERView) {
                captureFactCapture.getDetails()
                    .any { it.hasAnswer == 1 && !CaptureUtils.isValidCapture(it, captureElement) && captureElement.captureDataTypeId != CaptureDataType.IMAGE_RECOGNITION.index }
            } else {
                (factElementReportDetail != null && factElementReportDetail.hasAnswer == 1 && !CaptureUtils.isValidCapture(factElementReportDetail, captureElement))
            }

            val catQtyEmptyLevel = (activity as CaptureAbstractActivity).isFromWarning && isRespuestaMandatoria &&
                    (status == CaptureAnswer.NOT_ANSWERED || status == CaptureAnswer.INCOMPLETE)

            // A mandatory-answer element left unanswered or partial only turns into an error when
            // the activity was opened from a warning; an answer that fails
            // CaptureUtils.isValidCapture is an error in every mode.
            if (catQtyEmptyList || catQtyEmptyLevel) {
                status = CaptureAnswer.ERROR
            }

            // The image-recognition progress check comes first, so an element still being
            // recognised shows the warning icon whatever its status is, even ERROR.
            val drawable = if (isIRInProgress) {
                drawableStatusWarning
            } else {
                // A hub objective that needs no capture is shown as done outside the product view,
                // regardless of status.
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

            // Limits are checked only for OtherVH rows whose detail is applicable, so
            // not-applicable answers never show limit warnings.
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

            // In warning mode an error row gets a tappable icon that explains the problem in a
            // snackbar. Product rows are excluded.
            if ((activity as CaptureAbstractActivity).isFromWarning) {
                if (status == CaptureAnswer.ERROR) {
                    if (holder !is ProductsVH) {
                        (holder as WithIconsVH).warning.visibility = View.VISIBLE
                        (holder as WithIconsVH).warning.setImageDrawable(drawableLimitError)
                        (holder as WithIconsVH).warning.setOnClickListener {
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

    /**
     * Checks the value against the element's limits and paints the row. Restrictive limits show in
     * red with the error icon, and any other limit type shows in orange with the warning icon.
     * Returns whether the value is within limits.
     */
    fun verifyLimits(
        factElementReportDetail: FactElementReportDetail?,
        factCaptureHolder: FactElementReport.FactCaptureHolder,
        value: String,
        type: CaptureDataType,
        holder: OtherVH
    ): Boolean {
        val captureElement = factCaptureHolder.captureElementWithData.captureElement
        val productElementId = factElementReportDetail?.productElementId ?: -1
        val captureElementId = captureElement.captureElementId
        // Product-level limits take priority. When none exist, the limits are read from the
        // element's JSON and the element's own limit type is kept.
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

            // A blank limit leaves both bounds as empty strings.
            val json = if ((limit.isNullOrBlank())) null
            else JSONObject(captureElement.elementLimit)

            if (json != null) {
                lowerLimitString = json.get("lowerLimit").toString()
                upperLimitString = json.get("upperLimit").toString()
            }
        }
        var wordToSee = CaptureDataType.getLowerCaseString(type, context, false)
        var stringToEvaluate = value
        // For multiple-answer lists, the joined answer text is checked instead of the visible
        // value.
        if (factElementReportDetail != null && type == CaptureDataType.LIST_MULTIPLE_ANSWER) {
            stringToEvaluate = getAnswerText(factElementReportDetail, factCaptureHolder, 0)
        }

        val isValid = CaptureUtils.verifyLimits(factElementReportDetail, factCaptureHolder, stringToEvaluate, type)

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
                    // Constants.UNDEFINED_DOUBLE marks a missing bound, which decides the wording.
                    // If only the lower bound is set, the text reads "greater than" it. If only
                    // the upper bound is set, it reads "less than" it. If both are set, it reads
                    // "between" them, and each number is shown with 2 decimals.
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
            if (!isValid) {
                // The warning text is lower-cased here, while the restrictive text above keeps the
                // case returned by getLowerCaseString.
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
                    // The same bound wording as the restrictive branch is used here.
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
        return isValid
    }

}
