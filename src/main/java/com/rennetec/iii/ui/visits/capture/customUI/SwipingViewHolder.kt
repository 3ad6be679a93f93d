/*
 * Base view holder with a swipeable foreground container and a per-row flag that allows swiping.
 */
package com.rennetec.iii.ui.visits.capture.customUI

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

open class SwipingViewHolder(v : View) : RecyclerView.ViewHolder(v) {

    lateinit var viewForeground: ViewGroup

    var couldSwipe: Boolean = true
}
