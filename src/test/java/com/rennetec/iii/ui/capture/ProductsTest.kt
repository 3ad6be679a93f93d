/*
 * Builds module 3 with one per-product element, seeds two products in that element's scope, and
 * opens the module to follow the element into its products grid. Along the way it checks the row's
 * answered/expected counter, the two detail rows written for the products, the search narrowing
 * the grid, and the captured filter leaving only the empty state.
 */
package com.rennetec.iii.ui.capture

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SearchView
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
import com.rennetec.iii.ui.visits.capture.CaptureProductFragment
import com.rennetec.iii.ui.visits.capture.ModuleActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A per-product element opens the products grid of its scope, which the search and the filter bar narrow. */
@RunWith(RobolectricTestRunner::class)
class ProductsTest : CaptureSeeded() {

    @Test
    fun theProductsOfTheElementsScopeAreListedSearchedAndFiltered() {
        seed.module(3, CaptureModuleType.CLASSIC, listOf(element(301, CaptureDataType.FRONTS_INTEGER.index, 1, "Fronts")
            .apply { productOptionId = ProductOption.PRODUCT.index }))
        seed.io {
            // Each product id is reused as the DProduct id, productId and productElementId, and
            // the index gives scope ids 1 and 2.
            listOf(501 to "Cola 600 ml", 502 to "Lemon soda 2 l").forEachIndexed { i, (id, name) ->
                seed.db.dProductDAO().insert(DProduct(dProductId = id, projectId = PROJECT, productId = id, productDsc = name, productShortDsc = name))
                seed.db.captureProductScopeDAO().insert(CaptureProductScope(captureProductScopeId = i + 1, projectId = PROJECT,
                    productOptionId = ProductOption.PRODUCT.index, captureElementId = 301, productElementId = id))
            }
        }
        val activity = Robolectric.buildActivity(ModuleActivity::class.java, seed.moduleIntent(3, CaptureModuleType.CLASSIC)).setup().get()
        // Waits until the adapter holds the one element, not merely until the list exists.
        val list = await { activity.findViewById<RecyclerView>(R.id.rvListElement)?.takeIf { it.adapter?.itemCount == 1 } }
        assertNotNull("the element is listed", list)
        val row = await { list!!.findViewHolderForAdapterPosition(0) }!!.itemView
        assertEquals("answered/expected products", "0/2", row.findViewById<TextView>(R.id.numberSubElements).text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // taps closer than that to the start count as double
        row.findViewById<View>(R.id.go_to_subelements).performClick()

        // The products screen is the CaptureProductFragment the click adds; its view is awaited.
        val screen = await { activity.supportFragmentManager.fragments.filterIsInstance<CaptureProductFragment>().firstOrNull()?.view }!!
        val grid = screen.findViewById<RecyclerView>(R.id.rvListElement)
        // The await gives 2 only once the adapter counts both products, else null, which fails the
        // assertion.
        assertEquals("both products of the scope", 2, await { grid.adapter?.itemCount?.takeIf { it == 2 } })
        // One detail row per product, each read as "product_element_id has_answer", as in "501
        // -1".
        assertEquals(listOf("501 -1", "502 -1"), seed.rows("SELECT product_element_id || ' ' || has_answer FROM fact_element_report_detail ORDER BY 1"))

        (screen.findViewById<MaterialToolbar>(R.id.toolbar).menu.findItem(R.id.action_search).actionView as SearchView).setQuery("lemon", false)
        // Lower-case "lemon" still matches "Lemon soda 2 l"; texts are cut down to product names
        // so labels and counters don't count, and on a timeout the full texts become the failure's
        // actual value.
        assertEquals("the search keeps the matching product", listOf("Lemon soda 2 l"),
            await { texts(grid).filter { it in names }.takeIf { it == listOf("Lemon soda 2 l") } } ?: texts(grid))

        // the filter bar's "captured" chip: nothing is answered yet, so the grid gives way to the empty state
        screen.findViewById<MaterialToolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_filter, 0)
        val captured = seed.app.getString(R.string.filter_captured)
        // A chip is a view with id chip; its label is the filterText in its parent, matched to
        // filter_captured ignoring case.
        val chip = await { chips(screen.findViewById(R.id.filterFrameProduct)).firstOrNull { (it.parent as View).findViewById<TextView>(R.id.filterText).text.toString().equals(captured, ignoreCase = true) } }
        assertNotNull("the filters are offered", chip)
        chip!!.performClick()
        assertEquals(View.VISIBLE, await { screen.findViewById<View>(R.id.emptyList).visibility.takeIf { it == View.VISIBLE } })
        // The grid is hidden, not just emptied.
        assertEquals(View.GONE, grid.visibility)
    }

    /**
     * Depth-first; a chip's own children are not searched.
     */
    private fun chips(v: View): List<View> = if (v.id == R.id.chip) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { chips(v.getChildAt(it)) } else listOf()

    /**
     * Must match the names seeded above for the search check to see them.
     */
    private val names = listOf("Cola 600 ml", "Lemon soda 2 l")

    /** The texts shown in [v] and its children, in order. */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> listOf()
    }
}
