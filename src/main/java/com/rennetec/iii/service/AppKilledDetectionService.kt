/*
 * Runs as a sticky foreground service that watches for the app being closed and keeps the geofence
 * monitoring alarm scheduled. Each start stores the current time in the data store, then reads
 * today's open visit to fetch its project's geofence grace time, falling back to 15, and schedules
 * the monitoring alarm one unit earlier. When the task is removed, it stores the time again, flags
 * the close as user-initiated, stops the monitoring alarm and stops itself. onCreate registers the
 * notification channel that createNotification builds on. The private helpers pause an initiated
 * visit with a notification and assistance work, and remove the visit's geofences.
 */
package com.rennetec.iii.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.LocationServices
import com.rennetec.iii.R
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.ScopeType
import com.rennetec.iii.enums.PreferenceEnum
import com.rennetec.iii.enums.VisitStatus
import com.rennetec.iii.repository.DataStoreRepository
import com.rennetec.iii.repository.FVisitRepository
import com.rennetec.iii.repository.ParameterRepository
import com.rennetec.iii.utilities.AlarmUtils
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.iii.utilities.geofenceIncidenceManager
import com.rennetec.iii.workers.AssistanceWorker
import dagger.hilt.android.AndroidEntryPoint
import gps.GeofenceHelper
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Tag for every Log call here; FieldLog calls pass the class name as their own tag.
 */
private const val TAG = "appKilledDetectionService"

@AndroidEntryPoint
class AppKilledDetectionService : Hilt_AppKilledDetectionService() {
    @Inject
    lateinit var context: Context

    @Inject
    lateinit var dataStoreRepository: DataStoreRepository

    @Inject
    lateinit var parameterRepository: ParameterRepository

    @Inject
    lateinit var fVisitRepository: FVisitRepository

    @Inject
    lateinit var geofenceIncidenceManager: geofenceIncidenceManager

