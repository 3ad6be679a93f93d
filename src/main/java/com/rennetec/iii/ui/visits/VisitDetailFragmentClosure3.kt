/*
 * Rebuilds the visit selector when a route arrives: the route is appended to the selector list if
 * missing, a new adapter is installed, and the fragment's selected pivot id is resolved. The
 * matching route is then scrolled into view and used for the attachment check and control setup.
 */
package com.rennetec.iii.ui.visits

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.rennetec.iii.R
import com.rennetec.iii.db.model.FVisit

class VisitDetailFragmentClosure3<T>(
    private val visitsForSelector: List<FVisit.VisitRoute>,
    private val fragment: VisitDetailFragment
) : Observer<T> {

    override fun onChanged(value: T) {
        val visitRoute = value as FVisit.VisitRoute?
        var newVisits = mutableListOf<FVisit.VisitRoute>()
        // Copying means that appending the observed route never changes the list held by this
        // observer across calls.
        newVisits.addAll(visitsForSelector)

        visitRoute?.let {
            if(!newVisits.contains(it)){
                newVisits.add(it)
            }
        }

       if(newVisits.isNotEmpty()){
           // The first entry becomes the selection only when the pivot id is 0 and selectFirst is
           // set.
           if(fragment.selectedFVisitPivotId == 0 && fragment.selectFirst){
               fragment.selectedFVisitPivotId = newVisits[0].fVisit.fVisitPivotId!!
           }
       }

        val adapter = VisitSelectorAdapter(
            fragment.requireContext(),
            newVisits,
            fragment.placeId,
            0, 0, 0,
            fragment,
            fragment.selectedFVisitPivotId,
            fragment.binding.listVisitSelector
        )
        val list: RecyclerView? = fragment.view?.findViewById(R.id.listVisitSelector)
        list?.adapter = adapter

        val visitPairRoute = newVisits.firstOrNull { it.fVisit.fVisitPivotId == fragment.selectedFVisitPivotId }

        // A negative pivot id with no match falls back to finding the current route by uuid. If
        // that also fails, the id stays unchanged and no route is scrolled to or set up.
        if (visitPairRoute == null && fragment.selectedFVisitPivotId < 0 && fragment.currentVisitRoute != null) {
            val visitTempRoute = newVisits.firstOrNull { it.fVisit.uuid == fragment.currentVisitRoute!!.fVisit.uuid }
            fragment.selectedFVisitPivotId = visitTempRoute?.fVisit?.fVisitPivotId ?: fragment.selectedFVisitPivotId
        }

        val route = newVisits.firstOrNull { it.fVisit.fVisitPivotId == fragment.selectedFVisitPivotId }
        route?.let {
            val index = newVisits.indexOf(it)
            fragment.binding.listVisitSelector.smoothScrollToPosition(index)
            fragment.checkIfIsOpenAttachment(it)
            fragment.setupControlsUI(it)
        }
    }

}
