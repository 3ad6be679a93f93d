/*
 * The main screen wires the toolbar and the bottom navigation to one NavController, then starts
 * the view model's loads, the app-update check and the tracking-permission check. A date picker of
 * three parts is driven by the view model's selectedDate and showDatePicker: the calendar view,
 * the title button and the daysBack/daysForward range. Each resume checks a forced logout first,
 * then today's failed sync and the free storage. Sync requests from the tabs, the failed-sync
 * dialog and the update alert all meet in restartAppForSync, which relaunches the app only when
 * nothing is open or pending.
 */
package com.rennetec.iii

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.github.sundeepk.compactcalendarview.CompactCalendarView
import com.rennetec.iii.common.ForceAppUpdate
import com.rennetec.iii.communication.FieldConnection
import com.rennetec.iii.databinding.ActivityMainBinding
import com.rennetec.iii.repository.SyncRepository
import com.rennetec.iii.repository.UserRepository
import com.rennetec.iii.ui.logout.LogoutActivity
import com.rennetec.iii.ui.logout.LogoutFragment
import com.rennetec.iii.ui.synchronization.LastSyncFailDialogFragment
import com.rennetec.iii.ui.synchronization.ReportsHistoryActivity
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlert
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlertHandler
import com.rennetec.iii.utilities.Utilities
import com.rennetec.iii.viewmodel.MainActivityViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