    /**
     * Assigned only in onTaskRemoved, so removeGeofences needs that to have run first; its try
     * block catches the exception raised while this is still unset.
     */
    private lateinit var geofencingClient: GeofencingClient
    /**
     * Today's open visit, reloaded by onStartCommand and closeVisit; null when no visit is open.
     */
    private var visitRoute: FVisit.VisitRoute? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // onCreate always runs before onStartCommand, so the channel named by createNotification
        // exists by the time startForeground posts it.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForeground(1, createNotification())
        }
        // Runs in its own coroutine, so this write is not ordered against the grace time lookup
        // below.
        GlobalScope.launch {
             val currentTime = System.currentTimeMillis()
             Log.d(TAG,"[Service] Guardando $currentTime en dataStore")
             dataStoreRepository.setLastSignalGeofenceConfigMonitoring(currentTime)
        }

        GlobalScope.launch(Dispatchers.IO){
            // Kept if any step in the try throws, for example a null open visit failing the !!
            // check, so the alarm is still created with 15 - 1 = 14.
            var geofenceMonitoringIterationTime = 15
            try {
                val yearMonthDayNumeric = SimpleDateFormat("yyyyMMdd")
                // Formats the current date as yyyyMMdd and parses it into an eight-digit integer,
                // the key getOpenVisit takes.
                val todayDateNumeric = yearMonthDayNumeric.format(Date()).toInt()
                visitRoute = fVisitRepository.getOpenVisit(todayDateNumeric)
                // Looks up the project-scoped grace time for the role's project; a value that is
                // not a whole number makes toInt throw and keeps the default.
                geofenceMonitoringIterationTime =  parameterRepository.getParameter(
                    PreferenceEnum.geofenceGraceTime,
                    visitRoute!!.role!!.projectId,
                    ScopeType.project
                ).value.toInt()
                Log.d(TAG,"[Service] Tiempo de iteracion para el monitoreo: $geofenceMonitoringIterationTime")
            }
            catch(e: Exception){
                // Execution continues past this catch, so a failed lookup only changes the
                // interval, never skips the alarm.
                FieldLog.e("AppKilledDetectionService", e.message.toString(), sendToServer = true)
            }

            /* programamos la alarma para el inicio de monitoreo */
            AlarmUtils.createAlarmForGeofenceMonitoring(context, geofenceMonitoringIterationTime-1)
        }
        // Asks the system to recreate the service after it is killed, which calls onStartCommand
        // again and re-arms the alarm.
        return START_STICKY
    }

    override fun onCreate() {
        super.onCreate()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = "Geofence Incidences"
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            // The id must match the one in createNotification; creating a channel that already
            // exists does not duplicate it.
            val channel = NotificationChannel("geofecence_incidence_notification", name, importance)
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Binding is not supported; the service is only used through start commands.
     */
    override fun onBind(intent: Intent?): IBinder? {
        Log.d(TAG,"[Service] Iniciando servicio")
        return null
    }

    /**
     * Called when the user removes the app's task from recents; each path through the coroutine
     * ends in stopSelf.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        Log.d(TAG,"[Service] Aplicación Cerrada")
        geofencingClient = LocationServices.getGeofencingClient(context)
        GlobalScope.launch(Dispatchers.IO) {
            try {
                /* guardamos la hora */
                val currentTime = System.currentTimeMillis()
                Log.d(TAG,"[Service] Guardando $currentTime en dataStore")
                dataStoreRepository.setLastSignalGeofenceConfigMonitoring(currentTime)

                Log.d(TAG, "[Service] Guardando cierre del usuario en dataStore")
                // Records that this shutdown came from the user rather than the system.
                dataStoreRepository.setFlagAppClosedByUser(true)

                geofenceIncidenceManager.stopGeofenceMonitoringAlarm()
                stopSelf()
            }
            catch(e: Exception){
                FieldLog.e("AppKilledDetectionService", e.message.toString(), sendToServer = true)
                stopSelf()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        geofenceIncidenceManager.unregisterReceiver()
        stopSelf()
    }

    /**
     * Re-reads today's open visit and acts only when it is INITIATED: saves a PAUSED assistance
     * action carrying cancelId, posts a local notification and queues AssistanceWorker.
     */
    private fun closeVisit(cancelId: Int) {
        val yearMonthDayNumeric = SimpleDateFormat("yyyyMMdd")
        val todayDateNumeric = yearMonthDayNumeric.format(Date()).toInt()
        visitRoute = fVisitRepository.getOpenVisit(todayDateNumeric)
        val assistanceCodeResult = MutableLiveData<FVisitRepository.AssistanceCode>()
        val status = VisitStatus.PAUSED
        val title = context.resources.getString(R.string.notification_status_visit_title, "pausada")
        val reason = context.resources.getString(R.string.geofence_by_close_app)
        var message =  context.resources.getString(R.string.notification_status_visit_message_incident)
        // Plain text replace of the literal $ placeholder in the message template with the close
        // reason.
        message = message.replace("$", reason)

        if (visitRoute != null) {
            if (visitRoute!!.fVisit.visitStatusId == VisitStatus.INITIATED.index) {
                val visitValidationResult = FVisitRepository.VisitValidationResult(
                    visitRoute = visitRoute!!,
                    nextVisitStatus = status,
                    date = Date(),
                    cancelId = cancelId
                )
                fVisitRepository.saveAssistanceAction(
                    visitValidationResult,
                    assistanceCodeResult,
                    todayDateNumeric
                )

                val data = Intent()
                data.putExtra("title", title)
                data.putExtra("message", message)
                LocalNotificationService.enqueueWork(context, data)
                // No constraints are set, so the worker may run as soon as WorkManager schedules
                // it.
                val constraints = Constraints.Builder().build()
                val saveS3Request = OneTimeWorkRequest.Builder(AssistanceWorker::class.java)
                    .setConstraints(constraints)
                    .build()
                val workManager = WorkManager.getInstance(context)
                // KEEP leaves an already pending assistance_work in place instead of replacing it
                // with this request.
                workManager.enqueueUniqueWork(
                    "assistance_work",
                    ExistingWorkPolicy.KEEP,
                    saveS3Request
                )
                stopSelf()
            }
        }
    }

    private fun removeGeofences() {
        try {
            if (visitRoute != null) {
                val geofenceHelper = GeofenceHelper(context)
                // Removal targets the geofences registered with this pending intent, built from
                // the visit id and the role id.
                val pendingIntent = geofenceHelper.getPendingIntent(visitRoute!!.fVisit.id, 1, false, visitRoute!!.role!!.id)
                val task = geofencingClient.removeGeofences(pendingIntent)
                task.addOnSuccessListener {
                    Log.i(TAG,"[Service] Geovallas removidas")
                }
                task.addOnFailureListener {
                    Log.i(TAG,"[Service] ${it.localizedMessage}")
                }
            }
        }
        catch(error:Exception){
            Log.e(TAG,"[Service] [Error] al intentar remover las geovallas: ${error.message}")
        }
    }

    /**
     * Builds on the channel id created in onCreate; the channel-aware Builder constructor exists
     * only from Android O, which is why the only caller guards on that version.
     */
    private fun createNotification() : Notification{
        val notification = Notification.Builder(this, "geofecence_incidence_notification")
        notification.setContentTitle(context.resources.getString(R.string.geofence_monitoring_title))
        notification.setContentText(context.resources.getString(R.string.geofence_monitoring_msg))
        notification.setSmallIcon(R.drawable.ic_notification)
        return notification.build()
    }
}
