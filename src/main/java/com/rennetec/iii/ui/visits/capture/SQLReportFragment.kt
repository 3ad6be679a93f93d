/*
 * Shows a report for one capture element, either as a multi-column TableView or as a single-column
 * list. onActivityCreated restores the passed list, builds the toolbar and starts the observers.
 * setupObservers fetches or creates the module report and passes it to loadReport. loadReport
 * finds the matching capture element, retitles the toolbar, asks the view model to build the
 * report from the element's extras and saves the capture. Results arrive through
 * viewModel.observable and customReportStatus, which pick the view to show, drive the progress bar
 * and show a blank message on error. A stored section image, shown only in portrait, turns the
 * toolbar transparent with white tint.
 */
package com.rennetec.iii.ui.visits.capture

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.evrencoskun.tableview.listener.ITableViewListener
import com.google.android.material.appbar.MaterialToolbar
import com.rennetec.iii.R
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.databinding.NativeReportDialogFragmentBinding
import com.rennetec.iii.db.model.FactElementReport.FactCaptureHolder
import com.rennetec.iii.db.model.FactModuleReport
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlert
import com.rennetec.iii.ui.visits.capture.customReport.tableView.CustomReportTableAdapter
import com.rennetec.iii.ui.visits.capture.customReport.tableView.viewHolders.CellViewHolder

import java.io.File
import java.util.Locale

/**
 * Receives TableView cell and header events as its own listener; only onCellClicked acts, and
 * every other callback is empty.
 */
