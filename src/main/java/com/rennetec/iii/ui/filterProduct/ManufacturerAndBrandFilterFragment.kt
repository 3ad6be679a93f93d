/*
 * Shows a bottom-sheet dialog where the user narrows a manufacturer-and-brand list and picks
 * entries from it. The list is loaded once through the activity's CaptureViewModel and cached in
 * the activity-scoped ManufacturerAndBrandFilterViewModel, which lets later openings reuse it. An
 * ExpandableListView adapter shows the list. Each keystroke in the search field swaps the
 * adapter's data for the manufacturers whose description matches. Selections made in the adapter
 * go back to the shared view model, and every way of closing the dialog (cancel, back button, back
 * key) re-enables the toolbar's more-options entry.
 */
package com.rennetec.iii.ui.filterProduct

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.rennetec.iii.R
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.model.product.DProduct
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlert
import com.rennetec.iii.ui.visits.capture.CaptureViewModel
import com.rennetec.iii.ui.visits.capture.ModuleActivity
import com.rennetec.iii.utilities.hide
import com.rennetec.iii.utilities.hideKeyBoard
import com.rennetec.iii.utilities.requestKeyBoard
import com.rennetec.iii.utilities.show

/**
 * Serves as the adapter's selection listener, so the adapter reports picks straight to this
 * fragment.
 */
