/*
 * Shows the list of captured exhibitions, promotions or POP material for one capture module, using
 * the fields inherited from CaptureAbstractFragment (viewModel, projectId, captureModuleVersionId
 * and other ids). onActivityCreated sets up the toolbar, the title and the observers.
 * setupObservers waits for the module's capture elements and module record, then calls
 * loadExhibition and stores a reload lambda that onResume runs again. loadExhibition builds the
 * adapter and its swipe helper once per view and afterwards only feeds new data into it. Row
 * actions from the adapter come back to deleteExhibition, notFoundExhibition or the capture
 * screen, and the adapter runs its work in this fragment's coroutine scope.
 */
package com.rennetec.iii.ui.visits.capture

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rennetec.iii.BaseActivity
import com.rennetec.iii.R
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.model.CaptureElement
import com.rennetec.iii.db.model.CaptureModule
import com.rennetec.iii.db.model.FactModuleReport
import com.rennetec.iii.enums.CaptureModuleType
import com.rennetec.iii.ui.visits.capture.customUI.RecyclerItemTouchHelper
import com.rennetec.iii.utilities.Utilities.Companion.avoidDoubleClik
import java.io.File
import kotlinx.android.synthetic.main.fragment_exhibition_promotion.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

class ExhibitionAndPromotionFragment : CaptureAbstractFragment(
) {

    /**
     * Kept across results so loadExhibition can update it in place; it is compared by identity
     * with the RecyclerView's adapter to detect a new view, and onDestroy sets it back to null.
     */
    var captureExhibitionAdapter: CaptureExhibitionAdapter? = null
    /**
     * Stays null until setupObservers has received both the capture elements and the module, so an
     * onResume before that reloads nothing.
     */
    private var reloadExhibitions: (() -> Unit)? = null
    /**
     * Main-thread scope passed into the adapter; onDestroy cancels it, which also cancels any
     * coroutine the adapter started in it.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_exhibition_promotion, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        captureExhibitionAdapter = null
        // After cancel this scope can no longer run new coroutines, so this fragment instance must
        // not build another adapter with it.
        coroutineScope.cancel()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        buttonAddExhibitionPromotion.avoidDoubleClik{
            goCreateExhibitionFragment()
        }

        rvListExhibition.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        rvListExhibition.isNestedScrollingEnabled = false
        configToolbar()
        setTitleCapture()
        // Cleared before the observers are registered, so a lambda stored for an earlier view is
        // never replayed before this view's data has arrived.
        reloadExhibitions = null
        setupObservers()
    }

    override fun onResume() {
        super.onResume()

        // The shared flag is reset before closing, so one request closes this fragment only once
        // even if onResume runs again.
        if (ModuleNavigationFragment.flagToCloseExhibitionFragment) {
            ModuleNavigationFragment.flagToCloseExhibitionFragment = false
            closeFragment()
        }
        // Observers are registered once per view in onActivityCreated; coming back to the screen,
        // e.g. from capturing an exhibition, only loads the list again.
        reloadExhibitions?.invoke()
    }

    private fun setTitleCapture() {
        viewModel.getCaptureModuleById(captureModuleId, projectId).observe(
            viewLifecycleOwner
        ) { captureModuleLambda ->
            captureModuleLambda?.let { captureModule ->
                titleToolbar?.text = captureModule.moduleDsc
                // Only the three listed module types set the subtitle and empty-state texts; any
                // other type leaves them as they are, and the toolbar title is set from moduleDsc
                // in every case.
                when (CaptureModuleType.valueOfEnum(this@ExhibitionAndPromotionFragment.captureModuleTypeId)) {
                    CaptureModuleType.EXHIBITION -> {
                        subtitleToolbar?.run {
                            // The first character is upper-cased and the rest kept, so "abc"
                            // becomes "Abc"; the isNotEmpty check keeps substring(0, 1) from
                            // throwing on an empty string.
                            var string = getString(R.string.exhibition_title)
                            if (string.isNotEmpty())
                                string = string.substring(0, 1).uppercase() + string.substring(1)
                            text = string
                        }
                        noExhibitionTitle?.text = getString(R.string.no_exhibition_found_title)
                        noExhibitionDescription?.text = getString(R.string.no_exhibition_found_description)
                    }
                    CaptureModuleType.PROMOTION -> {
                        subtitleToolbar?.run {
                            var string = getString(R.string.promotion_title)
                            if (string.isNotEmpty())
                                string = string.substring(0, 1).uppercase() + string.substring(1)
                            text = string
                        }
                        noExhibitionTitle?.text = getString(R.string.no_promotion_found_title)
                        noExhibitionDescription?.text = getString(R.string.no_promotion_found_description)
                    }
                    CaptureModuleType.POP_MATERIAL -> {
                        subtitleToolbar?.run {
                            var string = getString(R.string.pop_material_title)
                            if (string.isNotEmpty())
                                string = string.substring(0, 1).uppercase() + string.substring(1)
                            text = string
                        }
                        noExhibitionTitle?.text = getString(R.string.no_pop_material_found_title)
                        noExhibitionDescription?.text = getString(R.string.no_pop_material_found_description)
                    }
                    else -> { }
                }
            }
        }
    }

    private fun configToolbar() {
        // The shared metrics menu is inflated and most of its items are hidden below; only the
        // attachment, ticket and reload actions can be shown.
        toolbar?.inflateMenu(R.menu.metrics_menu)
        toolbar?.setNavigationIcon(R.drawable.ic_arrow_back_black_24px)
        toolbar?.setNavigationOnClickListener { closeFragment(true) }

        /*************************************************************
         * Menu
         *************************************************************/
        val menu = toolbar?.menu
        // The section header image is only looked up when a "sectionId" argument was passed;
        // requireArguments throws if the fragment has no arguments at all.
        if (requireArguments().containsKey("sectionId")) {
            val sectionId = requireArguments().getSerializable("sectionId") as Int
            viewModel.getSectionByIdForImage(sectionId, projectId).observe(viewLifecycleOwner) {
                // With no local image name the toolbar keeps its normal style and only gets a
                // 5-pixel top padding; with a name, the image is loaded from
                // filesDir/sectionimages and the white styling is applied only if that file
                // exists.
                if (it?.imageSectionLocal.isNullOrEmpty()) {
                    relativeMain.setPadding(0, 5, 0, 0)
                } else {
                    val path = "${context?.filesDir}/sectionimages"
                    // The !! holds because this branch only runs when imageSectionLocal is neither
                    // null nor empty.
                    val file = File(path, it?.imageSectionLocal!!)
                    if (file.exists()) {
                        Glide.with(requireContext())
                                .load(file)
                                .placeholder(R.drawable.ic_loader_picture)
                                .into(innerSectionImage)
                        configToolbarWithImage(menu)
                    }
                }
            }
        }

        menu?.run {
            val scannerItem = this.findItem(R.id.action_scanner_code)
            val searchItem = this.findItem(R.id.action_search)
            // Search, filter and scanner items are hidden, and the search listeners below return
            // false, so the search view does nothing beyond its default behaviour.
            searchItem.isVisible = false
            this.findItem(R.id.action_filter)?.isVisible = false
            val searchView = searchItem.actionView as SearchView
            searchView.findViewById<TextView>(androidx.appcompat.R.id.search_src_text).setTextColor(
                Color.BLACK
            )
            scannerItem.isVisible = false

            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean = false

                override fun onQueryTextChange(newText: String?): Boolean = false
            })
            searchView.setOnCloseListener { false }
            searchView.setOnQueryTextFocusChangeListener { _, _ -> }

            // Hidden first, then shown or hidden again each time checkHasObjective emits, so the
            // item only appears once that result is known.
            this.findItem(R.id.action_reload_hub)?.isVisible = false
            viewModel.checkHasObjective().observe(
                viewLifecycleOwner
            ) { hasObjective ->
                this.findItem(R.id.action_reload_hub)?.isVisible = hasObjective
            }

            val attachment = this.findItem(R.id.action_see_attachment)
            this@ExhibitionAndPromotionFragment.showAvailableAttachment(attachment)
        }

        // Any item, handled here or not, returns the result of super.onOptionsItemSelected.
        toolbar?.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.action_create_ticket -> onClickCreateTicket(menuItem)
                R.id.action_see_attachment -> onClickSeeAttachment(menuItem)
                R.id.action_reload_hub -> onClickReloadHub(menuItem)
            }
            super.onOptionsItemSelected(menuItem)
        }
    }

    /**
     * Restyles the toolbar to sit over the section image: a transparent background, white title,
     * subtitle and navigation icon, and the image and gradient views made visible.
     */
    private fun configToolbarWithImage(menu: Menu?) {
        toolbar?.setBackgroundResource(R.color.transparent)
        toolbar?.findViewById<TextView>(R.id.titleToolbar)?.setTextColor(requireContext().getColor(
            R.color.white
        ))
        toolbar?.findViewById<TextView>(R.id.subtitleToolbar)?.setTextColor(requireContext().getColor(
            R.color.white
        ))
        toolbar?.backgroundTintList = ColorStateList.valueOf(requireContext().getColor(R.color.white))
        innerSectionImage?.visibility = View.VISIBLE
        innerGradient?.visibility = View.VISIBLE
        toolbar?.setNavigationIconTint(requireContext().getColor(R.color.white))

        menu?.run {
            // MenuItem.setIconTintList only exists from API 26, so older devices keep the default
            // icon colours on the menu items.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val scannerItem = this.findItem(R.id.action_scanner_code)
                val searchItem = this.findItem(R.id.action_search)
                val filterItem = this.findItem(R.id.action_filter)
                val moreOptions = this.findItem(R.id.action_more)
                searchItem.iconTintList = ColorStateList.valueOf(requireContext().getColor(
                    R.color.white
                ))
                scannerItem.iconTintList = ColorStateList.valueOf(requireContext().getColor(
                    R.color.white
                ))
                filterItem.iconTintList = ColorStateList.valueOf(requireContext().getColor(
                    R.color.white
                ))
                moreOptions.iconTintList = ColorStateList.valueOf(requireContext().getColor(
                    R.color.white
                ))
            }
        }
    }

    fun  setupObservers() {
        // An empty element list loads nothing; otherwise only the first element is used, and each
        // module emission both stores the reload lambda and loads the list right away.
        viewModel.getCaptureElements(projectId, captureModuleVersionId).observe(
            viewLifecycleOwner,
            { captureElementsLambda ->
                if (captureElementsLambda.isNotEmpty()) {
                    viewModel.getCaptureModuleByVersionId(
                        captureModuleVersionId,
                        projectId
                    ).observe(viewLifecycleOwner) { captureModule ->
                        reloadExhibitions = { loadExhibition(captureElementsLambda[0], captureModule) }
                        // The lambda captures this element and module, so a reload from onResume
                        // uses the values from the most recent emission.
                        loadExhibition(captureElementsLambda[0], captureModule)
                    }
                }
            })

        // Registered against the view lifecycle, so closing requests only act while this
        // fragment's view exists.
        viewModel.getIndexClickedNavegation().observe( viewLifecycleOwner) {
            val counter = it.first
            // The fragment is closed once per count in the first element of the pair, so a count
            // of 3 means three closeFragment calls; a count of 0
            // closes nothing.
            repeat(counter){
                closeFragment()
            }
        }
    }

    /**
     * Loads the reports for the current visit and drives the progress overlay, the list and the
     * empty state from the Resource status; ERROR hides the overlay and leaves the list as it was.
     */
    fun loadExhibition(captureElement: CaptureElement, captureModule: CaptureModule) {
        viewModel.getFactModuleReportAsExhibitions(captureModuleId, sectionId, moduleSectionId, dateSelected, placeId, fVisitLocalId, visitUUID, fVisitWebId,
                        captureModuleVersionId, projectId, roleId, fVisitPivotId, requireContext()).observe(
                viewLifecycleOwner,
                { resource ->
                    when (resource.status) {
                        Resource.Status.LOADING -> relativeProgressModule?.visibility = View.VISIBLE
                        Resource.Status.ERROR -> relativeProgressModule?.visibility = View.GONE
                        Resource.Status.SUCCESS -> {
                            relativeProgressModule?.visibility = View.GONE
                            // The resource data is assumed to be non-null whenever the status is
                            // SUCCESS.
                            val factList = resource.data!!
                            Log.d("STOIII_CAPTURE", "Exhibiciones cargadas = $factList")
                            // For example, three reports show the RecyclerView and hide the empty
                            // state, while zero reports do the opposite and keep the existing
                            // adapter as it is.
                            if (factList.isNotEmpty()) {
                                rvListExhibition?.visibility = View.VISIBLE
                                emptyList.visibility = View.GONE
                                // The adapter and its swipe helper are built on the first
                                // non-empty result for each view; later results only replace its
                                // data, so the touch helper is never attached twice.
                                if (captureExhibitionAdapter == null || rvListExhibition?.adapter !== captureExhibitionAdapter) {
                                    // Rows use "multiple photos" mode only when multiplePhotos is
                                    // exactly 1; any other value turns it off.
                                    captureExhibitionAdapter = CaptureExhibitionAdapter(
                                        requireContext(),
                                        requireActivity() as BaseActivity,
                                        factList,
                                        CaptureModuleType.valueOfEnum(captureModule.captureModuleTypeId),
                                        captureElement.multiplePhotos == 1,
                                        fVisitLocalId,
                                        fVisitPivotId,
                                        object : CaptureExhibitionAdapter.OnExhibitionActionsListener {
                                            // The createDetail flag is ignored; every selection
                                            // opens the capture screen for that module and report.
                                            override fun onExhibitionSelect(captureModule: CaptureModule, factModuleReport: FactModuleReport, createDetail: Boolean) {
                                                goToExhibitionCaptureActivity(captureModule, factModuleReport)
                                            }

                                            // Deleting and marking as not found both call back
                                            // into this fragment, which sends the request to the
                                            // view model.
                                            override fun onExhibitionDelete(exhibition: FactModuleReport.FactModuleReportAsExhibition) {
                                                deleteExhibition(exhibition)
                                            }

                                            override fun onExhibitionNotFound(exhibition: FactModuleReport.FactModuleReportAsExhibition) {
                                                notFoundExhibition(exhibition)
                                            }
                                        },
                                        coroutineScope
                                    )
                                    // The swipe handler wraps the new adapter and is given
                                    // ItemTouchHelper.LEFT; it is attached only inside this
                                    // branch, so each view gets exactly one.
                                    val swipeHandler = RecyclerItemTouchHelper(
                                        0, ItemTouchHelper.LEFT, captureExhibitionAdapter!!
                                    )
                                    rvListExhibition?.adapter = captureExhibitionAdapter
                                    val itemTouchHelper = ItemTouchHelper(swipeHandler)
                                    itemTouchHelper.attachToRecyclerView(rvListExhibition)
                                } else
                                    captureExhibitionAdapter?.updateDataSet(factList)
                                // Cleared after every non-empty result, whether the adapter was
                                // newly built or only updated.
                                needAnimateCardOnExhibition = false
                            } else {
                                // The adapter is left in place, so a later non-empty result
                                // updates it instead of building a new one.
                                emptyList.visibility = View.VISIBLE
                                rvListExhibition?.visibility = View.GONE
                            }
                        }
                        else -> { }
                    }
                }
        )
    }

    /**
     * Only shows and hides the progress overlay for the delete request; this method does not
     * change the list, so any change on screen must come from the observer set up in
     * loadExhibition.
     */
    fun deleteExhibition(exhibition: FactModuleReport.FactModuleReportAsExhibition) {
        viewModel.deleteExhibition(fVisitLocalId, fVisitPivotId, exhibition).observe(viewLifecycleOwner, {
            when (it.status) {
                Resource.Status.SUCCESS -> relativeProgressModule?.visibility = View.GONE
                Resource.Status.LOADING -> relativeProgressModule?.visibility = View.VISIBLE
                Resource.Status.ERROR -> relativeProgressModule?.visibility = View.GONE
                else -> { }
            }
        })
    }

    /**
     * Follows the same pattern as deleteExhibition, with the progress overlay visible only while
     * the not-found request is LOADING.
     */
    fun notFoundExhibition(exhibition: FactModuleReport.FactModuleReportAsExhibition) {
        viewModel.notFoundExhibition(fVisitLocalId, fVisitPivotId, exhibition).observe(viewLifecycleOwner, {
            when (it.status) {
                Resource.Status.SUCCESS -> relativeProgressModule?.visibility = View.GONE
                Resource.Status.LOADING -> relativeProgressModule?.visibility = View.VISIBLE
                Resource.Status.ERROR -> relativeProgressModule?.visibility = View.GONE
                else -> { }
            }
        })
    }

}
