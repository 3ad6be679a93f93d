/*
 * Robolectric tests of the products grid of a fronts element, product search on that grid, and
 * barcode input into it. openGrid seeds module 3 with one FRONTS_INTEGER element whose product
 * scope holds product 501. It opens ModuleActivity through a controller kept in module, taps the
 * element's go_to_subelements button and returns the activity with the CaptureProductFragment's
 * view. The search tests type a query that nothing in the grid matches, open the
 * SearchDialogFragment through clickHere, and then pick a result from the test server's catalog or
 * stop that server to force the failure alert. The scanner tests feed codes either as key events
 * from an external scanner or as a camera result.
 */
package com.rennetec.iii.ui.capture

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.rennetec.iii.R
import com.rennetec.iii.db.model.CaptureProductScope
import com.rennetec.iii.db.model.product.DProduct
import com.rennetec.iii.enums.CaptureDataType
import com.rennetec.iii.enums.CaptureModuleType
import com.rennetec.iii.enums.ProductOption
import com.rennetec.iii.ui.capture.CaptureSeed.Companion.PROJECT
import com.rennetec.iii.ui.capture.CaptureSeed.Companion.await
import com.rennetec.iii.ui.capture.CaptureSeed.Companion.element
import com.rennetec.iii.ui.search.SearchDialogFragment
import com.rennetec.iii.ui.visits.capture.CaptureProductFragment
import com.rennetec.iii.ui.visits.capture.ModuleActivity
import com.rennetec.iii.utilities.CaptureActivityPortrait
import com.google.zxing.client.android.Intents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The products grid of a started visit: products missing from it are searched on the server and added; barcodes read there. */
@RunWith(RobolectricTestRunner::class)
class SearchTest : CaptureSeeded() {

    /**
     * Assigned in openGrid and used by the rotation test to recreate the same activity, so
     * openGrid must run before it is read.
     */
    private lateinit var module: ActivityController<ModuleActivity>

    /** Opens the products grid of a fronts element whose scope holds "Cola 600 ml". */
    private fun openGrid(): Pair<ModuleActivity, View> {
        // The element's product option and the scope row below both use PRODUCT, tying product 501
        // to element 301.
        seed.module(3, CaptureModuleType.CLASSIC, listOf(element(301, CaptureDataType.FRONTS_INTEGER.index, 1, "Fronts")
            .apply { productOptionId = ProductOption.PRODUCT.index }))
        seed.io {
            // upca holds the code the scanner tests feed; the unknown code used in those tests
            // differs from it.
            seed.db.dProductDAO().insert(DProduct(dProductId = 501, projectId = PROJECT, productId = 501, productDsc = "Cola 600 ml",
                productShortDsc = "Cola 600 ml", upca = "7501000000011"))
            seed.db.captureProductScopeDAO().insert(CaptureProductScope(captureProductScopeId = 1, projectId = PROJECT,
                productOptionId = ProductOption.PRODUCT.index, captureElementId = 301, productElementId = 501))
        }
        module = Robolectric.buildActivity(ModuleActivity::class.java, seed.moduleIntent(3, CaptureModuleType.CLASSIC)).setup()
        val activity = module.get()
        // The element list is polled until its adapter holds the single element.
        val list = await { activity.findViewById<RecyclerView>(R.id.rvListElement)?.takeIf { it.adapter?.itemCount == 1 } }
        assertNotNull("the element is listed", list)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // taps closer than that to the start count as double
        await { list!!.findViewHolderForAdapterPosition(0) }!!.itemView.findViewById<View>(R.id.go_to_subelements).performClick()
        // The grid fragment is found by type once its view exists, and its list must show only the
        // one scoped product.
        val screen = await { activity.supportFragmentManager.fragments.filterIsInstance<CaptureProductFragment>().firstOrNull()?.view }!!
        assertEquals(1, await { screen.findViewById<RecyclerView>(R.id.rvListElement).adapter?.itemCount?.takeIf { it == 1 } })
        return activity to screen
    }

