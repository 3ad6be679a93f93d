package com.rennetec.iii.ui.visits.capture

import android.os.Handler
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennetec.iii.R
import com.rennetec.iii.db.model.FactElementReport.FactCaptureHolder
import com.rennetec.iii.enums.CaptureDataType
import com.rennetec.iii.enums.ProductOption
import com.rennetec.iii.ui.search.SearchDialogFragment
import com.rennetec.iii.utilities.ReproductorDeSonido

class CaptureProductFragment : CaptureAbstractFragment(),
        CaptureProductsAdapter.listenerProductsAdapter,
        SearchDialogFragment.AddSearchDialog, BarcodeHandler.BarcodeHandlerListener,
        CaptureAbstractFragment.ChangeCaptureDirectionListener {

    private var captureActionsAdapter: CaptureActionsAdapter? = null
    private var captureProductsAdapter: CaptureProductsAdapter? = null

    private var isMultimetricView = false

    private var filterMenu: MenuItem? = null

    private var bottomListIsProductView = false

    /**
     * Only the first fact of currentList decides how a scanned barcode is handled, so the list is
     * treated as holding one capture element type.
     */
    private fun findBarcode(barcode: String) {
        if (currentList.size > 0) {
            val fact = currentList[0]
            val factCapture = fact as FactCaptureHolder
            val captureDataType = factCapture.captureElementWithData.captureElement.captureDataTypeId
            if (captureDataType == CaptureDataType.AVAILABILITY.index ||
                captureDataType == CaptureDataType.FRONTS_INTEGER.index) {
                // Stays -1 in the multimetric view or when the element is not product based, so
                // those cases always fall through to the not-found message.
                var position = -1
                if (!isMultimetricView && factCapture.captureElementWithData.captureElement
                        .productOptionId == ProductOption.PRODUCT.index
                ) {
                    position = captureProductsAdapter!!.searchBarcodeIndex(barcode)
                }

                Log.i("STOIII_CAPTURE", position.toString())

                if (position != -1) {
                    (view?.findViewById<RecyclerView>(R.id.rvListElement)?.layoutManager as LinearLayoutManager)
                        .scrollToPositionWithOffset(position, 0)
                    // The view holder for the found row only exists after the scroll has been laid
                    // out, so both clicks run 750 ms later. If the row is still not bound by then,
                    // the safe calls make both clicks do nothing.
                    val handler = Handler()
                    if (captureDataType == CaptureDataType.AVAILABILITY.index) {
                        // Open the found element and answer "yes" once the list has scrolled to it
                        handler.postDelayed({
                            view?.findViewById<RecyclerView>(R.id.rvListElement)
                                ?.findViewHolderForAdapterPosition(position)
                                ?.itemView
                                ?.findViewById<CardView>(R.id.cardElement)
                                ?.performClick()
                            view?.findViewById<RecyclerView>(R.id.rvListElement)
                                ?.findViewHolderForAdapterPosition(position)
                                ?.itemView
                                ?.findViewById<TextView>(R.id.yesAnswer)
                                ?.performClick()
                        }, 750)
                    } else {
                        val captureProductScopeWithDetails =
                            factCapture.cpsWithDetails.get(position)
                        // Fronts count up by one on each scan. For example, a stored numberAnswer
                        // of 3.0 is saved as "4".
                        val detail = captureProductScopeWithDetails.list.firstOrNull()
                        val expectedNumberAnswer = detail?.numberAnswer?.plus(1.0)
                        val value = expectedNumberAnswer!!.toInt()
                        captureProductsAdapter?.saveCapture(
                            position,
                            factCapture,
                            value.toString(),
                            true,
                            detail = detail
                        )
                    }
                } else {
                    // The not-found toast and the error sound also cover scans skipped because
                    // position was never searched.
                    val nfMessage = requireContext().resources.getString(R.string.fer_not_found) + " $barcode"
                    Toast.makeText(requireContext(), nfMessage, Toast.LENGTH_LONG).show()
                    ReproductorDeSonido.reproducirSonidoError(requireContext())
                }
            }
        }
    }

    private fun enableScannerOption(factCapture: FactCaptureHolder) {
        val captureElement = factCapture.captureElementWithData.captureElement
        // The scanner is offered only for product-based elements that capture availability or
        // integer fronts. These are the same types findBarcode acts on.
        val enableScanner = captureElement.productOptionId == ProductOption.PRODUCT.index &&
                (captureElement.captureDataTypeId == CaptureDataType.AVAILABILITY.index ||
                        captureElement.captureDataTypeId == CaptureDataType.FRONTS_INTEGER.index)

        viewModel.isAvailableOrFront().value = enableScanner
    }

    private fun onClickScannerOption() {
        // Flips the external scanner flag on each call. The LiveData must already hold a value.
        val isUsingExtScanner = viewModel.isUsingExtScanner().value!!
        viewModel.isUsingExtScanner().value = !isUsingExtScanner
    }

    override fun onChangeCaptureDirection(changeDirectionHolder: CaptureAbstractFragment.ChangeDirectionHolder) {
        val direction = changeDirectionHolder.direction
        val onProductFragment = changeDirectionHolder.isOnProductFragment
        val forNa = changeDirectionHolder.forNa

        val moduleReportIndex = changeDirectionHolder.moduleReportIndex

        // The actions adapter takes precedence over the products adapter. Nothing moves when
        // neither adapter exists or when the move is not for the product fragment.
        if (onProductFragment) {
            if (captureActionsAdapter != null) {
                val moveTo = captureActionsAdapter!!.getPositionForMove(direction)
                changeCaptureDirection(moveTo, view?.findViewById<RecyclerView>(R.id.rvListElement)!!, direction, forNa, moduleReportIndex)
            } else {
                if (captureProductsAdapter != null) {
                    val moveTo = captureProductsAdapter!!.getPositionForMove(direction)
                    changeCaptureDirection(moveTo, view?.findViewById<RecyclerView>(R.id.rvListElement)!!, direction, forNa, moduleReportIndex)
                }
            }
        }
    }

    private fun configFilterVisibility(visibility: Boolean = true) {
        // In the multimetric view, the filter stays hidden while the bottom list shows products,
        // whatever visibility is passed.
        if(isMultimetricView) {
            if(bottomListIsProductView) {
                filterMenu?.setVisible(false)
            } else {
                filterMenu?.setVisible(visibility)
            }
        } else {
            filterMenu?.setVisible(visibility)
        }
    }

    override fun onCaptureFactSelectedForMetricResponse(
        position: Int,
        factCaptureHolder: FactCaptureHolder,
    ) {

    }

    /**
     * Shows the "more products" hint while rows remain below the screen. The hint fades to half
     * opacity when scrolling down and turns fully opaque when scrolling up. firstVisibleInListView
     * starts at -1 to mark that no scroll has happened yet.
     */
    inner class NotificationMoreProductScrollListener(
        private var firstVisibleInListView: Int, private val lmv: LinearLayoutManager
    ) : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            val listIsIdle = newState == RecyclerView.SCROLL_STATE_IDLE

            val lastVisibleInList = lmv.findLastCompletelyVisibleItemPosition()
            // This is the index of the last row, not the row count. For 10 items it is 9, and it
            // falls to 0 when there is no adapter.
            val itemsInList = this@CaptureProductFragment.view?.findViewById<RecyclerView>(R.id.rvListElement)
                ?.adapter?.itemCount?.minus(1) ?: 0

            // The hint appears only once scrolling stops with the last row not fully visible. It
            // hides whenever the last row is fully visible, even mid-scroll.
            if (listIsIdle && lastVisibleInList < itemsInList) {
                this@CaptureProductFragment.view?.findViewById<LinearLayout>(R.id.layoutMoreProduct)
                    ?.visibility = View.VISIBLE
                this@CaptureProductFragment.view?.findViewById<LinearLayout>(R.id.layoutMoreProduct)
                    ?.alpha = 1.0f
            } else if (lastVisibleInList >= itemsInList) {
                this@CaptureProductFragment.view?.findViewById<LinearLayout>(R.id.layoutMoreProduct)
                    ?.visibility = View.GONE
            }
        }

        override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(view, dx, dy)

            if (this@CaptureProductFragment.view?.findViewById<RecyclerView>(R.id.rvListElement) != null) {
                val listCanScrollDown = this@CaptureProductFragment.view
                    ?.findViewById<RecyclerView>(R.id.rvListElement)!!.canScrollVertically(1)
                val firstVisibleInList = lmv.findFirstVisibleItemPosition()

                // On the first scroll there is no previous position to compare with, so visibility
                // depends only on whether the list can still scroll down.
                if (firstVisibleInListView == -1) {
                    this@CaptureProductFragment.view?.findViewById<LinearLayout>(R.id.layoutMoreProduct)!!
                        .visibility = if (listCanScrollDown) View.VISIBLE else View.GONE
                } else if (firstVisibleInList > firstVisibleInListView) {
                    this@CaptureProductFragment.view?.findViewById<LinearLayout>(R.id.layoutMoreProduct)!!
                        .alpha = 0.5f
                } else if (firstVisibleInList < firstVisibleInListView) {
                    this@CaptureProductFragment.view?.findViewById<LinearLayout>(R.id.layoutMoreProduct)!!
                        .alpha = 1.0f
                    this@CaptureProductFragment.view?.findViewById<LinearLayout>(R.id.layoutMoreProduct)!!
                        .visibility = View.VISIBLE
                }

                // Kept for the next callback, so direction is judged from the change in the first
                // visible row.
                firstVisibleInListView = firstVisibleInList
            }
        }
    }
}
