/*
 * Drives the routes screen from LiveData. The activity's MainActivityViewModel supplies the
 * calendar date and the role list, and RouteViewModel answers each query or action with its own
 * LiveData, observed on the view lifecycle. A change of date or role reruns loadRoute, which
 * detaches the previous work-plan and workday LiveData before observing new ones. Attendance goes
 * from assistanceAction through the settings check and the validations to takePhoto, and
 * cameraLauncher saves the action afterwards. visitValidationResult and fVisitCamera carry the
 * pending action across the camera round trip, and delayedVisit carries the chosen visit across
 * the delay-reason dialog.
 */
package com.rennetec.iii.ui.routes

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.rennetec.iii.BaseFragment
import com.rennetec.iii.MainActivity
import com.rennetec.iii.R
import com.rennetec.iii.camerax.CameraDemoActivity
import com.rennetec.iii.databinding.FragmentRouteBinding
import com.rennetec.iii.db.model.Catalog
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.Role
import com.rennetec.iii.db.model.WorkPlanDetail
import com.rennetec.iii.enums.VisitStatus
import com.rennetec.iii.repository.FVisitRepository
import com.rennetec.iii.repository.FVisitRepository.AssistanceCode
import com.rennetec.iii.ui.placeRegister.PlaceRegisterActivity
import com.rennetec.iii.ui.selectPlaces.PlaceSelectorActivity
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlert
import com.rennetec.iii.ui.visits.VisitDetailActivity
import com.rennetec.iii.utilities.Utilities
import com.rennetec.iii.viewmodel.MainActivityViewModel
import com.rennetec.libraries.camera.CameraSettings
import com.rennetec.libraries.location.LocationLib
import org.json.JSONObject
import java.util.Date
import java.util.concurrent.atomic.AtomicReference

/**
 * The Routes tab: the roles of the user (selector), the workday of the selected role (start,
 * pause, resume, close) and the work plans of the date chosen in the main calendar. A visit of a
 * plan opens its detail (VisitDetailActivity), after the delay reason when it is late; a plan
 * whose place is to be chosen goes through PlaceSelectorActivity and starts the plan's visit
 * there, or an extra visit. The options add an extra visit (place search) or, long pressed, an
 * extra task; the menu registers a new place.
 */
