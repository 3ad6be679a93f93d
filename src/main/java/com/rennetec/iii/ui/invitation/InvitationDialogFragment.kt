/*
 * Collects an email and an invitation code in a dialog and links that invitation to the user,
 * either by accepting a matching invitation already stored on the device or by asking the server
 * to associate it. When the view is created, the open-visit query and the pending-invitations load
 * are started. The confirm button then runs a chain: field validation, then doSyncAction's checks
 * for an open visit, pending reports and connectivity, then associateInvitation, which picks the
 * local or server path and hands off to one of two result observers. Each stage removes the
 * earlier observers of its LiveData before observing again, so repeated taps replace handlers
 * instead of stacking them. Every alert goes through the host cast to InvitationsReceivedActivity,
 * so the dialog works only when shown from that activity.
 */
package com.rennetec.iii.ui.invitation

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.rennetec.iii.R
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.model.Sync
import com.rennetec.iii.ui.logout.LogoutViewModel
import com.rennetec.iii.ui.synchronization.SyncActivity
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlert
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlertHandler
import com.rennetec.iii.utilities.Utilities
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

@AndroidEntryPoint
class InvitationDialogFragment: Hilt_InvitationDialogFragment() {
    /**
     * Scoped to this fragment, so the open-visit result, pending invitations and association
     * results live as long as the dialog does.
     */
    val viewModel by viewModels<InvitationsReceivedViewModel>()
    /**
     * Used only for hasPendingReportsToSend, which decides whether an association may start.
     */
    val viewModelLogout by viewModels<LogoutViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.dialog_fragment_add_invitation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The email field gets focus first so typing can begin without a tap.
        requireView().findViewById<EditText>(R.id.etEmail).requestFocus()
        requireView().findViewById<Button>(R.id.buttonCancel).setOnClickListener {
            // Cancel closes the dialog without validating or starting any request.
            dialog?.dismiss()
        }
        requireView().findViewById<Button>(R.id.buttonBackground).setOnClickListener {
            // Nothing is requested unless both fields pass validation.
            if (isNotEmpty()) {
                doSyncAction(requireContext())
            }
        }
        // Queried with the current time; doSyncAction later reads the result instead of querying
        // again.
        viewModel.getOpenVisit(Date())
        // This load must already be running when associateInvitation observes
        // invitationPendingLiveData, since that observer only waits for its status.
        viewModel.loadInvitationsPending()
    }

    // validateGenericFields returns -1 when the field is valid, otherwise the error string resource
    private fun isNotEmpty(): Boolean {
        // takeIf turns the valid marker -1 into null, so a non-null value is a string resource to
        // show; both fields are always checked, so two empty fields get two errors at once.
        val emailError = Utilities().validateGenericFields(requireView().findViewById<EditText>(R.id.etEmail).text.toString(), R.string.field_required)?.takeIf { it != -1 }
        val inviteCodeError = Utilities().validateGenericFields(requireView().findViewById<EditText>(R.id.etInvitation).text.toString(), R.string.field_required)?.takeIf { it != -1 }
        var isValid = true

        if (emailError != null) {
            isValid = false
            requireView().findViewById<EditText>(R.id.etEmail).error = getString(emailError)
        }

        if (inviteCodeError != null) {
            isValid = false
            requireView().findViewById<EditText>(R.id.etInvitation).error = getString(inviteCodeError)
        }

        return isValid
    }

    private fun associateInvitation() {
        val emailVal = requireView().findViewById<EditText>(R.id.etEmail).text.toString()
        val codeVal = requireView().findViewById<EditText>(R.id.etInvitation).text.toString()

        // Stays -1 unless a stored invitation matches; it is written inside the observer below.
        var selectedInvitationId = -1
        // Observers from an earlier tap are removed before re-observing, so repeated taps do not
        // stack handlers on the same LiveData.
        viewModel.invitationPendingLiveData.removeObservers(viewLifecycleOwner)
        // The stored invitation list is read only after the pending-invitations load reports
        // SUCCESS.
        viewModel.invitationPendingLiveData.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    viewModel.invitations.removeObservers(viewLifecycleOwner)
                    // Observed with the view lifecycle as owner, so this observer is removed when
                    // the view is destroyed.
                    viewModel.invitations.observe(viewLifecycleOwner) { invitations ->
                        if (invitations.isNotEmpty()) {
                            // A locally stored invitation matching email and code is accepted locally,
                            // otherwise the association is requested from the server
                            // The first stored invitation matching email and code is used; with
                            // no match the server association is requested once.
                            val inv = invitations.firstOrNull { candidate -> candidate.email!!.trim().equals(emailVal.trim(), ignoreCase = true) && candidate.inviteCode!!.trim() == codeVal.trim() }
                            if (inv != null) {
                                selectedInvitationId = inv.invitationId
                                Log.d("InvitationEnter", "is local")
                                // The local path accepts the invitation by id, and
                                // observeAssociationInvitationLocal reports the outcome.
                                viewModel.acceptInvite(selectedInvitationId)
                                observeAssociationInvitationLocal()
                            } else {
                                Log.d("InvitationEnter", "is not empty and not local")
                                // The trimmed values are sent, the same ones used for the local
                                // match.
                                viewModel.associateInvitation(emailVal.trim(), codeVal.trim())
                                observeStatusInviteAssociate()
                            }
                        } else {
                            // An empty stored list takes the same server path as a list with no
                            // match.
                            Log.d("InvitationEnter", "invitations list is empty and not local")
                            viewModel.associateInvitation(emailVal.trim(), codeVal.trim())
                            observeStatusInviteAssociate()
                        }
                    }
                }
                // A failed load shows the generic error; LOADING and other statuses do nothing.
                Resource.Status.ERROR -> {
                    val alert = SimpleAlert(getString(R.string.error_title), getString(R.string.common_alert_error))
                    (activity as InvitationsReceivedActivity).showAlert(alert)
                }
                else -> {}
            }
        }
    }

    /**
     * Reports the server association result; on success the alert's positive button opens
     * SyncActivity with a user trigger so the new invitation is synced.
     */
    private fun observeStatusInviteAssociate() {
        val handler = object : SimpleAlertHandler {
            override fun onClickPositive() {
                SyncActivity.startActivityAndSync(activity as InvitationsReceivedActivity, Sync.Trigger.User)
            }
            override fun onClickNegative() { }
        }
        viewModel.invitationAssociateLiveData.removeObservers(viewLifecycleOwner)
        viewModel.invitationAssociateLiveData.observe(viewLifecycleOwner) {
            // A null value is skipped, so only real results produce alerts.
            if (it != null) {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        Log.e("successAssociate", it.statusResponse.toString())
                        val alert = SimpleAlert(
                                getString(R.string.invitation_correct_accept), getString(R.string.invitation_correct_associate), handler = handler)
                        (activity as InvitationsReceivedActivity).showAlert(alert)
                    }
                    Resource.Status.ERROR -> {
                        // statusResponse carries the status code that errorsResponse turns into a
                        // message.
                        errorsResponse(it.statusResponse)
                        Log.e("errorAssociate", it.statusResponse.toString())
                    }
                    Resource.Status.LOADING -> {
                        Log.e("loadingAssociate", it.statusResponse.toString())
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Turns a status code into an alert: for example 424 gives invitation_other_user, and any code
     * outside 409 and 420 to 425, such as 500, gives the generic error.
     */
    private fun errorsResponse(errorCode: Int) {
        val alert = when (errorCode) {
            409 -> {
                SimpleAlert(getString(R.string.error_title), getString(R.string.invitation_not_found))
            }
            420 -> {
                SimpleAlert(getString(R.string.error_title), getString(R.string.invitation_already_accepted))
            }
            421 -> {
                SimpleAlert(getString(R.string.error_title), getString(R.string.invitation_already_canceled))
            }
            422 -> {
                SimpleAlert(getString(R.string.error_title), getString(R.string.invitation_already_rejected))
            }
            423 -> {
                SimpleAlert(getString(R.string.error_title), getString(R.string.invitation_already_expired))
            }
            424 -> {
                SimpleAlert(getString(R.string.error_title), getString(R.string.invitation_other_user))
            }
            425 -> {
                SimpleAlert(getString(R.string.error_title), getString(R.string.invitation_email_other_user))
            }
            else -> {
                SimpleAlert(getString(R.string.error_title), getString(R.string.common_alert_error))
            }
        }
        (activity as InvitationsReceivedActivity).showAlert(alert)
    }

    /**
     * Runs only after validation succeeds; association starts only with no open visit, no pending
     * reports and a connection.
     */
    private fun doSyncAction(context: Context) {
        val pendingAlert = object : SimpleAlertHandler{
            override fun onClickPositive() {
                dialog?.dismiss()
            }
            override fun onClickNegative() { }
        }
        // Connectivity is read once per tap; later observer calls reuse this value rather than
        // checking again.
        val hasConnection = Utilities.hasInternetConnection(context)
        // The open visit query is started in onViewCreated; this observer reacts to its current
        // value and to every later change, each replacing the hasPending observer.
        viewModel.openVisitObservable.removeObservers(viewLifecycleOwner)
        viewModel.openVisitObservable.observe(viewLifecycleOwner) {
            // An empty list means no open visit, so the pending-reports check follows.
            if (it.isEmpty()) {
                viewModelLogout.hasPendingReportsToSend.removeObservers(viewLifecycleOwner)
                viewModelLogout.hasPendingReportsToSend.observe(viewLifecycleOwner) { hasPending ->
                    Log.d("HasPendingToSend", "hasPending = $hasPending")
                    when(hasPending) {
                        true -> {
                            // Pending reports block the association and show only a short toast;
                            // the dialog stays open.
                            Toast.makeText(context, getString(R.string.loading_sync_unsafe_sync), Toast.LENGTH_SHORT).show()
                        }
                        false -> {
                            if (hasConnection) {
                                associateInvitation()
                            } else {
                                val alert = SimpleAlert(getString(R.string.commonInformation), getString(R.string.need_internet), handler = null)
                                (activity as InvitationsReceivedActivity).showAlert(alert)
                            }
                        }
                        // Before a value is known nothing happens, and the observer runs again
                        // once one arrives.
                        null -> { }
                    }
                }
            } else {
                // With an open visit the association is not offered, and the positive button
                // closes this dialog.
                val alert = SimpleAlert(getString(R.string.open_visit_title), getString(R.string.associate_invitation_na), handler = pendingAlert)
                (activity as InvitationsReceivedActivity).showAlert(alert)
            }
        }
    }

    /**
     * Reports the local accept result in the same way as observeStatusInviteAssociate; the ?.
     * sends a null value to the empty else branch.
     */
    private fun observeAssociationInvitationLocal() {
        val handler = object : SimpleAlertHandler {
            override fun onClickPositive() {
                SyncActivity.startActivityAndSync(activity as InvitationsReceivedActivity, Sync.Trigger.User)
            }

            override fun onClickNegative() { }
        }
        viewModel.invitationPendingAcceptLiveData.removeObservers(viewLifecycleOwner)
        viewModel.invitationPendingAcceptLiveData.observe(viewLifecycleOwner) {
            when(it?.status) {
                Resource.Status.SUCCESS -> {
                    val alert = SimpleAlert(getString(R.string.invitation_correct_accept), getString(R.string.invitation_correct_associate), handler = handler)
                    (activity as InvitationsReceivedActivity).showAlert(alert)
                }
                Resource.Status.ERROR -> {
                    // Local failures use the same status-code messages as the server path.
                    errorsResponse(it.statusResponse)
                }
                else -> { }
            }
        }
    }
}
