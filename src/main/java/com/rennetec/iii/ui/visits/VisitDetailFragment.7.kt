package com.rennetec.iii.ui.visits

import android.content.Intent
import android.os.SystemClock
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import com.rennetec.iii.R
import com.rennetec.iii.db.model.CaptureModule
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.ModuleSection
import com.rennetec.iii.db.model.Place
import com.rennetec.iii.db.model.Section
import com.rennetec.iii.enums.CaptureModuleType
import com.rennetec.iii.enums.VisitStatus
import com.rennetec.iii.enums.sealed.ValidationsBeforeStartCapture
import com.rennetec.iii.ui.search.SearchDialogFragment
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlert
import com.rennetec.iii.ui.visits.capture.ExhibitionAndPromotionActivity
import com.rennetec.iii.ui.visits.capture.ModuleActivity
import com.rennetec.iii.ui.visits.interfaces.SectionFinishCaptureListener
import com.rennetec.iii.ui.visits.interfaces.ShowConfirmationIRResultsInterface
import com.rennetec.iii.ui.visits.warning.ModuleWarningDialogFragment
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.iii.utilities.Utilities
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale

@AndroidEntryPoint
class VisitDetailFragment : Fragment(), VisitSelectorAdapter.VisitSelectorListener,
    VisitDetailHandler, CancelCatalogFragment.CancelCatalogListener,
    SearchDialogFragment.AddSearchDialog, ModuleWarningDialogFragment.ModuleWarningListener, ShowConfirmationIRResultsInterface
    , SectionFinishCaptureListener, onSelectModuleGrouperInterface, PlanActionListener {
    internal var isSupervisionMode: Boolean = false
    private var currentSection: Section? = null
    private var currentCaptureModule: CaptureModule.UsableCaptureModule? = null
    private var place: Place? = null
    private fun onSelectModule(visitRoute: FVisit.VisitRoute, section: Section, module: CaptureModule.UsableCaptureModule, entireSections: List<Section.SectionWithModules>){
        // Capture starts only for an INITIATED visit, and only after both the precapture and the
        // paid exhibition work have stopped running; otherwise an information alert asks the user
        // to wait.
        if (visitRoute.fVisit.visitStatusId == VisitStatus.INITIATED.index)
            if (captureViewModel.precaptureWorkState.value != WorkInfo.State.RUNNING)
                if (captureViewModel.paidExhibitionWorkState.value != WorkInfo.State.RUNNING){
                    viewModel.getModuleSectionByModuleId(module.captureModule.captureModuleId, visitRoute.role!!.projectId,
                        section.sectionId).observe(viewLifecycleOwner, VisitDetailFragmentOnSelectModuleInlinedObserveClosure(module, this, section, visitRoute, entireSections))
                }else showAlert(SimpleAlert(Utilities().getTextFromContext(requireContext(), R.string.common_information),
                    Utilities().getTextFromContext(requireContext(), R.string.wait_loading_paid_exhibitions)))
            else showAlert(SimpleAlert(Utilities().getTextFromContext(requireContext(), R.string.common_information),
                Utilities().getTextFromContext(requireContext(), R.string.wait_loading_precapture)))
        else viewModel.getFVisitByUuid(visitRoute.fVisit.uuid).observe(viewLifecycleOwner, object :
            Observer<FVisit.VisitRoute>{
            // For a visit that is not INITIATED, the visit is reloaded by uuid and the alert is
            // shown on every emission whose status is still not INITIATED. Module selection never
            // proceeds on this branch.
            override fun onChanged(t: FVisit.VisitRoute?) {
                if (t!!.fVisit.visitStatusId != VisitStatus.INITIATED.index) showAlert(
                    SimpleAlert(Utilities().getTextFromContext(requireContext(), R.string.common_information),
                        Utilities().getTextFromContext(requireContext(), R.string.workday_capture_alert)))
            }
        })
    }

    private fun enterToSection(section: Section, module: CaptureModule.UsableCaptureModule, visitRoute: FVisit.VisitRoute,
                               moduleSection: ModuleSection?, entireSections: List<Section.SectionWithModules>,
                               isFromWarning: Boolean?=null, titleTask: String?=null, forceToCaptureActivity: Boolean = false
    ){
        FieldLog.d("STOIII_OBSERVER V2", "Entrando a sección $section , módulo ${module.captureModule.moduleDsc} ", true)
        // The section and module are kept so they remain available after this method returns.
        currentSection = section
        currentCaptureModule = module
        // CLASSIC, FOCUS_TASK and FOCUS_TASK_PREX modules, CUSTOM_REPORT modules and any forced
        // call open ModuleActivity. Every other module type opens ExhibitionAndPromotionActivity.
        val intent =
            if(module.captureModule.captureModuleTypeId == CaptureModuleType.CLASSIC.index || module.captureModule.captureModuleTypeId == CaptureModuleType.FOCUS_TASK.index
                || module.captureModule.captureModuleTypeId == CaptureModuleType.FOCUS_TASK_PREX.index || forceToCaptureActivity)
                Intent(activity, ModuleActivity::class.java)
            else if(module.captureModule.captureModuleTypeId == CaptureModuleType.CUSTOM_REPORT.index)
                Intent(activity, ModuleActivity::class.java)
            else Intent(activity, ExhibitionAndPromotionActivity::class.java)
        // The "date" argument must be present and must match "d MMMM, yyyy" in the default locale.
        // A missing value throws on the non-null assertion, and text that does not match makes
        // parse throw.
        val date = requireArguments().getString("date")
        val sdf2 = SimpleDateFormat("d MMMM, yyyy", Locale.getDefault())
        val dateSelected = sdf2.parse(date!!)
        // The parsed date becomes a yyyyMMdd integer for the module screen. For example, "5 March,
        // 2024" becomes 20240305.
        val dateSelectedInt = Utilities.timestampToDate(dateSelected.time, "yyyyMMdd", true).toInt()
        // CLEAR_TOP together with SINGLE_TOP reuses an existing capture activity instead of
        // stacking a second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.putExtra("roleId", visitRoute.role!!.id)
        intent.putExtra("visitUUID", visitRoute.fVisit.uuid)
        intent.putExtra("subDistId", visitRoute.role!!.subDistId)
        intent.putExtra("dateSelected", dateSelectedInt)
        intent.putExtra("placeId", visitRoute.place!!.id)
        intent.putExtra("fVisitLocalId", visitRoute.fVisit.id)
        intent.putExtra("fVisitWebId", visitRoute.fVisit.webId)
        intent.putExtra("captureModuleId", module.captureModule.captureModuleId)
        intent.putExtra("captureModuleTypeId", module.captureModule.captureModuleTypeId)
        intent.putExtra("captureModuleVersionId", module.captureModule.captureModuleVersion)
        intent.putExtra("sectionId", moduleSection?.sectionId)
        // -1 marks a module that has no current report yet.
        intent.putExtra("fModuleReportId", module.currentFact?.fModuleReportId ?: -1)
        intent.putExtra("moduleSectionId", moduleSection?.moduleSectionId)
        intent.putExtra("projectId", visitRoute.role!!.projectId)
        intent.putExtra("workPlanId", visitRoute.fVisit.workplanId)
        intent.putExtra("isSupervisionMode", isSupervisionMode)
        intent.putExtra("fVisitPivotId", visitRoute.fVisit.fVisitPivotId)
        intent.putExtra("innerImageSection", captureViewModel.pathImageSaved)
        nextSectionAndModule?.let {
            intent.putExtra("nextModuleDsc", it.second.captureModule.moduleDsc)
        }

        Log.e("fModuleReportId", "VisitDetailFragment ${module.currentFact?.fModuleReportId}")

        // These extras are added only when a value is given, so the receiver sees them as absent
        // rather than null.
        if(isFromWarning != null)
            intent.putExtra("isFromWarning", isFromWarning)
        if(titleTask != null)
            intent.putExtra("titleTask", titleTask)
        // -1 marks a module with no focus task attached.
        var focusTaskId = -1
        if(module.focusTaskWithModule != null)
            focusTaskId = module.focusTaskWithModule!!.focusTask.id
        intent.putExtra("focusTaskId", focusTaskId)
        if(module.captureModule.multipleAnswer == 1)
        {
            var currentIndex: Int =  module.currentFact?.moduleReportIndex ?: 1
            var totalSectionRepetitions= CaptureModule.totalRepetitionsOnList(entireSections, module.captureModule.captureModuleId)

            // With multipleAnswer == 1, capture stays open only once the current report index (1
            // when there is no current fact) has reached the module's total repetitions across all
            // sections; below that count blockCapture is true. Example: index 2 of 3 repetitions
            // blocks, index 3 of 3 does not.
            if(currentIndex >= totalSectionRepetitions){
                intent.putExtra("blockCapture", false)
            }
            else {
                intent.putExtra("blockCapture", true)
            }
        }



        startActivityForResult(intent, ModuleActivity.REQUEST_CODE)
    }

    private fun executePendingValidationsBeforeEnterToSection(validationBeforeStartCapture: ValidationsBeforeStartCapture){
        // Only CheckDelay has a handler here; every other validation value leaves the section
        // closed.
        if(validationBeforeStartCapture == ValidationsBeforeStartCapture.CheckDelay) showDelayCatalogFragment()
    }



    internal fun validationsBeforeEnterToSection(section: Section, module: CaptureModule.UsableCaptureModule, visitRoute: FVisit.VisitRoute,
                                                moduleSection: ModuleSection?, entireSections: List<Section.SectionWithModules>,
                                                isFromWarning: Boolean?=null, titleTask: String?=null, forceToCaptureActivity: Boolean= false
    ){
        /**Llamar ValidationsList y aceptar las opciones en un observer*/
        viewModel.checkValidationsBeforeStartCapture(visitRoute).observe(viewLifecycleOwner, object : Observer<ValidationsBeforeStartCapture?>{
            override fun onChanged(t: ValidationsBeforeStartCapture?) {

                // A null result means no validation is pending and the section opens right away.
                // Any pending validation runs instead, and the section is not entered on that
                // emission.
                if(t == null)
                    enterToSection(section, module, visitRoute, moduleSection, entireSections, isFromWarning, titleTask, forceToCaptureActivity)
                else executePendingValidationsBeforeEnterToSection(t)
            }

        })
    }



    // Duration is measured against elapsedRealtime, so it ignores wall-clock changes. A TO_START
    // visit subtracts 0, which yields the raw elapsed time since boot. Other statuses subtract the
    // stored timestamp, falling back to 0 when it is null.
    private fun getVisitDuration(visitRoute: FVisit.VisitRoute)
            = SystemClock.elapsedRealtime() - when(VisitStatus.getVisitStatus(visitRoute.fVisit.visitStatusId)){
        VisitStatus.TO_START -> 0L
        else -> visitRoute.fVisitDurationTimeStamp ?: 0L
    }
}
