/*
 * Drives the login screen: it binds the layout to LoginViewModel and, when a v1 user is found,
 * hides the form while migrationv2 runs. Tapping login runs validation, and an empty error map
 * from loginResult triggers signIn, which shows the progress bar and calls viewModel.signIn. The
 * outcome arrives on loginModelLiveData. Success either starts a sync or, if the account is active
 * on another device, offers a retry with the returned confirmation code. An error shows a
 * migration, maintenance or connectivity alert. The login button stays disabled while a request is
 * pending and is enabled again when a result arrives or on resume.
 */
package com.rennetec.iii.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.rennetec.iii.BaseActivity
import com.rennetec.iii.R
import com.rennetec.iii.communication.FieldConnection
import com.rennetec.iii.communication.NetworkErrorEnum
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.communication.ServerStatus
import com.rennetec.iii.databinding.ActivityLoginBinding
import com.rennetec.iii.db.model.Sync
import com.rennetec.iii.ui.home.ServerDownDialogFragment
import com.rennetec.iii.ui.invitation.InvitationActivity
import com.rennetec.iii.ui.recoverPassword.RecoverPasswordActivity
import com.rennetec.iii.ui.support.SupportViewModel
import com.rennetec.iii.ui.synchronization.SyncActivity
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlert
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlertHandler
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.iii.utilities.Utilities
import com.rennetec.iii.utilities.hideKeyboard
import kotlinx.android.synthetic.main.activity_login.*

class LoginActivity: BaseActivity(), LoginHandler {

    val TAG = this::class.java.canonicalName

    lateinit var viewModel: LoginViewModel
    lateinit var supportViewModel: SupportViewModel
    // Set when a v1 user is found at startup. The first login error then shows the
    // migration-failure alert instead of the usual one, and the flag is cleared after that single
    // use.
    var tryMigrationFromV1: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        setFromLogin(true)
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityLoginBinding>(this, R.layout.activity_login)
        viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        binding.viewModel = viewModel
        binding.handler = this
        setupObservers()
        supportViewModel =  ViewModelProvider(this).get(SupportViewModel::class.java)

        // While migration runs, only layoutMigrationV2 is visible. The form comes back when
        // migrationv2 emits true, or when a login ERROR arrives.
        if (LoginViewModel.hasUserV1(this)) {
            FieldLog.d("STOIII_OBSERVER V2", "Migrando a v2", true)
            tryMigrationFromV1 = true
            loginParent?.visibility = View.GONE
            layoutMigrationV2?.visibility = View.VISIBLE
            viewModel.migrationv2(this).observe(this, Observer { finish ->
                if (finish) {
                    loginParent?.visibility = View.VISIBLE
                    layoutMigrationV2?.visibility = View.GONE
                }
            })
        } else {
            loginParent?.visibility = View.VISIBLE
            layoutMigrationV2?.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Validation success disabled the button, so it is enabled again here when the user comes
        // back to this screen.
        loginDone.isEnabled = true
    }

    // Back presses are swallowed, so the back button never leaves the login screen.
    override fun onBackPressed() = Unit

    override fun onLoginClicked() {
        loginDone?.hideKeyboard()
        viewModel.performValidation()
    }

    override fun onRegisterUserClicked() {
        startActivity(Intent(this, InvitationActivity::class.java))
    }

    override fun onForgotPasswordClicked() {
        startActivity(Intent(this, RecoverPasswordActivity::class.java))
    }

    override fun onNeedHelpClicked() {
        supportViewModel.getDataSupport(isFromLogin = true).observe(this, Observer {
            Utilities().openWhatsApp(this, "+5210000000000", it)
        })
    }

