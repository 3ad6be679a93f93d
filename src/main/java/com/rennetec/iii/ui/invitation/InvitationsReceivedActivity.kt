/*
 * Shows the invitations the user has received and lets them accept or reject each one, or
 * associate a new one. On creation it sets up the view model, the associate button and the list,
 * then asks the view model to load pending invitations. A SUCCESS result, or an ERROR while
 * offline, switches to observing the view model's invitation list, which fills the adapter or
 * shows the empty panel. Accepting and associating first check for an open visit dated now. Accept
 * and reject each attach one observer to their own result LiveData; on success the list reloads,
 * and on error the server status code chooses the alert.
 */
package com.rennetec.iii.ui.invitation

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rennetec.iii.BaseActivity
import com.rennetec.iii.R
import com.rennetec.iii.communication.FieldConnection
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.model.Invitation
import com.rennetec.iii.db.model.Sync
import com.rennetec.iii.ui.synchronization.SyncActivity
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlert
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlertHandler
import com.rennetec.iii.utilities.Utilities
import com.rennetec.iii.utilities.hide
import com.rennetec.iii.utilities.show
import kotlinx.android.synthetic.main.activity_invitations_received.*

import java.util.Date

/**
 * Implements InvitationsCallback so that the adapter's accept and reject taps are routed back to
 * this activity.
 */
class InvitationsReceivedActivity : BaseActivity(), InvitationsCallback {

