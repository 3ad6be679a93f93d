/*
 * Screen where the user enters an email and an optional invitation code before moving on to
 * registration. The handler method onInvitationClicked asks the view model to validate, and the
 * result arrives through invitationResultValidation. If validation passes, a blank code goes
 * straight to RegisterActivity; otherwise a progress bar shows while the view model checks the
 * code. The outcome arrives through invitationLiveData and either opens registration with the
 * invitation id or shows an error alert. Both routes pass the view model's email to
 * RegisterActivity.
 */
package com.rennetec.iii.ui.invitation

import android.content.Intent
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.rennetec.iii.R
import com.rennetec.iii.communication.FieldConnection
import com.rennetec.iii.communication.NetworkErrorEnum
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.databinding.ActivityInvitationBinding
import com.rennetec.iii.ui.register.RegisterActivity
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlert
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.activity_invitation.*

@AndroidEntryPoint
class InvitationActivity : Hilt_InvitationActivity(), InvitationHandler {

    lateinit var viewModel: InvitationViewModel
    val TAG = InvitationActivity::class.java.canonicalName

    override fun internetChanges(fieldConnection: FieldConnection.FieldConnectionData) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before the binding is set up, because the binding reads the lateinit
        // viewModel field and would throw if it were not yet assigned.
        initViewModel()
        val binding = DataBindingUtil.setContentView<ActivityInvitationBinding>( this,
            R.layout.activity_invitation
        )
        binding.viewModel = viewModel
        binding.handler = this
        // Both observers use this activity as lifecycle owner, so they stop delivering once it is
        // destroyed.
        setupObservers()
    }

    private fun setupObservers() {
        viewModel.invitationResultValidation().observe(this) {
            // 0 means the input passed validation; otherwise second holds the error message resource
            if (it.first == 0) {
                checkInvitation()
            } else {
                // The synthetic view references are used null-safely, so a layout without these
                // views is skipped instead of crashing.
                etEmailLayout?.isErrorEnabled = true
                etEmailLayout?.error = resources.getString(it.second)
            }
        }

        viewModel.invitationLiveData.observe(this) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    invitationProgressbar?.visibility = GONE
                    // If the response has no data, invitationId is null and registration opens
                    // without an invitation extra.
                    val invitationId = it.data?.invitationId
                    goRegister(invitationId)
                }
                Resource.Status.ERROR -> {
                    // When there is no connection, the server status is replaced by the
                    // INTERNET_NOT_AVAILABLE status, so the else branch below builds the alert
                    // from that value.
                    val statusResponse = if (!hasInternetConnection(this)) {
                        NetworkErrorEnum.INTERNET_NOT_AVAILABLE.status
                    } else {
                        it.statusResponse
                    }

                    // 409 maps to "invalid", 412 to "expired", and any other status, such as 500,
                    // goes to getInternetAlert.
                    val alert = when (statusResponse) {
                        409 -> SimpleAlert(getString(R.string.error_title), getString(R.string.invitation_invalid))
                        412 -> SimpleAlert(getString(R.string.error_title), getString(R.string.invitation_expired))
                        else -> SimpleAlert.getInternetAlert(this, statusResponse)
                    }

                    invitationProgressbar?.visibility = GONE
                    showAlert(alert)
                }
                else -> {}
            }
        }
    }

    private fun checkInvitation() {
        // This local string shadows the synthetic invitationCode view after reading its text.
        val invitationCode = invitationCode.text.toString()
        if (invitationCode.isNotBlank()) {
            invitationProgressbar?.visibility = VISIBLE
            viewModel.checkInvitation()
        } else {
            // A blank code skips the server check entirely and registers with no invitation id.
            goRegister()
        }
    }

    private fun goRegister(invitationId: Int? = null) {
        val registerIntent = Intent(this, RegisterActivity::class.java)
        registerIntent.putExtra("emailToRegister", viewModel.email)
        if (invitationId != null) {
            registerIntent.putExtra("invitationId", invitationId)
        }
        startActivity(registerIntent)
    }

    private fun initViewModel() {
        // The provider is scoped to this activity, so the same view model instance survives
        // configuration changes.
        viewModel = ViewModelProvider(this).get(InvitationViewModel::class.java)
    }

    override fun onInvitationClicked() {
        viewModel.performValidation()
    }

    override fun onBackClicked() {
        onBackPressed()
    }
}