class SQLReportFragment: CaptureAbstractFragment(withToolbar = true),
    ITableViewListener{

    /**
     * Assigned in onCreateView; the observers and onDestroy use it without a check, so they must
     * not run before the view is inflated.
     */
    lateinit var binding: NativeReportDialogFragmentBinding

    /**
     * Set once by loadReport just before its first createFactElements call and never reset for
     * this instance.
     */
    private var factElementsCreationRequested = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.native_report_dialog_fragment,
                container,
                false
            )

        // The report observer later casts this adapter to CustomReportTableAdapter, so it must
        // stay this type.
        binding.tableView.adapter = CustomReportTableAdapter()
        binding.tableView.setTableViewListener(this)

        val toolbarTitle = getString(R.string.app_name)
        val toolbarSubtitle =  getString(R.string.report_text)

        setToolbarText(toolbarTitle, toolbarSubtitle)

        return binding.root
    }

    /**
     * Runs after onCreateView, so view and viewLifecycleOwner exist for configToolbar and the
     * observers below.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        if(requireArguments().containsKey("currentList"))
        {
            currentList = requireArguments().getSerializable("currentList") as ArrayList<FactCaptureHolder>
            // Removing the key means the list is copied from this arguments bundle only the first
            // time this method runs on it.
            requireArguments().remove("currentList")
        }

        configToolbar()
        setHasOptionsMenu(true)
        setupObservers()
    }


    /**
     * Inflates metrics_menu into the view's own toolbar. It shows the rotate item and hides
     * filter, search and scanner. The reload item follows checkHasObjective, and the attachment
     * item is handed to showAvailableAttachment. It then wires the navigation icon to
     * closeFragment(true) and routes item clicks.
     */
    private fun configToolbar(){

        view?.findViewById<MaterialToolbar>(R.id.toolbar)?.inflateMenu(R.menu.metrics_menu)

        view?.findViewById<MaterialToolbar>(R.id.toolbar)?.setNavigationIcon(R.drawable.ic_arrow_back_black_24px)
        view?.findViewById<MaterialToolbar>(R.id.toolbar)?.setNavigationOnClickListener { closeFragment(true) }
        val menu = view?.findViewById<MaterialToolbar>(R.id.toolbar)?.menu
        needLoadImageAction(menu)

        menu?.let { menu ->
            menu.findItem(R.id.action_more)
            val rotateScreenItem = menu.findItem(R.id.action_rotate)
            rotateScreenItem.isVisible = true

            val scannerItem = menu.findItem(R.id.action_scanner_code)

            val searchbarItem = menu.findItem(R.id.action_search)
            menu.findItem(R.id.action_filter).isVisible = false

            // Both the SearchView and its menu item are hidden, but the text colour is still set
            // on the inner text field.
            val searchView = (searchbarItem.actionView as SearchView).also {
                it.visibility = View.GONE
            }
            searchbarItem.isVisible = false
            searchView.findViewById<TextView>(R.id.search_src_text).setTextColor(Color.BLACK)

            scannerItem.isVisible = false

            // Starts hidden so the reload item appears only after checkHasObjective emits true.
            menu.findItem(R.id.action_reload_hub)?.isVisible = false
            viewModel.checkHasObjective().observe(viewLifecycleOwner, {
                menu.findItem(R.id.action_reload_hub)?.isVisible = it
            })

            val seeAttachment = menu.findItem(R.id.action_see_attachment)
            showAvailableAttachment(seeAttachment)
        }

        view?.findViewById<MaterialToolbar>(R.id.toolbar)?.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.action_reload_hub -> {
                    onClickReloadHub(it)
                }
                R.id.action_create_ticket -> {
                    onClickCreateTicket(it)
                }
                R.id.action_see_attachment -> {
                    onClickSeeAttachment(it)
                }
                // Toggles between landscape and portrait; any orientation other than landscape,
                // such as unspecified, switches to landscape.
                R.id.action_rotate -> {
                    requireActivity().requestedOrientation =
                        if (requireActivity().requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        else
                            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    binding.tableView.requestLayout()
                    // Re-evaluates the section image against the newly requested orientation,
                    // since the image is only shown in portrait.
                    needLoadImageAction(menu)
                }
            }
            // This calls the parent class's handler, not the override further down, for every item
            // including those handled above; its result is the listener's return value.
            super.onOptionsItemSelected(it)
        }
    }

    /**
     * Puts the host activity back to portrait so leaving this screen in landscape does not carry
     * over.
     */
    override fun onDestroy() {
        super.onDestroy()
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding.tableView.requestLayout()
    }


    /**
     * Observes the section's image record. The image is loaded with Glide and the toolbar turned
     * transparent only when the record is non-null, its file name is non-empty and portrait is
     * requested. For example, the name "s1.jpg" resolves to <filesDir>/sectionimages/s1.jpg. If
     * the name is set and in portrait but the file is missing, neither branch runs and the toolbar
     * keeps its current look. Otherwise it resets to the opaque style.
     */
    private fun needLoadImageAction(menu: Menu?) {
        viewModel.getSectionByIdForImage(sectionId,projectId, focusTaskId, visitUUID).observe(viewLifecycleOwner, {
            val isCurrentlyInPortraitMode = requireActivity().requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            if (it != null && it.imageSectionLocal.isNotEmpty() && isCurrentlyInPortraitMode) {
                val path = StringBuilder().append(context?.filesDir).append('/').append("sectionimages").toString()
                val file = File(path, it.imageSectionLocal)
                if (file.exists()) {
                    Glide.with(requireContext())
                        .load(file.path)
                        .placeholder(R.drawable.ic_loader_picture)
                        .into(requireView().findViewById<ImageView>(R.id.innerSectionImage))
                    configToolbarWithImage(menu)
                }
            }
            else {
                configToolbarWithImage(menu, false)
            }
        })
    }

    /**
     * With hasPhoto true the toolbar is transparent with white title, subtitle and navigation icon
     * over a visible gradient and image. With false it is white with black text and the gradient
     * and image are hidden.
     */
    private fun configToolbarWithImage(menu:Menu?, hasPhoto:Boolean = true){
        val colorToUse = if(hasPhoto) R.color.white else R.color.black
        if(hasPhoto) {
            view?.findViewById<MaterialToolbar>(R.id.toolbar)?.setBackgroundResource(R.color.transparent)
            view?.findViewById<MaterialToolbar>(R.id.toolbar)?.findViewById<TextView>(R.id.titleToolbar)?.setTextColor(requireContext().getColor(
                colorToUse))
            view?.findViewById<MaterialToolbar>(R.id.toolbar)?.findViewById<TextView>(R.id.subtitleToolbar)?.setTextColor(requireContext().getColor(
                colorToUse))
            view?.findViewById<MaterialToolbar>(R.id.toolbar)?.setNavigationIconTint(requireContext().getColor(
                colorToUse))
            view?.findViewById<View>(R.id.innerGradient)?.visibility = View.VISIBLE
            view?.findViewById<ImageView>(R.id.innerSectionImage)?.visibility = View.VISIBLE
        }
        else {
            view?.findViewById<MaterialToolbar>(R.id.toolbar)?.setBackgroundResource(R.color.white)
            view?.findViewById<MaterialToolbar>(R.id.toolbar)?.findViewById<TextView>(R.id.titleToolbar)?.setTextColor(requireContext().getColor(
                colorToUse))
            view?.findViewById<MaterialToolbar>(R.id.toolbar)?.findViewById<TextView>(R.id.subtitleToolbar)?.setTextColor(requireContext().getColor(
                colorToUse))
            view?.findViewById<MaterialToolbar>(R.id.toolbar)?.setNavigationIconTint(requireContext().getColor(
                colorToUse))
            view?.findViewById<View>(R.id.innerGradient)?.visibility = View.GONE
            view?.findViewById<ImageView>(R.id.innerSectionImage)?.visibility = View.GONE
        }

        menu?.let { menuItem ->
            if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                val moreActionItem = menuItem.findItem(R.id.action_more)
                val rotateScreenItem = menuItem.findItem(R.id.action_rotate)
                val iconColor = requireContext().getColor(colorToUse)
                rotateScreenItem.iconTintList = ColorStateList.valueOf(iconColor)
                moreActionItem.iconTintList = ColorStateList.valueOf(iconColor)
            }
        }
    }


    /**
     * Any status other than SUCCESS from getFactModuleReportOrCreate is ignored here. On success
     * data is assumed non-null.
     */
    private fun setupObservers(){
        getFactModuleReportOrCreate {
            if (it.status == Resource.Status.SUCCESS) {
                loadReport(it.data!!)
            }
        }

        viewModel.customReportStatus.observe(viewLifecycleOwner,{
            // INVISIBLE rather than GONE keeps the progress bar's space in the layout while not
            // loading.
            binding.progressBar.visibility = when(it.status){
                Resource.Status.LOADING -> View.VISIBLE
                else -> View.INVISIBLE
            }

            when(it.status){
                Resource.Status.SUCCESS -> binding.parentTableView.setBackgroundColor(resources.getColor(R.color.cell_background_color))
                Resource.Status.ERROR -> {
                    binding.parentTableView.setBackgroundColor(resources.getColor(R.color.white))
                    // On ERROR, data is read as a string resource id; when it is null the generic
                    // no-data message is used.
                    binding.blankTitleSQL.text = this.getString(it.data ?: R.string.there_is_no_data_for_this_report_yet)
                    binding.blankSubtitleSQL.text = this.getString(R.string.this_report_is_loaded_with_the_information_from_application)
                    binding.relativeBlankSQL.visibility = View.VISIBLE
                }
                else -> {}
            }

        })

        // Each emission carries column headers and rows of cells and replaces whatever the
        // previous emission showed.
        viewModel.observable.observe(viewLifecycleOwner, {
            // A single-column report is shown as a plain list instead of a table
            if(it.columnHeaders.size == 1){
                binding.tableView.visibility = View.GONE
                binding.recyclerSQL.visibility = View.VISIBLE

               // The header goes first and then the first cell of each row, so adapter position 0
               // is the header. For example, header "Name" with rows [["A"],["B"]] gives
               // ["Name","A","B"].
               val listElements = mutableListOf<String>()

                listElements.add(it.columnHeaders[0].data)
                for (row in it.cells) {
                    listElements.add(row[0].data)
                }

                binding.recyclerSQL.adapter = SQLReportAdapter(requireContext(), listElements)

            }
            else{
                (binding.tableView.adapter as CustomReportTableAdapter).apply {
                    setData(it)
                }

                binding.tableView.visibility = View.VISIBLE
                binding.recyclerSQL.visibility = View.GONE

            }
        })
    }

    /**
     * Builds submodule data only when an owner UUID is set and asks for the module report's
     * capture elements. The Boolean half of the result pair is not used here. Only the element
     * whose id equals captureElementId is processed; if none matches, nothing happens.
     */
    private fun loadReport(factModuleReport: FactModuleReport){

        val submoduleData = if(submoduleOwnerUUID.isNotEmpty())
            SubmoduleData(moduleReportIndex, submoduleOwnerUUID)
        else
            null

        viewModel.getFactCaptureElements(
            factModuleReport.fModuleReportId,
            factModuleReport.moduleId,
            projectId, submoduleData = submoduleData).observe(viewLifecycleOwner, { result ->
            if (result.status == Resource.Status.SUCCESS) {
                val data = result.data!! as Pair<List<FactCaptureHolder>, Boolean>

                 if(data.first.isNotEmpty()) {
                     data.first.find { it.captureElementWithData.captureElement.captureElementId == captureElementId }
                             ?.let { factCapture ->
                                 val captureElementExtras =
                                     factCapture.captureElementWithData.captureElement.extras
                                 val moduleTitle =
                                     factCapture.captureElementWithData.captureModule.moduleDsc
                                 val toolbarSubtitle = getString(R.string.report_text)
                                 setToolbarText(moduleTitle, toolbarSubtitle)
                                 // The report itself comes back later through viewModel.observable
                                 // and customReportStatus, not as a return value.
                                 viewModel.showCustomReport(roleId, fVisitLocalId, captureElementExtras)
                                 saveCapture(factCapture, positionOnList)
                             }
                }
                else{
                    // When no capture elements exist yet, they are created first and loadReport
                    // runs again once that succeeds. Creation is requested only once, so an empty
                    // result after creation leaves the screen empty.
                    if (!factElementsCreationRequested) {
                        factElementsCreationRequested = true
                        createFactElements(factModuleReport)
                    }
                }
            }

        })
    }

    /**
     * Delegates creation to the parent's overload and, on success only, re-runs loadReport. That
     * call registers another observer on a fresh getFactCaptureElements query.
     */
    fun createFactElements(factModuleReport: FactModuleReport){
        createFactElements(factModuleReport){
            if (it.status == Resource.Status.SUCCESS) {
                loadReport(factModuleReport)
            }
        }
    }



    /**
     * Adds custom_report_menu to the host's options menu, which setHasOptionsMenu(true) in
     * onActivityCreated enables; the toolbar menu is built separately in configToolbar.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.custom_report_menu, menu)
    }

    /**
     * Rotate is consumed here with no action; the actual rotation happens in the toolbar click
     * listener.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when(item.itemId){
        R.id.action_rotate -> true
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Only CellViewHolder cells whose text has 100 or more characters open an alert with the full
     * text. A 120-character cell shows it, and a 99-character cell does nothing.
     */
    override fun onCellClicked(cellView: RecyclerView.ViewHolder, column: Int, row: Int) {
        val cellData = (cellView as? CellViewHolder)?.data
        if(cellData !== null) {
            if(cellData.length >= 100) {
                showAlert(SimpleAlert(
                    getString(R.string.common_information),
                    cellData,
                    R.string.common_accept
                ))
            }
        }
    }

    /**
     * Writes to the title and subtitle views found under the fragment's view and does nothing
     * while that view is null.
     */
    private fun setToolbarText(title:String, subTitle:String) {
        view?.findViewById<TextView>(R.id.titleToolbar)?.text = title
        view?.findViewById<TextView>(R.id.subtitleToolbar)?.text = subTitle
    }

    /**
     * The remaining ITableViewListener callbacks are required by the interface and intentionally
     * do nothing.
     */
    override fun onCellDoubleClicked(cellView: RecyclerView.ViewHolder, column: Int, row: Int) {
    }

    override fun onCellLongPressed(cellView: RecyclerView.ViewHolder, column: Int, row: Int) {
    }

    override fun onColumnHeaderClicked(columnHeaderView: RecyclerView.ViewHolder, column: Int) {
    }

    override fun onColumnHeaderDoubleClicked(columnHeaderView: RecyclerView.ViewHolder, column: Int) {
    }

    override fun onColumnHeaderLongPressed(columnHeaderView: RecyclerView.ViewHolder, column: Int) {
    }

    override fun onRowHeaderClicked(rowHeaderView: RecyclerView.ViewHolder, row: Int) {
    }


    override fun onRowHeaderDoubleClicked(rowHeaderView: RecyclerView.ViewHolder, row: Int) {
    }

    override fun onRowHeaderLongPressed(rowHeaderView: RecyclerView.ViewHolder, row: Int) {
    }


    /**
     * Expects the list to start with the header, as the observer builds it. All colours are
     * resolved once from the context at construction.
     */
    class SQLReportAdapter(context: Context, val listElements:List<String>) : RecyclerView.Adapter<SQLReportAdapter.ViewHolder>() {

        private var colorHeader = context.resources.getColor(R.color.colorPrimary)
        private var colorRow1 = context.resources.getColor(R.color.cell_background_color)
        private var colorRow2 = context.resources.getColor(R.color.cell_background_color_odd)

        private var colorBlack = context.resources.getColor(R.color.black)
        private var colorWhite = context.resources.getColor(R.color.white)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_single_line, parent, false))


        /**
         * Position 0 is the header: colorPrimary background, white text, upper-cased with the
         * default locale. Later rows alternate by parity: 1 and 3 get cell_background_color, 2 and
         * 4 get cell_background_color_odd, all with black text.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            when(position){
                0 -> holder.parentView.setBackgroundColor(colorHeader)
                else -> {
                    when(position % 2 == 0){
                        true -> holder.parentView.setBackgroundColor(colorRow2)
                        false -> holder.parentView.setBackgroundColor(colorRow1)
                    }
                }
            }

            when(position){
                0 -> {
                    holder.text.setTextColor(colorWhite)
                    holder.text.text = listElements[position].uppercase(Locale.getDefault())
                }

                else -> {
                    holder.text.setTextColor(colorBlack)
                    holder.text.text = listElements[position]
                }
            }
        }

        override fun getItemCount(): Int = listElements.size

        /**
         * Looks up textReport and parentView from item_single_line; both must exist in that layout
         * or the inflation in onCreateViewHolder fails at bind time.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var text: TextView = v.findViewById(R.id.textReport)
            var parentView: LinearLayout = v.findViewById(R.id.parentView)
        }
    }



}