/**
 * The main screen: a toolbar whose title opens the compact calendar date picker, and the bottom
 * navigation (Home, Routes, Tickets, Notifications, Menu) over the main navigation graph.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), LastSyncFailDialogFragment.LastSyncListener {

    /**
     * Injected by Hilt_MainActivity.onCreate before any code here runs; read on the IO dispatcher
     * in checkFailedLastSync.
     */
    @Inject
    lateinit var syncRepository: SyncRepository

    @Inject
    lateinit var userRepository: UserRepository

    /**
     * Resolved on first access and cached; the first access is in setupObservers, after injection
     * has run.
     */
    val viewModel: MainActivityViewModel by ViewModelLazy(
        MainActivityViewModel::class,
        MainActivitySpecialInlinedViewModelsDefaultClosure2(this),
        MainActivitySpecialInlinedViewModelsDefaultClosure(this)
    )

    /**
     * Set in onCreate before every helper that touches views; each method below assumes it is
     * initialised.
     */
    private lateinit var binding: ActivityMainBinding
    private lateinit var navController: NavController
    /**
     * Mirrors the calendar container's visibility so the title button can toggle it.
     */
    private var calendarExpanded = false
    /**
     * Both stay 0 until paramDaysByProject emits; with 0 and 0, isInRange rejects every day, so no
     * click can change the date.
     */
    private var daysBack = 0
    private var daysForward = 0

    companion object {
        /** Values of the "navigation_fragment" extra: the tab the screen opens on. */
        const val FRAGMENT_ROUTES = 2
        const val FRAGMENT_TICKETS = 3
        /**
         * Fragment tag used both to show the failed-sync dialog and to check whether it is already
         * showing.
         */
        private const val LAST_SYNC_FAIL = "lastSyncFailDialogFragment"

        /** Set when the server answered 403: the session ends and the user logs in again. */
        var FORCE_LOGOUT_BY_403 = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run first: the Hilt base injects the repositories before BaseActivity's onCreate.
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        // The five top-level destinations below get no Up arrow in the action bar.
        navController = findNavController(R.id.nav_host_fragment_activity_main)
        val appBarConfiguration = AppBarConfiguration.Builder(
            setOf(
                R.id.navigation_home, R.id.navigation_routes, R.id.navigation_tickets,
                R.id.navigation_notifications, R.id.navigation_menu
            )
        ).setFallbackOnNavigateUpListener(
            MainActivityInlinedSamIAndroidxNavigationUiAppBarConfigurationOnNavigateUpListenerClosure0(
                MainActivityOnCreateInlinedAppBarConfigurationDefaultClosure
            )
        ).build()
        // Setting navView's selected item later navigates through this binding, which is why
        // openNavigationFragment runs after it.
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)
        NavigationUI.setupWithNavController(binding.navView, navController)

        // Observers are registered before init and the other loads start, so their first values
        // reach the views.
        setupCalendar()
        setupObservers()
        openNavigationFragment(intent)

        viewModel.init()
        viewModel.loadRoles()
        viewModel.checkPendingNotifications()
        viewModel.verifyNeedAlarmForPendingReport(applicationContext)

        ForceAppUpdate.with(applicationContext).onUpdateNeeded(object : ForceAppUpdate.OnUpdateNeededListener {
            // expireSession is dropped here; only the URL and the maximum version reach the alert.
            override fun onUpdateNeeded(updateUrl: String, expireSession: Boolean, maxVersion: String) {
                this@MainActivity.onUpdateNeeded(updateUrl, maxVersion)
            }

            override fun currentVersion() {}
        }).check()
        checkTrackingPermissionAlert()
    }

    /**
     * A new intent for a running activity can also carry "navigation_fragment", so the tab is
     * switched here as well.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let { openNavigationFragment(it) }
    }

    override fun onResume() {
        super.onResume()
        // Checked before anything else on resume: the logout screen replaces this activity, and
        // the return skips the sync and storage checks.
        if (FORCE_LOGOUT_BY_403) {
            startActivity(Intent(this, LogoutActivity::class.java).putExtra("forceLogout", true))
            finish()
            return
        }
        checkFailedLastSync()
        // Below 500 free megabytes the warning shows: 499 shows it, 500 hides it.
        viewModel.getInternalStorageAvailable().observe(this) { freeMegabytes ->
            binding.spaceLowTextView.visibility = if (freeMegabytes < 500) View.VISIBLE else View.GONE
        }
    }

    /**
     * The NavController goes back first; only when it has nowhere to go does the default Up
     * handling run.
     */
    override fun onSupportNavigateUp(): Boolean = navController.navigateUp() || super.onSupportNavigateUp()

    /** The "navigation_fragment" extra of notifications and workers opens the Routes or Tickets tab. */
    private fun openNavigationFragment(intent: Intent) {
        // A missing extra gives -1, and any value other than the two constants leaves the current
        // tab as it is.
        when (intent.getIntExtra("navigation_fragment", -1)) {
            FRAGMENT_ROUTES -> binding.navView.selectedItemId = R.id.navigation_routes
            FRAGMENT_TICKETS -> binding.navView.selectedItemId = R.id.navigation_tickets
        }
    }

    private fun setupObservers() {
        // The calendar always follows the date, but the title changes only while the picker is
        // shown; other tabs keep their own title.
        viewModel.selectedDate.observe(this) { date ->
            binding.calendarView.setCurrentDate(date)
            if (viewModel.showDatePicker.value == true) binding.dateTitle.text = formatDate(date)
        }
        // The pair is the allowed days back and forward used by isInRange.
        viewModel.paramDaysByProject.observe(this) { (back, forward) ->
            daysBack = back
            daysForward = forward
        }
        // Any pending item shows the banner: routes 0, reports 1, tasks 0 gives a sum of 1, so it
        // is visible.
        baseViewModel.getDistinctVisitsUUIDSPendingSend().observe(this) { (routes, reports, tasks) ->
            binding.pendingReportsBanner.visibility = if (routes + reports + tasks > 0) View.VISIBLE else View.GONE
        }
    }

    override fun internetChanges(fieldConnection: FieldConnection.FieldConnectionData) {
        // The banner shows only while FieldConnection reports no internet.
        binding.noInternetTextView.visibility = if (fieldConnection.hasInternet) View.GONE else View.VISIBLE
    }

    /*** CALENDAR ***/

    private fun setupCalendar() {
        // The calendar uses the device's zone and locale, which are the ones Calendar.getInstance
        // in isInRange uses.
        binding.calendarView.setLocale(TimeZone.getDefault(), Locale.getDefault())
        binding.calendarView.setShouldDrawDaysHeader(true)
        binding.calendarView.setListener(object : CompactCalendarView.CompactCalendarViewListener {
            override fun onDayClick(dateClicked: Date) {
                // An out-of-range click moves the calendar's highlight back to the selected date
                // and leaves the calendar open.
                if (isInRange(dateClicked)) {
                    viewModel.setSelectedDate(dateClicked)
                    expandCalendar(false)
                } else {
                    viewModel.selectedDate.value?.let { binding.calendarView.setCurrentDate(it) }
                }
            }

            override fun onMonthScroll(firstDayOfNewMonth: Date) {}
        })
        binding.datePickerButton.setOnClickListener {
            // The button toggles the calendar only while the view model says the picker is shown.
            if (viewModel.showDatePicker.value == true) expandCalendar(!calendarExpanded)
        }
        // The calendar starts collapsed, which keeps calendarExpanded and the views in step from
        // the start.
        expandCalendar(false)
    }

    /** Today counts as a day back; the range runs from daysBack - 1 days ago to daysForward days ahead. */
    private fun isInRange(date: Date): Boolean {
        // Both bounds are 23:00 on their day. With daysBack 2 and daysForward 3 on the 10th, min
        // is the 8th at 23:00 and max the 13th at 23:00. Midnight of the 8th is out, midnight of
        // the 9th is in, the 13th is in and the 14th is out.
        val min = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -daysBack); set(Calendar.HOUR_OF_DAY, 23) }
        val max = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, daysForward); set(Calendar.HOUR_OF_DAY, 23) }
        return date.after(min.time) && !date.after(max.time)
    }

    private fun expandCalendar(expand: Boolean) {
        calendarExpanded = expand
        // The arrow turns to 180 degrees while the calendar is open and back to 0 when it closes.
        ViewCompat.animate(binding.datePickerArrow).rotation(if (expand) 180f else 0f).start()
        binding.calendarViewContainer.visibility = if (expand) View.VISIBLE else View.GONE
        binding.appBarLayout.setExpanded(expand, true)
    }

    /**
     * Full weekday, two-digit day and full month name, in the device's locale.
     */
    private fun formatDate(date: Date): String = SimpleDateFormat("EEEE dd MMMM", Locale.getDefault()).format(date)

    /**
     * Tabs without a date hide the picker and show their title; the Routes tab shows the selected
     * date and lets the title open the calendar.
     */
    @Suppress("UNUSED_PARAMETER")
    fun hideCalendar(hide: Boolean, title: String = "", hideRanking: Boolean = false, isHome: Boolean = false) {
        // The picker is closed on hide so that no calendar stays open on a tab without a date.
        viewModel.setShowDatePicker(!hide)
        if (hide) expandCalendar(false)
        binding.datePickerArrow.visibility = if (hide) View.GONE else View.VISIBLE
        // When the picker is shown but no date is selected yet, the title passed in is used
        // instead.
        binding.dateTitle.text = if (hide) title else viewModel.selectedDate.value?.let { formatDate(it) } ?: title
    }

    fun bottomNavigationVisibility(visibility: Int) {
        // Takes a View visibility constant such as View.GONE.
        binding.navView.visibility = visibility
    }

    /*** ACTIONS OF THE TABS ***/

    fun onClickSeeReport() {
        startActivity(Intent(this, ReportsHistoryActivity::class.java))
    }

    fun onClickSyncroCard() = restartAppForSync()

    /** The logout screen of the menu, over this activity until the session is closed. */
    fun showLogoutLoadingFragment(urlAction: String) {
        val fragment = LogoutFragment()
        // The logout fragment reads these three keys; forceLogout is false because the user asked
        // for this logout.
        fragment.arguments = bundleOf("urlAction" to urlAction, "isLogout" to true, "forceLogout" to false)
        // Back and outside touches cannot close it, so it stays until the fragment itself ends.
        fragment.isCancelable = false
        fragment.show(supportFragmentManager, "logout_loading_fragment")
    }

    /*** ALERTS ***/

    fun onUpdateNeeded(updateUrl: String, maxVersion: String) {
        // Every "@" in the message becomes the installed app version and every "%" becomes
        // maxVersion.
        val message = getString(R.string.force_update_app_message)
            .replace("@", Utilities.applicationVersion)
            .replace("%", maxVersion)
        showAlert(
            SimpleAlert(
                getString(R.string.force_update_alert_title), message, R.string.common_accept, R.string.common_cancel,
                MainActivityOnUpdateNeededAlertClosure(updateUrl, this)
            )
        )
    }

    /** Tracking needs the location all the time; without it the user is sent to the app's settings. */
    private fun checkTrackingPermissionAlert() {
        // ACCESS_BACKGROUND_LOCATION only exists from Android 10 (API 29), so older devices skip
        // the check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return
        baseViewModel.needTracking().observe(this) { need ->
            if (need && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                != PackageManager.PERMISSION_GRANTED
            ) {
                showAlert(
                    SimpleAlert(
                        getString(R.string.check_permissions_title), getString(R.string.msg_request_permissions),
                        R.string.common_accept, R.string.common_cancel, MainActivityCheckTrackingPermissionAlertClosure1x1(this)
                    )
                )
            }
        }
    }

    /**
     * A sync runs from the start: with no open visit and no pending report, and after the update
     * check, the app is launched again with "forceSync".
     */
    fun restartAppForSync() {
        viewModel.hasPendingReportsToSendOrOpenVisits().observe(this) { (hasPendingReports, hasOpenVisits) ->
            when {
                hasOpenVisits -> showAlert(SimpleAlert(getString(R.string.open_visit_title), getString(R.string.visit_in_progress)))
                hasPendingReports -> showAlert(SimpleAlert(getString(R.string.pending_send), getString(R.string.reports_pendigns)))
                else -> showAlert(
                    SimpleAlert(
                        getString(R.string.common_accept), getString(R.string.loading_sync_confirm_text),
                        R.string.common_accept, R.string.common_cancel,
                        object : SimpleAlertHandler {
                            override fun onClickPositive() {
                                // Confirming runs the update check again; its listener does the
                                // relaunch, so an update that is needed comes first.
                                ForceAppUpdate.with(applicationContext)
                                    .onUpdateNeeded(MainActivityRestartAppForSyncClosure1x1x1(this@MainActivity))
                                    .check()
                            }

                            override fun onClickNegative() {}
                        }
                    )
                )
            }
        }
    }

    /** When today's last sync failed, offers to sync again until the user declines for this session. */
    private fun checkFailedLastSync() {
        lifecycleScope.launch {
            // Both repository reads run on the IO dispatcher, and the second runs only when the
            // first finds a failure for today.
            val failed = withContext(Dispatchers.IO) { syncRepository.hasLastSyncByDateFiled(Utilities.getTodayDate()) }
            if (!failed) return@launch
            val sync = withContext(Dispatchers.IO) { syncRepository.getLastSyncByDate(Utilities.getTodayDate()).first() }
            viewModel.hasOpenVisitsAndRememberSyncFail().observe(this@MainActivity) { (openVisits, remember) ->
                if (remember && openVisits.isEmpty() && supportFragmentManager.findFragmentByTag(LAST_SYNC_FAIL) == null) {
                    LastSyncFailDialogFragment.create(sync).show(supportFragmentManager, LAST_SYNC_FAIL)
                }
            }
        }
    }

    override fun onDialogRetryClicked(dialogFragment: DialogFragment) {
        // The dialog is dismissed first, so the sync alerts are not shown under it.
        dialogFragment.dismiss()
        restartAppForSync()
    }

    override fun onDialogLaterClicked(dialogFragment: DialogFragment) = dialogFragment.dismiss()

    override fun onDialogNoRememberClicked(dialogFragment: DialogFragment) {
        dialogFragment.dismiss()
        // The dialog shows only while the remember flag of hasOpenVisitsAndRememberSyncFail is
        // true; this call is the only path here that acts on it.
        viewModel.noRememberFailSyncThisTime()
    }

    override fun onDialogKeepClicked(dialogFragment: DialogFragment) = dialogFragment.dismiss()
}
