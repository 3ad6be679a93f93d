/*
 * Shows an image-recognition scene as a list: row 0 is a header with the scene's status, and every
 * other row shows one section with its thumbnail, sequence label, optional tray count and an
 * actions menu. Rows are built from the `sections` list and the scene. User actions go out through
 * `ImageRecognitionActionsListener`: the menu's delete or repeat, and a swipe, which also deletes.
 * The adapter never edits `sections` itself. Callers push new data through `updateDataSet`, and
 * the flags `canAddPhoto` and `isReadyResults` only take effect when rows are bound again.
 */
package com.rennetec.iii.ui.visits.capture

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.rennetec.iii.R
import com.rennetec.iii.db.model.ImageRecognitionScene
import com.rennetec.iii.db.model.ImageRecognitionSection
import com.rennetec.iii.repository.ImageRecognitionRepository
import com.rennetec.iii.ui.utils.ImageAttachment
import com.rennetec.iii.ui.utils.ImageViewActivity
import com.rennetec.iii.ui.visits.capture.customUI.RecyclerItemTouchHelper
import com.rennetec.iii.ui.visits.capture.customUI.SwipingViewHolder
import com.rennetec.iii.utilities.Utilities
import java.io.Serializable

/**
 * Adapter over `sections`, where the slot at index 0 is used by the header row, so `sections[0]`
 * is counted but never bound as a segment.
 */
