/*
 * Hosts the supervision screen: a collapsible calendar in the app bar, a fragment container that
 * starts on the subordinates list, a search field and toolbar report items. Picking a calendar day
 * sends the date to SupervisionViewModel as a yyyyMMdd string, and search text is sent to it as a
 * filter. Tapping a subordinate pushes their routes fragment, map requests push a map fragment,
 * and route selections open VisitDetailActivity with the visit's identifiers. The report items'
 * visibility and the report URL come from view model LiveData observed once the menu exists.
 * configUICalendar must run in onCreate before anything reads selectedDate or dateSelected.
 */
package com.rennetec.iii.ui.supervision

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.github.sundeepk.compactcalendarview.CompactCalendarView
import com.google.android.gms.maps.model.Polyline
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.textfield.TextInputEditText
import com.rennetec.iii.BaseActivity
import com.rennetec.iii.R
import com.rennetec.iii.communication.FieldConnection
import com.rennetec.iii.databinding.ActivitySupervisionBinding
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.RoleSupervision
import com.rennetec.iii.db.model.WorkPlanDetail
import com.rennetec.iii.enums.PlaceType
import com.rennetec.iii.ui.routes.FVisitRouteAdapter
import com.rennetec.iii.ui.routes.RoleSelectorAdapter
import com.rennetec.iii.ui.routes.WorkPlanRouteAdapter
import com.rennetec.iii.ui.supervision.mapSubordinates.SupervisionMapFragment
import com.rennetec.iii.ui.supervision.routesSubordinates.RoutesSubordinatesFragment
import com.rennetec.iii.ui.supervision.subordinates.SubordinatesAdapter
import com.rennetec.iii.ui.supervision.subordinates.SubordinatesFragment
import com.rennetec.iii.ui.visits.VisitDetailActivity
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.iii.utilities.Utilities
import com.rennetec.iii.utilities.hide
import com.rennetec.iii.utilities.hideKeyBoard
import com.rennetec.iii.utilities.show
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import android.content.Intent

/**
 * The activity serves as the callback target for role selection, subordinate clicks, map requests
 * and route or work-plan actions, and passes itself as the MapListener to
 * RoutesSubordinatesFragment.
 */