    /**
     * Assigned in setupRecyclerView; any observer that swaps data into it must run after that.
     */
    private lateinit var invitationsAdapter: InvitationsAdapter
    /**
     * Assigned in initViewModel and scoped to this activity through ViewModelProvider.
     */
    private lateinit var viewModelInvitations: InvitationsReceivedViewModel
    private var invitationsList: List<Invitation> = mutableListOf()
    private var mProgresDialog: DialogInterface? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.AppTheme_NoActionBar)
        setContentView(R.layout.activity_invitations_received)
        setupToolbar()
        // The empty panel stays hidden until the first list result decides which view to show.
        invitationsClNone.hide()
        // The view model is created first because every later step uses it; setupRecyclerView must
        // run before getInvitations because the list observer writes into the lateinit adapter.
        initViewModel()
        associateInvitation()
        setupRecyclerView()
        getInvitations()
    }

    /**
     * Exactly one of the list and the empty panel is visible after either helper runs.
     */
    private fun uiNoInvitations() {
        invitationsRvList.hide()
        invitationsClNone.show()
    }

    private fun uiWithInvitations() {
        invitationsRvList.show()
        invitationsClNone.hide()
    }

    private fun initViewModel() {
        viewModelInvitations = ViewModelProvider(this).get(InvitationsReceivedViewModel::class.java)
    }

    /**
     * Shows the progress bar, which the list observer or the ERROR branch hides; updateAdapter
     * also calls this after each accept or reject.
     */
    private fun getInvitations() {
        invitationPendingProgressbar.show()
        viewModelInvitations.loadInvitationsPending()
        viewModelInvitationsOberserver()
    }

    private fun viewModelInvitationsOberserver() {
        // The observer is tied to this activity's lifecycle; LOADING only logs and keeps the
        // progress bar showing.
        viewModelInvitations.invitationPendingLiveData.observe(this, {

            when (it.status) {

                Resource.Status.LOADING -> Log.e(
                    "invitations",
                    Resource.Status.LOADING.toString()
                )

                Resource.Status.SUCCESS -> getInvitationOnlineAndOffline()

                Resource.Status.ERROR -> {
                    invitationPendingProgressbar.hide()
                    SimpleAlert(getString(R.string.error_title), getString(R.string.common_alert_error))
                    Log.e("invitations", Resource.Status.ERROR.toString())
                    // After an error with no connection, the view model's invitation list is still
                    // shown, along with an alert saying server invitations could not be loaded;
                    // with a connection, only the progress bar is hidden.
                    if (!hasInternetConnection(this)) {
                        getInvitationOnlineAndOffline()
                        showAlert(
                            SimpleAlert(
                                getString(R.string.error_title), getString(
                                    R.string.cannot_load_server_invitations
                                )
                            )
                        )
                    }
                }
            }
        })
    }

    private fun getInvitationOnlineAndOffline() {
        // An empty list shows the empty panel and leaves the adapter's previous data in place; a
        // non-empty list replaces the adapter data.
        viewModelInvitations.invitations.observe(this, {
            invitationPendingProgressbar.hide()
            if (it.isNotEmpty()) {
                invitationsAdapter.swapData(it)
                uiWithInvitations()
            } else uiNoInvitations()
        })
    }

    private fun setupRecyclerView() {
        invitationsAdapter = InvitationsAdapter(this)
        invitationsAdapter.invitationsCallBack = this
        // A vertical, non-reversed layout, so rows appear in the order the adapter holds them.
        invitationsRvList?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        invitationsRvList?.adapter = invitationsAdapter
    }

    private fun setupToolbar() {
        textViewTitleToolbarInvitations.text = getString(R.string.invitations_received)
        // The back button behaves like the system back action.
        backButtonInvitations.setOnClickListener { onBackPressed() }
    }

    private fun associateInvitation() {
        buttonInvitationsAssociate.setOnClickListener {
            // Old observers are removed before observing again, so repeated taps do not stack
            // observers; the open-visit query uses the current time.
            viewModelInvitations.openVisitObservable.removeObservers(this)
            viewModelInvitations.getOpenVisit(Date())
            viewModelInvitations.openVisitObservable.observe(this, {
                // Null results are ignored; a non-empty result means a visit is open and blocks
                // association with an alert.
                if (it != null) {
                    if (it.isNotEmpty()) {
                        showSimpleAlert(
                            SimpleAlert(
                                getString(R.string.open_visit_title),
                                getString(R.string.associate_invitation_na),
                                handler = null
                            )
                        )
                    } else {
                        // The association dialog opens only with an internet connection; otherwise
                        // the no-connection alert is shown.
                        if (doSyncAction(this)) {
                            val dialog = InvitationDialogFragment()
                            dialog.show(supportFragmentManager, "my fragment")
                        } else alertNoInternetConnection()
                    }
                }
            })
        }
    }

    private fun alertNoInternetConnection() {
        showAlert(
            SimpleAlert(getString(R.string.common_information), getString(R.string.no_internet_descipcion))
        )
    }

    /**
     * Returns only the connectivity result from Utilities.hasInternetConnection.
     */
    private fun doSyncAction(context: Context): Boolean {
        val active = Utilities.hasInternetConnection(context)
        return if (active) true
        else false
    }

    override fun acceptInvitation(invitation: Invitation) {
        // The confirmation handler is built first but used only when no visit is open; cancelling
        // does nothing.
        val handler = object : SimpleAlertHandler {
            override fun onClickPositive() {
                viewModelInvitations.acceptInvite(invitation.invitationId)
                Log.d(
                    "",
                    "Invitation Id = ${invitation.invitationId}"
                )
                invitationPendingProgressbar.show()
                // The accept observer is attached only after the user confirms; each attach replaces
                // the previous observer and ignores the result left from an earlier accept.
                observeInvitationPendingAccept()
            }

            override fun onClickNegative() {
            }
        }
        // Applies the same open-visit check as the associate button: a non-empty result blocks the
        // accept with an alert.
        viewModelInvitations.openVisitObservable.removeObservers(this)
        viewModelInvitations.getOpenVisit(Date())
        viewModelInvitations.openVisitObservable.observe(this, {
            if (it != null) {
                if (it.isNotEmpty()) {
                    showSimpleAlert(
                        SimpleAlert(
                            getString(R.string.open_visit_title),
                            getString(R.string.visit_other_visit_in_progress),
                            handler = null
                        )
                    )
                } else {
                    // The confirmation message is formatted with the invitation's invitedRole.
                    showSimpleAlert(
                        SimpleAlert(
                            title = getString(R.string.accept_invitation),
                            message = getString(
                                R.string.accept_invitation_confirmation,
                                invitation.invitedRole
                            ),
                            handler = handler,
                            negativeButton = R.string.cancel
                        )
                    )
                }
            }
        })

    }

    private fun observeInvitationPendingAccept() {
        val handler = object : SimpleAlertHandler {
            override fun onClickPositive() {
                // Confirming the success alert starts SyncActivity with a user sync trigger.
                SyncActivity.startActivityAndSync(this@InvitationsReceivedActivity as AppCompatActivity, Sync.Trigger.User)
            }

            override fun onClickNegative() {
            }
        }

        // Removes any observer left from an earlier accept before adding a new one.
        viewModelInvitations.invitationPendingAcceptLiveData.removeObservers(this)
        // LiveData delivers its current value to a new observer straight away; the identity check
        // below compares against this captured value to drop that delivery, so only a Resource
        // posted after this point is handled.
        val previousAccept = viewModelInvitations.invitationPendingAcceptLiveData.value
        viewModelInvitations.invitationPendingAcceptLiveData.observe(this, {
            if (it === previousAccept) return@observe
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    invitationPendingProgressbar.hide()
                    // On success the pending list is reloaded so the accepted invitation's new
                    // state shows.
                    updateAdapter()
                    showSimpleAlert(
                        SimpleAlert(
                            getString(R.string.invitation_correct_accept),
                            getString(R.string.invitation_correct_associate),
                            handler = handler
                        )
                    )
                }

                Resource.Status.ERROR -> {
                    invitationPendingProgressbar.hide()
                    // The failure's statusResponse code chooses the alert text.
                    errorsResponse(it.statusResponse)
                }
                else -> {}
            }
        })

    }

    override fun rejectInvitation(invitation: Invitation) {
        // The message is formatted with senderName, invitedRole and directReach; the callback
        // sends the rejection only when its status argument is true, passing the entered reason.
        alertRejectInvitation(
            getString(R.string.reject_reason),
            getString(
                R.string.reject_reason_message, invitation.senderName,
                invitation.invitedRole, invitation.directReach
            ),
            getString(R.string.reason),
            getString(R.string.send),
            this,
            true,
            getString(R.string.common_cancel)
        ) { status, reasonVal ->
            if (status) {
                invitationPendingProgressbar.show()
                viewModelInvitations.rejectInvitation(invitation.invitationId, reasonVal)
                observeInvitationReject()
            }
        }
    }

    private fun observeInvitationReject() {
        // Uses the same pattern as the accept observer: remove old observers, capture the current
        // value, and skip it by reference so a stale result is not shown again.
        viewModelInvitations.invitationPendingRejectLiveData.removeObservers(this)
        val previousReject = viewModelInvitations.invitationPendingRejectLiveData.value
        viewModelInvitations.invitationPendingRejectLiveData.observe(this, {
            if (it === previousReject) return@observe
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    invitationPendingProgressbar.hide()
                    // A successful rejection reloads the list before showing the confirmation
                    // alert.
                    updateAdapter()
                    showSimpleAlert(
                        SimpleAlert(
                            getString(R.string.rejected_invitation),
                            getString(R.string.rejected_invitation_message),
                            handler = null
                        )
                    )
                }

                Resource.Status.ERROR -> {
                    invitationPendingProgressbar.hide()
                    errorsResponse(it.statusResponse)
                }
                else -> {}
            }
        })
    }

    // Maps the server's invitation error status codes to alert messages
    private fun errorsResponse(errorCode: Int) {
        // For example, 422 maps to invitation_already_rejected, and any code not listed, such as
        // 500, falls through to common_alert_error.
        val alert = when (errorCode) {
            409 ->
                SimpleAlert(
                    getString(R.string.error_title),
                    getString(R.string.invitation_not_found)
                )
            420 ->
                SimpleAlert(
                    getString(R.string.error_title),
                    getString(R.string.invitation_already_accepted)
                )

            421 ->
                SimpleAlert(
                    getString(R.string.error_title),
                    getString(R.string.invitation_already_canceled)
                )

            422 ->
                SimpleAlert(
                    getString(R.string.error_title),
                    getString(R.string.invitation_already_rejected)
                )

            423 ->
                SimpleAlert(getString(R.string.error_title), getString(R.string.invitation_already_expired))

            424 ->
                SimpleAlert(getString(R.string.error_title), getString(R.string.invitation_other_user))
            425 -> {
                SimpleAlert(getString(R.string.error_title), getString(R.string.invitation_email_other_user))
            }
            else ->
                SimpleAlert(getString(R.string.error_title), getString(R.string.common_alert_error))
        }

        // Without a connection, the mapped alert is replaced by the generic no-internet alert.
        if (hasInternetConnection(this)) showAlert(alert)
        else alertNoInternetConnection()
    }

    /**
     * Starts a reload through getInvitations; notifyDataSetChanged redraws with the adapter's
     * current data, and the reloaded list arrives later through the list observer.
     */
    private fun updateAdapter() {
        getInvitations()
        invitationsAdapter.notifyDataSetChanged()
    }

    /**
     * Connectivity changes are ignored here; each action checks the connection when it runs.
     */
    override fun internetChanges(fieldConnection: FieldConnection.FieldConnectionData) {
    }
}
