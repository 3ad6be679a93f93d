/*
 * Shows one navigation row per section group, labelled with the sequenceX of the group's first
 * section. The adapter keeps one selected position: a row tap stores it, hands the section,
 * position and scene to the listener, then redraws every row so only that row gets the "on"
 * background. A row's status circle turns gray when CaptureUtils.canAddSectionDown returns true.
 */
package com.rennetec.iii.ui.visits.capture

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rennetec.iii.R
import com.rennetec.iii.db.model.ImageRecognitionScene
import com.rennetec.iii.db.model.ImageRecognitionSection

class IRNavigationAdapter(
    val context: Context,
    var imageRecognitionScene: ImageRecognitionScene,
    var sections: ArrayList<ImageRecognitionSection.SectionGroup>,
    val listener: ImageRecognitionNavigationListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val TYPE_VISIT_INFO = 1
    val TYPE_SEGMENT = 2
    /**
     * -1 matches no row, since positions start at 0, so nothing is highlighted until a tap or
     * updateSelectedItemByPosition sets it.
     */
    var selectedItem = -1
    protected var drawableErrorPicture: Drawable?

    init {
        // TODO: update with the error picture drawable
        this.drawableErrorPicture = if(context == null) null else context.getDrawable(R.color.backgroundCardModuleItem)
    }

    /**
     * Counts groups, not the sections inside them.
     */
    override fun getItemCount(): Int {
        return sections.size
    }

    override fun
            onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_ir_navigation, parent, false)

        return SegmentVH(v)
    }

    override fun getItemViewType(position: Int): Int {
        return TYPE_SEGMENT
    }



    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {



            val segmentGroup = sections[position]
            // Only the first section of each group is shown, so every group needs at least one
            // section.
            val section = segmentGroup.sections[0]


            // gray status circle when a section can still be added below

            val lastSection = section

            // Checked against the whole group list and the current scene, so it is recomputed on
            // each bind.
            val canAddDown = CaptureUtils.canAddSectionDown(
                imageRecognitionScene,
                sections, lastSection
            )

            (holder as SegmentVH).irNumberSection.text = lastSection.sequenceX.toString()
            holder.irNavigationBackground.tag = lastSection
            // The position is captured at bind time. Example: row 2 is selected and row 0 is
            // tapped; selectedItem becomes 0, and the full refresh rebinds row 2 with
            // round_layout_off.
            holder.irNavigationBackground.setOnClickListener {
                selectedItem = position

                listener.selectIRSection(lastSection, position, imageRecognitionScene)
                this.notifyDataSetChanged()
            }

            if (canAddDown) holder.irCircleStatus.setImageResource(R.drawable.circle_solid_gray) else holder.irCircleStatus.setImageResource(
                R.drawable.circle_solid)

            if (selectedItem == position) holder.irNavigationBackground.setBackground(context.getDrawable(R.drawable.round_layout_on)) else holder.irNavigationBackground.setBackground(
                context.getDrawable(R.drawable.round_layout_off))
        }



    /**
     * Keeps selectedItem as it was, so the highlight stays on the same index even if that index
     * now points to another group.
     */
    fun updateDataSet(imageRecognitionScene: ImageRecognitionScene, sections: ArrayList<ImageRecognitionSection.SectionGroup>){
        this.imageRecognitionScene = imageRecognitionScene
        this.sections = sections
        this.notifyDataSetChanged()
    }

    fun updateSelectedItemByPosition(position: Int){
        this.selectedItem = position
        this.notifyDataSetChanged()
    }

    inner class SegmentVH(v: View) : RecyclerView.ViewHolder(v) {
        var irNavigationBackground: LinearLayout = v.findViewById(R.id.irNavigationBackground)
        var irCircleStatus: ImageView = v.findViewById(R.id.irCircleStatus)
        var irNumberSection: TextView = v.findViewById(R.id.irNumberSection)



    }

    interface ImageRecognitionNavigationListener {
        fun selectIRSection(
            section: ImageRecognitionSection,
            position: Int,
            imageRecognitionScene: ImageRecognitionScene
        )
    }

}
