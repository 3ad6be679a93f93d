package com.rennetec.iii.ui.visits

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.work.WorkInfo
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.rennetec.iii.R
import com.rennetec.iii.databinding.FragmentVisitDetailBinding
import com.rennetec.iii.databinding.VisitOptionsAvailablesBinding
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.enums.CatalogType
import com.rennetec.iii.enums.SearchType
import com.rennetec.iii.enums.VisitStatus
import com.rennetec.iii.repository.FVisitRepository
import com.rennetec.iii.ui.search.SearchDialogFragment
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlert
import com.rennetec.iii.ui.visits.interfaces.SectionFinishCaptureListener
import com.rennetec.iii.ui.visits.interfaces.ShowConfirmationIRResultsInterface
import com.rennetec.iii.ui.visits.warning.ModuleWarningDialogFragment
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.iii.utilities.hide
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicReference

@AndroidEntryPoint
class VisitDetailFragment: Hilt_VisitDetailFragment(), VisitSelectorAdapter.VisitSelectorListener, VisitDetailHandler,
        CancelCatalogFragment.CancelCatalogListener,
        SearchDialogFragment.AddSearchDialog, ModuleWarningDialogFragment.ModuleWarningListener,
        ShowConfirmationIRResultsInterface, SectionFinishCaptureListener, onSelectModuleGrouperInterface, PlanActionListener {
    companion object {

    }

    lateinit var binding: FragmentVisitDetailBinding
    private var moduleWarningDialogFragment: ModuleWarningDialogFragment? = null
    private lateinit var bindingSheet: VisitOptionsAvailablesBinding
    private lateinit var mBottomSheetDialog: BottomSheetDialog
    var currentVisitRoute: FVisit.VisitRoute? = null
    private var currentFocusTaskWorkState: WorkInfo.State? = null

    private fun setupBottomSheetView() {
        // Skipped when detached, because requireContext and layoutInflater need a host.
        if(this.isAdded && this.activity != null) {
            bindingSheet =
                DataBindingUtil.inflate(layoutInflater, R.layout.visit_options_availables, null, false)

            mBottomSheetDialog = BottomSheetDialog(requireContext())

            bindingSheet.handler = this

            mBottomSheetDialog.setContentView(bindingSheet.root)


            // These options start hidden and are shown elsewhere only when they apply.
            bindingSheet.llPostponeVisit.visibility = View.GONE
            bindingSheet.llPauseVisit.visibility = View.GONE
            bindingSheet.llAddModule.visibility = View.GONE
            bindingSheet.llSeeAttachment.visibility = View.GONE
            bindingSheet.llReloadPrecapture.visibility = View.GONE
            bindingSheet.llReloadAttachments.hide()
        }
    }

    private fun setupObservers() {
        if (view != null) {
            //remove any phantom observers on the liveData
            viewModel.visitsForSelector.removeObservers(viewLifecycleOwner)
            viewModel.visitsForSelector.observe(viewLifecycleOwner){
                // Without the argument an empty UUID is looked up.
                val uuidF3ForStart = requireArguments().getString("putF3Visit", "")
                viewModel.getVisitRouteByUUID(uuidF3ForStart).observe(viewLifecycleOwner, VisitDetailFragmentClosure3(it, this@VisitDetailFragment))
            }
            parentViewModel.reprogrammingData.observe(viewLifecycleOwner) {
                // Reprogramming data is ignored until a current visit route is set.
                currentVisitRoute?.let { it1 ->
                    rescheduleVisit(
                            it1, it.first, it.second, it.third
                    )
                }
            }
            // Worker state observers are bound to the fragment's own lifecycle
            getWorkerInfoByTag("precapture_work").observe(this) { workInfo ->
                if (workInfo.isNotEmpty()) {
                    captureViewModel.precaptureWorkState = workInfo[0].state
                }
            }
            getWorkerInfoByTag("ir_result_work").observe(this) { workInfo ->
                if (workInfo.isNotEmpty()) {
                    captureViewModel.irResultsWorkState = workInfo[0].state
                }
            }
            getWorkerInfoByTag("paid_exhibitions_work").observe(this) { workInfo ->
                if(workInfo.isNotEmpty()) {
                    captureViewModel.paidExhibitionWorkState = workInfo[0].state
                }
            }
            getWorkerInfoByTag("focus_task_work").observe(this) { workInfo ->
                if (workInfo.isNotEmpty()) {
                    // Opens only on a RUNNING to SUCCEEDED change, so the screen reloads once per
                    // finished run and not for an already-succeeded entry seen on first
                    // observation.
                    if (workInfo[0].state == WorkInfo.State.SUCCEEDED && currentFocusTaskWorkState == WorkInfo.State.RUNNING) {
                        onResume()
                    }
                    // Stored after the check above so the next emission is compared with this one;
                    // moving it earlier would hide the change.
                    currentFocusTaskWorkState = workInfo[0].state
                }
            }

            // Held in an AtomicReference so the observer closure keeps one value across emissions
            // of capturePlansForSelector.
            val visitCurrentlyPlanned = AtomicReference<Boolean?>(false)
            viewModel.capturePlansForSelector.observe(viewLifecycleOwner, VisitDetailFragmentSetupObserversInlinedObserveClosure7(visitCurrentlyPlanned, this))
        }
    }

    internal fun showCancelCatalogFragmentDialog() {
        try {
            arguments?.let { arguments ->
                viewModel.getRole(arguments.getInt("roleId", -1)).observe(viewLifecycleOwner) {
                    val role = it
                    if(role != null) {
                        // The cancel catalog defaults to NO_OPEN and uses OPEN only when the
                        // current visit is INITIATED; with no current visit it stays NO_OPEN.
                        var visitState = CatalogType.NO_OPEN.index
                        currentVisitRoute?.let { visitRoute ->
                            if (VisitStatus.getVisitStatus(visitRoute.fVisit.visitStatusId) == VisitStatus.INITIATED) {
                                visitState = CatalogType.OPEN.index
                            }
                        }
                        viewModel.getCancelCatalog(role.projectId, visitState).observe(viewLifecycleOwner, VisitDetailFragmentClosure6(this))
                    }
                }
            }
        } catch (e: Exception) {
            // Errors are logged and swallowed, so a failure leaves no dialog on screen.
            FieldLog.e("showDialogCancelFragment", e.message.toString(), false, true, exception = e)
            e.printStackTrace()
        }
    }
    // *********************** BOTTOM SHEET  ********************************
    private fun visiblePopup(visible: Boolean) {
        // Requires setupBottomSheetView to have run while attached, otherwise mBottomSheetDialog
        // is uninitialized and this throws.
        if (visible) {
            mBottomSheetDialog.show()
        } else {
            mBottomSheetDialog.dismiss()
        }
    }
    // *********************** ADD PLAN CAPTURE  ********************************
    private fun addPlanCapture(visitRoute: FVisit.VisitRoute)
    {
        val dialog = SearchDialogFragment(this)
        dialog.arguments = bundleOf(
            "typeSearch" to SearchType.PLAN.index,
            "projectId" to visitRoute.role!!.projectId,
            "formatId" to arguments?.getInt("formatId"),
            "roleId" to visitRoute.role.id,
            "placeId" to visitRoute.place!!.id,
            "fVisitId" to visitRoute.fVisit.id,
        )

        val ft = parentFragmentManager.beginTransaction()
        // Added to the back stack so back navigation removes the search dialog before leaving this
        // screen.
        ft.setReorderingAllowed(true)
        ft.add(android.R.id.content, dialog)
        ft.addToBackStack(null)
        ft.commit()
    }
    private fun moduleWarning(visitRoute: FVisit.VisitRoute, specificSection: Int = -1) {
        // Kept in a field so the listener callbacks can reach the open warning dialog.
        moduleWarningDialogFragment = ModuleWarningDialogFragment(this)
        moduleWarningDialogFragment!!.arguments = bundleOf(
            "fVisitUUID" to visitRoute.fVisit.uuid,
            "specificSection" to specificSection
        )

        val ft = parentFragmentManager.beginTransaction()
        ft.setReorderingAllowed(true)
        ft.add(android.R.id.content, moduleWarningDialogFragment!!)
        ft.addToBackStack(null)
        ft.commit()
    }
    internal fun showLocationErrorMessage(visitValidationResult: FVisitRepository.VisitValidationResult, isStart: Boolean) {
        when (visitValidationResult.resultCode) {
            // Code 3 opens FarFromPlaceFragment instead of an alert, so its entry in the message
            // table below is never reached from here.
            3 -> {
                val bundle = Bundle()
                // A missing location is sent as 0.0 for both coordinates.
                bundle.putDouble("userLatitude", visitValidationResult.location?.latitude ?: 0.0)
                bundle.putDouble("userLongitude", visitValidationResult.location?.longitude ?: 0.0)
                bundle.putInt("placeId", visitValidationResult.visitRoute.fVisit.placeId)
                // Throws if the visit route has no role.
                bundle.putInt("subDistId", visitValidationResult.visitRoute.role!!.subDistId)
                bundle.putBoolean("isStart", isStart)
                val farFromPlaceFragment = FarFromPlaceFragment()
                farFromPlaceFragment.arguments = bundle
                // Throws if the fragment is not attached to an activity.
                farFromPlaceFragment.show(activity?.supportFragmentManager!!, "far_place_fragment")
            }
            else -> {
                var message = ""
                when (visitValidationResult.resultCode) {
                    1 -> message = requireContext().getString(R.string.visit_mock_location)
                    2 -> message = requireContext().getString(R.string.visit_fail_accuracy)
                    3 -> message = requireContext().getString(R.string.visit_far_from_place)
                    4 -> message = requireContext().getString(R.string.visit_far_from_checkin)
                    5 -> message = requireContext().getString(R.string.visit_time_exceeded)
                    6 -> message = requireContext().getString(R.string.visit_play_services_error)
                    7 -> message = ""
                    9 -> message = requireContext().getString(R.string.visit_cancel_camera)
                    else -> message = requireContext().getString(R.string.visit_fail_location)

                }

                // Code 7 yields an empty message and code 10 falls into the default message, so
                // neither shows an alert.
                if (message.isNotEmpty() && visitValidationResult.resultCode != 10) {
                    val visitDetailActivity = activity as VisitDetailActivity
                    val simpleAlert = SimpleAlert(requireContext().getString(R.string.common_alert_information), message)
                    visitDetailActivity.showAlert(simpleAlert)
                }
            }
        }
    }
}
