package com.rennetec.iii.ui.visits

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ExpandableListView
import android.widget.ExpandableListView.OnChildClickListener
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import com.rennetec.iii.R
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.databinding.FragmentVisitDetailBinding
import com.rennetec.iii.databinding.VisitOptionsAvailablesBinding
import com.rennetec.iii.db.model.CaptureModule
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.Place
import com.rennetec.iii.db.model.Section
import com.rennetec.iii.ui.attachment.AttachmentFragment
import com.rennetec.iii.ui.search.SearchDialogFragment
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlert
import com.rennetec.iii.ui.visits.interfaces.SectionFinishCaptureListener
import com.rennetec.iii.ui.visits.interfaces.ShowConfirmationIRResultsInterface
import com.rennetec.iii.ui.visits.warning.ModuleWarningDialogFragment
import com.rennetec.iii.utilities.Utilities
import com.rennetec.iii.utilities.hide
import com.rennetec.iii.utilities.show
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale

@AndroidEntryPoint
class VisitDetailFragment: Hilt_VisitDetailFragment(), VisitSelectorAdapter.VisitSelectorListener, VisitDetailHandler, CancelCatalogFragment.CancelCatalogListener, SearchDialogFragment.AddSearchDialog, ModuleWarningDialogFragment.ModuleWarningListener, ShowConfirmationIRResultsInterface, SectionFinishCaptureListener, onSelectModuleGrouperInterface, PlanActionListener {

    companion object {
        const val KEY_DATE = "date"
        const val KEY_ROLE_ID = "roleId"
        const val KEY_PLACE_ID = "placeId"
    }

    lateinit var binding: FragmentVisitDetailBinding
    private lateinit var bindingSheet:VisitOptionsAvailablesBinding
    private var place: Place? = null
    private var sectionAdapter:SectionWithModulesAdapter? = null
    private var lastExpandedPosition = -1
    private var projectId: Int = -1

    private var sectionWithModules: ArrayList<Section.SectionWithModules> = arrayListOf()
    private var sectionForAdapter: ArrayList<Section.SectionWithModules> = arrayListOf()
    private var sonSectionWithModules: ArrayList<Section.SectionWithModules> = arrayListOf()

    private fun openAttachmentFragment(capturePlanAttachmentId:Int,fVisitLocalId: Int) {
        val fragment = AttachmentFragment()
        val bundle = Bundle()
        bundle.putInt("capturePlanAttachmentId", capturePlanAttachmentId)
        bundle.putInt("fVisitLocalId",fVisitLocalId)
        fragment.arguments = bundle

        // The progress overlay is hidden before the attachment screen replaces the whole content
        // area, and the back stack entry lets back return to this visit.
        binding.relativeProgressModule.hide()
        requireFragmentManager()
            .beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .replace(android.R.id.content, fragment)
            .addToBackStack(null)
            .commit()
    }

    private fun getDetailsTest() {
        viewModel.detailsTest.observe(viewLifecycleOwner, VisitDetailFragmentGetDetailsTestInlinedObserveClosure())
    }

    private fun initVisitSelector() {
        val dateParam = requireArguments().getString(KEY_DATE)!!
        val roleId = requireArguments().getInt(KEY_ROLE_ID,0)
        val placeId = requireArguments().getInt(KEY_PLACE_ID,0)

        val simpleDateFormater = SimpleDateFormat("d MMMM, yyyy", Locale.getDefault())
        // parse throws on text that does not match the pattern; a null date simply skips setting
        // the selector filter.
        val date = simpleDateFormater.parse(dateParam)
        date?.let {
            viewModel.setFilterForVisitsForSelector(it, roleId, placeId)
        }
    }