    private fun setupObservers() {
        // Each error is keyed by a LoginViewModel constant, with a string resource id as its
        // value. ERROR_PASSWORD_BLANK goes to the password field and every other key goes to the
        // email field. A failing pass only adds errors; both fields are cleared only when
        // validation passes.
        viewModel.loginResult().observe(this, Observer { errors ->
            when (errors.isEmpty()) {
                true -> {
                    etPasswordLayout?.isErrorEnabled = false
                    etEmailLayout?.isErrorEnabled = false
                    // Disabled before signIn to block a second request; the SUCCESS and ERROR
                    // branches below enable it again.
                    loginDone.isEnabled = false
                    signIn()
                }
                false -> {
                    errors.forEach {
                        if (it.key == LoginViewModel.ERROR_PASSWORD_BLANK) {
                            etPasswordLayout?.isErrorEnabled = true
                            etPasswordLayout?.error = getString(it.value)

                        } else {
                            etEmailLayout?.isErrorEnabled = true
                            etEmailLayout?.error = getString(it.value)
                        }
                    }
                }
            }
        })

        // Resource states other than SUCCESS and ERROR fall into the empty else branch and change
        // nothing.
        viewModel.loginModelLiveData.observe(this, {
            when(it.status) {
                Resource.Status.SUCCESS -> {
                    onSuccessLogin(it.data!!)
                    loginProgressbar?.visibility = View.GONE
                    loginDone.isEnabled = true
                }

                Resource.Status.ERROR -> {
                    loginParent?.visibility = View.VISIBLE
                    layoutMigrationV2?.visibility = View.GONE
                    // Only the first error after a v1 migration attempt shows the migration alert;
                    // later errors take the normal path.
                    if (tryMigrationFromV1) {
                        tryMigrationFromV1 = false
                        showAlert(SimpleAlert(title = resources.getString(R.string.migration_v2_title_fail), message = resources.getString(R.string.migration_v2_title_fail)))
                    } else {
                        if (it.statusResponse == ServerStatus.MAINTENANCE_STATUS) {
                            supportFragmentManager.let { fragmentManager ->
                                ServerDownDialogFragment().show(fragmentManager, "serverMaintenanceFailDialogFragment")
                            }
                        } else {
                            // When the device has no connection, INTERNET_NOT_AVAILABLE replaces
                            // the server's status, so the alert reports the device as offline.
                            val statusResponse = if (!hasInternetConnection(this)) {
                                NetworkErrorEnum.INTERNET_NOT_AVAILABLE.status
                            } else {
                                it.statusResponse
                            }

                            showAlert(SimpleAlert.getInternetAlert(applicationContext, statusResponse))
                        }
                    }
                    loginProgressbar?.visibility = View.GONE
                    loginDone.isEnabled = true
                }
                else -> {
                    // NOT IMPLEMENTED
                }
            }
        })
    }

    // confirmationCode is null for a plain login. On retry it carries the code from an
    // OTHER_USER_CONNECTED response.
    private fun signIn(confirmationCode: String? = null) {
        (loginProgressbar as ProgressBar).visibility = View.VISIBLE
        viewModel.signIn(confirmationCode)
    }

    // LOGGED_IN starts a sync through SyncActivity. Any other status shows the duplicate-device
    // alert.
    private fun onSuccessLogin(loginData: LoginModel) {
        if (loginData.status == LoginEnumStatus.LOGGED_IN) {
            SyncActivity.startActivityAndSync(this, Sync.Trigger.System, true)
        } else {
            FieldLog.d("STOIII_OBSERVER V2", "Usuario logueado en otro dispositivo", true)
            val listener = object : SimpleAlertHandler {
                override fun onClickPositive() {
                    // The positive button resends the login with the server's confirmation code;
                    // the negative button leaves the screen as it is.
                    signIn(loginData.confirmationCode)
                }

                override fun onClickNegative() {}
            }
            val alert = SimpleAlert(
                title = getString(R.string.user_already_logged_in),
                message = getString(R.string.login_duplicate_device_body),
                negativeButton = R.string.common_cancel,
                handler = listener
            )

            showAlert(alert)
        }
    }

    // Connectivity changes are ignored here; the connection is checked only when a login error
    // arrives.
    override fun internetChanges(fieldConnection: FieldConnection.FieldConnectionData) { }

}
