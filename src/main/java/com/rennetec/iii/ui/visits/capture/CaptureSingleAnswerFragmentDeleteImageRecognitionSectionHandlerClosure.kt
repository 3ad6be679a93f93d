/*
 * Alert handler that, on confirmation, deletes one image recognition section through the
 * fragment's view model. Only a true result leads to saving the capture and then sending the image
 * recognition reports. The shared hasClick flag is read but not set here, so a true value already
 * stored in it suppresses the deletion. Cancelling only re-enables the finish button.
 */
package com.rennetec.iii.ui.visits.capture

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.rennetec.iii.R
import com.rennetec.iii.db.model.ImageRecognitionSection
import com.rennetec.iii.ui.utils.simpleAlert.SimpleAlertHandler
import java.util.concurrent.atomic.AtomicReference

class CaptureSingleAnswerFragmentDeleteImageRecognitionSectionHandlerClosure internal constructor(
    private val hasClick: AtomicReference<Boolean?>,
    private val fragment: CaptureSingleAnswerFragment,
    private val imageRecognitionSection: ImageRecognitionSection
) : SimpleAlertHandler {
    override fun onClickPositive() {
        if (hasClick.get() != true) {
            // Clears this lifecycle owner's observers from the LiveData returned by this call
            // before observing the LiveData from the next call.
            fragment.captureViewModel.deleteImageRecognitionSection(
                fragment.factCaptureHolder,
                imageRecognitionSection
            ).removeObservers(fragment.viewLifecycleOwner)
            fragment.captureViewModel.deleteImageRecognitionSection(
                fragment.factCaptureHolder,
                imageRecognitionSection
            ).observe(fragment.viewLifecycleOwner) {
                // A false result does nothing. A true one saves with an empty first argument and
                // the fragment's ranking, and sends reports in the save's completion callback.
                if (it) {
                    fragment.saveCapture("", captureRanking = fragment.getDetailForWork(), onCompletion = {
                        fragment.sendReportsIR()
                    })
                }
            }
        }
    }

    override fun onClickNegative() {
        fragment.view?.findViewById<FloatingActionButton>(R.id.finishVisitVision)?.isEnabled = true
    }
}
