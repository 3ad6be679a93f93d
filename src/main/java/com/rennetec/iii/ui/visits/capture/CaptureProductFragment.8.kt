package com.rennetec.iii.ui.visits.capture

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.cardview.widget.CardView
import androidx.core.view.MenuItemCompat
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.rennetec.iii.BaseActivity
import com.rennetec.iii.R
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.FactElementReport.FactCaptureHolder
import com.rennetec.iii.db.model.FactModuleReport
import com.rennetec.iii.enums.CaptureDataType
import com.rennetec.iii.enums.SearchType
import com.rennetec.iii.ui.search.SearchDialogFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CaptureProductFragment : CaptureAbstractFragment(), CaptureProductsAdapter.listenerProductsAdapter,
    SearchDialogFragment.AddSearchDialog, BarcodeHandler.BarcodeHandlerListener,
    CaptureAbstractFragment.ChangeCaptureDirectionListener {

    private var captureProductsAdapter: CaptureProductsAdapter? = null
    private var captureActionsAdapter: CaptureActionsAdapter? = null

    private lateinit var mBottomSheetBehavior: BottomSheetBehavior<*>

    var bottomListIsProductView = false
        private set

    private lateinit var searchView: SearchView
    private var factCaptureInAdapter: FactCaptureHolder? = null
    private var parentList = arrayListOf<FactCaptureHolder>()
    private var multimetricChildrenList = arrayListOf<FactCaptureHolder>()

    private var isMultimetricView: Boolean = false
    private var checkingConditions: Boolean = false

    /**
     * Collapses the bottom sheet.
     */
    private fun initMultimetricUIClickListener() {
        mBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    fun changeViewForMultimetric(factCaptureHolder: FactCaptureHolder) {

        // This flips which list the bottom sheet shows, so each call alternates between the
        // product list and the actions list; it is toggled before setAdapter so the new state
        // drives the next branch.
        bottomListIsProductView = !bottomListIsProductView

        initMultimetricUI(factCaptureHolder)

        // The search item is collapsed and the adapter rebuilt only when the toolbar menu exists;
        // if the menu is null the flag is still toggled but the list keeps its old adapter.
        if(view?.findViewById<MaterialToolbar>(R.id.toolbar)?.menu!=null){
            val searchItem = view?.findViewById<MaterialToolbar>(R.id.toolbar)?.menu!!.findItem(R.id.action_search)

            if (bottomListIsProductView) {
                MenuItemCompat.collapseActionView(searchItem)

                setAdapter(factCaptureHolder, false, true)

            } else {
                MenuItemCompat.collapseActionView(searchItem)

                setAdapter(factCaptureHolder, true, true)

            }
        }


    }

    fun setAdapter(
        factCaptureHolder: FactCaptureHolder,
        isForProductView: Boolean,
        isMultimetric: Boolean
    ) {

        // The holder is stored before the adapter is built, so later callbacks refer to the fact
        // now on screen.
        factCaptureInAdapter = factCaptureHolder

        Log.d("STOIII_CAPTURE", "Fact in adapter " + factCaptureHolder.factElementReport.uuid)

        if (!isForProductView) {
            // Adapter for product actions.

            captureActionsAdapter = CaptureActionsAdapter(
                requireView().findViewById(R.id.rvListElement),
                currentList,
                parentList,
                requireContext(),
                requireActivity() as BaseActivity,
                this@CaptureProductFragment,
                viewModel,
                getDataSetForActionsAdapter(),
                factCaptureHolder.factModuleReport as FactModuleReport,
                this@CaptureProductFragment,
                moduleSectionId,
                captureModuleTypeId,
                isMultimetric,
                blockCapture || factCaptureHolder.factModuleReport.paidExhibitionUUID.isNotEmpty(),
                visitUUID
            )

            view?.findViewById<RecyclerView>(R.id.rvListElement)?.adapter = captureActionsAdapter
            // Only one adapter is held at a time, so updateDatasetAdapterElement reaches just the
            // one attached to the list.
            captureProductsAdapter = null

        } else {

            // Group and order the details before showing them.
            factCaptureHolder.groupDetailsAndOrder()

            // Adapter for products capture elements.
            captureProductsAdapter = CaptureProductsAdapter(
                requireView().findViewById(R.id.rvListElement),
                currentList,
                parentList,
                requireContext(),
                requireActivity() as BaseActivity,
                this@CaptureProductFragment,
                viewModel,
                factCaptureHolder,
                factCaptureHolder.factModuleReport as FactModuleReport,
                this@CaptureProductFragment,
                moduleSectionId,
                captureModuleTypeId,
                // Block data capture.
                blockCapture || (factCaptureHolder.factModuleReport.paidExhibitionUUID.isNotEmpty() && factCaptureHolder.captureElementWithData.captureElement.captureDataTypeId == CaptureDataType.AVAILABILITY.index),
                this@CaptureProductFragment,
                visitUUID
            )

            view?.findViewById<RecyclerView>(R.id.rvListElement)?.adapter = captureProductsAdapter
            captureActionsAdapter = null

        }

        // The automatic open of a single-detail element is skipped in the multimetric view.
        if (!isMultimetricView) {

            // If the condition is met the app automatically click in the item with only elements,
            // the parent view stays invisible until the click is done.
            requireView().findViewById<LinearLayout>(R.id.parentView).visibility =
                if (factCaptureHolder.cpsWithDetails.size == 1 && !blockCapture) {

                    (if (factCaptureHolder.captureElementWithData.captureElement.captureDataTypeId == CaptureDataType.TEXT.index) R.id.cardElement else null)?.let {

                        lifecycleScope.launch {

                            // The short delay lets the RecyclerView lay out row 0 before
                            // findViewByPosition(0) is called; without it the lookup can return
                            // null and the click never happens.
                            delay(10)

                            view?.findViewById<RecyclerView>(R.id.rvListElement)?.layoutManager?.findViewByPosition(0)
                                ?.findViewById<CardView>(it)?.callOnClick()

                            // The parent view is shown only after the automatic click has had time
                            // to open the element, so the list never flashes before the detail
                            // appears.
                            delay(100)

                            view?.findViewById<LinearLayout>(R.id.parentView)?.visibility =
                                View.VISIBLE
                        }

                        // The parent view stays invisible only when there is exactly one detail,
                        // capture is not blocked and the element is TEXT; every other case falls
                        // through to VISIBLE.
                        View.INVISIBLE
                    } ?: View.VISIBLE

                } else {
                    View.VISIBLE
                }

        }

        updateSubtitleProgress()
    }

    fun getDataSetForActionsAdapter(): ArrayList<FactCaptureHolder> {

        val factsList = arrayListOf<FactCaptureHolder>()

        // A positive selected product element id narrows the children to facts that contain that
        // element; zero or below keeps all children.
        if (viewModel.productElementIdSelectedForMultimetric > 0) {

            multimetricChildrenList.forEach { fact ->

                fact.cpsWithDetails.forEach { capElement ->

                    if (capElement.cps.productElementId == viewModel.productElementIdSelectedForMultimetric) {

                        // A fact with several matching details would otherwise be added once per
                        // match.
                        if (!factsList.contains(fact)) {
                            factsList.add(fact)
                        }

                    }
                }

            }

        } else {
            factsList.addAll(multimetricChildrenList)
        }

        // The result is always a fresh sorted copy, so the adapter never shares
        // multimetricChildrenList.
        return ArrayList(factsList.sortedWith(CaptureProductFragmentGetDataSetForActionsAdapterInlinedSortedByClosure<FactCaptureHolder>()))

    }

    /**
     * Event click for expanding and collapsing the bottom sheet dialog where the actions are.
     * */
    fun clickArrowBottomSheetDialog() {

        // While conditions are being checked the sheet cannot be moved, and a toast explains why.
        if (checkingConditions) {

            Toast.makeText(
                requireContext(),
                R.string.check_condition_capture,
                Toast.LENGTH_SHORT
            ).show()

        } else {
            // Any state other than collapsed, including expanded or dragging, collapses the sheet.
            if (mBottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            } else {
                mBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
    }

    /**
     * Update the dataset of each adapter.
     * */
    fun updateDatasetAdapterElement(
        positionOnList: Int,
        factCaptureHolder: FactCaptureHolder
    ) {
        // Both calls are null-safe; only the adapter currently attached receives the update.
        captureActionsAdapter?.updateDataset(positionOnList, factCaptureHolder)
        captureProductsAdapter?.updateDataset(factCaptureHolder)
    }

    /**
     * Open the dialog for search product creation.
     * @param query to copy the search in the dialog.
     * @see SearchDialogFragment
     * */
    private fun searchProduct(query: String) {

        val fragment = SearchDialogFragment(this)

        val ft = parentFragmentManager.beginTransaction()

        val bundle = Bundle()

        bundle.putInt("typeSearch", SearchType.PRODUCT.index)
        bundle.putString("preSearchQuery", query)
        bundle.putInt("projectId", projectId)

        bundle.putInt("captureElementId", captureElementId)

        bundle.putInt("fElementReportId", factElementReportId)

        bundle.putInt("roleId", roleId)
        bundle.putInt("productOptionId", productOptionId)

        factElementReportId

        fragment.arguments = bundle

        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        // The dialog is added over the activity content and put on the back stack, so back closes
        // it and returns here.
        ft.add(android.R.id.content, fragment).addToBackStack(null)
        // commitAllowingStateLoss lets the dialog open even after the state has been saved, at the
        // cost of the transaction being lost if the activity is recreated.
        ft.commitAllowingStateLoss()
    }

    override fun onListResult(isEmpty: Boolean) {

        // Show the empty view or the list.
        if (isEmpty) {

            requireView().findViewById<LinearLayout>(R.id.emptyList).visibility = View.VISIBLE

            requireView().findViewById<RecyclerView>(R.id.rvListElement).visibility = View.GONE

        } else {

            if (!isEmpty) {
                requireView().findViewById<LinearLayout>(R.id.emptyList).visibility = View.GONE

                requireView().findViewById<RecyclerView>(R.id.rvListElement).visibility = View.VISIBLE
            }

        }

    }

    override fun onDoSearch() {
        searchProduct(searchView.query.toString())
    }

    override fun onAdded(searchType: SearchType, visitRoute: FVisit.VisitRoute?) {

        // Iconifying the search view closes its input after a product is added.
        searchView.isIconified = true

        // Children are cleared before the observers reload, so the new data does not mix with the
        // old list.
        multimetricChildrenList.clear()

        setupObservers(null, bindSaleBetweenStores = true)

        if(view?.findViewById<MaterialToolbar>(R.id.toolbar)?.menu!=null){
            MenuItemCompat.collapseActionView(view?.findViewById<MaterialToolbar>(R.id.toolbar)?.menu!!.findItem(R.id.action_search))

            showHideClickHere("")
        }


    }


}
