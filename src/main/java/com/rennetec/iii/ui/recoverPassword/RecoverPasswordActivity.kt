/*
 * Drives the password recovery screen: it binds RecoverPasswordViewModel to the layout, sends
 * clicks from the layout and the contact list adapter to the view model, and reacts to two
 * LiveData streams. Pressing done runs validation. An empty error map from
 * recoverValidPasswordData locks the email field, shows the blocking progress bar and starts the
 * recovery request; a non-empty map shows an error label instead. The result arrives on
 * recoverPasswordData. On success it either reveals lists of masked emails and phones to choose
 * from or moves on to SendSuccessActivity; on error it unlocks the form and shows an alert.
 */
package com.rennetec.iii.ui.recoverPassword

import android.content.Intent
import android.os.Bundle
import android.transition.TransitionManager
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.rennetec.iii.BaseActivity
import com.rennetec.iii.R
import com.rennetec.iii.communication.FieldConnection
import com.rennetec.iii.communication.NetworkErrorEnum
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.databinding.ActivityRecoverPasswordBinding
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlert
import com.rennetec.iii.utilities.hideKeyboard

class RecoverPasswordActivity : BaseActivity(), RecoverPasswordHandler {
    /**
     * Set in onCreate before binding and observers, since every handler and observer here goes
     * through it.
     */
    private lateinit var viewModel: RecoverPasswordViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()

        // ViewModelProvider scoped to this activity returns the same instance after a
        // configuration change, so an in-flight request and its LiveData survive rotation.
        this.viewModel = ViewModelProvider(this).get(RecoverPasswordViewModel::class.java)
        val binding: ActivityRecoverPasswordBinding = DataBindingUtil.setContentView(this, R.layout.activity_recover_password)
        binding.viewModel = this.viewModel
        // The layout calls the RecoverPasswordHandler methods below through this binding.
        binding.handler = this

