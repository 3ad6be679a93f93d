/*
 * Drives the login screen: it checks the entered email and password into a map of error codes,
 * signs in through the user repository, and moves credentials kept under the v1 shared-preference
 * keys into the data store. Migration copies the v1 token and user id, deletes the stored email
 * and password, uploads the v1 database file if one exists, logs out, and then signs in again with
 * the recovered credentials. The email and password fields are shared state: they must be set
 * before performValidation or signIn reads them. Results reach observers as LiveData posted from
 * viewModelScope coroutines.
 */
package com.rennetec.iii.ui.login

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rennetec.iii.R
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.repository.DataStoreRepository
import com.rennetec.iii.repository.MobileRepository
import com.rennetec.iii.repository.UserRepository
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.iii.utilities.Utilities
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Both repository and userRepository are UserRepository instances: signIn logs in through
 * repository, and migration logs out through userRepository.
 */
class LoginViewModel(
    private val repository: UserRepository,
    val dataStoreRepository: DataStoreRepository,
    val mobileRepository: MobileRepository,
    val userRepository: UserRepository
) : ViewModel() {
    var email: String = ""
    var password: String = ""
    /**
     * Each signIn call first receives a loading resource, then the resource that login returned.
     */
    var loginModelLiveData: MutableLiveData<Resource<LoginModel>> = MutableLiveData()

    /**
     * Maps each ERROR_* key to a string resource id. An empty map means both inputs passed.
     */
    private val loginResult = MutableLiveData<Map<Int, Int>>()
    fun loginResult(): LiveData<Map<Int, Int>> {
        return loginResult
    }
    companion object {
        val ERROR_EMAIL_BLANK = 1
        val ERROR_EMAIL_FORMAT = 2
        val ERROR_PASSWORD_BLANK = 3
        val DATABASE_NAME_V1: String = "database.db"

        /**
         * A missing key reads as the empty default, so the result is true only when both the v1
         * email and the v1 password are non-empty.
         */
        fun hasUserV1(context: Context) :Boolean {
            val preferences: SharedPreferences = context.getSharedPreferences(
                "StorecheckIIIPrefs", Context.MODE_PRIVATE
            )
            return preferences.getString("pref_email", "")!!.isNotEmpty() &&
                    preferences.getString("pref_pass_dsc", "")!!.isNotEmpty()
        }
    }

    // Hides a secret value in log output.
    private fun mask(secret: Any?): String {
        // A null or empty value logs as "", anything else as "***". The log shows whether a value
        // was set without showing the value.
        return if (secret?.toString().isNullOrEmpty()) "" else "***"
    }

    /**
     * The LiveData is returned at once and set later. True means the migration failed or there was
     * nothing to migrate, and only false leads on to signIn.
     */
    fun migrationv2(context: Context): MutableLiveData<Boolean> {
        val mutableLiveData: MutableLiveData<Boolean> = MutableLiveData()
        viewModelScope.launch(Dispatchers.IO) {
            val nameTag = "MIGRATION V2"
            var hasError = true
            try {
                val preferences: SharedPreferences = context.getSharedPreferences(
                    "StorecheckIIIPrefs", Context.MODE_PRIVATE
                )
               val token = preferences.getString("pref_token", "")!!
                val email = preferences.getString("pref_email", "")!!
                val password = preferences.getString("pref_pass_dsc", "")!!
                val userId = preferences.getString("pref_user_id", "")!!

                Log.d(nameTag, "token v1 = ${mask(token)} ")
                Log.d(nameTag, "email v1 = $email ")
                Log.d(nameTag, "pass v1 = ${mask(password)} ")
                Log.d(nameTag, "user id v1 = $userId ")

                    //se serve info da assegnare
                if (token.isNotEmpty() && email.isNotEmpty() && password.isNotEmpty() && userId.isNotEmpty()) {
                        //TRASFERISCO USER ID E TOKEN V1 in V2
                        dataStoreRepository.setToken(token)
                        // A non-numeric id such as "12a" throws here. The catch then leaves
                        // hasError true, but the token has already been stored.
                        dataStoreRepository.setUserId(userId.toInt())

                        Log.d(nameTag, " removing preferences ")
                        val editor = preferences.edit()
                        editor.remove("pref_email")
                        editor.remove("pref_pass_dsc")
                        editor.commit()
                        editor.apply()

                        delay(3000)

                        Log.d(nameTag, " token v1 migrate to v2 = ${mask(dataStoreRepository.getTokenSync())} ")

                        val v1DbPath: String =
                            context.getDatabasePath(DATABASE_NAME_V1).absolutePath
                        Log.d(nameTag, " db path v1 ? $v1DbPath ")
                        // The upload runs only when the v1 database file exists. Its result is
                        // only logged and does not change hasError.
                        val existDb = File(v1DbPath).exists()
                        if (existDb) {
                            Log.d(nameTag, " sending v1 ")
                            val dbResponse = mobileRepository.sendDbToS3V1(context)
                            Log.d(nameTag, " isSuccessSend db v1 = ${dbResponse.first} ")
                        }
                        // The logout status is logged but does not decide success.
                        val logoutResponse = userRepository.logout()
                        Log.d(nameTag, " response = ${logoutResponse.status} ")
                        // Copies the v1 credentials into the fields that signIn reads.
                        this@LoginViewModel.email = email
                        this@LoginViewModel.password = password
                        // the migration succeeded only if the v1 credentials are gone from the preferences
                        val loginEmail = preferences.getString("pref_email", "")!!
                        val loginPassword =
                            preferences.getString("pref_pass_dsc", "")!!
                        // If both keys read back as "", hasError becomes false. If either still
                        // has a value, it stays true.
                        hasError = !(loginEmail.isEmpty() && loginPassword.isEmpty())
                }

            } catch (ex: Exception) {
                // any failure leaves hasError set
            }

            Log.d(nameTag, " hasError = $hasError")
            mutableLiveData.postValue(hasError)

            // This runs on the IO dispatcher, which works because signIn posts its updates instead
            // of setting them.
            if(!hasError) {
                Log.d(nameTag, " try singIn")
                signIn()
            }
        }
        return mutableLiveData
    }

    /**
     * Both fields are checked on their own, so a blank email and a blank password give keys 1 and
     * 3 together. The format check runs only on a non-blank email. Setting value requires the main
     * thread.
     */
    fun performValidation() {
        val errorLoginCode: MutableMap<Int, Int> = HashMap()
        if (password.isBlank()) {
            errorLoginCode[ERROR_PASSWORD_BLANK] = R.string.login_password_mandatory
        }
        if (email.isBlank()) {
            errorLoginCode[ERROR_EMAIL_BLANK] = R.string.login_email_mandatory
        } else {
            if (!Utilities.isEmailValid(email)) {
                // highlighting the error message field for it
                errorLoginCode[ERROR_EMAIL_FORMAT] = R.string.login_email_format
            }
        }
        loginResult.value = errorLoginCode
    }

    fun signIn(confirmationCode:String? = null) {
        loginModelLiveData.postValue(Resource.loading())
        viewModelScope.launch {
            FieldLog.d("STOIII_OBSERVER V2",
                "SignIn email = $email , password = ${mask(password)}", true)

            // The optional confirmation code travels to login inside the model, and the status
            // always starts as NOT_CONNECTED.
            val loginModel = LoginModel(email, password, LoginEnumStatus.NOT_CONNECTED, confirmationCode)

            val loginResource = repository.login(loginModel)
            // A resource without data, for example from a failed call, is posted as it is.
            val loginData = loginResource.data
            if (loginData == null) {
                loginModelLiveData.postValue(loginResource)
                return@launch
            }
            Log.e("UserToken", mask(loginData.token))
            // The token and sponsored flag are stored before the success is posted, so observers
            // reacting to it can already read them.
            dataStoreRepository.setToken(loginData.token)
            dataStoreRepository.setSponsoredApp(loginData.sponsored)
            loginModelLiveData.postValue(loginResource)
        }
    }

}
