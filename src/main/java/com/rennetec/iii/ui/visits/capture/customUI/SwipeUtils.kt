/*
 * Fakes a horizontal swipe on a visible RecyclerView row by dispatching a synthetic ACTION_DOWN at
 * the row's centre, then a stream of ACTION_MOVE events driven by a ValueAnimator over the given
 * time.
 */
package com.rennetec.iii.ui.visits.capture.customUI

import android.animation.ValueAnimator
import android.os.SystemClock
import android.view.MotionEvent
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

object SwipeUtils {

    fun swipeRecyclerViewItem(recyclerView: RecyclerView, index: Int,
                              distance: Int, direction: Int, time: Long) {
        // index counts the child views attached right now, not adapter positions; an index with no
        // child does nothing.
        recyclerView.getChildAt(index)?.let { view ->
            val originStartX: Float = view.width / 2f
            val originStartY = IntArray(2)
            view.getLocationInWindow(originStartY)
            val parentLocation = IntArray(2)
            recyclerView.getLocationInWindow(parentLocation)
            // The view's vertical centre in the RecyclerView's own coordinates.
            val originStartYf = originStartY[1] - parentLocation[1] + view.height / 2f

            val downTime = SystemClock.uptimeMillis()

            val downEvent = MotionEvent.obtain(
                downTime,
                downTime,
                MotionEvent.ACTION_DOWN,
                originStartX,
                originStartYf,
                0)
            recyclerView.dispatchTouchEvent(downEvent)

            val animator = ValueAnimator.ofInt(0, distance)
            animator.duration = time
            animator.addUpdateListener { animation ->
                val x = animation.animatedValue as Int
                var currentX = 0f

                // With width 400 and distance 150, END moves x from 200 to 350 and START moves it
                // to 50; any other direction leaves x at 0.
                when (direction) {
                    ItemTouchHelper.END -> currentX = originStartX + x
                    ItemTouchHelper.START -> currentX = originStartX - x
                }

                // Each move keeps downTime as the gesture start, so the RecyclerView sees one
                // continuous gesture.
                val moveEvent = MotionEvent.obtain(
                    downTime, SystemClock.uptimeMillis(),
                    MotionEvent.ACTION_MOVE, currentX, originStartYf, 0
                )
                recyclerView.dispatchTouchEvent(moveEvent)
            }
            animator.start()
        }
    }


}
