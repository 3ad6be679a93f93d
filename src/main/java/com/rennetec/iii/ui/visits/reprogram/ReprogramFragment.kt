/*
 * Lets the user choose a new date and a reason for rescheduling a visit, then stores both in the
 * activity-wide view model. The visit id comes from the fragment arguments and is pushed to the
 * screen's view model on each resume. The observed route fills the labels, stores the profile id
 * and loads the reason catalog for its project. Tapping a reason records it and reloads the list
 * so the adapter can mark it. The date dialog's range comes from a parameter looked up by that
 * profile id. Rescheduling needs both choices, otherwise an error alert is shown.
 */
package com.rennetec.iii.ui.visits.reprogram

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.rennetec.iii.BaseFragment
import com.rennetec.iii.R
import com.rennetec.iii.communication.NetworkErrorEnum
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.databinding.FragmentReprogramBinding
import com.rennetec.iii.db.model.ScopeType
import com.rennetec.iii.enums.CatalogType
import com.rennetec.iii.enums.PreferenceEnum
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlert
import com.rennetec.iii.ui.visits.VisitDetailActivity
import com.rennetec.iii.utilities.Utilities
import com.rennetec.iii.viewmodel.MainActivityViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ReprogramFragment : BaseFragment(), ReprogramHandler, ReprogramAdapter.SelectorReasonListener {
    companion object {
        private const val SIMPLE_DATE_FORMAT = "d MMM, yyyy"
    }

    private val parentViewModel: MainActivityViewModel by activityViewModels()
    private val viewModel by viewModels<ReprogramViewModel>()

    /**
     * Each of these ids stays -1 until it is set; fVisitId keeps -1 when the argument is missing.
     */
    private var fVisitId: Int = -1
    private var profileId: Int = -1
    /**
     * Holds the picked date as a yyyyMMdd integer; it is only set by the date dialog, not by the
     * planning date shown on load.
     */
    private var reprogrammingDate: Int = -1
    private var reprogrammingCatalog: Int = -1
    private var reprogrammingCatalogDsc: String = ""

    private lateinit var binding: FragmentReprogramBinding
    private lateinit var reprogramAdapter: ReprogramAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        activity?.title = getString(R.string.reprogram_title)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reprogram, container, false)
        binding.handler = this
        arguments?.let {
            if (it.containsKey("fVisitId")) {
                fVisitId = it.getInt("fVisitId")
            }
        }
        initViewModel()
        setupObserver()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        setHasOptionsMenu(true)
        // Runs on every resume, so the view model receives the id again whenever the fragment
        // returns to the foreground.
        viewModel.setFVisitId(fVisitId)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            (activity as VisitDetailActivity).onBackPressed()
        }
        // Returns true for every item, so all menu events are consumed, not only home.
        return true
    }

    override fun onClickCancel() {
        (requireActivity() as VisitDetailActivity).dismissFragment()
    }

    override fun onClickReprogrammingOption() {
        // profileId is filled by the route observer, so a tap before the route arrives queries
        // with -1; each tap adds a new observer tied to the view lifecycle.
        viewModel.getParameter(PreferenceEnum.followingDaysPlan.index, profileId,ScopeType.profile).observe(viewLifecycleOwner) { parameter ->
            if (parameter != null) {
                val calendar = Calendar.getInstance()
                val date = DatePickerDialog.OnDateSetListener { _, year, month, day ->
                    var mMonth = "${month + 1}"
                    var mDay = "$day"
                    // The picker's month is zero-based, hence the +1; with month index 2 and day
                    // 5, the padded parts are "03" and "05", so the id ends in 0305.
                    if ((month + 1) < 10) {
                        mMonth = "0${month + 1}"
                    }
                    if (day < 10) {
                        mDay = "0$day"
                    }
                    reprogrammingDate = "$year$mMonth$mDay".toInt()
                    Utilities.dateIdToDate(reprogrammingDate)?.let {
                        val stringDate = SimpleDateFormat(SIMPLE_DATE_FORMAT, Locale.getDefault()).format(it)
                        binding.reprogramDate.text = stringDate
                    }
                }
                // Starts one second before now as the base for both limits below.
                val minDate = System.currentTimeMillis() - (1000)
                val datePicker = activity?.let {
                    DatePickerDialog(it,
                            R.style.AppTheme_DateDialog, date, calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH))
                }
                datePicker?.let {
                    // 86400000 ms is one day, so the earliest selectable day is tomorrow.
                    it.datePicker.minDate = minDate + (86400000L)
                    // The parameter value is the number of days ahead allowed, parsed with toInt,
                    // so it must be an integer string; a value of 7 allows dates up to about a
                    // week ahead.
                    it.datePicker.maxDate = minDate + (parameter.value.toInt() * 86400000L)
                    it.show()
                    // The dialog buttons are only available after show(), so recoloring has to
                    // follow it.
                    activity?.let { context ->
                        it.getButton(DialogInterface.BUTTON_POSITIVE)
                                .setTextColor(ContextCompat.getColor(context, R.color.blueStorecheck))
                    }
                    activity?.let { context ->
                        it.getButton(DialogInterface.BUTTON_NEGATIVE)
                                .setTextColor(ContextCompat.getColor(context, R.color.blueStorecheck))
                    }
                }
            }
        }
    }

    override fun onClickReschedule() {
        // Both a reason and a dialog-picked date are required; either left at -1 triggers the
        // alert.
        if (reprogrammingCatalog != -1 && reprogrammingDate != -1) {
            parentViewModel.setReprogrammingData(reprogrammingDate, reprogrammingCatalog, reprogrammingCatalogDsc)
            // The data is handed to the shared view model before this screen leaves the back
            // stack.
            parentFragmentManager.popBackStack()
        } else {
            (activity as VisitDetailActivity).showAlert(SimpleAlert(requireContext().getString(R.string.common_alert_error),
                requireContext().getString(R.string.reprogram_alert_message)))
        }
    }

    override fun selectorReason(projectId: Int, catalogId: Int, reason: String) {
        reprogrammingCatalog = catalogId
        reprogrammingCatalogDsc = reason
        // Reloading refreshes currentCatalog, whose observer passes the new selection to the
        // adapter.
        reloadTable(projectId)
    }

    private fun initViewModel() {
        // Nested scrolling is turned off so the list scrolls with its parent rather than on its
        // own.
        binding.catalogs.isNestedScrollingEnabled = false
        binding.catalogs.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        reprogramAdapter = ReprogramAdapter(this)
        binding.catalogs.adapter =  reprogramAdapter
    }

    private fun reloadTable(projectId: Int) {
        viewModel.getCatalogOptions(projectId, CatalogType.REPROGRAM.index)
    }

    private fun setupObserver() {
        viewModel.currentFVisitRoute.observe(viewLifecycleOwner) { route ->
            if (route != null) {
                // If the working date cannot be converted, the elvis branch closes the fragment
                // instead of showing partial data.
                Utilities.dateIdToDate(route.fVisit.workingDate)?.let {
                    val stringDate = SimpleDateFormat(SIMPLE_DATE_FORMAT, Locale.getDefault()).format(it)
                    binding.planningDate.text = stringDate
                    binding.reprogramDate.text = stringDate
                    // Frequency types 1 and 2 show the default rule text plus store and role
                    // names; any other type shows the raw working date id as the rule name.
                    when (route.fVisit.frequencyTypeId) {
                        1, 2 -> {
                            binding.ruleName.text = requireContext().getString(R.string.visit_detail_f1_default)
                            // Place and role are asserted non-null here, so a route without them
                            // throws.
                            val place = route.place!!
                            // The alias wins whenever it is non-empty; otherwise the place
                            // description is shown.
                            binding.storeName.text = if (place.placeAlias.isEmpty()) {
                                place.placeDsc
                            } else {
                                place.placeAlias
                            }
                            binding.roleName.text = route.role!!.roleDsc
                        } else -> {
                        binding.ruleName.text = route.fVisit.workingDate.toString()
                    }
                    }
                    // The profile id is kept for the date dialog's parameter lookup.
                    profileId = route.role!!.profileId
                    reloadTable(route.role!!.projectId)
                } ?: (activity as VisitDetailActivity).dismissFragment()
            }
        }
        viewModel.currentCatalog.observe(viewLifecycleOwner) {
            if (it != null) {
                // The current selection is passed along so the adapter can show the chosen reason
                // after each reload.
                reprogramAdapter.setArgs(it, reprogrammingCatalog)
            }
        }
        viewModel.currentReprogramVisit.observe(viewLifecycleOwner) {
            if (it != null) {
                // SUCCESS closes the screen, ERROR shows an alert, and any other status is
                // ignored.
                when (it.status) {
                        Resource.Status.SUCCESS -> {
                            (activity as VisitDetailActivity).dismissFragment()
                        }
                        Resource.Status.ERROR -> {
                            // Without a connection, the server code is replaced by the
                            // internet-unavailable status so the alert reflects that.
                            val finalCode: Int = if (!(activity as VisitDetailActivity).hasInternetConnection(context)) {
                                NetworkErrorEnum.INTERNET_NOT_AVAILABLE.status
                            } else {
                                it.statusResponse
                            }
                            (activity as VisitDetailActivity).showAlert(SimpleAlert.getInternetAlert(requireContext(), finalCode))
                        }
                        else -> {

                }
                }
            }
        }
    }

}
