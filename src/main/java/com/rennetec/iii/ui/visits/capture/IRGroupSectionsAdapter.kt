/*
 * Shows an image-recognition scene as a vertical list of rows, one per SectionGroup, each row
 * filled with one IRSectionView per section. The adapter also flattens the groups into a single
 * section list and answers grid questions by sequenceX and sequenceY, such as the tallest section,
 * the last column and whether every thumbnail exists. The largest sequenceY is cached in maxY when
 * the adapter is built and on updateDataSet, and every section view receives it. Quality results
 * passed to updateQualityImages are attached to sections during binding.
 */
package com.rennetec.iii.ui.visits.capture

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.rennetec.iii.R
import com.rennetec.iii.db.model.ImageRecognitionScene
import com.rennetec.iii.db.model.ImageRecognitionSection
import com.rennetec.iii.db.model.ImageRecognitionSection.SectionGroup
import com.rennetec.iii.repository.ImageRecognitionRepository
import com.rennetec.iii.repository.ImageRecognitionRepository.AddPhotoDirection
import com.rennetec.iii.repository.ImageRecognitionRepository.ImageQualityHolder
import com.rennetec.iii.ui.visits.capture.customUI.IRSectionView
import com.rennetec.iii.ui.visits.capture.customUI.RecyclerItemTouchHelper.RecyclerItemTouchHelperListener
import com.rennetec.iii.utilities.Utilities

import java.io.File

