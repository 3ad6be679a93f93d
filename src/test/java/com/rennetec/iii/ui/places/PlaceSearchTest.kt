/*
 * Exercises PlaceSearchActivity against a seeded database and the fixture's server, with the
 * Google Play services map replaced by a java.lang.reflect.Proxy map whose camera and visible
 * region are fixed. open seeds two local places and one server-only place, starts the screen with
 * a date extra and hands it the proxy map, so the list first holds only the places inside the
 * visible area. rows and names read the list by binding each adapter position directly. Each test
 * then switches the list to name search, runs a server query, or picks a row to start an extra
 * visit.
 */
package com.rennetec.iii.ui.places

import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.maps.zzi
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.VisibleRegion
import com.rennetec.iii.R
import com.rennetec.iii.db.model.Feature
import com.rennetec.iii.db.model.Place
import com.rennetec.iii.db.model.PlaceAttributes
import com.rennetec.iii.db.model.ProfileFeature
import com.rennetec.iii.enums.Features
import com.rennetec.iii.ui.searchPlaces.PlaceSearchActivity
import com.rennetec.iii.ui.visits.VisitDetailActivity
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Searching places of the selected role: by map area, by name, in the server, and an extra visit to one. */
@RunWith(RobolectricTestRunner::class)
class PlaceSearchTest {

    /**
     * Supplies the database, server, application and role used below; stop releases them after
     * each test.
     */
    private val fixture = PlacesFixture()

    @After
    fun stop() = fixture.stop()

    /**
     * Google Play services' map is a host that is not rebuilt: this stands in for it, a map whose
     * camera looks at [center] and shows 0.01° around it; markers and settings are accepted and not drawn.
     */
    private fun map(center: LatLng): GoogleMap {
        // Example: centre 19.4326, -99.1332 gives latitudes 19.4226 to 19.4426 and longitudes
        // -99.1432 to -99.1232, which contains the corner store and the server's pharmacy but not
        // the bakery at 19.5, -99.2.
        val bounds = LatLngBounds(LatLng(center.latitude - 0.01, center.longitude - 0.01), LatLng(center.latitude + 0.01, center.longitude + 0.01))
        // VisibleRegion takes near-left, near-right, far-left, far-right and the bounds; here
        // these are the south-west, south-east, north-west and north-east corners.
        val region = VisibleRegion(bounds.southwest, LatLng(bounds.southwest.latitude, bounds.northeast.longitude),
            LatLng(bounds.northeast.latitude, bounds.southwest.longitude), bounds.northeast, bounds)
        // BitmapDescriptorFactory is given a proxy that answers every call with null or a zero
        // default, so the factory has something to call when the screen builds marker icons.
        BitmapDescriptorFactory.zza(host(zzi::class.java) { null })
        // Only the camera position (zoom 14, no tilt or bearing) and the projection's visible
        // region are answered; every other map call gets host's defaults.
        return GoogleMap(host(IGoogleMapDelegate::class.java) { name ->
            when (name) {
                "getCameraPosition" -> CameraPosition(center, 14f, 0f, 0f)
                "getProjection" -> host(com.google.android.gms.maps.internal.IProjectionDelegate::class.java) { if (it == "getVisibleRegion") region else null }
                else -> null
            }
        })
    }

