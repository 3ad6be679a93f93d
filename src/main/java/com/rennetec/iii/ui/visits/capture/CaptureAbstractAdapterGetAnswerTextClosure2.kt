/*
 * Function object mapping a report detail to its textAnswer, which may be null.
 */
package com.rennetec.iii.ui.visits.capture

import com.rennetec.iii.db.model.FactElementReportDetail

internal object CaptureAbstractAdapterGetAnswerTextClosure2 : (FactElementReportDetail) -> CharSequence? {
    override fun invoke(detail: FactElementReportDetail): CharSequence? = detail.textAnswer
}
