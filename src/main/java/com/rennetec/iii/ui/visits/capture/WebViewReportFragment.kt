/*
 * Loads this screen's fact module report, fetches its capture elements, picks the one whose id
 * equals captureElementId and asks the view model for its URL, which then goes into the WebView.
 * Each stage runs inside the observer of the stage before and goes on only on SUCCESS, so a
 * loading or failed stage leaves the screen as it is. If the report has no elements yet, they are
 * created and loadReport runs again. The spinner ends in one of three ways: the blank panel (URL
 * error or empty URL), a finished page, or a main-frame error alert.
 */
package com.rennetec.iii.ui.visits.capture

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.rennetec.iii.R
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.databinding.WebviewReportActivityBinding
import com.rennetec.iii.db.model.FactModuleReport
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlert

/**
 * Custom report of type URL: the report's address (CaptureViewModel.getURLReport for this
 * screen's element) shown in a WebView. The capture of the element is saved when the report
 * opens; a page that fails to load offers to try again or to close.
 */
class WebViewReportFragment : CaptureAbstractFragment(blockNavigationFragment = true) {

    lateinit var binding: WebviewReportActivityBinding
    /**
     * Set before the first creation request and never cleared, so createFactElements runs at most
     * once per fragment instance, even when loadReport is entered again after creation.
     */
    private var factElementsCreationRequested = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WebviewReportActivityBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        getFactModuleReportOrCreate {
            // Results other than SUCCESS are ignored; on SUCCESS the data is taken as non-null.
            if (it.status == Resource.Status.SUCCESS) loadReport(it.data!!)
        }
    }

    private fun loadReport(factModuleReport: FactModuleReport) {
        // With an empty owner UUID the query gets no submodule data; otherwise moduleReportIndex
        // and the owner UUID go with it.
        val submoduleData = if (submoduleOwnerUUID.isNotEmpty())
            SubmoduleData(moduleReportIndex, submoduleOwnerUUID)
        else null
        viewModel.getFactCaptureElements(
            factModuleReport.fModuleReportId, factModuleReport.moduleId, projectId, submoduleData = submoduleData
        ).observe(viewLifecycleOwner) { result ->
            if (result.status != Resource.Status.SUCCESS) return@observe
            // Only the first member of the returned pair, the fact capture list, is used here.
            val list = result.data!!.first
            if (list.isEmpty() && !factElementsCreationRequested) {
                // Elements are created first, then the report is loaded again; only once, so an
                // empty result after creation leaves the screen empty.
                factElementsCreationRequested = true
                createFactElements(factModuleReport) { created ->
                    if (created.status == Resource.Status.SUCCESS) loadReport(factModuleReport)
                }
                return@observe
            }
            // If no element matches, nothing further happens and the spinner is never shown.
            list.find { it.captureElementWithData.captureElement.captureElementId == captureElementId }?.let { factCapture ->
                binding.progressBarScreenURL.visibility = View.VISIBLE
                viewModel.getURLReport(factCapture).observe(viewLifecycleOwner) { url ->
                    when (url.status) {
                        Resource.Status.SUCCESS -> {
                            // The capture is saved as soon as the URL arrives and before the page
                            // loads, so it stays saved even if the page then fails.
                            saveCapture(factCapture, positionOnList)
                            // A null URL becomes an empty string, which configWebViewForPDF turns
                            // into the blank panel.
                            configWebViewForPDF(url.data ?: "")
                        }
                        Resource.Status.ERROR -> showBlank()
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Shared empty state: hides both the spinner and the WebView, then fills the blank panel's
     * title and subtitle.
     */
    private fun showBlank() {
        binding.progressBarScreenURL.visibility = View.GONE
        binding.webViewUrl.visibility = View.GONE
        binding.blankTitleUrl.text = getString(R.string.there_is_no_data_for_this_report_yet)
        binding.blankSubtitleUrl.text = getString(R.string.this_report_is_loaded_with_the_information_from_application)
        binding.relativeBlankUrl.visibility = View.VISIBLE
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun configWebViewForPDF(url: String) {
        if (url.isEmpty()) {
            showBlank()
            return
        }
        binding.relativeBlankUrl.visibility = View.GONE
        binding.webViewUrl.visibility = View.VISIBLE
        binding.webViewUrl.settings.javaScriptEnabled = true
        // Each call installs a new client that replaces the earlier one, so the error alert always
        // carries the URL of the latest load.
        binding.webViewUrl.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, pageUrl: String?, favicon: Bitmap?) {
                binding.progressBarScreenURL.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, pageUrl: String?) {
                binding.progressBarScreenURL.visibility = View.GONE
            }

            // This overload receives the failing request, which the main-frame check below needs.
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                // Only the page itself failing counts, not one of its images or scripts.
                if (request?.isForMainFrame != true) return
                binding.progressBarScreenURL.visibility = View.GONE
                binding.webViewUrl.visibility = View.GONE
                // The alert's buttons are labelled try_again and common_cancel; their actions are
                // handed to WebViewReportFragmentConfigWebViewForPDFOnReceivedErrorClosure1x1
                // together with this fragment and the URL that failed.
                showAlert(
                    SimpleAlert(
                        getString(R.string.common_alert_error), getString(R.string.error_open_report),
                        R.string.try_again, R.string.common_cancel,
                        WebViewReportFragmentConfigWebViewForPDFOnReceivedErrorClosure1x1(this@WebViewReportFragment, url)
                    )
                )
            }
        }
        // The client is installed before loading, so the first page's start, finish and error
        // events reach it.
        binding.webViewUrl.loadUrl(url)
    }
}
