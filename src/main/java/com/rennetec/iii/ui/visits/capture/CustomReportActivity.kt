/*
 * Opens a custom report. It asks the view model for the report type of the current project, module
 * version and capture element. For TYPE_URL it shows a web-view fragment inside content_frame, and
 * for TYPE_SQL it shows an SQL fragment there. The capture context held by
 * CaptureAbstractActivity, plus the list position read from the launching intent, is copied into
 * that fragment's arguments. If the type is null or is neither of the two, an alert is shown
 * instead, and accepting it closes the activity.
 */
package com.rennetec.iii.ui.visits.capture

import android.os.Bundle

import androidx.fragment.app.FragmentTransaction

import com.rennetec.iii.R
import com.rennetec.iii.enums.CustomReportType
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlert
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlertHandler

class CustomReportActivity : CaptureAbstractActivity() {

    /**
     * This stays -1 only until onCreate reads it. Bundle.getInt returns 0, not -1, when the key is
     * missing.
     */
    var positionOnList = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because of the non-null assertion, launching this activity without extras throws at
        // once.
        val extras = intent.extras!!
        positionOnList = extras.getInt("positionOnList")
        setContentView(R.layout.activity_module)

        // Observers are set up after setContentView, so content_frame exists when a report
        // fragment replaces its content.
        setupObservers()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The report fragment sits on the back stack, so super pops it, and finish then closes the
        // activity in the same press. The user never sees the empty container.
        finish()
    }

    private fun setupObservers() {
        // The observer runs on every emission. Each new non-null type therefore replaces the shown
        // fragment and adds another back-stack entry.
        this.viewModel.getCustomReportType(this.projectId , this.captureModuleVersionId , this.captureElementId).observe(this) {
            if (it !== null) {
                var fragment: CaptureAbstractFragment? = null
                if (it == CustomReportType.TYPE_URL) {
                    fragment = WebViewReportFragment()
                } else if (it == CustomReportType.TYPE_SQL) {
                    fragment = SQLReportFragment()
                }

                if (fragment !== null) {
                    // The fragment receives the capture context only through these argument keys.
                    val bundle = Bundle()
                    bundle.putInt("roleId", this.roleId)
                    bundle.putInt("subDistId", subDistId)
                    bundle.putInt("dateSelected", dateSelected)
                    bundle.putInt("placeId", placeId)
                    bundle.putInt("fVisitLocalId", fVisitLocalId)
                    bundle.putInt("captureModuleId", captureModuleId)
                    bundle.putInt("captureModuleVersionId", captureModuleVersionId)
                    bundle.putInt("moduleReportIndex", moduleReportIndex)
                    bundle.putInt("moduleSectionId", moduleSectionId)
                    bundle.putInt("projectId", projectId)
                    bundle.putInt("fVisitWebId", fVisitWebId)
                    bundle.putInt("fModuleReportId", fModuleReportId)
                    bundle.putInt("sectionId", sectionId)
                    bundle.putInt("focusTaskId", focusTaskId)
                    bundle.putString("visitUUID", visitUUID)
                    bundle.putBoolean("blockCapture", blockCapture)
                    bundle.putInt("workPlanId", workPlanId)
                    bundle.putInt("captureElementId", captureElementId)
                    bundle.putInt("positionOnList", positionOnList)
                    fragment.arguments = bundle

                    val fragmentManager = this@CustomReportActivity.supportFragmentManager
                    val fragmentTransaction = fragmentManager.beginTransaction()
                    fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    fragmentTransaction.replace(R.id.content_frame, fragment)
                    fragmentTransaction.addToBackStack(null)
                    fragmentTransaction.commit()
                } else {
                    showErrorReportType()
                }

            } else {
                showErrorReportType()
            }
        }
    }

    private fun showErrorReportType() {
        val title = getString(R.string.common_information)
        val text = getString(R.string.error_open_report)
        val handler = object : SimpleAlertHandler {
            override fun onClickPositive() {
                this@CustomReportActivity.finish()
            }
            // Only the positive action closes the activity; the negative one leaves it open behind
            // the dismissed alert.
            override fun onClickNegative() {}
        }

        this.showAlert(SimpleAlert(title = title,
                message = text, positiveButton = R.string.common_accept, handler = handler))
    }
}