    private fun loadSections(visitRoute: FVisit.VisitRoute, onCompletion: () -> Unit = VisitDetailFragmentLoadSectionsClosure) {
        view?.findViewById<LinearLayout>(R.id.progressLoadInfo)?.visibility = View.VISIBLE


        // KEY_DATE is required here; a missing argument throws.
        val dateParam = requireArguments().getString(KEY_DATE)!!
        val simpleDateFormater = SimpleDateFormat("d MMMM, yyyy", Locale.getDefault())
        val date = simpleDateFormater.parse(dateParam)
        // The date argument is re-parsed with the "d MMMM, yyyy" pattern and turned into a
        // yyyyMMdd integer id, for example "5 March, 2024" becomes 20240305. The month name must
        // match the device locale or parse fails.
        val dateId = Utilities.timestampToDate(date.time,"yyyyMMdd",true).toInt()

        view?.let {
            // The observer is registered only while the view exists and is bound to the view
            // lifecycle, so results that arrive after the view is destroyed are dropped.
            viewModel.getSectionsWithModules(visitRoute.role!!.projectId,visitRoute.role.profileId,dateId,visitRoute.place!!.format,visitRoute.fVisit.fVisitPivotId,visitRoute.place!!.id,visitRoute.fVisit,visitRoute.role.id,requireContext()).observe(viewLifecycleOwner, object: Observer<Resource<List<Section.SectionWithModules>>>{
                override fun onChanged(it: Resource<List<Section.SectionWithModules>>) {
                    when(it.status) {

                        Resource.Status.SUCCESS -> {
                            view?.findViewById<LinearLayout>(R.id.progressLoadInfo)?.visibility = View.GONE
                            sectionWithModules = ArrayList(it.data!!)


                            // A section counts as a child when parentId > 0 and as top level when
                            // parentId == -1; a section whose parentId is 0 or below -1 lands in
                            // neither list once any child exists.
                            if(it.data!!.any { it -> it.section.parentId > 0 }){
                                sonSectionWithModules = ArrayList(it.data!!.filter { it.section.parentId > 0})
                                // sectionForAdapter is only reassigned when child sections exist;
                                // otherwise it keeps its previous contents, and
                                // configSectionAdapter uses sectionWithModules instead.
                                sectionForAdapter = ArrayList(it.data!!.filter { it.section.parentId == -1})
                            }else{
                                sonSectionWithModules = arrayListOf()
                            }

                            // onCompletion runs before the adapter is configured, so it sees the
                            // new section lists but not the updated adapter.
                            onCompletion()
                            Log.d("STOIII_CAPTURE_TEMP", "Secciones y módulos = ${sectionWithModules}")
                            configSectionAdapter(visitRoute)

                        }
                        else -> {

                        }
                    }
                }
            })
        }
    }

