package com.rennetec.iii.ui.visits

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.rennetec.iii.R
import com.rennetec.iii.db.model.FVisit
import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Selects the newly added visit and refreshes the selector before loading its controls and
 * sections.
 */
class VisitDetailFragmentAddVisitAddVisitAlertOnClickPositiveInlinedObserveClosure1x1x1<T>(private val fragment: VisitDetailFragment) : Observer<T> {

    override fun onChanged(value: T) {
        val route = value as FVisit.VisitRoute

        // Throws if the new visit has no pivot id.
        fragment.selectedFVisitPivotId = route.fVisit.fVisitPivotId!!
        fragment.viewModel.setFVisitId(route.fVisit.id)

        val list = fragment.view?.findViewById<RecyclerView>(R.id.listVisitSelector)
        // Throws if the selector view or its adapter is missing.
        val selectorAdapter = list?.adapter as VisitSelectorAdapter
        selectorAdapter.setSelectedVisit(fragment.selectedFVisitPivotId)

        // Controls and sections are loaded on the main thread after a fixed 1000 ms delay;
        // the work is cancelled when the fragment's view is destroyed.
        fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main){
            delay(1000)
            fragment.setupControlsUI(route)
            fragment.loadSections(route)
        }
    }

}
