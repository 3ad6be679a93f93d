/*
 * When a delay flag arrives, decides between asking for a delay reason and setting up the
 * geofence.
 */
package com.rennetec.iii.ui.visits

import android.util.Log
import androidx.lifecycle.Observer
import com.rennetec.iii.db.model.FVisit

class VisitDetailFragmentClosure4<T>(
    private val openVisit: FVisit.VisitRoute,
    private val fragment: VisitDetailFragment
) :
    Observer<T> {

    override fun onChanged(value: T) {
        val isDelayed = (value as Boolean)
        val isCurrentVisitOpened =
            openVisit.fVisit.id == fragment.currentVisitRoute?.fVisit?.id

        Log.d("TAG_CONTROL_RETRASOS", "delay visit ${openVisit.fVisit.id}, ${fragment.currentVisitRoute?.fVisit?.id} ")
        Log.d("TAG_CONTROL_RETRASOS", "isCurrentVisitOpened = $isCurrentVisitOpened, isDelayed = $isDelayed")

        // The delay catalog is shown only if the visit is delayed and is the one currently open.
        // Otherwise, including when the current route is null, geofence setup runs.
        if(isCurrentVisitOpened && isDelayed){
            fragment.showDelayCatalogFragment()
        }else{
            fragment.setupGeofence()
        }
    }

}
