package com.rennetec.iii.ui.visits.capture

import android.view.View
import android.webkit.WebView

import com.rennetec.iii.R
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlertHandler

class WebViewReportFragmentConfigWebViewForPDFOnReceivedErrorClosure1x1 internal constructor(
    private val fragment: WebViewReportFragment,
    private val url: String
) : SimpleAlertHandler {
    /**
     * Makes the WebView visible and reloads the same URL; the fragment stays open to show it.
     */
    override fun onClickPositive() {
        fragment.view?.findViewById<WebView>(R.id.webViewUrl)?.visibility =
            View.VISIBLE
        fragment.view?.findViewById<WebView>(R.id.webViewUrl)?.loadUrl(url)
    }

    /**
     * Declining the retry only closes the fragment; nothing is loaded.
     */
    override fun onClickNegative() {
        fragment.closeFragment()
    }
}
