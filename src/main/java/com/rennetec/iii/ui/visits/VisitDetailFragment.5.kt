package com.rennetec.iii.ui.visits

import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import com.rennetec.iii.BaseActivity
import com.rennetec.iii.BaseFragment
import com.rennetec.iii.R
import com.rennetec.iii.camerax.CameraDemoActivity
import com.rennetec.iii.db.model.CapturePlan
import com.rennetec.iii.db.model.Catalog
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.Place
import com.rennetec.iii.enums.VisitStatus
import com.rennetec.iii.repository.FVisitRepository
import com.rennetec.iii.repository.FVisitRepository.AssistanceCode
import com.rennetec.iii.ui.search.SearchDialogFragment
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlert
import com.rennetec.iii.ui.visits.interfaces.SectionFinishCaptureListener
import com.rennetec.iii.ui.visits.interfaces.ShowConfirmationIRResultsInterface
import com.rennetec.iii.ui.visits.warning.ModuleWarningDialogFragment
import com.rennetec.libraries.camera.CameraSettings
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
    PlanActionListener
    {

    private var reasonCatalogForEarlyClose: Catalog? = null

    internal var selectedDate: Int = 0

    private var nextVisitStatus: VisitStatus? = null

    private var projectId: Int = 0

    internal var placeId: Int = 0

    private var place: Place? = null

    internal var visitValidationResult: FVisitRepository.VisitValidationResult? = null

    private var visitRoute: FVisit.VisitRoute? = null

    internal var currentVisitRoute: FVisit.VisitRoute? = null

    private lateinit var resultCameraLauncher: ActivityResultLauncher<Intent>

    private var lastIntentTakePhoto: Intent? = null

    internal fun assistanceActionByExtraVisit(
        fVisit: FVisit.VisitRoute,
        nextVisitStatus: VisitStatus,
        placeId: Int
    ) {
        viewModel.getAssistanceActionCode(fVisit, nextVisitStatus)
            .observe(viewLifecycleOwner) { assistanceCode ->
                Log.e("Assistance", "Code Validation $assistanceCode")

                // Only CanPerform goes on to the settings check before the action. Every other
                // code ends in an alert instead.
                if (assistanceCode.assistanceCode == FVisitRepository.AssistanceCode.CanPerform) {
                    activity?.let { activity ->
                        validateSettingsBeforeActions(
                            VisitDetailFragmentAssistanceActionByExtraVisitClosure1x1x1(
                                this,
                                fVisit,
                                nextVisitStatus,
                                activity,
                                placeId
                            )
                        )
                    }
                } else {
                    val currentAlert =
                        when (assistanceCode.assistanceCode) {

                            // Both "other visit" codes share one message. The blocking visit's
                            // description is appended from the extra data carried by the code.
                            AssistanceCode.OtherVisitOpenedOrPaused,
                            AssistanceCode.OtherVisitOpened ->
                                SimpleAlert(
                                    getString(R.string.common_alert_information),
                                    "${getString(R.string.visit_other_visit_in_progress)} ${assistanceCode.getDscFromFVisitExtraData(
                                        requireContext()
                                    )} ",
                                    R.string.common_accept
                                )

                            AssistanceCode.OtherWorkdayOpened ->
                                SimpleAlert(
                                    getString(R.string.common_alert_information),
                                    "${getString(R.string.visit_other_workday_in_progress)} ${assistanceCode.getDscFromFVisitExtraData(
                                        requireContext()
                                    )} ",
                                    R.string.common_accept
                                )

                            // A missing workday and a paused one show the same generic workday
                            // message.
                            AssistanceCode.NeedWorkday,
                            AssistanceCode.PausedWorkday -> {
                                SimpleAlert(
                                    getString(R.string.common_alert_information),
                                    getString(R.string.visit_workday_generic),
                                    R.string.common_accept
                                )
                            }

                            AssistanceCode.EndedWorkday -> {
                                SimpleAlert(
                                    getString(R.string.common_alert_information),
                                    getString(R.string.visit_workday_close),
                                    R.string.common_accept
                                )
                            }

                            AssistanceCode.UnknownError -> {
                                SimpleAlert(
                                    getString(R.string.common_alert_error),
                                    getString(R.string.sync_error),
                                    R.string.common_accept
                                )
                            }

                            else -> {
                                // Codes without their own message fall back to the same generic
                                // sync error as UnknownError.
                                SimpleAlert(
                                    getString(R.string.common_alert_error),
                                    getString(R.string.sync_error),
                                    R.string.common_accept
                                )
                            }
                        }

                    (activity as BaseActivity).showAlert(currentAlert)
                }
            }
    }

    private fun tryShowPdf(visitRoute: FVisit.VisitRoute) {
        // The capture plan attachment is offered only while the visit is to-start or initiated.
        // Closed or paused visits never open it.
        if (visitRoute.fVisit.visitStatusId == VisitStatus.INITIATED.index || visitRoute.fVisit.visitStatusId == VisitStatus.TO_START.index) {
            visitRoute.capturePlan?.let { capturePlan ->
                val attachmentId = capturePlan.attachmentId
                Log.e("capturePlanId", attachmentId.toString())
                // The local copy is tried first. A download is attempted only when there is none,
                // and a failed download (null) opens nothing.
                viewModel.getLocalAttachmentResource(projectId, attachmentId)
                    .observe(viewLifecycleOwner) {
                        if (it != null) {
                            Log.e("capturePlanId", "local attachment $it")
                            // The open flag is set to true before opening. This stops the status
                            // observer in sendAssistanceForAVisit from triggering another open.
                            viewModel.setStatusIsOpenAttachment(true)
                            openAttachmentFragment(attachmentId, visitRoute.fVisit.id)
                        } else {
                            viewModel.downloadAttachmentResource(projectId, attachmentId)
                                .observe(viewLifecycleOwner) { attachmentDownloand ->
                                    if (attachmentDownloand != null) {
                                        Log.e("capturePlanId", "remote attachment $attachmentDownloand")
                                        viewModel.setStatusIsOpenAttachment(true)
                                        openAttachmentFragment(attachmentId, visitRoute.fVisit.id)
                                    }
                                }
                        }
                    }
            }
        }
    }

    fun takePhoto(cameraSettings: CameraSettings?, location: Location? = null, nextVisitStatus: Int?) {
        val intent = Intent(requireContext(), CameraDemoActivity::class.java)

        val camera = Bundle()
        // Missing settings become empty strings, so the camera screen always gets these keys.
        camera.putString("roleId", cameraSettings?.roleId ?: "")
        camera.putString("placeId", cameraSettings?.placeId ?: "")
        if(location != null){
            camera.putString("latitude", location.latitude.toString())
            camera.putString("longitude", location.longitude.toString())
        }
        // A null status is sent as the text "null", not left out.
        camera.putString("nextVisitStatus", nextVisitStatus.toString())

        val visitIndexBundle = Bundle()
        // The nested bundle is attached while still empty; the camera screen only receives the key
        // with no entries in it.
        camera.putBundle("extraIRBundle", visitIndexBundle)
        camera.putBoolean("canAdjustImage", cameraSettings?.canAdjustImage ?: false)
        // When there are no camera settings, the weight limit defaults to 1024.
        camera.putInt("maxPictureWeight", cameraSettings?.maxPictureWeight ?: 1024)
        camera.putBoolean("isPhotoCapture", true)
        camera.putString(
            "titleBackButton",
            getText(R.string.camera_title_assistence).toString()
        )
        intent.putExtra("extras", camera)
        // The intent is kept so the capture can be relaunched or inspected after the result comes
        // back.
        lastIntentTakePhoto = intent
        resultCameraLauncher.launch(intent)
    }

    private fun sendAssistanceForAVisit() {
        // This needs visitValidationResult to be set before it is called, or it throws.
        viewModel.saveAssistanceAction(
            visitValidationResult!!,
            selectedDate
        )
            .observe(viewLifecycleOwner) { codeResult ->
                Log.e("Assistance", "Code Result $codeResult")

                // Only InsertSuccess is handled. Any other result leaves the screen unchanged,
                // with no alert shown.
                when (codeResult) {
                    FVisitRepository.AssistanceCode.InsertSuccess -> {
                        sendAssistance()

                        if (nextVisitStatus == VisitStatus.INITIATED) {

                            setupGeofence()

                            // Observing statusIsOpenAttachment means the PDF attempt re-runs each
                            // time the flag changes to false. The true value set before opening
                            // the attachment keeps this from reopening the same one again.
                            viewModel.statusIsOpenAttachment.observe(viewLifecycleOwner) {
                                if (it != null) {
                                    if (!it) {
                                        // The route picked by the user is preferred. The
                                        // fragment's own visitRoute is the fallback and must be
                                        // non-null at this point, or the call throws.
                                        if (currentVisitRoute != null) {
                                            Log.e("currentVisitRoute", "linea 435")
                                            tryShowPdf(currentVisitRoute!!)
                                        } else {
                                            Log.e("currentVisitRoute", "linea 438")
                                            tryShowPdf(visitRoute!!)
                                        }
                                    }
                                }
                            }
                        }

                        val lastVisitDetail = visitRoute?.lastVisitDetail
                        val lastVisitId = lastVisitDetail?.visitIndexId
                        val fVisitId = visitRoute?.fVisit?.id
                        // Extra data for the visit (hub, precapture, paid exhibitions) is fetched
                        // only on a first start. That is a start to INITIATED with no earlier
                        // visit index, where null and 0 both count as none.
                        if (nextVisitStatus == VisitStatus.INITIATED && (lastVisitId == null || lastVisitId == 0)) {
                            val visitRoute2 = visitRoute
                            // Visits whose capture plan is CONTINUE_WITH_ONLY_ASSISTANCE only log
                            // attendance, so the downloads are skipped for them. Focus tasks,
                            // controls and alarms below still run.
                            if (!(
                                visitRoute2 != null &&
                                    visitRoute2.fVisit != null &&
                                    visitRoute2.fVisit?.capturePlanId == CapturePlan.CONTINUE_WITH_ONLY_ASSISTANCE
                                )
                            ) {
                                visitRoute?.fVisit?.let { fVisit -> downloadHub(fVisit.id) }
                                visitRoute?.fVisit?.let { fVisit ->
                                    downloadPrecapture(
                                        fVisit.id
                                    )
                                }

                                visitRoute?.fVisit?.let { fVisit ->
                                    fVisit.uuid?.let { uuid ->
                                        checkPaidExhibitions(
                                            uuid
                                        )
                                    }
                                }
                            }
                            visitValidationResult?.visitRoute?.project?.let { project ->
                                updateFocusTasks(
                                    visitValidationResult?.visitRoute?.place!!.id,
                                    projectId = project.id
                                )
                            }

                            setupVisitControls()
                            viewModel.configAlarmsFocusTask(visitRoute!!)
                        } else if (nextVisitStatus == VisitStatus.CLOSED ||
                            nextVisitStatus == VisitStatus.CANCELED_WITHOUT_STARTED_VISIT ||
                            nextVisitStatus == VisitStatus.INCIDENCE_WITH_STARTED_VISIT
                        ) {
                            // An early-close reason exists only when the user chose one from the
                            // cancel catalog. Without one, only the final value and geofence
                            // cleanup happen.
                            reasonCatalogForEarlyClose?.let {
                                registerEarlyClose(
                                    it,
                                    visitRoute!!
                                )
                            }

                            // When a visit leaves the active state (closed, canceled, incidence),
                            // its geofence is removed by visit id and role id. This needs
                            // visitRoute, its role and fVisitId all present, or the call throws.
                            updateFinalValue(visitRoute!!)
                            removeGeofence(
                                context = requireContext(),
                                fVisitId!!,
                                visitRoute!!.role!!.id
                            )

                            // This drops observers on the LiveData returned for projectId, and
                            // then the result is observed for the role's profileId instead, so
                            // only the profile-based check drives what happens next.
                            viewModel.validateSendReports(projectId)
                                .removeObservers(viewLifecycleOwner)
                            viewModel.validateSendReports(visitRoute!!.role!!.profileId)
                                .observe(viewLifecycleOwner, VisitDetailFragmentClosure2(this))
                        } else if (nextVisitStatus == VisitStatus.PAUSED) {
                            // A paused visit also drops its geofence, but it keeps its final value
                            // and sends no reports.
                            removeGeofence(requireContext(), fVisitId!!, visitRoute!!.role!!.id)
                        }
                        // Tracking is re-evaluated after every successful insert, whatever the
                        // status change was. Other result codes do nothing at all.
                        tryEnableTracking()
                    }
                }
            }
    }

    companion object

}
