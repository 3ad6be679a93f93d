package com.rennetec.iii.utilities

import android.content.Context
import android.util.AttributeSet
import android.widget.ExpandableListView

/**
 * ExpandableListView for the section grouper row, which sits inside a scrolling list: it measures
 * to the full height of its groups and children instead of scrolling on its own.
 */
class CustomExpandableListViewGrouper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.expandableListViewStyle
) : ExpandableListView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // AT_MOST with the largest size a spec can carry (the top two bits hold the mode) makes
        // the list report its full content height.
        val expandedHeight = MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, expandedHeight)
    }
}
