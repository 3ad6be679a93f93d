/*
 * Robolectric tests that run CameraLib.takePicture from a plain Activity, with the tests playing
 * the device's camera app themselves. setUp grants the camera permissions and registers a resolver
 * for ACTION_IMAGE_CAPTURE. openCamera then follows the chain from the caller to CameraActivity to
 * the capture intent, and hands back the activity and that intent. A test writes a JPEG where
 * EXTRA_OUTPUT points and answers with receiveResult, after which the library reports through
 * callback into results. The library finishes its work off the main thread, so waitFor pumps the
 * main looper until the awaited state shows.
 */
package com.rennetec.libraries.camera

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.location.Location
import android.media.ExifInterface
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.rennetec.iii.start.StartLauncher
import com.rennetec.libraries.R
import com.rennetec.libraries.utils.checksum.Sha256
import com.rennetec.libraries.utils.permissions.PermissionsList
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.util.GregorianCalendar

/**
 * CameraLib.takePicture as the app calls it. The device's camera app is played by the test: it
 * is registered for ACTION_IMAGE_CAPTURE, writes the picture where it is told and answers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CameraLibTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Each callback call is kept as [resultCode, filePath, checksum, croppedImage], in arrival
     * order, so one assertEquals checks both how many answers came and what they held.
     */
    private val results = ArrayList<List<Any?>>()
    private val callback = object : CameraCallback {
        override fun onResult(resultCode: Int, filePath: String?, checksum: String?, croppedImage: Boolean?) {
            results.add(listOf(resultCode, filePath, checksum, croppedImage))
        }
    }

    @Before
    fun setUp() {
        // CameraLib's static file-provider authority is set again before every test, so no picture
        // is asked for without it.
        CameraLib.FILE_PROVIDER = "com.rennetec.iii.fileprovider"
        // FileProvider keeps its roots in a static cache, which would still point at the data
        // folder of the test before.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // With these permissions granted, takePicture goes straight to CameraActivity, which
        // openCamera asserts is the first started activity.
        shadowOf(app).grantPermissions(*PermissionsList.FOR_CAMERA)
        // An invented camera app; once it is registered below, the package manager resolves
        // ACTION_IMAGE_CAPTURE to it, so CameraActivity finds a camera app to start.
        val cameraApp = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.example.camera"; name = "com.example.camera.Camera" }
        }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE), cameraApp)
    }

    /** Starts CameraLib from a caller activity and returns CameraActivity with the camera app open. */
    private fun openCamera(settings: CameraSettings): Pair<CameraActivity, Intent> {
        // setup() takes the caller through create, start and resume, the state of an activity an
        // app calls from.
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        CameraLib.getInstance().takePicture(caller, settings, callback)
        val started = shadowOf(caller).nextStartedActivity
        assertEquals(CameraActivity::class.java.name, started.component!!.className)
        // Built from the started intent, so CameraActivity receives whatever takePicture put into
        // it; its setup() is what starts the capture.
        val camera = Robolectric.buildActivity(CameraActivity::class.java, started).setup().get()
        // receiveResult later finds the request code by this same intent, so tests must answer
        // with exactly the intent returned here.
        val capture = shadowOf(camera).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        return camera to capture
    }

    /**
     * Runs the main looper until [condition] holds, waiting between looks for the threads the
     * library works on: the crop view's loader, the "location" timer and doAsync.
     */
    private fun waitFor(condition: () -> Boolean) {
        // true.takeIf turns the condition into true or null; await keeps looking while the result
        // is null.
        StartLauncher.await(threads = listOf("crop-image-load", "location", "anko-async")) { true.takeIf { condition() } }
    }

    @Test
    fun takesAPictureCropsItAndReturnsTheFileWithItsChecksum() {
        val (camera, capture) = openCamera(CameraSettings())
        // The camera app writes the picture to the FileProvider address it was given.
        val output = capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // Dropping the "/files/" prefix and resolving the rest against filesDir turns the Uri into
        // the file the library expects; for example, "/files/a/b.jpg" gives filesDir/a/b.jpg.
        val photo = File(app.filesDir, output.path!!.removePrefix("/files/"))
        // A real 80 by 40 JPEG, so the crop view's loader has an image it can decode.
        photo.outputStream().use { Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // No data intent is sent, as with a camera app that only writes to EXTRA_OUTPUT: the
        // library has to find the picture by the path it gave.
        shadowOf(camera).receiveResult(capture, Activity.RESULT_OK, null)

        val crop = camera.findViewById<android.widget.ImageButton>(R.id.cameraImageCrop)
        // The click waits until CameraActivity has enabled the button; until then the looper and
        // the worker threads are run in turn.
        waitFor { crop.isEnabled }
        crop.performClick()
        // The answer comes after the crop, so the test waits again rather than reading results
        // right after the click.
        waitFor { results.isNotEmpty() }

        // Exactly one answer is expected: success, the very file the camera app wrote, a checksum
        // of that file as it is now after the crop, and true for the crop flag.
        assertEquals(listOf(listOf(CameraLib.SUCCESSFUL, photo.absolutePath, Sha256.generate(photo.path), true)), results)
        // CameraActivity closes itself once it has answered.
        assertEquals(true, camera.isFinishing)
    }

    /** The phone is turned while the camera app is open: the picture taken there is the one returned. */
    @Test
    fun aPictureTakenWhileTheScreenTurnedIsTheOneReturned() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // canAdjustImage = false leaves out the crop screen, so the answer follows the capture
        // with no click.
        CameraLib.getInstance().takePicture(caller, CameraSettings(canAdjustImage = false), callback)
        // Kept as a controller rather than an activity, so the test can recreate it.
        val camera = Robolectric.buildActivity(CameraActivity::class.java, shadowOf(caller).nextStartedActivity).setup()
        val capture = shadowOf(camera.get()).nextStartedActivityForResult.intent
        // recreate() destroys the instance that started the camera app and builds a new one, as a
        // screen turn does; the rebuilt instance must still know where the picture goes.
        camera.recreate()
        val photo = File(app.filesDir, capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.path!!.removePrefix("/files/"))
        photo.outputStream().use { Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The result is delivered to the rebuilt instance, the one alive when the camera app
        // returns.
        shadowOf(camera.get()).receiveResult(capture, Activity.RESULT_OK, null)
        waitFor { results.isNotEmpty() }

        // Only the code and the path are compared; take(2) leaves out the checksum and the crop
        // flag.
        assertEquals(listOf(CameraLib.SUCCESSFUL, photo.absolutePath), results.single().take(2))
    }

    @Test
    fun cancellingTheCameraOrHavingAFakeCameraAppEndsWithItsCode() {
        val (camera, capture) = openCamera(CameraSettings())
        // Cancelling in the camera app is expected to give USER_CANCEL_PROCESS.
        shadowOf(camera).receiveResult(capture, Activity.RESULT_CANCELED, null)
        // With a package of this name installed, the next takePicture answers
        // DETECTED_FAKE_CAMERA_APP. No waitFor is used, because both answers are already in
        // results when the assertion runs.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.fakecamera.www" })
        CameraLib.getInstance().takePicture(Robolectric.buildActivity(Activity::class.java).setup().get(), CameraSettings(), callback)

        // Order counts here: the cancel answer comes first.
        assertEquals(listOf(CameraLib.USER_CANCEL_PROCESS, CameraLib.DETECTED_FAKE_CAMERA_APP), results.map { it[0] })
    }

    /** As LocationLib stamps the photo: its dates are in the EXIF form, yyyy:MM:dd HH:mm:ss. */
    @Test
    fun theExifDatesOfAPhotoAreWrittenInTheExifForm() {
        val photo = File(app.filesDir, "stamped.jpg")
        photo.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // GregorianCalendar months count from 0, so 2 is March: 5 March 2024 at 14:30:00 in the
        // default time zone, which the EXIF form writes as 2024:03:05 14:30:00.
        CameraLib.insertExif(photo.path, GregorianCalendar(2024, 2, 5, 14, 30, 0).time,
            Location("gps").apply { latitude = 19.43; longitude = -99.13 })

        // Reading the file again checks that insertExif saved the attributes to disk, not only set
        // them.
        val exif = ExifInterface(photo.path)
        assertEquals(listOf("2024:03:05 14:30:00", "2024:03:05 14:30:00"),
            listOf(exif.getAttribute(ExifInterface.TAG_DATETIME), exif.getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL)))
    }

    @Test
    fun theScaleFactorShrinksMoreTheFurtherThePictureIsOverTheLimit() {
        // Built without setup(), so no lifecycle method runs and imageSizeFactor is called as a
        // plain function. With a limit of 1000, the sizes are 6, 2 and 1.04 times the limit, one
        // in each band named below.
        val camera = Robolectric.buildActivity(CameraActivity::class.java).get()
        // Size as a multiple of the limit: over 5 -> 0.4, 1.5 to 3 -> 0.75, just over 1 -> 0.98.
        assertEquals(listOf(0.4, 0.75, 0.98), listOf(6000L, 2000L, 1040L).map { camera.imageSizeFactor(it, 1000) })
    }
}
