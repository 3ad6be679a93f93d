/*
 * Shows the reports sent on one selected day and the live progress of report sending. onCreate
 * calls sendAssistance and sendReports, creates the view model, and wires the mobile-data checkbox
 * and the queue-status observer. It then builds a calendar that accepts only days from 15 to 21
 * days back up to today. Picking a day turns it into a yyyyMMdd number that the view model filters
 * on, and the filterDate observer feeds the visit list. While resumed, a local broadcast receiver
 * gets ReportWorker progress steps and switches the header text. One Calendar field is shared by
 * the bounds, colouring and month-scroll methods, and each sets its time before reading it.
 */
package com.rennetec.iii.ui.synchronization

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.CheckBox
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.github.sundeepk.compactcalendarview.CompactCalendarView
import com.github.sundeepk.compactcalendarview.domain.Event
import com.google.android.material.appbar.AppBarLayout
import com.rennetec.iii.BaseActivity
import com.rennetec.iii.R
import com.rennetec.iii.communication.FieldConnection
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.communication.ServerStatus
import com.rennetec.iii.databinding.ActivityReportsHistoryBinding
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.ui.home.ServerDownDialogFragment
import com.rennetec.iii.ui.support.ReportTrackingActivity
import com.rennetec.iii.utilities.Utilities
import com.rennetec.iii.workers.ReportWorker

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Registered as the calendar view's listener in initCalendar, so day taps and month scrolls arrive
 * in onDayClick and onMonthScroll.
 */
class ReportsHistoryActivity : BaseActivity(), ReportsHistoryHandler, CompactCalendarView.CompactCalendarViewListener{

    private lateinit var binding: ActivityReportsHistoryBinding

    /**
     * Created in setupBroadcast; registerBroadcast and unRegisterBroadcast do nothing while it is
     * null.
     */
    private var reportsBroadcastReceiver: ReportsBroadcastReceiver? = null
    private lateinit var viewModel: ReportsHistoryViewModel
    private lateinit var selectedDate: Date
    private lateinit var dateToday: Date
    /**
     * Shared scratch calendar. Its first read, in setNumberDaysOutOfBound, still holds the time
     * this activity was constructed, and that time becomes dateMax.
     */
    private val calendar = Calendar.getInstance()
    /**
     * Inclusive selectable range: dateMax is that construction time and dateMin a week-start
     * midnight before it. Both are set only while still uninitialized.
     */
    private lateinit var dateMax: Date
    private lateinit var dateMin: Date

    /**
     * Whether the calendar app bar is open; only onClickDatePicker flips it.
     */
    private var isExpanded = false
    private var reportsVisitAdapter: ReportsVisitAdapter? = null
    /**
     * True while the observer sets the checkbox, so the change listener ignores that programmatic
     * change.
     */
    private var isRestoringCheckBox = false


