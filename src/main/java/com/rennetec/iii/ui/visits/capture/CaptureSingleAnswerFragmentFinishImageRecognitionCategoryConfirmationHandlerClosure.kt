/*
 * Alert handler that confirms ending image recognition for one scene. The positive click sets the
 * shared hasClick flag before finishing, so further positive clicks do nothing and the scene is
 * finished at most once. Cancelling re-enables both the finish and add-segment buttons.
 */
package com.rennetec.iii.ui.visits.capture

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.rennetec.iii.R
import com.rennetec.iii.db.model.ImageRecognitionScene
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlertHandler
import java.util.concurrent.atomic.AtomicReference

class CaptureSingleAnswerFragmentFinishImageRecognitionCategoryConfirmationHandlerClosure internal constructor(
    private val hasClick: AtomicReference<Boolean?>,
    private val fragment: CaptureSingleAnswerFragment,
    private val scene: ImageRecognitionScene
) : SimpleAlertHandler {
    override fun onClickPositive() {
        if (hasClick.get() != true) {
            hasClick.set(true)
            // activity is null once the fragment has detached, so finishing is skipped then; the
            // flag stays set either way.
            if (fragment.activity != null) {
                fragment.finishCaptureImageRecognition(scene)
            }
        }
    }

    override fun onClickNegative() {
        fragment.view?.findViewById<FloatingActionButton>(R.id.finishVisitVision)?.isEnabled = true
        fragment.view?.findViewById<FloatingActionButton>(R.id.addSegmentVisionBtn)?.isEnabled = true
    }
}
