/*
 * Failure listener for the location settings check. When the user can resolve the failure, it
 * launches the fragment's settings resolution contract. It counts the launches in a fragment field
 * so that the prompt stops repeating.
 */
package com.rennetec.iii.ui.visits

import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnFailureListener
import com.rennetec.iii.utilities.FieldLog

internal class VisitDetailFragmentCheckHighAccuracyGPSClosure1x2(
    private val fragment: VisitDetailFragment
) : OnFailureListener {
    override fun onFailure(e: Exception) {
        // Other exceptions are ignored, so no prompt appears when the user cannot fix the
        // settings.
        if (e is ResolvableApiException) {
            // Ask the user to enable location settings, at most three times
            if (fragment.flagForBugInRedmiNoteForRequestSettingsLoop < 3) {
                FieldLog.d(
                    "STOIII_OBSERVER V2",
                    "Este profile ocupa ubicación - PERMISOS NO CONCEDIDOS, se solicitarán i = " +
                            fragment.flagForBugInRedmiNoteForRequestSettingsLoop,
                    false
                )
                fragment.locationServiceContract.launch(
                    IntentSenderRequest.Builder(e.resolution).build()
                )
                // The counter goes up after each launch, so the prompt runs at values 0, 1 and 2,
                // and from 3 on, further failures are silent.
                fragment.flagForBugInRedmiNoteForRequestSettingsLoop++
            }
        }
    }
}
