package com.rennetec.iii.ui.visits.capture

import android.content.Context
import android.view.View
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.rennetec.iii.R
import com.rennetec.iii.db.model.CaptureElement
import com.rennetec.iii.db.model.CaptureProductScope
import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.db.model.FactElementReportDetail
import com.rennetec.iii.db.model.HubObjectiveDetail
import com.rennetec.iii.ui.InputVH
import com.rennetec.iii.ui.UnclickableVH
import com.rennetec.iii.ui.WithIconsVH
import com.rennetec.iii.ui.YesNoVH
import com.rennetec.iii.ui.utils.Utils
import org.json.JSONArray

open class CaptureAbstractAdapter internal constructor(
    private val context: Context,
    private var blockCapture: Boolean,
    private val lettersProducts:HashMap<String, Int>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    fun showCustomObjectiveInfo(captureElement: CaptureElement, hubDetail: HubObjectiveDetail?, holder: RecyclerView.ViewHolder) {
        var message = ""

        if (hubDetail != null) {
            // Both empty means the hub sent no text at all, so the default string is shown; an
            // empty message with non-empty hub data still goes through placeholder filling.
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
                            // Each "{i}" is replaced by the i-th array value, so a placeholder
                            // beyond the array length stays in the text. For example, data
                            // ["3","5"] turns "Place {0} of {1}" into "Place 3 of 5"; optString
                            // falls back to an empty string for null entries.
                            message = message.replace("{" + i + "}", cValues.optString(i, ""))
                        }
                    }
                }
            }
        } else {
            // A null detail means the objective has not been synced yet, which is distinct from an
            // empty message.
            message = Utils.getTextFromContext(context, R.string.hub_objective_not_synced)
        }

        // When capture is still needed, the message is shown as an extra line and the answer
        // controls stay untouched.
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
            // Otherwise the message replaces the answer area: the input controls are hidden and a
            // read-only text takes their place. The text also opens a toast with the full message.
            when (holder) {
                is InputVH -> {
                    holder.answerElement.visibility = View.GONE
                    // INVISIBLE rather than GONE keeps the space of the N/A control so the card
                    // layout does not shift.
                    holder.naAnswer.visibility = View.INVISIBLE
                    holder.cameraCapture.visibility = View.GONE
                    holder.warning.visibility = View.GONE
                    holder.uneditableText.visibility = View.VISIBLE
                    holder.uneditableText.text = message
                    holder.uneditableText.setOnClickListener { activity.showToast(message) }
                    // A tap anywhere on the card is routed to the text's listener so both show the
                    // same toast.
                    holder.cardElement.setOnClickListener { holder.uneditableText.performClick() }
                }
                is UnclickableVH -> {
                    holder.naAnswer.visibility = View.INVISIBLE
                    holder.cameraCapture.visibility = View.GONE
                    holder.warning.visibility = View.GONE
                    holder.uneditableText.visibility = View.GONE
                    // This holder shows the message in uneditableText2, yet the click listener
                    // stays on uneditableText, which is GONE here, so a tap on the card reaches it
                    // through performClick.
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
                    // rlAnswer must be visible because it contains uneditableText, while every
                    // yes/no control inside it is hidden.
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
     * Clears the shared map in place; any caller holding the same map sees it emptied.
     */
    fun restartAlphabeticMap() {
        lettersProducts.clear()
    }

    fun updateBlockCapture(block:Boolean) {
        blockCapture = block
        // Every row is rebound, because the block flag affects all visible holders.
        notifyDataSetChanged()
    }

    fun addPhoto(
        photoPath: String,
        isMetric:Boolean,
        position: Int,
        factCaptureHolder: FactElementReport.FactCaptureHolder,
        factElementReportDetail: FactElementReportDetail?){
        // A photo is stored as a capture with an empty text answer.
        saveCapture(position, factCaptureHolder, "", isMetric, photoPath = photoPath, factElementReportDetail = factElementReportDetail)
    }

    /**
     * Maps an answer order of 1 to 5 to a satisfaction label; anything else returns -1, which is
     * not a valid resource id and must be checked before use.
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

    open fun getPositionForMove(captureDirection: CaptureViewModel.CaptureDirection): Int? {
        // Null means this adapter offers no target position; subclasses override it to support
        // moving between elements.
        return null
    }

    fun hideAnswer(holder: WithIconsVH, fDetail: FactElementReportDetail) {
    }

    /**
     * Holds the arguments of a pending capture so that it can be saved later when needSave is set.
     */
    data class SavedLastCaptureDataClass(var position: Int,
                                         var factCaptureHolder: FactElementReport.FactCaptureHolder,
                                         var textAnswer: String,
                                         var isMetric:Boolean,
                                         var detail: FactElementReportDetail?,
                                         var needSave:Boolean)

    interface OnCaptureFactListener {
        fun onCaptureFactSelectedForSingleResponse(position: Int, factCaptureHolder: FactElementReport.FactCaptureHolder, factElementReportDetail: FactElementReportDetail?)
        fun onCaptureFactSelectedForMetricResponse(position: Int, factCaptureHolder: FactElementReport.FactCaptureHolder)
        fun onCaptureFactShowGalleryPictures(position: Int, factCaptureHolder: FactElementReport.FactCaptureHolder, productElementId: Int = -1)
        fun onCaptureShowViewerPhotos(position: Int, factCaptureHolder: FactElementReport.FactCaptureHolder, factElementReportDetail: FactElementReportDetail?, productElementId: Int = -1)
        fun onCaptureShowProductDetails(factCaptureHolder: FactElementReport.FactCaptureHolder, captureProductScope: CaptureProductScope)
        fun addSubmodule(position: Int, factCaptureHolder: FactElementReport.FactCaptureHolder)
        fun onOpenCustomReport(position: Int, factCaptureHolder: FactElementReport.FactCaptureHolder)
        fun takePhoto(isMetric:Boolean, position: Int, factCaptureHolder: FactElementReport.FactCaptureHolder, factElementReportDetail: FactElementReportDetail?)
        fun processCameraXResult(photoPath: String)
        fun onSubmoduleSelected(submodule: FactElementReport.FactCaptureHolder)
        fun onLongClickSubmodule(position: Int, factCaptureHolder: FactElementReport.FactCaptureHolder, submodule: FactElementReport.FactCaptureHolder)
        fun captureCanceled()
        /**
         * negativeFunction defaults to doing nothing, so callers only need to handle confirmation.
         */
        fun onConfirmationNa(position: Int, factCaptureHolder: FactElementReport.FactCaptureHolder, positiveFunction: () -> Unit, negativeFunction: () -> Unit = {})
    }

    interface OnScannerCaptureListener {
        fun onScannerCapture(code:String)
    }
}
