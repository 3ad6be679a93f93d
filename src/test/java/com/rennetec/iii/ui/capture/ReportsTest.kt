/*
 * Robolectric tests of custom report elements and module attachments. openReport seeds module 3
 * with one REPORT_NATIVE element carrying a JSON extras string, opens the module and taps the
 * element's card. The tests then find the opened fragment in the activity's fragment manager and
 * check what it shows. The SQL report's query and the URL report's address both hold
 * $-placeholders that are filled from the started visit, as the expected results show. The
 * attachment test stores a small PDF on the test server under the seed's bearer token and links it
 * to module 1 as attachment 56. It then checks the downloaded copy and the address the attachment
 * screen loads.
 */
package com.rennetec.iii.ui.capture

import android.content.DialogInterface
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.rennetec.iii.R
import com.rennetec.iii.db.model.Attachment
import com.rennetec.iii.enums.AttachmentType
import com.rennetec.iii.enums.CaptureDataType
import com.rennetec.iii.enums.CaptureModuleType
import com.rennetec.iii.ui.attachment.AttachmentFragment
import com.rennetec.iii.ui.capture.CaptureSeed.Companion.PROJECT
import com.rennetec.iii.ui.capture.CaptureSeed.Companion.await
import com.rennetec.iii.ui.capture.CaptureSeed.Companion.element
import com.rennetec.iii.ui.visits.capture.ModuleActivity
import com.rennetec.iii.ui.visits.capture.SQLReportFragment
import com.rennetec.iii.ui.visits.capture.WebViewReportFragment
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Custom reports opened from an element of a CUSTOM_REPORT module, and a module's PDF attachment. */
@RunWith(RobolectricTestRunner::class)
class ReportsTest : CaptureSeeded() {

    /** Opens the report module of the started visit and taps its report element, as the promoter does. */
    private fun openReport(extras: String): ModuleActivity {
        // The extras string is stored on the element as given, so each test chooses between an SQL
        // and a URL report.
        seed.module(3, CaptureModuleType.CUSTOM_REPORT, listOf(element(301, CaptureDataType.REPORT_NATIVE.index, 1, "Store report")
            .apply { this.extras = extras }))
        val activity = Robolectric.buildActivity(ModuleActivity::class.java, seed.moduleIntent(3, CaptureModuleType.CUSTOM_REPORT)).setup().get()
        // Row 0 is polled until it has a view holder; its card is the tap target.
        val row = await { activity.findViewById<RecyclerView>(R.id.rvListElement)?.findViewHolderForAdapterPosition(0) }
        row!!.itemView.findViewById<View>(R.id.cardElement).performClick()
        return activity
    }

