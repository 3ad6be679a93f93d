/*
 * Runnable that scrolls the fragment's list to a given row and then acts on that row. When isForNA
 * is set, it focuses the row's observation field and asks for the keyboard. Otherwise, it clicks
 * the row's card to open it, but only while the fragment is still on the module report index the
 * runnable was built with. Any exception thrown in either path is caught and dropped, so a failed
 * scroll or lookup ends the run quietly.
 */
package com.rennetec.iii.ui.visits.capture

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennetec.iii.R
import com.rennetec.iii.enums.CaptureDataType
import com.rennetec.iii.enums.ProductOption
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.iii.utilities.requestKeyBoard

class CaptureAbstractFragmentClosure(
    private val isForNA: Boolean,
    private val position: Int?,
    private val recyclerView: RecyclerView?,
    private val moduleReportIndex: Int,
    private val fragment: CaptureAbstractFragment
) : Runnable {

    override fun run() {
        try {
            var viewHolder: RecyclerView.ViewHolder? = null
            if (isForNA) {
                // With a null position, the NA path does nothing at all.
                if (position != null) {
                    (recyclerView!!.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                        position,
                        0
                    )
                    // This lookup returns null when the row is not laid out yet; the null-safe
                    // calls below then skip the focus and keyboard steps.
                    viewHolder = recyclerView.findViewHolderForAdapterPosition(position)

                    val editTextObservation = viewHolder?.itemView?.findViewById<AnswerField>(
                        R.id.captureElement_tbObservation
                    )
                    editTextObservation?.requestFocus()

                    // The keyboard is requested only when both the row and its observation field
                    // were found.
                    if (viewHolder != null && editTextObservation != null) {
                        requestKeyBoard(editTextObservation)
                    }
                }
            } else {
                FieldLog.d(
                    "STOIII_CAPTURE",
                    "Position for move index = ${moduleReportIndex} - ${fragment.moduleReportIndex}"
                )
                // Both values are compared at run time, not when the runnable was built; for
                // example, built with 2 while the fragment has moved to 3, it only logs and does
                // not move.
                if (position != null && moduleReportIndex == fragment.moduleReportIndex) {

                    FieldLog.d(
                        "STOIII_CAPTURE",
                        "Position for move ${position}"
                    )
                    (recyclerView?.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                        position,
                        0
                    )

                    FieldLog.d(
                        "STOIII_CAPTURE",
                        "Position for move for productOptionId = ${fragment.productOptionId}"
                    )

                    val cardElement: CardView?

                    if (!ProductOption.isIRProductOption(ProductOption.valueOfEnum(fragment.productOptionId))) {
                        // With a single-item list, that item is used whatever the position:
                        // position 4 with size 1 picks item 0. Otherwise the position indexes the
                        // list directly.
                        val currentItem =
                            if (fragment.currentList.size == 1) fragment.currentList.first()
                            else fragment.currentList[position]
                        // Rows whose capture data type is DONE are left unclicked.
                        if (currentItem.factElementReport.captureDataTypeId != CaptureDataType.DONE.index) {

                            viewHolder = recyclerView!!.findViewHolderForAdapterPosition(position)
                            cardElement = viewHolder?.itemView?.findViewById(
                                R.id.cardElement
                            )

                            // performClick runs the card's click listener as if the user had
                            // tapped it.
                            cardElement?.performClick()
                        }
                    }
                } else {
                    FieldLog.d(
                        "STOIII_CAPTURE",
                        "No se puede mover "
                    )
                }
            }
        } catch (ex: Exception) {
        }
    }
}
