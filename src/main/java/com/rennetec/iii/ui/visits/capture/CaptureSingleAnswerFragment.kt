package com.rennetec.iii.ui.visits.capture

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ItemTouchHelper
import com.github.gcacace.signaturepad.views.SignaturePad
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.rennetec.iii.BaseFragment
import com.rennetec.iii.R
import com.rennetec.iii.databinding.IrCaptureOptionsAvailablesBinding
import com.rennetec.iii.db.model.CaptureElement
import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.db.model.Role
import com.rennetec.iii.db.model.User
import com.rennetec.iii.enums.CaptureDataType
import com.rennetec.iii.repository.ImageRecognitionRepository
import com.rennetec.iii.ui.visits.capture.customUI.MyCustomEditTextListener
import java.util.ArrayList

class CaptureSingleAnswerFragment : BaseFragment(), OnSelectedFactOptionListener, ElementRankingAdapter.OnStartDragListener, IRSectionsOptionsHandler {

    var productElementId: Int = -1
    var productOptionId: Int = -1
    private var reportsIRBroadcastReceiver: ReportsIRBroadcastReceiver? = null
    private var iRResultsBroadcastReceiver: IRResultsBroadcastReceiver? = null
    private var synchronizationIRBroadcastReceiver: SynchronizationIRBroadcastReceiver? = null

    internal val captureViewModel: CaptureViewModel by activityViewModels()

    /**
     * Inner class so it can reach the fragment's factCaptureHolder and reloadSetup directly.
     */
    inner class IRResultsBroadcastReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            Log.d("broadcast","IRResultsBroadcastReceiver")
            // factCaptureHolder is lateinit and may not be assigned yet when a result broadcast
            // arrives, so this check avoids an UninitializedPropertyAccessException before any
            // element is bound.
            if( ::factCaptureHolder.isInitialized ){
                // Only image-recognition elements reload on an IR result; elements of any other
                // capture type ignore the broadcast.
                if( factCaptureHolder.captureElementWithData.captureElement.captureDataTypeId == CaptureDataType.IMAGE_RECOGNITION.index){
                    reloadSetup()
                }
            }
        }
    }

    /**
     * Shows progressIR while "sending" is true and hides it (GONE) otherwise.
     */
    inner class ReportsIRBroadcastReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            // Intents without the "sending" extra leave the progress bar untouched rather than
            // hiding it through the false default.
            if (intent.hasExtra("sending")) {
                val sending = intent.getBooleanExtra("sending", false)
                // The receiver can fire after the fragment's view is destroyed, so the progress
                // bar lookup only runs while a view exists.
                if (view != null) {
                    val pbSearch = view?.findViewById<ProgressBar>(R.id.progressIR)
                    pbSearch?.visibility = if (sending) View.VISIBLE else View.GONE
                }
            }
        }
    }

    private var endVisionVisitBroadcast: EndVisionVisitBroadcast? = null

    var blockCapture : Boolean = false

    var timer: CountDownTimer? = null

    var firstAutoOpenCameraWasSuccedd : Boolean = false
    var user : User? = null
    var role : Role? = null

    var mSignaturePad: SignaturePad? = null

    //variables to - use and keep
    var fmrUUID: String = ""
    /**
     * Values of -1 mean the identifier has not been set for the current capture.
     */
    var captureModuleVersionId = -1
    var captureModuleId = -1
    var projectId = -1
    var placeId = -1
    var roleId = -1
    var subDistId = -1
    var dateSelected = -1
    var fVisitLocalId = -1
    var fVisitWebId = -1
    var moduleReportIndex = -1
    var moduleSectionId = -1
    var captureModuleTypeId = -1
    var factElementReportId = -1

    var isMetric = false

    //handle data od a element infoFCH (who contain ae element , possible asnwer list and teh answer)
    lateinit var factCaptureHolder: FactElementReport.FactCaptureHolder
    lateinit var captureElementWithData: CaptureElement.CaptureElementWithData

    //position on the list to be used on update
    var positionOnList = -1

    private var currentList : ArrayList<FactElementReport.FactCaptureHolder> = ArrayList()
    private var parentList : ArrayList<FactElementReport.FactCaptureHolder> = ArrayList()

    //drawables of images
    lateinit var drawableCameraDefault: Drawable
    lateinit var drawableErrorPicture: Drawable
    lateinit var drawableLoadPicture: Drawable
    lateinit var drawableCameraMultipleDefault: Drawable
    lateinit var drawableCameraMultipleDone: Drawable
    lateinit var drawableCameraMandatoryDefault: Drawable
    lateinit var drawableCameraMandatoryDone: Drawable
    lateinit var drawableCameraMandatoryNotDone: Drawable
    lateinit var drawableIcAnswerActive: Drawable
    lateinit var drawableIcAnswerInactive: Drawable
    lateinit var drawableCameraDone: Drawable

    var elementSingleChoiceAdapter : ElementSingleChoiceAdapter? = null
    var elementMultipleChoiceAdapter : ElementMultipleChoiceAdapter? = null
    var elementSatisfactionAdapter : ElementSatisfactionAdapter? = null
    var elementRankingAdapter : ElementRankingAdapter? = null

    var mItemTouchHelper : ItemTouchHelper? =null

    private var mBottomSheetDialog : BottomSheetDialog? = null
    private var bindingSheet : IrCaptureOptionsAvailablesBinding? = null

    //variables to conttrol IR capture
    private var captureIsForIR : Boolean = false
    var imageRecognitionNavigationAdapter : IRNavigationAdapter? = null
    var imageRecognitionAdapterGroup : IRGroupSectionsAdapter? = null
    private var speechMode : Boolean = false
    private var irUseMaskPreviewLastPhoto : Boolean = false
    private var directionAddPhotoIR : ImageRecognitionRepository.AddPhotoDirection? = null
    private var irModeView: ImageRecognitionRepository.IRModeList = ImageRecognitionRepository.IRModeList.Horizontal
    // this is to simple controle of input
    val myCustomEditTextListener = MyCustomEditTextListener()

    /**
     * Default quality level passed to IR capture; it starts at 2.
     */
    private var qualityIRValue : Int = 2
    private var lastIntentTakeIR : Intent? = null
    // handles the result returned by the IR camera screen
    private var resultIRCameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        handleIRCameraResult(this, result)
    }

    companion object {
        /**
         * Action string the IR results receiver is registered against; senders must use exactly
         * this value.
         */
        val ACTION_BROADCAST_IR_RESULT = "ACTION_BROADCAST_IR_RESULT"
    }

}
