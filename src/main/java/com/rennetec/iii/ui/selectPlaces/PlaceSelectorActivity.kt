/*
 * Shows the places of one work plan detail so the user can pick one to visit, filtered by typed
 * text or by a scanned QR code, and returns the choice to the caller as an activity result.
 * onCreate reads the work plan detail and role ids from the intent and then builds the view model
 * and adapter. It next subscribes the adapter to the view model's work plan detail, and finally
 * wires the toolbar, which loads the unfiltered list. That order matters because setupObservers
 * and setPlaces use the lateinit viewModel and placeAdapter that initViewModel sets. Every search
 * path, whether typed, submitted or scanned, ends in setPlaces, and choosing a place passes
 * through a confirmation dialog before the result is set.
 */
package com.rennetec.iii.ui.selectPlaces

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.zxing.integration.android.IntentIntegrator
import com.google.zxing.integration.android.IntentResult
import com.rennetec.iii.BaseActivity
import com.rennetec.iii.R
import com.rennetec.iii.communication.FieldConnection
import com.rennetec.iii.db.model.FVisit
import com.rennetec.iii.db.model.WorkPlanDetail
import com.rennetec.iii.enums.FrequencyType
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlert
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlertHandler
import com.rennetec.iii.utilities.CaptureActivityPortrait
import com.rennetec.iii.utilities.Utilities
import com.rennetec.iii.utilities.hide
import com.rennetec.iii.utilities.hideKeyBoard
import com.rennetec.iii.utilities.show

import java.util.Date

import org.json.JSONObject

class PlaceSelectorActivity : BaseActivity(), PlaceSelectorAdapter.SelectorPlaceListener {
    companion object{
        val REQUEST_CODE = 974
    }

