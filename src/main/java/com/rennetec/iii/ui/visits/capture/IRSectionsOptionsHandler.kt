/*
 * Declares two no-argument callbacks for section removal and retake actions.
 */
package com.rennetec.iii.ui.visits.capture

interface IRSectionsOptionsHandler {
    fun onClickRemoveSection()
    fun onClickRetakeIRSection()
}
