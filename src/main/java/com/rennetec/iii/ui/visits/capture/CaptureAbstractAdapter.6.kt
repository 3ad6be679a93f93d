package com.rennetec.iii.ui.visits.capture

import android.content.Context
import android.view.View
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.rennetec.iii.BaseActivity
import com.rennetec.iii.BaseFragment
import com.rennetec.iii.R
import com.rennetec.iii.db.model.CaptureProductScope
import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.db.model.FactElementReportDetail
import com.rennetec.iii.enums.CaptureDataType
import com.rennetec.iii.enums.CaptureMandatoryType
import com.rennetec.iii.enums.CaptureModuleType
import com.rennetec.iii.enums.ProductOption
import com.rennetec.iii.ui.WithIconsVH
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlert
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.iii.utilities.Utilities
import com.rennetec.iii.utilities.hideKeyBoard
import java.util.Locale
import kotlin.jvm.internal.Ref

open class CaptureAbstractAdapter(val context: Context,
                             baseFragment: BaseFragment,
                             currentList: ArrayList<FactElementReport.FactCaptureHolder>,
                             parentList: ArrayList<FactElementReport.FactCaptureHolder>,
                             captureViewModel: CaptureViewModel,
                             onCaptureFactListener: OnCaptureFactListener,
                             moduleSectionId: Int,
                             captureModuleTypeId: Int,
                             visitUUID: String)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    interface OnCaptureFactListener {
        fun onQueryTextSubmit(query: String?)
        fun onQueryTextChange(newText: String?)
        fun onCaptureUpdateStatus(status: UpdateCaptureData)
        fun onCaptureRequestFocus(captureHolder: FactElementReport.FactCaptureHolder, oldPosition: Int)
        fun onConfirmationNa(position: Int, factCaptureHolder: FactElementReport.FactCaptureHolder, applyNa: () -> Unit, onCancel: () -> Unit = {})

        //Verify if in order to finish capture the relation must be calculated
        fun verifyIfRelationMustBeCalculated(holder: FactElementReport.FactCaptureHolder)
        fun onCaptureShowProductDetails(factCaptureHolder: FactElementReport.FactCaptureHolder, product: CaptureProductScope)
        fun onGotoComment(factCaptureHolder: FactElementReport.FactCaptureHolder)
        fun onGotoMatchingProduct(convertedNfc: UNfcParser.ConvertedNfc, captureFactCapture: FactElementReport.FactCaptureHolder, position: Int)
        fun onRebateSelectionClick(productId: Int, captureFactCapture: FactElementReport.FactCaptureHolder)
        fun onGotoMatchingElement(captureFactCapture: FactElementReport.FactCaptureHolder)
        fun onGotoIRFeature(detail: FactElementReportDetail, factCaptureHolder: FactElementReport.FactCaptureHolder)
        fun takePhoto(isMetric: Boolean, position: Int, factCaptureHolder: FactElementReport.FactCaptureHolder, factElementReportDetail: FactElementReportDetail?)
        fun hideKeyboardCapture()
    }

    private val activity = context as BaseActivity
    val baseFragment = baseFragment

    private val currentList: ArrayList<FactElementReport.FactCaptureHolder> = currentList
    private val parentList: ArrayList<FactElementReport.FactCaptureHolder> = parentList
    private var currentPosition = 0

    val captureViewModel = captureViewModel
    val onCaptureFactListener: OnCaptureFactListener = onCaptureFactListener

    private val moduleSectionId = moduleSectionId
    val captureModuleTypeId = captureModuleTypeId
    private val visitUUID = visitUUID
    private val lettersProducts = HashMap<String, Int>()

    // Used to save the current text for the last position
    private var savedLastCapture: SavedLastCaptureDataClass? = null

    fun showAttachment(holder: WithIconsVH, captureFactCapture: FactElementReport.FactCaptureHolder) {
        val attachment = captureFactCapture.captureElementWithData.attachment
        // The icon depends on attachmentId only; a click with no loaded attachment still posts,
        // with a null id, so the observer receives the holder either way.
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
        // A detail already marked not-applicable (1) makes this tap a toggle back: the row is set
        // applicable again and saved with an empty value and isNotApplicable false.
        if (detail != null && detail.isNotApplicable() == 1) {
            currentPosition = position
            holder.setApplicable(true)
            saveCapture(position, factCaptureHolder, "", isMetric, isNotApplicable = false, detail = detail)
        } else {
            // Elements with submodules need the listener's confirmation before NA is applied; the
            // save runs only inside the applyNa callback, and cancelling leaves everything
            // unchanged.
            if (factCaptureHolder.submodules.size > 0) {
                onCaptureFactListener.onConfirmationNa(position, factCaptureHolder, {
                    setCurrentPosition(position)
                    saveCapture(position, factCaptureHolder, "", isMetric, isNotApplicable = true, detail = detail)
                })
            } else {
                // Without submodules NA is applied at once and capture advances to the next
                // element; currentPosition is set first so the save and the move refer to this
                // row.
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

        holder.naAnswer.setOnClickListener {
            // Any text pending on the previously edited row is saved before this row changes, so
            // switching rows does not lose the typed value.
            trySaveValueOnLastPosition(savedLastCapture, true)
            // Focus moves to the card before the keyboard is hidden so no input field keeps focus
            // while the NA state changes.
            holder.cardElement.requestFocus()
            hideKeyBoard(holder.cardElement)
            if (factCaptureHolder.captureElementWithData.captureElement.captureDataTypeId == CaptureDataType.IMAGE_RECOGNITION.index
                && !((detail == null || !detail.isIRInProgress()) && (detail == null || !detail.isIRFinish()))) {
                val alert = SimpleAlert(Utilities().getTextFromContext(context, R.string.common_information),
                    Utilities().getTextFromContext(context, R.string.na_confirmation_delete_capture),
                    R.string.commonYes, R.string.commonNo)
                alert.setSimpleAlertHandler(CaptureAbstractAdapterConfigNotApplicableActionSimpleAlertHandlerClosure1x1(this, holder, detail, isMetric, factCaptureHolder, position))
                baseFragment.showAlert(alert)
            } else {
                saveNotApplicable(holder, detail, isMetric, factCaptureHolder, position)
            }
        }

        // setApplicable(false) shows the NA state; it is driven only by the stored detail, so a
        // row without a detail always starts applicable.
        if (detail != null && detail.isNotApplicable() == 1) {
            holder.setApplicable(false)
        } else {
            holder.setApplicable(true)
        }

        holder.naAnswer.visibility = if (factCaptureHolder.captureElementWithData.captureElement.isAvailableNa() == 1) View.VISIBLE else View.INVISIBLE

        // For promotion or exhibition modules the first row, when it is a picture element, never
        // offers NA, overriding the isAvailableNa visibility set above.
        if (CaptureModuleType.promOrExhTypes().contains(factCaptureHolder.captureElementWithData.captureModule.captureModuleTypeId) && position == 0 && factCaptureHolder.captureElementWithData.captureElement.captureDataTypeId == CaptureDataType.PICTURE.index) {
            holder.naAnswer.visibility = View.GONE
        }
    }

    fun setTitle(position: Int, holder: WithIconsVH, detail: FactElementReportDetail, factCaptureHolder: FactElementReport.FactCaptureHolder, captureProductScope: CaptureProductScope?, isProductView: Boolean = false) {
        var detailId = detail.fElementReportDetailId
        val captureElement = factCaptureHolder.captureElementWithData.captureElement

        var productType = ProductOption.valueOfEnum(detail.productOptionId)
        var shortName = ""
        var upca = ""
        if (isProductView) {
            val productandUpca = detail.getTitleAnSubtitleFromProductScope()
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
        // An empty title hides the whole card, so nothing below runs for it.
        if (shortName != "") {
            val isPhotoMandatory = CaptureMandatoryType.valueOfEnum(captureElement.photoMandatoryTypeId) == CaptureMandatoryType.MANDATORY
            val isAnswerMandatory = CaptureMandatoryType.valueOfEnum(captureElement.answerMandatoryTypeId) == CaptureMandatoryType.MANDATORY
            // Rows count as mandatory when the answer is mandatory, or when the photo is mandatory
            // and the element is a picture; only the non-product view adds the "* " prefix.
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
            // lettersProducts keeps the first position seen for each letter and is never cleared
            // here, so the header shows only on that row; this assumes rows bind in list order and
            // positions stay stable.
            if (!lettersProducts.containsKey(firstLetter))
                lettersProducts.put(firstLetter, position)
            if (isProductView && lettersProducts[firstLetter] == position) {
                holder.firstLetterAlphabetic.setText(firstLetter.uppercase(Locale.getDefault()))
                holder.firstLetterAlphabetic.visibility = View.VISIBLE
            }

            // The literal "null" is treated like an empty UPC because the value can come from a
            // stringified null.
            if (upca != "" && upca != "null") {
                holder.productUpca.setText(upca)
            } else {
                // The UPC view is hidden but never made visible again here, so a recycled holder
                // that once had no UPC stays hidden.
                holder.productUpca.visibility = View.GONE
            }
        } else {
            holder.cardElement.visibility = View.GONE
        }
    }

    fun takePhoto(isMetric: Boolean, position: Int,
                  factCaptureHolder: FactElementReport.FactCaptureHolder, factElementReportDetail: FactElementReportDetail?) {
        onCaptureFactListener.takePhoto(isMetric, position,
            factCaptureHolder, factElementReportDetail)
    }

    // Click listener that shows the restrictive out-of-bound message for the limits set at click time
    private fun restrictiveOutOfBoundListener(lowerLimit: Ref.ObjectRef<String>, name: Ref.ObjectRef<String>,
                                              upperLimit: Ref.ObjectRef<String>) = View.OnClickListener {
        // An empty lower limit means only an upper bound exists and an empty upper limit means
        // only a lower one. In the templates "#" becomes the name, "$" the first limit and "%" the
        // upper limit when both exist. For example, name "Price", limits "1" and "5" fill "#
        // between $ and %" as "Price between 1 and 5".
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

    fun saveCapture(position: Int,
                    captureFactCapture: FactElementReport.FactCaptureHolder,
                    value: String,
                    isMetric: Boolean,
                    isValid: Boolean = true,
                    isDeleted: Boolean = false,
                    isNotApplicable: Boolean = false,
                    photoPath: String = "",
                    detail: FactElementReportDetail? = null,
                    isFromPrecapture: Boolean = false,
                    productOptionId: Int = -1,
                    producElementId: Int = -1,
                    onCompletion: (Boolean) -> Unit = CaptureAbstractAdapterSaveCaptureClosure) {
        FieldLog.d("STOIII_CAPTURE", "save position $position")
        // When a detail is given, its product option and product element ids replace the passed
        // defaults of -1.
        val tempValue = if (detail == null) productOptionId else detail.getProductOptionId()
        val tempProductElementId = if (detail == null) producElementId else detail.getProductElementId()
        val data = captureViewModel.saveCapture(moduleSectionId, captureModuleTypeId,
            position, captureFactCapture,
            value, isMetric,
            isValid, isDeleted,
            isNotApplicable, photoPath,
            detail = detail, finaleList = currentList, parentList = parentList,
            productOptionId = tempValue, newPrFacingId = tempProductElementId, uuid = visitUUID, isFromPrecapture = isFromPrecapture,
            regularSave = baseFragment?.view != null)
        // The result is observed only while the fragment has a view; without one neither
        // notifyItemChanged nor onCompletion runs.
        if (baseFragment?.view != null) {
            data.observe(baseFragment.viewLifecycleOwner
            ) { t ->
                if (t) {
                    // Only a successful save rebinds the row, while onCompletion gets the result
                    // either way.
                    notifyItemChanged(position)
                }
                onCompletion(t)
            }
        }
    }

    /**
     * Holds the row position, view holder, element and pending data, so trySaveValueOnLastPosition
     * can store unsaved input when another row is used.
     */
    class SavedLastCaptureDataClass(public val position: Int, public val holder: RecyclerView.ViewHolder, public val oldHolder: FactElementReport.FactCaptureHolder, public val data: CaptureDataClass) {}
}
