/*
 * Gives every screen one start-up routine and one set of UI and background helpers. onCreate
 * applies the stored theme before the base setup. It then attaches observers for the activity's
 * lifetime: connectivity feeds internetChanges, the view model's alerts feed showAlert, and a
 * forced-logout signal replaces the screen with the logout screen. checkIfUserIsAuthenticated
 * chains view-model LiveData queries to pick the next screen, then finishes the current one. Each
 * worker method gets a configured request from the view model and hands it to WorkManager under a
 * fixed unique name, whose policy decides what happens to a job already queued under that name.
 */
package com.rennetec.iii

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.InputType
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListAdapter
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.Operation
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.android.gms.location.LocationServices
import com.rennetec.iii.communication.FieldConnection
import com.rennetec.iii.communication.dto.DtoDownloadCaptureByModuleVersion
import com.rennetec.iii.db.model.Sync
import com.rennetec.iii.repository.DataStoreRepository
import com.rennetec.iii.repository.S3Repository
import com.rennetec.iii.service.TrackingLocationService
import com.rennetec.iii.ui.login.LoginActivity
import com.rennetec.iii.ui.logout.LogoutActivity
import com.rennetec.iii.ui.permission.PermissionsActivity
import com.rennetec.iii.ui.synchronization.SyncActivity
import com.rennetec.iii.ui.utils.PdfRenderActivity
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlert
import com.rennetec.iii.utilities.OldPreferencesManager
import com.rennetec.iii.utilities.Utilities
import com.rennetec.iii.viewmodel.BaseViewModel
import com.rennetec.libraries.utils.settings.CheckSettings
import dagger.hilt.android.AndroidEntryPoint
import gps.GeofenceHelper
import javax.inject.Inject

/**
 * Base of the app's activities: session check and routing at start, alerts and list dialogs, the
 * connectivity callback and the WorkManager jobs the screens and their fragments start.
 */
@AndroidEntryPoint
abstract class BaseActivity : Hilt_BaseActivity() {

    /**
     * Hilt injects this during super.onCreate, so neither repository can be read before that call.
     */
    @Inject
    lateinit var s3Repository: S3Repository

    @Inject
    lateinit var dataStoreRepository: DataStoreRepository

    /**
     * Scoped to this activity by viewModels(); the routing, alert, logout, tracking, geofence and
     * worker helpers below all read from this one instance.
     */
    val baseViewModel: BaseViewModel by viewModels()

    /** Set by LoginActivity before onCreate: no session exists there, so no forced logout is watched. */
    private var isFromLogin = false

    /**
     * Call this before onCreate: the flag is read only once, when onCreate decides whether to
     * watch for a forced logout.
     */
    fun setFromLogin(fromLogin: Boolean) {
        isFromLogin = fromLogin
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The role's theme, stored at the logout that switched the role, lies over the manifest's theme.
        theme.applyStyle(OldPreferencesManager().themeId, true)
        // The theme is applied first so the style is already in place when the base setup and the
        // subclass build their views.
        super.onCreate(savedInstanceState)
        // With this activity as owner, internetChanges runs only while the screen is started and
        // stops at destroy; a LiveData that already holds a value delivers it at start.
        FieldConnection.get(this).hasInternetLiveData.observe(this) { internetChanges(it) }
        // A resource with null data shows nothing; each non-null SimpleAlert opens a dialog
        // through showAlert.
        baseViewModel.alertLiveData.observe(this) { resource -> resource.data?.let { showAlert(it) } }
        if (!isFromLogin) {
            // Any non-null notification ends the session here: the logout screen gets forceLogout
            // = true and this screen finishes. The logout screen inherits this observer too, so it
            // is excluded or it would restart itself.
            baseViewModel.reactiveLogoutNotification.observe(this) { notification ->
                if (notification != null && this !is LogoutActivity) {
                    startActivity(Intent(this, LogoutActivity::class.java).putExtra("forceLogout", true))
                    finish()
                }
            }
        }
    }

    /** Called with every connectivity change; screens that show the state override it. */
    open fun internetChanges(fieldConnection: FieldConnection.FieldConnectionData) {}

