/*
 * Shows one image-recognition section of a scene as a card and wires the card's buttons to an
 * adapter listener. Any constructor inflates the item layout into this view and loads the
 * placeholder drawable. A caller then calls configUI on each bind: it fills the labels, sizes and
 * loads the thumbnail, chooses which buttons are shown and attaches their click handlers. configUI
 * must run after construction, because every child lookup depends on the inflated layout. The
 * heightDP and widthDP fields keep the last computed size between binds.
 */
package com.rennetec.iii.ui.visits.capture.customUI

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.ContentLoadingProgressBar
import com.rennetec.iii.R
import com.rennetec.iii.db.model.ImageRecognitionScene
import com.rennetec.iii.db.model.ImageRecognitionSection
import com.rennetec.iii.repository.ImageRecognitionRepository
import com.rennetec.iii.ui.utils.ImageAttachment
import com.rennetec.iii.ui.utils.ImageViewActivity
import com.rennetec.iii.ui.visits.capture.CaptureUtils
import com.rennetec.iii.ui.visits.capture.IRGroupSectionsAdapter
import com.rennetec.iii.utilities.Utilities
import java.io.Serializable

class IRSectionView : RelativeLayout {
    /**
     * Placeholder image loaded in initUI from a color resource. It is shown while cropping and
     * when there is no thumbnail, and it is passed to loadImage as the error image, which
     * dereferences it with !!.
     */
    protected var drawableErrorPicture: Drawable? = null
    /**
     * Sizes in dp, converted to pixels in configUI: vertical scenes use 300x550, horizontal scenes
     * with maxY above 2 use 240x130, and other horizontal scenes use 340x230.
     */
    val WITH_HORIZONTAL_MEDIUM_PIXEL = 240F
    val HEIGHT_HORIZONTAL_MEDIUM_PIXEL = 130F
    val WITH_HORIZONTAL_LARGE_PIXEL = 340F
    val HEIGHT_HORIZONTAL_LARGE_PIXEL = 230F
    val WITH_VERTICAL_LARGE_PIXEL = 300F
    val HEIGHT_VERTICAL_LARGE_PIXEL = 550F

    /**
     * These hold pixel values from applyDimension and start at 1. The Cropping branch does not
     * recompute them.
     */
    var heightDP = 1
    var widthDP = 1

    /**
     * When no style attribute is given, -1 is passed on; initUI ignores both attrs and
     * defStyleAttr.
     */
    constructor(context: Context) : super(context) {
        initUI(context, null, -1)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initUI(context, attrs, -1);
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initUI(context, attrs, defStyleAttr);
    }

    private fun initUI(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) {
        // Inflating with this as root attaches the layout's children here, so configUI's
        // findViewById calls resolve against them.
        View.inflate(context, R.layout.image_recognition_item, this)
        drawableErrorPicture = context?.getDrawable(R.color.backgroundCardModuleItem)
    }