class IRGroupSectionsAdapter(val context: Context, var imageRecognitionScene: ImageRecognitionScene,
                             var groups:ArrayList<SectionGroup>, val listener: ImageRecognitionActionsListener,val showMoreOptionsForFocusTask:Boolean=false ) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
        RecyclerItemTouchHelperListener {
    protected var drawableErrorPicture: Drawable?=null
    /**
     * Set only by updateQualityImages; binding checks isInitialized first, so rows bound before
     * any quality results arrive get no holder.
     */
    lateinit var qualityImages:List<ImageQualityHolder>
    /**
     * Builds a new flattened list on each call, so every query below walks all groups again.
     */
    fun getAllSections(): ArrayList<ImageRecognitionSection> = CaptureUtils().getAllSectionsFromIRGroups(groups)

    override fun getItemCount() = groups.size


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolderIRGroup(
                LayoutInflater.from(parent.context).inflate(
                        R.layout.ir_item_group,
                        parent,
                        false
                )
        )
    }

    override fun getItemViewType(position: Int): Int {
        return TYPE_SEGMENT_VERTICAL;
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolderIRGroup) {
            // Holders are recycled, so section views left from the group previously bound here
            // must be removed before adding the new ones.
            holder.groupContainer.removeAllViews()
            val group = groups[position]
            group.sections.forEach {section->

                val irSectionView =  IRSectionView(context)
                holder.groupContainer.addView(irSectionView)

                if(imageRecognitionScene.hasQualityFunction()){
                    // A holder is attached only once, matched by sectionUUID. When nothing
                    // matches, firstOrNull leaves it null, so the lookup is tried again on the
                    // next bind.
                    if(section.imageQualityHolder==null){
                        if(this::qualityImages.isInitialized){
                            section.imageQualityHolder = qualityImages.firstOrNull{ img_section ->  img_section.sectionUUID==section.uuid }
                        }
                    }
                }

                // Each view gets the whole groups list, this row's position, the row count and the
                // cached maxY, not just its own section.
                irSectionView.configUI(imageRecognitionScene, section,groups,position,itemCount, maxY, listener, showMoreOptionsForFocusTask)
            }
        }

    }
    inner class ViewHolderIRGroup(v: View) : RecyclerView.ViewHolder(v) {

        var groupContainer: LinearLayout

        init {
            groupContainer = v.findViewById(R.id.groupContainer)
        }

    }

    fun hasAlLSectionsCompleted():Boolean{
        var completed=true

        //validate if all columns has its photo
        if(imageRecognitionScene.orientation==ImageRecognitionRepository.SceneOrientarion.HORIZONTAL.id){
            // A horizontal scene counts as complete only when the last column reaches the same
            // sequenceY as the tallest column. For example, columns of height 2, 2, 1 give 1 != 2,
            // so it is incomplete. A scene with no sections yet also counts as
            // incomplete.
            completed = getMaxYSectionOnX()?.sequenceY.let { it != null && it == getMaxYSection()?.sequenceY }
        }
        // In a scene that is not horizontal, an empty scene reaches this check with nothing to
        // test and counts as complete.
        if(completed){
            //Validate that all the photos exist in the phone
            val allSections= getAllSections()
            val notFoundedSections = ArrayList<ImageRecognitionSection>()
            allSections.forEach {
                // One missing thumbnail file on the device is enough to mark the scene incomplete.
                val file = File(it.getThumbnailFileName())
                if(!file.exists()){
                    notFoundedSections.add(it)
                }
            }
            if(notFoundedSections.size>0){
                completed=false
            }
        }

        return completed
    }

    fun updateDataSet(imageRecognitionScene: ImageRecognitionScene, groups: ArrayList<SectionGroup>){
        this.imageRecognitionScene=imageRecognitionScene
        this.groups=groups
        // Sections with sequenceY 1, 3 and 2 give maxY 3. With no sections, maxY falls back to 1.
        maxY = CaptureUtils().getAllSectionsFromIRGroups(groups).maxByOrNull { it.sequenceY }?.sequenceY ?: 1
        notifyDataSetChanged()
    }

    fun updateItems(list: List<ImageRecognitionSection>){
        list.forEach { section ->
            groups.forEach { group ->
                val indexOf = group.sections.indexOf(section)
                // indexOf relies on section equality. A section found in no group is skipped, and
                // a match in several groups is replaced in each.
                if(Utilities.isValidIndex(group.sections.size, indexOf)){
                    group.sections[indexOf]=section
                }
            }
        }
        notifyDataSetChanged()
    }

    /** Rebinds every row, e.g. after the fragment's preview mode changed. */
    fun refresh() = notifyDataSetChanged()

    /**
     * Finds the column with the highest sequenceX and returns its highest section. For example,
     * with columns X=1 (Y 1,2) and X=2 (Y 1), the result is (2,1).
     */
    fun getMaxYSectionOnX(): ImageRecognitionSection? {
        val maxXSection = getMaxXSection()
        val allSections = getAllSections()
        if (maxXSection == null) {
            return null
        }
        val sectionsOnMaxX = allSections.filter { it.sequenceX == maxXSection.sequenceX }
        return sectionsOnMaxX.maxByOrNull { it.sequenceY }
    }

    /**
     * Its initializer runs before the init block below, which replaces 1 with the real maximum.
     */
    var maxY = 1

    fun getMaxYSection(): ImageRecognitionSection? {
        return getAllSections().maxByOrNull { it.sequenceY }
    }

    /**
     * The only view type. getItemViewType returns it for every position, and onCreateViewHolder
     * ignores viewType.
     */
    val TYPE_SEGMENT_VERTICAL = 2

    init {
        // Builds a drawable from a color resource. Nothing in this class reads it.
        this.drawableErrorPicture = context?.getDrawable(R.color.backgroundCardModuleItem)
        maxY = CaptureUtils().getAllSectionsFromIRGroups(groups).maxByOrNull { it.sequenceY }?.sequenceY ?: 1
    }

    fun getPreviousSection(section: ImageRecognitionSection?): ImageRecognitionSection? {
        val allSections= getAllSections()
        if(section!=null && imageRecognitionScene.orientation== ImageRecognitionRepository.SceneOrientarion.VERTICAL.id){ //Si esta en orden vertical
            val positionWithOrientation = section.sequenceX //posicion basada en el eje "x"
            //obtiene el ultimo section de la columna aneterior
            val previousIndex = positionWithOrientation-1-1
            if(previousIndex>=0){
                return allSections[previousIndex] //obtiene el ultimo
            }
        }
        return null
    }

    fun clearData() {
        // Empties the same list object the adapter was given, so the caller's reference is emptied
        // too.
        groups.clear()
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int, position: Int) {

    }
    fun getMaxXSection(): ImageRecognitionSection? {
        return getAllSections().maxByOrNull { it.sequenceX }

    }

    fun getXSection(sequenceX: Int): ImageRecognitionSection? {
        return getAllSections().firstOrNull { it.sequenceX == sequenceX }
    }
    fun getXYSection(sequenceX: Int,sequenceY:Int): ImageRecognitionSection? {
        return getAllSections().firstOrNull { it.sequenceX == sequenceX && it.sequenceY == sequenceY }
    }

    fun continueCaptureIR(direction: AddPhotoDirection?) {
        // A null direction does nothing. Otherwise the host's addSection handles the new capture.
        if(direction!=null){
            listener.addSection(direction)
        }
    }
    fun updateQualityImages(qualityImages:  List<ImageQualityHolder>){
        this.qualityImages = qualityImages
        notifyDataSetChanged()
    }

    /**
     * Indicates if the view mode can be changed: only when the scene is oriented horizontally
     * and has a single row.
     *
     * **/
    fun canChangeModeView(): Boolean {
        // Reads the cached maxY, so it reflects the last construction or updateDataSet call and
        // does not change after updateItems.
        return imageRecognitionScene.orientation==ImageRecognitionRepository.SceneOrientarion.HORIZONTAL.id && maxY==1
    }

    public interface ImageRecognitionActionsListener{
        fun addSection(direction: AddPhotoDirection)
        fun showOptions(section: ImageRecognitionSection, position: Int, maxY: Int,showDelete:Boolean,imageRecognitionScene: ImageRecognitionScene )
        fun repeatSection(section: ImageRecognitionSection, position: Int,imageRecognitionScene: ImageRecognitionScene)
        fun deleteSection(section: ImageRecognitionSection, position: Int,imageRecognitionScene: ImageRecognitionScene)
    }
    fun hasMinimunElementsPendingForSend(): Boolean {
        val notSend = getAllSections().filter { (it.status== ImageRecognitionRepository.ImageSectionStatus.NotSend.status) }
        // True only when the number of NotSend sections is a positive multiple of 4. For example,
        // 4 or 8 gives true, while 0, 3 or 5 gives false.
        return if(notSend.size>0 && notSend.size%4 == 0) true else false
    }
}
