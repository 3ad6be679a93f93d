/*
 * Shows the sync records for one chosen day, picked from a collapsible month calendar whose
 * allowed window runs from the Sunday on or before the day 14 days back up to the moment the
 * activity was created. onCreate wires the binding, the toolbar and the list adapter, then
 * setupObserver feeds the adapter from syncsByDate and the auto-sync label from the user.
 * initCalendar then selects today. setCurrentDate pushes a chosen day to the calendar, the title
 * and viewModel.setDate. The bounds are computed lazily, and setNumberDaysOutOfBound and
 * onMonthScroll add calendar events to the days outside them.
 */
package com.rennetec.iii.ui.synchronizationHistory

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.sundeepk.compactcalendarview.CompactCalendarView
import com.github.sundeepk.compactcalendarview.domain.Event
import com.google.android.material.appbar.AppBarLayout
import com.rennetec.iii.R
import com.rennetec.iii.communication.FieldConnection
import com.rennetec.iii.databinding.ActivitySyncHistoryBinding
import com.rennetec.iii.utilities.AlarmUtils
import com.rennetec.iii.utilities.toFormatString
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.activity_sync_history.*
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@AndroidEntryPoint
class SyncHistoryActivity : Hilt_SyncHistoryActivity(), SyncHistoryHandler, CompactCalendarView.CompactCalendarViewListener {

    companion object {
        const val TAG: String = "SyncHistoryActivity"
        /**
         * Negative, so it moves into the past before the result is snapped back to that week's
         * Sunday to form dateMin.
         */
        private const val NUMBER_OF_DAYS: Int = -14
        private const val DATE_FORMAT: String = "d MMMM"
    }

    lateinit var binding: ActivitySyncHistoryBinding
    /**
     * True while the calendar app bar is expanded and the arrow is turned 180 degrees; only
     * onClickDatePickerButton changes it.
     */
    private var isExpanded: Boolean = false

    private lateinit var dateToday: Date
    private lateinit var selectedDate: Date
    /**
     * These are inclusive selection bounds, assigned only in setNumberDaysOutOfBound, so every
     * reader first checks isInitialized.
     */
    private lateinit var dateMin: Date
    private lateinit var dateMax: Date

    private val dateFormat = SimpleDateFormat(DATE_FORMAT, Locale.getDefault())

    private val viewModel: SyncHistoryViewModel by viewModels()
    lateinit var adapter: SyncAdapter

    //region Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_sync_history)

        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.handlers = this

        setSupportActionBar(binding.toolbarSync)

