package com.rennetec.iii.ui.visits.capture

import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import com.rennetec.iii.R
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.model.FactElementReport.FactCaptureHolder
import com.rennetec.iii.enums.CaptureDataType
import com.rennetec.iii.ui.search.SearchDialogFragment
import com.rennetec.iii.utilities.hideKeyBoard

/**
 * Hosts product capture and drives the multimetric flow: fact details are loaded or created
 * through the view model, and the UI is rebuilt from the children list once they exist.
 */
class CaptureProductFragment : CaptureAbstractFragment(), CaptureProductsAdapter.listenerProductsAdapter,
    SearchDialogFragment.AddSearchDialog, BarcodeHandler.BarcodeHandlerListener,
    CaptureAbstractFragment.ChangeCaptureDirectionListener {
    private var captureProductsAdapter: CaptureProductsAdapter? = null
    private var captureActionsAdapter: CaptureActionsAdapter? = null
    private var multimetricChildrenList = ArrayList<FactCaptureHolder>()
    private var navigationMultimetricChangeViewAdapter: MultimetricNavigationChangeViewPageAdapter? = null

    fun createFactDetails(
        reference: FactCaptureHolder?,
        factCaptureHolder: FactCaptureHolder,
        checkMissing: Boolean
    ) {

        // Observed with viewLifecycleOwner so updates stop when the view is destroyed. Every
        // status looks the spinner up through view?, so a missing view leaves it untouched.
        viewModel.createFactElementReportDetailsForMetric(reference, factCaptureHolder, checkMissing)
            .observe(viewLifecycleOwner) { factListResource ->
                when (factListResource.status) {
                    Resource.Status.SUCCESS -> {
                        val relativeProgress =
                            view?.findViewById<LinearLayout>(R.id.relativeProgressModule)
                        relativeProgress?.visibility = View.GONE
                        // Observers are set up only after the detail facts report SUCCESS. ERROR
                        // just hides the spinner.
                        setupObservers(reference, checkMissing)
                    }

                    Resource.Status.LOADING -> {

                        val relativeProgress =
                            view?.findViewById<LinearLayout>(R.id.relativeProgressModule)
                        relativeProgress?.visibility = View.VISIBLE
                    }

                    Resource.Status.ERROR -> {
                        val relativeProgress =
                            view?.findViewById<LinearLayout>(R.id.relativeProgressModule)
                        relativeProgress?.visibility = View.GONE
                    }
                }
            }
    }

    fun validOrCreateIfIsNecessaryFactElementReportsForMultimetrics(
        factCaptureHolderParent: FactCaptureHolder,
        forCheckMissing: Boolean = false
    ) {
        // Its SUCCESS branch calls loadMultimetric with the same forCheckMissing flag, so both
        // functions drive each other until children are found.
        viewModel.validOrCreateIfIsNecessaryFactElementReports(
            dateSelected, placeId, fVisitLocalId, captureModuleVersionId,
            moduleReportIndex,
            moduleSectionId,
            projectId,
            fVisitWebId,
            visitUUID,
            factCaptureHolderParent,
            fModuleReportId,
            forCheckMissing
        ).observe(viewLifecycleOwner) { factListResource ->
            when (factListResource.status) {
                Resource.Status.SUCCESS -> {
                    val relativeProgress =
                        view?.findViewById<LinearLayout>(R.id.relativeProgressModule)
                    relativeProgress?.visibility = View.GONE
                    // With forCheckMissing true, this re-enters loadMultimetric on its fetch path.
                    // With false and an empty children list, it asks for validation again with
                    // true.
                    loadMultimetric(factCaptureHolderParent, forCheckMissing)
                }

                Resource.Status.LOADING -> {

                    val relativeProgress =
                        view?.findViewById<LinearLayout>(R.id.relativeProgressModule)
                    relativeProgress?.visibility = View.VISIBLE
                }

                Resource.Status.ERROR -> {
                    val relativeProgress =
                        view?.findViewById<LinearLayout>(R.id.relativeProgressModule)
                    relativeProgress?.visibility = View.GONE
                }
            }
        }
    }

    fun reloadMultimetric() {
        // this method reloads the multimetric lists and adapters
        val factCaptureHolderSelected = viewModel.currentMetricOfMultimetric
        if (factCaptureHolderSelected != null) {
            // A reload after a page change differs from the last save. The saved value is cleared
            // and the selected product id is taken from the page-change data.
            if (viewModel.productDataOnSave != viewModel.multimetricDataOnPageChange) {
                viewModel.productDataOnSave = null
                // update view model
                val multimetricDataOnPageChange = viewModel.multimetricDataOnPageChange
                if (multimetricDataOnPageChange != null) {
                    val uniqueProductId = multimetricDataOnPageChange.toInt()
                    viewModel.productElementIdSelectedForMultimetric = uniqueProductId
                }
            }
            // In product view the pager shows the selected metric's details for the current
            // children; otherwise it shows the children themselves.
            val dataSet = ArrayList<Any>()
            dataSet.addAll(
                if (bottomListIsProductView) {
                    factCaptureHolderSelected.getMultimetricDetails(multimetricChildrenList)
                } else multimetricChildrenList
            )
            // update View pager adapter
            navigationMultimetricChangeViewAdapter?.updateDataSet(dataSet)

            // update actions menu
            captureActionsAdapter?.updateAllDataSet(
                dataSetForActionsAdapter
            )

            // update products bottom list adapter
            if (bottomListIsProductView) captureProductsAdapter?.notifyDataSetChanged()

            // update navigation multimetric adapter
            multimetricNavigationListAdapter?.notifyDataSetChanged()
            // The toast and keyboard hiding run only when a multimetric is selected.
            Toast.makeText(requireContext(), R.string.capture_message_total_modified, Toast.LENGTH_SHORT)
                .show()

            view?.hideKeyBoard()
        }
    }


    /**
     * Does nothing on an empty list. Otherwise the first entry is cast to FactCaptureHolder and
     * stands for the whole list.
     */
    fun updateDoneIfIsNecessary() {
        if (currentList.size > 0) {
            val factCaptureHolder = currentList[0] as FactCaptureHolder

            viewModel.updateDoneIfIsNecessary(factCaptureHolder)
        }
    }

    fun updateProgressModuleIfIsNecessary() {
        if (currentList.size > 0) {

            // Unchecked cast: the list is assumed to hold only FactCaptureHolder entries, and the
            // first is passed as the reference.
            val list: List<FactCaptureHolder?> = currentList as List<FactCaptureHolder?>
            val factCaptureHolder = currentList[0] as FactCaptureHolder

            viewModel.updateProgressModuleIfIsNecessary(list, factCaptureHolder, true)
        }
    }

    private var multimetricNavigationListAdapter: MultimetricNavigationListAdapter? = null

    /**
     * An empty children list means nothing has been loaded yet. A non-empty list is reused and
     * only the UI is rebuilt.
     */
    fun loadMultimetric(factGroupMultimetric: FactCaptureHolder, isCheckMissing: Boolean = false) {
        // change view
        if (multimetricChildrenList.isEmpty()) {
            // Check and create if is necessary details of metrics
            if (!isCheckMissing) {
                // First pass validates or creates the reports, then comes back here with
                // isCheckMissing true to fetch them.
                validOrCreateIfIsNecessaryFactElementReportsForMultimetrics(factGroupMultimetric, true)
            } else {
                val factElementReportId = factGroupMultimetric.factElementReport.fElementReportId
                // If the holder is not itself a multimetric but has an owner (id > 0), children
                // are looked up under the owner; otherwise under its own id.
                val multimetricFId = if (factGroupMultimetric.captureElementWithData.captureElement
                        .captureDataTypeId != CaptureDataType.MULTIMETRICS.index && factGroupMultimetric.factElementReport.fElementReportOwnerId > 0) factGroupMultimetric.factElementReport.fElementReportOwnerId else factElementReportId
                // Throws if the holder has no module report.
                val fModuleReportId = factGroupMultimetric.factModuleReport!!.fModuleReportId
                viewModel.getAllFactsForMultimetric(fModuleReportId, multimetricFId)
                    .observe(viewLifecycleOwner) { factListResource ->
                        when (factListResource.status) {
                            Resource.Status.SUCCESS -> {
                                val children = ArrayList(
                                    factListResource.data!!
                                )
                                // Nothing stored yet, so creation is requested without the
                                // check-missing flag.
                                if (children.isEmpty()) {
                                    // Create
                                    validOrCreateIfIsNecessaryFactElementReportsForMultimetrics(factGroupMultimetric)
                                } else {
                                    val relativeProgress =
                                        view?.findViewById<LinearLayout>(R.id.relativeProgressModule)
                                    relativeProgress?.visibility = View.GONE
                                    // The same list instance is shared with the view model, so
                                    // later changes to it are seen on both sides.
                                    multimetricChildrenList = children
                                    viewModel.currentMultimetricList = multimetricChildrenList
                                    // children is non-empty here, so the first entry exists and
                                    // opens the UI.
                                    val firstVisibleFactCaptureHolder = multimetricChildrenList[0]
                                    initMultimetricUI(firstVisibleFactCaptureHolder)
                                    updateSubtitleProgress()
                                }
                            }

                            Resource.Status.LOADING -> {
                                val relativeProgress =
                                    view?.findViewById<LinearLayout>(R.id.relativeProgressModule)
                                relativeProgress?.visibility = View.VISIBLE
                            }

                            Resource.Status.ERROR -> {
                                val relativeProgress =
                                    view?.findViewById<LinearLayout>(R.id.relativeProgressModule)
                                relativeProgress?.visibility = View.GONE
                            }
                        }
                    }
            }
        } else {
            // Normal Init
            initMultimetricUI(factGroupMultimetric)
        }
    }
}
