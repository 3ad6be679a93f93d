/*
 * Declares one callback that receives a FactCaptureHolder together with an otherAnswer string.
 */
package com.rennetec.iii.ui.visits.capture

import com.rennetec.iii.db.model.FactElementReport

interface OnSelectedFactOptionListener {
    fun onSelectedFactOption(factCaptureHolder: FactElementReport.FactCaptureHolder, otherAnswer: String)
}
