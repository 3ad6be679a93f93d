package com.rennetec.iii.ui.visits.capture

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.rennetec.iii.BaseFragment
import com.rennetec.iii.R
import com.rennetec.iii.databinding.IrCaptureOptionsAvailablesBinding
import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.db.model.FactElementReportDetail
import com.rennetec.iii.db.model.ImageRecognitionScene
import com.rennetec.iii.db.model.ImageRecognitionSection
import com.rennetec.iii.enums.CaptureDataType
import com.rennetec.iii.repository.ImageRecognitionRepository.ImageRecognitionEngine
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlert
import com.rennetec.iii.utilities.intToBoolean
import com.rennetec.iii.workers.ReportWorker
import com.fenvolin.visionlibrary.lib.VisionLib
import java.util.concurrent.atomic.AtomicReference

class CaptureSingleAnswerFragment : BaseFragment(), OnSelectedFactOptionListener, ElementRankingAdapter.OnStartDragListener, IRSectionsOptionsHandler {

    private var projectId: Int = 0
    private var factElementReportId: Int = 0

    lateinit var factCaptureHolder: FactElementReport.FactCaptureHolder

    private var iRResultsBroadcastReceiver: IRResultsBroadcastReceiver? = null
    private var synchronizationIRBroadcastReceiver: SynchronizationIRBroadcastReceiver? = null
    private var reportsIRBroadcastReceiver: ReportsIRBroadcastReceiver? = null

    private lateinit var bindingSheet: IrCaptureOptionsAvailablesBinding
    private lateinit var mBottomSheetDialog: BottomSheetDialog

    var imageRecognitionAdapterGroup: IRGroupSectionsAdapter? = null

    companion object {
        /**
         * Prefixed with the class name so the action string stays unique within the app's local
         * broadcasts.
         */
        val ACTION_BROADCAST_IR_RESULT: String = CaptureSingleAnswerFragment::class.java.name + ".ACTION_BROADCAST_IR_RESULT"
    }

