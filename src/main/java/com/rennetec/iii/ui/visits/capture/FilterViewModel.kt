package com.rennetec.iii.ui.visits.capture

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rennetec.iii.enums.FilterCapture

/**
 * Carries the filters chosen in TopFilterFragment to the capture list that holds it (scoped to
 * that fragment): the applied filters with whether they come from the products view, and the
 * filter whose description the chips bar shows.
 */
class FilterViewModel : ViewModel() {

    private val filtersOnList = MutableLiveData<Pair<ArrayList<FilterCapture>, Boolean>>()
    internal val onFiltersOnList: LiveData<Pair<ArrayList<FilterCapture>, Boolean>> get() = filtersOnList

    private val filterApplyAndShowDsc = MutableLiveData<FilterCapture>()
    val onFilterApplyAndShowDsc: LiveData<FilterCapture> get() = filterApplyAndShowDsc

    /**
     * Same LiveData as onFiltersOnList, which is internal; this getter is public.
     */
    fun getOnFiltersOnList(): LiveData<Pair<ArrayList<FilterCapture>, Boolean>> = filtersOnList

    /** Each notice carries its own copy of the list, so a receiver may empty it. */
    fun notifyOnFiltersOnList(filters: ArrayList<FilterCapture>, isProductView: Boolean) {
        filtersOnList.value = Pair(ArrayList(filters), isProductView)
    }

    fun notifyOnFilterApplyAndShowDsc(filterCapture: FilterCapture) {
        // LiveData.setValue: call on the main thread; an observer sees only the latest filter.
        filterApplyAndShowDsc.value = filterCapture
    }
}
