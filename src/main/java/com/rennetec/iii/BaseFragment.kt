/*
 * Shared fragment base that passes most UI and background actions (sync, sending reports,
 * downloads, work queries, alerts, location intents) on to the host activity. Most of these calls
 * cast the host to BaseActivity, so a subclass must be hosted by one. It also tracks report
 * progress. onActivityCreated builds a local broadcast receiver, onResume registers it for
 * ReportWorker progress, and onPause unregisters it, so progress steps arrive only while the
 * fragment is resumed. A Finish step calls checkPendingReportsToSend, which observes the activity
 * view model's pending counts and shows or hides textViewPendingReports.
 */
package com.rennetec.iii

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.Operation
import androidx.work.WorkInfo
import com.rennetec.iii.communication.dto.DtoDownloadCaptureByModuleVersion
import com.rennetec.iii.db.model.Sync
import com.rennetec.iii.ui.synchronization.ReportsHistoryActivity
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlert
import com.rennetec.iii.utilities.Utilities
import com.rennetec.iii.utilities.hideKeyBoard
import com.rennetec.iii.workers.ReportWorker
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
 open class BaseFragment : Hilt_BaseFragment() {

    var date: Long = 0
    /**
     * Stays null until onActivityCreated creates it, so registering and unregistering do nothing
     * before then; the same instance is reused across every resume and pause.
     */
    private var reportsBroadcastReceiver: ReportsBroadcastReceiver? = null
    /**
     * Subclasses assign this view, and it must be non-null before this class's onActivityCreated
     * runs for the click listener to be attached; its visibility then follows the pending report
     * counts.
     */
    var textViewPendingReports: TextView? = null


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The receiver is created here because onActivityCreated runs before onResume, so it
        // exists by the time registerBroadcast needs it.
        setupBroadcast()
        // If the subclass has not set the view yet, the safe call skips this and tapping the view
        // never opens the report history.
        textViewPendingReports?.setOnClickListener {
            startActivity(
                Intent(
                    requireContext(),
                    ReportsHistoryActivity::class.java
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with the unregister in onPause, so the receiver is registered once per resume and
        // listens only while the fragment is in the foreground.
        registerBroadcast()
    }

    override fun onPause() {
        super.onPause()
        unRegisterBroadcast()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun showToast(resId: Int) {
        Toast.makeText(requireContext(), resId, Toast.LENGTH_LONG).show()
    }

    fun showAlert(simpleAlert: SimpleAlert) {
        (requireActivity() as BaseActivity).showAlert(simpleAlert)
    }

    fun startSynchronization(
        trigger: Sync.Trigger,
        isFromLogin: Boolean = false,
        isFromUpdateApp: Boolean = false
    ) {
        (requireActivity() as BaseActivity).startSynchronization(
            trigger,
            isFromLogin,
            isFromUpdateApp
        )
    }

    fun sendAssistance() {
        // The isAdded check keeps requireActivity from throwing when the fragment is detached; in
        // that case the call is silently skipped.
        if (isAdded)
            (requireActivity() as BaseActivity).sendAssistance()
    }

    fun sendReports(force: Boolean = false) {
       // Like sendAssistance, this does nothing while detached, so no log or send happens then.
       if (isAdded) {
           Log.d("STOIII_CAPTURE", "Send reports from BaseFragment with force = $force")
           (requireActivity() as BaseActivity).sendReports(force)
       }
    }

    fun validateSettingsBeforeActions(action: () -> Unit, hideExitOption: Boolean? = false) {
        (requireActivity() as BaseActivity).validateSettingsBeforeActions(action, hideExitOption)
    }

    fun tryEnableTracking() {
        (requireActivity() as BaseActivity).tryEnableTracking()
    }

    fun tryEnableGeofence(requestCode: Int, coordinates: com.google.maps.model.LatLng) {
        (requireActivity() as BaseActivity).tryEnableGeofence(requestCode, coordinates)
    }

    fun closeKeyboard() {
        (requireActivity() as BaseActivity).closeKeyboard()
    }

    fun getIntentLocation(locationSettings: BaseActivity.LocationSettings): Intent {
        return (requireActivity() as BaseActivity).getIntentLocation(locationSettings)
    }

    fun hideActionBar() {
        (activity as AppCompatActivity).supportActionBar?.hide()
    }

    fun showActionBar() {
        (activity as AppCompatActivity).supportActionBar?.show()
    }

    /**
     * Nothing happens unless condition returns true, and the default always does. The keyboard is
     * hidden first, and then the method either hands off to the activity's back handling or pops
     * the back stack directly.
     */
    fun closeFragment(callOnBackPressed: Boolean = false, condition: () -> Boolean = { true }) {
        if (condition())  {
            view?.let {
                it.hideKeyBoard()
            }

            if (callOnBackPressed) {
                requireActivity().onBackPressed()
            } else
                try {
                    if (isAdded && activity != null) {
                        // The pop is skipped once the fragment manager has saved its state,
                        // because popping after that throws; any other exception is swallowed by
                        // the empty catch.
                        if (activity?.supportFragmentManager != null && !requireActivity().supportFragmentManager.isStateSaved) {
                            requireActivity().supportFragmentManager.popBackStack()
                        }
                    }
                } catch (_: Exception) {
                }
            }
    }

    fun closeActivity() {
        requireActivity().finish()
    }

    override  fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun downloadHub(fVisitId: Int)
    {
        (requireActivity() as BaseActivity).downloadHub(fVisitId)
    }

    fun downloadPrecapture(fVisitId: Int) {
        // Connectivity is checked before handing off, so without a connection only a toast is
        // shown and no download starts; downloadIRResults and updateFocusTasks follow the same
        // rule.
        if (Utilities.hasInternetConnection(requireContext())) {
            (requireActivity() as BaseActivity).downloadPrecapture(fVisitId)
        }
        else {
            Toast.makeText(requireContext(), R.string.no_internet_connection, Toast.LENGTH_LONG ).show()
        }
    }

    fun downloadIRResults(dtoDownloadCaptureByModuleVersion: DtoDownloadCaptureByModuleVersion) {
        if (Utilities.hasInternetConnection(requireContext())) {
            (requireActivity() as BaseActivity).downloadIRResults(dtoDownloadCaptureByModuleVersion)
        }
        else {
            Toast.makeText(requireContext(), R.string.no_internet_connection, Toast.LENGTH_LONG ).show()
        }
    }

    fun checkPaidExhibitions(fVisitUUID: String) {
        (requireActivity() as BaseActivity).checkPaidExhibitions(fVisitUUID)
    }

    fun getWorkerInfoByTag(tag: String): LiveData<MutableList<WorkInfo>> {
        return (requireActivity() as BaseActivity).getWorkerInfoByTag(tag)
    }

    fun stopWorkByTag(tag: String): Operation? {
        // Returns null instead of throwing when detached, so callers must handle a missing
        // Operation.
        if (activity == null || !isAdded) {
            return null
        }
        return (requireActivity() as BaseActivity).stopWorkByTag(tag)
    }

    fun updateFocusTasks(placeId: Int, projectId: Int) {
        if (Utilities.hasInternetConnection(requireContext())) {
            (requireActivity() as BaseActivity).startFocusTaskWorker(placeId, projectId)
        }
        else {
            Toast.makeText(requireContext(), R.string.no_internet_connection, Toast.LENGTH_LONG).show()
        }
    }

    fun seeReport(url: String) {
        (requireActivity() as BaseActivity).seeReport(url)
    }

    fun checkPendingReportsToSend()
    {
        try {
            // Observes with this fragment as lifecycle owner, so updates stop when the fragment is
            // destroyed; the pair carries two pending counts.
            if (activity != null)
            (activity as BaseActivity).baseViewModel.checkPendingReportsToSend.observe(this) { pendingParams ->

                val numberOfDistinctVisitPending = pendingParams.first
                val numberOfVisitPending = pendingParams.second

                // The view is shown when either count is positive. For example, (0, 3) shows it,
                // while (0, 0) or negative values hide it.
                val showPendingReportsTextView = !(numberOfDistinctVisitPending <= 0 && numberOfVisitPending <= 0)
                textViewPendingReports?.visibility = if (showPendingReportsTextView) View.VISIBLE else View.GONE
            }
        } catch (e: Exception) {
            // Any failure, such as a host that is not a BaseActivity, is only logged, and the view
            // keeps its current visibility.
            Log.d("checkPendingReportsToSend", e.toString() )
        }
    }

    private fun registerBroadcast() {
        reportsBroadcastReceiver?.let {
            // The filter admits only ReportWorker progress broadcasts sent through the local
            // manager.
            LocalBroadcastManager.getInstance(requireContext()).registerReceiver(it, IntentFilter(ReportWorker.ACTION_BROADCAST_REPORTS_PROGRESS))
        }
    }

    private fun unRegisterBroadcast() {
        reportsBroadcastReceiver?.let {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(it)
        }
    }

    private fun setupBroadcast() {
        reportsBroadcastReceiver = ReportsBroadcastReceiver()
    }

    inner class ReportsBroadcastReceiver() : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Log.d("broadcast", "reveive broadcast with step : ${intent.getIntExtra("step", 0)}")

            // A missing step extra falls back to 0 before conversion. Only Finish refreshes the
            // pending counter, and every other step is ignored.
            when(ReportWorker.ReportStep.fromInt(intent.getIntExtra("step", 0))!!) {
                ReportWorker.ReportStep.Finish -> {
                    checkPendingReportsToSend()
                }
                else -> {
                }
            }
        }
    }
}
