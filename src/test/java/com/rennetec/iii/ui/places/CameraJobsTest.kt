/*
 * Drives the camera activity under Robolectric with native graphics. Each camera test opens it
 * through openCamera with the extras a route screen would pass, then clicks the capture, review or
 * switch controls. It idles the main looper so posted work runs, then reads the finish result, the
 * started service intent or the navigation back stack. The resizing tests build
 * ImageResizingService directly from an intent and call handleIntent, then poll the service's
 * shared preferences until resizingInProgress reads false before checking file size and the EXIF
 * position. PlacesFixture supplies the application, the photo files and the polling, and stop
 * releases it after each test.
 */
package com.rennetec.iii.ui.places

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.ExifInterface
import android.os.Bundle
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.navigation.Navigation
import com.rennetec.iii.R
import com.rennetec.iii.camerax.CameraDemoActivity
import com.rennetec.iii.service.ImageResizingService
import java.io.File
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

/** Taking a photo through the camera screens, and its resizing and GPS tag. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraJobsTest {

    /**
     * JUnit builds a new instance for each test method, so every test gets its own fixture.
     */
    private val fixture = PlacesFixture()
    /**
     * A getter, so each use reads fixture.app afresh instead of holding a copy.
     */
    private val app get() = fixture.app

    /**
     * Runs after each test whether it passed or failed, so the fixture is released even when an
     * assertion throws.
     */
    @After
    fun stop() = fixture.stop()

    /** The camera as the route screen opens it for an attendance photo (RouteFragment.takePhoto). */
    private fun openCamera(): CameraDemoActivity {
        // Everything travels in one nested Bundle under the key "extras" on the intent; each value
        // is put with its own type, so the ids and coordinates are strings while the weight limit
        // is an Int.
        val extras = Bundle().apply {
            putString("roleId", "501")
            putString("placeId", "9")
            // These coordinates come back unchanged: the first test expects this longitude as the
            // longitude extra of the resizing service.
            putString("latitude", "19.4326")
            putString("longitude", "-99.1332")
            putString("nextVisitStatus", "2")
            putBundle("extraIRBundle", Bundle())
            putBoolean("canAdjustImage", false)
            putInt("maxPictureWeight", 1024)
            putBoolean("isPhotoCapture", true)
            putString("titleBackButton", "Attendance")
        }
        // setup() drives the activity through create, start and resume; the idle afterwards runs
        // whatever start-up posted to the main looper before the test touches the views.
        return Robolectric.buildActivity(CameraDemoActivity::class.java,
            Intent(app, CameraDemoActivity::class.java).putExtra("extras", extras)).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun aPhotoIsTakenReviewedAndHandedBackWithItsResizing() {
        val camera = openCamera()
        camera.findViewById<View>(R.id.camera_capture_button).performClick()
        // Lets the capture's posted main-thread work finish before resumen_button is clicked.
        shadowOf(Looper.getMainLooper()).idle()
        camera.findViewById<View>(R.id.resumen_button).performClick()

        // The fixture's await polls until the activity reports isFinishing and yields it;
        // assertNotNull fails if that never happens.
        assertNotNull(PlacesFixture.await { camera.takeIf { it.isFinishing } })
        assertEquals(CameraDemoActivity.ACTIVIYT_RESULT_OK, shadowOf(camera).resultCode)
        // The photo path comes back as a result extra; a non-empty file there shows the capture
        // really wrote bytes.
        val photo = File(shadowOf(camera).resultIntent.getStringExtra("photoPath")!!)
        assertTrue(photo.length() > 0)
        // nextStartedService removes and returns the oldest service intent the app started, so
        // this is the first start after the capture.
        val resize = shadowOf(app).nextStartedService
        assertEquals(ImageResizingService::class.java.name, resize.component!!.className)
        assertEquals(photo.absolutePath, resize.getStringExtra("currentPhotoPath"))
        assertEquals("-99.1332", resize.getStringExtra("longitude"))
    }

    /** A tap on the switch, which has no other camera to show, leaves the photo the viewfinder's. */
    @Test
    fun aPhotoTakenAfterTappingTheSwitchReachesTheGalleryAsTheViewfindersCamera() {
        val camera = openCamera()
        val switch = camera.findViewById<View>(R.id.camera_switch_button)
        // A tap is built as an ACTION_DOWN followed by an ACTION_UP at (1, 1) and sent through
        // dispatchTouchEvent, so the switch's touch handling runs, not just a click listener.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { switch.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 1f, 1f, 0)) }
        shadowOf(Looper.getMainLooper()).idle()
        camera.findViewById<View>(R.id.camera_capture_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // After the capture, the nav controller of fragment_container should sit on the gallery
        // fragment, whose arguments say which camera took the photo.
        val gallery = Navigation.findNavController(camera, R.id.fragment_container).currentBackStackEntry!!
        assertEquals(R.id.gallery_fragment, gallery.destination.id)
        // front_camera must stay false: with no second camera the switch tap does not change the
        // lens.
        assertFalse("told the front camera", gallery.arguments!!.getBoolean("front_camera"))
    }

    @Test
    fun withoutTheCameraPermissionTheCameraIsNotAvailable() {
        // Denied before the activity is built, so its start-up check finds the permission missing
        // and requests CAMERA.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        val camera = openCamera()
        val request = shadowOf(camera).lastRequestedPermission
        // The request the activity made is answered by hand with PERMISSION_DENIED, using the
        // request code and permissions it asked with.
        camera.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(camera.isFinishing)
        // A denial finishes the activity with CAMERA_NOT_AVAILABLE as its result code.
        assertEquals(CameraDemoActivity.CAMERA_NOT_AVAILABLE, shadowOf(camera).resultCode)
    }

    /** The resizing the gallery starts for an attendance photo, over and under the size limit. */
    @Test
    fun anAttendancePhotoOverTheLimitIsShrunkAndTaggedWithTheFix() {
        val photo = fixture.photo("attendance.jpg")
        // Half the photo's size in whole KB, so the service has to shrink it; a 409600-byte file
        // gives 409600 / 1024 / 2 = 200.
        val limit = (photo.length() / 1024 / 2).toInt()
        val intent = Intent(app, ImageResizingService::class.java).putExtra("currentPhotoPath", photo.absolutePath)
            .putExtra("maxPictureSize", limit).putExtra("isAssitance", true).putExtra("roleId", "501").putExtra("placeId", "9")
            .putExtra("latitude", "19.4326").putExtra("longitude", "-99.1332").putExtra("viewOrientation", 0)
        // The wait below watches the progress flag instead of taking the work as done when
        // handleIntent returns.
        Robolectric.buildIntentService(ImageResizingService::class.java, intent).create().handleIntent()

        val prefs = app.getSharedPreferences("ImageResizingService", Context.MODE_PRIVATE)
        // The default true makes a missing key count as still in progress, so the wait ends only
        // once the service has written false.
        assertNotNull(PlacesFixture.await { prefs.takeIf { !it.getBoolean("resizingInProgress", true) } })
        // Allows 5% over the limit: with a limit of 200 the file may reach 210 KB, and because the
        // KB count is rounded down, up to 1023 further bytes also pass.
        assertTrue(photo.length() / 1024 <= limit * 1.05)
        val latLong = FloatArray(2)
        // getLatLong returns false when there is no GPS tag, so this also checks that the tag was
        // written; both values must match the passed strings to within 1e-4.
        assertTrue(ExifInterface(photo.absolutePath).getLatLong(latLong))
        assertEquals(19.4326f, latLong[0], 1e-4f)
        assertEquals(-99.1332f, latLong[1], 1e-4f)

        // The 64 by 48 photo is checked byte for byte, so the service must leave a photo under the
        // limit untouched.
        val small = fixture.photo("small.jpg", 64, 48)
        val before = small.readBytes()
        // Intent(intent) copies every extra, so only the photo path differs from the first run.
        Robolectric.buildIntentService(ImageResizingService::class.java, Intent(intent).putExtra("currentPhotoPath", small.absolutePath))
            .create().handleIntent()
        assertTrue(before.contentEquals(small.readBytes()))
    }

    /** Two photos handed to the service one after the other, as the gallery does for two captures in a row. */
    @Test
    fun twoPhotosQueuedInARowAreEachShrunk() {
        val photos = listOf(fixture.photo("first.jpg"), fixture.photo("second.jpg"))
        // The limit comes from the first photo alone, and the second is checked against the same
        // number.
        val limit = (photos[0].length() / 1024 / 2).toInt()
        val service = Robolectric.buildIntentService(ImageResizingService::class.java,
            Intent(app, ImageResizingService::class.java).putExtra("maxPictureSize", limit)).create()
        // One service instance handles both photos: the path on its intent is swapped before each
        // handleIntent, and no coordinates or role are ever set.
        photos.forEach { service.intent.putExtra("currentPhotoPath", it.absolutePath); service.handleIntent() }

        val prefs = app.getSharedPreferences("ImageResizingService", Context.MODE_PRIVATE)
        // A single wait covers both runs, since both write the same flag in the same preferences
        // file.
        assertNotNull(PlacesFixture.await { prefs.takeIf { !it.getBoolean("resizingInProgress", true) } })
        // Mapping each photo to a boolean makes a failure show which of the two stayed too big.
        assertEquals(listOf(true, true), photos.map { it.length() / 1024 <= limit * 1.05 })
    }
}
