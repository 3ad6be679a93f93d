/*
 * Shows one subordinate's visits and work plans for a chosen day inside the supervision screen,
 * reading the date, role id and role name from its arguments. Creating the view starts a download
 * through the activity-scoped SupervisionViewModel, sets its source to loading, and setupObservers
 * reacts to that source. On success it attaches observers that fill the visit list, the workday
 * chronometer with its status icon, and the work-plan list. On error it shows an alert or a
 * maintenance dialog. A map button asks the view model whether the map can be shown and then hands
 * the date and role to a MapListener.
 */
package com.rennetec.iii.ui.supervision.routesSubordinates

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennetec.iii.BaseFragment
import com.rennetec.iii.R
import com.rennetec.iii.communication.NetworkErrorEnum
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.communication.ServerStatus
import com.rennetec.iii.databinding.FragmentListRoutesSubordinatesBinding
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.WorkPlanDetail
import com.rennetec.iii.db.model.WorkPlanPlace
import com.rennetec.iii.enums.VisitStatus
import com.rennetec.iii.ui.home.ServerDownDialogFragment
import com.rennetec.iii.ui.routes.FVisitRouteAdapter
import com.rennetec.iii.ui.routes.WorkPlanRouteAdapter
import com.rennetec.iii.ui.supervision.SupervisionActivity
import com.rennetec.iii.ui.supervision.SupervisionViewModel
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlert
import com.rennetec.iii.utilities.Utilities
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The listener is passed through the constructor and not the arguments. If the system recreates
 * the fragment with the no-argument constructor, it is null, and the parent fragment or the
 * activity is used instead when it implements MapListener.
 */
class RoutesSubordinatesFragment(private val listener: MapListener? = null) : BaseFragment() {

    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException, so every observer reads it only after the view exists.
     */
    lateinit var binding: FragmentListRoutesSubordinatesBinding

    /**
     * Built with an empty list in onCreateView and filled later through setFvisits when visit
     * routes arrive.
     */
    private lateinit var routeAdapter: FVisitRouteAdapter
    /**
     * Scoped to the activity, so source, visitRoutes and the other LiveData are the same instances
     * that the activity and other fragments of SupervisionActivity see.
     */
    private val viewModel: SupervisionViewModel by activityViewModels()
    /**
     * The -1 default is the same fallback that onCreate passes to getInt when the argument is
     * missing.
     */
    private var roleIdSelected = -1
    private lateinit var selectedDate: Date
    private lateinit var roleName: String
    /**
     * Produces the eight-digit year, month and day key used for the download, the work day, the
     * work plans and the map listener, in both String and Int form.
     */
    private val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
    private var hasEmptyLastPlace: Boolean = false

    /**
     * goToMap receives the day as the yyyyMMdd number and the selected role id.
     */
    interface MapListener {
        fun goToMap(dateId: Int, roleId: Int)
    }

