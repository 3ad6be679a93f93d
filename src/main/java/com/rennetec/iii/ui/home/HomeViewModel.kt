/*
 * Holds the home screen's state and turns repository queries into LiveData for the UI to observe.
 * Most query methods create a new MutableLiveData, start an IO coroutine in viewModelScope, post
 * the result once it is ready and return the holder at once, so every call yields a fresh holder
 * that the caller must observe. Those coroutines are cancelled when the ViewModel is cleared.
 * getMainEmail instead fills the shared userEmail field on the calling thread, and getUser hands
 * back the repository's live user. The analytics report info combines the selected role, its
 * subordinate count, the stored user id and token, and the device language.
 */
package com.rennetec.iii.ui.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rennetec.iii.db.model.Role
import com.rennetec.iii.db.model.User
import com.rennetec.iii.db.model.UserEmail
import com.rennetec.iii.repository.DataStoreRepository
import com.rennetec.iii.repository.RoleRepository
import com.rennetec.iii.repository.UserEmailRepository
import com.rennetec.iii.repository.UserRepository
import com.rennetec.iii.utilities.FieldLog
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeViewModel(
    private val userRepository: UserRepository,
    private val userEmailRepository: UserEmailRepository,
    private val roleRepository: RoleRepository,
    private val dataStoreRepository: DataStoreRepository
) : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is home Fragment"
    }

    /**
     * Starts as null and is only filled by getMainEmail, so observers see null until that has been
     * called.
     */
    var userEmail = MutableLiveData<UserEmail?>(null)
    val text: LiveData<String> = _text
    val dateFormatWS = SimpleDateFormat("yyyyMMdd", Locale.getDefault())

    fun getMainEmail() {
        // Assigning value is only allowed on the main thread, and the repository lookup runs on
        // the caller's thread.
        userEmail.value = this.userEmailRepository.getMainEmail()
    }

    fun getUser(): LiveData<User?> = this.userRepository.getUserLive()


    /**
     * This function checks if there is a picture associated
     */
    fun checkProjectImageExist(): MutableLiveData<String> {
        val shouldHasPhoto = MutableLiveData<String>()
        viewModelScope.launch(Dispatchers.IO) {
            // When no role is selected, -1 is passed to getRole as the id.
            val role = roleRepository.getRole(roleRepository.getRoleSelected()?.id ?: -1)
            // A null role, a null picture or an empty picture all post "", so observers get an
            // empty string rather than null.
            if (role?.projectPicture?.isNotEmpty() == true && role.projectPicture != "") {
                shouldHasPhoto.postValue(role.projectPicture)
            } else {
                shouldHasPhoto.postValue("")
            }
        }
        return shouldHasPhoto
    }

    fun getRoles(): MutableLiveData<List<Role>> {
        val roleList = MutableLiveData<List<Role>>()
        viewModelScope.launch(Dispatchers.IO) {
            val list: List<Role> = roleRepository.getRolesTimeline()
            list.let {
                roleList.postValue(list)
            }
        }
        return roleList
    }

    fun getIsSupervisor(roleId: Int): LiveData<Pair<Boolean, Int>> {
        val data = MutableLiveData<Pair<Boolean, Int>>()
        viewModelScope.launch(Dispatchers.IO) {
            val quantity = roleRepository.getSubordinatesByRoleId(roleId)
            // Only a positive count marks a supervisor, so 3 gives (true, 3) and 0 gives (false,
            // 0).
            if (quantity > 0) {
                data.postValue(Pair(true, quantity))
            } else {
                data.postValue(Pair(false, quantity))
            }
        }
        return data
    }

    fun viewAnalyticalReports(profileId: Int): LiveData<Boolean> {
        val data = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.IO) {
            val analyticsReports = this@HomeViewModel.roleRepository.viewAnalyticalReports(profileId)
            data.postValue(analyticsReports)
        }
        return data
    }

    fun getInfoForAnalyticsReports(): MutableLiveData<AnalyticsReportsModel?> {
        val data = MutableLiveData<AnalyticsReportsModel?>()
        // The outer try only covers starting the coroutine. Exceptions thrown inside the coroutine
        // reach the inner catch.
        try{
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    var idRoles: String
                    // The role id comes from dataStoreRepository here, not roleRepository. A
                    // missing selection or a missing role throws at the !! operator, and the catch
                    // below posts null.
                    val actualRole = roleRepository.getRole(dataStoreRepository.getRoleSelected()!!)!!
                    idRoles = actualRole.id.toString()
                    val idAccount = actualRole.projectId.toString()
                    val iduser = dataStoreRepository.getUserId().toString()
                    // "1" when the selected role has subordinates
                    val type = if (roleRepository.getSubordinatesByRoleId(actualRole.id) > 0) "1" else "0"
                    val token = dataStoreRepository.getToken()
                    // Any device language other than Spanish maps to "en", so a French locale also
                    // sends "en".
                    var language = "es"
                    if (Locale.getDefault().language != "es") {
                        language = "en"
                    }
                    data.postValue(
                        AnalyticsReportsModel(
                            roleId = idRoles,
                            projectId = idAccount,
                            userId = iduser,
                            isSupervision = type,
                            token = token,
                            language = language
                        )
                    )
                }catch (ex: Exception) {
                    // When anything fails, observers receive null instead of a partly filled
                    // model.
                    FieldLog.e("HomeViewModel", "Error en getInfoForAnalyticsReports " + ex.message, false, true)
                    data.postValue(null)
                }
            }
        }catch (ex: Exception) {
            FieldLog.e("VisitDetailViewModel", ex.message.toString(), false, true)
            data.postValue(null)
        }
        return data
    }
}