    companion object{
        /**
         * Negative, so adding it to the calendar moves back 15 days.
         */
        private const val NUMBER_OF_DAYS = -15
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityReportsHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        findViewById<TextView>(R.id.textViewTitleToolbar)?.text = resources.getString(R.string.reports_title_activity)

        sendAssistance()
        sendReports(true)
        // Must run before the checkbox, queue, calendar and observer setup below, since all of
        // them read viewModel.
        initViewModel()
        // Only creates the receiver; onResume, which runs after onCreate, registers it.
        setupBroadcast()

        findViewById<ImageView>(R.id.resetSending)?.setOnClickListener {
            if (Utilities.hasInternetConnection(this))
            {
                // Restarts sending, then unregisters and calls onResume, which registers the
                // receiver again and observes the pending counts again.
                rotateIcon()
                sendReports(true)
                unRegisterBroadcast()
                onResume()

            }else{

                Toast.makeText(this, R.string.no_internet_connection, Toast.LENGTH_LONG).show()
            }
        }

        findViewById<LinearLayout>(R.id.datePicker).setOnClickListener() {
            onClickDatePicker()
        }

        setupCheckBoxUseDataMobile()

        processQueueStatusReports()

        // Must be set before initCalendar, which selects it as the first date.
        dateToday = Date()
        initCalendar()
        setupObserver()

        binding.toolbar.inflateMenu(R.menu.tracking_menu)
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
        binding.toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.action_tracking_ir){
                val intent = Intent(applicationContext, ReportTrackingActivity::class.java)
                startActivity(intent)
            }
            // Every item, the tracking one included, is also passed to the base menu handling.
            super.onOptionsItemSelected(it)
        }

        if(ServerStatus.isInMaintenance()){
            val dialog = ServerDownDialogFragment()
            dialog.show(supportFragmentManager, "serverMaintenanceFailDialogFragment")
        }
    }

    private fun setDateStr(){
        val dateFormat = SimpleDateFormat("d MMMM, yyyy" , Locale.getDefault())
        val dateStr = dateFormat.format(selectedDate)
        findViewById<TextView>(R.id.textViewToday).text = dateStr
    }

    private fun processQueueStatusReports() {
        // Each call observes the resource returned by the view model; updateUI calls this again
        // after a finished send.
        val resource  =  viewModel.processQueueStatusReports()
        resource.observe(this, Observer { resourceProcessQueue ->
            when(resourceProcessQueue.status){
                Resource.Status.SUCCESS ->{
                    // Only SUCCESS is handled, and data is asserted non-null there. With
                    // countPending = 4 the text is the pending label followed by " : 4"; with 0 it
                    // is the all-processed label.
                    val data = resourceProcessQueue.data!!
                    val textPending =
                        if (data.countPending > 0)
                        (resources.getString(R.string.reports_pendigns_on_queue) + " : " + data.countPending)
                    else
                        (resources.getString(R.string.reports_all_processed_on_Server))

                    findViewById<TextView?>(R.id.countPendingQueueReports)?.text =  textPending
                }
                else -> {}
            }
        })
    }

    private fun setupCheckBoxUseDataMobile() {
        this.viewModel.getStatusCheckBoxUseDataMobile().observe(this, Observer {newStatus ->
            newStatus?.let {
                // The flag brackets the programmatic set, so the listener below does not write the
                // same value back or trigger a resend.
                isRestoringCheckBox = true
                findViewById<CheckBox>(R.id.mobileDataCheckBox).isChecked = newStatus
                isRestoringCheckBox = false
            }
        })

        // A user change is saved to the view model. Checking the box also simulates a tap on the
        // reset icon, which resends only when there is a connection.
        findViewById<CheckBox>(R.id.mobileDataCheckBox).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isRestoringCheckBox) return@setOnCheckedChangeListener

            viewModel.setStatusCheckBoxUseDataMobile(isChecked)
            if (isChecked){
                findViewById<ImageView?>(R.id.resetSending)?.performClick()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // first is the pending-reports count and second the pending assistance-visit count, passed
        // in that order.
        viewModel.getDistinctVisitsUUIDSPendingSend().observe(this, Observer<Pair<Int, Int>> { countPendings -> configGeneralStatus(countPendings.first, countPendings.second)})
        registerBroadcast()
    }

    override fun onPause() {
        super.onPause()

        unRegisterBroadcast()

    }

    private fun initViewModel(){
        viewModel = ViewModelProvider(this).get(ReportsHistoryViewModel::class.java)
    }


    fun configGeneralStatus(pendings:Int, assistanceVisitPenindgs:Int){

        // Pending assistance visits take priority. (3, 0) shows the pending-reports label, (0, 0)
        // the all-ok label, and (3, 2) the assistance title followed by " ( 2 )".
        if (assistanceVisitPenindgs == 0){
            if (pendings > 0){

                findViewById<TextView?>(R.id.generalStatus)?.setTextColor( resources.getColor(R.color.orangeStorecheck))
                findViewById<TextView?>(R.id.generalStatus)?.text = resources.getString(R.string.reports_pendigns)

            }else{
                findViewById<TextView?>(R.id.generalStatus)?.text = resources.getString(R.string.reports_all_ok)
            }
        }else{
            findViewById<TextView?>(R.id.generalStatus)?.setTextColor( resources.getColor(R.color.orangeStorecheck))
            findViewById<TextView?>(R.id.generalStatus)?.text = resources.getString(R.string.visit_assistance_title) + " ( $assistanceVisitPenindgs )"
        }

    }

    fun configAdapter(list: List<FVisit.VisitRoute>){
        // Both branches keep the general status visible. An empty list swaps the expandable list
        // for the blank placeholder.
        if (list.isEmpty()){
            findViewById<RelativeLayout?>(R.id.relativeBlank)?.visibility = View.VISIBLE
            findViewById<LinearLayout?>(R.id.layoutGeneralStatus)?.visibility = View.VISIBLE
            findViewById<ExpandableListView?>(R.id.visits)?.visibility = View.GONE

        }else{
            findViewById<RelativeLayout?>(R.id.relativeBlank)?.visibility = View.GONE
            findViewById<ExpandableListView?>(R.id.visits)?.visibility = View.VISIBLE
            findViewById<LinearLayout?>(R.id.layoutGeneralStatus)?.visibility = View.VISIBLE

            // The adapter is built once; later lists go through updateDataSet so the existing list
            // view is reused.
            if (reportsVisitAdapter == null){
                reportsVisitAdapter = ReportsVisitAdapter(this, list)
                findViewById<ExpandableListView?>(R.id.visits)?.setAdapter(reportsVisitAdapter)

            }else{
                reportsVisitAdapter?.updateDataSet(list)
            }
        }

    }

    private fun registerBroadcast() {
        reportsBroadcastReceiver?.let{
            // Listens only for ReportWorker.ACTION_BROADCAST_REPORTS_PROGRESS, and only through
            // the app-local LocalBroadcastManager.
            val localBroadcastManager = LocalBroadcastManager.getInstance(this)
            localBroadcastManager.registerReceiver(it, IntentFilter(ReportWorker.ACTION_BROADCAST_REPORTS_PROGRESS))
        }
    }

    private fun unRegisterBroadcast(){
        reportsBroadcastReceiver?.let{
            val localBroadcastManager = LocalBroadcastManager.getInstance(this)
            localBroadcastManager.unregisterReceiver(it)
        }
    }

    private fun setupBroadcast(){
        reportsBroadcastReceiver =  ReportsBroadcastReceiver()
    }

    inner class ReportsBroadcastReceiver: BroadcastReceiver(){
        override fun onReceive(context: Context, intent: Intent) {
            Log.d("broadcast", "reveive broadcast with step : ${(intent.getIntExtra("step", 0))}")
            // A missing "step" extra is read as 0 before conversion, and the result of fromInt is
            // asserted non-null. Vision steps carry "extraMessage"; the other steps carry
            // "visitUUID".
            val step = ReportWorker.ReportStep.fromInt(intent.getIntExtra("step", 0))!!
            if (ReportWorker.ReportStep.isTypeVision(step)){
                updateUIForVision(step, intent.getStringExtra("extraMessage") ?: "")
            }else{
                updateUI(step, intent.getStringExtra("visitUUID") ?: "")
            }

        }


    }

    /**
     * Turns the reset icon half a turn about its centre in 1.5 s at constant speed.
     */
    private fun rotateIcon(){
        // Rotate 180°
        val rotateAnimation = RotateAnimation(
            0f,
            180f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        rotateAnimation.duration = 1500
        rotateAnimation.interpolator = LinearInterpolator()
        findViewById<ImageView>(R.id.resetSending).startAnimation(rotateAnimation)
    }

    private fun updateUI(step: ReportWorker.ReportStep, visitUUID: String){

        // Finish hides the header, refreshes the queue text, and re-runs onResume, which
        // re-registers the receiver and re-observes the counts. It then attaches the date observer
        // again.
        if (step == ReportWorker.ReportStep.Finish){
            Toast.makeText(this, R.string.reports_sent, Toast.LENGTH_LONG).show()
            findViewById<LinearLayout?>(R.id.layoutHeaderReports)?.visibility = View.GONE
            processQueueStatusReports()
            onResume()
            setupObserver()

        }else if (step == ReportWorker.ReportStep.CreatingActionPlanZip || step == ReportWorker.ReportStep.SendingActionPlanZip){

            findViewById<LinearLayout?>(R.id.layoutHeaderReports)?.visibility = View.VISIBLE
            // Action-plan steps show only the sending or zip-creating label and hide the per-store
            // line.
            findViewById<TextView?>(R.id.textVisitSend)?.text = if (step == ReportWorker.ReportStep.SendingActionPlanZip) resources.getString(R.string.reports_sending) else resources.getString(R.string.action_plan_creating_zip)
            findViewById<TextView>(R.id.textVisitStoreSend).visibility = View.GONE
        }
        else if (step == ReportWorker.ReportStep.CreatingZip || step== ReportWorker.ReportStep.SendingZip ){

            findViewById<LinearLayout?>(R.id.layoutHeaderReports)?.visibility = View.VISIBLE
            // Zip steps look the visit up by UUID; the lookup's observer is a
            // ReportsHistoryActivityUpdateUIInlinedObserveClosure built from the step, this
            // activity and the UUID.
            viewModel.getVisitByUUID(visitUUID).observe(this, ReportsHistoryActivityUpdateUIInlinedObserveClosure(step, this, visitUUID))

        }

    }

    private fun updateUIForVision(step: ReportWorker.ReportStep, extraMessage: String){

        // Send hides the header and re-runs onResume, Sending shows the message under the header,
        // Error shows a toast, and any other vision step changes nothing.
        if (step == ReportWorker.ReportStep.ImageRecognitionSend){

            findViewById<LinearLayout?>(R.id.layoutHeaderReports)?.visibility = View.GONE
            onResume()

        }else if (step == ReportWorker.ReportStep.ImageRecognitionSending){

            findViewById<LinearLayout?>(R.id.layoutHeaderReports)?.visibility = View.VISIBLE
            findViewById<TextView?>(R.id.textVisitSend)?.text = resources.getString(R.string.vision_status_sending)+ " Vision"
            findViewById<TextView?>(R.id.textVisitStoreSend)?.text = extraMessage

        }else if (step == ReportWorker.ReportStep.ImageRecognitionError){
            Toast.makeText(this, R.string.vision_error_server, Toast.LENGTH_SHORT).show()
        }
    }

    override fun internetChanges(fieldConnection: FieldConnection.FieldConnectionData) {
        // Only hasInternet is used: the no-internet banner is visible exactly when it is false.
        val connect = fieldConnection.hasInternet
        val type = fieldConnection.type
        findViewById<TextView?>(R.id.noInternetTextView)?.visibility = if (connect) View.GONE else View.VISIBLE
    }

    private fun initCalendar()
    {

        findViewById<CompactCalendarView>(R.id.calendarViewReports).apply {
            setLocale(TimeZone.getDefault(), Locale.getDefault())
            setShouldDrawDaysHeader(true)
            setListener(this@ReportsHistoryActivity)
        }
        // Runs before the bounds check so that selectedDate is initialized before
        // setNumberDaysOutOfBound compares it.
        setCurrentDate(dateToday)

        if(!::dateMin.isInitialized || !::dateMax.isInitialized)
            setNumberDaysOutOfBound()
    }

    private fun setCurrentDate(date: Date)
    {
        // Moves the view, stores the selection, updates the title, then the filter. The view model
        // receives year*10000 + month*100 + day; for example month 3, day 5 ends in 0305, an
        // eight-digit value well within Int range.
        findViewById<CompactCalendarView>(R.id.calendarViewReports).setCurrentDate(date)
        selectedDate = date
        setDateStr()
        val dateStr = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(date)
        viewModel.setDate(dateStr.toInt())
    }

    private fun setNumberDaysOutOfBound()
    {
        // The calendar has not been moved yet, so this is the construction time, not midnight.
        dateMax = calendar.time
        calendar.add(Calendar.DATE, NUMBER_OF_DAYS)
        // Snapping to the first day of that week widens the lower bound to a week start, so dateMin lands
        // 15 to 21 days before today depending on the locale's first day of week.
        calendar.set(Calendar.DAY_OF_WEEK, calendar.firstDayOfWeek)
        // Midnight, so a tap on that first day (which the calendar reports at midnight) is allowed.
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        dateMin = calendar.time

        // A selection outside [dateMin, dateMax] falls back to today.
        if(selectedDate.compareTo(dateMin) < 0 || selectedDate.compareTo(dateMax) > 0)
            selectedDate = dateToday

        setDateStr()
        findViewById<CompactCalendarView>(R.id.calendarViewReports).setCurrentDate(selectedDate)
        // From here on the calendar works on the selected month. firstDay and lastDay keep the
        // selected time of day but move to day 1 and to the month's last day.
        calendar.time = selectedDate
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        val firstDay = calendar.timeInMillis

        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        val lastDay = calendar.timeInMillis

        // Clears existing events before marking, since this is the first colouring of the view.
        setColorDaysCalendar(firstDay, lastDay, true)
    }

    private fun setColorDaysCalendar(firstDay: Long, lastDay: Long, clearEvent : Boolean)
    {
        // startDate walks day by day with the calendar; compareDate is the previous step's day.
        var startDate = Date(firstDay)
        var compareDate = Date(firstDay)
        val endDate = Date(lastDay)

        calendar.time =  Date(firstDay)

        // When clearEvent is false, new gray events are added on top of those already drawn for
        // other months.
        if (clearEvent) findViewById<CompactCalendarView>(R.id.calendarViewReports).removeAllEvents()
        val redColorEvent = ResourcesCompat.getColor(resources,R.color.gray_light,null)

        // days outside the [dateMin, dateMax] range get a gray event
        while (startDate <= endDate)
        {
            // Days before dateMin are marked on the day reached. A day past dateMax is tested
            // through compareDate, so it is marked on the step after it is reached. If dateMin is
            // day 3 at midnight, days 1 and 2 get events.
            if(startDate < dateMin || compareDate > dateMax)
            {
                if(startDate < dateMin)
                    compareDate = startDate

                val ev:Event = Event(redColorEvent,compareDate.time)
                findViewById<CompactCalendarView>(R.id.calendarViewReports).addEvent(ev)
            }

            compareDate = calendar.time
            calendar.add(Calendar.DATE, 1)
            startDate = calendar.time
        }
    }

    override fun onClickDatePicker() {
        // numero en angulos en el que se mostrará la flecha.
        // 0 hace referencia a cero angulos, 180 significa la flecha abajo
        val angleNext = if(isExpanded) 0f else 180f
        // agregando una animación para que la flecha rote al desplegar o cerrar en el DatePicker Calendar
        ViewCompat.animate(findViewById<ImageView>(R.id.datePickerArrowSync)).rotation(angleNext).start()
        // indicando que el valor contrario al actual para expandirse o cerrarse.
        isExpanded = !isExpanded
        // Opens or closes the app bar with animation to match the new state; closeCalendar relies
        // on this toggle.
        findViewById<AppBarLayout>(R.id.appBarLayoutReports).setExpanded(isExpanded, true)
        supportActionBar?.show()
        findViewById<AppBarLayout?>(R.id.appBarLayout)?.translationZ = 0f
    }

    override fun onDayClick(dateClicked: Date?) {
        dateClicked?.let{
            // Bounds are normally set by initCalendar; this keeps the range check below from
            // reading uninitialized dates.
            if(!::dateMin.isInitialized || !::dateMax.isInitialized)
                setNumberDaysOutOfBound()
            // The range is inclusive. A tap on today, reported at midnight, is not after dateMax,
            // which holds a later time of day.
            if(dateClicked <= dateMax && dateClicked >= dateMin)
            {
                setCurrentDate(dateClicked)
                closeCalendar()
            }
            else
            {
                // Out-of-range taps leave the selection unchanged and move the view back to it.
                findViewById<CompactCalendarView>(R.id.calendarViewReports).setCurrentDate(selectedDate)
            }
        }
    }

    override fun onMonthScroll(firstDayOfNewMonth: Date?) {
        firstDayOfNewMonth?.let {
            calendar.time = firstDayOfNewMonth
            // Moves to the month's last day, keeping the time of day of the first day.
            calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
            val lastDayOfMonth = calendar.time.time
            val dateSel = setFirstPossibleDay(firstDayOfNewMonth.time, lastDayOfMonth)

            // A new valid day in the scrolled month becomes the selection and refilters; otherwise
            // the month is only marked, keeping earlier events.
            if(dateSel != selectedDate)
            {
                setCurrentDate(dateSel)
                setColorDaysCalendar(firstDayOfNewMonth.time, lastDayOfMonth, true)
            }
            else
            {
                setColorDaysCalendar(firstDayOfNewMonth.time, lastDayOfMonth, false)
            }

            // The view is always left on dateSel, which is the unchanged selection when the month
            // had no valid day.
            findViewById<CompactCalendarView>(R.id.calendarViewReports).setCurrentDate(dateSel)
        }
    }


    /**
     * Each new filterDate value observes the visit history again, with a
     * ReportsHistoryActivityClosure on this activity as the observer.
     */
    private fun setupObserver() = viewModel.filterDate.observe(this, Observer {

        val date = it.toInt()
        viewModel.getVisitsReportsHistory().observe(this@ReportsHistoryActivity, ReportsHistoryActivityClosure(this@ReportsHistoryActivity))
    })

    private fun setFirstPossibleDay(firstDayOfNewMonth: Long, lastDayOfMonth: Long) : Date
    {
        // Scans the month day by day. It returns the selection as soon as a day passes dateMax,
        // and the first day not before dateMin otherwise. If dateMin is day 24 of a month scrolled
        // into from day 1, it returns day 24. A month entirely before dateMin also yields the
        // selection.
        var dateCur = firstDayOfNewMonth
        calendar.time = Date(dateCur)

        while (dateCur <= lastDayOfMonth)
        {
            if(dateCur > dateMax.time)
                return selectedDate
            if(dateCur >= dateMin.time)
                return Date(dateCur)

            calendar.add(Calendar.DATE, 1)
            dateCur = calendar.time.time

        }
        return selectedDate
    }

    private fun closeCalendar()
    {
        // Collapses only an open calendar, by clicking datePicker, whose handler flips isExpanded
        // back to false.
        if(isExpanded)
            findViewById<LinearLayout>(R.id.datePicker).callOnClick()
    }

}
