package com.rennetec.iii.ui.routes

import androidx.lifecycle.Observer
import com.rennetec.iii.db.model.WorkPlanDetail
import org.json.JSONObject

/**
 * Passes the loaded work plan detail, with the stored place, date and JSON, on to selectedPlace;
 * nothing while the detail is not stored.
 */
class RouteFragmentClosure3<T>(
    private val fragment: RouteFragment,
    private val placeId: Int,
    private val objectiveDate: Int,
    private val jsonObject: JSONObject
) : Observer<T> {
    override fun onChanged(t: T) {
        val workPlanDetail = t as WorkPlanDetail.WorkPlanWDetailWithVisits? ?: return
        fragment.selectedPlace(
            placeId,
            objectiveDate,
            workPlanDetail,
            jsonObject
        )
    }
}
