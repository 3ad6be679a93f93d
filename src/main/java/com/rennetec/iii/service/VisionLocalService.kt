/*
 * Uploads locally queued Vision visits one at a time in a background job, shows a quiet upload
 * notification, and reports progress through local broadcasts. enqueueWorkVision queues the work,
 * and onHandleWork builds the channel and notification before calling sendPendings. sendPendings
 * takes the first pending visit, checks the connection and a matching report detail, and calls end
 * on the visit. The callbacks from end update the notification and the report progress, and a
 * successful send runs sendPendings again. When nothing is left pending, the network policy
 * becomes ONLINE and the service stops; a failed send or no usable connection stops it and leaves
 * visits queued.
 */
package com.rennetec.iii.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.util.Log
import androidx.core.app.JobIntentService
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.rennetec.iii.R
import com.rennetec.iii.enums.NetworkInternPolicy
import com.rennetec.iii.repository.FactElementReportDetailRepository
import com.rennetec.iii.repository.NetworkInternPolicyRepository
import com.rennetec.iii.repository.VisionRepository
import com.rennetec.iii.utilities.Utilities
import com.rennetec.iii.workers.ReportWorker
import com.fenvolin.visionlibrary.lib.VisionLib
import com.fenvolin.visionlibrary.model.VisionVisit
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.json.JSONObject

@AndroidEntryPoint
class VisionLocalService : Hilt_VisionLocalService() {

    /**
     * Both are set in onHandleWork and read by updateNotification, so updateNotification must not
     * run before onHandleWork.
     */
    private lateinit var notificationBuilder: NotificationCompat.Builder
    private lateinit var notificationManager: NotificationManager
    /**
     * This is built during construction with the service itself as its argument, before Hilt
     * injects the fields below.
     */
    private var visionRepository: VisionRepository = VisionRepository(this)

    @Inject lateinit var factElementReportDetailRepository: FactElementReportDetailRepository
    @Inject lateinit var networkInternPolicyRepository: NetworkInternPolicyRepository
    /**
     * The id is fixed, so every notify call in this class replaces the same notification instead
     * of adding a new one.
     */
    private var notificationId = 82490
    val CHANNEL_ID = "field.com.vision.CHANNEL_ID"
    val CHANNEL_NAME = "Notification Vision Field Local"

    //Si tiene esta propieda en true, se supone que esta enviando para esta icon en true
    companion object {
        /**
         * It becomes true when work starts and false only in stopMe, and it is shared by all
         * instances through the companion object.
         */
        var isAlive = false
        /**
         * JobIntentService expects the same job id for every enqueueWork call that targets this
         * service class.
         */
        private val JOB_ID = 572
        /**
         * This is the action of the broadcast sent by notifyVisitSendStatus, and the ACTION_*
         * codes below travel in its "action" extra.
         */
        val VISION_LOCAL_SERVICE_ACTION = "VisionLocalService.action"
        val ACTION_END_VISIT = 1
        val ACTION_NO_MORE_VISITS = 2
        val ACTION_END_ERROR_SEND = 3
        val ACTION_END_ERROR_INTERNET = 4
        /**
         * JobIntentService later hands this intent to onHandleWork on a background thread.
         */
        fun enqueueWorkVision(context: Context, intent: Intent) {
            enqueueWork(context, VisionLocalService::class.java, JOB_ID, intent)
        }
    }

    /**
     * This runs on the JobIntentService worker thread and never reads the intent's extras.
     */
    override fun onHandleWork(intent: Intent) {
        isAlive = true
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from API 26, and older versions ignore the channel id
        // given to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW)
            // Configure the notification channel
            channel.description = "no sound"
            channel.setSound(null,null)
            channel.enableLights(false)
            channel.lightColor = Color.BLUE
            channel.enableVibration(false)
            notificationManager.createNotificationChannel(channel)
        }
        notificationBuilder = NotificationCompat.Builder(
            this,
            CHANNEL_ID
        )
            .setSmallIcon(android.R.drawable.stat_sys_upload)
            .setContentTitle(resources.getString(R.string.vision_retry_send))
            .setContentText(resources.getString(R.string.vision_retry_send))
            .setDefaults(0)
            .setAutoCancel(true)
        // The notification is posted before any upload starts, and later updateNotification calls
        // edit it by the same id.
        notificationManager.notify(notificationId, notificationBuilder.build())

