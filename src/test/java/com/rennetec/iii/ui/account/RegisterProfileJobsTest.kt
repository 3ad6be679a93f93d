/*
 * Robolectric tests that drive the profile registration screen and then read the result back from
 * the test server. The first test prepares granted permissions, enabled location and automatic
 * time, and a fixed fix from the shadowed fused client. It then fills the nickname, picks a gender
 * from the dropdown and lets the screen fill the address from that fix. Finally it checks that the
 * server's user record carries the nickname, gender id and zip code. The second test turns on the
 * server's maintenance flag so the first submit fails, then turns it off and submits again. Both
 * log in first, so the later getUserInfo posts use that session's token.
 */
package com.rennetec.iii.ui.account

import android.content.Intent
import android.location.Location
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.ListPopupWindow
import com.google.android.gms.location.LocationServices
import com.rennetec.iii.MainActivity
import com.rennetec.iii.R
import com.rennetec.iii.ui.registerProfile.RegisterProfileActivity
import com.rennetec.libraries.location.ShadowFusedLocationProviderClient
import com.rennetec.libraries.location.ShadowGoogleApi
import com.rennetec.libraries.location.ShadowGoogleApiAvailability
import com.rennetec.libraries.utils.permissions.PermissionsList
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The profile data after registering, with the location that LocationLib finds (Play services shadowed as in LocationLibTest). */
@RunWith(RobolectricTestRunner::class)
@Config(
    shadows = [ShadowGoogleApiAvailability::class, ShadowGoogleApi::class, ShadowFusedLocationProviderClient::class],
    instrumentedPackages = ["com.google.android.gms.common", "com.google.android.gms.location"]
)
class RegisterProfileJobsTest : AccountTestBase() {

    @Test
    fun profileDataWithTheCurrentLocationIsSentAndTheMainScreenOpens() {
        val token = logIn()
        // The location permissions are granted up front, so no permission request interrupts the
        // location step.
        shadowOf(app).grantPermissions(*PermissionsList.FOR_LOCATION)
        // Location mode, automatic time and automatic time zone are written as enabled in the
        // settings provider before the screen is built, so any check of them reads them as on.
        Settings.Secure.putInt(app.contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY)
        Settings.Global.putInt(app.contentResolver, Settings.Global.AUTO_TIME, 1)
        Settings.Global.putInt(app.contentResolver, Settings.Global.AUTO_TIME_ZONE, 1)
        // elapsedRealtimeNanos is set to the current elapsed clock, so the fix's age is close to
        // zero when it is read.
        ShadowFusedLocationProviderClient.deviceLocation = Location("fused").apply {
            latitude = 19.4327; longitude = -99.1333; accuracy = 10f; elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        }
        // locationAvailability is requested once and the main looper is then advanced six minutes,
        // so any work that call posts, delayed work included, has run before the screen starts.
        LocationServices.getFusedLocationProviderClient(app).locationAvailability
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6))

        // as RegisterActivity opens it after a registration without invitation
        val screen = Robolectric.buildActivity(RegisterProfileActivity::class.java,
            Intent(app, RegisterProfileActivity::class.java).putExtra("invitationId", -1)).setup().windowFocusChanged(true).get()
        screen.findViewById<EditText>(R.id.registerNickname).setText("Anita")
        // the user taps the gender field and picks the second row of its list, "Male"
        val gender = screen.findViewById<AutoCompleteTextView>(R.id.registerGender).apply { performClick(); showDropDown() }
        // The dropdown's list is reached through AutoCompleteTextView's private mPopup field;
        // listView is null until the popup has been shown, hence showDropDown before it and the !!
        // here.
        val rows = (AutoCompleteTextView::class.java.getDeclaredField("mPopup").apply { isAccessible = true }.get(gender) as ListPopupWindow).listView!!
        // await waits for row 1 to be laid out; clicking position 1 with id 1 picks the second
        // entry, which the server later stores as genderId "2".
        rows.performItemClick(await { rows.getChildAt(1) }, 1, 1)
        assertEquals(screen.getString(R.string.profile_gender_male), gender.text.toString())
        screen.findViewById<View>(R.id.registerLocation).performClick()
        // The alert that appears after tapping the location field is answered with press(); the
        // street field is polled only after that.
        awaitAlert()!!.press()

        // The street is filled asynchronously, so the value is polled until it is non-blank and is
        // compared after trimming.
        val street = await { screen.findViewById<EditText>(R.id.registerStreet).text.toString().takeIf { it.isNotBlank() } }
        assertEquals("Main street 1", street?.trim())
        assertEquals("Mexico", screen.findViewById<EditText>(R.id.registerCountry).text.toString())
        screen.findViewById<View>(R.id.registerDone).performClick()

        assertNotNull("the main screen opens", nextStarted(MainActivity::class.java))
        // The upload may still be running when the main screen opens, so getUserInfo is posted
        // again until it returns the entered nickname; the result stays null if that never
        // happens.
        val profile = await { post("5.0/user/getUserInfo", token).takeIf { it.getString("nickname") == "Anita" } }
        assertNotNull("the server has the profile data", profile)
        // The test never types a zip code, so this value can only come from the address the screen
        // filled from the location.
        assertEquals("06000", profile!!.getString("zipCode"))
        assertEquals("2", profile.getString("genderId"))
    }

    @Test
    fun theFormStaysWhileTheServerRefusesTheProfileAndClosesOnceItIsSaved() {
        val token = logIn()
        val screen = Robolectric.buildActivity(RegisterProfileActivity::class.java,
            Intent(app, RegisterProfileActivity::class.java).putExtra("invitationId", -1)).setup().get()
        screen.findViewById<EditText>(R.id.registerNickname).setText("Anita")
        // With maintenance on, the server refuses the profile, so the first tap on done must end
        // in an alert.
        server.inMaintenance = true
        screen.findViewById<View>(R.id.registerDone).performClick()
        val refused = awaitAlert()
        assertNotNull("the failure is told", refused)
        assertFalse("the form stays for another try", screen.isFinishing)
        // Maintenance is switched off before the alert is dismissed, so the second tap reaches a
        // server that accepts the profile.
        server.inMaintenance = false
        refused!!.press()

        screen.findViewById<View>(R.id.registerDone).performClick()
        assertNotNull("the main screen opens", nextStarted(MainActivity::class.java))
        assertTrue("the filled form is closed, so back does not return to it", screen.isFinishing)
        assertEquals("Anita", post("5.0/user/getUserInfo", token).getString("nickname"))
    }
}
