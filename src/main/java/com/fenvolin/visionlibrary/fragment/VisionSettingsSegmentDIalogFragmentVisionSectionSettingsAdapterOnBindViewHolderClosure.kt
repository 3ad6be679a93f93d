/*
 * Watches one row's editTextCharolaHeight field, and a change made while that field has focus sets
 * isChangingHeightFromSons. The focus handler in Closure2 checks this flag before calling
 * saveData, and the save closure clears it again.
 */
package com.fenvolin.visionlibrary.fragment

import android.text.Editable
import android.text.TextWatcher

class VisionSettingsSegmentDIalogFragmentVisionSectionSettingsAdapterOnBindViewHolderClosure internal constructor(private val holder: VisionSettingsSegmentDIalogFragment.VisionSectionSettingsAdapter.ViewHolder, private val fragment: VisionSettingsSegmentDIalogFragment) :
    TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    override fun afterTextChanged(s: Editable?) {
        if (holder.editTextCharolaHeight.hasFocus()) {
            fragment.isChangingHeightFromSons = true
        }
    }
}
