/*
 * Decides in a background job whether the visit open today, on a role with the geofencing feature,
 * must be paused, and either pauses it or keeps incident monitoring running. doWork first asks
 * hasVisitsWithGeofence, which loads the open visit and its last detail into fields. Then
 * phoneSutdownVerification and hasGeofenceEnable set the shared needPauseVisit flag and
 * incidentId. Pausing goes pauseVisit → closeVisit → removeGeofences, which saves a PAUSED status,
 * shows a notification, queues AssistanceWorker, stops monitoring and opens the routes screen.
 */
package com.rennetec.iii.workers

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.SystemClock
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.LocationServices
import com.rennetec.iii.MainActivity
import com.rennetec.iii.R
import com.rennetec.iii.broadcast.GpsAndSimReceiver
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.FVisitDetail
import com.rennetec.iii.db.model.ScopeType
import com.rennetec.iii.enums.Features
import com.rennetec.iii.enums.PreferenceEnum
import com.rennetec.iii.enums.VisitStatus
import com.rennetec.iii.repository.DataStoreRepository
import com.rennetec.iii.repository.FVisitRepository
import com.rennetec.iii.repository.FeatureRepository
import com.rennetec.iii.repository.ParameterRepository
import com.rennetec.iii.repository.RoleRepository
import com.rennetec.iii.service.LocalNotificationService
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.iii.utilities.geofenceIncidenceManager
import dagger.hilt.android.EntryPointAccessors
import gps.GeofenceHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import org.json.JSONObject

