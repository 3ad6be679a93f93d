/*
 * Shows image-recognition sections as list rows. Each row has a thumbnail of the section's photo
 * file, its uuid, its capture time in 12-hour form and a localized status label. The list comes in
 * through the constructor and this class never changes it, so new data needs a new adapter. The
 * dialog does this each time its data updates.
 */
package com.rennetec.iii.ui.visits.capture

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rennetec.iii.R
import com.rennetec.iii.db.model.ImageRecognitionSection
import com.rennetec.iii.repository.ImageRecognitionRepository
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PhotosInfoAdapter(
    private val dataset: List<ImageRecognitionSection>,
    private val context: Context
) : RecyclerView.Adapter<PhotosInfoAdapter.PhotosInfoViewHolder>() {



    /**
     * Looks up the row's views once when the row is inflated, so each rebind reuses them instead
     * of searching the layout again.
     */
    class PhotosInfoViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
      val photoThumbnail: ImageView = itemView.findViewById(R.id.iv_photoThumbnail)
        val uuidTextView: TextView = itemView.findViewById(R.id.tv_uuid)
        val captureTimeTextView: TextView = itemView.findViewById(R.id.tv_captureTime)
        val statusTextView: TextView = itemView.findViewById(R.id.tv_status)

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotosInfoViewHolder {
        val adapterLayout = LayoutInflater.from(parent.context)
            .inflate(R.layout.photo_info_dialog_item_list, parent, false)

        return PhotosInfoViewHolder(adapterLayout)
    }

    override fun onBindViewHolder(holder: PhotosInfoViewHolder, position: Int) {
        val item = dataset[position]
        // Capture timestamp is in seconds; appending "000" turns it into milliseconds
        val date = Date("${item.captureTimeStamp}000".toLong())
        // "hh" with "a" gives a 12-hour clock, so 14:05 local time shows as "02:05 PM". The
        // formatter uses the device locale and is built anew on every bind.
        val sdf = SimpleDateFormat("hh:mm a", Locale.getDefault())
        val timeToShow = sdf.format(date)

        // Compares the stored status code with each status constant's code. Any other code gives
        // an empty label, so the row still shows the status template with nothing filled in.
        val sectionStatusText = when(item.status){
            ImageRecognitionRepository.ImageSectionStatus.NotSend.status -> context.getString(R.string.section_status_not_sent)
            ImageRecognitionRepository.ImageSectionStatus.Send.status ->  context.getString(R.string.section_status_send)
            ImageRecognitionRepository.ImageSectionStatus.Cropping.status ->   context.getString(R.string.section_status_cropping)
            ImageRecognitionRepository.ImageSectionStatus.Sending.status ->   context.getString(R.string.section_status_sending)
            else -> {""}
        }
        // Glide decodes the file off the main thread. When it loads into a recycled view, it
        // replaces the request from that view's earlier binding.
        Glide.with(context).load(File(item.photoPath)).into(holder.photoThumbnail)
        holder.apply {
            uuidTextView.text = context.getString(R.string.photo_info_uuid, item.uuid)
            captureTimeTextView.text = context.getString(R.string.photo_info_time, timeToShow)
            statusTextView.text = context.getString(R.string.photo_info_status, sectionStatusText)
        }
    }

    /**
     * The row count is fixed when the adapter is built.
     */
    override fun getItemCount() = dataset.size
}
