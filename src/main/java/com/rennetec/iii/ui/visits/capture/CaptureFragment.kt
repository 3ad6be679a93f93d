/*
 * Shows the list of capture elements for one module report in a visit, and routes taps on it to
 * the detail screens. On activity creation it gets or creates the report. `loadFactElements` first
 * runs a missing-facts check, then fetches the elements with optional search text and filters,
 * builds a fresh `CaptureActionsAdapter` and attaches scroll listeners. An unfiltered empty result
 * triggers one creation pass, which loads again. Many view-model `LiveData` streams then patch
 * single rows of the adapter. Detail screens are added over `android.R.id.content` with a
 * back-stack entry, and focus-task and exhibition dialogs must be answered before the screen
 * closes.
 */
package com.rennetec.iii.ui.visits.capture

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import com.bumptech.glide.Glide
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.chip.Chip
import com.google.android.material.circularreveal.coordinatorlayout.CircularRevealCoordinatorLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.rennetec.iii.BaseActivity
import com.rennetec.iii.R
import com.rennetec.iii.communication.Resource
import com.rennetec.iii.db.model.CaptureModule
import com.rennetec.iii.db.model.CaptureProductScope
import com.rennetec.iii.db.model.FactElementReport.FactCaptureHolder
import com.rennetec.iii.db.model.FactElementReportDetail
import com.rennetec.iii.db.model.FactModuleReport
import com.rennetec.iii.db.model.FocusTask
import com.rennetec.iii.db.model.Section
import com.rennetec.iii.enums.CaptureModuleType
import com.rennetec.iii.enums.FilterCapture
import com.rennetec.iii.enums.FocusTaskType
import com.rennetec.iii.ui.attachment.AttachmentFragment
import com.rennetec.iii.ui.utils.Utils
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlert
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlertHandler
import com.rennetec.iii.ui.visits.capture.customUI.ListPaddingDecoration
import com.rennetec.iii.utilities.FieldLog
import com.rennetec.iii.utilities.Utilities
import com.rennetec.iii.utilities.config
import com.rennetec.iii.utilities.hideKeyboard
import com.rennetec.iii.utilities.hide
import com.rennetec.iii.utilities.intToBoolean
import com.rennetec.iii.utilities.show
import com.rennetec.iii.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File
import java.io.Serializable
import java.util.Locale

/**
 * The class is also a direction-change listener. `onResume` registers it on the view model and
 * `onPause` clears that registration, so only the resumed instance reacts to next/previous moves.
 */
class CaptureFragment() : CaptureAbstractFragment(), CaptureAbstractFragment.ChangeCaptureDirectionListener {
    /**
     * This public flag is read in `loadFactElements`. When it is true, the root view stays visible
     * even if a single element is about to be opened automatically.
     */
    var callOnClikForAutoOpenProductView: Boolean = false
    private var captureActionsAdapter: CaptureActionsAdapter? = null
    /**
     * `position`, `factCaptureHolder`, `isMetric` and `factElementReportDetail` are filled by
     * `takePhoto` and read back in `processCameraXResult`. They stay null until the first photo
     * request. Each request overwrites them, so only the latest request's target receives the
     * photo.
     */
    private var position: Int? = null
    private var factCaptureHolder: FactCaptureHolder? = null
    private var isMetric: Boolean? = null
    /**
     * This flag becomes true the first time the `hub_work` worker is seen `RUNNING`. From then on,
     * a later `SUCCEEDED` state triggers a reload of the elements.
     */
    private var workerHubWanEnque = false
    /**
     * This flag stops an empty, unfiltered result from requesting element creation over and over.
     * It is set before `createFactElements` runs and cleared as soon as a non-empty list arrives.
     */
    private var factElementsCreationRequested = false
    /**
     * This flag is set when elements are reloaded after the hub worker succeeds. It keeps
     * `loadFactElements` from automatically opening a lone element on that reload.
     */
    private var isFromUpdateHub = false
    /**
     * The toolbar menu is kept here because `showInfoTaskModule` runs later, asynchronously, and
     * must reveal the force-end item on the same menu instance.
     */
    private var menuFragment: Menu? = null
    /**
     * This field holds the report of a focus task that still needs finishing. While it is
     * non-null, `canCloseThisFragment` starts a confirmation instead of closing, the force-end
     * menu item acts on it, and the back-stack jump in `setupObservers` passes a handler when
     * closing.
     */
    private var factModuleReportPendingFinishFocusTask: FactModuleReport? = null
    private var onScrollListener: RecyclerView.OnScrollListener? = null

    //Busqueda
    private val filterViewModel : FilterViewModel by viewModels()
    private var factElementReportDetail: FactElementReportDetail? = null

