/*
 * Forced variant of the pending-reports alarm. On a background thread it first sets a
 * "forceSendReports" flag in shared preferences. If any visit report or route visit is unsent, it
 * posts the reports-pending notification and queues the "report_work" upload with force_send=true
 * as input. Unlike AlarmReportsPendingReceiver, it checks neither maintenance, background state
 * nor current connectivity. When nothing is pending, it cancels the exact pending-report alarms
 * through AlarmUtils.
 */
package com.rennetec.iii.broadcast

import android.content.Context
import android.content.Intent
import androidx.core.content.edit
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.rennetec.iii.repository.FVisitRepository
import com.rennetec.iii.repository.FactElementReportDetailRepository
import com.rennetec.iii.service.LocalNotificationService
import com.rennetec.iii.utilities.AlarmUtils
import com.rennetec.iii.workers.ReportWorker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ExactAlarmReportsPendingReceiver : Hilt_ExactAlarmReportsPendingReceiver() {

    @Inject
    lateinit var fVisitRepository: FVisitRepository
    @Inject
    lateinit var factElementReportDetailRepository: FactElementReportDetailRepository

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        Thread {
            val pendingVisits = factElementReportDetailRepository.getDistinctVisitsUUIDSPendingSend()
            val pendingAssistance = fVisitRepository.getVisitsRoutePendingSend()
            //activate force send
            context.getSharedPreferences(PREFERENCES_KEY, Context.MODE_PRIVATE).edit {
                // This is written before the pending check, so the flag is set even when nothing
                // is pending. The edit helper applies the change asynchronously by default.
                putBoolean("forceSendReports", true)
            }
            if (pendingVisits.size > 0 || pendingAssistance.size > 0) {
                val notificationIntent = Intent()
                notificationIntent.putExtra("reportsPending", true)
                LocalNotificationService.enqueueWork(context, notificationIntent)
                // The job carries force_send=true as input data, which ReportWorker can read from
                // its inputData.
                val inputData = workDataOf("force_send" to true)
                val constraints = Constraints.Builder().setRequiredNetworkType(
                    NetworkType.CONNECTED
                ).build()
                val workRequest: OneTimeWorkRequest = OneTimeWorkRequest.Builder(ReportWorker::class.java)
                    .setConstraints(constraints)
                    .setInputData(inputData)
                    .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                    .build()
                val workManager = WorkManager.getInstance(context)
                // This uses the same unique name and KEEP policy as AlarmReportsPendingReceiver.
                // If a job from either receiver is already queued or running, this request and its
                // force_send input are dropped.
                workManager.enqueueUniqueWork(
                    "report_work",
                    ExistingWorkPolicy.KEEP,
                    workRequest
                )
            } else {
                AlarmUtils.cancelLocalExactAlarmNotificationsForPendingReports(context)
            }
        }.start()
    }

    companion object {
        /**
         * Name of the shared preferences file that holds the forceSendReports flag.
         */
        val PREFERENCES_KEY = "SendPendingReportsFeature"
    }
}