    /**
     * Routes the start: no session goes to login, missing permissions to the permission screens, a
     * forced sync or an app update to the synchronization, otherwise to the main screen.
     */
    fun checkIfUserIsAuthenticated(forceSync: Boolean = false, isFromUpdateApp: Boolean = false) {
        // The branches are tried in order and the first match wins: a logged-in user with camera
        // denied and forceSync true goes to the permissions screen, not to the sync.
        baseViewModel.checkIfUserIsAuthenticated().observe(this) { isLogged ->
            when {
                !isLogged -> goTo(LoginActivity::class.java)
                !hasRequiredPermissions() -> goTo(PermissionsActivity::class.java)
                // Both flags lead to the same system-triggered sync; only isFromUpdateApp is
                // passed on.
                forceSync || isFromUpdateApp -> {
                    SyncActivity.startActivityAndSync(this, Sync.Trigger.System, isFromUpdateApp = isFromUpdateApp)
                    finish()
                }
                else -> baseViewModel.needSyncByUpdateApp().observe(this) { need ->
                    if (need.needUpdate) {
                        // An update found here is treated as an app update even when the caller
                        // passed isFromUpdateApp = false.
                        SyncActivity.startActivityAndSync(this, Sync.Trigger.System, isFromUpdateApp = true)
                        finish()
                    } else {
                        // The theme the timeline roles share is stored for the main screen to wear.
                        baseViewModel.getThemeSelected().observe(this) { themeId ->
                            OldPreferencesManager().themeId = themeId
                            // The theme is saved before MainActivity starts, so its onCreate reads
                            // it at the applyStyle step.
                            goTo(MainActivity::class.java)
                        }
                    }
                }
            }
        }
    }

    /**
     * Every routing target replaces this screen, so back does not return to it.
     */
    private fun goTo(activity: Class<*>) {
        startActivity(Intent(this, activity))
        finish()
    }