    companion object {
        /**
         * These keys are written by newInstance and read back in onCreate, so a renamed key must
         * change in both places.
         */
        private const val ARG_DATE: String = "date"
        private const val ARG_ROLE_ID: String = "roleId"
        private const val ARG_ROLE_DSC: String = "roleDsc"
        private const val ARG_EMPTY_LAST_PLACE: String = "emptyLastPlace"

        fun newInstance(
            selectedDate: Long,
            roleId: Int,
            roleDsc: String,
            mapListener: MapListener,
            hasEmptyLastPlace: Boolean
        ): RoutesSubordinatesFragment {
            // The listener goes to the constructor while everything else goes into the arguments
            // bundle, which the system restores when it recreates the fragment.
            val fragment = RoutesSubordinatesFragment(mapListener)
            val args = Bundle()
            args.putLong(ARG_DATE, selectedDate)
            args.putInt(ARG_ROLE_ID, roleId)
            args.putString(ARG_ROLE_DSC, roleDsc)
            args.putBoolean(ARG_EMPTY_LAST_PLACE, hasEmptyLastPlace)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException when the fragment was built without
        // newInstance and has no arguments.
        requireArguments().let {
            // A missing date falls back to 0, which becomes the epoch start.
            val time = it.getLong(ARG_DATE, 0)
            selectedDate = Date(time)
            roleIdSelected = it.getInt(ARG_ROLE_ID, -1)
            // A missing role description becomes empty, so the title shown in onResume is only the
            // date and the separator.
            roleName = it.getString(ARG_ROLE_DSC) ?: ""
            hasEmptyLastPlace = it.getBoolean(ARG_EMPTY_LAST_PLACE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list_routes_subordinates, container, false)

        binding.routesSubordinatesRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.routesSubordinatesRecycler.isNestedScrollingEnabled = false

        // Throws ClassCastException if the host is not SupervisionActivity. The cast below also
        // requires that activity to implement SupervisionRouteSelectorListener.
        val ctxWorkPlan = requireActivity() as SupervisionActivity

        // Supervision mode makes the adapter send route selections to the activity through that
        // listener.
        routeAdapter = FVisitRouteAdapter(
            requireContext(),
            emptyList(),
            isSupervisionMode = true,
            supervisionRouteSelectorListener = ctxWorkPlan as FVisitRouteAdapter.SupervisionRouteSelectorListener
        )

        binding.routesSubordinatesRecycler.adapter = routeAdapter

        binding.goToSupervisionMap.setOnClickListener {
            // The day key for the map query comes from Utilities, while the key handed to goToMap
            // below comes from dateFormat.
            val dateId = Utilities.timestampToDate(selectedDate.time, "yyyyMMdd", true).toInt()
            // -1: no location points, 0: no visits, 1: the map can be shown
            viewModel.getRoleMap(roleIdSelected, dateId).observe(viewLifecycleOwner) { result ->
                result?.let {
                    // Results -1 and 0 only warn the user; they explain why no map is opened.
                    when(it) {
                        -1 -> {
                            showAlert(
                                SimpleAlert(
                                    requireContext().getString(R.string.supervision_map_warning_title),
                                    requireContext().getString(R.string.supervision_map_warning_nodots)
                                )
                            )
                        }
                        0 -> {
                            showAlert(
                                SimpleAlert(
                                    requireContext().getString(R.string.supervision_map_warning_title),
                                    requireContext().getString(R.string.supervision_map_warning_novisits)
                                )
                            )
                        }
                        1 -> {
                            // Only the result 1 opens the map, and nothing happens if no listener
                            // was passed in and neither the parent fragment nor the activity
                            // implements MapListener. Any result other than -1, 0 or 1 is ignored.
                            (listener ?: parentFragment as? MapListener ?: activity as? MapListener)
                                ?.goToMap(dateFormat.format(selectedDate).toInt(), roleIdSelected)
                        }
                    }
                }
            }
        }

        // The download takes the date as a String, while the work-day and work-plan queries below
        // take the same key as an Int.
        viewModel.downloadSubordinatesData(dateFormat.format(selectedDate), roleIdSelected)
        // Setting the source to loading makes the source observer show the spinner and hide every
        // list until a success or error arrives.
        viewModel.setSource(Resource.loading())

        viewModel.visitRoutes.removeObservers(viewLifecycleOwner)
        viewModel.getWorkDay(roleIdSelected, dateFormat.format(selectedDate).toInt()).removeObservers(viewLifecycleOwner)

        // Must run after the binding and routeAdapter are assigned, because the observer callbacks
        // use both.
        setupObservers()

        return binding.root
    }

    /**
     * Replaces the activity's calendar with a title such as the day number and month name followed
     * by the role name, and hides the search view. onPause undoes both when the fragment leaves
     * the foreground.
     */
    override fun onResume() {
        super.onResume()
        // This local formatter hides the yyyyMMdd field only within onResume.
        val dateFormat = SimpleDateFormat("d MMMM", Locale.getDefault())
        val formattedDate = dateFormat.format(selectedDate)

        (requireActivity() as SupervisionActivity).hideCalendar(true, "$formattedDate - $roleName")
        (requireActivity() as SupervisionActivity).shouldShowSearchView(false)
    }

    override fun onPause() {
        super.onPause()
        (requireActivity() as SupervisionActivity).shouldShowSearchView(true)
        (requireActivity() as SupervisionActivity).hideCalendar(false)
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed. The data
     * observers are attached only when the source reports SUCCESS.
     */
    fun setupObservers(){

        viewModel.source.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {

                    binding.relativeLoading.visibility = View.GONE

                    // An empty list shows the blank placeholder instead of the recycler, and the
                    // adapter keeps its previous contents.
                    viewModel.visitRoutes.observe(viewLifecycleOwner) { visitRoutes ->
                        if (visitRoutes.isEmpty()) {
                            binding.relativeBlank.visibility = View.VISIBLE
                            binding.routesSubordinatesRecycler.visibility = View.GONE
                        } else {
                            routeAdapter.setFvisits(visitRoutes)
                            binding.relativeBlank.visibility = View.GONE
                            binding.routesSubordinatesRecycler.visibility = View.VISIBLE
                        }
                    }

                    // The work day arrives as a single VisitRoute or null; null leaves the
                    // chronometer and icon unchanged.
                    viewModel.getWorkDay(roleIdSelected, dateFormat.format(selectedDate).toInt()).observe(viewLifecycleOwner) { routeInfo ->
                        if (routeInfo != null) {
                            val routes = arrayListOf(routeInfo)
                            // The chronometer counts from its base, so setting the base to now
                            // minus the duration makes it display the duration. For example, 90000
                            // ms shows 01:30.
                            binding.workdayTime.base = SystemClock.elapsedRealtime() - this.getWorkDayDuration(routes)
                            val status = VisitStatus.getVisitStatus(routeInfo.fVisit.visitStatusId)
                            when (status) {
                                VisitStatus.TO_START -> {
                                    binding.workdayStatus.setImageResource(R.drawable.ic_gray_to_start_status)
                                }

                                VisitStatus.INITIATED -> {
                                    binding.workdayStatus.setImageResource(R.drawable.ic_clock_orange)
                                    // Only a started workday keeps ticking; every other status
                                    // shows the elapsed time as a fixed value.
                                    binding.workdayTime.start()
                                }

                                VisitStatus.PAUSED -> {
                                    binding.workdayStatus.setImageResource(R.drawable.ic_clock_purple)
                                }

                                VisitStatus.CLOSED -> {
                                    binding.workdayStatus.setImageResource(R.drawable.ic_clock_green)
                                }

                                else -> {
                                    binding.workdayStatus.setImageResource(R.drawable.ic_clock_gray)
                                }
                            }
                        }
                    }

                    viewModel.getWorkPlanRoutes(
                        roleIdSelected,
                        dateFormat.format(selectedDate).toInt()
                    ).asLiveData().observe(viewLifecycleOwner) {
                        // Work plans whose places all lack a linked place, or that have no visits,
                        // are dropped before the list is built.
                        val filteredWorkPlansAndVisits = arrayListOf<WorkPlanDetail.WorkPlanWDetailWithVisits>()

                        // Keep only work plans that have at least one real place and at least one visit
                        for (item in it) {
                            val realPlaces = arrayListOf<WorkPlanPlace.WorkPlanPlaceWithPlace>()
                            for (place in item.workPlanWithData.workPlanPlaces) {
                                if (place.place != null) {
                                    realPlaces.add(place)
                                }
                            }
                            if (realPlaces.isNotEmpty() && item.allVisits().isNotEmpty()) {
                                filteredWorkPlansAndVisits.add(item)
                            }
                        }

                        // A non-empty result replaces the expandable list's adapter and hides the
                        // blank placeholder. An empty result only hides the list and leaves the
                        // placeholder as the visit observer set it.
                        if (filteredWorkPlansAndVisits.any()) {
                            val adapter = WorkPlanRouteAdapter(
                                requireContext(),
                                dateFormat.format(selectedDate).toInt(),
                                filteredWorkPlansAndVisits,
                                requireActivity() as SupervisionActivity,
                                true,
                                requireActivity() as SupervisionActivity,
                                dateFormat.format(selectedDate).toInt()
                            )
                            binding.listWorkPlansSupervision.setAdapter(adapter)
                            binding.listWorkPlansSupervision.visibility = View.VISIBLE
                            binding.relativeBlank.visibility = View.GONE
                        } else {
                            binding.listWorkPlansSupervision.visibility = View.GONE
                        }
                    }
                }

                Resource.Status.ERROR -> {

                    binding.relativeLoading.visibility = View.GONE
                    // Without a connection the alert uses the no-internet status instead of the
                    // server's status code.
                    val hasInternet = Utilities.hasInternetConnection(requireContext())
                    val errorStatus = if (!hasInternet) {
                        NetworkErrorEnum.INTERNET_NOT_AVAILABLE.status
                    } else {
                        it.statusResponse
                    }
                    // The maintenance check uses the raw server status, so the maintenance dialog
                    // takes precedence over the internet alert.
                    if (it.statusResponse == ServerStatus.MAINTENANCE_STATUS) {
                        ServerDownDialogFragment().show(
                            requireActivity().supportFragmentManager,
                            "serverMaintenanceFailDialogFragment"
                        )
                    } else {
                        showAlert(SimpleAlert.getInternetAlert(requireContext(), errorStatus))
                    }

                }

                Resource.Status.LOADING -> {

                    // While loading, every content view is hidden and only the spinner is visible.
                    binding.relativeLoading.visibility = View.VISIBLE
                    binding.relativeBlank.visibility = View.GONE
                    binding.routesSubordinatesRecycler.visibility = View.GONE
                    binding.listWorkPlansSupervision.visibility = View.GONE
                }
            }
        }
    }

    // Sums the finished visit times in milliseconds, plus the running time of a first visit still in progress
    private fun getWorkDayDuration(fVisitsFowWorkday: List<FVisit.VisitRoute>): Long {
        // Timestamps are in seconds and the result is in milliseconds. A detail that started at
        // 100 and ended at 400 adds 300000.
        var duration: Long = 0
        for (visitRoute in fVisitsFowWorkday) {
            val lastDetail = visitRoute.lastVisitDetail
            // A detail with endTimestamp 0 or less is still open and adds nothing here.
            if (lastDetail != null && lastDetail.endTimestamp > 0) {
                duration += (lastDetail.endTimestamp - lastDetail.initTimestamp) * 1000
            }
        }

        // Only the first route is checked for a running visit. Its time is counted from its start
        // up to the current clock, so a visit started 60 seconds ago adds 60000.
        val firstVisitRoute = fVisitsFowWorkday.firstOrNull()
        if (firstVisitRoute != null &&
            VisitStatus.getVisitStatus(firstVisitRoute.fVisit.visitStatusId) == VisitStatus.INITIATED) {
            val lastVisitDetail = firstVisitRoute.lastVisitDetail
            if (lastVisitDetail != null) {
                duration += Date().time - (lastVisitDetail.initTimestamp * 1000)
            }
        }

        return duration
    }
}