class RouteFragment : BaseFragment(), RoleSelectorAdapter.RoleSelectorListener,
    WorkPlanRouteAdapter.OnActionWorkPlanListener, WorkPlanRouteAdapter.OnActionWorkPlanRouteListener {

    /**
     * Scoped to this fragment, while parentViewModel is shared with the hosting activity, so the
     * calendar date and role list are common to both.
     */
    internal val viewModel: RouteViewModel by viewModels()
    internal val parentViewModel: MainActivityViewModel by activityViewModels()
    internal lateinit var binding: FragmentRouteBinding

    /**
     * Holds the current time until the date observer fires; dateToObjetiveInt turns it into the
     * int date id used by every query here.
     */
    internal var selectedDate: Date = Date()
    internal var roleSelectorAdapter: RoleSelectorAdapter? = null
    /**
     * Kept up to date by the workday observer; registerActionOnTrackingActionUser falls back to
     * its uuid.
     */
    internal var lastFVisitWorkday: FVisit.VisitRoute? = null
    /**
     * cameraLauncher saves the photo result only when both this and fVisitCamera are non-null at
     * the time the camera returns.
     */
    internal var visitValidationResult: FVisitRepository.VisitValidationResult? = null
    internal var fVisitCamera: FVisit.VisitRoute? = null
    private var roles: ArrayList<Role.RoleWithFVisitAsWorkday> = arrayListOf()
    /**
     * -1 means no role has been chosen yet; loadRoute and the options menu skip their queries
     * while it holds.
     */
    private var roleId = -1
    /**
     * The visit that waits for a delay reason between showDelayCatalogFragment and
     * registerDelayReason.
     */
    private var delayedVisit: FVisit.VisitRoute? = null
    /**
     * Both LiveData references are kept so their observers can be removed before a new query is
     * observed; otherwise an old date or role would keep redrawing the list.
     */
    private var workPlansLiveData: LiveData<List<WorkPlanDetail.WorkPlanWDetailWithVisits>>? = null
    private var workdayLiveData: LiveData<FVisit.VisitRoute>? = null

    /**
     * Launchers are registered as field initializers because they must exist before the fragment
     * reaches STARTED.
     */
    private val placeSelectorLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data ?: return@registerForActivityResult
        if (result.resultCode != android.app.Activity.RESULT_OK) return@registerForActivityResult
        val placeId = data.getIntExtra("placeId", -1)
        val objectiveDate = data.getIntExtra("objectiveDate", -1)
        // A missing "jsonParams" extra becomes an empty JSON object rather than a parse failure.
        val json = JSONObject(data.getStringExtra("jsonParams") ?: "{}")
        // The work plan detail is looked up with the current roleId; the observer also receives
        // placeId, objectiveDate and the JSON.
        viewModel.getWorkPlanDetail(data.getIntExtra("workPlanDetail", -1), roleId)
            .observe(viewLifecycleOwner, RouteFragmentClosure3(this, placeId, objectiveDate, json))
    }

    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val validation = visitValidationResult
        val visit = fVisitCamera
        // The success code here is CameraDemoActivity.ACTIVIYT_RESULT_OK, not Activity.RESULT_OK.
        if (result.resultCode == CameraDemoActivity.ACTIVIYT_RESULT_OK && validation != null && visit != null) {
            validation.filePath = result.data?.getStringExtra("photoPath")
            validation.isCroppedImage = result.data?.getBooleanExtra("isCropped", false) ?: false
            // The action is saved under the int id of the screen's selected date, together with
            // the next status that takePhoto stored.
            viewModel.saveAssistanceAction(validation, Utilities.dateToObjetiveInt(selectedDate))
                .observe(viewLifecycleOwner, RouteAssistanceObserver(this, visit, validation, validation.nextVisitStatus))
        } else if (result.resultCode == CameraDemoActivity.CAMERA_NOT_AVAILABLE) {
            // Any other result code, such as a cancelled camera, does nothing.
            Toast.makeText(requireContext(), R.string.camera_not_available, Toast.LENGTH_LONG).show()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRouteBinding.inflate(inflater, container, false)
        // Without this, onCreateOptionsMenu would not be called for this fragment.
        setHasOptionsMenu(true)
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.listWorkday.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        setUpObservers()
        binding.options.setOnClickListener {
            // The short press reads the selected role once. The long press returns true, which
            // consumes the touch so the click listener does not also fire.
            viewModel.selectedRoleOnce().observe(viewLifecycleOwner, RouteFragmentClosure7(this))
        }
        binding.options.setOnLongClickListener {
            viewModel.canAddExtraTask(roleId).observe(viewLifecycleOwner, RouteFragmentClosure9(this))
            true
        }
        binding.cardViewFocus.setOnClickListener { startActivity(Intent(requireContext(), FocusPlaceActivity::class.java)) }
    }

    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.hideCalendar(false)
    }

    fun getParentViewModel(): MainActivityViewModel = parentViewModel

    private fun setUpObservers() {
        // Every date change reloads the route; the first emission does nothing in loadRoute until
        // a role is known.
        parentViewModel.selectedDate.observe(viewLifecycleOwner) { date ->
            selectedDate = date
            loadRoute()
        }
        parentViewModel.currentRolesLiveData.observe(viewLifecycleOwner) { list ->
            roles = list
            binding.relativeBlank.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            // The role list and the stored selection can arrive in either order, so both observers
            // go through showRoles.
            showRoles(viewModel.roleSelectedId.value)
        }
        viewModel.roleSelectedId.observe(viewLifecycleOwner) { id -> showRoles(id) }
        // Asks the activity's view model for the roles, which reach the currentRolesLiveData
        // observer above.
        parentViewModel.loadRoles()
        viewModel.onValidExtraTask.observe(viewLifecycleOwner) { valid ->
            if (valid) {
                val dialog = ExtraTaskFragment(RouteFragmentSetUpObserversExtraTaskFragmentClosure4x1(this))
                // projectId is -1 when no role matches roleId.
                dialog.arguments = Bundle().apply { putInt("projectId", currentRole()?.projectId ?: -1) }
                dialog.show(childFragmentManager, ExtraTaskFragment.TAG)
            }
        }
    }

    /** The role selector with the selected role (the first one when none is stored yet). */
    private fun showRoles(selectedRoleId: Int?) {
        // With no roles, the selection and roleId stay unchanged.
        if (roles.isEmpty()) return
        // Stored id 7 with roles [3, 5] selects role 3; a null id also selects the first role.
        val selected = roles.firstOrNull { it.role.id == selectedRoleId } ?: roles.first()
        // The closure's onChanged is called directly with the chosen id instead of being
        // registered as an observer.
        RouteFragmentClosure5<Int>(this, roles).onChanged(selected.role.id)
        // Only a real change of role reloads; the same id arriving from both observers does
        // nothing the second time.
        if (selected.role.id != roleId) {
            roleId = selected.role.id
            // Makes onCreateOptionsMenu run again, so canCreatePlace is asked for the new role.
            activity?.invalidateOptionsMenu()
            loadRoute()
        }
    }

    private fun currentRole(): Role? = roles.firstOrNull { it.role.id == roleId }?.role

    /** Work plans and workday of the selected role on the selected date. */
    private fun loadRoute() {
        if (roleId == -1) return
        val dateId = Utilities.dateToObjetiveInt(selectedDate)
        // Detaches the previous date's or role's list before observing the new query.
        workPlansLiveData?.removeObservers(viewLifecycleOwner)
        workPlansLiveData = viewModel.getWorkPlans(roleId, dateId).also { liveData ->
            liveData.observe(viewLifecycleOwner) { plans ->
                binding.relativeProgress.visibility = View.GONE
                binding.relativeBlank.visibility = if (plans.isEmpty()) View.VISIBLE else View.GONE
                binding.listWorkPlans.visibility = if (plans.isEmpty()) View.GONE else View.VISIBLE
                // A new adapter is built on each emission with today's int date and the selected
                // dateId; this fragment serves as both listeners.
                binding.listWorkPlans.setAdapter(
                    WorkPlanRouteAdapter(requireContext(), Utilities.getTodayDate(), plans, this, false, this, dateId)
                )
            }
        }
        // The workday bar is shown, and its workday observed, only when the role needs an explicit
        // workday.
        viewModel.needExplicitWorkday(roleId).observe(viewLifecycleOwner) { need ->
            binding.relativeWorkday.visibility = if (need) View.VISIBLE else View.GONE
            if (need) setupObserverCurrentWorkDay()
        }
    }

    fun setupObserverCurrentWorkDay() {
        // Same replace-then-observe pattern as the work plans, so only the latest role and date
        // update the controls.
        workdayLiveData?.removeObservers(viewLifecycleOwner)
        workdayLiveData = viewModel.getWorkday(roleId, Utilities.dateToObjetiveInt(selectedDate)).also { liveData ->
            liveData.observe(viewLifecycleOwner) { route: FVisit.VisitRoute? ->
                lastFVisitWorkday = route
                // A null workday clears lastFVisitWorkday but leaves the controls as they were
                // drawn.
                route?.let { setupWorkdayControls(it) }
            }
        }
    }

    private fun setupWorkdayControls(workday: FVisit.VisitRoute) {
        val status = VisitStatus.getVisitStatus(workday.fVisit.visitStatusId)
        val description = status.getDescription(requireContext(), workday.fVisit)
        binding.visitStatus.setImageDrawable(description.drawable)
        binding.workdayStatus.setText(
            when (status) {
                VisitStatus.INITIATED, VisitStatus.RESUME -> R.string.workday_opened
                VisitStatus.PAUSED -> R.string.workday_paused
                VisitStatus.TO_START -> R.string.workday
                else -> R.string.workday_closed
            }
        )
        val started = status == VisitStatus.INITIATED || status == VisitStatus.RESUME
        // Play shows for TO_START and PAUSED; its listener resumes a paused workday and starts it
        // otherwise.
        binding.visitPlay.visibility = if (status == VisitStatus.TO_START || status == VisitStatus.PAUSED) View.VISIBLE else View.GONE
        binding.visitPlayText.setText(if (status == VisitStatus.PAUSED) R.string.journal_button_resume else R.string.journal_button_play)
        binding.visitPlay.setOnClickListener(
            if (status == VisitStatus.PAUSED) RouteFragmentSetupWorkdayControlsClosure2x5(this)
            else RouteFragmentSetupWorkdayControlsClosure2x1(this)
        )
        binding.visitPause.setOnClickListener(RouteFragmentSetupWorkdayControlsClosure2x3(this))
        binding.visitStop.setOnClickListener(RouteFragmentSetupWorkdayControlsClosure2x4(this))
        // Stop is reachable while the workday is open or paused, never before it starts or after
        // it closes.
        binding.visitStop.visibility = if (started || status == VisitStatus.PAUSED) View.VISIBLE else View.GONE
        // A fresh LiveData holding started hands that value once to RouteFragmentClosure6 when the
        // view lifecycle is active.
        androidx.lifecycle.MutableLiveData(started).observe(viewLifecycleOwner, RouteFragmentClosure6(this))
        // initTimestamp is multiplied by 1000 below, so it is taken as seconds; a missing detail
        // gives 0 and stops the timer.
        val checkIn = workday.firstVisitDetail?.initTimestamp ?: 0L
        if (started && checkIn > 0) {
            // Converts wall-clock elapsed time to the chronometer's base: a check-in 600 s ago
            // gives base = elapsedRealtime − 600000, shown as 10:00.
            binding.visitTime.base = SystemClock.elapsedRealtime() - (System.currentTimeMillis() - checkIn * 1000)
            binding.visitTime.start()
        } else {
            binding.visitTime.stop()
        }
    }

    /*** ROLES ***/

    override fun onSelectRole(roleId: Int) {
        // An id not in the current list is ignored.
        roles.firstOrNull { it.role.id == roleId }?.let { viewModel.setRoleSelected(it.role) }
    }

    /*** WORK PLANS ***/

    override fun onActionWorkPlan(workPlanDetail: WorkPlanDetail.WorkPlanWDetailWithVisits, openVisits: Boolean) {
        // While another visit is open, the place selector is not launched.
        if (openVisits) {
            showAlert(SimpleAlert(getString(R.string.common_alert_information), getString(R.string.visit_other_visit_in_progress)))
            return
        }
        val intent = Intent(requireContext(), PlaceSelectorActivity::class.java)
        intent.putExtra("work_plan_detail_id", workPlanDetail.workPlanDetail.id)
        intent.putExtra("role_id", roleId)
        placeSelectorLauncher.launch(intent)
    }

    override fun onActionWorkPlanRoute(visitRoute: FVisit.VisitRoute) {
        // A late visit first asks for a delay reason; otherwise its detail opens at once.
        viewModel.isDelayed(visitRoute).observe(viewLifecycleOwner) { delayed ->
            if (delayed) showDelayCatalogFragment(visitRoute) else openDetail(visitRoute)
        }
    }

    /** The place chosen for a plan: its pending visit is started, or an extra visit is offered. */
    fun selectedPlace(placeId: Int, objectiveDate: Int, workPlanDetail: WorkPlanDetail.WorkPlanWDetailWithVisits, jsonObject: JSONObject) {
        // On CanPerform, the plan's next visit at that place is fetched; any other code offers an
        // extra visit, with the rule passed to the alert's closure.
        viewModel.assistanceRuleCode(workPlanDetail, placeId).observe(viewLifecycleOwner) { rule ->
            if (rule.assistanceCode == AssistanceCode.CanPerform) {
                viewModel.getNextVisitForWorkPlanPlace(workPlanDetail, placeId)
                    .observe(viewLifecycleOwner, RouteFragmentClosure4(this, placeId))
            } else {
                showAlert(
                    SimpleAlert(
                        getString(R.string.common_information), getString(R.string.question_extra_visit),
                        R.string.common_accept, R.string.common_cancel,
                        RouteFragmentSelectedPlaceAlertClosure1x1(this, rule, workPlanDetail, placeId)
                    )
                )
            }
        }
    }

    /** Opens the visit's detail; false when the fragment is no longer in its screen. */
    fun openDetail(visitRoute: FVisit.VisitRoute, fromObserver: Boolean = false): Boolean {
        // A fragment without a context (detached) returns false and starts nothing.
        val context = context ?: return false
        val place = visitRoute.place
        val bundle = Bundle().apply {
            val title = Utilities.dateToString(selectedDate, "d MMMM, yyyy") ?: ""
            putInt("placeId", visitRoute.fVisit.placeId)
            putInt("subDistId", place?.subDistId ?: -1)
            putInt("roleId", visitRoute.fVisit.roleId)
            putString("date", title)
            // The title falls back to the formatted date when the visit has no place.
            putString("title", place?.placeDsc ?: title)
            // The role's project wins over the visit's own projectId.
            putInt("projectId", visitRoute.role?.projectId ?: visitRoute.fVisit.projectId)
            putInt("formatId", place?.format ?: -1)
            putInt("capturePlanId", visitRoute.fVisit.capturePlanId)
            putInt("fVisitPivot", visitRoute.fVisit.fVisitPivotId)
            putInt("fVisitId", visitRoute.fVisit.id)
            putInt("currentDate", Utilities.getTodayDate())
            putInt("selectedDate", Utilities.dateToObjetiveInt(selectedDate))
            // "selectFirst" carries fromObserver to the detail screen.
            putBoolean("selectFirst", fromObserver)
        }
        startActivity(Intent(context, VisitDetailActivity::class.java).putExtras(bundle))
        return true
    }

    /*** ATTENDANCE ***/

    fun assistanceAction(visitRoute: FVisit.VisitRoute, nextVisitStatus: VisitStatus, placeId: Int = visitRoute.fVisit.placeId) {
        viewModel.getAssistanceActionCode(visitRoute, nextVisitStatus).observe(viewLifecycleOwner) { result ->
            when (result.assistanceCode) {
                // Both codes proceed, but the validations run only inside the callback that
                // validateSettingsBeforeActions receives.
                AssistanceCode.CanPerform, AssistanceCode.EnsureCompleteCapture -> validateSettingsBeforeActions({
                    viewModel.assistanceActionValidations(visitRoute, nextVisitStatus, visitRoute.role?.profileId ?: -1, requireContext())
                        .observe(viewLifecycleOwner, RouteFragmentClosure(placeId, this, visitRoute, nextVisitStatus))
                })
                // Without a chosen capture plan, the detail screen opens instead of performing the
                // action.
                AssistanceCode.NeedToSelectCapturePlan -> openDetail(visitRoute)
                AssistanceCode.OtherVisitOpened, AssistanceCode.OtherVisitOpenedOrPaused -> showInformation(
                    "${getString(R.string.visit_other_visit_in_progress)} ${result.getDscFromFVisitExtraData(requireContext())}"
                )
                AssistanceCode.OtherWorkdayOpened -> showInformation(
                    "${getString(R.string.visit_other_workday_in_progress)} ${result.getDscFromFVisitExtraData(requireContext())}"
                )
                // Missing, paused and ended workdays all share one generic message.
                AssistanceCode.NeedWorkday, AssistanceCode.PausedWorkday, AssistanceCode.EndedWorkday ->
                    showInformation(getString(R.string.visit_workday_generic))
                else -> showAlert(SimpleAlert(getString(R.string.common_alert_error), getString(R.string.sync_error)))
            }
        }
    }

    private fun showInformation(message: String) =
        showAlert(SimpleAlert(getString(R.string.common_alert_information), message, R.string.common_accept))

    /** The camera for the attendance photo; the action is saved with it when it comes back. */
    fun takePhoto(cameraSettings: CameraSettings?, location: android.location.Location?, nextVisitStatus: Int) {
        // With no pending validation the status is not recorded, and cameraLauncher will not save
        // the action either.
        visitValidationResult?.nextVisitStatus = VisitStatus.getVisitStatus(nextVisitStatus)
        val camera = Bundle().apply {
            // Missing settings give empty ids, no image adjustment and a 1024 limit on picture
            // weight.
            putString("roleId", cameraSettings?.roleId ?: "")
            putString("placeId", cameraSettings?.placeId ?: "")
            // Latitude and longitude are added only when a location is known.
            location?.let {
                putString("latitude", it.latitude.toString())
                putString("longitude", it.longitude.toString())
            }
            putString("nextVisitStatus", nextVisitStatus.toString())
            putBundle("extraIRBundle", Bundle())
            putBoolean("canAdjustImage", cameraSettings?.canAdjustImage ?: false)
            putInt("maxPictureWeight", cameraSettings?.maxPictureWeight ?: 1024)
            putBoolean("isPhotoCapture", true)
            putString("titleBackButton", getText(R.string.camera_title_assistence).toString())
        }
        // The whole settings bundle travels under the single "extras" key.
        cameraLauncher.launch(Intent(requireContext(), CameraDemoActivity::class.java).putExtra("extras", camera))
    }

    /** Why the action was refused, for the validation's result code. */
    fun showLocationErrorMessage(resultCode: Int) {
        val message = when (resultCode) {
            LocationLib.MOCK_LOCATION -> R.string.visit_mock_location
            LocationLib.CANT_GET_GOOD_ACCURACY -> R.string.visit_fail_accuracy
            LocationLib.FAR_FROM_PLACE -> R.string.visit_far_from_place
            LocationLib.FAR_FROM_CHECK_IN -> R.string.visit_far_from_checkin
            LocationLib.TIME_EXCEEDED -> R.string.visit_time_exceeded
            LocationLib.PLAY_SERVICES_ERROR -> R.string.visit_play_services_error
            // These two codes map to null, and ?: return then shows no message.
            LocationLib.MORE_TIME_ELAPSED_REQUIRED, LocationLib.RESOLVE_API_EXCEPTION -> null
            LocationLib.USER_CANCEL_PROCESS -> R.string.visit_cancel_camera
            else -> R.string.visit_fail_location
        } ?: return
        showInformation(getString(message))
    }

    /*** DELAY ***/

    private fun showDelayCatalogFragment(visitRoute: FVisit.VisitRoute) {
        // Remembered so that registerDelayReason knows which visit gets the reason.
        delayedVisit = visitRoute
        viewModel.getDelayCatalog(visitRoute.role?.projectId ?: visitRoute.fVisit.projectId).observe(viewLifecycleOwner) { reasons ->
            if (reasons.isEmpty()) {
                openDetail(visitRoute)
                return@observe
            }
            // Starts at 0 to match the preselected first item and is shared by the item-click and
            // accept closures.
            val selectedReason = AtomicReference<Int?>(0)
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.delay_record_title)
                .setSingleChoiceItems(reasons.map { it.catalogDsc }.toTypedArray(), 0, RouteFragmentShowDelayCatalogFragmentClosure1x2(selectedReason))
                .setPositiveButton(R.string.common_accept, RouteFragmentShowDelayCatalogFragmentClosure1x3(reasons.toMutableList(), selectedReason, this))
                .setNeutralButton(R.string.cancel, RouteFragmentSetUpObserversClosure6x1)
                .show()
        }
    }

    fun registerDelayReason(catalog: Catalog) {
        // With no remembered visit, nothing is recorded or opened.
        delayedVisit?.let {
            // The detail opens right after the update is requested, without waiting for it to
            // finish.
            viewModel.updateVisitDelayReason(it.fVisit.id, catalog.catalogId)
            openDetail(it)
        }
    }

    fun registerActionOnTrackingActionUser(
        visitRoute: FVisit.VisitRoute? = null, sectionId: Int = 0, moduleId: Int = 0, fModuleReportId: Int = 0, message: String
    ) {
        // The uuid comes from the given visit, then from the current workday, and is empty when
        // neither exists.
        viewModel.registerActionOnTrackingActionUser(
            visitRoute?.fVisit?.uuid ?: lastFVisitWorkday?.fVisit?.uuid ?: "", sectionId, moduleId, fModuleReportId, message
        )
    }

    /*** MENU ***/

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.route_menu, menu)
        // Hidden until canCreatePlace answers for the current role; with no role it stays hidden.
        menu.findItem(R.id.action_add_place)?.isVisible = false
        if (roleId != -1) viewModel.canCreatePlace(roleId).observe(viewLifecycleOwner, RouteFragmentOnCreateOptionsMenuInlinedObserveClosure5(menu))
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_add_place) {
            // Registering a place needs a connection; offline, only the message is shown.
            if (!Utilities.hasInternetConnection(requireContext())) {
                showInformation(getString(R.string.error_message_add_place_without_internet))
            } else {
                val role = currentRole()
                startActivity(
                    Intent(requireContext(), PlaceRegisterActivity::class.java)
                        .putExtra("roleId", roleId)
                        .putExtra("formatId", -1)
                        .putExtra("projectId", role?.projectId ?: -1)
                )
            }
            // Returning true consumes the item so it is not passed on.
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
