/*
 * Shows one visit attachment and picks its source from the argument ids: a capture-plan attachment
 * fetched once the visit route loads, a locally stored attachment, or the attachment linked to a
 * capture module. Every path ends in displayAttachment. Images go to ImageViewActivity and this
 * fragment pops itself. PDFs with a local file render in PDFView, and remote PDFs open in a
 * WebView through the Google Docs viewer. The url field is shared state: each loading path sets it
 * before display, so onError can load the same document remotely when PDF rendering fails.
 */
package com.rennetec.iii.ui.attachment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider

import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.listener.OnErrorListener
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import com.rennetec.iii.BaseFragment
import com.rennetec.iii.R
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.enums.VisitStatus
import com.rennetec.iii.ui.utils.ImageAttachment
import com.rennetec.iii.ui.utils.ImageViewActivity
import com.rennetec.iii.ui.visits.VisitDetailViewModel
import com.rennetec.iii.ui.visits.capture.CaptureViewModel
import com.rennetec.iii.utilities.hide
import com.rennetec.iii.utilities.show
import com.rennetec.libraries.utils.LibsUtils

import java.io.File

/**
 * displayAttachment matches on the literal values 1 and 2 that these constants hold, not on the
 * names.
 */
const val ATTACHMENT_TYPE_IMAGE = 1
const val ATTACHMENT_TYPE_PDF = 2

/**
 * The fragment implements the PDFView listener interfaces so displayFromUri can pass itself as
 * every callback.
 */
