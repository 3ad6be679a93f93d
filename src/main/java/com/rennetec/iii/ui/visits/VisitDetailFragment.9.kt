package com.rennetec.iii.ui.visits

import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.android.material.button.MaterialButton
import com.rennetec.iii.R
import com.rennetec.iii.databinding.FragmentVisitDetailBinding
import com.rennetec.iii.databinding.VisitOptionsAvailablesBinding
import com.rennetec.iii.db.model.CapturePlan
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.Place
import com.rennetec.iii.enums.PlaceType
import com.rennetec.iii.enums.PreferenceEnum
import com.rennetec.iii.enums.VisitStatus
import com.rennetec.iii.ui.search.SearchDialogFragment
import com.rennetec.iii.ui.visits.interfaces.SectionFinishCaptureListener
import com.rennetec.iii.ui.visits.interfaces.ShowConfirmationIRResultsInterface
import com.rennetec.iii.ui.visits.warning.ModuleWarningDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VisitDetailFragment :
    Fragment(), VisitSelectorAdapter.VisitSelectorListener, VisitDetailHandler,
    CancelCatalogFragment.CancelCatalogListener,
    SearchDialogFragment.AddSearchDialog, ModuleWarningDialogFragment.ModuleWarningListener, ShowConfirmationIRResultsInterface,
    SectionFinishCaptureListener, onSelectModuleGrouperInterface, PlanActionListener {

    companion object

    val viewModel: VisitDetailViewModel by viewModels()

    lateinit var binding: FragmentVisitDetailBinding
    private lateinit var bindingSheet: VisitOptionsAvailablesBinding
    var isSupervisionMode = false
    private var place: Place? = null

    private fun cancelPrecaptureProcess() {
        viewModel.updateFVisit()
    }

    private var onPrecaptureChecked = { fVisit:FVisit, data: Boolean ->

        Log.d("place",place.toString())

        if (data && VisitStatus.getVisitStatus(fVisit.visitStatusId) == VisitStatus.INITIATED){
            // Reload is offered only for visits already INITIATED; a false result never hides the
            // row again.
            bindingSheet.llReloadPrecapture.visibility = View.VISIBLE
        }

    }

    private var onPaidExhibitionsChecked = {fVisit:FVisit, data:Boolean ->
        if (data && VisitStatus.getVisitStatus(fVisit.visitStatusId) == VisitStatus.INITIATED){
            bindingSheet.llReloadPrecapture.visibility = View.VISIBLE
        }
    }

    private var toStartClick = { visitRoute: FVisit.VisitRoute, view: View ->
        setupBottomSheetControlUI(visitRoute, VisitStatus.TO_START)
    }

    private var initiatedClick = {visitRoute:FVisit.VisitRoute, view: View ->
        setupBottomSheetControlUI(visitRoute, VisitStatus.INITIATED)
    }

    private var initiateVisitClick = { visitRoute: FVisit.VisitRoute, view: View ->
        registerActionOnTrackingActionUser(visitRoute, text = "\u27ea\u25b6\ufe0f\u27eb - \u27ec Click para iniciar la visita \u27ed")

        assistanceAction(visitRoute, VisitStatus.INITIATED)
    }


    private var stopVisitClick = { route: FVisit.VisitRoute, view: View ->
        registerActionOnTrackingActionUser(route, text = "\u27ea\u23f9\ufe0f\u27eb - \u27ec Click para detener la visita \u27ed")

        viewModel.canISendCheckOut(
            route.firstVisitDetail?.initTimestamp ?: 0L,
            route.role?.profileId ?: 0,
            route.fVisit.id
        ).observe(viewLifecycleOwner) {
            // When check-out is not allowed, the visit is not closed and the whole activity is
            // finished instead, so the user leaves the screen without a status change.
            if (it) {
                assistanceAction(route, VisitStatus.CLOSED)

            } else {
                requireActivity().finish()
            }
        }


    }

    /**
     * Pausing reuses the INITIATED status; the assistance action receives the same status as
     * starting a visit.
     */
    private var pauseVisitClick = { visitRoute: FVisit.VisitRoute, view: View ->
        registerActionOnTrackingActionUser(visitRoute, text = "\u27ea\u23f8\ufe0f\u27eb - \u27ec Click para pausar la visita \u27ed")

        assistanceAction(visitRoute, VisitStatus.INITIATED)
    }

    private var onRouteLoaded = { route: FVisit.VisitRoute? ->

        if (route != null) {
            binding.llNoModules.visibility = View.GONE
            binding.listAssistance.visibility = View.VISIBLE
            binding.listAssistance.setAdapter(AssistanceAdapter(this, this, requireContext(), listOf(route)))
            // The progress view is looked up from the root view, which is null after
            // onDestroyView, so the safe call skips it then.
            view?.findViewById<LinearLayout>(R.id.progressLoadInfo)?.visibility = View.GONE
        } else {
            // The "- 55" suffix is appended to the retry message, and the screen closes because
            // there is no route to show.
            val msg = "${resources.getString(R.string.try_again)} - 55"
            Toast.makeText(requireContext(), msg, Toast.LENGTH_LONG).show()
            requireActivity().finish()
        }
    }

    private var onCapturePlanLoaded = { capturePlan: List<*>? ->
        capturePlan?.let {
            Log.d("capturePlan", it.toString())
        }
    }

    private fun setupApproveCanceledVisits(visitRoute: FVisit.VisitRoute) {
        // role must be non-null here; a route without a role throws.
        viewModel.hasFeature(visitRoute.role!!, 115, isSupervisionMode)
            .observe(viewLifecycleOwner, VisitDetailFragmentSetupApproveCanceledVisitsInlinedObserveClosure(visitRoute, this))
    }

    fun approveCancelation(visitRoute: FVisit.VisitRoute, approve: Int) {
        viewModel.approvedOrNotVisit(approve, visitRoute).observe(viewLifecycleOwner) {
            if (it) {
                Toast.makeText(requireContext(), R.string.commonOK, Toast.LENGTH_SHORT).show()
                // approve 0 relabels the button with the "yes" text and 1 with the "no" text; any
                // other value only shows the toast.
                when (approve) {
                    0 -> view?.findViewById<MaterialButton>(R.id.textApprove)
                        ?.setText(R.string.approve_visit_canceled_yes)
                    1 -> view?.findViewById<MaterialButton>(R.id.textApprove)
                        ?.setText(R.string.approve_visit_canceled_no)
                }
            } else {
                Toast.makeText(requireContext(), R.string.try_again, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun setupBottomSheetControlUI(visitRoute: FVisit.VisitRoute, status: VisitStatus) {

        checkPaidExhibitions(visitRoute.fVisit.uuid)
        // Despite the name, this is true when a capture plan is already set, i.e. the id differs
        // from PLAN_TO_SELECT; it decides whether cancel is offered before the visit starts.
        val noCapturePlan = visitRoute.fVisit.capturePlanId != CapturePlan.PLAN_TO_SELECT
        when (status) {
            VisitStatus.INITIATED -> {

                bindingSheet.llCancelVisit.visibility = View.VISIBLE

                // Pause visibility is resolved asynchronously from the project preference, so it
                // may briefly keep the state from a previous sheet setup.
                viewModel.checkVisitStatusPauseButton(
                    PreferenceEnum.showPauseButton.index,
                    visitRoute.role!!.projectId,
                    1
                ).observe(
                    viewLifecycleOwner, Observer {
                        bindingSheet.llPauseVisit.visibility =
                            if (it) View.VISIBLE else View.GONE
                    })

                // Places of type F6 cannot have modules added; every other place type shows the
                // option.
                if (visitRoute.place!!.placeType != PlaceType.F6.id){
                    bindingSheet.llAddModule.visibility = View.VISIBLE
                }else{
                    bindingSheet.llAddModule.visibility = View.GONE
                }

                val container = visitRoute.capturePlan
                // A null capture plan also shows the attachment option; only a plan whose
                // attachmentId is -1 hides it. Nothing here hides it again, so it stays visible
                // once shown.
                if(container == null || container.attachmentId != -1){
                    bindingSheet.llSeeAttachment.visibility = View.VISIBLE
                }


                bindingSheet.llReloadFocusTask.visibility = View.VISIBLE

                bindingSheet.llPostponeVisit.visibility = View.GONE
            }
            VisitStatus.TO_START -> {

                bindingSheet.llPauseVisit.visibility = View.GONE
                bindingSheet.llAddModule.visibility = View.GONE

                // Cancel before starting is offered only when a capture plan is already assigned.
                bindingSheet.llCancelVisit.isVisible = noCapturePlan
                bindingSheet.llPostponeVisit.visibility = View.VISIBLE
                bindingSheet.llReloadFocusTask.visibility = View.VISIBLE
                // Postpone is first made visible, then overridden by feature 10 once the LiveData
                // emits.
                viewModel.hasFeature(
                    visitRoute.role!!, 10,isSupervisionMode
                ).observe(viewLifecycleOwner, {
                    bindingSheet.llPostponeVisit.visibility =
                        if (it) View.VISIBLE else View.GONE
                })
            }
            else -> {

                bindingSheet.llPostponeVisit.visibility = View.GONE
            }
        }
        // Passing true changes nothing, since visiblePopup only acts on false by hiding the back
        // layer.
        visiblePopup(true)
    }

    private var cancelPrecaptureClick = { _: View ->
        cancelPrecaptureProcess()
    }

    /**
     * Only hides; showing the back layer is never done here.
     */
    private fun visiblePopup(visible: Boolean) {
        if (!visible) binding.backLayer.visibility = View.GONE
    }

    private fun launchDialogInfo(isExtraTask: Boolean) {
        val infoDialog = InfoDialogBuilder()
            .setIsStartedVisit(isExtraTask)
            .build()
        infoDialog.show(childFragmentManager, "VisitDetailFragment")
    }



    private var onInfoClick = { _: View ->
        launchDialogInfo(isExtraTask = true)
    }

}
