/*
 * Runs the product capture screen of a visit in one of two layouts: a plain list of products for
 * one capture element, or a multimetric layout where a ViewPager at the bottom steps through
 * products or metrics and a bottom sheet lists them. onActivityCreated reads the arguments, builds
 * the toolbar and calls setupObservers, which loads the element through viewModel. A plain element
 * gets a CaptureProductsAdapter; a multimetric element goes through loadMultimetric,
 * initMultimetricUI and setAdapter. Search text, filters, barcodes and camera results all end in
 * the adapter that setAdapter installed last. The selection ids kept on viewModel are shared with
 * the adapters and are reset in onDestroy.
 */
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
import android.widget.Toast
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.appbar.MaterialToolbar
import com.rennetec.iii.db.model.CaptureProductScope
import com.rennetec.iii.db.model.CaptureProductScope.CaptureProductScopeWithDetails
import com.rennetec.iii.ui.filterProduct.ManufacturerAndBrandFilterFragment
import com.rennetec.iii.ui.visits.VisitInformationDialogFragment
import com.rennetec.iii.utilities.FieldLog
import java.util.Locale
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.view.Menu
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuItemCompat
import com.bumptech.glide.Glide
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlert
import com.rennetec.iii.ui.visits.capture.customUI.CustomViewPagerMultimetric
import com.rennetec.iii.utilities.Utilities
import java.io.File
import androidx.core.view.isVisible
import com.google.zxing.integration.android.IntentIntegrator
import com.rennetec.iii.utilities.CaptureActivityPortrait
import com.rennetec.iii.utilities.hide
import com.rennetec.iii.utilities.show
import androidx.recyclerview.widget.LinearSmoothScroller
import com.google.android.material.chip.Chip
import com.rennetec.iii.communication.Resource.Status
import com.rennetec.iii.enums.CaptureDataType
import com.rennetec.iii.enums.CaptureModuleType
import com.rennetec.iii.ui.utils.Utils
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.utilities.hideKeyBoard
import androidx.viewpager.widget.ViewPager
import com.rennetec.iii.enums.ProductOption
import androidx.cardview.widget.CardView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.Observer
import com.rennetec.iii.BaseActivity
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.enums.SearchType
import kotlinx.coroutines.delay
import com.rennetec.iii.utilities.ReproductorDeSonido

/**
 * Besides the capture base class, this fragment is the callback target for the product adapters,
 * the search dialog (onDoSearch, onAdded), the hardware barcode handler and the capture-direction
 * changes from viewModel, so most public overrides below are entered from those collaborators
 * rather than from the fragment itself.
 */
