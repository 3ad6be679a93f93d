/*
 * Serves as the base activity for capture screens. On creation it obtains the shared
 * CaptureViewModel, copies visit, module, place and flag values from the starting intent's extras
 * into public fields, and logs them. Subclasses read these fields after super.onCreate. While the
 * view model reports an external scanner, key events go first to a registered
 * OnKeyPressedListener, such as a BarcodeHandler, and reach normal dispatch only if it does not
 * consume them.
 */
package com.rennetec.iii.ui.visits.capture

import android.os.Bundle
import android.view.KeyEvent
import androidx.lifecycle.ViewModelProvider
import com.rennetec.iii.BaseActivity
import com.rennetec.iii.communication.FieldConnection
import com.rennetec.iii.utilities.FieldLog

open class CaptureAbstractActivity : BaseActivity() {
    lateinit var viewModel: CaptureViewModel

    var captureModuleId = -1
    var captureModuleVersionId = -1
    var captureModuleTypeId = -1
    var projectId = -1
    var placeId = -1 // -1 if no place is available
    var roleId = -1
    var subDistId = -1
    var dateSelected = -1
    var fVisitLocalId = -1
    var fVisitWebId = -1

    var moduleReportIndex = -1
    var moduleSectionId = -1
    var sectionId = -1
    var fModuleReportId = -1

    var focusTaskId = -1
    var visitUUID= ""

    var workPlanId = -1
    var isFromWarning = false

    var captureElementId: Int = -1
    var fVisitPivotId: Int = -1

    private var onKeyPressedListener: OnKeyPressedListener? = null
    var blockCapture = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before the extras are read. ViewModelProvider returns the same instance for this
        // activity across configuration changes.
        initViewModel()

        // The activity throws if the intent has no extras. getInt without a default yields 0 for a
        // missing key, so these fields become 0 rather than keeping -1.
        roleId = intent.extras!!.getInt("roleId")
        subDistId = intent.extras!!.getInt("subDistId")
        dateSelected = intent.extras!!.getInt("dateSelected")
        placeId = intent.extras!!.getInt("placeId")
        fVisitLocalId = intent.extras!!.getInt("fVisitLocalId")
        captureModuleId = intent.extras!!.getInt("captureModuleId")
        captureModuleTypeId = intent.extras!!.getInt("captureModuleTypeId")

        captureModuleVersionId = intent.extras!!.getInt("captureModuleVersionId")

        //Extras from Module Report

        moduleReportIndex = 1

        moduleSectionId = intent.extras!!.getInt("moduleSectionId")

        projectId = intent.extras!!.getInt("projectId")
        fVisitWebId = intent.extras!!.getInt("fVisitWebId")

        sectionId = intent.extras!!.getInt("sectionId")
        // From here on, defaults are passed, so a missing key keeps -1, false or an empty string.
        fModuleReportId = intent.extras!!.getInt("fModuleReportId", -1)
        focusTaskId = intent.extras!!.getInt("focusTaskId", -1)
        visitUUID = intent.extras!!.getString("visitUUID", "")

        blockCapture = intent.extras!!.getBoolean("blockCapture", false)

        workPlanId = intent.extras!!.getInt("workPlanId", -1)

        isFromWarning = intent.extras!!.getBoolean("isFromWarning", false)
        captureElementId =  intent.extras!!.getInt("captureElementId", -1)
        fVisitPivotId =  intent.extras!!.getInt("fVisitPivotId", -1)

        FieldLog.d("STOIII_CAPTURE", "Entrando  CaptureAbstractActivity " +
                "con los siguientes valores \n  roleId = $roleId, subDistId = $subDistId, " +
                "dateSelected = $dateSelected, placeId = $placeId,   fVisitLocalId = $fVisitLocalId, " +
                "captureModuleId = $captureModuleId, captureModuleVersionId = $captureModuleVersionId," +
                "   moduleReportIndex = $moduleReportIndex, moduleSectionId = $moduleSectionId, " +
                "projectId = $projectId,    fVisitWebId = $fVisitWebId, " +
                "fModuleReportId = $fModuleReportId , " +
                "focusTaskId = $focusTaskId , " +
                "visitUUID = $visitUUID ")

    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this)[CaptureViewModel::class.java]
    }

    fun setOnKeyPressedListener(onKeyPressedListener: OnKeyPressedListener?) {
        this.onKeyPressedListener = onKeyPressedListener
    }

    override fun dispatchKeyEvent(e: KeyEvent): Boolean {
        // Comparing with true treats a null LiveData value as no external scanner.
        if(viewModel.isUsingExtScanner.value==true){
            if ( this.onKeyPressedListener != null)
                // Only a true result consumes the event. False lets normal dispatch, such as to
                // the focused view, handle it.
                if (this.onKeyPressedListener!!.onKeyPressed(e)) {
                    return true
                }
        }
        return super.dispatchKeyEvent(e)
    }

    // BaseActivity
    override fun internetChanges(fieldConnection: FieldConnection.FieldConnectionData) {
    }

}
