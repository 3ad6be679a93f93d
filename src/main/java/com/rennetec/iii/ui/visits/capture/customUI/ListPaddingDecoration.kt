package com.rennetec.iii.ui.visits.capture.customUI

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Space between the rows of a capture list: a gap above every row and, below the last one, room
 * enough that it can be scrolled clear of the buttons floating over the list's bottom.
 */
class ListPaddingDecoration(
    private val spaceDp: Int = 8,
    private val bottomDp: Int = 72
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val density = view.resources.displayMetrics.density
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        outRect.top = (spaceDp * density).toInt()
        // E.g. density 2.0: 16 px above every row, 144 px below the last.
        if (position == count - 1) outRect.bottom = (bottomDp * density).toInt()
    }
}