    @Test
    fun aSqlReportRunsItsQueryOnTheVisitAndListsTheRows() {
        // ${'$'} writes a literal dollar sign into the raw string, so the app receives the
        // $placeId placeholder instead of a Kotlin template.
        val activity = openReport("""{"sql": true, "sql_v2": "SELECT place_dsc AS Store FROM place WHERE id = ${'$'}placeId"}""")
        // The SQL fragment is found by type; its list is accepted once a second row, at position
        // 1, is bound.
        val list = await {
            activity.supportFragmentManager.fragments.filterIsInstance<SQLReportFragment>().firstOrNull()
                ?.view?.findViewById<RecyclerView>(R.id.recyclerSQL)?.takeIf { it.findViewHolderForAdapterPosition(1) != null }
        }
        assertNotNull("the report's rows are listed", list)
        val texts = (0..1).map { list!!.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.textReport).text.toString() }
        // Row 0 holds the column alias in upper case and row 1 the value the query returned for
        // the visit's place.
        assertEquals(listOf("STORE", "Corner store"), texts)
        assertEquals("the report element counts as captured", listOf("1/1"),
            await { seed.rows("SELECT progress || '/' || objective FROM fact_module_report").takeIf { it == listOf("1/1") } })
    }

    @Test
    fun aUrlReportLoadsItsAddressFilledFromTheVisit() {
        // The $planId in the path and both params are filled from the visit: with the seed's
        // values, the path ends in visit-1 and the params are appended in order as place=21 and
        // user=100.
        val activity = openReport("""{"url": "https://reports.example.com/visit/${'$'}planId", "variables": {"method": "GET",
            "params": [{"name": "place", "value": "${'$'}placeId"}, {"name": "user", "value": "${'$'}userId"}]}}""")
        // lastLoadedUrl is read from the web view's shadow and is the address handed to the view
        // to load.
        val loaded = await {
            activity.supportFragmentManager.fragments.filterIsInstance<WebViewReportFragment>().firstOrNull()
                ?.view?.findViewById<WebView>(R.id.webViewUrl)?.let { shadowOf(it).lastLoadedUrl }
        }
        assertEquals("https://reports.example.com/visit/visit-1?place=21&user=100", loaded)
    }

    @Test
    fun aUrlReportThatFailsToLoadIsShownAgainOnTryAgain() {
        val activity = openReport("""{"url": "https://reports.example.com/visit/${'$'}planId", "variables": {"method": "GET",
            "params": [{"name": "place", "value": "${'$'}placeId"}]}}""")
        val web = await {
            activity.supportFragmentManager.fragments.filterIsInstance<WebViewReportFragment>().firstOrNull()
                ?.view?.findViewById<WebView>(R.id.webViewUrl)?.takeIf { shadowOf(it).lastLoadedUrl != null }
        }!!
        // The load error is raised by calling the screen's own WebViewClient with a main-frame GET
        // request for the last loaded address and a null error object.
        shadowOf(web).webViewClient.onReceivedError(web, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(shadowOf(web).lastLoadedUrl)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = mapOf<String, String>()
        }, null)
        // The error shows an alert; its positive button is pressed and the main looper is idled so
        // the work that button posts runs.
        val alert = await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }!!
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // After the retry, the report fragment is still attached and its web view is still
        // visible.
        assertNotNull("the report stays open", activity.supportFragmentManager.fragments.filterIsInstance<WebViewReportFragment>().firstOrNull())
        assertEquals(View.VISIBLE, web.visibility)
    }

    /**
     * The PDF is fetched and handed to the attachment screen's PDFView. pdfium's natives are built for Android only, so
     * under Robolectric the view reports a load error and the screen falls back to the web viewer with the PDF's address.
     */
    @Test
    fun aPdfAttachmentIsDownloadedAndOpensInTheAttachmentScreen() {
        // A minimal PDF byte string; it is only compared byte for byte with the downloaded copy.
        val pdf = "%PDF-1.4\n1 0 obj <<>> endobj\ntrailer <<>>\n%%EOF\n".toByteArray()
        // The file is uploaded with an HTTP PUT to the test server's storage under the seed's
        // bearer token; the 200 answer confirms it is stored before the module opens.
        val url = "${seed.server.storageUrl()}storecheck3/attachments/planogram.pdf"
        val put = URL(url).openConnection() as HttpURLConnection
        put.requestMethod = "PUT"
        put.doOutput = true
        put.setRequestProperty("Authorization", "Bearer ${seed.token}")
        put.outputStream.use { it.write(pdf) }
        assertEquals(200, put.responseCode)
        seed.io {
            // Attachment 56 of type PDF points at the uploaded address, and module 1 below refers
            // to it by attachmentId.
            seed.db.attachmentDAO().insert(Attachment(attachmentId = 56, projectId = PROJECT, attachmentType = AttachmentType.PDF.index,
                attachmentDsc = "Planogram", url = url))
        }
        seed.module(1, CaptureModuleType.CLASSIC, listOf(element(101, CaptureDataType.INTEGER.index, 1)), attachmentId = 56)

        val activity = Robolectric.buildActivity(ModuleActivity::class.java, seed.moduleIntent(1, CaptureModuleType.CLASSIC)).setup().get()
        // The attachment fragment opens with the module; its web view is accepted once an address
        // has been loaded into it.
        val web = await {
            activity.supportFragmentManager.fragments.filterIsInstance<AttachmentFragment>().firstOrNull()
                ?.view?.findViewById<WebView>(R.id.webViewAttachment)?.takeIf { shadowOf(it).lastLoadedUrl != null }
        }
        assertNotNull("the attachment screen shows the PDF", web)
        val screen = web!!.rootView
        assertEquals("Planogram", screen.findViewById<TextView>(R.id.textViewTitleToolbarURlAttachment).text.toString())
        // The download is written under filesDir/attachments and named by project and attachment
        // id, e.g. <project>_56.pdf.
        assertArrayEquals(pdf, File(seed.app.filesDir, "attachments/${PROJECT}_56.pdf").readBytes())
        // The fallback viewer receives the PDF's address, percent-encoded with Uri.encode, as its
        // url parameter.
        assertEquals("https://docs.google.com/gview?embedded=true&url=${Uri.encode(url)}", shadowOf(web).lastLoadedUrl)
    }
}
