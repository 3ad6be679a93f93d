/*
 * Finishes a visit and uploads its photos on the IntentService worker thread, while showing a
 * silent progress notification keyed by the visit's offline id. onHandleIntent reads the extras
 * and prepares the channel and builder. It then either treats the intent as a cancellation or
 * calls sendVisit. sendVisit applies the close policy, checks connectivity and drives visit.end,
 * whose callbacks update progress and broadcast the start. onUploadComplete broadcasts the result,
 * may turn a failure into a saved finished-not-sent visit, posts a done or error notification and
 * calls stopUpload. The notification fields and offlineId are set in onHandleIntent, so the other
 * methods need it to have run first.
 */
package com.fenvolin.visionlibrary.service

import android.app.IntentService
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.fenvolin.visionlibrary.R
import com.fenvolin.visionlibrary.controller.VisionVisitController
import com.fenvolin.visionlibrary.lib.VisionLib
import com.fenvolin.visionlibrary.manager.VisionWebservices
import com.fenvolin.visionlibrary.model.VisionSettings
import com.fenvolin.visionlibrary.model.VisionVisit
import com.fenvolin.visionlibrary.util.Utils

/**
 * An [IntentService] subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
class EndVisitBackgroundNotificationService : IntentService("Service") {

    /**
     * The channel id is shared by the progress, done and error notifications, so they all follow
     * this channel's silent settings.
     */
    val CHANNEL_ID = "vision.com.CHANNEL_ID"
    val CHANNEL_NAME = "Notification Vision"

    val CANCEL_ACTION = "vision.cancel_action";
    /**
     * Sent both as the "action" extra and as the intent action on retry intents; onHandleIntent
     * compares the extra to keep retries out of the cancel branch.
     */
    val RETRY_ACTION = "vision.retry_action";

    private lateinit var notificationManager: NotificationManager;
    private lateinit var notificationBuilder: NotificationCompat.Builder;
    /**
     * Equals offlineId once an intent carries "offlineId". Otherwise it keeps 0 or whatever an
     * earlier intent on this same instance set.
     */
    private var notificationId = 0;

    /**
     * Lives on the instance, so the broadcasts and stopUpload use the id of the intent handled
     * last.
     */
    private var offlineId = 0;
    override fun onHandleIntent(intent: Intent?) {
        val flags = intent!!.flags;
        var action = "";
        if (intent.hasExtra("action")) {
            action = intent.getStringExtra("action")!!;
        }

        // Without this extra the id from a previously handled intent stays in place.
        if (intent.hasExtra("offlineId")) {
            offlineId = intent.getIntExtra("offlineId", 0);
            notificationId = offlineId;
        }

        val ignorePolicy = intent.getBooleanExtra("ignorePolicy", false);


        Log.d(VisionLib.TAG, "onHandleIntent para $offlineId");


        // Gets an instance of the NotificationManager service
        notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from Android O. Low importance plus no sound, lights or vibration
        // keeps repeated progress updates quiet.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel
            val importance = NotificationManager.IMPORTANCE_LOW
            val mChannel = NotificationChannel(CHANNEL_ID, CHANNEL_NAME, importance)
            mChannel.description = "no sound"
            mChannel.setSound(null, null)
            mChannel.enableLights(false)
            mChannel.lightColor = Color.BLUE
            mChannel.enableVibration(false)
            notificationManager.createNotificationChannel(mChannel)
        }

        // Building a basic notification
        notificationBuilder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_sys_upload)
            .setContentTitle(
                resources.getString(R.string.visit_finishig) + " - #" + offlineId
            )
            .setContentText(
                resources.getString(R.string.uploading_photos)
            ).setDefaults(0)
            .setAutoCancel(true)

        // The Cancel button re-delivers the same incoming intent to this service, with request
        // code offlineId and FLAG_CANCEL_CURRENT.
        var contentIntent = PendingIntent.getService(
            this,
            offlineId!!,
            intent,
            PendingIntent.FLAG_CANCEL_CURRENT
        )

        notificationBuilder.addAction(
            android.R.drawable.ic_menu_close_clear_cancel,
            resources.getString(R.string.commonCancel),
            contentIntent
        )

        // Treated as a user cancellation when the action is not a retry and the intent's flags
        // value equals the FLAG_CANCEL_CURRENT constant.
        if (action != RETRY_ACTION && flags == PendingIntent.FLAG_CANCEL_CURRENT) {
            //El usuario cancelo
            Log.d(VisionLib.TAG, "Cancelando visita ${offlineId}")
            // The entry for this visit is what VisionWebservices.stopUpload is asked about in the
            // progress callback of sendVisit.
            VisionWebservices.stopVisitsPhotosUpload[offlineId] = 0
            // Passing a null visit skips the policy override in onUploadComplete, so the error
            // notification with Retry is shown.
            onUploadComplete(false, intent, null)
        } else {
            Log.d(VisionLib.TAG, "Enviando visita ${offlineId}")
            // The notification is posted before any upload work so it is visible while sendVisit
            // runs synchronously.
            notificationManager.notify(notificationId, notificationBuilder.build())
            sendVisit(offlineId, intent, ignorePolicy)
        }
    }

    /**
     * Reports its result through onUploadComplete, except when no visit exists for offlineId. In
     * that case the posted notification stays and stopUpload is not called.
     */
    private fun sendVisit(offlineId: Int, intent: Intent, ignorePolicy: Boolean = false) {

        val visit = VisionVisitController().getVisionVisitByOfflineId(offlineId)
        var sendVisit = true
        if (visit != null) {

            val visionSettings = VisionSettings(visit)

            val parameter = visionSettings.getParameter(VisionSettings.Parameter.PolicyClose)

            // Retry intents built in onUploadComplete never set ignorePolicy, so they fall back to
            // false here.
            if (!ignorePolicy) {
                // Under PolicyTryLater the visit is saved as FinishNotSent and reported as a
                // success without uploading anything.
                if (parameter?.parameterOption == VisionSettings.ParameterOption.PolicyTryLater) {
                    visit.status = VisionWebservices.VisionStatusSend.FinishNotSent.status
                    VisionVisitController().insertOrReplace(visit)
                    onUploadComplete(true, intent, visit, false)
                    sendVisit = false
                }
            }

            if (sendVisit) {
                // With no connection the visit is reported as failed, and onUploadComplete may
                // still turn that into a success by policy.
                if (Utils.hasInternetConnection(this)) {

                    // A visit that is already fully finished is reported as sent without calling
                    // end.
                    if (visit.isReallyFinish()) {
                        Log.d(VisionLib.TAG, "isFinishForSend visita ${offlineId}")
                        onUploadComplete(true, intent, visit)
                    } else {
                        val listTotal = visit.segments.size;
                        // The bar starts at 5% so it isn't empty before the first progress
                        // callback.
                        updateNotification(5)
                        Log.d(VisionLib.TAG, "Total por enviar $listTotal")
                        visit.end((this),
                            { finish: Boolean ->
                                Log.d(VisionLib.TAG, "Visita terminada status send = $finish")
                                onUploadComplete(finish, intent, visit, ignorePolicy)
                            },
                            { downloadProgress: Int ->
                                var done = (listTotal - downloadProgress) * 100 / listTotal;
                                // One segment with one pending would give 0%, so 50% is shown
                                // instead.
                                if (listTotal == 1 && downloadProgress == 1) {
                                    done = 50;
                                }
                                Log.d(
                                    VisionLib.TAG,
                                    "Fotos pendiente por subir ${downloadProgress} - ${done}%"
                                )
                                // Once a stop is requested, updates cease and the bar keeps its
                                // last percentage.
                                if (!VisionWebservices.stopUpload(offlineId)) {
                                    updateNotification(done)
                                } else {
                                    Log.d(VisionLib.TAG, "Hay que detener el proceso")
                                }
                            },
                            { visit: Int ->
                                this.notifyVisitStarted(visit);
                            }
                        )
                    }
                } else {
                    onUploadComplete(false, intent, visit, ignorePolicy)
                }
            }
        } else {
            Log.d(VisionLib.TAG, "La visita es nula en sendVisit ")
        }
    }

    //Actualiza el progreso de subida de la notificacion
    internal fun updateNotification(currentProgress: Int) {
        // A determinate bar with maximum 100, so currentProgress is read as a percentage.
        notificationBuilder.setProgress(100, currentProgress, false)
        var uploading = resources.getString(R.string.uploading_2)
        notificationBuilder.setContentText(uploading + ": " + currentProgress + "%")
        Log.d(
            VisionLib.TAG,
            "updateNotification - currentProgress = $currentProgress de notificationId = $notificationId"
        )
        notificationManager.notify(notificationId, notificationBuilder.build())
    }


    /**
     * The action extra is overwritten, and the current offlineId field is attached, so receivers
     * know which visit the event refers to.
     */
    private fun sendBroadcastToUI(intent: Intent, action: String) {
        intent.putExtra("action", action)
        intent.putExtra("offlineId", offlineId)
        // Broadcast the completion
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    private fun notifyVisitSendStatus(success: Boolean) {
        Log.d(VisionLib.TAG, "notifyVisitSendStatus visita ${success} - $offlineId")

        val intent = Intent(VisionLib.VISION_ACTION_SEND_VISIT)
        intent.putExtra("success", success)

        sendBroadcastToUI(intent, VisionLib.VISION_ACTION_BROADCAST_VISIT_FINISH)
    }

    private fun notifyVisitStarted(visionVisitId: Int) {
        val intent = Intent(VisionLib.VISION_ACTION_SEND_VISIT)
        intent.putExtra("visionVisitId", visionVisitId)

        sendBroadcastToUI(intent, VisionLib.VISION_ACTION_BROADCAST_VISIT_STARTED)
    }

    private fun notifyVisitCanceled() {
        val intent = Intent(VisionLib.VISION_ACTION_SEND_VISIT)
        sendBroadcastToUI(intent, VisionLib.VISION_ACTION_BROADCAST_VISIT_CANCELED)
    }

    // When the upload is finished, updates the notification
    private fun onUploadComplete(
        success: Boolean,
        intent: Intent?,
        visit: VisionVisit?,
        ignorePolicy: Boolean = false
    ) {

        // The broadcast carries the raw success value, taken before the policy below may change
        // it. The UI can therefore get false while the notification reports the visit as sent.
        this@EndVisitBackgroundNotificationService!!.notifyVisitSendStatus(success)

        Log.d(
            VisionLib.TAG,
            "onDownloadComplete cancelando notificationId = $notificationId "
        )

        // The progress notification is removed and then re-posted under the same id with the final
        // state.
        notificationManager.cancel(notificationId)

        notificationBuilder.setProgress(0, 0, false)

        var success_changed = success

        // Under PolicyCloseIfPossibleOrTryLater, a failed send is saved as FinishNotSent and shown
        // as a success, unless ignorePolicy is set.
        if (!success && visit != null) {
            val visionSettings = VisionSettings(visit!!)

            val parameter = visionSettings.getParameter(VisionSettings.Parameter.PolicyClose)

            if (!ignorePolicy) {
                if (parameter?.parameterOption == VisionSettings.ParameterOption.PolicyCloseIfPossibleOrTryLater) {
                    visit.status = VisionWebservices.VisionStatusSend.FinishNotSent.status
                    VisionVisitController().insertOrReplace(visit)
                    success_changed = true
                }
            }
        }

        var message: String
        if (success_changed) {
            // A fresh builder drops the progress bar and the Cancel action from the earlier
            // notification.
            notificationBuilder = NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_upload_done)
                .setContentTitle(
                    resources.getString(R.string.visit_finishig) + " - #" + offlineId
                ).setDefaults(0)
                .setAutoCancel(true)

            message =
                resources.getString(R.string.visit_sended) + " - " + offlineId
        } else {
            message =
                resources.getString(R.string.visit_sended_error) + " - " + offlineId

            Log.d(VisionLib.TAG, "onDownloadComplete visita ${success} - $offlineId")

            // The failure path keeps the existing builder, so its Cancel action stays next to the
            // added Retry action.
            if (intent != null) {
                notificationBuilder.setSmallIcon(android.R.drawable.stat_notify_error)

                // Because its action extra is RETRY_ACTION, this intent never takes the cancel
                // branch when it returns to onHandleIntent.
                val retryIntent = Intent(this, EndVisitBackgroundNotificationService::class.java)
                retryIntent.putExtra("offlineId", offlineId)
                retryIntent.putExtra("action", RETRY_ACTION)
                retryIntent.action = RETRY_ACTION

                // The request code is offlineId, so each visit gets its own retry PendingIntent.
                // The intent action keeps it apart from the cancel PendingIntent of the same visit.
                var contentIntent = PendingIntent.getService(
                    this,
                    offlineId,
                    retryIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )

                notificationBuilder.addAction(
                    android.R.drawable.ic_media_play,
                    resources.getString(R.string.commonRetry), contentIntent
                )

                Log.d(VisionLib.TAG, "Action retry onDownloadComplete visita ${success} - $offlineId")
            }
        }

        notificationBuilder.setContentText(
            message
        )

        notificationManager.notify(notificationId, notificationBuilder.build())

        Log.d(VisionLib.TAG, "onDownloadComplete notify notificationId = $notificationId ")

        // Called on every completion path, including the cancel and policy paths.
        stopUpload();
    }



    /**
     * Only the notification of the current notificationId is cleared when the app's task is
     * removed.
     */
    override fun onTaskRemoved(rootIntent: Intent) {
        notificationManager.cancel(notificationId)
    }


    /**
     * stopSelf comes first. Then a visit that is neither really finished nor already FinishNotSent
     * is saved back as NotFinish.
     */
    fun stopUpload(){
        this.stopSelf()

        var visit = VisionVisitController().getVisionVisitByOfflineId(offlineId)
        if (visit != null) {
            if (!visit.isReallyFinish() && visit!!.status != VisionWebservices.VisionStatusSend.FinishNotSent.status) {
                visit.status = VisionWebservices.VisionStatusSend.NotFinish.status
                VisionVisitController().insertOrReplace(visit)
            }
        }
    }
}
