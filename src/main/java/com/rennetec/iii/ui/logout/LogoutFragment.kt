/*
 * Runs the logout flow and shows its progress. On view creation it broadcasts geofence_logout and,
 * after a one-second pause, stops geofence monitoring. A forced logout goes straight to the view
 * model. Otherwise, with internet, it uploads the database to S3, notifies the server of the
 * backup, and then either asks BaseActivity to send pending reports or logs out. Report progress
 * arrives by local broadcast while the fragment is resumed; it updates the status text and
 * triggers logout on Finish or an alert on Error. A successful logout stores the selected theme
 * and restarts the app process; failures lead to alerts that restart when no user is logged in and
 * dismiss otherwise.
 */
package com.rennetec.iii.ui.logout

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.rennetec.iii.BaseActivity
import com.rennetec.iii.MainActivity
import com.rennetec.iii.R
import com.rennetec.iii.communication.NetworkErrorEnum
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.databinding.LoadingFragmentBinding
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlert
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlertHandler
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.iii.utilities.OldPreferencesManager
import com.rennetec.iii.utilities.Utilities
import com.rennetec.iii.utilities.geofenceIncidenceManager
import com.rennetec.iii.workers.ReportWorker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.system.exitProcess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LogoutFragment : Hilt_LogoutFragment() {

    /**
     * Assigned in onCreateView; updateProgressByStep and the other text updates depend on it being
     * set first.
     */
    lateinit var binding: LoadingFragmentBinding

    val TAG = "LogoutFragment"

    val viewModel: LogoutViewModel by viewModels()

    /**
     * These defaults apply when the fragment has no arguments; LogoutActivity supplies only
     * forceLogout.
     */
    private var urlAction: String = ""
    private var isLogout: Boolean = true
    private var forceLogout = false

    @Inject
    lateinit var geofenceIncidenceManager: geofenceIncidenceManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.loading_fragment, container, false)

        FieldLog.d("STOIII_OBSERVER V2", "Haciendo logout", true)

        arguments?.let {
            urlAction = it.getString("urlAction", "")
            isLogout = it.getBoolean("isLogout", true)
            forceLogout = it.getBoolean("forceLogout", false)
        }

        binding.loadingText.text = getString(R.string.capture_loading_initial_msg)
        binding.loadingStatusText.text = getString(R.string.logout_loading_title)
        binding.loadingButton.setOnClickListener {
            showConfirmationCancelProcess()
        }

        // Tied to the fragment's lifecycle: if the fragment is destroyed during the one-second
        // delay, the coroutine is cancelled and stopMonitoring is never reached.
        lifecycleScope.launch(Dispatchers.IO) {
            // acá aviso de los logout
            val intent = Intent("geofence_logout")
            intent.putExtra("geofence_logout", true)
            // This is a system-wide broadcast, unlike the LocalBroadcastManager one used for
            // report progress, and it is skipped if the fragment has no context.
            context?.sendBroadcast(intent)

            delay(1000)
            Log.d("gpsAndSimManager", "[LogoutFragment] Terminando monitoreo por LogOut")
            geofenceIncidenceManager.stopMonitoring()
        }

        return binding.root
    }

    /**
     * Kept so that a repeated tap replaces the previous confirmation and the logout paths can
     * close it before proceeding.
     */
    private var alertDialogCancel: AlertDialog? = null
    fun showConfirmationCancelProcess() {
        alertDialogCancel?.dismiss()
        val dialogBuilder = AlertDialog.Builder(requireContext())
        dialogBuilder.setTitle(R.string.menu_close_title)
        dialogBuilder.setMessage(R.string.cancel_progress_logout)
        // Yes abandons logout by opening MainActivity and finishing this activity; No only closes
        // the dialog.
        dialogBuilder.setPositiveButton(android.R.string.yes) { _, _ -> cancelProcessLogout() }
        dialogBuilder.setNegativeButton(android.R.string.no) { _, _ -> }

        alertDialogCancel = dialogBuilder.show()
    }

    fun cancelProcessLogout() {
        startActivity(Intent(requireActivity(), MainActivity::class.java))
        dismiss()
        requireActivity().finish()
    }

    override fun onResume() {
        super.onResume()
        // Registered only while resumed and paired with the unregister in onPause, so progress
        // steps broadcast while paused are not received.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(
                broadcastReceiver,
                IntentFilter(ReportWorker.ACTION_BROADCAST_REPORTS_PROGRESS)
            )
    }

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Log.d(TAG, "forceLogout = $forceLogout")
        // The forced path skips the backup and report checks; the status observer is attached
        // before the call so the outcome reaches it.
        if (forceLogout) {
            observeGlobalStatus()
            alertDialogCancel?.dismiss()
            viewModel.doForcedLogOut()
        } else {
            // With no context nothing starts, and the screen stays on its initial text.
            context?.let {
                if (Utilities.hasInternetConnection(it)) {
                    // The upload's Pair gives a success flag and a value passed on to the backup
                    // notice; for example, (true, x) notifies with x, while (false, _) or a false
                    // notify result falls to showCommonAlert.
                    viewModel.sendDataBaseToS3(it).observe(viewLifecycleOwner) { response ->
                        if (response.first) {
                            viewModel.sendNotifyBackupToServer(response.second)
                                .observe(viewLifecycleOwner) { notify ->
                                    if (notify) {

                                        observeGlobalStatus()

                                        Log.d(TAG, "forceLogout = $forceLogout")
                                        if (forceLogout) {
                                            alertDialogCancel?.dismiss()
                                            viewModel.doForcedLogOut()
                                        } else {
                                            viewModel.hasPendingReportsToSend.observe(
                                                viewLifecycleOwner,
                                            ) { hasPending ->
                                                Log.d(TAG, "hasPending = $hasPending")
                                                // A null hasPending matches neither branch, so
                                                // nothing happens until a Boolean arrives. When
                                                // true, reports are sent only if the activity is a
                                                // BaseActivity, and progress then comes back through
                                                // the broadcast receiver.
                                                when {
                                                    hasPending == true -> {
                                                        (requireActivity() as? BaseActivity)?.sendReports(
                                                            true,
                                                        )
                                                    }

                                                    hasPending == false -> {
                                                        alertDialogCancel?.dismiss()
                                                        viewModel.doLogOut()
                                                    }
                                                }
                                            }
                                        }
                                    } else {
                                        showCommonAlert()
                                    }
                                }
                        } else {
                            showCommonAlert()
                        }
                    }
                } else {
                    noInternetConnection()
                }
            }
        }
    }

    private fun observeGlobalStatus() {
        // Only SUCCESS and ERROR act; any other status is ignored.
        viewModel.globalStatus.observe(viewLifecycleOwner) { resource ->
            Log.d(TAG, "globalStatus = ${resource.status}")
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    // This observer uses the fragment itself as owner, not viewLifecycleOwner, and
                    // only a non-null theme id leads to the restart.
                    viewModel.getThemeSelected().observe(this) { themeId ->
                        themeId?.let {
                            OldPreferencesManager().themeId = it
                            restart()
                        }
                    }
                }

                Resource.Status.ERROR -> {
                    showErrorAlert()
                }

                else -> {}
            }
        }

        // The workers are cancelled right after the observer is attached, without waiting for the
        // logout result.
        BaseActivity.cancelAllWorkers(requireContext())
    }

    private fun noInternetConnection() {
        val title = getString(R.string.place_search_only_local_results_title)
        val message = getString(R.string.no_internet_logout)

        val handler = object : SimpleAlertHandler {
            override fun onClickPositive() {
                dismiss()
            }

            override fun onClickNegative() {}
        }

        val dialog = SimpleAlert(title, message, R.string.common_accept, handler = handler)
        showAlert(dialog)
    }

    private fun showCommonAlert() {
        // A null user means nobody is logged in, so the whole app restarts; otherwise the fragment
        // is dismissed. The " - 1" suffix tells this path apart from showErrorAlert's " - 2".
        viewModel.hasUserLogged().observe(viewLifecycleOwner) { user ->

            Toast.makeText(
                requireContext(),
                resources.getString(R.string.doing_logout) + " - 1",
                Toast.LENGTH_SHORT,
            ).show()

            if (user == null) {
                // This check keeps restart's requireActivity calls from throwing once the fragment
                // is detached.
                if (activity != null) {
                    restart()
                }
            } else {
                dismiss()
            }
        }
    }

    /**
     * Relaunches the app's launcher activity in a cleared task, then exitProcess(0) ends the
     * process, so the new launch starts fresh and no code after this call runs.
     */
    private fun restart() {
        val i = requireActivity().packageManager
            .getLaunchIntentForPackage(requireActivity().packageName)
        i!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        requireActivity().startActivity(i)
        requireActivity().finish()
        exitProcess(0)
    }

    private fun showAlert(simpleAlert: SimpleAlert) {
        (requireActivity() as BaseActivity).showAlert(simpleAlert)
    }

    private val broadcastReceiver = LogoutBroadcastReceiver()

    private fun updateProgressByStep(step: Int) {
        // A step that fromInt does not recognize falls back to Error, which shows that step's text
        // and also raises the error alert.
        val reportStep: ReportWorker.ReportStep =
            ReportWorker.ReportStep.fromInt(step) ?: ReportWorker.ReportStep.Error
        binding.loadingStatusText.text = getString(reportStep.stringRsc)
        when (reportStep) {
            // Finish reaches the logout result only through globalStatus, which the non-forced
            // path observes before any reports are sent.
            ReportWorker.ReportStep.Finish -> {
                viewModel.doLogOut()
            }

            ReportWorker.ReportStep.Error -> {
                showErrorAlert()
            }

            else -> {}
        }
    }

    private fun showErrorAlert() {
        // With internet it repeats showCommonAlert's check on the logged-in user, restarting
        // inline; without internet it shows the connectivity alert, whose positive button abandons
        // logout.
        if (Utilities.hasInternetConnection(requireContext())) {
            viewModel.hasUserLogged().observe(viewLifecycleOwner) { user ->

                Toast.makeText(
                    requireContext(),
                    resources.getString(R.string.doing_logout) + " - 2",
                    Toast.LENGTH_SHORT,
                ).show()

                if (user == null) {
                    if (activity != null) {
                        val i = requireActivity().packageManager
                            .getLaunchIntentForPackage(requireActivity().packageName)
                        i!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        requireActivity().startActivity(i)
                        requireActivity().finish()
                        exitProcess(0)
                    }
                } else {
                    dismiss()
                }
            }
        } else {
            val context = requireContext()
            val alert = SimpleAlert.getInternetAlert(
                context,
                NetworkErrorEnum.FAILED_TO_CONNECT_FOR_INTERNET_NOT_AVAILABLE.status,
            )
            // The negative button does nothing, so the user stays on the loading screen.
            alert.listener = object : SimpleAlertHandler {
                override fun onClickPositive() {
                    cancelProcessLogout()
                }

                override fun onClickNegative() {}
            }
            showAlert(alert)
        }
    }

    // Updates the progress text with each report step broadcast by ReportWorker
    inner class LogoutBroadcastReceiver : BroadcastReceiver() {
        /**
         * LocalBroadcastManager delivers on the main thread, so writing to the binding here is
         * done on the UI thread. A missing "step" extra reads as 0.
         */
        override fun onReceive(context: Context, intent: Intent) {
            val step = intent.getIntExtra("step", 0)
            updateProgressByStep(step)
        }
    }
}
