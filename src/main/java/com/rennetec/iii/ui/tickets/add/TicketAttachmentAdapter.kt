/*
 * Shows a ticket's attachments in a RecyclerView, where each row can be removed when the adapter
 * is editable and opened by a tap as an image viewer, a rendered document or a local file. The
 * attachments list is the only source of rows; addAttachment, removeAttachment and updateList
 * change it, re-sort it by attachmentUrlLocal and refresh every row. Downloads started through
 * download are tracked in mapDownloads by DownloadManager id. The onComplete receiver is
 * registered through DownloadAttachmentReceiver while rows are attached in read-only mode, and it
 * opens a finished file at most once per tap, using canOpen.
 */
package com.rennetec.iii.ui.tickets.add

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.util.LongSparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.rennetec.iii.R
import com.rennetec.iii.databinding.TicketAttachmentItemBinding
import com.rennetec.iii.db.model.ticket.TicketAttachment
import com.rennetec.iii.ui.utils.ImageAttachment
import com.rennetec.iii.ui.utils.ImageViewActivity
import com.rennetec.iii.utilities.Utilities
import java.io.File

class TicketAttachmentAdapter(private var isEditable: Boolean, private var downloadReceiverListener: DownloadAttachmentReceiver? = null, private var listener: OnAttachmentAction?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var alertDialog: AlertDialog? = null
    /**
     * Extensions are compared lower-cased, so "Photo.JPG" opens in the image viewer and
     * "Report.PDF" is rendered as a document.
     */
    private val typeImage = arrayListOf("png", "jpg", "jpeg")
    private val typeWebView = arrayListOf("pdf", "xls", "doc", "ppt", "xlsx")
    private var canOpen = true
    private var canDownload = true
    /**
     * Maps a DownloadManager id to the absolute destination path under public Downloads; an entry
     * is removed when its completion broadcast arrives.
     */
    private var mapDownloads = LongSparseArray<String>()
    interface DownloadAttachmentReceiver {
        fun registerReceiver(onCompleteReceiver: BroadcastReceiver)
        fun unregisterReceiver()
    }

    inner class AttachmentViewHolder(var binding: TicketAttachmentItemBinding, var context: Context) : RecyclerView.ViewHolder(binding.root) {
        fun bind(ticketAttachment: TicketAttachment) {
            var src = ticketAttachment.attachmentUrlWeb
            var fileName = src.substringAfterLast("/")
            var isLocal = false

            // Prefer the local copy unless a web file exists and the local file is missing
            if(fileName != "" && !File(ticketAttachment.attachmentUrlLocal).exists())
                // A web file name exists and the local file is missing, so the local path is
                // cleared on the attachment object itself and the web URL is shown. Example: web
                // ".../a.pdf" with no local file keeps src as the web URL, and isLocal stays
                // false. With an empty web URL the else branch runs even if the local file is
                // missing.
                ticketAttachment.attachmentUrlLocal = ""
            else {
                isLocal = true
                src = ticketAttachment.attachmentUrlLocal
                fileName = src.substringAfterLast("/")
            }

            // Both branches can leave src empty, for example when there is no web URL and no local
            // path; such rows are hidden.
            if(src != "") {
                binding.titleAttachment.text = fileName
                if(isEditable) {
                    binding.removeBtn.visibility = View.VISIBLE
                    binding.removeBtn.setOnClickListener {
                        listener?.onRemoveAttachment(ticketAttachment)
                    }
                }
                else
                    binding.removeBtn.visibility = View.GONE

                binding.container.setOnClickListener {
                    it?.let {
                        // Re-arms onComplete so that the next matching download completion opens
                        // its file.
                        canOpen = true
                        // The default "" for names without a dot matches neither list, so such
                        // files fall through to the local-file branch, or nothing happens for web
                        // files.
                        val type = fileName.substringAfterLast(".", "")
                        if(typeImage.contains(type.lowercase())) {
                            val images: ArrayList<ImageAttachment> = arrayListOf()
                            images.add(ImageAttachment(src))
                            val intentImageGallery = Intent(context, ImageViewActivity::class.java)
                            intentImageGallery.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            intentImageGallery.putExtra("images", images)
                            intentImageGallery.putExtra("cropPhotos", false)
                            context.startActivity(intentImageGallery)
                        }
                        else if(typeWebView.contains(type.lowercase())) {
                            Utilities().renderPdf(fileName, src, context)
                        }else if(isLocal) {
                            val file = File(src)
                            // A return value of 0 from openFile is treated as failure and reported
                            // with a toast.
                            if(Utilities().openFile(file, context) == 0)
                                Toast.makeText(context, context.getString(R.string.file_not_found_error), Toast.LENGTH_LONG).show()
                        }
                    }
                }
            }else {
                binding.container.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<TicketAttachmentItemBinding>(LayoutInflater.from(parent.context),
                R.layout.ticket_attachment_item, parent, false)
        return AttachmentViewHolder(binding, parent.context)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // In read-only mode every attached row asks the host to register onComplete and every
        // detached row asks it to unregister, so registration follows the rows on screen.
        if (!isEditable) {
            downloadReceiverListener?.registerReceiver(onComplete)
        }
    }

    override fun getItemCount() = attachments.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as AttachmentViewHolder
        viewHolder.bind(attachments[position])
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (!isEditable) {
            downloadReceiverListener?.unregisterReceiver()
        }
    }

    private var onComplete: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // -1 is used when the extra is missing, and it matches no enqueued id.
            val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)

            alertDialog?.dismiss()
            // Only downloads enqueued by download are opened, and only while canOpen holds. The
            // flag is then cleared, so later completions open nothing until a row is tapped again.
            if (mapDownloads.indexOfKey(id) >= 0 && canOpen) {
                canOpen = false
                canDownload = true
                val filePath = mapDownloads[id]

                val file = File(filePath)
                if(Utilities().openFile(file, context) == 0)
                    Toast.makeText(context, Utilities().getTextFromContext(context, R.string.file_not_found_error), Toast.LENGTH_LONG).show()
            }
            // The entry is dropped whether or not the file was opened, so each id is handled once.
            mapDownloads.delete(id)
        }
    }

    private var attachments: ArrayList<TicketAttachment> = ArrayList()
    fun addAttachment(ticketAttachment: TicketAttachment) {
        // New attachments get an id below the lowest existing one
        val lowestId = attachments.minOfOrNull { it.id }
        lowestId?.let {
            // Example: ids 4 and -2 give the new attachment -3; on an empty list the attachment
            // keeps its own id.
            ticketAttachment.id = it - 1
        }
        attachments.add(ticketAttachment)
        if(attachments.size > 1)
            // Sorting by local path here, in removeAttachment and in updateList keeps the row
            // order the same whichever way the list changed.
            attachments.sortBy { it.attachmentUrlLocal }
        notifyDataSetChanged()
    }

    fun download(filePath: String, name: String, context: Context) {
        canDownload = false
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val uri = Uri.parse(filePath)

        val file = File(filePath)
        // Nothing is enqueued when a file already exists at filePath, or when that same string is
        // already a value in mapDownloads.
        if(!file.exists() && mapDownloads.indexOfValue(filePath) < 0) {
            val request = DownloadManager.Request(uri)
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            request.setAllowedOverRoaming(false)
            request.setTitle(name)
            request.setDescription(name)

            request.setVisibleInDownloadsUi(true)
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "${name}")

            val downloadId = downloadManager.enqueue(request)
            // The stored path is the public Downloads folder plus name, matching
            // setDestinationInExternalPublicDir, so onComplete opens the file that DownloadManager
            // wrote.
            mapDownloads.put(downloadId, "${Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS)}${File.separator}${name}")
        }
    }

    fun removeAttachment(ticketAttachment: TicketAttachment) {
        attachments.remove(ticketAttachment)
        if(attachments.size > 1)
            attachments.sortBy { it.attachmentUrlLocal }
        notifyDataSetChanged()
    }

    interface OnAttachmentAction {
        fun onRemoveAttachment(attachment: TicketAttachment)
    }

    fun setIsEditable(editMode: Boolean) {
        // Rebinding all rows shows or hides the remove buttons; the flag also decides whether
        // attach and detach touch the download receiver.
        this.isEditable = editMode
        notifyDataSetChanged()
    }

    fun updateList(newAttachments: List<TicketAttachment>) {
        attachments.clear()
        attachments.addAll(newAttachments)
        if(attachments.size > 1)
            attachments.sortBy { it.attachmentUrlLocal }
        notifyDataSetChanged()
    }

    fun getAttachmentList(): ArrayList<TicketAttachment> {
        // Returns the adapter's own list, not a copy, so changes made through it skip sorting and
        // notifyDataSetChanged.
        return attachments
    }
}
