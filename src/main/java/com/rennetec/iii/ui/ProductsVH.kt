/*
 * Product row holder that adds a go-to-subelements area, with its label, count and status icon, to
 * the generic capture row.
 */
package com.rennetec.iii.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.rennetec.iii.R
import com.rennetec.iii.utilities.Utilities

open class ProductsVH(v: View) : CaptureGenericHolder(v) {
    var goSubElements: ConstraintLayout = v.findViewById(R.id.go_to_subelements)
    var goToText: TextView = v.findViewById(R.id.goToText)
    var numberSubElements: TextView = v.findViewById(R.id.numberSubElements)
    var statusSubElement: ImageView = v.findViewById(R.id.statusSubElement)

    /**
     * Does not call super, whose body is empty, so goSubElements is the only view that gets the
     * click effect.
     */
    override fun addEffectOnClickButton() {
        Utilities.buttonWithEffectOnClick(goSubElements)
    }
}
