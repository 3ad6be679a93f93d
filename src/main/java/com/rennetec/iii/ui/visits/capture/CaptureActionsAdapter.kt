/*
 * Renders a list of FactCaptureHolder rows for a capture screen, choosing a row layout from each
 * fact's data type and binding its label, mandatory mark, progress and answer widgets. The
 * adapter's own listOfFacts is the data source for every position, separate from the current and
 * parent lists handed to the base class. Most widget setup goes through base-class helpers, each
 * fed the detail that getDetailForWork picks using the product option and element currently
 * selected in the view model. The base-class currentPosition marks the highlighted row and is also
 * the starting point for getPositionForMove. Callers replace single rows through updateDataset,
 * updateItem or updateFactCaptureHolder, and swap the whole list through updateAllDataSet.
 */
package com.rennetec.iii.ui.visits.capture

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennetec.iii.BaseActivity
import com.rennetec.iii.BaseFragment
import com.rennetec.iii.R
import com.rennetec.iii.db.model.FactElementReport.FactCaptureHolder
import com.rennetec.iii.db.model.FactElementReportDetail
import com.rennetec.iii.db.model.FactModuleReport
import com.rennetec.iii.enums.CaptureDataType
import com.rennetec.iii.enums.CaptureMandatoryType
import com.rennetec.iii.enums.CaptureModuleType
import com.rennetec.iii.ui.CaptureGenericHolder
import com.rennetec.iii.ui.InputVH
import com.rennetec.iii.ui.OtherVH
import com.rennetec.iii.ui.PhotoVH
import com.rennetec.iii.ui.ProductsVH
import com.rennetec.iii.ui.UnclickableVH
import com.rennetec.iii.ui.WithIconsVH
import com.rennetec.iii.ui.YesNoVH
import com.rennetec.iii.ui.visits.capture.customUI.MyCustomEditTextListener
import com.rennetec.iii.utilities.Utilities

