/*
 * Holds the views of a capture row, looked up by id once when the holder is built. It gives
 * subclasses two hooks: blockEdition dims the card and stops clicks on the name, and
 * addEffectOnClickButton, which does nothing here.
 */
package com.rennetec.iii.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.rennetec.iii.R

open class CaptureGenericHolder(v: View) : RecyclerView.ViewHolder(v) {
    var elementName: TextView = v.findViewById(R.id.elementName)
    var cardElement: CardView = v.findViewById(R.id.cardElement)
    var status: ImageView = v.findViewById(R.id.status)

    var tree: ImageView = v.findViewById(R.id.tree)
    var productUpca: TextView = v.findViewById(R.id.productUcpa)
    var firstLetterAlphabetic: TextView = v.findViewById(R.id.firstLetterAlphabetic)
    var currentElement: ImageView = v.findViewById(R.id.currentElement)
    var moreButton: ImageView = v.findViewById(R.id.moreButton)

    open fun blockEdition(block:Boolean) {
        // Blocked rows show at half opacity and unblocking restores full opacity, so a recycled
        // holder can be toggled either way.
        cardElement.alpha = if (block) 0.5f else 1f
        elementName.isClickable = !block
    }

    open fun addEffectOnClickButton() {}
}
