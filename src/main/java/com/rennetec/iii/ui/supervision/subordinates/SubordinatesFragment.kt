/*
 * Shows the subordinates of a supervisor, driven by the SupervisionViewModel that the fragment
 * shares with its host activity. onCreateView inflates the binding, sets up the list, pushes a
 * loading resource into the view model and registers the observers. The resource observer drives
 * the refresh spinner and the error dialogs. The subordinate observer fills the adapter and then
 * starts the text filter. The role observer picks a role and passes it to the view model's role,
 * workday and supervisor filters. filter() reads supervisionRoles, so it is only started after
 * that list has been assigned.
 */
package com.rennetec.iii.ui.supervision.subordinates

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennetec.iii.BaseFragment
import com.rennetec.iii.R
import com.rennetec.iii.communication.NetworkErrorEnum
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.communication.ServerStatus
import com.rennetec.iii.databinding.FragmentListSubordinatesBinding
import com.rennetec.iii.db.model.Role
import com.rennetec.iii.db.model.RoleSupervision
import com.rennetec.iii.ui.home.ServerDownDialogFragment
import com.rennetec.iii.ui.routes.RoleSelectorAdapter
import com.rennetec.iii.ui.supervision.SupervisionActivity
import com.rennetec.iii.ui.supervision.SupervisionHandler
import com.rennetec.iii.ui.supervision.SupervisionViewModel
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlert
import com.rennetec.iii.utilities.Utilities
import com.rennetec.iii.utilities.hide
import com.rennetec.iii.utilities.show

/**
 * Acts as the role selector's listener, so taps in the workday role list come back through
 * onSelectRole.
 */
class SubordinatesFragment : BaseFragment(), RoleSelectorAdapter.RoleSelectorListener {

    companion object {
        private const val TAG = "SubordinatesFragment"
    }

    lateinit var binding: FragmentListSubordinatesBinding
    private val viewModel: SupervisionViewModel by activityViewModels()
    /**
     * Assigned only when a non-empty subordinate list arrives; filter() iterates it, and filter()
     * is only called after that assignment.
     */
    private lateinit var supervisionRoles: ArrayList<RoleSupervision>
    lateinit var subordinateAdapter : SubordinatesAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before initRecyclerViews and the observers, since both touch its
        // views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list_subordinates, container, false);
        initRecyclerViews()

        // Pushed before the observers are attached, so the screen begins in the loading state.
        viewModel.setSource(Resource.loading())
        setupObservers()