class CaptureActionsAdapter(
        recyclerView: RecyclerView, currentList: ArrayList<FactCaptureHolder>, parentList: ArrayList<FactCaptureHolder>?,
        context: Context, activity: BaseActivity, fragment: BaseFragment, captureViewModel: CaptureViewModel,
        var listOfFacts: ArrayList<FactCaptureHolder>, factModuleReport: FactModuleReport,
        onCaptureFactListener: CaptureAbstractAdapter.OnCaptureFactListener, moduleSectionId: Int, capturModuleTypeId: Int,
        val isForMultimetric: Boolean = false, mainBlockCapture: Boolean, visitUUID: String
) : CaptureAbstractAdapter(recyclerView, currentList, parentList, context, activity, fragment, captureViewModel, factModuleReport, onCaptureFactListener, moduleSectionId, capturModuleTypeId, mainBlockCapture, visitUUID) {

    /**
     * Returns the live list reference, so a caller that changes it directly must also notify the
     * adapter itself.
     */
    fun getCurrentDataSet(): ArrayList<FactCaptureHolder> {
        return listOfFacts
    }

    /**
     * Replaces by position only; an out-of-range position is silently ignored and nothing checks
     * that the new holder belongs at that slot.
     */
    fun updateDataset(position: Int, factCaptureHolder: FactCaptureHolder) {
        if(Utilities.isValidIndex(listOfFacts.size, position)) {
            listOfFacts[position] = factCaptureHolder
            notifyItemChanged(position)
        }
    }

    fun updateItem(factCaptureHolder: FactCaptureHolder){
        // A negative result from replaceFactInList leaves the list untouched and sends no change
        // notification.
        val index = CaptureUtils.replaceFactInList(listOfFacts,factCaptureHolder)
        if (index >= 0)
            notifyItemChanged(index)
    }

    /**
     * Outside multimetric mode the branch order matters: a group of 2 wins over every data type
     * check. The product flag is element?.productOptionId != -1, so a null element compares null
     * with -1 and counts as true.
     */
    override fun getItemViewType(position: Int): Int {
        val element = listOfFacts[position].captureElementWithData.captureElement
        val factReport = listOfFacts[position].factElementReport
        val capturaDataType = CaptureDataType.valueOfEnum(factReport.captureDataTypeId)
        val group = CaptureDataType.getGroup(capturaDataType, element?.productOptionId != -1)
        return if(!isForMultimetric) {
            when {
                group == 2 -> TYPE_PRODUCTS
                factReport.captureDataTypeId == CaptureDataType.YES_NO_TRUE_FALSE.index -> TYPE_YES_NO
                factReport.captureDataTypeId == CaptureDataType.PICTURE.index -> TYPE_PHOTO
                // INTEGER and DECIMAL become editable input rows; any other type that reached this
                // point, such as TEXT, becomes an unclickable row.
                arrayListOf(
                        CaptureDataType.INTEGER.index,
                        CaptureDataType.DECIMAL.index).contains(factReport.captureDataTypeId) -> TYPE_INPUT
                else -> TYPE_UNCLICKABLE
            }
        }else{
            // In multimetric mode the type comes from the element's own data type, not the fact
            // report's. A null element falls to the default type, and onBindViewHolder hides
            // that row.
            when(element?.captureDataTypeId){
                CaptureDataType.YES_NO_TRUE_FALSE.index,
                CaptureDataType.PRICES_COMMUNICATION.index,
                CaptureDataType.CATALOGING.index,
                CaptureDataType.AVAILABILITY.index,
                CaptureDataType.OUT_OF_STOCK.index -> TYPE_YES_NO
                CaptureDataType.LIST_UNIQUE_ANSWER.index,
                CaptureDataType.LIST_MULTIPLE_ANSWER.index,
                CaptureDataType.DATE.index,
                CaptureDataType.TEXT.index,
                CaptureDataType.DONE.index,
                CaptureDataType.EXPIRATION_DATE.index,
                CaptureDataType.IMAGE_RECOGNITION.index,
                CaptureDataType.QRCODE.index,
                CaptureDataType.BARCODE.index -> TYPE_UNCLICKABLE
                // Multimetric mode never yields TYPE_PRODUCTS. INTEGER, DECIMAL and any unlisted
                // type reach the else branch as input rows.
                CaptureDataType.PICTURE.index -> TYPE_PHOTO
                else -> TYPE_INPUT
            }
        }
    }

    /**
     * Each view type has its own layout, except TYPE_UNCLICKABLE, which reuses the text input
     * layout with UnclickableVH. An unknown type throws, so any new type constant returned by
     * getItemViewType needs a branch here too.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder
        when {
            viewType == TYPE_YES_NO -> {
                var view = LayoutInflater.from(parent.context).inflate(R.layout.capture_element_item_list_yes_no, parent, false)
                viewHolder = YesNoVH(view, context)
            }
            viewType == TYPE_INPUT -> {
                var view = LayoutInflater.from(parent.context).inflate(R.layout.capture_element_item_list_text_input, parent, false)
                // Each input holder gets its own edit listener, which stays with the holder as it
                // is recycled across positions.
                val myCustomEditTextListener = MyCustomEditTextListener()
                viewHolder = InputVH(view, context, myCustomEditTextListener)
            }
            viewType == TYPE_UNCLICKABLE -> {
                var view = LayoutInflater.from(parent.context).inflate(R.layout.capture_element_item_list_text_input, parent, false)
                viewHolder = UnclickableVH(view, context)
            }
            viewType == TYPE_PRODUCTS -> {
                var view = LayoutInflater.from(parent.context).inflate(R.layout.capture_element_item_list_products, parent, false)
                viewHolder = ProductsVH(view)
            }
            viewType == TYPE_PHOTO -> {
                var view = LayoutInflater.from(parent.context).inflate(R.layout.capture_element_item_list_photo, parent, false)
                viewHolder = PhotoVH(view, context)
            }
            else -> throw RuntimeException("there is no type that matches the type " + viewType + " + make sure your using types correctly")
        }
        return viewHolder
    }



    /**
     * Ids come from the fact report id, so two rows that share a report id also share an item id.
     */
    override fun getItemId(position: Int): Long {
        return listOfFacts[position].factElementReport.fElementReportId.toLong()
    }

    override fun getItemCount(): Int {
        // The count is also stored in the base-class totalItemCount each time RecyclerView asks
        // for it.
        totalItemCount = listOfFacts.size
        return totalItemCount
    }

    /**
     * Only computes the neighbour of currentPosition and does not move it; the returns inside the
     * if expression exit the method early. With 5 items, Next from 4 returns null and Before from
     * 0 returns null, while Before from 2 gives 1.
     */
    override fun getPositionForMove(captureDirection: CaptureViewModel.CaptureDirection):Int? {
        var newPosition = if (currentPosition == 0 && captureDirection == CaptureViewModel.CaptureDirection.Before)
            return null
        else if (captureDirection == CaptureViewModel.CaptureDirection.Next && currentPosition + 1 == itemCount)
             return null
        else if (captureDirection == CaptureViewModel.CaptureDirection.Next)
            currentPosition + 1
        else
            currentPosition - 1
        return newPosition
    }

    override fun onBindViewHolder(holderAux: RecyclerView.ViewHolder, position: Int) {
        val factCapture = listOfFacts[position]
        val element = listOfFacts[position].captureElementWithData.captureElement
        val module = listOfFacts[position].captureElementWithData.captureModule
        val factReport = listOfFacts[position].factElementReport
        // The cast requires every holder built in onCreateViewHolder to extend
        // CaptureGenericHolder.
        var holder = holderAux as CaptureGenericHolder
        // A missing detail counts as 0, so the click effect is added unless the detail's final
        // value is exactly 1 or capture is blocked.
        val detailFinalValue = getDetailForWork(listOfFacts[position])?.finalValue ?: 0
        if(detailFinalValue != 1 && !blockCapture)
            holder.addEffectOnClickButton()
        holder.firstLetterAlphabetic.visibility = View.GONE
        holder.productUpca.visibility = View.GONE
        // Only the row equal to currentPosition shows the marker, so changing the current row
        // needs both the old and the new row rebound.
        holder.currentElement.visibility = if (position == currentPosition) View.VISIBLE else View.GONE
        // The listener keeps the position from bind time, so it stays correct only until the rows
        // shift and this row is rebound.
        holder.cardElement.setOnClickListener {
            updateCurrentPosition(position)
        }

        if (element != null) {
            holder.cardElement.visibility = View.VISIBLE
            val isMandatoryPhoto = CaptureMandatoryType.valueOfEnum(element.photoMandatoryTypeId) == CaptureMandatoryType.MANDATORY
            val isMandatoryResponse = CaptureMandatoryType.valueOfEnum(element.answerMandatoryTypeId) == CaptureMandatoryType.MANDATORY
            val text = element.elementDsc
            holder.elementName.text = text

            // The asterisk appears for a mandatory answer, or for a mandatory photo only on a
            // PICTURE element; a mandatory photo on a TEXT element stays unmarked and gray.
            if (isMandatoryResponse || (isMandatoryPhoto && element.captureDataTypeId == CaptureDataType.PICTURE.index)) {
                val markedText = "* $text"
                holder.elementName.text = markedText
                context?.resources?.let{
                    val textColor = it.getColor(R.color.normalText)
                    holder.elementName.setTextColor(textColor)
                }
            } else {
                holder.elementName.text = text
                context?.resources?.let{
                    val textColor = it.getColor(R.color.gray_444444)
                    holder.elementName.setTextColor(textColor)
                }
            }

            if (holder is ProductsVH) {
                holder.goSubElements.visibility = View.VISIBLE
                holder.statusSubElement.visibility = View.GONE
                // Negative progress is shown as 0. For example, progress -1 with 8 elements reads
                // "0/8" on a MULTIMETRICS element; other product rows show precalculateOfValid
                // over the same total.
                var multimetricProgress = if (listOfFacts[position].multimetricProgress >= 0) listOfFacts[position].multimetricProgress else 0
                var totalElements = listOfFacts[position].getTotalElementsForAnswer()
                val progressText= if (element.captureDataTypeId == CaptureDataType.MULTIMETRICS.index) "$multimetricProgress/$totalElements" else listOfFacts[position].precalculateOfValid.toString() + "/" + totalElements
                holder.numberSubElements.text = progressText

                val isForMultimetric = element.captureDataTypeId == CaptureDataType.MULTIMETRICS.index
                // The tap makes this row current and then hands the fact to the listener to open
                // its per-product responses.
                Utilities.avoidDoubleClik(holder.goSubElements) {
                    updateCurrentPosition(position)
                    onCaptureFactListener.onCaptureFactSelectedForMetricResponse(position, factCapture)
                }

            } else if (holder is WithIconsVH) {
                val isOnBlock = element.elementOrder == 1 && element.ownerElementId == -1
                        && module.captureModuleTypeId != CaptureModuleType.CLASSIC.index
                        && module.captureModuleTypeId != CaptureModuleType.FOCUS_TASK.index
                        && module.captureModuleTypeId != CaptureModuleType.FOCUS_TASK_PREX.index
                        && element.captureDataTypeId == CaptureDataType.PICTURE.index
                        && element.parentElementId != -1
                // The photo icon looks up its detail with findWithPhoto set to true, while the
                // other widgets use the default lookup.
                if (element.photoMandatoryTypeId != CaptureMandatoryType.NOT_REQUIRED.index) {
                    showPhotoIcon(isForMultimetric,getDetailForWork(listOfFacts[position], true),position, holder, listOfFacts[position])
                } else
                    holder.cameraCapture.visibility = View.GONE

                configNotApplicableAction(holder, getDetailForWork(listOfFacts[position]), isForMultimetric, listOfFacts[position], position)

                showAnswerText(getDetailForWork(listOfFacts[position]), listOfFacts[position], holder, position, isForMultimetric)

                showAttachment(holder, listOfFacts[position])
                showValidationPrecapture(getDetailForWork(listOfFacts[position]), holder, listOfFacts[position], position, isForMultimetric)


                // Type-specific setup runs after the shared icon, attachment and validation
                // widgets have been configured.
                if (holder is InputVH) {

                    // The holder keeps the bound position before its edit field is set up with
                    // this row's detail.
                    holder.positionHelper = position
                    showEditTextField(isForMultimetric
                    , getDetailForWork(listOfFacts[position])
                    , listOfFacts[position]
                    , holder
                    , position)

                } else if (holder is UnclickableVH) {
                    holder.doneImage.visibility = View.GONE
                    showClickableTextView(isForMultimetric, getDetailForWork(listOfFacts[position]), listOfFacts[position], holder, position)
                } else if (holder is YesNoVH) {
                    showYesNoAnswer(isForMultimetric, getDetailForWork(listOfFacts[position]), position, holder, listOfFacts[position], true)
                } else if (holder is PhotoVH) {
                    holder.cameraCapture.visibility = View.GONE
                    // When multiplePhotos is not 1, the "(S)" marker is stripped so the label
                    // reads as a single picture.
                    if (element.multiplePhotos != 1) {
                        holder.takePictureText.text = Utilities().getTextFromContext(activity, R.string.capture_element_take_picture).replace("(S)", "")
                    }
                    // The take-picture button forwards to the camera icon's click handler, so the
                    // photo flow runs through one handler even though the icon is hidden on photo
                    // rows.
                    holder.takePicture.setOnClickListener {
                        (holderAux as WithIconsVH).cameraCapture.callOnClick()
                    }
                }


                // Stays false for holders that are not OtherVH. Otherwise it is true when
                // submodules are shown or the fact is blocked for a repeat process, and that value
                // goes into avoidEditionOrNot.
                var mayHaveModule:Boolean = false
                if(holder is OtherVH) {
                    val mustShowModule = showSubModules(listOfFacts[position], holder, position, CaptureDataType.valueOfEnum(element.captureDataTypeId))
                    mayHaveModule = mustShowModule || listOfFacts[position].blockForRepeatProcess
                }

                avoidEditionOrNot(holder, factReport, getDetailForWork(listOfFacts[position]), mayHaveModule)

                if (element.hasHubObjective)
                    showCustomObjectiveInfo(element, listOfFacts[position].hubObjectiveDetail, holder)
            }

            // The menu and the status legend are set for every row that has an element, product
            // rows included; the legend's last argument is the inverse of the multimetric flag.
            setMenuPopup(holder, listOfFacts[position], position, isForMultimetric, getDetailForWork(listOfFacts[position]))
            setStatusAndLegend(getDetailForWork(listOfFacts[position]), listOfFacts[position], holder, false, isForMultimetric, !isForMultimetric)

        } else {
            // A row without an element is kept in the list but its card is hidden.
            holder.cardElement.visibility = View.GONE
        }
    }

    /**
     * Only rows with a parent report id above 0 are indented, by 5 per level; for example level 3
     * gives 15. Root rows and invalid positions get 0.
     */
    fun getIndentation(position: Int): Int {
        var indentationSum = 0
        if (Utilities.isValidIndex(listOfFacts.size, position) && listOfFacts[position].factElementReport.fElementReportParentId > 0) {
            val factCaptureHolder = listOfFacts[position]

            indentationSum = 5 * factCaptureHolder.levelIndentation
            Log.d("STOIII_CAPTURE", "Aplicando margin == $indentationSum para $factCaptureHolder")

        }
        return indentationSum
    }

    fun updateFactCaptureHolder(position: Int, factCaptureHolder: FactCaptureHolder) {
        // The holder must already be in the list, matched by equals, but it need not sit at the
        // given position; the slot at that position is overwritten either way.
        if (listOfFacts.contains(factCaptureHolder) && Utilities.isValidIndex(listOfFacts.size, position)) {
            listOfFacts[position] = factCaptureHolder
            notifyItemChanged(position)
        }
    }


    /**
     * The new list is adopted only if at least one current item is also in it. If nothing
     * overlaps, or the current list is empty, the call has no effect. The caller's list object
     * becomes the adapter's data.
     */
    fun updateAllDataSet(captureFact: ArrayList<FactCaptureHolder>) {
        var update = false
        for (factCaptureHolder in listOfFacts) {
            if (captureFact.contains(factCaptureHolder))
                update = true
        }

        if (update) {
            listOfFacts = captureFact
            notifyDataSetChanged()
        }
    }

    /**
     * Every row is resolved with the same product option and element selected in the view model.
     * findWithPhoto is passed through to the holder's lookup, and onBindViewHolder calls this
     * several times per row, logging each time.
     */
    fun getDetailForWork(factCaptureHolder: FactCaptureHolder, findWithPhoto : Boolean = false): FactElementReportDetail? {
        val productOptionId = captureViewModel.productOptionIdSelectedForMultimetric
        val productElementId = captureViewModel.productElementIdSelectedForMultimetric

        Log.d("STOIII_CAPTURE", " isForMultimetric = $isForMultimetric " +
                " productOptionId = $productOptionId " +
                " productElementId = $productElementId " )

        return factCaptureHolder.getDetailForSpecificProductScopeOrFirstDetail(productOptionId, productElementId, findWithPhoto)
    }

}