    private fun configSectionAdapter(visitRoute: FVisit.VisitRoute) {

        viewModel.getAttachmentsInPlan(visitRoute,sectionWithModules).observe(viewLifecycleOwner, object: Observer<ArrayList<Int>>{
            override fun onChanged(it: ArrayList<Int>) {
                allAttachmentsToDownload = it
                // The reload attachments row is shown only when at least one attachment id is
                // pending download.
                if(allAttachmentsToDownload.size > 0){
                    bindingSheet.llReloadAttachments.show()
                }else{
                    bindingSheet.llReloadAttachments.hide()
                }
            }
        })

        // When child sections exist, only the top-level sections are shown as groups
        var sectionWithModulesToShow = if(sonSectionWithModules.isNotEmpty()){sectionForAdapter}else{sectionWithModules}

        // Sorting makes a new list, so the group positions used by the click listener below refer
        // to this sorted order.
        sectionWithModulesToShow = ArrayList(sectionWithModulesToShow.sortedWith(VisitDetailFragmentConfigSectionAdapterInlinedSortedByClosure()))

        // The adapter is created once and then refreshed in place, so later loads keep the list's
        // adapter and listeners tied to the same instance.
        if(sectionAdapter == null){
            sectionAdapter = SectionWithModulesAdapter(
                requireContext(),
                visitRoute,
                sectionWithModulesToShow,
                captureViewModel,
                this,
                this,
                viewModel,
                this,
                this,
                sonSectionWithModules,
                this,
                this
            )
            binding.listSections.setAdapter(sectionAdapter)
        }else{
            sectionAdapter?.updateDataSet(sectionWithModulesToShow, sonSectionWithModules)
            sectionAdapter?.updateVisitRoute(visitRoute)
            sectionAdapter?.notifyDataSetChanged()
        }

        // A visit with exactly one section holding exactly one official module is expanded
        // automatically, saving the user a tap.
        if(sectionWithModulesToShow.size == 1){
            if(sectionWithModulesToShow[0].officialCaptureModules().size == 1){
                binding.listSections.expandGroup(0)
            }
        }

        binding.listSections.setOnChildClickListener(object:OnChildClickListener{
            @SuppressLint("RestrictedApi")
            override fun onChildClick(parent: ExpandableListView?, v:View?, groupPosition:Int, childPosition:Int, id:Long): Boolean {
                // groupPosition and childPosition index the same sorted list and
                // officialCaptureModules() that the adapter was given, so both must stay in the
                // same order.
                val sectionHeader = sectionWithModulesToShow[groupPosition]
                val section = sectionHeader.section
                val module = sectionHeader.officialCaptureModules()[childPosition]
                // A module whose focus task needs no capture is informational only: the click is
                // forwarded to its chevron and the user is told it holds info, without opening a
                // capture.
                if(module.focusTaskWithModule?.focusTask?.needCapture() == false){
                    // This builds a fresh child view from the adapter instead of using v, so the
                    // click lands on a detached chevron and not on the visible row.
                    val view = binding.listSections.expandableListAdapter.getChildView(groupPosition,childPosition,true,null,null)
                    val imgChevron = view?.findViewById<ImageView>(R.id.imgChevron)
                    imgChevron?.performClick()
                    Toast.makeText(requireContext(),R.string.action_only_info,Toast.LENGTH_LONG).show()
                    return false
                }else{
                    // An IR results module cannot be opened until it has a current fact.
                    if(module.captureModule.isIRResults && module.currentFact == null){
                        showAlert(SimpleAlert(Utilities().getTextFromContext(requireContext(),R.string.common_information), Utilities().getTextFromContext(requireContext(),R.string.ir_capture_module_lock)))
                        return false
                    }
                    // A padlocked module is blocked, and the alert names the module and element
                    // holding the lock.
                    if(module.padlockCapture == null){
                        onSelectModule(visitRoute,section,module,sectionWithModulesToShow)
                    }else{
                        var textMessage = "${resources.getString(R.string.padlock_block_capture)} : ${module.padlockCapture?.captureModuleDsc} » ${module.padlockCapture?.captureElement?.elementDsc}"
                        showAlert(SimpleAlert(Utilities().getTextFromContext(requireContext(),R.string.common_information), textMessage))
                    }
                    return false
                }
            }
        })
        binding.listSections.setOnGroupExpandListener { groupPosition ->
            if(lastExpandedPosition != -1 && groupPosition != lastExpandedPosition) {
                // Only a switch to a different group collapses the previous one, so at most one
                // section stays expanded; lastExpandedPosition == -1 means nothing has been
                // expanded yet.
                view?.findViewById<ExpandableListView>(R.id.listSections)!!.smoothScrollToPosition(groupPosition);
                view?.findViewById<ExpandableListView>(R.id.listSections)!!.smoothScrollBy(5,1);
                // Any expanded grouper index is reset to -1 whenever the previously open section
                // is collapsed.
                captureViewModel.setIndexSectionInGrouperExpanded(-1);
                binding.listSections.collapseGroup(lastExpandedPosition);
            }
            lastExpandedPosition = groupPosition;
        }
    }

    override fun showAlertFromSectionWMAdapter(simpleAlert: SimpleAlert) {
        showAlert(simpleAlert)
    }

    override fun onSelectModuleGrouper(
        visitRoute: FVisit.VisitRoute,
        section: Section,
        module: CaptureModule.UsableCaptureModule,
        entireSections: List<Section.SectionWithModules>
    ) {
        onSelectModule(
            visitRoute,
            section,
            module,
            entireSections
        )
    }
}