    /**
     * Both fine location and camera must be granted; one denied grant sends the user to the
     * permission screens.
     */
    private fun hasRequiredPermissions(): Boolean =
        listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA).all {
            ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
        }

    /*** ALERTS ***/

    fun showAlert(simpleAlert: SimpleAlert) {
        // A finishing activity gets no dialog because its window is about to go; the alert is
        // dropped, not queued.
        if (isFinishing) return
        // Not cancelable, so only a button closes it; with no listener the buttons just close the
        // dialog.
        val builder = AlertDialog.Builder(this)
            .setTitle(simpleAlert.title)
            .setMessage(simpleAlert.message)
            .setCancelable(false)
            .setPositiveButton(simpleAlert.positiveButton) { _, _ -> simpleAlert.listener?.onClickPositive() }
        // Without a negative label the dialog has a single button.
        simpleAlert.negativeButton?.let {
            builder.setNegativeButton(it) { _, _ -> simpleAlert.listener?.onClickNegative() }
        }
        builder.show()
    }

    fun showSimpleAlert(simpleAlert: SimpleAlert) = showAlert(simpleAlert)

    /**
     * Both toast overloads use the long duration.
     */
    fun showToast(resId: Int) = Toast.makeText(this, resId, Toast.LENGTH_LONG).show()

    fun showToast(message: String) = Toast.makeText(this, message, Toast.LENGTH_LONG).show()

    /**
     * A list to pick from; the index chosen, or -1 when the dialog is dismissed or, with listCancel,
     * its cancel button is pressed.
     */
    fun alertList(
        items: List<String>, title: String?, context: Context?, onSelect: (Int) -> Unit,
        cancelable: Boolean = true, listCancel: Boolean = false
    ) {
        // Built on the given context, or on this activity when it is null. Tapping the second of
        // [A, B, C] calls onSelect(1).
        val builder = AlertDialog.Builder(context ?: this)
            .setTitle(title)
            .setCancelable(cancelable)
            .setItems(items.toTypedArray()) { _, which -> onSelect(which) }
            .setOnCancelListener { onSelect(-1) }
        // The cancel button reports -1, the same as a dismissal. With cancelable false, back and
        // outside taps do nothing, so this button is then the only way to get -1.
        if (listCancel) builder.setNegativeButton(R.string.common_cancel) { _, _ -> onSelect(-1) }
        builder.show()
    }

    /** The role list of RoleAdapter; the index chosen, or -1 when the dialog is dismissed. */
    fun roleAlertList(adapter: ListAdapter, context: Context, onSelect: (Int) -> Unit) {
        // Cancelable by default, so back or an outside tap reports -1; the adapter supplies the
        // rows and their positions.
        AlertDialog.Builder(context)
            .setAdapter(adapter) { _, which -> onSelect(which) }
            .setOnCancelListener { onSelect(-1) }
            .show()
    }

    /** Two text fields; the callback gets whether OK was pressed and both texts. */
    fun alertTwoInputs(
        title: String, message: String?, hintFirst: String, hintSecond: String, positiveText: String,
        context: Context?, cancelable: Boolean, negativeText: String?, callback: (Boolean, String, String) -> Unit
    ) {
        // Each call builds fresh fields, so no text carries over between dialogs.
        val ctx = context ?: this
        val first = EditText(ctx).apply { hint = hintFirst; inputType = InputType.TYPE_TEXT_VARIATION_URI }
        val second = EditText(ctx).apply { hint = hintSecond }
        val layout = LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            addView(first)
            addView(second)
        }
        val builder = AlertDialog.Builder(ctx).setTitle(title).setMessage(message).setView(layout)
            .setCancelable(cancelable)
            .setPositiveButton(positiveText) { _, _ -> callback(true, first.text.toString(), second.text.toString()) }
        // Cancel reports false with two empty strings, whatever was typed. Without negativeText
        // there is no cancel button, and a dismissal while cancelable calls no callback.
        negativeText?.let { builder.setNegativeButton(it) { _, _ -> callback(false, "", "") } }
        builder.show()
    }

    /** One text field for the reason; the callback gets whether it was sent and the text. */
    fun alertRejectInvitation(
        title: String, message: String, hintText: String, positiveText: String, context: Context,
        cancelable: Boolean, negativeText: String?, callback: (Boolean, String) -> Unit
    ) {
        // The text is read only when the positive button is pressed; an empty field gives an empty
        // string.
        val reason = EditText(context).apply { hint = hintText }
        val builder = AlertDialog.Builder(context).setTitle(title).setMessage(message).setView(reason)
            .setCancelable(cancelable)
            .setPositiveButton(positiveText) { _, _ -> callback(true, reason.text.toString()) }
        // Cancel reports false and an empty reason; with no negativeText, a dismissal calls
        // nothing.
        negativeText?.let { builder.setNegativeButton(it) { _, _ -> callback(false, "") } }
        builder.show()
    }

    fun hasInternetConnection(context: Context?): Boolean = Utilities.hasInternetConnection(context)

    fun closeKeyboard() = Utilities.closeKeyboard(this)

    /** Runs the action once the device settings a visit needs are right, else shows what to fix. */
    fun validateSettingsBeforeActions(action: () -> Unit, hideExitOption: Boolean? = false) {
        // externalSettingsCheck yields an ok flag and the problems it found.
        val checkSettings = CheckSettings(this)
        val (isOk, problems) = checkSettings.externalSettingsCheck()
        // When not ok, the action is handed to the info dialog as well; the result is shown only
        // if it is a Dialog, anything else is dropped.
        if (isOk) action()
        else (checkSettings.externalShowInfoDialog(problems, action, {}, this, hideExitOption) as? Dialog)?.show()
    }

    /** The settings screens the location checks send the user to. */
    enum class LocationSettings(val action: String) {
        /**
         * Each constant holds a platform Settings action; getIntentLocation wraps it in an Intent
         * for the caller to start.
         */
        LOCATION(Settings.ACTION_LOCATION_SOURCE_SETTINGS),
        WIFI(Settings.ACTION_WIFI_SETTINGS),
        DATE(Settings.ACTION_DATE_SETTINGS)
    }

    fun getIntentLocation(locationSettings: LocationSettings): Intent = Intent(locationSettings.action)

    /** Opens a web report in the viewer; the exhibition report opens the same way. */
    @Suppress("UNUSED_PARAMETER")
    fun seeReport(url: String, isExhibitionReport: Boolean = false) {
        // The address travels in the path extra, with isPdf set to false.
        startActivity(Intent(this, PdfRenderActivity::class.java).putExtra("path", url).putExtra("isPdf", false))
    }

    /*** LOCATION ***/

    /** Starts the tracking service when the open visits need it, stops it otherwise. */
    fun tryEnableTracking() {
        // Every emission decides again: true starts the service, false stops it. From Android O a
        // background start must use startForegroundService, and the service must then call
        // startForeground within a few seconds.
        baseViewModel.needTracking().observe(this) { need ->
            val intent = Intent(this, TrackingLocationService::class.java)
            if (need) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) startForegroundService(intent) else startService(intent)
            } else {
                stopService(intent)
            }
        }
    }

    /** Adds the geofence of a started visit when the role's configuration enables geofencing. */
    fun tryEnableGeofence(requestCode: Int, coordinates: com.google.maps.model.LatLng) {
        // Nothing is added when geofencing is off or fine location is not granted, which
        // addGeofences requires. requestCode goes to the helper both as text for the geofence and
        // as a number for the pending intent.
        baseViewModel.getGeofenceConfig().observe(this) { config ->
            if (config.isEnable &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            ) {
                val helper = GeofenceHelper(this)
                val geofence = helper.getGeofence(requestCode.toString(), coordinates, config.radius, config.duration)
                LocationServices.getGeofencingClient(this).addGeofences(
                    helper.getGeofencingRequest(geofence),
                    helper.getPendingIntent(requestCode, config.graceTimeMinutes, config.canPause, config.roleId)
                )
            }
        }
    }

    /*** WORKERS ***/

    private fun enqueue(name: String, request: OneTimeWorkRequest, policy: ExistingWorkPolicy = ExistingWorkPolicy.KEEP): OneTimeWorkRequest {
        // The policy applies to work already queued under this name. The request is returned even
        // when KEEP drops it because a job of that name is still pending, so its id then matches
        // no queued work.
        WorkManager.getInstance(this).enqueueUniqueWork(name, policy, request)
        return request
    }

    /**
     * REPLACE cancels a sync still queued or running and starts this one; the returned request
     * lets the caller follow it by id.
     */
    fun startSynchronization(trigger: Sync.Trigger, isFromLogin: Boolean = false, isFromUpdateApp: Boolean = false): OneTimeWorkRequest =
        enqueue("sync_work", baseViewModel.configSyncWorker(true, trigger, isFromLogin, isFromUpdateApp), ExistingWorkPolicy.REPLACE)

    /**
     * A forced send replaces a report job in progress; otherwise a pending job is kept and this
     * request is ignored.
     */
    fun sendReports(force: Boolean = false) {
        enqueue("report_work", baseViewModel.configReportWorker(force), if (force) ExistingWorkPolicy.REPLACE else ExistingWorkPolicy.KEEP)
    }

    fun sendAssistance() {
        // Default KEEP: while an assistance job is pending, further calls add nothing.
        enqueue("assistance_work", baseViewModel.configAssistanceWorker())
    }

    fun startAttachmentWorker() {
        // Also KEEP, so only one attachment job is pending at a time.
        enqueue("attachment_work", baseViewModel.configAttachmentWorker())
    }

    fun downloadHub(fVisitId: Int) {
        // REPLACE works per name, not per visit: downloadHub(5) then downloadHub(7) cancels the
        // job for 5 if it has not finished.
        enqueue("hub_work", baseViewModel.configHubWorker(fVisitId), ExistingWorkPolicy.REPLACE)
    }

    fun downloadPrecapture(fVisitId: Int) {
        // Same rule as downloadHub: a new visit id cancels the precapture job still pending for
        // the previous one.
        enqueue("precapture_work", baseViewModel.configPrecaptureWorker(fVisitId), ExistingWorkPolicy.REPLACE)
    }

    fun downloadIRResults(dtoDownloadCaptureByModuleVersion: DtoDownloadCaptureByModuleVersion) {
        // APPEND_OR_REPLACE chains each download after the ones already queued, so results are
        // fetched in turn. If the existing chain failed or was cancelled, a new chain starts
        // instead.
        enqueue("ir_result_work", baseViewModel.configIRResultWorker(dtoDownloadCaptureByModuleVersion), ExistingWorkPolicy.APPEND_OR_REPLACE)
    }

    fun checkPaidExhibitions(fVisitUUID: String) {
        // Only the latest visit's check stays queued.
        enqueue("paid_exhibitions_work", baseViewModel.configPaidExhibitionWorker(fVisitUUID), ExistingWorkPolicy.REPLACE)
    }

    fun startFocusTaskWorker(placeId: Int, projectId: Int) {
        // The latest place and project pair replaces any earlier pending job.
        enqueue("focus_task_work", baseViewModel.configAFocusTaskWorker(placeId, projectId), ExistingWorkPolicy.REPLACE)
    }

    /**
     * Works on tags rather than the unique names above; the LiveData updates as each tagged job
     * changes state.
     */
    fun getWorkerInfoByTag(tag: String): LiveData<MutableList<WorkInfo>> =
        WorkManager.getInstance(this).getWorkInfosByTagLiveData(tag)

    /**
     * Cancels every job carrying the tag, whatever unique name it was queued under; the Operation
     * reports when the cancel is done.
     */
    fun stopWorkByTag(tag: String): Operation = WorkManager.getInstance(this).cancelAllWorkByTag(tag)

    companion object {
        /** Stops every queued or running job, as on logout. */
        fun cancelAllWorkers(context: Context) {
            // Cancels all of the app's WorkManager work, under every name and tag.
            WorkManager.getInstance(context).cancelAllWork()
        }
    }
}
