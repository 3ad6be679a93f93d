package com.rennetec.iii.ui.visits.capture

import android.Manifest
import android.content.IntentFilter
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.ItemTouchHelper
import com.rennetec.iii.BaseFragment
import com.rennetec.iii.R
import com.rennetec.iii.db.model.CaptureElement
import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.db.model.FactElementReportDetail
import com.rennetec.iii.db.model.Role
import com.rennetec.iii.db.model.User
import com.rennetec.iii.enums.CaptureDataType
import com.rennetec.iii.enums.CaptureMandatoryType
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlert
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlertHandler
import com.rennetec.iii.utilities.Utilities
import com.rennetec.iii.utilities.hideKeyboard
import com.fenvolin.visionlibrary.lib.VisionLib
import pub.devrel.easypermissions.EasyPermissions

/**
 * Hosts one capture question. It has two modes: product mode when productElementId > 0, and module
 * mode otherwise. It also acts as the listener for option picks, ranking drags and
 * image-recognition sections.
 */
class CaptureSingleAnswerFragment : BaseFragment() ,
    OnSelectedFactOptionListener,
    ElementRankingAdapter.OnStartDragListener, IRSectionsOptionsHandler {
    internal val captureViewModel: CaptureViewModel by activityViewModels()
    private var captureModuleId = 0
    private var projectId = 0
    private var roleId = 0

    private var factElementReportId = 0

    //On Product
    private var productElementId = 0
    private var productOptionId = 0

    lateinit var factCaptureHolder: FactElementReport.FactCaptureHolder
    private var endVisionVisitBroadcast: EndVisionVisitBroadcast? = null

    lateinit var captureElementWithData: CaptureElement.CaptureElementWithData

    var elementRankingAdapter: ElementRankingAdapter? = null
    private var mItemTouchHelper: ItemTouchHelper? = null

    private lateinit var user: User
    private lateinit var role: Role

    //PRODUCT SPECIFIC
    private var isMetric: Boolean = false
    private lateinit var currentList :ArrayList<FactElementReport.FactCaptureHolder>

    /**
     * The receiver is registered here and unregistered in onPause, so it only receives while the
     * fragment is resumed. A new instance is created on every resume, so onPause always removes
     * the current one.
     */
    override fun onResume() {
        super.onResume()
        checkCameraPermisions()
        endVisionVisitBroadcast = EndVisionVisitBroadcast()
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            endVisionVisitBroadcast!!,
            IntentFilter(VisionLib.VISION_ACTION_SEND_VISIT)
        )

        // Product mode hides the module progress bar and reads currentList. currentList must be
        // initialized before resume, or this throws.
        if (productElementId > 0) {
            view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility =
                    View.GONE

            if (currentList.isNotEmpty()) {
                val currentOne = currentList[0]
                captureViewModel.calculateProgressProductList(currentOne)
                    .observe(viewLifecycleOwner) { info ->
                        view?.findViewById<TextView>(R.id.numberElement)?.text = info
                    }

                view?.findViewById<TextView>(R.id.nameModule)?.text =
                    currentOne.getCaptureProductScopeDSC(productElementId)


                // The metric description overrides the name and counter set above, but only for
                // the parts that are non-null.
                captureViewModel.getDscIMetric(
                    currentOne,
                    productOptionId,
                    productElementId,
                    projectId
                )
                    .observe(viewLifecycleOwner) { metric ->
                        if (metric.first != null) view?.findViewById<TextView>(R.id.nameModule)?.text =
                            metric.first
                        if (metric.second != null) view?.findViewById<TextView>(R.id.numberElement)?.text =
                            metric.second

                    }
                // An empty owner UUID means there is no parent report to look up.
                if (currentOne.factElementReport.fElementReportOwnerUUID.isNotEmpty())
                    captureViewModel.getFactCaptureByFerUUIDLiveData(
                        currentOne.factElementReport.fElementReportOwnerUUID
                    ).observe(viewLifecycleOwner) {
                        // For a submodule parent, the one-based report index is appended. Index 0
                        // shows as "Name - (1)".
                        if (it.captureElementWithData.captureElement.captureDataTypeId ==
                            CaptureDataType.SUBMODULE.index
                        ) {
                            view?.findViewById<TextView>(R.id.nameModule)
                                ?.text = "${
                                view?.findViewById<TextView>(R.id.nameModule)?.text
                            } - (${it.factElementReport.reportIndex + 1})"
                        }

                    }
            }


        } else {
            view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
            captureViewModel.getCaptureModuleById(captureModuleId, projectId)
                .observe(viewLifecycleOwner) { captureModule ->
                    if (captureModule != null) {
                        view?.findViewById<TextView>(R.id.nameModule)?.text =
                            captureModule.moduleDsc
                    }
                }
            captureViewModel.getCurrentFactModuleReport()
                .observe(viewLifecycleOwner) { factModuleReport ->

                    if (factModuleReport.objective != 0)
                        // Integer percentage, e.g. progress 3 with objective 8 gives 300 / 8 = 37.
                        // An objective of 0 would divide by zero, so it shows as full instead.
                        view?.findViewById<ProgressBar>(R.id.progressBar)?.setProgress(factModuleReport.progress * 100 / factModuleReport.objective)
                    else
                        view?.findViewById<ProgressBar>(R.id.progressBar)?.setProgress(100)

                    var progressText = ""

                    progressText += "${factModuleReport.progress}/${factModuleReport.objective}"

                    // The string resource holds a "$" placeholder, which is replaced by text like
                    // "3/8".
                    val text =
                        getString(R.string.capture_module_number_elements).replace(
                            "$",
                            progressText
                        )
                    view?.findViewById<TextView>(R.id.numberElement)?.text = text
                }
        }


    }

    override fun onPause() {
        super.onPause()

        if (endVisionVisitBroadcast != null) {
            LocalBroadcastManager.getInstance(requireContext())
                .unregisterReceiver(endVisionVisitBroadcast!!)
        }

        view?.hideKeyboard()

    }

    /**
     * Returns true when the caller may close at once. Returns false when a confirmation alert was
     * shown instead, and that alert decides what happens next.
     */
    internal fun canCloseThisFragment() : Boolean{

        // Only image-recognition elements with a loaded holder can block closing.
        if (!this::factCaptureHolder.isInitialized || factCaptureHolder.captureElementWithData.captureElement.captureDataTypeId != CaptureDataType.IMAGE_RECOGNITION.index) return true

        var detail = getDetailForWork()

        val scene = detail?.imageRecognitionSceneWithSections?.imageRecognitionScene
        val sections = detail?.imageRecognitionSceneWithSections?.sections

        // Only an unfinished scene whose sections are all completed asks before closing
        if ((sections?.size ?: 0) <= 0 || scene == null || scene.isFinish || !imageRecognitionAdapterGroup!!.hasAlLSectionsCompleted()){
            return true
        }

        showAlert(
            SimpleAlert(
                Utilities().getTextFromContext(
                    activity,
                    R.string.vision_finsih_category
                ),
                Utilities().getTextFromContext(
                    activity,
                    R.string.ir_finish_detected
                ),
                R.string.ir_finish_confirm,
                R.string.ir_finish_cancel
            ).setListener(object : SimpleAlertHandler {
                // Confirming finishes the scene. scene was checked non-null above.
                override fun onClickPositive() {

                    finishCaptureImageRecognition(scene!!)
                }

                // Declining closes the fragment anyway, passing false.
                override fun onClickNegative() {
                        closeFragment(false)

                }

            })
        )
       return false
    }
    private fun checkCameraPermisions() {
        if (!EasyPermissions.hasPermissions(requireContext(), Manifest.permission.CAMERA)) {
            // Request code 1 is used for the camera permission request.
            EasyPermissions.requestPermissions(
                this, getString(R.string.camera_permission),
                1, Manifest.permission.CAMERA
            )
        }
    }

    /**
     * Shows an indeterminate bar until data arrives, then wires every view-model stream to this
     * view's lifecycle.
     */
    private fun setupObservers(captureHolder: FactElementReport.FactCaptureHolder) {
        view?.findViewById<ProgressBar>(R.id.progressBar)?.visibility = View.VISIBLE
        view?.findViewById<ProgressBar>(R.id.progressBar)?.isIndeterminate = true

        captureViewModel.getUpdateRankingCaptureHolder().observe(viewLifecycleOwner) {
            // The ranking indexes are preloaded before the adapter gets the holder, so the rows
            // render in their stored order.
            it.preLoadRankingIndex()
            elementRankingAdapter?.updateFactureHolder(it)
            factCaptureHolder = it
            elementRankingAdapter?.notifyDataSetChanged()
        }

        captureViewModel.getPhotoCaptureUpdate().observe(viewLifecycleOwner) {
            if (it != null) {
                // This update can arrive while the fragment is detached. The exception is logged
                // rather than allowed to crash.
                try {
                    factCaptureHolder = it
                    setTypeCapture()
                } catch (e: Exception) {
                    Log.e("STOIII_CAPTURE", "Not attached to activity -> $e")
                }
            }
        }

        captureViewModel.getFactCaptureByFerIDLiveData(
            factElementReportId,
            projectId
        )
            .observe(
                viewLifecycleOwner
            ) {
                // Each emission replaces both the holder and the element, then rebuilds the
                // question UI.
                factCaptureHolder = it
                captureElementWithData = factCaptureHolder.captureElementWithData
                setElementCapture()
            }




        captureViewModel.currentUser()
            .observe(viewLifecycleOwner) { responseUser ->
                user = responseUser
            }
        captureViewModel.getRole(roleId)
            .observe(viewLifecycleOwner) { responseRole ->
                role = responseRole
            }

        captureViewModel.getOnCheckingConditions().observe(viewLifecycleOwner){
            // While conditions are being checked, a loading bar shows. When checking ends, the bar
            // is reset and the mandatory warning is re-evaluated against the new answers.
            if(it){
                showProgressBarLoading()
            }else{
                resetProgressBar()
                checkWarningUI()
            }

        }


        captureViewModel.getQualityOfImagesIR().observe(viewLifecycleOwner){
            imageRecognitionAdapterGroup?.updateQualityImages(it)
        }


        // Existing observers are removed first, so repeated setup on the same view lifecycle does
        // not stack duplicate observers.
        captureViewModel.getOmChangesFactCaptureMetricHolder().removeObservers(viewLifecycleOwner)
        captureViewModel.getOmChangesFactCaptureMetricHolder().observe(viewLifecycleOwner) {
            factCaptureHolder = it.second
        }
    }

    /**
     * The holder is replaced before saving, so saveCapture works on the option just picked.
     */
    override fun onSelectedFactOption(factCaptureHolder: FactElementReport.FactCaptureHolder,otherAnswer:String) {
        this.factCaptureHolder = factCaptureHolder
        saveCapture(otherAnswer)
    }

    //LISTENER DRAG N DROP
    override fun onStartDrag(viewHolder: ElementRankingAdapter.ItemViewHolder) {
        mItemTouchHelper?.startDrag(viewHolder)
    }

    /**
     * The vision-result and signature panels are hidden first. The warning is then refreshed, and
     * setTypeCapture draws the capture controls.
     */
    fun setElementCapture(
        isFromSave: Boolean = false,
    ) {
        Log.d("openDialog", "signaturePad set element Capture")
        view!!.findViewById<LinearLayout>(R.id.visionAnalyseOk).visibility =
            View.GONE
        view!!.findViewById<LinearLayout>(R.id.llSignature).visibility =
            View.GONE

        checkWarningUI()
        setTypeCapture(isFromSave)



    }

   /**
    * Does nothing until captureElementWithData is set. After that it shows the question text and
    * shows the mandatory warning only for mandatory elements that have no answer yet.
    */
   private fun checkWarningUI(){
       if (this::captureElementWithData.isInitialized) {
           view!!.findViewById<TextView>(R.id.question).text =
               captureElementWithData.captureElement.elementDsc
           // In metric mode the answer flag comes from the working detail, where hasAnswer == 1
           // counts as answered. Otherwise it comes from the report's done flag. A null detail
           // counts as unanswered.
           val hasAnswer = if(isMetric) getDetailForWork()?.hasAnswer == 1 else factCaptureHolder.factElementReport.done == 1
           when(CaptureMandatoryType.valueOfEnum(captureElementWithData.captureElement.answerMandatoryTypeId)){
               CaptureMandatoryType.MANDATORY -> {  view!!.findViewById<LinearLayout>(R.id.warningMandatoryAnswer)
                   .visibility =
                   if (hasAnswer) View.GONE else View.VISIBLE}
               else -> {view!!.findViewById<LinearLayout>(R.id.warningMandatoryAnswer)
                   .visibility =
                   View.GONE}
           }
       }
   }

    /**
     * Metric captures use the detail for this product option and element, or the first detail if
     * there is none. Other captures always use the first detail. Requires factCaptureHolder to be
     * initialized.
     */
    internal fun getDetailForWork(): FactElementReportDetail? {
        var detailForWork:FactElementReportDetail? = null
        if(isMetric){
            detailForWork = factCaptureHolder.getDetailForSpecificProductScopeOrFirstDetail(productOptionId,productElementId)
        }else{
            detailForWork = factCaptureHolder.firstDetail
        }
        return detailForWork

    }

    var imageRecognitionAdapterGroup : IRGroupSectionsAdapter? = null
   private fun setTypeCapture(isFromSave: Boolean = false) {
   }



}
