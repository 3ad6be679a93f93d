/*
 * Dialog that reports data usage for a date range and a network type: it reads the range and type
 * from date pickers and a spinner, asks the activity-scoped SupportViewModel for the usage, and
 * fills one total and one percentage bar per category. Every change of type or range goes through
 * load, which resets the labels and progress view before observing the new result.
 */
package com.rennetec.iii.ui.support

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.rennetec.iii.R
import com.rennetec.iii.databinding.FragmentMonitorDataUsageBinding
import com.rennetec.iii.db.model.MonitorDataUsage
import com.rennetec.iii.repository.MonitorDataUsageRepository
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Data used by the app between two dates, per network type (spinner: Wi-Fi or mobile) and per
 * category; each category's info button shows or hides its description.
 */
@AndroidEntryPoint
class MonitorDataUsageFragment : Hilt_MonitorDataUsageFragment() {

    private lateinit var binding: FragmentMonitorDataUsageBinding
    private lateinit var viewModel: SupportViewModel
    /**
     * Dates are held as yyyy-MM-dd strings and parsed back in pickDate; both ends start at today,
     * so the first load covers one day.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    private var firstDate = dateFormat.format(Calendar.getInstance().time)
    private var lastDate = firstDate
    /**
     * Default network type, matching spinner position 0.
     */
    private var typeRed = MonitorDataUsageRepository.TYPE_RED_WIFI

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMonitorDataUsageBinding.inflate(inflater, container, false)
        // Scoped to the activity, so the view model is shared with other fragments of that
        // activity.
        viewModel = ViewModelProvider(requireActivity()).get(SupportViewModel::class.java)
        binding.exit.setOnClickListener { dismiss() }
        binding.spinnerTypeRed.adapter = ArrayAdapter(
            requireContext(), android.R.layout.simple_spinner_dropdown_item,
            listOf(getString(R.string.type_red_report_wifi), getString(R.string.type_red_report_data_mobile))
        )
        // Android reports the initial selection of position 0 once the spinner is laid out, so
        // load runs again after the call at the end of onCreateView.
        binding.spinnerTypeRed.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                typeRed = if (position == 0) MonitorDataUsageRepository.TYPE_RED_WIFI else MonitorDataUsageRepository.TYPE_RED_MOBILE
                load()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding.dateRangeContainer.setOnClickListener { pickDate(true) }
        listOf(
            binding.moreInformationReports to binding.detailReports, binding.moreInformationAssistance to binding.detailAssistance,
            binding.moreInformationSync to binding.detailSync, binding.moreInformationTickets to binding.detailTickets,
            binding.moreInformationPlaces to binding.detailPlaces, binding.moreInformationIR to binding.detailIR,
            binding.moreInformationWS to binding.detailWS, binding.moreInformationOthers to binding.detailOthers,
            binding.moreInformationAttachments to binding.detailAttachments
        ).forEach { (button: ImageButton, detail: TextView) ->
            detail.visibility = View.GONE
            // Each button toggles only the detail paired with it.
            button.setOnClickListener { detail.visibility = if (detail.visibility == View.GONE) View.VISIBLE else View.GONE }
        }
        load()
        return binding.root
    }

    /** The first date, then the last one; the range is loaded once both are picked. */
    private fun pickDate(first: Boolean) {
        val calendar = Calendar.getInstance()
        // The string only ever comes from dateFormat, so parsing it back does not fail.
        calendar.time = dateFormat.parse(if (first) firstDate else lastDate)!!
        DatePickerDialog(requireContext(), { _, year, month, day ->
            calendar.set(year, month, day)
            if (first) {
                firstDate = dateFormat.format(calendar.time)
                // Picking the first date opens the dialog for the last one; cancelling that second
                // dialog keeps the new first date without reloading, so the labels still show the
                // old range.
                pickDate(false)
            } else {
                lastDate = dateFormat.format(calendar.time)
                load()
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    private fun load() {
        binding.firstDateXML.text = firstDate
        binding.lastDateXML.text = lastDate
        binding.progressLoading.visibility = View.VISIBLE
        binding.layoutData.visibility = View.GONE
        // Progress stays visible and the data hidden until this LiveData emits.
        viewModel.getDataUsage(typeRed, firstDate, lastDate).observe(viewLifecycleOwner) { holder ->
            binding.progressLoading.visibility = View.GONE
            binding.layoutData.visibility = View.VISIBLE
            binding.totalData.text = holder.getTotalData()
            show(holder, holder.monitorHolderUIReports, binding.totalReports, binding.progressReports)
            show(holder, holder.monitorHolderUIAssistance, binding.totalAssistance, binding.progressAssistance)
            show(holder, holder.monitorHolderUIWorkPlan, binding.totalSync, binding.progressSync)
            show(holder, holder.monitorHolderUITickets, binding.totalTickets, binding.progressTickets)
            show(holder, holder.monitorHolderUIPlaces, binding.totalPlaces, binding.progressPlaces)
            show(holder, holder.monitorHolderUIIR, binding.totalIR, binding.progressIR)
            show(holder, holder.monitorHolderUIWS, binding.totalWS, binding.progressWS)
            show(holder, holder.monitorHolderUIOthers, binding.totalOthers, binding.progressOthers)
            show(holder, holder.monitorHolderAttachments, binding.totalAttachments, binding.progressAttachments)
        }
    }

    private fun show(holder: MonitorDataUsage.HoldersMonitor, row: MonitorDataUsage.MonitorHolderUI, total: TextView, progress: ProgressBar) {
        total.text = row.getValue(holder.unit)
        progress.max = 100
        // The bar is the row's share of the total in percent: a row of 250 in a total of 1000
        // shows 25; a zero total shows 0 instead of dividing.
        progress.progress = if (holder.totalData > 0) (row.value * 100 / holder.totalData).toInt() else 0
    }
}
