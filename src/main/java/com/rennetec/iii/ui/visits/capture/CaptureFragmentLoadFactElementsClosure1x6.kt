/*
 * Toggles the exhibition button bar and two bottom margins as the list scrolls. Scrolling down
 * shows the bar with margins 80 and 70, and scrolling up hides it with margins 20 and 0. Coming to
 * rest on the last row shows the bar again.
 */
package com.rennetec.iii.ui.visits.capture

import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rennetec.iii.R

class CaptureFragmentLoadFactElementsClosure1x6(private val layoutManager : LinearLayoutManager, private val fragment : CaptureFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // True for any idle stop, not only at the end of the list; the position comparison below
        // does the end check.
        val scrolledToBottom = if (newState == RecyclerView.SCROLL_STATE_IDLE) true else false
        val lastItemPosition =
            layoutManager.findLastCompletelyVisibleItemPosition()
        val itemCount =
            fragment.view?.findViewById<RecyclerView>(R.id.rvListElement)?.adapter?.let { it.itemCount - 1 } ?: 0
        if (scrolledToBottom && lastItemPosition == itemCount){
            fragment.view!!.findViewById<LinearLayout>(R.id.exhibitionButtons).visibility = View.VISIBLE
            fragment.setRVElementsBottomMargin(80)
            fragment.setMoreElementsBottomMargin(70)
        }
    }
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if(dy < 0){
            fragment.view!!.findViewById<LinearLayout>(R.id.exhibitionButtons).visibility = View.GONE
            fragment.setRVElementsBottomMargin(20)
            fragment.setMoreElementsBottomMargin(0)
        }

        if(dy >0){
            fragment.view!!.findViewById<LinearLayout>(R.id.exhibitionButtons).visibility = View.VISIBLE
            fragment.setRVElementsBottomMargin(80)
            fragment.setMoreElementsBottomMargin(70)
        }
    }
}
