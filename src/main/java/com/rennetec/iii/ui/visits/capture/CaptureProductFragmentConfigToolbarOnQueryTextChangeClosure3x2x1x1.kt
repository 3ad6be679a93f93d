/*
 * Callback that updates the product fragment's click-here visibility using the query text captured
 * when it was built.
 */
package com.rennetec.iii.ui.visits.capture

internal class CaptureProductFragmentConfigToolbarOnQueryTextChangeClosure3x2x1x1(
    private val fragment: CaptureProductFragment,
    private val newText: String,
) : () -> Unit {
    override fun invoke() {
        fragment.showHideClickHere(newText)
    }
}
