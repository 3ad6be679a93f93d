/*
 * Builds the horizontal list of labels in rvNavigation for one capture module: a place entry
 * tagged 1, a title entry tagged 2, then the stacked element descriptions tagged 3 and upward.
 * onActivityCreated reads the ids from the arguments before it calls setupObservers, because every
 * query there uses them. Three LiveData sources are observed in nesting order (module, then place,
 * then stack descriptions), and the innermost one that fires installs a new
 * ModuleNavigationAdapter. The view model is activity-scoped, so titleTask and stackCaptureElement
 * reflect state set elsewhere in the same activity.
 */
package com.rennetec.iii.ui.visits.capture

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennetec.iii.BaseFragment
import com.rennetec.iii.R
import com.rennetec.iii.db.model.CaptureModule
import com.rennetec.iii.db.model.Place

class ModuleNavigationFragment : BaseFragment() {

    /**
     * Scoped to the activity, so this fragment and its sibling fragments share one
     * CaptureViewModel instance.
     */
    private val captureViewModel: CaptureViewModel by activityViewModels()

    /**
     * These stay -1 until onActivityCreated runs; if an argument key is absent, Bundle.getInt
     * yields 0 rather than -1.
     */
    private var projectId: Int = -1
    private var moduleId: Int = -1
    private var subDistId: Int = -1
    private var placeId: Int = -1
    private var isFromSomeExhibition = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(
                R.layout.navigation_module, container, false
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val mLayoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)

        // The !! throws if the fragment has no view or the layout lacks rvNavigation.
        view?.findViewById<RecyclerView>(R.id.rvNavigation)!!.isNestedScrollingEnabled = false
        view?.findViewById<RecyclerView>(R.id.rvNavigation)!!.layoutManager = mLayoutManager

        // These must be assigned before setupObservers, because the view model queries there take
        // them as keys.
        moduleId = requireArguments().getInt("moduleId")
        projectId = requireArguments().getInt("projectId")
        subDistId = requireArguments().getInt("subDistId")
        placeId = requireArguments().getInt("placeId")
        isFromSomeExhibition = requireArguments().getBoolean("isFromSomeExhibition")

        setupObservers()

        requireArguments().getBoolean("showNextModule", false)
        view?.findViewById<ImageButton>(R.id.nextModule)?.apply {
            visibility = View.GONE
            setOnClickListener {

            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    fun setupObservers() {
        // These hold the most recent inner LiveData, so that the next outer emission can detach
        // the observers it left behind.
        var placeSource: LiveData<*>? = null
        var stackSource: LiveData<*>? = null

        // Observers are nested; each emission of an outer source drops the previous inner
        // observers and builds a new list, leaving the one the shown adapter holds untouched.
        captureViewModel.getCaptureModuleById(moduleId, projectId).observe(viewLifecycleOwner) { module: CaptureModule? ->
            placeSource?.removeObservers(viewLifecycleOwner)
            val placeData = captureViewModel.getPlace(placeId, subDistId)
            placeSource = placeData
            placeData.observe(viewLifecycleOwner) { place: Place? ->
                val listOfModuleNavigation: ArrayList<ModuleNavigationAdapter.ModuleNavigationContainer> = ArrayList()
                if (place != null) {
                    listOfModuleNavigation.add(ModuleNavigationAdapter.ModuleNavigationContainer(1, place.placeDsc))
                }
                var titleOfGroup = ""
                // The title slot sits right after the place entry. With a place, the list is
                // [place] and titleIndex is 1; without one, titleIndex is 0.
                val titleIndex = listOfModuleNavigation.size
                // The check below only sees titleOfGroup set if titleTask already holds a value
                // when observed, because that value is delivered during registration.
                captureViewModel.titleTask.removeObservers(viewLifecycleOwner)
                captureViewModel.titleTask.observe(viewLifecycleOwner) { element: String? ->
                    if (element != null) {
                        // The first title inserts at titleIndex, and later ones overwrite that
                        // slot. For example, "A" then "B" gives an insert of (2,"A") at index 1,
                        // then a replacement with (2,"B").
                        if (titleOfGroup == "") {
                            listOfModuleNavigation.add(titleIndex, ModuleNavigationAdapter.ModuleNavigationContainer(2, element))
                        } else {
                            listOfModuleNavigation[titleIndex] = ModuleNavigationAdapter.ModuleNavigationContainer(2, element)
                        }
                        titleOfGroup = element
                    }
                }
                // If titleTask has delivered nothing yet, the module's own description fills the
                // title slot.
                if (titleOfGroup == "" && module != null) {
                    listOfModuleNavigation.add(ModuleNavigationAdapter.ModuleNavigationContainer(2, module.moduleDsc))
                }

                stackSource?.removeObservers(viewLifecycleOwner)
                // With no stacked elements there is nothing more to wait for, so the adapter is
                // set at once from the place and title entries.
                if (captureViewModel.stackCaptureElement.isEmpty()) {
                    view?.findViewById<RecyclerView>(R.id.rvNavigation)!!.adapter = ModuleNavigationAdapter(requireContext(), listOfModuleNavigation, captureViewModel, isFromSomeExhibition)
                } else {
                    val stackData = captureViewModel.getStackCaptureElementDSC(projectId)
                    stackSource = stackData
                    stackData.observe(viewLifecycleOwner) { captureElementDsc: ArrayList<String> ->
                        var counter = 3
                        for (item in captureElementDsc) {
                            listOfModuleNavigation.add(ModuleNavigationAdapter.ModuleNavigationContainer(counter, item))
                            counter++
                        }
                        // A new adapter is created on every emission rather than the old one being
                        // notified.
                        view?.findViewById<RecyclerView>(R.id.rvNavigation)!!.adapter = ModuleNavigationAdapter(requireContext(), listOfModuleNavigation, captureViewModel, isFromSomeExhibition)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Held on the companion, so a single value is shared by all instances for the life of the
         * process.
         */
        var flagToCloseExhibitionFragment = false
    }
}
