/*
 * Drives the account sign-up screen. It reads the email and an optional invitation id from the
 * launching intent, binds the layout to RegisterViewModel with itself as the click handler, and
 * builds the styled subtitle and terms text. When an invitation id is present, the loaded
 * invitation pre-fills the name, last name and SSN fields and rewrites the subtitle. A register
 * click asks the view model to validate. An empty error map from registerValidation() then
 * triggers register(), and registerLiveData either opens RegisterProfileActivity or shows an
 * alert. The progress bar and the Done button are toggled across these two observers, so a failed
 * request lets the user submit again.
 */
package com.rennetec.iii.ui.register

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.rennetec.iii.R
import com.rennetec.iii.communication.FieldConnection
import com.rennetec.iii.communication.NetworkErrorEnum
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.databinding.ActivityRegisterBinding
import com.rennetec.iii.db.model.Invitation
import com.rennetec.iii.ui.registerProfile.RegisterProfileActivity
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlert
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegisterActivity : Hilt_RegisterActivity(), RegisterHandler {

    /**
     * Assigned in initViewModel, which onCreate calls before the binding reads it; reading it any
     * earlier throws because it is lateinit.
     */
    lateinit var viewModel: RegisterViewModel

    val TAG = RegisterActivity::class.java.canonicalName

    /**
     * Stays -1 when the intent carries no invitation, whereas viewModel.invitationId is null in
     * that case; goToRegisterProfile forwards this -1 form.
     */
    var invitationId:Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model has to exist before binding.viewModel is set below.
        initViewModel()
        val binding = DataBindingUtil.setContentView<ActivityRegisterBinding>(
            this,
            R.layout.activity_register
        )

        binding.viewModel = viewModel
        binding.handler = this

        // A missing intent or a missing extra leaves the email as an empty string rather than
        // null.
        viewModel.email = intent?.getStringExtra("emailToRegister") ?: ""
        // hasExtra chooses between a value and null, so an intent with invitationId 7 gives 7 and
        // one without the extra gives null; setupObservers branches on this, so it must be set
        // before that call.
        viewModel.invitationId =
            if (intent.hasExtra("invitationId")) intent.getIntExtra(
                "invitationId",
                -1
            ) else null

        invitationId = intent.getIntExtra("invitationId",-1)

        // Both calls use findViewById, so they need the content view set above.
        setupObservers()
        initRegisterTerms()

        Log.e("invitationId", "invitationId value ${invitationId}")

        viewModel.getCountry()

    }

    /**
     * This only validates; register() runs from the registerValidation() observer once the error
     * map comes back empty.
     */
    override fun onRegisterClicked() {
        viewModel.performValidation()
    }

    override fun onBackClicked() {
        onBackPressed()
    }

    /**
     * Connection changes are ignored here; connectivity is checked only when a registration error
     * arrives.
     */
    override fun internetChanges(fieldConnection: FieldConnection.FieldConnectionData) {
    }

    fun initViewModel() {
        viewModel = ViewModelProvider(this).get(RegisterViewModel::class.java)
    }

    fun register() {
        viewModel.register()
    }

    /**
     * Builds the subtitle from five pieces, each followed by a space, alternating textInformation
     * for fixed strings and normalText for invitation data: invitation_1, sender, invitation_2,
     * invitedRole, invitation_3. senderRole is used when senderName is null. The first piece goes
     * in with setText, so a second call replaces the text instead of adding to it.
     */
    private fun initInvitationSubtitle(invitation: Invitation) {
        val str1 = SpannableString(getString(R.string.register_subtitle_invitation_1) + " ")
        str1.setSpan(ForegroundColorSpan(getColor(R.color.textInformation)), 0, str1.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.registerSubtitle).setText(str1)

        val str2 = SpannableString((invitation.senderName ?: invitation.senderRole) + " ")
        str2.setSpan(ForegroundColorSpan(getColor(R.color.normalText)), 0, str2.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.registerSubtitle).append(str2)

        val str3 = SpannableString(getString(R.string.register_subtitle_invitation_2) + " ")
        str3.setSpan(ForegroundColorSpan(getColor(R.color.textInformation)), 0, str3.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.registerSubtitle).append(str3)

        val str4 = SpannableString(invitation.invitedRole + " ")
        str4.setSpan(ForegroundColorSpan(getColor(R.color.normalText)), 0, str4.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.registerSubtitle).append(str4)

        val str5 = SpannableString(getString(R.string.register_subtitle_invitation_3) + " ")
        str5.setSpan(ForegroundColorSpan(getColor(R.color.textInformation)), 0, str5.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.registerSubtitle).append(str5)
    }

    /**
     * Builds the terms line the same way from six resource strings: pieces 4 and 6 use
     * blueStorecheck, and the others alternate textInformation and normalText. Only colour spans
     * are applied, so no piece is made clickable.
     */
    private fun initRegisterTerms() {
        val str1 = SpannableString(getString(R.string.register_terms_1) + " ")
        str1.setSpan(ForegroundColorSpan(getColor(R.color.textInformation)), 0, str1.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.registerTerms).setText(str1)

        val str2 = SpannableString(getString(R.string.register_terms_2) + " ")
        str2.setSpan(ForegroundColorSpan(getColor(R.color.normalText)), 0, str2.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.registerTerms).append(str2)

        val str3 = SpannableString(getString(R.string.register_terms_3) + " ")
        str3.setSpan(ForegroundColorSpan(getColor(R.color.textInformation)), 0, str3.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.registerTerms).append(str3)

        val str4 = SpannableString(getString(R.string.register_terms_4) + " ")
        str4.setSpan(ForegroundColorSpan(getColor(R.color.blueStorecheck)), 0, str4.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.registerTerms).append(str4)

        val str5 = SpannableString(getString(R.string.register_terms_5) + " ")
        str5.setSpan(ForegroundColorSpan(getColor(R.color.textInformation)), 0, str5.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.registerTerms).append(str5)

        val str6 = SpannableString(getString(R.string.register_terms_6) + " ")
        str6.setSpan(ForegroundColorSpan(getColor(R.color.blueStorecheck)), 0, str6.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.registerTerms).append(str6)

    }

    private fun setupObservers() {
        // The invitation query is observed only when an id was passed, and this null check is what
        // keeps the !! below from throwing.
        if (viewModel.invitationId != null) {
            viewModel.getInvitationById(viewModel.invitationId!!).observe(
                this,
                Observer {
                    // A null invitation clears all three fields to empty strings but leaves the
                    // subtitle unchanged.
                    findViewById<TextInputEditText>(R.id.registerLast).setText(it?.lastName ?: "")
                    findViewById<TextInputEditText>(R.id.registerName).setText(it?.firstName ?: "")
                    findViewById<TextInputEditText>(R.id.registerSSN).setText(it?.ssn ?: "")
                    if (it != null) {
                        initInvitationSubtitle(it)
                    }
                }
            )



        }
        // SUCCESS and ERROR both hide the progress bar that the validation observer shows; any
        // other status falls to the empty branch and changes nothing.
        viewModel.registerLiveData.observe(
            this,
            Observer {
                when (it.status) {
                    Resource.Status.SUCCESS -> {
                        findViewById<ProgressBar>(R.id.registerProgressbar).visibility = View.GONE
                        Log.d(TAG, "SUCCESS")

                        // Starts the next screen without finishing this one, so going back returns
                        // here.
                        goToRegisterProfile()
                    }
                    Resource.Status.ERROR -> {
                        findViewById<ProgressBar>(R.id.registerProgressbar).visibility = View.GONE
                        // Re-enables the button that was disabled before register(), so the user
                        // can retry.
                        findViewById<MaterialButton>(R.id.registerDone).isEnabled = true

                        val alert: SimpleAlert

                        var status = it.statusResponse

                        // A missing connection overrides whatever status the response carried, so
                        // the alert explains the connection rather than the server code.
                        if (!hasInternetConnection(this)) {
                            status = NetworkErrorEnum.INTERNET_NOT_AVAILABLE.status
                        }

                        // 409 (HTTP Conflict) is read as an email that is already used; the two
                        // messages differ only in whether the sign-up came from an invitation.
                        if(status == 409 && viewModel.invitationId == null){
                            alert = SimpleAlert(getString(R.string.email_already_used), getString(R.string.profile_duplicate_email))
                        }
                        else if(status == 409 && viewModel.invitationId != null){
                            alert = SimpleAlert(getString(R.string.email_already_used), getString(R.string.invitation_duplicate_email))
                        }
                        else {
                            // Every other status, including the no-internet override, gets the
                            // alert SimpleAlert builds for that code.
                            alert = SimpleAlert.getInternetAlert(applicationContext, status)
                        }


                        showAlert(alert)
                    }
                    else -> {}
                }
            }
        )
        viewModel.registerValidation().observe(
            this,
            Observer {
                when {
                    // Keys are error codes and values are string resource ids. Both email errors
                    // share the email field, both password errors share the password field, and a
                    // mismatch puts the same message on both password fields.
                    it.isNotEmpty() -> {
                        it.forEach { entry ->
                            if(entry.key == RegisterViewModel.ERROR_EMAIL_BLANK || entry.key == RegisterViewModel.ERROR_EMAIL_FORMAT) {
                                findViewById<TextInputLayout>(R.id.etEmailLayout)?.isErrorEnabled = true
                                findViewById<TextInputLayout>(R.id.etEmailLayout)?.error = resources.getString(entry.value)
                            }

                            else if(entry.key == RegisterViewModel.ERROR_NAME_BLANK) {
                                findViewById<TextInputLayout>(R.id.etNameLayout)?.isErrorEnabled = true
                                findViewById<TextInputLayout>(R.id.etNameLayout)?.error = resources.getString(entry.value)
                            }
                            else if(entry.key == RegisterViewModel.ERROR_LAST_NAME_BLANK) {
                                findViewById<TextInputLayout>(R.id.etLastLayout)?.isErrorEnabled = true
                                findViewById<TextInputLayout>(R.id.etLastLayout)?.error = resources.getString(entry.value)
                            }
                            else if(entry.key == RegisterViewModel.ERROR_PASSWORD_BLANK || entry.key == RegisterViewModel.ERROR_PASSWORD_FORMAT) {
                                findViewById<TextInputLayout>(R.id.etPasswordLayout)?.isErrorEnabled = true
                                findViewById<TextInputLayout>(R.id.etPasswordLayout)?.error = resources.getString(entry.value)
                            }
                            else if(entry.key == RegisterViewModel.ERROR_PASSWORD_REPEAT_BLANK) {
                                findViewById<TextInputLayout>(R.id.etRepeatLayout)?.isErrorEnabled = true
                                findViewById<TextInputLayout>(R.id.etRepeatLayout)?.error = resources.getString(entry.value)
                            }
                            else if(entry.key == RegisterViewModel.ERROR_PASSWORD_NOT_MATCH) {
                                findViewById<TextInputLayout>(R.id.etPasswordLayout)?.isErrorEnabled = true
                                findViewById<TextInputLayout>(R.id.etPasswordLayout)?.error = resources.getString(entry.value)
                                findViewById<TextInputLayout>(R.id.etRepeatLayout)?.isErrorEnabled = true
                                findViewById<TextInputLayout>(R.id.etRepeatLayout)?.error = resources.getString(entry.value)
                            }
                        }
                    }

                    else -> {
                        // Validation ok, register
                        findViewById<TextInputLayout>(R.id.etNameLayout)?.isErrorEnabled = false
                        // Error flags are cleared, progress is shown and Done is disabled before
                        // register(), so a second tap cannot submit again while the request runs.
                        findViewById<TextInputLayout>(R.id.etEmailLayout)?.isErrorEnabled = false
                        findViewById<TextInputLayout>(R.id.etLastLayout)?.isErrorEnabled = false
                        findViewById<TextInputLayout>(R.id.etPasswordLayout)?.isErrorEnabled = false
                        findViewById<TextInputLayout>(R.id.etRepeatLayout)?.isErrorEnabled = false
                        findViewById<ProgressBar>(R.id.registerProgressbar).visibility = View.VISIBLE
                        findViewById<MaterialButton>(R.id.registerDone).isEnabled = false
                        register()
                    }
                }
            }
        )
    }

    /**
     * Forwards the field rather than viewModel.invitationId, so RegisterProfileActivity receives
     * -1 when there was no invitation.
     */
    private fun goToRegisterProfile() {
        val intent = Intent(this, RegisterProfileActivity::class.java)
        intent.putExtra("invitationId",invitationId)
        startActivity(intent)
    }
}
