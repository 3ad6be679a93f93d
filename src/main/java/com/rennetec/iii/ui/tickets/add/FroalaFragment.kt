/*
 * Hosts a rich-text editor page from the app assets inside a full-screen dialog, with an optional
 * plain EditText mode that can replace it. Arguments and public flags are read in onCreateView,
 * before the page loads. The page and the fragment then talk both ways: the fragment calls page
 * functions through "javascript:" URLs, and the page gets a "WebAppInterface" bridge named
 * "Android". Images, links, mentions and the final text go out to the host through TicketListener,
 * which must be set with setListener, or those calls do nothing. The host activity must be a
 * BaseActivity, because several methods cast to it.
 */
package com.rennetec.iii.ui.tickets.add

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.StrictMode
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.rennetec.iii.BaseActivity
import com.rennetec.iii.R
import com.rennetec.iii.databinding.ActivityWebViewBinding
import com.rennetec.iii.db.model.UserRole
import com.rennetec.iii.db.model.ticket.TicketAttachment
import com.rennetec.iii.enums.FroalaCodeType
import com.rennetec.iii.ui.utils.ImageViewActivity
import com.rennetec.iii.ui.utils.PdfRenderActivity
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlert
import com.rennetec.iii.utilities.Utilities
import com.rennetec.iii.utilities.hide
import com.rennetec.iii.utilities.show
import java.io.File
import java.io.Serializable
import java.util.Date
import org.json.JSONArray
import org.json.JSONObject

class FroalaFragment : DialogFragment() {

    private lateinit var binding: ActivityWebViewBinding
    /**
     * When true, getDescription reads the EditText instead of asking the web page; the two view
     * toggles in onViewCreated flip it.
     */
    private var isClassicViewEnabled: Boolean = false
    /**
     * The starting HTML; it seeds the web bridge and the plain-text field alike.
     */
    private var dataHtml = ""
    /**
     * Allowed extensions, compared as exact strings against the value returned by getMimeType.
     */
    private val AUTHORIZED_FILE = arrayListOf("png", "jpeg", "jpg")

