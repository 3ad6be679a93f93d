/*
 * Sets the fragment's isChangingWidthFromParent flag after a text change, but only while
 * editTextSectionWidth has focus, so text set while that field is unfocused leaves the flag alone;
 * this watcher never clears the flag.
 */
package com.fenvolin.visionlibrary.fragment

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

import com.fenvolin.visionlibrary.R

class VisionSettingsSegmentDIalogFragmentOnCreateViewClosure3 internal constructor(
    private val rootView: View,
    private val fragment: VisionSettingsSegmentDIalogFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable) {
        if (rootView.findViewById<EditText>(R.id.editTextSectionWidth).hasFocus()) {
            fragment.isChangingWidthFromParent = true
        }
    }
}