class DetectionIncidentsGeofencingWorker(private val context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {


    val TAG = "detectionIncidentsGeofencingWorker"
    var fVisitRepository: FVisitRepository
    var roleRepository: RoleRepository
    var featureRepository: FeatureRepository
    var dataStoreRepository: DataStoreRepository
    var geofenceIncidenceManager: geofenceIncidenceManager
    var parameterRepository: ParameterRepository

    /**
     * Set by the checks in doWork and read by doWork and pauseVisit; phoneSutdownVerification
     * overwrites it, while the GPS check can only turn it on.
     */
    private var needPauseVisit = false
    /**
     * Filled by hasVisitsWithGeofence only when the open visit's role has the geofencing feature;
     * it stays null otherwise, and doWork then ends early.
     */
    private var openVisitDetail: FVisitDetail? = null
    /**
     * Chooses the notification text in closeVisit and is saved with the PAUSED status; if both
     * checks fire, the GPS check runs last, so its value wins.
     */
    private var incidentId: Int = 0

    /**
     * Repositories come from the application's Hilt graph through EntryPointAccessors, not
     * constructor injection, because WorkerParameters and Context are the only constructor
     * arguments.
     */
    init {
        val hiltEntryPoint = EntryPointAccessors.fromApplication(
            applicationContext,
            DetectionIncidentsGeofencingDependencies::class.java
        )
        fVisitRepository = hiltEntryPoint.fVisitRepository()
        roleRepository = hiltEntryPoint.roleRepository()
        featureRepository = hiltEntryPoint.featureRepository()
        dataStoreRepository = hiltEntryPoint.dataStoreRepository()
        geofenceIncidenceManager = hiltEntryPoint.geofenceIncidenceManager()
        parameterRepository = hiltEntryPoint.parameterRepository()
    }
    /**
     * Assigned only in pauseVisit, just before closeVisit, and removeGeofences reads it, so that
     * order must hold; without it the lateinit access throws inside removeGeofences' try and no
     * geofence is removed.
     */
    private lateinit var geofencingClient: GeofencingClient
    /**
     * Set inside hasVisitsWithGeofence; forceCloseAppDetection reads its role, so it can only work
     * after that method has run.
     */
    private lateinit var currentOpenVisit: FVisit.VisitRoute

    /**
     * Accessor methods the init block calls on the entry point to fetch each repository.
     */
    interface DetectionIncidentsGeofencingDependencies {
        fun fVisitRepository(): FVisitRepository
        fun roleRepository(): RoleRepository
        fun featureRepository(): FeatureRepository
        fun dataStoreRepository(): DataStoreRepository
        fun geofenceIncidenceManager(): geofenceIncidenceManager
        fun parameterRepository(): ParameterRepository
    }

    /**
     * Every path returns success, so WorkManager never retries; a failed check only leaves
     * needPauseVisit as it was.
     */
    override suspend fun doWork(): Result {
        Log.d(TAG, "[Worker] Do work")
        if(!hasVisitsWithGeofence()){
            Log.d(TAG, "[Worker] No existen visitas con geovallado en curso")
            return Result.success()
        }else{

            // A geofenced visit with no last detail is left as it is, without monitoring.
            openVisitDetail ?: return Result.success()
            // An empty initAuditFields cannot be parsed as JSON, so the shutdown check is skipped
            // and monitoring just starts.
            if(openVisitDetail!!.initAuditFields == "") {
                startMonitoring()
                return Result.success()
            }

            // This must run before hasGeofenceEnable, because it assigns needPauseVisit outright
            // and would erase a GPS result set earlier.
            phoneSutdownVerification()
            hasGeofenceEnable()
            if(needPauseVisit){
                pauseVisit()
            }else {
                startMonitoring()
            }
        }

        return Result.success()
    }
    /**
     * Hands the manager a new GpsAndSimReceiver, the two system broadcast actions for location
     * providers and SIM state, and two more action names for it to watch.
     */
    private fun startMonitoring(){
        geofenceIncidenceManager.startMonitoring(
            GpsAndSimReceiver(),
            "android.location.PROVIDERS_CHANGED",
            "android.intent.action.SIM_STATE_CHANGED",
            "geofence_Turn_Off_CellPhone",
            "geofence_logout"
        )
    }

    /**
     * Reads the GPS provider state from LocationManager; a failure is only logged and leaves the
     * flag unchanged.
     */
    private fun hasGeofenceEnable() {
        try {
            val lManager =
                context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

            val gpsEnabled = lManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            Log.d(TAG, "[Worker] El gps está habilitado?: $gpsEnabled")

            if(!gpsEnabled) {
                needPauseVisit = true
                incidentId = FVisitRepository.ID_PAUSED_BY_DISABLE_GPS
            }

        } catch (e: Exception) {
            Log.w(TAG, e.message.toString())
        }
    }
    
    /**
     * Finds a reboot or power-off during the visit by comparing wall-clock time with time since
     * boot, both reduced to whole minutes by integer division.
     */
    private suspend fun phoneSutdownVerification(){
        try {
            val startTime = (openVisitDetail!!.initTimestamp/60).toInt()
            // currentElapsedBoot is the boot-relative time stored in the detail's audit JSON when
            // the visit started; a missing key or bad JSON throws and is logged below, leaving
            // needPauseVisit false.
            val startElapsedRealTime = JSONObject(openVisitDetail!!.initAuditFields).getInt("currentElapsedBoot")/60
            val currentTime = (Date().time/(1000*60)).toInt()
            val currentEnlapsedRealTime = ((SystemClock.elapsedRealtime())/(1000*60)).toInt()

            Log.d(TAG, "[Worker] startTime: ${startTime} min")
            Log.d(TAG, "[Worker] startElapsedRealTime: ${startElapsedRealTime} min")
            Log.d(TAG, "[Worker] currentTime: $currentTime min")
            Log.d(TAG, "[Worker] currentEnlapsedRealTime: $currentEnlapsedRealTime min")

            // The first test holds when time since boot is now less than at the start, which
            // happens after a restart. The second holds when the wall clock ran ahead of the boot
            // clock by over one minute. Example: startTime 1000, startElapsedRealTime 50,
            // currentEnlapsedRealTime 80 gives a limit of 30+1000+1 = 1031, so currentTime 1032
            // pauses and 1031 does not.
            needPauseVisit = (currentEnlapsedRealTime < startElapsedRealTime) || (currentTime > ((currentEnlapsedRealTime-startElapsedRealTime)+startTime+1))
            if(needPauseVisit){
                incidentId = FVisitRepository.ID_PAUSED_BY_TURN_OFF_PHONE
            }

        }catch (e: Exception){
            FieldLog.e("verifyVisitsWithGeofenceIncidence", e.message.toString(), false, true)
        }
    }

    /**
     * Only doWork calls this, and only when needPauseVisit is true, so the else branch is just a
     * log.
     */
    private fun pauseVisit() {
       // pause visit from here
        if (needPauseVisit) {
            Log.d(TAG, "[Worker] Pausando por apagado de telefono durante visita")
            geofencingClient = LocationServices.getGeofencingClient(context)
            closeVisit()
        } else {
            Log.d(TAG, "[Worker] NO Necesitamos pausar la visita por que se reinició el telefono")
        }
    }


    /**
     * The PendingIntent is rebuilt from the visit id and role id so it matches the one the
     * geofences were registered with; the removal result is only logged, asynchronously.
     */
    private fun removeGeofences(visitRoute: FVisit.VisitRoute){
        try {
            val geofenceHelper = GeofenceHelper(context)
            val geofencePendingIntent : PendingIntent = geofenceHelper.getPendingIntent(visitRoute.fVisit.id, 1, false, visitRoute.role!!.id)

            val geofenceTask = geofencingClient
                .removeGeofences(geofencePendingIntent)

            geofenceTask.addOnSuccessListener {
                Log.i(TAG, "Geovallas removidas")
            }

            geofenceTask.addOnFailureListener { e->
                Log.i(TAG, e.localizedMessage.toString())
            }
        } catch (e: Exception) {
            Log.e(TAG, "[Error] al intentar remover las geovallas: ${e.message}")
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed because the context is not an Activity; CLEAR_TASK drops
     * any existing task, so the user lands on the routes fragment.
     */
    private fun navigateToRoute() {
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra("navigation_fragment", MainActivity.FRAGMENT_ROUTES)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
    }
    /**
     * Reloads the open visit for today instead of using currentOpenVisit, and changes it only if
     * its status is still INITIATED, so a visit already paused or closed is not touched again.
     */
    private fun closeVisit() {
        // yyyyMMdd formatted and parsed gives an eight-digit Int, the key getOpenVisit expects.
        val currentDate = SimpleDateFormat("yyyyMMdd").format(Date()).toInt()
        val visitToClose = fVisitRepository.getOpenVisit(currentDate)
        val operationResult = MutableLiveData<FVisitRepository.AssistanceCode>()
        val newVisitStatus = VisitStatus.PAUSED
        val notificationTitle = context.resources.getString(R.string.notification_status_visit_title, "pausada")
        var incident = ""

        // An incidentId outside these four cases leaves incident empty, so the message carries no
        // reason.
        when (incidentId) {
            FVisitRepository.ID_PAUSED_BY_DISABLE_GPS -> {
                incident = context.resources.getString(R.string.geofence_by_disable_gps)
            }
            FVisitRepository.ID_PAUSED_BY_REMOVE_SIM -> {
                incident = context.resources.getString(R.string.geofence_by_remove_sim)
            }
            FVisitRepository.ID_PAUSED_BY_TURN_OFF_PHONE -> {
                incident = context.resources.getString(R.string.geofence_by_turn_off_phone)
            }
            // 10000 is the value forceCloseAppDetection assigns, and it maps to the close-app
            // text.
            10000 -> {
                incident = context.resources.getString(R.string.geofence_by_close_app)
            }
        }

        // Every "$" in the message template is replaced with the incident text.
        val notificationMessage = context.resources.getString(R.string.notification_status_visit_message_incident).replace("\$", incident)
        if (visitToClose != null && visitToClose.fVisit.visitStatusId == VisitStatus.INITIATED.index) {// Si existe una visita me libero del intento y evalúo si debo actualizar o no, debido al estado de la visita.
            fVisitRepository.saveAssistanceAction(
                FVisitRepository.VisitValidationResult(visitToClose, newVisitStatus, date = Date(), incidentId = incidentId), operationResult, currentDate)

            val sendNotificationIntent = Intent().apply {
                putExtra("title", notificationTitle)
                putExtra("message", notificationMessage)
            }
            LocalNotificationService.enqueueWork(context, sendNotificationIntent)

            val constraints: Constraints = Constraints.Builder()
                .build()
            val assistanceWorkRequest = OneTimeWorkRequest.Builder(AssistanceWorker::class.java)
                .setConstraints(constraints)
                .build()
            val workManager = WorkManager.getInstance(context)
            // KEEP means that if assistance_work is already queued or running, this request is
            // dropped and the existing one continues.
            workManager.enqueueUniqueWork("assistance_work", ExistingWorkPolicy.KEEP, assistanceWorkRequest)

            // Geofences are removed and monitoring stopped only after the PAUSED status has been
            // saved.
            removeGeofences(visitToClose)
            geofenceIncidenceManager.stopMonitoring()
            navigateToRoute()
        } else {
            Log.i(TAG, "No existe una visita en curso, no se actualizó ningun registro")
        }
    }

    /**
     * Treats a monitoring heartbeat from the data store as stale, meaning the app was stopped,
     * when it is older than the project's grace time in minutes, 5 by default.
     */
    private suspend fun forceCloseAppDetection() {
        try {
            var lastSignalGeofenceConfigDetection: Long = dataStoreRepository.getLastSignalGeofenceConfigMonitoring().first() ?: 0

            Log.d(TAG, "[Worker] lastSignalGeofenceConfigDetection: ${lastSignalGeofenceConfigDetection}")

            // A missing heartbeat becomes 0, and the check is skipped rather than pausing.
            if(lastSignalGeofenceConfigDetection<=0){
                // Retornar sin validar por que no se tiene una señal
                return
            }
            // Stored milliseconds become whole minutes so they can be compared with currentTime
            // below.
            lastSignalGeofenceConfigDetection/=(1000*60)


            val currentTime = (System.currentTimeMillis()/(1000*60))

            Log.d(TAG, "[Worker] currentTime: ${currentTime}")
            Log.d(TAG, "[Worker] lastSignalGeofenceConfigDetection: $lastSignalGeofenceConfigDetection")
            Log.d(TAG, "[Worker] diferencia: ${currentTime-lastSignalGeofenceConfigDetection}")

            var timeThreshold = 5
            var userDecisionToCloseApp = false


            try {
                // If the parameter lookup or its toInt fails, the error is logged and the
                // threshold stays 5.
                timeThreshold = parameterRepository.getParameter(PreferenceEnum.geofenceGraceTime, currentOpenVisit.role!!.projectId, ScopeType.project).value.toInt()

                Log.d(TAG, "[Worker] Tiempo de tolerancia: ${timeThreshold}")

            }catch (e: Exception){
                FieldLog.e("DetectionIncidentsGeofencingWorker", e.message.toString(), writeToLoggly = true)
            }

            try {
                userDecisionToCloseApp = dataStoreRepository.getFlagAppClosedByUser().first() ?: false

                Log.d(TAG, "[Worker] Close by User: $userDecisionToCloseApp")
            }catch (e: Exception){
                FieldLog.e("DetectionIncidentsGeofencingWorker", e.message.toString(), writeToLoggly = true)
            }

            // The gap must be strictly greater than the threshold: with a threshold of 5, a
            // 6-minute gap pauses and a 5-minute gap does not. Both branches set the same flag and
            // incidentId; only the log text differs.
            if((currentTime-lastSignalGeofenceConfigDetection)>timeThreshold){
                Log.d(TAG, "[Worker] Probablemente el usuario detuvo la app forzando la detención")

                if(userDecisionToCloseApp){
                    Log.d(TAG, "[Worker] El cierre fue por parde del Usuario: ${userDecisionToCloseApp}")
                    needPauseVisit = true
                    incidentId = 10000
                }else {
                    Log.d(TAG, "[Worker] El cierre fue por forzar la detencion")
                    needPauseVisit = true
                    incidentId = 10000
                }
            }else{
                Log.d(TAG, "[Worker] El usuario esta dentro del margen de ${timeThreshold} minutos  ${(currentTime-lastSignalGeofenceConfigDetection)}")
            }
        }catch (e: Exception){
            // If the heartbeat read fails, the GPS check runs instead, so a disabled GPS can still
            // mark the visit for pausing.
            Log.w(TAG, e.message.toString())
            hasGeofenceEnable()
        }
    }


    /**
     * Runs on Dispatchers.IO because it makes repository lookups. Any exception, including from
     * the !! assertions when a role or today's open visit is missing, is logged and turned into
     * false.
     */
    private suspend fun hasVisitsWithGeofence(): Boolean = withContext(Dispatchers.IO) {
        try {
            // Verificar si existe una visita en curso teniendo en cuenta que tiene que verificar con intenciones de comprometer el fVisitDetail para el visit
            val activeProfiles = mutableListOf<Int>()

            val activeRolesIds = roleRepository.getActiveRolesIds()
            if(activeRolesIds.isNullOrEmpty()){ return@withContext false }

            // map is used only for its side effect: each active role whose profile has the
            // GEOFENCING feature adds its id to activeProfiles.
            activeRolesIds.map {roleId ->  //Filtrando cada uno de los perfiles activos
                val role = roleRepository.getRole(roleId)
                featureRepository.getFeature(Features.GEOFENCING, role!!.profileId)?.apply {
                    activeProfiles.add(roleId)
                }
            }

            currentOpenVisit = fVisitRepository.getOpenVisit(getCurrentDate())!!
            // Prepara la información que se necesita sobre la visita activa
            val isOpenVisitWithGeofence = activeProfiles.contains(currentOpenVisit.role?.id)
            if(isOpenVisitWithGeofence){
                openVisitDetail = currentOpenVisit.lastVisitDetail
            }
            // Elvis binds tighter than the comparison, so a missing place counts as id 0 and the
            // result is false.
            val res = activeProfiles.isNotEmpty() && isOpenVisitWithGeofence && (currentOpenVisit.place?.id ?: 0 > 0)
            return@withContext res

        } catch (e: Exception) {
            FieldLog.e(TAG, "$TAG Error: ${e.message}", writeToLoggly = true)
            false
        }
    }

    /**
     * Same yyyyMMdd Int key as in closeVisit, formatted here with the default locale.
     */
    private suspend fun getCurrentDate(): Int{
         return SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date()).toInt()
    }

}
