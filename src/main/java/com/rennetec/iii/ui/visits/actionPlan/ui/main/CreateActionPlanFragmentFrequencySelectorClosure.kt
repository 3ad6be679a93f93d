/*
 * Spinner listener that stores the chosen frequency in the fragment's view model. It pairs the
 * view model's value at the selected position with the label at the same position in the given
 * list, so both lists must share order and length. An empty selection keeps the previous choice.
 */
package com.rennetec.iii.ui.visits.actionPlan.ui.main

import android.view.View
import android.widget.AdapterView

class CreateActionPlanFragmentFrequencySelectorClosure internal constructor(
    private val frequencyList: List<String>,
    private val fragment: CreateActionPlanFragment
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val frequencyString = frequencyList[position]
        val frequencyInt = fragment.viewModel.frequencyList[position]
        fragment.viewModel.frequencySelected = Pair(frequencyInt, frequencyString)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