class CaptureProductFragment :
    CaptureAbstractFragment(true),
    CaptureProductsAdapter.listenerProductsAdapter,
    SearchDialogFragment.AddSearchDialog,
    BarcodeHandler.BarcodeHandlerListener,
    CaptureAbstractFragment.ChangeCaptureDirectionListener {
    /**
     * Bound in onActivityCreated from bottomSheetLayout; onResume, the search callbacks and
     * initMultimetricUI all read it, and being lateinit it throws if any of them runs before that
     * binding.
     */
    private lateinit var mBottomSheetBehavior: BottomSheetBehavior<*>

    // Errors this fragment catches, by where they happened, for a test to read.
    private val componentForTest = object {
        // Keyed by the fragment's simple class name, so a second caught error replaces the stack
        // trace stored by the first.
        val values = HashMap<String?, String>()
        fun putValue(key: String?, value: String) { values[key] = value }
    }

    /** A touch on the layer over the expanded products list collapses the list. */
    private fun onUnclickableLayoutClick(fragment: CaptureProductFragment, view: View) {
        fragment.mBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    private lateinit var searchView: SearchView
    /**
     * Last query handed to filterOrSearchInList; onFilter sets it back to an empty string.
     */
    private var mQueryString: String? = null
    /**
     * Replaced on every filterOrSearchInList call; initMultimetricUI clears it and re-runs the
     * search when it still holds entries.
     */
    private var filters = arrayListOf<FilterCapture>()
    /**
     * Set true on the first text change and back to false when the SearchView is closed.
     */
    private var firstSearchExists: Boolean = false
    /**
     * The toolbar's filter item, looked up once in configToolbar; configFilterVisibility shows or
     * hides it and does nothing while it is still null.
     */
    private var filterMenu: MenuItem? = null

    lateinit var linearLayoutManager: LinearLayoutManager

    private var captureProductsAdapter: CaptureProductsAdapter? = null
    private var captureActionsAdapter: CaptureActionsAdapter? = null

    var notificationMoreProductScrollListener: NotificationMoreProductScrollListener? = null

    private val baseViewModel by activityViewModels<BaseViewModel>()

    /**
     * Last bottom-sheet state the sheet callback settled on; the callback compares it with
     * STATE_EXPANDED and STATE_COLLAPSED to act only on real transitions, and puts it back when
     * the user starts dragging.
     */
    private var currentState = 4
    /**
     * Child facts of the current multimetric. Empty means not loaded yet: loadMultimetric then
     * fetches or creates them, and onAdded clears the list to force that path again.
     */
    private var multimetricChildrenList = ArrayList<FactElementReport.FactCaptureHolder>()
    /**
     * When true the ViewPager pages hold CaptureProductScopeWithDetails items and rvListElement
     * shows metric facts through CaptureActionsAdapter; when false the pages hold
     * FactCaptureHolder metrics and rvListElement shows products through CaptureProductsAdapter.
     * changeViewForMultimetric flips it.
     */
    var bottomListIsProductView = true
    /**
     * Taken from the "parentList" argument and handed unchanged to both adapters and to every
     * child screen opened from a row.
     */
    var parentList = ArrayList<FactElementReport.FactCaptureHolder>()

    private val filterViewModel by viewModels<FilterViewModel>()

    private val viewModelManufacturerAndBrandFilter by activityViewModels<ManufacturerAndBrandFilterViewModel>()

    /**
     * Same list object the navigation adapter shows; filter() searches it and casts each entry to
     * CaptureProductScopeWithDetails, which holds only while bottomListIsProductView is true.
     */
    var listForNavigationListSearch = ArrayList<Any>()

    /**
     * Rebuilt on every initMultimetricUI call and given to the pager and navigation adapters, so
     * it always refers to the multimetric passed to the latest call.
     */
    var multimetricNavigationChangeViewListener: MultimetricNavigationChangeViewPageAdapter.MultimetricNavigationChangeViewListener? = null
    private lateinit var multimetricNavigationListAdapter: MultimetricNavigationListAdapter
    private var navigationMultimetricChangeViewAdapter: MultimetricNavigationChangeViewPageAdapter? = null
    /**
     * Page chosen through selectItemOnList; indexOfFirst yields -1 when the item is not found.
     * initMultimetricUI uses 0 when the value is not below the pager list size.
     */
    private var multimetricPosition: Int = 0
    /**
     * Set to true in setupObservers when a multimetric element loads. Nothing in this class sets
     * it back, and later loads keep taking the multimetric path because that test also checks this
     * flag.
     */
    private var isMultimetricView: Boolean = false
    /**
     * Holder last passed to setAdapter; the back callback reports it to
     * updateProgressFModuleByFerId.
     */
    private var factCaptureInAdapter: FactElementReport.FactCaptureHolder? = null

    private val TAG = "CaptureProductFragment"
    /**
     * Debounce handler for filterOrSearchInList; created with no looper argument, so it runs on
     * the thread that builds the fragment.
     */
    private val mHandler = Handler()

    private var _binding: CaptureMetricFragmentBinding? = null
    /**
     * Valid only between onCreateView and the destruction of the view; the !! throws outside that
     * span.
     */
    private val binding get() = _binding!!

    /**
     * Dialog shown while a condition check blocks the back press; it is dismissed and replaced
     * whenever back is pressed again.
     */
    var progressDialog: ProgressDialog? = null

    /**
     * Mirrors getOnCheckingConditions; while true the pager cannot be swiped, back is deferred and
     * the bottom sheet cannot be toggled.
     */
    var checkingConditions: Boolean = false

    /**
     * Set when back was pressed during a condition check, so the checking observer can run the
     * deferred back step once checking reports again.
     */
    var backButtondWasPressed: Boolean = false

    private var lastIntentTakePhoto: Intent? = null

    /**
     * The values from the last takePhoto call, kept until processCameraXResult can hand them to
     * the adapter together with the photo path.
     */
    private var isMetric: Boolean? = null
    //the product position
    private var position: Int? = null
    //multimetric navigation view
    private var factCaptureHolder: FactElementReport.FactCaptureHolder? = null
    private var factElementReportDetail: FactElementReportDetail? = null
    private var lastPhotoTaken: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching; the returned root is attached by the fragment manager.
        _binding = CaptureMetricFragmentBinding.inflate(inflater, container, false)

        // The toolbar menu is inflated by hand in configToolbar; this flag only reports to the
        // host that the fragment has menu items.
        setHasOptionsMenu(true)

        return binding.root
    }

    /**
     * Setup runs in this order: list layout, parentList, bottom sheet behaviour, then the element
     * load, so that anything the load callbacks touch (parentList for the adapters,
     * mBottomSheetBehavior for the multimetric layout) is ready; the toolbar and the observers
     * follow.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // rvListElement gets its layout manager here, but setupObservers installs a new one on a
        // successful load and the scroll listener works with that later manager.
        linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        rvListElement.isNestedScrollingEnabled = false
        rvListElement.layoutManager = linearLayoutManager
        rvListElement.itemAnimator = null

        // The key is removed after reading, so a later onActivityCreated on the same fragment
        // instance (for example after returning from the back stack) keeps the current parentList
        // instead of reading it again.
        if (requireArguments().containsKey("parentList")) {
            val parentListFromArgs = requireArguments().getSerializable("parentList")
            parentList = parentListFromArgs as ArrayList<FactCaptureHolder>
            requireArguments().remove("parentList")
        }
        mBottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout)
        // The element load only starts when the caller passed "factCaptureHolder"; removing it
        // means a recreated view does not start a second load from the same argument.
        if (requireArguments().containsKey("factCaptureHolder")) {
            val factCaptureHolderFromArgs = requireArguments().getSerializable("factCaptureHolder")
            val factCaptureHolder = factCaptureHolderFromArgs as FactCaptureHolder
            requireArguments().remove("factCaptureHolder")
            setupObservers(factCaptureHolder)
        }

        configToolbar()

        // pair.first holds the chosen filters and pair.second says whether to apply them; a null
        // second throws. A manufacturer-and-brand choice is not applied here: the list is cleared
        // and the dialog opens, and its result comes back through manufacturerFilterSelection.
        filterViewModel.getOnFiltersOnList()
            .observe(viewLifecycleOwner, { pair ->
                pair.apply {
                    // VERIFICAMOS EL FILTRO DE MANUFACTURERS Y BRANDS
                    if (pair.second!!) {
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


        // The selection is stored on the enum constant itself, so it is shared by every user of
        // FilterCapture.MANUFACTURER_AND_BRANDS in the process, and the filter is applied alone,
        // replacing any others.
        viewModelManufacturerAndBrandFilter.manufacturerFilterSelection
            .observe(viewLifecycleOwner) {
                val capture = FilterCapture.MANUFACTURER_AND_BRANDS
                capture.listFilterManufacturerAndBrands = it
                onFilter(arrayListOf(capture))
                filterViewModel.notifyOnFilterApplyAndShowDsc(capture)
                enableMenuMoreActions()
            }

        // Each emission rebuilds the multimetric lists and adapters; reloadMultimetric does
        // nothing until a current metric is set.
        viewModel.getOnReloadMultimetric().observe(viewLifecycleOwner, {
            reloadMultimetric()
            Log.d("STOIII_CAPTURE", "reloadMultimetric = $it")
        })

        // Each emission toggles the indeterminate progress bar and the pager swiping together with
        // checkingConditions, so the user cannot change pages while a check runs.
        viewModel.getOnCheckingConditions().observe(viewLifecycleOwner, {
            progressBar?.isIndeterminate = it
            progressBar?.visibility = if (it) View.VISIBLE else View.GONE
            Log.d("STOIII_CAPTURE", "onCheckingConditions = $it")
            checkingConditions = it

            viewPager?.setPagingEnabled(!checkingConditions)

            // While backButtondWasPressed is set, every emission launches the deferred back block
            // on the main dispatcher; the flag is not cleared here.
            if (backButtondWasPressed)
                GlobalScope.launch(
                    Dispatchers.Main,
                    block = CaptureProductFragmentOnActivityCreatedClosure4x1(this@CaptureProductFragment)
                )
        })


        viewModelManufacturerAndBrandFilter.mutableLiveDataIsEnabledMoreOption
            .observe(viewLifecycleOwner, {
                if (it)
                    enableMenuMoreActions()
            })


        // Bound to viewLifecycleOwner, so the callback leaves the dispatcher when the view is
        // destroyed and is added again with the next view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Progress is stored on every back press, including ones that are then held
                    // back by a condition check.
                    viewModel.updateProgressFModuleByFerId(
                        factCaptureInAdapter,
                        factElementReportId,
                        isMultimetricView
                    )

                    // During a check the back press only shows a blocking dialog and records the
                    // request; otherwise the callback disables itself before calling the
                    // activity's onBackPressed, so the dispatcher passes the press to the next
                    // handler instead of coming back here.
                    if (checkingConditions) {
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
                        if (isEnabled) {
                            isEnabled = false
                            requireActivity().onBackPressed()
                        }
                    }
                }
            })

        // Hardware key presses from the host activity are routed to this handler, which calls back
        // into onBarcodeRead; the cast throws if the host is not a CaptureAbstractActivity.
        // onDestroy removes the listener again.
        barcodeHandler = BarcodeHandler()
        barcodeHandler!!.setListener(this)

        (activity as CaptureAbstractActivity).setOnKeyPressedListener(barcodeHandler!!)

        // Every emission re-runs the pending-report check, as onResume also does.
        baseViewModel.checkPendingReportsToSend
            .observe(viewLifecycleOwner) {
                checkPendingReportsToSend()
            }
    }

    private var barcodeHandler: BarcodeHandler? = null
    override fun onStartReading() {
        Log.d("BARCODE_TEST", "onStartReading")
    }

    /**
     * Keys from an external scanner arrive here already joined into one barcode string.
     */
    override fun onBarcodeRead(barcode: String) {
        findBarcode(barcode)
    }

    /**
     * Undoes the disabling done by showDialogFilterFragment; each findItem result is assumed to
     * exist in metrics_menu.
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
     * The fragment registers for capture-direction changes only while resumed; onPause removes it.
     * With the pager showing, the bottom sheet is hidden on resume; the !! throws if the view is
     * gone.
     */
    override fun onResume() {
        super.onResume()

        viewModel.currentViewIsProductView = true
        viewModel.changeCaptureDirectionForProductListener = this
        if (view?.findViewById<CustomViewPagerMultimetric>(R.id.viewPager)!!.visibility == View.VISIBLE) {
            this.mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
        }

        checkPendingReportsToSend()

    }

    /**
     * The base class starts the capture; the arguments are kept because the photo path arrives
     * later in processCameraXResult.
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

    /**
     * The photo goes to whichever adapter is installed, checking the products adapter first. A
     * null path or missing stored value throws on the !!, and that error, like any other here, is
     * reported with a toast and FieldLog instead of reaching the caller.
     */
    override fun processCameraXResult(photoPath: String?) {
        super.processCameraXResult(photoPath)
        try {
            if (captureProductsAdapter != null) {
                captureProductsAdapter!!.addPhoto(
                    photoPath!!,
                    isMetric!!,
                    position!!,
                    factCaptureHolder!!,
                    factElementReportDetail
                )
            } else if (captureActionsAdapter != null) {
                captureActionsAdapter!!.addPhoto(
                    photoPath!!,
                    isMetric!!,
                    position!!,
                    factCaptureHolder!!,
                    factElementReportDetail
                )
            }
        } catch (e:Exception) {
            Toast.makeText(
                context,
                "Error al procesar la fotografia, reportar a soporte. CPF",
                Toast.LENGTH_LONG
            ).show()
            FieldLog.e(
                "CaptureProductFragment",
                e.message.toString(),
                excThrow = true,
                throwable = e
            )
        }
    }

    /**
     * Opens the manufacturer-and-brand filter over the whole activity content. Search, filter and
     * more are disabled first and come back through enableMenuMoreActions once a selection or the
     * enable signal arrives.
     */
    private fun showDialogFilterFragment() {
        val toolbar =view?.findViewById<MaterialToolbar>(R.id.toolbar)
        toolbar?.menu?.apply {
            findItem(R.id.action_more).setEnabled(false)
            findItem(R.id.action_search).setEnabled(false)
            findItem(R.id.action_filter).setEnabled(false)
        }
        val newFragment = ManufacturerAndBrandFilterFragment()
        val transaction: FragmentTransaction = parentFragmentManager.beginTransaction()

        val arguments = Bundle()
        // When the fragment has no arguments the filter screen gets an empty bundle.
        if (getArguments() != null) {
            arguments.putInt("projectId", projectId)
            arguments.putInt("factElementReportId", factElementReportId)
            arguments.putInt("fModuleReportId", fModuleReportId)
        }

        newFragment.arguments = arguments

        // Add the fragment to the activity, pushing this transaction
        // on to the back stack.
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        transaction.add(android.R.id.content,newFragment)
        transaction.addToBackStack(null)
        // Allows state loss so the dialog can still open if the state was already saved; the
        // transaction is then dropped on restore rather than throwing.
        transaction.commitAllowingStateLoss()
    }

    override fun onPause() {
        super.onPause()
        viewModel.changeCaptureDirectionForProductListener = null
    }

    /**
     * The search view is collapsed first in its own try so a failure there does not skip the
     * viewModel reset below.
     */
    override fun onDestroy() {
        try {
            if (this::searchView.isInitialized){
                if (searchView.isShown) {
                    searchView.onActionViewCollapsed()
                }
            }
        } catch (exception: Exception) {
            componentForTest.putValue(
                CaptureProductFragment::class.simpleName,
                exception.stackTraceToString(),
            )
        }

        try {
            // Resets the multimetric selection on viewModel; -1 is below the >0 and <=0 tests used
            // by setupObservers and getDataSetForActionsAdapter, so the next user of this
            // viewModel starts with no selection.
            viewModel.currentViewIsProductView = false
            viewModel.factElementReportIdSelectedForMultimetric = -1
            viewModel.productElementIdSelectedForMultimetric = -1
            viewModel.productOptionIdSelectedForMultimetric = -1
            viewModel.currentMultimetricList = null
            viewModel.currentMetricOfMultimetric = null
            viewModel.productDataOnSave = null
            viewModel.multimetricDataOnPageChange = null
            (activity as CaptureAbstractActivity).setOnKeyPressedListener(null)

        }
        catch (e:Exception) {
            Log.e(TAG, "Error: ${e.message}")
            FieldLog.e(
                TAG,
                "Error: ${e.message}",
                excThrow = true,
                throwable = e
            )
        }
        super.onDestroy()
    }

    /**
     * Passes -1 as productElementId when no scope is given.
     */
    override fun onCaptureShowProductDetails(
        factCaptureHolder: FactElementReport.FactCaptureHolder,
        captureProductScope: CaptureProductScope?
    ) {

        val projectId = factCaptureHolder.captureElementWithData.captureModule.projectId
        launchDialogInfo(
            captureProductScope?.productElementId ?: -1,
            projectId,
            factCaptureHolder.captureElementWithData.captureModule.captureModuleId
        )
    }

    /**
     * Uses the activity's fragment manager and adds the dialog over android.R.id.content; with no
     * activity the null-safe chain skips the whole transaction.
     */
    private fun launchDialogInfo(productElementId: Int, projectId: Int, captureModuleId : Int) {
        val newFragment = VisitInformationDialogFragment()
        val transaction = activity?.supportFragmentManager?.beginTransaction()

        val b = Bundle()
        b.putBoolean("isProduct", true)
        b.putInt("productElementId", productElementId)
        b.putInt("projectId", projectId)
        b.putInt("captureModuleId", captureModuleId)
        b.putInt("fVisitLocalId", fVisitLocalId)
        newFragment.arguments = b

        transaction?.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        transaction?.add(android.R.id.content, newFragment)?.addToBackStack(null)?.commit()
    }

    override fun onCaptureFactSelectedForSingleResponse(
        position: Int,
        factCaptureHolder: FactElementReport.FactCaptureHolder,
        factElementReportDetail: FactElementReportDetail?
    ) {

        // Every child screen receives parentList so it can return to the same element list.
        startCaptureSingleFragment(position, factCaptureHolder, true, factElementReportDetail, parentList)
    }

    override fun onCaptureFactShowGalleryPictures(
        position: Int,
        factCaptureHolder: FactElementReport.FactCaptureHolder,
        productElementId: Int
    ) {
        goToCaptureGalleryFragment(position, factCaptureHolder, true, productElementId = productElementId, parentList = parentList)
    }

    override fun onCaptureShowViewerPhotos(
        position: Int,
        factCaptureHolder: FactElementReport.FactCaptureHolder,
        factElementReportDetail: FactElementReportDetail,
        productElementId: Int
    ) {

        goToViewerPhotosFragment(position, 1, factCaptureHolder, factElementReportDetail, true, productElementId = productElementId, parentList = parentList)
    }

    override fun onOpenCustomReport(position: Int, factCaptureHolder: FactElementReport.FactCaptureHolder) {
        goToCustomReportActivity(factCaptureHolder, position)
    }

    /**
     * Matches the title of each item's first detail against the text, ignoring case under the
     * default locale; items with no detail get an empty title. Example: text "Cola" keeps an item
     * titled "Coca Cola 600". Each miss pushes the partial result to the navigation adapter, and
     * the final list is pushed only when non-empty.
     */
    private fun filter(text: String) {
        val listMetricsResult = ArrayList<CaptureProductScopeWithDetails>()

        for (i in 0 until listForNavigationListSearch.size){
            val item : CaptureProductScopeWithDetails = listForNavigationListSearch[i] as CaptureProductScopeWithDetails
            val firstDetail = item.list.firstOrNull()
            val captureProductScope = firstDetail?.titleAnSubtitleFromProductScope ?: Pair("", "")
            val title = captureProductScope.first
            if (title.lowercase(Locale.getDefault()).contains(text.lowercase(Locale.getDefault()))) {
                listMetricsResult.add(item)
            }
            else {
                listMetricsResult.remove(item)
                multimetricNavigationListAdapter?.filterList(listMetricsResult)
            }
        }


        if (listMetricsResult.isNotEmpty()){
            multimetricNavigationListAdapter?.filterList(listMetricsResult)
        }

    }

    /**
     * Pantalla de captura de productos de una visita.
     */
    private fun configToolbar() {
        // Every lookup goes through view?, so when the view is not there yet the menu steps are
        // skipped silently.
        view?.findViewById<MaterialToolbar>(R.id.toolbar)?.inflateMenu(R.menu.metrics_menu)

        view?.findViewById<MaterialToolbar>(R.id.toolbar)?.setNavigationIcon(R.drawable.ic_arrow_back_black_24px)
        view?.findViewById<MaterialToolbar>(R.id.toolbar)?.setNavigationOnClickListener { closeFragment(true) }
        val menu = view?.findViewById<MaterialToolbar>(R.id.toolbar)?.menu
        // With a "sectionId" argument the section picture is loaded from filesDir/sectionimages,
        // and the toolbar switches to its white-on-image style only when that file exists.
        if (requireArguments().containsKey("sectionId")) {
            val sectionID = requireArguments().getSerializable("sectionId") as Int
            viewModel.getSectionByIdForImage(sectionID, projectId, focusTaskId, visitUUID)
                .observe(viewLifecycleOwner) { section ->
                    if (section != null && section.imageSectionLocal.length > 0) {
                        val directory =
                            context?.filesDir.toString() + "/" + "sectionimages"
                        val file = File(directory, section.imageSectionLocal)
                        if (file.exists()) {
                            val imgUri = file.path
                            Glide.with(requireContext())
                                .load(imgUri)
                                .placeholder(R.drawable.ic_loader_picture)
                                .into(view?.findViewById<ImageView>(R.id.innerSectionImage)!!)
                            this.configToolbarWithImage(menu)
                        }
                    }
                }
        }
        if (menu != null) {
            val scannerCodeItem = menu.findItem(R.id.action_scanner_code)
            val searchItem = menu.findItem(R.id.action_search)
            filterMenu = menu.findItem(R.id.action_filter)
            // The edit item for paid exhibitions appears only when the screen was opened from one.
            menu.findItem(R.id.action_edit_paid_exhibition).isVisible = isFromPaidExhibition

            // The only assignment of searchView; onDoSearch, onAdded and setupObservers read it
            // and throw if this menu was never built.
            searchView = searchItem.actionView as SearchView
            // The "click here" link opens the product search dialog with the current query only
            // when online; offline it shows a warning instead.
            view?.findViewById<TextView>(R.id.clickHere)?.setOnClickListener {
                if (Utilities.hasInternetConnection(requireContext())) {
                    searchProduct(searchView.query.toString())
                    view?.findViewById<LinearLayout>(R.id.emptyList)!!.visibility = View.GONE
                } else {
                    showAlert(
                        SimpleAlert(
                            Utilities().getTextFromContext(
                                requireContext(),
                                R.string.commonWarning2,
                            ),
                            message =
                                Utilities().getTextFromContext(
                                    requireContext(),
                                    R.string.no_internet_descipcion,
                                ),
                            positiveButton = R.string.common_accept,
                        ),
                    )
                }
            }
            searchView.findViewById<TextView>(androidx.appcompat.R.id.search_src_text)
                .setTextColor(Color.BLACK)
            // The camera scanner item stays hidden until the search opens on a product view.
            scannerCodeItem.isVisible = false
            searchView.setOnQueryTextListener(
                object : SearchView.OnQueryTextListener {
                    // Only shows or hides the empty state when the bottom list holds metrics;
                    // returning false lets SearchView also run its default submit handling.
                    override fun onQueryTextSubmit(query: String): Boolean {
                        if (!bottomListIsProductView) {
                            showHideClickHere(query)
                        }
                        return false
                    }

                    // Every text change, including clearing the field, goes through the branches
                    // below. In multimetric product view the navigation list is filtered locally,
                    // and typing the first character while the sheet is collapsed opens it; every
                    // other case runs the debounced filterOrSearchInList.
                    override fun onQueryTextChange(newText: String): Boolean {
                        if (newText.length >= 0 || firstSearchExists) {
                            this@CaptureProductFragment.firstSearchExists = true
                            Log.e("isProductView", bottomListIsProductView.toString())
                            if (isMultimetricView) {
                                if (bottomListIsProductView) {
                                    if (newText.length >= 1 && mBottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                                        multimetricNavigationChangeViewListener?.openBottomSheet()
                                    }
                                    filter(newText)
                                } else {
                                    filterOrSearchInList(
                                        searchQuery = newText,
                                        onResult = CaptureProductFragmentConfigToolbarOnQueryTextChangeClosure3x2x1x1(
                                            this@CaptureProductFragment,
                                            newText,
                                        ),
                                    )
                                }
                            } else {
                                filterOrSearchInList(
                                    searchQuery = newText,
                                    onResult = CaptureProductFragmentConfigToolbarOnQueryTextChangeClosure3x2x1x2(
                                        this@CaptureProductFragment,
                                        newText,
                                    ),
                                )
                            }
                        }
                        return true
                    }
                },
            )
            // Closing clears the query and the filters through the defaults and returns false so
            // SearchView still performs its own close.
            searchView.setOnCloseListener {
                filterOrSearchInList("")
                firstSearchExists = false
                false
            }
            // Opening search hides the filter item; the scanner item becomes visible only if
            // viewModel reports the first element as a product view.
            searchView.setOnSearchClickListener {
                configFilterVisibility(false)
                if (currentList.size != 0) {
                    viewModel.isProductView(currentList[0]).observe(
                        viewLifecycleOwner,
                    ) { isProductView ->
                        if (isProductView) {
                            scannerCodeItem.isVisible = true
                            it.requestFocus()
                        }
                    }
                }
            }
            // Asks the input method for the keyboard on the view that holds focus inside the
            // search view when the query field gains focus.
            searchView.setOnQueryTextFocusChangeListener { queryView, hasFocus ->
                // Muestra el teclado al enfocar la búsqueda
                if (hasFocus) {
                    val inputMethodManager =
                        queryView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.showSoftInput(queryView.findFocus(), 0)
                }
            }

            menu.findItem(R.id.action_reload_hub)?.isVisible = false
            // The reload item starts hidden and follows checkHasObjective from then on.
            viewModel.checkHasObjective().observe(viewLifecycleOwner) {
                menu.findItem(R.id.action_reload_hub)?.isVisible = it
            }

            val menuAction = menu.findItem(R.id.action_enable_ext_scanner)
            val tvScanner: TextView? = view?.findViewById(R.id.usingScannerTextView)
            menuAction.isVisible = false
            // The external-scanner item is visible only while isAvailableOrFront is true, which
            // enableScannerOption sets from the loaded element.
            viewModel.isAvailableOrFront.observe(viewLifecycleOwner) {
                menu.findItem(R.id.action_enable_ext_scanner)?.isVisible = it
            }

            // The item's title and the "using scanner" banner follow isUsingExtScanner, which
            // onClickScannerOption toggles.
            viewModel.isUsingExtScanner.observe(viewLifecycleOwner) {
                if (it) {
                    menuAction.title = getString(R.string.action_disable_ext_scanner)
                    tvScanner?.visibility = View.VISIBLE

                } else {
                    menuAction.title = getString(R.string.action_enable_ext_scanner)
                    tvScanner?.visibility = View.GONE
                }
            }

            val attachment: MenuItem = menu.findItem(R.id.action_see_attachment)
            showAvailableAttachment(attachment)

            MenuItemCompat.setOnActionExpandListener(
                searchItem,
                object : MenuItemCompat.OnActionExpandListener {
                    // Collapsing search restores the filter item and hides the scanner; outside
                    // product view it also collapses the bottom sheet, but only when the pager is
                    // gone.
                    override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                        configFilterVisibility(true)
                        scannerCodeItem.isVisible = false
                        if (!isProductView) {
                            if (view?.findViewById<CustomViewPagerMultimetric>(R.id.viewPager)!!.visibility == View.GONE) {
                                this@CaptureProductFragment.mBottomSheetBehavior.setState(
                                    BottomSheetBehavior.STATE_COLLAPSED,
                                )
                            }
                        }
                        return true
                    }

                    override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                        return true
                    }
                },
            )
        }

        // The filter action clears the list filters and the stored manufacturer list when
        // onFilterPressedAndFilterWillVisible returns false. Edit for paid exhibitions only lifts
        // the capture block on the products adapter. The result of super.onOptionsItemSelected is
        // returned as the handled flag.
        view?.findViewById<MaterialToolbar>(R.id.toolbar)?.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.action_update_progress -> {
                    updateMetricProgress()
                }

                R.id.action_reload_hub -> {
                    onClickReloadHub(it)
                }
                R.id.action_create_ticket -> {
                    onClickCreateTicket(it)
                }

                R.id.action_see_attachment -> {
                    onClickSeeAttachment(it)
                }

                R.id.action_enable_ext_scanner -> {
                    onClickScannerOption()
                }

                R.id.action_filter -> if (!onFilterPressedAndFilterWillVisible(false)) {
                    filterOrSearchInList()
                    viewModelManufacturerAndBrandFilter.manufacturerAndBrandList.clear()
                }

                R.id.action_scanner_code -> setupScanner()
                R.id.action_edit_paid_exhibition -> {
                    blockCapture = false
                    captureProductsAdapter?.updateBlockCapture(false)
                }
            }
            super.onOptionsItemSelected(it)
        }
    }
    /**
     * Switches the toolbar to white text and icons over the section picture; the menu icon tints
     * need MenuItem.setIconTintList, which exists only from API 26, so older devices keep their
     * icon colours.
     */
    private fun configToolbarWithImage(menu: Menu?) {
        view?.findViewById<MaterialToolbar>(R.id.toolbar)?.setBackgroundResource(R.color.transparent)
        view?.findViewById<MaterialToolbar>(R.id.toolbar)?.findViewById<TextView>(R.id.titleToolbar)?.setTextColor(requireContext().getColor(R.color.white))
        view?.findViewById<MaterialToolbar>(R.id.toolbar)?.findViewById<TextView>(R.id.subtitleToolbar)?.setTextColor(requireContext().getColor(R.color.white))
        view?.findViewById<MaterialToolbar>(R.id.toolbar)?.backgroundTintList = ColorStateList.valueOf(requireContext().getColor(R.color.white))
        view?.findViewById<ImageView>(R.id.innerSectionImage)?.visibility = View.VISIBLE
        view?.findViewById<View>(R.id.innerGradient)?.visibility = View.VISIBLE
        view?.findViewById<MaterialToolbar>(R.id.toolbar)?.setNavigationIconTint(requireContext().getColor(R.color.white))


        if (menu != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val scannerCode: MenuItem = menu.findItem(R.id.action_scanner_code)
                val searchIcon: MenuItem = menu.findItem(R.id.action_search)
                val filterIcon: MenuItem = menu.findItem(R.id.action_filter)
                val moreItems: MenuItem = menu.findItem(R.id.action_more)
                searchIcon.iconTintList = ColorStateList.valueOf(requireContext().getColor(R.color.white))
                scannerCode.iconTintList = ColorStateList.valueOf(requireContext().getColor(R.color.white))
                filterIcon.iconTintList = ColorStateList.valueOf(requireContext().getColor(R.color.white))
                moreItems.iconTintList = ColorStateList.valueOf(requireContext().getColor(R.color.white))
            }
        }
    }

    /**
     * A cancelled camera result closes the fragment; the result still goes to super in every case.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == Utilities().CAMERA_REQUEST_CODE) {
            if (resultCode == AppCompatActivity.RESULT_CANCELED) {
                closeFragment(true)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
 /**
  * Each emission of fixErrorsDetails rebuilds the top navigation, re-runs the list with no query
  * or filter and refreshes the progress subtitle.
  */
 fun updateMetricProgress() {
  Log.d("STOIII_CAPTURE", "Intentando corregir progreso")
  viewModel.fixErrorsDetails(visitUUID).observe(viewLifecycleOwner, {
   Log.d("STOIII_CAPTURE", "Recargando adaptador")
   setupTopNavigationFragment()
   onFilter(arrayListOf())
   updateSubtitleProgress()
  })
 }

 /**
  * Submits the code as a search query, which goes through the text-change and submit listeners; an
  * exception here, such as an unset searchView, shows an error toast instead.
  */
 fun scanBarCode(barCode: String) {
  try {
   if (isProductView) searchView.setQuery(barCode, true)
  } catch (ex: Exception) {
   Toast.makeText(
    activity, getString(
     R.string
      .error_scan_bar_code
    ), Toast.LENGTH_LONG
   ).show()
  }
 }

 /**
  * The scan result is sent to the activity, so the activity's scanHandler is pointed at
  * scanBarCode first; the scan uses camera 0, free orientation and the portrait capture activity.
  */
 private fun setupScanner() {
  (activity as? ModuleActivity)?.scanHandler = {
   scanBarCode(it)
  }
  val integrator = IntentIntegrator(activity)
  integrator.setCameraId(0)
  integrator.setOrientationLocked(false)
  integrator.setCaptureActivity(CaptureActivityPortrait::class.java)
  integrator.initiateScan()
 }

 /**
  * Applies filters with an empty query, so any typed search text is dropped.
  */
 fun onFilter(filters: ArrayList<FilterCapture>) {
  filterOrSearchInList("", filters)
 }
 /**
  * Debounced: the Handler queue is emptied before posting, so only the last call within 500 ms
  * runs. Typing "abc" quickly posts three times but only the "abc" run happens. Multimetric views
  * filter multimetricChildrenList and do nothing while it is empty; the plain view filters
  * currentList[0]. onResult is called only on the multimetric paths.
  */
 private fun filterOrSearchInList(searchQuery: String = "", filters: ArrayList<FilterCapture> = arrayListOf(),
  onResult:(()->Unit)? = null) {
  this@CaptureProductFragment.mQueryString = searchQuery
  this@CaptureProductFragment.filters = filters
  mHandler.removeCallbacksAndMessages(null)
  mHandler.postDelayed(
   {
    // The fragment may have lost its view during the delay, and the observers below need
    // viewLifecycleOwner.
    if (view == null) return@postDelayed
    if (isMultimetricView) {
     if (bottomListIsProductView) {
      if (multimetricChildrenList.isNotEmpty()) {
       // Metric list: the actions adapter receives every returned holder; empty means no result or
       // a first result with no product scopes.
       viewModel.filterOrSearchInList(
        isMultimetricView,
        multimetricChildrenList,
        null,
        searchQuery,
        filters, true
       ).observe(viewLifecycleOwner, {
        captureActionsAdapter?.updateAllDataSet(it.data!!)
        onResult?.invoke()
        it.data?.let {
         if (it.isNotEmpty()) {
          onListResult(it[0].cpsWithDetails.isEmpty())
         } else {
          onListResult(true)
         }
        } ?: kotlin.run {
         onListResult(true)
         }
        })
      }
     } else {
      if (multimetricChildrenList.isNotEmpty()) {
       // Product list inside a multimetric: only the first result goes to the products adapter,
       // and the !! throws on null data.
       viewModel.filterOrSearchInList(
        isMultimetricView,
        multimetricChildrenList,
        null,
        searchQuery,
        filters
       ).observe(viewLifecycleOwner, {
        captureProductsAdapter?.updateDataset(it.data!![0])
        onResult?.invoke()
        it.data?.let {
         if (it.isNotEmpty()) {
          onListResult(it[0].cpsWithDetails.isEmpty())
         } else {
          onListResult(true)
         }
        } ?: kotlin.run {
         onListResult(true)
        }
       })
      }
     }
    } else {
     // Plain view: an empty result shows the empty view and the "click here" link to add a
     // product; otherwise the list is shown and updated.
     if (view != null && currentList.isNotEmpty()) {
      val currentList = currentList[0]
      viewModel.filterOrSearchInList(
       isMultimetricView,
       null,
       currentList,
       searchQuery,
       filters
      ).observe(viewLifecycleOwner, {
       view?.findViewById<View>(R.id.layoutMoreProduct)!!.hide()
       if (it.data!![0].cpsWithDetails.isEmpty()) {
        view?.findViewById<LinearLayout>(R.id.emptyList)?.show()
        view?.findViewById<RecyclerView>(R.id.rvListElement)?.hide()
        binding.clickHere.isVisible = true
       } else {
        view?.findViewById<LinearLayout>(R.id.emptyList)?.hide()
        view?.findViewById<View>(R.id.rvListElement)!!.show()
        binding.clickHere.isVisible = false
        captureProductsAdapter?.updateDataset(it.data!![0])
       }
      })
     }
    }
   },
   500
  )
 }

 /**
  * The empty test holds whenever captureProductsAdapter is null, which includes the time the
  * actions adapter is in use, so there any non-empty query shows the empty view; an empty query
  * always brings back the list.
  */
 fun showHideClickHere(query: String) {
  //Si el elemento no tiene datos del producto
  if (captureActionsAdapter?.listOfFacts?.size == 0 || captureProductsAdapter?.itemCount == 0 || captureProductsAdapter == null) {
   if (query.isNotEmpty()) {
    view?.findViewById<View>(R.id.emptyList)!!.show()
    view?.findViewById<View>(R.id.clickHere)!!.show()
    view?.findViewById<View>(R.id.layoutMoreProduct)!!.hide()
    view?.findViewById<View>(R.id.rvListElement)!!.hide()
    Log.e("showHideClickHere", " if ${captureActionsAdapter?.listOfFacts?.size} ${captureProductsAdapter?.itemCount}")
   }
   else {
    view?.findViewById<View>(R.id.rvListElement)!!.show()
    view?.findViewById<View>(R.id.emptyList)!!.hide()
    view?.findViewById<View>(R.id.clickHere)!!.hide()
    Log.e("showHideClickHere", " else ${captureActionsAdapter?.listOfFacts?.size} ${captureProductsAdapter?.itemCount}")
   }
  } else {
   view?.findViewById<View>(R.id.rvListElement)!!.show()
   view?.findViewById<View>(R.id.emptyList)!!.hide()
   view?.findViewById<View>(R.id.clickHere)!!.hide()
   Log.e("showHideClickHere", " else ${captureActionsAdapter?.listOfFacts?.size} ${captureProductsAdapter?.itemCount}")
  }
 }

 /**
  * A null argument keeps the current margin. Example: setMargin(null, null, null, 200) changes
  * only the bottom. The cast throws if the parent does not use MarginLayoutParams, and setting
  * layoutParams again requests a new layout.
  */
 fun View.setMargin(
  leftMargin: Int? = null,
  topMargin: Int? = null,
  rightMargin: Int? = null,
  bottomMargin: Int? = null
 )
 {
  layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
   setMargins(
    leftMargin ?: this.leftMargin,
    topMargin ?: this.topMargin,
    rightMargin ?: this.rightMargin,
    bottomMargin ?: this.bottomMargin
   )
  }
 }
    
    /**
     * Loads the element and installs the observers. The id comes from the multimetric selection
     * when it is above 0, otherwise from the fragment: with the selection at -1 the fragment's own
     * factElementReportId is used. createFactDetails and onAdded call this method again, so the
     * shared observers below are removed before they are added.
     */
    private fun setupObservers(factCaptureHolderReference: FactCaptureHolder?, isCheckMissingDetails: Boolean = false, updateFactMultimetricOnMainList: Boolean = false) {
        val factElementReportIdSelectedForMultimetric = viewModel.factElementReportIdSelectedForMultimetric
        val moduleReportId = fModuleReportId
        val factElementReportId = if (factElementReportIdSelectedForMultimetric <= 0) {
            this.factElementReportId
        } else {
            factElementReportIdSelectedForMultimetric
        }
        viewModel.getFactCaptureElementForProducts(factElementReportId, factModuleReportId = moduleReportId, projectId = projectId, true, factCaptureHolderReference = factCaptureHolderReference).observe(viewLifecycleOwner) { resource ->
            val captureHolder = resource.data

            when (resource.status) {
                Status.SUCCESS -> {
                    // currentList is replaced with this single holder before the progress and done
                    // updates, because those read currentList[0].
                    captureHolder!!.let { factCapture ->

                        setTitleCapture(factCapture)

                        enableScannerOption(factCapture)

                        val rv = view?.findViewById<RecyclerView>(R.id.rvListElement)
                        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                        view?.findViewById<RecyclerView>(R.id.rvListElement)?.let { itemRv ->
                            itemRv.layoutManager = layoutManager
                        }
                        view?.findViewById<LinearLayout>(R.id.emptyList)?.visibility = View.GONE

                        currentList = arrayListOf(factCapture)
                        updateSubtitleProgress()
                        updateProgressModuleIfIsNecessary()
                        updateDoneIfIsNecessary()

                        // A multimetric leaves room for the bottom sheet by giving the "more
                        // products" chip an 80 dp bottom margin, converted to pixels.
                        if (factCapture.captureElementWithData.captureElement.captureDataTypeId == CaptureDataType.MULTIMETRICS.index) {
                            val margins = requireView().findViewById<View>(R.id.layoutMoreProduct)
                            margins.setMargin(null, null, null, Utils.convertDpToPixel(80F, activity).toInt())
                        }
                        // The multimetric path; once isMultimetricView is set it is taken for
                        // every later load too.
                        if (factCapture.captureElementWithData.captureElement.captureDataTypeId == CaptureDataType.MULTIMETRICS.index || isMultimetricView) {
                            isMultimetricView = true
                            loadMultimetric(factCapture)
                            if (updateFactMultimetricOnMainList) {
                                viewModel.onChangeFactInMainListAdapter(factCapture)
                            }

                        } else {
                            // Plain element: the bottom sheet is hidden and the list margins are
                            // zeroed; the cast needs rvListElement to sit in a LinearLayout.
                            val bottomList = view?.findViewById<LinearLayout>(R.id.bottomSheetLayout)
                            bottomList?.visibility = View.GONE

                            val productList = rv

                            val margins = view?.findViewById<RecyclerView>(R.id.rvListElement)?.layoutParams as LinearLayout.LayoutParams

                            margins.setMargins(0, 0, 0, 0)

                            productList?.layoutParams = margins
                            productList?.requestLayout()
                            // Runs in two passes. The first pass (isCheckMissingDetails false)
                            // calls createFactDetails with checkMissing true, and its success
                            // calls back here with isCheckMissingDetails true, which reaches this
                            // branch and shows the list.
                            if (isCheckMissingDetails) {
                                val params = view?.findViewById<LinearLayout>(R.id.bottomSheetLayout)?.layoutParams
                                params?.height = 0
                                view?.findViewById<LinearLayout>(R.id.bottomSheetLayout)!!.layoutParams = params
                                // No details: elements that allow that show the empty view; others
                                // stay on the progress view while createFactDetails runs again
                                // without the missing check.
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
                                    // The adapter is built once; later loads only swap its data,
                                    // and any text already in the search field is applied again.
                                    if (captureProductsAdapter == null) {
                                        setAdapter(factCapture, isForProductView = true, isMultimetric = false)
                                        rv?.adapter = captureProductsAdapter
                                    } else {
                                        captureProductsAdapter?.notifyDataSetChanged()
                                        captureProductsAdapter?.updateDataset(factCapture)
                                    }
                                    if (!searchView.query.isNullOrEmpty()) {
                                        (captureProductsAdapter?.filter)?.filter(searchView.query)
                                    }
                                    // A new scroll listener is added on each successful load,
                                    // starting from the first visible row.
                                    notificationMoreProductScrollListener = NotificationMoreProductScrollListener(layoutManager.findFirstVisibleItemPosition(), layoutManager)
                                    rv?.let { recyclerView ->
                                        notificationMoreProductScrollListener?.let { scrollListener ->
                                            recyclerView.addOnScrollListener(scrollListener)
                                        }
                                    }
                                    // Snaps the target row to the top, so the chip shows the next
                                    // page. Example: last visible row 7 gives target 6, which
                                    // scrolls to the top.
                                    val smoothScroller = object : LinearSmoothScroller(context) {
                                        override fun getVerticalSnapPreference(): Int {
                                            return LinearSmoothScroller.SNAP_TO_START
                                        }
                                    }
                                    val chipMoreProduct = view?.findViewById<Chip>(R.id.chipMoreProduct)
                                    chipMoreProduct!!.setOnClickListener {
                                        smoothScroller.targetPosition = layoutManager.findLastVisibleItemPosition() - 1
                                        layoutManager.startSmoothScroll(smoothScroller)
                                    }
                                }
                            } else {
                                createFactDetails(factCaptureHolderReference, factCapture, true)
                            }
                        }


                    }
                }

                // With no context nothing happens. A ModuleActivity that needs a reload is
                // restarted and the observer stops; otherwise a retry toast is shown and the
                // fragment closes.
                Status.ERROR -> {
                    context?.let {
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
                Status.LOADING -> {
                    val message = resource.message
                    // Loading shows the progress panel and, when given, the status message.
                    view?.findViewById<LinearLayout>(R.id.relativeProgressModule)?.visibility = View.VISIBLE
                    if (message != null) {
                        view?.findViewById<TextView>(R.id.messageLoadingProducts)?.let { messageTxt ->
                            messageTxt.text = message
                        }
                    }
                }
            }
        }
        viewModel.getOmChangesFactCaptureMetricHolder().removeObservers(viewLifecycleOwner)
        viewModel.getOmChangesFactCaptureMetricHolder().observe(viewLifecycleOwner) { data ->
            val position = data.first.toInt()
            Log.d("STOIII_CAPTURE", "Cambio para Metric item position = $position")
            captureProductsAdapter?.updateFactCaptureHolder(position = position, factCaptureHolder = data.second)
            captureActionsAdapter?.updateFactCaptureHolder(position = position, factCaptureHolder = data.second)
        }
        viewModel.getUpdatePositionProductsAdapter().removeObservers(viewLifecycleOwner)
        viewModel.getUpdatePositionProductsAdapter().observe(viewLifecycleOwner) { data ->
            captureProductsAdapter?.updateFactCaptureHolder(position = data.first.toInt(), factCaptureHolder = data.second)
            captureActionsAdapter?.updateFactCaptureHolder(position = data.first.toInt(), factCaptureHolder = data.second)
        }
        viewModel.getFactCaptureObserver().removeObservers(viewLifecycleOwner)
        // Changes are applied only when the third flag is true.
        viewModel.getFactCaptureObserver().observe(viewLifecycleOwner) { data ->
            if (!data.third) {
                return@observe
            }
            updateDatasetAdapterElement(positionOnList = data.first.toInt(), factCaptureHolder = data.second)
        }

        // A successful save refreshes the progress subtitle.
        viewModel.getSaveAnswer().observe(viewLifecycleOwner) { success ->
            if (success) {
                updateSubtitleProgress()
            }
        }

        // Exhibition, promotion and POP material modules set the static flag on
        // ModuleNavigationAdapter; other types leave it as it was.
        viewModel.getCaptureModuleById(captureModuleId, projectId).observe(viewLifecycleOwner) { captureModule ->
            captureModule?.let {
                when (CaptureModuleType.valueOfEnum(captureModule.captureModuleTypeId)) {
                    CaptureModuleType.EXHIBITION, CaptureModuleType.PROMOTION, CaptureModuleType.POP_MATERIAL -> { ModuleNavigationAdapter.someExhibitionFromProducts = true }
                    else -> {}
                }
            }
        }
    }

    private fun setTitleCapture(factCaptureHolder: FactCaptureHolder) {
        val titleToolbar = view?.findViewById<TextView>(R.id.titleToolbar)
        titleToolbar?.text = factCaptureHolder.captureElementWithData.captureElement.elementDsc

    }

    /**
     * The multimetric child list takes priority over currentList; with both empty the subtitle
     * keeps its text.
     */
    fun updateSubtitleProgress() {
        if (multimetricChildrenList.isNotEmpty()) {
            val multimetricHolder = multimetricChildrenList[0]
            viewModel.calculateProgressProductListMultimetric(multimetricListOriginal = multimetricChildrenList, bottomListIsProductView = bottomListIsProductView).observe(viewLifecycleOwner) {
                view?.findViewById<TextView>(R.id.subtitleToolbar)?.text = it
            }
        } else if (currentList.isNotEmpty()) {
            val ceHolder = currentList[0]
            viewModel.calculateProgressProductList(factCaptureHolder = ceHolder).observe(viewLifecycleOwner) {
                view?.findViewById<TextView>(R.id.subtitleToolbar)?.text = it
            }
        }
    }

    /**
     * Creates the missing detail rows for the element; on success the element is loaded again
     * through setupObservers with checkMissing as the missing-details flag.
     */
    fun createFactDetails(
        reference: FactCaptureHolder?,
        factCaptureHolder: FactCaptureHolder,
        checkMissing: Boolean = false
    ) {

        viewModel.createFactElementReportDetailsForMetric(reference, factCaptureHolder, checkMissing)
            .observe(viewLifecycleOwner) { factListResource ->
                when (factListResource.status) {
                    Resource.Status.SUCCESS -> {
                        val relativeProgress =
                            view?.findViewById<LinearLayout>(R.id.relativeProgressModule)
                        relativeProgress?.visibility = View.GONE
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

    /**
     * Checks or creates the child fact reports of a multimetric; on success loadMultimetric runs
     * again with the same forCheckMissing value.
     */
    fun validOrCreateIfIsNecessaryFactElementReportsForMultimetrics(
        factCaptureHolderParent: FactCaptureHolder,
        forCheckMissing: Boolean = false
    ) {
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

    /**
     * Acts only when a current metric is set. If the saved product differs from the page last
     * shown, the page's product becomes the selection before the lists are rebuilt. Each call ends
     * with a "total modified" toast and hides the keyboard.
     */
    fun reloadMultimetric() {
        // this method reloads the multimetric lists and adapters
        val factCaptureHolderSelected = viewModel.currentMetricOfMultimetric
        if (factCaptureHolderSelected != null) {
            if (viewModel.productDataOnSave != viewModel.multimetricDataOnPageChange) {
                viewModel.productDataOnSave = null
                // update view model
                val multimetricDataOnPageChange = viewModel.multimetricDataOnPageChange
                if (multimetricDataOnPageChange != null) {
                    val uniqueProductId = multimetricDataOnPageChange.toInt()
                    viewModel.productElementIdSelectedForMultimetric = uniqueProductId
                }
            }
            val dataSet = ArrayList<Any>()
            dataSet.addAll(
                if (bottomListIsProductView) {
                    // In product view the pager holds the metric's details grouped over the
                    // children; otherwise it holds the children themselves.
                    factCaptureHolderSelected.getMultimetricDetails(multimetricChildrenList)
                } else multimetricChildrenList
            )
            // update View pager adapter
            navigationMultimetricChangeViewAdapter?.updateDataSet(dataSet)

            // update actions menu
            captureActionsAdapter?.updateAllDataSet(
                getDataSetForActionsAdapter()
            )

            // update products bottom list adapter
            if (bottomListIsProductView) captureProductsAdapter?.notifyDataSetChanged()

            // update navigation multimetric adapter
            multimetricNavigationListAdapter?.notifyDataSetChanged()
            Toast.makeText(requireContext(), R.string.capture_message_total_modified, Toast.LENGTH_SHORT)
                .show()

            view?.hideKeyBoard()
        }
    }


    /**
     * Does nothing on an empty list. Otherwise the first entry stands for the whole list.
     */
    fun updateDoneIfIsNecessary() {
        if (currentList.size > 0) {
            val factCaptureHolder = currentList[0]

            viewModel.updateDoneIfIsNecessary(factCaptureHolder)
        }
    }

    /**
     * The whole list goes to viewModel with the first entry as the reference holder.
     */
    fun updateProgressModuleIfIsNecessary() {
        if (currentList.size > 0) {

            // The first entry is passed as the reference.
            val factCaptureHolder = currentList[0]

            viewModel.updateProgressModuleIfIsNecessary(currentList, factCaptureHolder, true)
        }
    }

    /**
     * With no children loaded yet this runs in a cycle: without isCheckMissing it first validates
     * or creates the reports, whose success returns here with isCheckMissing true to fetch the
     * children; an empty fetch starts the validation again. Once children exist the layout is
     * built directly.
     */
    fun loadMultimetric(factGroupMultimetric: FactCaptureHolder, isCheckMissing: Boolean = false) {
        // change view
        if (multimetricChildrenList.isEmpty()) {
            // Check and create if is necessary details of metrics
            if (!isCheckMissing) {
                validOrCreateIfIsNecessaryFactElementReportsForMultimetrics(factGroupMultimetric, true)
            } else {
                // A child fact that is not itself a multimetric loads its owner's group. Example:
                // child report 55 with owner 12 loads group 12. factModuleReport must be present,
                // or the !! throws.
                val factElementReportId = factGroupMultimetric.factElementReport.fElementReportId
                val multimetricFId = if (factGroupMultimetric.captureElementWithData.captureElement
                        .captureDataTypeId != CaptureDataType.MULTIMETRICS.index && factGroupMultimetric.factElementReport.fElementReportOwnerId > 0) factGroupMultimetric.factElementReport.fElementReportOwnerId else factElementReportId
                val fModuleReportId = factGroupMultimetric.factModuleReport!!.fModuleReportId
                viewModel.getAllFactsForMultimetric(fModuleReportId, multimetricFId)
                    .observe(viewLifecycleOwner) { factListResource ->
                        when (factListResource.status) {
                            Resource.Status.SUCCESS -> {
                                val children = ArrayList(
                                    factListResource.data!!
                                )
                                if (children.isEmpty()) {
                                    // Create
                                    validOrCreateIfIsNecessaryFactElementReportsForMultimetrics(factGroupMultimetric)
                                } else {
                                    val relativeProgress =
                                        view?.findViewById<LinearLayout>(R.id.relativeProgressModule)
                                    relativeProgress?.visibility = View.GONE
                                    // The children are also shared through
                                    // viewModel.currentMultimetricList, which onDestroy clears.
                                    multimetricChildrenList = children
                                    viewModel.currentMultimetricList = multimetricChildrenList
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

    /**
     * Rebuilds the whole multimetric layout every time: the listener, both lists, the pager
     * adapter, the sheet callback, the navigation list and the list adapter. Called on the first
     * load, when the sheet is opened from search, and when the view is switched.
     */
    private fun initMultimetricUI(
        factCaptureHolderMultimetric: FactCaptureHolder,
        openBottomSheet: Boolean = false
    ) {
        //if there is pending filter then reset them
        if (filters.isNotEmpty()) {
            // Pending filters are dropped and the list is re-run without them before the layout is
            // rebuilt.
            filters.clear()
            filterOrSearchInList()
            onFilterPressedAndFilterWillVisible(false)
        }

        // reloadMultimetric uses this as the metric to rebuild.
        viewModel.currentMetricOfMultimetric = factCaptureHolderMultimetric

        view?.findViewById<LinearLayout>(R.id.bottomSheetLayout)?.visibility = View.VISIBLE

        //when one card of metric is selected on list then it take
        // action on this listner and it select this item and make it to be current item
        multimetricNavigationChangeViewListener =
            object : MultimetricNavigationChangeViewPageAdapter.MultimetricNavigationChangeViewListener {
                override fun openBottomSheet() {
                    initMultimetricUI(factCaptureHolderMultimetric, true)
                }

                // Reads the fact once: the observer removes itself on its first value and then
                // switches the view.
                override fun changeMultimetricView(factCaptureHolder: FactCaptureHolder) {
                    // Observes with viewLifecycleOwner, so the observer stops when the view is
                    // destroyed. Each observer removes itself after its first value.
                    val factLiveData = viewModel.getFactCaptureByFerUUIDLiveData(factCaptureHolder.factElementReport.uuid)
                    factLiveData.observe(viewLifecycleOwner, object : Observer<FactCaptureHolder> {
                        override fun onChanged(factCaptureHolderOfFactElement: FactCaptureHolder) {
                            factLiveData.removeObserver(this)
                            changeViewForMultimetric(factCaptureHolderOfFactElement)
                        }
                    })
                }

                // Finds the picked item's index in the same list the pager uses: by
                // productElementId in product view, by report uuid otherwise. -1 means not found.
                // The sheet is collapsed first and the page is set 500 ms later, after the
                // collapse callback has reset the pager to its saved position.
                override fun selectItemOnList(metric: Any) {
                    var position = -1
                    if (bottomListIsProductView) {
                        val captureProductScopeWithDetails = metric as CaptureProductScopeWithDetails
                        val productElementId = captureProductScopeWithDetails.cps.productElementId
                        position = factCaptureHolderMultimetric.getMultimetricDetails(multimetricChildrenList)
                            .indexOfFirst {
                                it.cps.productElementId == productElementId
                            }
                    } else {
                        val uuid = (metric as FactCaptureHolder).factElementReport.uuid
                        position = multimetricChildrenList.indexOfFirst { factCaptureForLoop ->
                            factCaptureForLoop.factElementReport.uuid == uuid
                        }
                    }
                    multimetricPosition = position
                    mBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    val handler = Handler()
                    handler.postDelayed({
                        view?.findViewById<CustomViewPagerMultimetric>(R.id.viewPager)!!
                            .setCurrentItem(position, false)
                    }, 500L)

                }
            }

        // The overlay shown over the expanded sheet collapses it on touch.
        view?.findViewById<LinearLayout>(R.id.unclickableLayout)!!
            .setOnClickListener { view -> onUnclickableLayoutClick(this@CaptureProductFragment,view) }

        //maintain each time current state that clear any old data inside multimetric
        mBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        // Details are grouped and ordered before either list below is built from them.
        factCaptureHolderMultimetric.groupDetailsAndOrder()
        //used to change data in view pager
        val listForNavigationChangesInViewPager = ArrayList<Any>()
        // Two separate lists with the same contents, so filtering the navigation list does not
        // change the pager's data.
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
                viewModel.productOptionIdSelectedForMultimetric = captureProductScopeWithDetails.cps.productOptionId
                viewModel.productElementIdSelectedForMultimetric = captureProductScopeWithDetails.cps.productElementId
            } else {
                val factCaptureHolderForMetric =
                    listForNavigationChangesInViewPager[0] as FactCaptureHolder
                viewModel.factElementReportIdSelectedForMultimetric = factCaptureHolderForMetric.factElementReport.fElementReportId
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
            // The "$" in the available-products text is replaced by the lower-case plural name of
            // the element's product option, then the first letter is capitalized.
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
                // Selecting a product page marks a save as needed, stores the product's ids and
                // rebuilds the actions adapter with the adapter's fact; selecting a metric page
                // stores its report id and shows its products.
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
                            navigationMultimetricChangeViewAdapter!!.getFactCapture()
                        if (product is CaptureProductScopeWithDetails) {
                            viewModel.needSaveOnProductChange = true
                            viewModel.productElementIdSelectedForMultimetric = product.cps.productElementId
                            viewModel.productOptionIdSelectedForMultimetric = product.cps.productOptionId
                            viewModel.multimetricDataOnPageChange = product.cps.productElementId
                            Log.e(
                                "STOIII_CAPTURE",
                                "View Pager Navigation at productElementId = ${product.cps.productElementId} "
                            )
                            Log.e(
                                "STOIII_CAPTURE",
                                "View Pager Navigation at productOptionId = ${product.cps.productOptionId} "
                            )
                            setAdapter(
                                captureProductScopeWithDetailsOld,
                                isForProductView = false,
                                isMultimetric = true
                            )
                        } else if (product is FactCaptureHolder) {
                            viewModel.factElementReportIdSelectedForMultimetric = product.factElementReport.fElementReportId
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

        // The sheet cannot be hidden by the user; currentPos is the page the collapsed pager
        // returns to.
        mBottomSheetBehavior.isHideable = false
        val currentPos = newMultimetricPosition
        mBottomSheetBehavior.setBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if(activity != null){
                    when (newState) {
                        // Dragging is cancelled by restoring the last settled state, so only the
                        // arrow and the overlay move the sheet.
                        BottomSheetBehavior.STATE_DRAGGING -> {
                            //to dont handle dragging listeners
                            mBottomSheetBehavior.state = currentState
                        }
                        // On the change to expanded, the pager gets a one-item adapter over
                        // arrayListOf(-1) with the flag set to false, the sheet gets rounded
                        // corners and the touch overlay appears.
                        BottomSheetBehavior.STATE_EXPANDED -> {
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
                        // On the change to collapsed, the full pager adapter comes back at
                        // currentPos, the overlay hides and the background turns white.
                        BottomSheetBehavior.STATE_COLLAPSED -> {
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

        // Set by the openBottomSheet path from search typing; the toggle does nothing while a
        // condition check runs.
        if (openBottomSheet) {
            clickArrowBottomSheetDialog()
        }

        // Also shows the empty view when either half of the multimetric has no entries.
        if (listForNavigationChangesInViewPager.isEmpty() || isMultimetricListEmpty) {
            view?.findViewById<LinearLayout>(R.id.emptyList)?.show()
            view?.findViewById<RecyclerView>(R.id.rvListElement)?.hide()
        }
    }

    /**
     * Collapses the bottom sheet.
     */
    private fun initMultimetricUIClickListener() {
        mBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Flips the list type and rebuilds the layout; collapsing the search item then runs
     * onMenuItemActionCollapse, and the adapter is set again with the same product-or-actions
     * choice initMultimetricUI made.
     */
    fun changeViewForMultimetric(factCaptureHolder: FactCaptureHolder) {

        bottomListIsProductView = !bottomListIsProductView

        initMultimetricUI(factCaptureHolder)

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

    /**
     * Installs exactly one of the two list adapters and nulls the other, which is how every other
     * method tells which one is active. Actions are blocked when capture is blocked or the report
     * has a paid exhibition; products are blocked for a paid exhibition only on availability
     * elements.
     */
    fun setAdapter(
        factCaptureHolder: FactCaptureHolder,
        isForProductView: Boolean,
        isMultimetric: Boolean
    ) {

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
                factCaptureHolder.factModuleReport,
                this@CaptureProductFragment,
                moduleSectionId,
                captureModuleTypeId,
                isMultimetric,
                blockCapture || factCaptureHolder.factModuleReport.paidExhibitionUUID.isNotEmpty(),
                visitUUID
            )

            view?.findViewById<RecyclerView>(R.id.rvListElement)?.adapter = captureActionsAdapter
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
                factCaptureHolder.factModuleReport,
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

        // Plain elements with a single product, capture not blocked, and the TEXT data type open
        // that row by themselves: the list stays invisible while a coroutine waits 10 ms, clicks
        // the first row's card, waits 100 ms and shows the list. Every other case is visible at
        // once.
        if (!isMultimetricView) {

            // If the condition is met the app automatically click in the item with only elements,
            // the parent view stays invisible until the click is done.
            requireView().findViewById<LinearLayout>(R.id.parentView).visibility =
                if (factCaptureHolder.cpsWithDetails.size == 1 && !blockCapture) {

                    (if (factCaptureHolder.captureElementWithData.captureElement.captureDataTypeId == CaptureDataType.TEXT.index) R.id.cardElement else null)?.let {

                        // lifecycleScope follows the fragment, not its view, which is why the view
                        // is looked up again after each delay.
                        lifecycleScope.launch {

                            delay(10)

                            view?.findViewById<RecyclerView>(R.id.rvListElement)?.layoutManager?.findViewByPosition(0)
                                ?.findViewById<CardView>(it)?.callOnClick()

                            delay(100)

                            view?.findViewById<LinearLayout>(R.id.parentView)?.visibility =
                                View.VISIBLE
                        }

                        View.INVISIBLE
                    } ?: View.VISIBLE

                } else {
                    View.VISIBLE
                }

        }

        updateSubtitleProgress()
    }

    /**
     * With a selected product (id above 0) only the children having a scope for that product are
     * kept, each once. Example: A has products 7 and 9, B has 9, C has 7; selecting 9 keeps A and
     * B. With no selection all children are kept. The result is sorted with the given comparator.
     */
    fun getDataSetForActionsAdapter(): ArrayList<FactCaptureHolder> {

        val factsList = arrayListOf<FactCaptureHolder>()

        if (viewModel.productElementIdSelectedForMultimetric > 0) {

            multimetricChildrenList.forEach { fact ->

                fact.cpsWithDetails.forEach { capElement ->

                    if (capElement.cps.productElementId == viewModel.productElementIdSelectedForMultimetric) {

                        if (!factsList.contains(fact)) {
                            factsList.add(fact)
                        }

                    }
                }

            }

        } else {
            factsList.addAll(multimetricChildrenList)
        }

        return ArrayList(factsList.sortedWith(CaptureProductFragmentGetDataSetForActionsAdapterInlinedSortedByClosure<FactCaptureHolder>()))

    }

    /**
     * Event click for expanding and collapsing the bottom sheet dialog where the actions are.
     * */
    fun clickArrowBottomSheetDialog() {

        // While conditions are being checked the sheet does not move and a toast explains why;
        // otherwise any state other than collapsed becomes collapsed.
        if (checkingConditions) {

            Toast.makeText(
                requireContext(),
                R.string.check_condition_capture,
                Toast.LENGTH_SHORT
            ).show()

        } else {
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
        // Only the installed adapter is non-null, so only it receives the change.
        captureActionsAdapter?.updateDataset(positionOnList, factCaptureHolder)
        captureProductsAdapter?.updateDataset(factCaptureHolder)
    }

    /**
     * Open the dialog for search product creation.
     * @param query to copy the search in the dialog.
     * @see SearchDialogFragment
     * */
    private fun searchProduct(query: String) {

        // The dialog gets this fragment as its callback, so a new product comes back through
        // onAdded and a repeat search through onDoSearch.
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
        ft.add(android.R.id.content, fragment).addToBackStack(null)
        ft.commitAllowingStateLoss()
    }

    /**
     * Switches between the empty view and the list; requireView throws if the view is already
     * gone.
     */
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

    /**
     * After a product is added the search closes, the child list is cleared so a multimetric
     * reloads its children, and the element is loaded again with no reference holder.
     */
    override fun onAdded(searchType: SearchType, visitRoute: FVisit.VisitRoute?) {

        searchView.isIconified = true

        multimetricChildrenList.clear()

        setupObservers(null)

        if(view?.findViewById<MaterialToolbar>(R.id.toolbar)?.menu!=null){
            MenuItemCompat.collapseActionView(view?.findViewById<MaterialToolbar>(R.id.toolbar)?.menu!!.findItem(R.id.action_search))

            showHideClickHere("")
        }


    }

    /**
     * Handles barcodes only for availability and integer-fronts elements. The index is looked up
     * only in a plain list of PRODUCT option; any other case stays at -1 and ends in the not-found
     * toast and error sound.
     */
    private fun findBarcode(barcode: String) {
        if (currentList.size > 0) {
            val factCapture = currentList[0]
            val captureDataType = factCapture.captureElementWithData.captureElement.captureDataTypeId
            if (captureDataType == CaptureDataType.AVAILABILITY.index ||
                captureDataType == CaptureDataType.FRONTS_INTEGER.index) {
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
                    val handler = Handler()
                    // Availability: the row is scrolled to the top and, 750 ms later, its card is
                    // opened and "yes" is clicked, once the row has been laid out.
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
                        // Integer fronts: the first detail's count is raised by one and saved.
                        // Example: 3.0 is saved as "4".
                        val captureProductScopeWithDetails =
                            factCapture.cpsWithDetails.get(position)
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
                    val nfMessage = requireContext().resources.getString(R.string.fer_not_found) + " $barcode"
                    Toast.makeText(requireContext(), nfMessage, Toast.LENGTH_LONG).show()
                    ReproductorDeSonido.reproducirSonidoError(requireContext())
                }
            }
        }
    }

    /**
     * The external scanner is offered only for PRODUCT option elements that capture availability
     * or integer fronts.
     */
    private fun enableScannerOption(factCapture: FactCaptureHolder) {
        val captureElement = factCapture.captureElementWithData.captureElement
        val enableScanner = captureElement.productOptionId == ProductOption.PRODUCT.index &&
                (captureElement.captureDataTypeId == CaptureDataType.AVAILABILITY.index ||
                        captureElement.captureDataTypeId == CaptureDataType.FRONTS_INTEGER.index)

        viewModel.isAvailableOrFront.value = enableScanner
    }

    private fun onClickScannerOption() {
        // Toggles the scanner mode; the !! needs isUsingExtScanner to hold a value.
        val isUsingExtScanner = viewModel.isUsingExtScanner.value!!
        viewModel.isUsingExtScanner.value = !isUsingExtScanner
    }

    /**
     * Acts only when the change is for the product screen; the actions adapter is asked for the
     * target row first, then the products adapter.
     */
    override fun onChangeCaptureDirection(changeDirectionHolder: CaptureAbstractFragment.ChangeDirectionHolder) {
        val direction = changeDirectionHolder.direction
        val onProductFragment = changeDirectionHolder.isOnProductFragment
        val forNa = changeDirectionHolder.forNa

        val moduleReportIndex = changeDirectionHolder.moduleReportIndex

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

    /**
     * In a multimetric whose bottom list is products, the filter item is always hidden; in every
     * other case it follows the argument.
     */
    private fun configFilterVisibility(visibility: Boolean = true) {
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
     * Shows the "more products" chip while rows remain below the visible area and dims it while
     * the list moves down.
     */
    inner class NotificationMoreProductScrollListener(
        private var firstVisibleInListView: Int, private val lmv: LinearLayoutManager
    ) : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            val listIsIdle = newState == RecyclerView.SCROLL_STATE_IDLE

            // itemsInList is the last index, not the count: 10 rows give 9, and no adapter gives
            // 0. An idle list whose last fully visible row is 6 then shows the chip at full
            // opacity.
            val lastVisibleInList = lmv.findLastCompletelyVisibleItemPosition()
            val itemsInList = this@CaptureProductFragment.view?.findViewById<RecyclerView>(R.id.rvListElement)
                ?.adapter?.itemCount?.minus(1) ?: 0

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

        /**
         * Compares the first visible row with the previous call: moving down dims the chip to
         * half, moving up shows it at full opacity. A starting value of -1 shows it only when the
         * list can still scroll down. The new first row is stored for the next call.
         */
        override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(view, dx, dy)

            if (this@CaptureProductFragment.view?.findViewById<RecyclerView>(R.id.rvListElement) != null) {
                val listCanScrollDown = this@CaptureProductFragment.view
                    ?.findViewById<RecyclerView>(R.id.rvListElement)!!.canScrollVertically(1)
                val firstVisibleInList = lmv.findFirstVisibleItemPosition()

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

                firstVisibleInListView = firstVisibleInList
            }
        }
    }

}
