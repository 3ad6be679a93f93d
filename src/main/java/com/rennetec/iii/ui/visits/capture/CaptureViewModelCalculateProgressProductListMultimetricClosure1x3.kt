/*
 * Per-product step of a multimetric progress count. It bumps a shared counter when the product
 * matches the view model's selected multimetric option and element and its first capture is valid.
 */
package com.rennetec.iii.ui.visits.capture

import com.rennetec.iii.db.model.CaptureProductScope
import com.rennetec.iii.db.model.FactElementReport
import java.util.concurrent.atomic.AtomicReference

internal class CaptureViewModelCalculateProgressProductListMultimetricClosure1x3(
    private val viewModel: CaptureViewModel,
    private val fact: FactElementReport.FactCaptureHolder,
    private val answered: AtomicReference<Int?>,
) : suspend (CaptureProductScope.CaptureProductScopeWithDetails) -> Unit {

    override suspend fun invoke(captureProductScopeWithDetails: CaptureProductScope.CaptureProductScopeWithDetails) {
        // The conditions are checked left to right, so the size check guards the list[0] access.
        if (
            captureProductScopeWithDetails.cps.productOptionId == viewModel.productOptionIdSelectedForMultimetric &&
            captureProductScopeWithDetails.cps.productElementId == viewModel.productElementIdSelectedForMultimetric &&
            captureProductScopeWithDetails.list.size > 0 &&
            CaptureUtils.isValidCapture(
                captureProductScopeWithDetails.list[0], fact.captureElementWithData.captureElement)
        ) {
            // A null counter counts as zero, so the first match stores 1 and each later match adds
            // one.
            answered.set((answered.get() ?: 0) + 1)
        }
    }
}
