/*
 * Builds an analytics URL from the launching intent's string extras and loads it in a WebView with
 * JavaScript enabled. The up arrow only finishes the activity.
 */
package com.rennetec.iii.ui.home

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.rennetec.iii.communication.GlobalCommunication
import com.rennetec.iii.databinding.ActivitySupervisiorReportBinding

/**
 * Shows the analytics reports web page of the server for the extras HomeFragment puts (roleId,
 * projectId, userId, isSupervision, lang); the token goes in the Authorization header.
 */
class AnalyticsReportsActivity : AppCompatActivity() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySupervisiorReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val url = Uri.parse(GlobalCommunication.BASE_URL + "analytics-reports").buildUpon()
        // A missing extra becomes an empty parameter; for example, no projectId yields
        // "projectId=" in the query. appendQueryParameter URL-encodes each value.
        for (key in listOf("roleId", "projectId", "userId", "isSupervision", "lang")) {
            url.appendQueryParameter(key, intent.getStringExtra(key) ?: "")
        }
        binding.webViewAnalyticsReports.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        binding.webViewAnalyticsReports.webViewClient = WebViewClient()
        // Extra headers passed to loadUrl go only with this first request, not with later
        // navigations.
        binding.webViewAnalyticsReports.loadUrl(
            url.build().toString(),
            mapOf("Authorization" to "Bearer " + (intent.getStringExtra("token") ?: ""))
        )
    }

    /**
     * Finishing here returns to whichever screen launched the activity.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
