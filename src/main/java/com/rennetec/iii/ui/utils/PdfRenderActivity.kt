/*
 * Shows an attachment full screen, chosen by the path, isPdf and title intent extras. onCreate
 * reads those extras before onStart uses them to pick a viewer: a local path is rendered by
 * PDFView, and an http address opens in a WebView, with PDFs wrapped in an online document viewer.
 * Load errors in the WebView bring up an alert that can retry the same address or leave the
 * screen.
 */
package com.rennetec.iii.ui.utils

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.github.barteksc.pdfviewer.PDFView
import com.rennetec.iii.BaseActivity
import com.rennetec.iii.R
import com.rennetec.iii.communication.FieldConnection
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlert
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlertHandler
import com.rennetec.iii.utilities.Utilities
import java.io.File
import java.io.IOException

class PdfRenderActivity: BaseActivity() {

    private var FILENAME = ""
    private var isPdf = true
    private var dscAttachment = ""
    private var isInLocal : Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pdf_render)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_black_24px)

        val extras = intent.extras
        if (extras != null) {
            if (extras.containsKey("path")) {
                FILENAME = extras.getString("path") ?: ""
                isPdf = extras.getBoolean("isPdf")
                dscAttachment = extras.getString("title") ?: ""
                // A path such as /storage/doc.pdf counts as local; anything beginning with http,
                // including https, is remote.
                isInLocal = !FILENAME.startsWith("http")
            }
        }

        // An empty or missing title falls back to the default viewer title.
        supportActionBar?.title = if (dscAttachment == "") getString(R.string.pdf_viewer_title) else dscAttachment
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onStart() {
        super.onStart()
        val pdfView = findViewById<PDFView>(R.id.pdfView)
        val webView = findViewById<WebView>(R.id.web_view)
        if (isInLocal) {
            webView.visibility = View.GONE
            try {

                webView.visibility = View.GONE
                // The local branch ignores isPdf and always hands the file to PDFView.
                pdfView.fromFile(File(FILENAME)).load()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        } else{
            pdfView.visibility = View.GONE
            val progressBar = findViewById<ProgressBar>(R.id.progressIndicator)
            progressBar?.visibility = View.VISIBLE
            webView.requestFocus()
            webView.settings.javaScriptEnabled = true
            webView.settings.setSupportZoom(true)
            // Only PDFs go through the embedding viewer; other remote files are loaded at their
            // own address.
            val pageUrl = if (isPdf) "https://docs.google.com/gview?embedded=true&url=" + FILENAME else FILENAME
            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    try {
                        // A finished page with zero content height triggers a reload; the progress
                        // bar is hidden either way, even while that reload runs.
                        if (webView.contentHeight == 0) webView.reload()
                        this@PdfRenderActivity.findViewById<ProgressBar>(R.id.progressIndicator)?.visibility = View.GONE
                    } catch (e: Exception) {}
                }

                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    // The alert title tells a connection problem apart from other errors by
                    // checking connectivity at the moment of the error.
                    val title = if (Utilities.hasInternetConnection(this@PdfRenderActivity))
                        Utilities().getTextFromContext(this@PdfRenderActivity,  R.string.common_alert_error)
                    else
                        Utilities().getTextFromContext(this@PdfRenderActivity,  R.string.no_internet_descipcion)
                    webView.visibility = View.GONE
                    // The message is the WebView's own error description; with a null error it
                    // reads "null".
                    var simpleAlert = SimpleAlert(title, error?.description.toString(), R.string.try_again, R.string.cancel)

                    class RepeatImagesHandler(): SimpleAlertHandler {
                        override fun onClickPositive() {
                            webView.visibility = View.VISIBLE
                            // The retry starts a new load; the activity stays open to show it.
                            webView.loadUrl(pageUrl)
                        }

                        override fun onClickNegative() {
                            // Cancelling closes the viewer through the normal back navigation.
                            this@PdfRenderActivity.onBackPressed()
                        }
                    }
                    simpleAlert.listener = RepeatImagesHandler()
                    this@PdfRenderActivity.showAlert(simpleAlert)
                    super.onReceivedError(view, request, error)
                }
            }
            webView.loadUrl(pageUrl)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        // Returns true for every item, so any menu selection counts as handled, while only the
        // home button acts.
        return true
    }

    override fun internetChanges(fieldConnection: FieldConnection.FieldConnectionData) {
    }
}
