package com.rennetec.iii.ui.visits

import android.os.SystemClock
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.work.WorkInfo
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.rennetec.iii.R
import com.rennetec.iii.databinding.FragmentVisitDetailBinding
import com.rennetec.iii.db.model.FVisit.VisitRoute
import com.rennetec.iii.db.model.FVisitDetail
import com.rennetec.iii.enums.PlaceType
import com.rennetec.iii.enums.VisitStatus
import com.rennetec.iii.ui.search.SearchDialogFragment
import com.rennetec.iii.ui.visits.interfaces.SectionFinishCaptureListener
import com.rennetec.iii.ui.visits.interfaces.ShowConfirmationIRResultsInterface
import com.rennetec.iii.ui.visits.warning.ModuleWarningDialogFragment
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.iii.utilities.Utilities
import com.rennetec.iii.utilities.hide
import com.rennetec.iii.utilities.show
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_visit_detail.progressLoadInfo
import kotlinx.android.synthetic.main.fragment_visit_detail.visitTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class VisitDetailFragment :
    Fragment(),
    VisitSelectorAdapter.VisitSelectorListener,
    VisitDetailHandler,
    CancelCatalogFragment.CancelCatalogListener,
    SearchDialogFragment.AddSearchDialog,
    ModuleWarningDialogFragment.ModuleWarningListener,
    ShowConfirmationIRResultsInterface,
    SectionFinishCaptureListener,
    onSelectModuleGrouperInterface,
    PlanActionListener {

    lateinit var binding: FragmentVisitDetailBinding

    private lateinit var rlTitleAppBar: RelativeLayout

    private var sectionAdapter: SectionWithModulesAdapter? = null

    /* Current Date */
    private var currentDate: Int = 0

    /* Selected Date */
    var selectedDate: Int = 0

    var isSupervisionMode: Boolean = false

    var currentVisitRoute: VisitRoute? = null

    companion object

    /**
     * Sets up the visit controls, status indicator and sections for the given visit route
     * @param visitRoute: current VisitRoute
     */
    fun setupControlsUI(visitRoute: VisitRoute) {
        // Default
        binding.visitOptions.visibility = View.GONE
        binding.visitStop.visibility = View.GONE
        binding.visitPlay.visibility = View.GONE

        // This observer is tied to the fragment's lifecycle rather than the view's, so it stays
        // active across view recreation until the fragment is destroyed.
        captureViewModel.precaptureWorkState.observe(
            this,
            VisitDetailFragmentSetupControlsUIInlinedObserveClosure(visitRoute, this)
        )

        captureViewModel.irResultsWorkState.observe(
            this,
            object : Observer<WorkInfo.State> {
                override fun onChanged(state: WorkInfo.State?) {
                    if (state == WorkInfo.State.RUNNING) {
                        binding.relativeProgressModule.show()
                    } else {
                        binding.relativeProgressModule.hide()
                    }
                }
            }
        )
        /* Cancel precapture */
        binding.buttonCancelPrecapture.setOnClickListener {
            Firebase.crashlytics.setCustomKey("precapture_work_init_result_if_button_canceled", "")
        }
        // visitRoute.place and visitRoute.role are dereferenced with !! below, so this method
        // requires both to be non-null.
        val visit = visitRoute.fVisit
        /* set visit route */
        currentVisitRoute = visitRoute

        /* Set visit options */
        binding.visitPlay.isEnabled = true
        binding.visitStop.isEnabled = true
        // The chronometer is reset to now and stopped so it shows a fixed value while the data
        // loads. Only the INITIATED branch starts it again.
        visitTime.format = "%s"
        /* Set time visit information */
        visitTime.base = SystemClock.elapsedRealtime()
        /* Stop time for load info */
        visitTime.stop()
        /* base time in visit info */
        binding.visitTime.base = getVisitDuration(visitRoute)

        // Get current status
        val currentVisitState: VisitStatus = VisitStatus.getVisitStatus(visit.visitStatusId)

        // Log visit status
        FieldLog.d(
            "STOIII_OBSERVER V2",
            "Detalle de visita ${visit.uuid} - $currentVisitState en ${visitRoute.place!!.placeDsc}",
            true
        )

        // Get options by status
        when (currentVisitState) {
            VisitStatus.TO_START -> {
                binding.visitStatus.setImageResource(R.drawable.ic_gray_to_start_status)
                binding.visitDsc.text = Utilities().getTextFromContext(
                    context = requireContext(),
                    resId = R.string.visit_indicator_default
                )
            }
            VisitStatus.INITIATED -> {
                binding.visitStatus.setImageResource(R.drawable.ic_orange_initiated_status)
                binding.visitDsc.text = Utilities().getTextFromContext(
                    context = requireContext(),
                    resId = R.string.visit_indicator_default
                )
                binding.visitTime.start()
            }
            VisitStatus.PAUSED -> {
                binding.visitStatus.setImageResource(R.drawable.ic_purple_pause_status)
                binding.visitDsc.text = Utilities().getTextFromContext(
                    context = requireContext(),
                    resId = R.string.visit_indicator_paused
                )
            }
            // CLOSED and AUTO_CLOSED share the same green indicator and closed description.
            VisitStatus.CLOSED, VisitStatus.AUTO_CLOSED -> {
                binding.visitStatus.setImageResource(R.drawable.ic_green_done_status)
                binding.visitDsc.text = Utilities().getTextFromContext(
                    context = requireContext(),
                    resId = R.string.visit_indicator_closed
                )
                var detailVisit: FVisitDetail? = null
                /* Check details */
                if (visitRoute.details.isNotEmpty()) {
                    // Only the first detail entry is used. An empty list leaves detailVisit null,
                    // and the duration is skipped.
                    detailVisit = visitRoute.details[0]
                }
                if (detailVisit != null) {
                    // The difference is treated as seconds. For example, 5400 s gives hours = 1,
                    // and minutes = (5400 - 3600) / 60 = 30.
                    val hours =
                        (
                            (detailVisit.endTimestamp - detailVisit.initTimestamp) /
                                3600
                            ).toInt()
                    val minutes = ((detailVisit.endTimestamp - detailVisit.initTimestamp) - (hours * 3600)) / 60
                }
            }
            // Both cancellation states share the red indicator and the cancel description.
            VisitStatus.INCIDENCE_WITH_STARTED_VISIT, VisitStatus.CANCELED_WITHOUT_STARTED_VISIT -> {
                binding.visitStatus.setImageResource(R.drawable.ic_red_cancel_status)
                binding.visitDsc.text = Utilities().getTextFromContext(
                    context = requireContext(),
                    resId = R.string.visit_indicator_cancel
                )
            }
            VisitStatus.REPROGRAMMED -> {
                binding.visitStatus.setImageResource(R.drawable.ic_blue_reprogram_status)
                binding.visitDsc.text = Utilities().getTextFromContext(
                    context = requireContext(),
                    resId = R.string.visit_indicator_reprogrammed
                )
                // For a reprogrammed visit, the chronometer text is replaced with the pending
                // reschedule date in the form "d MMMM, yyyy". With no pending reschedule, the text
                // is left unchanged.
                val reprogramming = visitRoute.pendingReschedule
                if (reprogramming != null) {
                    binding.visitTime.text = Utilities.timestampToDate(
                        Utilities.dateIdToDate(reprogramming.reprogrammingDate)!!.time,
                        "d MMMM, yyyy",
                        true
                    )
                }
            }
            else -> {}
        }
        /* Check day to show visit initialization buttons */
        if (selectedDate == currentDate) {
            when (VisitStatus.getVisitStatus(visit.visitStatusId)) {
                VisitStatus.TO_START -> {
                    binding.visitOptions.visibility = View.VISIBLE
                    binding.visitPlay.visibility = View.VISIBLE
                    binding.visitOptions.setOnClickListener {
                    }
                    binding.visitPlayText.text = Utilities().getTextFromContext(
                        context = activity,
                        resId = R.string.init_visit_title_button
                    )
                    binding.visitPlayText.text =
                        Utilities().getTextFromContext(
                            context = activity,
                            resId = R.string.init_visit_title_button
                        )
                    // The place is validated before the visit is started.
                    binding.visitPlay.setOnClickListener {
                        PlaceValidator.validatePlace(visitRoute.place?.paDsc, requireContext())
                        routesViewModel.startVisit(visitRoute = visitRoute, visitDate = selectedDate.toLong())
                    }
                }
                VisitStatus.INITIATED -> {
                    binding.visitOptions.visibility = View.VISIBLE
                    binding.visitStop.visibility = View.VISIBLE
                    binding.visitStop.setOnClickListener {
                        // Each validation callback receives a copy of visitRoute, so the checks
                        // run against a snapshot of the route rather than the shared instance.
                        routesViewModel.finishVisit(
                            visitRoute = visitRoute,
                            visitDate = selectedDate.toLong(),
                            showInrelviewAlert = { showInrelviewAlert(visitRoute = visitRoute.copy(), fromGrid = true) },
                            hasPaidExhibitions = {
                                return@finishVisit viewModel.hasPaidExhibitions(
                                    visitRoute.role!!.projectId,
                                    visitRoute.place!!
                                )
                            },
                            validateCapturePlanSessions = {
                                return@finishVisit validateSessions(visitRoute.copy())
                            },
                            validateCancelExhibitions = {
                                return@finishVisit validateCancelExhibitions(visitRoute.copy())
                            }
                        )
                    }
                    // The options menu is only attached for initiated visits on the current day.
                    binding.visitOptions.setOnClickListener {
                        // Options menu
                        PopupMenu(requireContext(), binding.visitOptions).apply {
                            setOnMenuItemClickListener { item: MenuItem? ->
                                when (item?.itemId) {
                                    R.id.opt_fill_bolleta -> {
                                        findNavController().navigate(
                                            VisitDetailFragmentDirections
                                                .actionNavigationVisitDetailToBoletaActivity(visitRoute)
                                        )
                                        true
                                    }
                                    R.id.opt_show_reinduction -> {
                                        showInrelviewAlert(visitRoute, true)
                                        true
                                    }
                                    R.id.optReports -> {
                                        findNavController().navigate(
                                            VisitDetailFragmentDirections
                                                .actionNavigationVisitDetailToReportFragment2(visitRoute)
                                        )
                                        true
                                    }
                                    R.id.opt_separate_exhibition -> {
                                        findNavController().navigate(
                                            VisitDetailFragmentDirections
                                                .actionNavigationVisitDetailToSeparateExhibitions(visitRoute)
                                        )
                                        true
                                    }
                                    R.id.opt_exhibition_progress -> {
                                        findNavController().navigate(
                                            VisitDetailFragmentDirections
                                                .actionNavigationVisitDetailToExhibitionsInProgress(visitRoute)
                                        )
                                        true
                                    }
                                    /* Review */
                                    R.id.opt_review -> {
                                        findNavController().currentDestination?.getAction(R.id.action_navigation_visit_detail_to_review_activity)
                                            ?.hasArgument("visitRoute")
                                        findNavController().navigate(
                                            VisitDetailFragmentDirections.actionNavigationVisitDetailToReviewActivity(visitRoute)
                                        )
                                        true
                                    }
                                    /* Perfect Store */
                                    R.id.opt_perfect_store -> {
                                        // navigate() throws when the current destination has no
                                        // such action, so it is only called after getAction()
                                        // confirms the action exists. Otherwise an info dialog
                                        // explains that the place has no perfect store.
                                        if (findNavController().currentDestination?.getAction(R.id.action_navigation_visit_detail_to_perfect_store) != null) {
                                            if (visitRoute.perfectStore?.isNotEmpty() == true) {
                                                findNavController().navigate(VisitDetailFragmentDirections.actionNavigationVisitDetailToPerfectStore(visitRoute))
                                                // The boolean tells PopupMenu whether the click was
                                                // handled. The branches that only show a dialog
                                                // return false.
                                                true
                                            } else {
                                                Utilities().showInfoDialog(
                                                    context = requireActivity(),
                                                    message = Utilities().getTextFromContext(requireContext(), R.string.warning_no_perfect_store_message),
                                                    title = Utilities().getTextFromContext(requireContext(), R.string.warning_no_perfect_store_title)
                                                )
                                                false
                                            }
                                        } else {
                                            Utilities().showInfoDialog(
                                                context = requireActivity(),
                                                message = Utilities().getTextFromContext(requireContext(), R.string.place_without_perfect_store_info),
                                                title = Utilities().getTextFromContext(requireContext(), R.string.warning_no_perfect_store_title)
                                            )
                                            false
                                        }
                                    }
                                    /* Other options */
                                    R.id.opt_show_catalog -> {
                                        // A null result and an empty list both lead to the same
                                        // empty-catalog alert. Only a non-empty list opens
                                        // CancelCatalogFragment.
                                        GlobalScope.launch {
                                            val catalogPrimaryCategories = routesViewModel.getCatalogPrimaryCategories()
                                            if (catalogPrimaryCategories != null) {
                                                if (catalogPrimaryCategories.any()) {
                                                    CancelCatalogFragment(visitRoute.copy(), catalogPrimaryCategories)
                                                        .show(childFragmentManager, CancelCatalogFragment::class.java.simpleName)
                                                } else {
                                                    // The alert is shown on the main dispatcher because
                                                    // this block runs inside a coroutine launched on
                                                    // GlobalScope.
                                                    withContext(Dispatchers.Main) {
                                                        Utilities().showAlert(
                                                            context = requireActivity(),
                                                            message = Utilities().getTextFromContext(
                                                                context = activity,
                                                                resId = R.string.empty_catalog_message_str
                                                            ),
                                                            title = Utilities().getTextFromContext(
                                                                context = activity,
                                                                resId = R.string.empty_catalog
                                                            )
                                                        )
                                                    }
                                                }
                                            } else {
                                                withContext(Dispatchers.Main) {
                                                    Utilities().showAlert(
                                                        context = requireActivity(),
                                                        message = Utilities().getTextFromContext(
                                                            context = activity,
                                                            resId = R.string.empty_catalog_message_str
                                                        ),
                                                        title = Utilities().getTextFromContext(
                                                            context = activity,
                                                            resId = R.string.empty_catalog
                                                        )
                                                    )
                                                }
                                            }
                                        }
                                        true
                                    }
                                    /* No option */
                                    else -> {
                                        true
                                    }
                                }
                            }
                            inflate(R.menu.visit_options)
                            // This assumes the first entry in R.menu.visit_options is the one
                            // hidden for virtual shops. Reordering the menu resource changes which
                            // item disappears.
                            menu.getItem(0).isVisible = !visitRoute.place!!.isVirtualShop
                        }.show()
                    }
                }
                // A paused visit shows the play button relabelled as continue, and it calls
                // restartVisit instead of startVisit.
                VisitStatus.PAUSED -> {
                    binding.visitPlay.visibility = View.VISIBLE
                    binding.visitPlayText.text = Utilities().getTextFromContext(
                        context = activity,
                        resId = R.string.continue_visit_title_button
                    )
                    // Set action when the user wants to resume a visit
                    binding.visitPlay.setOnClickListener {
                        // Resume visit
                        routesViewModel.restartVisit(visitRoute = visitRoute, visitDate = selectedDate.toLong())
                    }
                }
                else -> {}
            }
        }

        // Supervision mode hides the controls after the status branches, so it overrides whatever
        // they made visible.
        if (isSupervisionMode) {
            binding.listVisitSelector.visibility = View.GONE
            binding.visitPlay.visibility = View.GONE
            binding.visitOptions.visibility = View.GONE
            binding.visitStop.visibility = View.GONE
            binding.listSections.visibility = View.GONE
        }
        // The progress indicator is shown here and hidden again near the end of this method in the
        // same call. The LiveData results observed in between may arrive later.
        progressLoadInfo?.visibility = View.VISIBLE
        // When the visit has an assistance route, the sections and the button frame are hidden
        // regardless of status.
        viewModel.getVisitRouteForAssistance(visitId = visit.id)
            .observe(viewLifecycleOwner) { route ->
                // Hide sections and controls when there is an assistance route
                if (route != null) {
                    binding.listSections.visibility = View.GONE
                    binding.buttonsFrameLayout.visibility = View.GONE
                }
            }
        viewModel.checkPrecapture(activityId = visit.id)
            .observe(viewLifecycleOwner) {
                if (it == true) {
                    // Hours and minutes come from the difference of two timestamps in seconds. For
                    // example, with 4500 s: hours = 1 and minutes = (4500 - 3600) / 60 = 15, so
                    // the suffix reads "(1:15)". Minutes are not zero-padded, so 3900 s gives
                    // "(1:5)".
                    val hours = (
                        (visit.finishingTime!! - visit.initialTime!!) /
                            3600
                        )
                    val minutes = ((visit.finishingTime!! - visit.initialTime!!) - (hours * 3600)) / 60
                    val detailMessage =
                        Utilities().getTextFromContext(
                            context = requireContext(),
                            resId = R.string.visit_indicator_closed_detailed
                        ) + AppParams.LINE_BREAK + Utilities().getTextFromContext(
                            context = requireContext(),
                            resId = R.string.visit_indicator_init
                        ) + ": " + "${Utilities().timestampToDate(
                            visit.initialTime!!,
                            "HH:mm:ss"
                        )}" + " " + Utilities().getTextFromContext(
                            context = requireContext(),
                            resId = R.string.visit_indicator_end
                        ) + ": " + "${Utilities().timestampToDate(
                            visit.finishingTime!!,
                            "HH:mm:ss"
                        )}" + " ($hours:$minutes)"
                    // The precapture alert is placed before the existing description and the
                    // detailed start and end times are appended after it, so this depends on
                    // visitDsc already holding the status text.
                    binding.visitDsc.text = Utilities().getTextFromContext(requireContext(), R.string.precapture_alert) + AppParams.LINE_BREAK + binding.visitDsc.text.toString() + detailMessage
                }
            }

        val projectId = visitRoute.role!!.projectId
        val place = visitRoute.place!!
        // When paid exhibitions block closing an initiated visit, the description is replaced with
        // the interrupted-connection message and the stop listener is left as set earlier.
        // Otherwise the stop listener is set again with the same finishVisit call.
        viewModel.hasPaidExhibitions(projectId, place)
            .observe(viewLifecycleOwner) { canCloseVisit ->
                if (!canCloseVisit && visit.visitStatusId == VisitStatus.INITIATED.id) {
                    binding.visitDsc.text = Utilities().getTextFromContext(requireContext(), R.string.connection_interrupted_cannot_close_visit)
                } else {
                    if (visit.visitStatusId == VisitStatus.INITIATED.id) {
                        // Set action when the user wants to stop a visit
                        binding.visitStop.setOnClickListener {
                            routesViewModel.finishVisit(
                                visitRoute = visitRoute,
                                visitDate = selectedDate.toLong(),
                                showInrelviewAlert = { showInrelviewAlert(visitRoute = visitRoute.copy(), fromGrid = true) },
                                hasPaidExhibitions = {
                                    return@finishVisit viewModel.hasPaidExhibitions(
                                        visitRoute.role!!.projectId,
                                        visitRoute.place!!
                                    )
                                },
                                validateCapturePlanSessions = {
                                    return@finishVisit validateSessions(visitRoute.copy())
                                },
                                validateCancelExhibitions = {
                                    return@finishVisit validateCancelExhibitions(visitRoute.copy())
                                }
                            )
                        }
                    }
                }
            }

        // New loader for capture sections
        viewModel.getListSections(
            workplan_id = visitRoute.fVisit.workplanId,
            projectId = visitRoute.fVisit.projectId
        )
            .observe(viewLifecycleOwner) { }
        // Load the sections when there is a capture plan, otherwise empty the adapter
        visitRoute.capturePlan?.let {
            // A route without a capture plan clears any sections left in the adapter from a
            // previously shown visit.
            loadSections(visitRoute)
        } ?: run {
            sectionAdapter?.clearDataSet()
        }
        // Only places of type F6 get the extra task description. For them, tapping the title bar
        // hides the shop search and resets its query.
        if (visitRoute.place!!.placeType == PlaceType.F6.id) {
            addExtraTaskDescription(visitRoute)
            rlTitleAppBar.setOnClickListener {
                shopsSearch?.visibility = View.GONE
                queryShops = ""
            }
        }
        progressLoadInfo?.visibility = View.GONE
        setupApproveCanceledVisits(visitRoute)
        checkHighAccuracyGPS()
    }

}
