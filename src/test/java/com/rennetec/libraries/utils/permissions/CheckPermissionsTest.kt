/*
 * Robolectric tests of CheckPermissions.start. askForTheCamera starts the check for FOR_CAMERA,
 * builds the CheckPermissionsActivity it launched and checks the runtime request. Each test then
 * plays the user by calling onRequestPermissionsResult itself. Callback answers are collected in
 * results, so an answer that never comes shows as an empty list.
 */
package com.rennetec.libraries.utils.permissions

import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/** CheckPermissions.start as the app calls it, with the user answering in CheckPermissionsActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckPermissionsTest {
    private val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val results = ArrayList<Boolean>()

    /**
     * Also takes the system permission screen off the started list, so a later
     * nextStartedActivityForResult sees only what the activity starts itself.
     */
    private fun askForTheCamera(): CheckPermissionsActivity {
        CheckPermissions(PermissionsList.FOR_CAMERA, caller, object : CheckPermissionsCallback {
            override fun onResult(allPermissionsGranted: Boolean) {
                results.add(allPermissionsGranted)
            }
        }).start()
        val started = shadowOf(caller).nextStartedActivity
        val activity = Robolectric.buildActivity(CheckPermissionsActivity::class.java, started).setup().get()
        // The request must hold exactly FOR_CAMERA, in the same order.
        assertEquals(PermissionsList.FOR_CAMERA.toList(), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        // The system's permission screen, started by the request.
        shadowOf(activity).nextStartedActivityForResult
        return activity
    }

    @Test
    fun grantedPermissionsAreReportedToTheCaller() {
        val activity = askForTheCamera()
        // Every permission granted gives one answer, true, and the activity finishes.
        activity.onRequestPermissionsResult(1, PermissionsList.FOR_CAMERA, IntArray(PermissionsList.FOR_CAMERA.size) { PackageManager.PERMISSION_GRANTED })

        assertEquals(listOf(true), results)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun anInterruptedRequestIsNotReportedAsGranted() {
        // Empty arrays, as Android delivers when the permission request is interrupted: no answer
        // at all is given, neither true nor false.
        askForTheCamera().onRequestPermissionsResult(1, emptyArray(), IntArray(0))

        assertEquals(emptyList<Boolean>(), results)
    }

    @Test
    fun aDeniedPermissionLeadsToTheAppSettingsInsteadOfAnAnswer() {
        val activity = askForTheCamera()
        // Every permission denied: the activity shows a dialog instead of answering, and its
        // positive button opens the app's details in the system settings.
        activity.onRequestPermissionsResult(1, PermissionsList.FOR_CAMERA, IntArray(PermissionsList.FOR_CAMERA.size) { PackageManager.PERMISSION_DENIED })

        assertEquals(emptyList<Boolean>(), results)
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog())
        (activity.alert as android.app.AlertDialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivityForResult.intent.action)
    }
}
