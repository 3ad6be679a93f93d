package com.rennetec.iii.ui.visits

import android.util.Log
import com.rennetec.iii.R
import com.rennetec.iii.BaseFragment
import com.rennetec.iii.db.model.Catalog
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.Section
import com.rennetec.iii.enums.VisitStatus
import com.rennetec.iii.repository.FVisitRepository
import com.rennetec.iii.ui.search.SearchDialogFragment
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlert
import com.rennetec.iii.ui.visits.interfaces.SectionFinishCaptureListener
import com.rennetec.iii.ui.visits.interfaces.ShowConfirmationIRResultsInterface
import com.rennetec.iii.ui.visits.warning.ModuleWarningDialogFragment
import com.rennetec.iii.utilities.FieldLog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VisitDetailFragment : BaseFragment(),
    VisitSelectorAdapter.VisitSelectorListener,
    VisitDetailHandler,
    CancelCatalogFragment.CancelCatalogListener,
    SearchDialogFragment.AddSearchDialog,
    ModuleWarningDialogFragment.ModuleWarningListener,
    ShowConfirmationIRResultsInterface,
    SectionFinishCaptureListener,
    onSelectModuleGrouperInterface,
    PlanActionListener{

    companion object

    private lateinit var visitValidationResult: FVisitRepository.VisitValidationResult
    private var visitRoute: FVisit.VisitRoute? = null
    private var nextVisitStatus: VisitStatus? = null
    private var reasonCatalogForEarlyClose: Catalog? = null
    private var sectionWithModules: ArrayList<Section.SectionWithModules>? = null
    internal var isCameraByExtraVisit = false



    fun saveAssistanceAction(
        visitRoute: FVisit.VisitRoute,
        nextVisitStatus: VisitStatus,
        cancelId: Int,
        reasonCatalogForEarlyClose: Catalog? = null,
    ) {
        FieldLog.d("STOIII_OBSERVER V2", "saveAssistanceAction $nextVisitStatus", true)
        activity?.let { activityNotNull ->

            // Validate settings before the action
            validateSettingsBeforeActions({
                // Only reached after the settings check passes; the observer is tied to
                // viewLifecycleOwner, so a result arriving after the view is destroyed is dropped.
                viewModel.assistanceActionValidations(
                    visitRoute,
                    nextVisitStatus,
                    visitRoute.role!!.profileId,
                    activityNotNull,
                    cancelId,
                ).observe(viewLifecycleOwner) { result ->
                    if (!result.blockedResult) {
                        // These fields are stored before the photo or send step because
                        // sendAssistanceForAVisit takes no arguments and reads the pending action
                        // from them; a later call overwrites them.
                        this.visitValidationResult = result
                        this.visitRoute = visitRoute
                        this.nextVisitStatus = nextVisitStatus
                        this.reasonCatalogForEarlyClose = reasonCatalogForEarlyClose
                        // Cleared here so a photo taken for this assistance action is not treated
                        // as an extra-visit capture.
                        isCameraByExtraVisit = false
                        // A paused visit whose next state resolves to INITIATED is being resumed,
                        // so the RESUME index is sent instead of INITIATED; every other case sends
                        // the status the validation returned.
                        val nextStatus = if (
                            visitRoute.fVisit.visitStatusId == VisitStatus.PAUSED.index //For Resume step
                            && result.nextVisitStatus == VisitStatus.INITIATED
                        ) {
                            VisitStatus.RESUME.index
                        } else {
                            result.nextVisitStatus.index
                        }
                        if (result.needPhoto) {
                            takePhoto(result.cameraSettings, result.location, nextStatus)
                        } else {
                            sendAssistanceForAVisit()
                        }
                    } else { // Blocked
                        // A blocked result never stores state or takes a photo; the flag tells the
                        // message whether the visit was being started.
                        showLocationErrorMessage(
                            result,
                            nextVisitStatus == VisitStatus.INITIATED
                        )
                    }
                }
            })
        }
    }

    /**
     * Checks whether the status change is allowed before saving it. CanPerform and
     * EnsureCompleteCapture go on; every other code shows an alert or, for a missing capture plan,
     * opens plan selection.
     */
    private fun assistanceAction(
        visitRoute: FVisit.VisitRoute,
        nextVisitStatus: VisitStatus,
        cancelId: Int = -1,
        forceIfSuccess: Boolean = false,
    ) {
        FieldLog.d(
            "STOIII_OBSERVER V2",
            "assistanceAction ${visitRoute.fVisit.uuid} - $nextVisitStatus",
            true
        )

        viewModel.getAssistanceActionCode(
            visitRoute,
            nextVisitStatus
        ).observe(viewLifecycleOwner) { visitValidationResult ->
            Log.e("Assistance", "Code Validation $visitValidationResult")
            // EnsureCompleteCapture passes this gate but is only saved directly when
            // forceIfSuccess is set or the target is CLOSED, where the pending-capture check
            // decides.
            if (listOf(
                    FVisitRepository.AssistanceCode.CanPerform,
                    FVisitRepository.AssistanceCode.EnsureCompleteCapture
                ).contains(visitValidationResult.assistanceCode)
            ) {
                // The result can arrive after the fragment is detached, in which case nothing is
                // saved or shown.
                if (activity != null) {
                    // Closing without force first checks for pending captures; forceIfSuccess
                    // skips that check so an already confirmed close goes straight to saving.
                    if (
                        nextVisitStatus == VisitStatus.CLOSED &&
                        !forceIfSuccess
                    ) {
                        // sectionWithModules must have been loaded before a close is requested; a
                        // copy is passed so the check works on a snapshot of the list.
                        viewModel.hasPendingCaptureLiveData(
                            visitRoute,
                            sectionWithModules = ArrayList(sectionWithModules!!)
                        ).observe(viewLifecycleOwner) {
                            when (it) {
                                FVisitRepository.AssistanceCode.CLOSE_VISIT -> {
                                    saveAssistanceAction(
                                        visitRoute,
                                        nextVisitStatus,
                                        cancelId
                                    )
                                }

                                // Closing early needs a reason, so the catalog is shown and the
                                // save waits for its selection.
                                FVisitRepository.AssistanceCode.CLOSE_VISIT_WITH_EARLY_CLOSE_CATALOG -> {
                                    showEarlyCloseCatalogFragment(visitRoute, nextVisitStatus)
                                }

                                FVisitRepository.AssistanceCode.LAUNCH_MESSAGE_PENDING -> {
                                    showMessagePendingSectionTriggerDetail(
                                        visitRoute,
                                        nextVisitStatus,
                                        cancelId
                                    )
                                }

                                FVisitRepository.AssistanceCode.WARNING_MODULES -> {
                                    // Show the module warning
                                    moduleWarning(visitRoute)
                                }

                                else -> {}
                            }
                        }
                    } else if (
                        visitValidationResult.assistanceCode == FVisitRepository.AssistanceCode.CanPerform ||
                        forceIfSuccess
                    ) {
                        saveAssistanceAction(visitRoute, nextVisitStatus, cancelId)
                    }
                }
            } else {
                val alert = when (visitValidationResult.assistanceCode) {
                    // Both codes mean another visit blocks this one; the extra data supplies which
                    // visit, appended to the message.
                    FVisitRepository.AssistanceCode.OtherVisitOpenedOrPaused, FVisitRepository.AssistanceCode.OtherVisitOpened -> {
                        SimpleAlert(
                            getString(R.string.common_alert_information),
                            getString(R.string.notifcation_subdescription_notification_openend) + visitValidationResult.getDscFromFVisitExtraData(
                                requireContext()
                            ),
                            R.string.common_accept
                        )
                    }

                    FVisitRepository.AssistanceCode.OtherWorkdayOpened -> {
                        SimpleAlert(
                            getString(R.string.common_alert_information),
                            getString(R.string.visit_other_workday_in_progress) + visitValidationResult.getDscFromFVisitExtraData(
                                requireContext()
                            ),
                            R.string.common_accept
                        )
                    }

                    FVisitRepository.AssistanceCode.NeedWorkday, FVisitRepository.AssistanceCode.PausedWorkday -> {
                        SimpleAlert(
                            getString(R.string.common_alert_information),
                            getString(R.string.visit_workday_generic),
                            R.string.common_accept
                        )
                    }

                    FVisitRepository.AssistanceCode.EndedWorkday -> {
                        SimpleAlert(
                            getString(R.string.common_alert_information),
                            getString(R.string.visit_workday_close),
                            R.string.common_accept
                        )
                    }

                    FVisitRepository.AssistanceCode.UnknownError -> {
                        SimpleAlert(
                            getString(R.string.common_alert_information),
                            getString(R.string.sync_error),
                            R.string.common_accept
                        )
                    }

                    // Plan selection replaces the alert, so null means no dialog is shown.
                    FVisitRepository.AssistanceCode.NeedToSelectCapturePlan -> {
                        addPlanCapture(visitRoute)
                        null
                    }

                    FVisitRepository.AssistanceCode.CantAddVisitWithOtherPausedVisit -> {
                        SimpleAlert(
                            getString(R.string.common_alert_information),
                            getString(R.string.visit_other_visit_paused),
                            R.string.common_accept
                        )
                    }

                    else -> {
                        SimpleAlert(
                            getString(R.string.common_alert_error),
                            getString(R.string.sync_error),
                            R.string.common_accept
                        )
                    }
                }
                // The cast assumes this fragment is always hosted by VisitDetailActivity.
                if (alert != null) {
                    (activity as VisitDetailActivity).showAlert(alert)
                }
            }
        }
    }

}
