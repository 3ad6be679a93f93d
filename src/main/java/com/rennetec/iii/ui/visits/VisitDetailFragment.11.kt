package com.rennetec.iii.ui.visits

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import com.google.android.gms.maps.model.LatLng
import com.rennetec.iii.BaseFragment
import com.rennetec.iii.R
import com.rennetec.iii.databinding.FragmentVisitDetailBinding
import com.rennetec.iii.db.model.CaptureModule
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.Section
import com.rennetec.iii.enums.CaptureModuleType
import com.rennetec.iii.enums.VisitStatus
import com.rennetec.iii.enums.sealed.ValidationsBeforeFinishCaptureInSection
import com.rennetec.iii.ui.search.SearchDialogFragment
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlert
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlertHandler
import com.rennetec.iii.ui.visits.interfaces.SectionFinishCaptureListener
import com.rennetec.iii.ui.visits.interfaces.ShowConfirmationIRResultsInterface
import com.rennetec.iii.ui.visits.warning.ModuleWarningDialogFragment
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.iii.utilities.Utilities
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import org.json.JSONObject

@AndroidEntryPoint
class VisitDetailFragment : BaseFragment(),
    VisitSelectorAdapter.VisitSelectorListener, VisitDetailHandler,
    CancelCatalogFragment.CancelCatalogListener, SearchDialogFragment.AddSearchDialog,
    ModuleWarningDialogFragment.ModuleWarningListener, ShowConfirmationIRResultsInterface,
    SectionFinishCaptureListener, onSelectModuleGrouperInterface, PlanActionListener {

    lateinit var binding: FragmentVisitDetailBinding
    var currentVisitRoute: FVisit.VisitRoute? = null
    // Broadcast
    private var precaptureStepBroadcastReceiver: PrecaptureStepBroadcastReceiver? = null
    private var fenceBroadcastReceiver: FenceBroadcastReceiver? = null
    private var paidExhibitionBroadcastReceiver: PaidExhibitionBroadcastReceiver? = null
    private var reloadSectionsBroadcastReceiver: ReloadSectionsBroadcastReceiver? = null
    private var progressOfSendingReportsBroadcastReceiver: ProgressOfSendingReportsBroadcastReceiver? = null
    private var titleTask:String? = null
    private var locationValue:String? = null
    private var latLngShop:LatLng? = null
    private var descriptionValue:String? = null

    companion object

    inner class PrecaptureStepBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            Log.d("broadcast","reveive broadcast with step : ${intent.getIntExtra("step", 0)}")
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

    @SuppressLint("SetTextI18n")
    private fun addExtraTaskDescription(activeRoute: FVisit.VisitRoute) {
        val workPlanWithData = activeRoute.workPlan


        binding.taskInformation.visibility = View.VISIBLE

        // Counts how many of address and description get shown; the separator appears only when
        // both are shown.
        var numVisor = 0

        if (workPlanWithData != null) {

            // The work plan's frequency parameters hold JSON with a required "place" object;
            // getJSONObject throws if it is missing, and so does a missing "name" below.
            val json = workPlanWithData.frequencyParameters.json
            val jsonObjMain = JSONObject(json)
            val jsonObjPlace = jsonObjMain.getJSONObject("place")

            val placeName = jsonObjPlace.getString("name")
            // A blank place name falls back to the default title; otherwise the name is
            // upper-cased with the device locale.
            titleTask = if (placeName.isNotBlank()) placeName.uppercase(Locale.getDefault()) else getString(R.string.visit_detail_f6_default)


           var address = ""

            if (jsonObjPlace.optJSONObject("address") != null) {

                numVisor += 1
                var jsonObjAddress = jsonObjPlace.getJSONObject("address")


                val street = if (jsonObjAddress.has("street")) jsonObjAddress.getString("street") else ""
                // The JSON key "county" fills the value named city and is placed last in the
                // address.
                val city = if (jsonObjAddress.has("county")) jsonObjAddress.getString("county") else ""
                val state = if (jsonObjAddress.has("state")) jsonObjAddress.getString("state") else ""
                val zipCode = if (jsonObjAddress.has("zipCode")) jsonObjAddress.getString("zipCode") else ""


                // Parts are joined as street, zip, state, county, each preceded by ", " only when
                // not blank. With only a state "CA", the result is ", CA".
                address = street
                address += if(zipCode.isNotBlank()) ", $zipCode" else ""
                address += if(state.isNotBlank()) ", $state" else ""
                address += if(city.isNotBlank()) ", $city" else ""

               // Caps the shown address at 100 characters plus an ellipsis, so the result is at
               // most 103 characters; locationValue keeps this shortened text too.
               if(address.length > 100){
                   address = address.substring(0,100) + "..."
               }

               // A blank result, for example an address object with no usable fields, is replaced
               // by the localized not-available text, so locationValue is never empty after this
               // branch.
               if(address.trim().isEmpty()){
                   address = resources.getString(R.string.location_not_available_in_this_moment)
               }

                locationValue = address
                binding.location.text = Html.fromHtml("$address <font color='#0098C4'>${getString(R.string.visit_description_see_map)}</font>")

            binding.locationContainer.setOnClickListener {
                launchDialogInfo(true)
                }
            }
            if(jsonObjPlace.getString("lat") != "" && jsonObjPlace.getString("lng") != "") {
                val lat = jsonObjPlace.getString("lat").toDouble()
                val lng = jsonObjPlace.getString("lng").toDouble()
                latLngShop = LatLng(lat,lng)

                }

            // optString returns "" rather than null for a missing key, so this branch always runs
            // and the getString calls below throw when "desc" is absent.
            if (jsonObjMain.optString("desc") != null) {

                var descriptionTask = jsonObjMain.getString("desc")
                // descriptionValue keeps the full text for the info dialog, while descriptionTask
                // is shortened to 100 characters plus "..." for the card.
                descriptionValue = jsonObjMain.getString("desc")

                if (descriptionTask.isNotEmpty()) {

                    numVisor += 1

                    if(descriptionTask.length > 100){
                        descriptionTask = descriptionTask.substring(0,100) + "..."
                    }

                    requireView().findViewById<TextView>(R.id.description).text = Html.fromHtml("$descriptionTask <font color='#0098C4'>${getString(R.string.ic_common_see_more)}</font>")
                    requireView().findViewById<TextView>(R.id.description).setOnClickListener {
                        launchDialogInfo(true)
                    }
                }
            }

            // Address and description are both shown
            if( numVisor == 2){

                binding.separator.visibility = View.VISIBLE

            }

            // locationValue is only assigned inside the address branch, so with no address object
            // it stays null and neither comparison with "" matches; the card then stays visible.
            if(locationValue == "" && latLngShop == null){
                requireView().findViewById<CardView>(R.id.taskInformation).visibility = View.GONE

            }else if(locationValue == "" && latLngShop != null){
                requireView().findViewById<TextView>(R.id.location).text = Html.fromHtml(" <font color='#888888'>${getString(R.string.visit_description_no_address)}</font> <font color='#0DAD9E'>${getString(R.string.visit_description_see_map)}</font>")
            }

        }

    }

    override fun assistanceActionFromWarning(
        visitRoute: FVisit.VisitRoute,
        nextVisitStatus: VisitStatus,
    ) {
        validateSettingsBeforeActions(
            VisitDetailFragmentAssistanceActionFromWarningClosure(nextVisitStatus, this, visitRoute)
        )
    }

    override fun onFinishSectionCapture(
        visitRoute: FVisit.VisitRoute,
        sectionWithModules: Section.SectionWithModules,
    ) {

        // The negative button is left empty, so cancelling just closes the alert.
        val listener = object : SimpleAlertHandler {
            override fun onClickPositive() {
                tryFinishSectionCapture(visitRoute, sectionWithModules)
            }

            override fun onClickNegative() {
            }
        }

        showAlert(
            SimpleAlert(
                getString(R.string.common_information),
                getString(R.string.section_confirmation_finish_capture),
                R.string.common_accept,
                R.string.common_cancel
            ).setListener(listener)
        )

    }

    /**
     * Checks section validations first and only finishes capture when none are pending; both steps
     * are observed with the view lifecycle so results are dropped once the view is destroyed.
     */
    fun tryFinishSectionCapture(
        visitRoute: FVisit.VisitRoute,
        sectionWithModules: Section.SectionWithModules,
    ) {
        viewModel.checkValidationsBeforeFinishCaptureInThisSection(visitRoute, sectionWithModules.section).observe(
            viewLifecycleOwner,
            object : Observer<ValidationsBeforeFinishCaptureInSection?> {
                override fun onChanged(validation: ValidationsBeforeFinishCaptureInSection?) {
                    // A null result means no validation is blocking, so capture is finished;
                    // PendingCapture opens the module warning, and any other value does nothing.
                    validation?.let { validationResult ->
                        if (validationResult == ValidationsBeforeFinishCaptureInSection.PendingCapture) {
                            // There are pending modules so show warning
                            moduleWarning(visitRoute, sectionWithModules.section.sectionId)
                        }
                    } ?: run {
                        val stringDate = requireArguments().getString("date")
                        // The "date" argument must match the pattern "d MMMM, yyyy" in the device
                        // locale, for example "5 March, 2024" in English; parse throws on other
                        // text, and a missing argument fails.
                        val date = SimpleDateFormat("d MMMM, yyyy", Locale.getDefault()).parse(stringDate)
                        // The date is turned into a yyyyMMdd string, for example 20240305, and
                        // passed to the view model as an Int.
                        val actualDate= Utilities.timestampToDate(date.time, "yyyyMMdd",true)
                        // No pending validation, so finish capture
                        viewModel.finishCaptureInThisSection(visitRoute, sectionWithModules, actualDate.toInt())
                            .observe(viewLifecycleOwner, VisitDetailFragmentClosure11(this@VisitDetailFragment))
                    }
                }
            }
        )
    }

    override fun goToModuleFromWarning(
        captureModule: CaptureModule.UsableCaptureModule,
        visitRoute: FVisit.VisitRoute,
        isFromWarning: Boolean?,
    ) {
        // Does nothing when the module has no section. role is assumed non-null here and throws
        // otherwise.
        captureModule.section?.let { section ->
            val isExhibition =
                CaptureModuleType.isExhibitionOrPromotion(captureModule.captureModule.captureModuleTypeId) && captureModule.exhibitionFact != null
            val captureModuleId = captureModule.captureModule.captureModuleId
            val projectId = visitRoute.role!!.projectId
            val sectionId = section.sectionId

            viewModel.getModuleSectionByModuleId(captureModuleId, projectId, sectionId).observe(
                viewLifecycleOwner,
                VisitDetailFragmentGoToModuleFromWarningInlinedObserveClosure(
                    captureModule,
                    this,
                    section,
                    visitRoute,
                    isFromWarning,
                    isExhibition
                )
            )
        }
    }

    /**
     * Creates the receivers only; each handler reads this fragment's state, so they must be
     * unregistered with its lifecycle.
     */
    private fun setupBroadcast() {
        precaptureStepBroadcastReceiver = PrecaptureStepBroadcastReceiver()
        fenceBroadcastReceiver = FenceBroadcastReceiver()
        paidExhibitionBroadcastReceiver = PaidExhibitionBroadcastReceiver()
        reloadSectionsBroadcastReceiver = ReloadSectionsBroadcastReceiver()
        progressOfSendingReportsBroadcastReceiver = ProgressOfSendingReportsBroadcastReceiver()
    }

    fun reloadSections(){
        Toast.makeText(context, R.string.reload_sections_visit, Toast.LENGTH_SHORT).show()
        // Reloads only when a visit route has been set; the toast is shown either way.
        currentVisitRoute?.let { loadSections(it) }
    }

    inner class FenceBroadcastReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            try {
                // Closes the hosting activity only while the fragment is attached; errors here are
                // logged instead of crashing the receiver.
                if (isAdded) {
                    requireActivity().finish()
                }
            } catch (ex: Exception) {
                Log.i("GEOEXCEPTION", ex.localizedMessage)
                FieldLog.e("GEOEXCEPTION", ex.message.toString(), false, true, null, false, ex)
            }
        }
    }

    inner class ProgressOfSendingReportsBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // postValue lets the receiver update the step and description from any thread; a
            // missing description is sent as "".
            viewModel.sendReportsStatus.postValue(Pair(intent.getIntExtra("step", 0), intent.getStringExtra("stepDsc") ?: ""))
        }
    }
}
