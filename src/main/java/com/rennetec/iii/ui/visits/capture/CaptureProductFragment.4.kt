package com.rennetec.iii.ui.visits.capture

import android.os.Handler
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.integration.android.IntentIntegrator
import com.rennetec.iii.R
import com.rennetec.iii.db.model.FactElementReport.FactCaptureHolder
import com.rennetec.iii.enums.FilterCapture
import com.rennetec.iii.ui.search.SearchDialogFragment
import com.rennetec.iii.utilities.CaptureActivityPortrait
import com.rennetec.iii.utilities.hide
import com.rennetec.iii.utilities.show

class CaptureProductFragment :
    CaptureAbstractFragment(), CaptureProductsAdapter.listenerProductsAdapter,
    SearchDialogFragment.AddSearchDialog, BarcodeHandler.BarcodeHandlerListener,
    CaptureAbstractFragment.ChangeCaptureDirectionListener {
 val mHandler: Handler = Handler()
 var filters: ArrayList<FilterCapture> = arrayListOf()
 private var isMultimetricView: Boolean = false
 private var multimetricChildrenList: ArrayList<FactCaptureHolder> = arrayListOf()
 var mQueryString: String? = null
 private var captureActionsAdapter: CaptureActionsAdapter? = null
 private var captureProductsAdapter: CaptureProductsAdapter? = null
 private lateinit var searchView: SearchView
 fun updateMetricProgress() {
  Log.d("STOIII_CAPTURE", "Intentando corregir progreso")
  getViewModel().fixErrorsDetails(getVisitUUID()).observe(viewLifecycleOwner, {
   Log.d("STOIII_CAPTURE", "Recargando adaptador")
   setupTopNavigationFragment()
   // Passing an empty list clears every active filter and the search text, then reloads the list.
   onFilter(arrayListOf())
   updateSubtitleProgress()
  })
 }

 fun scanBarCode(barCode: String) {
  try {
   // A scanned code is entered as a submitted search query, but only in the product view.
   if (isProductView()) searchView.setQuery(barCode, true)
  } catch (ex: Exception) {
   Toast.makeText(
    activity, getString(
     R.string
      .error_scan_bar_code
    ), Toast.LENGTH_LONG
   ).show()
  }
 }

 private fun setupScanner() {
  (activity as? ModuleActivity)?.setScanHandler {
   scanBarCode(it)
  }
  val integrator = IntentIntegrator(activity)
  // Camera 0 is requested explicitly and orientation is unlocked, with a portrait capture
  // activity.
  integrator.setCameraId(0)
  integrator.setOrientationLocked(false)
  integrator.setCaptureActivity(CaptureActivityPortrait::class.java)
  integrator.initiateScan()
 }

 fun onFilter(filters: ArrayList<FilterCapture>) {
  filterOrSearchInList("", filters)
 }
 private fun filterOrSearchInList(searchQuery: String = "", filters: ArrayList<FilterCapture> = arrayListOf(),
  onResult:(()->Unit)? = null) {
  // Query and filters are stored before the delay, so they reflect the latest request even while
  // its lookup is still pending.
  this@CaptureProductFragment.mQueryString = searchQuery
  this@CaptureProductFragment.filters = filters
  // Dropping every pending callback before posting debounces rapid calls: only the last filter or
  // query within 500 ms reaches the view model, and an earlier result request is never started.
  mHandler.removeCallbacksAndMessages(null)
  mHandler.postDelayed(
   {
    if (isMultimetricView) {
     if (getBottomListIsProductView()) {
      if (multimetricChildrenList.isNotEmpty()) {
       getViewModel().filterOrSearchInList(
        isMultimetricView,
        multimetricChildrenList,
        null,
        searchQuery,
        filters, true
       ).observe(viewLifecycleOwner, {
        // The whole result list goes to the actions adapter, while the product branches pass only
        // its first entry.
        captureActionsAdapter?.updateAllDataSet(it.data!!)
        onResult?.invoke()
        it.data?.let {
         if (it.isNotEmpty()) {
          onListResult(it[0].cpsWithDetails.isEmpty())
         } else {
          onListResult(true)
         }
        } ?: kotlin.run {
         onListResult(true)
         }
        })
      }
     } else {
      if (multimetricChildrenList.isNotEmpty()) {
       getViewModel().filterOrSearchInList(
        isMultimetricView,
        multimetricChildrenList,
        null,
        searchQuery,
        filters
       ).observe(viewLifecycleOwner, {
        // Unlike the branch above, this reads element 0 before the emptiness check below, so an
        // empty result throws here rather than reaching onListResult(true).
        captureProductsAdapter?.updateDataset(it.data!![0])
        onResult?.invoke()
        it.data?.let {
         if (it.isNotEmpty()) {
          onListResult(it[0].cpsWithDetails.isEmpty())
         } else {
          onListResult(true)
         }
        } ?: kotlin.run {
         onListResult(true)
        }
       })
      }
     }
    } else {
     // With no view or an empty current list nothing is requested, so the displayed list stays as
     // it was.
     if (view != null && getCurrentList().isNotEmpty()) {
      val currentList = getCurrentList()[0]
      getViewModel().filterOrSearchInList(
       isMultimetricView,
       null,
       currentList,
       searchQuery,
       filters
      ).observe(viewLifecycleOwner, {
       // Hidden on every result, whether or not the filtered list is empty.
       view?.findViewById<View>(R.id.layoutMoreProduct)!!.hide()
       // An empty first entry swaps the list for the empty-state layout and shows clickHere;
       // otherwise the list is shown and the adapter refilled.
       if (it.data!![0].cpsWithDetails.isEmpty()) {
        view?.findViewById<LinearLayout>(R.id.emptyList)?.show()
        view?.findViewById<RecyclerView>(R.id.rvListElement)?.hide()
        getBinding().clickHere.isVisible = true
       } else {
        view?.findViewById<LinearLayout>(R.id.emptyList)?.hide()
        view?.findViewById<View>(R.id.rvListElement)!!.show()
        getBinding().clickHere.isVisible = false
        captureProductsAdapter?.updateDataset(it.data!![0])
       }
      })
     }
    }
   },
   500
  )
 }

 private fun showHideClickHere(query: String) {
  //Si el elemento no tiene datos del producto
  if (captureActionsAdapter?.listOfFacts?.size == 0 || captureProductsAdapter?.itemCount == 0 || captureProductsAdapter == null) {
   // The empty state only appears while a query is typed; with a blank query the list is shown
   // even if it has no rows.
   if (query.isNotEmpty()) {
    view?.findViewById<View>(R.id.emptyList)!!.show()
    view?.findViewById<View>(R.id.clickHere)!!.show()
    view?.findViewById<View>(R.id.layoutMoreProduct)!!.hide()
    view?.findViewById<View>(R.id.rvListElement)!!.hide()
    Log.e("showHideClickHere", " if ${captureActionsAdapter?.listOfFacts?.size} ${captureProductsAdapter?.itemCount}")
   }
   else {
    view?.findViewById<View>(R.id.rvListElement)!!.show()
    view?.findViewById<View>(R.id.emptyList)!!.hide()
    view?.findViewById<View>(R.id.clickHere)!!.hide()
    Log.e("showHideClickHere", " else ${captureActionsAdapter?.listOfFacts?.size} ${captureProductsAdapter?.itemCount}")
   }
  } else {
   view?.findViewById<View>(R.id.rvListElement)!!.show()
   view?.findViewById<View>(R.id.emptyList)!!.hide()
   view?.findViewById<View>(R.id.clickHere)!!.hide()
   Log.e("showHideClickHere", " else ${captureActionsAdapter?.listOfFacts?.size} ${captureProductsAdapter?.itemCount}")
  }
 }

 fun View.setMargin(
  leftMargin: Int? = null,
  topMargin: Int? = null,
  rightMargin: Int? = null,
  bottomMargin: Int? = null
 )
 {
  // Assumes the view's layout params are MarginLayoutParams; a null argument keeps that side's
  // current margin.
  layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
   setMargins(
    leftMargin ?: this.leftMargin,
    topMargin ?: this.topMargin,
    rightMargin ?: this.rightMargin,
    bottomMargin ?: this.bottomMargin
   )
  }
 }
}
