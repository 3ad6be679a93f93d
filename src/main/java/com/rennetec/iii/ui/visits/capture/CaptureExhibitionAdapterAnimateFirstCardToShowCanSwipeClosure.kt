/*
 * Waits for the card's first layout pass, unregisters itself so it fires only once, then has the
 * adapter animate that holder's card.
 */
package com.rennetec.iii.ui.visits.capture

import android.view.ViewTreeObserver

class CaptureExhibitionAdapterAnimateFirstCardToShowCanSwipeClosure(private val holder: CaptureExhibitionAdapter.ItemViewHolder, private val adapter: CaptureExhibitionAdapter): ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        holder.cardElement.viewTreeObserver.removeOnGlobalLayoutListener(this)
        adapter.animationCard(holder)
    }
}