    /**
     * Inflates with no parent because the layout goes into its own dialog window. Nothing is built
     * while detached, so the lateinit fields stay unset.
     */
    private fun setupBottomSheetView() {
        if (isAdded && activity != null) {
            bindingSheet = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.ir_capture_options_availables,
                null,
                false)
            mBottomSheetDialog = BottomSheetDialog(requireContext())

            bindingSheet.handler = this
            mBottomSheetDialog.setContentView(bindingSheet.root)
        }
    }

    private fun setupBroadcast() {
        synchronizationIRBroadcastReceiver = SynchronizationIRBroadcastReceiver()
        iRResultsBroadcastReceiver = IRResultsBroadcastReceiver()
        reportsIRBroadcastReceiver = ReportsIRBroadcastReceiver()
    }

    fun showIRResults(imageRecognitionScene: ImageRecognitionScene,
                                     fDetailReport: FactElementReportDetail) {
        // Planorama and Trax results open in a dialog over android.R.id.content and go on the back
        // stack so Back closes them; Vision results open their own activity. Any other engine id
        // shows nothing.
        if (imageRecognitionScene.irEngineId == ImageRecognitionEngine.PLANORAMA.id
            || imageRecognitionScene.irEngineId == ImageRecognitionEngine.TRAX.id) {
            val ft = parentFragmentManager.beginTransaction()

            val dialog = IRResultsDialogFragment()
            dialog.arguments = bundleOf(
                "sceneUUID" to imageRecognitionScene.uuid,
                "ferUUID" to fDetailReport.ferUUID)
            ft.add(android.R.id.content, dialog)
            ft.addToBackStack(null).commit()
        } else if (imageRecognitionScene.irEngineId == ImageRecognitionEngine.VISION.id) {
            val intent = Intent(activity, CustomVisionResultsActivity::class.java)
            intent.putExtra("sceneUUID", imageRecognitionScene.uuid)
            intent.putExtra("projectId", projectId)
            intent.putExtra("offlineVisitId", fDetailReport.visionVisitId)
            // activity may be null once the fragment is detached; the safe call then skips the
            // launch.
            activity?.startActivity(intent)
        }
    }

    private fun showPhotosInfo(sceneUUID: String?, engine: Int?,
                               status: Int?, irsKeys: List<String>?) {
        val dialog = PhotosInfoDialogFragment()
        dialog.arguments = bundleOf(
            "sceneUuid" to sceneUUID,
            "sceneEngine" to engine,
            "sceneStatus" to status,
            "imageRecognitionSection" to irsKeys
        )
        dialog.show(parentFragmentManager, "photos")
    }

    /**
     * Each call adds a new observer tied to viewLifecycleOwner, so repeated reloads stack
     * observers until the view is destroyed.
     */
    fun reloadSetup() {
        captureViewModel.getFactCaptureByFerIDLiveData(factElementReportId, projectId)
            .observe(viewLifecycleOwner) { holder ->
                factCaptureHolder = holder
                captureElementWithData = holder.captureElementWithData
                setElementCapture()
            }
    }

    fun setVisionMarginAdapter() {

    }

    override fun onClickRemoveSection() {
    }

    override fun onClickRetakeIRSection() {
    }

    internal fun visiblePopupOptionsIRSection(visible: Boolean,
                                              imageRecognitionSection: ImageRecognitionSection?,
                                              position: Int,
                                              maxY: Int,
                                              showDelete: Boolean) {
        if (visible) {
            // Header example: sequenceX 2, sequenceY 3 and maxY 5 give the segment string, " 2 -
            // ", the photo string, then " 3/5 ". The section must be non-null whenever visible is
            // true.
            val text = resources.getString(R.string.ir_segment_name) + " "  +
                           imageRecognitionSection!!.sequenceX.toString() +
                       " - " + resources.getString(R.string.photo) + " " +
                       imageRecognitionSection.sequenceY.toString() + "/" + maxY + " "

            bindingSheet.textSectionDsc.text = text
            bindingSheet.llARetakePhoto?.setOnClickListener {
                // The AtomicReference starts at false and is handed to the alert listener with
                // this fragment and the section the sheet was opened for.
                val captureImageAnswer = CaptureSingleAnswerFragmentVisiblePopupOptionsIRSectionHandlerClosure1x1(
                    AtomicReference<Boolean?>(false), this, imageRecognitionSection)
                showAlert(SimpleAlert(
                    getString(R.string.vision_repeat_segment),
                    getString(R.string.vision_repeat_segment_dsc),
                    R.string.common_accept, R.string.common_cancel
                ).setListener(captureImageAnswer))

                // Dismisses the sheet right after the alert is shown; the arguments other than
                // false are ignored on that branch.
                visiblePopupOptionsIRSection(false, null, 0, maxY, showDelete)
            }
            bindingSheet.llRemoveSection.visibility = if (showDelete) View.VISIBLE else View.GONE
            bindingSheet.llRemoveSection.setOnClickListener {
                // Reads the section captured when the sheet was shown; the click listener is
                // replaced on every show, so it always matches the text in the header.
                deleteImageRecognitionSection(imageRecognitionSection!!, position, maxY)
                visiblePopupOptionsIRSection(false, null, 0, maxY, showDelete)
            }

            mBottomSheetDialog.show()
        } else {
            // Requires setupBottomSheetView to have run with the fragment attached; otherwise
            // mBottomSheetDialog is uninitialized and this throws.
            mBottomSheetDialog.dismiss()
        }
    }

    /**
     * Each receiver is registered only if setupBroadcast has created it; the three actions are
     * kept apart so each one updates its own part of the screen.
     */
    private fun registerBroadcast() {
        synchronizationIRBroadcastReceiver?.let {
            LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(
                    it,
                    IntentFilter(ReportWorker.ACTION_BROADCAST_REPORTS_PROGRESS)
                )
        }
        iRResultsBroadcastReceiver?.let {
            LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(it, IntentFilter(ACTION_BROADCAST_IR_RESULT))
        }
        reportsIRBroadcastReceiver?.let {
            LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(it, IntentFilter(ReportWorker.ACTION_BROADCAST_REPORTS_IR))
        }
    }

    /**
     * Must be called while attached, since requireContext throws otherwise. Each receiver must
     * already be registered with LocalBroadcastManager.
     */
    private fun unRegisterBroadcast() {
        synchronizationIRBroadcastReceiver?.let {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(it)
        }
        iRResultsBroadcastReceiver?.let {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(it)
        }
        reportsIRBroadcastReceiver?.let {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(it)
        }
    }

    inner class SynchronizationIRBroadcastReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            Log.d("broadcast", "reveive broadcast with step : " + intent.getIntExtra("step", 0))
            if (intent.hasExtra("extraData")) {
                val irsList = intent.getStringArrayListExtra("extraData")?.toList()

                if (irsList != null) {
                    // The broadcast can arrive after the view is destroyed; viewLifecycleOwner
                    // throws when there is no view, so observing is skipped then.
                    if (view != null) {
                        captureViewModel.getImageRecognitionSections(irsList)
                            .observe(viewLifecycleOwner) { cigs ->
                                imageRecognitionAdapterGroup?.updateItems(cigs)
                            }
                    }
                }
            }
        }
    }

    inner class IRResultsBroadcastReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            Log.d("broadcast", "IRResultsBroadcastReceiver")
            // Runs only once the capture holder has been loaded and only for image-recognition
            // captures; a result that arrives before the first observe delivered, or for another
            // capture type, is dropped without a reload.
            if (this@CaptureSingleAnswerFragment::factCaptureHolder.isInitialized &&
                factCaptureHolder.captureElementWithData.captureElement.captureDataTypeId
                == CaptureDataType.IMAGE_RECOGNITION.index) {
                reloadSetup()
            }
        }
    }

    private inner class EndVisionVisitBroadcast : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Requires the broadcast to carry extras; a broadcast without them throws here.
            captureViewModel.processEndVisionVisit(intent.extras!!)
                .observe(viewLifecycleOwner) { (action, status, fDetailReport) ->
                    when (action) {
                        VisionLib.VISION_ACTION_BROADCAST_VISIT_STARTED -> {

                        }
                        VisionLib.VISION_ACTION_BROADCAST_VISIT_FINISH -> {
                            // A nonzero status reads as true. True shows only a short toast, and
                            // false shows the alert about photos that are still pending upload.
                            val hasUnProcessedIR = status.intToBoolean()
                            resetProgressBar()
                            // The capture is saved with an empty value and the detail report
                            // returned by processEndVisionVisit.
                            saveCapture("", detail = fDetailReport)
                            if (hasUnProcessedIR) {
                                Toast.makeText(requireContext(), R.string.vision_finished, Toast.LENGTH_SHORT).show()
                            } else {
                                showAlert(SimpleAlert(
                                    resources.getString(R.string.vision_finished),
                                    resources.getString(R.string.vision_pending_upload_photos))
                                )
                            }
                            imageRecognitionAdapterGroup?.notifyDataSetChanged()
                        }
                    }
                }
        }
    }

    inner class ReportsIRBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.hasExtra("sending")) {
                val sending = intent.getBooleanExtra("sending", false)
                // Receivers stay registered for as long as the caller keeps them, so the view may
                // already be gone when "sending" arrives.
                if (view != null) {
                    view?.findViewById<ProgressBar>(R.id.progressIR)?.visibility =
                        if (sending) View.VISIBLE else View.GONE
                }
            }
        }
    }
}
