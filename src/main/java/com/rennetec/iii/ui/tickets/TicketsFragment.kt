/*
 * Shows the user's tickets in a list that loads more pages on demand, with a text search, toggle
 * filters, a workflow-status bottom sheet and an optional place filter taken from the fragment
 * arguments. Every filter change goes to TicketViewModel, sets waitForReloadTickets and attaches a
 * scroll listener. When the tickets LiveData emits a short list, or the user scrolls near its end,
 * checkTotalTicketsForMoreTickets gets the user's total ticket count, cached after the first
 * positive answer. callForMoreTickets then asks LoadTicketsOnDemand for tickets not yet shown,
 * retrying a bounded number of times. The waitForReloadTickets flag lets only one such request run
 * at a time.
 */
package com.rennetec.iii.ui.tickets

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.rennetec.iii.BaseActivity
import com.rennetec.iii.BaseFragment
import com.rennetec.iii.MainActivity
import com.rennetec.iii.R
import com.rennetec.iii.communication.NetworkErrorEnum
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.databinding.FragmentTicketsBinding
import com.rennetec.iii.db.model.ticket.Ticket.TicketWithTag
import com.rennetec.iii.enums.FilterType
import com.rennetec.iii.enums.WorkflowStatus
import com.rennetec.iii.ui.tickets.add.CreateTicketActivity
import com.rennetec.iii.ui.tickets.detail.TicketDetailActivity
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlert
import com.rennetec.iii.utilities.Utilities

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TicketsFragment : BaseFragment(), TicketHandler, WorkflowStatusAdapter.WorkflowStatusHandler {
    private lateinit var ticketViewModel: TicketViewModel
    private lateinit var ticketAdapter: TicketAdapter
    private lateinit var binding: FragmentTicketsBinding
    private var mBottomSheetBehavior: BottomSheetBehavior<*>? = null
    private lateinit var workflowStatusAdapter: WorkflowStatusAdapter

    /**
     * Failed calls to LoadTicketsOnDemand made so far; starts at 1, so with
     * MAX_ATTEMPTS_FOR_TICKET_SERVICES of 3 the first round gets at most three calls before it
     * gives up.
     */
    private var attemptsCallForMoreTickets = 1
    /**
     * Counts requests for the user's total that returned zero; when it reaches
     * MAX_ATTEMPTS_FOR_TICKET_SERVICES, the code stops asking for the total.
     */
    private var attemptsGetTotalUserTickets = 1
    private val MAX_ATTEMPTS_FOR_TICKET_SERVICES = 3


    /**
     * Tracks whether the horizontal filter list is shown after the last toggle from the filter
     * menu item.
     */
    private var filterVisible : Boolean = false

    private var filterStatusMenu: MenuItem? = null
    private var bottomSheetVisible = false
    /**
     * Last settled bottom sheet state, either hidden or expanded; a drag is snapped back to this
     * value.
     */
    private var currentState = BottomSheetBehavior.STATE_HIDDEN
    /**
     * Cached total from getTotalTicketsOfUser, used instead of a new request once
     * allowGetTotalTickets is false.
     */
    private var totalTicketOfUser = 0
    /**
     * Number of tickets in the adapter whose id is not -1; this is what the scroll threshold and
     * the total comparison use.
     */
    private var lastTotalTicketsOnAdapter = 0
    private var allowGetTotalTickets = true;  // Control when call service to get the totalTicketOfUser
    /**
     * Gate for the load-more flow: a load may start only while this is true, and each start clears
     * it, so only one load runs at a time.
     */
    private var waitForReloadTickets = true


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // The ViewModel is scoped to this fragment, so filters and loaded tickets outlive view
        // recreation only for as long as the fragment lives.
        ticketViewModel = ViewModelProvider(this)[TicketViewModel::class.java]
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tickets, container, false)
        binding.viewModel = ticketViewModel
        binding.handler = this
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(true)
        binding.layoutNoTickets.visibility = View.GONE
        initTicketRecyclerView()
        initFilterStatusRecyclerView()
        initOtherFiltersRecyclerView()
        setupObservers()
        setUpRefreshListener()
        initBottomSheet()
        // Runs after the observers are set up, so the first list that this status reset produces
        // reaches setTicketAdapter.
        ticketViewModel.setFilter(FilterType.STATUS, WorkflowStatus.NONE)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.ticket_menu, menu)
        val searchItemMenu = menu.findItem(R.id.action_search)
        val filterMenu = menu.findItem(R.id.action_filter)
        filterStatusMenu = menu.findItem(R.id.action_filter_status)
        // Tints the status filter icon with the colour of WorkflowStatus.NONE, matching the
        // initial status filter set in onActivityCreated.
        filterStatusMenu?.let { Utilities.tintMenuIcon(it, WorkflowStatus.NONE.colorResId, context) }
        val searchView = searchItemMenu!!.actionView?.findViewById<SearchView>(R.id.search_view_layout_1) as SearchView
        val textView = searchView.findViewById<TextView>(R.id.search_src_text)
        if (textView != null) {
            textView.setTextColor(Color.BLACK)
        }

        val imageCloseSearch = searchView.findViewById<ImageView>(R.id.search_close_btn)
        imageCloseSearch?.setColorFilter(Color.BLACK)
        // The close button clears the text filter, collapses the search view and empties the typed
        // text.
        imageCloseSearch.setOnClickListener {
            setFilter("")
            searchView.clearFocus()
            searchView.onActionViewCollapsed()
            textView.text = ""
        }

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                setFilter(query)
                searchView.clearFocus()
                closeKeyboard()
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // A non-empty query is applied only on submit; only clearing the text re-applies
                // the filter right away.
                if (newText == "")
                    setFilter(newText)
                return true
            }
        })


        // A true argument hides the filter list and shows the icon at full alpha, and false shows
        // the list with the icon dimmed to 138.
        val hidingFilterList = { show : Boolean  ->

            if (show){
                binding.recyclerViewFilters.visibility = View.GONE
                filterMenu!!.icon!!.alpha = 255

            }else{
                binding.recyclerViewFilters.visibility = View.VISIBLE
                filterMenu!!.icon!!.alpha = 138
            }
        }

        // filterVisible starts false, so the list starts hidden. The first tap calls
        // hidingFilterList(false), which shows the list, and then flips the flag to true.
        hidingFilterList(!filterVisible)

        filterMenu?.setOnMenuItemClickListener {
            hidingFilterList(filterVisible)
            filterVisible = !filterVisible
            return@setOnMenuItemClickListener true
        }

        filterStatusMenu?.setOnMenuItemClickListener {
            if (!bottomSheetVisible)
                showFiltersStatus()
            else
                hideFiltersStatus()
            return@setOnMenuItemClickListener true
        }
    }

    /**
     * Applies a text filter and sets the load-more flow up again, so the filtered list can page in
     * more tickets.
     */
    fun setFilter(text: String) {
        ticketViewModel.setFilter(FilterType.TEXT, text)
        waitForReloadTickets = true
        onScrollListenerToAddTickets()

    }

    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.hideCalendar(true, getString(R.string.bottom_navigation_tickets), true)
    }

    override fun onAddTicket() {
        // Creating a ticket needs a connection; when offline, an alert is shown and no activity is
        // started.
        if (Utilities.hasInternetConnection(context)) {
            startActivity(Intent(context, CreateTicketActivity::class.java))
        }else{
            showAlert(SimpleAlert(getString(R.string.no_internet_title), getString(R.string.volley_no_connection_error), R.string.common_accept))
        }

    }

    override fun onClickTicket(ticketId: Long) {
        val bundle = Bundle()
        // TicketDetailActivity reads the id from the extras under the key "ticketId".
        bundle.putLong("ticketId",ticketId)
        val intent  = Intent(requireContext(), TicketDetailActivity::class.java)
        intent.putExtras(bundle)
        activity?.startActivity(intent)
    }

    override fun onClickFilter(filterType: FilterType, isSelected: Boolean) {
        // Passes the inverse of the chip's current selection, so each tap toggles that filter.
        ticketViewModel.setFilter(filterType, !isSelected)
        waitForReloadTickets = true
        onScrollListenerToAddTickets()
    }

    override fun onClickStatus(status: WorkflowStatus) {
        // Applies the chosen status, closes the sheet and tints the menu icon and the sheet's
        // selection with that status, then allows paging again.
        ticketViewModel.setFilter(FilterType.STATUS, status)
        hideFiltersStatus()
        filterStatusMenu?.let { Utilities.tintMenuIcon(it, status.colorResId, context) }
        workflowStatusAdapter.setSelectedWorkflow(status)
        waitForReloadTickets = true
        onScrollListenerToAddTickets()
    }

    private fun hideFiltersStatus() {
        (activity as? MainActivity)?.bottomNavigationVisibility(View.VISIBLE)
        mBottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        bottomSheetVisible = false
    }

    private fun initBottomSheet() {
        mBottomSheetBehavior = BottomSheetBehavior.from(binding.filterStatusBottomSheet.root)
        // The overlay is visible only while the sheet is expanded; a tap on it closes the sheet.
        binding.unclickableLayout.setOnClickListener {
            if (it != null)
                hideFiltersStatus()
        }
        hideFiltersStatus()
        mBottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    // Sets any drag back to the last settled state, so the user cannot drag the
                    // sheet between hidden and expanded.
                    BottomSheetBehavior.STATE_DRAGGING -> mBottomSheetBehavior?.state = currentState
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        binding.unclickableLayout.visibility = View.GONE
                        currentState = BottomSheetBehavior.STATE_HIDDEN
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        binding.unclickableLayout.visibility = View.VISIBLE
                        currentState = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    private fun initFilterStatusRecyclerView() {
        binding.filterStatusBottomSheet.titleOptionsRV.setText(R.string.filter_status)
        binding.filterStatusBottomSheet.workflowStatusRecyclerView.layoutManager = LinearLayoutManager(context)
        workflowStatusAdapter = WorkflowStatusAdapter(this)
        // The sheet offers only the statuses from valuesWorkflowNotClosed.
        workflowStatusAdapter.setList(WorkflowStatus.valuesWorkflowNotClosed())
        binding.filterStatusBottomSheet.workflowStatusRecyclerView.adapter = workflowStatusAdapter
    }

    private fun initOtherFiltersRecyclerView(){
        binding.recyclerViewFilters.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
       val list =  arrayListOf(FilterType.RECENT,FilterType.ASSIGN_TO_USER,FilterType.CREATED_BY_USER, FilterType.ASSISTANCE)
        val filterAdapter = TicketFilterAdapter(this,list)
        binding.recyclerViewFilters.adapter = filterAdapter
    }

    private fun initTicketRecyclerView() {
        binding.recyclerViewTickets.layoutManager = LinearLayoutManager(context)
        ticketAdapter = TicketAdapter( this)
        binding.recyclerViewTickets.adapter = ticketAdapter
    }


    private fun onRefresh() {
        // The SwipeRefreshLayout spinner is stopped by the ticketStep observer on success or
        // error.
        ticketViewModel.refreshList()
    }

    private fun setUpRefreshListener() {
        binding.refreshList.setOnRefreshListener { onRefresh() }
    }

    /**
     * Last list given to the adapter after the place filter; LoadTicketsOnDemand uses it to build
     * the ids of tickets already shown.
     */
    private var listTicket = ArrayList<TicketWithTag>()

    private fun setupObservers() {
        setTicketAdapter()
        onScrollListenerToAddTickets()

        ticketViewModel.ticketStep.observe(viewLifecycleOwner) {
            // When the device is offline, the alert uses the internet-unavailable status instead
            // of the response status.
            if (it.status == Resource.Status.ERROR) {
                binding.refreshList.isRefreshing = false
                context?.let { context1 ->
                    val errorSatus = if ((activity as? BaseActivity)?.hasInternetConnection(context) == false) NetworkErrorEnum.INTERNET_NOT_AVAILABLE.status else it.statusResponse
                    (activity as? BaseActivity)?.showAlert(SimpleAlert.getInternetAlert(context1, errorSatus))
                }
            } else if (it.status == Resource.Status.SUCCESS){
                binding.refreshList.isRefreshing = false
                ticketViewModel.isLoading.set(false)
            }
        }

        ticketViewModel.hasActiveRoles.observe(viewLifecycleOwner){
            if(!it){
                // A user with no active roles is sent back to home, with a toast.
                findNavController().navigate(R.id.navigation_home)
                Toast.makeText(requireActivity(),getString(R.string.timeline_access), Toast.LENGTH_SHORT).show()
            }
        }
    }


    private fun setTicketAdapter() {
        ticketViewModel.tickets.observe(viewLifecycleOwner) {
            // An empty result may still have more tickets on the server, so when a load is
            // allowed, it asks for more starting from zero.
            if (it.size == 0) {

                lastTotalTicketsOnAdapter = 0
                binding.layoutNoTickets.visibility = View.VISIBLE
                binding.recyclerViewTickets.visibility = View.GONE

                if(waitForReloadTickets){
                    waitForReloadTickets = false
                    checkTotalTicketsForMoreTickets(lastTotalTicketsOnAdapter)
                }else{
                    binding.loadingMoreTickets.visibility = View.GONE
                }
            } else {
                binding.loadingMoreTickets.visibility = View.GONE
                binding.layoutNoTickets.visibility = View.GONE
                binding.recyclerViewTickets.visibility = View.VISIBLE
                // Applies the optional place filter before counting; ids of -1 are left out of the
                // count, just as they are left out of the id list sent by LoadTicketsOnDemand.
                listTicket = initFilterByPlace(it)
                lastTotalTicketsOnAdapter = listTicket.filter { ticket -> ticket.ticket.id.toInt() != -1 }.size

                ticketAdapter.setList(listTicket)
                // A list under 10 rows may not fill the screen, so the scroll listener might never
                // fire; more tickets are requested right away.
                if (lastTotalTicketsOnAdapter < 10 && waitForReloadTickets ){
                    waitForReloadTickets = false
                    checkTotalTicketsForMoreTickets(lastTotalTicketsOnAdapter)
                }

                ticketAdapter.notifyDataSetChanged()
            }
        }
    }


    private fun onScrollListenerToAddTickets(){
        try {
            // Each call adds a new listener. The listener removes itself once it starts a load,
            // and callForMoreTickets adds a new one after each successful page. Without a view,
            // the non-null assertion throws, and the catch just logs it.
            view?.findViewById<RecyclerView>(R.id.recyclerViewTickets)!!.addOnScrollListener(object: RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val layoutManager = view?.findViewById<RecyclerView>(R.id.recyclerViewTickets)?.layoutManager as LinearLayoutManager
                    // Position just past the visible rows. For example, a first visible item of 12
                    // with 6 children gives 18; with 22 tickets counted, 18 >= 22 - 4 starts a
                    // load, but only on a downward scroll (dy > 0).
                    val lastElement = layoutManager.findFirstVisibleItemPosition() + layoutManager.childCount

                    if (waitForReloadTickets && (lastElement >= lastTotalTicketsOnAdapter -4 ) && dy > 0) {
                        waitForReloadTickets = false
                        checkTotalTicketsForMoreTickets(lastTotalTicketsOnAdapter)
                        recyclerView.removeOnScrollListener(this)
                    }
                    super.onScrolled(recyclerView, dx, dy)
                }
            })
        } catch (e : Exception){
            Log.e(tag, "Cancel method to add ticket. $e")
        }

    }

    /**
     * Needs a connection. While allowGetTotalTickets is true, the total is requested again;
     * otherwise the cached totalTicketOfUser is used.
     */
    private fun checkTotalTicketsForMoreTickets(totalTicketsOnAdapter : Int ){
        if (!Utilities.hasInternetConnection(requireContext())){
            Toast.makeText(requireContext(), "Necesitas internet para cargar más tickets. " ,Toast.LENGTH_SHORT).show()
        } else{
            if(allowGetTotalTickets){
                getTotalTicketsOfUser().observe(viewLifecycleOwner){totalUserTicketOnFunction ->
                    callForMoreTickets(totalTicketsOnAdapter, totalUserTicketOnFunction)
                }
            } else{
                callForMoreTickets(totalTicketsOnAdapter, totalTicketOfUser)
            }

        }

    }


    /**
     * Shows the loading row, then either requests more tickets when the adapter has fewer than the
     * total, or treats the list as complete, or retries the total when it came back as zero.
     */
    private fun  callForMoreTickets(ticketsOnAdapter : Int, totalUserTicketsOnFunction: Int){
        binding.loadingMoreTickets.visibility = View.VISIBLE

        if(ticketsOnAdapter < totalUserTicketsOnFunction){
            LoadTicketsOnDemand.getTicketsToAdd(ticketViewModel, listTicket, viewLifecycleOwner, requireContext(), ticketViewModel.mapFilter).observe(viewLifecycleOwner){
                if(it){
                    // Success resets the counter to 0, so a later failure run can make four calls
                    // (0, 1, 2 and 3) before it stops.
                    attemptsCallForMoreTickets = 0
                    val totalPreviousTickets = lastTotalTicketsOnAdapter
                    // After 500 ms, by which time the tickets observer has probably updated
                    // lastTotalTicketsOnAdapter, loading is allowed again only if the count
                    // changed. A page that adds nothing stops further paging.
                    Handler().postDelayed({
                        onScrollListenerToAddTickets()
                        waitForReloadTickets = totalPreviousTickets != lastTotalTicketsOnAdapter
                    }, 500)
                } else{
                    // Once the limit is reached, the loading row is hidden and paging stops until
                    // a filter change or a new view sets waitForReloadTickets again.
                    if (attemptsCallForMoreTickets >= MAX_ATTEMPTS_FOR_TICKET_SERVICES ){
                        Handler().postDelayed({
                            binding.loadingMoreTickets.visibility = View.GONE
                            context?.let { ctx -> Toast.makeText(ctx, "Error calling service. Close this section to do another try." ,Toast.LENGTH_SHORT).show() }
                        }, 500)

                        waitForReloadTickets = false
                    } else {
                        attemptsCallForMoreTickets++
                        callForMoreTickets(0, 1)
                    }
                }
            }
        }else{
            // A total of zero may mean the count request failed, so it is retried up to the limit.
            // A zero total never reaches the request branch unless the adapter count is below
            // zero.
            if (totalUserTicketsOnFunction == 0){
                if (attemptsGetTotalUserTickets >= MAX_ATTEMPTS_FOR_TICKET_SERVICES ){
                    waitForReloadTickets = false
                    allowGetTotalTickets = false
                    binding.loadingMoreTickets.visibility = View.GONE
                }else {
                    attemptsGetTotalUserTickets++
                    waitForReloadTickets = true
                    allowGetTotalTickets = true
                    checkTotalTicketsForMoreTickets(ticketsOnAdapter)

                }
            }else{
                // The adapter already holds the whole total, so paging is turned off and the
                // cached total is reused later.
                waitForReloadTickets = false
                allowGetTotalTickets = false
                binding.loadingMoreTickets.visibility = View.GONE
            }
        }
    }


    /**
     * Relays the ViewModel's total through a new LiveData. A positive value is cached and stops
     * later total requests, while zero or less keeps them enabled and is still passed on.
     */
    private fun getTotalTicketsOfUser() : MutableLiveData<Int>{
        val totalTicketMutable = MutableLiveData<Int>()
        ticketViewModel.getTotalTickets().observe(viewLifecycleOwner) { listTickets ->
            if (listTickets > 0){
                totalTicketOfUser= listTickets
                allowGetTotalTickets = false
                totalTicketMutable.postValue(listTickets)
            }
            else{
                allowGetTotalTickets = true
                totalTicketMutable.postValue(listTickets)

            }
        }

        return totalTicketMutable

    }


    private fun showFiltersStatus() {
        (activity as? MainActivity)?.bottomNavigationVisibility(View.GONE)
        mBottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetVisible = true
    }


    // Keeps only the tickets whose description refers to the given place
    private fun filterByPlace(listTicket : ArrayList<TicketWithTag>, place : Int) : ArrayList<TicketWithTag>{
        val ticketsFiltered = listTicket.filter {ticket ->
            try {
                // get returns an untyped value, so only a JSON id that is equal to the Int place
                // counts as a match; a missing key or a non-object value throws and drops the
                // ticket.
                if (ticket.ticket.description.getJSONObject("extraData").getJSONObject("place").get("id") == place){
                    return@filter true
                }
            }catch (e : Exception){
                return@filter false
            }
            return@filter false
        }
        return ArrayList(ticketsFiltered)
    }

    private fun initFilterByPlace(listTicket: ArrayList<TicketWithTag>) : ArrayList<TicketWithTag>{
        // PLACE_ID comes as a string argument and is parsed to Int; with no argument, the list is
        // not filtered.
        val placeId = arguments?.getString("PLACE_ID")?.toInt()
        var listTicket = listTicket
        placeId?.let {
            listTicket = filterByPlace(listTicket, it)
        }

        // Shows the empty layout when the place filter leaves nothing, even if the unfiltered list
        // had rows.
        if(listTicket.isEmpty()){
            binding.layoutNoTickets.visibility = View.VISIBLE
            binding.recyclerViewTickets.visibility = View.GONE
        }
        return listTicket
    }


    object LoadTicketsOnDemand{
        fun getTicketsToAdd(ticketViewModel: TicketViewModel, listTicket: ArrayList<TicketWithTag>, viewLifecycleOwner: LifecycleOwner, context : Context, mapFilter: HashMap<FilterType, MutableLiveData<*>>) : MutableLiveData<Boolean>{
            val result = MutableLiveData<Boolean>()
            // Builds a comma-separated list of ids already shown, leaving out -1, using
            // TicketsFragmentLoadTicketsOnDemandGetTicketsToAddIdsOfTicketsClosure for each item;
            // the ViewModel gets it along with the active filters.
            val idsOfTickets =  listTicket.filter { it.ticket.id.toInt() != -1 }.joinToString(",", transform = TicketsFragmentLoadTicketsOnDemandGetTicketsToAddIdsOfTicketsClosure)

            // Forwards each Boolean from the ViewModel with postValue; callForMoreTickets treats
            // true as success and false as a failure that counts toward the retry limit.
            ticketViewModel.getTicketsOnDemand(idsOfTickets, mapFilter,context).observe(viewLifecycleOwner){
                result.postValue(it)
            }
            return result
        }
    }

}