    /**
     * Sets visibility in both branches of each check so that a reused view does not keep state
     * from an earlier section. position and totalCount feed the add-right and last-section checks,
     * and maxY picks the horizontal size and is passed on to showOptions.
     */
    fun configUI(
        imageRecognitionScene: ImageRecognitionScene,
        section: ImageRecognitionSection,
        allGroups: ArrayList<ImageRecognitionSection.SectionGroup>,
        position:Int,
        totalCount:Int,
        maxY: Int,
        listener: IRGroupSectionsAdapter.ImageRecognitionActionsListener,
        showMoreOptionsForFocusTask: Boolean = false
    ) {
        // String.replace substitutes every "$" in the resource text with sequenceX, so a template
        // containing one "$" and a sequenceX of 3 shows 3 in that spot.
        findViewById<TextView>(R.id.indexSegment).text =
            Utilities().getTextFromContext(context, R.string.vision_index_segment)
                .replace("$", section.sequenceX.toString())

        // The tray label applies only to scenes whose engine id matches VISION; for any other
        // engine it is hidden.
        if (imageRecognitionScene.irEngineId == ImageRecognitionRepository.ImageRecognitionEngine.VISION.id) {
            findViewById<TextView>(R.id.numberTrays).visibility = VISIBLE
            findViewById<TextView>(R.id.numberTrays).text =
                Utilities().getTextFromContext(context, R.string.vision_tray_segment)
                    .replace("$", section.getTrayNumberForVisionSegment().toString())
        } else {
            findViewById<TextView>(R.id.numberTrays).visibility = GONE
        }

        // While a section is still being cropped there is no thumbnail yet: the placeholder is
        // shown with a spinner, the size is not set in this branch and the click handler is cleared.
        if (section.status == ImageRecognitionRepository.ImageSectionStatus.Cropping.status) {
            findViewById<ImageView>(R.id.segmentPhoto).setImageDrawable(drawableErrorPicture)
            findViewById<ImageView>(R.id.segmentPhoto).setOnClickListener(null)
            findViewById<ContentLoadingProgressBar>(R.id.loadingProgressBar).show()
        } else {
            findViewById<ContentLoadingProgressBar>(R.id.loadingProgressBar).hide()
            // applyDimension scales dp by display density; at a density of 2.0 the vertical size
            // becomes 600 px wide by 1100 px high.
            if (imageRecognitionScene.orientation == ImageRecognitionRepository.SceneOrientarion.VERTICAL.id) {
                heightDP = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    HEIGHT_VERTICAL_LARGE_PIXEL,
                    resources.displayMetrics
                ).toInt()
                widthDP = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    WITH_VERTICAL_LARGE_PIXEL,
                    resources.displayMetrics
                ).toInt()
            } else {
                // For example, maxY 3 gives the medium 240x130 dp card, while maxY 2 or less gives
                // the large 340x230 dp card.
                if (maxY > 2) {
                    heightDP =
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            HEIGHT_HORIZONTAL_MEDIUM_PIXEL,
                            resources.displayMetrics
                        ).toInt()
                    widthDP =
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            WITH_HORIZONTAL_MEDIUM_PIXEL,
                            resources.displayMetrics
                        ).toInt()
                } else {
                    heightDP =
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            HEIGHT_HORIZONTAL_LARGE_PIXEL,
                            resources.displayMetrics
                        ).toInt()
                    widthDP =
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            WITH_HORIZONTAL_LARGE_PIXEL,
                            resources.displayMetrics
                        ).toInt()
                }
            }

            // Changing layoutParams in place has no visible effect until requestLayout triggers a
            // new layout pass.
            findViewById<ImageView>(R.id.segmentPhoto).layoutParams.height = heightDP
            findViewById<ImageView>(R.id.segmentPhoto).layoutParams.width = widthDP
            findViewById<ImageView>(R.id.segmentPhoto).requestLayout()

            val thumbnailFileName = section.getThumbnailFileName()
            // An empty file name means no thumbnail exists, so loading is skipped and the
            // placeholder is shown instead.
            if (thumbnailFileName.length > 0) {
                CaptureUtils.loadImage(
                    thumbnailFileName,
                    findViewById(R.id.segmentPhoto),
                    drawableErrorPicture!!,
                    null,
                    null,
                    context,
                    null,
                    null,
                    null
                )
            } else {
                findViewById<ImageView>(R.id.segmentPhoto).setImageDrawable(drawableErrorPicture)
            }
            // The handler captures the file name at bind time. A click opens ImageViewActivity
            // with a one-item list holding that file; with an empty name the click does nothing.
            Utilities.avoidDoubleClik(findViewById<ImageView>(R.id.segmentPhoto)) {
                if (thumbnailFileName.length > 0) {
                    Log.e("VISION-IMAGE-VIEW", "First Click")
                    var imageAttachmentArrayList = ArrayList<ImageAttachment>()
                    val intent = Intent(context, ImageViewActivity::class.java)
                    var attachmentNew = ImageAttachment(thumbnailFileName)
                    imageAttachmentArrayList.add(attachmentNew)
                    // The cast selects the Serializable overload of putExtra; ArrayList itself
                    // implements Serializable.
                    intent.putExtra("images", imageAttachmentArrayList as Serializable)
                    intent.putExtra("cropPhotos", false)
                    context.startActivity(intent)
                }
            }
        }

        // The results label is hidden for every section.
        findViewById<TextView>(R.id.viewResults).visibility = GONE

        // A finished scene hides both add buttons. It shows the more-options area only when
        // showMoreOptionsForFocusTask is true, and passes false as the last-section flag to
        // showOptions.
        if (imageRecognitionScene.isFinish()) {
            findViewById<ImageButton>(R.id.addRight).visibility = GONE
            findViewById<ImageButton>(R.id.addDown).visibility = GONE

            // This GONE is overwritten at once by the following if/else.
            findViewById<RelativeLayout>(R.id.layoutMoreOptions).visibility = GONE
            if (showMoreOptionsForFocusTask) {
                findViewById<RelativeLayout>(R.id.layoutMoreOptions).visibility = VISIBLE
            } else {
                findViewById<RelativeLayout>(R.id.layoutMoreOptions).visibility = GONE
            }

            findViewById<RelativeLayout>(R.id.layoutMoreOptions).setOnClickListener {
                listener.showOptions(section, position, maxY, false, imageRecognitionScene)
            }

        } else {
            // For a scene that is not finished, CaptureUtils decides from the scene, all groups
            // and the position which add buttons appear and whether this is the last section.
            // isLast is captured by the more-options click handler.
            val addRight = CaptureUtils.canAddSectionRight(
                imageRecognitionScene,
                allGroups,
                section,
                position,
                totalCount
            )
            val addDown = CaptureUtils.canAddSectionDown(
                imageRecognitionScene,
                allGroups,
                section
            )
            val isLast = CaptureUtils.isLastSection(
                imageRecognitionScene,
                allGroups,
                section,
                position,
                totalCount
            )

            findViewById<ImageButton>(R.id.addRight).visibility = if (addRight) VISIBLE else GONE
            findViewById<ImageButton>(R.id.addDown).visibility = if (addDown) VISIBLE else GONE

            findViewById<RelativeLayout>(R.id.layoutMoreOptions).visibility = VISIBLE

            // Each add button only reports a direction to the listener; adding the section is left
            // to the listener.
            findViewById<ImageButton>(R.id.addRight).setOnClickListener {
                listener.addSection(ImageRecognitionRepository.AddPhotoDirection.RIGHT)
            }

            findViewById<ImageButton>(R.id.addDown).setOnClickListener {
                listener.addSection(ImageRecognitionRepository.AddPhotoDirection.DOWN)
            }

            // Forwards the button click to the options area with performClick, so both paths reach
            // the same showOptions call.
            findViewById<ImageButton>(R.id.moreButtonSection).setOnClickListener {
                findViewById<RelativeLayout>(R.id.layoutMoreOptions).performClick()
            }

            findViewById<RelativeLayout>(R.id.layoutMoreOptions).setOnClickListener {
                listener.showOptions(section, position, maxY, isLast, imageRecognitionScene)

            }
        }

        // Status
        findViewById<LinearLayout>(R.id.layoutStatusSection)?.let {
            // The status bar is shown only for sections in Send status; the safe call skips this
            // when the layout has no such view.
            it.visibility = when (section.status) {
                ImageRecognitionRepository.ImageSectionStatus.Send.status -> {
                    VISIBLE
                }
                else -> {
                    GONE
                }
            }
        }

        // Image Quality
        if ((section.status == ImageRecognitionRepository.ImageSectionStatus.Send.status)
            && section.imageQualityHolder != null
        ) {
            // Quality feedback appears only for sent sections that carry a quality holder, using
            // the reason text that the holder builds from the context.
            findViewById<TextView>(R.id.textImageQuality)?.visibility = VISIBLE

            findViewById<TextView>(R.id.textImageQuality)?.text = section.imageQualityHolder!!.getQualityReason(context)

            // A quality of exactly 1 gets the black background; any other value gets orange.
            if (section.imageQualityHolder!!.quality == 1) {
                findViewById<TextView>(R.id.textImageQuality)?.setBackgroundResource(R.drawable.layout_bg_rounded_black)
            } else {
                findViewById<TextView>(R.id.textImageQuality)?.setBackgroundResource(R.drawable.layout_bg_rounded_orange)
            }
        } else {
            // Hidden in every other case, so a reused view does not keep the earlier reason text.
            findViewById<TextView>(R.id.textImageQuality)?.visibility = GONE
        }
    }
}
