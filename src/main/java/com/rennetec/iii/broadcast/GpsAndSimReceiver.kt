/*
 * Pauses today's open visit when GPS is switched off, the SIM is removed, or one of two
 * app-defined actions (phone turn-off, logout) arrives with its flag set. onReceive maps each
 * action to an incident id and calls saveEvent, which applies a one-second debounce shared by all
 * kinds and runs closeVisit on a new thread. closeVisit acts only on a visit in INITIATED status:
 * it saves a PAUSED assistance action, posts a notification, enqueues AssistanceWorker, removes
 * the visit's geofences, unregisters this receiver, and opens the routes screen unless the event
 * was a logout.
 */
package com.rennetec.iii.broadcast

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.telephony.TelephonyManager
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.LocationServices
import com.rennetec.iii.MainActivity
import com.rennetec.iii.R
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.enums.VisitStatus
import com.rennetec.iii.repository.FVisitRepository
import com.rennetec.iii.service.AppKilledDetectionService
import com.rennetec.iii.service.LocalNotificationService
import com.rennetec.iii.workers.AssistanceWorker
import dagger.hilt.android.AndroidEntryPoint
import gps.GeofenceHelper
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * [BroadcastReceiver] que pausa la visita en curso cuando se deshabilita el GPS, se retira la SIM,
 * se apaga el teléfono o se cierra sesión.
 * */
@AndroidEntryPoint
class GpsAndSimReceiver : Hilt_GpsAndSimReceiver() {

    @Inject
    lateinit var fVisitRepository: FVisitRepository

    /**
     * Set on every onReceive so that saveEvent, closeVisit and the helpers, which may run on other
     * threads, can reach it.
     */
    private lateinit var context: Context
    val TAG = "gpsAndSimManager"
    /**
     * Set only by the logout action and never reset elsewhere, so it stays true for this instance
     * until another logout broadcast carries false.
     */
    private var isLogOut: Boolean = false
    /**
     * Time of the last accepted saveEvent, shared by all four incident kinds, so a SIM removal 600
     * ms after an accepted GPS pause is dropped.
     */
    private var lastEventTime: Long = 0

    /**
     * A separate debounce for bursts of provider-change broadcasts, checked before the 500 ms
     * delay.
     */
    private var lastProviderChangedTime: Long = 0
    private val scope = CoroutineScope(Dispatchers.IO)
    private var pendingEvent: Intent? = null
    private val debounceTime: Int = 1000 // ms