class SupervisionActivity : BaseActivity(),
    SupervisionHandler,
    RoleSelectorAdapter.RoleSelectorListener,
    RoutesSubordinatesFragment.MapListener,
    WorkPlanRouteAdapter.OnActionWorkPlanListener,
    FVisitRouteAdapter.SupervisionRouteSelectorListener,
    WorkPlanRouteAdapter.OnActionWorkPlanRouteListener {

    /**
     * Connectivity updates are not acted on in this screen.
     */
    override fun internetChanges(fieldConnection: FieldConnection.FieldConnectionData) {
    }

    lateinit var binding: ActivitySupervisionBinding


    /**
     * Public so hosted fragments can toggle the search field. Hiding also dismisses the keyboard,
     * but the text and the filter already sent to the view model stay as they are.
     */
    fun shouldShowSearchView(shouldShow: Boolean) {
        if (shouldShow) {
            findViewById<TextInputEditText>(R.id.editTextSearch).show()
        } else {
            findViewById<TextInputEditText>(R.id.editTextSearch).hide()
            findViewById<TextInputEditText>(R.id.editTextSearch).hideKeyBoard()
        }
    }

    /**
     * True while the app bar calendar is open. Only onClickDatePickerButton flips it, and
     * closeCalendar reads it to decide whether a toggle is needed.
     */
    private var isExpanded: Boolean = false

    //Date selector
    private val dateFormat = SimpleDateFormat("d MMMM", Locale.getDefault())
    /**
     * Gives eight digits (year, month, day) for the view model. dateFormat above gives the day
     * number and the full month name in the device locale for the title.
     */
    private val dateFormatWS = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
    /**
     * dateSelected and selectedDate are assigned only in setCurrentDate, which configUICalendar
     * calls during onCreate, so they are set before any click handler reads them.
     */
    private lateinit var dateSelected : String
    private lateinit var selectedDate: Date

    lateinit var subordinateAdapter: SubordinatesAdapter
    val viewModel: SupervisionViewModel by viewModels()

    private var supervisedRoute: Polyline? = null

    var downloadSupervision = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FieldLog.d(
            "STOIII_OBSERVER V2",
            "Entrando a módulo de supervision",
            true
        )
        binding = DataBindingUtil.setContentView(this, R.layout.activity_supervision)
        setSupportActionBar(binding.toolbarSupervision)
        supportActionBar?.title = getString(R.string.menu_supervision_title)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24px)
            elevation = 0f
            // Re-checks whether the exhibition report item may be shown each time the menu's
            // visibility changes.
            addOnMenuVisibilityListener {

                viewModel.canSeeExhibitionReport().observe(this@SupervisionActivity, Observer {
                    reportExhibitionMenu?.isVisible = it
                })
            }

        }
        configUICalendar()

        // Show the subordinates list as the first screen
        val subordinatesFragment: Fragment =
            SubordinatesFragment()

        // After recreation the fragment manager restores its fragments, so adding here again would
        // stack a second copy. Leaving this first screen off the back stack lets Back leave the
        // activity instead of popping to an empty container.
        if (savedInstanceState == null) showFragment(subordinatesFragment, addToStack = false)

        findViewById<TextInputEditText>(R.id.editTextSearch).addTextChangedListener(object : TextWatcher{

            override fun afterTextChanged(s: Editable) {
                // Every edit sends the whole current text, including an empty string once the
                // field is cleared.
                viewModel.setTextToFilter(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

    }

    /**
     * Goes through the button's click listener so the flag, the arrow and the app bar change
     * together. While hideCalendar(true) has removed that listener, the call does nothing. During
     * onCreate isExpanded is false, so no click happens.
     */
    private fun closeCalendar() {
        if(isExpanded){
            binding.datePickerButtonSupervision.callOnClick()
        }
    }

    /**
     * On options menu item selected
     */


    private var reportMenu: MenuItem? = null
    var reportExhibitionMenu : MenuItem? = null
    /**
     * The menu action runs first, and the superclass handler is still called for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            android.R.id.home -> onBackPressed()
            R.id.action_see_report -> trySeeReport()
            R.id.action_see_report_exhibition -> trySeeExhibitionReport()
        }
        return super.onOptionsItemSelected(item)
    }



    /**
     * selectedDate is stored before anything else because later steps and other methods format it.
     * Both view model setters get the same yyyyMMdd string, and the calendar collapses last, after
     * a day has been chosen.
     */
    private fun setCurrentDate(date: Date){
        selectedDate = date
        binding.titleSupervision.text =  dateFormat.format(date)
        binding.calendarViewSupervision.setCurrentDate(date)
        dateSelected = dateFormatWS.format(date)
        viewModel.setFilterDate(dateSelected)
        viewModel.setCurrentDate(dateSelected)
        closeCalendar()
    }

    /**
     * The arrow turns 180 degrees when open and back to 0 when closed, and the app bar expands or
     * collapses with animation. R.id.appBarLayout may be missing from this layout, hence the safe
     * call.
     */
    override fun onClickDatePickerButton() {
        isExpanded = !isExpanded
        val newRotation = when (isExpanded) {
            true -> 180f
            else -> 0f
        }

        // Animate arrow
        ViewCompat.animate(findViewById(R.id.datePickerArrowSupervision)).rotation(newRotation).start()
        findViewById<AppBarLayout>(R.id.appBarLayoutSupervision).setExpanded(isExpanded, true)
        supportActionBar?.show()
        findViewById<AppBarLayout>(R.id.appBarLayout)?.translationZ = 0f

    }
    /**
     * Configures the calendar UI and initializes the calendar with today's date selected
     */
    private fun configUICalendar() {
        // The listener is attached before today is selected, so later day taps go through the same
        // setCurrentDate path. Scrolling months is ignored and does not change the selection.
        binding.apply {
            // Configure UI
            calendarViewSupervision.setLocale(TimeZone.getDefault(), Locale.getDefault())
            calendarViewSupervision.setShouldDrawDaysHeader(true)
            calendarViewSupervision.elevation = 0f
            // Hook up listener to show visits
            calendarViewSupervision.setListener(object : CompactCalendarView.CompactCalendarViewListener {
                override fun onDayClick(dateClicked: Date) {

                    setCurrentDate(dateClicked)
                }

                override fun onMonthScroll(firstDayOfNewMonth: Date) {

                }
            })
            setCurrentDate(Date())
        }
    }

    /**
     * The chosen role id becomes the supervisor filter in the view model.
     */
    override fun onSelectRole(roleId: Int){
        viewModel.setfilterRoleSupervisor(roleId)
    }

    override fun onClickSubordinate(
        roleSupervision: RoleSupervision,
        roleId: Int,
        roleDsc: String
    ) {
        // Passes the selected day in epoch milliseconds, the role, this activity as map listener,
        // and true when the subordinate has no last place description.
        showFragment(
            RoutesSubordinatesFragment.newInstance(
                selectedDate.time,
                roleId, roleDsc, this,
                roleSupervision.lastPlaceDsc.isEmpty()
            ), addToStack = true
        )
    }

    /**
     * SupervisionMapFragment takes the role id first and the date id second, the reverse of this
     * method's parameter order.
     */
    fun goToSupervisionMap(dateId: Int, roleId: Int) {
        showFragment(
            SupervisionMapFragment(roleId,dateId)
       , addToStack = true)
    }

    /**
     * Hiding makes the arrow invisible (it still takes layout space), shows the given title (empty
     * by default) and removes the click listener so the calendar cannot open. Showing restores the
     * date title and the listener.
     */
    fun hideCalendar(hide: Boolean, title: String = "") {
        if(hide){
            binding.datePickerArrowSupervision.visibility = View.INVISIBLE
            binding.titleSupervision.text = title
            findViewById<RelativeLayout>(R.id.datePickerButtonSupervision).setOnClickListener(
                null
            )
        }else{
            binding.datePickerArrowSupervision.visibility = View.VISIBLE
            binding.titleSupervision.text = dateFormat.format(selectedDate)
            findViewById<RelativeLayout>(R.id.datePickerButtonSupervision).setOnClickListener {
                onClickDatePickerButton()
            }
        }
    }

    /**
     * Needs a place, and for NORMAL and F6 places also a role, or the non-null assertions throw.
     * Other place types, including F5, open nothing. "date" and "title" both get the selected day
     * in "d MMMM, yyyy" form. "currentDate" is today's yyyyMMdd as an Int, not the selected day.
     */
    private fun openDetail(visitRoute: FVisit.VisitRoute) {
        val place = visitRoute.place!!
        val sdf = SimpleDateFormat("d MMMM, yyyy", Locale.getDefault())
        val title = sdf.format(selectedDate)
        val fVisit = visitRoute.fVisit
        val capturePlan = visitRoute.capturePlan
        val role = visitRoute.role
        when(place.placeType){
            PlaceType.NORMAL.id, PlaceType.F6.id -> {
                val bundle = Bundle()
                bundle.putInt("placeId", place.id)
                bundle.putInt("subDistId", place.subDistId)
                bundle.putInt("roleId", role!!.id)
                bundle.putString("date", title)
                bundle.putString("title", title)
                bundle.putInt("projectId", role.projectId)
                bundle.putInt("formatId", place.format)
                bundle.putInt("capturePlanId", fVisit.capturePlanId)
                bundle.putInt("fVisitPivot", fVisit.fVisitPivotId)
                bundle.putInt(
                    "currentDate",
                    Utilities.timestampToDate(Date().time, "yyyyMMdd", true).toInt()
                )
                bundle.putBoolean("isSupervisionMode", true)
                // The key is spelled "selectetdPlan", so the receiving screen must read that exact
                // key.
                if(capturePlan != null)bundle.putInt("selectetdPlan", capturePlan.id)

                if (fVisit != null)bundle.putInt("fVisitId", fVisit.id)

                val intent = Intent(this, VisitDetailActivity::class.java)
                intent.putExtras(bundle)
                // If VisitDetailActivity is already in the task, the activities above it are
                // cleared and that instance is brought forward.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
            PlaceType.F5.id -> {
            }
        }
    }
    //Fragment navigation
    private fun showFragment(fragment: Fragment, addToStack: Boolean = true) {
        // add rather than replace keeps earlier fragments in the container underneath. Back pops a
        // transaction only when it was added to the back stack.
        supportFragmentManager.beginTransaction().apply {
            setReorderingAllowed(true)
            add(R.id.supervision_container, fragment)
            if(addToStack)
                addToBackStack(null)
            commit()
        }
    }

    /**
     * Same navigation as goToSupervisionMap, reached through the MapListener callback.
     */
    override fun goToMap(dateId: Int, roleId: Int) {
        showFragment(
            SupervisionMapFragment(roleId,dateId)
            , addToStack = true)
    }


    //Work plans cycle
    override fun onActionWorkPlan(
        workPlanDetail: WorkPlanDetail.WorkPlanWDetailWithVisits,
            openVisits: Boolean
    ) {
        // Only logs; work-plan actions open nothing from this screen.
        Log.d("devtrace", "onActionWorkPlan: ")
    }

    override fun onActionWorkPlanRoute(visitRoute: FVisit.VisitRoute) {
        openDetail(visitRoute)
    }

    override fun onSelectRoute(visitRoute: FVisit.VisitRoute) {
        openDetail(visitRoute)
    }

    /**
     * The report item stays hidden while the view model supplies an empty string. Each value is
     * also stored in reportURL, which trySeeReport reads later.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.toolbar_menu, menu)
        reportMenu = menu?.findItem(R.id.action_see_report)
        viewModel.currentReportMenu().observe(this, Observer {
            reportMenu?.isVisible = it != ""
            reportURL = it
        })

        //exhibition

        reportExhibitionMenu = menu?.findItem(R.id.action_see_report_exhibition)

        viewModel.canSeeExhibitionReport().observe(this, Observer {
            reportExhibitionMenu?.isVisible = it
        })

        return true
    }

    private lateinit var reportURL : String

    private fun trySeeReport(){
        // Each tap registers a new observer, and every processed value it emits is handed to
        // seeReport.
        viewModel.processURL(reportURL).observe(this, Observer {
            seeReport(it)
        })
    }

    private fun trySeeExhibitionReport(){
        // The second argument marks the report opened through this path as the exhibition report.
        viewModel.processExhibitionURL(EXHIBITION_URL).observe(this, Observer {
            seeReport(it,true)
        })
    }

    private fun initRecyclerViews(){

    }

    companion object {
        /**
         * The escaped dollar keeps the text "$roleId" literally in the string instead of
         * interpolating a Kotlin variable.
         */
        private const val EXHIBITION_URL = "https://reports.example/mobileReport/validExhibitionsReport?roleId=\$roleId"
        private const val TAG = "SupervisionActivity"
    }

}
