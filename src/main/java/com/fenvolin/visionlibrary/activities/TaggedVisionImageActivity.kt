/*
 * Shows a captured photo with Retry and OK buttons, plus a settings button for a masked vision
 * segment, and reports the outcome to the crop listener held by Operation. onCreate reads the
 * options bundle and the photo path, loads the segment when an id is given and builds the layout
 * in code. OK goes through accept, which chooses between finishCrop and a retry dialog; Retry goes
 * to retake, and Back sends onCropCancel. Each exit notifies the listener and then finishes the
 * activity, and finishCrop is the only path that writes the segment thumbnail.
 */
package com.fenvolin.visionlibrary.activities

import android.app.AlertDialog
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.fenvolin.visionlibrary.R
import com.fenvolin.visionlibrary.controller.VisionSegmentController
import com.fenvolin.visionlibrary.fragment.VisionSettingsSegmentDIalogFragment
import com.fenvolin.visionlibrary.model.VisionSegment
import com.fenvolin.visionlibrary.opencv.VisionImageQuality
import com.fenvolin.visionlibrary.ui.CropImage
import com.fenvolin.visionlibrary.util.Operation
import com.fenvolin.visionlibrary.util.Utils
import java.io.File
import java.util.Collections
import java.util.concurrent.CountDownLatch

/**
 * Crop screen started through CropImage: shows the captured photo and reports to the
 * CropImageListener in Operation. Accept runs the image-quality checks the options ask for
 * (validaDark, validaBlurry, validWideAngle) and, for a vision segment, writes its thumbnail;
 * with maskActivated the segment's sections can be set in VisionSettingsSegmentDIalogFragment.
 */
class TaggedVisionImageActivity : AppCompatActivity() {

    private var fileName = ""
    private var visionSegment: VisionSegment? = null
    private var options = Bundle()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing options extra becomes an empty Bundle, so each getBoolean below reads false
        // and each getInt reads 0.
        options = intent.getBundleExtra(CropImage.CROP_IMAGE_EXTRA_OPTIONS) ?: Bundle()
        // The "fileName" option wins over the path of the source Uri; with neither, the path stays
        // empty.
        fileName = options.getString("fileName")
            ?: intent.getParcelableExtra<Uri>(CropImage.CROP_IMAGE_EXTRA_SOURCE)?.path ?: ""
        // getInt returns 0 for an absent key, so presence is checked first; otherwise the segment
        // with id 0 would be looked up.
        if (options.containsKey("visionSegmentId")) {
            visionSegment = VisionSegmentController().getVisionSegment(options.getInt("visionSegmentId"))
        }

        val layout = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val image = ImageView(this)
        // Decoded at a power-of-two sample that keeps both sides at least 1000: a 4000x3000 photo
        // gets sample 2 (2000x1500), because sample 4 would give 750 rows.
        image.setImageBitmap(Utils.decodeSampledBitmapFromResource(fileName, 1000, 1000))
        // Height 0 with weight 1 lets the image take whatever space the button row leaves.
        layout.addView(image, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        val buttons = LinearLayout(this)
        // The settings button is added only when a segment was loaded and maskActivated is set.
        if (visionSegment != null && options.getBoolean("maskActivated")) {
            addButton(buttons, R.string.action_settings) { showSegmentSettings() }
        }
        addButton(buttons, R.string.commonRetry) { retake() }
        addButton(buttons, android.R.string.ok) { accept() }
        layout.addView(buttons)
        setContentView(layout)

        // Only on a fresh start, so recreating the activity does not report the start a second
        // time.
        if (savedInstanceState == null) Operation.getCropImageListener()?.onCropStarted(visionSegment)
    }

    private fun addButton(parent: LinearLayout, text: Int, action: () -> Unit) {
        val button = Button(this)
        button.setText(text)
        button.setOnClickListener { action() }
        parent.addView(button)
    }

    private fun showSegmentSettings() {
        val dialog = VisionSettingsSegmentDIalogFragment()
        dialog.arguments = Bundle().apply {
            // The settings button exists only when visionSegment was loaded, so it is non-null
            // here.
            putInt("visionSegmentId", visionSegment!!.offlineId)
            putInt("visionVisitId", options.getInt("visionVisitId"))
        }
        dialog.show(supportFragmentManager, "VisionSettingsSegment")
    }

    /**
     * The checks run together off the main thread; any problem found is shown with the choice to
     * take the photo again or keep it.
     */
    private fun accept() {
        val dark = options.getBoolean("validaDark")
        val blurry = options.getBoolean("validaBlurry")
        val wideAngle = options.getBoolean("validWideAngle")
        // Number of enabled checks: with only dark and blurry on, this is 2, and the latch below
        // waits for two results.
        val checks = listOf(dark, blurry, wideAngle).count { it }
        val bitmap = if (checks > 0) BitmapFactory.decodeFile(fileName) else null
        // With no check enabled, or a file that cannot be decoded, the photo is accepted at once.
        if (bitmap == null) return finishCrop()

        // Synchronized, so the check callbacks can add to it from whichever thread they run on.
        val problems = Collections.synchronizedList(ArrayList<String>())
        // Each enabled check counts down once when it reports, whether or not it found a problem.
        val latch = CountDownLatch(checks)
        val quality = VisionImageQuality()
        if (dark) quality.isDarkImage(bitmap) { if (it) problems.add("La foto está oscura"); latch.countDown() }
        if (blurry) quality.isBlurredImage(bitmap) { if (it) problems.add("La foto está borrosa"); latch.countDown() }
        if (wideAngle) quality.checkWideAngle(bitmap, { if (it) problems.add("La foto está inclinada"); latch.countDown() }, {})
        // The wait runs on its own thread so the main thread is not blocked; the result is then
        // handled on the UI thread.
        Thread {
            latch.await()
            runOnUiThread {
                if (problems.isEmpty()) {
                    finishCrop()
                } else {
                    // Not cancelable: the user must choose Retry, which calls retake, or OK, which
                    // keeps the photo through finishCrop.
                    AlertDialog.Builder(this)
                        .setMessage(problems.joinToString("\n"))
                        .setCancelable(false)
                        .setPositiveButton(R.string.commonRetry) { _, _ -> retake() }
                        .setNegativeButton(android.R.string.ok) { _, _ -> finishCrop() }
                        .show()
                }
            }
        }.start()
    }

    private fun finishCrop() {
        // Only a vision segment gets a thumbnail, read back from the photo file and scaled to a
        // longest side of 300.
        visionSegment?.let { Utils.saveThumbnailFile(File(fileName), it.getThumbnailFileName()) }
        Operation.getCropImageListener()?.onCropFinished(visionSegment)
        finish()
    }

    private fun retake() {
        // No thumbnail is written here; the listener is told to take the photo again.
        Operation.getCropImageListener()?.onCropRetake(visionSegment)
        finish()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Cancel carries no segment, unlike the other listener calls.
        Operation.getCropImageListener()?.onCropCancel()
        finish()
    }
}