class AttachmentFragment : BaseFragment(), OnPageChangeListener, OnLoadCompleteListener,
    OnPageErrorListener, OnErrorListener {
    /**
     * Activity-scoped model used for both the local lookup and the remote fetch; the
     * CaptureViewModel below is a separate activity-scoped instance.
     */
    private val viewModelAttachment: VisitDetailViewModel by activityViewModels()
    /**
     * Every id here uses -1 to mean "not supplied", matching the defaults read in setupViews.
     */
    private var attachmentId: Int = -1
    /**
     * Assigned in onAttach only when an activity is present; setupViews and setupAttachment read
     * it.
     */
    lateinit var viewModel: CaptureViewModel
    var captureModuleId: Int = -1
    var projectId: Int = -1
    var fVisitLocalId: Int = -1
    /**
     * Holds the remote url of the attachment being shown; onError reads it for the web fallback.
     */
    var url: String = ""
    var captureModuleAttachmentId: Int = -1
    var capturePlanAttachmentId: Int = -1

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity?.let {
            viewModel = ViewModelProvider(it)[CaptureViewModel::class.java]
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_attachment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    /**
     * Source priority: capturePlanAttachmentId first, then attachmentId, then the capture module.
     * For example, with capturePlanAttachmentId=7 and attachmentId=3, only the plan path runs.
     * With no arguments nothing loads, and only the back and reload buttons are wired.
     */
    fun setupViews() {
        requireView().findViewById<ImageView>(R.id.backButtonUrlAttachment).setOnClickListener {
            closeFragment()
        }
        arguments?.let {
            captureModuleId = it.getInt("captureModuleId", -1)
            projectId = it.getInt("projectId", -1)
            fVisitLocalId = it.getInt("fVisitLocalId", -1)
            captureModuleAttachmentId = it.getInt("captureModuleAttachmentId", -1)
            capturePlanAttachmentId = it.getInt("capturePlanAttachmentId", -1)
            attachmentId = it.getInt("attachmentId", -1)

            if (capturePlanAttachmentId != -1) {
                // The visit route LiveData can emit many times; this flag lets tryShowPdf run only
                // on the first non-null route for this view.
                var isOpen = false
                viewModel.getFVisitRoute(fVisitLocalId).observe(viewLifecycleOwner) { visitRoute ->
                    visitRoute?.let {
                        if (isOpen == false) {
                            tryShowPdf(it, capturePlanAttachmentId)
                            isOpen = true
                        }
                    }
                }
            } else if (attachmentId != -1) {
                getLocalAttachmentResource(projectId, attachmentId)
            } else {
                setupAttachment(captureModuleId, projectId)
            }
        }
        // Despite the name, this only attaches the reload button's dialog.
        checkInternetConnection()
    }

    private fun displayAttachment(
        attachmentType: Int,
        localPath: String,
        url: String,
        attachmentDsc: String
    ) {
        requireView().findViewById<TextView>(R.id.textViewTitleToolbarURlAttachment).text =
            attachmentDsc
        requireView().findViewById<TextView>(R.id.subtitleToolbarUrlAttachment).text =
            getString(R.string.attachment)
        // Type 1 is an image, type 2 is a PDF, and any other value shows the empty "not available"
        // state.
        when (attachmentType) {
            1 -> {
                val images = ArrayList<ImageAttachment>()
                var path = localPath
                // An empty localPath means no copy on the device, so the viewer is given the
                // remote url instead.
                if (localPath == "") {
                    path = url
                }
                Log.e("ShowAttachment", "ShowingImage ${path}")
                val image = ImageAttachment(path)
                images.add(image)
                val intent = Intent(context, ImageViewActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("images", images)
                intent.putExtra("cropPhotos", false)
                context?.startActivity(intent)
                // Removes this fragment from the back stack after starting the viewer, so it is
                // not left behind under the image activity.
                fragmentManager?.popBackStack()
            }

            2 -> {
                if (localPath != "") {
                    val file = File(localPath)
                    // FileProvider needs a content URI whose authority matches a provider declared
                    // in the manifest, and getUriForFile throws if the file lies outside that
                    // provider's configured paths. If context is null, uri is null and the !!
                    // below throws.
                    val uri = context?.let { FileProvider.getUriForFile(it, "com.rennetec.iii.fileprovider", file ) }
                    displayFromUri(uri!!)
                } else {
                    requireView().findViewById<View>(R.id.pdfView).hide()
                    requireView().findViewById<View>(R.id.webViewAttachment).show()
                    settingWebView()
                    // Uri.encode escapes characters such as & and ?, so the whole attachment url
                    // stays a single url parameter; for example, "a b&c" becomes "a%20b%26c".
                    requireView().findViewById<WebView>(R.id.webViewAttachment).loadUrl("https://docs.google.com/gview?embedded=true&url=${Uri.encode(url)}")
                }
            }

            else -> {
                requireView().findViewById<View>(R.id.emptyAttachment).show()
                requireView().findViewById<TextView>(R.id.textViewTitleToolbarURlAttachment).text =
                    getString(R.string.attachment)
                requireView().findViewById<TextView>(R.id.subtitleToolbarUrlAttachment).text =
                    getString(R.string.attachment_not_available)
            }
        }
    }

    /**
     * The accept callback does nothing, so the dialog only informs.
     */
    private fun checkInternetConnection() {
        requireView().findViewById<ImageButton>(R.id.reloadAttachment).setOnClickListener {
            LibsUtils.simpleAlert(
                getString(R.string.commonWarning),
                getString(R.string.re_download_the_attachment),
                getString(R.string.common_accept),
                "",
                context,
                false
            ) { returnValue ->
                if (returnValue) {
                    Unit
                }
            }
        }
    }

    /**
     * JavaScript is enabled for the remote viewer page while file access stays off. An empty
     * WebViewClient keeps link navigation inside this WebView instead of handing it to a browser.
     */
    private fun settingWebView() {
        val settings: WebSettings = requireView().findViewById<WebView>(R.id.webViewAttachment).settings
        settings.javaScriptEnabled = true
        settings.allowFileAccess = false
        settings.allowFileAccessFromFileURLs = false
        settings.allowUniversalAccessFromFileURLs = false
        settings.builtInZoomControls = true
        requireView().findViewById<WebView>(R.id.webViewAttachment).webChromeClient = WebChromeClient()
        requireView().findViewById<WebView>(R.id.webViewAttachment).webViewClient = object : WebViewClient() {}
    }

    /**
     * Opens at page 0 with 10 units of spacing between pages and routes page-change, load,
     * page-error and error events back to this fragment.
     */
    private fun displayFromUri(uri: Uri) {
            requireView().findViewById<PDFView>(R.id.pdfView)
            .fromUri(uri)
            .defaultPage(0)
            .onPageChange(this)
            .enableAnnotationRendering(true)
            .onLoad(this)
            .scrollHandle(DefaultScrollHandle(context))
            .spacing(10)
            .onPageError(this)
            .onError(this)
            .load()
    }

    override fun onPageChanged(page: Int, pageCount: Int) {
    }

    override fun loadComplete(nbPages: Int) {
    }

    override fun onPageError(page: Int, t: Throwable?) {
    }

    /**
     * The web fallback relies on url. It was set in every loading path before displayAttachment,
     * so it names the same attachment whose local file failed to render.
     */
    override fun onError(t: Throwable?) {
        requireView().findViewById<View>(R.id.pdfView).hide()
        requireView().findViewById<View>(R.id.webViewAttachment).show()
        settingWebView()
        requireView().findViewById<WebView>(R.id.webViewAttachment).loadUrl("https://docs.google.com/gview?embedded=true&url=${Uri.encode(url)}")
        Log.e("ATTACHMENT-FRAGMENT", " on error ${t?.message} ")
    }

    /**
     * Restores the activity's action bar that onResume hid.
     */
    override fun onPause() {
        super.onPause()
        val appCompatActivity = activity as AppCompatActivity?
        appCompatActivity?.supportActionBar?.show()
    }

    /**
     * The layout carries its own title and back button, so the activity action bar is hidden while
     * this fragment is resumed.
     */
    override fun onResume() {
        super.onResume()
        val appCompatActivity = activity as AppCompatActivity?
        appCompatActivity?.supportActionBar?.hide()
    }

    private fun setupAttachment(captureModuleId: Int, projectId: Int) {
        // Drops observers registered with the fragment itself as owner before observing again with
        // the view's lifecycle owner.
        viewModel.getCaptureModuleById(captureModuleId, projectId).removeObservers(this)
        viewModel.getCaptureModuleById(captureModuleId, projectId).observe(viewLifecycleOwner) {
            if (it != null) {
                // This guard is created per capture-module emission and limits that inner observer
                // to displaying its first non-null attachment.
                var isOpen: Boolean = false
                viewModel.getAttachmentByIds(it.attachmentId, projectId).observe(viewLifecycleOwner) {
                    if (it != null) {
                        requireView().findViewById<View>(R.id.emptyAttachment).hide()
                        // url is updated on every emission, even after display, so onError always
                        // uses the latest value.
                        url = it.url
                        if (isOpen == false) {
                            displayAttachment(it.attachmentType, it.localPath, it.url, it.attachmentDsc)
                            isOpen = true
                        }
                    } else {
                        requireView().findViewById<View>(R.id.emptyAttachment).show()
                        requireView().findViewById<TextView>(R.id.textViewTitleToolbarURlAttachment).text =
                            getString(R.string.attachment)
                        requireView().findViewById<TextView>(R.id.subtitleToolbarUrlAttachment).text =
                            getString(R.string.attachment_not_available)
                    }
                }
            } else {
                // A missing capture module shows the same empty state as a missing attachment.
                requireView().findViewById<View>(R.id.emptyAttachment).show()
                requireView().findViewById<TextView>(R.id.textViewTitleToolbarURlAttachment).text =
                    getString(R.string.attachment)
                requireView().findViewById<TextView>(R.id.subtitleToolbarUrlAttachment).text =
                    getString(R.string.attachment_not_available)
            }
        }
    }

    /**
     * Only visits with status INITIATED or TO_START fetch anything; other statuses leave the
     * screen empty. An id of -1 falls back to the capture plan's own attachment, though from
     * setupViews the id is never -1. A null role makes the !! throw.
     */
    fun tryShowPdf(
        visitRoute: FVisit.VisitRoute,
        attachmentId: Int,
    ) {
        Log.e("tryShowPdf", "visitStatusId:${visitRoute.fVisit.visitStatusId}")
        when (visitRoute.fVisit.visitStatusId) {
            VisitStatus.INITIATED.index,
            VisitStatus.TO_START.index,
                -> {
                if (attachmentId != -1) {
                    getRemoteAttachmentResource(visitRoute.role!!.projectId, attachmentId)
                } else {
                    visitRoute.capturePlan?.let {
                        getRemoteAttachmentResource(visitRoute.role!!.projectId, it.attachmentId)
                    }
                }
            }
        }
    }

    /**
     * Unlike setupAttachment, there is no once-guard here: each non-null emission calls
     * displayAttachment again, and null emissions are ignored.
     */
    private fun getLocalAttachmentResource(projectId: Int, attachmentId: Int) {
        viewModelAttachment.getLocalAttachmentResource(projectId, attachmentId)
            .observe(viewLifecycleOwner) { attachment ->
                attachment?.let {
                    url = it.url
                    displayAttachment(it.attachmentType, it.localPath, it.url, it.attachmentDsc)
                }
            }
    }

    /**
     * Shows whatever downloadAttachmentResource emits. Each non-null value updates url before
     * display, so the PDF error fallback has a source.
     */
    private fun getRemoteAttachmentResource(projectId: Int, attachmentId: Int) {
        viewModelAttachment.downloadAttachmentResource(projectId, attachmentId)
            .observe(viewLifecycleOwner) { attachment ->
                attachment?.let {
                    url = it.url
                    displayAttachment(it.attachmentType, it.localPath, it.url, it.attachmentDsc)
                }
            }
    }
}
