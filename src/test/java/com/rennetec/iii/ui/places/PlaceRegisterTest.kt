/*
 * Exercises PlaceRegisterActivity under Robolectric. locatedAt builds the screen for the fixture's
 * role and waits for its single format. It then feeds onResult a successful fix with a photo path,
 * as the location library would, and waits for the country to be filled in. register types a name
 * and clicks add, and result polls until the screen finishes and hands back its result intent. The
 * checks read the stored place or alias from the fixture's database on the IO dispatcher, or look
 * at the alert and the field error when the photo or the name is missing.
 */
package com.rennetec.iii.ui.places

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.rennetec.iii.R
import com.rennetec.iii.ui.placeRegister.PlaceRegisterActivity
import com.rennetec.libraries.audit.AuditData
import com.rennetec.libraries.location.LocationLib
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Registering a place: location and photo, address, format and role, the similar-place check, the server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlaceRegisterTest {

    private val fixture = PlacesFixture()

    @After
    fun stop() = fixture.stop()

    /** The register screen of the role, its format loaded, with the location library's answer: a fix and a photo. */
    private fun locatedAt(latitude: Double, longitude: Double): PlaceRegisterActivity {
        val screen = Robolectric.buildActivity(PlaceRegisterActivity::class.java,
            Intent(fixture.app, PlaceRegisterActivity::class.java).putExtra("roleId", fixture.role.id)).setup().get()
        val format = screen.findViewById<Spinner>(R.id.aprSpFormat)
        // Waits until the spinner has an adapter holding exactly one entry, the role's format.
        assertNotNull("the role's formats", PlacesFixture.await { format.adapter?.takeIf { it.count == 1 } })
        // A "fused" Location with only latitude and longitude set; every other field keeps its
        // default.
        val fix = Location("fused").apply { this.latitude = latitude; this.longitude = longitude }
        // Calls the activity's location callback directly with SUCCESSFUL, the fix, the current
        // time and a fixture photo path.
        screen.onResult(LocationLib.SUCCESSFUL, fix, Date(), 0, fixture.photo("place.jpg").absolutePath, "", false, AuditData())
        // the address comes from the server's reverse geocoding
        assertNotNull(PlacesFixture.await { screen.findViewById<EditText>(R.id.aprCountry).text.toString().takeIf { it == "Mexico" } })
        return screen
    }

    private fun register(screen: PlaceRegisterActivity, name: String) {
        screen.findViewById<EditText>(R.id.aprDesc).setText(name)
        screen.findViewById<View>(R.id.addPlace).performClick()
    }

    /**
     * Yields null if the screen never finishes within the fixture's wait, so the callers' !! turns
     * that into a failure.
     */
    private fun result(screen: Activity): Intent? = PlacesFixture.await { screen.takeIf { it.isFinishing }?.let { shadowOf(it).resultIntent } }

    @Test
    fun aNewPlaceIsSentWithItsPhotoAndAddressAndStored() {
        val screen = locatedAt(20.5888, -100.3899)
        register(screen, "Green grocer")

        val result = result(screen)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // The new place's id comes back in the result intent, and the place is looked up under
        // sub-distributor 1.
        val id = result!!.getIntExtra("placeRegisterId", -1)
        // runBlocking on Dispatchers.IO moves the query off the test's main thread and still waits
        // for its answer.
        val stored = runBlocking(Dispatchers.IO) { fixture.database.placeDAO().getPlaceByPlaceIdAndSubDistId(id, 1) }
        assertEquals("Green grocer", stored!!.placeDscDB)
        assertEquals(7, stored.format)
        assertEquals("Mexico", stored.countryDsc)
        // Compared to within 1e-6, the precision of the latitude passed to locatedAt.
        assertEquals(20.5888, stored.latitude, 1e-6)
        // the photo went to the bucket; the place carries its address there
        assertTrue(stored.pictureUrl.startsWith(fixture.server.storageUrl()))
    }

    @Test
    fun aNewPlaceKeepsItsNameUnderTheSubDistributorTheServerFilesItUnder() {
        // The server is told to file the place under sub-distributor 2, so the typed name has to
        // turn up as an alias under 2.
        fixture.server.placeSubDistId = 2
        val screen = locatedAt(20.5888, -100.3899)
        register(screen, "Green grocer")

        val id = result(screen)!!.getIntExtra("placeRegisterId", -1)
        val alias = runBlocking(Dispatchers.IO) { fixture.database.placeAttributesDAO().getPlaceAlias(2, id, 1) }
        assertEquals("Green grocer", alias?.attributesPlaceDsc)
    }

    @Test
    fun aSimilarPlaceIsShownAndContinuingRegistersTheNewOneAnyway() {
        // Registering at these coordinates makes the screen list one similar place before anything
        // is sent.
        val screen = locatedAt(19.43262, -99.13322)
        register(screen, "corner store")

        // Reads the list from the fragment tagged SimilarPlaceFragment once that fragment's view
        // exists.
        val list = PlacesFixture.await { screen.supportFragmentManager.findFragmentByTag("SimilarPlaceFragment")?.view?.findViewById<RecyclerView>(R.id.listPlaces) }
        assertNotNull("the similar places", list)
        assertEquals(1, list!!.adapter!!.itemCount)
        // Continue goes ahead despite the match, and the result then carries the new place's id.
        screen.supportFragmentManager.findFragmentByTag("SimilarPlaceFragment")!!.requireView().findViewById<View>(R.id.buttonContinue).performClick()

        val id = result(screen)!!.getIntExtra("placeRegisterId", -1)
        assertEquals("corner store", runBlocking(Dispatchers.IO) { fixture.database.placeDAO().getPlaceByPlaceIdAndSubDistId(id, 1) }!!.placeDscDB)
    }

    @Test
    fun withoutPhotoOrNameNothingIsSent() {
        // Built with no location result, so the screen has no photo when add is clicked.
        val screen = Robolectric.buildActivity(PlaceRegisterActivity::class.java,
            Intent(fixture.app, PlaceRegisterActivity::class.java).putExtra("roleId", fixture.role.id)).setup().get()
        register(screen, "Green grocer")
        // Without a photo, the click shows an alert dialog and sends nothing.
        assertNotNull("the photo alert", PlacesFixture.await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } })

        val located = locatedAt(20.5888, -100.3899)
        // A name of a single space counts as empty and puts the mandatory-field error on the
        // description.
        register(located, " ")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(located.getString(R.string.register_field_mandatory), located.findViewById<EditText>(R.id.aprDesc).error?.toString())
        // Neither screen finished, so neither one sent a place.
        assertFalse(screen.isFinishing || located.isFinishing)
    }
}