class ManufacturerAndBrandFilterFragment : DialogFragment(),
    ManufacturerAndBrandFilterAdapter.FilterManufacturerListener {

    var projectId = -1
    /**
     * Set only by filter(): true when the last non-empty search matched something. The IME Done
     * handler reads it to decide whether to show the select and unselect buttons.
     */
    var filterListIsNotEmpty = false
    protected val viewModel: CaptureViewModel by activityViewModels()
    /**
     * Scoped to the activity, so the cached list outlives this dialog; an empty list is what
     * triggers a fresh load in setupViews.
     */
    private val viewModelFilterManufacturer: ManufacturerAndBrandFilterViewModel by activityViewModels()
    /**
     * Assigned only in setAdapter, which runs after data arrives. filter() guards with
     * isInitialized, and select-all wraps its use in try.
     */
    lateinit var manufacturerAndBrandFilterAndBrandFilterAdapter: ManufacturerAndBrandFilterAdapter

    /**
     * Start at -1, but setupViews overwrites these with 0 when arguments exist and the key is
     * absent; they stay -1 only when the fragment has no arguments.
     */
    var fModuleReportId = -1
    var factElementReportId = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val contentView = inflater.inflate(R.layout.fragment_product_finder_by_manufacturer, container, false)
        contentView.setOnClickListener {
        }
        return contentView
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Wraps the content in a BottomSheetDialog using the fragment's theme in place of a plain
        // dialog.
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCancel(dialog: DialogInterface) {
        // Cancel (tap outside or swipe down) must restore the toolbar option just as the explicit
        // close paths do.
        viewModelFilterManufacturer.enabledMoreOptionToolbar(true)
        super.onCancel(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews runs first; it also registers the back-key listener on the root view.
        setupViews()
        setupSearchView()
    }

    override fun onFilterManufacturerListener(manufacturer: ArrayList<DProduct.DProductASManufacturerWithBrand>) {
        // Forwards the adapter's current selection list unchanged to the shared view model.
        viewModelFilterManufacturer.notifyManufacturerFilterSelection(manufacturer)
    }

    private fun setupSearchView() {
        requireView().findViewById<TextInputEditText>(R.id.editTextSearch).hint = getString(R.string.search_by_manufacturer)
        requireView().findViewById<TextInputEditText>(R.id.editTextSearch).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Filters on every change, so the list tracks the field as the user types.
                filter(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        showControls()
    }

    private fun showControls() {
        //SEARCH VIEW///////////////////////////////////////////////////
        requireView().findViewById<ImageView>(R.id.searchManufacturer).setOnClickListener {
            // Tapping the search icon swaps the icon and both bulk buttons for the text field,
            // then focuses it and opens the keyboard.
            hide(requireView().findViewById<View>(R.id.searchManufacturer))
            hide(requireView().findViewById<View>(R.id.unselectedAllProducts))
            hide(requireView().findViewById<View>(R.id.selectAllProducts))
            show(requireView().findViewById<View>(R.id.editTextSearch))
            requireView().findViewById<TextInputEditText>(R.id.editTextSearch).requestFocus()
            requestKeyBoard(requireView().findViewById(R.id.editTextSearch))
        }

        requireView().findViewById<TextInputEditText>(R.id.editTextSearch).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // On Done the field closes and the icon returns; the bulk buttons come back if the
                // text is empty or the last search matched. Example: "zz" with no match leaves the
                // flag false and the text non-empty, so they stay hidden.
                hide(requireView().findViewById<View>(R.id.editTextSearch))
                show(requireView().findViewById<View>(R.id.searchManufacturer))
                hide(requireView().findViewById<View>(R.id.unselectedAllProducts))
                hide(requireView().findViewById<View>(R.id.selectAllProducts))
                val searchText = requireView().findViewById<TextInputEditText>(R.id.editTextSearch).text

                if (searchText.isNullOrEmpty()) {
                    show(requireView().findViewById<View>(R.id.unselectedAllProducts))
                    show(requireView().findViewById<View>(R.id.selectAllProducts))
                }

                if (filterListIsNotEmpty) {
                    show(requireView().findViewById<View>(R.id.unselectedAllProducts))
                    show(requireView().findViewById<View>(R.id.selectAllProducts))
                }
            }
            // Returning false leaves the action unconsumed, so the editor's default Done handling
            // still runs.
            false
        }
        //SEARCH VIEW///////////////////////////////////////////////////
    }

    private fun setupViews() {
        //GET ARGUMENTS////////////////////////////////
        if (this.arguments != null) {
            // A missing key yields 0 here, not the field's -1 default.
            projectId = requireArguments().getInt("projectId", 0)
            requireView().findViewById<TextView>(R.id.textViewTitleToolbar).text = "Filtro"
            factElementReportId = requireArguments().getInt("factElementReportId", 0)
            fModuleReportId = requireArguments().getInt("fModuleReportId", 0)
        }
        //GET ARGUMENTS////////////////////////////////

        if (viewModelFilterManufacturer.manufacturerAndBrandList.isEmpty()) {
            // Loads only when the shared cache is empty. Statuses other than SUCCESS are ignored,
            // which leaves the adapter unset until a later success.
            viewModel.getFactCaptureElementForProducts(factElementReportId, fModuleReportId, projectId, true).removeObservers(viewLifecycleOwner)
            viewModel.getFactCaptureElementForProducts(factElementReportId, fModuleReportId, projectId, true).observe(viewLifecycleOwner, {

                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        // The !! assumes a SUCCESS result always carries a FactCaptureHolder in
                        // data; a null throws here.
                        viewModel.getManufacturerWithBrands(it.data!!)
                                .observe(viewLifecycleOwner) { productList ->
                                    productList?.let {
                                        // The list is stored in the shared view model before
                                        // setAdapter because the adapter is built from that field.
                                        viewModelFilterManufacturer.manufacturerAndBrandList = it
                                        setAdapter()
                                    }
                                }
                    }
                    else -> {
                    }
                }
            })
        } else {
            setAdapter()
        }

        //BACK BUTTON EVENT////////////////////////////
        requireView().findViewById<ImageView>(R.id.backButton).setOnClickListener {
            viewModelFilterManufacturer.enabledMoreOptionToolbar(true)
            hideKeyBoard(requireView().findViewById(R.id.editTextSearch))
            // Allows dismissal even after the state is saved, so the close can't throw at that
            // point.
            dismissAllowingStateLoss()
        }
        //BACK BUTTON EVENT////////////////////////////

        //CHECK BOXES//////////////////////////////////////////////////////////
        requireView().findViewById<ImageView>(R.id.unselectedAllProducts)?.setOnClickListener {
            // The confirmation handler gets a reference to this fragment. Showing the alert casts
            // the host to ModuleActivity, so any other host activity throws here.
            val handlerCancel = ManufacturerAndBrandFilterFragmentSetupViewsHandlerCancelClosure3x1(this@ManufacturerAndBrandFilterFragment)
            val alert = SimpleAlert(title = getString(R.string.commonWarning), message = getString(R.string.clean_filter),
                    handler = handlerCancel)
            (activity as ModuleActivity).showAlert(alert)
        }

        requireView().findViewById<ImageView>(R.id.selectAllProducts).setOnClickListener {
            try {
                // The try swallows the failure when the adapter has not been created yet, for
                // example while data is still loading.
                manufacturerAndBrandFilterAndBrandFilterAdapter.selectAllBrand()
            } catch (e: Exception) {
            }
        }
        //CHECK BOXES//////////////////////////////////////////////////////////
        backButtonFragment()
    }

    private fun setAdapter() {
        // Builds a new adapter from the cached list each time, replacing whatever the list view
        // held before.
        manufacturerAndBrandFilterAndBrandFilterAdapter = ManufacturerAndBrandFilterAdapter(requireContext(), viewModelFilterManufacturer.manufacturerAndBrandList,
                projectId, this)
        requireView().findViewById<ExpandableListView>(R.id.recyclerViewAllProducts)?.setAdapter(manufacturerAndBrandFilterAndBrandFilterAdapter)
    }

    //cerrar fragmento con el boton back la primera vez
    private fun backButtonFragment() {
        // The root view must be focusable and focused to receive key events. Only ACTION_UP of
        // BACK is handled and consumed, while the DOWN event and all other keys return false and
        // pass through.
        view?.let { v ->
            v.isFocusableInTouchMode = true
            v.requestFocus()
            v.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    viewModelFilterManufacturer.enabledMoreOptionToolbar(true)
                    hide(requireView().findViewById<View>(R.id.editTextSearch))
                    show(requireView().findViewById<View>(R.id.searchManufacturer))
                    show(requireView().findViewById<View>(R.id.unselectedAllProducts))
                    show(requireView().findViewById<View>(R.id.selectAllProducts))
                    hideKeyBoard(requireView().findViewById(R.id.editTextSearch))
                    dismissAllowingStateLoss()
                    return@setOnKeyListener true
                }
                false
            }
        }
    }

    /**
     * Matching is a case-insensitive substring test on manufacturerDsc using the default locale.
     * Example: with "Acme" and "Beta", typing "ac" keeps only "Acme", shows the bulk buttons and
     * sets the flag true.
     */
    private fun filter(text: String) {
        val filteredModeList: ArrayList<DProduct.DProductASManufacturerWithBrand> = ArrayList()
        val list = viewModelFilterManufacturer.manufacturerAndBrandList
        // Exits before touching any view while the data has not yet produced an adapter.
        if (!::manufacturerAndBrandFilterAndBrandFilterAdapter.isInitialized) return

        if (text.isEmpty()) {
            // Empty text restores the full cached list and hides the bulk buttons.
            manufacturerAndBrandFilterAndBrandFilterAdapter.updateDatSet(list)
            show(requireView().findViewById<View>(R.id.recyclerViewAllProducts))
            hide(requireView().findViewById<View>(R.id.emptyList))
            hide(requireView().findViewById<View>(R.id.unselectedAllProducts))
            hide(requireView().findViewById<View>(R.id.selectAllProducts))

        } else {
            for (item in list) {
                if (item.manufacturer.manufacturerDsc.toLowerCase().contains(text.toLowerCase())) {
                    filteredModeList.add(item)
                }
            }

            if (filteredModeList.isNotEmpty()) {
                show(requireView().findViewById<View>(R.id.recyclerViewAllProducts))
                hide(requireView().findViewById<View>(R.id.emptyList))
                show(requireView().findViewById<View>(R.id.unselectedAllProducts))
                show(requireView().findViewById<View>(R.id.selectAllProducts))
                filterListIsNotEmpty = true
                // Hands the adapter its own copy of the matches.
                manufacturerAndBrandFilterAndBrandFilterAdapter.updateDatSet(ArrayList(filteredModeList))
            } else {
                Log.e("ProductManufacturer", "nothing to show")
                // With no match the adapter keeps its previous data; only the list is hidden and
                // the empty view shown.
                hide(requireView().findViewById<View>(R.id.recyclerViewAllProducts))
                show(requireView().findViewById<View>(R.id.emptyList))
                hide(requireView().findViewById<View>(R.id.unselectedAllProducts))
                hide(requireView().findViewById<View>(R.id.selectAllProducts))
                filterListIsNotEmpty = false
            }

            if (text.isEmpty() && filteredModeList.isNotEmpty()) {
                hide(requireView().findViewById<View>(R.id.searchManufacturer))
                show(requireView().findViewById<View>(R.id.unselectedAllProducts))
                show(requireView().findViewById<View>(R.id.selectAllProducts))
            }
        }
    }

    /**
     * This is an instance method, so an existing fragment is needed to call it; it returns a new
     * one with no arguments, which keeps the ids at -1.
     */
    fun newInstance(): ManufacturerAndBrandFilterFragment {
        return ManufacturerAndBrandFilterFragment()
    }

    private fun setupFullHeight(bottomSheet: View) {
        // Stretches the given view to MATCH_PARENT height by writing its layout params back.
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

}
