/*
 * Hosts the capture flow as fragments placed in android.R.id.content. On a fresh start (not a
 * restore) it either shows a fragment for vision results alone, which the view model supplies, or
 * builds a CaptureFragment whose arguments merge values held by the base activity with intent
 * extras; either fragment is added to the back stack. Back presses on the last entry ask the
 * fragment whether it may exit. ZXing scan results go to the one-shot scanHandler. Snackbar
 * helpers and the isReload flag, which restartActivity clears, round out the screen.
 */
package com.rennetec.iii.ui.visits.capture

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentTransaction

import com.google.android.material.snackbar.Snackbar
import com.google.zxing.integration.android.IntentIntegrator
import com.rennetec.iii.R

class ModuleActivity : CaptureAbstractActivity() {

    private var snackbar: Snackbar? = null
    /**
     * One-shot scan callback: callers set it before launching a scan, and onActivityResult calls
     * it once and then resets it to a no-op, so a later result with no fresh handler is ignored.
     */
    var scanHandler: (barcodeRAW: String) -> Unit = { _ -> }
    /**
     * Stays true unless the activity was started through restartActivity; needReload exposes it.
     */
    private var isReload: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_module)

        // Runs before the restore check, so the vision library setup also happens when the
        // activity is recreated.
        setupObservers()


        // A missing extra counts as true.
        isReload =  intent.getBooleanExtra("isReload", true)

        // A recreated activity gets its fragments and back stack back from the fragment manager.
        if (savedInstanceState != null) return

        // Only the presence of the key picks this path; its value is never read.
        if (intent.hasExtra("onlyForVisionResult")) {
            val visionOfficialId = intent.getIntExtra("visionOfficialId", -1)

            // Each emission replaces the content and pushes another back stack entry.
            viewModel.getFragmentForOnlyVisionResults(visionOfficialId).observe(
                this
            ) {
                val fragmentTransaction = supportFragmentManager.beginTransaction()
                fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                fragmentTransaction.replace(android.R.id.content, it!!).addToBackStack(null)
                fragmentTransaction.commit()
            }
        } else {
            val bundle = intent.extras

            val titleTask = bundle?.getString("titleTask")

            val newNavModuleFragment = CaptureFragment()

            // The fragment's arguments mix values from the base activity with extras from the
            // intent.
            val structureBundle = Bundle()
            structureBundle.putInt("roleId", roleId)
            structureBundle.putInt("subDistId", subDistId)
            structureBundle.putInt("dateSelected", dateSelected)
            structureBundle.putInt("placeId", placeId)
            structureBundle.putInt("fVisitLocalId", fVisitLocalId)
            structureBundle.putInt("fVisitPivotId", fVisitPivotId)
            structureBundle.putInt("captureModuleId", captureModuleId)
            structureBundle.putInt("captureModuleTypeId", captureModuleTypeId)
            structureBundle.putInt("captureModuleVersionId", captureModuleVersionId)
            structureBundle.putInt("moduleReportIndex", moduleReportIndex)
            structureBundle.putInt("moduleSectionId", moduleSectionId)
            structureBundle.putInt("projectId", projectId)
            structureBundle.putInt("fVisitWebId", fVisitWebId)
            structureBundle.putInt("fModuleReportId", fModuleReportId)
            structureBundle.putInt("sectionId", sectionId)
            structureBundle.putInt("focusTaskId", focusTaskId)
            structureBundle.putString("visitUUID", visitUUID)
            structureBundle.putBoolean("blockCapture", blockCapture)
            structureBundle.putInt("workPlanId", workPlanId)
            structureBundle.putString("titleTask", titleTask)
            // Stores whether the extra exists, whatever its value, so an extra set to false still
            // yields true.
            structureBundle.putBoolean(
                "isFromExhibition",
                intent.hasExtra("isFromExhibition")
            )
            structureBundle.putBoolean(
                "isFromPaidExhibition",
                intent.hasExtra("isFromPaidExhibition")
            )
            // A missing extra becomes an empty string.
            structureBundle.putString(
                "nextModuleDsc",
                intent.getStringExtra("nextModuleDsc") ?: ""
            )

            newNavModuleFragment.arguments = structureBundle
            Log.e("fModuleReportId", fModuleReportId.toString())
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            // The initial fragment becomes back stack entry 1, which onBackPressed relies on.
            fragmentTransaction.replace(android.R.id.content, newNavModuleFragment)
                .addToBackStack(null)
            fragmentTransaction.commit()
        }
    }

    companion object {
        /**
         * Reopens the screen with the same extras plus isReload=false, so needReload in the new
         * instance returns false, then finishes the current one. It requires the current intent to
         * carry extras.
         */
        fun restartActivity(context: Context, moduleActivity: ModuleActivity) {
            val extras = moduleActivity.intent.extras!!
            extras.putBoolean("isReload", false)

            val intent = Intent(context, ModuleActivity::class.java)
            intent.putExtras(extras)
            context.startActivity(intent)
            moduleActivity.finish()
        }

        val REQUEST_CODE = 455
        val RESULT_SECTION_OUT = 637
        val RESULT_NEXT_SECTION = 167
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return super.onCreateOptionsMenu(menu)
    }

    override fun onBackPressed() {
        // With only the initial fragment left, the activity finishes instead of popping it,
        // provided the fragment agrees.
        if (supportFragmentManager.backStackEntryCount == 1) {
            try {
                // The first fragment is treated as the current one. A fragment that is not a
                // CaptureAbstractFragment, or any exception here, finishes the activity without
                // asking.
                val currentFragmet =
                    supportFragmentManager.fragments[0] as? CaptureAbstractFragment
                if (currentFragmet != null) {
                    if (currentFragmet.conditionExit()) {
                        finish()
                    }
                } else {
                    finish()
                }
            } catch (_: Exception) {
                finish()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return super.onOptionsItemSelected(item)
    }

    private fun setupObservers() {

        viewModel.initVisionLibraryIfIsNecessary()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        intent.apply {
            // A null intent is ignored, and the handler stays set.
            when (this) {
                null -> Unit
                else -> {
                    // ZXing
                    val result = IntentIntegrator.parseActivityResult(
                        resultCode, this
                    )
                    // A result without contents leaves the handler in place.
                    result.contents?.let {
                        scanHandler(it.toString())
                        // Resetting after the call keeps one handler from receiving two scans.
                        scanHandler = { _ -> }
                        Log.e("isProductViewScan", "scan ${result.contents}")
                    }
                }
            }
        }
    }

    /**
     * Runs on the UI thread, replaces any visible snackbar and anchors the new one to the first
     * child of the content root, which must exist.
     */
    fun showSnackBar(text: String) {
        runOnUiThread {
            dismissSnackBar()

            val rootView = findViewById<View>(android.R.id.content)
            val group = rootView as? ViewGroup
            val snackBarParent = group?.getChildAt(0)!!
            val actionTextColor = resources.getColor(R.color.snackbarAction)
            snackbar = Snackbar.make(snackBarParent, text, Snackbar.LENGTH_SHORT)
            snackbar!!.setActionTextColor(actionTextColor)
                .setAction(
                    "OK",
                    {}
                )
            snackbar!!.config(this)
            snackbar!!.show()
        }
    }

    fun dismissSnackBar() {
        runOnUiThread {
            try {
                // Fails harmlessly when no snackbar has been shown yet, because the exception is
                // swallowed.
                snackbar!!.dismiss()
            } catch (_: Exception) {

            }
        }
    }

    fun Snackbar.config(context: Context) {
        val layout = this.view
        val layoutParams: MarginLayoutParams = layout.layoutParams as MarginLayoutParams
        // These margins are raw pixels, not dp, so their visual size depends on screen density.
        layoutParams.setMargins(12, 12, 12, 55)

        layout.layoutParams = layoutParams
        layout.background = context.getDrawable(R.drawable.snackbar_rectangle)
        val textView = layout.findViewById<TextView>(R.id.snackbar_text)
        // Longer messages wrap to five lines instead of the default limit.
        textView.maxLines = 5
        ViewCompat.setElevation(layout, 6.0f)
    }

    fun needReload(): Boolean {
        return isReload
    }
}
