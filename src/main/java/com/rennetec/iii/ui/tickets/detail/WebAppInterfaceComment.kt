/*
 * Object exposed to a WebView's JavaScript: page scripts can read the comment content and forward
 * link and image taps to the comment adapter.
 */
package com.rennetec.iii.ui.tickets.detail

import android.webkit.JavascriptInterface

class WebAppInterfaceComment(
    private val commentContent: String,
    private val ticketCommentAdapter: TicketCommentAdapter
) {
    @JavascriptInterface
    fun getText(): String {
        return commentContent
    }

    @JavascriptInterface
    fun openLink(href: String, name: String) {
        ticketCommentAdapter.openLink(href, name)
    }

    @JavascriptInterface
    fun openImage(src: String) {
        ticketCommentAdapter.openImage(src)
    }
}
