/*
 * Shows a horizontal row of filter chip groups and tracks which filters the user has switched on,
 * pushing every change to a FilterViewModel shared with the parent fragment. The parent must call
 * setListenerAndFilters with the groups and setFilters with the defaults before onActivityCreated,
 * because the adapter is first built there from those lists. Chip taps come back through
 * clickFilter, which updates listAppliedFilters and notifies the view model. clearAll resets every
 * list and rebuilds the adapter. The manufacturer and brand description label is filled from
 * onFilterApplyAndShowDsc and hidden whenever the manufacturer filter is removed.
 */
package com.rennetec.iii.ui.visits.capture

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennetec.iii.BaseFragment
import com.rennetec.iii.R
import com.rennetec.iii.enums.FilterCapture
import com.rennetec.iii.ui.filterProduct.ManufacturerAndBrandFilterViewModel
import kotlinx.android.synthetic.main.filters_group_list.*

class TopFilterFragment : BaseFragment(), ChipFilterAdapter.OnClickFilter {

    private val viewModelManufacturerAndBrandFilter: ManufacturerAndBrandFilterViewModel by activityViewModels()

    // Owned by the parent fragment, so this fragment and its parent share one FilterViewModel
    // instance; requireParentFragment throws if the fragment is not nested in another fragment.
    private val filterViewModel: FilterViewModel by viewModels(
        ownerProducer = { requireParentFragment() })

    private var isProductView = false

    //Filters set from the parent, passed to the adapter as defaults
    private var defaultFilters = arrayListOf<FilterCapture>()

    //List Filter displayed from TopFilterFragment
    private var groupChipList = arrayListOf<ArrayList<FilterCapture>>()
    // Keeps the groups from setListenerAndFilters so that initGroupFilters can rebuild
    // groupChipList after clearing it.
    private var originalGroupChipList = arrayListOf<ArrayList<FilterCapture>>()

    //List filter applied by user
    private var listAppliedFilters = arrayListOf<FilterCapture>()

    //Listener notified when filters are cleared
    private var listener: FilterListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.filters_group_list, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        rvListGroupChip.isNestedScrollingEnabled = false
        rvListGroupChip.layoutManager = layoutManager

        // Uses whatever setFilters stored before this point; later setFilters calls do not reach
        // the adapter until initGroupFilters runs again.
        initGroupFilters(defaultFilters)
        // Read after the adapter is built; clickFilter and clearAll pass this flag to the view
        // model. requireArguments throws if the fragment was created without arguments.
        isProductView = requireArguments().getBoolean("isProductView", false)
        filterViewModel.onFilterApplyAndShowDsc.observe(viewLifecycleOwner, { filterCapture ->
            if (filterCapture.hasFilterManufacturer()) {
                val manufacturersAndBrandsDescription =
                    filterCapture.getManufacturerAndBrandDscFilter()
                filterManufacturerDsc?.visibility = View.VISIBLE
                filterManufacturerDsc?.text = manufacturersAndBrandsDescription
            } else {
                filterManufacturerDsc?.visibility = View.GONE

            }
        })
    }

    override fun clickFilter(filter: FilterCapture, activeChip: Boolean) {
        if (activeChip) {
            // Checking first keeps each filter in the list at most once, even if the same chip
            // reports active twice.
            if (!listAppliedFilters.contains(filter)) {
                listAppliedFilters.add(filter)
            }

        } else {
            listAppliedFilters.remove(filter)
            // Switching off the manufacturer chip also empties the activity-wide manufacturer and
            // brand selection and hides its description label.
            if (filter == FilterCapture.MANUFACTURER_AND_BRANDS) {
                viewModelManufacturerAndBrandFilter.manufacturerAndBrandList.clear()
                filterManufacturerDsc?.setText("")
                filterManufacturerDsc?.visibility = View.GONE
            }
        }
        filterViewModel.notifyOnFiltersOnList(listAppliedFilters, isProductView)
        // The safe call skips the scroll when the view is already gone.
        rvListGroupChip?.smoothScrollToPosition(0)
    }

    override fun clearAll() {
        listAppliedFilters.clear()
        if (listener != null) {
            listener!!.clearFilters()
        }
        defaultFilters.clear()
        // Rebuilds the adapter with an empty default list, so it gets no preselected filters.
        initGroupFilters(arrayListOf())
        filterViewModel.notifyOnFiltersOnList(listAppliedFilters, isProductView)
        //Filter will be cleared from Manufacturers List
        viewModelManufacturerAndBrandFilter.manufacturerAndBrandList.clear()
        filterManufacturerDsc?.setText("")
        filterManufacturerDsc?.visibility = View.GONE
    }

    fun initGroupFilters(defaultFilter: ArrayList<FilterCapture>) {
        groupChipList.clear()
        // Puts an empty group ahead of the stored groups, so two stored groups give three entries
        // here. Each call also replaces the adapter.
        groupChipList.add(arrayListOf())
        groupChipList.addAll(originalGroupChipList)
        val groupChipFilterAdapter =
            GroupChipFilterAdapter(
                requireActivity(),
                groupChipList,
                this@TopFilterFragment,
                defaultFilter
            )
        rvListGroupChip.adapter = groupChipFilterAdapter
    }



    fun setFilters(filters: ArrayList<FilterCapture>) {
        defaultFilters = filters
    }

    fun setListenerAndFilters(
        groupsList: ArrayList<ArrayList<FilterCapture>>) {
        this.listener = listener
        // The same groups go into both lists; only originalGroupChipList survives the clear in
        // initGroupFilters.
        groupChipList.clear()
        groupChipList.addAll(groupsList)

        originalGroupChipList.clear()
        originalGroupChipList.addAll(groupsList)
    }

    interface FilterListener {
        fun applyFilters(listFilterToApply: ArrayList<FilterCapture>)
        fun clearFilters()
    }
}
