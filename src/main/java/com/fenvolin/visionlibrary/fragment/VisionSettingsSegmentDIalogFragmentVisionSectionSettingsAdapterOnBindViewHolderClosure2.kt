/*
 * Runs as a suspend function that receives a coroutine scope, the view and its new focus state.
 * Gaining focus, or losing it with no row edit flagged, does nothing.
 */
package com.fenvolin.visionlibrary.fragment

import android.view.View

import kotlinx.coroutines.CoroutineScope

// Saves the edited section size once the field loses focus
internal class VisionSettingsSegmentDIalogFragmentVisionSectionSettingsAdapterOnBindViewHolderClosure2(
    private val fragment: VisionSettingsSegmentDIalogFragment,
    private val saveData: () -> Unit
) : suspend (CoroutineScope, View, Boolean) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, view: View, hasFocus: Boolean) {
        if (!hasFocus && fragment.isChangingHeightFromSons) {
            saveData()
        }
    }
}