    /**
     * Each call is answered by method name alone, whatever its arguments. A null answer is
     * replaced by a default because a proxy returning null for a primitive return type throws, and
     * interface results become further proxies so chained calls never meet null.
     */
    private fun <T> host(type: Class<T>, answer: (String) -> Any?): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
        answer(method.name) ?: when (method.returnType) {
            java.lang.Boolean.TYPE -> false
            Integer.TYPE -> 0
            java.lang.Float.TYPE -> 0f
            java.lang.Long.TYPE -> 0L
            java.lang.Double.TYPE -> 0.0
            else -> if (method.returnType.isInterface) host(method.returnType) { null } else null
        }
    })

    private fun open(): PlaceSearchActivity {
        runBlocking(Dispatchers.IO) {
            // Both places belong to project 1; only place 9 lies inside the proxy map's visible
            // area.
            fixture.database.placeDAO().insert(Place(subDistId = 1, id = 9, placeDscDB = "Corner store", latitude = 19.4326, longitude = -99.1332).apply { projectId = 1 })
            fixture.database.placeDAO().insert(Place(subDistId = 1, id = 10, placeDscDB = "Bakery", latitude = 19.5, longitude = -99.2).apply { projectId = 1 })
            // Gives place 9 an alias, which the list shows instead of the place's name.
            fixture.database.placeAttributesDAO().insert(PlaceAttributes(1, 9, 1, "Don Pepe"))
        }
        // This place exists only on the server, so it can appear only through a server search.
        fixture.server.addPlace(1, "Pharmacy Plaza", "Av 2", 19.433, -99.1335, "Mexico", "CDMX", "Centro", "06000")
        Settings.Secure.putInt(fixture.app.contentResolver, Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY)
        val screen = Robolectric.buildActivity(PlaceSearchActivity::class.java,
            Intent(fixture.app, PlaceSearchActivity::class.java).putExtra(PlaceSearchActivity.EXTRA_DATE_KEY, 1_700_000_000_000L)).setup().get()
        // The map is handed over directly, as the map fragment's callback would do, centred on
        // place 9.
        screen.onMapReady(map(LatLng(19.4326, -99.1332)))
        return screen
    }

    /** The rows of the place list as its adapter binds them, once there are [count]. */
    private fun rows(screen: PlaceSearchActivity, count: Int): List<View>? {
        val list = screen.findViewById<RecyclerView>(R.id.placeSearchRVPlacesList)
        // Rows are bound by hand into fresh holders instead of being laid out, so every position
        // is read even when it is off screen; the result is null if the count never reaches count.
        return PlacesFixture.await {
            @Suppress("UNCHECKED_CAST")
            val adapter = list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>?
            adapter?.takeIf { it.itemCount == count }?.let {
                (0 until count).map { i -> adapter.createViewHolder(list, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView }
            }
        }
    }

    /**
     * The names as the rows display them, aliases included.
     */
    private fun names(screen: PlaceSearchActivity, count: Int) =
        rows(screen, count)?.map { it.findViewById<TextView>(R.id.searchItemName).text.toString() }

    @Test
    fun theMapAreaThenTheNameListShowThePlacesWithTheirAlias() {
        val screen = open()
        // The first list holds only what the map area contains.
        assertEquals(listOf("Don Pepe"), names(screen, 1))
        screen.byNameClick()
        // Search by name lists every local place, whether or not it is inside the map area.
        assertEquals(listOf("Bakery", "Don Pepe"), names(screen, 2))
    }

    @Test
    fun aSearchInTheServerAddsItsPlacesAndAShortQueryIsRefused() {
        val screen = open()
        // Waits for the first list so that the search results replace it instead of racing it.
        names(screen, 1)
        val search = screen.findViewById<SearchView>(R.id.placeSearchSVSearch)
        // The search view is expanded, as a user's tap would do, before any query is submitted.
        search.isIconified = false
        // A two-character query is refused with the minimum-length toast.
        search.setQuery("ph", true)
        assertEquals(screen.getString(R.string.place_search_min_characters), ShadowToast.getTextOfLatestToast())

        search.setQuery("pharmacy", true)
        // After the server search, the list holds only the server's place.
        assertEquals(listOf("Pharmacy Plaza"), names(screen, 1))
    }

    @Test
    fun pickingAPlaceStartsAnExtraVisitWhenTheProfileMayAndIsRefusedOtherwise() {
        val screen = open()
        // The role's profile lacks CAN_CREATE_EXTRA_VISIT at first, so picking the place is
        // refused with a dialog.
        rows(screen, 1)!![0].performClick()
        assertNotNull("the refusal", PlacesFixture.await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } })

        runBlocking(Dispatchers.IO) {
            // The feature is stored active and granted to profile 1, after which the same pick
            // must start the visit.
            fixture.database.featureDAO().insert(Feature(featureId = Features.CAN_CREATE_EXTRA_VISIT, active = 1))
            fixture.database.profileFeatureDAO().insert(ProfileFeature(1, Features.CAN_CREATE_EXTRA_VISIT))
        }
        rows(screen, 1)!![0].performClick()
        // The started intent carries the picked place's id, the fixture role's id and the
        // extra-visit flag.
        val visit = PlacesFixture.await { shadowOf(fixture.app).nextStartedActivity?.takeIf { it.component?.className == VisitDetailActivity::class.java.name } }
        assertNotNull("the visit screen", visit)
        assertEquals(9, visit!!.getIntExtra("placeId", -1))
        assertEquals(fixture.role.id, visit.getIntExtra("roleId", -1))
        assertEquals(true, visit.getBooleanExtra("addExtraVisit", false))
    }
}
