package com.rennetec.iii.ui.profile.edit

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.rennetec.iii.R

/**
 * Swipe to the left to delete a row (e-mails and phones of the profile): the row slides over a red
 * background with a trash icon; the subclass decides in onSwiped what happens.
 */
abstract class SwipeToDeleteCallback(context: Context) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    /**
     * Colour and icon are resolved once from the constructor's context and reused for every frame
     * of every swipe.
     */
    private val background = ColorDrawable(ContextCompat.getColor(context, R.color.red))
    private val deleteIcon = ContextCompat.getDrawable(context, R.drawable.ic_trash_floating_button)

    /**
     * Drag is disabled (drag directions are 0), so a move is never accepted.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean = false

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                             dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        val itemView = viewHolder.itemView
        // dX is negative on a left swipe, so the red area runs from the row's moved edge to its
        // right edge. For example, right 1080 and dX -200 give 880..1080.
        background.setBounds(itemView.right + dX.toInt(), itemView.top, itemView.right, itemView.bottom)
        background.draw(c)
        deleteIcon?.let { icon ->
            val margin = (itemView.height - icon.intrinsicHeight) / 2
            val top = itemView.top + margin
            icon.setBounds(itemView.right - margin - icon.intrinsicWidth, top, itemView.right - margin, top + icon.intrinsicHeight)
            // The icon is drawn only while the row is moved left, not when it rests at 0.
            if (dX < 0) icon.draw(c)
        }
        // Runs after the background so the row, moved by dX, is drawn over the red area.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
