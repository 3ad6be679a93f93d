/*
 * Callback that calls setNoAnswered on the held YesNoVH when invoked.
 */
package com.rennetec.iii.ui.visits.capture

import com.rennetec.iii.ui.YesNoVH

internal class CaptureAbstractAdapterShowYesNoAnswerNoAnsweredClosure(
    private val holder: YesNoVH
) : () -> Unit {
    override fun invoke() = holder.setNoAnswered()
}