        // Observers are attached only after setContentView, because they look up views inside the
        // inflated layout.
        this.setupObservers()
    }

    /** Back closes this screen */
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        this.finish()
    }

    override fun onClickRecoverPasswordBack() {
        this.onBackPressed()
    }

    override fun onClickRecoverPasswordDone() {
        // The keyboard is dismissed before validation, whose result arrives on
        // recoverValidPasswordData rather than as a return value.
        findViewById<MaterialButton>(R.id.recoverDone)?.hideKeyboard()
        this.viewModel.performValidation()
    }

    /** Handler Click Option Item, recovers password for the selected user data */
    override fun onClickRecoverUserPasswordAdapter(userData: Any?) {
        // Passes the row data given by RecoverUserDataAdapter to the view model's recoverPassword
        // overload that takes a selection.
        this.viewModel.recoverPassword(userData)
    }

    /** This Method Change progressBar visibility and ScreenInteractions */
    private fun progressVisibility(visibility: Int) {
        // FLAG_NOT_TOUCHABLE makes the window ignore touches while the progress bar shows, so the
        // form cannot be resubmitted mid-request; any value other than VISIBLE, such as GONE,
        // restores input.
        if (visibility == View.VISIBLE) {
            this.window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        } else {
            this.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
        findViewById<ProgressBar>(R.id.recoveryProgressBar).visibility = visibility
    }

    /** This Method make recover password request */
    private fun recoverPassword() {
        // No-argument overload, called once validation passes; the row-selection overload is
        // reached from onClickRecoverUserPasswordAdapter.
        this.viewModel.recoverPassword()
    }

    /** This Method load table with Global Variable data records */
    private fun reloadTable(email: Boolean, recoverPasswordModel: RecoverPasswordModel) {
        // true fills the email list and false the phone list; each call builds a new layout
        // manager and adapter, replacing earlier ones, and a RecyclerView that is not found is
        // skipped.
        if (email) {
            findViewById<RecyclerView>(R.id.recoverRecyclerViewEmail)?.also {
                it.layoutManager = LinearLayoutManager(this.applicationContext)
                it.adapter = RecoverUserDataAdapter(recoverPasswordModel.userEmailsData, this)
            }
        } else {
            findViewById<RecyclerView>(R.id.recoverRecyclerViewPhone)?.also {
                it.layoutManager = LinearLayoutManager(this.applicationContext)
                it.adapter = RecoverUserDataAdapter(recoverPasswordModel.userPhonesData, this)
            }
        }
    }

    /** This Method Initialize viewModel Observers */
    private fun setupObservers() {
        // viewModel Observer 'recoverValidPasswordData' recover execution Flow
        this.viewModel.recoverValidPasswordData().observe(this, { arg ->
            if (arg.isEmpty()) {
                // NO ERRORS - Recover Password
                findViewById<TextInputEditText>(R.id.recoverEmail).apply {
                    // The email field stays disabled and dimmed while the request runs; it is
                    // unlocked again only by an invalid result or an ERROR result.
                    isEnabled = false
                    alpha = 0.8f
                }
                findViewById<TextInputLayout>(R.id.emailLayout).isErrorEnabled = false
                // Call Recovery
                this.progressVisibility(View.VISIBLE)
                // Done stays disabled after success too, because that path either shows the
                // options panel or finishes the screen.
                findViewById<MaterialButton>(R.id.recoverDone).isEnabled = false
                this.recoverPassword()
            } else {
                // SHOW ERROR LABELS
                for ((key, value) in arg) {
                    // Keys and values arrive as boxed numbers, and each value is used as a string
                    // resource id. Every branch writes the same emailLayout label, so with several
                    // entries the one iterated last stays shown.
                    when ((key as Number).toInt()) {
                        3 -> findViewById<TextInputLayout>(R.id.emailLayout).error =
                            applicationContext?.getString((value as Number).toInt())
                        else -> findViewById<TextInputLayout>(R.id.emailLayout).error =
                            applicationContext?.getString((value as Number).toInt())
                    }
                }
                findViewById<TextInputEditText>(R.id.recoverEmail).apply {
                    isEnabled = true
                    alpha = 1f
                }
                findViewById<TextInputLayout>(R.id.emailLayout).isErrorEnabled = true
            }
        })

        // viewModel Observer 'recoverPasswordData'
        this.viewModel.recoverPasswordData().observe(this, { arg ->
            when (arg.status) {
                // SUCCESS with null data does nothing, so the progress bar and the locked form
                // stay as they were.
                Resource.Status.SUCCESS -> {
                    arg.data?.also { recoverPasswordModel ->
                        this.progressVisibility(View.GONE)
                        // The flag chooses between letting the user pick a recovery contact from
                        // the two lists and going straight to the sent confirmation.
                        if (recoverPasswordModel.isRecoverPasswordOptions) {
                            this.reloadTable(true, recoverPasswordModel)
                            this.reloadTable(false, recoverPasswordModel)
                            // Show Records view
                            TransitionManager.beginDelayedTransition(findViewById(R.id.recoverMain))
                            // Changing visibility after beginDelayedTransition animates the
                            // options panel into recoverMain.
                            findViewById<RelativeLayout>(R.id.recoverOptions).visibility = View.VISIBLE
                        } else {
                            this.startFragment(recoverPasswordModel)
                        }
                    }
                }
                Resource.Status.ERROR -> {
                    // When the device is offline, the offline status replaces the server's
                    // statusResponse, so the alert reports connectivity instead of the request
                    // error.
                    val errorCode = if (!this.hasInternetConnection(this))
                        NetworkErrorEnum.INTERNET_NOT_AVAILABLE.status else arg.statusResponse
                    this.progressVisibility(View.GONE)
                    findViewById<TextInputEditText>(R.id.recoverEmail).apply {
                        isEnabled = true
                        alpha = 1f
                    }
                    findViewById<MaterialButton>(R.id.recoverDone).isEnabled = true
                    this.showAlert(SimpleAlert.getInternetAlert(applicationContext, errorCode))
                }
                else -> {}
            }
        })
    }

    /** Starts SendSuccessActivity and closes this screen */
    private fun startFragment(recoverPasswordModel: RecoverPasswordModel) {
        try {
            val sendSuccess = Intent(applicationContext, SendSuccessActivity::class.java).apply {
                // isEmail is true only when the model's email is not blank; strReplace carries
                // secretKey to SendSuccessActivity.
                putExtra("isEmail", recoverPasswordModel.email.isNotBlank())
                putExtra("strReplace", recoverPasswordModel.secretKey)
            }
            this.startActivity(sendSuccess)
            // Finishing right after the start keeps this screen out of the back stack. If either
            // call throws, the trace is printed and the screen remains with its progress bar
            // already hidden.
            this.finish()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun internetChanges(fieldConnection: FieldConnection.FieldConnectionData) {
        // Connection changes are not handled on this screen
    }
}