    /**
     * Assigned in saveEvent before the worker thread starts, so removeGeofences can use it.
     */
    private lateinit var geofencingClient: GeofencingClient
    override fun onReceive(context: Context, intent: Intent) {
        // Must stay first: the Hilt base class injects fVisitRepository here.
        super.onReceive(context, intent)
        this.context = context
        val now = System.currentTimeMillis()

        when(intent.action){
            LocationManager.PROVIDERS_CHANGED_ACTION -> {
                Log.d(TAG, "Provider changed")
                // With broadcasts at 0 ms and 400 ms, the second is stored in pendingEvent and
                // ignored, while one at 1200 ms is handled.
                if (now - lastProviderChangedTime < debounceTime) {
                    pendingEvent = intent
                    return
                }
                lastProviderChangedTime = now
                pendingEvent = null

                // GPS state is read after the delay instead of from the broadcast, so a quick
                // off/on toggle ends with GPS enabled and no pause.
                scope.launch {
                    //con este delay evitamos que el sistema ejecute la acción de cerrada mientras está en proceso de volver a activar el GPS
                    delay(500)

                    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    val isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)

                    Log.d(TAG, "GPS: $isGpsEnabled")

                    if (!isGpsEnabled) {
                        Log.d(TAG, "GPS deshabilitado, registrando evento en base de datos")
                        saveEvent(FVisitRepository.ID_PAUSED_BY_DISABLE_GPS)
                    }
                }
            }

            "geofence_Turn_Off_CellPhone" -> {
                // A missing extra defaults to false, so nothing is paused.
                if (intent.getBooleanExtra("pauseVisitByTurnOffCellPhone", false))
                    saveEvent(FVisitRepository.ID_PAUSED_BY_TURN_OFF_PHONE)
            }

            "android.intent.action.SIM_STATE_CHANGED" -> {
                val simManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                val simStatus = simManager.simState
                Log.d(TAG, "SIM: $simStatus")
                // Only SIM_STATE_ABSENT pauses the visit; every other SIM state is ignored.
                when(simStatus){
                    TelephonyManager.SIM_STATE_ABSENT -> {
                        saveEvent(FVisitRepository.ID_PAUSED_BY_REMOVE_SIM)
                    }
                }
            }


            "geofence_logout" -> {
                // closeVisit reads this field later to decide whether to navigate.
                isLogOut = intent.getBooleanExtra("geofence_logout", false)
                if (isLogOut)
                    saveEvent(FVisitRepository.ID_PAUSED_BY_LOGOUT)
            }


        }
    }

    fun saveEvent(cancelId: Int){
        val now = System.currentTimeMillis()
        if (now - lastEventTime < debounceTime) return
        lastEventTime = now

        geofencingClient = LocationServices.getGeofencingClient(context)

        // Keeps the database work in closeVisit off the caller's thread.
        Thread {
            closeVisit(cancelId)
        }.start()
    }



    /**
     * Si la visita está en estatus iniciada, la pausa y muestra la notificación
     * En caso contrario, no ejecuta ninguna acción.
     * @param incidentCode tipo de incidente
     * */
    private fun closeVisit(incidentCode: Int){
        // An eight-digit yyyyMMdd integer, the key both getOpenVisit and saveAssistanceAction
        // take.
        val dateInt = SimpleDateFormat("yyyyMMdd").format(Date()).toInt()


        val visitRoute = fVisitRepository.getOpenVisit(dateInt)

        // Passed as the output of saveAssistanceAction; nothing in this method observes it.
        val assistanceAction = MutableLiveData<FVisitRepository.AssistanceCode>()

        //actualizamos los estatus
        val statusVisit = VisitStatus.PAUSED
        val title = context.resources.getString(R.string.notification_status_visit_title, "pausada")

        // An unknown code yields an empty incident text.
        val incident = when(incidentCode){
            FVisitRepository.ID_PAUSED_BY_LOGOUT -> context.resources.getString(R.string.menu_close_title)
            FVisitRepository.ID_PAUSED_BY_DISABLE_GPS -> context.resources.getString(R.string.geofence_by_disable_gps)
            FVisitRepository.ID_PAUSED_BY_REMOVE_SIM -> context.resources.getString(R.string.geofence_by_remove_sim)
            FVisitRepository.ID_PAUSED_BY_TURN_OFF_PHONE -> context.resources.getString(R.string.geofence_by_turn_off_phone)
            else -> ""
        }


        val baseMessage = context.resources.getString(R.string.notification_status_visit_message_incident)
        // Every "$" in the template is replaced with the incident text.
        val message = baseMessage.replace("$", incident)


        //enviamos la notificación de que ha cambiado el estado de la visita
        if (visitRoute != null && visitRoute.fVisit.visitStatusId == VisitStatus.INITIATED.index){
            val pausedValidation = FVisitRepository.VisitValidationResult(
                visitRoute,
                statusVisit,
                date = Date(),
                incidentId = incidentCode)
            fVisitRepository.saveAssistanceAction(pausedValidation, assistanceAction, dateInt)


            //configuramos el intent para enviar el mensaje
            val intent = Intent()
            intent.putExtra("title", title)
            intent.putExtra("message", message)


            //mandamos a llamar el servicio
            LocalNotificationService.enqueueWork(context, intent)

            //Enviamos nuestra información al servidor
            val constraints = Constraints.Builder().build()
            val workPermit = OneTimeWorkRequest.Builder(AssistanceWorker::class.java)
                .setConstraints(constraints)
                .build()
            // With KEEP, if "assistance_work" is already queued or running, this new request is
            // dropped.
            WorkManager.getInstance(context).enqueueUniqueWork("assistance_work", ExistingWorkPolicy.KEEP, workPermit)

            removeGeofences(visitRoute)
            // Stops AppKilledDetectionService and detaches this receiver, so broadcasts for this
            // registration stop arriving after the first pause.
            unregister()

            if (!isLogOut) {
                navigateToRoute()
            }

        }else
            Log.i(TAG, "No existe una visita en curso, no se actualizó ningun registro")
    }

    /**
     * Eliminamos la geovalla
     * */
    private fun removeGeofences(visitRoute: FVisit.VisitRoute){
        // Any exception, including a null role on the double-bang below, is caught and logged, so
        // closeVisit still goes on to unregister.
        try {
            val geofenceHelper = GeofenceHelper(context)
                // Geofences are removed by PendingIntent, so these arguments must yield the same
                // PendingIntent used when the geofences were added.
                val pendingIntent = geofenceHelper.getPendingIntent(visitRoute.fVisit.id, 1, false, visitRoute.role!!.id)
                val task = geofencingClient.removeGeofences(pendingIntent)
                task.addOnSuccessListener {
                    Log.i(TAG, "Geovallas removidas")
                }
                task.addOnFailureListener {
                    Log.i(TAG, "${it.localizedMessage}")
                }
        }catch (ex: Exception){
            Log.e(TAG, "[Error] al intentar remover las geovallas: ${ex.message}")
        }
    }



    /**
     * Nos manda a la vista donde estan todas las rutas del día
     * */
    private fun navigateToRoute(){
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra("navigation_fragment", MainActivity.FRAGMENT_ROUTES)
        // NEW_TASK is needed to start an activity from a non-activity context; CLEAR_TASK makes
        // MainActivity the only activity in its task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
    }

    /**
     * Desregistra el receiver
     * */
    private fun unregister(){
        Log.d(TAG, "unregister en Receiver")
        val intent = Intent(context, AppKilledDetectionService::class.java)
        this.context.stopService(intent)
        this.context.unregisterReceiver(this)
    }
}
