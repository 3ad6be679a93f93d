/*
 * Row holder whose answer is typed into an AnswerField, built on OtherVH. The constructor binds
 * the answer, objective, read-only text and the minus and plus icons, makes the answer visible and
 * attaches the listener when one is passed. Each override calls the parent first and then adjusts
 * the answer field: not applicable clears and dims it, blocking disables it and hiding removes it
 * from layout.
 */
package com.rennetec.iii.ui

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.rennetec.iii.R
import com.rennetec.iii.ui.visits.capture.AnswerField
import com.rennetec.iii.ui.visits.capture.customUI.MyCustomEditTextListener
import com.rennetec.iii.utilities.Utilities

class InputVH : OtherVH {
    var answerElement: AnswerField
    var objective: TextView
    var uneditableText: TextView
    var tempText: String? = null
    var minusIcon: ImageView
    var plusIcon: ImageView
    /**
     * Starts at -1, which is never a valid adapter position.
     */
    var positionHelper = -1
    val myCustomEditTextListener: MyCustomEditTextListener?

    constructor(
            v: View,
            context: Context,
            myCustomEditTextListener: MyCustomEditTextListener? = null) : super(v, context) {
        this.myCustomEditTextListener = myCustomEditTextListener
        answerElement = v.findViewById(R.id.answerElement)
        objective = v.findViewById(R.id.productObjective)
        uneditableText = v.findViewById(R.id.uneditableText2)
        minusIcon = v.findViewById(R.id.lessInteger)
        plusIcon = v.findViewById(R.id.plusInteger)

        answerElement.apply {
            visibility = View.VISIBLE
            // Attached only when a listener was given, and added rather than replaced, so it stays
            // on this field for the life of the holder.
            myCustomEditTextListener?.let {
                addTextChangedListener(it)
            }

        }
    }

    override fun setApplicable(doesApply: Boolean) {
        super.setApplicable(doesApply)
        //Si no aplica, texto alpha = 0.2
        val alpha = if (doesApply) {
            1f
        } else {
            // si no aplica
            0.2f
        }
        if (!doesApply) {
            answerElement.hint = Utilities().getTextFromContext(context, R.string.capture_does_not_apply)
            // Emptying the text lets the does-not-apply hint show in its place.
            answerElement.setText("")
        }
        // Set on both paths, so a recycled row that was marked not applicable goes back to 1f,
        // though its cleared text is not put back.
        answerElement.alpha = alpha
    }

    override fun blockEdition(block: Boolean) {
        super.blockEdition(block)
        answerElement.isEnabled = !block
    }

    override fun hideAnswer(hide: Boolean) {
        super.hideAnswer(hide)
        val state = if (hide) View.GONE else View.VISIBLE
        answerElement.visibility = state
    }

}
