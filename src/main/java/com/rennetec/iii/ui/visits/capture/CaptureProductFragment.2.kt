package com.rennetec.iii.ui.visits.capture

import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.appbar.MaterialToolbar
import com.rennetec.iii.R
import com.rennetec.iii.db.model.CaptureProductScope
import com.rennetec.iii.db.model.CaptureProductScope.CaptureProductScopeWithDetails
import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.db.model.FactElementReportDetail
import com.rennetec.iii.ui.filterProduct.ManufacturerAndBrandFilterFragment
import com.rennetec.iii.ui.search.SearchDialogFragment
import com.rennetec.iii.ui.visits.VisitInformationDialogFragment
import com.rennetec.iii.utilities.FieldLog
import java.util.Locale

class CaptureProductFragment : CaptureAbstractFragment(),
    CaptureProductsAdapter.listenerProductsAdapter,
    SearchDialogFragment.AddSearchDialog, BarcodeHandler.BarcodeHandlerListener,
    CaptureAbstractFragment.ChangeCaptureDirectionListener {

    private var captureActionsAdapter: CaptureActionsAdapter? = null
    private val TAG: String = ""
    private var captureProductsAdapter: CaptureProductsAdapter? = null
    private var factCaptureHolder: FactElementReport.FactCaptureHolder? = null
    private var factElementReportDetail: FactElementReportDetail? = null
    private var isMetric: Boolean? = null
    private var multimetricNavigationListAdapter: MultimetricNavigationListAdapter? = null
    private var position: Int? = null
    private var parentList: ArrayList<FactElementReport.FactCaptureHolder>? = null
    private var listForNavigationListSearch: ArrayList<Any> = ArrayList()

    override fun processCameraXResult(photoPath: String?) {
        super.processCameraXResult(photoPath)
        try {
            if (captureProductsAdapter != null) {
                // Either adapter takes the photo, and the products adapter wins when both are set.
                // Each non-null assertion throws if its state is unset, and the catch below
                // reports that with a toast and a log.
                captureProductsAdapter!!.addPhoto(
                    photoPath!!,
                    isMetric!!,
                    position!!,
                    factCaptureHolder!!,
                    factElementReportDetail
                )
            } else if (captureActionsAdapter != null) {
                captureActionsAdapter!!.addPhoto(
                    photoPath!!,
                    isMetric!!,
                    position!!,
                    factCaptureHolder!!,
                    factElementReportDetail
                )
            }
        } catch (e:Exception) {
            Toast.makeText(
                context,
                "Error al procesar la fotografia, reportar a soporte. CPF",
                Toast.LENGTH_LONG
            ).show()
            // The failure is logged with its throwable so the stack trace stays with the message.
            FieldLog.e(
                "CaptureProductFragment",
                e.message.toString(),
                excThrow = true,
                throwable = e
            )
        }
    }

    private fun showDialogFilterFragment() {
        val toolbar =view?.findViewById<MaterialToolbar>(R.id.toolbar)
        // The toolbar actions stay disabled while the filter is open, so a second filter or a
        // search cannot be started on top of it.
        toolbar?.menu?.apply {
            findItem(R.id.action_more).setEnabled(false)
            findItem(R.id.action_search).setEnabled(false)
            findItem(R.id.action_filter).setEnabled(false)
        }
        val newFragment = ManufacturerAndBrandFilterFragment()
        val transaction: FragmentTransaction = parentFragmentManager.beginTransaction()

        val arguments = Bundle()
        // Ids are copied only when this fragment has arguments; otherwise the filter gets an empty
        // bundle.
        if (getArguments() != null) {
            arguments.putInt("projectId", getProjectId())
            arguments.putInt("factElementReportId", getFactElementReportId())
            arguments.putInt("fModuleReportId", getFModuleReportId())
        }

        newFragment.arguments = arguments

        // Add the fragment to the activity, pushing this transaction
        // on to the back stack.
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        // The filter is added over the whole content area rather than replacing this fragment, so
        // this fragment stays beneath it.
        transaction.add(android.R.id.content,newFragment)
        transaction.addToBackStack(null)
        // Committing with state loss allowed means the filter can be opened after state is saved,
        // though the transaction may be lost if the activity is recreated.
        transaction.commitAllowingStateLoss()
    }

    override fun onPause() {
        super.onPause()
        // The direction listener is cleared on pause so the view model does not call back into a
        // fragment that is not in the foreground.
        viewModel.setChangeCaptureDirectionForProductListener(null)
    }

    override fun onDestroy() {

        // All multimetric selection state is reset to -1 or null so the next view does not inherit
        // this product's selection. One try covers every step, so a failure stops the remaining
        // resets.
        try {
            viewModel.currentViewIsProductView = false
            viewModel.setFactElementReportIdSelectedForMultimetric(-1)
            viewModel.setProductElementIdSelectedForMultimetric(-1)
            viewModel.setProductOptionIdSelectedForMultimetric(-1)
            viewModel.setCurrentMultimetricList(null)
            viewModel.setCurrentMetricOfMultimetric(null)
            viewModel.setProductDataOnSave(null)
            viewModel.setMultimetricDataOnPageChange(null)
            (activity as CaptureAbstractActivity).setOnKeyPressedListener(null)

        }
        catch (e:Exception) {
            Log.e(TAG, "Error: ${e.message}")
            FieldLog.e(
                TAG,
                "Error: ${e.message}",
                excThrow = true,
                throwable = e
            )
        }
        // The parent onDestroy is called after the resets and whether or not they failed.
        super.onDestroy()
    }

    override fun onCaptureShowProductDetails(
        factCaptureHolder: FactElementReport.FactCaptureHolder,
        captureProductScope: CaptureProductScope?
    ) {

        val projectId = factCaptureHolder.captureElementWithData.captureModule.projectId
        launchDialogInfo(
            captureProductScope?.productElementId ?: -1,
            projectId,
            factCaptureHolder.captureElementWithData.captureModule.captureModuleId
        )
    }

    private fun launchDialogInfo(productElementId: Int, projectId: Int, captureModuleId : Int) {
        val newFragment = VisitInformationDialogFragment()
        val transaction = activity?.supportFragmentManager?.beginTransaction()

        val b = Bundle()
        b.putBoolean("isProduct", true)
        b.putInt("productElementId", productElementId)
        b.putInt("projectId", projectId)
        b.putInt("captureModuleId", captureModuleId)
        b.putInt("fVisitLocalId", getFVisitLocalId())
        newFragment.arguments = b

        transaction?.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        // A plain commit is used here, so calling this after state is saved throws; if there is no
        // activity, nothing is shown.
        transaction?.add(android.R.id.content, newFragment)?.addToBackStack(null)?.commit()
    }

    override fun onCaptureFactSelectedForSingleResponse(
        position: Int,
        factCaptureHolder: FactElementReport.FactCaptureHolder,
        factElementReportDetail: FactElementReportDetail?
    ) {

        // true marks the call as coming from the product view; parentList is passed on so the next
        // screen can move between the list's items.
        startCaptureSingleFragment(position, factCaptureHolder, true, factElementReportDetail, parentList)
    }

    override fun onCaptureFactShowGalleryPictures(
        position: Int,
        factCaptureHolder: FactElementReport.FactCaptureHolder,
        productElementId: Int
    ) {
        goToCaptureGalleryFragment(position, factCaptureHolder, true, productElementId = productElementId, parentList = parentList)
    }

    override fun onCaptureShowViewerPhotos(
        position: Int,
        factCaptureHolder: FactElementReport.FactCaptureHolder,
        factElementReportDetail: FactElementReportDetail,
        productElementId: Int
    ) {

        goToViewerPhotosFragment(position, 1, factCaptureHolder, factElementReportDetail, true, productElementId = productElementId, parentList = parentList)
    }

    override fun onOpenCustomReport(position: Int, factCaptureHolder: FactElementReport.FactCaptureHolder) {
        goToCustomReportActivity(factCaptureHolder, position)
    }

    private fun filter(text: String) {
        val listMetricsResult = ArrayList<CaptureProductScopeWithDetails>()

        // Items are cast to CaptureProductScopeWithDetails without a check, so anything else
        // placed in listForNavigationListSearch throws ClassCastException here.
        for (i in 0 until listForNavigationListSearch.size){
            val item : CaptureProductScopeWithDetails = listForNavigationListSearch[i] as CaptureProductScopeWithDetails
            val item2 = item.list.firstOrNull() as FactElementReportDetail?
            val captureProductScope = item2?.getTitleAnSubtitleFromProductScope() ?: Pair("", "")
            val title = captureProductScope.first
            // Both sides are lowercased with the default locale, so the match ignores case; for
            // "Coca" and a title "COCA COLA", "coca cola" contains "coca".
            if (title.lowercase(Locale.getDefault()).contains(text.lowercase(Locale.getDefault()))) {
                listMetricsResult.add(item)
            }
            else {
                listMetricsResult.remove(item)
                multimetricNavigationListAdapter?.filterList(listMetricsResult)
            }
        }


        // When nothing matches, the adapter is not updated from this point and keeps the list from
        // the last call that had results.
        if (listMetricsResult.isNotEmpty()){
            multimetricNavigationListAdapter?.filterList(listMetricsResult)
        }

    }
}
