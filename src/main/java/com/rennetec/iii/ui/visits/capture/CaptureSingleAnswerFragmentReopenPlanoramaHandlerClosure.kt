/*
 * Alert handler that, on confirmation, asks the view model to reopen a scene with its sections for
 * the given capture holder and the fragment's fmrUUID. It then reports the outcome with a long
 * toast. The shared hasClick flag is set before the request, so later positive clicks do nothing
 * while it stays true. On success the capture is unblocked and saved again. Cancelling only
 * re-enables the finish button.
 */
package com.rennetec.iii.ui.visits.capture

import android.widget.Toast
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.rennetec.iii.R
import com.rennetec.iii.db.model.FactElementReport
import com.rennetec.iii.db.model.ImageRecognitionScene
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlertHandler
import java.util.concurrent.atomic.AtomicReference

class CaptureSingleAnswerFragmentReopenPlanoramaHandlerClosure internal constructor(
    private val hasClick: AtomicReference<Boolean?>,
    private val fragment: CaptureSingleAnswerFragment,
    private val factCaptureHolder: FactElementReport.FactCaptureHolder,
    private val imageRecognitionSceneWithSections: ImageRecognitionScene.ImageRecognitionSceneWithSections
) : SimpleAlertHandler {
    override fun onClickPositive() {
        if (hasClick.get() != true) {
            hasClick.set(true)
            fragment.captureViewModel.reopenPlanorama(
                factCaptureHolder,
                imageRecognitionSceneWithSections,
                fragment.fmrUUID
            ).observe(fragment.viewLifecycleOwner) { success ->
                if (success) {
                    // Cleared before the save call, so the save already sees the capture as
                    // unblocked.
                    fragment.blockCapture = false
                    // Saved without a completion callback, unlike the delete handler, which sends
                    // reports after saving.
                    fragment.saveCapture("", captureRanking = fragment.getDetailForWork())
                    Toast.makeText(
                        fragment.requireContext(),
                        R.string.ir_reopen_planorama_success,
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    // A false result only shows the failure toast. blockCapture and hasClick keep
                    // their values, so this handler will not send the request again.
                    Toast.makeText(
                        fragment.requireContext(),
                        R.string.ir_reopen_planorama_fail,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    override fun onClickNegative() {
        fragment.view?.findViewById<FloatingActionButton>(R.id.finishVisitVision)?.isEnabled = true
    }
}
