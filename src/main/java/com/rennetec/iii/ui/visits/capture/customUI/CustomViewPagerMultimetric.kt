/*
 * A ViewPager whose swiping is switched by setPagingEnabled; while it is off, the pager consumes
 * no touches and shows a short toast when asked to intercept one.
 */
package com.rennetec.iii.ui.visits.capture.customUI

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.Toast
import androidx.viewpager.widget.ViewPager
import com.rennetec.iii.R

class CustomViewPagerMultimetric(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    private var enabledSwipe = true

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (enabledSwipe) {
            super.onTouchEvent(event)
        } else {
            false
        }
    }

    /**
     * Returning false leaves the touch with child views, so only page swiping is blocked.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (enabledSwipe) {
            super.onInterceptTouchEvent(event)
        } else {
            Toast.makeText(context, R.string.check_condition_capture, Toast.LENGTH_SHORT).show()
            false
        }
    }

    fun setPagingEnabled(enabled: Boolean) {
        enabledSwipe = enabled
    }
}
