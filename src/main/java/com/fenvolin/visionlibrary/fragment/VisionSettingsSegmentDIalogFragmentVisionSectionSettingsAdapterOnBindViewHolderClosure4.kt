/*
 * Listens to a row's section-type selector: it turns the chosen index into a SectionType, writes
 * that type's id into the row's section and saves the section at once through
 * visionSectionController.
 */
package com.fenvolin.visionlibrary.fragment

import android.view.View
import android.widget.AdapterView

import com.fenvolin.visionlibrary.util.SectionType

class VisionSettingsSegmentDIalogFragmentVisionSectionSettingsAdapterOnBindViewHolderClosure4 internal constructor(private val fragment: VisionSettingsSegmentDIalogFragment, private val position: Int) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parentView: AdapterView<*>?, selectedItemView: View?, position1: Int, id: Long) {
        val type: SectionType
        // position1 is the chosen item and position is the row. Index 0 gives TRAY, index 1 gives
        // PEGBOARD, and index 2 or any other value gives BLANK.
        when (position1) {
            0 -> type = SectionType.TRAY
            1 -> type = SectionType.PEGBOARD
            else -> type = SectionType.BLANK
        }
        fragment.sections[position].type = type.id
        fragment.visionSectionController.insertOrReplace(fragment.sections[position])
    }

    override fun onNothingSelected(parentView: AdapterView<*>?) {
    }
}
