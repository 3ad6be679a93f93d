/*
 * Binds the three views of the find-missing-product row by id and adds no behaviour, so any title
 * text or listener must be set on these fields by the caller.
 */
package com.rennetec.iii.ui

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.rennetec.iii.R

class FindMissingProductVH(v: View) : RecyclerView.ViewHolder(v) {
    var findMissingProduct: LinearLayout = v.findViewById(R.id.findMissingProduct)
    var findMissingProductTitle: TextView = v.findViewById(R.id.findMissingProductTitle)
    var cardFindMissingProduct : CardView = v.findViewById(R.id.cardFindMissingProduct)
}