    /**
     * This view model is scoped to the activity, so a signal on `checkPendingReportsToSend` from
     * any screen sharing it reruns the same check that `onResume` performs.
     */
    private val baseViewModel: BaseViewModel by activityViewModels()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.capture_fragment, container, false)
    }

    /**
     * Setup runs here because the view already exists, so the `findViewById` calls in
     * `configToolbar` and in the observers resolve. `setupObservers` starts loading before the
     * toolbar is configured.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupObservers()
        // The hub observer works in two stages and only looks at the first `WorkInfo`. A `RUNNING`
        // state arms `workerHubWanEnque`, and a later `SUCCEEDED` state reloads the current
        // report's elements with `isFromUpdateHub` set. For example, ENQUEUED → RUNNING →
        // SUCCEEDED is ignored, then arms, then reloads. A `SUCCEEDED` state seen without any
        // earlier `RUNNING` state does nothing.
        getWorkerInfoByTag("hub_work").observe(
            viewLifecycleOwner
        ) { it ->
            if (it.isNotEmpty() && ((it.get(0)?.state == WorkInfo.State.RUNNING) || workerHubWanEnque)) {
                workerHubWanEnque = true
                if (it.get(0)?.state == WorkInfo.State.SUCCEEDED) {
                    // `viewModel.factModuleReport` is only assigned inside `loadFactElements`, so
                    // a hub success that arrives before the first load skips the reload.
                    viewModel.factModuleReport?.also {
                        isFromUpdateHub = true
                        loadFactElements(it)
                    }
                }
            }
        }
        configToolbar()
        // A lambda is stored rather than a result, so `canCloseThisFragment` is evaluated each
        // time the exit condition is invoked, using the state of that moment.
        conditionExit = { this.canCloseThisFragment() }
        baseViewModel.checkPendingReportsToSend.observe(viewLifecycleOwner) {
            checkPendingReportsToSend()
        }
    }

    /**
     * Opens the module's attachment automatically, but only while the report's `wasAttachmentOpen`
     * is 0. A module whose `attachmentId` is -1 has no attachment and nothing is opened. The
     * `processed` flag stops a second emission of the module `LiveData` from opening the same
     * attachment twice.
     */
    private fun openAttachment(fModuleReportId: Int) {
        var processed = false
        viewModel.getFactModuleReportById(fModuleReportId).observe(viewLifecycleOwner) { factModuleReport ->
            if (factModuleReport != null) {
                if (factModuleReport.wasAttachmentOpen == 0){
                    // The report is marked as opened before the attachment is shown. If the report
                    // `LiveData` emits again after this update, `wasAttachmentOpen` is then 1 and
                    // this branch is skipped.
                    viewModel.updateAttachmentOpenAutomatic(factModuleReport.fModuleReportId, factModuleReport.webId, factModuleReport.projectId, wasAttachmentOpen = 1)
                    viewModel.getCaptureModuleByIdLiveData(factModuleReport.moduleId, projectId).observe(viewLifecycleOwner) { captureModule ->
                        if (captureModule != null && !processed){
                            if (captureModule.attachmentId != -1){
                                showAttachment(captureModule.attachmentId)
                            }
                            processed = true //Solo se hace esto para quitar el dobleObserver
                        }
                    }
                }
            }
        }
    }

    /**
     * The download is tried first. A null result falls back to a locally stored copy, and if that
     * is also null a retry dialog is offered. Both success paths open `AttachmentFragment` with
     * the current `fVisitLocalId`.
     */
    private fun showAttachment(attachmentId: Int){
        viewModel.downloadAttachmentResource(projectId, attachmentId, requireContext()).observe(viewLifecycleOwner) {
            if (it != null){
                openAttachmentFragment(attachmentId, fVisitLocalId)
            }else {
                viewModel.getLocalAttachmentResource(projectId, attachmentId).observe(viewLifecycleOwner) { attachment ->
                    if (attachment != null) {
                        openAttachmentFragment(attachmentId, fVisitLocalId)
                    } else {
                        retryDownloadAttachmentDialog(attachmentId)
                    }
                }
            }
        }
    }

    /**
     * The attachment screen is added, not replaced, over `android.R.id.content` with a back-stack
     * entry. This fragment stays underneath and back returns to it.
     */
    private fun openAttachmentFragment(capturePlanAttachmentId: Int, fVisitLocalId: Int){
        val attachmentFragment = AttachmentFragment()
        val args = Bundle()
        args.putInt("capturePlanAttachmentId", capturePlanAttachmentId)
        args.putInt("fVisitLocalId", fVisitLocalId)
        attachmentFragment.arguments = args
        val transaction: FragmentTransaction = requireFragmentManager().beginTransaction()
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        transaction.add(android.R.id.content, attachmentFragment as Fragment).addToBackStack(null).commit()
    }

    /**
     * Without connectivity the method only shows a toast and returns, so no dialog is opened.
     */
    private fun retryDownloadAttachmentDialog(attachmentId: Int){
        if (!Utilities.hasInternetConnection(requireContext())){
            Toast.makeText(requireContext(), requireContext().getString(DownloadAttachmentsMessages.HasNotInternetConnection.getIdOfString), Toast.LENGTH_LONG).show()
            return
        }
        val alertDialog = MaterialAlertDialogBuilder(requireContext())
            .setTitle(requireContext().getString(DownloadAttachmentsMessages.BeforeDownloadTitle.getIdOfString))
            .setMessage(DownloadAttachmentsMessages.BeforeDownloadDescription.getIdOfString)
            .setPositiveButton(R.string.common_accept, null)
            .setNegativeButton(R.string.common_skip, null)
            .setCancelable(false)
            .setIcon(R.drawable.ic_exclamation_point_warning)
            .show()
        // Button listeners are attached after `show()` because `getButton` returns the buttons
        // only once the dialog is shown. Setting the click listener on the button directly also
        // stops the dialog from dismissing itself, so the positive tap can turn the same dialog
        // into a loading state.
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener{
            retryDownloadAttachmentDialogAfter(alertDialog, attachmentId)
        }
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener{
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    /**
     * Reuses the open dialog as a loading indicator: it swaps in new texts and an animated icon,
     * and disables both buttons so the user can neither start a second download nor skip mid-way.
     * On a result, success opens the attachment and shows a toast, while null goes back through
     * `retryDownloadAttachmentDialog`, which checks connectivity again. The loading dialog is
     * dismissed in both cases.
     */
    private fun retryDownloadAttachmentDialogAfter(dialog: AlertDialog, attachmentId: Int){
        dialog.setTitle(requireContext().getString(DownloadAttachmentsMessages.AfterDownloadTitle.getIdOfString))
        dialog.setMessage(requireContext().getString(DownloadAttachmentsMessages.AfterDownloadDescription.getIdOfString))
        dialog.setIcon(R.drawable.animated_loader)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled = false
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isEnabled = false
        viewModel.downloadAttachmentResource(projectId, attachmentId).observe(viewLifecycleOwner) {
            if (it != null){
                openAttachmentFragment(attachmentId, fVisitLocalId)
                Toast.makeText(requireContext(), requireContext().getString(DownloadAttachmentsMessages.SuccessfulDownload.getIdOfString), Toast.LENGTH_LONG).show()
            }else {
                retryDownloadAttachmentDialog(attachmentId)
            }
            dialog.dismiss()
        }
    }

    /**
     * The product-view flag is reset because this list is now the visible screen. The direction
     * listener is registered again because `onPause` cleared it. The title and the pending-report
     * check are refreshed on every return to this screen.
     */
    override fun onResume() {
        super.onResume()
        viewModel.currentViewIsProductView = false
        viewModel.changeCaptureDirectionListener = this
        setTitleCapture()
        checkPendingReportsToSend()
    }
    /**
     * The listener is kept so that `loadFactElements` can remove the previous instance from the
     * `RecyclerView` before attaching a new one on each reload.
     */
    fun getNotificationMoreProductScrollListener(): NotificationMoreProductScrollListener? {
        return notificationMoreProductScrollListener
    }

    fun setNotificationMoreProductScrollListener(notificationMoreProductScrollListener: NotificationMoreProductScrollListener?) {
        this.notificationMoreProductScrollListener = notificationMoreProductScrollListener
    }

    /**
     * Looks up the current report by `fModuleReportId`. A `focusTaskId` of -1 means the report has
     * no focus task, and the info panel is not filled.
     */
    internal fun showInfoTask() {
        viewModel.getFactModuleReportById(fModuleReportId).observe(viewLifecycleOwner){ factModuleReport ->
            if (factModuleReport != null) {
                if (factModuleReport.focusTaskId != -1) {
                    viewModel.getFocusTaskById(factModuleReport.focusTaskId, factModuleReport.projectId).observe(viewLifecycleOwner){
                        showInfoTaskModule(factModuleReport, it)
                    }
                }
            }
        }
    }

    /**
     * Fills the focus-task panel: the end-task row, the title, the product or comment line, the
     * loss line for empty-sale tasks, and a tap that opens a detail alert. A null task returns
     * before anything is shown.
     */
    private fun showInfoTaskModule(it: FactModuleReport, focusTaskWithModule: FocusTask.FocusTaskWithModule?) {
        focusTaskWithModule?:return
        view?.findViewById<LinearLayout>(R.id.focusTaskInfo)?.show()

        //End focusTask
        if(focusTaskWithModule.focusTask.needFinished() && submoduleOwnerUUID.isEmpty()){
            view?.findViewById<TextView>(R.id.endFocusTaskTitle)?.show()
            view?.findViewById<TextView>(R.id.endFocusTaskTitle)?.text = focusTaskWithModule.focusTask.getTitleForIR(requireContext())
            // A `focusTaskFinished` value of 1 shows the filled thumb icon and nothing more.
            // Otherwise the report is remembered as pending, the force-end menu item becomes
            // visible, and tapping the row starts the confirmation without forcing.
            if(it.focusTaskFinished == 1) {
                view?.findViewById<TextView>(R.id.endFocusTaskTitle)
                        ?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_capture_element_thumb_up, 0, 0, 0)
            }else{
                menuFragment?.findItem(R.id.action_force_end_ir_category)?.isVisible = true
                factModuleReportPendingFinishFocusTask = it
                view?.findViewById<TextView>(R.id.endFocusTaskTitle)
                    ?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_capture_element_thumb_up_default, 0, 0, 0)
                view?.findViewById<TextView>(R.id.endFocusTaskTitle)?.setOnClickListener { v ->
                    waitForConfirmFinishFocusTask(it, false)
                }
            }
        }else{
            view?.findViewById<TextView>(R.id.endFocusTaskTitle)?.hide()
        }

        // `contentForAlert` and `brandDescription` are captured by the click listener below. In
        // the product branch they are filled only when the dimension `LiveData` emits, so a tap
        // before that shows the initial empty content.
        val attrs = focusTaskWithModule.focusTask.attributes
        var contentForAlert = ""
        var brandDescription: String? = null
        view?.findViewById<TextView>(R.id.moduleName)?.text =
            focusTaskWithModule.focusTask.getTitleForType(requireContext(), focusTaskWithModule.focusTask, changeTitleToDescription = true)

        // With no product (null attributes or `productId` -1), the alert text is the no-product
        // string and the task comment, if any, is shown. The answered-count line is hidden only
        // when it is empty, so it leaves no blank row.
        if (attrs==null || attrs.productId==-1 || attrs?.productId==null){
            contentForAlert = Utils.getTextFromContext(context, R.string.focus_task_no_product)
            val comment = focusTaskWithModule.focusTask.getFocusTaskComment()
            if (comment.isNotEmpty()){
                view?.findViewById<TextView>(R.id.focusTaskComment)?.text = comment
                view?.findViewById<TextView>(R.id.focusTaskComment)?.visibility = View.VISIBLE
                if (view?.findViewById<TextView>(R.id.numberTimeAnswered)?.text?.isEmpty() == true) {
                    view?.findViewById<TextView>(R.id.numberTimeAnswered)?.visibility = View.GONE
                }
            }
        }else{
            // With a product, the answered-count line shows the description plus the UPC on a
            // second line when the UPC is not blank. For example, "Soap 1L" with UPC "12345" gives
            // "Soap 1L\n12345". `brandDescription` becomes "12345 \n" followed by the brand, or
            // just the brand when the UPC is blank.
            viewModel.getDimensionByProductId(focusTaskWithModule.focusTask.productId, it.projectId).observe(viewLifecycleOwner) {
                it?.also {
                    var finalName = it.productDsc

                    if (!it.upca.isNullOrBlank()) {
                        finalName += "\n" + it.upca
                    }
                    view?.findViewById<TextView>(R.id.numberTimeAnswered)?.text = finalName
                    contentForAlert = "${it.productDsc}"
                    brandDescription = ""
                    if (!it.upca.isNullOrBlank()) {
                        brandDescription += "${it.upca} \n"
                    }
                    brandDescription += "${it.brandDsc}"
                }
            }
        }

        //loss View
        if (focusTaskWithModule.focusTask.focusTaskType == FocusTaskType.EMPTY_SALE.index){
            // The loss line is shown only for non-zero losses. The "$" in the string is replaced
            // by "$ " plus the loss to two decimals, so 1234.5 gives "$ 1234.50". `String.format`
            // uses the default locale, so the decimal separator can be a comma.
            if (focusTaskWithModule.focusTask.estimatedLoss != 0.0) {
                view?.findViewById<View>(R.id.extraFocusDescription)?.show()
                view?.findViewById<TextView>(R.id.extraFocusDescription)?.text =
                    Utils.getTextFromContext(context, R.string.focus_task_acumulated_loss).replace("$", "$ ${
                        String.format( "%.2f", focusTaskWithModule.focusTask.estimatedLoss)}")
            }else{
                view?.findViewById<View>(R.id.extraFocusDescription)?.hide()
            }
        }

        //configAlert
        view?.findViewById<LinearLayout>(R.id.linear)?.setOnClickListener { v ->
            val typeTitle = focusTaskWithModule.focusTask.typeTitle
            // The alert is built at tap time from the captured values. The image path is empty
            // when the task has no image.
            val attributesList = focusTaskWithModule.focusTask.processAttrFromFocusTask(focusTaskWithModule.focusTask, true, requireContext())
            val buttonText = Utils.getTextFromContext(context, R.string.common_accept)
            val pathLocal =  focusTaskWithModule.focusTaskImage?.localPath ?: ""
            CaptureUtils().focusTaskAlert(typeTitle, contentForAlert, attributesList, buttonText, context, brandDescription, pathLocal)
        }
    }


    /**
     * The direction listener is cleared so moves are not handled while another screen is on top.
     * Observers that this view's lifecycle registered on the `precapture_work` worker `LiveData`
     * are detached.
     */
    override fun onPause() {
        super.onPause()
        viewModel.changeCaptureDirectionListener = null
        getWorkerInfoByTag("precapture_work").removeObservers(viewLifecycleOwner)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Single-answer elements open the single capture screen with `isMetric` false.
     */
    override fun onCaptureFactSelectedForSingleResponse(position: Int, factCaptureHolder: FactCaptureHolder, factElementReportDetail: FactElementReportDetail?) {
        startCaptureSingleFragment(
            position,
            factCaptureHolder,
            isMetric = false,
            factElementReportDetail
        )
    }

    /**
     * Metric elements open `CaptureProductFragment` through `goToCaptureMetricFragment`.
     */
    override fun onCaptureFactSelectedForMetricResponse(position: Int, factCaptureHolder: FactCaptureHolder) {
        goToCaptureMetricFragment(position, factCaptureHolder)
    }

    override fun onCaptureFactShowGalleryPictures(position: Int, factCaptureHolder: FactCaptureHolder, productElementId: Int) {
        goToCaptureGalleryFragment(
            position,
            factCaptureHolder,
            isMetric = false
        )
    }

    override fun onCaptureShowViewerPhotos(position: Int, factCaptureHolder: FactCaptureHolder, factElementReportDetail: FactElementReportDetail, productElementId: Int) {
        goToViewerPhotosFragment(
            position,
            1,
            factCaptureHolder,
            factElementReportDetail,
            false
        )
    }

    /**
     * The custom report receives the submodule owner UUID, which is empty on a top-level screen.
     */
    override fun onOpenCustomReport(position: Int, factCaptureHolder: FactCaptureHolder) {
        goToCustomReportActivity(factCaptureHolder, position, submoduleOwnerUUID)
    }

    override fun onCaptureShowProductDetails(factCaptureHolder: FactCaptureHolder, captureProductScope: CaptureProductScope?) {
    }

    /**
     * Selecting a submodule stacks a new `CaptureFragment` scoped to that submodule.
     */
    override fun onSubmoduleSelected(submodule: FactCaptureHolder) {
        goToCaptureFragmentIndex(submodule)
    }

    /**
     * A true result redraws the parent row and recalculates module progress. A false result leaves
     * the list unchanged and shows the out-of-bound snackbar.
     */
    override fun addSubmodule(positionParent: Int, factCaptureHolder: FactCaptureHolder) {
        viewModel.addSubmodule(moduleSectionId, factCaptureHolder).observe(viewLifecycleOwner) {
            if (it) {
                captureActionsAdapter?.notifyItemChanged(positionParent)
                viewModel.updateProgressModuleIfIsNecessary(null, factCaptureHolder, false)
            }else{
                showSnackBar(Utils.getTextFromContext(requireContext(),R.string.capture_element_superior_out_of_bound_on_add))
            }
        }
    }

    override fun takePhoto(
        isMetric: Boolean,
        position: Int,
        factCaptureHolder: FactCaptureHolder,
        factElementReportDetail: FactElementReportDetail?
    ) {
        // The base class call runs first. The photo target is then stored so that
        // `processCameraXResult` can hand the captured file to the right row.
        super.takePhoto(isMetric, position, factCaptureHolder, factElementReportDetail)
        this.isMetric = isMetric
        this.position = position
        this.factCaptureHolder = factCaptureHolder
        this.factElementReportDetail = factElementReportDetail
    }

    override fun processCameraXResult(photoPath: String?) {
        super.processCameraXResult(photoPath)
        // A null path or an unset target makes one of the `!!` operators throw. That exception,
        // like any other from `addPhoto`, is caught, shown as a toast and logged with
        // `sendToServer`, so the screen does not crash.
        try {
            captureActionsAdapter?.addPhoto(photoPath!!, isMetric!!, position!!, factCaptureHolder!!, factElementReportDetail)
        } catch (e: Exception) {
            Toast.makeText(context, "Error al procesar la fotografia, reportar a soporte. CF", Toast.LENGTH_LONG).show()
            FieldLog.e("CaptureFragment", e.message.toString(), sendToServer = true, exception = e)
        }
    }

    /**
     * Shows a short snackbar whose "OK" action has an empty body, so tapping it only dismisses the
     * snackbar.
     */
    fun showSnackBar(text: String) {
        val snackbar = Snackbar.make(
            requireView(),
            text,
            Snackbar.LENGTH_SHORT
        )
            .setActionTextColor(requireContext().resources.getColor(R.color.snackbarAction))
            .setAction(
                "OK"
            ) { }
        snackbar.config(requireContext())
        snackbar.show()
    }

    /**
     * The "$" placeholders are stripped from both strings. Confirming deletes the submodule, and
     * cancelling does nothing.
     */
    override fun onLongClickSubmodule(position: Int, factCaptureHolder: FactCaptureHolder, submodule: FactCaptureHolder) {
        val title = Utilities().getTextFromContext(
            requireContext(),
            R.string.capture_submodule_delete_answer
        ).replace("$", "")
        val description = Utilities().getTextFromContext(
            requireContext(),
            R.string.capture_submodule_delete_answer_dsc
        ).replace("$", "")
        val handlerSimpleAlert = object : SimpleAlertHandler {
            override fun onClickPositive() {
                deleteSubmodule(position, factCaptureHolder, submodule)
            }

            override fun onClickNegative() {
            }
        }
        val simpleAlert =
            SimpleAlert(title, description, negativeButton = R.string.commonCancel, handler = handlerSimpleAlert)
        showAlert(simpleAlert)
    }

    override fun onConfirmationNa(
        position: Int,
        factCaptureHolder: FactCaptureHolder,
        positiveFunction: () -> Unit,
        negativeFunction: () -> Unit
    ) {
        // The adapter's positive and negative callbacks are passed, together with this fragment,
        // the row position and the holder, into the handler of the repetition-delete alert.
        val capturePlanFragmentHandlerAcceptNA =
            CaptureFragmentOnConfirmationNaHandlerAcceptNAClosure(positiveFunction, this, position, factCaptureHolder, negativeFunction)
        val simpleAlert = SimpleAlert(
            Utilities().getTextFromContext(
                activity,
                R.string.capture_repetition_delete
            ),
            Utilities().getTextFromContext(
                activity,
                R.string.capture_repetition_delete_dsc
            ),
            negativeButton = R.string.commonCancel,
            handler = capturePlanFragmentHandlerAcceptNA
        )
        showAlert(simpleAlert)
    }

    /**
     * Returns true when the task is unfinished and an asynchronous confirmation has been started.
     * Returns false when `focusTaskFinished` is already 1 and nothing was shown.
     * `canCloseThisFragment` inverts this result.
     */
    private fun waitForConfirmFinishFocusTask(factModuleReport: FactModuleReport, forceFinishCategory : Boolean): Boolean {
        if (factModuleReport.focusTaskFinished != 1) {
            viewModel.getPendingSceneForThisModule(factModuleReport.uuid).observe(viewLifecycleOwner) {
                waitForConfirmFinishFocusTaskResult(forceFinishCategory, factModuleReport, it)
            }
            return true
        }
        return false
    }

    /**
     * The first value of the pair picks the dialog. Null means photos are missing, and the handler
     * receives `forceFinish`. An empty list gets a finish confirmation with its own confirm
     * button. A non-empty list names the pending entries after the pending label and offers only
     * an exit button.
     */
    private fun waitForConfirmFinishFocusTaskResult(forceFinish: Boolean, factModuleReport: FactModuleReport, it: Pair<ArrayList<String>?, Boolean>) {

        val pendingImages = it.first
        val closeFuntion = it.second
        if (pendingImages == null) {

            val title = Utilities().getTextFromContext(requireContext(), R.string.ir_focus_task_finish_title)
            val message =
                Utilities().getTextFromContext(requireContext(), R.string.ir_focus_task_finish_pending_missing_photos)

            val handlerSimpleAlert = CaptureFragmentWaitForConfirmFinishFocusTaskHandlerClosure1x1(forceFinish, this, factModuleReport)
            val simpleAlert = SimpleAlert(
                title,
                message,
                negativeButton = R.string.commonExit,
                handler = handlerSimpleAlert
            )
            showAlert(simpleAlert)

        } else if (pendingImages.isEmpty()) {

            val title = Utilities().getTextFromContext(requireContext(), R.string.ir_focus_task_finish_title)
            val message = Utilities().getTextFromContext(requireContext(), R.string.ir_focus_task_finish_subtitle)

            val handlerSimpleAlert = CaptureFragmentWaitForConfirmFinishFocusTaskHandlerClosure1x2(this, factModuleReport)
            val simpleAlert = SimpleAlert(
                title,
                message,
                R.string.ir_finish_confirm,
                R.string.commonExit,
                handlerSimpleAlert
            )
            showAlert(simpleAlert)
        } else {

            val title = Utilities().getTextFromContext(requireContext(), R.string.ir_focus_task_finish_title)
            val missingLabel = Utilities().getTextFromContext(requireContext(), R.string.ir_focus_task_finish_pending)
            val message = "$missingLabel :" + pendingImages.joinToString("") + " "

            val handlerSimpleAlert = CaptureFragmentWaitForConfirmFinishFocusTaskHandlerClosure1x3(this)
            val simpleAlert = SimpleAlert(
                title,
                message,
                negativeButton = R.string.commonExit,
                handler = handlerSimpleAlert
            )
            showAlert(simpleAlert)
        }
    }

    /**
     * A pending focus task decides the result on its own, because the `return` inside the inline
     * `also` leaves the whole function. It gives false while a confirmation is showing, and true,
     * without setting a result, when the task is already finished. Otherwise, submodule screens
     * ask the view model to recheck the parent's repetitions, and the activity result
     * `RESULT_SECTION_OUT` carries `sectionId` and `projectId`.
     */
    internal fun canCloseThisFragment(): Boolean {
        this.factModuleReportPendingFinishFocusTask?.also {
            return !waitForConfirmFinishFocusTask(it,false)
        }
        if (submoduleOwnerUUID != ""){
            viewModel.checkParentDoneForRepetitions(submoduleOwnerUUID){
                captureActionsAdapter?.notifyDataSetChanged()
            }
        }
        val intent = Intent()
        intent.putExtra("sectionId", sectionId)
        intent.putExtra("projectId", projectId)
        requireActivity().setResult(ModuleActivity.RESULT_SECTION_OUT, intent)
        return true
    }
    /**
     * Each call inflates `metrics_menu` into the toolbar, sets the back arrow to close with a
     * handler, and starts loading the section image that may restyle the toolbar. Search, hub,
     * attachment and item-click behavior are then wired on that same menu.
     */
    private fun configToolbar(){
        view?.findViewById<MaterialToolbar>(R.id.toolbar)?.inflateMenu(R.menu.metrics_menu)
        view?.findViewById<MaterialToolbar>(R.id.toolbar)?.setNavigationIcon(R.drawable.ic_arrow_back_black_24px)
        view?.findViewById<MaterialToolbar>(R.id.toolbar)?.setNavigationOnClickListener {
            closeFragment(true, CaptureFragmentConfigToolbarClosure1x1(this))
        }
        viewModel.getSectionByIdForImage(sectionId, projectId, focusTaskId, visitUUID).observe(viewLifecycleOwner) {
            configToolbarSection(it)
        }
        val menu = view?.findViewById<MaterialToolbar>(R.id.toolbar)?.menu
        menuFragment = menu //Objeto menu para reutilizar en caso de ser necesario
        menu?. also { menu ->
            val scanner = menu.findItem(R.id.action_scanner_code)
            val searchItem = menu.findItem(R.id.action_search)
            val searchView = searchItem.actionView as SearchView
            searchView.findViewById<TextView>(R.id.search_src_text).setTextColor( Color.BLACK )
            scanner.isVisible = false
            // Every keystroke triggers `onSearch` and therefore a full reload. Submit returns
            // false, leaving it to the default handling. Closing the search or collapsing its item
            // resets the list through `onSearch(null)`.
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener{
                override fun onQueryTextSubmit(query: String?): Boolean {
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    onSearch(newText)
                    return true

                }
            })
            searchView.setOnCloseListener {
                onSearch(null)
                return@setOnCloseListener false
            }
            searchView.setOnQueryTextFocusChangeListener { v, hasFocus ->
            }

            searchItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener{
                override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                    return true
                }

                override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                    onSearch(null)
                    return true
                }
            })
            // The hub reload item starts hidden and is shown only while `checkHasObjective` emits
            // true.
            val hubItem = menu.findItem(R.id.action_reload_hub)
            hubItem?.isVisible = false
            viewModel.checkHasObjective().observe(viewLifecycleOwner) {
                hubItem?.isVisible = it
            }

            val itemAttachment = menu.findItem(R.id.action_see_attachment)
            Log.e("Attachment", "CaptureFragment")
            showAvailableAttachment(itemAttachment)
        }
        // After a specific action runs, the item is also passed to `super.onOptionsItemSelected`,
        // and that result is returned to the toolbar.
        view?.findViewById<MaterialToolbar>(R.id.toolbar)?.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.action_filter -> onFilterPressedAndFilterWillVisible(true)
                R.id.action_create_ticket -> onClickCreateTicket(it)
                R.id.action_reload_hub -> onClickReloadHub(it)
                R.id.action_force_end_ir_category -> {
                    factModuleReportPendingFinishFocusTask?.also {
                        waitForConfirmFinishFocusTask(it, true)
                    }
                }
                R.id.action_see_attachment -> onClickSeeAttachment(it)
            }
            return@setOnMenuItemClickListener super.onOptionsItemSelected(it)
        }
    }

    /**
     * Section images are stored under `filesDir/sectionimages/` by their local name, so a local
     * name "s1.jpg" is read from `filesDir/sectionimages/s1.jpg`. A missing file leaves the
     * toolbar in its default style.
     */
    private fun configToolbarSection(it: Section?) {
        if (it != null && it.imageSectionLocal.isNotEmpty()) {
            val path = "${context?.filesDir}/${"sectionimages"}/"
            val file = File(path + it.imageSectionLocal)
            if (file.exists()) {
                Glide
                    .with(requireContext())
                    .load(file.path)
                    .placeholder(R.drawable.ic_loader_picture)
                    .into(view?.findViewById<ImageView>(R.id.innerSectionImage)!!)
                val menu = view?.findViewById<MaterialToolbar>(R.id.toolbar)?.menu
                configToolbarWithImage(menu)
            }
        }
    }

    /**
     * Switches the toolbar to the over-image style: a transparent background, white texts and
     * navigation icon, and a gradient and image shown behind. Menu icon tints are applied only on
     * API 26 and later, because `MenuItem.setIconTintList` exists only from that level.
     */
    private fun configToolbarWithImage(it: Menu?) {
        view?.findViewById<MaterialToolbar>(R.id.toolbar)?.setBackgroundResource(R.color.transparent)
        view?.findViewById<MaterialToolbar>(R.id.toolbar)?.findViewById<TextView>(R.id.titleToolbar)?.setTextColor(requireContext().getColor(R.color.white))
        view?.findViewById<MaterialToolbar>(R.id.toolbar)?.findViewById<TextView>(R.id.subtitleToolbar)?.setTextColor(requireContext().getColor(R.color.white))
        view?.findViewById<MaterialToolbar>(R.id.toolbar)?.setNavigationIconTint(requireContext().getColor(R.color.white))
        view?.findViewById<View>(R.id.innerGradient)?.visibility = View.VISIBLE
        view?.findViewById<ImageView>(R.id.innerSectionImage)?.visibility = View.VISIBLE
        it?.also { menu ->
            if (Build.VERSION.SDK_INT >= 26) {
                val scanner = menu.findItem(R.id.action_scanner_code)
                val searchItem = menu.findItem(R.id.action_search)
                val filterItem =menu.findItem(R.id.action_filter)
                val moreActionItem = menu.findItem(R.id.action_more)
                val scannerIconColor = ColorStateList.valueOf(requireContext().getColor(R.color.white))
                searchItem.setIconTintList(scannerIconColor)
                scanner.setIconTintList(scannerIconColor)
                filterItem.iconTintList = scannerIconColor
                moreActionItem.iconTintList = scannerIconColor
            }
        }
    }

    /**
     * The string's "$" is replaced by progress/objective, so progress 3 and objective 10 show
     * "3/10".
     */
    private fun setSubtitleCapture(factModuleReport: FactModuleReport) {
        val progressString =
            factModuleReport.progress.toString() + "/" + factModuleReport.objective
        val textRaw = getString(R.string.capture_module_number_elements)
        val textDone = textRaw.replace("$", progressString)
        view?.findViewById<TextView>(R.id.subtitleToolbar)?.text = textDone
    }

    /**
     * A non-empty `titleTask` argument is used directly and passed to the view model. A missing
     * key, an empty value or missing arguments all fall back to the module description loaded by
     * `captureModuleId`.
     */
    private fun setTitleCapture() {
        arguments?.also {
            if (it.containsKey("titleTask")){
                var title = it.getString("titleTask", "")
                if (title != ""){
                    view?.findViewById<TextView>(R.id.titleToolbar)?.text = title
                    viewModel.setTitleTask(title)
                } else {
                    viewModel.getCaptureModuleById(captureModuleId,projectId).observe(viewLifecycleOwner){
                        setTitleFromModule(it)
                    }
                }
            }else{
                viewModel.getCaptureModuleById(captureModuleId,projectId).observe(viewLifecycleOwner){
                    setTitleFromModule(it)
                }
            }
        } ?: run{
            viewModel.getCaptureModuleById(captureModuleId,projectId).observe(viewLifecycleOwner){
                setTitleFromModule(it)
            }
        }
    }

    private fun setTitleFromModule(it: CaptureModule?){
        it?.also {
            val moduleTitle = it.moduleDsc
            view?.findViewById<TextView>(R.id.titleToolbar)?.text = moduleTitle
        }
    }

    /**
     * The `reportIndex` is read before deletion so the remaining submodules can be renumbered from
     * it. `afterDeleteSubmodule` runs on every emission, whatever the boolean result.
     */
    internal fun deleteSubmodule(positionParent: Int, parent: FactCaptureHolder, subModule: FactCaptureHolder?) {
        val moduleIndex = subModule?.factElementReport?.reportIndex
        viewModel.deleteSubmodule(parent, subModule).observe(viewLifecycleOwner) { isPositive ->
            afterDeleteSubmodule(subModule, parent, positionParent, moduleIndex)
        }
    }

    /**
     * The parent row and progress are refreshed right away, and again once the index update emits,
     * so the row reflects both the deletion and the renumbering. A null submodule skips the
     * renumbering.
     */
    private fun afterDeleteSubmodule(module: FactCaptureHolder?, parent: FactCaptureHolder, positionParent: Int, moduleIndex: Int?){
        module?. also {
            viewModel.updateIndexSubmodules(module, moduleIndex).observe(viewLifecycleOwner) {
                viewModel.updateProgressModuleIfIsNecessary(null, parent, false)
                captureActionsAdapter?.updateCurrentPosition(positionParent)
                captureActionsAdapter?.notifyItemChanged(positionParent)
                captureActionsAdapter?.notifyDataSetChanged()
            }
        }
        viewModel.updateProgressModuleIfIsNecessary(null, parent, false)
        captureActionsAdapter?.notifyDataSetChanged()
        captureActionsAdapter?.updateCurrentPosition(positionParent)
        captureActionsAdapter?.notifyItemChanged(positionParent)
    }

    private fun setupObservers() {
        // Touches stay blocked, through `progressVisibility`, until the report lookup reaches
        // `SUCCESS`, and then until the element load, or until an error.
        progressVisibility(View.VISIBLE)
        FieldLog.d(
            "STOIII_CAPTURE",
            (
                    "Capture Fragment Obteniendo FMR " +
                            "roleId = " + roleId +
                            ", dateSelected = " + dateSelected +
                            " , " +
                            "placeId = " + placeId +
                            ", fVisitLocalId = " + fVisitLocalId +
                            ", captureModuleId = " + captureModuleId +
                            " , " +
                            "moduleReportIndex = " + moduleReportIndex +
                            ",  moduleSectionId = " + moduleSectionId +
                            ", projectId = " + projectId +
                            ", fModuleReportId = " + fModuleReportId + " "
                    )
        )

        // On `SUCCESS` the elements are loaded, the attachment is opened automatically if pending,
        // and the focus-task panel is filled, all for the report just obtained. `ERROR` only hides
        // the progress panel and unblocks touches.
        getFactModuleReportOrCreate { resourceFMR ->
            when (resourceFMR.status) {
                Resource.Status.SUCCESS -> {
                    loadFactElements(resourceFMR.data!!)

                    val fModuleReportId = resourceFMR.data!!.fModuleReportId
                    openAttachment(fModuleReportId)

                    showInfoTask()
                }

                Resource.Status.LOADING -> progressVisibility(View.VISIBLE)

                Resource.Status.ERROR -> {
                    progressVisibility(View.GONE)
                    return@getFactModuleReportOrCreate
                }

                else -> {
                    return@getFactModuleReportOrCreate
                }
            }
        }

        viewModel.getUpdateRankingCaptureHolder().observe(viewLifecycleOwner){
            captureActionsAdapter?.updateItem(it)
            captureActionsAdapter?.notifyDataSetChanged()
        }

        // The bar uses integer percent: progress 3 of objective 8 gives 300/8 = 37. An objective
        // of 0 shows 100 and avoids a division by zero.
        viewModel.getCurrentFactModuleReport().observe(viewLifecycleOwner) {
            it?.let{
                if (it.objective!=0)
                    view?.findViewById<ProgressBar>(R.id.progressBar)?.progress = it.progress*100/it.objective
                else
                    view?.findViewById<ProgressBar>(R.id.progressBar)?.progress = 100
                setSubtitleCapture(it)
            }
        }

        viewModel.getOnReloadMultiplePhotos().observe(viewLifecycleOwner){
            it?:return@observe
            captureActionsAdapter?.updateItem(it)
            captureActionsAdapter?.notifyDataSetChanged()
        }

        // The whole list is replaced. A size change from the current list first shows the
        // modified-total snackbar, then rows are sorted ascending by `fOrder` and the keyboard is
        // hidden.
        viewModel.getOChangeAllDataSet().observe(viewLifecycleOwner) { dataSet ->
            Log.d("STOIII_CAPTURE", "Actualización de dataset")
            var isSameSize = false
            captureActionsAdapter?.listOfFacts?.also {
                if (it.size == dataSet!!.size) {
                    isSameSize = true
                }
            }
            if (!isSameSize) {
                captureActionsAdapter?.showSnackBar(getString(R.string.capture_message_total_modified))
            }
            val newList = ArrayList(dataSet!!.sortedWith { o1, o2 -> compareValues(o1.factElementReport.fOrder, o2.factElementReport.fOrder) })
            captureActionsAdapter?.updateAllDataSet(newList)
            view?.hideKeyboard()
        }

        viewModel.getOnCheckingConditions().observe(viewLifecycleOwner){
            view?.findViewById<ProgressBar>(R.id.progressBar)?.isIndeterminate = it
        }

        // A row is updated in place only when the third value of the triple is false.
        viewModel.getFactCaptureObserver().observe(viewLifecycleOwner) {
            if (!it.third){
                updateDatasetAdapterElement(it.first, it.second)
            }
        }
        viewModel.getNotifyToMainListAnswersWasSucceddInProductList().observe(viewLifecycleOwner){
            if (it.first){
                captureActionsAdapter?.updateItem(it.second)
            }
        }

        // Filters from `FilterViewModel` are applied only when the pair's second value is false.
        filterViewModel.onFiltersOnList.observe(viewLifecycleOwner){
            if (!it.second){
                onFilter(it.first)
            }
        }

        viewModel.getOnChangeSpecifFactOnAdapter().observe(viewLifecycleOwner) {
            captureActionsAdapter?.updateItem(it)
        }

        viewModel.getOnChangeDoneInFact().observe(viewLifecycleOwner) {
            captureActionsAdapter?.updateItem(it)
        }
        
        // A positive count marks the holder as blocked for repetition processing before the row is
        // redrawn.
        viewModel.getOnConditionRepeatProcessing().observe(viewLifecycleOwner) {
            if (it.second > 0) {
                it.first.blockForRepeatProcess = true
                captureActionsAdapter?.updateItem(it.first)
            }

        }
        viewModel.getOnReloadParentFerForRepetition().observe(viewLifecycleOwner) {
            val parent = it.first
            if (it.second) {
                captureActionsAdapter?.updateItem(parent)
                captureActionsAdapter?.notifyDataSetChanged()
            }
        }

        viewModel.getOmChangesFactCaptureHolder().observe(viewLifecycleOwner){
            captureActionsAdapter?.updateItem(it.second)
        }

        // Closes as many fragments as the first value asks for, one at a time. When a focus task
        // is pending and that count equals the whole back stack, each close receives a handler
        // object. For example, 2 with a back stack of 3 gives two plain closes.
        viewModel.getIndexClickedNavegation().observe(viewLifecycleOwner){
            val maxValuesToClose = requireActivity().supportFragmentManager.backStackEntryCount
            val layoutAppBarSectionOptions = factModuleReportPendingFinishFocusTask != null && maxValuesToClose == it.first
            for (i in 1..it.first){
                if(layoutAppBarSectionOptions){
                    closeFragment(true, CaptureFragmentSetupObserversClosure15x1(this))
                }else {
                    closeFragment(true)
                }
            }
        }

        // An attachment id in the event takes priority. Otherwise the capture element's own
        // `attachmentId` is used.
        viewModel.getShowAttachmentFromCaptureModule().observe(viewLifecycleOwner){
            (attachId, attachCModule)->

            if(attachId!=null)
            {
                showAttachment(attachId)
            }
            else{
                showAttachment(attachCModule.captureElementWithData.captureElement.attachmentId)
            }
        }
    }

    /**
     * Holds the last non-empty query. `mHandler` has its queued callbacks cleared on each new
     * query.
     */
    var mQueryString : String? = null
    val mHandler : Handler = Handler()
    private var notificationMoreProductScrollListener : NotificationMoreProductScrollListener?  = null

    /**
     * An empty or null query reloads the full list with `isSearchEmpty`, so the root view is made
     * visible again. A non-empty query clears the recycled views before the filtered reload. Both
     * paths pass `missingCheck` true, which skips the missing-facts check.
     */
    fun onSearch(search: String?) {
        Log.e("onSearch",search.toString())
        if (search =="" || search == null){
            viewModel.factModuleReport?.also {
                loadFactElements(it, search ?: "", missingCheck = true, isSearchEmpty = true)
            }
        }
        else {
            mQueryString = search
            mHandler.removeCallbacksAndMessages(null)
            viewModel.factModuleReport?.also {
                view?.findViewById<RecyclerView>(R.id.rvListElement)?.recycledViewPool?.clear()
                loadFactElements(it, search, missingCheck = true)
            }
        }
    }

    /**
     * Filtering always starts from an empty search text and skips the missing-facts check.
     */
    fun onFilter(filters: ArrayList<FilterCapture>) {
        viewModel.factModuleReport?.also {
            loadFactElements(it, "", filters, true  )
        }
    }

    /**
     * Loading runs in two passes. With `missingCheck` false it only runs `checkMissingFacts`,
     * whose success calls back here with `missingCheck` true, and the second pass fetches and
     * binds the list. The report id and view-model state are updated first so other observers read
     * the current report.
     */
    fun loadFactElements(
        factModuleReport: FactModuleReport,
        filterSearch: String = "",
        filters: ArrayList<FilterCapture> = arrayListOf(),
        missingCheck: Boolean = false,
        isSearchEmpty : Boolean = false
    ) {
        fModuleReportId = factModuleReport.fModuleReportId

        viewModel.setFactModuleReportId(fModuleReportId)
        viewModel.factModuleReport = factModuleReport
        setSubtitleCapture(factModuleReport)

        // `SubmoduleData` is built only on submodule screens, where `submoduleOwnerUUID` is
        // non-empty, and scopes the query to that submodule.
        val submoduleData = if (submoduleOwnerUUID.length > 0) SubmoduleData(moduleReportIndex, submoduleOwnerUUID) else null

        // Local check
        if (!missingCheck) {
            checkMissingFacts(factModuleReport)
            return
        }

        viewModel
            .getFactCaptureElements(factModuleReport.fModuleReportId, factModuleReport.moduleId, projectId, filterSearch, filters, submoduleData)
            .observe(viewLifecycleOwner) { resource ->
                when (resource.status) {
                    Resource.Status.SUCCESS -> {
                        val data = resource.data!!
                        val factCaptureHolderList = data.first
                        val captureModule = data.second
                        currentList = ArrayList(factCaptureHolderList) //Se busca solo en esta lista
                        // An empty result with no search or filters means the elements were never
                        // created. They are created, and creation calls this load again; if that
                        // load is still empty, the empty-state panel below is shown instead.
                        if (factCaptureHolderList.isEmpty() && filters.isEmpty() && filterSearch.isEmpty() && !factElementsCreationRequested) {
                            factElementsCreationRequested = true
                            createFactElements(factModuleReport)
                            return@observe
                        }

                        // An empty list at this point, after the creation pass or under a search
                        // or filter, shows the empty panel instead of the list.
                        if (factCaptureHolderList.isNotEmpty()) factElementsCreationRequested = false
                        if (factCaptureHolderList.isEmpty()) {
                            view?.findViewById<LinearLayout>(R.id.emptyList)?.visibility = View.VISIBLE
                            progressVisibility(View.GONE)
                            view?.findViewById<RecyclerView>(R.id.rvListElement)?.visibility = View.GONE
                            return@observe
                        }

                        // A `validated` value of -1 hides the validation card. Any other value is
                        // read as accepted (green) or rejected (red, with its reason). `mutate()`
                        // gives this view its own drawable, so the color filter does not tint
                        // other views that share the same background.
                        if (factModuleReport.validated != -1) {
                            view?.findViewById<RelativeLayout>(R.id.validatedExhibitionCard)?.visibility = View.VISIBLE
                            val validate = view?.findViewById<View>(R.id.validateStatus)
                            if (factModuleReport.validated.intToBoolean()) {
                                var background: Drawable? = validate?.background
                                background = background?.mutate()
                                background?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(requireContext().getColor(R.color.greenCloseStatus), BlendModeCompat.SRC_IN)
                                view?.findViewById<TextView>(R.id.validateTitle)?.text = requireContext().getText(R.string.exhibition_accepted)
                                view?.findViewById<TextView>(R.id.validateReason)?.visibility = View.GONE
                            } else {
                                var background: Drawable? = validate?.background
                                background = background?.mutate()
                                background?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(requireContext().getColor(R.color.redStorecheck), BlendModeCompat.SRC_IN)
                                view?.findViewById<TextView>(R.id.validateTitle)?.text = requireContext().getText(R.string.exhibition_rejected)
                                view?.findViewById<TextView>(R.id.validateReason)?.text = factModuleReport.validatedReason
                            }
                        } else {
                            view?.findViewById<RelativeLayout>(R.id.validatedExhibitionCard)?.visibility = View.GONE
                        }
                        // Update progress
                        if (filters.isEmpty()) {
                            // Without filters, the full list is passed for the progress
                            // calculation. With filters, null is passed instead. Both cases pass
                            // the first holder.
                            viewModel.updateProgressModuleIfIsNecessary(
                                factCaptureHolderList,
                                factCaptureHolderList[0],
                                false
                            )
                        } else {
                            viewModel.updateProgressModuleIfIsNecessary(
                                null,
                                factCaptureHolderList[0],
                                false
                            )
                        }

                        // Update progreess for exhibitions
                        viewModel.checkScopeForUpdateProgressModule(factCaptureHolderList)


                        view?.findViewById<LinearLayout>(R.id.emptyList)?.visibility = View.GONE
                        view?.findViewById<RecyclerView>(R.id.rvListElement)?.visibility = View.VISIBLE
                        FieldLog.d(
                            "STOIII_CAPTURE",
                            "fact elements size = " + factCaptureHolderList.size
                        )

                        progressVisibility(View.GONE)

                        // A new layout manager and adapter are created on every successful load,
                        // so adapter state such as the current position starts fresh on each
                        // reload.
                        val lmv = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL,false)


                        view?.findViewById<RecyclerView>(R.id.rvListElement)?.layoutManager =
                            lmv


                        view?.findViewById<Chip>(R.id.chipMoreProduct)?.text = Utils.getTextFromContext(activity, R.string.capture_elements_more_elements)

                        captureActionsAdapter = CaptureActionsAdapter(
                            view?.findViewById<RecyclerView>(R.id.rvListElement)!!,
                            currentList,
                            null,
                            requireContext(),
                            (this.requireActivity() as BaseActivity),
                            this,
                            viewModel,
                            ArrayList(data.first),
                            factModuleReport,
                            this as CaptureAbstractAdapter.OnCaptureFactListener,
                            moduleSectionId,
                            captureModuleTypeId,
                            mainBlockCapture = blockCapture,
                            visitUUID = visitUUID
                        )

                        // The previous scroll listener is removed before the new adapter is
                        // attached. Otherwise each reload would stack one more listener acting on
                        // the same panel.
                        if (getNotificationMoreProductScrollListener() != null)
                            view?.findViewById<RecyclerView>(R.id.rvListElement)?.removeOnScrollListener(getNotificationMoreProductScrollListener()!!)
                        view?.findViewById<RecyclerView>(R.id.rvListElement)
                            ?.adapter = captureActionsAdapter


                        // Padding decorations from earlier loads are removed before a new one is added.
                        view?.findViewById<RecyclerView>(R.id.rvListElement)?.also { rv ->
                            for (i in rv.itemDecorationCount - 1 downTo 0) {
                                if (rv.getItemDecorationAt(i) is ListPaddingDecoration) rv.removeItemDecorationAt(i)
                            }
                        }
                        view?.findViewById<RecyclerView>(R.id.rvListElement)?.addItemDecoration(
                            ListPaddingDecoration()
                        )

                        if (filterSearch.isEmpty() && filters.size == 0) {
                            // A lone element opens automatically only in an unfiltered list when
                            // it has at most one submodule, no attachment is pending to open, and
                            // the load is not a hub refresh. The root stays invisible during that
                            // opening, to avoid a flash of the list, unless the screen has a focus
                            // task or `callOnClikForAutoOpenProductView` is set. The opening is
                            // launched on the main dispatcher through the closure object.
                            val clickForAutoOpen =  factCaptureHolderList.size == 1 &&
                                    factCaptureHolderList[0].submodules.size <= 1 &&
                                    !factModuleReport.attachmentIsPendingOpen(captureModule) &&
                                    !isFromUpdateHub

                            Log.d("STOIII_CAPTURE", "clickForAutoOpen = $clickForAutoOpen")
                            Log.d("STOIII_CAPTURE", "isFromUpdateHub = $isFromUpdateHub")

                            view?.findViewById<CircularRevealCoordinatorLayout>(R.id.rootView)?.visibility =
                                if (clickForAutoOpen && !callOnClikForAutoOpenProductView && factModuleReport.focusTaskId <= 0 ) View.INVISIBLE else View.VISIBLE
                            if (clickForAutoOpen) {
                                GlobalScope.launch(Dispatchers.Main, block = CaptureFragmentLoadFactElementsClosure1x2(this))
                            }
                        } else {
                            view?.findViewById<CircularRevealCoordinatorLayout>(R.id.rootView)?.visibility =
                                View.VISIBLE
                        }

                        // Clearing the search always makes the root visible, even if the branch
                        // above hid it.
                        if (isSearchEmpty){
                            view?.findViewById<CircularRevealCoordinatorLayout>(R.id.rootView)?.visibility= View.VISIBLE
                        }

                        // This position is read right after the adapter is set, before layout. It
                        // can therefore be -1, `RecyclerView.NO_POSITION`, which the listener's
                        // first `onScrolled` handles separately.
                        val firstVisibleInListview = lmv.findFirstVisibleItemPosition()
                        setNotificationMoreProductScrollListener(NotificationMoreProductScrollListener(firstVisibleInListview , lmv))
                        view?.findViewById<RecyclerView>(R.id.rvListElement)?.
                        addOnScrollListener(getNotificationMoreProductScrollListener()!!)


                        // `SNAP_TO_START` aligns the target row with the top of the list when the
                        // more-elements chip scrolls.
                        val smoothScroller =
                            object : LinearSmoothScroller(context) {
                                override fun getVerticalSnapPreference(): Int {
                                    return SNAP_TO_START
                                }
                            }

                        view?.findViewById<Chip>(R.id.chipMoreProduct)?.setOnClickListener { view ->
                            loadFactElementsMoreClick(factCaptureHolderList, lmv, smoothScroller)
                        }

                        // Load BANNER Capture
                        var isTypeExhibitionOrPromotion = false
                        // Exhibition, promotion and POP-material modules, as well as screens
                        // opened from an exhibition or paid exhibition, get the finish and save
                        // buttons and an extra scroll listener.
                        if (captureModuleTypeId == CaptureModuleType.EXHIBITION.index ||
                            captureModuleTypeId == CaptureModuleType.PROMOTION.index ||
                            captureModuleTypeId == CaptureModuleType.POP_MATERIAL.index) {
                            isTypeExhibitionOrPromotion = true
                        }

                        if (isFromExhibition || isFromPaidExhibition || isTypeExhibitionOrPromotion) {
                            configFinishExhibitionButton(factModuleReport)
                            view?.findViewById<Button>(R.id.finishExhibitionButton)?.setOnClickListener {
                                showFinishExhibitionFromButton(factModuleReport)
                            }

                            view?.findViewById<Button>(R.id.saveExhibitionButton)?.setOnClickListener {
                                closeFragment(true)
                            }

                            view?.findViewById<RecyclerView>(R.id.rvListElement)?.addOnScrollListener(
                                CaptureFragmentLoadFactElementsClosure1x6(lmv, this)
                            )
                        }
                    }

                    Resource.Status.LOADING -> progressVisibility(View.VISIBLE)

                    Resource.Status.ERROR -> progressVisibility(View.GONE)

                    else -> return@observe
                }
            }
    }

    /**
     * If the last row is not yet visible and the list can still scroll down, scrolls so the row
     * after the last fully visible one sits at the top. Otherwise the more-elements panel is
     * hidden.
     */
    private fun loadFactElementsMoreClick(
        list: List<FactCaptureHolder>,
        lmv: LinearLayoutManager,
        smoothScroller: LinearSmoothScroller
    ) {
        Log.e(
            "captureActionsAdapter",
            captureActionsAdapter?.getItemCount().toString()
        )
        for (factCaptureHolder in currentList) {
            Log.e("currentList",factCaptureHolder.factElementReport.fElementReportOwnerId.toString())
        }
        if ((list.size - 1) != lmv.findLastVisibleItemPosition()) {
            if(view?.findViewById<RecyclerView>(R.id.rvListElement)?.canScrollVertically(1) == true){
                var position = lmv.findLastCompletelyVisibleItemPosition()
                // A position of 0 or below is moved two rows instead of one. So -1 targets 1, 0
                // targets 2, and 4 targets 5.
                if (position <= 0 ){
                    position += 2
                }else{
                    position += 1
                }
                smoothScroller.targetPosition  = position
                // An `IllegalArgumentException` from starting the scroll is only printed, and the
                // method still returns without hiding the panel.
                try {
                    lmv.startSmoothScroll(smoothScroller)
                }
                catch(e:IllegalArgumentException) {
                    e.printStackTrace()
                }
                return
            }
        }
        view?.findViewById<LinearLayout>(R.id.layoutMoreElements)?.visibility = View.GONE
    }

    /**
     * The result is truncated, not rounded: 80 dp at density 2.75 gives 220 px.
     */
    fun dpToPx(dp: Int, context: Context): Int {
        val density = context.resources.displayMetrics.density
        return (dp.toFloat() * density).toInt()
    }

    /**
     * Raises the list's bottom margin so the exhibition buttons do not cover the last rows. It is
     * called with 80 dp once those buttons are shown.
     */
    fun setRVElementsBottomMargin(dpToPixel: Int){
        (view?.findViewById<RecyclerView>(R.id.rvListElement)?.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
            0,
            0,
            0,
            dpToPx(dpToPixel,requireContext())
        )
        view?.findViewById<RecyclerView>(R.id.rvListElement)?.requestLayout()
    }

    fun setMoreElementsBottomMargin(dpToPixel: Int){

        // The cast requires the more-elements panel to be a direct child of a `CoordinatorLayout`.
        // The params are set back and a layout is requested so the new margin takes effect.
        val params = view?.findViewById<LinearLayout>(R.id.layoutMoreElements)?.layoutParams as CoordinatorLayout.LayoutParams
        params.setMargins(
            0,
            0,
            0,
            dpToPx(dpToPixel,requireContext())
        )
        view?.findViewById<LinearLayout>(R.id.layoutMoreElements)?.layoutParams = params
        view?.findViewById<LinearLayout>(R.id.layoutMoreElements)?.requestLayout()
    }

    /**
     * Finds the exhibition whose `uuid` matches this report's `fModuleReportOwnerUUID` and labels
     * both buttons with the lower-case module type. When nothing matches, the button row stays as
     * it was.
     */
    private fun configFinishExhibitionButton(factModuleReport: FactModuleReport) {
        viewModel.getFactModuleReportAsExhibitionsWithoutFlow(
            captureModuleId,
            sectionId,
            moduleSectionId,
            dateSelected,
            placeId,
            fVisitLocalId,
            visitUUID,
            fVisitWebId,
            captureModuleVersionId,
            projectId,
            roleId,
            fVisitPivotId
        ).observe(viewLifecycleOwner, Observer { it ->
            if (it.status == Resource.Status.SUCCESS) {
                val asExhibitions = it.data as List<FactModuleReport.FactModuleReportAsExhibition>
                if (asExhibitions.isNotEmpty()) {
                    asExhibitions.firstOrNull{ e ->
                        e.fmrExhibition.uuid == factModuleReport.fModuleReportOwnerUUID
                    }?.also { sonFModuleReport ->
                        val moduleTypeText = CaptureModuleType.getLowerCaseString(requireContext(), captureModuleTypeId)
                        // An exhibition in time uses the not-found title with its "$" replaced.
                        // Otherwise " $" is appended to the delete text, so the type lands at the
                        // end: "Delete" with "promotion" gives "Delete promotion". The first
                        // character is then upper-cased with `Locale.ROOT`.
                        var finishExhibitionText  = if (sonFModuleReport?.paidExhibition?.isInTime() == true){

                            Utilities().getTextFromContext(
                                getContext(),
                                R.string.capture_not_found_exhibition_title
                            ).replace("$", moduleTypeText)
                        }else{
                            (Utilities().getTextFromContext(
                                getContext(),
                                R.string.capture_delete_exhibition
                            )).plus(" $").replace("$", moduleTypeText)
                        }
                        finishExhibitionText = finishExhibitionText.replaceFirstChar {
                            it.uppercase(
                                Locale.ROOT
                            )
                        }
                        view?.findViewById<Button>(R.id.finishExhibitionButton)?.text = finishExhibitionText

                        var noFinishButtonText = (Utilities().getTextFromContext(
                            getContext(),
                            R.string.capture_save_exhibition
                        )).plus(" $").replace("$", moduleTypeText)
                        noFinishButtonText = noFinishButtonText.replaceFirstChar {
                            it.uppercase(
                                Locale.ROOT
                            )
                        }
                        view?.findViewById<Button>(R.id.saveExhibitionButton)?.text = noFinishButtonText

                        view?.findViewById<LinearLayout>(R.id.exhibitionButtons)?.visibility = View.VISIBLE
                        setRVElementsBottomMargin(80)

                    }
                }
            }
        })
    }

    /**
     * The exhibition list is queried again at tap time. When `isInTime` is true, the dialog offers
     * marking the exhibition as not found; otherwise it offers deletion. After "yes" starts the
     * request, the fragment closes at once and does not wait for the resource.
     */
    private fun showFinishExhibitionFromButton(sonFModuleReport: FactModuleReport) {
        viewModel.getFactModuleReportAsExhibitionsWithoutFlow(
            captureModuleId,
            sectionId,
            moduleSectionId,
            dateSelected,
            placeId,
            fVisitLocalId,
            visitUUID,
            fVisitWebId,
            captureModuleVersionId,
            projectId,
            roleId,
            fVisitPivotId
        ).observe(viewLifecycleOwner, Observer { it ->
            if (it.status == Resource.Status.SUCCESS) {
                val asExhibitions = it.data as List<FactModuleReport.FactModuleReportAsExhibition>
                if (asExhibitions.isNotEmpty()) {
                    asExhibitions.firstOrNull{ e -> e.fmrExhibition.uuid == sonFModuleReport.fModuleReportOwnerUUID}?.also { exhibition->
                        val notPaid = exhibition.paidExhibition?.isInTime() == true
                        val moduleTypeText = CaptureModuleType.getLowerCaseString(requireContext(), captureModuleTypeId)
                        val dialog = AlertDialog.Builder(requireContext())
                        var title = Utilities().getTextFromContext(
                                getContext(),
                            if(notPaid)  R.string.capture_not_found_exhibition_title else R.string.exhibition_delete_title)
                            .replace("$", moduleTypeText)
                        title = title.replaceFirstChar { it.uppercase(Locale.ROOT) }
                        dialog.setTitle(title).setMessage(Utilities().getTextFromContext(
                                getContext(),
                                if(notPaid) R.string.capture_not_found_exhibition_dsc else R.string.exhibition_delete_text
                        )
                            .replace("$", moduleTypeText))
                            .setPositiveButton(R.string.common_yes, { dialogInterface, i ->
                                if(notPaid){
                                    notFoundExhibitionFromButton(exhibition)
                                }else{
                                    deleteExhibitionFromButton(exhibition)
                                }
                                closeFragment(true)
                            })
                            .setNegativeButton(R.string.common_no, { dialogInterface, i ->
                            }).show()
                    }
                }
            }
        })
    }

    private fun deleteExhibitionFromButton(exhibition: FactModuleReport.FactModuleReportAsExhibition) {
        viewModel.deleteExhibition(fVisitLocalId, fVisitPivotId, exhibition).observe(
            viewLifecycleOwner, Observer { resource ->
                setProgressModuleForResource(resource)
            })
    }

    /**
     * `SUCCESS` and `ERROR` hide the progress panel and `LOADING` shows it. Unlike
     * `progressVisibility`, this leaves touch blocking untouched.
     */
    private fun setProgressModuleForResource(resource: Resource<*>){
        when(resource.status){
            Resource.Status.SUCCESS -> {view?.findViewById<LinearLayout>(R.id.relativeProgressModule)?.visibility = View.GONE}
            Resource.Status.ERROR -> {view?.findViewById<LinearLayout>(R.id.relativeProgressModule)?.visibility = View.GONE}

            Resource.Status.LOADING -> {view?.findViewById<LinearLayout>(R.id.relativeProgressModule)?.visibility = View.VISIBLE}
            else -> {}
        }
    }

    private fun notFoundExhibitionFromButton(exhibition: FactModuleReport.FactModuleReportAsExhibition) {
        viewModel.notFoundExhibition(fVisitLocalId, fVisitPivotId, exhibition).observe(viewLifecycleOwner, Observer { resource ->
            setProgressModuleForResource(resource)
        })
    }

    /**
     * On success the elements are loaded with default arguments, so the missing-facts check runs
     * again before the list is fetched. An error hides the progress panel and shows the resource
     * message.
     */
    fun createFactElements(factModuleReport: FactModuleReport) {
        createFactElements(factModuleReport) { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    loadFactElements(factModuleReport)
                }

                Resource.Status.ERROR -> {
                    progressVisibility(View.GONE)
                    Toast.makeText(requireContext(), resource.message, Toast.LENGTH_LONG).show()
                }

                Resource.Status.LOADING -> progressVisibility(View.VISIBLE)

                else -> return@createFactElements
            }
        }
    }
    
    /**
     * On success the list is fetched with `missingCheck` true, which ends the two-pass cycle.
     * Search text and filters reset to their defaults here.
     */
    fun checkMissingFacts(factModuleReport: FactModuleReport) {
        checkMissing(factModuleReport) { resource ->
            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    loadFactElements(factModuleReport, missingCheck = true)
                }

                Resource.Status.ERROR -> {
                    progressVisibility(View.GONE)
                    Toast.makeText(requireContext(), resource.message, Toast.LENGTH_LONG).show()
                }

                Resource.Status.LOADING -> progressVisibility(View.VISIBLE)

                else -> return@checkMissing
            }
        }
    }

    /**
     * Opens the metric screen with the visit context, the tapped row, its position and the whole
     * current list serialized, so that screen can move between rows. `isFromPaidExhibition` is
     * true when the holder's report has a non-empty `paidExhibitionUUID`, and the holder must
     * carry a report or the `!!` throws.
     */
    fun goToCaptureMetricFragment(
        position: Int,
        factCaptureHolder: FactCaptureHolder
    ) {
        val fragmentManager: FragmentManager = requireActivity().supportFragmentManager
        val captureProductFragment = CaptureProductFragment()
        val args = Bundle()
        args.putInt("roleId", roleId)
        args.putInt("subDistId", subDistId)
        args.putInt("dateSelected", dateSelected)
        args.putInt("placeId", placeId)
        args.putInt("fVisitLocalId", fVisitLocalId)
        args.putInt("fVisitWebId", fVisitWebId)
        args.putInt("captureModuleId", captureModuleId)
        args.putInt("captureModuleVersionId", captureModuleVersionId)
        args.putInt("moduleSectionId", moduleSectionId)
        args.putInt("projectId", projectId)
        args.putString("visitUUID", visitUUID)
        args.putBoolean("blockCapture", blockCapture)
        with(factCaptureHolder.factModuleReport!!) {
            args.putInt("fModuleReportId", fModuleReportId)
        }
        args.putInt(
            "factElementReportId",
            factCaptureHolder.factElementReport.fElementReportId
        )
        args.putInt("positionOnList", position)
        args.putInt("workPlanId", workPlanId)
        args.putSerializable("parentList", currentList as Serializable)
        args.putInt(
            "captureElementId", factCaptureHolder.captureElementWithData.captureElement.captureElementId
        )
        args.putInt(
            "productOptionId", factCaptureHolder.captureElementWithData.captureElement.productOptionId
        )
        args.putSerializable("factCaptureHolder", factCaptureHolder as Serializable)
        args.putBoolean("isFromPaidExhibition", factCaptureHolder.factModuleReport!!.paidExhibitionUUID.isNotEmpty())
        args.putInt("sectionId", sectionId)
        captureProductFragment.arguments = args
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        fragmentTransaction.add(android.R.id.content, captureProductFragment as Fragment)
            .addToBackStack(null).commit()
    }

    /**
     * Stacks a new `CaptureFragment` for the submodule. `moduleReportIndex` comes from the
     * submodule's `reportIndex`, and `submoduleOwnerUUID` from its `uuid`. These make the new
     * screen's `loadFactElements` build `SubmoduleData`, and hide its end-task row. No `titleTask`
     * is passed, so its title comes from the module.
     */
    fun goToCaptureFragmentIndex(
        submodule: FactCaptureHolder
    ) {
        val fragmentManager: FragmentManager = requireActivity().supportFragmentManager
        val captureFragmentIndex = CaptureFragment()
        val args = Bundle()
        args.putInt("roleId", roleId)
        args.putInt("subDistId", subDistId)
        args.putInt("dateSelected", dateSelected)
        args.putInt("placeId", placeId)
        args.putInt("fVisitLocalId", fVisitLocalId)
        args.putInt("captureModuleId", captureModuleId)
        args.putInt("captureModuleVersionId", captureModuleVersionId)
        args.putInt("moduleSectionId", moduleSectionId)
        args.putInt("projectId", projectId)
        args.putInt("fVisitWebId", fVisitWebId)
        args.putInt("fModuleReportId", fModuleReportId)
        args.putInt("sectionId", sectionId)
        args.putInt("focusTaskId", focusTaskId)
        args.putString("visitUUID", visitUUID)
        args.putBoolean("blockCapture", blockCapture)
        args.putInt(
            "moduleReportIndex",
            submodule.factElementReport.reportIndex
        )
        args.putString("submoduleOwnerUUID", submodule.factElementReport.uuid)
        args.putInt("workPlanId", workPlanId)
        captureFragmentIndex.arguments = args
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        fragmentTransaction.add(android.R.id.content, captureFragmentIndex as Fragment)
            .addToBackStack(null).commit()
    }

    /**
     * `FLAG_NOT_TOUCHABLE` on the activity window blocks all input while loading. Every `VISIBLE`
     * call needs a later non-`VISIBLE` call, or the window stays untouchable.
     */
    private fun progressVisibility(visibility: Int) {
        val window = activity?.getWindow()
        if (visibility == View.VISIBLE) {
            window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        } else {
            window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
        view?.findViewById<LinearLayout>(R.id.relativeProgressModule)?.visibility = visibility
    }

    fun updateDatasetAdapterElement(
        positionOnList: Int,
        factCaptureHolder: FactCaptureHolder
    ) {
        captureActionsAdapter?.updateDataset(positionOnList, factCaptureHolder)
    }

    /**
     * Moves are ignored when the event comes from a product view or before any adapter exists. The
     * adapter turns the direction into a target position, and the repetition flag and module
     * report index are passed on.
     */
    public override fun onChangeCaptureDirection(changeDirectionHolder: CaptureAbstractFragment.ChangeDirectionHolder) {
        val directionCapture = changeDirectionHolder.direction
        val isFromProductView = changeDirectionHolder.isOnProductFragment
        val isFromRepetitionDetail = changeDirectionHolder.forNa
        val moduleReportIndex = changeDirectionHolder.moduleReportIndex
        captureActionsAdapter?. also{
            if (!isFromProductView ){
                val position = it.getPositionForMove(directionCapture)
                changeCaptureDirection(
                    position,
                    view?.findViewById<View>(R.id.rvListElement)!! as RecyclerView,
                    directionCapture,
                    isFromRepetitionDetail,
                    moduleReportIndex
                )
            }
        }
    }

    /**
     * Drives the more-elements panel from scrolling. The panel is shown at full opacity when
     * scrolling stops short of the last row, hidden once the last row is fully visible, dimmed
     * while moving down and restored while moving up.
     */
    inner class NotificationMoreProductScrollListener(
        private var mLastFirstVisibleItem: Int,
        private val lmv: LinearLayoutManager) : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            val isRecyclerViewStateIdle = newState == RecyclerView.SCROLL_STATE_IDLE
            // With 10 rows, `itemCount` here is 9. An idle stop with the last fully visible row at
            // 6 shows the panel, and 9 hides it. With no adapter, `itemCount` falls back to 0.
            val lastVisibleItem = lmv.findLastCompletelyVisibleItemPosition()
            val itemCount = view?.findViewById<RecyclerView>(R.id.rvListElement)?.adapter?.
            run { itemCount - 1 } ?: 0
            if (isRecyclerViewStateIdle && lastVisibleItem < itemCount)
            {
                view?.findViewById<LinearLayout>(R.id.layoutMoreElements)?.visibility = View.VISIBLE
                view?.findViewById<LinearLayout>(R.id.layoutMoreElements)?.alpha = 1.0f
            } else if (lastVisibleItem >= itemCount)
            {
                view?.findViewById<LinearLayout>(R.id.layoutMoreElements)?.visibility = View.GONE
            }

        }

        override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(view, dx, dy)
            val fragmentView = this@CaptureFragment.view
            val isRecyclerViewStateEnd = fragmentView?.findViewById<RecyclerView>(R.id.rvListElement)?.canScrollVertically(1) == true
            val mFirstVisibleItem = lmv.findFirstVisibleItemPosition()
            // The first callback after a reload starts from -1. The panel then simply follows
            // whether more content lies below.
            if (mLastFirstVisibleItem == -1) {
                fragmentView?.findViewById<LinearLayout>(R.id.layoutMoreElements)?.visibility =  if(!isRecyclerViewStateEnd) View.GONE else View.VISIBLE
            } else if (mFirstVisibleItem > mLastFirstVisibleItem) {
                fragmentView?.findViewById<LinearLayout>(R.id.layoutMoreElements)?.alpha = 0.5f
            } else if (mFirstVisibleItem < mLastFirstVisibleItem) {
                fragmentView?.findViewById<LinearLayout>(R.id.layoutMoreElements)?.alpha = 1.0f
                fragmentView?.findViewById<LinearLayout>(R.id.layoutMoreElements)?.visibility = View.VISIBLE
            }
            mLastFirstVisibleItem = mFirstVisibleItem
        }
    }
}
