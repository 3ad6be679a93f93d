/*
 * Shows the products of one capture element as RecyclerView rows, each with its own answer widget.
 * Every method reads the single mutable factCaptureHolder. Its captureElementWithData fixes the
 * answer type shared by all rows, and cpsWithDetails supplies one entry per row. getItemViewType
 * maps that answer type to a layout, onCreateViewHolder inflates it, and onBindViewHolder
 * configures the row through helpers inherited from CaptureAbstractAdapter. A row whose
 * productElementId is -1 becomes a "find missing product" card that calls the listener's search
 * when online. updateDataset and updateFactCaptureHolder swap the holder and must be used so the
 * views are refreshed.
 */
package com.rennetec.iii.ui.visits.capture

import android.content.Context
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.rennetec.iii.BaseActivity
import com.rennetec.iii.BaseFragment
import com.rennetec.iii.R
import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.db.model.FactElementReportDetail
import com.rennetec.iii.db.model.FactModuleReport
import com.rennetec.iii.db.model.product.DProduct
import com.rennetec.iii.enums.CaptureDataType
import com.rennetec.iii.enums.CaptureMandatoryType
import com.rennetec.iii.enums.ProductOption
import com.rennetec.iii.ui.FindMissingProductVH
import com.rennetec.iii.ui.InputVH
import com.rennetec.iii.ui.PhotoVH
import com.rennetec.iii.ui.UnclickableVH
import com.rennetec.iii.ui.WithIconsVH
import com.rennetec.iii.ui.YesNoVH
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlert
import com.rennetec.iii.ui.visits.capture.customUI.MyCustomEditTextListener
import com.rennetec.iii.utilities.Utilities
import com.rennetec.iii.utilities.findWithPhoto

/**
 * Almost every constructor argument goes straight to CaptureAbstractAdapter; only the listener and
 * the initial factCaptureHolder are kept here.
 */
