/*
 * Common base type so the adapter can hold header and item holders alike.
 */
package com.rennetec.iii.ui.supervision.subordinates

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class SubordinateViewHolder(v: View) : RecyclerView.ViewHolder(v)
