/*
 * Drives CheckSettings under Robolectric, with the device settings written straight into the
 * activity's content resolver. One test leaves airplane mode as the only failing setting. It
 * expects forLocation to show its dialog and Audit to record airplane mode, then clears the
 * setting and waits for the dialog to close and the callback to report true once. The other test
 * checks that an empty problem list runs the action at once.
 */
package com.rennetec.libraries.utils.settings

import android.app.Activity
import android.app.Application
import android.provider.Settings
import com.rennetec.iii.start.StartLauncher
import com.rennetec.libraries.audit.Audit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** CheckSettings.forLocation as LocationLib calls it: problems are shown until the user fixes them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckSettingsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Every allSettingsOk the callback receives, in order, so that both their count and their
     * values can be asserted.
     */
    private val results = ArrayList<Boolean>()

    @Test
    fun aDeviceSettingProblemIsShownUntilTheUserFixesIt() {
        val resolver = activity.contentResolver
        // Location, automatic time and automatic time zone are given accepted values so that
        // airplane mode is the one problem the size assertion counts.
        Settings.Secure.putInt(resolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY)
        Settings.Global.putInt(resolver, Settings.Global.AUTO_TIME, 1)
        Settings.Global.putInt(resolver, Settings.Global.AUTO_TIME_ZONE, 1)
        Settings.Global.putInt(resolver, Settings.Global.AIRPLANE_MODE_ON, 1)
        val checkSettings = CheckSettings(activity)
        checkSettings.forLocation(false, object : CheckSettingsCallback {
            override fun onResult(allSettingsOk: Boolean) {
                results.add(allSettingsOk)
            }
            override fun changeDetected() {}
        })
        assertTrue(checkSettings.mDialogVisible)
        assertEquals(1, checkSettings.problemList.size)
        assertTrue(Audit.getPreferencesAuditData(activity).airplaneMode)

        Settings.Global.putInt(resolver, Settings.Global.AIRPLANE_MODE_ON, 0)
        // the dialog checks again on its timer's thread and hands the result to the main looper
        StartLauncher.await(threads = listOf("checkSettings")) { results.firstOrNull() }

        // Exactly one true: the callback must not have fired with false while the problem was
        // shown.
        assertEquals(listOf(true), results)
        assertFalse(checkSettings.mDialogVisible)
    }

    @Test
    fun withNoProblemsTheExternalCheckRunsTheActionAndBuildsNoDialog() {
        assertNull(CheckSettings(activity).externalShowInfoDialog(mutableListOf(), { results.add(true) }, {}, activity))
        assertEquals(listOf(true), results)
    }
}
