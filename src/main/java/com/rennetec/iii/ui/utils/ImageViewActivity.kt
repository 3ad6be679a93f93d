/*
 * Shows a list of ImageAttachment photos in a swipeable ViewPager. onCreate reads the intent
 * extras into fields and onResume builds the ImageViewAdapter. If another component has set the
 * resizingInProgress flag in the "ImageResizingService" preferences, onResume first shows a
 * non-cancelable dialog. While the dialog is open it polls the flag once per second for up to five
 * seconds, then attaches the adapter even if resizing is still running.
 */
package com.rennetec.iii.ui.utils

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager

import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.rennetec.iii.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ImageViewActivity : AppCompatActivity(), ViewPager.OnPageChangeListener {
    lateinit var viewPager: ViewPagerFixed
    private lateinit var retakePhoto: ImageView
    var images = ArrayList<ImageAttachment>()
    /**
     * A nonzero value makes the retake button visible in onResume.
     */
    private var retakeFlag = 0
    private var fElementReportId = -1
    private var fDetailReportId = -1
    private var isInDetail = false
    private var isTypePhoto = false
    private var isExhibitionPromotion = false
    /**
     * Passed to ImageViewAdapter; the "cropPhotos" extra can override it.
     */
    var cropPhotos = true

    private var sectionId = -1
    private var projectId = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_view)
        initViewModel()
        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
        toolbar?.setNavigationIcon(R.drawable.ic_arrow_back_black_24px)
        toolbar?.setNavigationOnClickListener { finish() }
        val title = findViewById<TextView>(R.id.titleToolbar)
        title?.text = getString(R.string.photo_viewer_title)
        retakePhoto = findViewById(R.id.retakePhoto)
        viewPager = findViewById(R.id.viewPager)
        viewPager.addOnPageChangeListener(this)
        val bundle = intent.extras

        if (bundle != null) {
            // The "images" extra must be an ArrayList of ImageAttachment parcelables.
            if (bundle.containsKey("images")) images = bundle.getParcelableArrayList("images")!!
            if (bundle.containsKey("retakeFlag")) retakeFlag = bundle.getInt("retakeFlag")
            if (bundle.containsKey("fElementReportId")) fElementReportId =
                bundle.getInt("fElementReportId")
            if (bundle.containsKey("projectId")) projectId = bundle.getInt("projectId")
            // fDetailReportId is read only when isInDetail is present; if its own key is missing,
            // Bundle.getInt returns 0.
            if (bundle.containsKey("isInDetail")) {
                isInDetail = bundle.getBoolean("isInDetail")
                fDetailReportId = bundle.getInt("fDetailReportId")
            }
            if (bundle.containsKey("isTypePhoto")) isTypePhoto = bundle.getBoolean("isTypePhoto")
            if (bundle.containsKey("isExhibitionPromotion")) isExhibitionPromotion =
                bundle.getBoolean("isExhibitionPromotion")
            if (bundle.containsKey("sectionId")) sectionId = bundle.getInt("sectionId")
            if (bundle.containsKey("cropPhotos")) cropPhotos = bundle.getBoolean("cropPhotos")
            // A "title" extra replaces the default viewer title set above.
            if (bundle.containsKey("title")) findViewById<TextView>(R.id.titleToolbar)?.text =
                bundle.getString("title")
        }
        setupObservers()
    }

    /**
     * Runs on every resume, so a new adapter is built each time the activity returns to the
     * foreground.
     */
    override fun onResume() {
        super.onResume()
        val bundle = intent.extras

        // When retakeFlag is 0 the button keeps whatever visibility the layout gives it.
        if (retakeFlag != 0) {
            retakePhoto.visibility = View.VISIBLE
            retakePhoto.setOnClickListener {
            }
        }
        // The flag defaults to false when the key is absent.
        val prefs: SharedPreferences? = getSharedPreferences("ImageResizingService", MODE_PRIVATE)
        var resizingInProgress = prefs?.getBoolean("resizingInProgress", false) ?: false
        var secondsOfWaiting = 5
        if (resizingInProgress) {
            val progressAlert = MaterialAlertDialogBuilder(this)
                .setTitle(resources.getString(R.string.loading_photo))
                .setMessage(resources.getString(R.string.wait))
                .setCancelable(false)
                .show()
            // Wait up to five seconds for the background resizing to finish before showing the images
            GlobalScope.launch(Dispatchers.Main) {
                // If the flag stays true, secondsOfWaiting counts 5, 4, 3, 2, 1, 0 and the loop
                // ends after five delays. If the flag is cleared at the second check, the count
                // jumps to 0 and the loop ends after two seconds.
                do {
                    delay(1000)
                    resizingInProgress = prefs?.getBoolean("resizingInProgress", false) ?: false
                    secondsOfWaiting = if (resizingInProgress) {
                        secondsOfWaiting - 1
                    } else {
                        0
                    }
                } while (secondsOfWaiting > 0)
                progressAlert.dismiss()
                // The adapter is attached after the dialog closes, whether or not resizing has
                // finished.
                viewPager.adapter = ImageViewAdapter(this@ImageViewActivity, images, cropPhotos)
            }
        } else {
            // No resizing is pending, so the images are shown at once.
            viewPager.adapter = ImageViewAdapter(this, images, cropPhotos)
        }
    }

    private fun initViewModel() {

    }

    fun setupObservers() {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}
