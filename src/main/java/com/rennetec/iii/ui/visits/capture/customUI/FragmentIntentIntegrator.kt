/*
 * Makes the ZXing IntentIntegrator launch its scan intent from a fragment.
 */
package com.rennetec.iii.ui.visits.capture.customUI

import android.content.Intent
import com.google.zxing.integration.android.IntentIntegrator
import com.rennetec.iii.BaseFragment

class FragmentIntentIntegrator(private val fragment: BaseFragment) :
    IntentIntegrator(fragment.activity) {
    /**
     * Delivers the scan result to the fragment's onActivityResult.
     */
    override fun startActivityForResult(intent: Intent, code: Int) {
        fragment.startActivityForResult(intent, code)
    }
}
