/*
 * Hosts the exhibition and promotion capture screen. It copies the visit and module identifiers
 * kept by CaptureAbstractActivity, plus nextModuleDsc from the launching intent, into the
 * arguments of an ExhibitionAndPromotionFragment placed over the content view. Back navigation
 * closes the activity once only that fragment remains on the back stack.
 */
package com.rennetec.iii.ui.visits.capture

import android.os.Bundle
import android.view.MenuItem

import androidx.fragment.app.FragmentTransaction

import com.rennetec.iii.R

class ExhibitionAndPromotionActivity : CaptureAbstractActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_module)

        var fragment = ExhibitionAndPromotionFragment()
        var bundle = Bundle()

        bundle.putInt("roleId", roleId)
        bundle.putInt("subDistId", subDistId)
        bundle.putInt("dateSelected", dateSelected)
        bundle.putInt("placeId", placeId)
        bundle.putInt("fVisitLocalId", fVisitLocalId)
        bundle.putInt("captureModuleId", captureModuleId)
        bundle.putInt("captureModuleTypeId", captureModuleTypeId)
        bundle.putInt("captureModuleVersionId", captureModuleVersionId)
        bundle.putInt("moduleReportIndex", moduleReportIndex)
        bundle.putInt("moduleSectionId", moduleSectionId)
        bundle.putInt("projectId", projectId)
        bundle.putInt("fVisitWebId", fVisitWebId)
        bundle.putInt("sectionId", sectionId)
        bundle.putInt("focusTaskId", focusTaskId)

        bundle.putString("visitUUID", visitUUID)

        bundle.putBoolean("blockCapture", blockCapture)
        bundle.putInt("workPlanId", workPlanId)
        bundle.putInt("fVisitPivotId", fVisitPivotId)
        // A missing extra becomes an empty string, so the fragment always receives a non-null
        // value.
        bundle.putString(
            "nextModuleDsc",
            intent.getStringExtra("nextModuleDsc") ?: ""
        )

        fragment.arguments = bundle

        // On recreation the fragment manager restores the existing fragment, so the bundle built
        // above is dropped instead of adding a duplicate.
        if (savedInstanceState != null) return

        val tran: FragmentTransaction = supportFragmentManager.beginTransaction()
        tran.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)


        tran.replace(android.R.id.content, fragment)
        // Because the first fragment is on the back stack, onBackPressed finishes at a count of 1
        // instead of popping to an empty content view.
        tran.addToBackStack(null)

        // Commit the transaction
        tran.commit()

    }


    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount == 1) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        //return any action in the action bar.
        when (item.itemId) {
            // The toolbar's up arrow takes the same path as the back key.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
