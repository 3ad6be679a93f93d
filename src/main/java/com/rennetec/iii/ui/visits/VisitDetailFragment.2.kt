package com.rennetec.iii.ui.visits

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentTransaction
import com.google.android.gms.maps.model.LatLng
import com.rennetec.iii.BaseFragment
import com.rennetec.iii.R
import com.rennetec.iii.communication.dto.DtoDownloadCaptureByModuleVersion
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.Place
import com.rennetec.iii.db.model.Section
import com.rennetec.iii.enums.PreferenceEnum
import com.rennetec.iii.enums.VisitStatus
import com.rennetec.iii.repository.FVisitRepository
import com.rennetec.iii.ui.search.SearchDialogFragment
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlert
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlertHandler
import com.rennetec.iii.ui.visits.capture.ModuleActivity
import com.rennetec.iii.ui.visits.interfaces.SectionFinishCaptureListener
import com.rennetec.iii.ui.visits.interfaces.ShowConfirmationIRResultsInterface
import com.rennetec.iii.ui.visits.warning.ModuleWarningDialogFragment
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.iii.utilities.Utilities
import com.rennetec.iii.utilities.copyToClipboard
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VisitDetailFragment : BaseFragment(),
  VisitSelectorAdapter.VisitSelectorListener,
  VisitDetailHandler, CancelCatalogFragment.CancelCatalogListener,
  SearchDialogFragment.AddSearchDialog,
  ModuleWarningDialogFragment.ModuleWarningListener,
  ShowConfirmationIRResultsInterface, SectionFinishCaptureListener,
  onSelectModuleGrouperInterface,
  PlanActionListener {

  private var addExtraVisit = false
  private var place: Place? = null
  private var currentDate = 0
  private var roleId = 0
  private var selectedDate = 0
  private var locationValue: String? = null
  private var descriptionValue: String? = null
  private var titleTask: String? = null
  private var placeId = 0
  private var subDistId = 0
  private var selectFirst = false
  private var isSupervisionMode = false
  private var selectedFVisitPivotId = 0
  private var latLngShop: LatLng? = null
  private lateinit var rlTitleAppBar: RelativeLayout
  private var isCameraByExtraVisit = false
  private var projectId = 0
  private var sectionWithModules: ArrayList<Section.SectionWithModules>? = null
  private var visitRoute: FVisit.VisitRoute? = null

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    rlTitleAppBar = requireActivity().findViewById(R.id.rlTitleAppBar)
    selectedFVisitPivotId = requireArguments().getInt("fVisitPivot", 0)
    selectFirst = requireArguments().getBoolean("selectFirst", false)
    placeId = requireArguments().getInt("placeId", 0)
    isSupervisionMode = requireArguments().getBoolean("isSupervisionMode", false)
    rlTitleAppBar.setOnClickListener {
      launchDialogInfo(false)
    }
    rlTitleAppBar.setOnLongClickListener {
      val res = currentVisitRoute
      if (res != null) {
        context?.copyToClipboard(res.fVisit.uuid)
        Toast.makeText(context, "UUID copied", Toast.LENGTH_SHORT).show()
      }
      // Returning false leaves the long click unconsumed, so the view's own long-click handling
      // still runs after the UUID is copied.
      false
    }
    roleId = requireArguments().getInt("roleId", -1)
    currentDate = requireArguments().getInt("currentDate", -1)
    selectedDate = requireArguments().getInt("selectedDate", -1)
    addExtraVisit = requireArguments().getBoolean("addExtraVisit", false)
    projectId = requireArguments().getInt("projectId", -1)
    if (addExtraVisit) {
      createOutOfRoute()
    }
    // Initialize bottom sheet view
    setupBottomSheetView()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    when (requestCode) {
      // Handle module activity result
      ModuleActivity.REQUEST_CODE -> {
        when (resultCode) {
          ModuleActivity.RESULT_NEXT_SECTION -> {
            // Sections are reloaded before advancing so goToNextModule runs on the state left by
            // the finished module; it is skipped when no visit route is selected.
            currentVisitRoute?.let { loadSections(it) { goToNextModule() } }
          }
          ModuleActivity.RESULT_SECTION_OUT -> {
            Log.d("SECTION", "Saliendo de capture module")
            val sectionId = data?.getIntExtra("sectionId", 0)
            // The "!!" turns a missing result Intent into a NullPointerException; when an Intent
            // lacks the extra, the 0 default is passed on as the section id.
            checkSectionTriggerDetail(sectionId!!)
          }
          else -> {
            //do nothing
          }
        }
      }

      369 -> {
        currentVisitRoute?.let { loadSections(it) }
        sendReports(true)
      }
    }
  }

  fun processCameraXResult(photoPath: String?, isCropped: Boolean? = false) {
    if (photoPath.isNullOrBlank()) {
      Toast.makeText(context, "Error en la camara, reportar a soporte", Toast.LENGTH_LONG)
        .show()
      FieldLog.e(
        "processCameraXResult",
        " photoPath null. selectedDate $selectedDate fVisitPivotId = ${visitValidationResult?.visitRoute?.fVisit?.fVisitPivotId}",
        false,
        true
      )
    } else {
      // Both fields are set through "!!", so this path throws if no validation result exists when
      // the camera returns.
      visitValidationResult!!.filePath = photoPath
      visitValidationResult!!.isCroppedImage = isCropped ?: false
    }
    // This branch runs even after a blank photo path, so the assistance is saved or sent without a
    // file path in that case.
    if (isCameraByExtraVisit) {
      // Saving must finish before sendAssistance runs, which is why the send happens inside the
      // observer rather than after this call.
      viewModel.saveAssistanceAction(visitValidationResult!!, selectedDate)
        .observe(viewLifecycleOwner) {
          Log.e("Assistance", "Code Result $it")
          sendAssistance()
        }
    } else {
      sendAssistanceForAVisit()
    }
  }


  private var lastIntentTakePhoto: Intent? = null
  private var currentVisitRoute: FVisit.VisitRoute? = null

  private var visitValidationResult: FVisitRepository.VisitValidationResult? = null
  private lateinit var resultCameraLauncher: ActivityResultLauncher<Intent>

  fun tryRelaunchCamera() {
    lastIntentTakePhoto?.let { resultCameraLauncher.launch(it) }
  }

  private fun checkSectionTriggerDetail(sectionId: Int) {
    currentVisitRoute?.let {
      viewModel.checkIfIsNecessarySuggestionForCloseSection(it, sectionWithModules, sectionId)
        .observe(viewLifecycleOwner) { sectionWithModules ->
          showMessageSuggestionCloseSection(sectionWithModules)
        }
    }
  }

  private fun showMessageSuggestionCloseSection(sectionWithModules: Section.SectionWithModules) {
    val simpleAlertHandler = object : SimpleAlertHandler {
      override fun onClickPositive() {
        // "!!" assumes the visit route set when the suggestion was requested is still present when
        // the user accepts.
        tryFinishSectionCapture(currentVisitRoute!!, sectionWithModules)
      }

      override fun onClickNegative() {
        //do nothing
      }
    }

    val title =
      getString(R.string.section_close_tittle)
    val description = getString(R.string.section_close_detail)
      .replace("$", sectionWithModules.section.sectionDsc)

    showAlert(
      SimpleAlert(
        title,
        description,
        R.string.common_accept,
        R.string.common_cancel
      )
        .setListener(simpleAlertHandler)
    )
  }

  private fun launchDialogInfo(isExtraTask: Boolean) {

    val bundle = Bundle()
    bundle.putBoolean("isExtraTask", isExtraTask)
    bundle.putInt("placeId", placeId)
    bundle.putInt("subDistId", subDistId)

    if (isExtraTask) {
      // The "!!" requires selectedDate to convert to a date; the -1 default from missing arguments
      // could make this throw.
      val date = Utilities.dateIdToDate(selectedDate)!!
      bundle.putString("subtitle", Utilities.dateToString(date, "d MMMM, yyyy"))
      bundle.putString("location", locationValue)
      bundle.putString("titleTask", titleTask)
      bundle.putString("description", descriptionValue)
      bundle.putParcelable("latLngShop", latLngShop)
      val title = place?.placeDsc ?: ""
      bundle.putString("title", title)
      Log.e("latLngShop", isExtraTask.toString())
    }
    Log.e("latLngShop", latLngShop.toString())

    val myDialogFragment = VisitInformationDialogFragment()
    myDialogFragment.arguments = bundle
    (activity as VisitDetailActivity).setCurrentFragment(myDialogFragment)
    val manager = activity?.supportFragmentManager
    val transaction = manager?.beginTransaction()
    transaction?.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
    // The dialog is added over android.R.id.content and placed on the back stack, so Back removes
    // it instead of closing the visit screen.
    transaction?.add(android.R.id.content, myDialogFragment)
      ?.addToBackStack(null)
      ?.commit()
  }


  override fun onResume() {
    super.onResume()

    // The options menu is enabled only through the callback, so validateSettingsBeforeActions
    // decides whether the menu appears.
    validateSettingsBeforeActions({ setHasOptionsMenu(true) }, true)
    setupObservers()
    initVisitSelector()
    registerBroadcast()
    sendAssistance()
    sendReports()
    // subDistId is read on every resume instead of once in onActivityCreated; launchDialogInfo
    // forwards it, so it keeps the argument value or 0.
    arguments?.let { subDistId = it.getInt("subDistId", 0) }
    view?.findViewById<ImageView>(R.id.innerSectionImage)?.visibility = View.GONE
    // roleId and selectedDate default to -1 when the arguments lack them, and that value is passed
    // on unchanged.
    viewModel.checkOlderOpenVisits(roleId, selectedDate)
  }

  private fun checkIfIsOpenAttachment(visitRoute: FVisit.VisitRoute) {
    Log.e("statusVisitId", visitRoute.fVisit.visitStatusId.toString())
    // The automatic attachment check runs only for visits in INITIATED status; visits in any other
    // status never open the PDF here.
    if (visitRoute.fVisit.visitStatusId == VisitStatus.INITIATED.index) {
      viewModel.checkOpenAttachmentAutomatic(
        PreferenceEnum.automaticOpenAttachmentFile.index,
        visitRoute.project?.id ?: -1, 1
      ).observe(viewLifecycleOwner) { isCongfigOpenAtumatic ->
        if (isCongfigOpenAtumatic != null) {
          // This observer is registered inside another observer, so each new config emission adds
          // another observer of statusIsOpenAttachment.
          viewModel.statusIsOpenAttachment.observe(viewLifecycleOwner) { isOpenAttachmentOneTime ->
            if (isOpenAttachmentOneTime != null) {
              // The PDF opens only when the config value is exactly 1 and the attachment has not
              // already been opened once.
              if ((isCongfigOpenAtumatic != null) && (isCongfigOpenAtumatic == 1) && !isOpenAttachmentOneTime) {
                Log.e(
                  "currentVisitRoute",
                  "linea 213 status isOpen " + isOpenAttachmentOneTime + " isCongfigOpenAtumatic " + isCongfigOpenAtumatic
                )
                tryShowPdf(visitRoute)
              }
            }
            Log.e("isOpenAttachmentOneTime", isOpenAttachmentOneTime.toString())
          }
          Log.e("isCongfigOpenAtumatic", isCongfigOpenAtumatic.toString())
        }
      }
    }
  }

  override fun onPause() {
    super.onPause()
    // Unregistering here pairs with registerBroadcast in onResume, so broadcasts are handled only
    // while the fragment is resumed.
    unRegisterBroadcast()
  }

  override fun onShowConfirmationIRResultsInterface(dto: DtoDownloadCaptureByModuleVersion) {
    val simpleAlertHandler = object : SimpleAlertHandler {
      override fun onClickPositive() {
        downloadIRResults(dto)
      }

      override fun onClickNegative() {

      }
    }

    val title = getString(R.string.common_confirmation)
    val description = getString(R.string.ir_confirmation_download)

    showAlert(
      SimpleAlert(
        title,
        description,
        R.string.common_accept,
        R.string.common_cancel
      )
        .setListener(simpleAlertHandler)
    )
  }

  override fun onSelectedVisit(visitRoute: FVisit.VisitRoute) {
    // The pivot id is saved before the controls are rebuilt, so setupControlsUI and
    // setupVisitControls see the newly selected visit.
    selectedFVisitPivotId = visitRoute.fVisit.fVisitPivotId
    setupControlsUI(visitRoute)
    setupVisitControls()
  }

  companion object
}
