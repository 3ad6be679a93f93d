/*
 * Builds support and diagnostic data off the main thread and hands it to the UI as LiveData. Each
 * public method creates a fresh MutableLiveData, launches an IO coroutine in viewModelScope, and
 * returns the holder at once, so observers see a value only after the coroutine posts one.
 * getDataSupport assembles a support message from the user, main email, active roles, today's open
 * visit, an optional place and extra text. getPlace and getDataUsage give the same work to closure
 * objects, passing them the LiveData, this view model and their arguments.
 */
package com.rennetec.iii.ui.support

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.rennetec.iii.R
import com.rennetec.iii.db.model.MonitorDataUsage
import com.rennetec.iii.db.model.Place
import com.rennetec.iii.db.model.UserEmail
import com.rennetec.iii.repository.DataStoreRepository
import com.rennetec.iii.repository.FVisitRepository
import com.rennetec.iii.repository.MonitorDataUsageRepository
import com.rennetec.iii.repository.PlaceRepository
import com.rennetec.iii.repository.RoleRepository
import com.rennetec.iii.repository.UserEmailRepository
import com.rennetec.iii.repository.UserRepository
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.iii.utilities.Utilities
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.Date

/**
 * placeRepository and monitorDataUsageRepository are internal rather than private, so module code
 * such as the closures that receive this view model can see them.
 */
class SupportViewModel(private
                       val roleRepository: RoleRepository,
                       private
                       val userRepository: UserRepository,
                       private
                       val userEmailRepository: UserEmailRepository,
                       private
                       val dataStoreRepository: DataStoreRepository,
                       private
                       val fVisitRepository: FVisitRepository,
                       internal
                       val placeRepository: PlaceRepository,
                       internal
                       val monitorDataUsageRepository: MonitorDataUsageRepository,
                       val app: Application) : AndroidViewModel(app) {


    /**
     * The returned LiveData starts empty. Its value comes from the closure, which receives the
     * holder, this view model and both ids.
     */
    fun getPlace(placeId: Int, subDistId: Int): LiveData<Place> {
        val place = MutableLiveData<Place>()
        viewModelScope.launch(
            Dispatchers.IO,
            block = SupportViewModelGetPlaceClosure(place, this, placeId, subDistId)
        )
        return place
    }

    /**
     * Every argument has a default, so a bare call builds the message with no place and no
     * extra-data section.
     */
    fun getDataSupport(
        place: Place? = null, extraData: String = "",
        isFromLogin: Boolean = false
    ): LiveData<String> {
        val data = MutableLiveData<String>()
        viewModelScope.launch(Dispatchers.IO) {
            val builder = StringBuilder()
            val nameSupport = app.resources.getString(R.string.support_name)
            var appVersion = ""

            // The version is read from the "apk_version" key of the device-data JSON. On any
            // exception appVersion takes whatever FieldLog.e returns, and the message is still
            // built.
            try {
                val deviceDataJson = Utilities().getDeviceData(app)
                val deviceData = JSONObject(deviceDataJson)
                val appVersionStr = deviceData.getString("apk_version")
                appVersion = appVersionStr
            } catch (e: Exception) {
                appVersion = FieldLog.e(
                    "APKVERSION",
                    e.message.toString(),
                    e = e
                )

            }

            // From login, only the fixed string is posted, so no user, email or role lookups
            // happen. The version lookup above still runs first.
            if (isFromLogin) {
                val messageSp = app.resources.getString(R.string.sp_msg_from_login)
                data.postValue(messageSp)
                return@launch
            }
            val user = userRepository.getUser()
            val mainEmail = userEmailRepository.getMainEmail()
            builder.append("$nameSupport ${user?.getFullName()}")
            builder.append("\n*Email* : ${mainEmail?.email}")
            // A user record must exist here, because the !! throws on null and the coroutine then
            // ends without posting.
            builder.append("\n*User Id* : ${user!!.userId}")
            builder.append("\n*App Version* : $appVersion")
            builder.append("\n\n")
            val supportMyData = app.resources.getString(R.string.support_my_data)
            builder.append("$supportMyData\n*Puestos* : ")
            val rolesActive = roleRepository.getActiveRolesWithProfile()
            val roleIdActive = dataStoreRepository.getRoleSelected()
            // Only the role whose id equals the stored selection gets the "ACTUAL => " prefix. If
            // no role is selected, every entry starts with a plain newline.
            for (role in rolesActive) {
                val identy = if (roleIdActive != null && role.role.id == roleIdActive)
                    "\nACTUAL => "
                else "\n"
                builder.append(
                    "$identy ${role.role.roleDsc}  \n*Role id* : ${role.role.id}  \n" +
                            "*Perfil* :${role.profileDsc} \n*Proyecto* : ${role.role.projectDsc} \n" +
                            "*Project Id* : ${role.role.projectId} \n"
                )

            }
            // Today becomes an integer in year-month-day digit order, which is the key the
            // open-visit lookup takes.
            val today =
                Utilities.timestampToDate(Date().time, "yyyyMMdd", true).toInt()
            val fVisit = fVisitRepository.getOpenFVisitByDate(today)

            // Without an open visit for today, the message has no visit or objective section.
            if (fVisit != null) {
                builder.append(" \n\n\n *Visita* : ${fVisit.fVisit.uuid} \n *Objetivo* : ${fVisit.capturePlan?.planDsc} , ${fVisit.capturePlan?.id}")

            }


            if (place != null) {
                builder.append(" \n\n *Lugar* : ${place.placeDsc} \n *Id* : ${place.id} \n *Proyecto* : ${place.projectId} " +
                        " \n *Sub* : ${place.subDistId} \n *Coordenadas* : ${place.latitude} , ${place.longitude} \n\n"
                )
            }
            // The default empty extraData leaves out the "Datos extra" heading entirely.
            if (extraData.isNotEmpty()) {
                builder.append("\n\n *Datos extra* : \n $extraData")
            }
            // postValue is used because this runs on an IO thread, and setValue may only be called
            // from the main thread.
            data.postValue(builder.toString())
        }
        return data
    }

    /**
     * Both date filters default to empty strings and go to the closure unchanged, together with
     * the type and the holder.
     */
    fun getDataUsage(
        type: Int,
        firstDateFilter: String = "",
        secondDateFilter: String = ""
    ): LiveData<MonitorDataUsage.HoldersMonitor> {
        val data = MutableLiveData<MonitorDataUsage.HoldersMonitor>()
        viewModelScope.launch(
            Dispatchers.IO,
            block = SupportViewModelGetDataUsageClosure(firstDateFilter, secondDateFilter, this, type, data)
        )

        return data
    }

    /**
     * The token is fetched on the IO dispatcher and passed to userEmail.getAcademyUrl, and the
     * resulting URL is posted once.
     */
    fun getUrlAcademy(userEmail: UserEmail): MutableLiveData<String> {
        val urlAcademy = MutableLiveData<String>()
        viewModelScope.launch(Dispatchers.IO) {
            urlAcademy.postValue(userEmail.getAcademyUrl(dataStoreRepository.getTokenSync()))
        }

        return urlAcademy
    }
}
