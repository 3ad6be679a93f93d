/*
 * Spinner listener that copies the section name at the selected position in the given list into
 * the fragment's view model. When nothing is selected, the last stored section stays in place.
 */
package com.rennetec.iii.ui.visits.actionPlan.ui.main

import android.view.View
import android.widget.AdapterView

class CreateActionPlanFragmentSectionSelectorClosure internal constructor(
    private val sectionList: List<String>,
    private val fragment: CreateActionPlanFragment
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val sectionName = sectionList[position]
        fragment.viewModel.sectionSelected = sectionName
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
