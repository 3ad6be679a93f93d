package com.rennetec.iii.ui.visits.capture

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.rennetec.iii.R
import com.rennetec.iii.databinding.CaptureMetricFragmentBinding
import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.db.model.FactElementReport.FactCaptureHolder
import com.rennetec.iii.db.model.FactElementReportDetail
import com.rennetec.iii.enums.FilterCapture
import com.rennetec.iii.ui.filterProduct.ManufacturerAndBrandFilterViewModel
import com.rennetec.iii.ui.search.SearchDialogFragment
import com.rennetec.iii.viewmodel.BaseViewModel
import kotlinx.android.synthetic.main.capture_metric_fragment.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CaptureProductFragment :
    CaptureAbstractFragment(true),
    CaptureProductsAdapter.listenerProductsAdapter,
    SearchDialogFragment.AddSearchDialog,
    BarcodeHandler.BarcodeHandlerListener,
    CaptureAbstractFragment.ChangeCaptureDirectionListener {

    private var mBottomSheetBehavior: BottomSheetBehavior<*>? = null
    private var searchView: SearchView? = null
    private var mQueryString: String? = null
    private var filters = arrayListOf<FilterCapture>()
    private var firstSearchExists: Boolean = false
    private var filterMenu: MenuItem? = null

    lateinit var linearLayoutManager: LinearLayoutManager

    private var captureProductsAdapter: CaptureProductsAdapter? = null
    private var captureActionsAdapter: CaptureActionsAdapter? = null

    var notificationMoreProductScrollListener: NotificationMoreProductScrollListener? = null

    private val baseViewModel by activityViewModels<BaseViewModel>()

    /**
     * Initial state value 4 is used as given.
     */
    private var currentState = 4
    private var multimetricChildrenList = ArrayList<FactElementReport.FactCaptureHolder>()
    var bottomListIsProductView = true
    var parentList = ArrayList<FactElementReport.FactCaptureHolder>()

    private val filterViewModel by viewModels<FilterViewModel>()

    private val viewModelManufacturerAndBrandFilter by activityViewModels<ManufacturerAndBrandFilterViewModel>()

    var listForNavigationListSearch = ArrayList<Any>()

    var multimetricNavigationChangeViewListener: MultimetricNavigationChangeViewPageAdapter.MultimetricNavigationChangeViewListener? = null
    private var multimetricNavigationListAdapter: MultimetricNavigationListAdapter? = null
    private var navigationMultimetricChangeViewAdapter: MultimetricNavigationChangeViewPageAdapter? = null
    private var multimetricPosition: Int = 0
    private var isMultimetricView: Boolean = false
    private var factCaptureInAdapter: FactElementReport.FactCaptureHolder? = null

    private val TAG = "CaptureProductFragment"
    private val mHandler = Handler()

    private var _binding: CaptureMetricFragmentBinding? = null
    /**
     * Valid only between onCreateView and view destruction; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    var progressDialog: ProgressDialog? = null

    var checkingConditions: Boolean = false

    var backButtondWasPressed: Boolean = false

    private var lastIntentTakePhoto: Intent? = null

    private var isMetric: Boolean? = null
    private var position: Int? = null
    private var factCaptureHolder: FactElementReport.FactCaptureHolder? = null
    private var factElementReportDetail: FactElementReportDetail? = null
    private var lastPhotoTaken: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = CaptureMetricFragmentBinding.inflate(inflater, container, false)

        setHasOptionsMenu(true)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        rvListElement.isNestedScrollingEnabled = false
        rvListElement.layoutManager = linearLayoutManager
        rvListElement.itemAnimator = null

        // The entry is removed after reading so that a later onActivityCreated, for example after
        // the view is recreated, does not restore this list again over any newer state.
        if (requireArguments().containsKey("parentList")) {
            val parentListFromArgs = requireArguments().getSerializable("parentList")
            parentList = parentListFromArgs as ArrayList<FactCaptureHolder>
            requireArguments().remove("parentList")
        }
        // Taken before setupObservers runs, which may rely on the bottom sheet behavior being set.
        mBottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout)
        // Same consume-once rule as parentList: setupObservers runs only the first time the holder
        // is found in the arguments.
        if (requireArguments().containsKey("factCaptureHolder")) {
            val factCaptureHolderFromArgs = requireArguments().getSerializable("factCaptureHolder")
            val factCaptureHolder = factCaptureHolderFromArgs as FactCaptureHolder
            requireArguments().remove("factCaptureHolder")
            setupObservers(factCaptureHolder)
        }

        configToolbar()

        filterViewModel.getOnFiltersOnList()
            .observe(viewLifecycleOwner, { pair ->
                pair.apply {
                    // VERIFICAMOS EL FILTRO DE MANUFACTURERS Y BRANDS
                    if (pair.second!!) {
                        // Selecting manufacturer and brands opens a separate dialog instead of
                        // filtering now; the list is cleared so the pending choice is not applied
                        // again. The actual filter arrives later through
                        // getManufacturerFilterSelection.
                        if (first.contains(FilterCapture.MANUFACTURER_AND_BRANDS)) {
                            first.clear()
                            showDialogFilterFragment()
                        } else {
                            onFilter(first)
                            enableMenuMoreActions()
                        }
                    }
                }
            })


        viewModelManufacturerAndBrandFilter.getManufacturerFilterSelection()
            .observe(viewLifecycleOwner) {
                // FilterCapture.MANUFACTURER_AND_BRANDS is an enum constant, so the selection
                // stored in it is shared by every user of that constant, not kept per fragment.
                val capture = FilterCapture.MANUFACTURER_AND_BRANDS
                capture.listFilterManufacturerAndBrands = it
                onFilter(arrayListOf(capture))
                filterViewModel.notifyOnFilterApplyAndShowDsc(capture)
                enableMenuMoreActions()
            }

        viewModel.getOnReloadMultimetric().observe(viewLifecycleOwner, {
            reloadMultimetric()
            Log.d("STOIII_CAPTURE", "reloadMultimetric = $it")
        })

        viewModel.getOnCheckingConditions().observe(viewLifecycleOwner, {
            // progressBar is the synthetic view reference and may be null once the view is gone,
            // hence the safe calls.
            progressBar?.isIndeterminate = it
            progressBar?.visibility = if (it) View.VISIBLE else View.GONE
            Log.d("STOIII_CAPTURE", "onCheckingConditions = $it")
            checkingConditions = it

            // Paging between pages stays locked while conditions are being checked.
            viewPager?.pagingEnabled = !checkingConditions

            // Runs only after back was pressed while conditions were being checked; once the check
            // reports its result, the deferred back navigation is resumed from here instead of
            // being lost.
            if (backButtondWasPressed)
                GlobalScope.launch(
                    Dispatchers.Main,
                    block = CaptureProductFragmentOnActivityCreatedClosure4x1(this@CaptureProductFragment)
                )
        })


        viewModelManufacturerAndBrandFilter.getMutableLiveDataIsEnabledMoreOption()
            .observe(viewLifecycleOwner, {
                if (it)
                    enableMenuMoreActions()
            })


        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Progress is saved on every back press, before deciding whether navigation is
                    // deferred, so it is stored even when the user ends up waiting.
                    viewModel.updateProgressFModuleByFerId(
                        factCaptureInAdapter,
                        factElementReportId,
                        isMultimetricView
                    )

                    // While conditions are still being checked, leaving is postponed: a blocking
                    // progress dialog is shown and backButtondWasPressed makes the
                    // checking-conditions observer finish the navigation later.
                    if (checkingConditions) {
                        // Any earlier dialog is dismissed first so repeated back presses during a
                        // check never stack several dialogs.
                        progressDialog?.dismiss()
                        progressDialog = ProgressDialog.show(
                            requireContext(),
                            resources.getString(R.string.loading_default_title),
                            resources.getString(R.string.wait_checking_answer),
                            true
                        )
                        progressDialog?.show()
                        backButtondWasPressed = true
                    } else {
                        // The callback disables itself before forwarding, otherwise
                        // requireActivity().onBackPressed() would dispatch straight back into this
                        // callback and loop.
                        if (isEnabled) {
                            isEnabled = false
                            requireActivity().onBackPressed()
                        }
                    }
                }
            })

        // The handler is registered with the host activity, which forwards key events to it, so
        // scanner input reaches onBarcodeRead. The cast fails if the host is not a
        // CaptureAbstractActivity.
        barcodeHandler = BarcodeHandler()
        barcodeHandler!!.setListener(this)

        (activity as CaptureAbstractActivity).setOnKeyPressedListener(barcodeHandler!!)

        baseViewModel.getCheckPendingReportsToSend()
            .observe(viewLifecycleOwner) {
                checkPendingReportsToSend()
            }
    }

    private var barcodeHandler: BarcodeHandler? = null
    override fun onStartReading() {
        Log.d("BARCODE_TEST", "onStartReading")
    }

    override fun onBarcodeRead(barcode: String) {
        findBarcode(barcode)
    }

    /**
     * Only runs when the toolbar menu has been inflated; otherwise the three actions keep whatever
     * state they already have.
     */
    private fun enableMenuMoreActions() {
        val menu = toolbar?.menu
        if (menu != null) {
            menu.findItem(R.id.action_more).isEnabled = true
            menu.findItem(R.id.action_search).isEnabled = true
            menu.findItem(R.id.action_filter).isEnabled = true
        }
    }

    /**
     * Each resume makes this fragment again the product view and the listener for
     * capture-direction changes, since another capture view may have claimed them meanwhile.
     */
    override fun onResume() {
        super.onResume()

        viewModel.setCurrentViewIsProductView(true)
        viewModel.setChangeCaptureDirectionForProductListener(this)

        checkPendingReportsToSend()

    }

    /**
     * The arguments are kept after the superclass call so the state of the current photo request
     * is available once the camera result returns.
     */
    override fun takePhoto(
        isMetric: Boolean,
        position: Int,
        factCaptureHolder: FactCaptureHolder,
        factElementReportDetail: FactElementReportDetail?
    ) {
        super.takePhoto(isMetric, position, factCaptureHolder, factElementReportDetail)

        this.isMetric = isMetric
        this.position = position
        this.factCaptureHolder = factCaptureHolder
        this.factElementReportDetail = factElementReportDetail

    }

}