        // Pull-to-refresh only asks the view model to reload; the spinner stops only when the
        // resource observer receives SUCCESS or ERROR.
        binding.refreshListSupervision.setOnRefreshListener {
            viewModel.reloadData()
        }
        return binding.root
    }

    private fun setupObservers() {
        // Removing observers first keeps only one observer per owner if this setup runs again for
        // the same view.
        viewModel.resource.removeObservers(viewLifecycleOwner)
        viewModel.resource.observe(viewLifecycleOwner, {resource ->
            when(resource.status){
                Resource.Status.LOADING -> {
                    binding.refreshListSupervision.isRefreshing = true
                    // A null or empty message keeps whatever progress text is already shown.
                    if(!resource.message.isNullOrEmpty()){
                        binding.progressSupervisionSubordinates.text = resource.message
                    }
                    binding.progressSupervisionSubordinates.visibility = View.VISIBLE
                }
                Resource.Status.SUCCESS -> {
                    binding.refreshListSupervision.isRefreshing = false
                    binding.progressSupervisionSubordinates.visibility = View.GONE
                }
                Resource.Status.ERROR ->{
                    binding.progressSupervisionSubordinates.visibility = View.GONE
                    binding.refreshListSupervision.isRefreshing = false
                    // Maintenance shows the server-down dialog; any other error shows an alert
                    // built from the status code.
                    if(resource.statusResponse == ServerStatus.MAINTENANCE_STATUS){
                        val serverMaintenanceAlertFragment = ServerDownDialogFragment()
                        val fm: FragmentManager = requireActivity().supportFragmentManager
                        serverMaintenanceAlertFragment.show(
                            fm,
                            "serverMaintenanceFailDialogFragment"
                        )
                    }else{
                        /**Report the internet-not-available status when there is no connection */
                        val status =
                            if (Utilities.hasInternetConnection(requireContext())) resource.statusResponse
                            else NetworkErrorEnum.INTERNET_NOT_AVAILABLE.status
                        showAlert(SimpleAlert.getInternetAlert(requireContext(), status))
                    }
                }
            }
        })


        //Subordinate
        viewModel.subordinatesFilteredByDateAndSupervisorId.removeObservers(viewLifecycleOwner)
        viewModel.subordinatesFilteredByDateAndSupervisorId.observe(
            viewLifecycleOwner,
            androidx.lifecycle.Observer {

                // An empty list hides the percent card and the list and stops the search filter
                // until a non-empty list arrives, and the adapter keeps its previous items.
                if (it.isEmpty()) {
                    viewModel.observeTextToFilter.removeObservers(viewLifecycleOwner)
                    binding.percentCard.visibility = View.GONE
                    binding.recyclerViewSubordinates.visibility = View.GONE
                    binding.layoutNoSubordinates.show()

                } else {
                    // Kept as the unfiltered source that each search pass in filter() scans.
                    supervisionRoles = it as ArrayList<RoleSupervision>
                    subordinateAdapter.setList(it)
                    binding.layoutNoSubordinates.hide()
                    binding.percentCard.visibility = View.VISIBLE
                    binding.recyclerViewSubordinates.visibility = View.VISIBLE
                    // Re-subscribing here makes the current search text apply again to the newly
                    // delivered list.
                    filter()
                }
            })

       // The value is shown with a percent sign, e.g. 45 becomes "45%".
       viewModel.percentInitiatedVisitFileteredBuDateAndSupervisorId.observe(viewLifecycleOwner,{
           binding.percentLabel.text = "$it%"
       })

        //observer for role list
        viewModel.allRolesAndRoleSelected.observe(viewLifecycleOwner, {
            val allRoles  = it.first
            val roleSelected = it.second

            if(allRoles.isNotEmpty()){
                binding.relativeWorkday.visibility = View.VISIBLE
                // Falls back to the first role, e.g. roles with ids [3, 7] and no selection give
                // 3.
                val roleID = if(roleSelected != null) roleSelected else allRoles.first().role.id
                viewModel.setRoleID(roleID)
                // The workday is only set when a current date exists; the date string is parsed as
                // an Int.
                viewModel.currentDate.value?.let {
                    viewModel.setLastVisitWorkday(roleID, Integer.parseInt(it))
                }
                viewModel.setfilterRoleSupervisor(roleID)
                val adapter = RoleSelectorAdapter(
                    this,
                    requireContext(),
                    allRoles,
                    this,
                    1,
                    roleID
                )
                binding.listWorkdaySupervision.adapter = adapter
                // indexOfFirst returns -1 when no role in the list has roleID.
                binding.listWorkdaySupervision.scrollToPosition(allRoles.indexOfFirst { role -> role.role.id == roleID })
            }else{
                binding.relativeWorkday.visibility = View.GONE
            }

        })
    }

    /**
     * The cast requires the host to be SupervisionActivity; on each resume it asks the host to
     * show the calendar and the search view.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as SupervisionActivity).let {
            it.hideCalendar(false)
            it.shouldShowSearchView(true)
        }
    }

    private fun initRecyclerViews() {
        binding.recyclerViewSubordinates.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewSubordinates.isNestedScrollingEnabled = false
        // The host activity must implement SupervisionHandler, or this cast throws
        // ClassCastException.
        subordinateAdapter = SubordinatesAdapter(requireActivity() as SupervisionHandler)
        binding.recyclerViewSubordinates.adapter = subordinateAdapter
        binding.listWorkdaySupervision.isNestedScrollingEnabled = false
    }


    /**
     * Matches each subordinate by a case-insensitive substring of name or roleDsc, so an empty
     * search text matches everyone. For example, with Ana/Driver and Bob/Seller and the text "an",
     * Ana is added. Bob misses, so the list at that moment ([Ana]) is pushed and the blank layout
     * is shown with the no-metrics text. After the loop, the non-empty result hides that layout
     * again. With the text "zz", every item misses, an empty list is pushed and the blank layout
     * stays visible.
     */
    private fun filter() {
        viewModel.observeTextToFilter.removeObservers(viewLifecycleOwner)
        viewModel.observeTextToFilter.observe(viewLifecycleOwner, Observer {
            val filter = ArrayList<RoleSupervision>()
            for (superv in supervisionRoles) {
                // checking if the entered string matches the name or role description of the item.
                if (superv.name.toLowerCase().contains(it.toLowerCase()) || superv.roleDsc.toLowerCase().contains(it.toLowerCase())) {
                    filter.add(superv)
                } else {
                    filter.remove(superv)
                    subordinateAdapter.filterList(filter)
                    Log.e("Subordinate", "nothing to show")

                    binding.blankTitle.text = getString(R.string.no_metrics_found_title)
                    binding.blankSubtitle.text = getString(R.string.no_metrics_found_description)
                    binding.layoutNoSubordinates.show()
                }
            }

            // Restoring the blank texts to the no-subordinates strings means that a later empty
            // subordinate list shows those strings instead of the no-metrics text.
            if (filter.isNotEmpty()) {
                subordinateAdapter.filterList(filter)
                binding.layoutNoSubordinates.hide()
                binding.blankTitle.text = getString(R.string.supervision_no_subordinates)
                binding.blankSubtitle.text = getString(R.string.supervision_no_subordinate_text)
            }
        })
    }

    /**
     * A role tapped in the selector only updates the view model's supervisor role filter.
     */
    override fun onSelectRole(roleId: Int) {
        viewModel.setfilterRoleSupervisor(roleId)
    }
}
