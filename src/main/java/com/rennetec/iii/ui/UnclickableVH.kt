/*
 * Row holder whose answer is shown as read-only text with a done image, built on OtherVH. The
 * constructor forces the first read-only text visible. Each override calls the parent first and
 * then applies the change to that text and the done image.
 */
package com.rennetec.iii.ui

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.rennetec.iii.R
import com.rennetec.iii.utilities.Utilities

open class UnclickableVH : OtherVH {
    var uneditableText: TextView
    var uneditableText2: TextView
    var objective: TextView
    var doneImage: ImageView

    constructor(v: View, context: Context) : super(v, context) {
        uneditableText = v.findViewById(R.id.uneditableText)
        uneditableText2 = v.findViewById(R.id.uneditableText2)
        objective = v.findViewById(R.id.productObjective)
        doneImage = v.findViewById(R.id.doneImage)

        uneditableText.visibility = View.VISIBLE
    }

    override fun setApplicable(doesApply: Boolean) {
        super.setApplicable(doesApply)
        //Si no aplica, texto alpha = 0.2
        val alpha: Float = if (doesApply) {
            1f
        } else {
            // si no aplica
            0.2f
        }
        if (!doesApply) {
            // Clearing the text lets the does-not-apply hint show instead.
            uneditableText.hint = Utilities().getTextFromContext(context, R.string.capture_does_not_apply)
            uneditableText.text = ""
        }
        // Applied on both paths, so a recycled row returns to 1f when it applies again.
        uneditableText.alpha = alpha
        doneImage.alpha = alpha
    }

    override fun addEffectOnClickButton() {
        super.addEffectOnClickButton()
        Utilities.buttonWithEffectOnClick(uneditableText)
    }

    override fun blockEdition(block: Boolean) {
        super.blockEdition(block)
        // The text is disabled, while the done image only stops taking clicks.
        uneditableText.isEnabled = !block
        doneImage.isClickable = !block
    }

    override fun hideAnswer(hide: Boolean) {
        super.hideAnswer(hide)
        val state = if (hide) View.GONE else View.VISIBLE
        uneditableText.visibility = state
        // Only hiding touches doneImage; showing leaves it GONE, so whatever shows it has to set
        // VISIBLE itself.
        if (hide){
            doneImage.visibility = View.GONE
        }
    }
}