    private lateinit var placeAdapter:PlaceSelectorAdapter
    private lateinit var viewModel: PlaceSelectorViewModel
    /**
     * The -1 defaults stay only when the intent has no extras at all. If extras exist but a key is
     * missing, Bundle.getInt gives 0.
     */
    private var workPlanDetailId: Int = -1
    private var roleId: Int = -1
    /**
     * Holds today's date as an eight-digit yyyyMMdd integer. It is refreshed on each setPlaces
     * call and handed to the adapter with every new set of visits.
     */
    private var objectiveDate = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_place_selector)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        this.supportActionBar?.title = applicationContext.getString(R.string.route_unselected_store)


        val extras = intent.extras
        if (extras != null) {
            workPlanDetailId = extras.getInt("work_plan_detail_id")
            roleId = extras.getInt("role_id")
        }

        initViewModel()
        setupObservers()
        initToolbar()
    }

    private fun initToolbar(){
        this.findViewById<ImageView>(R.id.backButton).setOnClickListener {
            onBackPressed()
        }

        this.findViewById<androidx.appcompat.widget.SearchView>(R.id.searchViewPlaceSelector).queryHint =
            this.getText(R.string.action_search)

        this.findViewById<androidx.appcompat.widget.SearchView>(R.id.searchViewPlaceSelector).setOnQueryTextListener(
            object : androidx.appcompat.widget.SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    hideKeyBoard(this@PlaceSelectorActivity.findViewById<androidx.appcompat.widget.SearchView>(R.id.searchViewPlaceSelector))
                    // Submitted text is trimmed, while text arriving through onQueryTextChange is
                    // passed on untrimmed.
                    setPlaces(query.trim())
                    return true
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    // Single quotes are stripped from the query text
                    if (newText.contains('\'')) {
                        // Setting the cleaned query fires onQueryTextChange again, so filtering
                        // runs once with the quote-free text. Returning here avoids also filtering
                        // on the raw text.
                        this@PlaceSelectorActivity.findViewById<androidx.appcompat.widget.SearchView>(R.id.searchViewPlaceSelector).setQuery(newText.replace("'", ""), false)
                        return true
                    }

                     setPlaces(newText)
                    return true
                }
            })

        //QR SCAN
        this.findViewById<ImageView>(R.id.searchPlaceQr).setOnClickListener {
            val intentIntegrator = IntentIntegrator(this)
            // The scan result comes back through onActivityResult, where the scanned text becomes
            // the search query.
            intentIntegrator
                .setCameraId(0)
                .setOrientationLocked(false)
                .setCaptureActivity(CaptureActivityPortrait::class.java)
                .initiateScan()
        }

        //Get all places
        this.setPlaces("")
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Leaving without a chosen place sets no result, so the caller receives RESULT_CANCELED.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        this.finish()
    }

    /**
     * Called by the adapter when a place is chosen. Nothing is returned until the user confirms,
     * and declining keeps the activity open with the list unchanged.
     */
    override fun selectorPlace(placeId: Int, placeDsc: String, objectiveDate: Int, workPlanDetail: WorkPlanDetail, jsonParams: JSONObject, fVisit: FVisit.VisitRoute?) {
        val handler: SimpleAlertHandler = object : SimpleAlertHandler {
            override fun onClickPositive() {
                if(fVisit != null){
                    // Only visits whose frequency type is F4 record a tracking action before the
                    // result is returned.
                    if (fVisit.fVisit.frequencyTypeId == FrequencyType.F4.index) this@PlaceSelectorActivity.baseViewModel.registerActionOnTrackingActionUser(commentToRegister = "[▶️] - Iniciando visita en F[4] - place id -> [$placeId] - work plan id -> [${workPlanDetail.id}] ")
                }
                // The caller receives the work plan detail id rather than the object, and receives
                // jsonParams in its string form.
                val intent = Intent().apply {
                    putExtra("placeId", placeId)
                    putExtra("objectiveDate", objectiveDate)
                    putExtra("workPlanDetail", workPlanDetail.id)
                    putExtra("jsonParams", jsonParams.toString())
                }
                this@PlaceSelectorActivity.setResult(Activity.RESULT_OK, intent)
                this@PlaceSelectorActivity.finish()
            }

            override fun onClickNegative() {
            }
        }
        // The $ placeholder in the confirmation text is replaced with the place description.
        showAlert(SimpleAlert(
            resources.getString(R.string.common_confirmation),
            getString(R.string.rule_start_visit).replace("$", placeDsc),
            negativeButton = R.string.commonNo,
            handler = handler
        ))
    }

    override fun internetChanges(fieldConnection: FieldConnection.FieldConnectionData) {
    }

    private fun initViewModel(){
        viewModel = ViewModelProvider(this).get(PlaceSelectorViewModel::class.java)
        placeAdapter = PlaceSelectorAdapter(this, viewModel, this)

        this.findViewById<RecyclerView>(R.id.listPlaceSelector).apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@PlaceSelectorActivity,LinearLayoutManager.VERTICAL,false)
            adapter = placeAdapter
        }
    }

    /**
     * Obtain [Visit] and [Place]
     */
    private fun setPlaces(placeDsc: String){
        objectiveDate = Utilities.timestampToDate(Date().time, "yyyyMMdd", true).toInt()

        placeAdapter.setPlaceDsc(placeDsc)
        // Reloads the work plan detail. The visits arrive through the currentWorkPlanDetail
        // observer registered in setupObservers, which passes them to the adapter together with
        // objectiveDate.
        viewModel.setWorkPlanDetailById(workPlanDetailId, roleId)
        // The empty-results view appears only when a non-empty query matches nothing, so an empty
        // unfiltered list shows no message.
        placeAdapter.isEmptyFilterResults().observe(this) {
            if (it && placeDsc != ""){
                this.findViewById<LinearLayout>(R.id.emptyList).show()
            } else{
                this.findViewById<LinearLayout>(R.id.emptyList).hide()
            }
        }
    }

    private fun setupObservers() {
        // Null values are skipped, which leaves the adapter's current data in place.
        viewModel.currentWorkPlanDetail.observe(this) {visits ->
            if (visits == null) return@observe

            placeAdapter.setPlaceData(objectiveDate, visits)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val result: IntentResult = IntentIntegrator.parseActivityResult(resultCode, data)

        // contents is null when no code was read. Otherwise the scanned text is used as the search
        // query without trimming.
        if (result.contents != null) {
            setPlaces(result.contents)
            Log.e("CODE_RESULT", result.contents.toString())
        }
    }
}
