/*
 * Callbacks the adapter uses to report photo taps, with a retake flag, and each text edit keyed by
 * description and snake key.
 */
package com.rennetec.iii.ui.visits.actionPlan.ui.main

interface AttributesHandler {
    fun onClickPhotoItem(isRetake: Boolean)
    fun onInputItem(attribute: Pair<String, String>, response: String)
}
