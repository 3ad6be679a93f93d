/*
 * Every swipe callback first asks foregroundOf for the row's foreground view and hands that view,
 * not the whole itemView, to ItemTouchHelper's default UI util, so selecting, drawing and clearing
 * all act on the same view. A holder yields a foreground only when it is a SwipingViewHolder whose
 * couldSwipe is true and whose viewForeground has been assigned. getSwipeDirs uses the same test,
 * so a row without one never starts a swipe. A finished swipe goes to the listener with the
 * holder's adapter position at that moment.
 */
package com.rennetec.iii.ui.visits.capture.customUI

import android.graphics.Canvas
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swipe handling for the exhibition and image-recognition lists. Only the row's foreground
 * (SwipingViewHolder.viewForeground) moves, so what lies behind it shows through; holders that
 * can't be swiped (couldSwipe false, or not a SwipingViewHolder with a foreground) stay still.
 * The listener gets the swiped row and its position.
 */
class RecyclerItemTouchHelper(
    dragDirs: Int,
    swipeDirs: Int,
    private val listener: RecyclerItemTouchHelperListener
) : ItemTouchHelper.SimpleCallback(dragDirs, swipeDirs) {

    interface RecyclerItemTouchHelperListener {
        fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int, position: Int)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean = true

    /**
     * Zero swipe directions keep such a row still; otherwise the swipeDirs given to the
     * constructor apply.
     */
    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        if (foregroundOf(viewHolder) == null) 0 else super.getSwipeDirs(recyclerView, viewHolder)

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // viewHolder is null when a selection ends, so nothing is done then; actionState is not
        // looked at.
        viewHolder?.let { holder -> foregroundOf(holder)?.let { getDefaultUIUtil().onSelected(it) } }
    }

    override fun onChildDrawOver(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder?,
                                 dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        viewHolder?.let { holder ->
            foregroundOf(holder)?.let { getDefaultUIUtil().onDrawOver(c, recyclerView, it, dX, dY, actionState, isCurrentlyActive) }
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        // Without a foreground, the default clearView resets the whole row instead.
        foregroundOf(viewHolder)?.let { getDefaultUIUtil().clearView(it) } ?: super.clearView(recyclerView, viewHolder)
    }

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                             dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        foregroundOf(viewHolder)?.let { getDefaultUIUtil().onDraw(c, recyclerView, it, dX, dY, actionState, isCurrentlyActive) }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // The position is read when the swipe completes, so it is the row's place in the adapter
        // at that moment.
        listener.onSwiped(viewHolder, direction, viewHolder.adapterPosition)
    }

    private fun foregroundOf(viewHolder: RecyclerView.ViewHolder) =
        (viewHolder as? SwipingViewHolder)?.takeIf { it.couldSwipe && isForegroundSet(it) }?.viewForeground

    /**
     * viewForeground is read only to see whether it throws. An unassigned lateinit property throws
     * UninitializedPropertyAccessException, which counts here as not set.
     */
    private fun isForegroundSet(holder: SwipingViewHolder): Boolean =
        try { holder.viewForeground; true } catch (e: UninitializedPropertyAccessException) { false }
}