        supportActionBar?.title = "title"

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24px)

        supportActionBar?.elevation = 0F

        recyclerViewSyncActivity.layoutManager = LinearLayoutManager(this)
        recyclerViewSyncActivity.isNestedScrollingEnabled = false

        adapter = SyncAdapter()
        recyclerViewSyncActivity.adapter = adapter

        // The allowed window stays anchored to this instant for this activity instance.
        dateToday = Date()

        setupObserver()
        initCalendar()
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun internetChanges(fieldConnection: FieldConnection.FieldConnectionData) {

    }
    //endregion

    //region initialisation
    private fun setupObserver() {
        viewModel.syncsByDate.observe(this) {
            adapter.setList(it)
        }

        // A null user or a null or empty timeSync hides the label; otherwise the label shows the
        // time plus a done icon when the auto-sync alarm is reported alive.
        viewModel.getUser().observe(this) { user ->
            val timeSync = user?.timeSync ?: ""
            if (timeSync.isEmpty()) {
                timeAutoSync?.visibility = View.GONE
            } else {
                timeAutoSync?.visibility = View.VISIBLE
                timeAutoSync?.text = "${resources.getString(R.string.time_auto_sync)} : $timeSync"

                if (AlarmUtils.alarmAutoSyncIsAlive(this)) {
                    timeAutoSync?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_done, 0)
                } else {
                    timeAutoSync?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
            }
        }
    }

    //region calendar
    private fun initCalendar() {
        binding.calendarViewSync.setLocale(TimeZone.getDefault(), Locale.getDefault())
        binding.calendarViewSync.setShouldDrawDaysHeader(true)
        binding.calendarViewSync.elevation = 0F

        binding.calendarViewSync.setListener(this)

        // This must come before setNumberDaysOutOfBound, which reads the lateinit selectedDate
        // that this call assigns.
        setCurrentDate(dateToday)

        if (!::dateMin.isInitialized || !::dateMax.isInitialized) {
            setNumberDaysOutOfBound()
        }
    }

    private fun setCurrentDate(date: Date) {
        selectedDate = date

        binding.calendarViewSync.setCurrentDate(date)
        titleSync.text = dateFormat.format(date)
        // The view model receives the day as the string from toFormatString, not as a Date.
        viewModel.setDate(date.toFormatString())
    }

    // Method to reverse the arrow of datepickerButton and expand / collapse the calendar
    override fun onClickDatePickerButton() {
        // Rotation and expansion flip together: collapsed turns the arrow to 180 and expands,
        // expanded turns it back to 0 and collapses.
        val rotation = if (isExpanded) 0f else 180f
        val animator = ViewCompat.animate(binding.datePickerArrowSync).rotation(rotation)
        animator.start()
        isExpanded = !isExpanded
        binding.appBarLayoutSync.setExpanded(isExpanded, true)

        supportActionBar?.show()

        // The lookup may find no view, in which case the safe call does nothing.
        findViewById<AppBarLayout>(R.id.appBarLayout)?.translationZ = 0f
    }

    // Override method to handle clicks on the calendar view
    override fun onDayClick(dateClicked: Date?) {
        if (dateClicked != null) {
            if (!::dateMin.isInitialized || !::dateMax.isInitialized) {
                setNumberDaysOutOfBound()
            }

            // Both ends are inclusive; a day outside the window is undone by moving the calendar
            // back to selectedDate.
            if (dateClicked <= dateMax && dateClicked >= dateMin) {
                setCurrentDate(dateClicked)
                closeCalendar()
            } else {
                binding.calendarViewSync.setCurrentDate(selectedDate)
            }
        }
    }

    //region days out of bound
    // marks the days outside the allowed range with a light gray event.
    private fun setColorDaysCalendar(firstDayOfNewMonth: Long, lastDayOfMonth: Long, removeEvents: Boolean) {
        var date = Date(firstDayOfNewMonth)
        // dateAfter trails date: both start on day 1, then on pass 2 it is still day 1, and on
        // pass 3 date is day 3 while dateAfter is day 2.
        var dateAfter = Date(firstDayOfNewMonth)
        val calendar: Calendar = Calendar.getInstance()
        calendar.time = Date(firstDayOfNewMonth)

        if (removeEvents)
            calendarViewSync.removeAllEvents()

        val color = ResourcesCompat.getColor(resources, R.color.gray_light, null)

        val lastDay = Date(lastDayOfMonth)

        while (date <= lastDay) {
            // A day is marked when it is before dateMin, or when the previous day is past dateMax;
            // in that second case the event goes on the previous day.
            if (date < dateMin || dateAfter > dateMax) {
                // Only date is reassigned here, and the end of the loop overwrites it from
                // calendar, so the walk does not step backwards.
                if (date >= dateMin) date = dateAfter
                val event = Event(color, date.time)
                calendarViewSync.addEvent(event)
            }
            // calendar advances one day per pass, and the new date keeps the time of day of
            // firstDayOfNewMonth.
            dateAfter = calendar.time
            calendar.add(Calendar.DATE, 1)
            date = calendar.time
        }
    }

    private fun setNumberDaysOutOfBound() {
        val calendar = Calendar.getInstance()

        calendar.time = dateToday
        calendar.firstDayOfWeek = Calendar.SUNDAY
        calendar.add(Calendar.DATE, NUMBER_OF_DAYS)
        // Example: if today is a Wednesday, minus 14 days is a Wednesday; with Sunday as the first
        // day of the week this moves to the Sunday three days earlier, and the next lines clear
        // the time to midnight.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        dateMin = calendar.time

        calendar.time = dateToday
        calendar.add(Calendar.DATE, 0)
        // dateMax equals dateToday, time of day included, so the upper bound is that instant and
        // not the end of the day.
        dateMax = calendar.time

        // A selection outside the window falls back to today.
        selectedDate = if (selectedDate < dateMin || selectedDate > dateMax) dateToday else selectedDate
        titleSync.text = dateFormat.format(selectedDate)
        calendarViewSync.setCurrentDate(selectedDate)
        val dayMin = selectedDate

        calendar.time = dayMin
        // Recolors the month that holds selectedDate, from day 1 to its last day, clearing earlier
        // events first.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        val daysOfMonthMin: Long = calendar.time.time
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        val daysOfMonthMax: Long = calendar.time.time
        setColorDaysCalendar(daysOfMonthMin, daysOfMonthMax, true)
    }

    // method will be called when a new month is shown
    override fun onMonthScroll(firstDayOfNewMonth: Date?) {
        if (firstDayOfNewMonth != null) {
            val calendar = Calendar.getInstance()
            calendar.time = firstDayOfNewMonth
            // The last day keeps the time of day of firstDayOfNewMonth.
            calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE))
            val lastDayOfMonth = calendar.time.time

            val newSelectedDate = setFirstPossibleDay(firstDayOfNewMonth.time, lastDayOfMonth)

            // Date equality compares values; events are cleared only when the selection moves, and
            // otherwise they are added on top of the existing ones.
            if (newSelectedDate != selectedDate) {
                setCurrentDate(newSelectedDate)
                setColorDaysCalendar(firstDayOfNewMonth.time, lastDayOfMonth, true)
            } else {
                setColorDaysCalendar(firstDayOfNewMonth.time, lastDayOfMonth, false)
            }
            // When the month has no allowed day, this sets the calendar back to the unchanged
            // selectedDate.
            calendarViewSync.setCurrentDate(newSelectedDate)
        }
    }

    // give first possible day to chosen for the new month. During iteration it check against days out of bound.
    private fun setFirstPossibleDay(firstDayOfNewMonth: Long, lastDayOfMonth: Long): Date {
        val calendar = Calendar.getInstance()
        calendar.time = Date(firstDayOfNewMonth)

        var day = firstDayOfNewMonth
        // If dateMin falls on day 23 of this month, days 1 through 22 are skipped and day 23 is
        // returned. A month that starts after dateMax breaks out at once, so it yields
        // selectedDate.
        while (day <= lastDayOfMonth) {
            if (day > dateMax.time) break
            if (day >= dateMin.time) return Date(day)
            calendar.add(Calendar.DATE, 1)
            day = calendar.time.time
        }

        return selectedDate
    }
    //endregion

    private fun closeCalendar() {
        // Reverse Datepicker arrow and collapse the calendar
        if (isExpanded) {
            // Fires the button's click listener rather than changing isExpanded here, and only
            // when the calendar is expanded.
            binding.datePickerButtonSync.callOnClick()
        }
    }
    //endregion
    //endregion

}
