package com.rennetec.iii.ui.visits.capture.customUI

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.rennetec.iii.ui.visits.capture.ItemTouchHelperAdapter

/**
 * Drag-to-reorder of the ranking answers: rows move up and down and each move is handed to the
 * adapter. The drag is started by the adapter's touch listener, not by a long press, and rows
 * can't be swiped away.
 */
class SimpleItemTouchHelperCallback(
    private val adapter: ItemTouchHelperAdapter
) : ItemTouchHelper.Callback() {

    override fun isLongPressDragEnabled(): Boolean = false

    override fun isItemViewSwipeEnabled(): Boolean = false

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        // Rows of other types (headers) are not places to drop an answer.
        if (viewHolder.itemViewType != target.itemViewType) return false
        // The adapter moves its data between the two current positions.
        adapter.onItemMove(viewHolder.adapterPosition, target.adapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // A gesture never reaches this: swipe is off and no swipe flag is set.
        adapter.onItemDismiss(viewHolder.adapterPosition)
    }
}
