/*
 * A callback that ignores its Boolean argument and posts the captured holder, paired with true, to
 * the model's _onReloadParentFerForRepetition.
 */
package com.rennetec.iii.ui.visits.capture

import com.rennetec.iii.db.model.FactElementReport.FactCaptureHolder

class CaptureViewModelSaveCaptureActionClosure1x1x1x1x1x2(
    private val model: CaptureViewModel,
    private val factCaptureHolder: FactCaptureHolder
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        model._onReloadParentFerForRepetition.postValue(
            Pair(first = factCaptureHolder, second = true)
        )
    }
}
