package com.rennetec.iii.ui.visits.capture

import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.rennetec.iii.R
import com.rennetec.iii.db.model.CaptureProductScope.CaptureProductScopeWithDetails
import com.rennetec.iii.db.model.FactElementReport.FactCaptureHolder
import com.rennetec.iii.enums.FilterCapture
import com.rennetec.iii.enums.ProductOption
import com.rennetec.iii.ui.search.SearchDialogFragment
import com.rennetec.iii.ui.visits.capture.customUI.CustomViewPagerMultimetric
import com.rennetec.iii.utilities.Utilities
import com.rennetec.iii.utilities.hide
import com.rennetec.iii.utilities.show

class CaptureProductFragment : CaptureAbstractFragment(),
    CaptureProductsAdapter.listenerProductsAdapter, SearchDialogFragment.AddSearchDialog,
    BarcodeHandler.BarcodeHandlerListener, CaptureAbstractFragment.ChangeCaptureDirectionListener {

    //multimetric navigation view
    private var factCaptureHolder : FactCaptureHolder? = null
    private lateinit var mBottomSheetBehavior: BottomSheetBehavior<*>
    var multimetricNavigationChangeViewListener: MultimetricNavigationChangeViewPageAdapter.MultimetricNavigationChangeViewListener? = null
    private lateinit var multimetricNavigationListAdapter: MultimetricNavigationListAdapter
    private var multimetricPosition = 0
    private var navigationMultimetricChangeViewAdapter: MultimetricNavigationChangeViewPageAdapter? = null

    //the product position
    private var position: Int? = null
    private var currentState = BottomSheetBehavior.STATE_COLLAPSED
    private var multimetricChildrenList = ArrayList<FactCaptureHolder>()
    var bottomListIsProductView = false
    private var listForNavigationListSearch = ArrayList<Any>()
    private var filters = ArrayList<FilterCapture>()

    private fun initMultimetricUI(
        factCaptureHolderMultimetric: FactCaptureHolder,
        openBottomSheet: Boolean
    ) {
        //if there is pending filter then reset them
        if (filters.isNotEmpty()) {
            filters.clear()
            filterOrSearchInList()
            onFilterPressedAndFilterWillVisible(false)
        }

        viewModel.setCurrentMetricOfMultimetric(factCaptureHolderMultimetric)

        view?.findViewById<LinearLayout>(R.id.bottomSheetLayout)?.visibility = View.VISIBLE

        //when one card of metric is selected on list then it take
        // action on this listner and it select this item and make it to be current item
        multimetricNavigationChangeViewListener =
            object : MultimetricNavigationChangeViewPageAdapter.MultimetricNavigationChangeViewListener {
                override fun openBottomSheet() {
                    // Rebuilds the whole multimetric UI with the same holder and opens the sheet
                    // at the end; it also re-registers the page change listener and sheet
                    // callback.
                    initMultimetricUI(factCaptureHolderMultimetric, true)
                }

                override fun changeMultimetricView(factCaptureHolder: FactCaptureHolder) {
                    // Observes with viewLifecycleOwner, so the observer stops when the view is
                    // destroyed. Each call adds another observer to the LiveData it gets back.
                    viewModel.getFactCaptureByFerUUIDLiveData(factCaptureHolder.factElementReport.uuid)
                        .observe(viewLifecycleOwner, { factCaptureHolderOfFactElement ->
                            changeViewForMultimetric(factCaptureHolderOfFactElement)
                        })
                }

                override fun selectItemOnList(metric: Any) {
                    var position = -1
                    if (bottomListIsProductView) {
                        val captureProductScopeWithDetails = metric as CaptureProductScopeWithDetails
                        val productElementId = captureProductScopeWithDetails.cps.productElementId
                        // Product mode: match by productElementId inside the grouped details, so
                        // the index lines up with the view pager pages built from the same
                        // getMultimetricDetails call.
                        position = factCaptureHolderMultimetric.getMultimetricDetails(multimetricChildrenList)
                            .indexOfFirst {
                                val captureProductScopeWithDetailsForLoop =
                                    it as CaptureProductScopeWithDetails
                                captureProductScopeWithDetailsForLoop.cps.productElementId == productElementId
                            }
                    } else {
                        // Non-product mode: match the tapped metric against
                        // multimetricChildrenList by factElementReport.uuid; position stays -1
                        // when no child has that uuid.
                        val uuid = (metric as FactCaptureHolder).factElementReport.uuid
                        position = multimetricChildrenList.indexOfFirst { factCaptureForLoop ->
                            factCaptureForLoop.factElementReport.uuid == uuid
                        }
                    }
                    // Stored so the pager page survives the next rebuild; newMultimetricPosition
                    // falls back to 0 if the value is out of range.
                    multimetricPosition = position
                    mBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    // The jump to the page is posted 500 ms later, after the bottom sheet has been
                    // asked to collapse. Collapsing swaps in a new pager adapter and resets to
                    // currentPos, so an immediate setCurrentItem would be overwritten.
                    val handler = Handler()
                    handler.postDelayed({
                        // The view may be gone after 500 ms. view? followed by !! then throws
                        // instead of skipping.
                        view?.findViewById<CustomViewPagerMultimetric>(R.id.viewPager)!!
                            .setCurrentItem(position, false)
                    }, 500L)

                }
            }

        view?.findViewById<LinearLayout>(R.id.unclickableLayout)!!
            .setOnClickListener { view -> onUnclickableLayoutClick(this@CaptureProductFragment,view) }

        //maintain each time current state that clear any old data inside multimetric
        mBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        // Grouping and ordering must come before getMultimetricDetails is read below. Pager, list
        // and position lookups all depend on that order.
        factCaptureHolderMultimetric.groupDetailsAndOrder()
        //used to change data in view pager
        val listForNavigationChangesInViewPager = ArrayList<Any>()
        // This list and the one below hold the same items but are separate ArrayLists. The pager
        // and the navigation list/search then never share one mutable list.
        listForNavigationChangesInViewPager.addAll(if (bottomListIsProductView) {
            factCaptureHolderMultimetric.getMultimetricDetails(multimetricChildrenList)
        } else {
            multimetricChildrenList
        })
        //used by the navigation list and its search
        val list = ArrayList<Any>()
        list.addAll(if (bottomListIsProductView) {
            factCaptureHolderMultimetric.getMultimetricDetails(multimetricChildrenList)
        } else {
            multimetricChildrenList
        })

        //checks the list that is not shown in the view pager
        val isMultimetricListEmpty = if (bottomListIsProductView) {
            multimetricChildrenList.isEmpty()
        } else {
            factCaptureHolderMultimetric.getMultimetricDetails(
                multimetricChildrenList
            ).isEmpty()
        }

        //hide the empty list text when there is data
        if (!isMultimetricListEmpty) {
            view?.findViewById<View>(R.id.emptyList)!!.hide()
        }

        //if there are products in multimetric then take the first product and make it selected
        //used to take the new product capture
        if (listForNavigationChangesInViewPager.isNotEmpty()) {
            if (bottomListIsProductView) {
                val captureProductScopeWithDetails =
                    listForNavigationChangesInViewPager[0] as CaptureProductScopeWithDetails
                viewModel.setProductOptionIdSelectedForMultimetric(captureProductScopeWithDetails.cps.productOptionId)
                viewModel.setProductElementIdSelectedForMultimetric(
                    captureProductScopeWithDetails.cps.productElementId
                )
            } else {
                val factCaptureHolderForMetric =
                    listForNavigationChangesInViewPager[0] as FactCaptureHolder
                viewModel.setFactElementReportIdSelectedForMultimetric(
                    factCaptureHolderForMetric.factElementReport.fElementReportId
                )
            }
        }

        //if we have metrics then display the text metrics available
        if (bottomListIsProductView) {
            view?.findViewById<TextView>(R.id.tvProductsOrMetricsAvailable)!!.text =
                Utilities().getTextFromContext(activity, R.string.metrics_available)
            //we disable the filter when this is a multimetric
            configFilterVisibility()
        }
        //if we have products then display the text products available
        else {
            configFilterVisibility(true)
            val productStringName = Utilities().getTextFromContext(
                activity
                , R.string.products_available
            ).replace(
                    "$", ProductOption.getLowerCaseStringPlural(
                    ProductOption.valueOfEnum(
                        factCaptureHolderMultimetric.captureElementWithData
                            .captureElement.productOptionId
                    ), activity
                )
            ).capitalize()
            view?.findViewById<TextView>(R.id.tvProductsOrMetricsAvailable)!!.text =
                productStringName
        }

        //es necesario poner el multimetricPosition a 0 en caso de que el multimetric no tenga
        //productos o metricas para crear la lista de la view pager y entonces no permitir que
        //tenga un index mas uno o otro CaptureProductScopeWithDetails or FactCaptureHolderMultiemtric que no existe

        val newMultimetricPosition =
            if(listForNavigationChangesInViewPager.size > multimetricPosition){
                multimetricPosition
            }else{
                0
            }

        //add all data inside the view pager
        navigationMultimetricChangeViewAdapter =
            MultimetricNavigationChangeViewPageAdapter(
                activity, listForNavigationChangesInViewPager, projectId, bottomListIsProductView,
                true, factCaptureHolderMultimetric, multimetricNavigationChangeViewListener!!
            )
        view?.findViewById<CustomViewPagerMultimetric>(R.id.viewPager)!!
            .apply {
                adapter = navigationMultimetricChangeViewAdapter
                setCurrentItem(newMultimetricPosition, false)
                addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int, positionOffset: Float, positionOffsetPixels: Int
                    ) {
                    }

                    override fun onPageSelected(position: Int) {
                        Log.e("STOIII_CAPTURE", "View Pager Navigation at position $position")
                        val product =
                            navigationMultimetricChangeViewAdapter!!.getItemAtPosition(position)
                        val captureProductScopeWithDetailsOld =
                            navigationMultimetricChangeViewAdapter!!.factCapture
                        // The pager holds either products or metrics, depending on
                        // bottomListIsProductView. Each type updates different view model
                        // selections before setAdapter switches the detail view.
                        if (product is CaptureProductScopeWithDetails) {
                            // Flags that the data of the page being left must be saved, now that
                            // the selected product has changed.
                            viewModel.setNeedSaveOnProductChange(true)
                            viewModel.setProductElementIdSelectedForMultimetric(
                                product.cps.productElementId
                            )
                            viewModel.setProductOptionIdSelectedForMultimetric(
                                product.cps.productOptionId
                            )
                            viewModel.setMultimetricDataOnPageChange(
                                product.cps.productElementId
                            )
                            Log.e(
                                "STOIII_CAPTURE",
                                "View Pager Navigation at productElementId = ${product.cps.productElementId} "
                            )
                            Log.e(
                                "STOIII_CAPTURE",
                                "View Pager Navigation at productOptionId = ${product.cps.productOptionId} "
                            )
                            // In product mode the adapter's own factCapture is passed, not the
                            // page item: the metric stays the same and only the product selection
                            // changed.
                            setAdapter(
                                captureProductScopeWithDetailsOld,
                                isForProductView = false,
                                isMultimetric = true
                            )
                        } else if (product is FactCaptureHolder) {
                            viewModel.setFactElementReportIdSelectedForMultimetric(
                                product.factElementReport.fElementReportId
                            )
                            setAdapter(
                                product,
                                isForProductView = true,
                                isMultimetric = true
                            )
                        }
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }
                })
            }

        mBottomSheetBehavior.isHideable = false
        // Captured once, so collapsing always returns the pager to the position from when this UI
        // was built, not to later swipes.
        val currentPos = newMultimetricPosition
        mBottomSheetBehavior.setBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Callbacks can arrive after the fragment is detached. Everything below needs
                // activity and view, so they are skipped then.
                if(activity != null){
                    when (newState) {
                        // Dragging is cancelled by forcing back the last settled state, so the
                        // sheet only moves through clickArrowBottomSheetDialog and code.
                        BottomSheetBehavior.STATE_DRAGGING -> {
                            //to dont handle dragging listeners
                            mBottomSheetBehavior.state = currentState
                        }
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            // The guard stops repeated EXPANDED events from rebuilding the pager.
                            // The placeholder list of a single -1 with the false flag gives the
                            // pager a single expanded-mode page.
                            if (currentState != BottomSheetBehavior.STATE_EXPANDED) {
                                navigationMultimetricChangeViewAdapter =
                                    MultimetricNavigationChangeViewPageAdapter(
                                        activity,
                                        arrayListOf(-1),
                                        projectId,
                                        bottomListIsProductView,
                                        false,
                                        factCaptureHolderMultimetric,
                                        multimetricNavigationChangeViewListener!!
                                    )
                                view?.findViewById<CustomViewPagerMultimetric>(R.id.viewPager)!!
                                    .adapter = navigationMultimetricChangeViewAdapter
                                view?.findViewById<View>(R.id.bottomSheetLayout)!!
                                    .setBackgroundDrawable(
                                        activity?.getDrawable(R.drawable.bottom_sheet_rounded_corners)
                                    )
                                (view?.findViewById<View>(R.id.unclickableLayout) as LinearLayout?)!!.visibility = View.VISIBLE
                            }

                            currentState = BottomSheetBehavior.STATE_EXPANDED
                        }
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            // Rebuilds the collapsed pager from the full list and restores
                            // currentPos, reversing what expanding did.
                            if (currentState != BottomSheetBehavior.STATE_COLLAPSED) {
                                //at this state it make the height to be smaller then it shows
                                //only the first product
                                if (view?.findViewById<CustomViewPagerMultimetric>(R.id.viewPager)!!.visibility == View.GONE) {
                                    view?.findViewById<CustomViewPagerMultimetric>(R.id.viewPager)!!.visibility =
                                        View.VISIBLE
                                }
                                view?.findViewById<LinearLayout>(R.id.unclickableLayout)!!.visibility =
                                    View.GONE
                                navigationMultimetricChangeViewAdapter =
                                    MultimetricNavigationChangeViewPageAdapter(
                                        activity,
                                        listForNavigationChangesInViewPager,
                                        projectId,
                                        bottomListIsProductView,
                                        true,
                                        factCaptureHolderMultimetric,
                                        multimetricNavigationChangeViewListener!!
                                    )
                                view?.findViewById<CustomViewPagerMultimetric>(R.id.viewPager)!!
                                    .adapter = navigationMultimetricChangeViewAdapter
                                view?.findViewById<CustomViewPagerMultimetric>(R.id.viewPager)!!
                                    .setCurrentItem(currentPos, false)
                                view?.findViewById<View>(R.id.bottomSheetLayout)!!
                                    .setBackgroundDrawable(activity?.getDrawable(R.color.white))

                            }
                            currentState = BottomSheetBehavior.STATE_COLLAPSED
                        }
                        BottomSheetBehavior.STATE_HIDDEN -> {
                            //at this state it doing nothing special at this moment
                            //when the product view is hidden
                        }
                        //DOING NOTHING at this time
                        BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        }
                        BottomSheetBehavior.STATE_SETTLING -> {
                        }
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
        val mLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        view?.findViewById<RecyclerView>(R.id.rvlistProductsOrMetrics)!!.isNestedScrollingEnabled =
            false
        view?.findViewById<RecyclerView>(R.id.rvlistProductsOrMetrics)!!.layoutManager =
            mLayoutManager
        multimetricNavigationListAdapter = MultimetricNavigationListAdapter(
            requireContext(), list,
            bottomListIsProductView, multimetricNavigationChangeViewListener!!
        )

        //setup the list with products or metrics
        listForNavigationListSearch = list
        view?.findViewById<RecyclerView>(R.id.rvlistProductsOrMetrics)!!.adapter =
            multimetricNavigationListAdapter

        //get the actual fact_capture_holder, change the view and set the self adapter
        setAdapter(factCaptureHolderMultimetric, !bottomListIsProductView, true)

        // Opening comes after all adapters and the callback are in place, so the EXPANDED state
        // change has something to act on.
        if (openBottomSheet) {
            clickArrowBottomSheetDialog()
        }

        // The empty view is shown when either list is empty. It is hidden above only when the list
        // not shown in the pager has data.
        if (listForNavigationChangesInViewPager.isEmpty() || isMultimetricListEmpty) {
            view?.findViewById<LinearLayout>(R.id.emptyList)?.show()
            view?.findViewById<RecyclerView>(R.id.rvListElement)?.hide()
        }
    }
}