        sendPendings()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Each call handles only the head of the pending list, which it re-reads from the repository,
     * and the next visit is reached by recursion from the callbacks.
     */
    fun sendPendings(){
        val visionVisits = visionRepository.pendingVisitsForSend
        if (visionVisits.size > 0){
            //Cada elemento del vector es una visita VisionVisit pendiente por enviar
            //Tomar el array de visitas pendientes y enviarlas
            val visionVisit = visionVisits.get(0)
            //Verificar si tiene wifi disponible y procedera a enviar
            val needOnlyWifiForSendPhotosAndHasWifi = VisionLib().needOnlyWifiForSendPhotosAndHasWifi(this, visionVisit)
            // Both checks must pass: there must be a connection, and VisionLib must accept the
            // wifi rule for this visit. Otherwise the service stops, removes the notification, and
            // keeps the visit queued.
            if(Utilities.hasInternetConnection(context = this) && needOnlyWifiForSendPhotosAndHasWifi){
                //Obtener el tipo de bse Vision activo
                JSONObject(visionVisit.extras).getInt("role_id")
                //Inicilizar libreria Vision por si no esta abierto
                visionRepository.initLibraryIfIsNecessary()
                //Buscar un FactElementReportDetail
                val factElementReportDetail = factElementReportDetailRepository.getFactElementReportDetailWithVisionVisitId(visionVisit.offlineId!!)
                if (factElementReportDetail != null) {
                    updateNotification(visionVisit, visionVisits.size.toString())
                    Log.d(VisionLib.TAG, "Terminando visita ${visionVisit.offlineId}")
                    // The segment count is captured before end so the progress callback can
                    // measure how many segments have been sent.
                    val totalSegmentosOriginal = visionVisit.segments.size
                    visionVisit.end(
                        context = this,
                        onCompletion = { sended ->
                            Log.d(VisionLib.TAG, "Visita terminada status send = $sended")
                            if (sended) {
                                notifyVisitSendStatus(ACTION_END_VISIT, visionVisit)
                                notifyVisitSendStatusToReports(ReportWorker.ReportStep.ImageRecognitionSend, visionVisit.offlineId.toString())

                                // The loop moves on only if the repository no longer returns this
                                // visit as pending.
                                sendPendings()
                            } else {
                                notifyVisitSendStatus(ACTION_END_ERROR_SEND, visionVisit)
                                notifyVisitSendStatusToReports(ReportWorker.ReportStep.ImageRecognitionError, visionVisit.offlineId.toString())
                                // One failed send ends the whole run, and the remaining visits
                                // stay pending.
                                stopMe(true)
                            }

                        },
                        onPendingPhotos = { countSegments ->
                            var porc = (totalSegmentosOriginal - countSegments) * 100 / totalSegmentosOriginal
                            if (totalSegmentosOriginal == 1) {
                                // Progress is the share of segments sent, for example 4 segments
                                // with 1 left gives (4-1)*100/4 = 75. A visit with a single
                                // segment would show 0 while that segment is pending, so it shows
                                // 50 instead.
                                if (countSegments == 1) porc = 50
                            }
                            val s = visionVisits.size.toString()+ " - "+ porc.toString() + " %"
                            notifyVisitSendStatusToReports(ReportWorker.ReportStep.ImageRecognitionSending, s)
                            updateNotification(visionVisit, s)

                        },
                        onVisitStarted = { quantityImagesPendingSend ->
                            visionRepository.processVisionVisitPhotos(visionVisit.offlineId!!, quantityImagesPendingSend)
                        }

                    )
                } else {
                    //No existe el FactElementReportDetail, se elimina la visita
                    visionVisit.deleteMe()
                    // A visit with no matching report detail is deleted, and the next one is tried
                    // straight away.
                    sendPendings()
                }

            }
            else {
                //No hay internet o esta desactivado los datos moviles, se paro el servicio
                stopMe(true)
            }
         }
         else{
            //No hay más visitpas pendientes por enviar
            networkInternPolicyRepository.changePolicy(NetworkInternPolicy.ONLINE)
            // No offlineId extra is added here because the visit is null.
            notifyVisitSendStatus(ACTION_NO_MORE_VISITS, null)
            // A null visit switches the notification to the done icon and text.
            updateNotification(null, "")
            // Passing false keeps the final notification visible, while the error paths pass true
            // to remove it.
            stopMe(false)
        }


    }

    private fun stopMe(removeNotification : Boolean) {
        isAlive = false
        stopForeground(removeNotification)
        stopSelf()

    }

    /**
     * The broadcast carries the step code and a free-text message, for example "3 - 75 %" while
     * photos upload.
     */
    internal fun notifyVisitSendStatusToReports(reportStep: ReportWorker.ReportStep, extraMessage: String) {
        val updateProgress = Intent(ReportWorker.ACTION_BROADCAST_REPORTS_PROGRESS)
        updateProgress.putExtra("step", reportStep.step)
        updateProgress.putExtra("extraMessage", extraMessage)
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(updateProgress)
    }

    /**
     * Receivers match VISION_LOCAL_SERVICE_ACTION and read "action", plus "offlineId" when a visit
     * is given.
     */
    private fun notifyVisitSendStatus(action : Int, visionVisit : VisionVisit?) {
        val intent = Intent(VISION_LOCAL_SERVICE_ACTION)
        intent.putExtra("action", action)
        if (visionVisit !=  null ) {
            intent.putExtra("offlineId", visionVisit.offlineId)
        }
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

   /**
    * The content text is chosen in this order: the error text when showErrorConnection is set,
    * then the uploading text with offlineId and totalPending, then the all-done text.
    */
   private fun updateNotification(visionVisit: VisionVisit?, totalPending : String,  showErrorConnection: Boolean = false) {
       if (showErrorConnection) {
          val Text = resources.getString(R.string.error_generic_dsc)
           notificationBuilder.setContentText(Text)
       } else {


       if (visionVisit != null) {
           val Text = resources.getString(R.string.uploading_2)
           notificationBuilder.setContentText(Text + ": "+visionVisit.offlineId+" - "+ totalPending)
       } else {
           val Text = resources.getString(R.string.viision_all_categories_done)
           // The icon change stays on the shared builder, so any notification built after this
           // keeps the done icon.
           notificationBuilder.setSmallIcon(android.R.drawable.stat_sys_upload_done)
           notificationBuilder.setContentText(Text)
       }
       }
       // Using the same notificationId replaces the notification already shown.
       notificationManager.notify(notificationId, notificationBuilder.build())
   }
}