class IRAdapter(
    val context: Context,
    var imageRecognitionScene: ImageRecognitionScene,
    var sections: ArrayList<ImageRecognitionSection>,
    val listener: ImageRecognitionActionsListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder?>(),
    RecyclerItemTouchHelper.RecyclerItemTouchHelperListener {
    /**
     * View-type codes returned by `getItemViewType` and matched in `onCreateViewHolder`.
     */
    val TYPE_VISIT_INFO = 1
    val TYPE_SEGMENT = 2
    /**
     * Read at bind time to set `couldSwipe` on segment rows.
     */
    var canAddPhoto = true
    /**
     * When true, bound segment rows show their results label and make the foreground clickable.
     */
    var isReadyResults = false

    /**
     * One row per list entry, including the entry whose position the header occupies.
     */
    override fun getItemCount() = sections.size

    /**
     * Inflates a different layout per view type; any code other than the two constants throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_VISIT_INFO) {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.vision_visit_info, parent, false)
            return VisitInfoVH(v)
        } else if (viewType == TYPE_SEGMENT) {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.vision_item_list, parent, false)
            return SegmentVH(v)
        }
        throw RuntimeException("there is no type that matches the type $viewType + make sure your using types correctly")
    }

    /**
     * Only position 0 is the header; every later position is a segment.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0) return TYPE_VISIT_INFO
        return TYPE_SEGMENT
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SegmentVH) {
            val section = sections[position]
            holder.couldSwipe = canAddPhoto
            holder.moreButton.visibility = if (canAddPhoto) View.VISIBLE else View.GONE
            // This check runs after the `canAddPhoto` assignment, so the menu button's final
            // visibility depends only on whether the scene is finished. INVISIBLE keeps its layout
            // space.
            if (imageRecognitionScene.isFinish()) {
                holder.moreButton.visibility = View.INVISIBLE
            } else {
                holder.moreButton.visibility = View.VISIBLE
            }
            // The menu handler captures `section` and `position` as they were at this bind, so
            // they stay current only while the list is rebound after each change.
            holder.moreButton.setOnClickListener {
                val popup = PopupMenu(context, holder.moreButton)
                popup.menuInflater.inflate(
                    R.menu.vision_menu_segment, popup.getMenu()
                )
                popup.setOnMenuItemClickListener { item: MenuItem ->
                    if (item.itemId == R.id.action_delete_segment) {
                        listener.deleteSection(section, position, imageRecognitionScene)
                    } else if (item.itemId == R.id.action_repeat_segment) {
                        listener.repeatSection(section, position, imageRecognitionScene)
                    }
                    true
                }
                popup.show()
            }
            // The localized label holds a "$" placeholder that is replaced by the section's
            // sequence number. For example, sequenceX 3 turns "Segment $" into "Segment 3".
            holder.indexSegment.text = Utilities().getTextFromContext(context,  R.string.vision_index_segment)!!.replace("$", section.sequenceX.toString() + "", false)
            // Tray counts are shown only when the scene uses the VISION engine; other engines hide
            // the line entirely.
            if (imageRecognitionScene.irEngineId == ImageRecognitionRepository.ImageRecognitionEngine.VISION.id) {
                holder.numberTrays.visibility = View.VISIBLE
                holder.numberTrays.text = Utilities().getTextFromContext(context, R.string.vision_tray_segment)!!.replace("$", section.getTrayNumberForVisionSegment().toString() + "", false)
            } else {
                holder.numberTrays.visibility = View.GONE
            }

            val segmentImageFilePath = section.getThumbnailFileName()
            // While a section is still being cropped there is no thumbnail yet, so the placeholder
            // drawable and a spinner are shown, and no tap handler is attached.
            if (section.status == ImageRecognitionRepository.ImageSectionStatus.Cropping.status) {
                holder.segmentPhoto.setImageDrawable(drawableErrorPicture)
                holder.loadingProgressBar.show()
            } else {
                holder.loadingProgressBar.hide()
                // An empty thumbnail path skips loading and leaves whatever image the view already
                // holds.
                if (segmentImageFilePath.length > 0) {
                    CaptureUtils.loadImage(
                        segmentImageFilePath,
                        holder.segmentPhoto,
                        drawableErrorPicture!!,
                        context = context
                    )

                }
                // Tapping the thumbnail opens `ImageViewActivity` with a one-item serializable
                // list of attachments and cropping turned off.
                Utilities.avoidDoubleClik(holder.segmentPhoto) {
                    if (segmentImageFilePath.length > 0) {
                        Log.e("VISION-IMAGE-VIEW", "First Click")
                        val images: MutableList<ImageAttachment> = ArrayList()
                        val imageViewActivity = Intent(context, ImageViewActivity::class.java)
                        images.add(ImageAttachment(segmentImageFilePath))
                        imageViewActivity.putExtra("images", images as Serializable)
                        imageViewActivity.putExtra(
                            "cropPhotos",
                            false
                        )
                        context.startActivity(imageViewActivity)
                    }
                }
            }
            if (isReadyResults) {
                holder.viewResults.visibility = View.VISIBLE
                holder.viewForeground.isClickable = true
                holder.viewForeground.setOnClickListener {
                    holder.viewForeground.isEnabled = false
                    holder.viewForeground.isEnabled = true
                }
            } else {
                holder.viewResults.visibility = View.GONE
                holder.viewForeground.isClickable = false
            }
        } else {
            // Every holder that is not a `SegmentVH` is the header, which may never be swiped.
            val visitInfoVH = holder as VisitInfoVH
            visitInfoVH.couldSwipe = false
            setStatus(visitInfoVH)
        }
    }

    /**
     * Swiping a row only reports the deletion; the list and the rows change only when the listener
     * calls `updateDataSet`.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int, position: Int) {
        val section = sections[position]
        listener.deleteSection(section, position, imageRecognitionScene)
    }

    /**
     * Holds the views of one segment row. `viewForeground`, inherited from `SwipingViewHolder`, is
     * set to the layout that moves when the row is swiped.
     */
    inner class SegmentVH(v: View) : SwipingViewHolder(v) {
        var segmentPhoto: ImageView
        var indexSegment: TextView
        var numberTrays: TextView
        var viewResults: TextView
        var moreButton: ImageButton
        var loadingProgressBar: ContentLoadingProgressBar

        init {
            segmentPhoto = v.findViewById(R.id.segmentPhoto)
            indexSegment = v.findViewById(R.id.indexSegment)
            numberTrays = v.findViewById(R.id.numberTrays)
            viewResults = v.findViewById(R.id.viewResults)
            moreButton = v.findViewById(R.id.moreButton)
            // The progress bar's id comes from the library module's resources, not the app's.
            loadingProgressBar = v.findViewById(
                com.rennetec.libraries.R.id.loadingProgressBar
            )
            viewForeground = v.findViewById(R.id.llforeground)
        }
    }

    /**
     * Header row holding the status indicator and text; swiping is disabled as soon as it is
     * built.
     */
    inner class VisitInfoVH(v: View) : SwipingViewHolder(v) {
        var statusplot: ImageView
        var status: TextView

        init {
            statusplot = v.findViewById(R.id.statusplot)
            status = v.findViewById(R.id.status)
            couldSwipe = false
        }
    }

    /**
     * Callback for row actions. Each call gets the section, its adapter position and the current
     * scene.
     */
    interface ImageRecognitionActionsListener {
        fun deleteSection(
            section: ImageRecognitionSection,
            position: Int,
            imageRecognitionScene: ImageRecognitionScene
        )

        fun repeatSection(
            section: ImageRecognitionSection,
            position: Int,
            imageRecognitionScene: ImageRecognitionScene
        )
    }

    /**
     * Drawable built from a color resource, shown while a section is cropping and passed to the
     * loader as its error image.
     */
    protected var drawableErrorPicture: Drawable? = context?.getDrawable(R.color.backgroundCardModuleItem)

    /**
     * Maps the scene status to a label and a color. Any status not listed falls back to the same
     * gray "not finished" look as `NotFinish`.
     */
    protected fun setStatus(holder: VisitInfoVH) {
        val colorResId: Int
        val stringResId: Int
        if (imageRecognitionScene.status == ImageRecognitionRepository.ImageSceneStatus.NotFinish.status) {
            stringResId = R.string.vision_status_not_finished
            colorResId = R.color.grayStorecheck
        } else if (imageRecognitionScene.status == ImageRecognitionRepository.ImageSceneStatus.FinishNotSent.status) {
            stringResId = R.string.pending_send
            colorResId = R.color.greenCloseStatus
        } else if (imageRecognitionScene.status == ImageRecognitionRepository.ImageSceneStatus.Send.status) {
            stringResId =  R.string.vision_status_send
            colorResId = R.color.greenCloseStatus
        } else if (imageRecognitionScene.status == ImageRecognitionRepository.ImageSceneStatus.Sending.status) {
            stringResId =  R.string.vision_status_sending
            colorResId = R.color.blueStorecheck
        } else {
            stringResId = R.string.vision_status_not_finished
            colorResId = R.color.grayStorecheck
        }

        // `mutate()` gives this view's background its own drawable state, so the tint does not
        // spread to other views that share the same resource.
        if (context != null) {
            val color = ContextCompat.getColor(context, colorResId)
            val unwrappedDrawable = holder.statusplot.background
            if (unwrappedDrawable != null) {
                val wrappedDrawable = unwrappedDrawable.mutate()
                wrappedDrawable?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            }
        }
        holder.status.setText(context?.let {
            Utilities().getTextFromContext(
                it, stringResId).toString()
        })
    }

    /**
     * Replaces the scene and the list together, then refreshes every row, which also re-applies
     * the current flags and re-captures each row's position.
     */
    fun updateDataSet(
        imageRecognitionScene: ImageRecognitionScene,
        sections: ArrayList<ImageRecognitionSection>
    ) {
        this.imageRecognitionScene = imageRecognitionScene
        this.sections = sections
        notifyDataSetChanged()
    }
}
