package com.rennetec.iii.ui.visits

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.rennetec.iii.R
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.FocusTaskCreated
import com.rennetec.iii.db.model.Place
import com.rennetec.iii.enums.VisitStatus
import com.rennetec.iii.ui.search.SearchDialogFragment
import com.rennetec.iii.ui.utils.Utils
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlert
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlertHandler
import com.rennetec.iii.ui.visits.actionPlan.CreateActionPlanActivity
import com.rennetec.iii.ui.visits.capture.CaptureUtils
import com.rennetec.iii.ui.visits.interfaces.SectionFinishCaptureListener
import com.rennetec.iii.ui.visits.interfaces.ShowConfirmationIRResultsInterface
import com.rennetec.iii.ui.visits.warning.ModuleWarningDialogFragment
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.iii.utilities.Utilities
import com.rennetec.iii.workers.ReportWorker
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VisitDetailFragment : Hilt_VisitDetailFragment(), VisitSelectorAdapter.VisitSelectorListener,
    VisitDetailHandler,
    CancelCatalogFragment.CancelCatalogListener, SearchDialogFragment.AddSearchDialog,
    ModuleWarningDialogFragment.ModuleWarningListener, ShowConfirmationIRResultsInterface,
    SectionFinishCaptureListener, onSelectModuleGrouperInterface, PlanActionListener {

    companion object

    /*
      -----------------------------------------------------------------------------
      ------------------------------ Class variables ----------------------------
      -----------------------------------------------------------------------------
   */

    private var placeId = -1
    private var roleId = -1
    private var projectId: Int = -1

    private var currentVisitRoute : FVisit.VisitRoute? = null

    private var zipCount = 0

    /*
    ---------------------------------------------------------------------------
    ------------------------------ Fragment ------------------------------
    ---------------------------------------------------------------------------
   */

    fun showMessagePendingSectionTriggerDetail(
        visitRoute: FVisit.VisitRoute,
        nextVisitStatus: VisitStatus,
        cancelId: Int
    ) {
        // Only the negative button saves the assistance action with the given status and cancel
        // id. The positive button only closes the alert.
        val listener = object : SimpleAlertHandler {
            override fun onClickPositive() {
            }

            override fun onClickNegative() {
                saveAssistanceAction(visitRoute,nextVisitStatus, cancelId)
            }
        }

        showAlert(
            SimpleAlert(
                title = getString(R.string.pending_section_trigger_detail_tittle),
                description = getString(R.string.pending_section_trigger_detail_message),
                positiveButton = R.string.common_accept,
                negativeButton = R.string.common_cancel
            ).setListener(listener)
        )

    }

    private fun placeUI(place: Place) {
    }


    fun saveRescheduleVisit() {
    }


    /**
     * Section, module and report ids default to -1 when the action has no such context.
     */
    private fun registerActionOnTrackingActionUser(
        visitRoute: FVisit.VisitRoute,
        sectionId: Int = -1,
        moduleId: Int = -1,
        fModuleReportId: Int = -1,
        commentToRegister: String
    ) {
        viewModel.registerActionOnTrackingActionUser(
            visitUUID = visitRoute.fVisit.uuid,
            sectionId = sectionId,
            moduleId = moduleId,
            fModuleReportId = fModuleReportId,
            commentToRegister = commentToRegister
        )
    }

    /*
    ---------------------------------------------------------------------------
    ------------------------------- Listeners ---------------------------------
    ---------------------------------------------------------------------------
   */

    override fun onClickInfoElement(focusTaskHolder: FocusTaskCreated.FocusImageHolder) {
        val attrString =
            focusTaskHolder.focusTaskCreated.processAttrFromFocusTask(
                focusTaskCreated = focusTaskHolder.focusTaskCreated,
                context = requireContext())
        var attrContract = focusTaskHolder.focusTaskCreated.processAttrFromFocusTaskByDataBase(
            focusTaskHolder = focusTaskHolder,
            isPopUp = true,
            context = requireContext())

        // When the text from processAttrFromFocusTask is not empty, its pop-up form replaces the
        // value built from the database.
        if(attrString.isNotEmpty())
            attrContract = focusTaskHolder.focusTaskCreated.processAttrFromFocusTask(
                focusTaskCreated = focusTaskHolder.focusTaskCreated,
                isPopUp = true,
                context = requireContext())
        val message = Utils.getTextFromContext(context, R.string.focus_task_no_product)
        val title = focusTaskHolder.focusTaskCreated.getTitleForType(context, focusTaskHolder.focusTaskCreated)
        CaptureUtils().focusTaskAlert(
            title,
            message,
            attrContract,
            Utils.getTextFromContext(context, R.string.common_accept),
            context,
            null,
            focusTaskHolder.focusTaskImages?.localPath ?: ""
        )
    }


    override fun onClickCreateActionPlan() {
        // Nothing happens while no visit route is set.
        currentVisitRoute?.let { visitRoute ->
            if(visitRoute.fVisit.visitStatusId != VisitStatus.INITIATED.index){
                showAlert(
                    SimpleAlert(
                        title = Utilities().getTextFromContext(requireContext(), R.string.common_information),
                        description = Utilities().getTextFromContext(requireContext(), R.string.workday_capture_alert),
                    ),
                )
            }else{
                val intent = Intent(context, CreateActionPlanActivity::class.java)
                intent.putExtra("projectId", projectId)
                intent.putExtra("roleId", roleId)
                intent.putExtra("placeId", placeId)
                // The activity starts the screen with request code 369, so the result is delivered
                // to the activity's onActivityResult, not to this fragment's.
                requireActivity().startActivityForResult(intent, 369)
            }
        }

    }




    /*
   ---------------------------------------------------------------------------
   ------------------------------ Send reports ------------------------------
   ---------------------------------------------------------------------------
  */
    private var progressOfSendingReportsBroadcastReceiver: ProgressOfSendingReportsBroadcastReceiver? =
        null

    internal fun validateSendReports() {
        val activity = (requireActivity() as VisitDetailActivity)

        // The progress receiver is registered only if it is not null. While it stays null no
        // progress broadcast reaches sendReportsStatus, and only values the view model posts
        // itself are shown.
        progressOfSendingReportsBroadcastReceiver?.let { broadcast ->
            LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
                broadcast,
                IntentFilter(ReportWorker.ACTION_BROADCAST_REPORTS_PROGRESS)
            )
        }
        // Closing by hand clears the count and the close flag. It also unregisters the receiver,
        // so a later call to this method registers it again.
        activity.findViewById<ImageView>(R.id.closeReportsAlert).setOnClickListener {
            zipCount = 0
            viewModel.canCloseLayoutSendReports = false
            activity.findViewById<View>(R.id.layoutSendReports).visibility = View.GONE

            progressOfSendingReportsBroadcastReceiver?.let { broadcast ->
                LocalBroadcastManager.getInstance(requireContext())
                    .unregisterReceiver(broadcast)
            }
        }

        // Old observers are removed first so repeated calls keep a single observer. Without this
        // each broadcast would update the panel once per call, and step 2 would add to zipCount
        // more than once.
        viewModel.sendReportsStatus.removeObservers(viewLifecycleOwner)
        viewModel.sendReportsStatus.observe(viewLifecycleOwner) {
            val step = it.first
            val dsc = it.second

            updateSendReportsUI(step, dsc, activity)
        }
    }

    private fun updateSendReportsUI(
        step: Int,
        dsc: String,
        activity: VisitDetailActivity
    ) {
        val layoutSendReports = activity.findViewById<View>(R.id.layoutSendReports)
        val sendReportsStep = activity.findViewById<TextView>(R.id.sendReportsStep)
        val sendReportsDsc = activity.findViewById<TextView>(R.id.sendReportsDsc)
        val reportsIcon = activity.findViewById<ImageView>(R.id.reportsIcon)
        var progressBar = activity.findViewById<View>(R.id.sendReportsProgressBar)

        // Step 0 opens the panel and shows the checking text. Finish and Error come from
        // ReportWorker.ReportStep, so their values must stay different from 0, 1 and 2 or the
        // wrong branch wins.
        if (step == 0) {
            layoutSendReports.visibility = View.VISIBLE
            sendReportsStep.text = getString(R.string.reports_checking)
        } else if (step == ReportWorker.ReportStep.Finish.step) {
            // Every Finish resets the package count, so the next send starts counting from zero.
            zipCount = 0
            // The panel closes on Finish only if step 1 was seen during this send. Without it the
            // panel stays open and goes back to the checking text.
            if (viewModel.canCloseLayoutSendReports) {
                layoutSendReports.visibility = View.GONE
                viewModel.canCloseLayoutSendReports = false
                progressOfSendingReportsBroadcastReceiver?.let { broadcast ->
                    LocalBroadcastManager.getInstance(requireContext())
                        .unregisterReceiver(broadcast)
                }
            } else {
                sendReportsStep.text = getString(R.string.reports_checking)
            }
        } else if (step == ReportWorker.ReportStep.Error.step) {
            // Error keeps the panel open with a warning icon and no progress bar. The panel stays
            // that way until the close icon or a later Finish after step 1 hides it.
            layoutSendReports.visibility = View.VISIBLE
            reportsIcon.setImageResource(R.drawable.ic_warning_place)
            progressBar.visibility = View.GONE
            sendReportsStep.text = getString(R.string.no_internet_title)
            sendReportsDsc.text = getString(R.string.send_reports__error_msg)
        } else {
            // Step 1 marks that sending really started, which lets a later Finish close the panel.
            if (step == 1) {
                viewModel.canCloseLayoutSendReports = true
            }

            // Step 2 counts one more zip package
            if (step == 2) {
                zipCount++
            }

            // With no package counted the text is the description plus "...". With 3 packages
            // counted it is the description, " - 3 " and the package word.
            sendReportsStep.text = if (zipCount == 0) {
                "$dsc..."
            } else {
                "$dsc - $zipCount ${getString(R.string.package_string)}"
            }
        }
    }



    inner class PrecaptureStepBroadcastReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast without "step" is read as step 0.
            val step = intent.getIntExtra("step", 0)
            Log.d("broadcast", "reveive broadcast with step : $step")
            showProgressPrecaptureStep(step)
        }
    }

    inner class ProgressOfSendingReportsBroadcastReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            val step = intent.getIntExtra("step", 0)
            val dsc = intent.getStringExtra("stepDsc") ?: ""

            // postValue hands the update to the main thread. The observer reads the pair as the
            // step and its description, and a missing step becomes 0 and a missing description
            // becomes empty.
            viewModel.sendReportsStatus.postValue(Pair(step, dsc))
        }
    }

    inner class ReloadSectionsBroadcastReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            reloadSections()
        }
    }

    inner class PaidExhibitionBroadcastReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            showProgressaPaidExhibitions(intent.getBooleanExtra("show", false))
        }
    }

    inner class FenceBroadcastReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            // Nothing happens if the fragment is not added, because requireActivity would throw
            // there.
            if(this@VisitDetailFragment.isAdded) {
                // Any failure while finishing the activity is logged and not rethrown, so the
                // receiver never crashes the app.
                try {
                    requireActivity().finish()
                } catch (e: Exception) {
                    e.localizedMessage?.let { Log.i("GEOEXCEPTION", it) }
                    FieldLog.e(
                        "GEOEXCEPTION",
                        e.message.toString(),
                        false,
                        true,
                        null,
                        false,
                        e
                    )
                }
            }
        }

    }
}
