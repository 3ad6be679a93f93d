package com.rennetec.iii.ui.capture

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rennetec.iii.R
import com.rennetec.iii.db.model.Feature
import com.rennetec.iii.db.model.ProfileFeature
import com.rennetec.iii.ui.capture.CaptureSeed.Companion.DATE
import com.rennetec.iii.ui.capture.CaptureSeed.Companion.FORMAT
import com.rennetec.iii.ui.capture.CaptureSeed.Companion.PLACE
import com.rennetec.iii.ui.capture.CaptureSeed.Companion.PLAN
import com.rennetec.iii.ui.capture.CaptureSeed.Companion.PROJECT
import com.rennetec.iii.ui.capture.CaptureSeed.Companion.ROLE
import com.rennetec.iii.ui.capture.CaptureSeed.Companion.await
import com.rennetec.iii.ui.search.SearchDialogFragment
import com.rennetec.iii.ui.visits.VisitDetailActivity
import com.rennetec.iii.ui.visits.VisitDetailFragment
import com.rennetec.iii.utilities.Utilities
import java.text.SimpleDateFormat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A started visit's extra task: the module to add is searched in the project's catalogue on the server. */
@RunWith(RobolectricTestRunner::class)
class ModuleSearchTest : CaptureSeeded() {

    @Test
    fun theAddTaskSearchListsTheServersModules() {
        seed.server.addCaptureModule(PROJECT, 7, 70, "Cooler audit", 20240101, 20241231, 4)
        val profile = seed.rows("SELECT profile_id FROM role WHERE id = ?", ROLE).single().toInt()
        seed.io {
            seed.db.featureDAO().insert(Feature(featureId = 120, featureDsc = "extra task", active = 1))
            seed.db.profileFeatureDAO().insert(ProfileFeature(profile, 120))
        }
        // the visit's screen with the extras the Routes tab gives it
        val screen = Robolectric.buildActivity(VisitDetailActivity::class.java, Intent(seed.app, VisitDetailActivity::class.java)
            .putExtra("placeId", PLACE).putExtra("subDistId", 1).putExtra("roleId", ROLE).putExtra("date", Utilities.dateToFormatDateTitle(SimpleDateFormat("yyyyMMdd").parse("$DATE")!!)).putExtra("title", "Corner store")
            .putExtra("projectId", PROJECT).putExtra("formatId", FORMAT).putExtra("capturePlanId", PLAN)
            .putExtra("fVisitPivot", seed.visit.fVisitPivotId).putExtra("fVisitId", seed.visit.id)
            .putExtra("currentDate", DATE).putExtra("selectedDate", DATE).putExtra("selectFirst", false)).setup().get()
        val visitScreen = screen.supportFragmentManager.fragments.filterIsInstance<VisitDetailFragment>().single()
        await { screen.findViewById<TextView>(R.id.visitDsc).text.takeIf { it.isNotEmpty() } }

        visitScreen.onClickAddTask()

        val results = await { screen.supportFragmentManager.fragments.filterIsInstance<SearchDialogFragment>().firstOrNull()?.view }!!
            .findViewById<RecyclerView>(R.id.rvListFoundResult)
        val found = await { results.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.searchItemName)?.text?.toString() }
        assertEquals("Cooler audit", found)
    }
}
