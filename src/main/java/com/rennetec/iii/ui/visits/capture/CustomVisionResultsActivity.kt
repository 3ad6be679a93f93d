/*
 * Shows the photos of an image-recognition scene in a ViewPager built in code and frames one
 * photo's vision results on its page. Loading the scene installs the adapter, seeds idx and idy
 * from the first section and calls updateData, whose results feed updateSubtitle and
 * drawRectangles. idx and idy choose which results are read, while imageIndex chooses which page
 * is framed; drawRectangles finds that page by the tag the adapter gave it.
 */
package com.rennetec.iii.ui.visits.capture

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.rennetec.iii.BaseActivity
import com.rennetec.iii.R
import com.rennetec.iii.db.model.ImageRecognitionScene
import com.rennetec.iii.db.model.VisionResultWithProduct

/**
 * Results of the vision engine for an image-recognition scene: the scene's photos one page each,
 * the products recognised on the shown photo (its sequence idx, idy) framed on it, and a subtitle
 * with the photo's position and the number of products. Extras: sceneUUID, projectId,
 * offlineVisitId (the vision visit whose results are read).
 */
class CustomVisionResultsActivity : BaseActivity() {

    private val viewModel: VisionResultsViewModel by viewModels()
    private lateinit var pager: ViewPager
    private lateinit var subtitle: TextView
    private var scene: ImageRecognitionScene.ImageRecognitionSceneWithSections? = null
    private var results: List<VisionResultWithProduct> = emptyList()
    private var imageIndex = 0
    /**
     * Both ids stay -1 when their extra is missing and are passed as they are to getResultsGroup.
     */
    private var projectId = -1
    private var visionVisitId = -1
    var idx = -1
    var idy = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        projectId = intent.getIntExtra("projectId", -1)
        visionVisitId = intent.getIntExtra("offlineVisitId", -1)
        subtitle = TextView(this)
        // A view id lets Android save and restore the pager's state, which it does only for views
        // that have an id.
        pager = ViewPager(this).apply { id = View.generateViewId() }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(subtitle, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // A height of 0 with weight 1 makes the pager take all the height left under the
            // subtitle.
            addView(pager, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        })
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.photos_report)
        viewModel.getImageRecognitionSceneWithSections(intent.getStringExtra("sceneUUID") ?: "").observe(this) { loaded ->
            scene = loaded
            pager.adapter = SectionsAdapter(loaded)
            pager.addOnPageChangeListener(CustomVisionResultsActivityOnCreateClosure1x1(this, loaded))
            // A scene with no sections leaves idx and idy as they were, which is -1 at first.
            loaded.sections.firstOrNull()?.let {
                idx = it.sequenceX
                idy = it.sequenceY
            }
            updateData()
            updateSubtitle()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    fun setImageIndex(index: Int) {
        imageIndex = index
    }

    /** Reads the results of the photo at idx, idy and frames them once read. */
    fun updateData() {
        viewModel.getResultsGroup(projectId, visionVisitId, idx, idy).observe(this) {
            results = it
            updateSubtitle()
            drawRectangles()
        }
    }

    fun updateSubtitle() {
        val total = scene?.sections?.size ?: 0
        // With imageIndex 0, three sections and five results, the subtitle reads "1/3 - 5".
        subtitle.text = "${imageIndex + 1}/$total - ${results.size}"
    }

    /** Draws the box of every result over the shown photo. */
    fun drawRectangles() {
        // Returns without drawing when the scene is not loaded, imageIndex is past the sections,
        // the page is not instantiated yet or the photo cannot be decoded.
        val section = scene?.sections?.getOrNull(imageIndex) ?: return
        val image = pager.findViewWithTag<ImageView>(imageIndex) ?: return
        val photo = BitmapFactory.decodeFile(section.photoPath) ?: return
        // Decoded bitmaps are immutable and a Canvas needs a mutable one, so the boxes are drawn
        // on an ARGB_8888 copy.
        val framed = photo.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(framed)
        val paint = Paint().apply {
            style = Paint.Style.STROKE
            color = Color.GREEN
            strokeWidth = 4f
        }
        results.forEach {
            val result = it.visionResult
            // The coordinates are used as pixels of the decoded photo, so the boxes scale with it
            // under FIT_CENTER.
            canvas.drawRect(result.xmin.toFloat(), result.ymin.toFloat(), result.xmax.toFloat(), result.ymax.toFloat(), paint)
        }
        image.setImageBitmap(framed)
    }

    private inner class SectionsAdapter(
        private val loaded: ImageRecognitionScene.ImageRecognitionSceneWithSections
    ) : PagerAdapter() {
        override fun getCount(): Int = loaded.sections.size

        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val image = ImageView(container.context).apply {
                // The Int position is the tag drawRectangles looks up; findViewWithTag compares
                // with equals, so the boxed value matches.
                tag = position
                scaleType = ImageView.ScaleType.FIT_CENTER
                BitmapFactory.decodeFile(loaded.sections[position].photoPath)?.let { setImageBitmap(it) }
            }
            container.addView(image)
            // Posting waits until the page is attached, so drawRectangles can find it by its tag.
            if (position == imageIndex) image.post { drawRectangles() }
            return image
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }
}
