/*
 * Shows a ticket's comments in a RecyclerView list, one row per TicketCommentWithRole. refresh
 * swaps in the whole list and redraws every row. Each row renders the comment text in a WebView: a
 * bundled HTML page is loaded and the comment is handed to it through a JavaScript bridge named
 * "Android". The row also shows the author's role name, a reformatted server-receive time and a
 * round profile photo. Links the page follows outside the bundled asset folder open in
 * PdfRenderActivity; openImage opens a single image in ImageViewActivity.
 */
package com.rennetec.iii.ui.tickets.detail

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.rennetec.iii.R
import com.rennetec.iii.databinding.TicketDetailCommentItemBinding
import com.rennetec.iii.db.model.ticket.TicketComment.TicketCommentWithRole
import com.rennetec.iii.ui.utils.CircleTransform
import com.rennetec.iii.ui.utils.ImageAttachment
import com.rennetec.iii.ui.utils.ImageViewActivity
import com.rennetec.iii.ui.utils.PdfRenderActivity
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class TicketCommentAdapter(private val context: Context) :
    RecyclerView.Adapter<TicketCommentAdapter.ItemViewHolder>() {

    /**
     * Backing list, owned by this adapter and changed only through refresh; it starts empty, so
     * getItemCount is zero until refresh is called.
     */
    private var comments: ArrayList<TicketCommentWithRole> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // Inflates through the generic binding type and casts it to the row's generated binding
        // class.
        val view = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), R.layout.ticket_detail_comment_item,
            parent, false
        ) as TicketDetailCommentItemBinding
        return ItemViewHolder(view, parent.context)
    }

    override fun getItemCount(): Int {
        return comments.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(comments[position])
    }

    inner class ItemViewHolder(
        var binding: TicketDetailCommentItemBinding,
        var context: Context
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(ticket: TicketCommentWithRole) {
            binding.commentDscWv.settings.useWideViewPort = true
            // URLs inside COMMENT_PAGE_BASE, or with a null or empty url, load in the WebView
            // itself (false). Any other URL opens through openLink with the URL as both path and
            // title (true).
            binding.commentDscWv.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    url: String?
                ): Boolean {
                    if (url.isNullOrEmpty() || url.startsWith(COMMENT_PAGE_BASE)) {
                        return false
                    }
                    openLink(url, url)
                    return true
                }
            }
            binding.commentDscWv.settings.javaScriptEnabled = true
            binding.commentDscWv.settings.allowFileAccess = false
            binding.commentDscWv.settings.allowContentAccess = true
            // Gives the page the comment text and this adapter under the name "Android". It is
            // registered before loadUrl, so the bridge is in place when the page loads.
            binding.commentDscWv.addJavascriptInterface(
                WebAppInterfaceComment(
                    ticket.ticketComment.comment,
                    this@TicketCommentAdapter
                ), "Android"
            )
            binding.commentDscWv.loadUrl("file:///android_asset/codeHtml/indexComment.html");
            val dateFormat = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault())
            var date: Date? = null
            try {
                // A time of -1 means none was recorded. It and unparseable values leave date null,
                // so the date text ends up empty.
                if (ticket.ticketComment.receivedTimeOnServer != -1L) {
                    date = dateFormat.parse(ticket.ticketComment.receivedTimeOnServer.toString())
                }
            } catch (ex: ParseException) {
            }

            binding.roleNameTV.text = ticket.userRole?.userDsc ?: ""

            // Reuses the same formatter for output: the stored number is read as yyyyMMddHHmmss
            // digits, then written out as DATE_FORMAT in the default locale.
            dateFormat.applyPattern(DATE_FORMAT)
            binding.dateTV.text = if (date == null) "" else dateFormat.format(
                date
            )

            // An empty picture URL shows the default icon directly. Otherwise Picasso shows that
            // icon while loading and on error, then crops the photo to a circle fitted to the
            // view.
            if (ticket.userRole?.pictureUrl != ""){
                Picasso.get().load(ticket.userRole?.pictureUrl)
                    .placeholder(R.drawable.ic_user_photo_default)
                    .error(R.drawable.ic_user_photo_default)
                    .transform(CircleTransform())
                    .fit()
                    .into(binding.photoUserIV)
            } else {
                binding.photoUserIV.setImageResource(R.drawable.ic_user_photo_default)
            }
        }
    }

    /**
     * Clears and refills the same list, then redraws every row.
     */
    fun refresh(newComments: List<TicketCommentWithRole>) {
        comments.clear()
        comments.addAll(newComments)
        notifyDataSetChanged()
    }


    fun openLink(href: String, name: String) {
        val intent = Intent(context, PdfRenderActivity::class.java)
        // NEW_TASK lets the stored context start an activity even when that context is not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("path", href)
        intent.putExtra("isPdf", false)
        intent.putExtra("title", name)
        context.startActivity(intent)
    }

    fun openImage(src: String) {
        val attachments = arrayListOf<ImageAttachment>()
        // ImageViewActivity receives a list, so the single source is wrapped as a one-item list.
        attachments.add(ImageAttachment(src))

        val intent = Intent(context, ImageViewActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("images", attachments)
        intent.putExtra("cropPhotos", false)
        context.startActivity(intent)
    }

    companion object {
        private const val DATE_FORMAT = "d MMM yyyy HH:mm:ss"
        private const val COMMENT_PAGE_BASE = "file:///android_asset/codeHtml/"
    }
}
