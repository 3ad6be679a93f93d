package com.rennetec.iii.ui.visits

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.rennetec.iii.R
import com.rennetec.iii.communication.remote.FieldSynchronization
import com.rennetec.iii.databinding.FragmentVisitDetailBinding
import com.rennetec.iii.db.model.CaptureModule
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.Section
import com.rennetec.iii.db.model.Section.SectionWithModules
import com.rennetec.iii.ui.search.SearchDialogFragment
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlert
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlertHandler
import com.rennetec.iii.ui.visits.interfaces.SectionFinishCaptureListener
import com.rennetec.iii.ui.visits.interfaces.ShowConfirmationIRResultsInterface
import com.rennetec.iii.ui.visits.warning.ModuleWarningDialogFragment
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.iii.utilities.Utilities
import com.rennetec.iii.workers.PaidExhibitionWorker
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale

@AndroidEntryPoint
class VisitDetailFragment : Hilt_VisitDetailFragment(), VisitSelectorAdapter.VisitSelectorListener,
    VisitDetailHandler, CancelCatalogFragment.CancelCatalogListener,
    SearchDialogFragment.AddSearchDialog, ModuleWarningDialogFragment.ModuleWarningListener,
    ShowConfirmationIRResultsInterface, SectionFinishCaptureListener,
    onSelectModuleGrouperInterface, PlanActionListener {

    // Fragment and view/layout control objects
    lateinit var binding: FragmentVisitDetailBinding
    private var currentSection: Section? = null
    private var currentCaptureModule: CaptureModule.UsableCaptureModule? = null

    // Section and capture module logic objects
    private var sectionWithModules: ArrayList<SectionWithModules> = ArrayList()
    private var sonSectionWithModules: ArrayList<SectionWithModules> = ArrayList()
    private var sectionForAdapter: ArrayList<SectionWithModules> = ArrayList()

    private var precaptureStepBroadcastReceiver: PrecaptureStepBroadcastReceiver? = null
    private var paidExhibitionBroadcastReceiver: PaidExhibitionBroadcastReceiver? = null
    private var reloadSectionsBroadcastReceiver: ReloadSectionsBroadcastReceiver? = null
    private var fenceBroadcastReceiver: FenceBroadcastReceiver? = null
    private var progressOfSendingReportsBroadcastReceiver: ProgressOfSendingReportsBroadcastReceiver? = null

    // Pass parameters
    var selectedDate = 0
    var roleId = 0
    var placeId = 0

    // Visit current item selected.
    var currentVisitRoute: FVisit.VisitRoute? = null

    /**
     * A missing "step" extra reads as 0, which showProgressPrecaptureStep ignores.
     */
    inner class PrecaptureStepBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Log.d("broadcast", "reveive broadcast with step : " + intent.getIntExtra("step", 0))
            showProgressPrecaptureStep(intent.getIntExtra("step", 0))
        }
    }

    inner class PaidExhibitionBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            showProgressaPaidExhibitions(intent.getBooleanExtra("show", false))
        }
    }

    inner class ReloadSectionsBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            reloadSections()
        }
    }

    /**
     * Closes the whole host activity when a geofence close broadcast arrives. The isAdded check
     * keeps requireActivity from throwing after the fragment is detached.
     */
    inner class FenceBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                if (isAdded) {
                    requireActivity().finish()
                }
            } catch (e: Exception) {
                Log.i("GEOEXCEPTION", e.localizedMessage)
                FieldLog.e("GEOEXCEPTION", e.message.toString(), false, true, null, false, e)
            }
        }
    }

    inner class ProgressOfSendingReportsBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // postValue is used, so the update is delivered on the main thread. A missing step
            // description becomes an empty string.
            viewModel.sendReportsStatus.postValue(
                Pair(
                    intent.getIntExtra("step", 0),
                    intent.getStringExtra("stepDsc") ?: ""
                )
            )
        }
    }

    /**
     * Only steps 1 and 5 act: 1 shows the progress overlay, 5 hides it and reruns onResume so the
     * screen reloads. Other steps are ignored.
     */
    fun showProgressPrecaptureStep(step: Int) {
        when (step) {
            1 -> {
                this.binding.relativeProgressModule.visibility = View.VISIBLE
            }
            5 -> {
                this.binding.relativeProgressModule.visibility = View.GONE
                this.onResume()
            }
        }
    }

    /**
     * Hiding the overlay also reruns onResume so the screen reloads after paid exhibition work.
     */
    fun showProgressaPaidExhibitions(show: Boolean) {
        if (show) {
            this.binding.relativeProgressModule.visibility = View.VISIBLE
        } else {
            this.binding.relativeProgressModule.visibility = View.GONE
            this.onResume()
        }
    }

    /**
     * Each receiver is registered only when it has been created.
     * progressOfSendingReportsBroadcastReceiver is not registered here but is unregistered below.
     */
    private fun registerBroadcast() {
        if(precaptureStepBroadcastReceiver != null) {
            LocalBroadcastManager.getInstance(requireContext()).registerReceiver((precaptureStepBroadcastReceiver)!!,
                IntentFilter(FieldSynchronization.ACTION_BROADCAST_SYNC_PROGRESS))
        }

        if (fenceBroadcastReceiver != null) {
            LocalBroadcastManager.getInstance(requireContext()).registerReceiver((fenceBroadcastReceiver)!!, IntentFilter("CLOSE_FROM_GEOFENCE"))
        }

        if (paidExhibitionBroadcastReceiver != null) {
            LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(
                    paidExhibitionBroadcastReceiver!!, IntentFilter(PaidExhibitionWorker.ACTION_BROADCAST)
                )
        }

        if (reloadSectionsBroadcastReceiver != null) {
            LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(
                    reloadSectionsBroadcastReceiver!!, IntentFilter("SECTION_RELOAD_BROADCAST")
                )
        }
    }

    /**
     * Uses requireContext, so this must be called while the fragment is attached.
     */
    private fun unRegisterBroadcast() {
        if(precaptureStepBroadcastReceiver != null) {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(precaptureStepBroadcastReceiver!!)
        }

        if (fenceBroadcastReceiver != null) {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(fenceBroadcastReceiver!!)
        }

        if (paidExhibitionBroadcastReceiver != null) {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(paidExhibitionBroadcastReceiver!!)
        }

        if (reloadSectionsBroadcastReceiver != null) {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(reloadSectionsBroadcastReceiver!!)
        }

        if(progressOfSendingReportsBroadcastReceiver != null) {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(progressOfSendingReportsBroadcastReceiver!!)
        }
    }

    private fun cancelPrecaptureProcess() {
        showAlert(
            SimpleAlert(
                getString(R.string.common_information),
                getString(R.string.cancel_loading_precapture),
                R.string.common_accept,
                R.string.common_cancel
            )
                .setListener(
                    object : SimpleAlertHandler {
                        override fun onClickPositive() {
                            // After the precapture work is stopped, onResume is rerun to refresh
                            // the screen.
                            stopWorkByTag("precapture_work")
                            this@VisitDetailFragment.onResume()
                        }

                        override fun onClickNegative() {}
                    })
        )
    }

    private fun createOutOfRoute() {
        viewModel.getPossibleCapturePlansForPlaceDate(selectedDate, roleId, placeId)
    }

    private fun updateFinalValue(visitRoute: FVisit.VisitRoute) {
        try {
            val text = requireArguments().getString("date")
            // The "date" argument must match the pattern "d MMMM, yyyy" in the device locale. It
            // is converted to a yyyyMMdd number, for example 5 March, 2024 becomes 20240305. Parse
            // failures are rethrown unchanged.
            val parse = SimpleDateFormat("d MMMM, yyyy", Locale.getDefault()).parse(text)
            val parseInt = Integer.parseInt(
                Utilities.timestampToDate(
                    parse.time,
                    "yyyyMMdd",
                    true
                )
            )
            viewModel.updateFinalValue(visitRoute, parseInt, viewLifecycleOwner)
        } catch (th: Throwable) {
            throw th
        }
    }

    private fun goToNextModule() {
        val nextSection = this.getNextSectionAndModule()
        if (nextSection != null) {
            val section = nextSection.first
            val module = nextSection.second
            val sectionIndex = nextSection.third

            var moduleIndex = -1
            if (section != null && module != null && currentVisitRoute != null) {
                // A module that has a padlockCapture is not opened. The alert names the blocking
                // module and element, joined by the » sign.
                if (module.padlockCapture == null) {
                    moduleIndex =
                        if (section.parentId > 0) sectionForAdapter.firstOrNull {
                            it.section.sectionId == section.parentId
                        }?.let { sectionForAdapter.indexOf(it) } ?: -1 else sectionForAdapter.firstOrNull {
                            it.section.sectionId == section.sectionId
                        }?.let { sectionForAdapter.indexOf(it) } ?: -1

                    if (moduleIndex != -1)  binding.listSections.expandGroup(moduleIndex)
                    onSelectModule(currentVisitRoute!!, section, module, sectionWithModules)
                } else {
                    val message =
                        resources.getString(R.string.padlock_block_capture) + " : " + module.padlockCapture?.captureModuleDsc + " \u00bb " + module.padlockCapture?.captureElement?.elementDsc
                    showAlert(SimpleAlert(
                        Utilities().getTextFromContext(
                            requireContext(), R.string.common_information
                        ), message))
                }
            }
        }
    }

    /**
     * Returns the section and module that follow the current module in capture order, or null when
     * no current module is set, the current module is the last one, currentVisitRoute is null, or
     * an exception was logged. The Int is indexSection, except for a section with a parent, where
     * it is indexSubSection; that value is never reassigned, so it stays -1.
     */
    private fun getNextSectionAndModule(): Triple<Section, CaptureModule.UsableCaptureModule, Int>? {
        var currentSecction: Section? = null
        var currentModule: CaptureModule.UsableCaptureModule? = null
        var indexSection = -1
        var indexSubSection = -1

        try {
            if (this.currentSection == null || this.currentCaptureModule == null) {
                return null
            }

            // Grouper sections are replaced by their son sections
            val sections = ArrayList<SectionWithModules>()
            sectionForAdapter.forEach {
                if (it.section.isGrouper == 1) {
                    val sonsSections = sonSectionWithModules.filter { subS ->
                        subS.section.parentId == it.section.sectionId
                    }
                    sections.addAll(sonsSections)
                } else {
                    sections.add(it)
                }
            }

            // With no son sections, the flat sectionWithModules list is walked; otherwise grouper
            // sections are swapped for their sons, in adapter order.
            val listSectionsToUse = if (sonSectionWithModules.isEmpty()) {
                sectionWithModules
            } else {
                sections
            }

            var isNextModule = false
            var sectionPosition = 0
            // The flag is set on the current module's match and taken by the next module seen,
            // even across a section boundary. Later matches set it again, so the last module after
            // a match wins when several match.
            listSectionsToUse.forEach { obj: SectionWithModules ->
                obj.officialCaptureModules().forEach { objB: CaptureModule.UsableCaptureModule ->
                    if (isNextModule) {
                        currentModule = objB
                        currentSecction = obj.section
                        isNextModule = false
                        indexSection = sectionPosition
                    }
                    // When the current module has a focus task, modules are matched by focus task
                    // id, with -1 standing in for modules without one. Otherwise they are matched
                    // by captureModuleId.
                    if (this.currentCaptureModule?.focusTaskWithModule?.focusTask != null) {
                        if ((objB.focusTaskWithModule?.focusTask?.id
                                ?: -1) == this.currentCaptureModule?.focusTaskWithModule?.focusTask?.id
                        ) {
                            isNextModule = true
                        }
                    } else if (objB.captureModule.captureModuleId == this.currentCaptureModule!!.captureModule.captureModuleId) {
                        isNextModule = true
                    }
                }
                // Counts positions in listSectionsToUse, not in sectionForAdapter. When grouper
                // sections are expanded, these positions can differ from the adapter's group
                // positions.
                sectionPosition += 1
            }

            return if (currentSecction != null && currentModule != null && currentVisitRoute != null) {
                Triple(
                    currentSecction!!, currentModule!!,
                    if (currentSecction!!.parentId > 0) indexSubSection else indexSection
                )
            } else null
        } catch (e: Exception) {
            FieldLog.e("getNextSectionAndModule", e.message.toString(), false, true, null, false, e)
        }

        return null
    }
}
