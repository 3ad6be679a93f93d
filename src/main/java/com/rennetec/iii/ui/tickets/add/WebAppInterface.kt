/*
 * Bridges a WebView-hosted rich text editor to FroalaFragment. JavaScript reads the initial HTML,
 * the mode flags, the placeholder and the mention data through the getters. Editor actions such as
 * image upload, text changes, links, mentions and opening content are forwarded to the fragment.
 * Only members marked @JavascriptInterface are callable from the page. Those calls arrive on a
 * WebView background thread rather than the main thread.
 */
package com.rennetec.iii.ui.tickets.add

import android.util.Log
import android.webkit.JavascriptInterface
import com.rennetec.iii.R
import com.rennetec.iii.utilities.Utilities

class WebAppInterface(private val dataHtml: String, private var fragment: FroalaFragment) {

    @get:JavascriptInterface
    val text: String
        get() = dataHtml

    @get:JavascriptInterface
    val isEditable: Boolean
        get() = fragment.isEditable

    @get:JavascriptInterface
    val isCreating: Boolean
        get() = fragment.isCreating

    @get:JavascriptInterface
    val isComment: Boolean
        get() = fragment.isComment

    /**
     * Picks the comment placeholder or the description placeholder from the fragment's isComment
     * flag, resolved through the fragment's context.
     */
    @get:JavascriptInterface
    val placeHolder: String
        get() {
            return if (fragment.isComment) {
                Utilities().getTextFromContext(
                    fragment.context,
                    R.string.add_comment_holder
                )
            } else {
                Utilities().getTextFromContext(
                    fragment.context,
                    R.string.add_description_holder
                )
            }
        }

    /**
     * Gives the page an empty string when the fragment has no role list.
     */
    @get:JavascriptInterface
    val jsonMention: String
        get() = fragment.jsonListRoles?.toString() ?: ""

    @JavascriptInterface
    fun uploadUrl() {
        fragment.getImage()
    }

    @JavascriptInterface
    fun setText(text: String) {
        fragment.setText(text)
    }

    @JavascriptInterface
    fun insertLink() {
        fragment.showDialogLink()
    }

    @JavascriptInterface
    fun addMention(roleId: Int, mention: String) {
        fragment.addMention(roleId, mention)
    }

    /**
     * Lets page scripts write to logcat under the fragment's tag.
     */
    @JavascriptInterface
    fun log(text: String) {
        Log.d("FroalaFragment", text)
    }

    @JavascriptInterface
    fun openLink(href: String, name: String) {
        fragment.openLink(href, name)
    }

    @JavascriptInterface
    fun openImage(src: String) {
        fragment.openImage(src)
    }
}
