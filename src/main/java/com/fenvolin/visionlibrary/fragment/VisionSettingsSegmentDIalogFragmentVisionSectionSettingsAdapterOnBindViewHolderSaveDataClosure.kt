/*
 * Saves one section row's size field: it stores the text as the section's height or width,
 * persists the section, clears the edit flag and refreshes the totals.
 */
package com.fenvolin.visionlibrary.fragment

import com.fenvolin.visionlibrary.model.VisionSegment

internal class VisionSettingsSegmentDIalogFragmentVisionSectionSettingsAdapterOnBindViewHolderSaveDataClosure(
    private val holder: VisionSettingsSegmentDIalogFragment.VisionSectionSettingsAdapter.ViewHolder,
    private val fragment: VisionSettingsSegmentDIalogFragment,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        var sizeStr = holder.editTextCharolaHeight.text.toString()
        // Only an empty field or a lone "." falls back to 1.0, and that value is written back into
        // the field so the screen shows what was saved.
        if (sizeStr.length == 0 || sizeStr == ".") {
            sizeStr = "1.0"
            holder.editTextCharolaHeight.setText("1.0")
        }
        // visionSegment must be set before this runs. With ORIENTATION_APILADO the row value is
        // stored as a height, otherwise as a width.
        if (fragment.visionSegment!!.orientation == VisionSegment.ORIENTATION_APILADO) {
            fragment.sections[position].height = sizeStr.toDouble()
        } else {
            fragment.sections[position].width = sizeStr.toDouble()
        }
        fragment.visionSectionController.insertOrReplace(fragment.sections[position])
        // Clearing the flag stops the focus handler from saving again until the row is edited
        // anew.
        fragment.isChangingHeightFromSons = false
        fragment.updateTotalValues()
    }
}