    var isEditable: Boolean = true
    var isComment: Boolean = false
    var isCreating: Boolean = false
    var hideOpenInputText: Boolean = false
    var listUserRoleMentionFroala: ArrayList<UserRole> = arrayListOf()
    var jsonListRoles: JSONObject? = null
    private var listener: TicketListener? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_web_view, container, false)
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
        // A flag is overwritten only when its key is present, so a value set on the public vars
        // before showing survives when the argument is left out.
        if (arguments != null) {
            arguments?.let { arguments ->
                if (arguments.containsKey("textInitHTML")) {
                    dataHtml = arguments.getString("textInitHTML") ?: ""
                }
                if (arguments.containsKey("isEditable")) {
                    isEditable = arguments.getBoolean("isEditable")
                }
                if (arguments.containsKey("isComment")) {
                    isComment = arguments.getBoolean("isComment")
                }
                if (arguments.containsKey("isCreating")) {
                    isCreating = arguments.getBoolean("isCreating")
                }
                if (arguments.containsKey("hideOpenInputText")) {
                    hideOpenInputText = arguments.getBoolean("hideOpenInputText")
                }
            }
        }
        // Only non-comment editors get a white, focusable background.
        if (!isComment) {
            binding.relativeLayout.setBackgroundResource(R.color.white)
            binding.relativeLayout.isFocusable = true
            binding.relativeLayout.isFocusableInTouchMode = true
        }
        binding.webView.settings.useWideViewPort = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // A null URL is swallowed: returning true stops the WebView from navigating.
                val target = url ?: return true
                val uri = Uri.parse(target)
                val path = uri.path
                if (uri.scheme == "file") {
                    if (path != null && File(path).canonicalPath.startsWith("/android_asset/")) {
                        view?.loadUrl(target)
                    }
                } else {
                    // Any non-file scheme, such as http or mailto, goes to whatever external app
                    // handles ACTION_VIEW. If no app can handle it, the URL is only logged.
                    try {
                        context?.startActivity(Intent(Intent.ACTION_VIEW, uri))
                    } catch (e: ActivityNotFoundException) {
                        Log.d("Froala", target)
                    }
                }
                return true
            }
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Roles can arrive before the page exists; they are cached in
                // listUserRoleMentionFroala and pushed again here once the page's functions are
                // defined.
                if (listUserRoleMentionFroala.size > 0) {
                    setListRolesJSON(listUserRoleMentionFroala)
                }
            }
        }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.allowFileAccess = true
        binding.webView.settings.allowContentAccess = true
        // The page reaches this fragment only through this bridge object. It must be registered
        // before loadUrl so that the first page load can see it.
        binding.webView.addJavascriptInterface(WebAppInterface(dataHtml, this), "Android")
        binding.webView.loadUrl("file:///android_asset/codeHtml/indexFroala.html")
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The "back to editor" button starts hidden, because the web view is the default mode.
        binding.showWebView.hide()
        binding.openInputText.setOnClickListener {
            binding.showWebView.show()
            binding.openInputText.hide()
            binding.webView.hide()
            binding.inputTextDescription.show()
            isClassicViewEnabled = true
        }
        binding.showWebView.setOnClickListener {
            binding.showWebView.hide()
            binding.inputTextDescription.hide()
            binding.openInputText.show()
            binding.webView.show()
            isClassicViewEnabled = false
        }
        if (hideOpenInputText) {
            binding.openInputText.visibility = View.GONE
        }
        // The plain field is pre-filled with the same raw HTML the editor received.
        binding.inputTextDescription.setText(dataHtml)
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to full screen. This must happen after onStart, once the
        // dialog window exists.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onResume() {
        super.onResume()
        setHasOptionsMenu(true)
        // The title, close icon and done menu appear only while creating. In that case setText
        // also dismisses the dialog.
        if (isCreating) {
            (activity as BaseActivity).supportActionBar?.title = requireContext().getString(R.string.ticket_form_description)
            (activity as BaseActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
            (activity as BaseActivity).supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_black_24px)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        if (isCreating)
            inflater.inflate(R.menu.done_menu, menu)
    }

    interface TicketListener {
        fun addAttachment(attachment: TicketAttachment, isComment: Boolean)
        fun pickFileFromGalleryOrCamera(code: FroalaCodeType)
        fun addMention(roleId: Int, mention: String)
        fun saveDescription(textHtml: String, isComment: Boolean)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every item is reported as handled, even when it is not "done".
        if (item.itemId == R.id.done) {
            getDescription()
        }
        return true
    }

    private fun getDescriptionFromEditText() {
        // An empty plain field sends nothing to the listener and leaves the dialog open.
        if (binding.inputTextDescription.text.isNotEmpty()) {
            setText(binding.inputTextDescription.text.toString())
        }
    }

    private fun getDescriptionFromWebView() {
        // Only asks the page for its text; no result comes back through this call.
        binding.webView.loadUrl("javascript:getText()")
    }

    fun getDescription() {
        if (isClassicViewEnabled) {
            getDescriptionFromEditText()
        } else {
            getDescriptionFromWebView()
        }
    }

    fun addMention(roleId: Int, mention: String) {
        listener?.addMention(roleId, mention)
    }

    fun getImage() {
        // The order matters: index 0 is the camera and index 1 is the file chooser, which the
        // callback below relies on.
        var arrayElem = arrayListOf(
            Utilities().getTextFromContext(context, R.string.take_picture_from_camera),
            Utilities().getTextFromContext(context, R.string.choose_file_phone))

        (activity as BaseActivity).alertList(arrayElem, null, context, { index ->
            if (index >= 0) {
                val isGallery = index == 1
                // Maps the mode and source to a request code. For example, a comment with gallery
                // (index 1) gives FILE_REQUEST_CODE_COMMENT, and a description with camera (index
                // 0) gives IMAGE_CAPTURE_DESCRIPTION_CODE.
                val requestCode: FroalaCodeType = if (isComment && isGallery)
                    FroalaCodeType.FILE_REQUEST_CODE_COMMENT
                else if (!isComment && isGallery)
                    FroalaCodeType.FILE_REQUEST_CODE_DESCRIPTION
                else if (isComment && !isGallery)
                    FroalaCodeType.IMAGE_CAPTURE_COMMENT_CODE
                else if (!isComment && !isGallery)
                    FroalaCodeType.IMAGE_CAPTURE_DESCRIPTION_CODE
                else FroalaCodeType.FILE_REQUEST_CODE_DESCRIPTION

                listener?.pickFileFromGalleryOrCamera(requestCode)
            }
        }, true)
    }

    fun openImage(src: String) {
        val images: ArrayList<TicketImages> = ArrayList()
        images.add(TicketImages(src, if(!src.startsWith("http")) 1 else 0))

        val intent = Intent(context ,ImageViewActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("images", images as Serializable)
        intent.putExtra("cropPhotos", false)
        context?.startActivity(intent)
    }

    fun openLink(href: String, name: String) {
        val intent = Intent(context, PdfRenderActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The link is opened in PdfRenderActivity with isPdf set to false, and the link text is
        // used as the screen title.
        intent.putExtra("path", href)
        intent.putExtra("isPdf", false)
        intent.putExtra("title", name)
        Log.d("Froala", href)
        context?.startActivity(intent)
    }

    fun resetText() {
        binding.webView.loadUrl("javascript:resetText()")
    }

    /**
     * Returns a file extension, not a MIME type. A content URI has its resolver MIME type mapped
     * back, so "image/jpeg" becomes "jpg"; any other URI takes the extension from its path.
     */
    private fun getMimeType(context: Context, uri: Uri): String? {
        return if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            val mime = MimeTypeMap.getSingleton()
            mime.getExtensionFromMimeType(context.contentResolver.getType(uri))
        } else {
            MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(uri.path)).toString())
        }
    }

    fun saveFile(uri: Uri?, context: Context?, isComment: Boolean = false) {
        // Returns without any alert when the URI, its path or the context is missing.
        if (uri == null || uri.path == null || context == null) return
        val extension = getMimeType(context, uri)

        if (AUTHORIZED_FILE.contains(extension)) {
            // Produces a name such as "ticketDescriptionPhoto_<rand>_ticket_20240101120000.png",
            // with the time formatted as yyyyMMddHHmmss.
            val fileName = "ticketDescriptionPhoto_" +
                    Utilities.rand() + "_ticket_" +
                    Utilities.timestampToDate(Date().time, "yyyyMMddHHmmss") + "." + extension

            val file = Utilities().saveFile(uri, fileName, activity )
            if (file != null) {
                Log.d("Froala", file.absolutePath)
                // The image is inserted into the page first, then the local copy is reported to
                // the listener as an attachment, so the editor and the host both point to the same
                // absolute path.
                binding.webView.loadUrl("javascript:addImage('" + file.absolutePath + "')")
                val ticketAttachment = TicketAttachment()
                ticketAttachment.attachmentUrlLocal = file.absolutePath
                listener?.addAttachment(ticketAttachment, isComment)
            } else {(activity as BaseActivity).showAlert(
                SimpleAlert(
                    requireContext().getString(R.string.error_getting_file),
                    requireContext().getString(R.string.error_getting_file_msg).replace("$", AUTHORIZED_FILE.joinToString())
                )
            )
            }
        } else {
            (activity as BaseActivity).showAlert(
                SimpleAlert(
                    requireContext().getString(R.string.error_getting_file),
                    requireContext().getString(R.string.error_getting_file_msg).replace("$", AUTHORIZED_FILE.joinToString())
                )
            )
        }
    }

    /**
     * Without this call, every listener-bound action is silently dropped.
     */
    fun setListener(listener: TicketListener) {
        this.listener = listener
    }

    /**
     * Requires the view to be inflated, since it writes to the WebView through binding.
     */
    fun setListRolesJSON(listUserRoleMention: ArrayList<UserRole>) {
        // Only the first non-empty list is cached. Later calls still push their own list to the
        // page but do not change the cached copy.
        if(listUserRoleMentionFroala.size == 0){
            listUserRoleMentionFroala.addAll(listUserRoleMention)
        }

        val jsonObject = JSONObject()
        val jsonArray = JSONArray()
        for (userRole in listUserRoleMention) {
            val obj = JSONObject()
            obj.put("id", userRole.roleId)
            // Dashes become spaces in the displayed names, so "Jean-Luc" is sent as "Jean Luc".
            obj.put("roleDsc", userRole.roleDsc.replace("-", " "))
            obj.put("username", userRole.userDsc.replace("-", " "))
            obj.put("photo", userRole.pictureUrl)
            jsonArray.put(obj)
        }
        // JSONObject.put returns the same object, so jsonListRoles holds {"roles":[...]}.
        jsonListRoles = jsonObject.put("roles", jsonArray)
        // Pass the JSON as an escaped JavaScript string literal
        binding.webView.loadUrl("javascript:setMentionListUserRole(" + JSONObject.quote(jsonListRoles.toString()) + ")")
    }

    /**
     * Reached by both paths of getDescription; isComment tells the listener which text this is.
     */
    fun setText(text: String) {
        listener?.saveDescription(text, isComment)
        if (isCreating) {
            dismiss()
        }
    }

    fun showDialogLink() {
        val title = Utilities().getTextFromContext(context, R.string.froala_insert_url)
        val nameURL = Utilities().getTextFromContext(context, R.string.common_url)
        val nameText = Utilities().getTextFromContext(context, R.string.common_text)
        val btnTextOK = Utilities().getTextFromContext(context, R.string.common_insert)
        val btnTextCancel = Utilities().getTextFromContext(context, R.string.common_cancel)
        (activity as BaseActivity).alertTwoInputs(title, null,  nameURL, nameText, btnTextOK, context, true, btnTextCancel, { result, url, text ->
            if (result) {
                // post queues the page call on the WebView's thread. quote turns the URL and the
                // text into JavaScript string literals, so quotes in the input do not break the
                // call.
                binding.webView.post {
                    binding.webView.loadUrl("javascript:addUrl(" + JSONObject.quote(url) + "," + JSONObject.quote(text) + ")")
                }
            }
        })
    }

}
