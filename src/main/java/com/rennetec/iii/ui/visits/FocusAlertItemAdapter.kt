/*
 * Binds each (title, value) pair into one row. A row is a photo row only when its value equals a
 * non-empty localPath. A photo row hides the value text, shows the attachment mark and the image
 * view, and loads the file with Glide when it exists on disk.
 */
package com.rennetec.iii.ui.visits

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rennetec.iii.R
import com.rennetec.iii.databinding.FocusAlertItemBinding
import java.io.File

/**
 * Rows of the focus-task alert (CaptureUtils.focusTaskAlert): each attribute as its title and its
 * value. A photo attribute carries the task's local image path as its value; that row shows the
 * photo instead of the text.
 */
class FocusAlertItemAdapter(
    private val context: Context?,
    private val attributes: List<Pair<String, String>>,
    private val localPath: String
) : RecyclerView.Adapter<FocusAlertItemAdapter.ViewHolder>() {

    class ViewHolder(val binding: FocusAlertItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(FocusAlertItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = attributes.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val (title, value) = attributes[position]
        val binding = holder.binding
        binding.alertAttributeTitle.text = title
        // An empty localPath never matches, so with no local image every row shows its value as
        // text, even a blank one.
        val isPhoto = localPath.isNotEmpty() && value == localPath
        binding.alertAttributeDescription.visibility = if (isPhoto) View.GONE else View.VISIBLE
        binding.alertAttributeDescription.text = value
        binding.isAttachment.visibility = if (isPhoto) View.VISIBLE else View.GONE
        binding.photoHolder.visibility = if (isPhoto) View.VISIBLE else View.GONE
        if (isPhoto && File(localPath).exists()) {
            // Uses the row's own context when no context was passed, and shows the loader picture
            // until the file is decoded.
            Glide.with(context ?: binding.root.context)
                .load(File(localPath))
                .placeholder(R.drawable.ic_loader_picture)
                .into(binding.photoHolder)
        }
    }
}
