/*
 * Runs a background job that sends pending attendance data through FVisitRepository.sendAssistance
 * while it shows a silent sync notification as a foreground worker. The worker's constructor takes
 * only a context and parameters, so the init block fetches the repositories from the Hilt
 * singleton graph. sendAssistance reports its progress through a callback. On the Sent step,
 * notifyCheckIn builds a title and body from the visit's status and place, queues them to
 * LocalNotificationService and sends two local broadcasts. Any exception from the send ends the
 * work as failure; otherwise it succeeds.
 */
package com.rennetec.iii.workers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.rennetec.iii.R
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.FVisitDetail
import com.rennetec.iii.enums.VisitStatus
import com.rennetec.iii.repository.AmazonRepository
import com.rennetec.iii.repository.FVisitDetailRepository
import com.rennetec.iii.repository.FVisitRepository
import com.rennetec.iii.repository.UserRepository
import com.rennetec.iii.service.LocalNotificationService
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

class AssistanceWorker(
    val context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    val TAG = "CheckInWorker"

    private val notificationManager: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private lateinit var notificationBuilder: NotificationCompat.Builder

    var fVisitRepository: FVisitRepository
    var fVisitDetailRepository: FVisitDetailRepository
    var userRepository: UserRepository
    var amazonRepository: AmazonRepository
    /**
     * Fixed id used for the foreground notification, so each ForegroundInfo from this worker
     * refers to the same notification.
     */
    val assistanceNotificationId = 5246

    init{
        // Looks up the AssistanceDependencies entry point on the application's singleton
        // component. applicationContext is usable here because the CoroutineWorker constructor has
        // already run.
        val dependencies = EntryPointAccessors.fromApplication(applicationContext, AssistanceDependencies::class.java)

        fVisitRepository = dependencies.fVisitRepository()
        fVisitDetailRepository = dependencies.fVisitDetailRepository()
        userRepository = dependencies.userRepository()
        amazonRepository = dependencies.amazonRepository()

    }
    override suspend fun doWork(): Result {
        var progress = this.applicationContext.getString( R.string.checkin_sync)
        // The work is promoted to foreground before the upload starts, so the send runs under the
        // ongoing sync notification.
        setForeground(createForegroundInfo(progress))
        try{
            // sendAssistance invokes this lambda for each progress step. Only AssistanceStep.Sent
            // leads notifyCheckIn to queue a notification or send a broadcast.
            fVisitRepository.sendAssistance(
                context,
                userRepository,
                amazonRepository,
                fVisitDetailRepository)
            { visitRoute, detail, step -> notifyCheckIn(visitRoute, detail, step)}
        }catch (e:Exception){
            // Any exception ends the work as failure, and WorkManager does not retry a failed
            // result.
            return Result.failure()
        }

        return Result.success()
    }

    /**
     * Builds the same notification that doWork passes to setForeground, so both paths show the
     * same text.
     */
    override suspend fun getForegroundInfo() : ForegroundInfo {
        val progress = applicationContext.getString(R.string.checkin_sync)
        return createForegroundInfo(progress)
    }

    // Creates an instance of ForegroundInfo which can be used to update the
    // ongoing notification.
    private fun createForegroundInfo(progress: String): ForegroundInfo {
        val intent = WorkManager.getInstance(applicationContext)
            .createCancelPendingIntent(id)


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Notification channels are only available in O and higher.
             createChannel()
        }

        val notification = NotificationCompat
            .Builder(applicationContext,CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_notify_sync)
            .setContentTitle(progress)
            .setContentText(progress)
            .setDefaults(0) // silencio
            .setAutoCancel(true)
            .build()

        return ForegroundInfo(assistanceNotificationId, notification)
    }

    internal fun notifyCheckIn(visitRoute: FVisit.VisitRoute?, detail : FVisitDetail, step :AssistanceStep){
        notificationBuilder = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_sys_upload_done)
            .setDefaults(0) // silencio
            .setAutoCancel(true)



        var title = ""
        var body =""
        val send =  step == AssistanceStep.Sent
        if(send){
            val place = visitRoute?.place
            // A place id of -1 marks a workday event rather than a visit. The status picks the
            // opened, paused or closed text, and the title equals the body: for example, status
            // PAUSED gives workday_paused for both.
            if(visitRoute!= null && place!=null && place.id==-1){
                //dia laboral
                body =  when (visitRoute.fVisit.visitStatusId) {
                    VisitStatus.INITIATED.index -> this.applicationContext.getString(R.string.workday_opened)
                    VisitStatus.PAUSED.index -> this.applicationContext.getString(R.string.workday_paused)
                    else -> this.applicationContext.getString(R.string.workday_closed)
                }
                title= body
            }else {
                // For other places, INITIATED counts as a check-in and every other status as a
                // check-out. The body uses the short string and the title uses the explicit one.
                body =  if (visitRoute!!.fVisit.visitStatusId == VisitStatus.INITIATED.index) {
                    this.applicationContext.getString(R.string.checkin_sent)
                } else {
                    this.applicationContext.getString(R.string.checkout_sent)
                }
                title =  if (visitRoute.fVisit.visitStatusId == VisitStatus.INITIATED.index) {
                    this.applicationContext.getString(R.string.checkin_sent_explicit)
                } else {
                    this.applicationContext.getString(R.string.checkout_sent_explicit)
                }

                // Any @ in the explicit title is replaced. A positive place id fills it with
                // placeDsc, while any other id in this branch fills it with the workday string. A
                // null place leaves the @ in place.
                if(place!= null) {
                    if (place.id > 0) title = title.replace("@",place.placeDsc)
                    else title = title.replace("@",context.resources.getString(R.string.workday))
                }
            }
        }


        if(send){
            val data = Intent()
            data.putExtra("title", title)
            data.putExtra("message", body)
            // The title and body travel as the "title" and "message" extras for
            // LocalNotificationService to display.
            LocalNotificationService.enqueueWork(context, data)

            //broadcast
            var intent = Intent(ACTION_BROADCAST_ASSISTANCE)
            // Receivers of ACTION_BROADCAST_ASSISTANCE get no extras, only the signal.
            LocalBroadcastManager.getInstance(this.applicationContext).sendBroadcast(intent)

            // Also sends the ReportWorker Finish step tagged with the visit uuid, so
            // report-progress receivers are told about this visit. When there is no visit,
            // visitUUID is an empty string.
            intent = Intent(ReportWorker.ACTION_BROADCAST_REPORTS_PROGRESS)
            intent.putExtra("step", ReportWorker.ReportStep.Finish.step)
            intent.putExtra("visitUUID",  visitRoute?.fVisit?.uuid ?: "")
            LocalBroadcastManager.getInstance(this.applicationContext).sendBroadcast(intent)
        }

    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createChannel() {
        // Create a Notification channel
        val name = CHANNEL_NAME
        val description = "Assistance notifications"
        // Low importance, together with no sound, lights or vibration, keeps the channel silent.
        val importance = NotificationManager.IMPORTANCE_LOW
        val mChannel = NotificationChannel(CHANNEL_ID, name, importance)
        mChannel.description = description
        mChannel.setSound(null, null)
        mChannel.enableLights(false)
        mChannel.lightColor = Color.BLUE
        mChannel.enableVibration(false)

        notificationManager.createNotificationChannel(mChannel)

    }



    /**
     * Progress steps passed to the sendAssistance callback; this worker acts only on Sent.
     */
    enum class AssistanceStep {
        Review, Done, Sent, Error, Finish
    }

    companion object {
        /**
         * The foreground notification and the builder in notifyCheckIn both use this channel id.
         */
        const val CHANNEL_ID = "com.rennetec.iii.ASSISTANCE_CHANNEL_ID"
        const val CHANNEL_NAME = "ASSISTANCE CHANNEL"
        val ACTION_BROADCAST_ASSISTANCE = "ACTION_BROADCAST_ASSISTANCE"
    }


    /**
     * Hilt entry point that exposes the four repositories from the singleton component, so the
     * init block can fetch them without constructor injection.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface AssistanceDependencies {
        fun fVisitRepository(): FVisitRepository
        fun fVisitDetailRepository():FVisitDetailRepository
        fun userRepository():UserRepository
        fun amazonRepository():AmazonRepository
    }

}
