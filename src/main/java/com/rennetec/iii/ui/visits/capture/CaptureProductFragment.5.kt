package com.rennetec.iii.ui.visits.capture

import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.rennetec.iii.R
import com.rennetec.iii.communication.Resource.Status
import com.rennetec.iii.db.model.FactElementReport.FactCaptureHolder
import com.rennetec.iii.enums.CaptureDataType
import com.rennetec.iii.enums.CaptureModuleType
import com.rennetec.iii.ui.search.SearchDialogFragment
import com.rennetec.iii.ui.utils.Utils
import com.rennetec.iii.utilities.FieldLog

class CaptureProductFragment : CaptureAbstractFragment(),
    CaptureProductsAdapter.listenerProductsAdapter, SearchDialogFragment.AddSearchDialog,
    BarcodeHandler.BarcodeHandlerListener, CaptureAbstractFragment.ChangeCaptureDirectionListener {

    private lateinit var searchView: SearchView

    private var isMultimetricView = false

    private var captureProductsAdapter: CaptureProductsAdapter?=null
    private var captureActionsAdapter: CaptureActionsAdapter?=null
    private var multimetricChildrenList: ArrayList<FactCaptureHolder> = ArrayList()
    private var bottomListIsProductView = false

    var notificationMoreProductScrollListener: NotificationMoreProductScrollListener? = null
    
    private fun setupObservers(factCaptureHolderReference: FactCaptureHolder?, isCheckMissingDetails: Boolean, updateFactMultimetricOnMainList: Boolean) {
        // The multimetric selection is read once per call, so changes after this point do not
        // affect which element is loaded.
        val factElementReportIdSelectedForMultimetric = viewModel.factElementReportIdSelectedForMultimetric
        val moduleReportId = fModuleReportId
        // A selected multimetric id of zero or less means no selection, so the fragment's own
        // element report id is loaded instead.
        val factElementReportId = if (factElementReportIdSelectedForMultimetric <= 0) {
            this.factElementReportId
        } else {
            factElementReportIdSelectedForMultimetric
        }
        viewModel.getFactCaptureElementForProducts(factElementReportId, moduleReportId = moduleReportId, projectId = projectId, true, reference = factCaptureHolderReference).observe(viewLifecycleOwner) { resource ->
            val captureHolder = resource.data

            when (resource.status) {
                Status.SUCCESS -> {
                    // A SUCCESS resource is expected to carry data. A null here throws.
                    captureHolder!!.let { factCapture ->

                        setTitleCapture(factCapture)

                        enableScannerOption(factCapture)

                        val rv = view?.findViewById<RecyclerView>(R.id.rvListElement)
                        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                        view?.findViewById<RecyclerView>(R.id.rvListElement)?.let { itemRv ->
                            itemRv.layoutManager = layoutManager
                        }
                        view?.findViewById<LinearLayout>(R.id.emptyList)?.visibility = View.GONE

                        // currentList is replaced with this single holder before the progress
                        // updates, because updateSubtitleProgress reads currentList[0] when no
                        // multimetric children exist.
                        currentList = arrayListOf(factCapture)
                        updateSubtitleProgress()
                        updateProgressModuleIfIsNecessary()
                        updateDoneIfIsNecessary()

                        // Multimetric elements keep an 80dp bottom margin under layoutMoreProduct.
                        if (factCapture.captureElementWithData.captureElement.captureDataTypeId == CaptureDataType.MULTIMETRICS.index) {
                            val margins = requireView().findViewById<View>(R.id.layoutMoreProduct)
                            margins.setMargin(null, null, null, Utils.convertDpToPixel(80F, activity).toInt())
                        }
                        // isMultimetricView is never reset to false here, so once one load was
                        // multimetric, every later load also takes this branch, whatever its data
                        // type.
                        if (factCapture.captureElementWithData.captureElement.captureDataTypeId == CaptureDataType.MULTIMETRICS.index || isMultimetricView) {
                            isMultimetricView = true
                            loadMultimetric(factCapture)
                            if (updateFactMultimetricOnMainList) {
                                viewModel.onChangeFactInMainListAdapter(factCapture)
                            }

                        } else {
                            val bottomList = view?.findViewById<LinearLayout>(R.id.bottomSheetLayout)
                            bottomList?.visibility = View.GONE

                            val productList = rv

                            // With the bottom sheet hidden, the list's margins are cleared so it
                            // fills the space.
                            val margins = view?.findViewById<RecyclerView>(R.id.rvListElement)?.layoutParams as LinearLayout.LayoutParams

                            margins.setMargins(0, 0, 0, 0)

                            productList?.layoutParams = margins
                            productList?.requestLayout()
                            if (isCheckMissingDetails) {
                                // In missing-details mode the bottom sheet is collapsed to zero
                                // height rather than only hidden.
                                val params = view?.findViewById<LinearLayout>(R.id.bottomSheetLayout)?.layoutParams
                                params?.height = 0
                                view?.findViewById<LinearLayout>(R.id.bottomSheetLayout)!!.layoutParams = params
                                // With no details, an element that allows empty details shows the
                                // empty view. Otherwise the progress view stays visible while
                                // details are created.
                                if (factCapture.cpsWithDetails.isEmpty()) {
                                    rv?.visibility = View.GONE
                                    if (factCapture.allowEmptyDetails) {
                                        view?.findViewById<LinearLayout>(R.id.relativeProgressModule)?.visibility = View.GONE
                                        view?.findViewById<LinearLayout>(R.id.emptyList)?.visibility = View.VISIBLE
                                    } else {
                                        view?.findViewById<LinearLayout>(R.id.relativeProgressModule)?.visibility = View.VISIBLE
                                        createFactDetails(factCaptureHolderReference, factCapture)
                                    }
                                } else {
                                    view?.findViewById<LinearLayout>(R.id.relativeProgressModule)?.visibility = View.GONE
                                    rv?.visibility = View.VISIBLE
                                    // The adapter is created on the first load only. Later loads
                                    // push the new data into the same adapter so its state is
                                    // kept.
                                    if (captureProductsAdapter == null) {
                                        setAdapter(factCapture, isForProductView = true, isMultimetric = false)
                                        rv?.adapter = captureProductsAdapter
                                    } else {
                                        captureProductsAdapter?.notifyDataSetChanged()
                                        captureProductsAdapter?.updateDataset(factCapture)
                                    }
                                    // The data was just replaced, so the current search text is
                                    // applied again to keep the shown rows matching the query.
                                    if (!searchView.query.isNullOrEmpty()) {
                                        (captureProductsAdapter?.filter)?.filter(searchView.query)
                                    }
                                    notificationMoreProductScrollListener = NotificationMoreProductScrollListener(layoutManager.findFirstVisibleItemPosition(), layoutManager)
                                    rv?.let { recyclerView ->
                                        notificationMoreProductScrollListener?.let { scrollListener ->
                                            recyclerView.addOnScrollListener(scrollListener)
                                        }
                                    }
                                    val smoothScroller = object : LinearSmoothScroller(context) {
                                        override fun getVerticalSnapPreference(): Int {
                                            return LinearSmoothScroller.SNAP_TO_START
                                        }
                                    }
                                    val chipMoreProduct = view?.findViewById<Chip>(R.id.chipMoreProduct)
                                    chipMoreProduct!!.setOnClickListener {
                                        // The target is one item before the last visible one, and
                                        // SNAP_TO_START brings it to the top. For example, if
                                        // items 3 to 7 are visible, item 6 is scrolled to the top,
                                        // so the partly shown item stays in view.
                                        smoothScroller.targetPosition = layoutManager.findLastVisibleItemPosition() - 1
                                        layoutManager.startSmoothScroll(smoothScroller)
                                    }
                                }
                            } else {
                                // Outside missing-details mode, details are always created, with
                                // true as the third argument.
                                createFactDetails(factCaptureHolderReference, factCapture, true)
                            }
                        }


                    }
                }

                Status.ERROR -> {
                    context?.let {
                        // When the activity reports it needs a reload, it is restarted and the
                        // observer returns early, skipping the retry toast and closeFragment().
                        if (requireActivity() is ModuleActivity && (requireActivity() as ModuleActivity).needReload()) {
                            Toast.makeText(it, resource.message, Toast.LENGTH_LONG).show()
                            FieldLog.d("STOIII_OBSERVER V2", "Re-ingresando por null fer", true)
                            ModuleActivity.restartActivity(requireContext(), requireActivity() as ModuleActivity)
                            return@observe
                        }
                        Toast.makeText(context, R.string.try_again, Toast.LENGTH_LONG).show()
                        closeFragment()
                    }
                }
                // The loading text is only replaced when a message is given; otherwise the
                // previous text stays.
                Status.LOADING -> {
                    val message = resource.message
                    view?.findViewById<LinearLayout>(R.id.relativeProgressModule)?.visibility = View.VISIBLE
                    if (message != null) {
                        view?.findViewById<TextView>(R.id.messageLoadingProducts)?.let { messageTxt ->
                            messageTxt.text = message
                        }
                    }
                }
            }
        }
        // Old observers are removed first, so that running setupObservers again leaves one
        // observer per source and each change is applied once.
        viewModel.omChangesFactCaptureMetricHolder.removeObservers(viewLifecycleOwner)
        viewModel.omChangesFactCaptureMetricHolder.observe(viewLifecycleOwner) { data ->
            val position = data.first.toInt()
            Log.d("STOIII_CAPTURE", "Cambio para Metric item position = $position")
            captureProductsAdapter?.updateFactCaptureHolder(itemPositionChanged = position, fact = data.second)
            captureActionsAdapter?.updateFactCaptureHolder(itemPositionChanged = position, fact = data.second)
        }
        viewModel.updatePositionProductsAdapter.removeObservers(viewLifecycleOwner)
        viewModel.updatePositionProductsAdapter.observe(viewLifecycleOwner) { data ->
            captureProductsAdapter?.updateFactCaptureHolder(itemPositionChanged = data.first.toInt(), fact = data.second)
            captureActionsAdapter?.updateFactCaptureHolder(itemPositionChanged = data.first.toInt(), fact = data.second)
        }
        viewModel.factCaptureObserver.removeObservers(viewLifecycleOwner)
        viewModel.factCaptureObserver.observe(viewLifecycleOwner) { data ->
            if (!data.third) {
                return@observe
            }
            updateDatasetAdapterElement(positionOnList = data.first.toInt(), factCaptureHolder = data.second)
        }

        // The subtitle is only recalculated after a successful save.
        viewModel.saveAnswer.observe(viewLifecycleOwner) { success ->
            if (success) {
                updateSubtitleProgress()
            }
        }

        viewModel.getCaptureModuleById(captureModuleId, projectId).observe(viewLifecycleOwner) { captureModule ->
            captureModule?.let {
                when (CaptureModuleType.valueOfEnum(captureModule.captureModuleTypeId)) {
                    // Exhibition, promotion and POP material modules mark the navigation as having
                    // an exhibition reached from products.
                    CaptureModuleType.EXHIBITION, CaptureModuleType.PROMOTION, CaptureModuleType.POP_MATERIAL -> ModuleNavigationAdapter.setSomeExhibitionFromProducts(true)
                    else -> {}
                }
            }
        }
    }

    private fun setTitleCapture(factCaptureHolder: FactCaptureHolder) {
        val titleToolbar = view?.findViewById<TextView>(R.id.titleToolbar)
        titleToolbar?.text = factCaptureHolder.captureElementWithData.captureElement.elementDsc

    }

    fun updateSubtitleProgress() {
        // Multimetric children take precedence over currentList for the subtitle progress.
        if (multimetricChildrenList.isNotEmpty()) {
            val multimetricHolder = multimetricChildrenList[0]
            viewModel.calculateProgressProductListMultimetric(listMultimetric = multimetricChildrenList, isForProductView = bottomListIsProductView).observe(viewLifecycleOwner) {
                view?.findViewById<TextView>(R.id.subtitleToolbar)?.text = it
            }
        } else if (currentList.isNotEmpty()) {
            val ceHolder = currentList[0]
            viewModel.calculateProgressProductList(factCaptureHolder = ceHolder).observe(viewLifecycleOwner) {
                view?.findViewById<TextView>(R.id.subtitleToolbar)?.text = it
            }
        }
    }

}
