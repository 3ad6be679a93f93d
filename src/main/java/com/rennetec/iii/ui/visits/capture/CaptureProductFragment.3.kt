package com.rennetec.iii.ui.visits.capture

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuItemCompat
import com.bumptech.glide.Glide
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.rennetec.iii.R
import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.ui.search.SearchDialogFragment
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlert
import com.rennetec.iii.ui.visits.capture.customUI.CustomViewPagerMultimetric
import com.rennetec.iii.utilities.Utilities
import java.io.File

/**
 * Pantalla de captura de productos de una visita.
 */
class CaptureProductFragment : CaptureAbstractFragment(),
    CaptureProductsAdapter.listenerProductsAdapter,
    SearchDialogFragment.AddSearchDialog,
    //MY SCANNER
    BarcodeHandler.BarcodeHandlerListener,
    CaptureAbstractFragment.ChangeCaptureDirectionListener {

    private lateinit var searchView: SearchView
    private var filterMenu: MenuItem? = null
    var multimetricNavigationChangeViewListener: MultimetricNavigationChangeViewPageAdapter.MultimetricNavigationChangeViewListener? =
        null
    private var captureProductsAdapter: CaptureProductsAdapter? = null
    private var firstSearchExists = false
    private var isMultimetricView = false
    private lateinit var mBottomSheetBehavior: BottomSheetBehavior<*>

    private fun configToolbar() {
        view?.findViewById<MaterialToolbar>(R.id.toolbar)?.inflateMenu(R.menu.metrics_menu)

        view?.findViewById<MaterialToolbar>(R.id.toolbar)?.setNavigationIcon(R.drawable.ic_arrow_back_black_24px)
        view?.findViewById<MaterialToolbar>(R.id.toolbar)?.setNavigationOnClickListener { closeFragment(true) }
        val menu = view?.findViewById<MaterialToolbar>(R.id.toolbar)?.menu
        // The section header image is optional: without a "sectionId" argument, or without a
        // stored image file, the toolbar keeps its default colors and only the menu setup below
        // runs.
        if (requireArguments().containsKey("sectionId")) {
            val sectionID = requireArguments().getSerializable("sectionId") as Int
            viewModel.getSectionByIdForImage(sectionID, projectId, focusTaskId, visitUUID)
                .observe(viewLifecycleOwner) { section ->
                    if (section != null && section.imageSectionLocal.length > 0) {
                        // Section images are read from app-private storage under "sectionimages";
                        // a name recorded in the database whose file is absent is skipped
                        // silently.
                        val directory =
                            context?.filesDir.toString() + "/" + "sectionimages"
                        val file = File(directory, section.imageSectionLocal)
                        if (file.exists()) {
                            val imgUri = file.path
                            Glide.with(requireContext())
                                .load(imgUri)
                                .placeholder(R.drawable.ic_loader_picture)
                                .into(view?.findViewById<ImageView>(R.id.innerSectionImage)!!)
                            // Runs asynchronously after the menu below has already been
                            // configured, so the white tint is applied over the finished menu
                            // whenever the section image file exists.
                            this.configToolbarWithImage(menu)
                        }
                    }
                }
        }
        if (menu != null) {
            val scannerCodeItem = menu.findItem(R.id.action_scanner_code)
            val searchItem = menu.findItem(R.id.action_search)
            filterMenu = menu.findItem(R.id.action_filter)
            menu.findItem(R.id.action_edit_paid_exhibition).isVisible = isFromPaidExhibition()

            searchView = searchItem.actionView as SearchView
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
                            buttonLBL = R.string.common_accept,
                        ),
                    )
                }
            }
            searchView.findViewById<TextView>(androidx.appcompat.R.id.search_src_text)
                .setTextColor(Color.BLACK)
            scannerCodeItem.isVisible = false
            searchView.setOnQueryTextListener(
                object : SearchView.OnQueryTextListener {
                    override fun onQueryTextSubmit(query: String): Boolean {
                        if (!bottomListIsProductView) {
                            showHideClickHere(query)
                        }
                        // Returning false leaves the SearchView's default submit handling in
                        // place; the submit only toggles the "click here" prompt outside the
                        // product view.
                        return false
                    }

                    override fun onQueryTextChange(newText: String): Boolean {
                        // The length check is always true, so every text change, including an
                        // empty one, marks that a search has started and is handled below.
                        if (newText.length >= 0 || firstSearchExists) {
                            this@CaptureProductFragment.firstSearchExists = true
                            Log.e("isProductView", bottomListIsProductView.toString())
                            if (isMultimetricView) {
                                if (bottomListIsProductView) {
                                    // The bottom sheet is opened only for a non-empty query while
                                    // it is collapsed, so clearing the text does not pop it open
                                    // again.
                                    if (newText.length >= 1 && mBottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                                        multimetricNavigationChangeViewListener?.openBottomSheet()
                                    }
                                    filter(newText)
                                } else {
                                    filterOrSearchInList(
                                        query = newText,
                                        callback = CaptureProductFragmentConfigToolbarOnQueryTextChangeClosure3x2x1x1(
                                            this@CaptureProductFragment,
                                            newText,
                                        ),
                                    )
                                }
                            } else {
                                filterOrSearchInList(
                                    query = newText,
                                    callback = CaptureProductFragmentConfigToolbarOnQueryTextChangeClosure3x2x1x2(
                                        this@CaptureProductFragment,
                                        newText,
                                    ),
                                )
                            }
                        }
                        // Returning true marks the change as handled, so the SearchView does not
                        // show its own suggestions.
                        return true
                    }
                },
            )
            searchView.setOnCloseListener {
                // Closing the search reapplies the list with an empty query and resets the flag,
                // so the next text change starts a fresh search.
                filterOrSearchInList("")
                firstSearchExists = false
                false
            }
            searchView.setOnSearchClickListener {
                configFilterVisibility(false)
                // The product-view check needs a first element; with an empty list the scanner
                // item stays hidden and focus is not requested.
                if (currentList.size != 0) {
                    val obj = currentList[0]
                    // The first element is cast to FactCaptureHolder; an element of another type
                    // would throw here.
                    viewModel.isProductView((obj as FactElementReport.FactCaptureHolder)).observe(
                        viewLifecycleOwner,
                    ) { isProductView ->
                        if (isProductView) {
                            scannerCodeItem.isVisible = true
                            it.requestFocus()
                        }
                    }
                }
            }
            searchView.setOnQueryTextFocusChangeListener { view1, hasFocus ->
                // Muestra el teclado al enfocar la búsqueda
                if (hasFocus) {
                    val inputMethodManager =
                        view1.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.showSoftInput(view1.findFocus(), 0)
                }
            }

            // Hidden until the objective check reports true, so the item never flashes visible
            // before the answer arrives.
            menu.findItem(R.id.action_reload_hub)?.isVisible = false
            viewModel.checkHasObjective().observe(viewLifecycleOwner) {
                menu.findItem(R.id.action_reload_hub)?.isVisible = it
            }

            val menuAction = menu.findItem(R.id.action_enable_ext_scanner)
            val tvScanner: TextView? = view?.findViewById(R.id.usingScannerTextView)
            // Hidden by default; the observer below shows it only when the view model reports the
            // scanner as available.
            menuAction.isVisible = false
            viewModel.isAvailableOrFront().observe(viewLifecycleOwner) {
                menu.findItem(R.id.action_enable_ext_scanner)?.isVisible = it
            }

            // The title and the "using scanner" label follow the stored state, so toggling the
            // option updates both in place.
            viewModel.isUsingExtScanner().observe(viewLifecycleOwner) {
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
                    // On collapse the filter returns and the scanner item hides again; the bottom
                    // sheet is collapsed only when the pager is hidden, which keeps the
                    // multimetric pager layout intact.
                    override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                        configFilterVisibility(true)
                        scannerCodeItem.isVisible = false
                        if (!isProductView()) {
                            // Uses a non-null assertion, so this throws if the fragment view is
                            // gone when the action view collapses.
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

                // The list is reset and the manufacturer and brand selection cleared only when the
                // press hides the filter.
                R.id.action_filter -> if (!onFilterPressedAndFilterWillVisible(false)) {
                    filterOrSearchInList()
                    viewModelManufacturerAndBrandFilter.getManufacturerAndBrandList().clear()
                }

                R.id.action_scanner_code -> setupScanner()
                R.id.action_edit_paid_exhibition -> {
                    // Unblocking capture must reach both the fragment and the adapter, otherwise
                    // rows already bound would stay locked.
                    setBlockCapture(false)
                    captureProductsAdapter?.updateBlockCapture(false)
                }
            }
            super.onOptionsItemSelected(it)
        }
    }
    private fun configToolbarWithImage(menu: Menu?) {
        view?.findViewById<MaterialToolbar>(R.id.toolbar)?.setBackgroundResource(R.color.transparent)
        view?.findViewById<MaterialToolbar>(R.id.toolbar)?.findViewById<TextView>(R.id.titleToolbar)?.setTextColor(requireContext().getColor(R.color.white))
        view?.findViewById<MaterialToolbar>(R.id.toolbar)?.findViewById<TextView>(R.id.subtitleToolbar)?.setTextColor(requireContext().getColor(R.color.white))
        // White text and icons stay readable over the section image, which the transparent
        // background and gradient reveal.
        view?.findViewById<MaterialToolbar>(R.id.toolbar)?.backgroundTintList = ColorStateList.valueOf(requireContext().getColor(R.color.white))
        view?.findViewById<ImageView>(R.id.innerSectionImage)?.visibility = View.VISIBLE
        view?.findViewById<View>(R.id.innerGradient)?.visibility = View.VISIBLE
        view?.findViewById<MaterialToolbar>(R.id.toolbar)?.setNavigationIconTint(requireContext().getColor(R.color.white))


        if (menu != null) {
            // MenuItem.setIconTintList needs API 26, so older devices keep the default icon colors
            // over the image.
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

    override fun onDestroy() {
        try {
            // searchView is lateinit and is set only once the toolbar menu exists, so the check
            // avoids an access error when the fragment is destroyed before that.
            if (this::searchView.isInitialized){
                if (searchView.isShown) {
                    searchView.onActionViewCollapsed()
                }
            }
        } catch (exception: Exception) {
            // A failure while collapsing the search is recorded instead of thrown, so
            // super.onDestroy always runs.
            componentForTest.putValue(
                CaptureProductFragment::class.simpleName,
                exception.stackTraceToString(),
            )
        }
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == Utilities().CAMERA_REQUEST_CODE) {
            // Cancelling the camera closes this screen; any other result code falls through to the
            // default handling.
            if (resultCode == AppCompatActivity.RESULT_CANCELED) {
                closeFragment(true)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        // While the multimetric pager is shown the product bottom sheet is hidden, so returning to
        // the screen never leaves both visible.
        if (view?.findViewById<CustomViewPagerMultimetric>(R.id.viewPager)!!.visibility == View.VISIBLE) {
            this.mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
        }
    }
}
