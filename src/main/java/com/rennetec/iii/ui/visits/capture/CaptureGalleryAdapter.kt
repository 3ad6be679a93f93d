/*
 * Shows a grid of photo paths for one capture and lets the user add, view and select photos for
 * deletion. loadData fills jsonArray from one of two sources: the view model's exhibition list in
 * exhibition mode, or the detail's photo paths otherwise. When addPicture is set, position 0 is an
 * "add" tile, and photo indexes are shifted by one. Long-pressing a photo switches the whole grid
 * into selection mode and fills photosForDeleted. saveCapture sends that map and any new path to
 * captureViewModel and, once saved, reloads jsonArray and tells the parent adapter to refresh.
 */
package com.rennetec.iii.ui.visits.capture

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.rennetec.iii.BaseActivity
import com.rennetec.iii.R
import com.rennetec.iii.db.model.FactElementReport.FactCaptureHolder
import com.rennetec.iii.db.model.FactElementReportDetail
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.libraries.camera.CameraSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray

class CaptureGalleryAdapter(
  val currentList: ArrayList<FactCaptureHolder>,
  val activity: BaseActivity,
  val viewLifecycleOwner: LifecycleOwner,
  val captureViewModel: CaptureViewModel,
  val factElementReportDetail: FactElementReportDetail?,
  val factCaptureHolder: FactCaptureHolder?,
  val positionOnList: Int,
  val isMetric: Boolean,
  val captureGalleryActionsListener: CaptureGalleryActionsListener,
  val moduleSectionId: Int,
  val captureModuleTypeId: Int,
  val isForCreateExhibitions: Boolean = false,
  val isEditable: Boolean = true,
  val parentList: ArrayList<FactCaptureHolder>? = null,
  val cameraSettings: CameraSettings? = null,
  val onlyOneForExhibition: Boolean = false,
  val columns: Int? = 4,
  val closeFragment: () -> Unit = {},
) : RecyclerView.Adapter<CaptureGalleryAdapter.ItemViewHolder>()
{
        
        // When true, taps toggle a photo's checked state instead of opening the viewer; only a
        // long press flips it.
        var isSelectionMode = false
        var jsonArray = JSONArray()
        // When true, getItemCount adds one slot and onBindViewHolder reads photo index position -
        // 1.
        var addPicture = true
        // Keys are adapter positions, including the add-tile offset, and values are paths; with
        // addPicture, selecting the second photo stores 2 to jsonArray[1]. The same instance goes
        // to showTrashIcon and saveCapture and is cleared after a successful save.
        var photosForDeleted = HashMap<Int, String>()
        
        
        init
        {
            // Fills jsonArray before RecyclerView first asks for getItemCount.
            loadData()
        }
        
        // Always replaces jsonArray with a fresh array; a null detail or a null result from
        // getPhotoPaths leaves an empty grid.
        fun loadData()
        {
            (if (isForCreateExhibitions) {
                jsonArray = JSONArray()
                captureViewModel.picturePathsForCreateExhibitions.forEach {
                    jsonArray.put(it)
                }
            } else {
                jsonArray = factElementReportDetail?.getPhotoPaths() ?: JSONArray()
            })
        }
        
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder
        {
            var view = LayoutInflater.from(parent.context)
              .inflate(R.layout.capture_element_galery_item, parent, false)
            
            return ItemViewHolder(view)
        }
        
        override fun getItemCount(): Int
        {
            // Three photos with the add tile give four items.
            return if (addPicture) jsonArray.length() + 1 else jsonArray.length()
        }
        
        @SuppressLint("NotifyDataSetChanged")
        override fun onBindViewHolder(holder: ItemViewHolder, position: Int)
        {
            // Any column count other than 4 forces a square of 100dp; at density 2.0 that is 200
            // px per side.
            if (columns != 4) {
                val sizeInDp = 100
                val scale: Float =
                  holder.pictureElement.context.resources.displayMetrics.density
                val dpAsPixels = (sizeInDp * scale).toInt()
                holder.pictureElement.layoutParams.width = dpAsPixels
                holder.pictureElement.layoutParams.height = dpAsPixels
            }
            
            // The add tile hides the check icon and forwards a tap to the listener on the main
            // thread.
            if (addPicture && position == 0) {
                holder.iconChecked.visibility = View.GONE
                holder.pictureElement.setImageResource(R.drawable.ic_capture_galery_add)
                holder.pictureElement.setOnClickListener {
                    CoroutineScope(Dispatchers.Main).launch {
                        takePhoto()
                    }
                }
            } else {
                
                val picture = jsonArray.getString(if (addPicture) position - 1 else position)
                // Checked state is matched by path and captured at bind time, so each click
                // listener acts on the state of its last bind.
                val auxPhotosToDelete = photosForDeleted.filter { it.value == picture }
                val isChecked = auxPhotosToDelete.isNotEmpty()
                if (!isSelectionMode) {
                    holder.iconChecked.visibility = View.GONE
                    holder.pictureElement.setOnClickListener {
                        // In exhibition mode a tap outside selection mode does nothing.
                        if (!isForCreateExhibitions) {
                            // The id is -1 unless this is a metric with a detail; the viewer then
                            // receives the raw adapter position, and both factCaptureHolder and
                            // factElementReportDetail must be non-null or the !! throws.
                            val productElementId =
                              if (isMetric && factElementReportDetail != null) factElementReportDetail.productElementId else -1
                            captureGalleryActionsListener.onCaptureShowViewerPhotosFromGallery(
                              position,
                              factCaptureHolder!!,
                              factElementReportDetail!!,
                              productElementId
                            )
                        }
                    }
                } else {
                    holder.iconChecked.visibility = View.VISIBLE
                    if (isChecked) {
                        holder.iconChecked.setImageResource(R.drawable.ic_capture_galery_checked_picture)
                    } else {
                        holder.iconChecked.setImageResource(R.drawable.ic_capture_galery_unchecked_picture)
                    }
                    
                    holder.pictureElement.setOnClickListener {
                        if (isChecked) {
                            // Removal is by position key, while the check above is by path.
                            photosForDeleted.remove(position)
                        } else {
                            photosForDeleted[position] = picture
                        }
                        captureGalleryActionsListener.showTrashIcon(photosForDeleted)
                        // Rebinding is needed so this item's listener captures the new isChecked.
                        notifyItemChanged(position)
                    }
                }
                
                // Entering selection mode preselects the pressed photo, and leaving it drops every
                // selection. A full refresh is needed because every item's icon and click
                // behaviour change. Returning true consumes the press so no click follows.
                if (isEditable) {
                    holder.pictureElement.setOnLongClickListener {
                        isSelectionMode = !isSelectionMode
                        if (isSelectionMode) {
                            photosForDeleted[position] = picture
                        } else {
                            photosForDeleted.clear()
                        }
                        captureGalleryActionsListener.showTrashIcon(photosForDeleted)
                        notifyDataSetChanged()
                        true
                    }
                }
                
                
                CaptureUtils.loadImage(
                  picture,
                  holder.pictureElement,
                  context = activity.baseContext
                )
                
            }
        }
        
        fun takePhoto()
        {
            captureGalleryActionsListener.takePhoto()
        }
        
        
        // Saves with no new photo path, so the current photosForDeleted map is what saveCapture
        // passes on.
        fun saveCaptureForDeletedPhotos()
        {
            saveCapture(value = "")
        }
        
        
        // The isForCreateExhibitions parameter shadows the constructor property, so this call's
        // argument picks the branch. In that branch, the path goes only to the view model list,
        // and jsonArray is not reloaded here.
        fun addPhoto(newPhotoPath: String?, isForCreateExhibitions: Boolean)
        {
            if (newPhotoPath != null) {
                if (isForCreateExhibitions) {
                    captureViewModel.picturePathsForCreateExhibitions.add(newPhotoPath)
                    this.notifyDataSetChanged()
                    // With onlyOneForExhibition, the first photo sets isExhWithSinglePhoto at
                    // once, posts createExhibitionPromotion and closes the fragment.
                    if (captureViewModel.picturePathsForCreateExhibitions.size == 1 && onlyOneForExhibition) {
                        if (isForCreateExhibitions) {
                            captureViewModel.isExhWithSinglePhoto.value = true
                            captureViewModel.createExhibitionPromotion.postValue(true)
                        }
                        closeFragment()
                    }
                } else {
                    //guardar la fotografia cuando no es para crear una exhibicion
                    saveCapture(value = "", photoPath = newPhotoPath)
                }
            } else {
                // A null path is only logged; nothing is saved.
                FieldLog.e("CaptureGalleryAdapter", "Error al guardar la fotografia")
            }
        }
        
        
        // factCaptureHolder must be non-null. Each call observes the returned LiveData for
        // viewLifecycleOwner. A false result leaves the grid and the selections unchanged.
        private fun saveCapture(
          value: String,
          isValid: Boolean = true,
          isDeleted: Boolean = false,
          photoPath: String = "",
        )
        {
            
            FieldLog.d("STOIII_CAPTURE", "save photo")
            
            captureViewModel.saveCapture(
              moduleSectionId,
              captureModuleTypeId,
              positionOnList,
              factCaptureHolder!!,
              value,
              isMetric,
              isValid,
              isDeleted,
              false,
              photoPath = photoPath,
              photosForDeleted = photosForDeleted,
              detail = factElementReportDetail,
              currentList = currentList,
              parentList = parentList,
              productOptionId = factElementReportDetail?.productOptionId ?: -1
            ).observe(viewLifecycleOwner) { isSaved ->
                if (isSaved) {
                    // Reloading before notifyDataSetChanged makes the new item count come from the
                    // saved data.
                    loadData()
                    this.notifyDataSetChanged()
                    // The parent list is refreshed at positionOnList through the metric or
                    // non-metric path, matching isMetric.
                    if (isMetric) {
                        captureViewModel.notifyChangeForMetricAdapter(
                          positionOnList,
                          factCaptureHolder
                        )
                    } else {
                        captureViewModel.notifyChangeForAdapter(positionOnList, factCaptureHolder)
                    }
                    // Selections are cleared only after the save has used them.
                    photosForDeleted.clear()
                }
            }
        }
        
        
        // Holds the photo view and the check overlay found in capture_element_galery_item.
        inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v)
        {
            var pictureElement: ImageView = itemView.findViewById(R.id.pictureElement)
            var iconChecked: ImageView = itemView.findViewById(R.id.iconChecked)
        }
        
        override fun getItemId(position: Int): Long
        {
            // Item ids are just positions, so an id follows the slot, not the photo.
            return position.toLong()
        }
        
        override fun getItemViewType(position: Int): Int
        {
            // Each position is its own view type, so RecyclerView only reuses a holder for the
            // same position.
            return position
        }
        
        // Implemented by the host to open the viewer, show the trash action for the current
        // selection and start the camera.
        interface CaptureGalleryActionsListener
        {
            fun onCaptureShowViewerPhotosFromGallery(
              position: Int,
              factCaptureHolder: FactCaptureHolder,
              factCaptureDetail: FactElementReportDetail,
              productElementId: Int = -1,
            )
            
            fun showTrashIcon(photosForDeleted: HashMap<Int, String>)
            
            fun takePhoto()
        }
        
    }