    @Test
    fun aProductMissingFromTheGridIsFoundOnTheServerAndAdded() {
        // The server catalog holds the grid's product 501 and two others; of the three, only 601
        // contains "water".
        seed.server.addProduct(PROJECT, 501, "Cola 600 ml", "7501000000011", "Cola Co")
        seed.server.addProduct(PROJECT, 601, "Mineral water 1 l", "7501000000028", "Spring")
        seed.server.addProduct(PROJECT, 602, "Orange juice", "7501000000035", "")
        val (activity, screen) = openGrid()

        (screen.findViewById<MaterialToolbar>(R.id.toolbar).menu.findItem(R.id.action_search).actionView as SearchView).setQuery("water", false)
        // setQuery with submit false only changes the text; since no grid product matches,
        // clickHere becomes visible.
        val clickHere = await { screen.findViewById<View>(R.id.clickHere).takeIf { it.visibility == View.VISIBLE } }
        assertNotNull("nothing in the grid matches, so the search is offered", clickHere)
        clickHere!!.performClick()

        val dialog = await { activity.supportFragmentManager.fragments.filterIsInstance<SearchDialogFragment>().firstOrNull()?.view }!!
        val results = dialog.findViewById<RecyclerView>(R.id.rvListFoundResult)
        // The count is polled until it is positive and must then be exactly 1.
        assertEquals("only the server's product matching the query", 1, await { results.adapter?.itemCount?.takeIf { it > 0 } })
        val row = await { results.findViewHolderForAdapterPosition(0) }!!.itemView
        assertEquals("Mineral water 1 l", row.findViewById<TextView>(R.id.searchItemName).text.toString())
        row.findViewById<View>(R.id.item).performClick()
        // Picking a result asks for confirmation; its positive button adds the product.
        val confirm = await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }!!
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // none { … }.takeIf { it } gives true once the dialog fragment is gone and null before
        // that, so await polls for the removal.
        assertNotNull("the dialog closes once the product is added",
            await { activity.supportFragmentManager.fragments.none { it is SearchDialogFragment }.takeIf { it } })
        assertEquals(listOf("Mineral water 1 l"), seed.rows("SELECT product_dsc FROM d_product WHERE d_product_id = 601"))
        // ORDER BY 1 sorts on the concatenated text: the scoped 501 has flag 0 and the added 601
        // has flag 1.
        assertEquals("the product joins the element's answers, out of its scope", listOf("501 0", "601 1"),
            seed.rows("SELECT product_element_id || ' ' || is_product_out_of_scope FROM fact_element_report_detail ORDER BY 1"))
        // The grid itself grows from one row to two.
        assertEquals("and the grid", 2, await { screen.findViewById<RecyclerView>(R.id.rvListElement).adapter?.itemCount?.takeIf { it == 2 } })
    }

    /** A rotation while the search is open brings it back, still answering the grid. */
    @Test
    fun theSearchComesBackAnsweringTheGridWhenTheScreenIsRecreated() {
        // The search dialog is opened the same way, and then the activity is recreated through the
        // kept controller.
        val (activity, screen) = openGrid()
        (screen.findViewById<MaterialToolbar>(R.id.toolbar).menu.findItem(R.id.action_search).actionView as SearchView).setQuery("water", false)
        await { screen.findViewById<View>(R.id.clickHere).takeIf { it.visibility == View.VISIBLE } }!!.performClick()
        await { activity.supportFragmentManager.fragments.filterIsInstance<SearchDialogFragment>().firstOrNull()?.view }

        val fragments = module.recreate().get().supportFragmentManager.fragments
        // single() requires exactly one restored dialog, and its listenerAddSearchDialog must be
        // one of the new activity's fragments, not a fragment of the destroyed activity.
        assertTrue(fragments.filterIsInstance<SearchDialogFragment>().single().listenerAddSearchDialog as Fragment in fragments)
    }

    @Test
    fun aProductWhoseDownloadFailsEndsTheWaitWithTheServerAlert() {
        // Only 601 is in the catalog here; the server stops after the confirmation shows and
        // before it is accepted, so the search succeeds but the product download fails.
        seed.server.addProduct(PROJECT, 601, "Mineral water 1 l", "7501000000028", "Spring")
        val (activity, screen) = openGrid()
        (screen.findViewById<MaterialToolbar>(R.id.toolbar).menu.findItem(R.id.action_search).actionView as SearchView).setQuery("water", false)
        await { screen.findViewById<View>(R.id.clickHere).takeIf { it.visibility == View.VISIBLE } }!!.performClick()
        val dialog = await { activity.supportFragmentManager.fragments.filterIsInstance<SearchDialogFragment>().firstOrNull()?.view }!!
        val results = dialog.findViewById<RecyclerView>(R.id.rvListFoundResult)
        await { results.findViewHolderForAdapterPosition(0) }!!.itemView.findViewById<View>(R.id.item).performClick()
        val confirm = await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }!!
        seed.server.stop()
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // it !== confirm skips the confirmation dialog in case it is still the latest showing
        // dialog.
        val alert = await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing && it !== confirm } }
        // If no alert appears, the safe-call chain yields the text "null" and the comparison
        // fails.
        assertEquals(seed.app.getString(R.string.server_unavailable), alert?.findViewById<TextView>(android.R.id.message)?.text.toString())
        // The dialog's progress indicator must be hidden again once the alert is shown.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.progressSearchDialog).visibility)
    }

    @Test
    fun aSearchTheServerCannotAnswerEndsTheWaitWithTheServerAlert() {
        val (activity, screen) = openGrid()
        (screen.findViewById<MaterialToolbar>(R.id.toolbar).menu.findItem(R.id.action_search).actionView as SearchView).setQuery("water", false)
        val clickHere = await { screen.findViewById<View>(R.id.clickHere).takeIf { it.visibility == View.VISIBLE } }!!
        // Here the server stops before clickHere is tapped, so the search request itself fails.
        seed.server.stop()
        clickHere.performClick()

        val alert = await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        assertEquals(seed.app.getString(R.string.server_unavailable), alert?.findViewById<TextView>(android.R.id.message)?.text.toString())
        // single() and requireView() check that the search dialog is still open, with a view,
        // after the failure.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<SearchDialogFragment>().single().requireView()
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.progressSearchDialog).visibility)
    }

    /** A scanner that types as a keyboard: the code's keys, then Enter. */
    private fun scan(activity: ModuleActivity, code: String) {
        (code.map { KeyEvent.KEYCODE_0 + (it - '0') } + KeyEvent.KEYCODE_ENTER).forEach { key ->
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, key))
            // Each key goes down and then up, making a full press. A digit character c maps to
            // KEYCODE_0 + (c - '0'), e.g. '7' to KEYCODE_7, so the code must be all digits. Enter
            // follows the last digit.
            activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, key))
        }
        // Idling the main looper runs what the keys posted before the test reads the database.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun withTheExternalScannerOnEachScanOfAProductsCodeCountsOneFront() {
        val (activity, screen) = openGrid()
        val fronts = "SELECT number_answer FROM fact_element_report_detail WHERE product_element_id = 501"
        // The external scanner mode is switched on through its toolbar menu action; the label
        // checked next shows it is on.
        screen.findViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_enable_ext_scanner, 0)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.usingScannerTextView).visibility)

        // Each scan of product 501's code adds one front, so the answer reads 1 after the first
        // scan and 2 after the second; if await gives up, the rows are read again for the failure
        // message.
        scan(activity, "7501000000011")
        assertEquals(listOf("1"), await { seed.rows(fronts).takeIf { it == listOf("1") } } ?: seed.rows(fronts))
        scan(activity, "7501000000011")
        assertEquals(listOf("2"), await { seed.rows(fronts).takeIf { it == listOf("2") } } ?: seed.rows(fronts))
        // A code that no product has shows fer_not_found followed by a space and the code, and
        // leaves the count at 2.
        scan(activity, "7501000000099")
        assertEquals(seed.app.getString(R.string.fer_not_found) + " 7501000000099", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("2"), seed.rows(fronts))
    }

    @Test
    fun aCodeReadByTheCameraIsSearchedInTheGrid() {
        val (activity, screen) = openGrid()
        val menu = screen.findViewById<MaterialToolbar>(R.id.toolbar).menu
        val search = menu.findItem(R.id.action_search).actionView as SearchView
        search.isIconified = false // the search icon pressed: the camera is offered in the product view
        // The camera menu item is polled until it becomes visible.
        val scanner = await { menu.findItem(R.id.action_scanner_code).takeIf { it.isVisible } }
        assertNotNull(scanner)
        menu.performIdentifierAction(R.id.action_scanner_code, 0)

        // the camera's reader (zxing) answers the screen with the code it read
        val camera = shadowOf(activity).nextStartedActivityForResult
        // The camera screen is never run: the intent it was started with is checked and then
        // answered with RESULT_OK and the code under Intents.Scan.RESULT.
        assertEquals(CaptureActivityPortrait::class.java.name, camera.intent.component!!.className)
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, "7501000000011"))
        // The read code is placed in the search view's query.
        assertEquals("7501000000011", search.query.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the grid's search waits out the typing
        val grid = screen.findViewById<RecyclerView>(R.id.rvListElement)
        // texts collects every TextView's text in the grid, so product 501's name must be among
        // the rows shown for its code.
        assertNotNull("the grid finds the product by its code", await { "Cola 600 ml".takeIf { texts(grid).contains(it) } })
        assertEquals(View.GONE, screen.findViewById<View>(R.id.emptyList).visibility)
    }

    /**
     * Walks the view tree depth-first: a TextView, including subclasses such as EditText or
     * Button, gives its text; a ViewGroup gives the texts of its children in order; any other view
     * gives nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> listOf()
    }
}
