/*
 * Robolectric tests of restrictive answer limits in a classic capture module. Each test seeds
 * module 2 with one integer element 201 and a restrictive limit row of 1 to 10 for that element in
 * the seed's format. It then opens ModuleActivity and types into the single row's answer field,
 * committing with IME_ACTION_NEXT. The first test reads the stored detail and module progress back
 * through SQL; the second inspects the row's text colour and its warning and status icons.
 */
package com.rennetec.iii.ui.capture

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.rennetec.iii.R
import com.rennetec.iii.db.model.CaptureElementDetailLimit
import com.rennetec.iii.enums.CaptureDataType
import com.rennetec.iii.enums.CaptureLimitType
import com.rennetec.iii.enums.CaptureMandatoryType
import com.rennetec.iii.enums.CaptureModuleType
import com.rennetec.iii.ui.capture.CaptureSeed.Companion.await
import com.rennetec.iii.ui.capture.CaptureSeed.Companion.element
import com.rennetec.iii.ui.visits.capture.ModuleActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The limits the capture plan sets per element and store format (capture_element_detail_limits), as answers meet them. */
@RunWith(RobolectricTestRunner::class)
class LimitsTest : CaptureSeeded() {

    /**
     * Gives one row per answer: the number, its validity flag and its element's done flag, e.g.
     * "50.0 valid=0 done=0".
     */
    private val state = "SELECT d.number_answer || ' valid=' || d.is_valid || ' done=' || e.done FROM fact_element_report_detail d " +
        "JOIN fact_element_report e ON e.f_element_report_id = d.f_element_report_id"

    @Test
    fun aRestrictiveLimitRefusesAValueOutsideItAndTakesOneWithin() {
        // The only element, 201, is an integer answer marked mandatory.
        seed.module(2, CaptureModuleType.CLASSIC, listOf(element(201, CaptureDataType.INTEGER.index, 1, "Price")
            .apply { answerMandatoryTypeId = CaptureMandatoryType.MANDATORY.index }))
        seed.io {
            // The limits are stored as strings; 1 is the lower and 10 the upper bound.
            seed.db.captureElementDetailLimitDAO().insert(CaptureElementDetailLimit(id = 1, projectId = CaptureSeed.PROJECT,
                formatId = CaptureSeed.FORMAT, captureElementId = 201, limitType = CaptureLimitType.RESTRICTIVE.index,
                lowerLimit = "1", upperLimit = "10"))
        }
        val activity = Robolectric.buildActivity(ModuleActivity::class.java, seed.moduleIntent(2, CaptureModuleType.CLASSIC)).setup().get()
        // The list is polled until its adapter holds the one element.
        val list = await { activity.findViewById<RecyclerView>(R.id.rvListElement)?.takeIf { it.adapter?.itemCount == 1 } }
        assertNotNull("the element is listed", list)
        // Each answer is typed into row 0 and committed with IME_ACTION_NEXT, as the keyboard's
        // next key would.
        fun answer(text: String) = list!!.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<EditText>(R.id.answerElement).run {
            setText(text)
            onEditorAction(EditorInfo.IME_ACTION_NEXT)
        }
        val progress = "SELECT progress || '/' || objective FROM fact_module_report"

        answer("50")
        // 50 is above the upper limit of 10, so the answer is stored with is_valid 0 and done 0;
        // if await gives up, the rows are read again so the failure shows the stored state.
        assertEquals(listOf("50.0 valid=0 done=0"), await { seed.rows(state).takeIf { it == listOf("50.0 valid=0 done=0") } } ?: seed.rows(state))
        assertEquals("the refused answer does not count", listOf("0/1"), seed.rows(progress))

        answer("8")
        // 8 lies within 1..10, so the single row now reads is_valid 1 and done 1, and progress
        // moves from 0/1 to 1/1.
        assertEquals(listOf("8.0 valid=1 done=1"), await { seed.rows(state).takeIf { it == listOf("8.0 valid=1 done=1") } } ?: seed.rows(state))
        assertEquals(listOf("1/1"), await { seed.rows(progress).takeIf { it == listOf("1/1") } })
    }

    @Test
    fun aValueOutsideARestrictiveLimitShowsTheRowsStatusAndTheLimitsIcon() {
        // Unlike the first test, the element is not marked mandatory; only how the refused value
        // is displayed is checked.
        seed.module(2, CaptureModuleType.CLASSIC, listOf(element(201, CaptureDataType.INTEGER.index, 1, "Price")))
        seed.io {
            seed.db.captureElementDetailLimitDAO().insert(CaptureElementDetailLimit(id = 1, projectId = CaptureSeed.PROJECT,
                formatId = CaptureSeed.FORMAT, captureElementId = 201, limitType = CaptureLimitType.RESTRICTIVE.index,
                lowerLimit = "1", upperLimit = "10"))
        }
        val activity = Robolectric.buildActivity(ModuleActivity::class.java, seed.moduleIntent(2, CaptureModuleType.CLASSIC)).setup().get()
        val list = await { activity.findViewById<RecyclerView>(R.id.rvListElement)?.takeIf { it.adapter?.itemCount == 1 } }!!
        fun row() = list.findViewHolderForAdapterPosition(0)!!.itemView
        row().findViewById<EditText>(R.id.answerElement).run { setText("50"); onEditorAction(EditorInfo.IME_ACTION_NEXT) }

        // The colour resource is resolved once and compared with the answer field's current text
        // colour until they match.
        val red = seed.app.getColor(R.color.redStorecheck)
        assertNotNull("the refused value is painted red", await { row().takeIf { it.findViewById<EditText>(R.id.answerElement).currentTextColor == red } })
        // For the same out-of-range value, the warning view is visible and holds a drawable, and
        // the status icon holds one too.
        assertEquals(View.VISIBLE, row().findViewById<View>(R.id.warning).visibility)
        assertNotNull("with the limit's icon", row().findViewById<ImageView>(R.id.warning).drawable)
        assertNotNull("and the row its status", row().findViewById<ImageView>(R.id.status).drawable)
    }
}
