/*
 * Runs when the pending-reports alarm fires. On a background thread it counts unsent visit reports
 * and route visits. It then posts a reports-pending notification only when the server is not in
 * maintenance, the app is in the background and something is pending. In that case, if a
 * connection exists, it also queues the shared "report_work" upload job. In every other case it
 * calls AlarmUtils to cancel the local pending-report alarm notifications.
 */
package com.rennetec.iii.broadcast

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import com.rennetec.iii.MainApplication
import com.rennetec.iii.communication.ServerStatus
import com.rennetec.iii.repository.FVisitRepository
import com.rennetec.iii.repository.FactElementReportDetailRepository
import com.rennetec.iii.service.LocalNotificationService
import com.rennetec.iii.utilities.AlarmUtils
import com.rennetec.iii.utilities.Utilities
import com.rennetec.iii.workers.ReportWorker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AlarmReportsPendingReceiver: Hilt_AlarmReportsPendingReceiver() {

    @Inject
    lateinit var fVisitRepository: FVisitRepository
    @Inject
    lateinit var factElementReportDetailRepository: FactElementReportDetailRepository

    override fun onReceive(context: Context, intent: Intent) {
        // Hilt's generated parent injects both repository fields inside this super call, so it
        // must run before either repository is used.
        super.onReceive(context, intent)
        Log.d("STOIII_REPORTS_NOT", "Llego alarma")
        // The repository queries run on a plain new thread rather than on the main thread that
        // delivers broadcasts.
        Thread {
            val pendingVisits =
                factElementReportDetailRepository.getDistinctVisitsUUIDSPendingSend()
            val pendingAssistance = fVisitRepository.getVisitsRoutePendingSend()
            Log.d(
                "STOIII_REPORTS_NOT",
                "Llego alarma \n Servidor en Mantenimiento = ${ServerStatus.isInMaintenance}" +
                        "\n App in back = ${MainApplication.appInBackground}" +
                        "\n pendingVisits = ${pendingVisits.size}" +
                        "\n pendingAssistance = ${pendingAssistance.size}"
            )
            // All three conditions must hold. For example, 2 pending visits with the app in the
            // foreground still fall to the else branch and cancel the alarms.
            if (
                !ServerStatus.isInMaintenance && MainApplication.appInBackground &&
                (pendingVisits.size > 0 || pendingAssistance.size > 0)
            ) {
                Log.d("STOIII_REPORTS_NOT", "Se va a mandar notificación")
                val notificationIntent = Intent()
                notificationIntent.putExtra("reportsPending", true)
                LocalNotificationService.enqueueWork(context, notificationIntent)
                // The notification is posted even when offline; only the upload job depends on
                // this connectivity check. The CONNECTED constraint below also makes the job wait
                // if the network drops again.
                if (Utilities.hasInternetConnection(context)) {
                    Log.d("STOIII_REPORTS_NOT", "Empezando report worker desde AlarmReportsPendingReceiver")
                    val constraints = Constraints.Builder().setRequiredNetworkType(
                        NetworkType.CONNECTED
                    ).build()
                    // The job is asked to run expedited. When the app's expedited quota is used
                    // up, WorkManager runs it as ordinary work instead.
                    val workRequest: OneTimeWorkRequest =
                        OneTimeWorkRequest.Builder(ReportWorker::class.java)
                            .setConstraints(constraints)
                            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                            .build()
                    val workManager = WorkManager.getInstance(
                        context
                    )
                    // KEEP with the shared name "report_work" means a new request is discarded
                    // while a report job is already queued or running, so repeated alarms do not
                    // stack uploads.
                    workManager.enqueueUniqueWork(
                        "report_work",
                        ExistingWorkPolicy.KEEP,
                        workRequest
                    )
                }
            } else {
                Log.d("STOIII_REPORTS_NOT", "Cancelando alarmas desde receiver")
                AlarmUtils.cancelLocalAlarmNotificationsForPendingReports(context)
                Log.d("STOIII_REPORTS_NOT", "NO SE va a mandar notificación")
            }
        }.start()
    }
}