class CaptureProductsAdapter(
    recycler: RecyclerView,
    currentFactCaptureAndTheirElements: ArrayList<FactElementReport.FactCaptureHolder>,
    parentFactCaptureAndTheirElements: ArrayList<FactElementReport.FactCaptureHolder>,
    context: Context,
    activity: BaseActivity,
    baseFragment: BaseFragment,
    captureViewModel: CaptureViewModel,
    factCaptureHolder: FactElementReport.FactCaptureHolder,
    factModuleReport: FactModuleReport,
    onCaptureFactListener: CaptureAbstractAdapter.OnCaptureFactListener,
    moduleSectionId: Int,
    captureModuleTypeId: Int,
    blockCapture: Boolean,
    private val listener: listenerProductsAdapter,
    visitUUID: String,
) :
    CaptureAbstractAdapter(recycler, currentFactCaptureAndTheirElements, parentFactCaptureAndTheirElements, context, activity, baseFragment,
        captureViewModel, factModuleReport, onCaptureFactListener,  moduleSectionId, captureModuleTypeId, blockCapture, visitUUID) {

    /**
     * Shared by every method. Because there is one holder, all non-sentinel rows share the same
     * captureElement and therefore the same view type.
     */
    var factCaptureHolder: FactElementReport.FactCaptureHolder = factCaptureHolder

    /**
     * Replaces the holder and redraws every row. restartAlphabeticMap runs before
     * notifyDataSetChanged so that the rebinding it triggers sees the restarted map.
     */
    fun updateDataset(factCaptureHolder: FactElementReport.FactCaptureHolder) {
        this.factCaptureHolder = factCaptureHolder
        restartAlphabeticMap()
        notifyDataSetChanged()
    }

    /**
     * Accepts only the five constants getItemViewType can return. Any other value throws instead
     * of producing a blank row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when {
            viewType == TYPE_YES_NO -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.capture_element_item_list_yes_no, parent, false)
                YesNoVH(view, activity)
            }
            viewType == TYPE_INPUT -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.capture_element_item_list_text_input, parent, false)
                // Each InputVH gets its own MyCustomEditTextListener instance, so recycled input
                // rows never share one.
                val etListener = MyCustomEditTextListener()
                InputVH(view, context, etListener)
            }
            viewType == TYPE_UNCLICKABLE -> {
                // Unclickable rows reuse the text-input layout; only the holder class differs.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.capture_element_item_list_text_input, parent, false)
                UnclickableVH(view, activity)
            }
            viewType == TYPE_FIND_MISSING_PRODUCT -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.missing_product_layout, parent, false)
                FindMissingProductVH(view)
            }
            viewType == TYPE_PHOTO -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.capture_element_item_list_photo, parent, false)
                PhotoVH(view, activity)
            }
            else -> throw RuntimeException("there is no type that matches the type $viewType + make sure your using types correctly")
        }
    }

    /**
     * Only the missing-product sentinel varies from row to row; every other row gets the type of
     * the shared capture element. For example, PICTURE gives TYPE_PHOTO, and any id not listed in
     * the two groups falls to TYPE_INPUT.
     */
    override fun getItemViewType(position: Int): Int {
        val captureElementWithData = factCaptureHolder.captureElementWithData
        val captureElement = captureElementWithData.captureElement
        val productObject = factCaptureHolder.cpsWithDetails[position]
        // The sentinel is checked before the answer type, so it wins whatever the element's data
        // type is.
        if(productObject.cps.productElementId==-1) return TYPE_FIND_MISSING_PRODUCT
        val answerType = captureElement.captureDataTypeId
        return when {
            (answerType == CaptureDataType.YES_NO_TRUE_FALSE.index ||
                    answerType == CaptureDataType.PRICES_COMMUNICATION.index||
                    answerType == CaptureDataType.CATALOGING.index||
                    answerType == CaptureDataType.AVAILABILITY.index ||
                    answerType == CaptureDataType.OUT_OF_STOCK.index) -> TYPE_YES_NO
            (answerType == CaptureDataType.LIST_UNIQUE_ANSWER.index ||
                    answerType == CaptureDataType.LIST_MULTIPLE_ANSWER.index ||
                    answerType == CaptureDataType.DATE.index ||
                    answerType == CaptureDataType.TEXT.index ||
                    answerType == CaptureDataType.DONE.index ||
                    answerType == CaptureDataType.EXPIRATION_DATE.index ||
                    answerType == CaptureDataType.IMAGE_RECOGNITION.index ||
                    answerType == CaptureDataType.QRCODE.index ||
                    answerType == CaptureDataType.BARCODE.index
                    ) -> TYPE_UNCLICKABLE
            answerType == CaptureDataType.PICTURE.index -> TYPE_PHOTO
            else -> TYPE_INPUT
        }
    }

    override fun getItemCount(): Int {
        return factCaptureHolder.cpsWithDetails.size
    }

    /**
     * Returns the neighbouring row index, or null at either edge. For example, with itemCount 5
     * and currentPosition 4, Next gives null and Before gives 3; at currentPosition 0, Before
     * gives null.
     */
    override fun getPositionForMove(captureDirection: CaptureViewModel.CaptureDirection): Int? {
        if(currentPosition == 0 && captureDirection == CaptureViewModel.CaptureDirection.Before) return null // Do nothing
        if(captureDirection == CaptureViewModel.CaptureDirection.Next && currentPosition + 1 == itemCount) return null // Do nothing
        return if (captureDirection == CaptureViewModel.CaptureDirection.Next) currentPosition + 1 else currentPosition - 1
    }

    /**
     * The holder's class must match the type getItemViewType returned for this same position,
     * because the casts below rely on it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val productObject = factCaptureHolder.cpsWithDetails[position]
        // Only the first detail of the product is displayed. When the list is empty, a
        // non-sentinel row skips the whole else branch and is left as the recycled view last
        // showed it.
        val factDetail: FactElementReportDetail? = if (productObject.list.isNotEmpty()) productObject.list[0] else null
        if(productObject.cps.productElementId == -1){
            val findMissingProduct = holder as FindMissingProductVH
            findMissingProduct.findMissingProduct.visibility = View.VISIBLE
            // The "$" in the string resource is replaced with the lowercase singular name of the
            // row's product option.
            findMissingProduct.findMissingProductTitle.text = Utilities().getTextFromContext(activity,R.string.find_missing_product).replace("$",ProductOption.getLowerCaseStringSingular(ProductOption.valueOfEnum(productObject.cps.productOptionId),activity))
            findMissingProduct.cardFindMissingProduct.setOnClickListener {
                // The search runs only with a connection; otherwise a warning alert is shown and
                // nothing else happens.
                if(Utilities.hasInternetConnection(context)){
                    listener.onDoSearch()
                } else {
                    baseFragment.showAlert(SimpleAlert(Utilities().getTextFromContext(context,R.string.commonWarning2), Utilities().getTextFromContext(context,R.string.no_internet_descipcion),R.string.common_accept))
                }
            }
        }else{
            if (factDetail != null) {
                // The cast assumes every non-sentinel holder extends WithIconsVH. It also
                // smart-casts holder, so the lines below use WithIconsVH members on it directly.
                val generalHolder = holder as WithIconsVH
                generalHolder.realHolderId = factDetail.fElementReportDetailId
                generalHolder.currentElement.visibility = View.GONE
                generalHolder.cardElement.visibility = View.VISIBLE
                generalHolder.cardElement.cardElevation = 0f
                generalHolder.firstLetterAlphabetic.visibility = View.VISIBLE
                generalHolder.productUpca.visibility = View.VISIBLE
                generalHolder.photoHolder.visibility = View.GONE
                // Resetting to the placeholder drawable clears any photo left by the row this
                // recycled holder showed before.
                generalHolder.photoHolder.setImageDrawable(drawablePhotoHolder)
                if(holder is UnclickableVH){
                    val unclickableHolder = holder
                    unclickableHolder.doneImage?.visibility = View.GONE
                }
                if (holder is InputVH) {
                    val input= holder
                    // Numeric rows accept digits with a decimal point.
                    input.answerElement.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                }
                holder.attachment.visibility = View.GONE
                // The click effect is added only when finalValue is not 1 and capture is not
                // blocked.
                if (factDetail.finalValue != 1 && !blockCapture)
                    holder.addEffectOnClickButton()
                holder.cardElement.isClickable = false
                holder.relative.setPadding(0, 0, 0, 0)
                // Without a FactElementReport, only the visual resets above are applied.
                val fact: FactElementReport? = factCaptureHolder.factElementReport
                if (fact != null) {
                    val captureElementWithData = factCaptureHolder.captureElementWithData
                    val captureElement = captureElementWithData.captureElement
                    val captureDataType = CaptureDataType.valueOfEnum(captureElement.captureDataTypeId)
                    setTitle(position, holder, factDetail, factCaptureHolder,productObject.cps, true)

                    showAttachment(holder, factCaptureHolder)
                    configNotApplicableAction(holder, factDetail, true, factCaptureHolder, position)
                    showAnswerText(factDetail, factCaptureHolder, holder, position, true)
                    setMenuPopup(holder, factCaptureHolder, position, true, factDetail)
                    showValidationPrecapture(factDetail, holder, factCaptureHolder, position, true)

                    // INVISIBLE rather than GONE keeps the space for the not-applicable control
                    // even when N/A is unavailable.
                    holder.naAnswer.visibility = if (factCaptureHolder.captureElementWithData.captureElement.isAvailableNa == 1) View.VISIBLE else View.INVISIBLE
                    if (holder is YesNoVH) {
                        showYesNoAnswer(true, factDetail, position, holder, factCaptureHolder, false)
                    } else if (holder is InputVH) {
                        holder.positionHelper = position
                        showEditTextField(true, factDetail, factCaptureHolder, holder, position)
                    } else if (holder is UnclickableVH) {
                        showClickableTextView(true, factDetail, factCaptureHolder, holder, position)
                    } else if (holder is PhotoVH) {
                        holder.cameraCapture.visibility = View.GONE
                        // When multiplePhotos is not 1, the "(S)" marker is removed from the
                        // take-picture text.
                        if(captureElement.multiplePhotos != 1) {
                            holder.takePictureText!!.text =
                                Utilities().getTextFromContext(activity, R.string.capture_element_take_picture)
                                    .replace("(S)", "")
                        }
                        // callOnClick invokes cameraCapture's click listener even though the view
                        // was just hidden, so the visible takePicture control reuses the camera
                        // action.
                        holder.takePicture.setOnClickListener {
                            holder.cameraCapture.callOnClick()
                        }
                    }
                            setStatusAndLegend(factDetail, factCaptureHolder, generalHolder, false, true, false)
                    // The photo icon appears unless photos are NOT_REQUIRED; otherwise the camera
                    // button and its divider are removed.
                    if (captureElement.photoMandatoryTypeId != CaptureMandatoryType.NOT_REQUIRED.index) {
                        showPhotoIcon(true, findWithPhoto(productObject), position, holder, factCaptureHolder)
                    } else {
                        holder.cameraCapture.visibility = View.GONE
                        holder.dividerPhoto.visibility = View.GONE
                    }
                    hideAnswer(holder, factDetail)
                    avoidEditionOrNot(holder, fact, factDetail)
                    // The hub objective detail comes from the detail's captureProductScope and may
                    // be null; it is passed on as is.
                    if (captureElementWithData.captureElement.hasHubObjective) {
                        val objective= factDetail.captureProductScope
                        val customObjective=objective?.hubObjectiveDetail
                        showCustomObjectiveInfo(captureElement,customObjective,holder)
                    }
                }
            }
        }
    }

    /**
     * Swaps the holder but redraws only the given row. Other rows keep their old binding until
     * something rebinds them.
     */
    fun updateFactCaptureHolder(position: Int,factCaptureHolder:FactElementReport.FactCaptureHolder){
        this.factCaptureHolder = factCaptureHolder
        notifyItemChanged(position)
    }

    /**
     * Returns the index of the first product whose upca equals the barcode, or -1. Each row's
     * first detail must exist and its scope must be a DProduct, or this throws; the
     * missing-product row is skipped.
     */
    fun searchBarcodeIndex(barcode:String):Int{
        // The returned index counts the skipped sentinel row, so it is an adapter position. For
        // example, with rows [missing, A, B] where B's upca matches, the result is 2.
        factCaptureHolder.cpsWithDetails.forEachIndexed { i, item ->
            if (item.cps.productElementId == -1) return@forEachIndexed
            val factDetail: FactElementReportDetail = item.list[0]
            val captureProductScope=factDetail.captureProductScope as DProduct
            if(captureProductScope.upca ==barcode) return i
        }
        return -1
    }

    /**
     * The missing-product card calls onDoSearch only when a connection is available.
     */
    interface listenerProductsAdapter {
        fun onListResult(isEmpty: Boolean)
        fun onDoSearch()
    }


}
