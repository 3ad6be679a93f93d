package com.rennetec.iii.ui.visits

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.commit
import com.rennetec.iii.R
import com.rennetec.iii.databinding.FragmentVisitDetailBinding
import com.rennetec.iii.db.model.Catalog
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.Place
import com.rennetec.iii.enums.SearchType
import com.rennetec.iii.enums.TicketDescriptionFields
import com.rennetec.iii.enums.VisitStatus
import com.rennetec.iii.repository.FVisitRepository
import com.rennetec.iii.ui.search.SearchDialogFragment
import com.rennetec.iii.ui.tickets.add.CreateTicketActivity
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlert
import com.rennetec.iii.ui.visits.interfaces.SectionFinishCaptureListener
import com.rennetec.iii.ui.visits.interfaces.ShowConfirmationIRResultsInterface
import com.rennetec.iii.ui.visits.reprogram.ReprogramFragment
import com.rennetec.iii.ui.visits.warning.ModuleWarningDialogFragment
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.iii.utilities.Utilities
import com.rennetec.iii.utilities.show
import com.rennetec.iii.utilities.hide
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONObject

@AndroidEntryPoint
class VisitDetailFragment : Hilt_VisitDetailFragment(), VisitSelectorAdapter.VisitSelectorListener,
    VisitDetailHandler, CancelCatalogFragment.CancelCatalogListener,
    SearchDialogFragment.AddSearchDialog, ModuleWarningDialogFragment.ModuleWarningListener,
    ShowConfirmationIRResultsInterface, SectionFinishCaptureListener,
    onSelectModuleGrouperInterface, PlanActionListener {

    internal lateinit var binding: FragmentVisitDetailBinding

    internal var currentVisitRoute: FVisit.VisitRoute? = null
    private var place: Place? = null
    internal var roleId = 0
    private var allAttachmentsToDownload : ArrayList<Int>? = null
    private var projectId = 0

    companion object

    private fun addModule() {
        val modalBottomSheet = SearchDialogFragment(this)
        val ft: FragmentTransaction = parentFragmentManager.beginTransaction()

        val bundle = Bundle()
        // Route ids are copied from this fragment's arguments so the search sheet filters modules
        // for the same project, format, role and place; missing keys read as 0.
        this.arguments?.let {
            bundle.putInt("projectId", it.getInt("projectId"))
            bundle.putInt("formatId",  it.getInt("formatId"))
            bundle.putInt("roleId",    it.getInt("roleId"))
            bundle.putInt("placeId",   it.getInt("placeId"))
            bundle.putInt("typeSearch",SearchType.MODULE.index)
            // Each !! below runs only when arguments are present, and throws if no visit route has
            // been loaded yet; with null arguments the sheet opens with an empty bundle.
            bundle.putInt("capturePlanId", currentVisitRoute!!.fVisit.capturePlanId)
            bundle.putInt("fVisitPivot", currentVisitRoute!!.fVisit.fVisitPivotId)
            bundle.putInt("currentDate", it.getInt("currentDate"))
            bundle.putInt("fVisitId", currentVisitRoute!!.fVisit.id)
        }
        modalBottomSheet.arguments = bundle

        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        // Added over android.R.id.content so the sheet covers the whole window, and placed on the
        // back stack so Back closes it instead of this screen.
        ft.add(android.R.id.content, modalBottomSheet).addToBackStack(null)
        // State-loss commit lets the sheet open even if state has already been saved, at the cost
        // of the transaction possibly being lost on restore.
        ft.commitAllowingStateLoss()
    }

    private fun rescheduleVisit(visitRoute: FVisit.VisitRoute, date: Int, catalogId: Int, catalogDsc: String) {
        getViewModel().getAssistanceActionCode(visitRoute, VisitStatus.REPROGRAMMED).observe(viewLifecycleOwner) {
            Log.e("Test", "Reprogram code : ${it.assistanceCode}")
            // Only these two codes send the reschedule request; any other code, including a
            // failure to get one, shows the sync error and leaves the visit as it was.
            when(it.assistanceCode) {
                FVisitRepository.AssistanceCode.CanPerform,
                FVisitRepository.AssistanceCode.NeedRescheduleConfirmation -> {
                    //ACTUALIZACION DE VISITA REPROGRAMADA
                    getViewModel().sendReschedulePetition(visitRoute, date, catalogId).observe(viewLifecycleOwner,
                        VisitDetailFragmentClosure(this, visitRoute, it, date, catalogId, catalogDsc))
                }

                else -> {
                    showAlert(
                        SimpleAlert(
                            getString(R.string.common_alert_error),
                            getString(R.string.sync_error),
                            R.string.common_accept
                        )
                    )
                }
            }
        }
    }

    override fun addVisit() {
        // The extra-visit check depends on the role, and runs before any confirmation is shown.
        getViewModel().canCreateExtraVisit(roleId).observe(viewLifecycleOwner) {
            if (it) {
                val alert = SimpleAlert(
                    getString(R.string.common_information),
                    getString(R.string.question_extra_visit),
                    R.string.common_accept,
                    R.string.common_cancel,
                    VisitDetailFragmentAddVisitAddVisitAlertClosure1x1(this)
                )
                (activity as VisitDetailActivity).showAlert(alert)
            } else {
                showAlert(
                    SimpleAlert(
                        Utilities().getTextFromContext(requireContext(), R.string.common_alert_information),
                        Utilities().getTextFromContext(requireContext(), R.string.add_extra_visit_error),
                        R.string.common_accept
                    )
                )
            }
        }
    }

    override fun onClickAddTask() {
        // The module sheet opens only when the role may add an extra task; otherwise only an
        // information alert is shown.
        getViewModel().canAddExtraTask(roleId).observe(viewLifecycleOwner) {
            if (it)
            {
                FieldLog.d("STOIII_OBSERVER V2","Agregando tarea",true)
                addModule()
                visiblePopup(false)
            }else{
                showAlert(
                    SimpleAlert(
                        Utilities().getTextFromContext(requireContext(), R.string.common_alert_information),
                        Utilities().getTextFromContext(requireContext(), R.string.add_extra_task_error),
                        R.string.common_accept
                    )
                )
            }
        }
    }

    override fun onClickCancel() {
        visiblePopup(false)
        // The cancel catalog is shown only after the settings check passes.
        validateSettingsBeforeActions({
            showCancelCatalogFragmentDialog()
        })
    }

    override fun onClickIncidentItem(incident: Catalog, nextVisitStatus: VisitStatus)
    {
        currentVisitRoute?.let { assistanceAction(it, nextVisitStatus, incident.catalogId) }
    }

    override fun onClickCreateTicket()
    {
        val data: JSONObject = TicketDescriptionFields.createJsonDataExtra(
            currentVisitRoute?.project?.id?:-1,
            currentVisitRoute!!.role!!.projectDsc,
            context,
            currentVisitRoute!!.place,
            currentVisitRoute!!.capturePlan, catalogs = listOf<Catalog>())
        val intent = Intent(context, CreateTicketActivity::class.java)
        intent.putExtra("extraData", data.toString())
        intent.putExtra("roleId", currentVisitRoute!!.role!!.id)
        startActivity(intent)
        visiblePopup(false)
    }
    override fun onClickPause() {
        currentVisitRoute?.let { assistanceAction(it, VisitStatus.PAUSED) }
        visiblePopup(false)
    }
	
	 override fun onClickReloadFocusTask() {
		currentVisitRoute?.let {
		// Missing place or project ids fall back to -1 and are still passed to the focus-task
		// update.
		val placeId = it.place?.id ?: -1
		val projectId = it.role?.projectId ?: -1
		updateFocusTasks(placeId, projectId)
		visiblePopup(false)
		// The alert only reports that the download started; completion is not awaited here.
		showAlert(SimpleAlert(
            getString(R.string.common_alert_information),
            getString(R.string.focus_task_download_in_process),
            R.string.common_accept))
		}
    }

    override fun onClickReloadPrecapture() {
        // Throws if no visit route is loaded yet.
        downloadPrecapture(currentVisitRoute!!.fVisit.id)
        visiblePopup(false)
    }
    override fun onClickReschedule() {
        currentVisitRoute?.let {
            val fVisit = it.fVisit
            val rescheduleFragment = ReprogramFragment()
            // Only the visit id is passed; the reschedule screen works from that id.
            rescheduleFragment.arguments = bundleOf("fVisitId" to fVisit.id)

            parentFragmentManager.commit {
                // Reordering is allowed so the add and back-stack entry can be optimized together;
                // Back removes the reschedule screen.
                setReorderingAllowed(true)
                add(R.id.content_frame, rescheduleFragment)
                addToBackStack(null)
            }
            visiblePopup(false)
        }
    }

    override fun onClickSeeAttachment() {
        currentVisitRoute?.let {
            binding.relativeProgressModule.show()
            // Requires the view to exist, so this must only run while the view is created.
            view!!.findViewById<TextView>(R.id.titleProgress).text = getString(R.string.loading_attachment)
            Log.e("currentVisitRoute", "linea 326")
            tryShowPdf(it)
        }
        visiblePopup(false)
    }

    override fun onClickDownloadAttachment() {

        // The progress overlay stays visible until the download observer or the offline branch
        // hides it.
        binding.relativeProgressModule.show()
        view!!.findViewById<TextView>(R.id.titleProgress).text = getString(R.string.downloading_attachments)
        // Shared with the observer, which records a failed download here
        val pdfError = AtomicReference<Boolean?>(false)
        // With no connection nothing is requested; the user is warned and the overlay is hidden at
        // once.
        if(Utilities.hasInternetConnection(requireContext())) {
            getCaptureViewModel()
                .downloadALLAttachmentResource(projectId, allAttachmentsToDownload)
                .observe(viewLifecycleOwner,
                    VisitDetailFragmentOnClickDownloadAttachmentInlinedObserveClosure(pdfError,this))


        }
        else
        {
            showAlert(
                SimpleAlert(Utilities().getTextFromContext(requireContext(), R.string.commonWarning2),
                    Utilities().getTextFromContext(requireContext(), R.string.need_internet),
                    R.string.common_accept)
            )
            binding.relativeProgressModule.hide()
        }
        visiblePopup(false)
    }

    override fun onAdded(searchType: SearchType, visitRoute: FVisit.VisitRoute?) {
        when (searchType) {
            SearchType.MODULE -> {
                // The MODULE result must carry a route, otherwise !! throws.
                loadSections(visitRoute!!)
            }
            SearchType.PLAN -> {
                visitRoute?.let {
                    // A chosen plan starts the visit; a null route is ignored.
                    assistanceAction(it, VisitStatus.INITIATED)
                }
            }
            else -> {}
        }
    }
}
