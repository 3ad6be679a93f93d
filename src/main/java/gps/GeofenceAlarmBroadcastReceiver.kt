/*
 * Handles an alarm broadcast carrying the ids of triggered geofences and a location, and closes
 * the current visit in response. onReceive reads the extras and passes them to closeVisit on a
 * worker thread. closeVisit finds today's open visit and reads the project's pause and grace-time
 * parameters to choose PAUSED or INCIDENCE_WITH_STARTED_VISIT. For a visit still INITIATED, it
 * saves an assistance action, queues a notification and enqueues unique sync work. It then asks
 * for the triggering geofences to be removed, and a local CLOSE_FROM_GEOFENCE broadcast follows.
 */
package gps

import android.content.Context
import android.content.Intent
import android.location.Location
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.LocationServices
import com.rennetec.iii.R
import com.rennetec.iii.enums.PreferenceEnum
import com.rennetec.iii.enums.VisitStatus
import com.rennetec.iii.repository.FVisitRepository
import com.rennetec.iii.repository.FVisitRepository.AssistanceCode
import com.rennetec.iii.repository.ParameterRepository
import com.rennetec.iii.service.LocalNotificationService
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.iii.workers.AssistanceWorker
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class GeofenceAlarmBroadcastReceiver : Hilt_GeofenceAlarmBroadcastReceiver() {

    @Inject
    lateinit var fVisitRepository: FVisitRepository

    @Inject
    lateinit var parameterRepository: ParameterRepository

    /**
     * Assigned from the context at the start of each onReceive, before closeVisit uses it.
     */
    private lateinit var geofencingClient: GeofencingClient

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        geofencingClient = LocationServices.getGeofencingClient(context!!)
        Log.d("GEOVALLA", "GeofenceAlarmBroadcastReceiver")
        // The intent must carry a "geofences" string list. A missing bundle or key makes the cast
        // to a non-null type throw.
        val triggeringGeofences =
            intent?.extras?.getStringArrayList("geofences") as List<String>
        // The elvis defaults cover only a missing bundle. A bundle without these keys already
        // yields 0.0 from getDouble and getFloat.
        val latitude = intent?.extras?.getDouble("latitude") ?: 0.0
        val longitude = intent?.extras?.getDouble("longitude") ?: 0.0
        val accuracy = intent?.extras?.getFloat("accuracy") ?: 0.0f
        // Stays null when absent and is read only as the project id fallback when no open visit
        // exists.
        val roleId = intent?.extras?.getInt("roleId")
        Log.d("GEOVALLA", "GeofenceAlarmBroadcastReceiver -> triggeringGeofences = $triggeringGeofences")
        // The repository and parameter lookups run off the main thread; the local broadcast is
        // sent only after closeVisit returns, and the broadcast is held open until then so the
        // process is not ended while the visit is closed.
        val pendingResult = goAsync()
        Thread {
            closeVisit(context, triggeringGeofences, latitude, longitude, accuracy, roleId)
            LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("CLOSE_FROM_GEOFENCE"))
            pendingResult.finish()
        }.start()
    }


    private fun closeVisit(
        context: Context,
        triggeringGeofences: List<String>,
        latitude: Double,
        longitude: Double,
        accuracy: Float,
        roleId: Int?
    ) {
        var showCancelButton = true
        val sdf = SimpleDateFormat("yyyyMMdd")
        // Today as yyyyMMdd digits parsed into an eight-digit Int. It is used both to find the
        // open visit and as the date passed to saveAssistanceAction.
        val currentDate = sdf.format(Date()).toInt()
        val visitRouteResult =
            fVisitRepository.getOpenVisit(datePreamble = currentDate)

        val assistanceLiveData = MutableLiveData<AssistanceCode?>()
        // Defaults kept when a parameter lookup throws: the button shown and a grace time of 5.
        var geofenceGraceTime = 5
        try {
            // The project id comes from the open visit's role, or else from roleId. If both are
            // null, roleId!! throws and the catch keeps the defaults. A failure in the second
            // lookup keeps the button value already read.
            val parameterEnum = PreferenceEnum.showPauseButton.index
            val parameter =
                parameterRepository.getParameterNull(
                    parameterEnum,
                    visitRouteResult?.role?.projectId ?: roleId!!,
                    1
                )
            // A missing parameter or value counts as 1, so only a stored value other than 1 hides
            // the button; "0", for example, gives false.
            showCancelButton = (parameter?.value?.toInt() ?: 1) == 1
            geofenceGraceTime =
                parameterRepository.getParameter(
                    PreferenceEnum.geofenceGraceTime,
                    visitRouteResult?.role?.projectId ?: roleId!!,
                    1
                ).value.toInt()

        } catch (ex: java.lang.Exception) {
            FieldLog.e(
                "GeofenceAlarmBroadcastReceiver",
                "GeofenceAlarmBroadcastReceiver ex: ${ex.message}",
                cloud = true,
                ex = ex
            )
        }
        var visitStatusAssistance = VisitStatus.PAUSED
        // With the button hidden, the visit is recorded as an incidence instead of a pause.
        if (!showCancelButton) {
            visitStatusAssistance = VisitStatus.INCIDENCE_WITH_STARTED_VISIT
        }
        val titleNotification: String
        val messageNotification: String
        // Only the incidence message gets this detail. Each "$" in the resource is replaced by the
        // grace time, for example 5.
        val appendText = if (!showCancelButton) {
            context.resources.getString(R.string.notification_status_visit_message_detail)
                .replace("\$", "$geofenceGraceTime")
        } else {
            ""
        }
        when (visitStatusAssistance) {
            VisitStatus.INCIDENCE_WITH_STARTED_VISIT -> {
                titleNotification =
                    context.resources.getString(R.string.notification_status_visit_title, "cancelada")
                messageNotification =
                    context.resources.getString(R.string.notification_status_visit_message, "cancelado") + appendText
            }
            else -> {
                titleNotification =
                    context.resources.getString(R.string.notification_status_visit_title, "pausada")
                messageNotification =
                    context.resources.getString(R.string.notification_status_visit_message, "pausado")
            }
        }

        if (visitRouteResult != null) {
            val visitValidationResult = FVisitRepository.VisitValidationResult(
                visitRouteResult, visitStatusAssistance, date = Date(), incidentId = 991
            )
            val locationSubmit = Location("GEOFENCE")
            locationSubmit.latitude = latitude
            locationSubmit.longitude = longitude
            locationSubmit.accuracy = accuracy
            visitValidationResult.location = locationSubmit
            // Only a visit still in INITIATED status is recorded, notified and synced. Any other
            // status, or no open visit, goes straight to geofence removal.
            if (visitRouteResult.fVisit.visitStatusId == VisitStatus.INITIATED.index) {
                // registrar tareas de asistencia
                fVisitRepository.saveAssistanceAction(
                    visitValidationResult,
                    assistanceLiveData,
                    currentDate
                )

                //enviar notificación
                val msgData = Intent()
                msgData.putExtra("title", titleNotification)
                msgData.putExtra("message", messageNotification)
                LocalNotificationService.enqueueWork(context, msgData)

                //Encolar para sincronizar con el servidor
                // Create a Constraints object that defines when the task should run
                val constraints = Constraints.Builder()
                    .build()
                // ...then create a OneTimeWorkRequest that uses those constraints
                val remediationWork =
                    OneTimeWorkRequestBuilder<AssistanceWorker>()
                        .setConstraints(constraints)
                        .build()
                // KEEP leaves an already pending "assistance_work" request in place and drops this
                // one. The empty constraints put no condition on when it runs.
                WorkManager.getInstance(context)
                    .enqueueUniqueWork(
                        "assistance_work",
                        ExistingWorkPolicy.KEEP,
                        remediationWork
                    )

            }
        }
        //Quitar Geofence que cerró la visita
        val task = geofencingClient.removeGeofences(triggeringGeofences).apply {
            // Removal completes asynchronously, so closeVisit returns, and the CLOSE_FROM_GEOFENCE
            // broadcast is sent, without waiting for it. A failure is only logged.
            addOnSuccessListener {
            }
            addOnFailureListener {
                Log.i("GEOVALLAS", it.localizedMessage.toString())
            }
        }
    }

}
