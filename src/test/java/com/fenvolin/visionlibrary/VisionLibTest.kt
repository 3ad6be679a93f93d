/*
 * Robolectric tests with native graphics, so bitmaps and OpenCV work on real pixels while
 * VisionLib runs its own threads. Each test gets a fresh image server: setUp starts it, exports
 * its address in the vision.server.url property, registers camera 0 and a shutter sound, loads the
 * flat shelf into JpegCamera, then initialises the library and blocks until the token callback
 * reports true. The tests are built from helpers: caller is the host whose started intents are
 * read back, acceptCrop confirms the crop screen, visitWithPhoto yields an offline visit with one
 * photo, and waitFor pumps the main looper.
 */
package com.fenvolin.visionlibrary

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.hardware.Camera
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.fenvolin.visionlibrary.activities.StitchImagesActivity
import com.fenvolin.visionlibrary.activities.TaggedVisionImageActivity
import com.fenvolin.visionlibrary.activities.VisionResultActivity
import com.fenvolin.visionlibrary.camera.VisionCameraActivity
import com.fenvolin.visionlibrary.camera.VisionCameraStitchActivity
import com.fenvolin.visionlibrary.lib.VisionLib
import com.fenvolin.visionlibrary.manager.VisionWebservices
import com.fenvolin.visionlibrary.model.VisionSettings
import com.fenvolin.visionlibrary.model.VisionVisit
import com.fenvolin.visionlibrary.opencv.VisionImageQuality
import com.fenvolin.visionlibrary.service.EndVisitBackgroundNotificationService
import com.fenvolin.visionlibrary.stub.VisionServerStandIn
import com.fenvolin.visionlibrary.ui.VisionDrawView
import com.rennetec.iii.start.StartLauncher
import com.squareup.picasso.PicassoProvider
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.opencv.core.Core
import org.opencv.core.CvType
import org.opencv.core.Mat
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration

/**
 * The vision library through VisionLib, as MainApplication and the capture screens use it. The
 * hosts are played here: the camera device (JpegCamera hands over a picture of a shelf), the
 * shutter sound, the preview surface, and the image server (VisionServerStandIn from stubs/server).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class, shadows = [VisionLibTest.JpegCamera::class])
class VisionLibTest {

    /** The camera device: takePicture hands over the JPEG of [picture]. */
    @Implements(Camera::class)
    class JpegCamera : ShadowCamera() {
        /**
         * Replaces Camera.takePicture: the shutter and raw callbacks are never called, and the
         * jpeg callback gets the current bytes of picture, with a null camera.
         */
        @Implementation
        override fun takePicture(shutter: Camera.ShutterCallback?, raw: Camera.PictureCallback?, jpeg: Camera.PictureCallback?) {
            jpeg?.onPictureTaken(picture, null)
        }

        companion object {
            /**
             * Shared by every camera shadow and every test; setUp sets it to the flat shelf JPEG.
             */
            var picture = ByteArray(0)
        }
    }

    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: VisionServerStandIn
    private val parameters = JSONArray(
        """[{"parameterId":2,"dataTypeId":1,"value":1},{"parameterId":4,"dataTypeId":1,"value":1},
           {"parameterId":3,"dataTypeId":2,"value":3},{"parameterId":9,"dataTypeId":2,"value":10}]"""
    )

    @Before
    fun setUp() {
        server = VisionServerStandIn(0).start()
        server.setParameters(parameters)
        // The address is read from the running server, so this must follow start.
        System.setProperty("vision.server.url", server.baseUrl())
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo())
        // Every media source reports a 100 ms duration and no preparation delay, so a MediaPlayer
        // can prepare under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        JpegCamera.picture = jpeg(shelf(0f))
        VisionLib.initForQueries(app)
        VisionLib.init(app)
        var token: Boolean? = null
        // The keyed initialisation answers through its callback, so waitFor keeps the looper
        // running until token is set, and the answer must then be true.
        VisionLib.init(app, "api-key", "secret", "7") { token = it }
        waitFor { token != null }
        assertEquals(true, token)
    }

    @After
    fun tearDown() {
        // Each test starts its own server; stopping it and clearing the property keeps one test's
        // address out of the next.
        server.stop()
        System.clearProperty("vision.server.url")
    }

    /** A shelf: white, four dark boards sloping by [slope], coloured boxes on them. */
    private fun shelf(slope: Float): Bitmap {
        val bitmap = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        val paint = Paint().apply { strokeWidth = 6f }
        for (board in 1..4) {
            val y = board * 180f
            paint.color = Color.BLACK
            // Boards lie at y 180, 360, 540 and 720, and each falls by 600 × slope across the
            // width: at slope 0.3, board 1 runs from y 180 to 360.
            canvas.drawLine(0f, y, 600f, y + 600 * slope, paint)
            for (box in 0..4) {
                paint.color = if (box % 2 == 0) Color.RED else Color.BLUE
                // Five 80 px boxes start at x 20 and step 115 px, ending at x 560. Each stands
                // about 10 px above its board and drops by box × 115 × slope, so at slope 0.3 box
                // 4 is 138 px lower and follows the board.
                canvas.drawRect(20f + box * 115, y - 90 + box * 115 * slope, 100f + box * 115, y - 10 + box * 115 * slope, paint)
            }
        }
        return bitmap
    }

    private fun jpeg(bitmap: Bitmap) = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()

    /**
     * Runs the main looper until [condition] holds, waiting between looks for the threads the
     * library works on: its own (plain "Thread-N": token, uploads, image checks, crop) and Picasso's.
     */
    private fun waitFor(condition: () -> Boolean) {
        // The lambda gives true once condition holds and null before that; any result other than
        // true fails the test with "timed out".
        assertTrue("timed out", StartLauncher.await(threads = listOf("Thread-", "Picasso")) { true.takeIf { condition() } } == true)
    }

    /**
     * A plain activity taken through its full lifecycle; its shadow records the intents the
     * library starts from it.
     */
    private fun caller() = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun click(activity: Activity, text: Int) {
        val buttons = ArrayList<Button>()
        fun collect(view: View) {
            if (view is Button && view.text == activity.getString(text)) buttons.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(activity.window.decorView)
        // The search covers the whole window and matches buttons by visible text; single() fails
        // when no button or more than one carries the label, so the label must be unique on
        // screen.
        buttons.single().performClick()
    }

    /** Accepts the photo on the crop screen that [caller] opened. */
    private fun acceptCrop(caller: Activity) {
        var intent: Intent? = null
        waitFor {
            // Drains the caller's started-activity queue until a crop-screen intent appears.
            // Intents drained before it are discarded, and an empty queue ends the sequence with
            // null, so the poll tries again.
            intent = generateSequence { shadowOf(caller).nextStartedActivity }
                .firstOrNull { it.component!!.className == TaggedVisionImageActivity::class.java.name }
            intent != null
        }
        click(Robolectric.buildActivity(TaggedVisionImageActivity::class.java, intent).setup().get(), android.R.string.ok)
    }

    /** An offline visit, as the capture screens start it, with one shelf photo added from a file. */
    private fun visitWithPhoto(caller: Activity, extras: JSONObject = JSONObject().put("maskActivated", true)): VisionVisit {
        VisionSettings.saveParameters(parameters)
        var visit: VisionVisit? = null
        // visit is read right after this call, so the callback must already have run by the time
        // startDummyVisit returns.
        VisionLib().startDummyVisit({ _, v -> visit = v }, extras)
        // The photo file holds whatever JpegCamera.picture holds: the flat shelf unless a test
        // changes it.
        val photo = File(app.filesDir, "shelf.jpg").apply { writeBytes(JpegCamera.picture) }
        val statuses = ArrayList<VisionLib.VisionStatus>()
        visit!!.addPhoto(caller, photo) { status, _ -> statuses.add(status) }
        acceptCrop(caller)
        // Once the crop is accepted, the list must hold exactly these two statuses in this order.
        assertEquals(listOf(VisionLib.VisionStatus.VisionPhotoCropping, VisionLib.VisionStatus.VisionPhotoSuccess), statuses)
        // Read back from offline storage, so the returned visit reflects what was stored rather
        // than the in-memory object.
        return VisionLib().getOfflineVisit(visit!!.offlineId)!!
    }

    @Test
    fun initialisesStorageTokenAndOpenCV() {
        assertTrue(VisionLib().isInitForCustomer(7))
        // Summing a 2 × 2 matrix of ones to 4 needs the native OpenCV code to be loaded.
        assertEquals(4.0, Core.sumElems(Mat.ones(2, 2, CvType.CV_8UC1)).`val`[0], 0.0)
    }

    @Test
    fun addsAPhotoToAVisitWhoseExtrasHaveNoMaskSetting() {
        val visit = visitWithPhoto(caller(), JSONObject())
        assertEquals(1, visit.segments.single().visionPhotos.size)
    }

    @Test
    fun takesASinglePhotoThroughCameraAndCrop() {
        val caller = caller()
        val path = File(app.filesDir, "single.jpg").path
        // Starts at the "none" marker rather than null, so a null passed to the callback still
        // counts as an answer.
        var result: String? = "none"
        // All three checks are on; the straight, sharp shelf is what
        // checksImageQualityOnRealPixels shows passing the wide-angle and blur checks.
        VisionLib().takeSinglePhoto(caller, { result = it }, path, validaDark = true, validaBlurry = true, validWideAngle = true)
        val camera = Robolectric.buildActivity(VisionCameraActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        camera.findViewById<View>(R.id.camera_fragment_action_button).performClick()
        camera.findViewById<View>(R.id.camera_fragment_save_button).performClick()
        acceptCrop(caller)
        waitFor { result != "none" }
        assertEquals(path, result)
        assertTrue(File(path).length() > 0)
    }

    @Test
    fun takesAStitchedSeries() {
        val caller = caller()
        VisionSettings.saveParameters(parameters)
        var visit: VisionVisit? = null
        VisionLib().startDummyVisit({ _, v -> visit = v }, JSONObject().put("maskActivated", true))
        val statuses = ArrayList<VisionLib.VisionStatus>()
        visit!!.addPhoto(caller, { status, _ -> statuses.add(status) })
        val camera = Robolectric.buildActivity(VisionCameraActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
        // The vertical stitch button leads to the stitch camera, started from the camera activity.
        camera.findViewById<View>(R.id.imageStitchVertical).performClick()
        val stitch = Robolectric.buildActivity(VisionCameraStitchActivity::class.java, shadowOf(camera).nextStartedActivity).setup().get()
        repeat(2) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            stitch.safeToTakePicture = true // the preview surface is up
            stitch.findViewById<View>(R.id.camera_fragment_action_button).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) // focusing
            // Focus is reported as successful by hand, on the activity's own camera.
            shadowOf(stitch.cameraInstance).invokeAutoFocusCallback(true, stitch.cameraInstance)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        }
        val merge = shadowOf(stitch).nextStartedActivityForResult
        assertEquals(StitchImagesActivity::class.java.name, merge.intent.component!!.className)
        val images = Robolectric.buildActivity(StitchImagesActivity::class.java, merge.intent).setup().get()
        // waitFor lets the library's threads finish before the accept button is pressed.
        waitFor { images.findViewById<View>(R.id.buttonAcceptPhoto).visibility == View.VISIBLE }
        images.findViewById<View>(R.id.buttonAcceptPhoto).performClick()
        // Robolectric does not carry the merge screen's result back by itself, so RESULT_OK is
        // delivered to the stitch camera by hand.
        shadowOf(stitch).receiveResult(merge.intent, Activity.RESULT_OK, Intent())
        acceptCrop(caller)
        assertEquals(VisionLib.VisionStatus.VisionPhotoSuccess, statuses.last())
        val photo = VisionLib().getOfflineVisit(visit!!.offlineId)!!.segments.single().visionPhotos.single()
        // two 600 px wide shots side by side
        assertEquals(1200, android.graphics.BitmapFactory.decodeFile(photo.fileName).width)
    }

    @Test
    fun checksImageQualityOnRealPixels() {
        val quality = VisionImageQuality()
        // Each check answers through a callback, so the four answers are keyed by name and awaited
        // together.
        val answers = HashMap<String, Boolean>()
        quality.checkWideAngle(shelf(0f), { answers["straight wide"] = it }, {})
        // The tilted shelf drops 180 px across each board and must be flagged as wide angle; the
        // straight shelf must not be.
        quality.checkWideAngle(shelf(0.3f), { answers["tilted wide"] = it }, {})
        quality.isBlurredImage(shelf(0f)) { answers["sharp blurred"] = it }
        // A flat grey image has no edges at all and must count as blurred.
        quality.isBlurredImage(Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }) { answers["flat blurred"] = it }
        waitFor { answers.size == 4 }
        assertEquals(mapOf("straight wide" to false, "tilted wide" to true, "sharp blurred" to false, "flat blurred" to true), answers)
    }

    @Test
    fun endsAVisitInTheBackgroundWithItsNotification() {
        val visit = visitWithPhoto(caller())
        // Ending in the background only asks for the service; Robolectric records the start
        // without running it.
        VisionLib().endVisionVisitBackground(visit.offlineId, app, {})
        val intent = shadowOf(app).nextStartedService
        assertEquals(EndVisitBackgroundNotificationService::class.java.name, intent.component!!.className)
        // The service is created and given one start command by hand, with flags 0 and start id 1.
        Robolectric.buildService(EndVisitBackgroundNotificationService::class.java, intent).create().startCommand(0, 1)
        waitFor { VisionLib().getOfflineVisit(visit.offlineId)!!.status == VisionWebservices.VisionStatusSend.Send.status }
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertFalse(notifications.isEmpty())
        // The server holds a single entry with one photo, the one that visitWithPhoto added.
        assertEquals(1, server.photos.values.single().size)
    }

    @Test
    fun reportsFalseWhenTheServerIsGoneAtTheEndOfAVisit() {
        var started: VisionLib.VisionStatus? = null
        var visit: VisionVisit? = null
        VisionLib().startVisit(app, 1, { status, v -> started = status; visit = v })
        waitFor { started != null }
        assertEquals(VisionLib.VisionStatus.VisitStarted, started)
        // Stopping the server after the visit has started makes every later request fail.
        server.stop()
        var ended: Boolean? = null
        VisionLib().endVisionVisit(visit!!.offlineId, caller()) { ended = it }
        waitFor { ended != null }
        assertEquals(false, ended)
        // A failed end leaves the stored visit marked NotFinish rather than Send.
        assertEquals(VisionWebservices.VisionStatusSend.NotFinish.status, VisionLib().getOfflineVisit(visit!!.offlineId)!!.status)
    }

    @Test
    fun showsTheResultsOfAnEndedVisit() {
        val caller = caller()
        val visit = visitWithPhoto(caller)
        var ended: Boolean? = null
        VisionLib().endVisionVisit(visit.offlineId, caller) { ended = it }
        waitFor { ended != null }
        val official = VisionLib().getOfflineVisit(visit.offlineId)!!.officialId
        // The result screen gets the photo file, the segment index and the official visit id.
        val intent = Intent(app, VisionResultActivity::class.java)
            .putExtra("filePath", visit.segments[0].visionPhotos[0].fileName)
            .putExtra("idx", visit.segments[0].idx)
            .putExtra("officialVisionVisitId", official)
        Robolectric.setupContentProvider(PicassoProvider::class.java) // the host starts the manifest's providers
        val results = Robolectric.buildActivity(VisionResultActivity::class.java, intent).setup().get()
        val list = results.findViewById<RecyclerView>(R.id.recylcerResults)
        // The list is polled until it has at least one row.
        waitFor { list.adapter?.itemCount ?: 0 > 0 }
        assertEquals(visit.segments[0].visionSectionsFromDB.size, list.adapter!!.itemCount)
        shadowOf(results).clickMenuItem(R.id.visionAllResults)
        // Showing all results puts every listed result on the drawn image.
        assertEquals(list.adapter!!.itemCount, results.findViewById<VisionDrawView>(R.id.imageViewResults).results.size)
    }
}
